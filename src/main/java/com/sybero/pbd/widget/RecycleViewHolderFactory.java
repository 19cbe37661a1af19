/*
 * Builds RecyclerView view holders for bill lists from an integer view type whose low byte picks
 * the layout and holder class, and offers helpers that decide whether a position is the paging
 * footer. An adapter calls getViewHolder on INSTANCE to inflate a row, then calls updateData with
 * one JSONObject and its position to bind it. Every holder extends AbstractRecyleViewHolder, so
 * the adapter can bind without knowing the concrete class. Holders set each view they touch on
 * every bind because RecyclerView reuses them for other rows. Tapping a bill row opens a tracking
 * fragment in the current activity.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.ui.fragments.TrackBillFragment;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.pbd.utils.UIUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The single INSTANCE gives the non-static inner holder classes an enclosing instance, which is
 * why getViewHolder is an instance method reached through INSTANCE.
 */
public enum RecycleViewHolderFactory {
    INSTANCE;

    public static final String TAG = LogUtils.makeLogTag(RecycleViewHolderFactory.class);

    /**
     * Page size used by isFooterView: a footer is offered only once the list holds at least this
     * many items.
     */
    public static final int MAX_ITEM_PER_PAGE = 10;

    /**
     * Style codes occupy the low byte of a view type, and getViewHolder reads only those bits.
     */
    public static final int NORMAL_VIEWHOLDER = 0;
    public static final int LARGE_VIEWHOLDER = 1;
    public static final int SLIDE_VIEWHOLDER = 2;
    public static final int FOOTER_VIEWHOLDER = 3;
    public static final int RATING_VIEWHOLDER = 4;
    public static final int BANK_INFOR_VIEWHOLDER = 5;
    public static final int BILL_STATUS_VIEWHOLDER = 6;
    public static final int EMPTY_BACKGROUND_VIEWHOLDER = 7;


    /**
     * Equals 0xff00, selecting bits 8 to 15 of a type value.
     */
    public static final int MASK = 0xff << 8;//高低8位区分,低8位表示样式类型，高8位表示Object类型

    /**
     * The value 0x100 sets the lowest bit of the high byte, so each combined constant below keeps
     * its style in the low byte. For example, LARGE_VIEWHOLDER_TOP_MASK is 0x101, and 0x101 & 0xff
     * gives back 1.
     */
    public static final int TOP_MASK = 0x1 << 8;

    public static final int NORMAL_VIEWHOLDER_TOP_MASK = TOP_MASK | NORMAL_VIEWHOLDER;
    public static final int LARGE_VIEWHOLDER_TOP_MASK = TOP_MASK | LARGE_VIEWHOLDER;
    public static final int SLIDE_VIEWHOLDER_TOP_MASK = TOP_MASK | SLIDE_VIEWHOLDER;
    public static final int RATING_VIEWHOLDER_TOP_MASK = TOP_MASK | RATING_VIEWHOLDER;
    public static final int BANK_INFOR__VIEWHOLDER_TOP_MASK = TOP_MASK | BANK_INFOR_VIEWHOLDER;
    public static final int BILL_STATUS_VIEWHOLDER_TOP_MASK = TOP_MASK | BILL_STATUS_VIEWHOLDER;
    public static final int EMPTY_BACKGROUND_VIEWHOLDER_TOP_MASK = TOP_MASK | EMPTY_BACKGROUND_VIEWHOLDER;

