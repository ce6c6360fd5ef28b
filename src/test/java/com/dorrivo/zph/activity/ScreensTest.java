/*
 * Robolectric tests of the team screen and the agent list screen, run against the server at
 * ApiUrls.HOST, so the expected names and counts follow that server's users. Each test saves a
 * userid and starts a screen. It then waits until the background reply is posted to the main
 * looper and checks text views, list rows, the clipboard, the toast or the started intents.
 */
package com.dorrivo.zph.activity;

import static com.dorrivo.zph.activity.StartExample.awaitReply;
import static com.dorrivo.zph.activity.StartExample.click;
import static com.dorrivo.zph.activity.StartExample.fields;
import static com.dorrivo.zph.activity.StartExample.login;
import static com.dorrivo.zph.activity.StartExample.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListAdapter;

import com.dorrivo.zph.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Checks the fields in the order StartExample.fields gives them; if fewer texts than fields
     * are passed, the remaining fields go unchecked.
     */
    static void assertFields(TeamActivity activity, String... texts) {
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], fields(activity)[i].getText().toString());
        }
    }

    /**
     * Logs in as user 1 before building, so BaseActivity's onCreate reads that userid; the
     * position extra picks which list the screen shows.
     */
    static AgentActivity open(int position) {
        login("1");
        return Robolectric.buildActivity(AgentActivity.class, new Intent().putExtra("position", position)).setup().get();
    }

    static void assertList(int position, String title, String... names) {
        AgentActivity activity = open(position);
        // The fragment's request runs on its own thread, so the adapter exists only after this
        // wait.
        awaitReply();
        assertEquals(title, activity.mTitle.getText().toString());
        ListAdapter list = ((ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment)).getListAdapter();
        // Checking the count first makes a missing or extra row fail even when the listed names
        // match.
        assertEquals(names.length, list.getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], list.getItem(i).toString());
        }
    }

    @Test
    public void showsTheSummaryThatTheServerComputed() {
        TeamActivity activity = start("1");
        // The counts arrive as text, here 2 A-level, 1 B-level and 3 fans, then 2 joined today and
        // 1 yesterday, in the order of the fields.
        assertFields(activity, "张三", "ZS1001", "zhangsan_wx", "2", "1", "3", "2", "1");
        // A second wait, for the avatar that loadImage fetches on its own thread.
        awaitReply();
        assertNotNull(((BitmapDrawable) activity.teamImage.getDrawable()).getBitmap());
    }

    @Test
    public void anUnknownUserLeavesTheFieldsAsTheLayoutHasThem() {
        // Userid 999 gets a refusal, so every field keeps the empty text it started with.
        assertFields(start("999"), "", "", "", "", "", "", "", "");
    }

    @Test
    public void copiesTheShownWechatId() {
        TeamActivity activity = start("2");
        click(activity.teamWechatCopy);
        assertEquals("lisi88", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        assertEquals("微信号已复制到剪贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachRowOpensAgentActivityAtItsPosition() {
        TeamActivity activity = start("1");
        View[] rows = {activity.teamAgentOne, activity.teamAgentTwo, activity.teamFans};
        // getNextStartedActivity removes each intent it returns, so each pass sees only the intent
        // from its own click.
        for (int position = 0; position < 3; position++) {
            click(rows[position]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(AgentActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(position, intent.getIntExtra("position", -1));
        }
    }

    @Test
    public void showsTheALevelAgents() {
        assertList(0, "A级代理", "李四", "王五");
    }

    @Test
    public void showsTheBLevelAgents() {
        assertList(1, "B级代理", "赵六");
    }

    @Test
    public void showsTheFans() {
        assertList(2, "我的粉丝", "孙七", "周八", "郑十");
    }

    @Test
    public void anotherPositionAddsNoFragmentAndKeepsTheTitle() {
        // Position 3 is past the three lists, so the screen shows no list and no title.
        AgentActivity activity = open(3);
        assertEquals("", activity.mTitle.getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment));
    }

    @Test
    public void backClosesEitherScreen() {
        TeamActivity team = start("1");
        click(team.back);
        assertTrue(team.isFinishing());
        AgentActivity agent = open(0);
        click(agent.back);
        assertTrue(agent.isFinishing());
    }
}
