/*
 * Builds the rows of a ListView of bill quotes. Each model holds a list of DataBeans: the first
 * one fills the main row and any others are added below it as HomeBillChoiceChildItem views. A
 * null or empty input list is replaced by one placeholder model, so the list always shows at least
 * a "no data" row. Tapping a row either posts a BillMainEvent to an open BillMainActivity or
 * starts that activity with the event as an extra.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.sybero.pbd.widget.view.HomeBillChoiceChildItem;
import com.sybero.pbd.widget.view.ProgressLineView;
import com.sybero.pbd_common.entity.bill.BillMainEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.sybero_utils.util.CharSequenceUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BillHomeListNewAdapter extends BaseAdapter {

    private Context context;
    private List<HomeBillChoiceListModel> list;
    private BillHomeChoiceReload reload;


    /**
     * A null list becomes a new one-item list whose placeholder is flagged null. An empty list
     * gets a placeholder flagged blank added to the caller's own list, so getCount is never 0.
     */
    public BillHomeListNewAdapter(Context context, List<HomeBillChoiceListModel> list, BillHomeChoiceReload reload) {
        this.context = context;
        if (list == null) {
            list = new ArrayList<>();
            HomeBillChoiceListModel model = new HomeBillChoiceListModel();
            model.setNull(true);
            list.add(model);
        } else if (list.size() == 0) {
            HomeBillChoiceListModel model = new HomeBillChoiceListModel();
            model.setBlank(true);
            list.add(model);
        }
        this.list = list;
        this.reload = reload;
        // The 16, 13 and 11 dp text sizes are converted to pixels once here, because getView
        // passes pixel sizes on every bind.
        bigSize = DensityUtils.dp2px(context, 16f);
        middleSize = DensityUtils.dp2px(context, 13f);
        smallSize = DensityUtils.dp2px(context, 11f);
    }

    /**
     * Applies the same null and empty placeholder rules as the constructor, then redraws the list.
     */
    public void setList(List<HomeBillChoiceListModel> list) {
        if (list == null) {
            list = new ArrayList<>();
            HomeBillChoiceListModel model = new HomeBillChoiceListModel();
            model.setNull(true);
            list.add(model);
        } else if (list.size() == 0) {
            HomeBillChoiceListModel model = new HomeBillChoiceListModel();
            model.setBlank(true);
            list.add(model);
        }
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Placeholder rows are inflated fresh on every call and get no tag, so they are never
        // reused as a data row.
        if (list.get(position).isBlank() || list.get(position).isNull()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_bill_home_no_data, null);
            View img = view.findViewById(R.id.reload);
            img.setVisibility(View.GONE);
            TextView tv = (TextView) view.findViewById(R.id.reload_tv);
            tv.setText("暂无数据");
            view.setClickable(false);
            return view;
        } else {
            View rootView = convertView;
            // 复用的视图可能是无数据视图或空视图，没有 ViewHolder
            if (rootView == null || !(rootView.getTag() instanceof ViewHolder)) {
                rootView = LayoutInflater.from(context).inflate(R.layout.list_item_bill_home_choice_new, null);
                ViewHolder viewHolder = new ViewHolder(rootView);
                rootView.setTag(viewHolder);
            }
            ViewHolder viewHolder = (ViewHolder) rootView.getTag();

            final HomeBillChoiceListModel model = list.get(position);
            List<HomeBillChoiceListModel.DataBean> data = model.getData();
            int size = data.size();

            // A model with no DataBeans gets an empty plain View, so nothing is shown for it.
            if (size == 0) {
                return new View(context);
            }

            // Only the first DataBean drives the main row's icons, texts, progress and click
            // target.
            final HomeBillChoiceListModel.DataBean dataBean = data.get(0);
            final boolean isSmall = "0".equals(dataBean.getBillClass());
            final boolean paper = "纸票".equals(dataBean.getBillMedia());
            final boolean isZhao = "0".equals(model.getDirection());
            final boolean co = "企业".equals(dataBean.getBankType());

            // 设置图标，不同票据类别图标不同
            String img3 = "";
            // The icon text depends on the bill type, and any type that is neither of the two
            // named ones falls back to the third character.
            if ("银票".equals(dataBean.getBillType())) {
                img3 = "银";
            } else if ("商票".equals(dataBean.getBillType())) {
                img3 = "商";
            } else {
                img3 = "财";
            }
            viewHolder.itemImg3.setText(img3);
            viewHolder.itemImg1.setText("0".equals(dataBean.getBillClass()) ? "直" : "转");
            viewHolder.itemImg4.setVisibility(View.GONE);

            // 设置承兑人，银票显示承兑类别
            String drawee = "";
            // For the first bill type the row shows drawee bank type names, with commas turned
            // into slashes (for example "A,B" becomes "A/B"). For the second type with bill class
            // "0", direction "1" shows the drawee bank and any other direction shows the drawee
            // level, and a missing value shows "--". Every other case shows the drawee bank.
            if ("银票".equals(dataBean.getBillType())) {
                drawee = CommonUtils.formatNull(dataBean.getDraweeBankTypeName()).replaceAll(",", "/");
                drawee = "承兑类别：" + drawee;
            } else if ("商票".equals(dataBean.getBillType())) {
                if ("0".equals(dataBean.getBillClass())) { // 直贴
                    if ("1".equals(model.getDirection())) {
                        drawee = CommonUtils.formatNull(dataBean.getDraweeBank(), "--").replaceAll(",", "/");
                        drawee = "承兑人：" + drawee;
                    } else {
                        drawee = CommonUtils.formatNull(dataBean.getDraweeLevel(), "--").replaceAll(",", "/");
                        drawee = "承兑人：" + drawee;
                    }
                } else { // 转贴
                    drawee = CommonUtils.formatNull(dataBean.getDraweeLevel()).replaceAll(",", "/");
                    drawee = "承兑人：" + drawee;
                }
            } else {
                drawee = CommonUtils.formatNull(dataBean.getDraweeBank(), "--").replaceAll(",", "/");
                drawee = "承兑人：" + drawee;
            }
            viewHolder.itemName.setText(drawee);

            // In effect the rate is masked as "**" when the bill class is not "0" and the user is
            // either not logged in or is neither a bank nor a bill agent.
            if (!isSmall && (!LoginStateUtil.isLogin() || isSmall || (!CommonUserTypeUtil.isBank() && !CommonUserTypeUtil.isBillAgent()))) {
                viewHolder.itemRate.setText("**");
            } else {
                // 设置利率
                String rate = CommonUtils.formatNull(dataBean.getRateM(), "--") + "%";
                viewHolder.itemRate.setText(CharSequenceUtils.changeWithPoint(rate, bigSize, middleSize, middleSize));
            }

            // 设置票面金额
            String money = CommonUtils.formatNull(dataBean.getAmountM(), "--");
            // The unit suffix for the amount follows isSmall, and the remaining amount below uses
            // the same rule.
            money = money + (isSmall ? "万" : "亿");
            viewHolder.itemMoney.setText(CharSequenceUtils.changeWithPoint(money, bigSize, bigSize, middleSize));

            // 设置剩余期限
            String due = CommonUtils.formatNull(dataBean.getDays(), "--") + "天";
            viewHolder.itemLimit.setText(CharSequenceUtils.changeWithPoint(due, bigSize, middleSize, middleSize));

            // 设置剩余信息
            viewHolder.itemSurplus.setText("剩余");
            String remainMoney = CommonUtils.formatNull(dataBean.getRemainAmountM(), "--");
            remainMoney = remainMoney + (isSmall ? "万" : "亿");
            viewHolder.itemSurplusBody.setText(CharSequenceUtils.changeWithPoint(remainMoney, bigSize, bigSize, middleSize));

            // 设置进度
            int progress = 0;
            try {
                // The progress is the remaining share in percent: for example, a remaining amount
                // of "30" and an amount of "120" give 25. A value that cannot be parsed, or is
                // null, leaves the progress at 0.
                progress = Math.round(Float.parseFloat(dataBean.getRemainAmountM()) * 100 / Float.parseFloat(dataBean.getAmountM()));
            } catch (NumberFormatException e) {
            } catch (NullPointerException n) {
            }
            // 添加其它票据
            viewHolder.othersLayout.removeAllViews();
            if (size > 1) {
                // Every DataBean after the first is shown as a child item, using the direction and
                // media flags worked out from this row.
                for (int i = 1; i < size; i++) {
                    HomeBillChoiceChildItem item = new HomeBillChoiceChildItem(context);
                    item.initData(data.get(i), "0".equals(model.getDirection()), isSmall, paper, bigSize, middleSize);
                    viewHolder.othersLayout.addView(item);
                }
            }

            // Any remaining amount that is not the exact string "0" shows at least 1%: for
            // example, 0.1 out of 100 rounds to 0 and is lifted to 1.
            if (progress == 0 && !"0".equals(dataBean.getRemainAmountM())) {
                progress = 1;
            }
            viewHolder.itemProgressLine.setProgress(progress);
            // 设置点击事件，
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 跳转到票据页面，选择对应情况
                    BillMainEvent event = new BillMainEvent();
                    event.setPosition(2);
                    event.setType(3);
                    // The index is 0 for direction "0" and 1 otherwise. Position4 below maps the
                    // bill type to 0, 1 or 2 in the same order as the icon choice above.
                    event.setIndex("0".equals(model.getDirection()) ? 0 : 1);
                    event.setChoice(true);
                    event.setPosition1("0".equals(dataBean.getBillClass()) ? 0 : 1); // 转直贴
                    event.setPosition2("企业".equals(dataBean.getBankType()) ? 0 : 1); // 承兑人类型，企业
                    event.setPosition3(0);
                    int position4 = "银票".equals(dataBean.getBillType()) ? 0 : "商票".equals(dataBean.getBillType()) ? 1 : 2;
                    event.setPosition4(position4);
                    // If BillMainActivity is already the current activity, the event goes over
                    // EventBus so the open screen reacts to it. Otherwise the activity is started
                    // with the event as an extra under "BillMainEvent".
                    if (MainApplication.currActivity instanceof BillMainActivity) {
                        EventBus.getDefault().post(event);
                    } else {
                        Intent intent = new Intent(MainApplication.currActivity, BillMainActivity.class);
                        intent.putExtra("BillMainEvent", event);
                        context.startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            return rootView;
        }
    }

    /**
     * Pixel text sizes set once in the constructor from dp values.
     */
    private int bigSize;
    private int middleSize;
    private int smallSize;


    /**
     * Callback passed to the constructor and kept in reload; it receives an ImageView.
     */
    public interface BillHomeChoiceReload {
        void reload(ImageView img);
    }

    /**
     * Holds the views of one data row. It is stored as the row's tag, which is how getView tells a
     * reusable data row from a placeholder.
     */
    class ViewHolder {

        @BindView(R.id.item_img1)
        TextView itemImg1;
        @BindView(R.id.item_img3)
        TextView itemImg3;
        @BindView(R.id.item_img4)
        TextView itemImg4;
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.item_publisher)
        TextView itemPublisher;
        @BindView(R.id.item_rate)
        TextView itemRate;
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
        @BindView(R.id.others_layout)
        LinearLayout othersLayout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
