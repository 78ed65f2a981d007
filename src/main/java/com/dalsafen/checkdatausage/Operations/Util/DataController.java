/*
 * Process-wide holder, created on the first getInstance call, for today's and till-date mobile and
 * Wi-Fi totals and an app usage list. Callers write the public fields directly, and the values
 * last until overwritten.
 */
package com.dalsafen.checkdatausage.Operations.Util;

import com.dalsafen.checkdatausage.UI.Model.AppItemExtended;

import java.util.List;

public class DataController {
    public List<AppItemExtended> AppUsagelist ;
    public long mTotal_Today ;
    public long wTotal_Today ;
    public long mTotal_tillDate ;
    public long wTotal_tillDate ;



    public static DataController singlontonObject =null;
    public static DataController getInstance() {
        if (singlontonObject != null) {
            return singlontonObject;
        } else {
            singlontonObject = new DataController();
            return singlontonObject;
        }
    }
}
