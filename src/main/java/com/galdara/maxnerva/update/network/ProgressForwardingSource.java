/*
 * Wraps a source and, after every read, posts a DownloadProgressEvent to the default EventBus
 * carrying the running byte total, the body length and an end-of-stream flag.
 */
package com.galdara.maxnerva.update.network;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressForwardingSource extends ForwardingSource {

    final ProgressResponseBody wrapper;
    long bytesRead = 0L;

    ProgressForwardingSource(ProgressResponseBody wrapper, Source source) {
        super(source);
        this.wrapper = wrapper;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesReadThisTime = super.read(sink, byteCount);
        // A return of -1 marks end of stream and adds 0. On a 1000-byte body, reads of 600, then
        // 400, then -1 post (600,1000,false), (1000,1000,false) and (1000,1000,true).
        bytesRead += bytesReadThisTime != -1 ? bytesReadThisTime : 0L;
        org.greenrobot.eventbus.EventBus.getDefault().post(new DownloadProgressEvent(bytesRead, wrapper.contentLength(), bytesReadThisTime == -1L));
        return bytesReadThisTime;
    }
}
