/*
 * Builds the rows of a bond detail screen as one RecyclerView list: a best bid/offer header, a
 * sortable list of real-time quotes, an optional block of trade rows, and a footer with valuation
 * and bond information. The caller hands in the JSON arrays through one of the setData overloads,
 * and getItemCount, getItemViewType and onCreateViewHolder then choose a holder and layout for
 * each position from the length of the trade array. Each holder has its own updateData method that
 * copies JSON fields into its views. The rows that hold a nested list get the outer RecyclerView
 * so that a drag inside them is not taken over by the outer list. A static isShowAll flag is
 * shared by every adapter instance and is read by the footer holder.
 */
package com.dz.sybero_bond.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.sybero_bond.R;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.views.MyRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BondDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Exposes the same Context that the public mContext field holds.
     */
    public Context getmContext() {
        return mContext;
    }

    /**
     * First element of the detail array handed to setData, or null when that array is empty; the
     * best-price header row reads it.
     */
    private JSONObject detailData;
    private JSONArray valuationData; // 债券估值
    private JSONObject infoData; // 债券信息
    private LayoutInflater mLayoutInflater;
    public Context mContext;
    private JSONArray data;
    /**
     * Static, so every instance of this adapter and the static footer holder read and write one
     * shared value; the constructor, closeShow and the footer callback set it back to true.
     */
    private static Boolean isShowAll = true;
    private showData showData;
    /**
     * Quote array for the second row; only the six-argument setData assigns it, so after the
     * four-argument form it keeps its old value or stays null.
     */
    private JSONArray realData;

    /**
     * Resets the shared isShowAll flag, so creating a new adapter also changes it for any other
     * instance still on screen.
     */
    public BondDetailAdapter(Context context, showData showData) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        isShowAll = true;
        this.showData = showData;
    }

    /**
     * Ordinals double as view-type ids: TOP 0, TOP_TWO 1, BOTTOM 2, BODY 3. BODY has to stay last,
     * because onCreateViewHolder treats any view type at or above its ordinal as a body row and
     * bodyViewType adds an offset to it.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_TOP,
        ITEM_TYPE_TOP_TWO,
        ITEM_TYPE_BOTTOM,
        ITEM_TYPE_BODY
    }

    /**
     * Stores the inputs without notifying the adapter, so the rows only change after the caller
     * triggers a refresh. The second argument must not be null, because its length is read to
     * choose between null and its first object.
     */
    public void setData(JSONArray _1,
                        JSONArray _2,
                        JSONArray _3,
                        JSONObject _4) {
        data = _1;
        if (_2.length() == 0) detailData = null;
        else
            detailData =
                    _2.optJSONObject(0);
        valuationData = _3;
        infoData = _4;
    }

    /**
     * Outer list that the nested-list holders ask to stop intercepting touches; it stays null
     * until the six-argument setData runs.
     */
    RecyclerView mRecyclerView;

    /**
     * Same as the four-argument form, but also stores the quote array for the second row and the
     * outer RecyclerView that the nested holders use for touch handling.
     */
    public void setData(JSONArray _1,
                        JSONArray _2,
                        JSONArray _3,
                        JSONObject _4,
                        JSONArray _5, RecyclerView mRecyclerView) {
        realData = _5;
        this.mRecyclerView = mRecyclerView;
        data = _1;
        if (_2.length() == 0) detailData = null;
        else
            detailData =
                    _2.optJSONObject(0);
        valuationData = _3;
        infoData = _4;
    }

    /**
     * Sets the shared flag back to true and rebinds every row, so the footer recomputes which of
     * its sections are visible.
     */
    public void closeShow() {
        isShowAll = true;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@Nullable ViewGroup parent, int viewType) {
        // Every view type from BODY upward is a trade block, and the layout is picked from the
        // current trade count: at most 1 uses body_type_1, exactly 2 uses body_type_2, and 3 or
        // more uses body_type_3. The view type already encodes the same choice, so a recycled
        // holder never gets a layout inflated for a different count.
        if (viewType >= BondDetailAdapter.ITEM_TYPE.ITEM_TYPE_BODY.ordinal()) {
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
    public void onBindViewHolder(@Nullable RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class, and checks for more specific classes come before the
        // final else. That else assumes any holder left over is a BondTopHolder.
        if (holder instanceof TestViewHolder2) {
            ((TestViewHolder2) holder).updateData(data);
        } else if (holder instanceof BondBottomHolder) {
            ((BondBottomHolder) holder).updateData(valuationData.optJSONObject(0), infoData, data.length(), new BondDetailAdapter.showData() {
                @Override
                public void showAll() {
                    // Rebinds the whole list before passing the event to the listener given to the
                    // constructor, so the footer has already been redrawn when the outside code
                    // runs.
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
    public int getItemViewType(int position) {
        // Fixed rows: 0 is the best-price header and 1 is the quote list. With no trades, row 2 is
        // the footer. With trades, row 2 is the trade block and row 3 is the footer.
        if (position == 0) {
            return ITEM_TYPE.ITEM_TYPE_TOP.ordinal();
        } else if (position == 1) {
            return ITEM_TYPE.ITEM_TYPE_TOP_TWO.ordinal();
        } else {
            // With an empty trade array getItemCount returns 3, so only position 2 reaches this
            // branch and the BODY fallback after it is never used for a visible row.
            if (data.length() == 0) {
                if (position == 2)
                    return ITEM_TYPE.ITEM_TYPE_BOTTOM.ordinal();
                else
                    return ITEM_TYPE.ITEM_TYPE_BODY.ordinal();
            } else {
                if (position == 2)
                    return bodyViewType();
                else
                    return ITEM_TYPE.ITEM_TYPE_BOTTOM.ordinal();
            }
        }
    }

    /**
     * Maps the trade count to one of three body view types, with the count clamped to the range 1
     * to 3. With BODY at 3: a length of 1 gives 3, a length of 2 gives 4, and a length of 7 gives
     * 3 + 3 - 1 = 5.
     */
    private int bodyViewType() {
        return ITEM_TYPE.ITEM_TYPE_BODY.ordinal() + Math.min(Math.max(data.length(), 1), 3) - 1;
    }

    @Override
    public int getItemCount() {
        // A null trade array shows only the header row. An empty one shows the header, the quote
        // list and the footer. Any non-empty one adds the trade block, for 4 rows.
        if (data == null)
            return 1;
        else if (data.length() == 0)
            return 3;
        else
            return 4;
    }

    /**
     * Second row: a nested list of real-time quotes with three tab headers that each reorder it.
     * Each tab holds its own SORT state, and clicking one tab resets the other two to NONE, so at
     * most one tab is ever active.
     */
    public static class BondTopTWOHolder extends RecyclerView.ViewHolder {
        protected static final String TAG = "BondTopHolder";
        Context context;
        JSONArray mArray;
        /**
         * Working copy of the quote array. Tabs 2 and 3 sort this list in place, so each sort
         * starts from the order the previous sort left.
         */
        private ArrayList<JSONObject> mList = new ArrayList<>();
        MyRecyclerView viewById;
        int icon = R.drawable.two_way_arrow;
        RecyclerView mRecyclerView;
        LinearLayout tab_1_ll, tab_2_ll, tab_3_ll;
        /**
         * Current sort state of each tab. The comparators read these fields while sorting, so a
         * tab's state must be updated before ChangeList runs.
         */
        private SORT tab_1 = SORT.NONE, tab_2 = SORT.NONE, tab_3 = SORT.NONE;
        BondRealListAdapter mAdapter;

        public BondTopTWOHolder(View itemView, Context context, RecyclerView mRecyclerView) {
            super(itemView);
            this.context = context;
            this.mRecyclerView = mRecyclerView;
            tab_1_ll = itemView.findViewById(R.id.tab_1_ll);
            tab_2_ll = itemView.findViewById(R.id.tab_2_ll);
            tab_3_ll = itemView.findViewById(R.id.tab_3_ll);
            viewById = itemView.findViewById(R.id.item_recycle);
        }

        /**
         * Does nothing for a null array. Otherwise it rebuilds mList and the nested list, then
         * attaches the tab listeners again, which replaces the ones set at the last bind.
         */
        public void updateData(JSONArray _1) {
            mArray = _1;
            if (mArray != null) {
                // Elements that getJSONObject rejects are logged and left out of mList, so mList
                // can be shorter than mArray.
                mList.clear();
                if (mArray != null) {
                    if (mArray.length() > 0) {
                        for (int i = 0; i < mArray.length(); i++) {
                            try {
                                mList.add(mArray.getJSONObject(i));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(RecyclerView.VERTICAL);
                viewById.setLayoutManager(manager);
                // The nested adapter gets the raw array, so the first display keeps the order the
                // server sent.
                mAdapter = new BondRealListAdapter(mArray);
                viewById.setAdapter(mAdapter);
                // When the nested list reports a move, the outer list is asked not to intercept
                // the touch stream, so the drag scrolls the quotes rather than the whole page.
                viewById.setCallBack(new MyRecyclerView.CallBack() {
                    @Override
                    public void moveEvent() {
                        if (mRecyclerView != null) {
                            mRecyclerView.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                });


                // 添加排序事件
                tab_1_ll.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Each click advances this tab through NONE, DOWN, UP and back to NONE,
                        // and sets the other two tabs back to NONE.
                        tab_1 = tab_1.next();
                        tab_2 = SORT.NONE;
                        tab_3 = SORT.NONE;

                        ViewGroup tabView = v.findViewById(R.id.tab_1_ll);
                        // The arrow icon is the second child (index 1) of the tab layout;
                        // updateSortIcon relies on the same position.
                        ImageView imageView = (ImageView) tabView.getChildAt(1);
                        imageView.setImageResource(icon);
                        updateSortIcon(v, tab_1);
                        updateSortIcon(tab_2_ll, tab_2);
                        updateSortIcon(tab_3_ll, tab_3);
                        // Sorting comes after the state change and the icon updates, because the
                        // comparators read the tab fields.
                        ChangeList(v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                tab_2_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tab_1 = SORT.NONE;
                        tab_2 = tab_2.next();
                        tab_3 = SORT.NONE;
                        ViewGroup tabView = v.findViewById(R.id.tab_2_ll);
                        ImageView imageView = (ImageView) tabView.getChildAt(1);
                        imageView.setImageResource(icon);
                        updateSortIcon(v, tab_2);
                        updateSortIcon(tab_1_ll, tab_1);
                        updateSortIcon(tab_3_ll, tab_3);
                        ChangeList(v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                tab_3_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tab_1 = SORT.NONE;
                        tab_2 = SORT.NONE;
                        tab_3 = tab_3.next();
                        ViewGroup tabView = v.findViewById(R.id.tab_3_ll);
                        ImageView imageView = (ImageView) tabView.getChildAt(1);
                        imageView.setImageResource(icon);
                        updateSortIcon(v, tab_3);
                        updateSortIcon(tab_1_ll, tab_1);
                        updateSortIcon(tab_2_ll, tab_2);
                        ChangeList(v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }


        /**
         * Picks the ordering from the id of the clicked tab. Tab 1 groups the items by F15, tab 2
         * sorts them by F7 and tab 3 by F8, and each result is pushed into the nested adapter as a
         * new array.
         */
        public void ChangeList(View v) {
            if (v.getId() == R.id.tab_1_ll) {
                JSONArray array_1 = new JSONArray();
                JSONArray array_2 = new JSONArray();
                if (mArray != null) {
                    if (mArray.length() > 0) {
                        for (int i = 0; i < mArray.length(); i++) {
                            // Items whose F15 is exactly "0" go to one group and every other item
                            // to the other. Each group keeps the order it has in mArray, which
                            // sorting tabs 2 and 3 never changes.
                            if (mArray.optJSONObject(i).optString("F15").equals("0")) {
                                array_1.put(mArray.optJSONObject(i));
                            } else {
                                array_2.put(mArray.optJSONObject(i));
                            }
                        }
                        // DOWN puts the F15 "0" group first. UP and NONE put it last. For example,
                        // with F15 values 1,0,1,0 in order, DOWN shows the 0,0 items first and
                        // then the 1,1 items.
                        if (tab_1 == SORT.DOWN) {
                            for (int i = 0; i < array_2.length(); i++) {
                                array_1.put(array_2.optJSONObject(i));
                            }
                            mAdapter.setData(array_1);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            for (int i = 0; i < array_1.length(); i++) {
                                array_2.put(array_1.optJSONObject(i));
                            }
                            mAdapter.setData(array_2);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else if (v.getId() == R.id.tab_2_ll) {
                ArrayList<JSONObject> result;
                result = new ArrayList<>();
                // The new list is discarded at once, so Collections.sort reorders mList itself.
                result = mList;
                Collections.sort(result, myComparator);//sort
                JSONArray array1 = new JSONArray();
                for (int i = 0; i < result.size(); i++) {
                    array1.put(result.get(i));
                }
                mAdapter.setData(array1);
                mAdapter.notifyDataSetChanged();
            } else if (v.getId() == R.id.tab_3_ll) {
                ArrayList<JSONObject> result;
                result = new ArrayList<>();
                result = mList;
                Collections.sort(result, myComparator2);//sort
                JSONArray array1 = new JSONArray();
                for (int i = 0; i < result.size(); i++) {
                    array1.put(result.get(i));
                }
                mAdapter.setData(array1);
                mAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Shows the arrow drawable that matches the state. Any view passed in must be a ViewGroup
         * whose child at index 1 is an ImageView.
         */
        private void updateSortIcon(View view, SORT sort) {
            int icon = -1;
            switch (sort) {
                case UP:
                    icon = R.drawable.two_way_arrow_up;
                    break;
                case DOWN:
                    icon = R.drawable.two_way_arrow_down;
                    break;
                case NONE:
                    icon = R.drawable.two_way_arrow;
                    break;
            }
            ViewGroup viewGroup = (ViewGroup) view;
            ImageView imageView = (ImageView) viewGroup.getChildAt(1);
            imageView.setImageResource(icon);
        }

        /**
         * Compares two values as numbers, not as text. Every "null" or "ofr" substring becomes
         * "0", anything from the first "|" on is dropped, and the rest must parse as a double,
         * otherwise Double.valueOf throws and the sort stops. For example, "3.25|2.10" against
         * "ofr" compares 3.25 with 0 and returns 1.
         */
        private int returnData(String str1, String str2) {
            // "null"和"ofr"按0处理
            String dataString1 = str1.replace("null", "0");
            String dataString2 = str2.replace("null", "0");
            dataString1 = dataString1.replace("ofr", "0");
            dataString2 = dataString2.replace("ofr", "0");
            if (dataString1.contains("|")) {
                int index = dataString1.indexOf("|");
                dataString1 = dataString1.substring(0, index);
            }
            if (dataString2.contains("|")) {
                int index = dataString2.indexOf("|");
                dataString2 = dataString2.substring(0, index);
            }
            if (Double.valueOf(dataString1) < Double.valueOf(dataString2)) {
                return -1;
            } else if (Double.valueOf(dataString1).doubleValue() == Double.valueOf(dataString2).doubleValue()) {
                return 0;
            } else {
                return 1;
            }
        }

        /**
         * The numbers give the cycle order: NONE 0, DOWN 1, UP 2.
         */
        private enum SORT {
            DOWN(1), UP(2), NONE(0);
            private int num;

            SORT(int num) {
                this.num = num;
            }

            /**
             * Looks up the constant whose number equals n, and returns null when none matches.
             */
            public BondTopTWOHolder.SORT valueOf(int n) {
                for (BondTopTWOHolder.SORT c : BondTopTWOHolder.SORT.values()) {
                    if (c.num == n) return c;
                }
                return null;
            }

            /**
             * Wraps modulo 3, so NONE leads to DOWN, DOWN to UP, and UP (2 + 1 = 3, then 3 % 3 =
             * 0) back to NONE. The argument is always 0 to 2, so the lookup always finds a
             * constant.
             */
            public BondTopTWOHolder.SORT next() {
                return valueOf((this.num + 1) % 3);
            }
        }

        MyComparator myComparator = new MyComparator();

        /**
         * Orders quotes by F7. UP and DOWN compare the values as numbers through returnData. NONE,
         * reached on the third click, compares the raw strings in descending order: "9.5" then
         * comes before "10.2", the reverse of numeric descending order.
         */
        class MyComparator implements Comparator<JSONObject> {
            @Override
            public int compare(JSONObject o1, JSONObject o2) {
                if (tab_2 == SORT.NONE) {
                    // 默认，按字符串降序排序
                    return o1.optString("F7").compareTo(o2.optString("F7")) * (-1);
                } else if (tab_2 == SORT.UP) {
                    // 升序
                    String str1, str2;
                    str1 = o1.optString("F7");
                    str2 = o2.optString("F7");
                    // A missing, empty or literal "null" value counts as 0, so such quotes sort as
                    // zero.
                    if (str1 == null || str1.equals("null") || str1.length() == 0) {
                        str1 = "0";
                    }
                    if (str2 == null || str2.equals("null") || str2.length() == 0) {
                        str2 = "0";
                    }
                    return returnData(str1, str2);
                } else if (tab_2 == SORT.DOWN) {
                    // 降序
                    String str1, str2;
                    str1 = o1.optString("F7");
                    str2 = o2.optString("F7");
                    if (str1 == null || str1.equals("null") || str1.length() == 0) {
                        str1 = "0";
                    }
                    if (str2 == null || str2.equals("null") || str2.length() == 0) {
                        str2 = "0";
                    }
                    return returnData(str1, str2) * (-1);
                }
                return 0;
            }
        }

        MyComparator2 myComparator2 = new MyComparator2();

        /**
         * Same three-way ordering as MyComparator, but on F8. In its NONE case the empty and
         * "null" values are also set to "0" before the descending string comparison.
         */
        class MyComparator2 implements Comparator<JSONObject> {
            @Override
            public int compare(JSONObject o1, JSONObject o2) {
                if (tab_3 == SORT.NONE) {
                    // 默认，按字符串降序排序
                    String str1, str2;
                    str1 = o1.optString("F8");
                    str2 = o2.optString("F8");
                    if (str1 == null || str1.equals("null") || str1.length() == 0) {
                        str1 = "0";
                    }
                    if (str2 == null || str2.equals("null") || str2.length() == 0) {
                        str2 = "0";
                    }
                    return str1.compareTo(str2) * -1;
                } else if (tab_3 == SORT.UP) {
                    // 升序
                    String str1, str2;
                    str1 = o1.optString("F8");
                    str2 = o2.optString("F8");
                    if (str1 == null || str1.equals("null") || str1.length() == 0) {
                        str1 = "0";
                    }
                    if (str2 == null || str2.equals("null") || str2.length() == 0) {
                        str2 = "0";
                    }
                    return returnData(str1, str2);
                } else if (tab_3 == SORT.DOWN) {
                    // 降序
                    String str1, str2;
                    str1 = o1.optString("F8");
                    str2 = o2.optString("F8");
                    if (str1 == null || str1.equals("null") || str1.length() == 0) {
                        str1 = "0";
                    }
                    if (str2 == null || str2.equals("null") || str2.length() == 0) {
                        str2 = "0";
                    }
                    return returnData(str1, str2) * (-1);
                }
                return 0;
            }
        }
    }

    /**
     * R.layout.item_bond_ontime_detail,数据实体是JSONObject类型
     */
    public static class BondBodyHolder extends RecyclerView.ViewHolder {
        protected static final String TAG = "BondBodyHolder";

        //①买卖盘口
        private TextView tvDataSize; //手数
        private TextView tvDataPrice; //价位
        private TextView tvDataPriceType; //类型
        private TextView tvDataTime;// 时间

        public BondBodyHolder(View itemView) {
            super(itemView);
            tvDataSize = itemView.findViewById(R.id.tv_data_size);
            tvDataPrice = itemView.findViewById(R.id.tv_data_price);
            tvDataPriceType = itemView.findViewById(R.id.tv_data_price_type);
            tvDataTime = itemView.findViewById(R.id.tv_data_time);
        }

        /**
         * The "da" value must have at least six characters; its last six are read as HHmmss. For
         * example, a value ending in "093015" is shown as "09:30:15".
         */
        public void updateData(@Nullable JSONObject data, int position) {
            if (data == null)
                return;
            tvDataSize.setText("" + data.optString("vol"));
            tvDataPrice.setText(data.optString("rate") + "");
            String time = data.optString("da") + "";
            time = time.substring(time.length() - 6, time.length());

            String[] fs = new String[3];
            for (int i = 0; i < 3; i++) {
                fs[i] = time.substring(i * 2, i * 2 + 2);
            }
            String result = fs[0] + ":" + fs[1] + ":" + fs[2];
            tvDataTime.setText(result);
            // calcType "2" gets the blue "净" marker and "3" the orange "权" marker. Any other value
            // gets "%" only when the rate is not "ofr"; when the rate is "ofr" the marker view is
            // left as it is.
            if (StringUtils.checkNull(data.optString("calcType")).equals("2")) {
                tvDataPriceType.setText("净");
                tvDataPriceType.setTextColor(Color.parseColor("#438EC8"));
            } else if (StringUtils.checkNull(data.optString("calcType")).equals("3")) {
                tvDataPriceType.setText("权");
                tvDataPriceType.setTextColor(Color.parseColor("#EA9C3F"));
            } else {
                if (!"ofr".equals(StringUtils.checkNull(data.optString("rate")))) {
                    tvDataPriceType.setText("%");
                    tvDataPriceType.setTextColor(Color.parseColor("#333333"));
                }

            }
        }

    }

    /**
     * R.layout.item_bond_foot, 数据实体是JSONObject类
     */
    public static class BondBottomHolder extends RecyclerView.ViewHolder {
        protected static final String TAG = "BondBottomHolder";
        private Context context;

        //①净值
        private TextView tvNetValue; // 净值
        private TextView tvCouponRate; //票面利率
        private TextView tvYieldToMaturity; //到期收益率
        private TextView tvResidualMaturity; //剩余期限
        private TextView tvGrade; //评级/主体
        private TextView tvBearingTheWay; //计息方式
        private TextView tvDueDate; // 到期
        private LinearLayout llShowAll;
        private LinearLayout ll_no_data;
        private LinearLayout main_info_ll;
        private TextView login_text;

        public BondBottomHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            tvNetValue = itemView.findViewById(R.id.tv_net_value);
            tvCouponRate = itemView.findViewById(R.id.tv_coupon_rate);
            tvYieldToMaturity = itemView.findViewById(R.id.tv_yield_to_maturity);
            tvResidualMaturity = itemView.findViewById(R.id.tv_residual_maturity);
            login_text = itemView.findViewById(R.id.login_text);
            tvGrade = itemView.findViewById(R.id.tv_grade);
            tvBearingTheWay = itemView.findViewById(R.id.tv_bearing_the_way);
            tvDueDate = itemView.findViewById(R.id.tv_due_date);
            llShowAll = itemView.findViewById(R.id.ll_show_all);
            ll_no_data = itemView.findViewById(R.id.ll_no_data);
            main_info_ll = itemView.findViewById(R.id.main_info_ll);
        }

        /**
         * Reads the static isShowAll flag of the outer class. llShowAll is hidden in every branch,
         * and ll_no_data is shown only when the flag is false and there are no trades.
         */
        public void updateData(@Nullable JSONObject valuationData, JSONObject infoData, int orderListLength, showData show) {
            if (!isShowAll) {
                if (orderListLength == 0) {
                    llShowAll.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.VISIBLE);
                } else if (orderListLength == 1) {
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
            // Logged-in users see the data block. Others see a prompt that opens the login screen
            // when tapped.
            if (PrRequestManager.isLogin()) {
                main_info_ll.setVisibility(View.VISIBLE);
                login_text.setVisibility(View.GONE);
            } else {
                main_info_ll.setVisibility(View.GONE);
                login_text.setVisibility(View.VISIBLE);
            }
            JSONObject menuObject = new JSONObject();
            try {
                // The cached menu JSON decides whether valuation figures are shown. An empty or
                // invalid cache makes the JSONObject constructor throw, so menuObject stays empty
                // and bondValue reads as false.
                String menu = SPUtils.readStringFromCache("menu", "");
                menuObject = new JSONObject(menu);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Valuation fields are written only when both conditions hold; otherwise these views
            // keep whatever text they had before.
            if (valuationData != null && menuObject.optBoolean("bondValue", false)) {
                tvNetValue.setText(returnEmtpy(valuationData.optString("F3")));
                tvCouponRate.setText(returnEmtpy(valuationData.optString("F2")) + "%");
                tvYieldToMaturity.setText(returnEmtpy(valuationData.optString("F6")));
            }
            if (infoData != null) {
                tvResidualMaturity.setText(returnEmtpy(infoData.optString("F12"))); // F12剩余期限
                // Shows two fields joined by "/", each replaced by "--" when empty, for example
                // "--/AA".
                tvGrade.setText(returnEmtpy(infoData.optString("F35")) + "/" + returnEmtpy(infoData.optString("F9")));
                tvBearingTheWay.setText(returnEmtpy(infoData.optString("F14"))); // 计息方式
                tvDueDate.setText(returnEmtpy(infoData.optString("F11"))); // 到期日
            }
            // Html.fromHtml colours the login word inside the prompt sentence.
            login_text.setText(Html.fromHtml("该部分数据需<font color=\"#EA9C3F\">登录</font>后依据您的中债登权限进行展示"));
            login_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouterGoHelper.goLoginActivity();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


    /**
     * Inner class, so it reaches the outer adapter. Each bind builds a fresh layout manager and
     * TestAdapter222 for the whole trade array.
     */
    class TestViewHolder2 extends RecyclerView.ViewHolder {
        final MyRecyclerView viewById;

        Context context;
        RecyclerView mRecyclerView;

        public TestViewHolder2(View itemView, Context context, RecyclerView mRecyclerView) {
            super(itemView);
            this.context = context;
            this.mRecyclerView = mRecyclerView;
            viewById = itemView.findViewById(R.id.item_recycle);
        }

        public void updateData(JSONArray data) {
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.VERTICAL);
            viewById.setLayoutManager(manager);
            TestAdapter222 adapter = new TestAdapter222();
            adapter.setList(data);
            viewById.setAdapter(adapter);
            // Same touch hand-off as the quote list: a move inside the trade list stops the outer
            // list from intercepting the drag.
            viewById.setCallBack(new MyRecyclerView.CallBack() {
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
     * Nested adapter for the trade rows. It has a single view type and one BondBodyHolder row for
     * each element of the array.
     */
    class TestAdapter222 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private JSONArray data222;

        public TestAdapter222() {
        }

        /**
         * setList must run before the list is shown, because getItemCount reads this array's
         * length.
         */
        public void setList(JSONArray data222) {
            this.data222 = data222;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the outer adapter's Context, not the parent's.
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_bond_ontime_detail, parent, false);
            return new BondBodyHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((BondBodyHolder) holder).updateData(data222.optJSONObject(position), position);
        }

        @Override
        public int getItemCount() {
            return data222.length();
        }


    }

    /**
     * R.layout.item_bond_top, 数据实体是JSONObject类型
     */
    public static class BondTopHolder extends RecyclerView.ViewHolder {
        protected static final String TAG = "BondTopHolder";


        //①时间
        private TextView tvTimeOptimal; //最优价格时间
        //②最优买
        private TextView tvBidOptimal; //价格
        private TextView tvBidSumOptimal; //合价
        //③最优卖
        private TextView tvOfrOptimal; //价格
        private TextView tvOfrSumOptimal; //合价

        public BondTopHolder(View itemView) {
            super(itemView);
            tvTimeOptimal = itemView.findViewById(R.id.tv_time_optimal);
            tvBidOptimal = itemView.findViewById(R.id.tv_bid_optimal);
            tvBidSumOptimal = itemView.findViewById(R.id.tv_bid_sum_optimal);
            tvOfrOptimal = itemView.findViewById(R.id.tv_ofr_optimal);
            tvOfrSumOptimal = itemView.findViewById(R.id.tv_ofr_sum_optimal);
        }

        /**
         * Shows the best bid from F3 and F5 and the best offer from F4 and F6. Both branches of
         * each F35 and F36 check write the same fields. The time row then shows whichever of the
         * two best-price times is later.
         */
        public void updateData(@Nullable JSONObject data) {
            if (data == null) return;
            if (data != null) {
                if (data.optString("F35").equals("1") || data.optString("F35").equals("3")) {
                    tvBidOptimal.setText(returnEmtpy(data.optString("F3")));
                    tvBidSumOptimal.setText(returnEmtpy(data.optString("F5")));
                } else {
                    tvBidOptimal.setText(returnEmtpy(data.optString("F3")));
                    tvBidSumOptimal.setText(returnEmtpy(data.optString("F5")));
                }

                if (data.optString("F36").equals("1") || data.optString("F36").equals("3")) {
                    tvOfrOptimal.setText(returnEmtpy(data.optString("F4")));
                    tvOfrSumOptimal.setText(returnEmtpy(data.optString("F6")));
                } else {
                    tvOfrOptimal.setText(returnEmtpy(data.optString("F4")));
                    tvOfrSumOptimal.setText(returnEmtpy(data.optString("F6")));
                }
            }
            // Both keys must be present, even if empty, because a missing key returns the null
            // fallback and length() is called on it.
            String bidOptimalTime = data.optString("F17", null);//F17:最优买时间
            String ofrOptimalTime = data.optString("F18", null);//F18:最优卖时间

            // If neither time is set, the time view keeps its old text. If only one is set, that
            // one is shown.
            if (bidOptimalTime.length() == 0 && ofrOptimalTime.length() == 0) {
                return;
            } else if (bidOptimalTime.length() != 0 && ofrOptimalTime.length() == 0) {
                tvTimeOptimal.setText(bidOptimalTime);
            } else if (bidOptimalTime.length() == 0 && ofrOptimalTime.length() != 0) {
                tvTimeOptimal.setText(ofrOptimalTime);
            } else {
                // Each time must be in "H:M:S" form with integer parts. Both become java.sql.Time
                // values and the later one wins. For example, bid "10:15:00" against offer
                // "09:59:30" shows the bid time, and equal times show the offer time.
                String bidTimes[] = bidOptimalTime.split("[:]");
                String ofrTimes[] = ofrOptimalTime.split("[:]");
                Time bidTime = new Time(Integer.valueOf(bidTimes[0]).intValue(), Integer.valueOf(bidTimes[1]).intValue(), Integer.valueOf(bidTimes[2]).intValue());
                Time ofrTime = new Time(Integer.valueOf(ofrTimes[0]).intValue(), Integer.valueOf(ofrTimes[1]).intValue(), Integer.valueOf(ofrTimes[2]).intValue());
                if (bidTime.compareTo(ofrTime) > 0) {
                    tvTimeOptimal.setText(bidOptimalTime);
                } else {
                    tvTimeOptimal.setText(ofrOptimalTime);
                }
            }
        }
    }

    /**
     * Turns null or empty text into "--". optString returns "" for a missing key, so missing
     * fields also show "--".
     */
    public static String returnEmtpy(String data) {
        if (data == null || data.length() == 0) {
            return "--";
        } else {
            return data;
        }
    }

    /**
     * Callback raised from the footer's show-all action and passed on to the screen that owns the
     * adapter.
     */
    public interface showData {
        void showAll();
    }
}
