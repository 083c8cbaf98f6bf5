/*
 * Wraps a response body so that its bytes pass through a ProgressForwardingSource. Content type
 * and length come straight from the original body; only the byte stream is replaced.
 */
package com.galdara.maxnerva.update.network;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody originalBody;

    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody originalBody) {
        this.originalBody = originalBody;
    }

    @Override
    public MediaType contentType() {
        return originalBody.contentType();
    }

    @Override
    public long contentLength() {
        return originalBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so repeated source() calls share one byte counter and one buffer
        // instead of restarting the count or splitting buffered bytes.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(originalBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ProgressForwardingSource(this, source);
    }
}
