package com.dalsafen.checkdatausage;

public final class R {
    private R() {}

    public static final class anim {
        public static int fade_in = 2130771996;
        public static int fade_out = 2130771997;
        public static int grow_from_middle_y_axis = 2130771999;
        public static int grow_from_start_x_axis = 2130772000;
        public static int shrink_to_middle_y_axis = 2130772016;
        public static int slide_down = 2130772017;
        public static int slide_in_from_left = 2130772018;
        public static int slide_in_from_right = 2130772019;
        public static int slide_out_to_left = 2130772020;
        public static int slide_out_to_right = 2130772021;
        public static int slide_up = 2130772022;

        private anim() {}
    }

    public static final class array {
        public static int data_Units = 2130903040;
        public static int duration = 2130903041;
        public static int duration_int = 2130903042;
        public static int helpInfo_List = 2130903043;
        public static int helpInfo_List_dtl = 2130903044;
        public static int sort = 2130903045;
        public static int speedTestRangeValues = 2130903046;
        public static int submit_feedback_array = 2130903047;

        private array() {}
    }

    public static final class attr {
        public static int activeDot = 2130968614;
        public static int activeDotColor = 2130968615;
        public static int activeDotIndex = 2130968616;
        public static int currentSpeed = 2130968944;
        public static int dotSize = 2130968991;
        public static int emptyDotsColor = 2130969023;
        public static int inactiveDot = 2130969182;
        public static int jumpingSpeed = 2130969229;
        public static int maxSpeed = 2130969421;
        public static int offColor = 2130969500;
        public static int onColor = 2130969502;
        public static int readingTextSize = 2130969584;
        public static int scaleColor = 2130969607;
        public static int scaleTextSize = 2130969609;
        public static int spacing = 2130969669;

        private attr() {}
    }

    public static final class color {
        public static int black = 2131099681;
        public static int colorAccent = 2131099700;
        public static int colorPink = 2131099701;
        public static int colorPrimary = 2131099702;
        public static int colorPrimaryDark = 2131099703;
        public static int color_link = 2131099704;
        public static int colorlight_bg = 2131099705;
        public static int colororange = 2131099706;
        public static int coloryello = 2131099707;
        public static int header_color = 2131099765;
        public static int header_color_dark = 2131099766;
        public static int menu_text = 2131100368;
        public static int tab_selector = 2131100448;
        public static int theme_gray = 2131100449;
        public static int theme_gray_dark = 2131100450;
        public static int theme_gray_lgt = 2131100451;
        public static int white = 2131100454;
        public static int white_opcity = 2131100455;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int arc_max_height = 2131165268;
        public static int design_fab_size_mini = 2131165302;
        public static int design_fab_size_normal = 2131165303;
        public static int fab_margin = 2131165333;
        public static int fab_margin1 = 2131165334;
        public static int indicator_height = 2131165345;
        public static int indicator_padding = 2131165346;
        public static int indicator_width = 2131165347;
        public static int menuChildSize = 2131165776;
        public static int menuFromDegrees = 2131165777;
        public static int menuToDegrees = 2131165778;
        public static int nav_header_height = 2131165977;
        public static int nav_header_vertical_spacing = 2131165978;
        public static int popup_width = 2131165994;
        public static int progress_height = 2131166002;
        public static int rippleRadius = 2131166003;
        public static int rippleStrokeWidth = 2131166004;
        public static int sheet_height = 2131166005;
        public static int spacing = 2131166006;
        public static int text_label = 2131166007;
        public static int twenty_margin = 2131166016;

        private dimen() {}
    }

