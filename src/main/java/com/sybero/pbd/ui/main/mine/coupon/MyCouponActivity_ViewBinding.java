/*
 * Connects MyCouponActivity's @BindView fields to the views of its layout and clears them again.
 * Each field is looked up by id in the given root view and cast to its declared type, with the
 * field name as the text of the error if that fails. The one-argument constructor uses the
 * window's decor view as that root. unbind nulls every field and the stored target.
 */
package com.sybero.pbd.ui.main.mine.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class MyCouponActivity_ViewBinding implements Unbinder {
    private MyCouponActivity target;

    /**
     * Works only once the activity has set its content view, since all ids are resolved here at
     * once.
     */
    public MyCouponActivity_ViewBinding(MyCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Both swipeContainer and recyleView are set here, and the activity's list setup and first
     * refresh rely on them being non-null.
     */
    public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
        target.titleRg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'titleRg'", TextView.class);
        target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyleView'", RecyclerView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.useItNow = Utils.findRequiredViewAsType(source, R.id.use_it_now, "field 'useItNow'", ImageView.class);
        target.topMoney = Utils.findRequiredViewAsType(source, R.id.top_money, "field 'topMoney'", TextView.class);
        target.topTerm = Utils.findRequiredViewAsType(source, R.id.top_term, "field 'topTerm'", TextView.class);
        target.beforTitle = Utils.findRequiredViewAsType(source, R.id.befor_title, "field 'beforTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MyCouponActivity target = this.target;
        // Bindings can be cleared only once; a second call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity's view fields read null, so this must not run while the
        // activity still uses its views.
        target.title = null;
        target.back = null;
        target.titleRg = null;
        target.recyleView = null;
        target.swipeContainer = null;
        target.useItNow = null;
        target.topMoney = null;
        target.topTerm = null;
        target.beforTitle = null;
    }
}
