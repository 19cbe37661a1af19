/*
 * Binds the views of the first classroom main fragment's layout into the fragment's fields and
 * releases them again. The constructor looks up each view by id in the given root and stores it in
 * a field of the target. unbind nulls the same fields, and it may only be called once.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.stx.xhb.androidx.XBanner;

/**
 * Holds the fragment whose fields it fills. The fragment reads those fields only between
 * construction and unbind.
 */
public class ClassRoomMainFristFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind. The null state is how unbind knows the
     * bindings were already cleared.
     */
    private ClassRoomMainFristFragment target;

    /**
     * Butter Knife's findRequiredViewAsType throws IllegalStateException when an id is missing
     * from source or the view has the wrong class. The fragment is therefore either fully bound or
     * the constructor fails.
     */
    public ClassRoomMainFristFragment_ViewBinding(ClassRoomMainFristFragment target, View source) {
        this.target = target;

        // The quoted field description appears only in the exception message, naming the field
        // whose view could not be found or cast.
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
        target.classCenter = Utils.findRequiredViewAsType(source, R.id.class_center, "field 'classCenter'", TextView.class);
        target.classMake = Utils.findRequiredViewAsType(source, R.id.class_make, "field 'classMake'", TextView.class);
        target.inteQuestion = Utils.findRequiredViewAsType(source, R.id.intelligent_question, "field 'inteQuestion'", TextView.class);
        target.tvRecommendMore = Utils.findRequiredViewAsType(source, R.id.tv_recommend_more, "field 'tvRecommendMore'", TextView.class);
        target.tvFreeMore = Utils.findRequiredViewAsType(source, R.id.tv_free_more, "field 'tvFreeMore'", TextView.class);
        target.tvBankMore = Utils.findRequiredViewAsType(source, R.id.tv_bank_more, "field 'tvBankMore'", TextView.class);
        target.tvFirmMore = Utils.findRequiredViewAsType(source, R.id.tv_firm_more, "field 'tvFirmMore'", TextView.class);
        target.tvClassGuide = Utils.findRequiredViewAsType(source, R.id.tv_classic_guide, "field 'tvClassGuide'", TextView.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
        target.rvFree = Utils.findRequiredViewAsType(source, R.id.rv_free, "field 'rvFree'", RecyclerView.class);
        target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rvBank'", RecyclerView.class);
        target.rvFirm = Utils.findRequiredViewAsType(source, R.id.rv_firm, "field 'rvFirm'", RecyclerView.class);
        target.rvClassicGuide = Utils.findRequiredViewAsType(source, R.id.rv_classic_guide, "field 'rvClassicGuide'", RecyclerView.class);
        target.moreClasses = Utils.findRequiredViewAsType(source, R.id.more_classes, "field 'moreClasses'", TextView.class);

        // These five RelativeLayout containers are bound like the views above, from the same
        // source root.
        target.rlRecommend = Utils.findRequiredViewAsType(source, R.id.rl_recommend, "field 'rlRecommend'", RelativeLayout.class);
        target.rlFree = Utils.findRequiredViewAsType(source, R.id.rl_free, "field 'rlFree'", RelativeLayout.class);
        target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
        target.rlFirm = Utils.findRequiredViewAsType(source, R.id.rl_firm, "field 'rlFirm'", RelativeLayout.class);
        target.rlClassicGuide = Utils.findRequiredViewAsType(source, R.id.rl_classic_guide, "field 'rlClassicGuide'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the fields below can
        // still be cleared through it.
        ClassRoomMainFristFragment target = this.target;
        // A second call finds target already null and fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field drops the fragment's references to the views. Any fragment
        // code that runs after unbind will see nulls.
        target.swipeRefresh = null;
        target.mXBanner = null;
        target.classCenter = null;
        target.classMake = null;
        target.inteQuestion = null;
        target.tvRecommendMore = null;
        target.tvFreeMore = null;
        target.tvBankMore = null;
        target.tvFirmMore = null;
        target.tvClassGuide = null;
        target.rvRecommend = null;
        target.rvFree = null;
        target.rvBank = null;
        target.rvFirm = null;
        target.rvClassicGuide = null;
        target.moreClasses = null;

        target.rlRecommend = null;
        target.rlFree = null;
        target.rlBank = null;
        target.rlFirm = null;
        target.rlClassicGuide = null;
    }
}
