/*
 * Opens the system gallery as soon as the screen is built. When a photo comes back, it resolves
 * the photo to a file path and hands that single path to a full-screen fragment. The caller's
 * gathered photos stay here, reachable through getAllData. Back presses go to the visible fragment
 * first.
 */
package com.sybero.pbd.ui.business.bill;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.dz.base.callback.OnBackPressedListener;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.local.Bill4PhotoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one bill photo from the gallery and shows it full screen in ShowBillPhotoImageFragment,
 * which passes it on to SelectBillPictureShowActivity. "all_data" (the photos gathered so far)
 * travels along unchanged. Leaving the gallery without a photo closes this screen.
 */
public class SelectBillPictureActivity extends BaseActivity {

    /**
     * Request code that ties the gallery's answer to this screen in onActivityResult.
     */
    private static final int PICK_IMAGE = 1;

    private Bill4PhotoBean bill4PhotoBean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_bill_picture;
    }

    @Override
    protected void initView() {
        super.initView();
        bill4PhotoBean = (Bill4PhotoBean) getIntent().getSerializableExtra("all_data");
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and opening the gallery again would start a second pick.
        if (getSavedInstanceState() == null) {
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pick.setType("image/*");
            startActivityForResult(pick, PICK_IMAGE);
        }
    }

    @Override
    protected void onResume() {
        MainApplication.currActivity = this;
        super.onResume();
    }

    public Bill4PhotoBean getAllData() {
        // The extra may be absent; a new empty bean is then made once and reused, so callers never
        // get null.
        if (bill4PhotoBean == null) {
            bill4PhotoBean = new Bill4PhotoBean();
        }
        return bill4PhotoBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) return;
        // A cancelled pick, a missing result intent or a uri that gives no path all end as null
        // and close the screen.
        String path = resultCode == Activity.RESULT_OK && data != null ? getPath(data.getData()) : null;
        if (path == null) {
            finish();
            return;
        }
        ArrayList<String> selected = new ArrayList<>();
        selected.add(path);
        ShowBillPhotoImageFragment fragment = new ShowBillPhotoImageFragment();
        Bundle args = new Bundle();
        args.putInt("position", 0);
        args.putStringArrayList("selected", selected);
        fragment.setArguments(args);
        // commitAllowingStateLoss is used because this result can arrive after the activity's
        // state was saved, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.bill_picture_content, fragment).commitAllowingStateLoss();
    }

    /**
     * File path of a picked image: the DATA column of a media content uri, or the path of a file
     * uri.
     */
    private String getPath(Uri uri) {
        if (uri == null) return null;
        // A file uri already carries the path; any other uri is queried for the DATA column.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) return null;
        try {
            // Returns null when the query finds no row; the cursor is closed on both paths.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void onBackPressed() {
        List<Fragment> list = getSupportFragmentManager().getFragments();
        // Walks from the last fragment backwards so the topmost visible fragment with a listener
        // handles back; if none has one, the default back behaviour runs.
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof BaseFragment && f.isVisible()) {
                OnBackPressedListener listener = ((BaseFragment) f).getOnBackPressedListener();
                if (listener != null) {
                    listener.onBackPressed();
                    return;
                }
            }
        }
        super.onBackPressed();
    }
}
