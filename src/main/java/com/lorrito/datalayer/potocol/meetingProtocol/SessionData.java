/*
 * Packs one participant's session for BinaryPacker, tagged by seqNo from sessionId (2000) to isVip
 * (2900), with every status flag held as a single byte. toString lists all fields, including the
 * untagged timestamp.
 */
package com.lorrito.datalayer.potocol.meetingProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;

public class SessionData {
    /**
     * Has no PackAttribute, unlike the session fields below, so it is set locally rather than read
     * from the packed data.
     */
    public long videoStartTimeStamp;

    public static final long SESSION_DATA_TIME_STAMP_OUT_OF_TIME = 10000;

    @PackAttribute(seqNo = 2000)
    public String sessionId;

    @PackAttribute(seqNo = 2100)
    public String displayName;

    @PackAttribute(seqNo = 2200)
    public byte deviceType;

    @PackAttribute(seqNo = 2300)
    public byte role;

    @PackAttribute(seqNo = 2400)
    public byte IsAudioOn;

    @PackAttribute(seqNo = 2500)
    public byte IsMuted;

    /**
     * IsAudioOn2 and IsVideoOn2 are separate packed bytes at 2600 and 2700, apart from IsAudioOn
     * at 2400.
     */
    @PackAttribute(seqNo = 2600)
    public byte IsAudioOn2;

    @PackAttribute(seqNo = 2700)
    public byte IsVideoOn2;

    @PackAttribute(seqNo = 2800)
    public byte HasPublishStream;

    @PackAttribute(seqNo = 2900)
    public byte isVip;

    @Override
    public String toString() {
        return "SessionData{" +
                "videoStartTimeStamp=" + videoStartTimeStamp +
                ", sessionId='" + sessionId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", deviceType=" + deviceType +
                ", role=" + role +
                ", IsAudioOn=" + IsAudioOn +
                ", IsMuted=" + IsMuted +
                ", IsAudioOn2=" + IsAudioOn2 +
                ", IsVideoOn2=" + IsVideoOn2 +
                ", HasPublishStream=" + HasPublishStream +
                ", isVip=" + isVip +
                '}';
    }
}
