/*
 * Carries SIP connection details as five strings: a host account, the account, a server address, a
 * port and a password. They are set through the constructor or the setters.
 */
package com.galdara.maxnerva.network.bean;

public class GetSIPAccount {

    private String hostSIPAccount;
    private String sipAccount;
    private String sipIpAddress;
    /**
     * The port is a string, so nothing here checks that it is numeric or in range.
     */
    private String sipPort;
    private String sipPassword;


    /**
     * Declaring this constructor removes the implicit no-argument one. Arguments must follow the
     * order host account, account, address, port, password.
     */
    public GetSIPAccount(String hostSIPAccount, String sipAccount, String sipIpAddress, String sipPort, String sipPassword) {
        this.hostSIPAccount = hostSIPAccount;
        this.sipAccount = sipAccount;
        this.sipIpAddress = sipIpAddress;
        this.sipPort = sipPort;
        this.sipPassword = sipPassword;
    }

    public String getHostSIPAccount() {
        return hostSIPAccount;
    }

    public void setHostSIPAccount(String hostSIPAccount) {
        this.hostSIPAccount = hostSIPAccount;
    }

    public String getSipAccount() {
        return sipAccount;
    }

    public void setSipAccount(String sipAccount) {
        this.sipAccount = sipAccount;
    }

    public String getSipIpAddress() {
        return sipIpAddress;
    }

    public void setSipIpAddress(String sipIpAddress) {
        this.sipIpAddress = sipIpAddress;
    }

    public String getSipPort() {
        return sipPort;
    }

    public void setSipPort(String sipPort) {
        this.sipPort = sipPort;
    }

    public String getSipPassword() {
        return sipPassword;
    }

    public void setSipPassword(String sipPassword) {
        this.sipPassword = sipPassword;
    }


    @Override
    public String toString() {
        // The printed label is GetSIPAccountResult rather than the class name, so searches in logs
        // must use that text.
        return "GetSIPAccountResult{" +
                "hostSIPAccount='" + hostSIPAccount + '\'' +
                ", sipAccount='" + sipAccount + '\'' +
                ", sipIpAddress='" + sipIpAddress + '\'' +
                ", sipPort='" + sipPort + '\'' +
                ", sipPassword='" + sipPassword + '\'' +
                '}';
    }

}
