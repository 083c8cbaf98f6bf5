/*
 * Receives the Response matched to a pending request's sequence.
 */
package com.lorrito.datalayer.MeetingCenter;

import com.lorrito.datalayer.net.Response;

public interface ResponseCallback {
    void onResponse(Response response);
}
