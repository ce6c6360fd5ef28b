/*
 * Runs each GET on a new thread: it builds the query from params, parses the JSON reply with Gson
 * and posts exactly one Message to the caller's handler. Code 0 means success, and then data is
 * parsed as TeamInfo for the name MyTeam and as a UserInfo array for any other name.
 */
package com.dorrivo.zph.net;

import android.os.Handler;
import android.os.Message;

import com.dorrivo.zph.bean.TeamInfo;
import com.dorrivo.zph.bean.UserInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Asks the server on a thread of its own. The reply reaches the handler: what by the request's name,
 * arg1 SUCCESS, FAILURE (obj the server's message) or ERROR (obj the exception).
 */
public class HttpRequester {

    public static final int SUCCESS = 0, FAILURE = 1, ERROR = 2;
    private static final HttpRequester INSTANCE = new HttpRequester();

    public static HttpRequester getInstance() {
        return INSTANCE;
    }

    public void request(Handler handler, Map<String, String> params, String name, String url) {
        new Thread(() -> {
            boolean team = name.equals("MyTeam");
            Message msg = handler.obtainMessage(team ? MessageWhat.TEAM_INFO : MessageWhat.USER_LIST);
            try {
                String query = url + "?";
                for (Map.Entry<String, String> param : params.entrySet()) {
                    // Each pair ends with &, so userid 1 and level A give url?userid=1&level=A& in
                    // the map's order; a null value throws and ends as ERROR.
                    query += param.getKey() + "=" + URLEncoder.encode(param.getValue(), "UTF-8") + "&";
                }
                Gson gson = new Gson();
                Reader reader = new InputStreamReader(new URL(query).openStream(), "UTF-8");
                JsonObject reply = gson.fromJson(reader, JsonObject.class);
                reader.close();
                // A reply without code, or an empty body, throws here and becomes ERROR, not
                // FAILURE.
                boolean success = reply.get("code").getAsInt() == 0;
                msg.obj = success ? gson.fromJson(reply.get("data"), team ? TeamInfo.class : UserInfo[].class) : reply.get("msg").getAsString();
                msg.arg1 = success ? SUCCESS : FAILURE;
            } catch (Exception e) {
                msg.obj = e;
                msg.arg1 = ERROR;
            }
            msg.sendToTarget();
        }).start();
    }
}
