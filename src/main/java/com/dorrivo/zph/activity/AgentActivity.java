/*
 * Shows a single list screen picked by the integer extra "position", which TeamActivity sends as
 * 0, 1 or 2. onCreate sets the title and hands the matching fragment to showFragment, which hides
 * the currently tracked fragment and then adds or shows the new one in R.id.fragment. Tapping back
 * calls goBack, and the three network callbacks do nothing.
 */
package com.dorrivo.zph.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrivo.zph.R;
import com.dorrivo.zph.defined.BaseActivity;
import com.dorrivo.zph.fragment.FansFragment;
import com.dorrivo.zph.fragment.TeamFragment;

public class AgentActivity extends BaseActivity {

    @Bind(R.id.bar)
    View bar;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.mTitle)
    TextView mTitle;

    /**
     * Starts as a bare Fragment that is never added, so the first showFragment call has a non-null
     * fragment to hide.
     */
    private Fragment currentFragment = new Fragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent);
        ButterKnife.bind(this);
        // On API levels below 21 the bar view is removed from the layout with GONE.
        if (Build.VERSION.SDK_INT < 21) {
            bar.setVisibility(View.GONE);
        }
        // position: 0 = A-level agents, 1 = B-level agents, 2 = fans
        int position = getIntent().getExtras().getInt("position");
        // There is no default case, so any other position leaves the title as it is in the layout
        // and shows no fragment.
        switch (position) {
            case 0:
                mTitle.setText("A级代理");
                showFragment(TeamFragment.newInstance(0));
                break;
            case 1:
                mTitle.setText("B级代理");
                showFragment(TeamFragment.newInstance(1));
                break;
            case 2:
                mTitle.setText("我的粉丝");
                showFragment(FansFragment.newInstance());
                break;
        }
    }

    @Override
    public void onSuccess(Message t) {

    }

    @Override
    public void onFailure(Message t) {

    }

    @Override
    public void onError(Message t) {

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        goBack();
    }

    private void showFragment(Fragment showFragment) {
        // This compares references. Each case in onCreate builds a new instance, so this check
        // only skips a repeat call with the same object.
        if (currentFragment != showFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // A fragment that is not yet attached must be added to the container, while an
            // attached one only needs to be shown again, which avoids adding it twice.
            if (!showFragment.isAdded()) {
                transaction.hide(currentFragment).add(R.id.fragment, showFragment).commit();
            } else {
                transaction.hide(currentFragment).show(showFragment).commit();
            }
            // Track the shown fragment so the next call hides it first.
            currentFragment = showFragment;
        }
    }
}
