package com.galdara.maxnerva.network.bean;

/**
 * OSS STS credentials; expiration is "yyyy-MM-dd HH:mm:ss".
 */
public class GetAliyunOssTokenResult {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String expiration;
    private String endpoint;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
