/*
 * Fills a vertical list of title/value rows for the bond from BondActivity's shared info JSON.
 * addData takes the first object of the info data array and adds the activity's valuation as F50.
 * For each title in the bond_info_values array it then reads the field that returnValue maps to
 * that index and formats the value with returnEmtpy. The rows are built once in initView, and
 * nothing here rebuilds them.
 */
package com.dz.sybero_bond.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.databinding.FragmentBondInfoBinding;
import com.dz.sybero_bond.viewmodel.BondInfoViewModel;
import com.sybero.pbd_common.vm.BaseMvvmFragment;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BondInfoFragment extends BaseMvvmFragment<FragmentBondInfoBinding, BondInfoViewModel> {

    private LinearLayout llList;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bond_info;
    }

    @Override
    protected void initView() {
        super.initView();
        llList = mBinding.getRoot().findViewById(R.id.ll_list);
        addData();
    }

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    public void onSyncLiveDataInit(int requestCode) {

    }

    private void addData() {
        BondActivity bondActivity = (BondActivity) getActivity();
        JSONArray data = bondActivity.getInfoJobj().optJSONArray("data");
        // With no data array or no first object, the list stays empty.
        JSONObject infoObj = data == null ? null : data.optJSONObject(0);
        if (infoObj == null) {
            return;
        }
        try {
            // Writes into the stored info object itself, so F50 remains in the activity's shared
            // JSON. With org.json, a null valuation removes F50, and that row then shows "N/A".
            infoObj.put("F50", bondActivity.getDataValuation());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Titles and returnValue must stay in the same order, because title i is shown with the
        // field that returnValue(i) returns.
        String[] titles = getActivity().getResources().getStringArray(R.array.bond_info_values);
        for (int i = 0; i < titles.length; i++) {
            textViewLL textViewLL = new textViewLL(getActivity(), titles[i], (String) returnEmtpy(infoObj.optString(returnValue(i))));
            llList.addView(textViewLL);
        }
    }

    /**
     * Empty or null input gives "N/A". A positive decimal with a dot gets four places, for example
     * "3.5" becomes "3.5000" and "0.25" becomes "0.2500". Other values are returned unchanged, for
     * example "12", "0.000" or "-1.5".
     */
    public static String returnEmtpy(String string) {
        if (string == null || string.length() == 0) {
            return "N/A";
        }
        // The first branch needs a leading digit from 1 to 9. The second needs "0." followed by at
        // least one nonzero digit, so an all-zero decimal is not reformatted.
        String regex = "^[1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*$";
        boolean matches = Pattern.compile(regex).matcher(string).matches();
        if (matches) {
            Double k = Double.valueOf(string);
            DecimalFormat df = new DecimalFormat("0.0000");
            return df.format(k) + "";
        }
        return string;
    }

    /**
     * 0-19 list下标对应的字段名
     */
    private String returnValue(int i) {
        switch (i) {
            case 0:
                return "F2";//债券代码
            case 1:
                return "F12";//所属评级
            case 2:
                return "F8";//发债量
            case 3:
                return "F35";//交易方式
            case 4:
                return "F9";//发行起息日
            case 5:
                return "F17";//发行截止日
            case 6:
                return "F14";//票面利率
            case 7:
                return "F50";//债券估值
            case 8:
                return "F6";//债券类型
            case 9:
                return "F26";//债券计息规则
            case 10:
                return "F25";//计息基准
            case 11:
                return "F7";//起息发行价
            case 12:
                return "F21";//利息支付频率
            case 13:
                return "F22";//担保方式
            case 14:
                return "F13";//交易标准券折算率
            case 15:
                return "F15";//剩余年限
            case 16:
                return "F16";//债券信用等级
            case 17:
                return "F36";//债务规模
            case 18:
                return "F37";//交易占比
            case 19:
                return "F38";//一致行动占比
            // An index past 19 has no field name.
            default:
                return null;
        }
    }


    /**
     * Builds a single row by inflating ll_info_item without a parent and adding it to this layout.
     * The given value is shown beside the title.
     */
    class textViewLL extends LinearLayout {
        private TextView mTitle;
        private TextView mData;

        public textViewLL(Context context, String titleName, String data) {
            super(context);
            View view = LayoutInflater.from(context).inflate(R.layout.ll_info_item, null);
            addView(view);
            mTitle = view.findViewById(R.id.tv_title);
            mData = view.findViewById(R.id.tv_data);
            mTitle.setText(titleName);
            mData.setText(data);
            // Shows "--" for a null value or the literal text "null", for example when the server
            // sent the string "null".
            if (data == null||data.equals("null")) {
                mData.setText("--");
            }
        }
    }
}
