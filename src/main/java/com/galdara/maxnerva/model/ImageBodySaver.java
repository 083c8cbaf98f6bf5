/*
 * Second mapping step of the image download chain. It streams a ResponseBody into <elementId>.jpg
 * inside the directory StorageUtil returns for the clip group id, then emits the file's absolute
 * path as a one-item Observable. The copy watches the owner's shared isStopped flag, and a socket
 * failure sets that flag.
 */
package com.galdara.maxnerva.model;

import android.util.Log;

import com.galdara.maxnerva.util.StorageUtil;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.UpdateImageElementUrlProtocol;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;

import okhttp3.ResponseBody;

class ImageBodySaver implements Function {
    final MeetingClipGroupSync owner;
    final UpdateImageElementUrlProtocol protocol;

    ImageBodySaver(MeetingClipGroupSync meetingClipGroupSync, UpdateImageElementUrlProtocol updateImageElementUrlProtocol) {
        this.owner = meetingClipGroupSync;
        this.protocol = updateImageElementUrlProtocol;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return saveResponseBody((ResponseBody) obj);
    }

    public ObservableSource<String> saveResponseBody(ResponseBody responseBody) throws Exception {
        InputStream inputStream = responseBody.byteStream();
        String elementDirByName = StorageUtil.getElementDirByName(protocol.getClipGroupId().toString());
        String fileName = protocol.elementId + ".jpg";
        File file = new File(elementDirByName, fileName);
        // Rejects an elementId containing a path separator: File would split it into directories
        // and getName would differ, e.g. "a/b" gives "b.jpg". The input stream is closed before
        // the IOException.
        if (!file.getName().equals(fileName)) {
            inputStream.close();
            throw new IOException("Invalid element file name: " + fileName);
        }
        Log.d("TAG", "apply: file.path = " + file.getAbsolutePath());
        // Copies in 4096-byte chunks until read returns -1 or isStopped is set; a stop leaves a
        // partial file and its path is still emitted.
        byte[] bArr = new byte[4096];
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            while (true) {
                if (owner.isStopped) {
                    break;
                }
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
        } catch (SocketException e) {
            owner.isStopped = true;
            try {
                inputStream.close();
                fileOutputStream.close();
            } catch (Exception e2) {
            }
            throw e;
        }

        // Normal end: close errors are ignored so the path is still emitted.
        try {
            inputStream.close();
            fileOutputStream.close();
        } catch (Exception e2) {
        }
        return Observable.just(file.getAbsolutePath());
    }
}
