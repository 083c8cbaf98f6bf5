/*
 * The contract BaseRequest implements: start a call with params and get the outcome through the
 * callback.
 */
package com.galdara.maxnerva.network.base;

public interface Requester<T, Params> {

    void request(Params params, ResultCallback<T> callback);

}
