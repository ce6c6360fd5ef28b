package com.dorrivo.zph.net;

import android.os.Handler;
import android.os.Message;

import com.dorrivo.zph.bean.TeamInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Asks the server on a thread of its own and posts the reply to the given handler: what by the
 * request's name, arg1 SUCCESS, FAILURE or ERROR, obj the data, the server's message or the exception.
 */
public class HttpRequester {

    public static final int SUCCESS = 0, FAILURE = 1, ERROR = 2;
    private static final HttpRequester INSTANCE = new HttpRequester();

    public static HttpRequester getInstance() {
        return INSTANCE;
    }

    public void request(Handler handler, Map<String, String> params, String name, String url) {
        new Thread(() -> {
            Message msg = handler.obtainMessage(MessageWhat.TEAM_INFO);
            try {
                String query = url + "?";
                for (Map.Entry<String, String> param : params.entrySet()) {
                    query += param.getKey() + "=" + URLEncoder.encode(param.getValue(), "UTF-8") + "&";
                }
                Reader reader = new InputStreamReader(new URL(query).openStream(), "UTF-8");
                // {"code":0,"data":...} or {"code":1,"msg":"..."}
                JsonObject reply = new Gson().fromJson(reader, JsonObject.class);
                reader.close();
                boolean success = reply.get("code").getAsInt() == 0;
                msg.obj = success ? new Gson().fromJson(reply.get("data"), TeamInfo.class) : reply.get("msg").getAsString();
                msg.arg1 = success ? SUCCESS : FAILURE;
            } catch (Exception e) {
                msg.obj = e;
                msg.arg1 = ERROR;
            }
            msg.sendToTarget();
        }).start();
    }
}
