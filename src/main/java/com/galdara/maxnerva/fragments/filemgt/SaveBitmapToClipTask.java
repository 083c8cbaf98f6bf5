/*
 * Runs as a TimerTask that writes a bitmap into the cache directory as a timestamped .jpg. It then
 * adds that path to the clip at the position held in IntHolder, posts the newest element on
 * EventBus and passes it to the fragment.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.util.StorageUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimerTask;

/**
 * 将位图保存为图片文件并作为元素插入剪贴板。
 */
class SaveBitmapToClipTask extends TimerTask {

    final Bitmap bitmap;

    final Clip clip;

    final FileChooseFragment fragment;

    SaveBitmapToClipTask(FileChooseFragment fragment, Bitmap bitmap, Clip clip) {
        this.fragment = fragment;
        this.bitmap = bitmap;
        this.clip = clip;
    }

    @Override
    public void run() {
        // The name has one-second resolution, so two saves within the same second build the same
        // path.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        String imagePath = StorageUtil.getCacheDirectory(fragment.getContext()) + File.separator + simpleDateFormat.format(new Date()) + ".jpg";
        fragment.saveBitmap(bitmap, imagePath);
        // Only the last element is posted and passed to addElementToClip, so this depends on
        // addElement appending to the end. If the list is empty, nothing is sent.
        clip.addElement(imagePath, IntHolder.first, IntHolder.second);
        List<Element> elements = clip.getElements();
        if (elements.size() != 0) {
            //将最后一个元素添加
            Element element = elements.get(elements.size() - 1);
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.ADD_ELEMENT, element));
            fragment.addElementToClip(clip, element);
        }
    }

}
