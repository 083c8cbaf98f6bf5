/*
 * Decodes one binary meeting message and passes its payload to the matching typed method of a
 * MeetingEventPoster. dispatch reads a RawHead from the start of the buffer with BinaryPacker.
 * dispatchProtocol then uses the head's messageType and protocolType to pick a payload class,
 * deserializes it with the same position holder, and calls the poster method for that class. All
 * three static methods are synchronized on the class, so messages are decoded and posted one at a
 * time. A message whose type pair is not listed is dropped without any callback.
 */
package com.lorrito.datalayer.potocol.codec;

import android.util.Base64;

import com.lorrito.datalayer.ValueHolder;
import com.lorrito.datalayer.binPack.BinaryPacker;
import com.lorrito.datalayer.potocol.meetingProtocol.RawHead;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.HeartBeatProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.AddRemoveElementProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.AddRemoveStrokeProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.ChangeClipBackgroundTypeProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.ClearClipGroupProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.ClearStrokeProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.DeleteClipGroupProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.DeleteClipProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.NewClipGroupProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.NewClipProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.TransformClipProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.TransformElementProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.CloseProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.InitializeProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.ResponseClipDataProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.UpdateMeetingStatusProtocol;

import java.io.IOException;

public class MeetingDispatcher {

    /**
     * Reads a RawHead at the offset held in startPos. The caller's holder goes straight to
     * BinaryPacker, so the payload read that follows uses whatever position the holder has
     * afterwards.
     */
    synchronized public static RawHead parseHead(byte[] bytes, ValueHolder<Integer> startPos) throws IOException {
        return BinaryPacker.deserializeAt(bytes, startPos, RawHead.class);
    }

    /**
     * Entry point for one whole message. Parsing always starts at offset 0, so bytes must begin
     * with the head. A null poster skips parsing entirely. An IOException from the head or payload
     * read is printed and swallowed, so the poster gets no call for that message; other exceptions
     * are not caught here.
     */
    synchronized public static void dispatch(byte[] bytes, MeetingEventPoster dispatcher){
        ValueHolder<Integer> startPos = new ValueHolder<Integer>();
        startPos.value = 0;

        if (dispatcher != null) {
            try {
                RawHead head = parseHead(bytes, startPos);
                // The same startPos holder is passed on, so the payload is read from the position
                // left after the head rather than from 0.
                dispatchProtocol(head, bytes, startPos, dispatcher);
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Picks the payload class from the pair (messageType, protocolType). protocolType alone is not
     * unique: 3 means HeartBeatProtocol under messageType 1 but ResponseClipDataProtocol under
     * messageType 2. Any pair not listed, including every messageType other than 1 and 2, reads no
     * payload and calls nothing. Each branch posts the head together with the decoded payload.
     */
    synchronized private static void dispatchProtocol(RawHead head, byte[] data, ValueHolder<Integer> startPos, MeetingEventPoster poster)
            throws java.io.IOException {
        if (head.messageType == 0) {
            // message type 0 is not dispatched

        } else if (head.messageType == 1) {
            // data protocols and heartbeat
            if (head.protocolType == 3) {
                // Example: a head with messageType 1 and protocolType 3 reaches this branch,
                // decodes a HeartBeatProtocol after the head and ends in postHeartBeat.
                HeartBeatProtocol protocol = BinaryPacker.deserializeAt(data, startPos, HeartBeatProtocol.class);
                poster.postHeartBeat(head, protocol);
            } else if (head.protocolType == 5) {
                ClearStrokeProtocol protocol = BinaryPacker.deserializeAt(data, startPos, ClearStrokeProtocol.class);
                poster.postClearStroke(head,protocol);
            } else if (head.protocolType == 13) {
                AddRemoveStrokeProtocol protocol = BinaryPacker.deserializeAt(data, startPos, AddRemoveStrokeProtocol.class);
                poster.postAddRemoveStroke(head,protocol);
            } else if (head.protocolType == 8) {
                DeleteClipProtocol protocol = BinaryPacker.deserializeAt(data, startPos, DeleteClipProtocol.class);
                poster.postDeleteClip(head,protocol);
            } else if (head.protocolType == 12) {
                TransformClipProtocol protocol = BinaryPacker.deserializeAt(data, startPos, TransformClipProtocol.class);
                poster.postTransformClip(head,protocol);
            } else if (head.protocolType == 7) {
                NewClipProtocol protocol = BinaryPacker.deserializeAt(data, startPos, NewClipProtocol.class);
                poster.postNewClip(head,protocol);
            } else if (head.protocolType == 10) {
                NewClipGroupProtocol protocol = BinaryPacker.deserializeAt(data, startPos, NewClipGroupProtocol.class);
                poster.postNewClipGroup(head,protocol);
            } else if (head.protocolType == 11) {
                DeleteClipGroupProtocol protocol = BinaryPacker.deserializeAt(data, startPos, DeleteClipGroupProtocol.class);
                poster.postDeleteClipGroup(head,protocol);
            } else if (head.protocolType == 15) {
                AddRemoveElementProtocol protocol = BinaryPacker.deserializeAt(data, startPos, AddRemoveElementProtocol.class);
                poster.postAddRemoveElement(head,protocol);
            } else if (head.protocolType == 16) {
                TransformElementProtocol protocol = BinaryPacker.deserializeAt(data, startPos, TransformElementProtocol.class);
                poster.postTransformElement(head,protocol);
            } else if (head.protocolType == 18) {
                ClearClipGroupProtocol protocol = BinaryPacker.deserializeAt(data, startPos, ClearClipGroupProtocol.class);
                poster.postClearClipGroup(head,protocol);
            } else if (head.protocolType == 19) {
                ChangeClipBackgroundTypeProtocol protocol = BinaryPacker.deserializeAt(data, startPos, ChangeClipBackgroundTypeProtocol.class);
                poster.postChangeClipBackgroundType(head,protocol);
            }
        } else if (head.messageType == 2) {
            // notification protocol
            if (head.protocolType == 3) {
                // Under messageType 2, only the values 1 to 4 select notification payloads; any
                // other protocolType falls through with no call.
                ResponseClipDataProtocol protocol = BinaryPacker.deserializeAt(data, startPos, ResponseClipDataProtocol.class);
                poster.postResponseClipData(head,protocol);
            } else if (head.protocolType == 1) {
                UpdateMeetingStatusProtocol protocol = BinaryPacker.deserializeAt(data, startPos, UpdateMeetingStatusProtocol.class);
                poster.postUpdateMeetingStatus(head,protocol);
            } else if (head.protocolType == 2) {
                CloseProtocol protocol = BinaryPacker.deserializeAt(data, startPos, CloseProtocol.class);
                poster.postClose(head,protocol);
            } else if (head.protocolType == 4) {
                InitializeProtocol protocol = BinaryPacker.deserializeAt(data, startPos, InitializeProtocol.class);
                poster.postInitialize(head,protocol);
            }
        }
    }

    /**
     * Returns the Base64 text of data using the platform DEFAULT flags. If encoding throws, the
     * stack trace is printed and an empty string is returned instead of null.
     */
    private String encode(byte[] data) {
        String content = null;
        try {
            content = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (content == null || content.length() < 0) {
            content = "";
        }
        return content;
    }
}
