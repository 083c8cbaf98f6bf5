/*
 * Decodes one binary meeting message into a MeetingEvent and posts it to a MeetingEventSink.
 * dispatch reads a RawHead from offset 0 with BinaryPacker. dispatchProtocol then picks a payload
 * class from the head's messageType and protocolType, decodes the payload with the same position
 * holder, wraps it with an integer event code and calls sink.post once. The head itself is not
 * forwarded; only the event is. All static methods are synchronized on the class, so one message
 * is decoded and posted at a time, and an unrecognised type pair produces no event.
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
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.ClipSyncedProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.CloseProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.InitializeProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.ResponseClipDataProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.UpdateImageElementUrlProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.UpdateMeetingStatusProtocol;

import java.io.IOException;

public class MeetingEventDispatcher {

    /**
     * Reads a RawHead at the offset in startPos. The holder is passed through unchanged, so the
     * payload read that follows starts wherever BinaryPacker leaves it.
     */
    synchronized public static RawHead parseHead(byte[] bytes, ValueHolder<Integer> startPos) throws IOException {
        return BinaryPacker.deserializeAt(bytes, startPos, RawHead.class);
    }

    /**
     * Parsing always starts at offset 0, and a null sink skips it entirely. An IOException from
     * either read is printed and swallowed, so no event is posted for that message; other
     * exceptions propagate to the caller.
     */
    synchronized public static void dispatch(byte[] bytes, MeetingEventSink dispatcher){
        ValueHolder<Integer> startPos = new ValueHolder<Integer>();
        startPos.value = 0;

        if (dispatcher != null) {
            try {
                RawHead head = parseHead(bytes, startPos);
                // Sharing startPos here is what places the payload read after the head bytes
                // instead of at the buffer start.
                dispatchProtocol(head, bytes, startPos, dispatcher);
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Maps (messageType, protocolType) to a payload class and an event code. The event code
     * differs from the protocolType, so listeners must key on the code chosen here. messageType 1
     * covers protocolType 3, 5, 7, 8, 10, 11, 12, 13, 15, 16, 18 and 19, and messageType 2 covers
     * 1 through 6. Any other pair, including messageType 0, decodes no payload and posts nothing.
     * Each branch builds a new MeetingEvent and posts it once.
     */
    synchronized private static void dispatchProtocol(RawHead head, byte[] data, ValueHolder<Integer> startPos, MeetingEventSink sink) throws java.io.IOException {
        if (head.messageType == 0) {
            // message type 0 is not dispatched

        } else if (head.messageType == 1) {
            // data protocols and heartbeat
            if (head.protocolType == 3) {
                HeartBeatProtocol protocol = BinaryPacker.deserializeAt(data, startPos, HeartBeatProtocol.class);
                // Example: messageType 1 with protocolType 3 gives a HeartBeatProtocol wrapped as
                // event 15. messageType 2 with the same protocolType 3 yields a
                // ResponseClipDataProtocol as event 3 further down.
                MeetingEvent event = new MeetingEvent(15, protocol);

                sink.post(event);
            } else if (head.protocolType == 5) {
                ClearStrokeProtocol protocol = BinaryPacker.deserializeAt(data, startPos, ClearStrokeProtocol.class);
                MeetingEvent event = new MeetingEvent(2, protocol);

                sink.post(event);
            } else if (head.protocolType == 13) {
                AddRemoveStrokeProtocol protocol = BinaryPacker.deserializeAt(data, startPos, AddRemoveStrokeProtocol.class);
                MeetingEvent event = new MeetingEvent(4, protocol);

                sink.post(event);
            } else if (head.protocolType == 8) {
                DeleteClipProtocol protocol = BinaryPacker.deserializeAt(data, startPos, DeleteClipProtocol.class);
                MeetingEvent event = new MeetingEvent(8, protocol);

                sink.post(event);
            } else if (head.protocolType == 12) {
                TransformClipProtocol protocol = BinaryPacker.deserializeAt(data, startPos, TransformClipProtocol.class);
                MeetingEvent event = new MeetingEvent(9, protocol);

                sink.post(event);
            } else if (head.protocolType == 7) {
                NewClipProtocol protocol = BinaryPacker.deserializeAt(data, startPos, NewClipProtocol.class);
                MeetingEvent event = new MeetingEvent(7, protocol);

                sink.post(event);
            } else if (head.protocolType == 10) {
                NewClipGroupProtocol protocol = BinaryPacker.deserializeAt(data, startPos, NewClipGroupProtocol.class);
                MeetingEvent event = new MeetingEvent(10, protocol);

                sink.post(event);
            } else if (head.protocolType == 11) {
                DeleteClipGroupProtocol protocol = BinaryPacker.deserializeAt(data, startPos, DeleteClipGroupProtocol.class);
                // Here protocolType 11 maps to event 16, while protocolType 10 just above maps to
                // event 10. No arithmetic rule links the two numbers, so any change must be made
                // branch by branch.
                MeetingEvent event = new MeetingEvent(16, protocol);

                sink.post(event);
            } else if (head.protocolType == 15) {
                AddRemoveElementProtocol protocol = BinaryPacker.deserializeAt(data, startPos, AddRemoveElementProtocol.class);
                MeetingEvent event = new MeetingEvent(5, protocol);

                sink.post(event);
            } else if (head.protocolType == 16) {
                TransformElementProtocol protocol = BinaryPacker.deserializeAt(data, startPos, TransformElementProtocol.class);
                MeetingEvent event = new MeetingEvent(6, protocol);

                sink.post(event);
            } else if (head.protocolType == 18) {
                ClearClipGroupProtocol protocol = BinaryPacker.deserializeAt(data, startPos, ClearClipGroupProtocol.class);
                MeetingEvent event = new MeetingEvent(11, protocol);

                sink.post(event);
            } else if (head.protocolType == 19) {
                ChangeClipBackgroundTypeProtocol protocol = BinaryPacker.deserializeAt(data, startPos, ChangeClipBackgroundTypeProtocol.class);
                MeetingEvent event = new MeetingEvent(12, protocol);

                sink.post(event);
            }
        } else if (head.messageType == 2) {
            // notification protocol
            if (head.protocolType == 3) {
                ResponseClipDataProtocol protocol = BinaryPacker.deserializeAt(data, startPos, ResponseClipDataProtocol.class);
                // Notification codes are assigned independently of the data branches. This one, 3,
                // does not clash with any data-branch code, because those use 2, 4 to 12, 15 and
                // 16.
                MeetingEvent event = new MeetingEvent(3, protocol);

                sink.post(event);
            } else if (head.protocolType == 1) {
                UpdateMeetingStatusProtocol protocol = BinaryPacker.deserializeAt(data, startPos, UpdateMeetingStatusProtocol.class);
                MeetingEvent event = new MeetingEvent(13, protocol);

                sink.post(event);
            } else if (head.protocolType == 2) {
                CloseProtocol protocol = BinaryPacker.deserializeAt(data, startPos, CloseProtocol.class);
                MeetingEvent event = new MeetingEvent(14, protocol);
                sink.post(event);
            } else if (head.protocolType == 4) {
                InitializeProtocol protocol = BinaryPacker.deserializeAt(data, startPos, InitializeProtocol.class);
                MeetingEvent event = new MeetingEvent(1, protocol);

                sink.post(event);
            } else if (head.protocolType == 5) {
                // The notification branches extend to protocolType 5 and 6, which are posted as
                // events 17 and 18, the highest codes used in this method.
                ClipSyncedProtocol protocol = BinaryPacker.deserializeAt(data, startPos, ClipSyncedProtocol.class);
                MeetingEvent event = new MeetingEvent(17, protocol);

                sink.post(event);
            } else if (head.protocolType == 6) {
                UpdateImageElementUrlProtocol protocol = BinaryPacker.deserializeAt(data, startPos, UpdateImageElementUrlProtocol.class);
                MeetingEvent event = new MeetingEvent(18, protocol);

                sink.post(event);
            }
        }
    }

    /**
     * Returns the Base64 form of data with the DEFAULT flags. A thrown exception is printed and
     * turned into an empty string, so callers never receive null.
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
