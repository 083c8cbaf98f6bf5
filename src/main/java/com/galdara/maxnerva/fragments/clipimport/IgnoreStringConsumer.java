/*
 * Casts each emitted item to String and discards it, so a subscription can be made without acting
 * on its values.
 */
package com.galdara.maxnerva.fragments.clipimport;

import io.reactivex.functions.Consumer;

class IgnoreStringConsumer implements Consumer {
    final ClipImporter fragment;

    IgnoreStringConsumer(ClipImporter clipImporter) {
        this.fragment = clipImporter;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        accept((String) obj);
    }

    public void accept(String s) throws Exception {
        // Emitted values are not used.
    }
}
