/*
 * Mirrors the header encode writes after its length field: seqNo 2000, 2100 and 2200 rank message
 * type, blank byte and int subtype in the order encode writes them. toString leaves blank out.
 */
package com.lorrito.datalayer.potocol.meetingProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;

public class RawHead {

    @PackAttribute(seqNo = 2100)
    public byte blank;

    @PackAttribute(seqNo = 2000)
    public byte messageType;

    @PackAttribute(seqNo = 2200)
    public int protocolType;

    @Override
    public String toString() {
        return "RawHead{" +
                "messageType=" + messageType +
                ", protocolType=" + protocolType +
                '}';
    }

}
