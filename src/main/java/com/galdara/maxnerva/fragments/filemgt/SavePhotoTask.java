/*
 * Runs as a TimerTask after a capture. It decodes the photo at the fragment's cameraImageFile,
 * saves it again under a timestamped name in the cache directory and deletes the source file. It
 * then adds the new path to the clip and posts and forwards the last element.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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
 * 拍照后，保存图片。
 */
//拍照保存拍照图片并插入剪贴板。
class SavePhotoTask extends TimerTask {

    final FileChooseFragment fragment;

    final Clip clip;

    SavePhotoTask(FileChooseFragment fragment, Clip clip) {
        this.fragment = fragment;
        this.clip = clip;
    }

    @Override
    public void run() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        String imagePath = StorageUtil.getCacheDirectory(fragment.getContext()) + File.separator + simpleDateFormat.format(new Date()) + ".jpg";
        // cameraImageFile must still point at the captured photo here. It is read first and
        // deleted only after saveBitmap, so the order of these steps matters.
        Bitmap bitmap = BitmapFactory.decodeFile(fragment.cameraImageFile.getAbsolutePath());
        fragment.saveBitmap(bitmap, imagePath);
        fragment.cameraImageFile.delete();
        clip.addElement(imagePath, IntHolder.first, IntHolder.second);
        // As in the bitmap task, the last element is posted with ADD_ELEMENT and then passed to
        // addElementToClip. Both steps are skipped when the clip is empty.
        List<Element> elements = clip.getElements();
        if (elements.size() != 0) {
            Element element = elements.get(elements.size() - 1);
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.ADD_ELEMENT, element));
            fragment.addElementToClip(clip, element);
        }
    }

}