    public static final class drawable {
        public static int data_consumption_progressbar = 2131230873;
        public static int details_n = 2131230881;
        public static int giv_permission = 2131230886;
        public static int ic_active_dot = 2131230889;
        public static int ic_add = 2131230891;
        public static int ic_arrowright = 2131230894;
        public static int ic_back = 2131230895;
        public static int ic_circle = 2131230902;
        public static int ic_confirm = 2131230905;
        public static int ic_date_edit = 2131230906;
        public static int ic_default_app = 2131230907;
        public static int ic_facebook = 2131230908;
        public static int ic_faq = 2131230909;
        public static int ic_feedback = 2131230910;
        public static int ic_home = 2131230911;
        public static int ic_inactive_dot = 2131230912;
        public static int ic_info = 2131230913;
        public static int ic_more = 2131230919;
        public static int ic_my_menu = 2131230924;
        public static int ic_next = 2131230925;
        public static int ic_rateus_menu = 2131230926;
        public static int ic_refresh = 2131230927;
        public static int ic_settings = 2131230929;
        public static int ic_settings_white = 2131230930;
        public static int ic_share = 2131230931;
        public static int ic_skip = 2131230932;
        public static int ic_update_black_24dp = 2131230933;
        public static int mobile = 2131230958;
        public static int mobile_n = 2131230959;
        public static int no_data = 2131230998;
        public static int others = 2131231014;
        public static int plan = 2131231015;
        public static int privacy = 2131231020;
        public static int rate_us = 2131231021;
        public static int refresh_n = 2131231022;
        public static int speed = 2131231024;
        public static int ss1 = 2131231025;
        public static int ss2 = 2131231026;
        public static int ss3 = 2131231027;
        public static int ss4 = 2131231028;
        public static int dalsafen_logo = 2131231029;
        public static int wifi = 2131231035;
        public static int wifi_n = 2131231036;

        private drawable() {}
    }

