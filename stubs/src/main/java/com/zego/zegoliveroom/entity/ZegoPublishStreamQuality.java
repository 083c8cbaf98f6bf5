// Stand-in of the Zego LiveRoom SDK (com.zego.zegoliveroom): publish quality report.
package com.zego.zegoliveroom.entity;

public class ZegoPublishStreamQuality {
    public double vnetFps;
    public double kbps;
    public int quality;
}
