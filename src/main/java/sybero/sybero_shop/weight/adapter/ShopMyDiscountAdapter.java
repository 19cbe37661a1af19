/*
 * Lists the user's discount coupons from a JSON array, loaded page by page. addData appends a
 * batch and counts it in pageNo, and hasMore decides whether a footer row follows the items. An
 * empty list shows a single placeholder row with an image and a tip. RecycleViewHolderFactory
 * creates the holders and detects the footer, keyed by the view type that getItemViewType returns.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.EmptyViewHolderBean;
import sybero.sybero_shop.weight.RecycleViewHolderFactory;

public class ShopMyDiscountAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {


    private JSONArray data = new JSONArray();
    private Context mcontext;
    private boolean hasMore ;//分页加载
    /**
     * Count of non-empty batches appended since the last reset.
     */
    private AtomicInteger pageNo ;//分页加载

    private EmptyViewHolderBean emptyViewHolderBean;


    public ShopMyDiscountAdapter(Context mcontext) {
        this.mcontext = mcontext;
        this.hasMore = true;
        this.pageNo = new AtomicInteger(0);
    }


    /**
     * 这里返回给调用者的holder 是 AbstractRecyleViewHolder
     * 好处就是 不管是哪种类型的VH  拿到后 都是abstractVH  然后是通过bean就能更新
     */
    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent,
                                                                                int viewType) {
        // The factory builds the holder that matches the type returned by getItemViewType.
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent,viewType);

    }

    @Override
    public int getItemCount() {

        // An empty list still shows one row, the placeholder.
        if (data.length() == 0) return 1;
        // A footer row is added only once at least 10 items are loaded and more are expected. For
        // example, 10 items with hasMore give 11 rows, while 8 items give 8.
        return (data.length() >= 10 && hasMore) ? data.length() + 1 : data.length();

    }

    /**
     * Resets paging to page 0 with more expected; the items already stored stay in the array.
     */
    public void resetAndGetPageNo() {
        pageNo.set(0);
        hasMore = true ;
    }

    public void setHasMore(boolean hasmore){
        hasMore = hasmore ;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray addData) throws JSONException {
        // A null or empty batch is ignored and does not advance pageNo.
        if (addData == null || addData.length() == 0) return;
        for (int i = 0; i < addData.length(); i++) {
            data.put(addData.get(i));
        }
        // Advances once per batch, so after two batches pageNo is 2.
        pageNo.incrementAndGet();
    }


    /**
     * 更新数据  无数据时传入空页面的bean
     */

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder
            , int position) {

        // The footer row has nothing to bind.
        if (RecycleViewHolderFactory.INSTANCE.isFooterView(hasMore,position,data.length())) return;

        if (data.length() == 0){
            emptyViewHolderBean = new EmptyViewHolderBean();
            emptyViewHolderBean.setDrawableRes(R.drawable.ic_shop_no_discount);
            emptyViewHolderBean.setTips("无相关的优惠券");
            holder.updateData(emptyViewHolderBean,position);
        }else{
            // Each holder receives the whole array and picks its entry by position.
            holder.updateData(data,position);
        }

    }

    /**
     * 这个函数是给factory制定要生成的类型   直接给出即可
     */
    @Override
    public int getItemViewType(int position) {

        // Returns type 8 for the empty placeholder row. Otherwise it returns 3 for a position the
        // factory reports as the footer and 208 for coupon rows.
        if(data.length() == 0) return 8 ;
        return RecycleViewHolderFactory.INSTANCE
                    .isFooterView(hasMore,position,data.length())?3:208;

    }



    /**
     * Returns the adapter's own array, so changes the caller makes show up on the next refresh.
     */
    public JSONArray getData() {
        return data;
    }

    /**
     * Replaces the array without notifying the view or changing pageNo or hasMore.
     */
    public void setData(JSONArray data) {
        this.data = data;
    }


}
