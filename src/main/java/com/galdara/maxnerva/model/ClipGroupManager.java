package com.galdara.maxnerva.model;

import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.ClipGroup;
import com.galdara.maxnerva.model.eventbus.ClipEvent;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * All instances share one static clip group, so constructing a manager replaces the group seen by
 * every other instance.
 */
public class ClipGroupManager {
    public static ClipGroup currentClipGroup;

    public ClipGroupManager(ClipGroup currentClipGroup) {
        this.currentClipGroup = currentClipGroup;
    }

    public ClipGroup getClipGroup() {
        if (currentClipGroup == null) {
            // Created lazily using the IntHolder dimensions, so callers of this getter never
            // receive null.
            currentClipGroup = new ClipGroup(IntHolder.first, IntHolder.second);
        }
        return currentClipGroup;
    }

    public Integer getClipCount() {
        // Checks the field directly so that counting never creates a group as a side effect.
        if (currentClipGroup == null) {
            return 0;
        }
        return getClipGroup().getClipCount();
    }

    public Integer getClipIndex(String clipId) {
        return getClipGroup().getClipIndex(clipId);
    }

    public void activateClip(String id) {
        currentClipGroup.setActiveClipId(id);
        ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_ACTIVE_CLIP);
        EventBus.getDefault().post(clipEvent);
    }

    public Clip getActiveClip() {
        // Returns null both when there is no group and when the group has no clips, so callers
        // need one null check only.
        if (currentClipGroup == null || currentClipGroup.getClipCount() == 0) return null;
        return currentClipGroup.getActiveClip();
    }

    public int getActiveClipIndex() {
        Clip clip = getActiveClip();
        if(clip != null) {
            return currentClipGroup.getClipIndex(clip.getId());
        }
        // A result of -1 means there is no active clip.
        return -1;
    }

    public Clip getClipAtIndex(int index) {
        return currentClipGroup.getClipAtIndex(index);
    }

    public Clip addOrCoverClip(Clip clip, boolean isEditing) {
        // An incoming clip is always marked as filling, so the backward scan in a later call will
        // skip it.
        clip.isCover = false;
        clip.isFilling = true;
        if (!isEditing) {
            currentClipGroup.addClip(clip);
        } else {
            List<Clip> clips = currentClipGroup.getClips();
            // Walks back from the end through the trailing clips that are empty and not being
            // filled; it stops at the first clip that breaks the run.
            int i = clips.size() - 1;
            int coverIndex = -1;
            // 找到末尾连续的空白且未在填充的 clip 中最靠前的一个
            for (; i >= 0 && clips.get(i).isEmpty() && !clips.get(i).isFilling; i--) {
                coverIndex = i;
            }
            // For example, with clips [A, empty, empty], coverIndex ends at 1, and the clip at
            // index 1 is overwritten instead of appending a new one.
            if (coverIndex != -1) {
                Clip result = clips.get(coverIndex).coverFromClip(clip);
                result.isFilling = true;
                result.isCover = true;
                clip.isCover = true;
                // The caller's clip takes the id of the covered clip, so later protocols refer to
                // the clip that is already in the list.
                clip.setId(result.getId());
                result.dataChanged();
                clip = result;
            } else {
                // Appends directly to the list and bypasses addClip.
                clips.add(clip);
            }
        }
        return clip;
    }

    public void addClipWithinLimit(Clip clip) {
        // Checked once without the lock to return quickly, then checked again inside the lock so
        // two threads cannot both add the hundredth clip.
        if (currentClipGroup.getClipCount() == 100) {
            return;
        }
        synchronized (ClipGroupManager.class) {
            if (currentClipGroup.getClipCount() == 100) {
                return;
            }
            currentClipGroup.addClip(clip);
            // The limit event is posted only when this add brings the count to exactly 100.
            if(currentClipGroup.getClipCount() == 100) {
                ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.CLIP_OUT_OF_LIMIT);
                EventBus.getDefault().post(clipEvent);
            }
        }
    }

    public boolean isContentModified(Date date) {
        boolean isModified = false;
        for (int i = 0; i < currentClipGroup.getClipCount(); ++i) {
            if (currentClipGroup.getClipAtIndex(i).isContentModified(date)) {
                isModified = true;
                break;
            }
        }
        return isModified;
    }

    public void clearClips() {
        getClipGroup().clearClip();
        // After clearing, the count is always below the limit, so the not-out-of-limit event is
        // always posted.
        ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.CLIP_NOT_OUT_OF_LIMIT);
        EventBus.getDefault().post(clipEvent);

    }

    public void removeClip(Clip clip) {
        boolean isOutOfLimit = currentClipGroup.getClipCount() == 100;
        currentClipGroup.removeClip(clip.getId());
        boolean outOfLimit = currentClipGroup.getClipCount() < 100;
        // Notifies only on a transition from exactly 100 clips to fewer than 100.
        if (isOutOfLimit && outOfLimit) {
            ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.CLIP_NOT_OUT_OF_LIMIT);
            EventBus.getDefault().post(clipEvent);
        }
    }
}
