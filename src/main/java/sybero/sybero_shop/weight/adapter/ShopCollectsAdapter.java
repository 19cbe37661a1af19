/*
 * Shows ShopCollectsBean rows in a swipe-menu list in one of two modes picked by the tab string.
 * "0" draws goods with an image, a name and a price; any other value draws a project with an
 * image, a description and a floored price. notifyData replaces mData and addData appends to it;
 * both recompute isEmpty and refresh the whole list. getItemCount, getItemViewType and the two
 * create methods must agree: an empty list is one empty-state row, hasMore adds a footer at index
 * mData.size(), and all other indexes are items.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuAdapter;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuLayout;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.ShopCollectsBean;

public class ShopCollectsAdapter extends SwipeMenuAdapter<ShopCollectsAdapter.MyViewHolder> {

    private static final int TYPE_ITEM = 1;

    private  static final int TYPE_FOOTER = 2;//尾部

    private static final int TYPE_EMPTY = 3;

    private final Context mContext;

    private final List<ShopCollectsBean> mData = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;

    private OnLeftClick onLeftClick;

    private boolean hasMore;

    private boolean isEmpty;

    private int dp46;

    private String intTabindex;

    /**
     * With hasMore and isEmpty both false, a new adapter reports zero rows until data arrives.
     */
    public ShopCollectsAdapter(Context context,String  intTabindex) {
        mContext = context;
        this.intTabindex = intTabindex;
        hasMore = false;
        isEmpty = false;
        dp46 = DensityUtils.dp2px(context, 46.0F);
    }

    public void setOnLeftClick(OnLeftClick onLeftClick) {
        this.onLeftClick = onLeftClick;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // With no data the only row is the empty one; it ignores its argument, and the raw
        // MyViewHolder type lets the "" through.
        if (holder instanceof FooterViewHolder) return;
        if (mData == null || mData.size() == 0) {
            holder.update("", position);
        } else if (position < mData.size() || holder instanceof ItemViewHolder) {
            holder.update(mData.get(position), position);
        }

    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // These branches and those in onCompatCreateViewHolder must stay paired: the footer layout
        // goes with FooterViewHolder, the item layout with ItemViewHolder, and any other type gets
        // the empty layout with EmptyViewHolder.
        if (viewType == TYPE_FOOTER) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_list_footer, parent, false);
        } else if (viewType == TYPE_ITEM) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_item_collect_goods_list, parent, false);
        } else {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_layout_empty_my_collect, parent, false);
        }
    }

    @Override
    public MyViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(realContentView);
        } else if (viewType == TYPE_ITEM) {
            return new ItemViewHolder(realContentView);
        } else {
            return new EmptyViewHolder(realContentView);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The empty check must come first, because with no data index 0 also equals mData.size()
        // and would otherwise be a footer. Example: 4 rows with hasMore give items at 0 to 3 and
        // the footer at 4.
        if (position == 0 && isEmpty) {
            return TYPE_EMPTY;
        } else if (position == mData.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }


    @Override
    public int getItemCount() {
        // An empty list shows exactly one row whatever hasMore is; otherwise hasMore adds one
        // trailing footer slot, e.g. 5 rows give 6.
        if (isEmpty) {
            return 1;
        }

        if (hasMore) {
            return mData.size() + 1;
        } else {
            return mData.size();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Only stores the flag; the list sees the new count on its next refresh, such as the one
     * addData triggers.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Replaces all rows. isEmpty is set here and recomputed by addData, so a later addData call
     * with rows clears it.
     */
    public void notifyData(List<ShopCollectsBean> data) {
        mData.clear();
        isEmpty = data == null || data.isEmpty();
        addData(data);
    }

    public void addData(List<ShopCollectsBean> data) {
        // A null list only recomputes isEmpty and refreshes, so notifyData(null) ends with the
        // single empty-state row.
        if (data != null) {
            mData.addAll(data);
        }
        isEmpty = mData.isEmpty();
        notifyDataSetChanged();
    }

    /**
     * Indexes mData directly, so it throws for the footer or empty-state position.
     */
    public ShopCollectsBean getItem(int position) {
        return mData.get(position);
    }

    public int getDataSize() {
        return mData == null ? 0 : mData.size();
    }

    public interface OnItemClickListener {

        void onItemClick(View parent, View view, int position);
    }

    public interface OnLeftClick {
        void onLeftClick(int position);
    }

    public abstract class MyViewHolder<T> extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);

        }

        public abstract void update(T data, int position);
    }

    public class ItemViewHolder extends MyViewHolder<ShopCollectsBean> implements View.OnClickListener {
        @BindView(R2.id.ll_good)
        LinearLayout ll_good;
        @BindView(R2.id.goods_img)
        ImageView goods_img;
        @BindView(R2.id.goods_describe)
        TextView goods_describe;
        @BindView(R2.id.goods_price)
        TextView goods_price;

        @BindView(R2.id.left_menu_img)
        ImageView left_menu_img;
        @BindView(R2.id.ll_good_show)
        LinearLayout ll_good_show;
        @BindView(R2.id.left_menu)
        LinearLayout left_menu;

        @BindView(R2.id.ll_project)
        LinearLayout ll_project;
        @BindView(R2.id.project_img)
        ImageView project_img;
        @BindView(R2.id.project_describe)
        TextView project_describe;
        @BindView(R2.id.project_price)
        TextView project_price;


        private View itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Taps on the whole row go to onClick below; the view is also kept so update can check
            // whether it is a SwipeMenuLayout.
            itemView.setOnClickListener(this);
            this.itemView = itemView;
        }

        @Override
        public void update(ShopCollectsBean data, int position) {

            // Left-menu state is applied only when the row is a SwipeMenuLayout. It is read from
            // mData at this position, not from the data argument: visibility follows isLeftShow,
            // and the image's selected state follows isLeftSelected.
            if (itemView instanceof SwipeMenuLayout) {
                if (mData.size() > 0) {
                    if (mData.get(position).isLeftShow()) {
                        left_menu.setVisibility(View.VISIBLE);
                    } else {
                        left_menu.setVisibility(View.GONE);
                    }
                    left_menu_img.setSelected(mData.get(position).isLeftSelected());
                }
            }

            // The listener is rebuilt on every bind and captures the bind-time position. If no
            // OnLeftClick was set before binding, the menu gets no new listener.
            if (onLeftClick != null) {
                left_menu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onLeftClick.onLeftClick(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            if (mData.size() > 0) {
                ShopCollectsBean cBean = mData.get(position);
                // Each branch hides the other block, because holders are reused across rows of the
                // same tab.
                if ("0".equals(intTabindex)) {
                    ll_good.setVisibility(View.VISIBLE);
                    ll_project.setVisibility(View.GONE);
                    ImageLoader.getInstance().displayImage(cBean.getImgUrl(), goods_img);
                    float price = 0.00f;
                    // A promotion of 0 shows the original value, otherwise the promotion value is
                    // shown; a string that fails to parse leaves price at 0, formatted through
                    // rmb_price.
                    if (cBean.getPromotion() == 0) {
                        try {
                            price = Float.parseFloat(cBean.getOriginalValue());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            price = Float.parseFloat(cBean.getPromotionValue());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    String valueRMB = mContext.getString(R.string.rmb_price, price);
                    goods_price.setText(valueRMB);
                    goods_describe.setText(cBean.getGoodsName());
                } else {
                    ll_good.setVisibility(View.GONE);
                    ll_project.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(cBean.getImgUrl(), project_img);
                    project_describe.setText(cBean.getSpecialTopicDesc());
                    // The minimum price is floored and its ".0" dropped, e.g. 39.9 becomes "39.0",
                    // then "39", then "39元起".
                    String price = String.valueOf(Math.floor(cBean.getMinPrice()));
                    price = price.replace(".0", "") + "元起";
                    project_price.setText(price);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // setOnItemClickListener must have been called before a row can be tapped;
            // getAdapterPosition gives the row's index at tap time.
            mOnItemClickListener.onItemClick((View) v.getParent(), v, getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public class FooterViewHolder extends MyViewHolder<String> {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void update(String data, int position) {

        }
    }

    public class EmptyViewHolder extends MyViewHolder<String> {
        @BindView(R2.id.empty_img)
        ImageView emptyImg;

        @BindView(R2.id.empty_tips)
        TextView emptyTips;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The argument is ignored; the image and tip depend only on whether the tab string is "0".
         */
        @Override
        public void update(String data, int position) {
            if ("0".equals(intTabindex)) {
                emptyImg.setImageResource(R.drawable.ic_shop_no_collect);
                emptyTips.setText(R.string.shop_collects_fragment_no_goods_collects);
            } else {
                emptyImg.setImageResource(R.drawable.ic_shop_no_project);
                emptyTips.setText(R.string.shop_collects_fragment_no_projects_collects);
            }
        }
    }

}
