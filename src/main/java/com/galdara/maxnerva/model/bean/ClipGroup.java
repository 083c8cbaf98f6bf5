/*
 * Holds one group of Clip pages with an id, name, size metadata and active-clip id, and converts
 * it to and from two wire forms: VpdPackage (read by two constructors, written by getIsdPackage)
 * and ClipGroupDataShell (read by a constructor, merged in by resetClipGroupAttribute, written by
 * getClipGroupDataShell). Clips stay in a CopyOnWriteArrayList, so iterating never throws on
 * concurrent edits. The active clip is kept only as an id and found by scanning that list. addClip
 * and both counters lock on ClipGroup.class, so those calls wait on each other across every
 * ClipGroup instance.
 */
package com.galdara.maxnerva.model.bean;

import android.text.TextUtils;

import com.galdara.maxnerva.util.LoadingUtils;
import com.lorrito.datalayer.isd.format.IsdClip;
import com.lorrito.datalayer.isd.op.ListClipDataProvider;
import com.lorrito.datalayer.isd.op.VpdPackage;
import com.lorrito.datalayer.potocol.meetingProtocol.ClipGroupDataShell;
import com.lorrito.datalayer.share.ClipDataShell;
import com.lorrito.datalayer.share.Guid;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class ClipGroup {

    private String id;
    private String name;
    /**
     * May be null, as when no loaded clip matched; getActiveClipId turns null into "".
     */
    private String activeClipId;
    private MetaData metaData;//长宽信息
    /**
     * resetClipGroupAttribute swaps in a new list, so a list taken earlier from getClips() no
     * longer shows later changes.
     */
    private CopyOnWriteArrayList<Clip> clips;//单页数据
    public ClipGroup(float width, float height) {
        clips = new CopyOnWriteArrayList<>();
        this.id = UUID.randomUUID().toString();
        this.metaData = new MetaData(width, height);
        this.name = "";
    }

    public ClipGroup(VpdPackage isdPackage) {
        clips = new CopyOnWriteArrayList<>();
        this.id = UUID.randomUUID().toString();
        this.metaData = new MetaData(isdPackage.meta);
        this.name = isdPackage.name;
        for (int i = 0; i < isdPackage.getClipData().getCount(); i++) {
            IsdClip isdClip = isdPackage.getClipData().get(i);
            Clip clip = new Clip(this);
            clip.reloadData(isdClip);
            addClip(clip);
            // Ids are matched as Guid strings, but the group keeps the new Clip's own getId() as
            // its active id.
            if (isdPackage.activeClipId.toString().equals(isdClip.clipId.toString())) {
                activeClipId = clip.getId();
            }
        }
    }


    public ClipGroup(VpdPackage isdPackage, int count) {
        clips = new CopyOnWriteArrayList<>();
        this.id = UUID.randomUUID().toString();
        this.metaData = new MetaData(isdPackage.meta);
        this.name = isdPackage.name;
        for (int i = 0; i < count; i++) {
            // Progress runs from 0 to under 50: with count 10, i = 9 gives 900 / 20 = 45.
            int progress = (int) ((i * 100.0f) / (count * 2));
            LoadingUtils.setProgress(progress);
            IsdClip isdClip = isdPackage.getClipData().get(i);
            Clip clip = new Clip(this);
            clip.reloadData(isdClip);
            addClip(clip);
            if (isdPackage.activeClipId.toString().equals(isdClip.clipId.toString())) {
                activeClipId = clip.getId();
            }
        }
    }


    public ClipGroup(ClipGroupDataShell clipGroupDataShell) {
        this.clips = new CopyOnWriteArrayList<>();
        id = clipGroupDataShell.id.toString();
        name = clipGroupDataShell.name;
        activeClipId = clipGroupDataShell.activeClipId.toString();
        metaData = new MetaData(clipGroupDataShell.metaData);
        // Clips are added straight to the list, so addClip's limit of 100 does not apply here.
        for (ClipDataShell clipDataShell : clipGroupDataShell.clips) {
            Clip clip = new Clip(clipDataShell, this);
            clip.isSend = false;
            clips.add(clip);
        }
    }


    public ClipGroup resetClipGroupAttribute(ClipGroupDataShell clipGroupDataShell) {
        id = clipGroupDataShell.id.toString();
        name = clipGroupDataShell.name;
        // The active id is assigned only inside this check, so other cases keep the current one.
        if (TextUtils.isEmpty(clipGroupDataShell.activeClipId.toString())) {
            activeClipId = clipGroupDataShell.activeClipId.toString();
        }
        metaData = new MetaData(clipGroupDataShell.metaData);
        // Order after the merge: clips from the shell first, then the clips that were already
        // here.
        CopyOnWriteArrayList<Clip> allClips = new CopyOnWriteArrayList<>();
        for (ClipDataShell clipDataShell : clipGroupDataShell.clips) {
            Clip clip = new Clip(clipDataShell, this);
            clip.isSend = false;
            allClips.add(clip);
        }
        for (int i = 0; i < clips.size(); i++) {
            Clip clip = clips.get(i);
            // Clips already present are flagged as sent and as not yet synchronized.
            clip.isSend = true;
            clip.hasSynchronized = false;
            allClips.add(clip);
        }
        clips = allClips;
        return this;
    }


    public ClipGroup getClipGroupWithoutCover() {
        // The loop walks a snapshot of the list, so removing covers inside it is allowed; it
        // changes this group itself and returns it.
        for (Clip clip : clips) {
            if (clip.isCover)
                clips.remove(clip);
        }
        return this;
    }

    public VpdPackage getIsdPackage() {
        VpdPackage VpdPackage = new VpdPackage();
        VpdPackage.activeClipId = new Guid(activeClipId);
        VpdPackage.groupId = new Guid(id);
        VpdPackage.name = name;
        VpdPackage.meta = metaData.getClipGroupMetaData();
        List<IsdClip> clipList = new ArrayList<>();
        for (Clip clip : clips) {
            IsdClip isdClip = clip.getIsdClip();
            clipList.add(isdClip);
        }
        VpdPackage.setClipData(new ListClipDataProvider(clipList));
        return VpdPackage;
    }

    public ClipGroupDataShell getClipGroupDataShell() {
        ClipGroupDataShell clipGroupDataShell = new ClipGroupDataShell();
        clipGroupDataShell.id = new Guid(id);
        clipGroupDataShell.metaData = metaData.getClipGroupMetaData();
        clipGroupDataShell.name = name;
        // A group that never had an active clip sends the blank id; a null id would drop its 16 bytes.
        clipGroupDataShell.activeClipId = new Guid(getActiveClipId());
        List<ClipDataShell> shellList = new ArrayList<>();
        for (int i = 0; i < clips.size(); i++) {
            shellList.add(clips.get(i).getClipDataShell());
        }
        clipGroupDataShell.clips = shellList.toArray(new ClipDataShell[clips.size()]);
        return clipGroupDataShell;
    }

    public Integer getClipCount() {
        return clips.size();
    }

    public MetaData getMetaData() {
        // Returns a clone so callers can't change the stored metadata, while setMetaData keeps
        // whatever object it is handed.
        return metaData.clone();
    }

    public String getActiveClipId() {
        return activeClipId == null ? "" : activeClipId;
    }

    public Clip getActiveClip() {
        for (Clip clip : clips) {
            if (getActiveClipId().equals(clip.getId())) {
                return clip;
            }
        }
        return null;
    }

    public void setActiveClipId(String activeClipId) {
        this.activeClipId = activeClipId;
    }

    public Integer getClipIndex(String clipId) {
        // Returns -1 both for a null id and for an id that is not in the list.
        if (clipId == null)
            return -1;
        for (int i = 0; i < clips.size(); i++) {
            if (clipId.equals(clips.get(i).getId()))
                return i;
        }
        return -1;
    }

    public Clip getClipAtIndex(Integer Index) {
        if (clips.size() == 0) return null;
        // An index out of range falls back to the first clip; only an empty group returns null.
        if (Index >= 0 && Index < clips.size()) {
            return clips.get(Index);
        }
        return clips.get(0);
    }

    public CopyOnWriteArrayList<Clip> getClips() {
        return clips;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setMetaData(MetaData metaData) {
        this.metaData = metaData;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void clearClip(){
        clips.clear();
    }

    public void addAllClip(ClipGroup clipGroup) {
        clips.clear();
        // The other group's Clip objects are added as they are, so both groups then hold the same
        // instances.
        clips.addAll(clipGroup.getClips());
    }

    public void addClip(Clip clip) {
        // The owner is set before the size check, so a clip refused at the limit still points to
        // this group.
        clip.setBelongClipGroup(this);
        synchronized (ClipGroup.class) {
            // Once 100 clips are held, further clips are dropped without notice.
            if (clips.size() < 100) {
                clips.add(clip);
            }
        }
    }

    public void removeClip(String clipId) {
        Clip clipDelete = getClipById(clipId);
        // An unknown id leaves the list as it was.
        if (clipDelete != null) clips.remove(clipDelete);
    }

    public Clip getClipById(String clipId) {
        for (Clip clip : clips) {
            // Compares from the clip's side, so a null clipId finds nothing and the method returns
            // null.
            if (clip.getId().equals(clipId)) {
                return clip;
            }
        }
        return null;
    }

    public int getSynchronizedCount() {
        // Takes the same class-wide lock as addClip, so counts are not taken while a clip is being
        // added.
        synchronized (ClipGroup.class) {
            int count = 0;
            for (Clip clip : clips) {
                if (clip.hasSynchronized) count++;
            }
            return count;
        }
    }

    public int getPreparedCount() {
        synchronized (ClipGroup.class) {
            int count = 0;
            for (Clip clip : clips) {
                if (clip.isPrepared) count++;
            }
            return count;
        }
    }

}
