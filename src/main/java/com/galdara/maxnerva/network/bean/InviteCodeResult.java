package com.galdara.maxnerva.network.bean;

public class InviteCodeResult {
    private String invitationCode;

    public String getInvitationCode() {
        return invitationCode;
    }
}
