package com.galdara.maxnerva.ftp;

/**
 * A saved FTP site (table FTP_INFO); the file browser only lists them.
 */
public class FtpInfo {
    private Long id;
    private String host;

    public FtpInfo(Long id, String host) {
        this.id = id;
        this.host = host;
    }

    public FtpInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
