/*
 * Unwraps the API response inside fetchToken's flatMap. A successful status emits only the token
 * result; any other status turns the stream into an error.
 */
package com.galdara.maxnerva.fragments.ossauth;

import com.galdara.maxnerva.network.bean.CompleteDecodeVPanelResponse;
import com.galdara.maxnerva.network.bean.GetAliyunOssTokenResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class TokenResultMapper implements Function {
        final OssTokenManager owner;

        TokenResultMapper(OssTokenManager manager) {
            owner = manager;
        }

        @Override
        public Object apply(Object tokenResponse) throws Exception {
            // The unchecked cast assumes the API emits this response type.
            return unwrapTokenResult((CompleteDecodeVPanelResponse<GetAliyunOssTokenResult>)tokenResponse);
        }
       public ObservableSource<GetAliyunOssTokenResult> unwrapTokenResult(CompleteDecodeVPanelResponse<GetAliyunOssTokenResult> response) throws Exception{
           if(response.isStatus()) {
               return Observable.just(response.getResult());
           }

           // The error code becomes the Throwable's message, and the error reaches
           // TokenErrorConsumer through subscribe's error callback.
           return Observable.error(new Throwable(response.getErrorCode()));
       }
    }