    public static final class id {
        public static int LL = 2131361797;
        public static int LadView = 2131361798;
        public static int Speedometer = 2131361806;
        public static int _btn1 = 2131361809;
        public static int _btn2 = 2131361810;
        public static int _btn3 = 2131361811;
        public static int _btn4 = 2131361812;
        public static int about_rb_link = 2131361813;
        public static int ad_advertiser = 2131361871;
        public static int ad_app_icon = 2131361872;
        public static int ad_body = 2131361873;
        public static int ad_call_to_action = 2131361874;
        public static int ad_headline = 2131361875;
        public static int ad_holder = 2131361876;
        public static int ad_holder1 = 2131361877;
        public static int ad_media = 2131361878;
        public static int ad_price = 2131361879;
        public static int ad_stars = 2131361880;
        public static int ad_store = 2131361881;
        public static int app_icon = 2131361896;
        public static int app_name = 2131361897;
        public static int appname = 2131361898;
        public static int btnM = 2131361927;
        public static int btn_play_pause = 2131361928;
        public static int cancel_btn = 2131361932;
        public static int cardView = 2131361934;
        public static int consume_data_txt = 2131361957;
        public static int consume_data_txt_msg = 2131361958;
        public static int content_frame = 2131361962;
        public static int content_main = 2131361963;
        public static int copyrighttext = 2131361967;
        public static int data_plan_days_txt = 2131361976;
        public static int data_plan_txt = 2131361977;
        public static int data_plan_txt_msg = 2131361978;
        public static int datause = 2131361979;
        public static int datause1 = 2131361980;
        public static int desc_edittext = 2131361988;
        public static int dev_by = 2131361994;
        public static int dialog_ad_view = 2131361995;
        public static int dialog_message = 2131361997;
        public static int dialog_native_ad_container = 2131361998;
        public static int dialog_negative_button = 2131361999;
        public static int dialog_positive_button = 2131362000;
        public static int dialog_title = 2131362001;
        public static int downloadTextView = 2131362011;
        public static int drawerLayout = 2131362020;
        public static int edit1 = 2131362027;
        public static int edit_days = 2131362028;
        public static int edit_limit = 2131362029;
        public static int email_edittext = 2131362033;
        public static int emptyView = 2131362035;
        public static int feedbacktype_sppiner = 2131362046;
        public static int feeedback = 2131362047;
        public static int help_listview = 2131362075;
        public static int hide_view = 2131362077;
        public static int home_more = 2131362081;
        public static int home_refresh = 2131362082;
        public static int ignore_batteryopt = 2131362092;
        public static int imageView = 2131362094;
        public static int imageView1 = 2131362095;
        public static int insert_plan_btn = 2131362100;
        public static int layout1 = 2131362110;
        public static int layout2 = 2131362111;
        public static int layout_show_hide = 2131362112;
        public static int layouttohide = 2131362113;
        public static int letsgo = 2131362117;
        public static int linearLayout1 = 2131362122;
        public static int linearLayout2 = 2131362123;
        public static int linear_data_plan = 2131362124;
        public static int linear_layout_days = 2131362125;
        public static int ll = 2131362128;
        public static int m = 2131362132;
        public static int my_progressBar = 2131362193;
        public static int nav_about = 2131362194;
        public static int nav_facebook = 2131362195;
        public static int nav_faq = 2131362196;
        public static int nav_feedback = 2131362197;
        public static int nav_home = 2131362198;
        public static int nav_privacy = 2131362199;
        public static int nav_rate = 2131362200;
        public static int nav_setting = 2131362201;
        public static int nav_share = 2131362202;
        public static int nav_view = 2131362203;
        public static int no_limit = 2131362216;
        public static int no_plan = 2131362217;
        public static int ok_btn = 2131362228;
        public static int openapp = 2131362245;
        public static int percent_txt = 2131362260;
        public static int plan_action = 2131362262;
        public static int plan_history = 2131362263;
        public static int progressBar1 = 2131362271;
        public static int progress_horizontal = 2131362273;
        public static int progressor = 2131362274;
        public static int rView = 2131362275;
        public static int rate_btn = 2131362277;
        public static int ratelater_btn = 2131362278;
        public static int refreshme = 2131362283;
        public static int reset_app = 2131362285;
        public static int retest = 2131362287;
        public static int save_btn = 2131362302;
        public static int set_plan_button = 2131362328;
        public static int set_your_plan = 2131362329;
        public static int skip_button = 2131362339;
        public static int spin1 = 2131362350;
        public static int spinner1 = 2131362352;
        public static int startDate_txt = 2131362364;
        public static int sub_info = 2131362372;
        public static int t_datetime = 2131362377;
        public static int t_download = 2131362378;
        public static int t_ipaddress = 2131362379;
        public static int t_jitter = 2131362380;
        public static int t_networkname = 2131362381;
        public static int t_networktype = 2131362382;
        public static int t_ping = 2131362383;
        public static int t_servername = 2131362384;
        public static int t_serviceProvider = 2131362385;
        public static int t_upload = 2131362386;
        public static int tabs = 2131362388;
        public static int textView = 2131362409;
        public static int textView1 = 2131362410;
        public static int textView2 = 2131362411;
        public static int textView3 = 2131362412;
        public static int text_hdr = 2131362413;
        public static int textview_detail = 2131362423;
        public static int textview_header = 2131362424;
        public static int title_edittext = 2131362428;
        public static int today_usage_txt = 2131362430;
        public static int toggleGroup2 = 2131362432;
        public static int toolbar = 2131362433;
        public static int totalTextView = 2131362436;
        public static int txt_consume = 2131362449;
        public static int txt_data = 2131362450;
        public static int txt_end_dt = 2131362451;
        public static int txt_plan = 2131362452;
        public static int txt_plan_days = 2131362453;
        public static int txt_start_dt = 2131362454;
        public static int uploadTextView = 2131362459;
        public static int versioninfo = 2131362461;
        public static int viewPager = 2131362463;
        public static int vv = 2131362472;
        public static int w = 2131362473;
        public static int webView1 = 2131362474;
        public static int wholelayout = 2131362476;
        public static int wv_speedTest = 2131362484;
        public static int your_plan_info = 2131362487;

