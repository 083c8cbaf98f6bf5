package com.galdara.maxnerva.model;

import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.ClipGroup;
import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.bean.Matrix;
import com.galdara.maxnerva.model.bean.MetaData;
import com.galdara.maxnerva.model.bean.Stroke;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.ChangeAudioStateProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.ChangeClientAudioConnectionStatusProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.ChangeClientAudioStatusProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.ChangeLockProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.ChangeMeetingAudioStatusProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.ChangeRoleProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.ChangeStreamStateProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.ChangeVideoStateProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.NavigateProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.StartShareProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.StopShareProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.SyncClipProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.AddRemoveElementProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.AddRemoveStrokeProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.ChangeClipBackgroundTypeProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.ClearClipGroupProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.ClearStrokeProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.DeleteClipProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.NewClipGroupProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.NewClipProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.TransformClipProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.TransformElementProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.ChangePermissionProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.MuteAllProtocol;
import com.lorrito.datalayer.share.Guid;
import com.lorrito.datalayer.share.HPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议协议生产工厂
 */

public class MeetingProtocolFactory {
    /**
     * A static factory; it is never instantiated.
     */
    private MeetingProtocolFactory() {
    }

    public static ChangeLockProtocol createLockProtocol(boolean isLock) {
        ChangeLockProtocol protocol = new ChangeLockProtocol();
        // Boolean flags are sent as bytes, with 1 for true and 0 for false.
        protocol.isLocked = isLock ? (byte) 1 : 0;
        return protocol;
    }

    public static ChangeClientAudioStatusProtocol createClientAudioStatusProtocol(String sessionId, boolean isEnableAudio) {
        return new ChangeClientAudioStatusProtocol(sessionId, isEnableAudio ? (byte) 1 : 0);
    }

    public static ChangeMeetingAudioStatusProtocol createMeetingAudioStatusProtocol(boolean isEnableAudio) {
        return new ChangeMeetingAudioStatusProtocol(isEnableAudio ? (byte) 1 : (byte) 0);
    }


    public static ChangeClientAudioConnectionStatusProtocol createClientAudioConnectionProtocol(boolean isConnected) {
        ChangeClientAudioConnectionStatusProtocol protocol = new ChangeClientAudioConnectionStatusProtocol();
        protocol.isConnected = isConnected ? (byte) 1 : 0;
        return protocol;
    }

    public static ChangeRoleProtocol createChangeRoleProtocol(String sessionId, int role) {
        ChangeRoleProtocol protocol = new ChangeRoleProtocol();
        protocol.sessionId = sessionId;
        // The role sent is always 3; the role argument is ignored.
        protocol.role = 3;// 固定使用角色 3，传入的 role 不使用
        return protocol;
    }

    public static AddRemoveStrokeProtocol createAddRemoveStrokeProtocol(String clipGroupId, Clip clip, List<Stroke> addList, List<Stroke> removeList) {
        List<com.lorrito.datalayer.share.Stroke> datalayerAddList = new ArrayList<>();
        List<Guid> datalayerRemoveList = new ArrayList<>();
        // addList must not be null, but removeList may be null and is then sent as an empty array.
        for (Stroke addItem : addList) {
            datalayerAddList.add(addItem.getDataLayerStroke(clip.getBelongClipGroup().getMetaData()));
        }
        // Removed strokes are sent by id only.
        if (removeList != null && removeList.size() > 0) {
            for (Stroke removeItem : removeList) {
                datalayerRemoveList.add(new Guid(removeItem.getId()));
            }
        }
        AddRemoveStrokeProtocol protocol = new AddRemoveStrokeProtocol();
        protocol.clipGroupId = new Guid(clipGroupId);
        protocol.clipId = new Guid(clip.getId());
        protocol.addStrokes = datalayerAddList.toArray(new com.lorrito.datalayer.share.Stroke[datalayerAddList.size()]);
        protocol.removeStrokes = datalayerRemoveList.toArray(new Guid[datalayerRemoveList.size()]);
        return protocol;
    }

