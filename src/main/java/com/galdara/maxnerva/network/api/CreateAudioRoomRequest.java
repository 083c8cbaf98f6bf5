/*
 * Wraps a parameterless request whose result is a CreateAudioRoomResult built locally rather than
 * parsed from the response.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.CreateAudioRoomResult;

import io.reactivex.Observable;

public class CreateAudioRoomRequest extends BaseRequest<CreateAudioRoomResult, Void> {
    public CreateAudioRoomRequest(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, ResponseSource<Void> source) {
        super(subscribeScheduler, observeScheduler, source);
    }

    @Override
    protected Observable<CreateAudioRoomResult> createObservable(String encodeResult) {
        // A new CreateAudioRoomResult is emitted with its default field values. Nothing from
        // encodeResult is copied into it.
        return Observable.just(new CreateAudioRoomResult());
    }
}
