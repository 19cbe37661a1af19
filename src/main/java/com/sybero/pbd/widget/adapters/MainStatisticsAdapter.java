/*
 * Binds the rows of a RecyclerView list in which every row uses one layout, chosen by the
 * adapter-wide type field. Type 0 shows bank offers with half-year and full-year cells, types 1,
 * 2, 4 and 5 render other JSON row shapes, and type 3 renders entries from a separate entity list.
 * getItemViewType returns that field for every position, onCreateViewHolder turns it into a holder
 * class, and onBindViewHolder branches on the same field to cast the holder and fill it. The row
 * count always comes from the JSON array, even for type 3. Row click handlers check login or
 * permissions, open other screens with extras and then report the click to the Sensors Data
 * tracker.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.base.helper.LoginHelper;
import com.google.gson.Gson;
import com.sybero.form.bean.HomeKeepFormBean;
import com.sybero.form.ui.activity.KeepFromDetailActivity;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.SelectionSectionEntity;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd.ui.business.bill.Bill4DeclarePostSaleActivity;
import com.sybero.pbd.ui.business.bill.BillMainActivity;
import com.sybero.pbd.ui.business.bill.bclink.BillBCLinkContactActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.utils.StatisticsUtils;
import com.sybero.pbd_common.entity.bill.BillMainEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.utils.VerifyUtils;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.CharSequenceUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type field picks the layout, holder class and binding branch for the whole list at once;
 * getItemViewType ignores position, so one list never mixes row kinds. The JSON array must be
 * non-null for every type, because getItemCount reads it.
 */
