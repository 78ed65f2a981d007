package com.dalsafen.checkdatausage.UI.Model;

/**
 * An app that used data: its label and its package name.
 */
public class AppItem {
    public String mName;
    public String mPackageName;
}
