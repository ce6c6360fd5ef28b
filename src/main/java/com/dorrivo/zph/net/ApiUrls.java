/*
 * Builds each endpoint from HOST; HttpRequester appends the query string to these.
 */
package com.dorrivo.zph.net;

/**
 * The server's addresses. HOST is this machine, where stubs/StubServer.java answers.
 */
public class ApiUrls {

    public static final String HOST = "http://localhost:18089/";
    public static final String MY_TEAM = HOST + "myteam";
    public static final String MY_LIST = HOST + "mylist";
}
