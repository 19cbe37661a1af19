/*
 * Shows one dropdown list popup below a caller's view and reports the chosen entry through
 * onItemClickListener. Each show method follows the same path: it dismisses any popup still open
 * and copies the entries into showDataList. It then builds a CommonTopPopupWindow sized by
 * measuring the texts, which also records popupViewWidth. Next it sets a ListView content whose
 * adapter reads showDataList, computes a screen x from the anchor's location and popupViewWidth,
 * and shows the popup under the anchor. The static fields are shared by all calls, so only one
 * popup is tracked at a time, and popupViewWidth must be written before x is computed. The plain
 * and new styles report the preselected entry again when the popup closes without a pick, unless a
 * caller sets its own dismiss listener; the blue and go-next styles report only clicks.
 */
package com.dz.base.utils;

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

import com.dz.base.R;
import com.sybero.pbd_common.weight.view.CommonTopPopupWindow;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * All methods are static, and state carries from one call to the next through the static fields
 * below.
 */
public class PopupWindowUtil {
	
	/**
	 * Entries of the popup being built. The adapters keep a reference to this list object, so each
	 * show call assigns a fresh list before filling it, and the list held by any earlier adapter
	 * stays untouched.
	 */
	private static List<String> showDataList = new ArrayList<>();
	/**
	 * True until an item click sets it false just before dismissing. The dismiss listener from
	 * initPopupLayout reads it to tell a pick from any other close, and each show call resets it
	 * to true.
	 */
	private static boolean isTouchOutSide = true;
	/**
	 * Width in pixels of the window built last. initPopupLayout and initPopupLayout_new write it,
	 * and the show methods read it to place the popup's left edge.
	 */
	private static int popupViewWidth;
	
	/**
	 * PopupWindow隐藏监听
	 **/
	public interface onDismissListener {
		void onDismiss(boolean isTouchOutSide, int position, String str);
	}
	
	/**
	 * popupWindow 的 item监听
	 **/
	public interface onItemClickListener {
		void onItemClick(int position, String str);
	}
	
	
	/**
	 * 底部阴影滑动PopupWindow
	 *
	 * @param context     上下文
	 * @param view        展示PopupWindow组件
	 * @param data        展示数据
	 * @param currentItem Item选中下标
	 * @param listener    点击监听
	 */
	public static void showPopupWindowSpinner(Context context, View view, String[] data, int currentItem, onItemClickListener listener) {
		// The 40dp passed as xMargin puts the popup's right edge 40dp past the anchor's right
		// edge, because the full method adds xMargin to that edge.
		showPopupWindowSpinner(context, "", view, data, currentItem, DensityUtils.dp2px(context, 40), listener);
	}
	
	public static void showPopupWindowSpinner(Context context, String topText, View view, String[] data, int currentItem, onItemClickListener listener) {
		showPopupWindowSpinner(context, topText, view, data, currentItem, DensityUtils.dp2px(context, 40), listener);
	}
	
	
	/**
	 * 贴组件右侧阴影滑动PopupWindow
	 *
	 * @param context     上下文
	 * @param view        展示PopupWindow组件
	 * @param data        展示数据
	 * @param currentItem Item选中下标
	 * @param listener    点击监听
	 */
	public static void showPopupWindowSpinnerRight(Context context, View view, String[] data, int currentItem, onItemClickListener listener) {
		// An xMargin of 0 lines the popup's right edge up with the anchor's right edge.
		showPopupWindowSpinner(context, "", view, data, currentItem, 0, listener);
	}
	
	public static void showPopupWindowSpinnerRight(Context context, String topText, View view, String[] data, int currentItem, onItemClickListener listener) {
		showPopupWindowSpinner(context, topText, view, data, currentItem, 0, listener);
	}
	
	/**
	 * 新样式居中PopupWindow
	 *
	 * @param context     上下文
	 * @param view        展示PopupWindow组件
	 * @param data        展示数据
	 * @param currentItem Item选中下标
	 * @param listener    点击监听
	 */
	public static void showPopupWindowSpinnerNew(Context context, View view, String[] data, int currentItem, onItemClickListener listener) {
		// In the new style only zero versus non-zero matters for xMargin. This 40dp selects
		// centring under the anchor and is not used as an offset.
		showPopupWindowSpinnerNew(context, "", view, data, currentItem, DensityUtils.dp2px(context, 40), listener);
	}

