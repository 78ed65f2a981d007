/*
 * Holds shared static state: the UTM suffix appended to store links and the list of promoted apps,
 * which fillAppList builds and DalsafenBottomAd reads.
 */
package com.dalsafen.systweakapppromotionlib.support;

import com.dalsafen.systweakapppromotionlib.R;

import java.util.ArrayList;
import java.util.List;

public class Constant {

    /**
     * Null until fillAppList runs; DalsafenBottomAd's constructor calls it before any lookup.
     */
    public static List<DalsafenAppModel> applist;

    /**
     * Appended verbatim to every store URL. DalsafenBottomAd's constructor sets it, using an empty
     * string when given null.
     */
    public static String utmSource;

    public static String WCAR_PACKAGE_NAME = "com.dalsafen.wachatrecovery";
    public static final String DCF_PACKAGE_NAME = "com.dalsafen.duplicatecontactfixer";



    public static void fillAppList(){
        // A fresh list is created on every call, so each DalsafenBottomAd construction discards
        // changes made to the previous list. Entry order is priority order: if the first two
        // packages are installed, the third entry is advertised.
        applist=new ArrayList<>();
        applist.add(new DalsafenAppModel("WA Chat Recovery",
                WCAR_PACKAGE_NAME,
                R.drawable.wcar_hd_icon,
                R.drawable.wr_ad));
        applist.add(new DalsafenAppModel("Locker for Insta Social App",
                "com.dalsafen.lockerforinstagram",
                R.drawable.loci,
                R.drawable.locci_image));
        applist.add(new DalsafenAppModel("Photos Manager:Organize photos",
                "com.dalsafen.photos_manager_slidebox",
                R.drawable.pmsa_hd_icon,
                R.drawable.pm_ad));
        applist.add(new DalsafenAppModel("Duplicate Contacts Fixer and Remover",
                DCF_PACKAGE_NAME,
                R.drawable.dcf,
                R.drawable.dcf_image));
        applist.add(new DalsafenAppModel("Duplicate Photos Fixer Pro - Free Up More Space",
                "com.dalsafen.duplicatephotosfixer",
                R.drawable.dpf,
                R.drawable.dpf_image));
        applist.add(new DalsafenAppModel("Duplicate Files Fixer and Remover",
                "com.duplicatefilefixer",
                R.drawable.dff,
                R.drawable.dff_image));
    }
}