        private id() {}
    }

    public static final class layout {
        public static int activity_home = 2131558428;
        public static int activity_plan_history = 2131558429;
        public static int activity_speed_test = 2131558430;
        public static int activity_speed_test_web = 2131558431;
        public static int activity_splash = 2131558432;
        public static int activity_tutorial = 2131558433;
        public static int app_bar_main = 2131558435;
        public static int app_tracking_list_item = 2131558436;
        public static int content_main = 2131558439;
        public static int daily_limit_view = 2131558441;
        public static int dialog_rate_us_view = 2131558457;
        public static int dialog_success_lottiview = 2131558458;
        public static int dialog_with_banner_ad = 2131558459;
        public static int expiredplan_item = 2131558461;
        public static int footer = 2131558462;
        public static int frg_about_view = 2131558463;
        public static int frg_faq = 2131558464;
        public static int frg_feedback = 2131558465;
        public static int frg_home = 2131558466;
        public static int frg_mobile_tab = 2131558467;
        public static int frg_other_tab = 2131558468;
        public static int frg_other_tab_sub_layout = 2131558469;
        public static int frg_plan_tab = 2131558470;
        public static int frg_plan_tab_sub_layout = 2131558471;
        public static int frg_wifi_tab = 2131558472;
        public static int layout_circle = 2131558476;
        public static int layout_four = 2131558477;
        public static int layout_one = 2131558478;
        public static int layout_three = 2131558479;
        public static int layout_two = 2131558480;
        public static int native_ad_layout = 2131558532;
        public static int nav_header_main = 2131558533;
        public static int no_plan_view = 2131558534;
        public static int notification_custom_view = 2131558537;
        public static int permission_dialog = 2131558543;
        public static int repeat_plan_view = 2131558560;
        public static int spinner_item = 2131558564;
        public static int textview_help_detail = 2131558567;
        public static int textview_help_header = 2131558568;

        private layout() {}
    }

    public static final class menu {
        public static int activity_home_drawer = 2131689472;
        public static int home_opion_menu = 2131689473;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int splash_logo = 2131755009;

        private mipmap() {}
    }

