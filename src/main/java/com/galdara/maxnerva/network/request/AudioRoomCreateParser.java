/*
 * Creates an audio room. fetch ignores its Void argument, builds an ApiService from the shared
 * Retrofit client and returns the createAudioRoom Observable without extra parameters.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;

import io.reactivex.Observable;

public class AudioRoomCreateParser implements ResponseSource<Void> {

    @Override
    public Observable<VPanelResponse> fetch(Void request) {
        return RetrofitClient.getRetrofit().create(ApiService.class).createAudioRoom();
    }
}
