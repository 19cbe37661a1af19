/*
 * Renders each object of a JSONArray as one list row, choosing the row's background, status texts
 * and visible sub-views from the entry's "authStatus" code and, for codes "05" and "06", its
 * "discountLevelStatus" code. getView inflates or reuses a row, resets the shared status views to
 * a default, applies the branch for the current codes, then reattaches click listeners bound to
 * that position. Those listeners open a guide screen, show the entry's "checkReason" in a dialog,
 * or call setClickGo or setClickGoFuQi. Those two methods go either to an in-app page through
 * ARouter or, after a confirm dialog, to an ACTION_VIEW intent. All members share only the context
 * and the items array, reading row fields from items by position on each call.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.mine.quickcoup.QuickCoupActivity;
import com.sybero.pbd.ui.main.mine.quickcoup.QuickCoupQuideActivity;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.utils.StatisticsUtils;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 秒贴认证页的适配器
 *
 */

public class QuickCoupAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, start activities and show the confirm dialog; the click-go handler
     * also casts it to QuickCoupActivity for "01" entries whose "bankType" contains "mybank", so
     * in that case it must be that activity.
     */
    Context mContext;

    /**
     * Stores both arguments as given; items must be non-null, since getCount and every handler
     * dereference it.
     */
    public QuickCoupAdapter(Context mContext, JSONArray items) {
        this.mContext = mContext;
        this.items = items;
    }

    /**
     * Each index is one row. Handlers read it again when clicked rather than capturing the entry
     * at bind time, so a click sees whatever the array holds at that moment.
     */
    JSONArray items;

    /**
     * The row count is the array length; an empty array yields no rows.
     */
    @Override
    public int getCount() {
        return items.length();
    }

    /**
     * Returns null; getView and the handlers never call it and instead read rows from items by
     * position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Every row reports id 0; rows are told apart only by position.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Works in three stages: obtain a view and its holder, reset and apply the status-driven
     * state, then bind listeners. A JSONException, for instance when the entry at position is not
     * a JSON object, skips the remaining stages and is only printed. The view is then returned
     * with whatever state it already had.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a null convertView is inflated and given a new ViewHolder, stored as its tag. A
        // reused view gets its holder back from the tag, so the findViewById lookups run once per
        // inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_quick_coup, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // getJSONObject throws instead of returning null when the entry is not an object, so
            // such entries reach the outer catch rather than failing this test.
            if(items.getJSONObject(position)!=null){
                holder.item_name.setText(items.getJSONObject(position).optString("bankName"));
                // optString gives an empty string for a missing key: "progressRate" "60" shows
                // "填写进度60%", while a missing key shows "填写进度%" (a missing "bankName" shows blank).
                holder.item_progress.setText("填写进度"+items.getJSONObject(position).optString("progressRate")+"%");
                // A recycled view keeps the visibility and text the previous entry left. The
                // shared status views are therefore reset here before a branch changes them;
                // dropping a line lets an earlier row's state leak into this one.
                holder.item_click_go.setVisibility(View.GONE);//点击申请图片
                holder.item_rl_fail.setVisibility(View.GONE);//审核失败
                holder.item_rl_fail_click.setVisibility(View.GONE);//重新认证/查看资料框1
                holder.item_status_image.setVisibility(View.GONE);//审核按钮的白色对号
                holder.item_rl_fail_click_image.setVisibility(View.GONE);//查看资料的白色图片
                holder.item_click_go_text.setVisibility(View.GONE);//芝麻认证,填写进度
                holder.item_progress.setVisibility(View.GONE);//填写进度
                // Default layout: status box shown, ordinary status area visible, discount area
                // hidden. The branches below only switch away from this.
                holder.item_status_ll.setVisibility(View.VISIBLE);//状态整个框
                holder.tv_fail_desc.setVisibility(View.GONE);//请登录pc端认证
                // Restored on every bind because the "12" branch overwrites this title.
                holder.tv_fail_title.setText("认证失败");
                holder.other_status_rl.setVisibility(View.VISIBLE);
                holder.fuqi_status_rl.setVisibility(View.GONE);
                // Each branch re-reads "authStatus". An unknown or missing code (optString gives
                // "") falls to the final else. "01" is the only branch that shows the apply image,
                // its caption and the progress text, and it hides the status box.
                if(items.getJSONObject(position).optString("authStatus").equals("01")){
                    holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_bg);
                    holder.item_click_go.setVisibility(View.VISIBLE);//点击申请图片
                    holder.item_click_go_text.setVisibility(View.VISIBLE);//芝麻认证,填写进度
                    holder.item_progress.setVisibility(View.VISIBLE);//填写进度
                    holder.item_status_ll.setVisibility(View.GONE);//状态整个框
                }
                else if(items.getJSONObject(position).optString("authStatus").equals("02")){
                    // For "02" the status text has no click effect, since its listener acts only
                    // for "04" and "06".
                    holder.item_status.setText("未认证");
                    holder.item_status.setTextColor(Color.parseColor("#B3B3B3"));
                    holder.item_status_text.setText("请登录pc端认证");
                    holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_need_pc);
                }
                else if(items.getJSONObject(position).optString("authStatus").equals("04")){
                    // For "04" the check image is shown. "04" is one of the two codes whose "查看详情"
                    // status text, when clicked, calls setClickGo.
                    holder.item_status.setText("待审核");
                    holder.item_status.setTextColor(Color.parseColor("#6C6D6D"));
                    holder.item_status_text.setText("查看详情");
                    holder.item_status_image.setVisibility(View.VISIBLE);
                    holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_wait);
                }
                else if(items.getJSONObject(position).optString("authStatus").equals("06")) {
                    // "06" splits on "discountLevelStatus". "0", "1" and "2" swap the ordinary
                    // area for the discount area; they differ only in which of item_fuqi_text,
                    // item_fuqi_fail and item_fuqi_status show, and in the background. Tracing
                    // "1": other_status_rl hidden, fuqi_status_rl shown, only item_fuqi_status
                    // visible, wait background.
                    if(items.getJSONObject(position).optString("discountLevelStatus").equals("0")){
                        holder.other_status_rl.setVisibility(View.GONE);
                        holder.fuqi_status_rl.setVisibility(View.VISIBLE);
                        holder.item_fuqi_text.setVisibility(View.VISIBLE);
                        holder.item_fuqi_fail.setVisibility(View.GONE);
                        holder.item_fuqi_status.setVisibility(View.GONE);
                        holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_ok_bg);
                    }else if(items.getJSONObject(position).optString("discountLevelStatus").equals("1")){
                        holder.other_status_rl.setVisibility(View.GONE);
                        holder.fuqi_status_rl.setVisibility(View.VISIBLE);
                        holder.item_fuqi_text.setVisibility(View.GONE);
                        holder.item_fuqi_fail.setVisibility(View.GONE);
                        holder.item_fuqi_status.setVisibility(View.VISIBLE);
                        holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_wait);
                    }else if(items.getJSONObject(position).optString("discountLevelStatus").equals("2")){
                        holder.other_status_rl.setVisibility(View.GONE);
                        holder.fuqi_status_rl.setVisibility(View.VISIBLE);
                        holder.item_fuqi_text.setVisibility(View.VISIBLE);
                        holder.item_fuqi_fail.setVisibility(View.VISIBLE);
                        holder.item_fuqi_status.setVisibility(View.GONE);
                        holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_ok_bg);
                    }else {
                        // Fallback for any other discount value, including a missing one. It keeps
                        // the ordinary area and shows a blue "已认证" with the check image, and its
                        // status text is clickable because the code is "06".
                        holder.other_status_rl.setVisibility(View.VISIBLE);
                        holder.fuqi_status_rl.setVisibility(View.GONE);
                        holder.item_status.setText("已认证");
                        holder.item_status_image.setVisibility(View.VISIBLE);
                        holder.item_status.setTextColor(Color.parseColor("#6499FE"));
                        holder.item_status_text.setText("查看详情");
                        holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_ok_bg);
                    }
                }
                else if(items.getJSONObject(position).optString("authStatus").equals("03")){
                    // For "03" no check image is shown and the prompt points to the PC side. The
                    // status text has no click effect for this code.
                    holder.item_status.setText("待审核");
                    holder.item_status.setTextColor(Color.parseColor("#6C6D6D"));
                    holder.item_status_text.setText("请登录pc端查看");
                    holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_wait);
                }
                else if(items.getJSONObject(position).optString("authStatus").equals("05")){
                    // For "05" the texts are set first; the discount split below may then hide
                    // that whole ordinary area. Unlike "06", the fallback only restores area
                    // visibility and keeps the texts set here. Clicking the status text does
                    // nothing for "05".
                    holder.item_status.setText("已认证");
                    holder.item_status.setTextColor(Color.parseColor("#6499FE"));
                    holder.item_status_text.setText("请登录pc端查看");
                    holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_ok_bg);

                    if(items.getJSONObject(position).optString("discountLevelStatus").equals("0")){
                        holder.other_status_rl.setVisibility(View.GONE);
                        holder.fuqi_status_rl.setVisibility(View.VISIBLE);
                        holder.item_fuqi_text.setVisibility(View.VISIBLE);
                        holder.item_fuqi_fail.setVisibility(View.GONE);
                        holder.item_fuqi_status.setVisibility(View.GONE);
                        holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_ok_bg);
                    }else if(items.getJSONObject(position).optString("discountLevelStatus").equals("1")){
                        holder.other_status_rl.setVisibility(View.GONE);
                        holder.fuqi_status_rl.setVisibility(View.VISIBLE);
                        holder.item_fuqi_text.setVisibility(View.GONE);
                        holder.item_fuqi_fail.setVisibility(View.GONE);
                        holder.item_fuqi_status.setVisibility(View.VISIBLE);
                        holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_wait);
                    }else if(items.getJSONObject(position).optString("discountLevelStatus").equals("2")){
                        holder.other_status_rl.setVisibility(View.GONE);
                        holder.fuqi_status_rl.setVisibility(View.VISIBLE);
                        holder.item_fuqi_text.setVisibility(View.VISIBLE);
                        holder.item_fuqi_fail.setVisibility(View.VISIBLE);
                        holder.item_fuqi_status.setVisibility(View.GONE);
                        holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_ok_bg);
                    }else {
                        holder.other_status_rl.setVisibility(View.VISIBLE);
                        holder.fuqi_status_rl.setVisibility(View.GONE);
                        holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_ok_bg);
                    }
                }
                else if(items.getJSONObject(position).optString("authStatus").equals("09")){
                    // For "09" the status box is hidden and the failure area is shown. Clicking it
                    // opens the reason dialog, and its title keeps the reset value.
                    holder.item_status_ll.setVisibility(View.GONE);
                    holder.item_rl_fail.setVisibility(View.VISIBLE);
                    holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_ok_bg);
                }
                else if(items.getJSONObject(position).optString("authStatus").equals("08")){
                    // For "08" the click box is shown with its image and blue "查看详情", and clicking
                    // it calls setClickGo. The failure area stays hidden, so this row offers no
                    // reason dialog.
                    holder.item_status_ll.setVisibility(View.GONE);
                    holder.item_rl_fail_click_image.setVisibility(View.VISIBLE);
                    holder.item_rl_fail.setVisibility(View.GONE);
                    holder.item_rl_fail_click.setVisibility(View.VISIBLE);
                    holder.item_rl_fail_click_text.setTextColor(Color.parseColor("#6499FE"));
                    holder.item_rl_fail_click_text.setText("查看详情");
                    holder.item_rl_fail_click.setBackgroundResource(R.mipmap.quick_coup_item_fail_click_1);
                    holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_bg);
                }
                else if(items.getJSONObject(position).optString("authStatus").equals("10")){
                    // For "10" both the failure area (reason dialog) and the click box (white
                    // "重新认证", no image, calls setClickGo) are shown.
                    holder.item_status_ll.setVisibility(View.GONE);
                    holder.item_rl_fail.setVisibility(View.VISIBLE);
                    holder.item_rl_fail_click_image.setVisibility(View.GONE);
                    holder.item_rl_fail_click.setVisibility(View.VISIBLE);
                    holder.item_rl_fail_click_text.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.item_rl_fail_click_text.setText("重新认证");
                    holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_bg);
                    holder.item_rl_fail_click.setBackgroundResource(R.mipmap.quick_coup_item_fail_click_2);
                }
                else if(items.getJSONObject(position).optString("authStatus").equals("07")){
                    // For "07" the failure area is shown with a visible description and no click
                    // box, on the PC-prompt background.
                    holder.item_status_ll.setVisibility(View.GONE);
                    holder.item_rl_fail_click.setVisibility(View.GONE);
                    holder.item_rl_fail.setVisibility(View.VISIBLE);
                    holder.tv_fail_title.setText("认证失败");
                    holder.tv_fail_desc.setVisibility(View.VISIBLE);
                    holder.tv_fail_desc.setText("请登录pc端认证");
                    holder.item_rl.setBackgroundResource(R.mipmap.bg_fail_pc_renzheng);
                } else if (items.getJSONObject(position).optString("authStatus").equals("11")) {
                    // For "11" the layout matches "03"; only the status word differs.
                    holder.item_status.setText("待复审");
                    holder.item_status.setTextColor(Color.parseColor("#6C6D6D"));
                    holder.item_status_text.setText("请登录pc端查看");
                    holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_wait);
                } else if (items.getJSONObject(position).optString("authStatus").equals("12")) {
                    // For "12" the layout matches "07", but the title is overwritten here. This is
                    // why the reset block restores it on each bind.
                    holder.tv_fail_title.setText("复审失败");
                    holder.item_status_ll.setVisibility(View.GONE);
                    holder.item_rl_fail_click.setVisibility(View.GONE);
                    holder.item_rl_fail.setVisibility(View.VISIBLE);
                    holder.tv_fail_desc.setVisibility(View.VISIBLE);
                    holder.tv_fail_desc.setText("请登录pc端认证");
                    holder.item_rl.setBackgroundResource(R.mipmap.bg_fail_pc_renzheng);
                } else if (items.getJSONObject(position).optString("authStatus").equals("13")) {
                    // "13", "14" and "15" share the grey colour and the need-pc background, and
                    // differ only in their two texts.
                    holder.item_status.setText("证件过期");
                    holder.item_status.setTextColor(Color.parseColor("#B3B3B3"));
                    holder.item_status_text.setText("请登录pc端认证");
                    holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_need_pc);
                } else if (items.getJSONObject(position).optString("authStatus").equals("14")) {
                    holder.item_status.setText("证件待审");
                    holder.item_status.setTextColor(Color.parseColor("#B3B3B3"));
                    holder.item_status_text.setText("请登录pc端认证");
                    holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_need_pc);
                } else if (items.getJSONObject(position).optString("authStatus").equals("15")) {
                    holder.item_status.setText("证件更新失败");
                    holder.item_status.setTextColor(Color.parseColor("#B3B3B3"));
                    holder.item_status_text.setText("请登录pc端更新");
                    holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_need_pc);
                } else {
                    // For any other code the status word is cleared; the status box keeps its
                    // reset visibility.
                    holder.item_status.setText("");
                    holder.item_status_text.setText("请登录pc端查看");
                    holder.item_rl.setBackgroundResource(R.mipmap.quick_coup_item_need_pc);
                }
            }

            // Listeners are reattached on every bind so that a recycled view acts for the position
            // it now shows. Each listener captures the final position parameter, not the entry.
            holder.item_quide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(mContext, QuickCoupQuideActivity.class);
                        // Passes the whole entry to the guide screen as a JSON string under
                        // "bankInfo".
                        intent.putExtra("bankInfo", items.getJSONObject(position).toString());
                        mContext.startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Tracking runs after the handler body, even when that body threw and the
                    // exception was caught.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.item_status_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Only "04" and "06" act; for other codes the click is only tracked.
                        if (items.getJSONObject(position).optString("authStatus").equals("04") || items.getJSONObject(position).optString("authStatus").equals("06")){
                            setClickGo(position);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.item_click_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // For "01" entries whose "bankType" contains "mybank",
                        // getWangShangBankStatus is called on the hosting activity first. This
                        // requires mContext to be a QuickCoupActivity. setClickGo then runs for
                        // every code.
                        if(items.getJSONObject(position)!=null && items.getJSONObject(position).optString("authStatus").equals("01") && items.getJSONObject(position).optString("bankType").contains("mybank")){
                            ((QuickCoupActivity)mContext).getWangShangBankStatus();
                        }
                        setClickGo(position);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.item_fuqi_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setClickGoFuQi catches its own JSONException, so no try block is needed
                    // here.
                    setClickGoFuQi(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.item_rl_fail_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the "08" and "10" branches make this box visible; both route through
                    // setClickGo.
                    setClickGo(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            //认证失败查看原因
            holder.item_rl_fail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The failure area and the discount-fail label (below) both show the same
                    // "checkReason" text.
                    showErrorInfo(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            //赋贴认证被拒查看原因
            holder.item_fuqi_fail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showErrorInfo(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returned even after a caught JSONException, possibly with only part of this entry's
        // state applied.
        return convertView;
    }
    /**
     * Shows the entry's "checkReason" in a dialog whose single button dismisses it. A missing
     * reason shows an empty body, and a non-object entry only prints the exception.
     */
    public void showErrorInfo(int position) {
        try {
            if (items.getJSONObject(position) == null) return;
            DialogUtils.showMyDialogDetial("失败原因：", items.getJSONObject(position).optString("checkReason"),
                    "我知道了", null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Caches one inflated row's subviews, so rebinding skips repeated lookups. Each holder is
     * linked to its view through the view's tag.
     */
    class ViewHolder {
        LinearLayout item_status_ll;
        RelativeLayout item_rl;
        RelativeLayout item_rl_fail;
        RelativeLayout other_status_rl;
        RelativeLayout fuqi_status_rl;
        RelativeLayout item_fuqi_text;
        RelativeLayout item_rl_fail_click;
        ImageView item_click_go;
        ImageView item_status_image;
        ImageView item_rl_fail_click_image;
        TextView item_name;
        TextView item_quide;
        TextView item_progress;
        TextView item_rl_fail_click_text;
        TextView item_status;
        TextView item_status_text;
        TextView item_click_go_text;
        TextView tv_fail_title;
        TextView tv_fail_desc;
        TextView item_fuqi_status;
        TextView item_fuqi_fail;

        /**
         * Each cast must match the type of the view with that id in the layout; a mismatch throws
         * ClassCastException when the row is first inflated.
         */
        public ViewHolder(View view) {
            item_status_ll = (LinearLayout) view.findViewById(R.id.item_status_ll);
            item_rl = (RelativeLayout) view.findViewById(R.id.item_rl);
            item_rl_fail = (RelativeLayout) view.findViewById(R.id.item_rl_fail);
            other_status_rl= (RelativeLayout) view.findViewById(R.id.other_status_rl);
            fuqi_status_rl= (RelativeLayout) view.findViewById(R.id.fuqi_status_rl);
            item_fuqi_text= (RelativeLayout) view.findViewById(R.id.item_fuqi_text);
            item_rl_fail_click = (RelativeLayout) view.findViewById(R.id.item_rl_fail_click);
            item_click_go = (ImageView) view.findViewById(R.id.item_click_go);
            item_status_image = (ImageView) view.findViewById(R.id.item_status_image);
            item_rl_fail_click_image = (ImageView) view.findViewById(R.id.item_rl_fail_click_image);
            item_name = (TextView) view.findViewById(R.id.item_name);
            item_quide = (TextView) view.findViewById(R.id.item_quide);
            item_progress = (TextView) view.findViewById(R.id.item_progress);
            item_rl_fail_click_text = (TextView) view.findViewById(R.id.item_rl_fail_click_text);
            item_status = (TextView) view.findViewById(R.id.item_status);
            item_status_text = (TextView) view.findViewById(R.id.item_status_text);
            item_click_go_text = (TextView) view.findViewById(R.id.item_click_go_text);
            tv_fail_title = (TextView) view.findViewById(R.id.tv_fail_title);
            tv_fail_desc = (TextView) view.findViewById(R.id.tv_fail_desc);
            item_fuqi_status = (TextView) view.findViewById(R.id.item_fuqi_status);
            item_fuqi_fail = (TextView) view.findViewById(R.id.item_fuqi_fail);
        }
    }

    /**
     * Routes by "productUrlType" and "productUrl". A type containing "inSide" opens the in-app
     * route with the bank name as title; one containing "outSide" asks for confirmation and then
     * opens the URL with ACTION_VIEW. An empty URL or any other type does nothing. Unlike
     * setClickGo, no click statistic is recorded.
     */
    public void setClickGoFuQi(final int position) {
        try {
            //inSide:站点内，outSide:站点外
            if(items.getJSONObject(position)!=null && items.getJSONObject(position).optString("productUrlType").contains("inSide") && StringUtils.isNotEmpty(items.getJSONObject(position).optString("productUrl"))) {
                // The checks are substring matches and "inSide" is tested first, so a type
                // containing both goes the in-app way.
                String url = items.getJSONObject(position).optString("productUrl");
                ARouter.getInstance().build("/common/advertiseforqc")
                        .withString("title", items.getJSONObject(position).optString("bankName"))
                        .withString("url", url)
                        .navigation();
            }else if(items.getJSONObject(position)!=null && items.getJSONObject(position).optString("productUrlType").contains("outSide") && StringUtils.isNotEmpty(items.getJSONObject(position).optString("productUrl"))){
                final String url = items.getJSONObject(position).optString("productUrl");
                // The first listener handles the cancel button and only dismisses; the second
                // handles confirm, starting the view intent before dismissing.
                DialogUtils.showMDialog("跳转提示","即将跳转至“秒贴”合作银行", "取消", "确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        mContext.startActivity(intent);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same routing as setClickGoFuQi, but keyed on "urlType" and "url", with a different confirm
     * dialog and a click statistic. For "inSide" the statistic is recorded on navigation; for
     * "outSide" only on confirm, so cancelling records nothing.
     */
    public void setClickGo(int position) {
        String bankName = "";
        try {
            // Read in its own try that catches any Exception, so a bad entry leaves bankName as an
            // empty string. The next block then fails on the same entry and prints the exception.
            bankName = items.getJSONObject(position).optString("bankName");
        } catch (Exception e) {
        }
        try {
            //inSide:站点内，outSide:站点外
            if(items.getJSONObject(position)!=null && items.getJSONObject(position).optString("urlType").contains("inSide") && StringUtils.isNotEmpty(items.getJSONObject(position).optString("url"))){
                String url = items.getJSONObject(position).optString("url");
                ARouter.getInstance()
                        .build("/common/advertiseforqc")
                        .withString("title", items.getJSONObject(position).optString("bankName"))
                        .withString("url", url)
                        .navigation();
                // Recorded right after navigation is requested, with the bank name read above as
                // the last argument.
                StatisticsUtils.getInstance().setClickProperties("秒贴银行认证",  "QuickCoupAdapter", bankName);
            }else if(items.getJSONObject(position)!=null && items.getJSONObject(position).optString("urlType").contains("outSide") && StringUtils.isNotEmpty(items.getJSONObject(position).optString("url"))){
                final String url = items.getJSONObject(position).optString("url");
                // bankName is reassigned above and so cannot be captured by the anonymous
                // listener; this effectively final copy can.
                String finalBankName = bankName;
                DialogManager.showConfirmDialog(mContext, "跳转提示",
                        "即将跳转至“秒贴”合作银行", "取消", "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //秒贴银行认证弹窗按钮
                                StatisticsUtils.getInstance().setClickProperties("秒贴银行认证",  "QuickCoupAdapter", finalBankName);
                                // The statistic is recorded before the view intent starts, so it
                                // is logged even if the start then fails.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                mContext.startActivity(intent);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
