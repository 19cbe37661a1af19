/*
 * Shows a bond list in a RecyclerView and lets the user reorder it through three header tabs. Rows
 * come from the JSON cached by BondActivity: onRefreshData copies its "data" array into mArray and
 * mList. A swipe only asks the activity to fetch again, and onError or the next onRefreshData
 * clears the processing flag. Each tab click cycles that tab's SORT state, resets the other two,
 * updates the arrow icons and calls ChangeList, which rebuilds the adapter's array. Tab 1 groups
 * rows by F15, while tabs 2 and 3 sort mList in place by F7 and F8 through two comparators that
 * read the tab fields at compare time.
 */
package com.dz.sybero_bond.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.adapter.BondRealListAdapter;
import com.dz.sybero_bond.databinding.FragmentBondListBinding;
import com.dz.sybero_bond.viewmodel.BondRealListViewModel;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BondRealListFragment extends BaseMvvmFragment<FragmentBondListBinding, BondRealListViewModel> implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    public static final String TAG = LogUtils.makeLogTag(BondRealListFragment.class);
    /**
     * True until the first visible-to-user callback, which is skipped because initView has already
     * loaded the rows.
     */
    private boolean isFirst = true;
    /**
     * Sort state of each header tab. After any click at most one of the three is not NONE, because
     * a click resets the other two.
     */
    private SORT tab_1 = SORT.NONE;
    private SORT tab_2 = SORT.NONE;
    private SORT tab_3 = SORT.NONE;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeContainer;
    /**
     * Set by onRefresh and cleared only in finishDataLoad, so further swipes are ignored until a
     * load finishes or fails.
     */
    private boolean processing;
    /**
     * Last array taken from the activity's JSON. Tab 1 regroups it in its loaded order, while tabs
     * 2 and 3 work on mList instead.
     */
    private JSONArray mArray;
    private BondRealListAdapter mAdapter;
    private String url;

    /**
     * Cycles NONE(0) -> DOWN(1) -> UP(2) -> NONE through next(), which computes (num + 1) % 3 and
     * looks the result up by number. For UP, (2 + 1) % 3 = 0 gives NONE. valueOf returns null only
     * for a number outside 0..2, which next() never produces.
     */
    private enum SORT {
        DOWN(1), UP(2), NONE(0);

        private int num;

        SORT(int i) {
            this.num = i;
        }

        public SORT valueOf(int i) {
            for (SORT sort : SORT.values()) {
                if (sort.num == i)
                    return sort;
            }
            return null;
        }

        public SORT next() {
            return valueOf((this.num + 1) % 3);
        }
    }

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bond_list;
    }

    @Override
    public void onSyncLiveDataInit(int fromWhere) {

    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.tab1Ll.setOnClickListener(this);
        mBinding.tab2Ll.setOnClickListener(this);
        mBinding.tab3Ll.setOnClickListener(this);
        // Keeps a url already set on the field and otherwise falls back to the string resource.
        if (url == null)
            url = getString(R.string.url_get_bond_list);
        setupSwipeContainer(mBinding.getRoot());
        // Fills the list at once from the activity's cached JSON; no request is sent from here.
        onRefreshData();
    }

    private void setupSwipeContainer(View view) {
        mSwipeContainer = view.findViewById(R.id.swipe_container);
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        mSwipeContainer.setDistanceToTriggerSync(250);// in dips
        mRecyclerView = view.findViewById(R.id.recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new BondRealListAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    private void finishDataLoad() {
        // Stops the spinner only if it is showing and clears processing, so onRefresh accepts the
        // next swipe.
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    /**
     * Row objects from the last load. Tabs 2 and 3 sort this list itself, so its order carries
     * over from one sort to the next until onRefreshData refills it.
     */
    private ArrayList<JSONObject> mList = new ArrayList<>();

    /**
     * Rebuilds the rows from the activity's cached JSON without resetting the tab sort states. A
     * missing or non-array "data" throws JSONException, and then finishDataLoad still runs, so
     * processing is cleared and the spinner stops.
     */
    public void onRefreshData() {
        try {
            BondActivity bondActivity = (BondActivity) getActivity();
            // Cleared before the read, so rows from an earlier load are not kept in mList even
            // when this read throws.
            mList.clear();
            JSONObject jobj = BondActivity.getListJobj();
            mArray = jobj.getJSONArray("data");
            if (mArray != null && mArray.length() > 0) {
                for (int i = 0; i < mArray.length(); i++) {
                    mList.add(mArray.getJSONObject(i));
                }
            }
            // Rows appear in loaded order; a tab's sort is applied again only on that tab's next
            // click.
            mAdapter.setData(mArray);
            mAdapter.notifyDataSetChanged();
            finishDataLoad();
        } catch (JSONException e) {
            e.printStackTrace();
            finishDataLoad();
        }
    }

    @Override
    public void onRefresh() {
        // Drops swipes while a load is still in progress; finishDataLoad clears the flag through
        // onRefreshData or onError.
        if (processing) return;
        processing = true;
        // 请求数据
        BondActivity activity = (BondActivity) getActivity();
        // Only asks the activity to fetch; the rows change when onRefreshData is called again.
        activity.getBondDetail();
    }

    /**
     * Ends the spinner and clears processing after a failed fetch, leaving the shown rows as they
     * are.
     */
    public void onError() {
        finishDataLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first visible callback is skipped because initView already loaded the rows; every
        // later one reloads from the activity's cached JSON.
        if (isVisibleToUser) {
            if (isFirst) {
                isFirst = false;
                return;
            }
            onRefreshData();
        }
    }

    @Override
    public void onClick(View v) {
        int ic = R.drawable.two_way_arrow;
        int id = v.getId();
        if (id == R.id.tab_1_ll) {
            tab_1 = tab_1.next();
            tab_2 = SORT.NONE;
            tab_3 = SORT.NONE;
            // Each tab layout holds its arrow ImageView as child 1, which these lookups and
            // updateSortIcon rely on.
            ImageView iv1 = (ImageView) ((ViewGroup) getView().findViewById(R.id.tab_2_ll)).getChildAt(1);
            iv1.setImageResource(ic);
            ((ImageView) ((ViewGroup) getView().findViewById(R.id.tab_3_ll)).getChildAt(1)).setImageResource(ic);
            updateSortIcon(v, tab_1);
            ChangeList(v);
        } else if (id == R.id.tab_2_ll) {
            tab_1 = SORT.NONE;
            tab_2 = tab_2.next();
            tab_3 = SORT.NONE;
            ImageView iv2 = (ImageView) ((ViewGroup) getView().findViewById(R.id.tab_1_ll)).getChildAt(1);
            iv2.setImageResource(ic);
            ((ImageView) ((ViewGroup) getView().findViewById(R.id.tab_3_ll)).getChildAt(1)).setImageResource(ic);
            updateSortIcon(v, tab_2);
            ChangeList(v);
        } else if (id == R.id.tab_3_ll) {
            tab_1 = SORT.NONE;
            tab_2 = SORT.NONE;
            tab_3 = tab_3.next();
            ImageView iv3 = (ImageView) ((ViewGroup) getView().findViewById(R.id.tab_1_ll)).getChildAt(1);
            iv3.setImageResource(ic);
            ((ImageView) ((ViewGroup) getView().findViewById(R.id.tab_2_ll)).getChildAt(1)).setImageResource(ic);
            updateSortIcon(v, tab_3);
            ChangeList(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Rebuilds the adapter's rows for the clicked tab from the current tab fields, so onClick must
     * update those fields before calling it.
     */
    public void ChangeList(View v) {
        if (v.getId() == R.id.tab_1_ll) {
            JSONArray array_true = new JSONArray();
            JSONArray array_false = new JSONArray();
            // When mArray is null or empty the adapter is left as it is.
            if (mArray != null && mArray.length() > 0) {
                for (int i = 0; i < mArray.length(); i++) {
                    // 按 F15 是否为 "0" 分成两组
                    if (mArray.optJSONObject(i).optString("F15").equals("0")) {
                        array_true.put(mArray.optJSONObject(i));
                    } else {
                        array_false.put(mArray.optJSONObject(i));
                    }
                }
                // DOWN puts the rows whose F15 is "0" first, while UP and NONE put the others
                // first, each group keeping the loaded order. For F15 values 0, 5, 0, DOWN gives
                // rows 1, 3, 2 and UP gives 2, 1, 3.
                if (tab_1 == SORT.DOWN) {
                    for (int i = 0; i < array_false.length(); i++) {
                        array_true.put(array_false.optJSONObject(i));
                    }
                    mAdapter.setData(array_true);
                    mAdapter.notifyDataSetChanged();

                } else {

                    for (int i = 0; i < array_true.length(); i++) {
                        array_false.put(array_true.optJSONObject(i));
                    }
                    mAdapter.setData(array_false);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else if (v.getId() == R.id.tab_2_ll) {

            ArrayList<JSONObject> mListRef = new ArrayList<>();
            // mListRef becomes mList itself, so the sort below reorders mList in place.
            mListRef = mList;
            // myComparator reads tab_2 on every comparison, so it sorts by the state onClick has
            // just set.
            Collections.sort(mListRef, myComparator);
            JSONArray array = new JSONArray();
            for (int i = 0; i < mListRef.size(); i++) {
                array.put(mListRef.get(i));
            }
            mAdapter.setData(array);
            mAdapter.notifyDataSetChanged();

        } else if (v.getId() == R.id.tab_3_ll) {

            ArrayList<JSONObject> mListRef = new ArrayList<>();
            mListRef = mList;
            // Sorts mList in place by F8 using tab_3, starting from whatever order the previous
            // sort left.
            Collections.sort(mListRef, myComparator2);

            JSONArray array = new JSONArray();
            for (int i = 0; i < mListRef.size(); i++) {
                array.put(mListRef.get(i));
            }
            mAdapter.setData(array);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void updateSortIcon(View v, SORT sort) {
        // Each of the three SORT values maps to a drawable, so res never stays -1.
        int res = -1;
        switch (sort) {
            case NONE:
                res = R.drawable.two_way_arrow;
                break;
            case DOWN:
                res = R.drawable.two_way_arrow_down;
                break;
            case UP:
                res = R.drawable.two_way_arrow_up;
                break;
        }
        ViewGroup vg = (ViewGroup) v;
        ImageView iv = (ImageView) vg.getChildAt(1);
        iv.setImageResource(res);
    }

    // 按 "|" 之前的数值比较，"null" 视为 0
    private int returnData(String str1, String str2) {
        // For "3.5|a" against "12", the prefixes 3.5 and 12 give -1, and "null|x" against "0"
        // gives 0. A prefix that is not a number, including an empty one, makes Double.valueOf
        // throw NumberFormatException, which is not caught here.
        String temp1 = str1.replace("null", "0");
        String temp2 = str2.replace("null", "0");

        if (temp1.contains("|")) {
            int index = temp1.indexOf("|");
            temp1 = temp1.substring(0, index);
        }
        if (temp2.contains("|")) {
            int index = temp2.indexOf("|");
            temp2 = temp2.substring(0, index);
        }
        if (Double.valueOf(temp1) < Double.valueOf(temp2)) {
            return -1;
        } else if (Double.parseDouble(temp1) == Double.parseDouble(temp2)) {
            return 0;
        } else {
            return 1;
        }
    }

    MyComparator myComparator = new MyComparator();

    class MyComparator implements Comparator<JSONObject> {
        @Override
        public int compare(JSONObject jobj1, JSONObject jobj2) {

            // NONE orders F7 as text, descending, so "9" comes before "10" because '9' > '1'.
            if (tab_2 == SORT.NONE) {
                String s1 = jobj1.optString("F7");
                String s2 = jobj2.optString("F7");
                return -s1.compareTo(s2);
            }
            if (tab_2 == SORT.UP) {
                String s3 = jobj1.optString("F7");
                String s4 = jobj2.optString("F7");
                // optString gives "" for a missing F7, so missing, empty and "null" values all
                // sort as 0.
                if (s3 == null || s3.equals("null") || s3.length() == 0) s3 = "0";
                if (s4 == null || s4.equals("null") || s4.length() == 0) s4 = "0";
                return returnData(s3, s4);
            }

            if (tab_2 == SORT.DOWN) {
                String s5 = jobj1.optString("F7");
                String s6 = jobj2.optString("F7");
                if (s5 == null || s5.equals("null") || s5.length() == 0) s5 = "0";
                if (s6 == null || s6.equals("null") || s6.length() == 0) s6 = "0";
                // Negating returnData turns ascending numeric order into descending.
                return -returnData(s5, s6);
            }

            return 0;
        }
    }

    MyComparator2 myComparator2 = new MyComparator2();

    class MyComparator2 implements Comparator<JSONObject> {
        @Override
        public int compare(JSONObject jobj1, JSONObject jobj2) {

            // Unlike tab 2, NONE here maps empty and "null" F8 values to "0" before the descending
            // text comparison.
            if (tab_3 == SORT.NONE) {
                String s1 = jobj1.optString("F8");
                String s2 = jobj2.optString("F8");
                if (s1 == null || s1.equals("null") || s1.length() == 0) s1 = "0";
                if (s2 == null || s2.equals("null") || s2.length() == 0) s2 = "0";
                return -s1.compareTo(s2);
            }
            if (tab_3 == SORT.UP) {
                String s3 = jobj1.optString("F8");
                String s4 = jobj2.optString("F8");
                if (s3 == null || s3.equals("null") || s3.length() == 0) s3 = "0";
                if (s4 == null || s4.equals("null") || s4.length() == 0) s4 = "0";
                return returnData(s3, s4);
            }
            if (tab_3 == SORT.DOWN) {
                String s1 = jobj1.optString("F8");
                String s2 = jobj2.optString("F8");
                if (s1 == null || s1.equals("null") || s1.length() == 0) s1 = "0";
                if (s2 == null || s2.equals("null") || s2.length() == 0) s2 = "0";
                return -returnData(s1, s2);
            }
            return 0;
        }
    }
}
