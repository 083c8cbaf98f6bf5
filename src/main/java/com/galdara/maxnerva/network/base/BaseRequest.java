/*
 * Runs a remote call in three stages: the ResponseSource fetches a raw VPanelResponse on the
 * subscribe scheduler, ResponseMapper turns it into the subclass's typed stream or an error, and
 * SuccessConsumer or ErrorConsumer pass the outcome to the caller's ResultCallback on the observe
 * scheduler. ResponseMapper writes the package-private errorCode field, then calls handleErrorCode
 * and createThrowable. One CompositeDisposable holds every subscription, so dispose cancels all
 * requests still running.
 */
package com.galdara.maxnerva.network.base;

import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.exception.ErrorCode;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseRequest<T, Params> implements Requester<T, Params> {
    /**
     * RxJava disposes anything added to a composite that is already disposed, so after dispose any
     * later request is cancelled at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    protected ResponseSource<Params> source;
    protected SchedulerProvider subscribeScheduler;
    protected SchedulerProvider observeScheduler;
    /**
     * Each request call overwrites this, so when calls overlap it holds only the most recent
     * params.
     */
    private Params params;
    String errorCode;

    public BaseRequest(SchedulerProvider subscribeScheduler,
                       SchedulerProvider observeScheduler,
                       ResponseSource<Params> source) {
        this.source = source;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    public Params getParams() {
        return params;
    }

    protected abstract Observable<T> createObservable(String result);

    @Override
    public void request(Params params, final ResultCallback<T> callback) {
        this.params = params;
        // flatMap sits before observeOn, so ResponseMapper and createObservable run on whatever
        // thread the source emits on, and only the callbacks move to the observe scheduler.
        Disposable d = requestRemote(params)
                .subscribeOn(subscribeScheduler.getScheduler())
                .flatMap(new ResponseMapper(this))
                .observeOn(observeScheduler.getScheduler())
                .subscribe(new SuccessConsumer(this, callback), new ErrorConsumer(this, callback));

        disposables.add(d);
    }

    private Observable<VPanelResponse> requestRemote(Params params) {
        return source.fetch(params);
    }

    public void handleErrorCode(String errorCode) {
        ErrorCode error = ErrorCode.parseErrorCode(errorCode);
        // Invalid or expired sessions drop the stored access token
        if (error == ErrorCode.ACCESS_TOKEN_INVALID || error == ErrorCode.ACCESS_TOKEN_TIMEOUT
                || error == ErrorCode.ACCOUNT_EXPIRED || error == ErrorCode.ACCOUNT_STATE_DISABLE) {
            UserSession.setAccessToken("");
        }
    }

    public VPanelThrowable createThrowable(String code) {
        return new VPanelThrowable(code, code);
    }

    protected String getErrorCode() {
        return errorCode;
    }

    public void dispose() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }
}
