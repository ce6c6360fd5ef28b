/*
 * Base for the app's screens: onCreate stores the application context for AppUtils and loads the
 * saved userid. One handler, shared by a screen's requests, sends each HttpRequester reply to one
 * of three callbacks that subclasses must provide.
 */
package com.dorrivo.zph.defined;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.dorrivo.zph.bean.UserInfo;
import com.dorrivo.zph.net.HttpRequester;
import com.dorrivo.zph.utils.AppUtils;

import java.util.Map;

/**
 * Holds the logged-in user and hands each reply of HttpRequester to onSuccess, onFailure (a refusal
 * from the server) or onError (a failed request).
 */
public abstract class BaseActivity extends FragmentActivity {

    public UserInfo userInfo = new UserInfo();
    protected Map<String, String> requestParams;
    /**
     * Made while the activity is built on the main thread, so replies posted from HttpRequester's
     * thread run there; any arg1 other than SUCCESS or FAILURE, ERROR included, reaches onError.
     */
    protected Handler handler = new Handler(msg -> {
        if (msg.arg1 == HttpRequester.SUCCESS) {
            onSuccess(msg);
        } else if (msg.arg1 == HttpRequester.FAILURE) {
            onFailure(msg);
        } else {
            onError(msg);
        }
        return true;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppUtils.copyToClipboard reads this static field and throws until some activity has set
        // it.
        AppUtils.context = getApplicationContext();
        // The user that a login saved; sign-in itself is not part of this app.
        userInfo.setUserid(getSharedPreferences("user", MODE_PRIVATE).getString("userid", ""));
    }

    public abstract void onSuccess(Message t);

    public abstract void onFailure(Message t);

    public abstract void onError(Message t);

    protected void goBack() {
        finish();
    }

    protected void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