    public static final class string {
        public static int CDU_APP_OPEN = 2131951616;
        public static int CDU_NATIVE = 2131951617;
        public static int CDU_REWARDED_INTER = 2131951618;
        public static int CDU_REWARED = 2131951619;
        public static int EXIT_APP_NATIVE = 2131951620;
        public static int IDS_SF_EXP = 2131951621;
        public static int SubmitFeedback = 2131951622;
        public static int SubmitFeedbacksuccessfully = 2131951623;
        public static int action_settings = 2131951651;
        public static int ad_interstitial_unit_id = 2131951652;
        public static int admob_app_id = 2131951653;
        public static int admob_banner_id = 2131951654;
        public static int app_info11 = 2131951656;
        public static int app_name = 2131951657;
        public static int both = 2131951659;
        public static int cancel = 2131951673;
        public static int clickfordetail = 2131951678;
        public static int close = 2131951679;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951680;
        public static int confirmation = 2131951699;
        public static int confirmation1 = 2131951700;
        public static int copy_to_clipboard = 2131951702;
        public static int daily_limit_header = 2131951704;
        public static int data_access_permission = 2131951705;
        public static int data_statistics_setting = 2131951706;
        public static int datalimit = 2131951707;
        public static int date_hdr = 2131951708;
        public static int day_label = 2131951709;
        public static int days = 2131951710;
        public static int default_web_client_id = 2131951711;
        public static int del_record_succ = 2131951712;
        public static int desc = 2131951713;
        public static int detail = 2131951714;
        public static int dev_by = 2131951715;
        public static int dhdr = 2131951716;
        public static int do_not_kill = 2131951717;
        public static int downloaditfrom = 2131951718;
        public static int duration = 2131951719;
        public static int email = 2131951720;
        public static int enable_apps_monitor = 2131951721;
        public static int enable_apps_monitoring = 2131951722;
        public static int end_day = 2131951723;
        public static int err_email = 2131951724;
        public static int err_fieldrequire = 2131951725;
        public static int err_minrequire = 2131951726;
        public static int feedback_title = 2131951737;
        public static int feedback_type = 2131951738;
        public static int file_not_found = 2131951739;
        public static int firebase_database_url = 2131951740;
        public static int gb = 2131951741;
        public static int gcm_defaultSenderId = 2131951742;
        public static int giv_permission = 2131951743;
        public static int go = 2131951744;
        public static int google_api_key = 2131951745;
        public static int google_app_id = 2131951746;
        public static int google_crash_reporting_api_key = 2131951747;
        public static int google_storage_bucket = 2131951748;
        public static int grant_success = 2131951749;
        public static int header_feedback_submit = 2131951750;
        public static int hide_system_apps = 2131951752;
        public static int hide_uninstall_apps = 2131951753;
        public static int home = 2131951754;
        public static int hr = 2131951755;
        public static int ignore = 2131951757;
        public static int ignore_btryopt_dtl = 2131951758;
        public static int ignore_btryopt_hdr = 2131951759;
        public static int ignore_hint = 2131951760;
        public static int ignore_list = 2131951761;
        public static int ignore_success = 2131951762;
        public static int insert_plan = 2131951763;
        public static int link_plan_hdr = 2131951765;
        public static int link_txt = 2131951766;
        public static int maxreq = 2131951805;
        public static int mb = 2131951806;
        public static int min = 2131951807;
        public static int minreq = 2131951808;
        public static int mob = 2131951809;
        public static int mobile_data = 2131951810;
        public static int mobile_sub1 = 2131951811;
        public static int mobile_sub2 = 2131951812;
        public static int mobile_sub3 = 2131951813;
        public static int more11 = 2131951814;
        public static int more_filter = 2131951815;
        public static int nav_header_desc = 2131951881;
        public static int nav_header_subtitle = 2131951882;
        public static int nav_header_title = 2131951883;
        public static int navigation_drawer_close = 2131951884;
        public static int navigation_drawer_open = 2131951885;
        public static int new_plan = 2131951886;
        public static int no = 2131951887;
        public static int no_internet_msg = 2131951888;
        public static int no_plan_set_dtl = 2131951889;
        public static int noitem = 2131951890;
        public static int noplanspeci = 2131951891;
        public static int noplanyet = 2131951892;
        public static int not_support = 2131951894;
        public static int noti_usagetitle = 2131951895;
        public static int notification_message = 2131951896;
        public static int notification_title = 2131951897;
        public static int notify_dailylimit_exceed_dtl = 2131951901;
        public static int notify_dailylimit_exceed_hdr = 2131951902;
        public static int notify_plan_detal = 2131951903;
        public static int notify_plan_detal_dtl = 2131951904;
        public static int ok = 2131951913;
        public static int open = 2131951914;
        public static int other = 2131951915;
        public static int permission_required = 2131951921;
        public static int plan = 2131951922;
        public static int plan_expiry_dtl = 2131951923;
        public static int plan_expiry_hdr = 2131951924;
        public static int plan_hdr = 2131951925;
        public static int plan_hdr1 = 2131951926;
        public static int plan_history_dtl = 2131951927;
        public static int plan_insert = 2131951928;
        public static int plan_repeat_dtl = 2131951929;
        public static int planhistory = 2131951930;
        public static int plantype = 2131951931;
        public static int privacy = 2131951933;
        public static int project_id = 2131951934;
        public static int ratelater = 2131951935;
        public static int ratenow = 2131951936;
        public static int rateus = 2131951937;
        public static int rateus_info = 2131951938;
        public static int rateus_like = 2131951939;
        public static int refresh1 = 2131951940;
        public static int reset_plan = 2131951941;
        public static int resetapp = 2131951942;
        public static int resetapp1 = 2131951943;
        public static int resetapp_dialog_msg = 2131951944;
        public static int resetapp_dtl = 2131951945;
        public static int rusuretoupdate = 2131951946;
        public static int sAndApp = 2131951954;
        public static int sCpyRight = 2131951955;
        public static int sIUse = 2131951956;
        public static int sRecommend = 2131951957;
        public static int sShareLnk = 2131951958;
        public static int sULike = 2131951959;
        public static int save = 2131951960;
        public static int set_no_limit = 2131951965;
        public static int set_no_plan = 2131951966;
        public static int setdaily_limit = 2131951967;
        public static int setdaily_limit_dialog_msg = 2131951968;
        public static int setdaily_limit_dtl = 2131951969;
        public static int setdaily_limit_validation_msg = 2131951970;
        public static int setting_about = 2131951971;
        public static int setting_facebook = 2131951972;
        public static int setting_faq = 2131951973;
        public static int setting_feedback = 2131951974;
        public static int setting_rateus = 2131951975;
        public static int setting_show_noti_dtl = 2131951976;
        public static int setting_show_noti_hdr = 2131951977;
        public static int settings = 2131951978;
        public static int settings_function = 2131951979;
        public static int settings_more = 2131951980;
        public static int share_app = 2131951981;
        public static int skip = 2131951984;
        public static int skipfortoday = 2131951985;
        public static int slogan = 2131951986;
        public static int sort = 2131951987;
        public static int start_day = 2131951988;
        public static int dalsafen = 2131951991;
        public static int times = 2131951992;
        public static int times_only = 2131951993;
        public static int title_activity_main_home = 2131951994;
        public static int toast_permission = 2131951995;
        public static int total = 2131951996;
        public static int update_plan = 2131951997;
        public static int version = 2131952000;
        public static int wifi = 2131952002;
        public static int wifi_data = 2131952003;
        public static int yes = 2131952004;
        public static int your_plan = 2131952005;

