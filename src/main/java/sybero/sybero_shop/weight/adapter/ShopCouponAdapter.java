/*
 * Feeds a RecyclerView from a JSONArray of coupon objects and creates every holder through
 * RecycleViewHolderFactory by view type. An empty array is shown as one empty-state row, and a
 * full page with hasMore adds one extra slot at the end. Each bind stamps money and couponId into
 * every object before it hands the whole array and the row index to the holder. pageNo counts the
 * pages appended with addData, and resetAndGetPageNo resets it along with hasMore.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.EmptyViewHolderBean;
import sybero.sybero_shop.weight.RecycleViewHolderFactory;

public class ShopCouponAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    private Context mcontext;
    private JSONArray data=new JSONArray();
    private EmptyViewHolderBean emptyViewHolderBean;
    private boolean hasMore;
    private AtomicInteger pageNo;


    double money;
    String couponId;


    public ShopCouponAdapter( Context context) {
        mcontext = context;
        hasMore=true;
        pageNo = new AtomicInteger(0);
    }

    public ShopCouponAdapter( Context context,double money,String couponId, JSONArray data) {
        mcontext = context;
        hasMore=true;
        this.money = money;
        this.couponId = couponId;
        this.data=data;
        pageNo = new AtomicInteger(0);
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(viewGroup, i);
    }

    @Override
    public int getItemCount() {
        // Example: 0 objects give 1 row, 9 give 9, and 10 with hasMore give 11; the extra row
        // appears only from 10 objects on.
        int count = data.length();
        if(count == 0)return  1;
        if(count >= 10 && hasMore){
            return count + 1;
        }
        return count;
    }

    public void resetAndGetPageNo() {
        pageNo.set(0);
        hasMore = true;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray more) throws JSONException {
        // A null or empty page neither appends nor advances pageNo. Rows are appended without
        // notifying the view, so they appear only after a later refresh.
        if(more == null || more.length() == 0)return;

        for(int i = 0; i < more.length(); i ++ ){

            data.put(more.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder abstractRecyleViewHolder, int i) {
        if (data.length() == 0) {
            emptyViewHolderBean = new EmptyViewHolderBean();
            emptyViewHolderBean.setDrawableRes(R.drawable.ic_shop_no_consumer_discount_icon);
            emptyViewHolderBean.setTips("");
            abstractRecyleViewHolder.updateData(emptyViewHolderBean,i);
        } else {

            // Every object gets money and couponId_use on each bind, not just row i, so each row
            // carries the adapter's current values.
            for (int c=0;c<data.length();c++) {
                try {
                    ((JSONObject) data.get(c)).put("money", money);
                    ((JSONObject) data.get(c)).put("couponId_use",couponId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            abstractRecyleViewHolder.updateData(data, i);
        }
    }

    // view types understood by RecycleViewHolderFactory: empty view, shop coupon item
    @Override
    public int getItemViewType(int position) {
        if(data.length() == 0){
            return 8;
        }
        return 207;
    }



    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        this.data = data;
        this.notifyDataSetChanged();
    }
}
