/*
 * Butter Knife binding that looks up the classification detail screen's swipe-refresh layout, its
 * eight RecyclerViews, a ViewPager with its dot row, four "more" TextViews and five LinearLayout
 * sections, and writes each into the matching field of the given fragment. The constructor does
 * every lookup at once, so all these ids must exist in the inflated layout with the stated types.
 * unbind() later nulls the same fields so the fragment stops holding views, and it may run only
 * once per binding.
 */
package com.sybero.pbd.ui.trumpet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class TrumClassifyDetailInfoFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind() can reach the fragment; set to null by unbind(), which marks this binding
     * as spent.
     */
    private TrumClassifyDetailInfoFragment target;

    /**
     * Each findRequiredViewAsType call searches source for the id and casts it to the given class;
     * the quoted third argument is the field description Butter Knife uses in its error when the
     * view is absent.
     */
    public TrumClassifyDetailInfoFragment_ViewBinding(TrumClassifyDetailInfoFragment target, View source) {
        this.target = target;

        target.swipeRefresh = Utils.findRequiredViewAsType(source,
                R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.rVvertical1 = Utils.findRequiredViewAsType(source,
                R.id.rv_vertical_1, "field 'rVvertical1'", RecyclerView.class);
        target.rVHzClass = Utils.findRequiredViewAsType(source,
                R.id.rv_hz_class, "field 'rVHzClass'", RecyclerView.class);
        target.rVHzExam = Utils.findRequiredViewAsType(source,
                R.id.rv_hz_exam, "field 'rVHzExam'", RecyclerView.class);
        target.rVvertical2 = Utils.findRequiredViewAsType(source,
                R.id.rv_vertical_2, "field 'rVvertical2'", RecyclerView.class);
        target.rVvertical3 = Utils.findRequiredViewAsType(source,
                R.id.rv_vertical_3, "field 'rVvertical3'", RecyclerView.class);
        target.rVvertical4 = Utils.findRequiredViewAsType(source,
                R.id.rv_vertical_4, "field 'rVvertical4'", RecyclerView.class);
        target.rVHzTicket = Utils.findRequiredViewAsType(source,
                R.id.rv_hz_ticket, "field 'rVHzTicket'", RecyclerView.class);

        // The pager and the LinearLayout that holds its indicator dots are bound together because
        // both come from the same layout block.
        target.mViewPager = Utils.findRequiredViewAsType(source,
                R.id.vp_news_goods, "field 'mViewPager'", ViewPager.class);
        target.ll_vp_news_goods_dot = Utils.findRequiredViewAsType(source,
                R.id.ll_vp_news_goods_dot, "field 'll_vp_news_goods_dot'", LinearLayout.class);

        // The four "more" links, one for goods, classes, exams and tickets.
        target.moreGoods = Utils.findRequiredViewAsType(source,
                R.id.more_goods, "field 'moreGoods'", TextView.class);
        target.moreClasses = Utils.findRequiredViewAsType(source,
                R.id.more_classes, "field 'moreClasses'", TextView.class);
        target.moreExam = Utils.findRequiredViewAsType(source,
                R.id.more_exam, "field 'moreExam'", TextView.class);
        target.moreTickets = Utils.findRequiredViewAsType(source,
                R.id.more_tickets, "field 'moreTickets'", TextView.class);

        // Section containers plus emptyTrum, the placeholder layout.
        target.llClass = Utils.findRequiredViewAsType(source,
                R.id.ll_class, "field 'llClass'", LinearLayout.class);
        target.llExam = Utils.findRequiredViewAsType(source,
                R.id.ll_exam, "field 'llExam'", LinearLayout.class);
        target.llGood = Utils.findRequiredViewAsType(source,
                R.id.ll_good, "field 'llGood'", LinearLayout.class);
        target.llTicket = Utils.findRequiredViewAsType(source,
                R.id.ll_ticket, "field 'llTicket'", LinearLayout.class);
        target.emptyTrum = Utils.findRequiredViewAsType(source,
                R.id.empty_trum, "field 'emptyTrum'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TrumClassifyDetailInfoFragment target = this.target;
        // A second unbind() on the same binding fails here because target was nulled by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views so the binding holds no reference to the fragment
        // from this point on.
        this.target = null;

        // Nulling each view field lets the fragment outlive its view hierarchy without keeping
        // those views reachable.
        target.swipeRefresh = null;
        target.rVvertical1 = null;
        target.rVHzClass = null;
        target.rVHzExam = null;
        target.rVvertical2 = null;
        target.rVvertical3 = null;
        target.rVvertical4 = null;
        target.rVHzTicket = null;
        target.mViewPager = null;
        target.ll_vp_news_goods_dot = null;
        target.moreGoods = null;
        target.moreClasses = null;
        target.moreExam = null;
        target.moreTickets = null;
        target.llClass = null;
        target.llExam = null;
        target.llGood = null;
        target.llTicket = null;
        target.emptyTrum = null;
    }
}