    public static ClearStrokeProtocol createClearStrokeProtocol(Clip clip) {
        ClearStrokeProtocol protocol = new ClearStrokeProtocol();
        protocol.clipId = new Guid(clip.getId());
        protocol.groupId = new Guid(clip.getBelongClipGroup().getId());
        return protocol;
    }

    public static AddRemoveElementProtocol createAddRemoveElementProtocol(Clip clip, List<Element> addElements, List<String> removeElements) {
        AddRemoveElementProtocol protocol = new AddRemoveElementProtocol();
        {//删除
            // A null or empty removal list becomes an empty array rather than null.
            List<Guid> datalayerRemoveList = new ArrayList<>();
            if (removeElements != null && removeElements.size() > 0) {
                for (String removeItem : removeElements) {
                    datalayerRemoveList.add(new Guid(removeItem));
                }
            }
            protocol.removeElements = datalayerRemoveList.toArray(new Guid[datalayerRemoveList.size()]);
        }

        {
            List<com.lorrito.datalayer.share.Element> datalayerAddList = new ArrayList<>();
            MetaData metaData = clip.getBelongClipGroup().getMetaData();
            // This changes the group's shared MetaData object itself, not a copy, so the flag
            // stays false after this call.
            metaData.setSave2Vpd(false);
            // addElements must not be null.
            for (Element addItem : addElements) {
                datalayerAddList.add(addItem.getDataLayerElement(metaData));
            }
            protocol.addElements = datalayerAddList.toArray(new com.lorrito.datalayer.share.Element[addElements.size()]);
        }

        protocol.clipGroupId = new Guid(clip.getBelongClipGroup().getId());
        protocol.clipId = new Guid(clip.getId());
        return protocol;
    }

    public static TransformElementProtocol createTransformElementProtocol(Clip clip, Element element) {
        TransformElementProtocol protocol = new TransformElementProtocol();
        protocol.clipGroupId = new Guid(clip.getBelongClipGroup().getId());
        protocol.clipId = new Guid(clip.getId());
        protocol.elementId = new Guid(element.getId());
        protocol.location = new HPoint();
        // Converts local coordinates to the group's metadata coordinate space. For example, with
        // IntHolder.first = 1000 and a metadata width of 2000, x = 250 becomes 500. Integer
        // operands would truncate the division.
        protocol.location.x = element.getLocationX() / IntHolder.first * (clip.getBelongClipGroup().getMetaData().getWidth());
        protocol.location.y = element.getLocationY() / IntHolder.second * (clip.getBelongClipGroup().getMetaData().getHeight());
        protocol.size = new HPoint();
        protocol.size.y = element.getHeight() / IntHolder.second * (clip.getBelongClipGroup().getMetaData().getHeight());
        protocol.size.x = element.getWidth() / IntHolder.first * (clip.getBelongClipGroup().getMetaData().getWidth());
        // The matrix offsets are rescaled the same way after copying, and its other parameters are
        // sent unchanged.
        protocol.matrix = element.getMatrix().getMatrix22();
        protocol.matrix.offsetY = element.getMatrix().offsetY / IntHolder.second * clip.getBelongClipGroup().getMetaData().getHeight();
        protocol.matrix.offsetX = element.getMatrix().offsetX / IntHolder.first * clip.getBelongClipGroup().getMetaData().getWidth();
        return protocol;
    }

    public static NavigateProtocol createNavigateProtocol(String clipGroupId, String clipId) {
        NavigateProtocol protocol = new NavigateProtocol();
        protocol.clipGroupId = new Guid(clipGroupId);
        protocol.clipId = new Guid(clipId);
        return protocol;
    }

    public static SyncClipProtocol createSyncClipProtocol(Clip clip) {
        SyncClipProtocol protocol = new SyncClipProtocol();
        protocol.clipGroupId = new Guid(clip.getBelongClipGroup().getId());
        protocol.data = clip.getClipData();
        return protocol;
    }

    public static NewClipProtocol createNewClipProtocol(Clip clip) {
        NewClipProtocol protocol = new NewClipProtocol();
        protocol.clipGroupId = new Guid(clip.getBelongClipGroup().getId());
        protocol.data = clip.getClipData();
        return protocol;
    }

