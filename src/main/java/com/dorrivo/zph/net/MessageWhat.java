/*
 * HttpRequester stores one of these in the what field of each reply.
 */
package com.dorrivo.zph.net;

/**
 * The what of each reply that HttpRequester posts, one per request name.
 */
public class MessageWhat {

    public static final int TEAM_INFO = 1;
    public static final int USER_LIST = 2;
}
