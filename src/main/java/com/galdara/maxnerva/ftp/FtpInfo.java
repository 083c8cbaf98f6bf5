package com.galdara.maxnerva.ftp;

/**
 * A saved FTP site (table FTP_INFO): where it is and the login the file browser connects with.
 */
public class FtpInfo {
    private Long id;
    private String host;
    private int port;
    private String userName;
    private String password;

    public FtpInfo(Long id, String host, int port, String userName, String password) {
        this.id = id;
        this.host = host;
        this.port = port;
        this.userName = userName;
        this.password = password;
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

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
