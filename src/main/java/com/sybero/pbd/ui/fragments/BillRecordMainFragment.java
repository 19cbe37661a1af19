/*
 * Hosts a five-tab bill list screen, where each tab label is paired with a BillRecordFragment page
 * in a ViewPager, plus a filter dialog. onCreateView sets up the action bar, then the tabs, then
 * the pager. setupTab creates the page fragments that the pager adapter is built from, so it must
 * run first. Tab clicks and page swipes both keep the selected label, the pager item and
 * currentPosition in step. The filter dialog is built once, on first use. Its buttons drive a
 * FilterHelper that is also handed to the hosting BillRecordActivity, and confirming refreshes the
 * page at currentPosition.
 */
package com.sybero.pbd.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.activities.BillRecordActivity;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.pbd.widget.FilterHelper;
import com.sybero.pbd.widget.adapters.FragmentViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BillRecordMainFragment extends BaseFragment {

    public static final String TAG = LogUtils.makeLogTag(BillRecordMainFragment.class);

    /**
     * Tab label views in page order; a label's index is both its pager position and the billStatus
     * given to its page.
     */
    private List<View> tabList;
    private ViewPager viewPager;
    private FragmentViewPagerAdapter viewPageAdapter;
    private List<Fragment> fragList;
    /**
     * Index of the page now shown, set by both tab clicks and page changes; the filter dialog's
     * confirm button reads it to choose which page to refresh.
     */
    private int currentPosition = 0;
    /**
     * Created lazily by showConfirmDialog and reused on later opens, so the filter choices made in
     * it persist between shows.
     */
    private Dialog dialog;
    /**
     * Null until the filter dialog is first built; the dialog's confirm and reset handlers use it.
     */
    private FilterHelper fHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bill_record_main, container, false);
        setupActionBar(inflater, v);
        // Must run before setupViewPager, because it fills fragList, which the pager adapter is
        // constructed with.
        setupTab(v);
        setupViewPager(v);
        return v;
    }

    private void setupViewPager(View v) {
        viewPager = (ViewPager) v.findViewById(R.id.view_pager);
        // Uses the child fragment manager, so the pages are nested in this fragment; the page
        // lookups below read the same manager.
        viewPageAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), fragList);
        viewPager.setAdapter(viewPageAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(onPageChange());
    }

    private void setupActionBar(LayoutInflater inflater, View v) {
        // Required for onCreateOptionsMenu to be called, which adds the filter item.
        setHasOptionsMenu(true);
        super.setupActionBarToolbar(v);
        ((ActionBarActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.my_bill));
        // The back icon finishes the whole activity rather than popping a fragment.
        mActionBarToolbar.setNavigationIcon(R.drawable.ic_back);
        mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    private void setupTab(View v) {
        tabList = new ArrayList<>();
        View all = v.findViewById(R.id.all);
        // The first tab starts selected to match the pager's initial item 0.
        all.setSelected(true);
        tabList.add(all);
        tabList.add(v.findViewById(R.id.to_deal));
        tabList.add(v.findViewById(R.id.dealing));
        tabList.add(v.findViewById(R.id.done));
        tabList.add(v.findViewById(R.id.undeal));

        // one bill list page per tab, the tab index being the bill status
        fragList = new ArrayList<>();
        for (int i = 0; i < tabList.size(); i++) {
            View each = tabList.get(i);
            each.setOnClickListener(onClickTabLabel());

            BillRecordFragment frag = new BillRecordFragment();
            Bundle args = new Bundle();
            args.putInt("billStatus", i);
            frag.setArguments(args);
            fragList.add(frag);
        }

    }

    private View.OnClickListener onClickTabLabel() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the already selected tab does nothing. Otherwise every label except the
                // clicked one, matched by view id, is deselected, and its index becomes the pager
                // position; clicking the fourth label, for example, selects index 3.
                if (!v.isSelected()) {
                    int sel = 0;
                    for (int i = 0; i < tabList.size(); i++) {
                        View tab = tabList.get(i);
                        if (v.getId() == tab.getId()) {
                            tab.setSelected(true);
                            sel = i;
                        } else {
                            tab.setSelected(false);
                        }
                    }
                    viewPager.setCurrentItem(sel);
                    currentPosition = sel;
                }
            }
        };
    }

    private ViewPager.OnPageChangeListener onPageChange() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.LOGD(TAG, "current select: " + position);
                currentPosition = position;
                // Reuses the tab click handler to update label selection after a swipe; if that
                // label is already selected the handler does nothing.
                tabList.get(position).performClick();
                // Finds the page by position in the child fragment manager's list, and reloads it
                // only when it reports needReload.
                BillRecordFragment frag = (BillRecordFragment) getChildFragmentManager().getFragments().get(currentPosition);
                if (frag.needReload()) {
                    frag.onRefresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_bill_record, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter item opens the filter dialog; any other item goes to the superclass.
        if (item.getItemId() == R.id.filter) {
            showConfirmDialog();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void showConfirmDialog() {

        // The dialog is built only on the first call; later calls just show the existing dialog
        // with its previous state.
        if (dialog == null) {
            dialog = new Dialog(getActivity(), R.style.FilterDialogStyle);
            dialog.setContentView(R.layout.dialog_bill_record_filter);

            dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current page is refreshed and the dialog closed only when the helper
                    // accepts the filter input; otherwise the dialog stays open.
                    if (fHelper.checkValid()) {
                        BillRecordFragment frag = (BillRecordFragment) getChildFragmentManager().getFragments().get(currentPosition);
                        frag.onRefresh();
                        dialog.dismiss();
                    }

                }
            });

            dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fHelper.reset();
                }
            });


            // Button ids are listed in the same order as the code arrays below, so button i gets
            // code i. Each array therefore needs at least as many entries as its id list, eight
            // and four.
            List<Integer> bankAccpIdList = new ArrayList<>();
            List<Integer> comAccpIdList = new ArrayList<>();
            bankAccpIdList.add(R.id.accpBtn1);
            bankAccpIdList.add(R.id.accpBtn2);
            bankAccpIdList.add(R.id.accpBtn3);
            bankAccpIdList.add(R.id.accpBtn4);
            bankAccpIdList.add(R.id.accpBtn5);
            bankAccpIdList.add(R.id.accpBtn6);
            bankAccpIdList.add(R.id.accpBtn7);
            bankAccpIdList.add(R.id.accpBtn8);

            comAccpIdList.add(R.id.commBtn1);
            comAccpIdList.add(R.id.commBtn2);
            comAccpIdList.add(R.id.commBtn3);
            comAccpIdList.add(R.id.commBtn4);

            String[] bankAccpTypes = getResources().getStringArray(R.array.bank_accp_types_codes);
            String[] comAccpTypes = getResources().getStringArray(R.array.comm_accp_types_codes);

            // tag each filter button with its discount type code
            for (int i = 0; i < bankAccpIdList.size(); i++) {
                dialog.findViewById(bankAccpIdList.get(i)).setTag(R.string.discount_type, bankAccpTypes[i]);
            }

            for (int i = 0; i < comAccpIdList.size(); i++) {
                dialog.findViewById(comAccpIdList.get(i)).setTag(R.string.discount_type, comAccpTypes[i]);
            }

            View accTypesLayout = dialog.findViewById(R.id.accp_types);
            View defaultAccpType = accTypesLayout.findViewWithTag(getString(R.string.bank_bill));

            // Created after the buttons are tagged. The same helper is also given to the hosting
            // activity, which must be a BillRecordActivity for the cast to succeed.
            fHelper = new FilterHelper(dialog);
            ((BillRecordActivity) getActivity()).setfHelper(fHelper);
        }

        if (dialog != null) {
            dialog.show();
        }

    }


}
