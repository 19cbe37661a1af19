/*
 * Connects SearchCapitalHallMainNewFragment to its inflated layout: it looks up each required view
 * by id, casts it into the fragment's field, and attaches click or checked-change listeners that
 * call the fragment's handler methods. It also fills the three string-array fields from resources,
 * which initView reads. unbind undoes all of this once: it clears the fragment's fields, then
 * detaches every listener this class attached.
 */
package com.sybero.pbd.ui.business.business_search;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 *
 * 实体对应页面
 *
 */
public class SearchCapitalHallMainNewFragment_ViewBinding implements Unbinder {
	private SearchCapitalHallMainNewFragment target;

	/**
	 * Each view that received a listener is kept here so unbind can detach it after the fragment's
	 * own fields are cleared.
	 */
	private View tvTypeClick;
    private View rbInClick; 
	private View rbOutClick;
	private View ivDeclareClick;
	private View tvAmountClick;
	private View tvDeadlineClick;
	private View llDeadlineClick;
	private View llAmountClick;

	/**
	 * The lookups run in layout-field order; a missing id or wrong view class fails here, and the
	 * message string names the field and method in the error.
	 */
	public SearchCapitalHallMainNewFragment_ViewBinding(SearchCapitalHallMainNewFragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onTvTypeClicked'");
		target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
		tvTypeClick = view;
		// ButterKnife's DebouncingOnClickListener drops a second click that arrives before the
		// first is handled, so a quick double tap does not open two popups or activities.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onTvTypeClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.rb_in, "field 'rbIn' and method 'onRbInCheckedChanged'");
		target.rbIn = Utils.castView(view, R.id.rb_in, "field 'rbIn'", RadioButton.class);
		rbInClick = view;
		((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				target.onRbInCheckedChanged(checked);
				SensorsDataAutoTrackHelper.trackViewOnClick(button);
			}
		});
		view = Utils.findRequiredView(source, R.id.rb_out, "field 'rbOut' and method 'onRbOutCheckedChanged'");
		target.rbOut = Utils.castView(view, R.id.rb_out, "field 'rbOut'", RadioButton.class);
		rbOutClick = view;
		((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				target.onRbOutCheckedChanged(checked);
				SensorsDataAutoTrackHelper.trackViewOnClick(button);
			}
		});
		// The radio group is bound with no listener; direction is driven only by the two buttons'
		// own callbacks.
		target.rgDirection = Utils.findRequiredViewAsType(source, R.id.rg_direction, "field 'rgDirection'", RadioGroup.class);
		view = Utils.findRequiredView(source, R.id.iv_declare, "field 'ivDeclare' and method 'onIvDeclareClicked'");
		target.ivDeclare = Utils.castView(view, R.id.iv_declare, "field 'ivDeclare'", ImageView.class);
		ivDeclareClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onIvDeclareClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_choose_amount, "field 'tvChooseAmount' and method 'onTvChooseAmountClicked'");
		target.tvChooseAmount = Utils.castView(view, R.id.tv_choose_amount, "field 'tvChooseAmount'", TextView.class);
		tvAmountClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onTvChooseAmountClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_choose_deadline, "field 'tvChooseDeadline' and method 'onTvChooseDeadlineClicked'");
		target.tvChooseDeadline = Utils.castView(view, R.id.tv_choose_deadline, "field 'tvChooseDeadline'", TextView.class);
		tvDeadlineClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onTvChooseDeadlineClicked();
			}
		});
		target.ivDeadlineSort = Utils.findRequiredViewAsType(source, R.id.iv_deadline_sort, "field 'ivDeadlineSort'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ll_deadline, "field 'llDeadline' and method 'onLlDeadlineClicked'");
		target.llDeadline = Utils.castView(view, R.id.ll_deadline, "field 'llDeadline'", LinearLayout.class);
		llDeadlineClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onLlDeadlineClicked();
			}
		});
		target.ivAmountSort = Utils.findRequiredViewAsType(source, R.id.iv_amount_sort, "field 'ivAmountSort'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ll_amount, "field 'llAmount' and method 'onLlAmountClicked'");
		target.llAmount = Utils.castView(view, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
		llAmountClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onLlAmountClicked();
			}
		});
		target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

		// These arrays feed the @BindArray fields. types must be loaded before initView indexes it
		// with mType.
		Context context = source.getContext();
		Resources res = context.getResources();
		target.types = res.getStringArray(R.array.type_two_data_up);
		target.amounts = res.getStringArray(R.array.capital_money_data);
		target.deadlines = res.getStringArray(R.array.capital_term_data);
	}

	@Override
	public void unbind() {
		SearchCapitalHallMainNewFragment target = this.target;
		// A second unbind throws instead of silently doing nothing, because target was set to null
		// the first time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.tvType = null;
		target.rbIn = null;
		target.rbOut = null;
		target.rgDirection = null;
		target.ivDeclare = null;
		target.tvChooseAmount = null;
		target.tvChooseDeadline = null;
		target.ivDeadlineSort = null;
		target.llDeadline = null;
		target.ivAmountSort = null;
		target.llAmount = null;
		target.rvInfo = null;
		target.swipeRefreshLayout = null;
		// Listeners are removed so the views no longer reach the fragment through this binding
		// after unbind.
		tvTypeClick.setOnClickListener(null);
		tvTypeClick = null;
		((CompoundButton) rbInClick).setOnCheckedChangeListener(null); 
		rbInClick = null;
		((CompoundButton) rbOutClick).setOnCheckedChangeListener(null); 
		rbOutClick = null;
		ivDeclareClick.setOnClickListener(null);
		ivDeclareClick = null;
		tvAmountClick.setOnClickListener(null);
		tvAmountClick = null;
		tvDeadlineClick.setOnClickListener(null);
		tvDeadlineClick = null;
		llDeadlineClick.setOnClickListener(null);
		llDeadlineClick = null;
		llAmountClick.setOnClickListener(null);
		llAmountClick = null;
	}
}
