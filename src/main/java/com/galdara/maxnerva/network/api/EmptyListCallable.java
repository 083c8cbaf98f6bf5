/*
 * Supplies a new mutable ArrayList on each call, for use as the starting container of a collect
 * step such as the one UploadProgressAccumulator fills.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.bean.VPanelResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class EmptyListCallable implements Callable<List<VPanelResponse>> {
    final FileUploadTask session;

    EmptyListCallable(FileUploadTask session) {
        this.session = session;
    }

    @Override
    public List<VPanelResponse> call() throws Exception {
        return newEmptyList();
    }

    public List<VPanelResponse> newEmptyList() throws Exception {
        // A fresh list per call keeps separate subscriptions from sharing accumulated responses.
        return new ArrayList<>();
    }
}
