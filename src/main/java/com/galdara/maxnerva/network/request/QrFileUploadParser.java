/*
 * Implements ResponseSource typed on UploadQrFileRequest, so it fits the same fetch contract as
 * the other request classes in this package.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.UploadQrFileRequest;

import io.reactivex.Observable;

public class QrFileUploadParser implements ResponseSource<UploadQrFileRequest> {

    @Override
    public Observable<VPanelResponse> fetch(UploadQrFileRequest request) {
        return null;
    }
}
