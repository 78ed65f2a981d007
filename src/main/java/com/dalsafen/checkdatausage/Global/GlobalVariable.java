/*
 * Holds process-wide settings as static fields: ad timing, file path prefixes, feedback
 * web-service names, alarm and usage timing, and an ad size mode contract. Fields that are not
 * final can be reassigned anywhere in the app and keep their value for the life of the process.
 */
package com.dalsafen.checkdatausage.Global;

import androidx.annotation.IntDef;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.dalsafen.checkdatausage.Operations.Util.SpeedTestInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GlobalVariable {

    public static InterstitialAd interstitialAd=null;


    /**
     * 2*60*1000 = 120000 ms, which is two minutes.
     */
    public static long timeIntervalForInterstitialAd = 2*60*1000;

    public static String sDefaultValueFilePath = "IO" ;
    /**
     * Both paths are built from sDefaultValueFilePath at class load, giving IO/Logs and
     * IO/BackUps. Changing the base later does not change them.
     */
    public static String sDefaultLogFilePath = sDefaultValueFilePath + "/Logs";
    public static String sDefaultBackupFilePath = sDefaultValueFilePath + "/BackUps";
    public static String LastLogdate = "";






    public static String sShareURL =       "http://www.vendor.example";
    public static final String FEEDBACK_URL =      "http://www.updateservice1.vendor.example/miscserviceintplan/MiscService.asmx";
    public static final String WSDL_TARGET_NAMESPACE = "http://vendor.example/" ;
    public static final String OPERATION_NAME = "UploadFeedback" ;
    /**
     * The namespace followed by OPERATION_NAME.
     */
    public static final String SOAP_ACTION = WSDL_TARGET_NAMESPACE + OPERATION_NAME ;
    public static final String FilenameFeedback = "InternetOptimizer-Feedback" ;



    public static String sProVersionURL =     "https://play.google.com/store/apps/details?id=";
    public static SpeedTestInfo sti;


    public static boolean IsDebug=false;
    public static final String RESTART_INTENT="com.vendor.restarter";
    /**
     * 300000 ms, which is five minutes.
     */
    public static long ALARMTIME=300000 ;
    public static final long USAGE_TIME_MIX=5000;


    public static abstract class MyAdSize
    {
        public static final int ADAPTIVE=0;

        public static final int SMART=1;

        public static final int LARGE=2;

        /**
         * SOURCE retention means the annotation only guides lint checks toward the values 0, 1 and
         * 2 and is absent at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef(value =
                {ADAPTIVE  ,
                        SMART,LARGE
                })

        public @interface SizeMode{}

        @GlobalVariable.MyAdSize.SizeMode
        public abstract int getSizeMode();

        public abstract void setSizeMode(@GlobalVariable.MyAdSize.SizeMode int mode);

    }

}
