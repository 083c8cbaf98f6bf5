/*
 * Credential provider that gives the OSS SDK a federation token built from the key id, key secret
 * and security token of one fetched token result.
 */
package com.galdara.maxnerva.fragments.ossauth;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.galdara.maxnerva.network.bean.GetAliyunOssTokenResult;

class OssCredentialAdapter implements OSSCredentialProvider {
        final OssClientInitializer owner;
        final GetAliyunOssTokenResult result;

        OssCredentialAdapter(OssClientInitializer owner, GetAliyunOssTokenResult result) {
            this.owner = owner;
            this.result = result;
        }

        @Override
        public OSSFederationToken getFederationToken() throws ClientException {
            // Each call builds a new token object from the same stored result.
            String key = result.getAccessKeyId();
            String secret = result.getAccessKeySecret();
            String sessionToken = result.getSecurityToken();
            // This expiration value is a fixed constant and is not read from the token result's
            // own expiration.
            long expireAt = 300000;

            OSSFederationToken ossFederationToken = new OSSFederationToken(key, secret, sessionToken, expireAt);
            return ossFederationToken;
        }
    }
