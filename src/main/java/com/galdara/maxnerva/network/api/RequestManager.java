/*
 * Runs a request built by a RequestDecoder and delivers the outcome to a ResultCallback. The
 * decoder's Observable of CompleteDecodeVPanelResponse is subscribed on one scheduler and
 * unwrapped by ResponseMapper. It is then observed on the second scheduler and finished by
 * SuccessConsumer or ErrorConsumer. Each subscription is kept in one CompositeDisposable, so
 * dispose cancels every request still running.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.RequestDecoder;
import com.galdara.maxnerva.network.base.Requester;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.CompleteDecodeVPanelResponse;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RequestManager<T, P> implements Requester<T, P> {
    /**
     * Holds every subscription started by request, so one dispose call cancels them all.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private RequestDecoder<P, T> responseMapper;
    private SchedulerProvider subscribeScheduler;
    private SchedulerProvider observeScheduler;

    public RequestManager(SchedulerProvider subscribeScheduler,
                          SchedulerProvider observeScheduler,
                          RequestDecoder<P, T> responseMapper) {
        this.responseMapper = responseMapper;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    @Override
    public void request(P params, final ResultCallback<T> responseCallback) {
        // ResponseMapper comes before observeOn, so unwrapping happens before the switch. Only the
        // two consumers, and so the callback, run on the observe scheduler.
        Disposable disposable = requestObservable(params)
                .subscribeOn(subscribeScheduler.getScheduler())
                .flatMap(new ResponseMapper(this))
                .observeOn(observeScheduler.getScheduler())
                .subscribe(new SuccessConsumer(this, responseCallback), new ErrorConsumer(this, responseCallback));
        disposables.add(disposable);
    }

    private Observable<CompleteDecodeVPanelResponse<T>> requestObservable(P params) {
        return responseMapper.decode(params);
    }

    VPanelThrowable createThrowable(String err) {
        // The error code fills both constructor arguments, so "1001" gives VPanelThrowable("1001",
        // "1001").
        VPanelThrowable throwable = new VPanelThrowable(err, err);
        return throwable;
    }

    public void dispose() {
        // After dispose the composite stays disposed. RxJava disposes any Disposable added to it
        // later at once, so a request started afterwards is cancelled straight away.
        if (!disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }
}
