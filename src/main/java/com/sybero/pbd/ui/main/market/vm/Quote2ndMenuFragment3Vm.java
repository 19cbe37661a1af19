/*
 * Loads three market lists from the same queryMarketPaste endpoint, told apart by the searchType
 * parameter (2, 3 or 4), and publishes each through its own LiveData. The searchType 2 result is
 * reworked on a CommonExecutor thread. The sixteen price strings of each non-null record are
 * parsed into four groups of four positions. For every group and position, the record with the
 * lowest price is picked, and the picks go to mLiveData back on the UI thread. The paged
 * searchType 3 and 4 results are published unchanged, and any request failure publishes an empty
 * list.
 */
package com.sybero.pbd.ui.main.market.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dz.base.callback.FastCallBack;
import com.sybero.pbd.R;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.main.market.entity.GuidePriceBean;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.JSONUtil;
import com.telrenix.tool.CommonExecutor;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quote2ndMenuFragment3Vm extends BaseViewModel {
    private static final String TAG = Quote2ndMenuFragment3Vm.class.getSimpleName();

    public Quote2ndMenuFragment3Vm(@NonNull Application application) {
        super(application);
    }




    //定价获取参考价格
    public MutableLiveData<List<GuidePriceBean>> mLiveData = new MutableLiveData<>();

    //每日涨停
    public MutableLiveData<List<GuidePriceBean>> mLiveData2 = new MutableLiveData<>();
    //每日回购

    public MutableLiveData<List<GuidePriceBean>> mLiveData3 = new MutableLiveData<>();
    private List<GuidePriceBean> list2 = new ArrayList<>();
    private List<GuidePriceBean> list3 = new ArrayList<>();

    // searchType=2 为定价获取参考价格
    public void obtainData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("searchType", "2");
        // The endpoint, method and request code 9998 are the same in all three loaders here; only
        // the parameter map differs.
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getUi().getString(R.string.queryMarketPaste), RequestMethod.GET, map, 9998, new FastCallBack() {
            @Override
            public void onFastFailed(int requestCode, String msg) {
                // On failure an empty list is published, so the observer still gets a result for
                // this load.
                mLiveData.setValue(new ArrayList<>());
            }

            @Override
            public void doWithJson(JSONObject json) throws JSONException {
                List<GuidePriceBean> list = JSONUtil.jArray2list(GuidePriceBean.class, json.optJSONArray("data"));
                // checkData handles a null or empty conversion result itself, so no check is
                // needed here.
                checkData(list);
            }
        });
    }

    /**
     * An empty or null result is published at once on the calling thread; otherwise the sorting
     * work is moved off that thread and mLiveData is set later from MyRunnable.
     */
    private void checkData(List<GuidePriceBean> list) {
        if (list == null || list.size() == 0) {
            mLiveData.setValue(new ArrayList<>());
        }else{
            CommonExecutor.getInstance().execute(new MyRunnable(list));
        }
    }

    /**
     * Runs on the executor thread and holds the records it was given; it builds four flat price
     * lists and hands each one to cal.
     */
    class MyRunnable implements Runnable{
        List<GuidePriceBean> list;

        public MyRunnable(List<GuidePriceBean> list) {
            this.list = list;
        }

        @Override
        public void run() {
            List<Float> list2 = new ArrayList<>();
            List<Float> list3 = new ArrayList<>();
            List<Float> list4 = new ArrayList<>();
            List<Float> list5 = new ArrayList<>();
            // Holds only the non-null records, in order, so position k in every price group
            // belongs to records.get(k).
            List<GuidePriceBean> records = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) { //每条记录的价格分四组收集，每组四个
                // Skipping nulls here, before any price is added, keeps the price lists and
                // records aligned.
                if (list.get(i) == null) {
                    continue;
                }
                records.add(list.get(i));
                list2.add(getF(list.get(i).getF3()));
                list2.add(getF(list.get(i).getF4()));
                list2.add(getF(list.get(i).getF5()));
                list2.add(getF(list.get(i).getF6()));

                list3.add(getF(list.get(i).getF7()));
                list3.add(getF(list.get(i).getF8()));
                list3.add(getF(list.get(i).getF9()));
                list3.add(getF(list.get(i).getF10()));

                list4.add(getF(list.get(i).getF11()));
                list4.add(getF(list.get(i).getF12()));
                list4.add(getF(list.get(i).getF13()));
                list4.add(getF(list.get(i).getF14()));

                list5.add(getF(list.get(i).getF15()));
                list5.add(getF(list.get(i).getF16()));
                list5.add(getF(list.get(i).getF17()));
                list5.add(getF(list.get(i).getF18()));
            }


            // Each cal call appends up to four records, so this list holds at most sixteen,
            // ordered by group and then by position. A record can appear more than once if it is
            // lowest in several slots.
            List<GuidePriceBean> outList = new ArrayList<>();

            cal(records, outList, list2);
            cal(records, outList, list3);
            cal(records, outList, list4);
            cal(records, outList, list5);

            // LiveData.setValue must run on the main thread, which is why the result is posted
            // back instead of set here.
            getUi().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLiveData.setValue(outList);
                }
            });

        }
    }

    /**
     * For each of the four positions in one price group, this finds the lowest value across
     * records and appends that record to outList.
     */
    private void cal(List<GuidePriceBean> list, List<GuidePriceBean> outList, List<Float> list2
    ) {
        List<Float> list3 = new ArrayList<>();
        List<Float> list4 = new ArrayList<>();
        List<Float> list5 = new ArrayList<>();
        List<Float> list6 = new ArrayList<>();

        float xKxsX1 = 0, xKxsX2 = 0, xKxsX3 = 0, xKxsX4 = 0;

        //按位置拆成四列，再取每列最小值对应的记录（100 表示无值）
        for (int i = 0; i < list2.size(); i++) {
            // Each record added four consecutive values, so i % 4 is the position. For example,
            // index 5 is record 1, position 1, and goes to list4 at index 1.
            int m = i % 4;
            if (m == 0) {
                list3.add(list2.get(i));
            } else if (m == 1) {
                list4.add(list2.get(i));
            } else if (m == 2) {
                list5.add(list2.get(i));
            } else {
                list6.add(list2.get(i));
            }
        }
        // Each running minimum starts from the first record's value, so the search needs at least
        // one record.
        xKxsX1 = list3.get(0);
        xKxsX2 = list4.get(0);
        xKxsX3 = list5.get(0);
        xKxsX4 = list6.get(0);

        int inx1 = 0;
        for (int j = 0; j < list3.size(); j++) {
            // Strict less-than keeps the earliest record on ties. For example, [2.5, 2.4, 2.4]
            // gives index 1.
            if (list3.get(j) < xKxsX1) {
                xKxsX1 = list3.get(j);
                inx1 = j;
            }
        }
        // A minimum of exactly 100 adds nothing for this position. That happens when every value
        // was missing, or when the lowest real price is 100.
        if (xKxsX1 != 100) {
            outList.add(list.get(inx1));
        }

        int inx2 = 0;
        for (int j = 0; j < list4.size(); j++) {
            if (list4.get(j) < xKxsX2) {
                xKxsX2 = list4.get(j);
                inx2 = j;
            }
        }
        // The same rule is applied to the second position.
        if (xKxsX2 != 100) {
            outList.add(list.get(inx2));
        }

        int inx3 = 0;
        for (int j = 0; j < list5.size(); j++) {
            if (list5.get(j) < xKxsX3) {
                xKxsX3 = list5.get(j);
                inx3 = j;
            }
        }

        // The same rule is applied to the third position.
        if (xKxsX3 != 100) {
            outList.add(list.get(inx3));
        }

        int inx4 = 0;
        for (int j = 0; j < list6.size(); j++) {
            if (list6.get(j) < xKxsX4) {
                xKxsX4 = list6.get(j);
                inx4 = j;
            }
        }
        // The same rule is applied to the fourth position.
        if (xKxsX4 != 100) {
            outList.add(list.get(inx4));
        }
    }

    /**
     * Returns 100 for null, the literal text "null" or an empty string. Other text goes to
     * Float.parseFloat, so "2.35" becomes 2.35f, and non-numeric text throws
     * NumberFormatException.
     */
    private float getF(String s) {
        if (s == null || "null".equals(s) || "".equals(s)) {
            return 100f;
        }
        return Float.parseFloat(s);
    }


    /**
     * 每日涨停
     */

    public void obtainDataZT(int pageIndex, int pageSize) {
        // pageIndex and pageSize are sent as decimal strings next to searchType 3.
        Map<String, String> map = new HashMap<>();
        map.put("searchType", "3");
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getUi().getString(R.string.queryMarketPaste), RequestMethod.GET, map, 9998, new FastCallBack() {
            @Override
            public void onFastFailed(int requestCode, String msg) {

                mLiveData2.setValue(new ArrayList<>());
            }

            @Override
            public void doWithJson(JSONObject json) throws JSONException {
                JSONArray data = json.optJSONArray("data");
                List<GuidePriceBean> list = JSONUtil.jArray2list(GuidePriceBean.class, data);

                // The parsed list is published as it is, with no filtering or sorting.
                mLiveData2.setValue(list);
            }
        });
    }


    /**
     * 每日回购
     */

    public void obtainDataHG(int pageIndex, int pageSize) {
        Map<String, String> map = new HashMap<>();
        // Same as the searchType 3 loader, but with searchType 4, and the result goes to
        // mLiveData3.
        map.put("searchType", "4");
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getUi().getString(R.string.queryMarketPaste), RequestMethod.GET, map, 9998, new FastCallBack() {
            @Override
            public void onFastFailed(int requestCode, String msg) {
                mLiveData3.setValue(new ArrayList<>());
            }

            @Override
            public void doWithJson(JSONObject json) throws JSONException {
                JSONArray data = json.optJSONArray("data");
                List<GuidePriceBean> list = JSONUtil.jArray2list(GuidePriceBean.class, data);
                mLiveData3.setValue(list);
            }
        });
    }
}
