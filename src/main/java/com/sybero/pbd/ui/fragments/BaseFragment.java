package com.sybero.pbd.ui.fragments;

import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.sybero.pbd.R;

public class BaseFragment extends Fragment {

    protected Toolbar mActionBarToolbar;

    protected OnBackPressedListener onBackPressedListener;

    /**
     * Holds a back-press listener; nothing in this class calls it.
     */
    public OnBackPressedListener getOnBackPressedListener() {
        return onBackPressedListener;
    }

    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    /**
     * Returns null and leaves the action bar alone when the layout has no toolbar. The host must
     * be an ActionBarActivity, or the cast fails.
     */
    protected Toolbar setupActionBarToolbar(View view) {
        // Find the toolbar view inside the given layout
        mActionBarToolbar = (Toolbar) view.findViewById(R.id.toolbar);

        // Sets the Toolbar to act as the ActionBar for this Activity window.
        // Make sure the toolbar exists in the layout and is not null
        if (mActionBarToolbar != null) {
            ((ActionBarActivity) getActivity()).setSupportActionBar(mActionBarToolbar);
        }
        return mActionBarToolbar;
    }

    protected void performBack() {
        // Pops the host's fragment back stack; nothing happens when the stack is empty.
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
