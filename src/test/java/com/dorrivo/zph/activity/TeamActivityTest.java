package com.dorrivo.zph.activity;

import static com.dorrivo.zph.activity.StartExample.awaitReply;
import static com.dorrivo.zph.activity.StartExample.click;
import static com.dorrivo.zph.activity.StartExample.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeamActivityTest {

    static void assertFields(TeamActivity a, String... texts) {
        TextView[] fields = {a.teamName, a.teamRecommend, a.teamWechatText, a.teamAgentOneText, a.teamAgentTwoText,
                a.teamFansText, a.teamToday, a.teamYesterday};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(texts[i], fields[i].getText().toString());
        }
    }

    @Test
    public void showsTheSummaryThatTheServerComputed() {
        TeamActivity activity = start("1");
        assertFields(activity, "张三", "ZS1001", "zhangsan_wx", "2", "1", "3", "2", "1");
        awaitReply();
        assertNotNull(((BitmapDrawable) activity.teamImage.getDrawable()).getBitmap());
    }

    @Test
    public void anUnknownUserLeavesTheFieldsAsTheLayoutHasThem() {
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
    public void backCloses() {
        TeamActivity activity = start("1");
        click(activity.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachRowOpensAgentActivityAtItsPosition() {
        TeamActivity activity = start("1");
        View[] rows = {activity.teamAgentOne, activity.teamAgentTwo, activity.teamFans};
        for (int position = 0; position < 3; position++) {
            click(rows[position]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(AgentActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(position, intent.getIntExtra("position", -1));
        }
    }
}
