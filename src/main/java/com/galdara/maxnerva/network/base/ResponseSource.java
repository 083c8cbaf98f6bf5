/*
 * Supplies the raw server envelope for the given params. BaseRequest subscribes to it with the
 * subscribe scheduler.
 */
package com.galdara.maxnerva.network.base;

import com.galdara.maxnerva.network.bean.VPanelResponse;

import io.reactivex.Observable;

public interface ResponseSource<Params> {

    Observable<VPanelResponse> fetch(Params params);
}
