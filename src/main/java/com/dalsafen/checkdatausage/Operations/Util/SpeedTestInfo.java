/*
 * Holds the result of one network speed test. Its ten public, mutable String fields keep each
 * measurement and its network details as text rather than as numbers.
 */
package com.dalsafen.checkdatausage.Operations.Util;

public class SpeedTestInfo {
    public String Ping;
    public String Jitter;
    public String Upload;
    public String Download;
    public String TestDate;
    public String NetworkType;
    public String NetworkName;
    public String ISP;
    public String IP;
    public String ServerName;

    /**
     * Each parameter sets the field in the same position. Nothing is checked, so null or empty
     * values are stored as given.
     */
    public SpeedTestInfo(String ping, String jitter, String upload, String download, String testDate, String networkType, String networkName, String isp, String ip, String serverName){
        this.Ping = ping;
        this.Jitter = jitter;
        this.Upload = upload;
        this.Download = download;
        this.TestDate = testDate;
        this.NetworkType = networkType;
        this.NetworkName = networkName;
        this.ISP = isp;
        this.IP = ip;
        this.ServerName = serverName;
    }
}
