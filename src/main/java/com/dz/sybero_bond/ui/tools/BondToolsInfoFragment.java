/*
 * Shows a detail sheet for one bond as two lists of label and value rows. The labels come from two
 * string-array resources, and the values come from the first object of the "data" array held by
 * BondToolDetialInfoActivity. The position of each label picks a JSON key in returnValue or
 * returnValue2. Each value passes through returnEmtpy, which turns empty input into "--" and pads
 * positive decimals to four places, or two for row 7. Each pair is then wrapped in a textViewLL
 * row.
 */
package com.dz.sybero_bond.ui.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.databinding.FragmentBondToolsInfoBinding;
import com.dz.sybero_bond.viewmodel.BondToolsInfoViewModel;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_utils.util.CheckUtils;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class BondToolsInfoFragment extends BaseMvvmFragment<FragmentBondToolsInfoBinding,
        BondToolsInfoViewModel> {

    @Override
    public void onSyncLiveDataInit(int inErrorCode) {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bond_tools_info;
    }

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    protected void initView() {
        super.initView();
        // Rows are added once, when the view is set up, and nothing in this fragment rebuilds them
        // later.
        addData();
    }

    private void addData() {
        BondToolDetialInfoActivity mInstance = (BondToolDetialInfoActivity) getActivity();
        JSONArray jsonArray = BondToolDetialInfoActivity.getInfoJobj().optJSONArray("data");
        JSONObject jObj = jsonArray.optJSONObject(0);
        // With no first data object, both lists stay empty instead of showing placeholder rows.
        if (jObj == null) {
            return;
        }
        String[] tools = getActivity().getResources().getStringArray(R.array.bond_tools_info_values);
        // The order of the label array must match the switch in returnValue: label i shows the
        // field that case i reads. Any label past index 20 gets null, which is shown as "--".
        for (int i = 0; i < tools.length; i++) {
            // Row 7 is formatted to two decimals instead of four. For example, an F11 of 12.3456
            // becomes "12.35" in returnValue and stays "12.35" here.
            if (i == 7) {
                mBinding.llList.addView(new textViewLL(getActivity(), tools[i], returnEmtpy(returnValue(jObj, i), false)));
            } else{
                mBinding.llList.addView(new textViewLL(getActivity(), tools[i], returnEmtpy(returnValue(jObj, i))));
            }
        }
        String[] tools2 = getActivity().getResources().getStringArray(R.array.bond_tools_info_values_2);
        // Uses the same position-to-key pairing, with returnValue2 covering indexes 0 to 6.
        for (int i = 0; i < tools2.length; i++) {
            mBinding.llList2.addView(new textViewLL(getActivity(), tools2[i], returnEmtpy(returnValue2(jObj, i))));
        }
    }


    private String returnValue(JSONObject jObj, int index) {
        switch (index) {
            case 0:
                return jObj.optString("F3");
            case 1:
                return jObj.optString("F6");
            case 2:
                return jObj.optString("F4");
            case 3:
                return jObj.optString("F5");
            case 4:
                // Joins two fields that are each already formatted, so two empty fields give
                // "--/--". The caller's returnEmtpy leaves the slash form unchanged because it is
                // not a plain decimal.
                return returnEmtpy(jObj.optString("F7")) + "/" + returnEmtpy(jObj.optString("F8"));
            case 5:
                return jObj.optString("F9");
            case 6:
                return jObj.optString("F10");
            case 7:
                // Numeric text is rounded to two decimals with df before the caller's two-decimal
                // pass.
                if (CheckUtils.isDouble(jObj.optString("F11"))){
                    return  df.format(Double.parseDouble(jObj.optString("F11"))) +"";
                }else{
                    return jObj.optString("F11");
                }
            case 8:
                return jObj.optString("F54");
            case 9:
                return jObj.optString("F16");
            case 10:
                return returnEmtpy(jObj.optString("F43"));
            case 11:
                return jObj.optString("F48");
            case 12:
                return jObj.optString("F49");
            case 13:
                return jObj.optString("F50");
            case 14:
                return jObj.optString("F51");
            case 15:
                return jObj.optString("F52");
            case 16:
                return jObj.optString("F53");
            case 17:
                return jObj.optString("F19");
            case 18:
                return jObj.optString("F22");
            case 19:
                return jObj.optString("F25");
            case 20:
                return jObj.optString("F24");
            default:
        }
        // Indexes without a case fall through to null, which the caller displays as "--".
        return null;
    }

    private String returnValue2(JSONObject jObj, int index) {
        switch (index) {
            case 0:
                return jObj.optString("F29");
            case 1:
                return jObj.optString("F30");
            case 2:
                return jObj.optString("F31");
            case 3:
                return jObj.optString("F33");
            case 4:
                return returnEmtpy(jObj.optString("F36"));
            case 5:
                return jObj.optString("F37");
            case 6:
                return jObj.optString("F32");
            default:
        }
        return null;
    }

    public static String returnEmtpy(String string) {
        return returnEmtpy(string, true);

    }


    /**
     * Pattern "#.00" always writes two fraction digits, so 3.456 becomes "3.46". It drops a zero
     * integer part, so 0.5 becomes ".50".
     */
    DecimalFormat df = new DecimalFormat("#.00");

    /**
     * Returns "--" for null or empty input. The pattern matches only text with a decimal point and
     * a positive value: either an integer part starting with a nonzero digit, or "0." followed by
     * a nonzero digit. Matching text is reformatted to four places, or two when isFour is false;
     * for example, "3.5" gives "3.5000" or "3.50". Integers such as "5", negatives and "0.00" come
     * back unchanged.
     */
    public static String returnEmtpy(String string, boolean isFour) {
        if (string == null || string.length() == 0) {
            return "--";
        }
        String regex = "^[1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*$";
        Pattern p = Pattern.compile(regex);
        if (p.matcher(string).matches()) {
            double a = Double.valueOf(string);
            DecimalFormat decimalFormat = new DecimalFormat("0.0000");
            DecimalFormat decimalFormat2 = new DecimalFormat("0.00");
            if (!isFour) {
                return decimalFormat2.format(a) + "";
            }
            return decimalFormat.format(a) + "";

        }
        return string;
    }

    /**
     * One label and value row inflated from ll_info_item. A null data value or the literal text
     * "null" is shown as "--".
     */
    class textViewLL extends LinearLayout {

        private TextView mTitle;
        private TextView mData;

        public textViewLL(Context context, String title, String data) {
            super(context);
            // The item is inflated without a parent, so its root layout params from XML are not
            // applied before it is added to this layout.
            View mView = LayoutInflater.from(context).inflate(R.layout.ll_info_item, null);
            addView(mView);
            mTitle = (TextView) mView.findViewById(R.id.tv_title);
            mData = (TextView) mView.findViewById(R.id.tv_data);
            mTitle.setText(title);
            mData.setText(data);

            if (data == null || data.equals("null")) {
                mData.setText("--");
            }

        }


    }

}
