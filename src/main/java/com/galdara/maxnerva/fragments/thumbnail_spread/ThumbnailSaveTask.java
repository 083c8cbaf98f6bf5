/*
 * Writes the bitmap to the given path, adds that image to the active clip as an element sized
 * IntHolder.first by IntHolder.second, and sends only that element to the remote board model. It
 * then posts RELOAD_CLIP and a MarkerEventAlpha so listeners redraw.
 */
package com.galdara.maxnerva.fragments.thumbnail_spread;

import android.graphics.Bitmap;

import com.galdara.maxnerva.fragments.eventbus.MarkerEventAlpha;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.galdara.maxnerva.util.BitmapUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;

// 保存图
class ThumbnailSaveTask implements Runnable {
    final Bitmap bitmap;
    final String imagePath;
    final ThumbnailCompareActivity activity;

    ThumbnailSaveTask(ThumbnailCompareActivity activity, Bitmap bitmap, String imagePath) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        BitmapUtils.saveBitmapToFile(bitmap, imagePath);

        // The active clip is read when the task runs, not when it is created, so the image goes to
        // whichever clip is active at that moment.
        Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
        Element element = clip.addElement(imagePath, IntHolder.first, IntHolder.second);

        GlobalState.getRemoteBoardModel().updateElements(clip, Collections.singletonList(element), null);

        // 触发刷新图片
        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.RELOAD_CLIP));
        EventBus.getDefault().post(new MarkerEventAlpha());
    }
}
