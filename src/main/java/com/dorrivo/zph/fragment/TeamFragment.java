package com.dorrivo.zph.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;

/**
 * The A-level (0) or B-level (1) agents of the logged-in user.
 */
public class TeamFragment extends ListFragment {

    public static TeamFragment newInstance(int level) {
        TeamFragment fragment = new TeamFragment();
        Bundle args = new Bundle();
        args.putInt("level", level);
        fragment.setArguments(args);
        return fragment;
    }
}