    /**
     * 根据类型返回指定ViewHoler
     *
     * @param parent
     * @param type
     * @return
     */
    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int type) {
        // Delegates with size 0, which the three-argument version ignores.
        return getViewHolder(parent, type, 0);
    }

    /**
     * 根据类型（低8位）返回指定ViewHoler，size 未使用
     *
     * @param parent
     * @param type
     * @return
     */
    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int type, int size) {
        View v = null;
        AbstractRecyleViewHolder holder = null;
        // Masking with 0xff drops the high-byte flags, so a TOP_MASK variant inflates the same
        // layout as its plain style.
        switch (type & 0xff) {
            case NORMAL_VIEWHOLDER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_record_item, parent, false);
                holder = new DefaultViewHolder(parent.getContext(), v);
                break;
            case FOOTER_VIEWHOLDER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_footer, parent, false);
                holder = new FooterViewHolder(v);
                break;
            case BANK_INFOR_VIEWHOLDER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_infor_item, parent, false);
                holder = new BankInforViewHolder(parent.getContext(), v);
                break;
            case BILL_STATUS_VIEWHOLDER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_status_item, parent, false);
                holder = new BillStatusViewHolder(parent.getContext(), v);
                break;
            case EMPTY_BACKGROUND_VIEWHOLDER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_record_item_blank, parent, false);
                holder = new EmptyBgViewHolder(parent.getContext(), v);
                break;
            // Any low byte without its own case, including LARGE, SLIDE and RATING, falls back to
            // the ordinary bill row.
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_record_item, parent, false);
                holder = new DefaultViewHolder(parent.getContext(), v);
        }
        return holder;
    }

    /**
     * Footer row shown at the end of a paged list. It is generic so it fits any adapter's data
     * type, and it binds nothing.
     */
    public static class FooterViewHolder<T> extends AbstractRecyleViewHolder<T> {

        public FooterViewHolder(View itemView) {
            super(itemView);
            // The "footer" tag lets other code recognise this row from the View alone.
            itemView.setTag("footer");
        }

        @Override
        public void updateData(T content, int position) {

        }
    }

    /**
     * Returns true only when more pages exist, the loaded list has reached a full page, and the
     * position is one past the last data item. For example, with 10 items and hasNextPage true it
     * gives true at position 10 and false at 9; with 9 items it is false at every position.
     */
    public static boolean isFooterView(boolean hasNextPage, int viewPosition, JSONArray dataList){
        int actualSize = dataList.length();
        return hasNextPage && (actualSize >= MAX_ITEM_PER_PAGE) && (viewPosition == actualSize);
    }

    /**
     * The RecyclerView must use a LinearLayoutManager, or the cast throws. The adapter's whole
     * view type is compared with FOOTER_VIEWHOLDER, with no low-byte masking.
     */
    public static boolean isLastVisibleViewFooter(RecyclerView recyclerView){
            LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
            if(recyclerView.getAdapter().getItemViewType(layoutManager.findLastVisibleItemPosition()) == RecycleViewHolderFactory.FOOTER_VIEWHOLDER){
                return true;
            }else{
                return false;
            }
    }


    /**
     * Row for one bill record: identifier, media and type icons, rate, days, split amount,
     * discount date and place, accepting bank, and status.
     */
    public class DefaultViewHolder extends AbstractRecyleViewHolder<JSONObject>{

        TextView vId;
        LinearLayout vTags;
        TextView vRate;
        TextView vRateSymbol;
        TextView vDays;
        TextView vAmtInt;
        TextView vAmtDec;
        TextView vdisDate;
        TextView vdisPlace;
        TextView vAccpType;
        TextView vStatus;
        LinearLayout mTags;
        Context context;
        public DefaultViewHolder(Context context, View v) {
            super(v);
            //第一部分
            vId = (TextView) v.findViewById(R.id.batch_id);
            vTags = (LinearLayout)v.findViewById(R.id.tags);
            vRate = (TextView)v.findViewById(R.id.rate);
            vRateSymbol = (TextView)v.findViewById(R.id.rate_symbol);
            vDays = (TextView) v.findViewById(R.id.days);
            vAmtInt = (TextView)v.findViewById(R.id.amt_int);
            vAmtDec = (TextView)v.findViewById(R.id.amt_dec);
            //第二部分
            vdisDate = (TextView)v.findViewById(R.id.discount_date);
            vdisPlace = (TextView)v.findViewById(R.id.discount_place);
            vAccpType = (TextView)v.findViewById(R.id.accp_type);
            vStatus = (TextView)v.findViewById(R.id.discount_status);
            //现在动态调整，使得Id在有限的宽度下尽量显示
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Caps the identifier width at the screen width minus two card margins and four
            // icon-size widths, leaving room for the tag icons beside it. For example, a 1080 px
            // screen with 16 px margins and 48 px icons gives 1080 - 32 - 192 = 856 px.
            float maxWidth =  dm.widthPixels - context.getResources().getDimensionPixelSize(R.dimen.card_margin) * 2
                    - context.getResources().getDimensionPixelSize(R.dimen.bill_type_icon_size)*2
                    - context.getResources().getDimensionPixelSize(R.dimen.bill_type_icon_size)*2;
            vId.setMaxWidth((int)maxWidth);
            mTags = (LinearLayout)v.findViewById(R.id.tags);
            this.context = context;
            // The click handler reads the identifier from the TextView at click time, so it always
            // follows the record most recently bound to this recycled holder.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment frag = new TrackBillFragment();
                    Bundle args = new Bundle();
                    args.putString("batchId", vId.getText().toString());
                    frag.setArguments(args);
                    // Uses the application's current activity rather than the holder's context,
                    // and casts it to ActionBarActivity. The fragment replaces the main content
                    // frame and is pushed on the back stack, so Back returns to the list.
                    FragmentTransaction ft = ((ActionBarActivity) MainApplication.currActivity).getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.frame_content, frag, TrackBillFragment.TAG);
                    ft.addToBackStack(TAG);
                    ft.commit();
                }
            });
        }

        /**
         * Uses optString throughout, so a missing key shows as empty text. The one exception is
         * the rate unit, which defaults to the thousand-symbol string.
         */
        @Override
        public void updateData(JSONObject o, int position) {
            vId.setText(o.optString("batchId"));
            vRate.setText(o.optString("price"));
            vRateSymbol.setText(o.optString("priceUnit",context.getString(R.string.thousand_symbol)));
            vDays.setText(o.optString("days"));
            //处理金额，号小数拆分显示
            String amt = o.optString("sum");
            String amtInt = amt;
            String amtDec = "";
            if(amt.contains(".")){
                // split takes a regex, so the dot must be escaped; an unescaped "." would match
                // every character.
                String splited[] = amt.split("\\.");
                amtInt = splited[0];
                amtDec = "."+splited[1];
            }
            vAmtInt.setText(amtInt);
            vAmtDec.setText(String.format(context.getString(R.string.ten_thousand_format),amtDec));
            vdisDate.setText(o.optString("discountDate"));
            vAccpType.setText(o.optString("acceptingBank"));
            vdisPlace.setText(o.optString("discountPlace"));
            String status = o.optString("billStatus");
            vStatus.setText(status);
            updateStatusColor(status);
            ImageView billMedia = buildImageForBillMedia(o.optString("billMedia"));
            ImageView billType = buildImageForBillType(o.optString("billType"));
            // Clearing first keeps icons from a previous bind off a recycled row. Each icon is
            // then added only when its source field is non-blank.
            vTags.removeAllViews();
            if(billMedia != null){
                vTags.addView(billMedia);
            }
            if(billType != null){
                vTags.addView(billType);
            }
        }

        /**
         * A blank status leaves the text colour as it was. Otherwise the first two status literals
         * map to status_color_2, the next two to status_color_3, and anything else to
         * status_color_1.
         */
        private void updateStatusColor(String status){
            if(!CommonUtils.isBlank(status)){
                int color;
                if("手续办理中".equals(status) || "正在筹款".equals(status)){
                    color = R.color.status_color_2;
                }else if("已完成".equals(status) || "已入库".equals(status)){
                    color = R.color.status_color_3;
                }else{
                    color = R.color.status_color_1 ;
                }
                vStatus.setTextColor(context.getResources().getColor(color));
            }
        }

        /**
         * Returns null for a blank value, so the caller adds no icon. The one literal compared
         * here selects the paper drawable, and every other non-blank value selects the elec
         * drawable. Icons are square at bill_type_icon_size, with horizontal margins of
         * activity_top_margin.
         */
        private ImageView buildImageForBillMedia(String billMedia){
            ImageView vBillMedia = null;
            if(CommonUtils.isBlank(billMedia)){
                vBillMedia = null;
            }else{
                vBillMedia = new ImageView(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        context.getResources().getDimensionPixelSize(R.dimen.bill_type_icon_size),
                        context.getResources().getDimensionPixelSize(R.dimen.bill_type_icon_size));
                vBillMedia.setLayoutParams(lp);
                int margin = context.getResources().getDimensionPixelSize(R.dimen.activity_top_margin);
                lp.setMargins(margin,0,margin,0);
                if("纸票".equals(billMedia)){
                    vBillMedia.setImageResource(R.drawable.paper);
                }else{
                    vBillMedia.setImageResource(R.drawable.elec);
                }
            }
            return vBillMedia;
        }

        /**
         * Same shape as buildImageForBillMedia: null for blank input, the one compared literal
         * selects the mech drawable, and any other value selects the bank drawable.
         */
        private ImageView buildImageForBillType(String billType){
            ImageView vBillType = null;
            if(CommonUtils.isBlank(billType)){
                vBillType = null;
            }else{
                vBillType = new ImageView(context);
                LinearLayout.LayoutParams vBillTypeLp = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.bill_type_icon_size),context.getResources().getDimensionPixelSize(R.dimen.bill_type_icon_size));
                vBillType.setLayoutParams(vBillTypeLp);
                int margin = context.getResources().getDimensionPixelSize(R.dimen.activity_top_margin);
                vBillTypeLp.setMargins(margin,0,margin,0);
                if("商票".equals(billType)){
                    vBillType.setImageResource(R.drawable.mech);
                }else{
                    vBillType.setImageResource(R.drawable.bank);
                }
            }
            return vBillType;
        }
    }

    /**
     * Row showing a bank organisation's name, number, phone and address. The name is written into
     * the view with id batch_id.
     */
    public class BankInforViewHolder extends AbstractRecyleViewHolder<JSONObject>{

        TextView vBankName;
        TextView vBankNo;
        TextView vTelephone;
        TextView vAddress;
        Context context;

        public BankInforViewHolder(Context context, View v) {
            super(v);
            this.vBankName = (TextView)v.findViewById(R.id.batch_id);
            this.vBankNo = (TextView)v.findViewById(R.id.bank_no);
            this.vTelephone = (TextView)v.findViewById(R.id.telephone);
            this.vAddress = (TextView)v.findViewById(R.id.address);
            this.context = context;
        }

        @Override
        public void updateData(JSONObject o, int position) {
            vBankName.setText(o.optString("bankOrgName"));
            String bankNo = o.optString("bankOrgNumber");
            if(CommonUtils.isNotBlank(bankNo)){
                vBankNo.setText(bankNo);
            }else{
                vBankNo.setText(context.getString(R.string.tmp_no));
            }
            String phoneNo = o.optString("bankOrgPhone");
            if(CommonUtils.isNotBlank(phoneNo)){
                vTelephone.setText(phoneNo);
            }else{
                vTelephone.setText(context.getString(R.string.tmp_no));
            }
            String address = o.optString("bankOrgAddress");
            if(CommonUtils.isNotBlank(address)){
                vAddress.setText(address);
            }else{
                vAddress.setText("");
            }
        }
    }

    /**
     * One entry in a bill's status timeline.
     */
    public class BillStatusViewHolder extends AbstractRecyleViewHolder<JSONObject>{

        ImageView mImageView;
        TextView mDesc;
        TextView mDate;
        Context context;

        public BillStatusViewHolder(Context context, View v) {
            super(v);
            this.mImageView = (ImageView)v.findViewById(R.id.checked);
            this.mDesc = (TextView)v.findViewById(R.id.desc);
            this.mDate = (TextView)v.findViewById(R.id.date);
            this.context = context;
        }

        @Override
        public void updateData(JSONObject o, int position) {
            mDesc.setText(o.optString("tip"));
            mDate.setText(o.optString("createTime"));
            // Position 0 is drawn checked in the accent colour, and all other positions unchecked
            // in the light label colour. Both branches set the icon and both colours because
            // holders are reused across positions.
            if(position == 0){
                mImageView.setImageResource(R.drawable.ic_checked);
                mDesc.setTextColor(context.getResources().getColor(R.color.theme_accent_1));
                mDate.setTextColor(context.getResources().getColor(R.color.theme_accent_1));
            }else{
                mImageView.setImageResource(R.drawable.ic_uncheck);
                mDesc.setTextColor(context.getResources().getColor(R.color.label_text_color_light));
                mDate.setTextColor(context.getResources().getColor(R.color.label_text_color_light));
            }
        }
    }

    /**
     * Placeholder row stretched to fill the screen below the action bar and filter bar.
     */
    public class EmptyBgViewHolder extends AbstractRecyleViewHolder<JSONObject>{

        Context context;
        RelativeLayout container;

        public EmptyBgViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            container = (RelativeLayout)itemView.findViewById(R.id.container);
        }

        @Override
        public void updateData(JSONObject content, int position) {
            TypedValue tv = new TypedValue();
            int actionBarHeight = 0;
            // If the theme does not resolve actionBarSize, the action bar height stays 0 and the
            // row takes that much more space.
            if(context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,context.getResources().getDisplayMetrics());
            }

            int proportionalHeight = UIUtils.getScreenMetrics(MainApplication.currActivity).y - context.getResources().getDimensionPixelSize(R.dimen.filter_bar_total_height) - actionBarHeight;

            TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, proportionalHeight);

            container.setLayoutParams(params);
        }

    }
    /**
     * Base for every holder here: updateData binds one item of type T at the given adapter
     * position.
     */
    public static abstract class AbstractRecyleViewHolder<T> extends RecyclerView.ViewHolder{


        public AbstractRecyleViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Called on each bind, including rebinds of a reused holder, so implementations must
         * overwrite every view they change.
         */
        public abstract void updateData(T content, int position);
    }

}
