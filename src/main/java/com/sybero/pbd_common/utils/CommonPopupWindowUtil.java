/*
 * Shows one shared drop-down list popup under an anchor view and reports the chosen index and text
 * through onItemClickListener. Most show methods dismiss any popup still open and copy the items
 * into showDataList. They then build the window in initPopupLayout, which sizes it from the
 * measured text and stores its width in popupViewWidth, and fill it in initPopupData with a
 * PopupAdapter. Finally they place it at screen coordinates worked out from the anchor and that
 * width. The go-next variant builds its own fixed-size window and uses PopupAdapter2 over the
 * array instead. All state is static and shared across calls.
 */
package com.sybero.pbd_common.utils;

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

import com.sybero.pbd_common.R;
import com.sybero.pbd_common.weight.view.CommonTopPopupWindow;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class CommonPopupWindowUtil {
    /**
     * Only one popup is tracked at a time; each show method dismisses the one still showing and
     * replaces this reference, and the click handlers dismiss whatever it holds when they run.
     */
    static CommonTopPopupWindow popupWindow;

    /**
     * Rows for the PopupAdapter being built; each show replaces it with a new list, so an adapter
     * made earlier keeps its own list. Both initPopupLayout (row count for height) and
     * initPopupData read it, so getShowData must fill it first.
     */
    private static List<String> showDataList = new ArrayList<>();
    /**
     * True from each show until a row is clicked; the dismiss listener reads it to tell a
     * dismissal without a pick, which reports currentIndex again, from one caused by a click,
     * which reports nothing extra.
     */
    private static boolean isTouchOutSide = true;

    /**
     * Written by initPopupLayout and read right after by the caller to position the window, so it
     * only describes the popup built last.
     */
    private static int popupViewWidth;

    public static void showPopupWindowSpinner(Context context, View view,
                                              final String[] data, final int currentIndex,
                                              final onItemClickListener listener) {
        // Right-aligns the popup with the anchor and then shifts it 40dp to the right; the
        // seven-argument overload holds the x formula.
        showPopupWindowSpinner(context, "", view, data, currentIndex, DensityUtils.dp2px(context, 40), listener);
    }

    public static void showPopupWindowSpinner(Context context, String defaultText, View view,
                                              final String[] data, final int currentIndex,
                                              final onItemClickListener listener) {
        showPopupWindowSpinner(context, defaultText, view, data, currentIndex, DensityUtils.dp2px(context, 40), listener);
    }

    /**
     * 右边一列下拉
     */
    public static void showPopupWindowSpinnerRight(Context context, View view,
                                                   final String[] data, final int currentIndex,
                                                   final onItemClickListener listener) {
        // An offset of 0 makes the popup's right edge line up exactly with the anchor's right
        // edge.
        showPopupWindowSpinner(context, "", view, data, currentIndex, 0, listener);
    }

    public static void showPopupWindowSpinnerRight(Context context, String defaultText, View view,
                                                   final String[] data, final int currentIndex,
                                                   final onItemClickListener listener) {
        showPopupWindowSpinner(context, defaultText, view, data, currentIndex, 0, listener);
    }

    public static void showPopupWindowSpinnerNew(Context context, View view,
                                                 final String[] data, final int currentIndex,
                                                 final onItemClickListener listener) {
        // Any non-zero offset, such as this 40dp, selects the centred placement in the
        // seven-argument New overload; its size is not used there.
        showPopupWindowSpinnerNew(context, "", view, data, currentIndex, DensityUtils.dp2px(context, 40), listener);
    }

    public static void showPopupWindowSpinnerNew(Context context, String defaultText, View view,
                                                 final String[] data, final int currentIndex,
                                                 final onItemClickListener listener) {
        showPopupWindowSpinnerNew(context, defaultText, view, data, currentIndex, DensityUtils.dp2px(context, 40), listener);
    }

    /**
     * 右边一列下拉
     */
    public static void showPopupWindowSpinnerRightNew(Context context, View view,
                                                      final String[] data, final int currentIndex,
                                                      final onItemClickListener listener) {
        // Zero offset selects the right-aligned placement, inset 7dp from the anchor's right edge.
        showPopupWindowSpinnerNew(context, "", view, data, currentIndex, 0, listener);
    }

    public static void showPopupWindowSpinnerRightNew(Context context, String defaultText, View view,
                                                      final String[] data, final int currentIndex,
                                                      final onItemClickListener listener) {
        showPopupWindowSpinnerNew(context, defaultText, view, data, currentIndex, 0, listener);
    }

    /**
     * 居中显示PopupWindow
     */
    public static void showPopupWindowSpinnerCenter(Context context, View view,
                                                    final String[] data, final int currentIndex,
                                                    final onItemClickListener listener) {
        // Dismissing a popup that is still open runs its dismiss listener while isTouchOutSide is
        // still true, so that older popup may report its own current index before the new one is
        // built.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        isTouchOutSide = true;
        showDataList = new ArrayList<>();
        getShowData(data, currentIndex);
        popupWindow = initPopupLayout(context, view, data, currentIndex, listener);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.setContentView(initPopupData(context, data, currentIndex, listener));

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Centres the popup under the anchor: an anchor at x 100 that is 200px wide, with a 150px
        // popup, gives 100 + (200 - 150) / 2 = 125.
        int x = location[0] + (view.getWidth() - popupViewWidth) / 2;
        // The popup's top sits on the anchor's bottom edge; with Gravity.NO_GRAVITY, x and y are
        // absolute screen coordinates.
        int y = location[1] + view.getHeight();

        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
        popupWindow.setTouchable(true);
    }

    public static void showPopupWindowSpinner(Context context, String defaultText, View view,
                                              final String[] data, final int currentIndex,
                                              final int xOffset, final onItemClickListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Only a non-empty default text replaces the anchor's text, and only when the anchor is a
        // TextView; the shorter overloads pass an empty string, so they leave the text alone.
        if (defaultText != null && defaultText.length() > 0 && view instanceof TextView) {
            ((TextView) view).setText(defaultText);
        }
        isTouchOutSide = true;
        showDataList = new ArrayList<>();
        getShowData(data, currentIndex);
        popupWindow = initPopupLayout(context, view, data, currentIndex, listener);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.setContentView(initPopupData(context, data, currentIndex, listener));

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Right-aligns and then shifts by xOffset: an anchor at x 100, 200px wide, with a 150px
        // popup and offset 0 gives 150, so both right edges end at 300; an offset of 120px moves
        // it to 270.
        int x = location[0] + view.getWidth() + xOffset - popupViewWidth;
        int y = location[1] + view.getHeight();

        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
        popupWindow.setTouchable(true);
    }

    public static void showPopupWindowSpinnerNew(Context context, String defaultText, View view,
                                                 final String[] data, final int currentIndex,
                                                 final int xOffset, final onItemClickListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (defaultText != null && defaultText.length() > 0 && view instanceof TextView) {
            ((TextView) view).setText(defaultText);
        }
        // Marks the anchor selected while the popup is open; the dismiss listener set in
        // initPopupLayout clears it again.
        view.setSelected(true);
        isTouchOutSide = true;
        showDataList = new ArrayList<>();
        getShowData(data, currentIndex);
        // Passes 120dp as minWidth, which in initPopupLayout replaces the measured width outright,
        // so every popup from this path is 120dp wide.
        popupWindow = initPopupLayout(context, view, DensityUtils.dp2px(context, 120), data, currentIndex, listener);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.setContentView(initPopupData(context, data, currentIndex, listener));

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x;
        // Here xOffset works only as a switch: zero right-aligns with a 7dp inset, and anything
        // else centres the popup but keeps its left edge at least 7dp from the screen's left.
        if (xOffset == 0) {
            x = location[0] + view.getWidth() - popupViewWidth - DensityUtils.dp2px(context, 7);
        } else {
            x = Math.max(DensityUtils.dp2px(context, 7), location[0] + (view.getWidth() - popupViewWidth) / 2);
        }
        // Raised 3dp so the popup slightly overlaps the anchor's bottom edge.
        int y = location[1] + view.getHeight() - DensityUtils.dp2px(context, 3);

        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
        popupWindow.setTouchable(true);
    }

    /**
     * Builds the list content over showDataList, highlighting currentIndex. A click sets
     * isTouchOutSide to false before dismissing, so the dismiss listener does not also report
     * currentIndex, and then reports the clicked row.
     */
    private static View initPopupData(Context context, final String[] data, final int currentIndex,
                                      final onItemClickListener listener) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.common_popup_view_spinner, null);
        ListView popupViewLv = popupView.findViewById(R.id.list_view);
        PopupAdapter adapter = new PopupAdapter(context, showDataList, currentIndex);
        popupViewLv.setAdapter(adapter);
        popupViewLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are copied from data in order, so the clicked position is the data index,
                // even with duplicate entries.
                for (int i = 0; i < data.length; i++) {
                    if (i == position) {
                        if (popupWindow.isShowing()) {
                            isTouchOutSide = false;
                            popupWindow.dismiss();
                        }
                        listener.onItemClick(i, data[i]);
                        SensorsDataAutoTrackHelper.trackListView(parent , view , position);
                        return;
                    }
                }
                // Reached only when position lies outside data, so the click is still tracked but
                // there is no listener call and no dismissal.
                SensorsDataAutoTrackHelper.trackListView(parent , view , position);
            }
        });
        // No list dividers; PopupAdapter draws its own bottom line on each row instead.
        popupViewLv.setDividerHeight(0);
        popupViewLv.setFooterDividersEnabled(false);
        return popupView;
    }

    /**
     * Zero minWidth makes the width follow the widest measured text.
     */
    private static CommonTopPopupWindow initPopupLayout(Context context, final View target, final String[] data,
                                                        final int currentIndex, final onItemClickListener listener) {
        return initPopupLayout(context, target, 0, data, currentIndex, listener);
    }

    /**
     * Measures each item at 13sp to size the window, then sets up focus, animation and a dismiss
     * listener. That listener clears the anchor's selected state and, after a dismissal with no
     * row click, reports currentIndex when it lies inside data.
     */
    private static CommonTopPopupWindow initPopupLayout(final Context context, final View target, int minWidth, final String[] data,
                                                        final int currentIndex, final onItemClickListener listener) {
        Paint paint = new Paint();
        paint.setTextSize(DensityUtils.sp2px(context, 13));
        Rect rect = new Rect();
        int maxTextWidth = 0;
        int maxTextLength = 0;
        int itemHeight = 0;
        for (int i = 0; i < data.length; i++) {
            // rect is overwritten on each pass, so the textHeight read after the loop comes from
            // the last item.
            paint.getTextBounds(data[i], 0, data[i].length(), rect);
            maxTextWidth = Math.max(maxTextWidth, rect.width());
            maxTextLength = Math.max(maxTextLength, data[i].length());
            try {
                // For each item this adds (chars + UTF-8 bytes) / 20 - 1, plus one if there is a
                // remainder: ten three-byte characters give 10 + 30 = 40, so 2 - 1 + 0 = 1; a
                // three-letter ASCII word gives 6, so 0 - 1 + 1 = 0.
                int len = data[i].getBytes("utf-8").length;
                // extra wrapped lines, estimated from character and byte counts
                itemHeight += ((data[i].length() + len) / 20 - 1) + ((data[i].length() + len) % 20 > 0 ? 1 : 0);
            } catch (UnsupportedEncodingException e) {
                // Java guarantees UTF-8 support, so this catch is not reached in practice; if it
                // were, that item would add nothing to itemHeight.
                e.printStackTrace();
            }
        }
        int textHeight = rect.height();
        if (minWidth == 0) {
            // Adds 59dp of padding to the widest text.
            popupViewWidth = maxTextWidth + DensityUtils.dp2px(context, 59);
        } else {
            popupViewWidth = minWidth;
        }
        // Each row gets the text height plus 26dp, each estimated extra line adds 3dp, and 16dp is
        // added once: with 20px text, density 3 and two rows with no extra lines this is round((20
        // + 78) * 2) + 0 + 48 = 244px.
        int height = Math.round((textHeight + DensityUtils.dp2pxF(context, 26)) * showDataList.size())
                + Math.round(DensityUtils.dp2pxF(context, 3) * itemHeight) + DensityUtils.dp2px(context, 16);
        CommonTopPopupWindow popupWindow = new CommonTopPopupWindow(popupViewWidth, height);
        popupWindow.setAnimationStyle(R.style.CommonPopupWindowAnimation);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A focusable window with a non-null background, set below, closes on outside touches or
        // the back key, and those dismissals take the isTouchOutSide path.
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                target.setSelected(false);
                // A currentIndex of -1 or past the end of data reports nothing.
                if (isTouchOutSide && listener != null && currentIndex >= 0 && currentIndex <= data.length - 1) {
                    listener.onItemClick(currentIndex, data[currentIndex]);
                }
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        return popupWindow;
    }

    /**
     * Appends data to showDataList in order; null or empty data leaves the list empty.
     * currentIndex is not used here.
     */
    private static void getShowData(String[] data, int currentIndex) {
        if (data == null || data.length == 0) return;
        for (int i = 0; i < data.length; i++) {
            showDataList.add(data[i]);
        }
    }

    public interface onItemClickListener {
        void onItemClick(int index, String value);
    }

    public interface onDismissListener {
        void onDismiss(boolean isTouchOutSide, int currentIndex, String currentText);
    }

    /**
     * Renders the showDataList rows, giving the currentIndex row the highlight colour and every
     * other row the other colour, and hiding the bottom line on the last row.
     */
    static class PopupAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;
        private int currentIndex = -1;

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
            // Reuses recycled row views; the ViewHolder kept in the tag avoids repeating
            // findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.common_list_item_popup_window_spinner, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            viewHolder.text.setText(CommonUtils.formatNull(list.get(position)));
            // Both branches set the colour because a recycled view may still carry another row's
            // colour; the line visibility below is reset for the same reason.
            if (position == currentIndex) {
                viewHolder.text.setTextColor(context.getResources().getColor(R.color.common_e9575b));
            } else {
                viewHolder.text.setTextColor(context.getResources().getColor(R.color.common_333_color));
            }
            if (position == list.size() - 1) {
                viewHolder.bottomLine.setVisibility(View.GONE);
            } else {
                viewHolder.bottomLine.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        class ViewHolder {
            TextView text;
            View bottomLine;

            public ViewHolder(View view) {
                if (view != null) {
                    text = view.findViewById(R.id.item_text);
                    bottomLine = view.findViewById(R.id.bottom_line);
                }
            }
        }
    }

    /**
     * Unlike the other show methods, this window is as wide as the anchor and 200dp tall and
     * starts at the anchor's left edge. It has no dismiss listener, so closing it without a pick
     * reports nothing and leaves the anchor's selected state unchanged.
     */
    public static void showGoNextPopupWindowSpinner(Context context, View view, final String[] data,
                                                    final int currentIndex, final onItemClickListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        isTouchOutSide = true;

        showDataList = new ArrayList<>();
        getShowData(data, currentIndex);
        popupWindow = new CommonTopPopupWindow(view.getWidth(), DensityUtils.dp2px(context, 200));
        popupWindow.setAnimationStyle(R.style.CommonPopupWindowAnimation);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.setContentView(initPopupData2(context, currentIndex, data, listener));

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1] + view.getHeight();

        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
        popupWindow.setTouchable(true);
    }

    /**
     * Uses data directly through PopupAdapter2 rather than showDataList. The listener runs before
     * the window is dismissed, and position indexes data directly.
     */
    private static View initPopupData2(Context context, int currentIndex, final String[] data, final onItemClickListener listener) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.common_popup_view_spinner_go_next, null);
        ListView popupViewLv = popupView.findViewById(R.id.list_view);
        PopupAdapter2 adapter = new PopupAdapter2(context, data, currentIndex);
        popupViewLv.setAdapter(adapter);
        popupViewLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemClick(position, data[position]);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                SensorsDataAutoTrackHelper.trackListView(parent , view , position);
            }
        });
        return popupView;
    }

    /**
     * Marks the currentIndex row by selecting its text and showing the selected image; other rows
     * use INVISIBLE, so the image keeps its space and the text stays aligned.
     */
    static class PopupAdapter2 extends BaseAdapter {
        private Context context;
        private String[] list;
        private int currentIndex = -1;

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
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.common_list_item_popup_go_next, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            viewHolder.text.setText(CommonUtils.formatNull(list[position]));
            if (position == currentIndex) {
                viewHolder.text.setSelected(true);
                viewHolder.selected.setVisibility(View.VISIBLE);
            } else {
                viewHolder.text.setSelected(false);
                viewHolder.selected.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }

        class ViewHolder {
            TextView text;
            ImageView selected;

            public ViewHolder(View view) {
                if (view != null) {
                    text = view.findViewById(R.id.item_text);
                    selected = view.findViewById(R.id.selected);
                }
            }
        }
    }
}
