package com.dorrivo.zph.fragment;

import android.support.v4.app.ListFragment;

/**
 * The fans of the logged-in user.
 */
public class FansFragment extends ListFragment {

    public static FansFragment newInstance() {
        return new FansFragment();
    }
}