public class MainStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fully qualified class name, passed as the page tag with the click properties recorded for
     * the two type 0 discount buttons and the type 5 discount button.
     */
    public static final String TAG = "com.sybero.pbd.widget.adapters.MainStatisticsAdapter";

    Context mContext;
    /**
     * Row source for types 0, 1, 2, 4 and 5; its length is the item count, so it must be set by
     * the constructor or setDate before the list is laid out.
     */
    JSONArray mJsonArray;
    /**
     * Row source for type 3 only. It is indexed by the same positions as mJsonArray, so it needs
     * at least as many entries as that array.
     */
    List<SelectionSectionEntity> dataList;
    /**
     * Read by getItemViewType, onCreateViewHolder and onBindViewHolder. The three agree only while
     * this value stays the same between creating a holder and binding it.
     */
    int type = 1;
    /**
     * Labels indexed by the numeric deposit bank type in type 3 rows, loaded once here so that
     * binding does no resource lookup.
     */
    private String[] orgDepositBankTypes;

    /**
     * The arguments are stored as given. Unlike setDate, the JSON array is not replaced when null,
     * so a null array here makes getItemCount fail.
     */
    public MainStatisticsAdapter(Context context, JSONArray jsonArray, int type, List<SelectionSectionEntity> dataList) {
        mContext = context;
        mJsonArray = jsonArray;
        this.type = type;
        this.dataList = dataList;
        orgDepositBankTypes = context.getResources().getStringArray(R.array.deposit_bank_type_qc_data);
    }

    /**
     * Chooses the layout and holder from viewType, which is always the type field. Types 1, 3 and
     * any unlisted value share item_main_statistics and ViewHolder1, while 0, 2, 4 and 5 each have
     * their own layout. Inflating with attachToRoot false leaves attaching the row to
     * RecyclerView.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.view_home_main_bill_new_selecter_offer, parent, false);
            ViewHolder3 viewHolder3 = new ViewHolder3(view, type);
            return viewHolder3;
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_main_statistics, parent, false);
            ViewHolder1 viewHolder1 = new ViewHolder1(view, type);
            return viewHolder1;
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_home_form_outside, parent, false);
            ViewHolder2 viewHolder2 = new ViewHolder2(view, type);
            return viewHolder2;
        } else if (viewType == 3) {
            View view = inflater.inflate(R.layout.item_main_statistics, parent, false);
            ViewHolder1 viewHolder1 = new ViewHolder1(view, type);
            return viewHolder1;
        } else if (viewType == 4) {
            View view = inflater.inflate(R.layout.item_zhuantie_layout, parent, false);
            ViewHolder4 viewHolder4 = new ViewHolder4(view, type);
            return viewHolder4;
        } else if (viewType == 5) {
            View view = inflater.inflate(R.layout.item_miaotie_layout, parent, false);
            ViewHolder5 viewHolder5 = new ViewHolder5(view, type);
            return viewHolder5;
        } else {
            View view = inflater.inflate(R.layout.item_main_statistics, parent, false);
            ViewHolder1 viewHolder1 = new ViewHolder1(view, type);
            return viewHolder1;
        }

    }

    /**
     * Fills one position by branching on the type field, not on holder.getItemViewType(), and
     * casts to the holder class that onCreateViewHolder made for that type. Every branch first
     * tints the row: even positions get #F9FCFC and odd ones #FFFFFF, so positions 0, 1 and 2 come
     * out tinted, white, tinted. Listeners are set again on each bind and capture the final
     * position parameter.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // A JSONException from any getJSONObject call, such as an index past the array or a
        // missing nested object, is caught once at the end. The rest of that row's binding is
        // skipped, and its views keep whatever a recycled holder last showed.
        try {
            if (type == 0) {
                if (position % 2 == 0) {
                    ((ViewHolder3) holder).item_ll.setBackgroundColor(Color.parseColor("#F9FCFC"));
                } else {
                    ((ViewHolder3) holder).item_ll.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                ((ViewHolder3) holder).banker_name_tv.setText(CommonUtils.formatNull(mJsonArray.getJSONObject(position).optString("bankName")));
                ((ViewHolder3) holder).half_rate_tv.setText(CommonUtils.formatNull(mJsonArray.getJSONObject(position).optString("halfYearInterest")));
                ((ViewHolder3) holder).full_rate_tv.setText(CommonUtils.formatNull(mJsonArray.getJSONObject(position).optString("fullYearInterest")));
                ((ViewHolder3) holder).half_quota_tv.setText(CommonUtils.formatNull(mJsonArray.getJSONObject(position).optString("halfYearQuota")));
                ((ViewHolder3) holder).full_quota_tv.setText(CommonUtils.formatNull(mJsonArray.getJSONObject(position).optString("fullYearQuota")));
                ((ViewHolder3) holder).half_tiepiao_tv.setOnClickListener(new View.OnClickListener() {
                    // Half-year discount button: records click properties with the page tag, then
                    // opens the declare flow with period code 1. The row object is read from
                    // mJsonArray at click time, so a later setDate changes which object is passed.
                    @Override
                    public void onClick(View v) {
                        try {
                            StatisticsUtils.getInstance().setClickProperties(v, "精选厅-直贴-贴票", TAG);
                            clickSixMonthOrOneYear(1, mJsonArray.getJSONObject(position));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                ((ViewHolder3) holder).full_tiepiao_tv.setOnClickListener(new View.OnClickListener() {
                    // Full-year discount button: like the half-year one, but with period code 2,
                    // which clickSixMonthOrOneYear maps to the full-year rate and a limit of 12.
                    @Override
                    public void onClick(View v) {
                        try {
                            StatisticsUtils.getInstance().setClickProperties(v, "精选厅-直贴-贴票", TAG);
                            clickSixMonthOrOneYear(2, mJsonArray.getJSONObject(position));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                ((ViewHolder3) holder).half_due_tv.setOnClickListener(new View.OnClickListener() {
                    // The half-year due, rate and quota cells act as extra tap targets for period
                    // 1 and record no click properties; the full-year cells below do the same for
                    // period 2. half_due_tv and full_due_tv get listeners but no text from this
                    // method.
                    @Override
                    public void onClick(View v) {
                        try {
                            clickSixMonthOrOneYear(1, mJsonArray.getJSONObject(position));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                ((ViewHolder3) holder).half_rate_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            clickSixMonthOrOneYear(1, mJsonArray.getJSONObject(position));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                ((ViewHolder3) holder).half_quota_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            clickSixMonthOrOneYear(1, mJsonArray.getJSONObject(position));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                ((ViewHolder3) holder).full_due_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            clickSixMonthOrOneYear(2, mJsonArray.getJSONObject(position));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                ((ViewHolder3) holder).full_rate_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            clickSixMonthOrOneYear(2, mJsonArray.getJSONObject(position));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                ((ViewHolder3) holder).full_quota_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            clickSixMonthOrOneYear(2, mJsonArray.getJSONObject(position));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else if (type == 1) {
                // Type 1: rows keyed F3 to F38. F8 selects the icon here and the direction code on
                // click, with "0" on one side and every other value, including a missing key, on
                // the other.
                if (position % 2 == 0) {
                    ((ViewHolder1) holder).item_ll.setBackgroundColor(Color.parseColor("#F9FCFC"));
                } else {
                    ((ViewHolder1) holder).item_ll.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                ((ViewHolder1) holder).item_0.setVisibility(View.VISIBLE);
                if ("0".equals(mJsonArray.getJSONObject(position).optString("F8"))) {
                    ((ViewHolder1) holder).item_0.setImageResource(R.mipmap.main_selected_capital_ru);
                } else {
                    ((ViewHolder1) holder).item_0.setImageResource(R.mipmap.main_selected_capital_chu);
                }
                ((ViewHolder1) holder).item_1.setText(MainStatisticsAdapter.checkNull(mJsonArray.getJSONObject(position).optString("F38")));
                ((ViewHolder1) holder).item_2.setGravity(Gravity.CENTER_VERTICAL);
                ((ViewHolder1) holder).item_2.setPadding(DensityUtils.dp2px(mContext, 8), 0, 0, 0);
                ((ViewHolder1) holder).item_2.setText(MainStatisticsAdapter.checkNull(mJsonArray.getJSONObject(position).optString("F4")));


                // f5 keeps the bare value, so its length still bounds the resized span after text
                // gains a unit suffix; F7 picks that suffix.
                String f5 = mJsonArray.getJSONObject(position).optString("F5");
                String text = mJsonArray.getJSONObject(position).optString("F5");
                String f7 = mJsonArray.getJSONObject(position).optString("F7");
                // Code "1" appends a percent sign and formats around the decimal point with three
                // 14dp sizes.
                if ("1".equals(f7)) {
                    text += "%";
                    ((ViewHolder1) holder).item_3.setText(CharSequenceUtils.changeWithPoint(text, DensityUtils.dp2px(mContext, 14),
                            DensityUtils.dp2px(mContext, 14), DensityUtils.dp2px(mContext, 14)));
                } else if ("2".equals(f7)) {
                    // Code "2" appends BP unless the value is one character long. The span runs
                    // from 0 to f5's length, so only the value part is resized: F5 "35" becomes
                    // "35BP", with characters 0 to 2 at 14dp.
                    if (text.length() != 1) {
                        text += "BP";
                    }
                    ((ViewHolder1) holder).item_3.setText(CharSequenceUtils.changeTextSize(text, DensityUtils.dp2px(mContext, 14), 0, f5.length()));
                } else if ("4".equals(f7)) {
                    // Code "4" appends BP even to a one-character value, and the span still covers
                    // only the original F5 characters; any other code shows F5 unchanged.
                    text += "BP";
                    ((ViewHolder1) holder).item_3.setText(CharSequenceUtils.changeTextSize(text, DensityUtils.dp2px(mContext, 14), 0, f5.length()));
                } else {
                    ((ViewHolder1) holder).item_3.setText(text);
                }

                ((ViewHolder1) holder).item_4.setText(MainStatisticsAdapter.checkNull(mJsonArray.getJSONObject(position).optString("F6")));
                ((ViewHolder1) holder).item_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a verified login leads on to navigation. A failed check skips it,
                        // but the click is still tracked below.
                        if (VerifyUtils.verifyLogin(MainApplication.currActivity)) {
                            try {
                                String f3 = mJsonArray.getJSONObject(position).optString("F3");
                                int direction;
                                if ("0".equals(mJsonArray.getJSONObject(position).optString("F8"))) {
                                    direction = 0;
                                } else {
                                    direction = 1;
                                }
                                // F3 picks the third argument of startCapitalUI: "3" gives 2, "4"
                                // gives 0 and "5" gives 1, with the first argument fixed at 2 and
                                // the direction taken from F8. Any other F3 does nothing.
                                // optString returns an empty string for a missing key, so the
                                // switch never receives null.
                                switch (f3) {
                                    case "3":
                                        BusinessNewMenuActivity.startCapitalUI(mContext, 2, 2, direction);
                                        break;
                                    case "4":
                                        BusinessNewMenuActivity.startCapitalUI(mContext, 2, 0, direction);
                                        break;
                                    case "5":
                                        BusinessNewMenuActivity.startCapitalUI(mContext, 2, 1, direction);
                                        break;
                                    default:
                                        break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else if (type == 2) {
                // Type 2: every displayed field lives in the row's nested "index" object. If that
                // object is missing, getJSONObject throws and the outer catch ends the bind.
                if (position % 2 == 0) {
                    ((ViewHolder2) holder).item_ll.setBackgroundColor(Color.parseColor("#F9FCFC"));
                } else {
                    ((ViewHolder2) holder).item_ll.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                ((ViewHolder2) holder).tv_bank_level.setText(StringUtils.checkNull(mJsonArray.getJSONObject(position).getJSONObject("index").optString("orgLevel")));
                ((ViewHolder2) holder).tv_bank_name.setText(StringUtils.checkNull(mJsonArray.getJSONObject(position).getJSONObject("index").optString("orgName")));
                ((ViewHolder2) holder).tv_date_line.setText(StringUtils.checkNull(mJsonArray.getJSONObject(position).getJSONObject("index").optString("limitDay")));
                ((ViewHolder2) holder).tv_rate.setText(StringUtils.checkNull(mJsonArray.getJSONObject(position).getJSONObject("index").optString("rate")));
                // Keeps only the last five characters of a longer issue date, so a ten-character
                // value is cut to its characters six to ten. Empty values and values of five
                // characters or fewer pass through unchanged.
                String issueDate = mJsonArray.getJSONObject(position).getJSONObject("index").optString("issueDate");
                if (!TextUtils.isEmpty(issueDate) && issueDate.length() > 5) {
                    issueDate = issueDate.substring(issueDate.length() - 5);
                }
                ((ViewHolder2) holder).tv_issue_date.setText(StringUtils.checkNull(issueDate));
                ((ViewHolder2) holder).item_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole row object, not just its index part, is turned into JSON text
                        // and mapped by Gson onto HomeKeepFormBean. It is then handed to the
                        // detail screen as a Parcelable under "KeepFormBean".
                        Gson gson = new Gson();
                        HomeKeepFormBean homeKeepFormBean = gson.fromJson(mJsonArray.optJSONObject(position).toString(), HomeKeepFormBean.class);
                        if (homeKeepFormBean != null) {
                            Intent intent = new Intent(mContext, KeepFromDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("KeepFormBean", homeKeepFormBean);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else if (type == 3) {
                // Type 3: texts come from dataList, while the row count still comes from
                // mJsonArray.
                if (position % 2 == 0) {
                    ((ViewHolder1) holder).item_ll.setBackgroundColor(Color.parseColor("#F9FCFC"));
                } else {
                    ((ViewHolder1) holder).item_ll.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                ((ViewHolder1) holder).item_0.setVisibility(View.GONE);
                // When dataList is null nothing is filled, so the row shows the layout defaults or
                // a recycled holder's old text.
                if (dataList != null) {
                    // A numeric bank type indexes the label array modulo its length, so larger
                    // values wrap around: with four labels, "5" selects index 1. A non-numeric
                    // value leaves item_1 as it was.
                    if (CheckUtils.isNumber(dataList.get(position).t.getOrgDepositBankType())) {
                        ((ViewHolder1) holder).item_1.setText(orgDepositBankTypes[Integer.parseInt(dataList.get(position).t.getOrgDepositBankType()) % orgDepositBankTypes.length]);
                    }
                    if (!CommonUtils.checkTextNull(dataList.get(position).t.getAreaName())) {
                        ((ViewHolder1) holder).item_2.setText(dataList.get(position).t.getAreaName());
                    } else {
                        ((ViewHolder1) holder).item_2.setText("--");
                    }
                    // Amount and unit are joined and passed to spannableText with size 13. If
                    // either part is blank, the cell shows "--" rather than half a value.
                    if (!CommonUtils.checkTextNull(dataList.get(position).t.getAmount()) && !CommonUtils.checkTextNull(dataList.get(position).t.getAmountType())) {
                        ((ViewHolder1) holder).item_3.setText(CharSequenceUtils.spannableText(dataList.get(position).t.getAmount() + dataList.get(position).t.getAmountType(), 13));
                    } else {
                        ((ViewHolder1) holder).item_3.setText("--");
                    }
                    if (!CommonUtils.checkTextNull(dataList.get(position).t.getRate())) {
                        ((ViewHolder1) holder).item_4.setText(CharSequenceUtils.spannableText(dataList.get(position).t.getRate(), 13));
                    } else {
                        ((ViewHolder1) holder).item_4.setText("--");
                    }
                }

                ((ViewHolder1) holder).item_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the business menu on its deposit section with deposit_main_type 1.
                        // deposit_main_dir is 1 only when the entity direction is exactly "1",
                        // otherwise 0. This handler needs dataList to hold an entry at this
                        // position.
                        if (VerifyUtils.verifyLogin(MainApplication.currActivity)) {
                            Intent intent = new Intent(mContext, BusinessNewMenuActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("business", "银存");
                            bundle.putInt("bottom_menu", 2);
                            bundle.putInt("deposit_main_type", 1);
                            if ("1".equals(dataList.get(position).t.getDirection())) {
                                bundle.putInt("deposit_main_dir", 1);
                            } else {
                                bundle.putInt("deposit_main_dir", 0);
                            }
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else if (type == 4) {
                // Type 4: five JSON fields, each shown as "- -" when empty; a tap on the whole row
                // opens the bill screen.
                if (position % 2 == 0) {
                    ((ViewHolder4) holder).item_ll.setBackgroundColor(Color.parseColor("#F9FCFC"));
                } else {
                    ((ViewHolder4) holder).item_ll.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                if (TextUtils.isEmpty(mJsonArray.getJSONObject(position).optString("deadLine"))) {
                    ((ViewHolder4) holder).item_1.setText("- -");
                } else {
                    ((ViewHolder4) holder).item_1.setText(CommonUtils.formatNull(mJsonArray.getJSONObject(position).optString("deadLine")));
                }
                if (TextUtils.isEmpty(mJsonArray.getJSONObject(position).optString("buyRate"))) {
                    ((ViewHolder4) holder).item_2.setText("- -");
                } else {
                    ((ViewHolder4) holder).item_2.setText(CommonUtils.formatNull(mJsonArray.getJSONObject(position).optString("buyRate")));
                }
                if (TextUtils.isEmpty(mJsonArray.getJSONObject(position).optString("buyAmt"))) {
                    ((ViewHolder4) holder).item_3.setText("- -");
                } else {
                    ((ViewHolder4) holder).item_3.setText(CommonUtils.formatNull(mJsonArray.getJSONObject(position).optString("buyAmt")));
                }
                if (TextUtils.isEmpty(mJsonArray.getJSONObject(position).optString("saleRate"))) {
                    ((ViewHolder4) holder).item_4.setText("- -");
                } else {
                    ((ViewHolder4) holder).item_4.setText(CommonUtils.formatNull(mJsonArray.getJSONObject(position).optString("saleRate")));
                }
                if (TextUtils.isEmpty(mJsonArray.getJSONObject(position).optString("saleAmt"))) {
                    ((ViewHolder4) holder).item_5.setText("- -");
                } else {
                    ((ViewHolder4) holder).item_5.setText(CommonUtils.formatNull(mJsonArray.getJSONObject(position).optString("saleAmt")));
                }
                ((ViewHolder4) holder).item_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (VerifyUtils.verifyLogin(MainApplication.currActivity)) {
                            // tagName is a static field on CommonUtils, written before the
                            // activity starts. "机构" here and "秒贴" in the type 5 handlers are the
                            // only values this adapter writes to it.
                            CommonUtils.tagName = "机构";
                            Intent i = new Intent(MainApplication.currActivity, BillMainActivity.class);
                            // The event asks the bill screen for position 2, type 0 and choice
                            // false; both type 5 cell handlers send the same values.
                            BillMainEvent gutOnBillMainEvent = new BillMainEvent();
                            gutOnBillMainEvent.setPosition(2);
                            gutOnBillMainEvent.setType(0);
                            gutOnBillMainEvent.setChoice(false);
                            i.putExtra("BillMainEvent", gutOnBillMainEvent);
                            // Started from MainApplication.currActivity rather than mContext, so a
                            // current activity must be set when the row is tapped.
                            MainApplication.currActivity.startActivity(i);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else if (type == 5) {
                // Type 5: bank, term and minimum-rate columns. item_4 is the discount button, and
                // item_2 and item_3 are also tappable; the row container gets no listener.
                if (position % 2 == 0) {
                    ((ViewHolder5) holder).item_ll.setBackgroundColor(Color.parseColor("#F9FCFC"));
                } else {
                    ((ViewHolder5) holder).item_ll.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                if (TextUtils.isEmpty(mJsonArray.getJSONObject(position).optString("bankName"))) {
                    ((ViewHolder5) holder).item_1.setText("- -");
                } else {
                    ((ViewHolder5) holder).item_1.setText(CommonUtils.formatNull(mJsonArray.getJSONObject(position).optString("bankName")));
                }
                if (TextUtils.isEmpty(mJsonArray.getJSONObject(position).optString("deadLine"))) {
                    ((ViewHolder5) holder).item_2.setText("- -");
                } else {
                    ((ViewHolder5) holder).item_2.setText(CommonUtils.formatNull(mJsonArray.getJSONObject(position).optString("deadLine")));
                }
                if (TextUtils.isEmpty(mJsonArray.getJSONObject(position).optString("minRate"))) {
                    ((ViewHolder5) holder).item_3.setText("- -");
                } else {
                    ((ViewHolder5) holder).item_3.setText(CommonUtils.formatNull(mJsonArray.getJSONObject(position).optString("minRate")));
                }
                ((ViewHolder5) holder).item_4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Click properties are recorded before the login check, so they are set
                        // even when the user is not logged in.
                        StatisticsUtils.getInstance().setClickProperties(v, "精选厅-秒贴-贴票", TAG);
                        // When isLoginAndLogin returns false, the handler still tracks the click
                        // before returning, so the tracking call runs on every exit.
                        if (!LoginHelper.isLoginAndLogin()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Users with the fast-link permission open the contact screen; others get
                        // a toast and stay on the page.
                        if (PermissionHelper.getUserPermission().isBcFastLink()) {
                            Intent intent = new Intent(MainApplication.currActivity, BillBCLinkContactActivity.class);
                            MainApplication.currActivity.startActivity(intent);
                        } else {
                            ToastUtils.getInstance().showMessage("您没有秒贴权限");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                ((ViewHolder5) holder).item_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!LoginHelper.isLoginAndLogin()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Same launch as the type 4 row, but with a different tagName value; the
                        // item_3 handler below repeats this one.
                        CommonUtils.tagName = "秒贴";
                        Intent i = new Intent(MainApplication.currActivity, BillMainActivity.class);
                        BillMainEvent gutOnBillMainEvent = new BillMainEvent();
                        gutOnBillMainEvent.setPosition(2);
                        gutOnBillMainEvent.setType(0);
                        gutOnBillMainEvent.setChoice(false);
                        i.putExtra("BillMainEvent", gutOnBillMainEvent);
                        MainApplication.currActivity.startActivity(i);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                ((ViewHolder5) holder).item_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!LoginHelper.isLoginAndLogin()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        CommonUtils.tagName = "秒贴";
                        Intent i = new Intent(MainApplication.currActivity, BillMainActivity.class);
                        BillMainEvent gutOnBillMainEvent = new BillMainEvent();
                        gutOnBillMainEvent.setPosition(2);
                        gutOnBillMainEvent.setType(0);
                        gutOnBillMainEvent.setChoice(false);
                        i.putExtra("BillMainEvent", gutOnBillMainEvent);
                        MainApplication.currActivity.startActivity(i);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps null, the empty string and the literal text "null" to the placeholder "- -". Any other
     * string, whitespace included, comes back unchanged: "null" gives "- -", while " " gives " ".
     */
    public static String checkNull(String str) {
        if (str == null || str.length() == 0 || str.equals("null")) {
            return "- -";
        }
        return str;
    }

    /**
     * Replaces the row source and redraws the whole list. Null becomes an empty array, so
     * getItemCount then returns 0 instead of failing.
     */
    public void setDate(JSONArray jsonArray) {
        if (jsonArray == null) {
            mJsonArray = new JSONArray();
        } else {
            mJsonArray = jsonArray;
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the type 3 entity list and redraws; null becomes an empty list. The item count
     * still comes from the JSON array, so this list must be at least as long as that array.
     */
    public void setDateList(List<SelectionSectionEntity> list) {
        if (list == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Only stores the value and notifies nothing; holders that already exist keep the class chosen
     * for the old type.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Every position reports the same view type, the adapter-wide type field.
     */
    @Override
    public int getItemViewType(int position) {

        return type;
    }

    /**
     * Counts JSON rows for every type, type 3 included.
     */
    @Override
    public int getItemCount() {

        return mJsonArray.length();
    }

    /**
     * Holder for types 1 and 3 and for unlisted types: a row container, a leading icon and four
     * text columns from item_main_statistics.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {

        LinearLayout item_ll;
        ImageView item_0;
        TextView item_1;
        TextView item_2;
        TextView item_3;
        TextView item_4;

        public ViewHolder1(@NonNull View itemView, int type) {
            super(itemView);
            item_ll = itemView.findViewById(R.id.item_ll);
            item_0 = itemView.findViewById(R.id.item_0);
            item_1 = itemView.findViewById(R.id.item_1);
            item_2 = itemView.findViewById(R.id.item_2);
            item_3 = itemView.findViewById(R.id.item_3);
            item_4 = itemView.findViewById(R.id.item_4);
        }

    }

    /**
     * Holder for type 2, holding the name, level, term, rate and issue-date cells of
     * item_home_form_outside.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {

        LinearLayout item_ll;
        TextView tv_bank_name;
        TextView tv_bank_level;
        TextView tv_date_line;
        TextView tv_rate;
        TextView tv_issue_date;

        public ViewHolder2(@NonNull View itemView, int type) {
            super(itemView);
            item_ll = itemView.findViewById(R.id.item_ll);
            tv_bank_name = itemView.findViewById(R.id.tv_bank_name);
            tv_bank_level = itemView.findViewById(R.id.tv_bank_level);
            tv_date_line = itemView.findViewById(R.id.tv_date_line);
            tv_rate = itemView.findViewById(R.id.tv_rate);
            tv_issue_date = itemView.findViewById(R.id.tv_issue_date);
        }

    }

    /**
     * Holder for type 0: one bank per row with half-year and full-year cells. The due, rate and
     * quota cells and the two discount buttons all receive click listeners.
     */
    class ViewHolder3 extends RecyclerView.ViewHolder {

        LinearLayout item_ll;
        TextView banker_name_tv;
        TextView half_due_tv;//6个月到期收益

        TextView full_due_tv;//12个月到期收益


        TextView half_rate_tv;//6个月利率
        TextView full_rate_tv;//12个月利率
        TextView half_quota_tv;//6个月额度
        TextView full_quota_tv;//12个月额度
        TextView half_tiepiao_tv;//6个月贴票
        TextView full_tiepiao_tv;//12个月贴票

        public ViewHolder3(@NonNull View itemView, int type) {
            super(itemView);
            item_ll = itemView.findViewById(R.id.item_ll);
            banker_name_tv = itemView.findViewById(R.id.banker_name_tv);
            half_due_tv = itemView.findViewById(R.id.half_due_tv);
            full_due_tv = itemView.findViewById(R.id.full_due_tv);
            half_rate_tv = itemView.findViewById(R.id.half_rate_tv);
            full_rate_tv = itemView.findViewById(R.id.full_rate_tv);
            half_quota_tv = itemView.findViewById(R.id.half_quota_tv);
            half_quota_tv = itemView.findViewById(R.id.half_quota_tv);
            full_quota_tv = itemView.findViewById(R.id.full_quota_tv);
            half_tiepiao_tv = itemView.findViewById(R.id.half_tiepiao_tv);
            full_tiepiao_tv = itemView.findViewById(R.id.full_tiepiao_tv);
        }

    }

    /**
     * Holder for type 4: a row container and five text cells, filled from deadLine, buyRate,
     * buyAmt, saleRate and saleAmt in that order.
     */
    class ViewHolder4 extends RecyclerView.ViewHolder {

        LinearLayout item_ll;
        TextView item_1;
        TextView item_2;
        TextView item_3;
        TextView item_4;
        TextView item_5;

        public ViewHolder4(@NonNull View itemView, int type) {
            super(itemView);
            item_ll = itemView.findViewById(R.id.item_ll);
            item_1 = itemView.findViewById(R.id.item_1);
            item_2 = itemView.findViewById(R.id.item_2);
            item_3 = itemView.findViewById(R.id.item_3);
            item_4 = itemView.findViewById(R.id.item_4);
            item_5 = itemView.findViewById(R.id.item_5);
        }
    }

    /**
     * Holder for type 5: item_1 to item_3 show bank, term and minimum rate, and item_4 is the
     * discount button, which gets no text.
     */
    class ViewHolder5 extends RecyclerView.ViewHolder {

        LinearLayout item_ll;
        TextView item_1;
        TextView item_2;
        TextView item_3;
        TextView item_4;

        public ViewHolder5(@NonNull View itemView, int type) {
            super(itemView);
            item_ll = itemView.findViewById(R.id.item_ll);
            item_1 = itemView.findViewById(R.id.item_1);
            item_2 = itemView.findViewById(R.id.item_2);
            item_3 = itemView.findViewById(R.id.item_3);
            item_4 = itemView.findViewById(R.id.item_4);
        }
    }

    /**
     * Opens the discount declaration screen for one type 0 bank row after a chain of gates, each
     * of which ends the call when it fails. The type parameter here is the period code, 1 for half
     * year and anything else for full year, not the adapter's type field.
     */
    public void clickSixMonthOrOneYear(int type, JSONObject jsonObject) {
        if (!LoginStateUtil.isLoginAndLogin()) {
            return;
        }
        // Users whose profile check fails get the verification dialog instead of the form.
        if (!UserInfoUtil.getInstance().getUserPerfectType(mContext)) {
            DialogManager.showVerifyDialog();
            return;
        }
        // Bank users stop here with an acknowledgement dialog and never reach the form. Its single
        // button dismisses the dialog and reports it to the tracker.
        if (CommonUserTypeUtil.isBank()) {
            DialogUtils.showMDialog("提示", "该价格为企业直贴价格信息，请您知悉！", "已知晓", "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                }
            });
            return;
        }
        // Requires the sale-declare permission and an allowed user type. Bank users have already
        // returned above, so only bill-agent and company users can pass at this point.
        if (!PermissionHelper.getUserPermission().isEbaSaleDeclare() ||
                !(CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isBillAgent() || CommonUserTypeUtil.isCompany())) {
            ToastUtils.getInstance().showMessage("暂无票据贴现申报权限");
            return;
        }
        // cdh_info carries the bank name. Period 1 sends halfYearInterest with limit "6", and any
        // other value sends fullYearInterest with "12": tapping full_rate_tv passes 2, so
        // rate_info is the row's fullYearInterest and limit_info is "12".
        Intent intent = new Intent(MainApplication.currActivity, Bill4DeclarePostSaleActivity.class);
        intent.putExtra("cdh_info", jsonObject.optString("bankName"));
        if (type == 1) {
            intent.putExtra("rate_info", jsonObject.optString("halfYearInterest"));
            intent.putExtra("limit_info", "6");
        } else {
            intent.putExtra("rate_info", jsonObject.optString("fullYearInterest"));
            intent.putExtra("limit_info", "12");
        }
        // Launched from MainApplication.currActivity, which must be non-null at click time.
        MainApplication.currActivity.startActivity(intent);
    }

}
