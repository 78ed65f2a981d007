package com.dalsafen.checkdatausage.UI.Model;

/**
 * An app with the mobile and Wi-Fi bytes it used, as the home screen lists it.
 */
public class AppItemExtended extends AppItem {
    public long mMobileUsage;
    public long mWifiUsage;

    public AppItemExtended(String name, String packageName, long mobileUsage, long wifiUsage) {
        mName = name;
        mPackageName = packageName;
        mMobileUsage = mobileUsage;
        mWifiUsage = wifiUsage;
    }
}
