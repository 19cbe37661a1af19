/*
 * Lists the sub-categories of one catalog in a popup and tracks which one is selected. notifyData
 * replaces the entries, onBindViewHolder shows each name with its selected state and installs a
 * click handler, and that handler moves the selection, asks the listener to dismiss the window and
 * reports a new choice. getSelectedCategory exposes the list that click handling keeps up to date.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.ShopGoodCategoryBean;

public class ShopGoodListPopAdapter extends RecyclerView.Adapter<ShopGoodListPopAdapter.ViewHolder> {
    private final List<ShopGoodCategoryBean.CatalogListBean.SubListBean> mData = new ArrayList<>();
    /**
     * Changed only by click handling: a newly chosen entry is added and the entry it replaces is
     * removed.
     */
    private final List<ShopGoodCategoryBean.CatalogListBean.SubListBean> mSelectedSubBean = new ArrayList<>();
    private final LayoutInflater mLayoutInflater;

    public ShopGoodListPopAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View item = mLayoutInflater.inflate(R.layout.shop_item_shop_good_list_pop, viewGroup, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        final ShopGoodCategoryBean.CatalogListBean.SubListBean param = mData.get(i);
        // Both branches set the row's selected state and the mark explicitly, so a recycled row
        // never keeps the previous entry's state.
        if (param.isSelected()) {
            holder.itemView.setSelected(true);
            holder.imgShopCategorySubSelected.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setSelected(false);
            holder.imgShopCategorySubSelected.setVisibility(View.GONE);
        }

        holder.shopGoodParam.setText(param.getCatalogName());
        // A new listener is attached on each bind so the handler captures this row's param.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first selected entry found is considered. If it is param, the click is
                // a repeat; otherwise that entry is deselected and removed, and param is selected
                // and added. When no entry is selected, the loop changes nothing and isRepeat
                // stays false.
                boolean isRepeat = false;
                for (ShopGoodCategoryBean.CatalogListBean.SubListBean subBean : mData) {
                    if (subBean.isSelected()) {
                        if (subBean.equals(param)) { // 重复点击
                            isRepeat = true;
                        } else {
                            subBean.setSelected(false);
                            mSelectedSubBean.remove(subBean);

                            param.setSelected(true);
                            mSelectedSubBean.add(param);
                        }
                        break;
                    }
                }

                // The window is asked to close on every click, repeat or not, but onItemClick
                // fires only when the click is not a repeat; without a listener neither call
                // happens.
                if (mOnCategoryItemClickListener != null) {
                    mOnCategoryItemClickListener.onDismissWindow();
                    if (!isRepeat) {
                        mOnCategoryItemClickListener.onItemClick(param);
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.shop_good_param)
        TextView shopGoodParam;
        @BindView(R2.id.img_shop_category_sub_selected)
        ImageView imgShopCategorySubSelected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //点击事件
    public interface OnCategoryItemClickListener {
        void onItemClick(ShopGoodCategoryBean.CatalogListBean.SubListBean param);

        void onDismissWindow();
    }

    private OnCategoryItemClickListener mOnCategoryItemClickListener;

    public void setOnItemClickListener(OnCategoryItemClickListener onCategoryItemClickListener) {
        mOnCategoryItemClickListener = onCategoryItemClickListener;
    }

    public void notifyData(List<ShopGoodCategoryBean.CatalogListBean.SubListBean> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, so later clicks change what callers hold.
     */
    public List<ShopGoodCategoryBean.CatalogListBean.SubListBean> getSelectedCategory() {
        return mSelectedSubBean;
    }
}
