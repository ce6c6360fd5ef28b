/*
 * Carries the team summary that Gson builds from the data of a MyTeam reply. It has no setters, so
 * only Gson's reflection fills the fields, and the counts stay text that a screen can show without
 * parsing.
 */
package com.dorrivo.zph.bean;

/**
 * The team summary of a user, as the server computes it. Counts come as text, ready to show.
 */
public class TeamInfo {

    private String userpicurl;
    private String username;
    private String extensionid;
    private String wxcode;
    /**
     * Gson matches JSON keys to these field names exactly, so a key the reply lacks leaves its
     * field null.
     */
    private String ausercount;
    private String busercount;
    private String fusercount;
    private String tdinviter;
    private String ydinviter;

    public String getUserpicurl() { return userpicurl; }
    public String getUsername() { return username; }
    public String getExtensionid() { return extensionid; }
    public String getWxcode() { return wxcode; }
    public String getAusercount() { return ausercount; }
    public String getBusercount() { return busercount; }
    public String getFusercount() { return fusercount; }
    public String getTdinviter() { return tdinviter; }
    public String getYdinviter() { return ydinviter; }
}
