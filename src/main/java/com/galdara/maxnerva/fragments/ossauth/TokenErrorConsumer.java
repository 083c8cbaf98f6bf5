/*
 * Error handler for the token request. It prints the stack trace and leaves the cached token
 * unchanged, so the next refreshToken call repeats the same check.
 */
package com.galdara.maxnerva.fragments.ossauth;

import io.reactivex.functions.Consumer;

class TokenErrorConsumer implements Consumer {
        final OssTokenManager owner;
        TokenErrorConsumer(OssTokenManager manager) {
            owner = manager;
        }

        @Override
        public void accept(Object error) throws Exception {
            onTokenError((Throwable)error);
        }

        public void onTokenError(Throwable error) throws Exception {
            error.printStackTrace();
        }
    }
