package com.sybero.pbd.ui.main.mine.feedback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.base.callback.OnBackPressedListener;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture screen with three modes. "show" pages through the given pictures and lets the user
 * remove some (view only with "DOC"); "download" pages through pictures that can be saved;
 * otherwise the user picks up to "imgCount" pictures from the device, and the chosen paths come
 * back under INTENT_SELECTED_PICTURE.
 */
@Route(path = "/app/SelectPictureActivity")
public class SelectPictureActivity extends BaseActivity {

    public static final String INTENT_SELECTED_PICTURE = "intent_selected_picture";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_picture;
    }

    @Override
    protected void initView() {
        super.initView();
        ArrayList<String> selectedPicture = getIntent().getStringArrayListExtra(INTENT_SELECTED_PICTURE);
        if (selectedPicture == null) {
            selectedPicture = new ArrayList<>();
        }
        Fragment fragment;
        Bundle args = new Bundle();
        if (getIntent().getBooleanExtra("show", false)) {
            fragment = new DeleteImageFragment();
            args.putInt("position", getIntent().getIntExtra("position", 0));
            args.putStringArrayList("selected", selectedPicture);
            args.putBoolean("DOC", getIntent().getBooleanExtra("DOC", false));
        } else if (getIntent().getBooleanExtra("download", false)) {
            fragment = new DownloadImageFragment();
            args.putInt("position", getIntent().getIntExtra("position", 0));
            args.putStringArrayList("data", selectedPicture);
        } else {
            fragment = new SelectImageFragment();
            args.putStringArrayList(INTENT_SELECTED_PICTURE, selectedPicture);
            args.putInt("imgCount", getIntent().getIntExtra("imgCount", SelectImageFragment.DEFAULT_MAX_NUM));
            args.putBoolean("isShowTakePhotoBtn", getIntent().getBooleanExtra("isShowTakePhotoBtn", true));
        }
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    /**
     * Back goes to the top visible fragment's listener when it has one.
     */
    @Override
    public void onBackPressed() {
        List<Fragment> list = getSupportFragmentManager().getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof BaseFragment && f.isVisible()) {
                OnBackPressedListener listener = ((BaseFragment) f).getOnBackPressedListener();
                if (listener != null) {
                    listener.onBackPressed();
                    return;
                }
                break;
            }
        }
        super.onBackPressed();
    }
}