	/**
	 * 蓝色样式PopupWindow
	 * @param context
	 * @param view
	 * @param showData
	 * @param currentItem
	 * @param listener
	 */
	public static void showPopupWindowSpinnerNew_Blue_bg(Context context, View view, String[] showData, int currentItem, onItemClickListener listener) {
		// Same centring choice as the new style, but with the blue layouts, a fixed 150dp width
		// and no repeat report of the preselected entry on close.
		showPopupWindowSpinnerNew_BlueBg(context, "", view, showData, currentItem, DensityUtils.dp2px(context, 40), listener);
	}

	public static void showPopupWindowSpinnerNew(Context context, String topText, View view, String[] data, int currentItem, onItemClickListener listener) {
		showPopupWindowSpinnerNew(context, topText, view, data, currentItem, DensityUtils.dp2px(context, 40), listener);
	}
	
	/**
	 * 新样式右侧滑动PopupWindow
	 *
	 * @param context     上下文
	 * @param view        展示PopupWindow组件
	 * @param data        展示数据
	 * @param currentItem Item选中下标
	 * @param listener    点击监听
	 */
	public static void showPopupWindowSpinnerRightNew(Context context, View view, String[] data, int currentItem, onItemClickListener listener) {
		// Passing 0 selects right alignment, 7dp in from the anchor's right edge.
		showPopupWindowSpinnerNew(context, "", view, data, currentItem, 0, listener);
	}
	
	
	public static void showPopupWindowSpinnerRightNew(Context context, String topText, View view, String[] data, int currentItem, onItemClickListener listener) {
		showPopupWindowSpinnerNew(context, topText, view, data, currentItem, 0, listener);
	}

	
	/**
	 * @param context
	 * @param topText     上方显示的文字
	 * @param view        控件
	 * @param data        列表数据源
	 * @param currentItem 选中的item
	 * @param xMargin     PopupWindow的左右位移
	 *                    0：右对齐
	 * @param listener    item的点击事件
	 */
	public static void showPopupWindowSpinner(Context context, String topText, View view, String[] data, int currentItem, int xMargin, onItemClickListener listener) {
		int[] location;
		
		// Dismissing the previous popup runs that popup's dismiss listener. isTouchOutSide is
		// still true while a popup is open, so a plain or new-style popup replaced here reports
		// its preselected entry before the new one opens.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		if (topText != null && topText.length() > 0) {
			// The anchor's text is replaced only when the anchor is a TextView and topText is
			// non-empty. The empty string passed by the short overloads leaves the text as it is.
			if (view instanceof TextView) ((TextView) view).setText(topText);
		}
		
