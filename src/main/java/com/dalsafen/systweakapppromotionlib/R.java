package com.dalsafen.systweakapppromotionlib;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int action = 2131361848;
        public static int app_flow_icon = 2131361895;
        public static int app_icon = 2131361896;
        public static int app_name = 2131361897;
    }

    public static final class layout {
        private layout() {
        }

        public static int dalsafen_bottom_ad_view = 2131558566;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int acf = 2131230839;
        public static int border = 2131230845;
        public static int dcf = 2131230874;
        public static int dcf_image = 2131230875;
        public static int dff = 2131230882;
        public static int dff_image = 2131230883;
        public static int dpf = 2131230884;
        public static int dpf_image = 2131230885;
        public static int ic_ad_icon = 2131230890;
        public static int locci_image = 2131230935;
        public static int loci = 2131230936;
        public static int pm_ad = 2131231016;
        public static int pmsa = 2131231017;
        public static int pmsa_hd_icon = 2131231018;
        public static int wcar = 2131231033;
        public static int wcar_hd_icon = 2131231034;
        public static int wr_ad = 2131231037;
    }

    public static final class font {
        private font() {
        }

        public static int roboto_bold = 2131296256;
        public static int roboto_light = 2131296257;
        public static int roboto_medium = 2131296258;
        public static int roboto_regular = 2131296259;
        public static int roboto_thin = 2131296260;
    }
}
