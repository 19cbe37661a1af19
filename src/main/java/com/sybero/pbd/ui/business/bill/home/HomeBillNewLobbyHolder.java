/*
 * Fills a list row that summarises a group of bill offers. The first entry of the model's data
 * drives the main row, and each later entry becomes a child item view appended under it. The row
 * shows type tags, an acceptor description, rate, amount, term and remaining amount. The rate is
 * masked unless the viewer may see it, and a progress line of remaining over total also decides
 * the sold-out look. Tapping the row builds a filter event for the bill main screen and either
 * posts it on the event bus, when that screen is current, or starts the screen with the event as
 * an extra.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.ui.business.bill.BillMainActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.model.HomeBillChoiceListModel;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.view.HomeBillChoiceChildItem;
import com.sybero.pbd.widget.view.ProgressLineView;
import com.sybero.pbd_common.entity.bill.BillMainEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.sybero_utils.util.CharSequenceUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeBillNewLobbyHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<HomeBillChoiceListModel> {

    @BindView(R.id.item_img1)
    TextView itemImg1;
    @BindView(R.id.item_img3)
    TextView itemImg3;
    @BindView(R.id.item_img4)
    TextView itemImg4;
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.item_rate)
    TextView itemRate;
    @BindView(R.id.item_sell_out)
    ImageView itemSellOut;
    @BindView(R.id.item_money)
    TextView itemMoney;
    @BindView(R.id.item_limit)
    TextView itemLimit;
    @BindView(R.id.item_surplus)
    TextView itemSurplus;
    @BindView(R.id.item_surplus_body)
    TextView itemSurplusBody;
    @BindView(R.id.item_progress_line)
        ProgressLineView itemProgressLine;
    @BindView(R.id.item_publisher)
    TextView itemPublisher;
    @BindView(R.id.others_layout)
    LinearLayout othersLayout;
    private Context mContext;
    private View itemView;
    /**
     * Text sizes in pixels, from 16dp and 13dp, passed to the span formatter for the numeric
     * fields.
     */
    private int bigSize;
    private int middleSize;

    public HomeBillNewLobbyHolder(Context context, View view) {
        super(view);
        mContext = context;
        ButterKnife.bind(this, view);
        itemView = view;
        bigSize = DensityUtils.dp2px(mContext,16);
        middleSize = DensityUtils.dp2px(mContext,13);
    }

    @Override
    public void updateData(final HomeBillChoiceListModel model, int pos) {
        // With a null model or an empty data list the row is left untouched, so a recycled holder
        // keeps whatever it showed last.
        if(model == null) return;

        final List<HomeBillChoiceListModel.DataBean> datas = model.getData();

        int size = datas.size();
        if(size > 0) {
            final HomeBillChoiceListModel.DataBean dataBean = datas.get(0);
            // 1 万金额是票面金额，万元或者亿元', 区别票类型的时候：0是小票，1是大票
            final boolean isSmallTicket = "0".equals(dataBean.getBillClass());
            boolean isPaper = "纸票".equals(dataBean.getBillMedia());
            boolean isBuy = "0".equals(model.getDirection());
            boolean isEnterprise = "企业".equals(dataBean.getBankType());

            // A bank acceptance ("银票") maps to one tag, a commercial bill ("商票") to another, and
            // any other type to a third.
            itemImg3.setText("银票".equals(dataBean.getBillType()) ? "银" : ("商票".equals(dataBean.getBillType()) ? "商" : "财"));
            itemImg1.setText("0".equals(dataBean.getBillClass()) ? "直" : "转");
            itemImg4.setVisibility(View.GONE);
            // Bank acceptances show their acceptance categories. Commercial bills show the drawee
            // bank for small tickets with direction "1", and the drawee level for other small
            // tickets and for big tickets. Every other type shows the drawee bank. Commas become
            // slashes, and where a default is given a missing value shows as "--".
            String desc = "银票".equals(dataBean.getBillType())
                    ? ("承兑类别：" + CommonUtils.formatNull(dataBean.getDraweeBankTypeName()).replaceAll(",","/"))
                    : "商票".equals(dataBean.getBillType())
                    ? ("0".equals(dataBean.getBillClass())
                    ? "1".equals(model.getDirection())
                        ? ("承兑人：" + CommonUtils.formatNull(dataBean.getDraweeBank(), "--").replaceAll(",","/"))
                        : ("承兑人：" + CommonUtils.formatNull(dataBean.getDraweeLevel(), "--").replaceAll(",","/"))
                    : ("承兑人：" + CommonUtils.formatNull(dataBean.getDraweeLevel()).replaceAll(",","/"))
                    )
                    : ("承兑人：" + CommonUtils.formatNull(dataBean.getDraweeBank(), "--").replaceAll(",","/"));

            itemName.setText(desc);

            // Small-ticket rates are visible to anyone; big-ticket rates only to a logged-in bank
            // or bill-agent user, and everyone else sees "**".
            if(isSmallTicket|| (LoginStateUtil.isLogin() && !isSmallTicket && (CommonUserTypeUtil.isBank()||CommonUserTypeUtil.isBillAgent()))){
                // A rate that already arrives as "**" is set as plain text rather than run through
                // the decimal formatter.
                if(CommonUtils.formatNull(dataBean.getRateM(),"--").equals("**")){
                    itemRate.setText("**");
                }else{
                    itemRate.setText(CharSequenceUtils.changeWithPoint(CommonUtils.formatNull(dataBean.getRateM(),"--") + "%", bigSize, middleSize,middleSize));
                }
            }else{
                itemRate.setText("**");
            }
            // Amounts are in ten-thousands ("万") for small tickets and hundred-millions ("亿") for
            // big ones.
            itemMoney.setText(CharSequenceUtils.changeWithPoint(CommonUtils.formatNull(dataBean.getAmountM(),"--") + (isSmallTicket ? "万" : "亿"), bigSize, bigSize,middleSize));
            itemLimit.setText(CharSequenceUtils.changeWithPoint(CommonUtils.formatNull(dataBean.getDays(),"--") + "天", bigSize, middleSize,middleSize));
            itemSurplus.setText("剩余");
            itemSurplusBody.setText(CharSequenceUtils.changeWithPoint(CommonUtils.formatNull(dataBean.getRemainAmountM(),"--") + (isSmallTicket ? "万" : "亿"), bigSize, bigSize,middleSize));

            // Remaining share as a rounded percent: 30 remaining of 120 gives 25. A missing or
            // non-numeric value leaves it at 0.
            int percent = 0;
            try {
                percent = Math.round((Float.parseFloat(dataBean.getRemainAmountM()) * 100) / Float.parseFloat(dataBean.getAmountM()));
            } catch (NumberFormatException ex) {
            } catch (NullPointerException ex) {
            }

            // Child items are cleared first because the holder is reused for other rows. Entries
            // from the second onward become child items sharing the first entry's ticket size and
            // paper flag, the model's direction, and the text sizes.
            othersLayout.removeAllViews();
            if(size > 1) {
                for(int i=1; i<size; i++) {
                    HomeBillChoiceChildItem item = new HomeBillChoiceChildItem(mContext);
                    item.initData(datas.get(i), "0".equals(model.getDirection()), isSmallTicket, isPaper, bigSize, middleSize);
                    othersLayout.addView(item);
                }
            }

            // When the remaining text is anything but "0" and the percent came out 0, through
            // rounding (0.4 of 100) or a failed parse, the bar shows 1 and the row is not marked
            // sold out. Only remaining "0" with a zero percent shows sold out.
            int remain = !"0".equals(dataBean.getRemainAmountM()) && percent == 0 ? 1 : percent;
            itemProgressLine.setProgress(remain);
            itemSellOut.setVisibility(remain == 0 ? View.VISIBLE : View.GONE);
            // Both branches set every colour because a recycled row may still carry the other
            // state's colours: grey for sold out, dark text with a highlighted remaining amount
            // otherwise.
            if(remain == 0) {
                itemName.setTextColor(Color.parseColor("#aaaaaa"));
                itemRate.setTextColor(Color.parseColor("#aaaaaa"));
                itemMoney.setTextColor(Color.parseColor("#aaaaaa"));
                itemLimit.setTextColor(Color.parseColor("#aaaaaa"));
                itemSurplusBody.setTextColor(Color.parseColor("#aaaaaa"));
            } else {
                itemName.setTextColor(Color.parseColor("#333333"));
                itemRate.setTextColor(Color.parseColor("#333333"));
                itemMoney.setTextColor(Color.parseColor("#333333"));
                itemLimit.setTextColor(Color.parseColor("#333333"));
                itemSurplusBody.setTextColor(Color.parseColor("#fb533a"));
            }

            // The listener is replaced on every bind so it captures this row's model and first
            // entry, not a previous row's.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BillMainEvent event = new BillMainEvent();
                    // Position 2 and type 3 are fixed. Index is 0 for direction "0", else 1.
                    // Position1 is 0 for bill class "0", position2 is 0 for the enterprise bank
                    // type ("企业"), position3 is always 0, and position4 follows the bill type.
                    event.setPosition(2);
                    event.setType(3);
                    event.setIndex("0".equals(model.getDirection()) ? 0 : 1);
                    event.setChoice(true);
                    event.setPosition1("0".equals(dataBean.getBillClass()) ? 0 : 1);
                    event.setPosition2("企业".equals(dataBean.getBankType()) ? 0 : 1);
                    event.setPosition3(0);
                    // 0：银票，1：商票
                    event.setPosition4("银票".equals(dataBean.getBillType()) ? 0 : ("商票".equals(dataBean.getBillType()) ? 1 : 2));
                    // When the bill main screen is current it receives the event over the bus;
                    // otherwise it is launched with the event under the "BillMainEvent" extra.
                    if(MainApplication.currActivity instanceof BillMainActivity) {
                        EventBus.getDefault().post(event);
                    } else {
                        Intent intent = new Intent(MainApplication.currActivity, BillMainActivity.class);
                        intent.putExtra("BillMainEvent", event);
                        mContext.startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
