/*
 * A single-instance enum that turns a list view-type code into an inflated layout and its view
 * holder. Besides the shop holders it defines footer, empty-state and address holders. All of them
 * share a base class whose updateData(model, pos) fills the views. getViewHolder keeps only the
 * low 8 bits of the code and returns null for codes it does not list. Static helpers use the page
 * size to decide when a footer row follows the data and whether the last visible row is that
 * footer.
 */
package sybero.sybero_shop.weight;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.ui.shop.address.ShopAddressListActivity;
import sybero.sybero_shop.weight.viewholder.EmptyBgViewNewHolder;
import sybero.sybero_shop.weight.viewholder.ShopCouponListViewHolder;
import sybero.sybero_shop.weight.viewholder.ShopMyDiscountCardViewHolder;

public enum  RecycleViewHolderFactory {

    INSTANCE;

    private static final String TAG = LogUtils.makeLogTag(RecycleViewHolderFactory.class);
    /**
     * 16+191 = 207, and the next two are 208 and 209; all fit in the low 8 bits, so they still
     * match after getViewHolder masks the code.
     */
    public static final int SHOP_DISCOUNT_CARD_VIEWHOLDER       = 16+191; //折扣卡
    public static final int MY_DISCOUNT_CARD_VIEWHOLDER         = 16+192; //总折扣卡
    public static final int MY_DISCOUNT_CARD_VIEWHOLDER_NOT_USE = 16+193; //总折扣卡
    /**
     * isLastVisibleViewFooter also compares against this code, so adapters must report it as the
     * footer's item view type.
     */
    public static final int FOOTER_VIEWHOLDER               = 3;  //recycleview footer实体内容
    public static final int EMPTY_BACKGROUND_VIEWHOLDER     = 7;  //空背景
    public static final int EMPTY_BACKGROUND_VIEWHOLDER_NEW = 8;  //空背景
    public static final int ADDRESS_VIEWHOLDER              = 11;  //地址

    /**
     * A footer appears only once at least this many items are loaded; the isFooterView methods
     * read it.
     */
    public static final int MAX_ITEM_PER_PAGE               = 10; // 定义每页请求的数量
    public static final int MAX_ITEM_REP_PAGE_SIZE          = 10; // 定义回复每页请求的数量


