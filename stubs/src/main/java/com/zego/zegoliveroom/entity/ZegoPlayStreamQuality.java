// Stand-in of the Zego LiveRoom SDK (com.zego.zegoliveroom): play quality report.
package com.zego.zegoliveroom.entity;

public class ZegoPlayStreamQuality {
    public double vnetFps;
    public double kbps;
    public int quality;
}
