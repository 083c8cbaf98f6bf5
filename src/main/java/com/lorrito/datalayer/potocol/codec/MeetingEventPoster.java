package com.lorrito.datalayer.potocol.codec;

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

/**
 * Receiver of MeetingDispatcher: one method per frame kind, with the frame head.
 */
public interface MeetingEventPoster {
    void postHeartBeat(RawHead head, HeartBeatProtocol protocol);

    void postClearStroke(RawHead head, ClearStrokeProtocol protocol);

    void postAddRemoveStroke(RawHead head, AddRemoveStrokeProtocol protocol);

    void postDeleteClip(RawHead head, DeleteClipProtocol protocol);

    void postTransformClip(RawHead head, TransformClipProtocol protocol);

    void postNewClip(RawHead head, NewClipProtocol protocol);

    void postNewClipGroup(RawHead head, NewClipGroupProtocol protocol);

    void postDeleteClipGroup(RawHead head, DeleteClipGroupProtocol protocol);

    void postAddRemoveElement(RawHead head, AddRemoveElementProtocol protocol);

    void postTransformElement(RawHead head, TransformElementProtocol protocol);

    void postClearClipGroup(RawHead head, ClearClipGroupProtocol protocol);

    void postChangeClipBackgroundType(RawHead head, ChangeClipBackgroundTypeProtocol protocol);

    void postResponseClipData(RawHead head, ResponseClipDataProtocol protocol);

    void postUpdateMeetingStatus(RawHead head, UpdateMeetingStatusProtocol protocol);

    void postClose(RawHead head, CloseProtocol protocol);

    void postInitialize(RawHead head, InitializeProtocol protocol);
}
