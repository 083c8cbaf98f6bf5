/*
 * Runnable that imports a package on the executor thread. It loads a VpdPackage, caps the clip
 * count so the board stays within 100, and builds a ClipGroup. It rescales every stroke and
 * element from the package's canvas to the board's and adds the clips one at a time, posting
 * events. It then picks the active clip, updates the meeting view and reports results through
 * toasts posted to the main looper. Unless cancelled, it ends by calling the owner's
 * finishCallback and closing the loading indicator.
 */
package com.galdara.maxnerva.fragments.clipimport;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.ClipGroup;
import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.bean.MetaData;
import com.galdara.maxnerva.model.bean.Point;
import com.galdara.maxnerva.model.bean.Stroke;
import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.galdara.maxnerva.util.ImageCompressor;
import com.galdara.maxnerva.util.LoadingUtils;
import com.lorrito.datalayer.isd.op.VpdAccessor;
import com.lorrito.datalayer.isd.op.VpdPackage;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

class ImportTask implements Runnable {
    final ClipImporter owner;
    final File file;
    final boolean overwrite;
    final Context context;

    ImportTask(ClipImporter clipImporter, File file, boolean overwrite, Context context) {
        this.owner=clipImporter;
        this.file=file;
        this.overwrite=overwrite;
        this.context=context;
    }

    @Override
    public void run() {
        RandomAccessFile randomAccessFile = null;
        VpdPackage vp;
        try {
            // The file is opened read-only and closed in the finally block.
            randomAccessFile=new RandomAccessFile(file.getAbsolutePath(), "r");
            vp= VpdAccessor.Load(randomAccessFile);
            // The load is capped to the free space: a 30-clip package appended to a board of 85
            // loads 15. With overwrite, oldCount is 0, so up to 100 load.
            int clipsToLoad=vp.getClipData().getCount();
            final int oldCount= overwrite ? 0 : GlobalState.getActiveBoardModel().getClipCount();
            if (100-oldCount<clipsToLoad){
                clipsToLoad=100-oldCount;
            }

            ClipGroup clipGroup = new ClipGroup(vp, clipsToLoad);
            MetaData metaData = GlobalState.getActiveBoardModel().getClipGroup().getMetaData();
            // The ratio is package size over board size: a 1920-wide package on a 960-wide board
            // gives xRatio 2, so x 800 becomes 400. It must be read before setMetaData replaces
            // the group's meta data.
            float xRatio = clipGroup.getMetaData().getWidth() / metaData.getWidth();
            float yRatio = clipGroup.getMetaData().getHeight() / metaData.getHeight();

            clipGroup.setId(GlobalState.getActiveBoardModel().getClipGroup().getId());
            clipGroup.setMetaData(GlobalState.getActiveBoardModel().getClipGroup().getMetaData());
            clipGroup.setName(GlobalState.getActiveBoardModel().getClipGroup().getName());


            // Clearing happens only after the package has loaded and the group has been built, so
            // a file that fails to parse leaves the board untouched.
            if (overwrite){
                GlobalState.getActiveBoardModel().clearClips();
            }
            for(int i=0;i<clipGroup.getClipCount();i++){

                // Progress runs from 50 up to just under 100. With 4 clips, i = 0 gives 50 and i =
                // 3 gives (4+3) × 100 / 8 = 87.5, which is truncated to 87.
                int progress = (int)((clipGroup.getClipCount()+i) * 100f / (2 * clipGroup.getClipCount()));
                LoadingUtils.setProgress(progress);
                // A cancel keeps the clips already added and returns; the finally block still
                // closes the file, but finishCallback and the loading dismissal below are skipped.
                if (owner.cancelled){
                    owner.notifyListeners();
                    return;
                }

                Clip clip = clipGroup.getClipAtIndex(i);

                for (int m=0;m<clip.getStrokes().size();m++){
                    Stroke stroke = clip.getStrokes().get(m);
                    for (int n=0;n<stroke.getPoints().size();n++){
                        stroke.getPoints().get(n).setX(stroke.getPoints().get(n).getX()/xRatio);
                        stroke.getPoints().get(n).setY(stroke.getPoints().get(n).getY()/yRatio);

                        // The path is rebuilt once per stroke, after its last point is scaled; a
                        // stroke with no points never gets setPath.
                        if (n==stroke.getPoints().size()-1){
                            stroke.setPath();
                        }
                    }
                }
                for (int n=0;n<clip.getElements().size();n++){
                    final Element element = clip.getElements().get(n);
                    // Element offset, size and location are divided by the same ratios as the
                    // stroke points.
                    element.getMatrix().offsetX = element.getMatrix().offsetX/xRatio;
                    element.getMatrix().offsetY = element.getMatrix().offsetY/yRatio;
                    element.setWidth(element.getWidth()/xRatio);
                    element.setHeight(element.getHeight()/yRatio);
                    element.setLocationX(element.getLocationX()/xRatio);
                    element.setLocationY(element.getLocationY()/yRatio);

                    // The callback rewrites this element's bitmap paths from the compression
                    // result.
                    ImageCompressor.compressWithDefaults(context,element.getElementDataUrl(),clipGroup.getId(),true,new ElementImageCallback(this,element));

                }
                GlobalState.getActiveBoardModel().addClipWithinLimit(clip);
                EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.NEW_CLIP));
                // The limit event is posted for each clip added while the board holds 100 or more
                // clips.
                if(GlobalState.getActiveBoardModel().getClipCount()>= 100){
                    EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CLIP_OUT_OF_LIMIT));
                }
            }
            // The active clip defaults to the board's first clip. When appending to a board that
            // already had clips, the first imported clip is chosen instead.
            String nextId = GlobalState.getActiveBoardModel().getClipGroup().getClips().get(0) != null?GlobalState.getActiveBoardModel().getClipGroup().getClips().get(0).getId():"";
            if (clipGroup.getClipCount()>0 && oldCount>0)
                nextId = clipGroup.getClipAtIndex(0).getId();
            GlobalState.getActiveBoardModel().getClipGroup().setActiveClipId(nextId);
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.NEW_GROUP));
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_ACTIVE_CLIP));
            if (MeetingSessionManager.getInstance().hasMeetingId())
                ((ClipEditorView)GlobalState.getActiveBoardModel()).setClipGroup(clipGroup);
            if (MeetingSessionManager.getInstance().hasMeetingId())
                ((ClipEditorView)GlobalState.getActiveBoardModel()).showClipById(nextId);
            // A capped load reports the shortfall. Toasts are posted to the main looper because
            // this code runs on an executor thread.
            if (clipsToLoad!=vp.getClipData().getCount())
                new Handler(Looper.getMainLooper()).post(new PartialLoadToast(this,clipGroup));
        } catch(Exception e){
            if (randomAccessFile!=null)
                try {
                    randomAccessFile.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            e.printStackTrace();
            // Any failure, whether in parsing, scaling or adding, shows the corrupt-file toast.
            new Handler(Looper.getMainLooper()).post(new CorruptFileToast(this));
        }finally {
            if (randomAccessFile!=null)
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

        }
        // Runs on the executor thread after both success and failure.
        if (owner.finishCallback!=null)
            owner.finishCallback.onFinished();
        LoadingUtils.setLoading(false);
        LoadingUtils.dismissLoading();
    }
}
