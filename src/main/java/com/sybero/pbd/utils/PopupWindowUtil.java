/*
 * Shows list-selection popups below an anchor view and reports the chosen index and text through
 * onItemClickListener. Each public show method dismisses the open popup, refills the shared
 * showDataList from the data array, builds a CommonTopPopupWindow and its ListView content, and
 * positions the window from the anchor's screen location. State lives in static fields, so only
 * one popup is tracked at a time and a new call replaces it. For popups built by initPopupLayout,
 * dismissing without picking an item reports currentIndex again; picking an item clears
 * isTouchOutSide first so that second report is skipped.
 */
package com.sybero.pbd.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd_common.weight.view.CommonTopPopupWindow;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class PopupWindowUtil {

    //原有弹出样式，宽度根据文本长度自适应
    public static void showPopupWindowSpinner(Context context, View view, final String[] data, int currentIndex, final onItemClickListener listener) {
        // A right margin of 40dp puts the popup's right edge 40dp past the anchor's right edge.
        showPopupWindowSpinner(context, "", view, data, currentIndex, DensityUtils.dp2px(context, 40), listener);
    }

    public static void showPopupWindowSpinner(Context context, String title, View view, final String[] data, int currentIndex, final onItemClickListener listener) {
        showPopupWindowSpinner(context, title, view, data, currentIndex, DensityUtils.dp2px(context, 40), listener);
    }

    //靠右展示
    public static void showPopupWindowSpinnerRight(Context context, View view, final String[] data, int currentIndex, final onItemClickListener listener) {
        // A right margin of 0 aligns the popup's right edge with the anchor's right edge.
        showPopupWindowSpinner(context, "", view, data, currentIndex, 0, listener);
    }

    public static void showPopupWindowSpinnerRight(Context context, String title, View view, final String[] data, int currentIndex, final onItemClickListener listener) {
        showPopupWindowSpinner(context, title, view, data, currentIndex, 0, listener);
    }


    //新样式，宽度固定为120dp
    public static void showPopupWindowSpinnerNew(Context context, View view, final String[] data, int currentIndex, final onItemClickListener listener) {
        // In the New style a nonzero rightMargin only selects the centred placement; its value is
        // not used for the offset.
        showPopupWindowSpinnerNew(context, "", view, data, currentIndex, DensityUtils.dp2px(context, 40), listener);
    }

    public static void showPopupWindowSpinnerNew(Context context, String title, View view, final String[] data, int currentIndex, final onItemClickListener listener) {
        showPopupWindowSpinnerNew(context, title, view, data, currentIndex, DensityUtils.dp2px(context, 40), listener);
    }

    //靠右展示，右间距7dp
    public static void showPopupWindowSpinnerRightNew(Context context, View view, final String[] data, int currentIndex, final onItemClickListener listener) {
        // Passing 0 selects right alignment with a 7dp inset.
        showPopupWindowSpinnerNew(context, "", view, data, currentIndex, 0, listener);
    }

    public static void showPopupWindowSpinnerRightNew(Context context, String title, View view, final String[] data, int currentIndex, final onItemClickListener listener) {
        showPopupWindowSpinnerNew(context, title, view, data, currentIndex, 0, listener);
    }

    /**
     * The one tracked popup; each show method replaces it, and the item click handlers dismiss
     * whatever it holds at click time.
     */
    static CommonTopPopupWindow popupWindow;
    /**
     * True while a dismiss should count as cancelling; the item click handler sets it to false
     * just before it dismisses the popup.
     */
    private static boolean isTouchOutSide = true;
    /**
     * Items shown by PopupAdapter, in the same order as data; its size also drives the popup
     * height.
     */
    private static List<String> showDataList = new ArrayList<>();
    /**
     * Width chosen by the last initPopupLayout call, read by the show methods to compute the x
     * position.
     */
    private static int popupViewWidth;

    public static void showPopupWindowSpinner(final Context context, String title, View view, final String[] data, int currentIndex, int rightMargin, final onItemClickListener listener) {

        // Dismissing runs the old popup's dismiss listener, which may report that popup's current
        // index to its own listener.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // The title is written only to a TextView anchor; other views ignore it.
        if (title != null && title.length() > 0) {
            if (view instanceof TextView) {
                ((TextView) view).setText(title);
            }
        }

        isTouchOutSide = true;

        // A new list rather than clear(), so an older adapter keeps its own items.
        showDataList = new ArrayList<>();
        getShowData(data, currentIndex);

        // Must follow getShowData, since the height uses showDataList.size(), and must come before
        // the x calculation, since it sets popupViewWidth.
        popupWindow = initPopupLayout(context, view, data, currentIndex, listener);

        if (popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        popupWindow.setContentView(initPopupData(context, data, currentIndex, listener));

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Example: anchor at x=100, width 200, right margin 120px, popup width 300 gives x = 100 +
        // 200 + 120 - 300 = 120; y is the anchor's bottom edge.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() + rightMargin - popupViewWidth, location[1] + view.getHeight());
        popupWindow.setTouchable(true);


    }

    //新样式，宽度固定为120dp
    public static void showPopupWindowSpinnerNew(final Context context, String title, View view, final String[] data, int currentIndex, int rightMargin, final onItemClickListener listener) {

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (title != null && title.length() > 0) {
            if (view instanceof TextView) {
                ((TextView) view).setText(title);
            }
        }

        // Marks the anchor selected while the popup is open; the dismiss listener clears it.
        view.setSelected(true);

        isTouchOutSide = true;

        showDataList = new ArrayList<>();
        getShowData(data, currentIndex);

        // A fixed 120dp width skips the text-based width calculation.
        popupWindow = initPopupLayout(context, view, DensityUtils.dp2px(context, 120), data, currentIndex, listener);

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        popupWindow.setContentView(initPopupData(context, data, currentIndex, listener));

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int x;
        // Example: anchor left 50, width 300, popup 360px, 7dp = 21px. Right alignment gives 50 +
        // 300 - 360 - 21 = -31; centring gives max(21, 50 - 30) = 21, so the popup never starts
        // closer than 7dp to the screen's left edge.
        if (rightMargin == 0) {
            //靠右
            x = location[0] + view.getWidth() - popupViewWidth - DensityUtils.dp2px(context, 7);
        } else {
            x = Math.max(DensityUtils.dp2px(context, 7), location[0] + (view.getWidth() - popupViewWidth) / 2);
        }
        // Raised 3dp so the popup overlaps the anchor's bottom edge slightly.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x,
                location[1] + view.getHeight() - DensityUtils.dp2px(context, 3));
        popupWindow.setTouchable(true);
    }


    private static View initPopupData(Context context, final String[] data, final int currentIndex, final onItemClickListener listener) {

        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_view_spinner, null);


        ListView view_list = (ListView) popupView.findViewById(R.id.list_view);
        PopupAdapter adapter = new PopupAdapter(context, showDataList, currentIndex);
        view_list.setAdapter(adapter);

        view_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // Maps the shown position back to an index in data by matching text; with
                // duplicate strings the first match wins. If nothing matches, the click is only
                // tracked and the popup stays open.
                for (int i = 0; i < data.length; i++) {
                    if (showDataList.get(position).equals(data[i])) {
                        // listener is called without a null check here, so item clicks need a
                        // non-null listener.
                        listener.onItemClick(i, data[i]);
                        if (popupWindow.isShowing()) {
                            // Cleared before dismiss so the dismiss listener does not report
                            // currentIndex after this click.
                            isTouchOutSide = false;
                            popupWindow.dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }

        });

        return popupView;
    }


    private static CommonTopPopupWindow initPopupLayout(Context context, View view, String[] data, int currentIndex, final onItemClickListener listener) {

        return initPopupLayout(context, view, 0, data, currentIndex, listener);
    }

    /**
     * Estimates the popup size from the text: width from the widest measured string, height from
     * the row count plus extra lines for long strings.
     */
    private static CommonTopPopupWindow initPopupLayout(Context context, final View targetView, int popupWidth, final String[] data, final int currentIndex, final onItemClickListener listener) {
        Paint paint = new Paint();
        paint.setTextSize(DensityUtils.sp2px(context, 13));
        Rect rect = new Rect();
        int maxWidth = 0, height, maxLineCount = 0, maxLength = 0;
        // A null data array or a null element throws here.
        for (int i = 0; i < data.length; i++) {
            paint.getTextBounds(data[i], 0, data[i].length(), rect);
            maxWidth = Math.max(maxWidth, rect.width());
            maxLength = Math.max(maxLength, data[i].length());

            try {

                int length = data[i].getBytes("utf-8").length;

                // Extra lines from UTF-8 bytes plus characters, per 20: ten CJK characters give
                // (30 + 10) / 20 - 1 + 0 = 1, "ABC" gives 6 / 20 - 1 + 1 = 0, and an empty string
                // gives -1, which lowers the total.
                int lineCount = (length + data[i].length()) / 20 - 1 + ((length + data[i].length()) % 20 > 0 ? 1 : 0);
                maxLineCount += lineCount;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
        // rect is overwritten on each pass, so this is the bounds height of the last string; with
        // empty data it stays 0.
        height = rect.height();
        if (popupWidth == 0) {
            // Width 0 means size to content: the widest text plus 59dp.
            popupWidth = maxWidth + DensityUtils.dp2px(context, 59);  //因为paint字号是13，所以宽度还要留出来
        }

        popupViewWidth = popupWidth;

        // Example at density 3 with 3 items and no wrapped lines: 37dp * 3 = 333px, plus 0, plus
        // 60 - 3 = 57px, gives 390px.
        int showHeight1 = Math.round(DensityUtils.dp2pxF(context, 37) * showDataList.size());    //根据数据量展示高度
        int showHeight2 = Math.round((DensityUtils.dp2pxF(context, 3) + height) * maxLineCount); //根据展示文字换行行数设置高度
        int viewHeight = showHeight1 + showHeight2 + DensityUtils.dp2px(context, 20) - DensityUtils.dp2px(context, 1);     //布局文件的上下margin 加上阴影高度
        int defaultHeight = Math.round(DensityUtils.dp2pxF(context, 30) + (DensityUtils.dp2pxF(context, 25) + height) * 7);
        final CommonTopPopupWindow popupWindow = new CommonTopPopupWindow(popupWidth, viewHeight);
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focusable, together with the background set below, lets an outside touch dismiss the
        // popup.
        popupWindow.setFocusable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing without a picked item reports currentIndex again, but only when it
                // lies inside data; -1 gives no callback.
                targetView.setSelected(false);
                if (isTouchOutSide && listener != null) {
                    if (currentIndex >= 0 && currentIndex <= data.length - 1) {
                        listener.onItemClick(currentIndex, data[currentIndex]);
                    }
                }
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());      //要为popupWindow设置一个背景才有效
        return popupWindow;
    }

    /**
     * Appends every element of data; currentIndex is not used. Null or empty data leaves the list
     * empty, and callers create a new list first so items are not added twice.
     */
    private static void getShowData(String[] data, int currentIndex) {
        if (data == null || data.length == 0) {
            return;
        }

        for (int i = 0; i < data.length; i++) {
            showDataList.add(data[i]);
        }
    }


    public static void showGoNextPopupWindowSpinner(Context context, View view, final String[] data, int currentIndex, final onItemClickListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        isTouchOutSide = true;

        showDataList = new ArrayList<>();
        getShowData(data, currentIndex);

        // Width matches the anchor and height is fixed at 200dp. No dismiss listener is set, so an
        // outside dismiss reports nothing and leaves the anchor's selected state alone.
        popupWindow = new CommonTopPopupWindow(view.getWidth(), DensityUtils.dp2px(context, 200));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());      //要为popupWindow设置一个背景才有效

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.setContentView(initPopupData2(context, currentIndex, data, listener));
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Left-aligned with the anchor, directly below its bottom edge.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] + view.getHeight());
        popupWindow.setTouchable(true);
    }

    private static View initPopupData2(Context context, final int currentIndex, final String[] data, final onItemClickListener listener) {

        View peopupView = LayoutInflater.from(context).inflate(R.layout.popup_view_spinner_go_next, null);


        ListView view_list = (ListView) peopupView.findViewById(R.id.list_view);
        PopupAdapter2 adapter = new PopupAdapter2(context, data, currentIndex);
        view_list.setAdapter(adapter);

        view_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // position indexes data directly because PopupAdapter2 shows data unchanged;
                // listener must be non-null.
                listener.onItemClick(position, data[position]);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }

        });

        return peopupView;
    }

    /**
     * Shows the raw data array and marks the row at currentIndex with a selected state and a
     * visible check image.
     */
    static class PopupAdapter2 extends BaseAdapter {

        private int currentIndex = -1;
        private Context context;
        private String[] list;

        public PopupAdapter2(Context context, String[] list, int currentIndex) {
            this.context = context;
            this.list = list;
            this.currentIndex = currentIndex;
        }

        @Override
        public int getCount() {
            return list.length;
        }

        @Override
        public Object getItem(int position) {
            return list[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are inflated once and reused; the holder caches the looked-up views in the
            // row's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_popup_go_next, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.text.setText(CommonUtils.formatNull(list[position]));

            if (position == currentIndex) {
                holder.text.setSelected(true);
                holder.selected.setVisibility(View.VISIBLE);
            } else {
                holder.text.setSelected(false);
                // INVISIBLE keeps the image's space, so text in unmarked rows lines up with the
                // marked row.
                holder.selected.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }

        class ViewHolder {

            ImageView selected;
            TextView text;


            public ViewHolder(View view) {
                if (view != null) {
                    this.text = (TextView) view.findViewById(R.id.item_text);
                    selected = (ImageView) view.findViewById(R.id.selected);
                }
            }
        }

    }

    /**
     * Colours the row at currentIndex differently; positions match data indexes because
     * showDataList keeps data's order.
     */
    static class PopupAdapter extends BaseAdapter {

        private int currentIndex = -1;
        private Context context;
        private List<String> list;

        public PopupAdapter(Context context, List<String> list, int currentIndex) {
            this.context = context;
            this.list = list;
            this.currentIndex = currentIndex;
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
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_popup_window_spinner, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.text.setText(CommonUtils.formatNull(list.get(position)));

            // Both branches set a colour because a recycled row keeps whatever colour it had
            // before.
            if (position == currentIndex) {
                holder.text.setTextColor(context.getResources().getColor(R.color.color_e9575b));
            } else {
                holder.text.setTextColor(context.getResources().getColor(R.color.label_text_color));
            }

            return convertView;
        }

        class ViewHolder {

            TextView text;


            public ViewHolder(View view) {
                if (view != null) {
                    this.text = (TextView) view.findViewById(R.id.item_text);
                }
            }
        }

    }


    /**
     * index refers to the original data array passed to the show method, not to a list position.
     */
    public interface onItemClickListener {
        void onItemClick(int index, String content);
    }

    public interface onDismissListener {
        void onDismiss(boolean click, int position, String select);
    }
}
