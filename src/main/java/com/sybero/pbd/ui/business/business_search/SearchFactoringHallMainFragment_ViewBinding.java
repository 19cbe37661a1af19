/*
 * Connects SearchFactoringHallMainFragment to its layout. The constructor finds and type-checks
 * each required view by id, assigns it to the fragment's field and attaches debounced click
 * listeners that forward to the fragment's click handlers. It also loads three string arrays from
 * resources into the fragment. unbind reverses this, clearing the view fields and detaching every
 * listener through the view references kept here.
 */
package com.sybero.pbd.ui.business.business_search;

import android.content.res.Resources;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class SearchFactoringHallMainFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so that a second unbind throws.
     */
    private SearchFactoringHallMainFragment target;

    /**
     * Views whose listeners unbind must remove; they are kept here because iv_declare has no field
     * on the fragment, and the other fields are nulled before the listeners are removed.
     */
    private View viewTvType;
    private View viewTvProperty;
    private View viewTvProfession;
    private View viewTvGrade;
    private View viewIvDeclare;

    public SearchFactoringHallMainFragment_ViewBinding(final SearchFactoringHallMainFragment target, View source) {
        this.target = target;

        // Reused for each view that is both a field and a click target: it is looked up once, cast
        // with a type check, remembered for unbind, and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onTvTypeClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        viewTvType = view;
        // The debouncing listener filters out rapid repeat clicks, so a quick double tap does not
        // open the type popup twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvTypeClicked();
            }
        });
        target.rbBuy = Utils.findRequiredViewAsType(source, R.id.rb_buy, "field 'rbBuy'", RadioButton.class);
        target.rbSale = Utils.findRequiredViewAsType(source, R.id.rb_sale, "field 'rbSale'", RadioButton.class);
        target.rgDirection = Utils.findRequiredViewAsType(source, R.id.rg_direction, "field 'rgDirection'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_property, "field 'tvProperty' and method 'onTvPropertyClicked'");
        target.tvProperty = Utils.castView(view, R.id.tv_property, "field 'tvProperty'", TextView.class);
        viewTvProperty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvPropertyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_profession, "field 'tvProfession' and method 'onTvProfessionClicked'");
        target.tvProfession = Utils.castView(view, R.id.tv_profession, "field 'tvProfession'", TextView.class);
        viewTvProfession = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvProfessionClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'onTvGradeClicked'");
        target.tvGrade = Utils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        viewTvGrade = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvGradeClicked();
            }
        });
        target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // iv_declare is bound only for its click. The view must still exist in the layout, or the
        // lookup throws.
        viewIvDeclare = Utils.findRequiredView(source, R.id.iv_declare, "method 'onIvDeclareClicked'");
        viewIvDeclare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvDeclareClicked();
            }
        });

        // These arrays hold the raw resource contents; the fragment's initDate rebuilds grades
        // with 全部 in front.
        Resources resources = source.getContext().getResources();
        target.types = resources.getStringArray(R.array.factoring_main_select);
        target.properties = resources.getStringArray(R.array.factoring_hall_select_two);
        target.grades = resources.getStringArray(R.array.factoring_pingji_data);
    }

    @Override
    public void unbind() {
        SearchFactoringHallMainFragment target = this.target;
        // A repeated unbind throws instead of failing silently on the nulled views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the view fields are cleared; types, properties and grades stay set on the fragment.
        target.tvType = null;
        target.rbBuy = null;
        target.rbSale = null;
        target.rgDirection = null;
        target.tvProperty = null;
        target.tvProfession = null;
        target.tvGrade = null;
        target.rvInfo = null;
        target.swipeRefreshLayout = null;

        // Removing the listeners stops the views from reaching the fragment through the anonymous
        // listeners, which each capture target.
        viewTvType.setOnClickListener(null);
        viewTvType = null;
        viewTvProperty.setOnClickListener(null);
        viewTvProperty = null;
        viewTvProfession.setOnClickListener(null);
        viewTvProfession = null;
        viewTvGrade.setOnClickListener(null);
        viewTvGrade = null;
        viewIvDeclare.setOnClickListener(null);
        viewIvDeclare = null;
    }
}