    /**
     * The group id comes from the argument, not from the clip's own group.
     */
    public static DeleteClipProtocol createDeleteClipProtocol(Clip clip, String currentClipGroupId) {
        DeleteClipProtocol protocol = new DeleteClipProtocol();
        protocol.clipGroupId = new Guid(currentClipGroupId);
        protocol.clipId = new Guid(clip.getId());
        return protocol;
    }

    public static ChangeClipBackgroundTypeProtocol createChangeClipBackgroundTypeProtocol(Integer type, String groupId, String clipId) {
        ChangeClipBackgroundTypeProtocol protocol = new ChangeClipBackgroundTypeProtocol();
        protocol.clipGroupId = new Guid(groupId);
        protocol.clipId = new Guid(clipId);
        // Only the low byte of type is sent; values above 127 change sign, and a null type throws.
        protocol.backgroundType = type.byteValue();
        return protocol;
    }

    public static TransformClipProtocol createTransformClipProtocol(Matrix matrix, String groupId, String clipId, float viewWidth, float viewHeight) {
        TransformClipProtocol protocol = new TransformClipProtocol();
        protocol.clipGroupId = new Guid(groupId);
        protocol.clipId = new Guid(clipId);
        protocol.matrix = matrix.getMatrix22();
        // Only the offsets are scaled, from IntHolder units to view pixels. For example, offsetX =
        // 100, first = 1000 and viewWidth = 1920 give 192.
        protocol.matrix.offsetX = protocol.matrix.offsetX / (float) IntHolder.first * viewWidth;
        protocol.matrix.offsetY = protocol.matrix.offsetY / (float) IntHolder.second * viewHeight;
        return protocol;
    }

    public static ClearClipGroupProtocol createClearClipGroupProtocol(String groupId) {
        ClearClipGroupProtocol protocol = new ClearClipGroupProtocol();
        protocol.groupId = new Guid(groupId);
        return protocol;
    }

    public static NewClipGroupProtocol createNewClipGroupProtocol(ClipGroup clipGroup) {
        NewClipGroupProtocol protocol = new NewClipGroupProtocol();
        protocol.data = clipGroup.getClipGroupDataShell();
        return protocol;
    }

    public static ChangeVideoStateProtocol createChangeVideoStateProtocol(String sessionId, boolean isEnableVideo) {
        return new ChangeVideoStateProtocol(sessionId, isEnableVideo ? (byte) 1 : (byte) 0);
    }

    public static ChangeAudioStateProtocol createChangeAudioStateProtocol(String sessionId, boolean isEnableAudio) {
        return new ChangeAudioStateProtocol(sessionId, isEnableAudio ? (byte) 1 : (byte) 0);
    }


    public static ChangeStreamStateProtocol createChangeStreamStateProtocol(String sessionId, boolean isEnableStream) {
        return new ChangeStreamStateProtocol(sessionId, isEnableStream ? (byte) 1 : (byte) 0);
    }

    public static StartShareProtocol createStartShareProtocol() {
        return new StartShareProtocol();
    }

    public static StopShareProtocol createStopShareProtocol() {
        return new StopShareProtocol();
    }

    /**
     * Identical to createTransformClipProtocol except that the scale value is also carried.
     */
    public static TransformClipProtocol createScaledTransformClipProtocol(Matrix matrix, double scale, String clipGroupId, String clipId, float viewWidth, float viewHeight) {
        TransformClipProtocol protocol = new TransformClipProtocol();
        protocol.clipGroupId = new Guid(clipGroupId);
        protocol.clipId = new Guid(clipId);
        protocol.matrix = matrix.getMatrix22();
        protocol.scale = scale;
        protocol.matrix.offsetX = protocol.matrix.offsetX / (float) IntHolder.first * viewWidth;
        protocol.matrix.offsetY = protocol.matrix.offsetY / (float) IntHolder.second * viewHeight;
        return protocol;
    }


    public static ChangePermissionProtocol createChangePermissionProtocol (boolean isPermissionOpened){
        ChangePermissionProtocol protocol = new ChangePermissionProtocol();
        protocol.isPermissionOpened = isPermissionOpened?(byte)1:(byte)0;
        return protocol;
    }

    public static MuteAllProtocol createMuteAllProtocol(){
        MuteAllProtocol protocol = new MuteAllProtocol();
        return protocol;
    }

}
