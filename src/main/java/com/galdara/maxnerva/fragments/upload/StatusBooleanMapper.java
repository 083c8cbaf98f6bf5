/*
 * Maps each chunk upload reply to its status flag. A false status is passed on as a normal value,
 * not turned into an error.
 */
package com.galdara.maxnerva.fragments.upload;

import com.galdara.maxnerva.network.bean.VPanelResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class StatusBooleanMapper implements Function {

    final ClipUploadSubscriber subscriber;

    StatusBooleanMapper(ClipUploadSubscriber aClipUploadSubscriber) {
        this.subscriber = aClipUploadSubscriber;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        return mapStatus((VPanelResponse) o);
    }

    public ObservableSource<Boolean> mapStatus(@NonNull VPanelResponse aVPanelResponse) throws Exception {
        // UploadSuccessConsumer does not read this value, so a reply with status false still
        // counts toward progress.
        return Observable.just(aVPanelResponse.isStatus());
    }
}