    /**
     * 获取列表ViewHolder
     * @param parent viewgroup
     * @param viewtype viewholder类型, 低8位表示viewholder类型 0 - 255
     */
    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int viewtype){
        // Delegates with lastDate set to 0.
        return getViewHolder(parent, viewtype, 0);
    }


    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int viewtype, int lastDate) {
        AbstractRecyleViewHolder viewHolder = null;
        View v;
        // Higher bits are dropped, so other data can be packed above bit 7. For example, 0x1CF
        // (463) masks to 0xCF = 207, the shop discount card.
        int viewtypeT = viewtype & 0xff; //取出低8位
        // Every case inflates with attachToRoot false, so the RecyclerView adds the view itself.
        switch (viewtypeT) {

            case SHOP_DISCOUNT_CARD_VIEWHOLDER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_item_my_coupon_list, parent, false);
                viewHolder = new ShopCouponListViewHolder(parent.getContext(), v);
                break;

            case MY_DISCOUNT_CARD_VIEWHOLDER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_item_my_discount_card_list, parent, false);
                viewHolder = new ShopMyDiscountCardViewHolder(parent.getContext(), v);
                break;
                // Uses the same layout and holder class as the case above, with an extra false
                // passed to the holder.
                case MY_DISCOUNT_CARD_VIEWHOLDER_NOT_USE:
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_item_my_discount_card_list, parent, false);
                    viewHolder = new ShopMyDiscountCardViewHolder(parent.getContext(), v,false);
                    break;

                case FOOTER_VIEWHOLDER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_list_footer, parent, false);
                viewHolder = new FooterViewHolder(v);
                break;

            case EMPTY_BACKGROUND_VIEWHOLDER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_item_empty_bg, parent, false);
                viewHolder = new EmptyBgViewHolder(parent.getContext(), v);
                break;
            // Same layout as the previous case but a different holder class.
            case EMPTY_BACKGROUND_VIEWHOLDER_NEW:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_item_empty_bg, parent, false);
                viewHolder = new EmptyBgViewNewHolder(parent.getContext(), v);
                break;

            case ADDRESS_VIEWHOLDER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_list_item_address, parent, false);
                viewHolder = new AddressViewHolder(parent.getContext(), v);
                break;
            // An unlisted code falls through and returns null, so callers must pass only the codes
            // above.
            default:
                break;
        }

        return viewHolder;
    }

    /**
     * A non-static inner class, created through INSTANCE. It ignores its model and only sizes the
     * container to fill the space below the bars.
     */
    public class EmptyBgViewHolder extends AbstractRecyleViewHolder<JSONObject>{

        RelativeLayout container;
        Context context;
        private TextView tips;

        public EmptyBgViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            tips = (TextView) itemView.findViewById(R.id.tips);
        }

        @Override
        public void updateData(JSONObject cont, int pos) {

            TypedValue tv = new TypedValue();
            int actionBarHeight = 0;
            // If the theme does not define actionBarSize, the bar height stays 0.
            if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            }

            // Screen height comes from the activity held by RootApplication rather than from this
            // holder's context, so that activity must be set.
            int screenHeight = DensityUtils.getScreenMetrics(RootApplication.currActivity).y;
            // 屏幕高度减去筛选栏和标题栏的高度
            int height = screenHeight - context.getResources().getDimensionPixelSize(R.dimen.filter_bar_height) - actionBarHeight;
            // Example: a 1920 px screen, a 120 px filter bar and a 168 px action bar give a 1632
            // px container.
            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, height);
            container.setLayoutParams(lp);
        }
    }


    /**
     * Binds one address JSON object. Its click handlers cast the context to
     * ShopAddressListActivity, so it must be built with that activity.
     */
    public static class AddressViewHolder extends AbstractRecyleViewHolder<JSONObject> {

        private Context mContext;
        private TextView tv_name_phone;
        private TextView tv_address;
        private boolean  isShop          = false;

        public AddressViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            tv_name_phone = (TextView) itemView.findViewById(R.id.tv_name_phone);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
        }

        @Override
        public void updateData(final JSONObject model, int pos) {
            // A null model only logs and returns, so a recycled view keeps its earlier text and
            // listeners.
            if (model == null) {
                LogUtils.LOGD(TAG, "Empty content for news item!");
                return;
            }

            // optString returns "" for a missing key, so absent fields simply drop out of the
            // text.
            tv_name_phone.setText(model.optString("name") + "\t\t" + model.optString("mobile"));
            // optString also turns a numeric 1 into "1", so both forms mark the default address.
            if (model.optString("isDefault").equals("1")) {
                SpannableString spannable = new SpannableString("[默认]"+model.optString("province") + model.optString("city") + model.optString("county")+model.optString("town") + model.optString("detailAddress"));
                // The range 0–4 covers exactly the four characters of the "[默认]" prefix; the rest
                // of the text gets the second color.
                spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_EC743f)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_333333)), 4, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tv_address.setText(spannable, TextView.BufferType.SPANNABLE);
            }else {
                tv_address.setText(model.optString("province") + model.optString("city") + model.optString("county") +model.optString("town") + model.optString("detailAddress"));
            }


            //点击选择地址
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ShopAddressListActivity) mContext).setClickListener(model);
                    // Reports the click to the analytics tracker after the activity has handled
                    // it.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            //长按选择地址
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ((ShopAddressListActivity) mContext).setItemLongListener(model);
                    // Returning true consumes the long press, so no click is delivered after it.
                    return true;
                }
            });
        }

    }


    /**
     * 用于标记尾部
     */
    public static class FooterViewHolder<T> extends AbstractRecyleViewHolder<T> {
        /**
         * The "footer" tag lets a view be recognised as the footer without knowing its holder; its
         * updateData does nothing.
         */
        public FooterViewHolder(View itemView) {
            super(itemView);
            itemView.setTag("footer");
        }

        @Override
        public void updateData(T model, int pos) {}
    }

    /**
     * Base for every holder here; the adapter's model for a position goes to updateData along with
     * that position.
     */
    public static abstract class AbstractRecyleViewHolder <T> extends RecyclerView.ViewHolder {
        public AbstractRecyleViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void updateData(T model, int pos);
    }

    public interface OnExpandListener {
        void onExpand(int pos, boolean isExpand);
    }


    /**
     * A footer fills the position just past the data only when no more pages remain and at least a
     * full page is loaded. With 12 items and noMore true, position 12 gives true; with 8 items it
     * gives false, so short lists show no footer.
     */
    public static boolean isFooterView(boolean noMore, int readyToFillPosition, JSONArray mData) {
        int pageSize = mData.length();
        return (noMore && pageSize >= MAX_ITEM_PER_PAGE && (readyToFillPosition==pageSize)) ;
    }

    public static boolean isFooterView(boolean noMore, int readyToFillPosition, int itemCount) {
        // Same rule, taking the item count directly instead of reading it from a JSONArray.
        return (noMore && itemCount >= MAX_ITEM_PER_PAGE && readyToFillPosition==itemCount);
    }


    /**
     * 最后一个可见view是不是footer
     */
    public static boolean isLastVisibleViewFooter(RecyclerView recyclerView) {
        boolean isLastVisibleViewFooter = false;
        try {
            //获取最后一个可见item的类型
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

            // The layout manager must be a LinearLayoutManager, since a ClassCastException is not
            // caught. On an empty list findLastVisibleItemPosition returns -1, which the adapter
            // may answer with the array exception caught below.
            int viewtype = recyclerView.getAdapter().getItemViewType(manager.findLastVisibleItemPosition());
            //最后一个可见item是footer时返回true
            if (RecycleViewHolderFactory.FOOTER_VIEWHOLDER == viewtype) {
                isLastVisibleViewFooter = true;
            }
        } catch (NullPointerException e) {
            // A missing layout manager or adapter is reported as a visible footer.
            isLastVisibleViewFooter = true;
        } catch (ArrayIndexOutOfBoundsException e) {
            //数据为空的时候
        }
        // Stays false when the array exception was caught or the last visible type is not the
        // footer code.
        return isLastVisibleViewFooter;
    }
}
