/*
 * Hosts the bill calendar screen: on creation it binds two radio buttons, shows a
 * CalendarDetailFragment for the one-year range in the id_content container, and wires the back
 * and today buttons. Clicking either radio button replaces the shown fragment with a new one built
 * with the same billMedia string and that button's dateType. The calendarDetailFragment field
 * always points at the most recently created fragment, and the today button relies on it.
 */
package com.sybero.pbd.ui.business.bill;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/CalendarActivity")
public class CalendarActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These are the dateType values handed to the fragment, which falls back to "1" (the half-year
     * value here) when no dateType argument is present.
     */
    private final String ONE_YEAR = "2";
    private final String HALF_YEAR = "1";
    private RadioButton rb_one, rb_half, rb_paper;
    private RadioGroup rg_show;
    Toolbar mActionBarToolbar;
    PopupWindow popupWindow;
    private CalendarDetailFragment calendarDetailFragment;
    private TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        // findView must run before addEvent, because addEvent dereferences the radio buttons it
        // looks up; setDefaultFragment assigns calendarDetailFragment, which the today listener
        // dereferences when clicked.
        findView();
        setDefaultFragment();
        addEvent();
        setupActionBar();
    }

    /**
     * Only the two radio buttons report clicks to onClick; the group itself has no listener.
     */
    private void addEvent() {
        rb_one.setOnClickListener(this);
        rb_half.setOnClickListener(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void findView() {
        rb_one = (RadioButton) findViewById(R.id.rb_one);
        rb_half = (RadioButton) findViewById(R.id.rb_half);
        rg_show = (RadioGroup) findViewById(R.id.rg_show);
    }

    @Override
    public void onClick(View view) {
        // Each click builds a new Bundle and fragment, and the arguments are set before the
        // transaction commits; clicks on any other view are only tracked.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rb_half:
                calendarDetailFragment = new CalendarDetailFragment();
                bundle.putString("billMedia", getResources().getString(R.string.elec_bill));
                bundle.putString("dateType", HALF_YEAR);
                calendarDetailFragment.setArguments(bundle);
                transaction.replace(R.id.id_content, calendarDetailFragment);
                transaction.commit();
                break;
            case R.id.rb_one:
                calendarDetailFragment = new CalendarDetailFragment();
                bundle.putString("billMedia", getResources().getString(R.string.elec_bill));
                bundle.putString("dateType", ONE_YEAR);
                calendarDetailFragment.setArguments(bundle);
                transaction.replace(R.id.id_content, calendarDetailFragment);
                transaction.commit();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setupActionBar() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.today).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This acts on the fragment last assigned in setDefaultFragment or onClick, and
                // changeToToday returns early while that fragment's month data has not loaded.
                calendarDetailFragment.changeToToday();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The default view matches the rb_one case: the same billMedia string with the one-year
     * dateType.
     */
    private void setDefaultFragment() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        calendarDetailFragment = new CalendarDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("billMedia", getResources().getString(R.string.elec_bill));
        bundle.putString("dateType", ONE_YEAR);
        calendarDetailFragment.setArguments(bundle);
        transaction.replace(R.id.id_content, calendarDetailFragment);
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items to the menu.
        return true;
    }
}
