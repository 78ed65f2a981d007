/*
 * Plain mutable holder for one promoted app: its display name, its package id, and two drawable
 * resource ids, which DalsafenAdView shows in the app_icon and app_flow_icon image views.
 */
package com.dalsafen.systweakapppromotionlib.support;

public class DalsafenAppModel {
    /**
     * The package id serves both as the key for the installed-app check and as the id appended to
     * the store URL.
     */
    public DalsafenAppModel(String appName, String appPackages, int appicon, int appFlowIcon) {
        AppName = appName;
        AppPackages = appPackages;
        this.appicon = appicon;
        this.appFlowIcon = appFlowIcon;
    }

    private String AppName;
    private String AppPackages;
    private int appicon;
    private int appFlowIcon;

    public int getAppFlowIcon() {
        return appFlowIcon;
    }

    public String getAppName() {
        return AppName;
    }

    public String getAppPackages() {
        return AppPackages;
    }

    public int getAppicon() {
        return appicon;
    }

    public void setAppFlowIcon(int appFlowIcon) {
        this.appFlowIcon = appFlowIcon;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public void setAppPackages(String appPackages) {
        AppPackages = appPackages;
    }

    public void setAppicon(int appicon) {
        this.appicon = appicon;
    }
}
