/*
 * Shows a drop-down list of strings under a target view and reports which row was tapped.
 * showRectPopupWindowSpinner copies the array into a list and binds it through ItemAdapter to a
 * vertical RecyclerView. It then opens a CommonTopPopupWindow under the target, as wide as the
 * target. The open window lives in the static popupWindow field, which ItemViewHolder also uses: a
 * second call while the window is showing only closes it, a row tap closes it before calling the
 * listener, and the dismiss listener sets the field back to null so the next call builds a fresh
 * window.
 */
package com.sybero.pbd.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.pbd_common.weight.view.CommonTopPopupWindow;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class RectPopupWindowUtil {
    private static boolean isTouchOutSide = true;
    /**
     * Shared by the show method and every row click; it is non-null only from the moment a window
     * is built until that window is dismissed.
     */
    static CommonTopPopupWindow popupWindow;

    public interface OnItemClickListener {
        void onItemClick(int position, String value);
    }

    /**
     * Works as a toggle: if the previous window is still showing, it is dismissed and nothing new
     * opens. currIndex marks the row drawn as selected, and a value outside 0..data.length-1, such
     * as -1, selects none. targetView must already be laid out, because its width becomes the
     * popup width.
     */
    public static void showRectPopupWindowSpinner(Activity activity, final View targetView, String[] data, int currIndex, final OnItemClickListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            list.add(data[i]);
        }
        FrameLayout frameLayout = (FrameLayout) activity.getWindow().getDecorView();

        View popupWindowView = LayoutInflater.from(activity).inflate(R.layout.popup_window_rect, frameLayout, false);
        final RecyclerView recyclerView = popupWindowView.findViewById(R.id.recycle_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        ItemAdapter adapter = new ItemAdapter(currIndex, listener);
        adapter.enableEmptyMoreComplete(false, false, false);
        adapter.setData(list);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));

        // The AT_MOST limits equal the decor view's measured size, so the content cannot measure
        // larger than the window.
        popupWindowView.measure(
                View.MeasureSpec.makeMeasureSpec(frameLayout.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(frameLayout.getMeasuredHeight(), View.MeasureSpec.AT_MOST));

        // The height is the smaller of the layout root's XML height and 200 dp. A fixed 900 px
        // root on a 3x screen becomes min(900, 600) = 600 px. WRAP_CONTENT (-2) is always the
        // smaller value, so it passes through unchanged.
        popupWindow = new CommonTopPopupWindow(popupWindowView, targetView.getWidth(), Math.min(popupWindowView.getLayoutParams().height, DensityUtils.dp2px(activity, 200)));
        //动画效果的设置
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the shared field here means the next call builds a new window instead
                // of trying to toggle one that is already closed.
                targetView.setSelected(false);
                popupWindow = null;
                if (isTouchOutSide && listener != null && currIndex >= 0) {
                    int length = data.length;
                }
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        int[] location = new int[2];
        //找出控件的位置
        targetView.getLocationOnScreen(location);
        int x = location[0];
        int diffW = (targetView.getWidth() - popupWindowView.getLayoutParams().width) / 2;
        // Anchored to the target's bottom-left corner and raised by 3 dp, so the popup's top edge
        // overlaps the target slightly.
        popupWindow.showAsDropDown(targetView, 0, -DensityUtils.dp2px(activity, 3));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
    }

    public static class ItemAdapter extends BasePaginationListAdapter<String> {
        private int currIndex = -1;
        public OnItemClickListener mOnItemClickListener;

        public ItemAdapter(int currIndex, OnItemClickListener mOnItemClickListener) {
            this.currIndex = currIndex;
            this.mOnItemClickListener = mOnItemClickListener;
        }

        @Override
        public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_rect_popup_window, parent, false);
            return new ItemViewHolder(view, currIndex, mOnItemClickListener);
        }

        public static class ItemViewHolder extends BaseListViewHolder<String> {
            final TextView mTextView;
            private View itemView;
            private int currIndex = -1;
            public OnItemClickListener mOnItemClickListener;

            public ItemViewHolder(View view, int currIndex, OnItemClickListener mOnItemClickListener) {
                super(view);
                this.itemView = view;
                this.currIndex = currIndex;
                this.mOnItemClickListener = mOnItemClickListener;
                this.mTextView = (TextView) view.findViewById(R.id.text);
            }

            @Override
            public void updateData(final String content, BaseListAdapterItemProperty property, final int position) {
                if (content == null) {
                    return;
                }
                // For example, with currIndex 2 only the third row's TextView is selected, and the
                // row's selector state can then highlight it.
                if (position == currIndex) {
                    mTextView.setSelected(true);
                } else {
                    mTextView.setSelected(false);
                }
                mTextView.setText(CommonUtils.formatNull(content));
                // A new listener is attached on every bind, so after recycling, the captured
                // position and content match the row's current data.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismissing first runs the dismiss listener, which nulls the static
                        // field, before the callback fires. The callback receives the raw string
                        // rather than the formatNull result.
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(position, content);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }

        }
    }
}
