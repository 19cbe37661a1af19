/*
 * Hosts a single image fragment chosen from the intent extras. With "show" true, a
 * DeleteImageFragment gets the start position and the selected paths; otherwise a
 * SelectImageFragment gets any preselected paths and an optional picture limit. The back key is
 * offered first to the topmost fragment's listener and falls back to the default behaviour.
 */
package com.sybero.pbd.ui.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.Window;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.ui.fragments.BaseFragment;
import com.sybero.pbd.ui.fragments.DeleteImageFragment;
import com.sybero.pbd.ui.fragments.OnBackPressedListener;
import com.sybero.pbd.ui.fragments.SelectImageFragment;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectPictureActivity extends ActionBarActivity {
    public static final String TAG = LogUtils.makeLogTag(SelectPictureActivity.class);

    /**
     * Starts empty and is replaced by the list passed under INTENT_SELECTED_PICTURE, if that extra
     * exists.
     */
    private ArrayList<String> selectedPicture = new ArrayList<String>();
    public static final String INTENT_SELECTED_PICTURE = "intent_selected_picture";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_picture);
        MainApplication.currActivity = this;

        if (getIntent().hasExtra(INTENT_SELECTED_PICTURE)) {
            selectedPicture = (ArrayList<String>) getIntent()
                    .getSerializableExtra(INTENT_SELECTED_PICTURE);
        }

        Fragment fragment;
        if (getIntent().getBooleanExtra("show", false)) {
            fragment = new DeleteImageFragment();
            Bundle args = new Bundle();
            args.putInt("position", getIntent().getIntExtra("position", 0));
            args.putStringArrayList("selected", selectedPicture);
            fragment.setArguments(args);
        } else {
            fragment = new SelectImageFragment();
            Bundle args = new Bundle();
            // The preselection is passed only when non-empty, and max_pics only when positive; a
            // max_pics of 0, or -1 when absent, leaves that argument out.
            if (selectedPicture != null && selectedPicture.size() > 0) {
                args.putStringArrayList(INTENT_SELECTED_PICTURE, selectedPicture);
            }

            int maxPics = getIntent().getIntExtra("max_pics", -1);
            if (maxPics > 0) {
                args.putInt("max_pics", maxPics);
            }

            fragment.setArguments(args);
        }

        // replace swaps out whatever R.id.content holds, so only one of these fragments is hosted
        // at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.content,
                fragment).commit();
    }

    @Override
    protected void onResume() {
        MainApplication.currActivity = this;
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        List<Fragment> list = getSupportFragmentManager().getFragments();
        boolean isHanlded = false;
        // only the topmost non-null fragment is asked to handle back
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f == null) {
                continue;
            }
            // Each non-null fragment reached here is cast to BaseFragment, so every fragment in
            // this manager must extend it.
            OnBackPressedListener listener = ((BaseFragment) f).getOnBackPressedListener();
            if (listener != null && f.isVisible()) {
                listener.onBackPressed();
                isHanlded = true;
            }
            break;
        }

        // Falls back to the default back behaviour when the topmost fragment is hidden or has no
        // listener, or when the list holds only nulls.
        if (!isHanlded) {
            super.onBackPressed();
        }
    }
}
