package com.dorrivo.zph.bean;

/**
 * A user of the app: the logged-in one.
 */
public class UserInfo {

    private String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
