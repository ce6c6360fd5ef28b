/*
 * Lists the invitees of one level. Once the host activity exists, it sends a MyList request with
 * the host's userid and a level letter, and the UserInfo array of a successful reply becomes the
 * rows.
 */
package com.dorrivo.zph.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ListFragment;
import android.widget.ArrayAdapter;

import com.dorrivo.zph.defined.BaseActivity;
import com.dorrivo.zph.net.ApiUrls;
import com.dorrivo.zph.net.HttpRequester;

import java.util.HashMap;
import java.util.Map;

/**
 * The users whom the logged-in user invited at one level, a row each with their name: A-level
 * agents (0), B-level agents (1) or, as FansFragment, fans (2).
 */
public class TeamFragment extends ListFragment {

    public static TeamFragment newInstance(int level) {
        TeamFragment fragment = new TeamFragment();
        Bundle args = new Bundle();
        args.putInt("level", level);
        fragment.setArguments(args);
        return fragment;
    }

    int level() {
        // getArguments is null unless newInstance(int) made the fragment, and then this throws;
        // FansFragment overrides it.
        return getArguments().getInt("level");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Map<String, String> params = new HashMap<>();
        params.put("userid", ((BaseActivity) getActivity()).userInfo.getUserid());
        // Maps 0, 1, 2 to A, B, F: level 1 gives substring(1, 2), which is B, and any other level
        // throws.
        params.put("level", "ABF".substring(level(), level() + 1));
        HttpRequester.getInstance().request(new Handler(msg -> {
            // Failed replies leave the list unchanged, and isAdded skips a reply that arrives
            // after the fragment has left its activity.
            if (msg.arg1 == HttpRequester.SUCCESS && isAdded()) {
                setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, (Object[]) msg.obj));
            }
            return true;
        }), params, "MyList", ApiUrls.MY_LIST);
    }
}
