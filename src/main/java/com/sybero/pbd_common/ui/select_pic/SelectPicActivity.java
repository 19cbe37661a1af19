package com.sybero.pbd_common.ui.select_pic;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.R;
import com.sybero.pbd_common.app.BaseCommonActivity;
import com.sybero.pbd_common.app.BaseCommonFragment;
import com.sybero.pbd_common.listeners.OnBackPressedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The album picker: picks up to "imgCount" of the device's pictures, starting from those given under
 * "intent_selected_picture", and hands the chosen paths back under the same key. With "show" it pages through the
 * given pictures from "position" instead.
 */
@Route(path = ArouterGoUtils.SelectPicActivity)
public class SelectPicActivity extends BaseCommonActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_picture;
    }

    @Override
    protected void initView() {
        super.initView();
        ArrayList<String> selected = getIntent().getStringArrayListExtra(SelectImageFragment.INTENT_SELECTED_PICTURE);
        Fragment fragment = getIntent().getBooleanExtra("show", false) ? new ShowImageFragment() : new SelectImageFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("selected", selected == null ? new ArrayList<String>() : selected);
        args.putInt("position", getIntent().getIntExtra("position", 0));
        args.putInt("imgCount", getIntent().getIntExtra("imgCount", SelectImageFragment.DEFAULT_MAX_NUM));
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
            if (f instanceof BaseCommonFragment && f.isVisible()) {
                OnBackPressedListener listener = ((BaseCommonFragment) f).getOnBackPressedListener();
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