        private string() {}
    }

    public static final class style {
        public static int ActionButton = 2132017152;
        public static int AppThemeWithActionBar = 2132017165;
        public static int AppThemeWithoutActionBar = 2132017166;
        public static int DrawerArrowStyle = 2132017447;
        public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 2132017733;
        public static int ToolbarTheme = 2132017933;
        public static int ToolbarTitle = 2132017934;

        private style() {}
    }

    public static final class styleable {
        public static int DottedProgressBar_activeDot = 0;
        public static int DottedProgressBar_activeDotColor = 1;
        public static int DottedProgressBar_activeDotIndex = 2;
        public static int DottedProgressBar_dotSize = 3;
        public static int DottedProgressBar_emptyDotsColor = 4;
        public static int DottedProgressBar_inactiveDot = 5;
        public static int DottedProgressBar_jumpingSpeed = 6;
        public static int DottedProgressBar_spacing = 7;
        public static int Speedometer_currentSpeed = 0;
        public static int Speedometer_maxSpeed = 1;
        public static int Speedometer_offColor = 2;
        public static int Speedometer_onColor = 3;
        public static int Speedometer_readingTextSize = 4;
        public static int Speedometer_scaleColor = 5;
        public static int Speedometer_scaleTextSize = 6;
        public static int[] DottedProgressBar = {2130968614, 2130968615, 2130968616, 2130968991, 2130969023, 2130969182, 2130969229, 2130969669};
        public static int[] Speedometer = {2130968944, 2130969421, 2130969500, 2130969502, 2130969584, 2130969607, 2130969609};

        private styleable() {}
    }

    public static final class xml {
        public static int network_security_config = 2132148227;
        public static int provider_paths = 2132148228;
        public static int remote_config_defaults = 2132148229;
        public static int setting = 2132148230;

        private xml() {}
    }
}
