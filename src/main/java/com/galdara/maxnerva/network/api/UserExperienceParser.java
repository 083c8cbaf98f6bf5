/*
 * Maps a JSON response string onto a UserExperienceBean and emits it once through the
 * createObservable hook of BaseRequest, whose request parameter type here is Void.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.UserExperienceBean;

import io.reactivex.Observable;

public class UserExperienceParser extends BaseRequest<UserExperienceBean, Void> {

    public UserExperienceParser(SchedulerProvider subscribeScheduler,
                                SchedulerProvider observeScheduler,
                                ResponseSource<Void> responseSource) {
        super(subscribeScheduler, observeScheduler, responseSource);
    }

    @Override
    protected Observable<UserExperienceBean> createObservable(String responseValue) {
        // An empty response makes Gson return null, and Observable.just rejects a null item.
        UserExperienceBean ux = new Gson().fromJson(responseValue, UserExperienceBean.class);
        // just emits the one bean and then completes.
        return Observable.just(ux);

    }
}
