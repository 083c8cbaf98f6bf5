/*
 * Maps request params to a stream of decoded envelopes that wrap a typed result, not the raw
 * VPanelResponse.
 */
package com.galdara.maxnerva.network.base;

import com.galdara.maxnerva.network.bean.CompleteDecodeVPanelResponse;

import io.reactivex.Observable;

/**
 * 解析请求后的网络数据
 * P  params
 * T  result
 */
public interface RequestDecoder<P, T> {

    Observable<CompleteDecodeVPanelResponse<T>> decode(P params);

}
