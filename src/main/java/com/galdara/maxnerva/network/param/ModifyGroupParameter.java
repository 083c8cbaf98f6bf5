/*
 * Holds a group's system id together with an old and a new password string for a group
 * modification request. All three fields are plain mutable strings that stay null until their
 * setters run, and toString renders each one quoted.
 */
package com.galdara.maxnerva.network.param;

public class ModifyGroupParameter {
    private String groupSysId;
    private String oldPwd;
    private String newPwd;

    public String getGroupSysId() {
        return groupSysId;
    }

    public void setGroupSysId(String groupSysId) {
        this.groupSysId = groupSysId;
    }

    public String getOldPwd() {
        return oldPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    @Override
    public String toString() {
        return "ModifyGroupParameter{" +
                "groupSysId='" + groupSysId + '\'' +
                ", oldPwd='" + oldPwd + '\'' +
                ", newPwd='" + newPwd + '\'' +
                '}';
    }
}
