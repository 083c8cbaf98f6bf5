/*
 * Routes a local file to a viewer by its extension. Images, .vpd files and office or PDF documents
 * each post an OpenLocalFileEvent carrying a different index and the absolute path, followed by a
 * DismissFileBrowserEvent, on the default EventBus. Any other file shows a toast and dismisses the
 * loading indicator instead.
 */
package com.weltarex.filebrowser.base;

import com.galdara.maxnerva.model.eventbus.event.OpenLocalFileEvent;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;
import com.weltarex.filebrowser.CloudGlobal;
import com.weltarex.filebrowser.bean.event.DismissFileBrowserEvent;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class OpenFileExecuter {

    /**
     * The pattern must match the whole name. Extensions are matched case-insensitively, like
     * images.
     */
    private static final String fileRegex = "(?i)(.*)" + "\\."
            + "(ppt|pptx|doc|docx|pdf)";

    /**
     * File is used here only to parse the name and form the absolute path; nothing on disk is
     * read.
     */
    public static void openFile(String openFilePath) {
        File file = new File(openFilePath);
        // The checks run in order: image extensions, then .vpd, then the regex, and the first
        // match wins. Only the .vpd check is case-sensitive, so "A.VPD" falls through to the
        // toast.
        if (isImageExtension(file.getName())) {
            OpenLocalFileEvent openLocalFileEvent = new OpenLocalFileEvent();
            // The three branches differ only in this index: 1 for an image, 2 for .vpd and 3 for a
            // document.
            openLocalFileEvent.setIndex(1);
            openLocalFileEvent.setLabel(file.getAbsolutePath());
            EventBus.getDefault().post(openLocalFileEvent);
            EventBus.getDefault().post(new DismissFileBrowserEvent());
        } else if (file.getName().endsWith(".vpd")){// 打开本地上传vpd
            OpenLocalFileEvent openLocalFileEvent = new OpenLocalFileEvent();
            openLocalFileEvent.setIndex(2);
            openLocalFileEvent.setLabel(file.getAbsolutePath());
            EventBus.getDefault().post(openLocalFileEvent);
            EventBus.getDefault().post(new DismissFileBrowserEvent());
        }else if (file.getName().matches(fileRegex)){ // 打开本地上传文件
            OpenLocalFileEvent openLocalFileEvent = new OpenLocalFileEvent();
            openLocalFileEvent.setIndex(3);
            openLocalFileEvent.setLabel(file.getAbsolutePath());
            EventBus.getDefault().post(openLocalFileEvent);
            EventBus.getDefault().post(new DismissFileBrowserEvent());
        } else {
            ToastUtils.showShortToast(CloudGlobal.sContext,"这类型的文件不支持");
            LoadingUtils.dismissLoading();
        }
    }

    /**
     * 是否是图片
     *
     * @param path
     * @return
     */
    private static boolean isImageExtension(String path) {
        // The name is lower-cased for each test. Only these four extensions count as images, so
        // ".gif" or ".webp" fall through to the later checks.
        if (path.toLowerCase().endsWith(".jpg")
                || path.toLowerCase().endsWith(".jpeg")
                || path.toLowerCase().endsWith(".png")
                || path.toLowerCase().endsWith(".bmp")) {
            return true;
        }
        return false;
    }


}
