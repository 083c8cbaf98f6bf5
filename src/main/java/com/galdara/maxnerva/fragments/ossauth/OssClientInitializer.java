/*
 * Success handler for the token request. It casts the emitted value, caches it on OssTokenManager,
 * and builds an OSS client whose credentials come from that token.
 */
package com.galdara.maxnerva.fragments.ossauth;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.galdara.maxnerva.fragments.ActivityHolder;
import com.galdara.maxnerva.network.bean.GetAliyunOssTokenResult;

import io.reactivex.functions.Consumer;

class OssClientInitializer implements Consumer {
        final OssTokenManager owner;

        OssClientInitializer(OssTokenManager manager) {
            owner = manager;
        }

        @Override
        public void accept(Object result) throws Exception {
            initOssClient((GetAliyunOssTokenResult) result);
        }

        public void initOssClient(GetAliyunOssTokenResult tokenResult) throws Exception {
            String key = tokenResult.getAccessKeyId();
            // Caching here is what lets refreshToken skip the network until the token nears
            // expiry.
            OssTokenManager.cachedToken = tokenResult;

            OSSCredentialProvider credentialProvider = new OssCredentialAdapter(this, tokenResult);
            // Uses the activity in ActivityHolder as the context and the endpoint delivered with
            // the token.
            OSSClient oss = new OSSClient(ActivityHolder.activity, tokenResult.getEndpoint(), credentialProvider);
        }
    }
