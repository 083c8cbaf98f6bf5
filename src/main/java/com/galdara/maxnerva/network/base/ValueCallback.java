/*
 * SuccessConsumer calls onValue with each result just before onSucceed.
 */
package com.galdara.maxnerva.network.base;

public abstract class ValueCallback<T1, T2> implements ResultCallback<T2> {

    public abstract void onValue(T2 result);
}
