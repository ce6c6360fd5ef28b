/*
 * Helpers that ScreensTest imports statically, plus one test method used as an entry point, which
 * reads the userid from a system property and prints each field's resource name and text.
 */
package com.dorrivo.zph.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: saves a logged-in user (-Duserid, by default 1), launches TeamActivity as the launcher
 * would and prints what its text views show. The test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        for (TextView field : fields(start(System.getProperty("userid", "1")))) {
            System.out.println(field.getResources().getResourceEntryName(field.getId()) + ": " + field.getText());
        }
    }

    static TextView[] fields(TeamActivity a) {
        // The order is fixed, because ScreensTest.assertFields checks texts against these fields
        // by index.
        return new TextView[] {a.teamName, a.teamRecommend, a.teamWechatText, a.teamAgentOneText, a.teamAgentTwoText,
                a.teamFansText, a.teamToday, a.teamYesterday};
    }

    static void login(String userid) {
        // commit writes at once, so the activity built next reads this userid; the file name and
        // mode 0, which is MODE_PRIVATE, match what BaseActivity reads.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("userid", userid).commit();
    }

    static TeamActivity start(String userid) {
        login(userid);
        TeamActivity activity = Robolectric.buildActivity(TeamActivity.class).setup().get();
        // Callers then see the fields already filled from the MyTeam reply.
        awaitReply();
        return activity;
    }

    /** Waits, five seconds at most, until another thread posts to the main looper, then runs it. */
    static void awaitReply() {
        // Up to 100 naps of 50 ms make the five seconds; the loop ends as soon as the looper has
        // work, and idle then runs it, or runs nothing if time ran out.
        for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            LockSupport.parkNanos(50_000_000);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the looper after the click, or ButterKnife's debouncing drops the next one. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