		isTouchOutSide = true;
		// showDataList must be filled before initPopupLayout, because that method takes the height
		// from its size.
		showDataList = new ArrayList<String>();
		getShowData(data, currentItem);//获取列表数据源
		// With no width given, initPopupLayout sizes the window to the widest text plus 59dp. This
		// call also sets popupViewWidth, which the position below uses.
		popupWindow = initPopupLayout(context, view, data, currentItem, listener);
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		// The click handler dismisses through the static popupWindow, so the field must already
		// point at this window; the assignment above ensures that.
		popupWindow.setContentView(initPopupData(context, data, currentItem, listener));
		location = new int[2];
		view.getLocationOnScreen(location);
		// x puts the popup's right edge at the anchor's right edge plus xMargin, and y at the
		// anchor's bottom. For example, an anchor at x 100 with width 200, xMargin 80px and
		// popupViewWidth 240 gives 200 + 100 + 80 - 240 = 140.
		popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
				view.getWidth() + location[0] + xMargin - popupViewWidth, view.getHeight() + location[1]);
		popupWindow.setTouchable(true);
	}
	
	/**
	 * 新样式列表
	 *
	 * @param context     上下文
	 * @param topText     控件上方文字
	 * @param view        展示 PopupWindow 控件
	 * @param data        展示数据
	 * @param currentItem 选中下标
	 * @param xMargin     对齐方式：0 右对齐，其他水平居中
	 * @param listener    item点击监听
	 */
	public static void showPopupWindowSpinnerNew(Context context, String topText, View view, String[] data, int currentItem, int xMargin, onItemClickListener listener) {
		int[] location;
		
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		if (topText != null && topText.length() > 0) {
			if (view instanceof TextView) ((TextView) view).setText(topText);
		}
		// Marks the anchor selected while the popup is open; the dismiss listener set in
		// initPopupLayout clears it.
		view.setSelected(true);
		
		isTouchOutSide = true;
		showDataList = new ArrayList<String>();
		getShowData(data, currentItem);//获取列表数据源
		// The width is fixed at 120dp, so the text measurement only affects the height here.
		popupWindow = initPopupLayout(context, view, DensityUtils.dp2px(context, 120), data, currentItem, listener);
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		popupWindow.setContentView(initPopupData(context, data, currentItem, listener));
		location = new int[2];
		view.getLocationOnScreen(location);
		// xMarign=0 为右对齐，其他为自动居中
		int x = xMargin == 0 ? location[0] + view.getWidth() - popupViewWidth - DensityUtils.dp2px(context, 7) :
				Math.max(DensityUtils.dp2px(context, 7), location[0] + (view.getWidth() - popupViewWidth) / 2);
		// Right alignment puts the popup's right edge 7dp inside the anchor's right edge.
		// Otherwise the popup is centred under the anchor but never closer than 7dp to the
		// screen's left edge. At 1px per dp, an anchor at 100 with width 100 and a 120px popup
		// gives 100 + (100 - 120) / 2 = 90. The y value raises the popup 3dp into the anchor's
		// bottom.
		popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
				x, view.getHeight() + location[1] - DensityUtils.dp2px(context, 3));
		popupWindow.setTouchable(true);
	}
	
	/**
	 * 新样式列表
	 *
	 * @param context     上下文
	 * @param topText     控件上方文字
	 * @param view        展示 PopupWindow 控件
	 * @param data        展示数据
	 * @param currentItem 选中下标
	 * @param xMargin     对齐方式：0 右对齐，其他水平居中
	 * @param width       PopupWindow宽度(dp)
	 * @param listener    item点击监听
	 */
	public static void showPopupWindowSpinnerNew(Context context, String topText, View view, String[] data, int currentItem, int xMargin, int width, onItemClickListener listener) {
		showPopupWindowSpinnerNew(context, topText, view, data, currentItem, xMargin, width, listener, null);
	}
	
	/**
	 * 新样式列表
	 *
	 * @param context         上下文
	 * @param topText         控件上方文字
	 * @param view            展示 PopupWindow 控件
	 * @param data            展示数据
	 * @param currentItem     选中下标
	 * @param xMargin         对齐方式：0 右对齐，其他水平居中
	 * @param width           PopupWindow宽度(dp)
	 * @param listener        item点击监听
	 * @param dismissListener 隐藏监听
	 */
	public static void showPopupWindowSpinnerNew(Context context, String topText, View view, String[] data, int currentItem, int xMargin, int width, onItemClickListener listener, PopupWindow.OnDismissListener dismissListener) {
		int[] location;
		
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		if (topText != null && topText.length() > 0) {
			if (view instanceof TextView) ((TextView) view).setText(topText);
		}
		view.setSelected(true);
		
		isTouchOutSide = true;
		showDataList = new ArrayList<String>();
		getShowData(data, currentItem);//获取列表数据源
		// width arrives in dp and is converted to pixels before sizing.
		popupWindow = initPopupLayout(context, view, DensityUtils.dp2px(context, width), data, currentItem, listener);
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		popupWindow.setContentView(initPopupData(context, data, currentItem, listener));

		// If CommonTopPopupWindow keeps PopupWindow's single dismiss listener, this one replaces
		// the listener from initPopupLayout. In that case the anchor is not deselected and no
		// preselected entry is reported on close.
		if (dismissListener != null && popupWindow != null) {
			popupWindow.setOnDismissListener(dismissListener);
		}

		location = new int[2];
		view.getLocationOnScreen(location);
		// xMarign=0 为右对齐，其他为自动居中
		int x = xMargin == 0 ? location[0] + view.getWidth() - popupViewWidth - DensityUtils.dp2px(context, 7) :
				Math.max(DensityUtils.dp2px(context, 7), location[0] + (view.getWidth() - popupViewWidth) / 2);
		
		// Same x rule as in showPopupWindowSpinnerNew; here popupViewWidth comes from the
		// requested width.
		popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
				x, view.getHeight() + location[1] - DensityUtils.dp2px(context, 3));
		popupWindow.setTouchable(true);
	}

	/**
	 * 新样式列表
	 *
	 * @param context     上下文
	 * @param topText     控件上方文字
	 * @param view        展示 PopupWindow 控件
	 * @param showData    展示数据
	 * @param currentItem 选中下标
	 * @param xMargin     对齐方式：0 右对齐，其他水平居中
	 * @param listener    item点击监听
	 */
	public static void showPopupWindowSpinnerNew_BlueBg(Context context, String topText, View view, String[] showData, int currentItem, int xMargin, onItemClickListener listener) {
		int[] location;

		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		if (topText != null && topText.length() > 0) {
			if (view instanceof TextView) ((TextView) view).setText(topText);
		}
		view.setSelected(true);

		isTouchOutSide = true;
		showDataList = new ArrayList<String>();
		getShowData(showData, currentItem);//获取列表数据源
		// The width is fixed at 150dp. This style pairs with initPopupDataNew, whose adapter
		// highlights no row.
		popupWindow = initPopupLayout_new(context, view, DensityUtils.dp2px(context, 150), showData, currentItem, listener);
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		popupWindow.setContentView(initPopupDataNew(context, showData, currentItem, listener));
		location = new int[2];
		view.getLocationOnScreen(location);
		// xMarign=0 为右对齐，其他为自动居中
		int x = xMargin == 0 ? location[0] + view.getWidth() - popupViewWidth - DensityUtils.dp2px(context, 7) :
				Math.max(DensityUtils.dp2px(context, 7), location[0] + (view.getWidth() - popupViewWidth) / 2);

		// The extra 15 is in raw pixels, not dp, so this downward shift varies with screen
		// density.
		popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
				x, view.getHeight() + location[1] + 15 - DensityUtils.dp2px(context, 3));
		popupWindow.setTouchable(true);
	}

	/**
	 * 列表点击: reports the clicked entry and closes the popup
	 */
	private static AdapterView.OnItemClickListener spinnerItemClick(final String[] data, final onItemClickListener listener) {
		// The plain, new and blue styles share this handler. popupWindow is read when the click
		// happens, so it refers to whichever popup is current at that moment.
		return new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
				// showDataList is a copy of data in the same order, so the clicked position is the
				// index reported, also for duplicate entries.
				if (position < data.length) {
					// The listener hears the pick before the window closes.
					listener.onItemClick(position, data[position]);
					if (popupWindow.isShowing()) {
						// Cleared before dismiss so the dismiss listener from initPopupLayout sees
						// a real pick and does not also report currentItem. With these two steps
						// reversed, one click would be reported twice.
						isTouchOutSide = false;
						popupWindow.dismiss();
					}
					// The click is passed to the analytics helper only after the callback and the
					// dismiss.
					SensorsDataAutoTrackHelper.trackListView(parent, view, position);
					return;
				}
				// A position at or past data's length is only tracked; it gets no callback and no
				// dismiss.
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		};
	}

	/**
	 * 初始化popup内容
	 *
	 * @param context     上下文
	 * @param data        展示文本
	 * @param currentItem 选中下标
	 * @param listener    点击监听
	 * @return 列表视图
	 */
	private static View initPopupData(Context context, final String[] data, int currentItem, final onItemClickListener listener) {
		View pView = LayoutInflater.from(context).inflate(R.layout.popup_view_spinner, null);
		ListView listView = pView.findViewById(R.id.list_view);
		// The adapter keeps a reference to showDataList, so the list must be filled before this
		// point. currentItem chooses the highlighted row.
		listView.setAdapter(new PopupAdapter(context, showDataList, currentItem));
		// Click positions are checked against data, while the rows come from showDataList;
		// getShowData keeps the two the same length.
		listView.setOnItemClickListener(spinnerItemClick(data, listener));
		return pView;
	}
	
	/**
	 * 初始化popup内容
	 *
	 * @param context     上下文
	 * @param data        展示文本
	 * @param currentItem 选中下标
	 * @param listener    点击监听
	 * @return 列表视图
	 */
	private static View initPopupDataNew(Context context, final String[] data, int currentItem, final onItemClickListener listener) {
		View pView = LayoutInflater.from(context).inflate(R.layout.popup_view_spinner_blue_new, null);
		ListView listView = pView.findViewById(R.id.list_view);
		// Works like initPopupData but with the blue layout. PopupNewAdapter takes currentItem yet
		// colours no row.
		listView.setAdapter(new PopupNewAdapter(context, showDataList, currentItem));
		listView.setOnItemClickListener(spinnerItemClick(data, listener));
		return pView;
	}
	
	
	/**
	 * 当前展示的PopupWindow
	 */
	static CommonTopPopupWindow popupWindow;
	
	///////////////////////////////////////////////////////////////////////////////
	// 获取列表里面的最长的文字一行的最大值，然后设置PopupWindow的宽度
	///////////////////////////////////////////////////////////////////////////////
	private static CommonTopPopupWindow initPopupLayout(Context context, View view, String[] data, int currentItem, final onItemClickListener listener) {
		// A width of 0 tells the full overload to size the window from the measured text.
		return initPopupLayout(context, view, 0, data, currentItem, listener);
	}
	
	/**
	 * Measures each entry at 13sp to derive the window size, stores the width in popupViewWidth
	 * and installs the dismiss handling used by the plain and new styles. showDataList must
	 * already be filled, because the row count comes from it.
	 */
	private static CommonTopPopupWindow initPopupLayout(final Context context, final View view, int width, final String[] data, final int currentItem, final onItemClickListener listener) {
		// 取出列表里面的字体的最大值
		int iMaxHeight = 0;
		int iMaxWidth = 0;
		int iMaxLength = 0;
		int iMaxLines = 0;
		// Padding is added once to the total height.
		int padding = DensityUtils.dp2px(context, 20);
		Paint paint = new Paint();
		paint.setTextSize(DensityUtils.sp2px(context, 13));
		Rect rect = new Rect();
		// Each text is measured on its own. rect is reused and ends the loop holding the last
		// entry's bounds.
		for (int i = 0; i < data.length; i++) {
			paint.getTextBounds(data[i], 0, data[i].length(), rect);
			iMaxHeight = Math.max(iMaxHeight, rect.height());
			iMaxWidth = Math.max(iMaxWidth, rect.width());    // 最大字体的宽,包括英文宽度
			iMaxLength = Math.max(iMaxLength, data[i].length());// 最大字数
			try {
				// 按字数加字节数每20折一行，累计额外行数
				int byteLength = data[i].getBytes("utf-8").length;
				// Worked numbers: "abc" gives 3 + 3 = 6, so 0 - 1 + 1 = 0 extra lines. Ten
				// characters of three UTF-8 bytes each give 10 + 30 = 40, so 2 - 1 + 0 = 1. An
				// empty string gives 0 - 1 + 0 = -1.
				iMaxLines += (data[i].length() + byteLength) / 20 - 1 + ((data[i].length() + byteLength) % 20 > 0 ? 1 : 0);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		
		// This is the tallest text bounds height measured. With empty data it stays 0.
		iMaxHeight = Math.max(iMaxHeight, rect.height());
		
		// Only a width of zero is auto-sized, to the widest text plus 59dp. For example, 180px of
		// text at 2px per dp becomes 180 + 118 = 298.
		if (width == 0) {
			width = iMaxWidth + DensityUtils.dp2px(context, 59);
		}
		
		popupViewWidth = width;
		// The row count comes from showDataList, not data, which is why getShowData must run
		// first.
		int height = Math.round(DensityUtils.dp2pxF(context, 37) * showDataList.size());// 每个item37dp
		int textHeight = Math.round((iMaxHeight + DensityUtils.dp2pxF(context, 3)) * iMaxLines);// 每一行文字间距3dp
		// At 2px per dp, three entries with no extra lines give 3 * 74 = 222, plus 0 text height,
		// plus 40 padding, minus 2, for 260px.
		int viewHeight = height + textHeight + padding - DensityUtils.dp2px(context, 1);
		// The cap is ten rows of text height plus 37dp, plus 30dp. With 20px text at 2px per dp
		// that is (20 + 74) * 10 + 60 = 1000px, so the 260px above is kept.
		viewHeight = Math.min(viewHeight, Math.round((iMaxHeight + DensityUtils.dp2pxF(context, 37)) * 10 + DensityUtils.dp2pxF(context, 30)));
		CommonTopPopupWindow window = new CommonTopPopupWindow(width, viewHeight);
		window.setAnimationStyle(R.style.PopupWindowAnimation);
		window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// On Android, a focusable popup with a background drawable closes on a touch outside it.
		// That close is what reaches the isTouchOutSide branch below.
		window.setFocusable(true);
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				view.setSelected(false);
				// Only a close not caused by a list click gets here, and the preselected entry is
				// then reported as if it had been chosen.
				if (isTouchOutSide) {
					// A negative or too-large currentItem, such as -1 for no selection, skips the
					// callback.
					if (listener != null && currentItem >= 0 && currentItem <= data.length - 1) {
						listener.onItemClick(currentItem, data[currentItem]);
					}
				}
			}
		});
		window.setBackgroundDrawable(new BitmapDrawable());
		
		return window;
	}
	
	/**
	 * Builds the blue-style window from the same text measurement as initPopupLayout, with its own
	 * height rule below.
	 */
	private static CommonTopPopupWindow initPopupLayout_new(Context context, final View view, int width, String[] data, int currentItem, onItemClickListener listener) {
		// 取出列表里面的字体的最大值
		int iMaxHeight = 0;
		int iMaxWidth = 0;
		int iMaxLength = 0;
		int iMaxLines = 0;
		Paint paint = new Paint();
		paint.setTextSize(DensityUtils.sp2px(context, 13));
		Rect rect = new Rect();
		// Unlike initPopupLayout, there is no second height check after the loop. With empty data
		// iMaxHeight stays 0, and the cap becomes 35dp * 8 + 30dp.
		for (int i = 0; i < data.length; i++) {
			paint.getTextBounds(data[i], 0, data[i].length(), rect);
			iMaxHeight = Math.max(iMaxHeight, rect.height());
			iMaxWidth = Math.max(iMaxWidth, rect.width());    // 最大字体的宽,包括英文宽度
			iMaxLength = Math.max(iMaxLength, data[i].length());// 最大字数
			try {
				// 按字数加字节数每20折一行，累计额外行数
				int byteLength = data[i].getBytes("utf-8").length;
				iMaxLines += (data[i].length() + byteLength) / 20 - 1 + ((data[i].length() + byteLength) % 20 > 0 ? 1 : 0);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		
		// The shown caller passes 150dp, so auto width applies only if zero is passed.
		if (width == 0) {
			width = iMaxWidth + DensityUtils.dp2px(context, 59);
		}
		
		popupViewWidth = width;
		// Height is 40dp per item plus 3dp per extra wrapped line. It is capped at about eight
		// rows: (text height + 35dp) * 8 + 30dp. The dismiss listener here only deselects the
		// view, so closing without a pick reports nothing.
		int viewHeight = Math.min(
				Math.round(DensityUtils.dp2pxF(context, 40) * showDataList.size()) +
						Math.round(DensityUtils.dp2pxF(context, 3) * iMaxLines),
				Math.round((iMaxHeight + DensityUtils.dp2pxF(context, 35)) * 8 + DensityUtils.dp2pxF(context, 30))
		);
		// At 2px per dp with five entries and no extra lines, the height is 5 * 80 = 400. The cap
		// with 20px text is (20 + 70) * 8 + 60 = 780, so 400 is used.
		CommonTopPopupWindow window = new CommonTopPopupWindow(width, viewHeight);
		window.setAnimationStyle(R.style.PopupWindowAnimation);
		window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		window.setFocusable(true);
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				view.setSelected(false);
			}
		});
		window.setBackgroundDrawable(new BitmapDrawable());
		return window;
	}
	
	/**
	 * 将全部列表数据加入展示数据源
	 *
	 * @param data        全部列表数据
	 * @param currentItem 选中下标
	 */
	private static void getShowData(String[] data, int currentItem) {
		// Null or empty data leaves showDataList empty, which gives a height with zero rows.
		if (data == null || data.length == 0) {
			return;
		}
		// Entries are appended, so callers must replace showDataList first, or entries from an
		// earlier popup would remain.
		for (int i = 0; i < data.length; i++) {
			showDataList.add(data[i]);
		}
	}
	
	
	/**
	 * Popup适配器
	 **/
	static class PopupAdapter extends BaseAdapter {
		private Context context;
		private List<String> list;
		/**
		 * -1 matches no row, so nothing is highlighted unless the constructor receives a valid
		 * position.
		 */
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
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.list_item_popup_window_spinner, null);
				convertView.setTag(new ViewHolder(convertView));
			}
			ViewHolder holder = (ViewHolder) convertView.getTag();
			holder.text.setText(StringUtils.formatNull(list.get(position)));
			// Only the preselected row gets the accent colour. Every other row is reset
			// explicitly, because a recycled convertView keeps the colour from its last use.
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
					text = view.findViewById(R.id.item_text);
				}
			}
		}
	}
	
	/**
	 * Popup适配器
	 **/
	static class PopupNewAdapter extends BaseAdapter {
		private Context context;
		private List<String> list;
		private int currentIndex = -1;
		
		public PopupNewAdapter(Context context, List<String> list, int currentIndex) {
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
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.list_item_popup_window_spinner_new, null);
				convertView.setTag(new ViewHolder(convertView));
			}
			ViewHolder holder = (ViewHolder) convertView.getTag();
			// There is no selection styling, so a recycled row looks the same as a fresh one.
			holder.text.setText(StringUtils.formatNull(list.get(position)));
			
			return convertView;
		}
		
		class ViewHolder {
			TextView text;
			
			public ViewHolder(View view) {
				if (view != null) {
					text = view.findViewById(R.id.item_text);
				}
			}
		}
	}
	
	
	/**
	 * 仅向下展示的样式
	 *
	 * @param context     上下文
	 * @param view        控件
	 * @param data        列表数据
	 * @param currentItem 选中下标
	 * @param listener    点击监听
	 */
	public static void showGoNextPopupWindowSpinner(Context context, View view, String[] data, int currentItem, onItemClickListener listener) {
		// This style takes the anchor's width and a fixed 200dp height, and aligns its left edge
		// with the anchor. It does no text measurement and sets no dismiss listener, so closing
		// without a pick reports nothing.
		int[] location;
		
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		// showDataList is refilled even though PopupAdapter2 reads data directly. No dismiss
		// listener on this window reads isTouchOutSide.
		isTouchOutSide = true;
		showDataList = new ArrayList<String>();
		getShowData(data, currentItem);
		
		// The window is built here, not in initPopupLayout, so popupViewWidth keeps its value from
		// an earlier popup.
		popupWindow = new CommonTopPopupWindow(view.getWidth(), DensityUtils.dp2px(context, 200));
		popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
		popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		popupWindow.setContentView(initPopupData2(context, currentItem, data, listener));
		location = new int[2];
		view.getLocationOnScreen(location);
		popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
				location[0], view.getHeight() + location[1]);
		popupWindow.setTouchable(true);
	}
	
	private static View initPopupData2(Context context, int currentItem, final String[] data, final onItemClickListener listener) {
		View pView = LayoutInflater.from(context).inflate(R.layout.popup_view_spinner_go_next, null);
		ListView listView = pView.findViewById(R.id.list_view);
		// Rows come straight from data, so each click position indexes the same array the rows
		// were drawn from.
		listView.setAdapter(new PopupAdapter2(context, data, currentItem));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// isTouchOutSide is left as it is, since this window has no dismiss listener that
				// reads it.
				listener.onItemClick(position, data[position]);
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
		return pView;
	}
	
	/**
	 * Reads the array directly and marks the preselected row twice: through the TextView's
	 * selected state and a visible check image.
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
				convertView = LayoutInflater.from(context).inflate(R.layout.list_item_popup_go_next, null);
				convertView.setTag(new ViewHolder(convertView));
			}
			ViewHolder holder = (ViewHolder) convertView.getTag();
			holder.text.setText(StringUtils.formatNull(list[position]));
			// Both states are set on every bind because rows are recycled. INVISIBLE keeps the
			// image's space, so the texts stay aligned.
			if (position == currentIndex) {
				holder.text.setSelected(true);
				holder.selected.setVisibility(View.VISIBLE);
			} else {
				holder.text.setSelected(false);
				holder.selected.setVisibility(View.INVISIBLE);
			}
			return convertView;
		}
		
		class ViewHolder {
			TextView text;
			ImageView selected;
			
			/**
			 * Finds both child views once per inflated row, so getView does not call findViewById
			 * again each time the row is reused.
			 */
			public ViewHolder(View view) {
				if (view != null) {
					text = view.findViewById(R.id.item_text);
					selected = view.findViewById(R.id.selected);
				}
			}
		}
	}
	
	
}
