/*
 * Lists vouchers from a JSON array, paged the same way as the discount list. addData appends a
 * batch and advances pageNo, and hasMore decides whether a footer row follows once at least 10
 * items are loaded. RecycleViewHolderFactory builds the holders from the view type. Unlike the
 * discount list, an empty array gets no placeholder bean, so the single row it still counts is
 * left unbound.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

import sybero.sybero_shop.weight.RecycleViewHolderFactory;

public class ShopMyDiscountAddVoucherAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {


    private JSONArray data = new JSONArray();
    private Context mcontext;
    private boolean hasMore ;//分页加载
    private AtomicInteger pageNo ;//分页加载



    public ShopMyDiscountAddVoucherAdapter(Context mcontext) {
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

        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent,viewType);

    }

    @Override
    public int getItemCount() {

        // With no items, one row is still reported.
        if (data.length() == 0) return 1;
        // 12 items with hasMore give 13 rows; with hasMore false they give 12.
        return (data.length() >= 10 && hasMore) ? data.length() + 1 : data.length();

    }

    /**
     * Resets paging to page 0 with more expected; stored items stay in the array.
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
        // A null or empty batch leaves both the array and pageNo unchanged.
        if (addData == null || addData.length() == 0) return;
        for (int i = 0; i < addData.length(); i++) {
            data.put(addData.get(i));
        }
        pageNo.incrementAndGet();
    }


    /**
     * 更新数据  这里到时候都传入 JSONARRAY的
     */

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder
            , int position) {

        if (RecycleViewHolderFactory.INSTANCE.isFooterView(hasMore,position,data.length())) return;

        // Binding is skipped on an empty array, so the one row counted for it gets no data.
        if (data.length() > 0){
            holder.updateData(data,position);
        }

    }

    /**
     * 这个函数是给factory制定要生成的类型   直接给出即可
     */
    @Override
    public int getItemViewType(int position) {

        // Returns type 3 for a position the factory reports as the footer and 209 for voucher
        // rows.
        return RecycleViewHolderFactory.INSTANCE
                    .isFooterView(hasMore,position,data.length())?3:209;

    }



    public JSONArray getData() {
        return data;
    }

    /**
     * Replaces the array without notifying the view or touching pageNo or hasMore.
     */
    public void setData(JSONArray data) {
        this.data = data;
    }


}
