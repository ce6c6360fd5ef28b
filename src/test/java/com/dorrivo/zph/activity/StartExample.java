package com.dorrivo.zph.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, as the launcher would: saves a logged-in user (-Duserid, by default 1 of the stub data),
 * launches TeamActivity, waits for the reply and prints what each text view shows. The test run
 * leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        print(start(System.getProperty("userid", "1")).findViewById(android.R.id.content));
    }

    static TeamActivity start(String userid) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("userid", userid).commit();
        TeamActivity activity = Robolectric.buildActivity(TeamActivity.class).setup().get();
        awaitReply();
        return activity;
    }

    /** Waits, five seconds at most, until another thread posts to the main looper, then runs it. */
    static void awaitReply() {
        for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            LockSupport.parkNanos(50_000_000);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks, then runs the looper, so that ButterKnife's debouncing takes the next click. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void print(View view) {
        if (view instanceof TextView && view.getId() != View.NO_ID) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
