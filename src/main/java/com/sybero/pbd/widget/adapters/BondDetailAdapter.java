/*
 * Shows a bond's detail screen as a RecyclerView of up to four rows: a quote header, a sortable
 * real-time list, an optional nested list of bid entries, and a footer with valuation and bond
 * info. setData stores the JSON arrays. getItemCount and getItemViewType work out the rows from
 * the size of the bid array, and onBindViewHolder gives each holder its part of the data. Both
 * nested lists hold a reference to the outer RecyclerView, so when the inner list reports a move
 * it can stop the outer one from taking the touch. A static isShowAll flag is shared by every
 * instance and read by the footer holder.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.views.MyRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BondDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    public Context mContext;
    private JSONArray data;                 //竞价信息
    /**
     * First object of the second array passed to setData, or null when that array is empty; only
     * the header row (BondTopHolder) reads it.
     */
    private JSONObject detailData;
    private JSONObject infoData;
    /**
     * Only element 0 is ever read, when the footer is bound; an empty array gives a null object
     * there, and the footer then skips the valuation fields.
     */
    private JSONArray valuationData;
    /**
     * Static, so one value is shared by every BondDetailAdapter and read by the static
     * BondBottomHolder. The constructor, closeShow and the footer callback all set it to true.
     */
    private static Boolean isShowAll = true;
    /**
     * Outer listener; it is called only after the footer callback has reset isShowAll and
     * refreshed this adapter.
     */
    private showData showData;
    /**
     * Set only by the six-argument setData. Otherwise it stays null, and
     * BondTopTWOHolder.updateData returns without building its list.
     */
    private JSONArray realData;

    public Context getmContext() {
        return mContext;
    }

    /**
     * Resetting the static flag here also changes what other live adapters show the next time
     * their footer is bound.
     */
    public BondDetailAdapter(Context context, showData showData) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        isShowAll = true;
        this.showData = showData;
    }

    /**
     * Leaves realData and mRecyclerView as they were, which is null on a fresh adapter. data2 must
     * not be null because its length is read. Neither overload calls notifyDataSetChanged, so the
     * caller must refresh the list itself.
     */
    public void setData(JSONArray data, JSONArray data2, JSONArray data3, JSONObject data4) {
        this.data = data;
        if (data2.length() == 0) {
            detailData = null;
        } else {
            detailData = data2.optJSONObject(0);
        }
        this.valuationData = data3;
        this.infoData = data4;
    }

    /**
     * Same as the four-argument form, but also stores the real-time array for row 1 and the outer
     * RecyclerView that both nested lists use to block touch interception.
     */
    public void setData(JSONArray data, JSONArray data2, JSONArray data3, JSONObject data4, JSONArray data5, RecyclerView recyclerView) {
        realData = data5;
        mRecyclerView = recyclerView;
        this.data = data;
        if (data2.length() == 0) {
            detailData = null;
        } else {
            detailData = data2.optJSONObject(0);
        }
        this.valuationData = data3;
        this.infoData = data4;
    }

    /**
     * Restores the default footer state and rebinds every row. This rebuilds both nested adapters,
     * so any tab sort shown in row 1 goes back to the server order.
     */
    public void closeShow() {
        isShowAll = true;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A BODY row exists only when data has at least one entry (see getItemCount and
        // getItemViewType), so the first branch in practice means exactly one entry. For example,
        // two entries inflate body_type_2, and five inflate body_type_3.
        if (viewType == ITEM_TYPE.ITEM_TYPE_BODY.ordinal()) {
            //竞价信息
            if (data.length() <= 1) {
                return new TestViewHolder2(mLayoutInflater.inflate(R.layout.item_bond_detial_body_type_1, parent, false), mContext, mRecyclerView);
            } else if (data.length() == 2) {
                return new TestViewHolder2(mLayoutInflater.inflate(R.layout.item_bond_detial_body_type_2, parent, false), mContext, mRecyclerView);
            } else {
                return new TestViewHolder2(mLayoutInflater.inflate(R.layout.item_bond_detial_body_type_3, parent, false), mContext, mRecyclerView);
            }
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_BOTTOM.ordinal()) {
            return new BondBottomHolder(mLayoutInflater.inflate(R.layout.item_bond_foot, parent, false), mContext);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_TOP_TWO.ordinal()) {
            return new BondTopTWOHolder(mLayoutInflater.inflate(R.layout.item_bond_list_two_top, parent, false), mContext, mRecyclerView);
        } else {
            return new BondTopHolder(mLayoutInflater.inflate(R.layout.item_bond_top, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer gets valuation element 0, the info object and the bid count. It also gets a
        // callback that sets isShowAll, rebinds every row and then forwards to the outer showData
        // listener.
        if (holder instanceof TestViewHolder2) {
            ((TestViewHolder2) holder).updateData(data);
        } else if (holder instanceof BondBottomHolder) {
            ((BondBottomHolder) holder).updateData(valuationData.optJSONObject(0), infoData, data.length(), new showData() {
                @Override
                public void showAll() {
                    isShowAll = true;
                    notifyDataSetChanged();
                    BondDetailAdapter.this.showData.showAll();
                }
            });

        } else if (holder instanceof BondTopTWOHolder) {
            ((BondTopTWOHolder) holder).updateData(realData);
        } else {
            ((BondTopHolder) holder).updateData(detailData);
        }

    }

    @Override
    public int getItemCount() {
        // Null data means setData has not run yet, so only the header row is shown. An empty bid
        // array gives header, real-time list and footer (3 rows), and a non-empty one adds the bid
        // row (4 rows).
        if (data == null) {
            return 1;
        } else if (data.length() == 0) {
            return 3;
        } else {
            return 4;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Row order: 0 header, 1 real-time list, then either 2 footer (empty bid array) or 2 bid
        // body and 3 footer. The position > 2 BODY branch for empty data is never reached, because
        // the count is 3 in that case.
        if (position == 0) {
            return ITEM_TYPE.ITEM_TYPE_TOP.ordinal();
        } else if (position == 1) {
            return ITEM_TYPE.ITEM_TYPE_TOP_TWO.ordinal();
        } else if (data.length() == 0) {
            if (position == 2) {
                return ITEM_TYPE.ITEM_TYPE_BOTTOM.ordinal();
            } else {
                return ITEM_TYPE.ITEM_TYPE_BODY.ordinal();
            }
        } else if (position == 2) {
            return ITEM_TYPE.ITEM_TYPE_BODY.ordinal();
        } else {
            return ITEM_TYPE.ITEM_TYPE_BOTTOM.ordinal();
        }
    }

    /**
     * Footer row. It shows valuation and bond info when the user is logged in; otherwise it shows
     * a tappable login prompt in their place.
     */
    public static class BondBottomHolder extends RecyclerView.ViewHolder {

        protected static final String TAG = "BondBottomHolder";
        private LinearLayout llShowAll;
        private LinearLayout ll_no_data;
        private TextView tvNetValue;
        private TextView tvCouponRate;
        private TextView tvYieldToMaturity;
        private TextView tvResidualMaturity;
        private TextView tvGrade;
        private TextView tvBearingTheWay;
        private TextView tvDueDate;
        private TextView login_text;
        private LinearLayout main_info_ll;
        private Context context;

        public BondBottomHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            tvNetValue = (TextView) itemView.findViewById(R.id.tv_net_value);
            tvCouponRate = (TextView) itemView.findViewById(R.id.tv_coupon_rate);
            tvYieldToMaturity = (TextView) itemView.findViewById(R.id.tv_yield_to_maturity);
            tvResidualMaturity = (TextView) itemView.findViewById(R.id.tv_residual_maturity);
            login_text = (TextView) itemView.findViewById(R.id.login_text);
            tvGrade = (TextView) itemView.findViewById(R.id.tv_grade);
            tvBearingTheWay = (TextView) itemView.findViewById(R.id.tv_bearing_the_way);
            tvDueDate = (TextView) itemView.findViewById(R.id.tv_due_date);
            llShowAll = (LinearLayout) itemView.findViewById(R.id.ll_show_all);
            ll_no_data = (LinearLayout) itemView.findViewById(R.id.ll_no_data);
            main_info_ll = (LinearLayout) itemView.findViewById(R.id.main_info_ll);
        }

        /**
         * data is the number of bid entries, not an array. showData is accepted but never called
         * in this method.
         */
        public void updateData(JSONObject jsonobject, JSONObject infoData, int data, showData showData) {

            // Every branch hides llShowAll. ll_no_data is shown only when isShowAll is false and
            // there are no bid entries.
            if (!isShowAll) {

                if (data == 0) {
                    llShowAll.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.VISIBLE);
                } else if (data == 1) {
                    llShowAll.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.GONE);
                } else {
                    llShowAll.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.GONE);
                }
            } else {
                llShowAll.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.GONE);
            }

            // Login state decides whether the data block or the login prompt is visible. The field
            // texts below are still filled in either way.
            if (PrRequestManager.isLogin()) {
                main_info_ll.setVisibility(View.VISIBLE);
                login_text.setVisibility(View.GONE);
            } else {
                main_info_ll.setVisibility(View.GONE);
                login_text.setVisibility(View.VISIBLE);
            }


            // Starts as an empty object, so if the cached "menu" string fails to parse, optBoolean
            // returns false and the valuation fields are left as they were.
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject = new JSONObject(SPUtils.readStringFromCache("menu"));
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Valuation values appear only when a valuation object exists and the cached menu has
            // bondValue set to true. A blank F2 shows as "--%" because the percent sign is always
            // added.
            if (jsonobject != null && jsonObject.optBoolean("bondValue", false)) {
                tvNetValue.setText(returnEmtpy(jsonobject.optString("F3")));
                tvCouponRate.setText(returnEmtpy(jsonobject.optString("F2")) + "%");
                tvYieldToMaturity.setText(returnEmtpy(jsonobject.optString("F6")));
            }

            if (infoData != null) {
                tvResidualMaturity.setText(returnEmtpy(infoData.optString("F12")));
                // Joins two info fields with a slash; for example F35 "AA" and an empty F9 give
                // "AA/--".
                tvGrade.setText(returnEmtpy(infoData.optString("F35")) + "/" + returnEmtpy(infoData.optString("F9")));
                tvBearingTheWay.setText(returnEmtpy(infoData.optString("F14")));
                tvDueDate.setText(returnEmtpy(infoData.optString("F11")));
            }

            login_text.setText(Html.fromHtml("该部分数据需<font color=\"#EA9C3F\">登录</font>后依据您的中债登权限进行展示"));
            // Tapping the prompt goes to the login route and then reports the click to the
            // analytics helper.
            login_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArouterGoUtils.goLogin();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }


    /**
     * One row of the nested bid list: volume, rate, a time taken from "da", and a one-character
     * price-type tag.
     */
    public static class BondBodyHolder extends RecyclerView.ViewHolder {
        protected static final String TAG = "BondBodyHolder";
        private TextView tvDataSize;
        private TextView tvDataPrice;
        private TextView tvDataPriceType;
        private TextView tvDataTime;

        public BondBodyHolder(View itemView) {
            super(itemView);
            tvDataSize = (TextView) itemView.findViewById(R.id.tv_data_size);
            tvDataPrice = (TextView) itemView.findViewById(R.id.tv_data_price);
            tvDataPriceType = (TextView) itemView.findViewById(R.id.tv_data_price_type);
            tvDataTime = (TextView) itemView.findViewById(R.id.tv_data_time);
        }

        public void updateData(JSONObject jsonobject, int position) {

            // A null entry, from a missing or non-object array element, leaves the row's views as
            // they were.
            if (jsonobject == null) {
                return;
            }
            tvDataSize.setText("" + jsonobject.optString("vol"));
            tvDataPrice.setText("" + jsonobject.optString("rate"));

            String time = "" + jsonobject.optString("da");
            // Uses only the last six characters of "da" as HHMMSS. A value ending in "143005" is
            // shown as "14:30:05". Values shorter than six characters make substring throw.
            String times = time.substring(time.length() - 6, time.length());

            String[] yf = new String[3];
            for (int i = 0; i < 3; i++) {
                int index = i * 2;
                yf[i] = times.substring(index, index + 2);
            }
            tvDataTime.setText(yf[0] + ":" + yf[1] + ":" + yf[2]);


            // calcType "2" shows 净 in blue and "3" shows 权 in orange. Any other value shows a grey
            // "%", unless the rate is "ofr", in which case the tag is not updated at all.
            if (CommonUtils.returnEmtpy(jsonobject.optString("calcType")).equals("2")) {
                tvDataPriceType.setText("净");
                tvDataPriceType.setTextColor(Color.parseColor("#438EC8"));
            } else if (CommonUtils.returnEmtpy(jsonobject.optString("calcType")).equals("3")) {
                tvDataPriceType.setText("权");
                tvDataPriceType.setTextColor(Color.parseColor("#EA9C3F"));
            } else {
                if (!"ofr".equals(CommonUtils.returnEmtpy(jsonobject.optString("rate")))) {
                    tvDataPriceType.setText("%");
                    tvDataPriceType.setTextColor(Color.parseColor("#333333"));
                }
            }
        }
    }

    /**
     * Header row: two quote values with their sums, plus the later of two quote times.
     */
    public static class BondTopHolder extends RecyclerView.ViewHolder {

        protected static final String TAG = "BondTopHolder";
        private TextView tvTimeOptimal;
        private TextView tvBidOptimal;
        private TextView tvBidSumOptimal;
        private TextView tvOfrOptimal;
        private TextView tvOfrSumOptimal;


        public BondTopHolder(View itemView) {
            super(itemView);
            tvTimeOptimal = (TextView) itemView.findViewById(R.id.tv_time_optimal);
            tvBidOptimal = (TextView) itemView.findViewById(R.id.tv_bid_optimal);
            tvBidSumOptimal = (TextView) itemView.findViewById(R.id.tv_bid_sum_optimal);
            tvOfrOptimal = (TextView) itemView.findViewById(R.id.tv_ofr_optimal);
            tvOfrSumOptimal = (TextView) itemView.findViewById(R.id.tv_ofr_sum_optimal);

        }

        public void updateData(JSONObject jsonobject) {

            if (jsonobject == null) {
                return;
            }

            // Both branches set the same fields, so the F35 and F36 checks do not change the
            // output: F3/F5 always fill the bid side and F4/F6 the ofr side.
            if (jsonobject.optString("F35").equals("1") || jsonobject.optString("F35").equals("3")) {
                tvBidOptimal.setText(returnEmtpy(jsonobject.optString("F3")));
                tvBidSumOptimal.setText(returnEmtpy(jsonobject.optString("F5")));
            } else {
                tvBidOptimal.setText(returnEmtpy(jsonobject.optString("F3")));
                tvBidSumOptimal.setText(returnEmtpy(jsonobject.optString("F5")));
            }

            if (jsonobject.optString("F36").equals("1") || jsonobject.optString("F36").equals("3")) {
                tvOfrOptimal.setText(returnEmtpy(jsonobject.optString("F4")));
                tvOfrSumOptimal.setText(returnEmtpy(jsonobject.optString("F6")));
            } else {
                tvOfrOptimal.setText(returnEmtpy(jsonobject.optString("F4")));
                tvOfrSumOptimal.setText(returnEmtpy(jsonobject.optString("F6")));
            }


            // optString with "" as the default means a missing key counts as an empty time.
            String leftTime = jsonobject.optString("F17", "");    //报时1
            String rightTime = jsonobject.optString("F18", "");   //报时2

            // With both times empty, the method returns and the time view keeps its earlier text.
            if (leftTime.length() == 0 && rightTime.length() == 0) {
                return;
            } else if (leftTime.length() != 0 && rightTime.length() == 0) {
                tvTimeOptimal.setText(leftTime);
            } else if (leftTime.length() == 0 && rightTime.length() != 0) {
                tvTimeOptimal.setText(rightTime);
            } else {
                // Each time must be "H:M:S" with three numeric parts; otherwise the index access
                // or Integer.valueOf throws. The parts go to the java.sql.Time(hour, minute,
                // second) constructor so the two times can be compared.
                String[] time = leftTime.split("[:]");
                String[] time_2 = rightTime.split("[:]");

                Time val1 = new Time(Integer.valueOf(time[0]).intValue(),
                        Integer.valueOf(time[1]).intValue(),
                        Integer.valueOf(time[2]).intValue());
                Time val2 = new Time(Integer.valueOf(time_2[0]).intValue(),
                        Integer.valueOf(time_2[1]).intValue(),
                        Integer.valueOf(time_2[2]).intValue());

                // Shows the later time. For example, "10:15:00" against "09:59:30" shows the left
                // one; equal times show the right one.
                if (val1.compareTo(val2) > 0) {
                    tvTimeOptimal.setText(leftTime);
                } else {
                    tvTimeOptimal.setText(rightTime);
                }
            }
        }
    }


    /**
     * Real-time list row with three tab headers. Each tap on a tab moves that tab through its sort
     * states and re-feeds the nested BondRealListAdapter with a reordered array.
     */
    public static class BondTopTWOHolder extends RecyclerView.ViewHolder {

        protected static final String TAG = "BondTopHolder";
        LinearLayout tab_1_ll;
        LinearLayout tab_2_ll;
        LinearLayout tab_3_ll;
        /**
         * Neutral two-way arrow, set on a tapped tab just before updateSortIcon sets the icon for
         * its new state.
         */
        int icon = R.drawable.two_way_arrow;
        MyRecyclerView itemRecycle;
        JSONArray mArray;
        Context context;
        BondRealListAdapter mAdapter;
        /**
         * Working copy of the array's objects. Tabs 2 and 3 sort this list in place, so each sort
         * starts from the order the previous one left behind.
         */
        private ArrayList<JSONObject> mList = new ArrayList<>();
        RecyclerView mRecyclerView;

        /**
         * Each tap resets the other two tabs to NONE, so at most one tab holds a non-NONE state at
         * a time.
         */
        private SORT tab_1 = SORT.NONE;
        private SORT tab_2 = SORT.NONE;
        private SORT tab_3 = SORT.NONE;
        /**
         * These inner comparators read tab_2 and tab_3 on every compare, so the fields must be
         * updated before Collections.sort runs.
         */
        MyComparator myComparator = new MyComparator();
        MyComparator2 myComparator2 = new MyComparator2();

        public BondTopTWOHolder(View itemView, Context context, RecyclerView recyclerView) {
            super(itemView);
            this.context = context;
            this.mRecyclerView = recyclerView;
            tab_1_ll = itemView.findViewById(R.id.tab_1_ll);
            tab_2_ll = itemView.findViewById(R.id.tab_2_ll);
            tab_3_ll = itemView.findViewById(R.id.tab_3_ll);
            itemRecycle = (MyRecyclerView) itemView.findViewById(R.id.item_recycle);

        }

        /**
         * Each bind rebuilds the layout manager and the adapter from the server order. The
         * tab_1..tab_3 states are not reset here.
         */
        public void updateData(JSONArray array) {

            this.mArray = array;
            // A null array returns before mList is cleared or the listeners are set, so the holder
            // keeps whatever it showed last.
            if (array == null) {
                return;
            } else {
                mList.clear();
                // Elements that are not JSON objects throw, get logged and are skipped. mList can
                // therefore be shorter than mArray.
                if (mArray != null && mArray.length() > 0) {
                    for (int i = 0; i < mArray.length(); i++) {
                        try {
                            mList.add(mArray.getJSONObject(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                itemRecycle.setLayoutManager(layoutManager);
                mAdapter = new BondRealListAdapter();
                mAdapter.setData(mArray);
                itemRecycle.setAdapter(mAdapter);
                // When the nested list reports a move, the outer RecyclerView is asked not to
                // intercept touches, so the inner list can scroll. Nothing happens if the outer
                // list was never passed in.
                itemRecycle.setCallBack(new MyRecyclerView.CallBack() {
                    @Override
                    public void moveEvent() {
                        if (mRecyclerView != null) {
                            mRecyclerView.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                });


                tab_1_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Moves tab 1 along NONE → DOWN → UP → NONE and clears the other tabs.
                        tab_1 = tab_1.next();
                        tab_2 = SORT.NONE;
                        tab_3 = SORT.NONE;

                        // view is already tab_1_ll, and findViewById returns the view itself when
                        // the ids match; child 1 is taken to be the sort icon.
                        LinearLayout linear_item_one = (LinearLayout) view.findViewById(R.id.tab_1_ll);
                        ImageView img_sort_one = (ImageView) linear_item_one.getChildAt(1);
                        img_sort_one.setImageResource(icon);
                        updateSortIcon(view, tab_1);
                        ChangeList(view);

                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    }
                });

                tab_2_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        tab_1 = SORT.NONE;
                        tab_2 = tab_2.next();
                        tab_3 = SORT.NONE;

                        LinearLayout linear_item_two = (LinearLayout) view.findViewById(R.id.tab_2_ll);
                        ImageView img_sort_two = (ImageView) linear_item_two.getChildAt(1);
                        img_sort_two.setImageResource(icon);
                        updateSortIcon(view, tab_2);
                        ChangeList(view);

                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    }
                });

                tab_3_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        tab_1 = SORT.NONE;
                        tab_2 = SORT.NONE;
                        tab_3 = tab_3.next();

                        LinearLayout linear_item_three = (LinearLayout) view.findViewById(R.id.tab_3_ll);
                        ImageView img_sort_three = (ImageView) linear_item_three.getChildAt(1);
                        img_sort_three.setImageResource(icon);
                        updateSortIcon(view, tab_3);

                        ChangeList(view);

                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    }
                });

            }
        }

        /**
         * Picks the reorder by the id of the tapped tab. Tab 1 partitions the original mArray,
         * while tabs 2 and 3 sort mList. Each case hands the adapter a new JSONArray and calls
         * notifyDataSetChanged.
         */
        public void ChangeList(View v) {
            switch (v.getId()) {
                case R.id.tab_1_ll:
                    JSONArray data = new JSONArray();
                    JSONArray data2 = new JSONArray();
                    if (mArray != null && mArray.length() > 0) {
                        for (int i = 0; i < mArray.length(); i++) {
                            // Splits the rows by whether F15 equals "0", keeping the original
                            // order inside each group.
                            if (mArray.optJSONObject(i).optString("F15").equals("0")) {
                                data.put(mArray.optJSONObject(i));
                            } else {
                                data2.put(mArray.optJSONObject(i));
                            }
                        }
                        // DOWN puts the F15 "0" rows first. UP and NONE put them last. For
                        // example, F15 values [1,0,2] give [0,1,2] on DOWN and [1,2,0] otherwise.
                        if (tab_1 == SORT.DOWN) {
                            for (int j = 0; j < data2.length(); j++) {
                                data.put(data2.optJSONObject(j));
                            }
                            mAdapter.setData(data);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            for (int j = 0; j < data.length(); j++) {
                                data2.put(data.optJSONObject(j));
                            }
                            mAdapter.setData(data2);
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                    break;
                case R.id.tab_2_ll:

                    List<JSONObject> aList = new ArrayList<>();
                    // The new list is thrown away at once; aList refers to mList itself, so the
                    // sort changes mList's order.
                    aList = mList;
                    Collections.sort(aList, myComparator);
                    JSONArray data3 = new JSONArray();
                    for (int i = 0; i < aList.size(); i++) {
                        data3.put(aList.get(i));
                    }

                    mAdapter.setData(data3);
                    mAdapter.notifyDataSetChanged();
                    break;
                case R.id.tab_3_ll:

                    List<JSONObject> aList2 = new ArrayList<>();
                    aList2 = mList;
                    Collections.sort(aList2, myComparator2);
                    JSONArray data4 = new JSONArray();
                    for (int i = 0; i < aList2.size(); i++) {
                        data4.put(aList2.get(i));
                    }
                    mAdapter.setData(data4);
                    mAdapter.notifyDataSetChanged();

                    break;

            }
        }

        /**
         * 处理排序的对象
         */
        class MyComparator implements java.util.Comparator<JSONObject> {
            /**
             * Orders by F7. NONE compares the raw strings in descending order, while UP and DOWN
             * compare them as numbers through returnData.
             */
            @Override
            public int compare(JSONObject lhs, JSONObject rhs) {
                if (tab_2 == SORT.NONE) {
                    // A plain string comparison, so "9.5" comes before "10.2", since '9' sorts
                    // after '1' and the result is reversed.
                    return lhs.optString("F7").compareTo(rhs.optString("F7")) * -1;
                } else if (tab_2 == SORT.UP) {

                    String string1 = lhs.optString("F7");
                    String string2 = rhs.optString("F7");

                    // optString returns "" for a missing key and "null" for a JSON null; both
                    // become "0" so returnData can parse them.
                    if (string1 == null || string1.equals("null") || string1.length() == 0)
                        string1 = "0";
                    if (string2 == null || string2.equals("null") || string2.length() == 0)
                        string2 = "0";

                    return returnData(string1, string2);
                } else if (tab_2 == SORT.DOWN) {

                    String string1 = lhs.optString("F7");
                    String string2 = rhs.optString("F7");

                    if (string1 == null || string1.equals("null") || string1.length() == 0)
                        string1 = "0";
                    if (string2 == null || string2.equals("null") || string2.length() == 0)
                        string2 = "0";

                    // Reversing the numeric result gives descending order; for example 3.1, 2.0,
                    // 0.
                    return returnData(string1, string2) * -1;
                }
                return 0;
            }
        }

        /**
         * Same scheme as MyComparator but on F8. Its NONE case also turns blanks into "0" before
         * the descending string comparison.
         */
        class MyComparator2 implements java.util.Comparator<JSONObject> {
            @Override
            public int compare(JSONObject lhs, JSONObject rhs) {
                if (tab_3 == SORT.NONE) {
                    String string1 = lhs.optString("F8");
                    String string2 = rhs.optString("F8");


                    if (string1 == null || string1.equals("null") || string1.length() == 0)
                        string1 = "0";
                    if (string2 == null || string2.equals("null") || string2.length() == 0)
                        string2 = "0";

                    // A plain string comparison, not a numeric one: "0" (from a blank) sorts after
                    // "-1" but before "1".
                    return string1.compareTo(string2) * -1;
                } else if (tab_3 == SORT.UP) {
                    String string1 = lhs.optString("F8");
                    String string2 = rhs.optString("F8");

                    if (string1 == null || string1.equals("null") || string1.length() == 0)
                        string1 = "0";
                    if (string2 == null || string2.equals("null") || string2.length() == 0)
                        string2 = "0";
                    return returnData(string1, string2);
                } else if (tab_3 == SORT.DOWN) {
                    String string1 = lhs.optString("F8");
                    String string2 = rhs.optString("F8");

                    if (string1 == null || string1.equals("null") || string1.length() == 0)
                        string1 = "0";
                    if (string2 == null || string2.equals("null") || string2.length() == 0)
                        string2 = "0";

                    return returnData(string1, string2) * -1;
                }
                return 0;
            }
        }

        /**
         * Sets the icon for the given state on v, which must be a ViewGroup with its sort
         * ImageView at child index 1.
         */
        private void updateSortIcon(View v, SORT sort) {
            int sortIcon = -1;
            switch (sort) {
                case UP:
                    sortIcon = R.drawable.two_way_arrow_up;
                    break;
                case DOWN:
                    sortIcon = R.drawable.two_way_arrow_down;
                    break;
                case NONE:
                    sortIcon = R.drawable.two_way_arrow;
                    break;
            }
            ImageView img_sort = (ImageView) ((ViewGroup) v).getChildAt(1);
            img_sort.setImageResource(sortIcon);
        }


        /**
         * 排序枚举
         */
        private enum SORT {
            /**
             * The num values set the cycle used by next(); the declaration order is not used.
             */
            DOWN(1),
            UP(2),
            NONE(0);

            private int num;

            private SORT(int num) {
                this.num = num;
            }

            /**
             * Instance method that looks a state up by its num; returns null when no constant
             * matches.
             */
            public SORT valueOf(int num) {
                for (SORT sort : SORT.values()) {
                    if (sort.num == num) {
                        return sort;
                    }
                }
                return null;
            }

            public SORT next() {
                // (num + 1) % 3 stays in 0..2, so it always matches a constant: NONE(0)→DOWN(1),
                // DOWN(1)→UP(2), UP(2)→NONE(0).
                return valueOf((num + 1) % 3);
            }
        }

        /**
         * Numeric compare of two field strings, returning -1, 0 or 1.
         */
        private int returnData(String string1, String string2) {
            string1 = string1.replace("null", "0");
            string2 = string2.replace("null", "0");

            // "null" and "ofr" count as zero, so in ascending order "ofr" rows come before
            // positive values.
            string1 = string1.replace("ofr", "0");
            string2 = string2.replace("ofr", "0");

            // Keeps only the part before the first "|"; "3.25|500" compares as 3.25.
            if (string1.contains("|")) {
                string1 = string1.substring(0, string1.indexOf("|"));
            }
            if (string2.contains("|")) {
                string2 = string2.substring(0, string2.indexOf("|"));
            }
            // Any text left over that is not a number makes Double.valueOf throw a
            // NumberFormatException, which ends the sort.
            if (Double.valueOf(string1) < Double.valueOf(string2))
                return -1;
            else if (Double.valueOf(string1).equals(Double.valueOf(string2)))
                return 0;
            else
                return 1;
        }
    }

    /**
     * Shows "--" for null or empty text. The literal string "null" is passed through unchanged.
     */
    public static String returnEmtpy(String data) {
        if (data == null || data.length() == 0) {
            return "--";
        }
        return data;
    }


    /**
     * An inner (non-static) class, so it can build a TestAdapter222, which uses the outer
     * mContext.
     */
    class TestViewHolder2 extends RecyclerView.ViewHolder {
        final MyRecyclerView itemRecycle;
        Context context;
        RecyclerView mRecyclerView;

        public TestViewHolder2(View itemView, Context context, RecyclerView recyclerView) {
            super(itemView);
            this.context = context;
            mRecyclerView = recyclerView;
            itemRecycle = (MyRecyclerView) itemView.findViewById(R.id.item_recycle);
        }

        /**
         * Builds a new layout manager and adapter over the bid array on every bind, so rebinding
         * always shows the array's current content in its given order.
         */
        public void updateData(JSONArray array) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            itemRecycle.setLayoutManager(layoutManager);
            TestAdapter222 mAdapter = new TestAdapter222();
            mAdapter.setList(array);
            itemRecycle.setAdapter(mAdapter);
            itemRecycle.setCallBack(new MyRecyclerView.CallBack() {
                @Override
                public void moveEvent() {
                    if (mRecyclerView != null) {
                        mRecyclerView.requestDisallowInterceptTouchEvent(true);
                    }
                }
            });
        }
    }


    /**
     * Outer RecyclerView given to the holders at creation time; it stays null unless the
     * six-argument setData ran before the holders were created.
     */
    RecyclerView mRecyclerView;


    /**
     * Adapter for the nested bid list, with one BondBodyHolder row per array element.
     */
    class TestAdapter222 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private JSONArray dataList;

        public void setList(JSONArray dataList) {
            this.dataList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the outer adapter's context, which is why this class is inner rather than
            // static.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_bond_ontime_detail, parent, false);
            return new BondBodyHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((BondBodyHolder) holder).updateData(dataList.optJSONObject(position), position);
        }

        @Override
        public int getItemCount() {
            // setList must be called with a non-null array before the list is laid out, because
            // the count is read straight from it.
            return this.dataList.length();
        }

        @Override
        public int getItemViewType(int position) {
            // A single view type, so every row reuses the same layout.
            return 0;
        }
    }


    /**
     * The view type ints are the ordinals of these constants. Both getItemViewType and
     * onCreateViewHolder use ordinal(), so reordering the constants is safe.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_TOP,
        ITEM_TYPE_TOP_TWO,
        ITEM_TYPE_BOTTOM,
        ITEM_TYPE_BODY;
    }

    /**
     * Callback passed in the constructor; it is called after the footer callback has reset the
     * adapter's state.
     */
    public interface showData {
        void showAll();
    }


}
