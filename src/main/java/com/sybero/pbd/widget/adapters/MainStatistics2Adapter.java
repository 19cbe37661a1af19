/*
 * Binds one list of rows in four layouts chosen by the adapter-wide type. Types 0, 1 and 2 read
 * their rows from the JSONArray, and type 3 reads from the SelectionSectionEntity list. getView
 * inflates or reuses a row and caches its child views in a holder. It then stripes the background,
 * fills the fields for that type, and posts a MainSelectChooseEvent carrying the type when the row
 * is tapped. setDate and setDateList swap the data and refresh, while setType only stores the
 * type, so a new layout appears on the next refresh.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.base.utils.ToolUtil;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.event.MainSelectChooseEvent;
import com.sybero.pbd.entity.SelectionSectionEntity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_utils.util.CharSequenceUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

public class MainStatistics2Adapter extends BaseAdapter {
    /**
     * Rows for types 0, 1 and 2; getCount and getView index it by position.
     */
    JSONArray mJsonArray;
    /**
     * Rows for type 3; getCount returns its size when type is 3, so it must be non-null then.
     */
    List<SelectionSectionEntity>  dataList;
    /**
     * Which of the four layouts every row uses, from 0 to 3; getItemViewType returns it for all
     * positions.
     */
    int type = 1;
    Context mContext;
    /**
     * When true, the next getView inflates a fresh row instead of reusing convertView and then
     * clears the flag.
     */
    boolean isTypeChange;
    /**
     * Deposit bank type labels for type 3 rows, indexed by the numeric type code modulo the array
     * length.
     */
    private String orgDepositBankTypes[];

    public MainStatistics2Adapter(Context mContext, JSONArray jsonArray, int type, List<SelectionSectionEntity> dataList) {
        this.mContext = mContext;
        this.mJsonArray = jsonArray;
        this.type = type;
        this.dataList = dataList;
        // Loaded once from the context's resources, so later resource changes are not picked up by
        // this adapter.
        orgDepositBankTypes = mContext.getResources().getStringArray(R.array.deposit_bank_type_qc_data);
    }

    /**
     * Replaces the JSON rows and redraws; getCount then reads the new length for types 0 to 2.
     */
    public void setDate(JSONArray jsonArray){
        this.mJsonArray = jsonArray;
        notifyDataSetChanged();
    }

    /**
     * Replaces the type 3 rows and redraws; getCount reads this list's size when type is 3.
     */
    public void setDateList(List<SelectionSectionEntity> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Stores the type without notifying, so rows keep their old layout until notifyDataSetChanged
     * runs, for example through setDate or setDateList.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getCount() {
        int count = 0;
        // The count must come from the same source getView reads: type 3 rows come from dataList,
        // all others from mJsonArray.
        if (type == 3) {
            count = dataList.size();
        } else {
            count = mJsonArray.length();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Four view types cover type values 0 to 3; getItemViewType must stay below this count.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, so ListView recycles views only among rows of the
        // current layout.
        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This local shadows the field, and the click listeners capture it, so each posted event
        // carries the type at bind time.
        int type = getItemViewType(position);
        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;
        ViewHolder3 holder3 = null;
        // A new row and holder are built when there is nothing to reuse or a rebuild was forced;
        // the holder goes into the view's tag for reuse.
        if (isTypeChange || convertView == null) {
            isTypeChange = false;
            if (type == 0) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_home_bill_new_selecter_offer, null);
                holder3=new ViewHolder3(convertView,type);
                convertView.setTag(holder3);
            } else if (type == 1) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_statistics, null);
                holder1 = new ViewHolder1(convertView,type);
                convertView.setTag(holder1);
            } else if (type == 2) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_form, null);
                holder2 = new ViewHolder2(convertView,type);
                convertView.setTag(holder2);
            } else if(type == 3) {
                // Type 3 shares the type 1 layout and ViewHolder1; its icon is hidden later in
                // binding.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_statistics, null);
                holder1 = new ViewHolder1(convertView,type);
                convertView.setTag(holder1);
            }
        } else {
            // ListView hands back only views recycled under the same view type, so the tag holds
            // the holder class built for this type.
            if (type == 0) {
                holder3 = (ViewHolder3) convertView.getTag();
            } else if (type == 1 ) {
                holder1 = (ViewHolder1) convertView.getTag();
            } else if (type == 2) {
                holder2 = (ViewHolder2) convertView.getTag();
            } else if (type == 3 ) {
                holder1 = (ViewHolder1) convertView.getTag();
            }
        }
        // getJSONObject throws JSONException when a row or required nested object is missing; the
        // catch ends binding for that row, and the view is returned with only the fields set so
        // far.
        try {
            if (type == 0) {
                // Even positions get the tinted background and odd ones white, giving striped
                // rows; every type repeats this rule.
                if (position % 2 == 0) {
                    holder3.item_ll.setBackgroundColor(Color.parseColor("#F9FCFC"));
                } else {
                    holder3.item_ll.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                // Type 0 rows hide their divider view.
                holder3.item_dv.setVisibility(View.GONE);

                holder3.banker_name_tv.setText(CommonUtils.formatNull(mJsonArray.getJSONObject(position).optString("bankName")));
                holder3.half_rate_tv.setText(CommonUtils.formatNull(mJsonArray.getJSONObject(position).optString("halfYearInterest")));
                holder3.full_rate_tv.setText(CommonUtils.formatNull(mJsonArray.getJSONObject(position).optString("fullYearInterest")));
                holder3.half_quota_tv.setText(CommonUtils.formatNull(mJsonArray.getJSONObject(position).optString("halfYearQuota")));
                holder3.full_quota_tv.setText(CommonUtils.formatNull(mJsonArray.getJSONObject(position).optString("fullYearQuota")));

                holder3.item_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Posts on the default EventBus with only the captured type; subscribers
                        // receive no position or row data.
                        EventBus.getDefault().post(new MainSelectChooseEvent(type));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

            }else if (type == 1) {
                if(position%2 == 0){
                    holder1.item_ll.setBackgroundColor(Color.parseColor("#F9FCFC"));
                } else{
                    holder1.item_ll.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                holder1.item_0.setVisibility(View.VISIBLE);
                String F8 = mJsonArray.getJSONObject(position).optString("F8");
                // Only an F8 of exactly "0" picks the ru icon; any other value, including the
                // empty string optString returns for a missing key, picks the chu icon.
                if("0".equals(F8)){
                    holder1.item_0.setImageResource(R.mipmap.main_selected_capital_ru);
                }else {
                    holder1.item_0.setImageResource(R.mipmap.main_selected_capital_chu);
                }

                String F3 = mJsonArray.getJSONObject(position).optString("F3");
                // Only F3 values "3", "4" and "5" set a label. Any other value shows "--".
                switch (F3) {
                    case "3":
                        holder1.item_1.setText("同业拆借");
                        break;
                    case "4":
                        holder1.item_1.setText("质押式回购");
                        break;
                    case "5":
                        holder1.item_1.setText("买断回购");
                        break;
                    default:
                        holder1.item_1.setText("--");
                        break;
                }

                holder1.item_2.setText(mJsonArray.getJSONObject(position).optString("F4"));
                // F5 keeps the bare value so its length bounds the enlarged span below, even after
                // F5Show gains a "BP" suffix.
                String F5 = mJsonArray.getJSONObject(position).optString("F5");
                // 利率单位 F7: 1-%  2、4-BP
                CharSequence changeText = null;
                String F5Show = mJsonArray.getJSONObject(position).optString("F5");
                String F7 = mJsonArray.getJSONObject(position).optString("F7");
                if("1".equals(F7)){
                    // The value gets a "%" suffix and is passed to changeWithPoint with 13dp given
                    // for all three sizes.
                    changeText = CharSequenceUtils.changeWithPoint(F5Show + "%",
                            DensityUtils.dp2px(mContext,13.0f),
                            DensityUtils.dp2px(mContext,13.0f),
                            DensityUtils.dp2px(mContext,13.0f));
                    holder1.item_3.setText(changeText);
                }else if("2".equals(F7)){
                    // A one-character value gets no suffix: "5" stays "5" while "25" becomes
                    // "25BP".
                    if(F5Show.length()!=1){
                        F5Show+="BP";
                    }
                    // The 18dp size spans 0 to F5.length(), so for "25BP" only "25" is enlarged
                    // and "BP" keeps the view's own size.
                    changeText = CharSequenceUtils.changeTextSize(F5Show,
                            DensityUtils.dp2px(mContext,18.0f),
                            0,
                            F5.length());
                    holder1.item_3.setText(changeText);
                }else if("4".equals(F7)){
                    // Unlike F7 "2", the suffix is always added here, so "5" becomes "5BP" with
                    // only "5" enlarged.
                    changeText = CharSequenceUtils.changeTextSize(F5Show+"BP",
                            DensityUtils.dp2px(mContext,18.0f),
                            0,
                            F5.length());
                    holder1.item_3.setText(changeText);
                }else{
                    // Any other F7, including an empty one, shows the bare value with no unit or
                    // sizing.
                    holder1.item_3.setText(F5Show);
                }

                holder1.item_4.setText(mJsonArray.getJSONObject(position).optString("F6"));

                holder1.item_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(new MainSelectChooseEvent(type));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }else if(type == 2){
                if(position%2 == 0){
                    holder2.item_ll.setBackgroundColor(Color.parseColor("#F9FCFC"));
                } else{
                    holder2.item_ll.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                // Type 2 rows hide the platform label and divider. All of their text comes from
                // the nested "index" object, and if that object is absent getJSONObject throws,
                // leaving the remaining fields unset.
                holder2.tv_bank_platform.setVisibility(View.GONE);
                holder2.divider.setVisibility(View.GONE);
                // 融资方等级
                holder2.tv_bank_level.setText(
                        ToolUtil.checkNull(mJsonArray.getJSONObject(position).getJSONObject("index").optString("orgLevel")));

                // 融资方名称
                holder2.tv_bank_name.setText(ToolUtil.checkNull(
                        mJsonArray.getJSONObject(position).getJSONObject("index").optString("orgName")));

                // 期限
                holder2.tv_date_line.setText(ToolUtil.checkNull(
                        mJsonArray.getJSONObject(position).getJSONObject("index").optString("limitDay")));

                // 利率
                holder2.tv_rate.setText(ToolUtil.checkNull(
                        mJsonArray.getJSONObject(position).getJSONObject("index").optString("rate")));

                // 发行时间
                String issueDate = mJsonArray.getJSONObject(position).getJSONObject("index").optString("issueDate");
                String issueDateShort = "";
                // Values longer than five characters keep only their last five, so a ten-character
                // value shows characters six to ten; empty or shorter values pass through
                // unchanged.
                if (!TextUtils.isEmpty(issueDate) && issueDate.length() > 5) {
                    issueDateShort = issueDate.substring(issueDate.length() - 5);
                } else {
                    issueDateShort = issueDate;
                }
                // 发行时间
                holder2.tv_issue_date.setText(ToolUtil.checkNull(issueDateShort));
                holder2.item_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(new MainSelectChooseEvent(type));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

            }else if(type == 3){
                if(position%2 == 0){
                    holder1.item_ll.setBackgroundColor(Color.parseColor("#F9FCFC"));
                } else{
                    holder1.item_ll.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                // Type 3 hides the direction icon that type 1 rows show.
                holder1.item_0.setVisibility(View.GONE);

                if (dataList != null){

                    // A label is set only when orgDepositBankType is numeric. The index wraps by
                    // the array length, so with four labels a value of 5 picks index 1. Otherwise
                    // item_1 shows "--".
                    if (CheckUtils.isNumber(dataList.get(position).t.getOrgDepositBankType())){
                        // parseInt accepts only values that CheckUtils.isNumber let through, and
                        // the modulo keeps the index inside the label array.
                        holder1.item_1.setText(orgDepositBankTypes[Integer.parseInt(dataList.get(position).t.getOrgDepositBankType()) % orgDepositBankTypes.length]);
                    } else {
                        holder1.item_1.setText("--");
                    }
                    // Shows the area name, or "--" when checkTextNull reports it empty.
                    holder1.item_2.setText(CommonUtils.checkTextNull(dataList.get(position).t.getAreaName())?"--":dataList.get(position).t.getAreaName());//地区
                    // Amount and amount type are joined into one string and styled by
                    // spannableText with 13; if either part is empty, the cell shows "--".
                    holder1.item_3.setText(CommonUtils.checkTextNull(dataList.get(position).t.getAmount())|| CommonUtils.checkTextNull(dataList.get(position).t.getAmountType())
                            ?"--":  CharSequenceUtils.spannableText(dataList.get(position).t.getAmount()+dataList.get(position).t.getAmountType(),13) );

                    // The rate is styled the same way, or shows "--" when it is empty.
                    holder1.item_4.setText(CommonUtils.checkTextNull(dataList.get(position).t.getRate())?"--":CharSequenceUtils.spannableText(dataList.get(position).t.getRate(),13));

                }

                holder1.item_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(new MainSelectChooseEvent(type));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Child views of a type 0 row, looked up once at inflation and reused whenever the row is
     * recycled.
     */
    class ViewHolder3{
        LinearLayout item_ll;
        View item_dv;
        TextView banker_name_tv,half_rate_tv,full_rate_tv,half_quota_tv,full_quota_tv;

        public ViewHolder3(View convertView,int type){
            item_ll = (LinearLayout) convertView.findViewById(R.id.item_ll);
            item_dv = convertView.findViewById(R.id.item_dv);
            banker_name_tv=(TextView)convertView.findViewById(R.id.banker_name_tv);
            half_rate_tv=(TextView)convertView.findViewById(R.id.half_rate_tv);
            full_rate_tv=(TextView)convertView.findViewById(R.id.full_rate_tv);
            half_quota_tv=(TextView)convertView.findViewById(R.id.half_quota_tv);
            half_quota_tv=(TextView)convertView.findViewById(R.id.half_quota_tv);
            full_quota_tv=(TextView)convertView.findViewById(R.id.full_quota_tv);
        }
    }

    /**
     * Child views of a type 2 row, looked up once at inflation.
     */
    class ViewHolder2{
        LinearLayout item_ll;
        View divider;
        TextView tv_bank_platform,tv_bank_name,tv_bank_level,tv_date_line,tv_rate,tv_issue_date;

        public ViewHolder2(View convertView,int type){
            item_ll = (LinearLayout) convertView.findViewById(R.id.item_ll);
            divider=convertView.findViewById(R.id.divider);
            tv_bank_platform=(TextView)convertView.findViewById(R.id.tv_bank_platform);
            tv_bank_name=(TextView)convertView.findViewById(R.id.tv_bank_name);
            tv_bank_level=(TextView)convertView.findViewById(R.id.tv_bank_level);
            tv_date_line=(TextView)convertView.findViewById(R.id.tv_date_line);
            tv_rate=(TextView)convertView.findViewById(R.id.tv_rate);
            tv_issue_date=(TextView)convertView.findViewById(R.id.tv_issue_date);
        }
    }

    /**
     * Child views shared by type 1 and type 3 rows, which use the same layout.
     */
    class ViewHolder1{
        LinearLayout item_ll;
        ImageView item_0;
        TextView item_1,item_2,item_3,item_4;

        public ViewHolder1(View convertView,int type){
            item_ll = (LinearLayout) convertView.findViewById(R.id.item_ll);
            item_0 = (ImageView) convertView.findViewById(R.id.item_0);
            item_1 = (TextView) convertView.findViewById(R.id.item_1);
            item_2=(TextView) convertView.findViewById(R.id.item_2);
            item_3=(TextView)convertView.findViewById(R.id.item_3);
            item_4=(TextView)convertView.findViewById(R.id.item_4);
        }
    }
}
