/*
 * Connects FamilyCompanyFragment's view fields and click handling to its inflated layout. The
 * constructor looks up every view by id, stores the ones the fragment declares as fields, and
 * gives 22 views a debounced listener that all call the same target.click(v). The clicked view is
 * passed along so click can tell them apart. Each clickable view is also kept in its own field
 * here so that unbind can detach its listener. unbind nulls the 15 fragment fields, then clears
 * and forgets the 22 stored views, and is meant to be called once.
 */
package com.sybero.pbd.ui.main.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.sybero_utils.views.common.PrCircleImageView;

public class FamilyCompanyFragment_ViewBinding implements Unbinder {
    private FamilyCompanyFragment target;

    /**
     * References to every view given a click listener, kept only so that unbind can remove those
     * listeners later; some of these views are never stored on the fragment itself.
     */
    private View photoIvView;
    private View loginTvView;
    private View vipTvView;
    private View lingdangTvView;
    private View zhanghuGuanLiRlView;
    private View huaduoLlView;
    private View youhuiquanLlView;
    private View hongbaoLlView;
    private View settingTvView;
    private View companyScanAllTvView;
    private View daifukuanLlView;
    private View daifahuoLlView;
    private View daishouhuoLlView;
    private View daipingjiaLlView;
    private View shouhouLlView;
    private View yinhangLlView;
    private View feiyinLlView;
    private View qiyeLlView;
    private View gongkaikeLlView;
    private View dingzhikeLlView;
    private View xianshangweikeLlView;
    private View zhinengtikuLlView;

