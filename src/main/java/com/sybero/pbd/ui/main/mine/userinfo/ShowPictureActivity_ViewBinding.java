/*
 * Connects ShowPictureActivity to its layout. The constructor stores the counter TextView and the
 * ViewPager in the activity's fields and routes debounced clicks on the back button to
 * onBtnBackClicked. unbind nulls those fields, detaches the listener and drops the stored
 * references; a second call throws IllegalStateException because target is already null.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ShowPictureActivity_ViewBinding implements Unbinder {
    private ShowPictureActivity target;
    /**
     * Held only so unbind can remove the back button's listener.
     */
    private View view7f0901ca;

    public ShowPictureActivity_ViewBinding(ShowPictureActivity showPictureActivity) {
        // Searches from the decor view, so the content view must be set first; onCreate calls
        // setContentView before binding.
        this(showPictureActivity, showPictureActivity.getWindow().getDecorView());
    }

    public ShowPictureActivity_ViewBinding(final ShowPictureActivity showPictureActivity, View view) {
        this.target = showPictureActivity;
        showPictureActivity.posView = Utils.findRequiredViewAsType(view, R.id.img_num, "field 'posView'", TextView.class);
        showPictureActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_back, "method 'onBtnBackClicked'");
        this.view7f0901ca = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                showPictureActivity.onBtnBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ShowPictureActivity showPictureActivity = this.target;
        if (showPictureActivity != null) {
            this.target = null;
            showPictureActivity.posView = null;
            showPictureActivity.viewPager = null;
            // Removing the listener drops the captured activity reference from the button.
            this.view7f0901ca.setOnClickListener(null);
            this.view7f0901ca = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
