// Stand-in of the Zego LiveRoom SDK (com.zego.zegoliveroom): aux audio data returned by onAuxCallback.
package com.zego.zegoliveroom.entity;

public class AuxData {
    public byte[] dataBuf;
    public int channelCount;
    public int sampleRate;
}