    /**
     * Binding runs in layout order. A lookup that fails throws IllegalStateException, leaving the
     * earlier fields set and the later ones unset.
     */
    public FamilyCompanyFragment_ViewBinding(final FamilyCompanyFragment target, View source) {
        this.target = target;

        // This one local is reused for each clickable view in turn; its current value is copied
        // into the matching field before it is reassigned.
        View view;
        // The description string appears only in the exception message when the id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.photo_iv, "field 'photo_iv' and method 'click'");
        // castView checks that the found view is a PrCircleImageView and throws, naming the field,
        // if it is not.
        target.photo_iv = Utils.castView(view, R.id.photo_iv, "field 'photo_iv'", PrCircleImageView.class);
        photoIvView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so rapid taps reach click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_tv, "field 'login_tv' and method 'click'");
        target.login_tv = Utils.castView(view, R.id.login_tv, "field 'login_tv'", TextView.class);
        loginTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Display-only fields are bound without a listener, so they get no entry among the stored
        // views and unbind only nulls them.
        target.username_tv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'username_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.vip_tv, "field 'vip_tv' and method 'click'");
        target.vip_tv = Utils.castView(view, R.id.vip_tv, "field 'vip_tv'", ImageView.class);
        vipTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lingdang_tv, "field 'lingdang_tv' and method 'click'");
        target.lingdang_tv = Utils.castView(view, R.id.lingdang_tv, "field 'lingdang_tv'", TextView.class);
        lingdangTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // These seven views are plain lookups that the fragment fills with data; none of them gets
        // a click listener here.
        target.huaduo_tv = Utils.findRequiredViewAsType(source, R.id.huaduo_tv, "field 'huaduo_tv'", TextView.class);
        target.youhuiquan_tv = Utils.findRequiredViewAsType(source, R.id.youhuiquan_tv, "field 'youhuiquan_tv'", TextView.class);
        target.hongbao_tv = Utils.findRequiredViewAsType(source, R.id.hongbao_tv, "field 'hongbao_tv'", TextView.class);
        target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
        target.businessTv = Utils.findRequiredViewAsType(source, R.id.business_tv, "field 'businessTv'", TextView.class);
        target.businessGridView = Utils.findRequiredViewAsType(source, R.id.business_gridView, "field 'businessGridView'", RecyclerView.class);
        target.myCustom = Utils.findRequiredViewAsType(source, R.id.my_custom, "field 'myCustom'", CardView.class);
        // The RelativeLayout is both stored on the fragment and made clickable, so it is cleared
        // both among the fragment fields and among the listener views.
        view = Utils.findRequiredView(source, R.id.zhanghu_guanli_rl, "field 'zhanghuGuanLiRl' and method 'click'");
        target.zhanghuGuanLiRl = Utils.castView(view, R.id.zhanghu_guanli_rl, "field 'zhanghuGuanLiRl'", RelativeLayout.class);
        zhanghuGuanLiRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Both of these are bound as fields only; any item clicks inside the RecyclerView are not
        // wired here.
        target.bottomMenuRecycler = Utils.findRequiredViewAsType(source, R.id.bottom_menu_recycler, "field 'bottomMenuRecycler'", RecyclerView.class);
        target.myBusinessLine = Utils.findRequiredViewAsType(source, R.id.my_business_line, "field 'myBusinessLine'", LinearLayout.class);
        // From here on, views are bound for click only. The fragment has no field for them, and
        // the layout still must contain each id or binding throws.
        view = Utils.findRequiredView(source, R.id.huaduo_ll, "method 'click'");
        huaduoLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.youhuiquan_ll, "method 'click'");
        youhuiquanLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.hongbao_ll, "method 'click'");
        hongbaoLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Routes to the same click method as the others; telling the settings view apart is left
        // to click, using the view's id.
        view = Utils.findRequiredView(source, R.id.setting_tv, "method 'click'");
        settingTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Each of the remaining click-only views follows the same pattern: find by id, store in
        // its field, attach a debounced listener to target.click.
        view = Utils.findRequiredView(source, R.id.company_scan_all_tv, "method 'click'");
        companyScanAllTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.daifukuan_ll, "method 'click'");
        daifukuanLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.daifahuo_ll, "method 'click'");
        daifahuoLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.daishouhuo_ll, "method 'click'");
        daishouhuoLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.daipingjia_ll, "method 'click'");
        daipingjiaLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shouhou_ll, "method 'click'");
        shouhouLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yinhang_ll, "method 'click'");
        yinhangLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.feiyin_ll, "method 'click'");
        feiyinLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qiye_ll, "method 'click'");
        qiyeLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.gongkaike_ll, "method 'click'");
        gongkaikeLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dingzhike_ll, "method 'click'");
        dingzhikeLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xianshangweike_ll, "method 'click'");
        xianshangweikeLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // This is the last clickable view; its field is also the last one cleared in unbind.
        view = Utils.findRequiredView(source, R.id.zhinengtiku_ll, "method 'click'");
        zhinengtikuLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    /**
     * Must follow a completed constructor, since every stored view is dereferenced without a null
     * check.
     */
    @Override
    public void unbind() {
        FamilyCompanyFragment target = this.target;
        // A second unbind throws rather than silently doing nothing, because target was nulled on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields stops it from holding the view tree after the views are
        // gone.
        target.photo_iv = null;
        target.login_tv = null;
        target.username_tv = null;
        target.vip_tv = null;
        target.lingdang_tv = null;
        target.huaduo_tv = null;
        target.youhuiquan_tv = null;
        target.hongbao_tv = null;
        target.count_tv = null;
        target.businessTv = null;
        target.businessGridView = null;
        target.myCustom = null;
        target.zhanghuGuanLiRl = null;
        target.bottomMenuRecycler = null;
        target.myBusinessLine = null;

        // Removing each listener drops the anonymous listener's hold on the fragment through
        // target, before the stored view reference is released.
        photoIvView.setOnClickListener(null);
        photoIvView = null;
        loginTvView.setOnClickListener(null);
        loginTvView = null;
        vipTvView.setOnClickListener(null);
        vipTvView = null;
        lingdangTvView.setOnClickListener(null);
        lingdangTvView = null;
        zhanghuGuanLiRlView.setOnClickListener(null);
        zhanghuGuanLiRlView = null;
        huaduoLlView.setOnClickListener(null);
        huaduoLlView = null;
        youhuiquanLlView.setOnClickListener(null);
        youhuiquanLlView = null;
        hongbaoLlView.setOnClickListener(null);
        hongbaoLlView = null;
        settingTvView.setOnClickListener(null);
        settingTvView = null;
        companyScanAllTvView.setOnClickListener(null);
        companyScanAllTvView = null;
        daifukuanLlView.setOnClickListener(null);
        daifukuanLlView = null;
        daifahuoLlView.setOnClickListener(null);
        daifahuoLlView = null;
        daishouhuoLlView.setOnClickListener(null);
        daishouhuoLlView = null;
        daipingjiaLlView.setOnClickListener(null);
        daipingjiaLlView = null;
        shouhouLlView.setOnClickListener(null);
        shouhouLlView = null;
        yinhangLlView.setOnClickListener(null);
        yinhangLlView = null;
        feiyinLlView.setOnClickListener(null);
        feiyinLlView = null;
        qiyeLlView.setOnClickListener(null);
        qiyeLlView = null;
        gongkaikeLlView.setOnClickListener(null);
        gongkaikeLlView = null;
        dingzhikeLlView.setOnClickListener(null);
        dingzhikeLlView = null;
        xianshangweikeLlView.setOnClickListener(null);
        xianshangweikeLlView = null;
        // Clears the last of the 22 stored views, completing the teardown.
        zhinengtikuLlView.setOnClickListener(null);
        zhinengtikuLlView = null;
    }
}
