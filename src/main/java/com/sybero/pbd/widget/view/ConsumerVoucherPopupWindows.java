/*
 * A bottom popup that lists coupon cards for selection above a "no use" row and reports the choice
 * through ConsumerVoucherSelect. An item tap passes the matching card, and the "no use" row passes
 * null. The constructor inflates the layout, finds the views, configures the window, builds the
 * adapter, attaches listeners, then syncs the "no use" icon. That order matters because each step
 * reads fields set by the one before. The listener and the data must be set before the user taps,
 * since both are used without checks. showAtLocation dims the host Activity's window to 0.5 alpha,
 * and dismiss restores it to 1.
 */
package com.sybero.pbd.widget.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.local.MyCouponCardBean;
import com.sybero.pbd.widget.adapters.ConsumerVoucherAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ConsumerVoucherPopupWindows extends PopupWindow implements BaseQuickAdapter.OnItemClickListener {
    private Context mcontext;
    private View mMenuView;
    private ConsumerVoucherSelect consumerVoucherSelect;
    private LinearLayout noUseText;
    /**
     * Holds the same items given to the adapter, so an adapter position maps straight to a card in
     * onItemClick.
     */
    private ArrayList<MyCouponCardBean> listData;
    private ImageView noUseImage;
    private RecyclerView useListRecycler;
    private ConsumerVoucherAdapter adapter;


    public void setConsumerVoucherSelect(ConsumerVoucherSelect consumerVoucherSelect) {
        this.consumerVoucherSelect = consumerVoucherSelect;
    }

    public ConsumerVoucherPopupWindows(Context context) {
        super(context);
        this.mcontext = context;
        LayoutInflater inflater = (LayoutInflater) mcontext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the PopupWindow hosts it through setContentView in
        // initView.
        mMenuView = inflater.inflate(R.layout.popupwindow_consumer_voucher, null);
        initView();
        initRecycler();
        initListern();
        initDataView();
    }

    private void initDataView() {
        // A selected position of -1 means no coupon is chosen, so the "no use" icon shows as
        // checked.
        if (adapter.getSelectPositon() == -1) {
            noUseImage.setImageResource(R.drawable.consumer_voucher_selected);
        } else {
            noUseImage.setImageResource(R.drawable.consumer_voucher_unselected);
        }
    }

    private void initListern() {
        noUseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // null tells the callback that no coupon is used; the adapter selection is then
                // cleared and the window closes.
                consumerVoucherSelect.onItemClick(null);
                adapter.setSelectPositon(-1);
                noUseImage.setImageResource(R.drawable.consumer_voucher_selected);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 不使用
     */
    public void noUseConsumerCoupon(){
        // Does the same as tapping the "no use" row, but leaves the popup open.
        consumerVoucherSelect.onItemClick(null);
        adapter.setSelectPositon(-1);
        noUseImage.setImageResource(R.drawable.consumer_voucher_selected);
    }

    public void setSelect(int position){
        // Only the adapter's highlighted position changes here; the "no use" icon is not updated.
        adapter.setSelectPositon(position);
    }

    public void setData(ArrayList<MyCouponCardBean> items){
        listData=items;
        // listData is stored first so that later item clicks index into the list now shown.
        adapter.replaceData(items);
    }

    private void initRecycler() {
        useListRecycler.setLayoutManager(new LinearLayoutManager(mcontext));
        adapter = new ConsumerVoucherAdapter(mcontext);
        // The popup itself receives item clicks through its onItemClick override.
        adapter.setOnItemClickListener(this);
        useListRecycler.setAdapter(adapter);

    }

    private void initView() {
        noUseText = mMenuView.findViewById(R.id.top_selected_text);
        noUseImage = mMenuView.findViewById(R.id.top_selected_img);

        useListRecycler = mMenuView.findViewById(R.id.recycler);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupWindowBottomAnimation);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);

        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Top edge of pop_layout inside the root view; for example, with a top of 300 a
                // release at y = 120 lies above the panel and dismisses it.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root, not only those that dismiss.
                return true;
            }
        });
    }

    /**
     * Callback for the chosen coupon; a null argument means no coupon.
     */
    public interface ConsumerVoucherSelect {
        public void onItemClick(MyCouponCardBean data);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The callback fires before the adapter's selection moves to the tapped position.
        consumerVoucherSelect.onItemClick(listData.get(position));
        if (adapter instanceof ConsumerVoucherAdapter) {
            ((ConsumerVoucherAdapter) (adapter)).setSelectPositon(position);
        }
        noUseImage.setImageResource(R.drawable.consumer_voucher_unselected);
        dismiss();
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full alpha whenever the popup closes, whether through the "no use" row, an item
        // tap or a touch above the panel.
        setBackgroundAlpha(1f);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Only this show path dims the background; other ways of showing the popup leave the
        // window alpha unchanged.
        setBackgroundAlpha(0.5f);
    }

    /**
     * 设置背景灰色
     */
    private void setBackgroundAlpha(float bgAlpha) {
        // With a non-Activity context there is no window to dim, so nothing changes.
        if (mcontext instanceof Activity) {//android.app.Activity
            WindowManager.LayoutParams lp = ((Activity) mcontext).getWindow().getAttributes();
            lp.alpha = bgAlpha;
            // An alpha of exactly 1 clears FLAG_DIM_BEHIND, and any other value sets it.
            if (bgAlpha == 1) {
                ((Activity) mcontext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                ((Activity) mcontext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            ((Activity) mcontext).getWindow().setAttributes(lp);
        }
    }
}
