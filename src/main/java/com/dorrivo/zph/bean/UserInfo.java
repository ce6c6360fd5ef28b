/*
 * Gson fills both fields for each element of a MyList reply, while BaseActivity sets only userid;
 * toString lets ArrayAdapter show the name in a row.
 */
package com.dorrivo.zph.bean;

/**
 * A user of the app: the logged-in one, or one whom they invited.
 */
public class UserInfo {

    private String userid;
    private String username;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /** The name, which a list row shows. */
    @Override
    public String toString() {
        return username;
    }
}
