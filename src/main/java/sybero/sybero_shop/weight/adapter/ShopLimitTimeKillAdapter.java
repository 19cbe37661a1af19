/*
 * A RecyclerView adapter for a limited-time sale list that shows goods rows, an optional trailing
 * footer, or a single empty placeholder. notifyData replaces the list and decides whether the
 * placeholder shows, and addData appends. getItemCount and getItemViewType derive the rows from
 * the list size plus the hasMore and isEmpty flags. Each goods row is drawn from its bean together
 * with the shared sale status set through setItemStatus. That status switches the row between a
 * stock progress view and a purchase-limit view and decides which listener the action button
 * calls.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ImageViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopLimitMoreListBean;
import sybero.sybero_shop.entity.bean.ShopMainKillListBean;
import sybero.sybero_shop.utils.StringUtils;

public class ShopLimitTimeKillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_EMPTY = 3;
    /**
     * The list is final, so notifyData clears and refills it in place rather than replacing it.
     */
    private final List<ShopLimitMoreListBean> mData = new ArrayList<>();
    private final Context mContext;
    private boolean hasMore;
    private boolean isEmpty;
    private OnItemClickListener mOnItemClickListener;
    private YesOnClickListener yesOnClickListener;
    /**
     * The sale status is shared by all rows, and onBindViewHolder and the button click read it
     * without a null check, so setItemStatus must run before any goods row is bound.
     */
    private ShopMainKillListBean killListBean;

    public ShopLimitTimeKillAdapter(Context context) {
        mContext = context;
        hasMore = false;
        isEmpty = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.shop_list_footer, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == TYPE_ITEM) { //商品列表
            View view = LayoutInflater.from(mContext).inflate(R.layout.shop_item_limit_time_rush_list, parent, false);
            return new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.shop_layout_empty_kill_rush, parent, false);
            return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ShopLimitMoreListBean bean = mData.get(position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;

            ImageViewUtils.setRoundedImage(mData.get(position).getImgUrl(), DensityUtils.dp2px(mContext, 0), 3, R.drawable.ic_shop_ic_default, itemHolder.img);
            itemHolder.money.setText(StringUtils.getPriceText(mContext, bean.getMinPromotionMoney()));
            itemHolder.moneyAgo.setText(" " + StringUtils.getPriceText(mContext, bean.getMinMoneyValue()) + " ");
            // OR-ing in the strike-through flag keeps the view's existing paint flags while
            // crossing out the earlier price.
            itemHolder.moneyAgo.setPaintFlags(itemHolder.moneyAgo.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            itemHolder.goodsName.setText(bean.getGoodsName());

            int remainNum = bean.getRemainNum();
            // Status 1 shows the progress bar and remaining count; any other status hides them and
            // shows the limit text instead.
            if (killListBean.getStatus() == 1) {//抢购中
                itemHolder.llProgressBar.setVisibility(View.VISIBLE);
                itemHolder.limitCount.setVisibility(View.GONE);
                // A remaining number of exactly 9999 is handled on its own: full bar and a fixed
                // text in place of the count.
                if (remainNum == 9999) {
                    itemHolder.progressBar.setProgress(100);
                    itemHolder.remainCount.setText("\u8be5\u5546\u54c1\u4e0d\u9650\u8d2d");
                } else {
                    //进度条显示剩余库存所占的比例
                    if (remainNum == 0) {
                        itemHolder.progressBar.setProgress(1);
                        itemHolder.progressBar.setProgress(0);
                    } else {
                        // The share of stock still left is truncated to an int: 30 left and 70
                        // sold give 30 / 100 * 100 = 30, while 1 left and 2 sold give 33.3, shown
                        // as 33.
                        float progress = (float) remainNum / (bean.getHasSoldNum() + remainNum) * 100;
                        int i = (int) progress;
                        itemHolder.progressBar.setProgress(i);
                    }
                    itemHolder.remainCount.setText("\u8fd8\u5269" + String.valueOf(remainNum) + "\u4ef6");


                }
                // Zero or less turns the button grey with shop_item_limit_time_kill_noting; a
                // positive count gives theme_red with shop_item_limit_time_kill_gorush.
                if (remainNum <= 0) {
                    itemHolder.yes.setBackgroundResource(R.color.color_7e7e7e);
                    itemHolder.yes.setText(R.string.shop_item_limit_time_kill_noting);
                    itemHolder.yes.setClickable(false);
                } else {
                    itemHolder.yes.setBackgroundResource(R.color.theme_red);
                    itemHolder.yes.setText(R.string.shop_item_limit_time_kill_gorush);
                    itemHolder.yes.setClickable(true);
                }


            } else {//预告时的展示
                itemHolder.llProgressBar.setVisibility(View.GONE);
                itemHolder.limitCount.setVisibility(View.VISIBLE);
                if (remainNum == 9999) {
                    itemHolder.limitCount.setText("\u8be5\u5546\u54c1\u4e0d\u9650\u8d2d");
                } else {
                    itemHolder.limitCount.setText("\u6bcf\u4eba\u9650\u8d2d" + bean.getLimitQuantity() + "\u4ef6");
                }

                // Any setSetRemind value other than 1 falls to the remind text on color_72cab1.
                if (bean.getSetRemind() == 1) { //已经设置了提醒 可以提供取消提醒
                    itemHolder.yes.setText(R.string.shop_item_limit_time_kill_remind_cancel);
                    itemHolder.yes.setBackgroundResource(R.color.color_7e7e7e);
                } else {
                    itemHolder.yes.setText(R.string.shop_item_limit_time_kill_remind);
                    itemHolder.yes.setBackgroundResource(R.color.color_72cab1);
                }
            }
            // The listener captures the bind-time position. Status 0 routes the tap to the yes
            // listener; any other status goes to the item listener, with the button's parent
            // passed as the parent view.
            itemHolder.yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (killListBean.getStatus() == 0) {
                        if (null != yesOnClickListener) {
                            yesOnClickListener.onItemYesClick(position);
                        }
                    } else {
                        if (null != mOnItemClickListener) {
                            mOnItemClickListener.onItemClick((View) v.getParent(), v, position);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // This is set after the listener because setOnClickListener makes a view clickable; it
            // restores the lock, so only status 1 with nothing left ends up not clickable.
            itemHolder.yes.setClickable(killListBean.getStatus() != 1 || remainNum > 0);
        }


    }

    @Override
    public int getItemViewType(int position) {
        // With isEmpty set, position 0 is always the placeholder; otherwise the position just past
        // the last bean, e.g. 5 with five beans, is the footer.
        if (position == 0 && isEmpty) {//第一个使用
            return TYPE_EMPTY;
        } else if (position == mData.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }

    }

    @Override
    public int getItemCount() {
        // The placeholder wins over the footer: an empty list yields one row even when hasMore is
        // true.
        if (isEmpty) {
            return 1;
        }
        if (hasMore) {
            return mData.size() + 1;
        }
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemYesClickListener(YesOnClickListener listener) {
        yesOnClickListener = listener;
    }

    /**
     * Only stores the flag; the footer appears or disappears at the next notifyData, addData or
     * other refresh.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void notifyData(List<ShopLimitMoreListBean> data) {
        mData.clear();
        // isEmpty is decided only here, and addData leaves it unchanged, so a list first set empty
        // stays one placeholder row until notifyData gets beans.
        if (data == null || data.isEmpty()) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        addData(data);
    }

    public void addData(List<ShopLimitMoreListBean> data) {
        if (data != null) {
            mData.addAll(data);
        }
        // Refreshes every row even when data is null, so the call also redraws after flag changes.
        notifyDataSetChanged();
    }

    public void setItemStatus(ShopMainKillListBean killInfo) {
        killListBean = killInfo;
    }


    public interface OnItemClickListener {
        void onItemClick(View parent, View view, int position);
    }

    public interface YesOnClickListener {
        void onItemYesClick(int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.goods_img)
        ImageView img;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.limit_count)
        TextView limitCount;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.money_ago)
        TextView moneyAgo;
        @BindView(R.id.yes)
        TextView yes;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.remain_count)
        TextView remainCount;
        @BindView(R.id.ll_progress_bar)
        LinearLayout llProgressBar;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Whole-row taps use the current adapter position and call mOnItemClickListener
            // directly, so a listener must be set before rows are tapped.
            mOnItemClickListener.onItemClick((View) v.getParent(), v, getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void onYesClick() {
            yesOnClickListener.onItemYesClick(getAdapterPosition());
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public ShopLimitMoreListBean getItem(int position) {
        return mData.get(position);
    }

    public void setItemRemindStatus(int position, int setRemind) {
        // Only updates the bean; the row keeps its old button until the caller refreshes it, e.g.
        // with notifyItemChanged(position).
        ShopLimitMoreListBean moreListBean = mData.get(position);
        moreListBean.setSetRemind(setRemind);


    }
}
