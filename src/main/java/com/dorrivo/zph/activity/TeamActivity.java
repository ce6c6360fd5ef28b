/*
 * Shows the signed-in user's team summary. onCreate sends the user id to the MY_TEAM endpoint
 * through HttpRequester, passing the inherited handler. onSuccess fills the image, name, referral,
 * WeChat and count views from a TeamInfo, but only for TEAM_INFO messages. Taps on the three count
 * rows open AgentActivity with position 0, 1 or 2. Back calls goBack, and the copy button puts the
 * shown WeChat text on the clipboard.
 */
package com.dorrivo.zph.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrivo.zph.R;
import com.dorrivo.zph.net.ApiUrls;
import com.dorrivo.zph.net.HttpRequester;
import com.dorrivo.zph.net.MessageWhat;
import com.dorrivo.zph.bean.TeamInfo;
import com.dorrivo.zph.defined.BaseActivity;
import com.dorrivo.zph.utils.AppUtils;

import java.util.HashMap;

public class TeamActivity extends BaseActivity {

    @Bind(R.id.bar)
    View bar;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.team_image)
    ImageView teamImage;
    @Bind(R.id.team_name)
    TextView teamName;
    @Bind(R.id.team_recommend)
    TextView teamRecommend;
    @Bind(R.id.team_wechat_text)
    TextView teamWechatText;
    @Bind(R.id.team_wechat_copy)
    LinearLayout teamWechatCopy;
    @Bind(R.id.team_agent_one_text)
    TextView teamAgentOneText;
    @Bind(R.id.team_agent_one)
    RelativeLayout teamAgentOne;
    @Bind(R.id.team_agent_two_text)
    TextView teamAgentTwoText;
    @Bind(R.id.team_agent_two)
    RelativeLayout teamAgentTwo;
    @Bind(R.id.team_fans_text)
    TextView teamFansText;
    @Bind(R.id.team_fans)
    RelativeLayout teamFans;
    @Bind(R.id.team_today)
    TextView teamToday;
    @Bind(R.id.team_yesterday)
    TextView teamYesterday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT < 21) {
            bar.setVisibility(View.GONE);
        }
        // requestParams, userInfo and handler are not declared in this class, so they come from
        // BaseActivity. A fresh map is built on each create.
        requestParams = new HashMap<>();
        requestParams.put("userid", userInfo.getUserid());
        // The request starts as soon as the views are bound. Until a reply is handled, each view
        // keeps the text it has in the layout.
        HttpRequester.getInstance().request(handler, requestParams, "MyTeam", ApiUrls.MY_TEAM);
    }

    @Override
    public void onError(Message t) {

    }

    @Override
    public void onFailure(Message t) {

    }

    @Override
    public void onSuccess(Message t) {
        // Messages with any other what value are ignored, and obj is cast to TeamInfo only after
        // this check.
        if (t.what == MessageWhat.TEAM_INFO) {
            TeamInfo teamInfo = (TeamInfo) t.obj;
            AppUtils.loadImage(this, teamInfo.getUserpicurl(), teamImage);
            teamName.setText(teamInfo.getUsername());
            teamRecommend.setText(teamInfo.getExtensionid());
            teamWechatText.setText(teamInfo.getWxcode());
            teamAgentOneText.setText(teamInfo.getAusercount());
            teamAgentTwoText.setText(teamInfo.getBusercount());
            teamFansText.setText(teamInfo.getFusercount());
            teamToday.setText(teamInfo.getTdinviter());
            teamYesterday.setText(teamInfo.getYdinviter());
        }
    }

    @OnClick({R.id.back, R.id.team_wechat_copy, R.id.team_agent_one, R.id.team_agent_two, R.id.team_fans})
    public void onViewClicked(View view) {
        // The intent stays null for back and copy, so the check at the end starts an activity only
        // for the three row cases.
        Intent intent = null;
        // The positions 0, 1 and 2 set here match the switch in AgentActivity.onCreate, which
        // picks the title and fragment from them. Changing one side requires changing the other.
        switch (view.getId()) {
            case R.id.back:
                goBack();
                break;
            case R.id.team_agent_one:
                intent = new Intent(this, AgentActivity.class);
                intent.putExtra("position", 0);
                break;
            case R.id.team_agent_two:
                intent = new Intent(this, AgentActivity.class);
                intent.putExtra("position", 1);
                break;
            case R.id.team_fans:
                intent = new Intent(this, AgentActivity.class);
                intent.putExtra("position", 2);
                break;
            case R.id.team_wechat_copy:
                // This copies whatever teamWechatText shows right now: the value from the last
                // TEAM_INFO reply, or the layout's text if no reply has arrived yet.
                AppUtils.copyToClipboard(teamWechatText.getText().toString());
                showToast("微信号已复制到剪贴板");
                break;
        }
        // Starting the activity once after the switch keeps the three row cases down to building
        // an intent and setting its position extra.
        if (intent != null) {
            startActivity(intent);
        }
    }
}
