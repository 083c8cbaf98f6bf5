/*
 * RxJava mapping step for image downloads: each UpdateImageElementUrlProtocol item is replaced by
 * the observable that RetrofitClient's API service returns for downloadFile on the item's URL, so
 * the next stage of the chain receives the downloaded ResponseBody.
 */
package com.galdara.maxnerva.model;

import com.galdara.maxnerva.network.RetrofitClient;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.UpdateImageElementUrlProtocol;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

class DownloadRequestMapper implements Function {
    final MeetingClipGroupSync owner;

    DownloadRequestMapper(MeetingClipGroupSync meetingClipGroupSync) {
        this.owner = meetingClipGroupSync;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // The raw Function hands over untyped items, so anything other than an
        // UpdateImageElementUrlProtocol fails here with ClassCastException.
        return fetchImageBody((UpdateImageElementUrlProtocol) obj);
    }

    public ObservableSource<ResponseBody> fetchImageBody(UpdateImageElementUrlProtocol updateImageElementUrlProtocol) throws Exception {
        return RetrofitClient.getApiService().downloadFile(updateImageElementUrlProtocol.getUrl());
    }
}
