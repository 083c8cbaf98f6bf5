package com.galdara.maxnerva.fragments.service;

import com.galdara.maxnerva.fragments.eventbus.SaveFileProgressEvent;
import com.lorrito.datalayer.isd.op.VpdAccessor;
import com.lorrito.datalayer.isd.op.VpdPackage;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Reports each clip written by VpdAccessor.Save as a SaveFileProgressEvent out of the package's
 * clip count.
 */
class SaveFileProgressListener implements VpdAccessor.OnVpdSaveFileProgressListener {
    final SaveFileService service;
    final VpdPackage vpdPackage;
    final File saveFile;

    SaveFileProgressListener(SaveFileService service, VpdPackage vpdPackage, File saveFile) {
        this.service = service;
        this.vpdPackage = vpdPackage;
        this.saveFile = saveFile;
    }

    @Override
    public void onVpdSaveFileProgress(int position) {
        EventBus.getDefault().post(new SaveFileProgressEvent(position, vpdPackage.getClipData().getCount(), saveFile.getName()));
    }
}
