/*
 * Overrides level to 2, so its requests ask for level F and need no arguments Bundle.
 */
package com.dorrivo.zph.fragment;

/**
 * The fans of the logged-in user.
 */
public class FansFragment extends TeamFragment {

    public static FansFragment newInstance() {
        return new FansFragment();
    }

    @Override
    int level() {
        return 2;
    }
}
