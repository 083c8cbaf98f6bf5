/*
 * Holds the array of clip group shells as one packed field at seqNo 2000.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.ClipGroupDataShell;

public class InitializeProtocol {

    @PackAttribute(seqNo = 2000)
    public ClipGroupDataShell[] clipGroups;

}
