/*
 * Builds the three pages of a membership-level detail pager, one per level, and handles every tap
 * on those pages. Each getItemView call inflates a page, stores its views in the adapter's fields
 * and fills them in a fixed order: a grid of six service icons, then the bottom submit button,
 * then the per-level text rows with their action buttons. What a page shows depends on how its
 * index compares with the user's current level, on the discount data and user-info JSON passed to
 * the constructor, and on the cached "userType" string. onClick routes taps by view id to other
 * activities, to a dialog or to callbacks on the hosting VipMain2Activity, then reports the click
 * to the Sensors Data tracker.
 */
package com.sybero.pbd.widget.adapters.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.sybero.deposit.ui.DepositOfflineFundActivity;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.ui.classroom.ClassRoomMainActivity;
import com.sybero.pbd.ui.main.home.MainMenuRiskManangerActivity;
import com.sybero.pbd.ui.main.mine.coupon.MyCardActivity;
import com.sybero.pbd.ui.main.mine.vip.VipBankCompanyLinkActivity;
import com.sybero.pbd.ui.main.mine.vip.VipDataProductActivity;
import com.sybero.pbd.ui.main.mine.vip.VipIntroduceActivity;
import com.sybero.pbd.ui.main.mine.vip.VipMain2Activity;
import com.sybero.pbd.ui.main.mine.vip.VipSoftwareOrderListActivity;
import com.sybero.pbd.ui.main.mine.vip.VipSoftwareProductDescActivity;
import com.sybero.pbd.widget.GallerAdapter;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The adapter is its own click listener for every button it wires, so onClick must tell buttons
 * apart by view id, and the info button by its tag.
 */
public class VipDetailPagerAdapter extends GallerAdapter implements View.OnClickListener {
	
	private Context mContext;
	
	/**
	 * The user's current level, compared with page index + 1. Only values 1 to 3 get
	 * level-specific submit handling, and it also indexes mDiscountType and mDiscounts as mVipType
	 * - 1.
	 */
	private int mVipType;
	/**
	 * Zero-based index of the page being built, 0 to 2; every per-level message array below is
	 * read at this index.
	 */
	private int mVipChooseType = 0;
	/**
	 * Replaced by the constructor arguments. A discount applies only where the entry at index
	 * mVipType - 1 equals "101", and that index must exist in both arrays.
	 */
	private String mDiscountType[] = {"", "", ""};
	private Double mDiscounts[] = {0d, 0d, 0d};
	
	private TextView vip_detail_1_1_tv;
	private TextView vip_detail_1_1_0_btn;
	private TextView vip_detail_1_1_1_btn;
	private TextView vip_detail_2_1_tv;
	private TextView vip_detail_2_1_0_btn;
	private TextView vip_detail_2_1_1_btn;
	private TextView vip_detail_2_2_tv;
	private TextView vip_detail_2_2_0_btn;
	private TextView vip_detail_2_2_1_btn;
	private TextView vip_detail_2_3_tv;
	private TextView vip_detail_2_3_0_btn;
	private TextView vip_detail_2_3_1_btn;
	private TextView vip_detail_3_1_tv;
	private TextView vip_detail_3_1_0_btn;
	private TextView vip_detail_3_1_1_btn;
	private TextView vip_detail_3_1_2_btn;
	private ImageView vip_detail_3_1_2_btn_tip;
	private LinearLayout vip_detail_3_2_ll;
	private TextView vip_detail_3_2_tv;
	private TextView vip_detail_3_2_0_btn;
	private TextView vip_detail_3_2_1_btn;
	private TextView vip_detail_3_3_tv;
	private TextView vip_detail_3_3_0_btn;
	private TextView vip_detail_3_3_1_btn;
	private TextView vip_detail_4_1_tv;
	private TextView vip_detail_4_1_0_btn;
	private TextView vip_detail_4_1_1_btn;
	private TextView vip_detail_5_1_tv;
	private TextView vip_detail_5_1_0_btn;
	private TextView vip_detail_5_1_1_btn;
	private TextView vip_detail_6_1_tv;
	private TextView vip_detail_6_1_0_btn;
	private TextView vip_detail_6_1_1_btn;
	private TextView vip_detail_6_2_tv;
	private TextView vip_detail_6_2_0_btn;
	private TextView vip_detail_6_2_1_btn;
	
	private TextView submit_fix;
	private LinearLayout submit_fix_ll;
	
	private TextView viptype_show;
	
	/** 用户会员信息 */
	private JSONObject mUserVipInfo;
	
	// 会员服务图标数组
	private static final int[] SNS_ICONS = {
		R.mipmap.vip_server_coupon_unselected,
		R.mipmap.vip_server_class_unselected,
		R.mipmap.vip_server_data_unselected,
		R.mipmap.vip_server_bank_unselected,
		R.mipmap.vip_server_nobank_unselected,
		R.mipmap.vip_server_price_unselected
	};
	/**
	 * Labels matched to SNS_ICONS by index; showGridView loops over SNS_ICONS.length, so this
	 * array needs at least as many entries.
	 */
	private static final String[] snsDesc = {
		"消费券",
		"培训产品",
		"数据产品",
		"票据快线",
		("线下资金报价"),
		("缴费专享")
	};
	private GridView grid_view;
	/**
	 * One list shared by the grid adapter of every page rather than built per page.
	 */
	List<Map<String, Object>> items = new ArrayList<>();
	
	/**
	 * Per-level values formatted into the detail strings, one entry per page, so each array needs
	 * three entries to match getGallerSize.
	 */
	private String vipDetail110Msg[];
	private String vipDetail210Msg[];
	private String vipDetail220Msg[];
	private String vipDetail310Msg[];
	private String vipDetail320bMsg[];
	private String vipDetail610Msg[];
	private String vipDetail620Msg[];
	
	/**
	 * Dialog text for the first row's info button, chosen by the page index stored in that
	 * button's tag.
	 */
	private String vipDetail110DialogMsg[];
	boolean isShare = false;
	/**
	 * Only stores its arguments; no views exist until getItemView builds a page, so
	 * getFixSubmitBtn and getFixSubmitLl return null before the first build.
	 */
	public VipDetailPagerAdapter(Context context, int vipType, String discountType[],
			Double discounts[], JSONObject vipInfo) {
		this.vipDetail110DialogMsg = new String[]{"包含3000元券1张，2000元券 2张，1000元券3张，每笔订单仅能抵扣1张。",
			"包含2000元券 2张，1000元券3张，每笔订单仅能抵扣1张。", "包含2000元券 1张，1000元券2张，每笔订单仅能抵扣1张。"};
		this.vipDetail110Msg = new String[]{"10000", "7000", "4000"};
		this.vipDetail210Msg = new String[]{"8.8", "9.2", "9.5"};
		this.vipDetail220Msg = new String[]{"2", "2", "1"};
		this.vipDetail310Msg = new String[]{"8.8", "9.2", "9.5"};
		this.vipDetail320bMsg = new String[]{"3", "2", "1"};
		this.vipDetail610Msg = new String[]{"一", "二", "三"};
		this.vipDetail620Msg = new String[]{"一", "二", "三"};
		this.mContext = context;
		this.mVipType = vipType;
		this.mDiscountType = discountType;
		this.mDiscounts = discounts;
		this.mUserVipInfo = vipInfo;
	}

	@Override
	public View getItemView(int position) {
		
		// Every page build overwrites mVipChooseType and all view fields, so they describe the
		// most recently built page. onClick reads the info button's page from the button's tag.
		this.mVipChooseType = position;
		View vip_submit_view = LayoutInflater.from(mContext).inflate(R.layout.vip_right_detail, null);
		vip_detail_1_1_tv = vip_submit_view.findViewById(R.id.vip_detail_1_1_tv);
		vip_detail_1_1_0_btn = vip_submit_view.findViewById(R.id.vip_detail_1_1_0_btn);
		vip_detail_1_1_1_btn = vip_submit_view.findViewById(R.id.vip_detail_1_1_1_btn);
		vip_detail_2_1_tv = vip_submit_view.findViewById(R.id.vip_detail_2_1_tv);
		vip_detail_2_1_0_btn = vip_submit_view.findViewById(R.id.vip_detail_2_1_0_btn);
		vip_detail_2_1_1_btn = vip_submit_view.findViewById(R.id.vip_detail_2_1_1_btn);
		vip_detail_2_2_tv = vip_submit_view.findViewById(R.id.vip_detail_2_2_tv);
		vip_detail_2_2_0_btn = vip_submit_view.findViewById(R.id.vip_detail_2_2_0_btn);
		vip_detail_2_2_1_btn = vip_submit_view.findViewById(R.id.vip_detail_2_2_1_btn);
		vip_detail_2_3_tv = vip_submit_view.findViewById(R.id.vip_detail_2_3_tv);
		vip_detail_2_3_0_btn = vip_submit_view.findViewById(R.id.vip_detail_2_3_0_btn);
		vip_detail_2_3_1_btn = vip_submit_view.findViewById(R.id.vip_detail_2_3_1_btn);
		vip_detail_3_1_tv = vip_submit_view.findViewById(R.id.vip_detail_3_1_tv);
		vip_detail_3_1_0_btn = vip_submit_view.findViewById(R.id.vip_detail_3_1_0_btn);
		vip_detail_3_1_1_btn = vip_submit_view.findViewById(R.id.vip_detail_3_1_1_btn);
		vip_detail_3_1_2_btn = vip_submit_view.findViewById(R.id.vip_detail_3_1_2_btn);
		vip_detail_3_1_2_btn_tip = vip_submit_view.findViewById(R.id.vip_detail_3_1_2_btn_tip);
		vip_detail_3_2_ll = vip_submit_view.findViewById(R.id.vip_detail_3_2_ll);
		vip_detail_3_2_tv = vip_submit_view.findViewById(R.id.vip_detail_3_2_tv);
		vip_detail_3_2_0_btn = vip_submit_view.findViewById(R.id.vip_detail_3_2_0_btn);
		vip_detail_3_2_1_btn = vip_submit_view.findViewById(R.id.vip_detail_3_2_1_btn);
		vip_detail_3_3_tv = vip_submit_view.findViewById(R.id.vip_detail_3_3_tv);
		vip_detail_3_3_0_btn = vip_submit_view.findViewById(R.id.vip_detail_3_3_0_btn);
		vip_detail_3_3_1_btn = vip_submit_view.findViewById(R.id.vip_detail_3_3_1_btn);
		vip_detail_4_1_tv = vip_submit_view.findViewById(R.id.vip_detail_4_1_tv);
		vip_detail_4_1_0_btn = vip_submit_view.findViewById(R.id.vip_detail_4_1_0_btn);
		vip_detail_4_1_1_btn = vip_submit_view.findViewById(R.id.vip_detail_4_1_1_btn);
		vip_detail_5_1_tv = vip_submit_view.findViewById(R.id.vip_detail_5_1_tv);
		vip_detail_5_1_0_btn = vip_submit_view.findViewById(R.id.vip_detail_5_1_0_btn);
		vip_detail_5_1_1_btn = vip_submit_view.findViewById(R.id.vip_detail_5_1_1_btn);
		vip_detail_6_1_tv = vip_submit_view.findViewById(R.id.vip_detail_6_1_tv);
		vip_detail_6_1_0_btn = vip_submit_view.findViewById(R.id.vip_detail_6_1_0_btn);
		vip_detail_6_1_1_btn = vip_submit_view.findViewById(R.id.vip_detail_6_1_1_btn);
		vip_detail_6_2_tv = vip_submit_view.findViewById(R.id.vip_detail_6_2_tv);
		vip_detail_6_2_0_btn = vip_submit_view.findViewById(R.id.vip_detail_6_2_0_btn);
		vip_detail_6_2_1_btn = vip_submit_view.findViewById(R.id.vip_detail_6_2_1_btn);
		
		viptype_show = vip_submit_view.findViewById(R.id.viptype_show);
		grid_view = vip_submit_view.findViewById(R.id.grid_view);
		submit_fix_ll = vip_submit_view.findViewById(R.id.submit_fix_ll);
		submit_fix = vip_submit_view.findViewById(R.id.submit_fix);
		
		// Exact matches of "3", "4" or "8" get the share label here. setupSubmitBtn runs later
		// with substring checks and sets the text again in most cases, so the label chosen here
		// stays only for users it does not match whose mVipType is outside 1 to 3, and for them it
		// is the apply label.
		if ("3".equals(SPUtils.readStringFromCache("userType")) ||
				"4".equals(SPUtils.readStringFromCache("userType")) ||
				"8".equals(SPUtils.readStringFromCache("userType"))) {
			submit_fix.setText("立即分享");
		} else {
			submit_fix.setText("立即申请");
		}
		// These three calls read the view fields assigned above, so they must run after the
		// lookups.
		showGridView();
		setupSubmitBtn();
		setupVipTypeShow();
		
        return vip_submit_view;
	}

	/**
	 * Fixed at three pages, matching the three entries in each per-level array and the three
	 * branches in setupVipTypeShow.
	 */
	@Override
	public int getGallerSize() {
		return 3;
	}

	/**
	 * Compares by identity, so only the very same View instance counts as matching the object.
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	private void showGridView() {
		// Clearing keeps the shared list at six entries; without it each page build would append
		// six more maps to the list every grid displays.
		items.clear();
		for (int i = 0; i < SNS_ICONS.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("img", SNS_ICONS[i]);
			map.put("desc", snsDesc[i]);
			items.add(map);
		}
		// SimpleAdapter pairs the from and to arrays by position: "img" goes to the sns_img view
		// and "desc" to the sns_desc view.
		SimpleAdapter simpleAdapter = new SimpleAdapter(mContext, items, R.layout.vip_grid_item,
				new String[]{"img", "desc"}, new int[]{R.id.sns_img, R.id.sns_desc});
		grid_view.setAdapter(simpleAdapter);
	}
	
	/**
	 * Sets the bottom button's label, colour and clickability from the user type and from how this
	 * page's level compares with mVipType.
	 */
	private void setupSubmitBtn() {
		// The listener is attached before the level checks because setOnClickListener makes a view
		// clickable; the later setClickable(false) on higher-level pages must come after it to
		// take effect.
		submit_fix.setOnClickListener(this);
		// These are substring checks, unlike the exact matches in getItemView, so a userType such
		// as "13" also counts as a sharing user here.
		if (SPUtils.readStringFromCache("userType").contains("3") ||
				SPUtils.readStringFromCache("userType").contains("4") ||
				SPUtils.readStringFromCache("userType").contains("8")) {
			submit_fix.setText("立即分享");
			isShare = true;
		} else {
			// 3,4,8不显示申请按钮
			if (mVipType == 1 || mVipType == 2 || mVipType == 3) {
				isShare = false;
    			// The three comparisons cover every case. Example with mVipType 2: page 2 (level
    			// 3) is above the user's level and gets the disabled label, page 1 gets the
    			// renewal label, and page 0 falls into the last branch.
    			if (mVipChooseType + 1 > mVipType) {
    				submit_fix.setText("暂不支持");
    				// With clickable turned off after the listener was set, taps on a higher-level
    				// page's button do not reach onClick.
    				submit_fix.setClickable(false);
    				submit_fix.setTextColor(Color.parseColor("#666666"));
    				submit_fix.setBackgroundResource(R.drawable.vip_main_botton_bg_no);
    				
    			} else if (mVipChooseType + 1 == mVipType) {
    				// Only runs when mVipType is 1 to 3, so mVipType - 1 is a valid index 0 to 2.
    				// A discount of 0.88 prints as "8.8" through formatDiscount.
    				if ("101".equals(mDiscountType[mVipType - 1])) {
    					// The discount shown is the one for the user's own level (index mVipType -
    					// 1), not the one for the page's level.
    					submit_fix.setText("续费享" + formatDiscount(mDiscounts[mVipType - 1]) + "折优惠");
    				} else {
    					submit_fix.setText("续费");
    				}
    				submit_fix.setClickable(true);
    				submit_fix.setTextColor(Color.parseColor("#E7D081"));
    				submit_fix.setBackgroundResource(R.drawable.vip_main_botton_bg);
    				
    			} else if (mVipChooseType + 1 < mVipType){
    				// Lower-level pages read the same user-level entry, so they show the same
    				// discount as the renewal page.
    				if ("101".equals(mDiscountType[mVipType - 1])) {
    					submit_fix.setText(formatDiscount(mDiscounts[mVipType - 1]) + "折优惠马上抢");
    				} else {
    					submit_fix.setText("立即申请");
    				}
    				submit_fix.setClickable(true);
    				submit_fix.setTextColor(Color.parseColor("#E7D081"));
    				submit_fix.setBackgroundResource(R.drawable.vip_main_botton_bg);
    			}
			}
		}
	}
	
	/**
	 * Shifts the decimal point one place right and drops trailing zeros: 0.88 gives "8.8", and 0.9
	 * becomes 9.0, which prints as "9". Parsing String.valueOf instead of the double itself avoids
	 * the long binary expansion that new BigDecimal(double) produces. A null argument becomes the
	 * string "null", which BigDecimal rejects with NumberFormatException.
	 */
	public static String formatDiscount(Double discount) {
		return new BigDecimal(String.valueOf(discount)).movePointRight(1).stripTrailingZeros().toPlainString();
	}
	
	/**
	 * Returns the submit button of the most recently built page, which need not be the page on
	 * screen.
	 */
	public TextView getFixSubmitBtn() {
		return submit_fix;
	}
	
	/**
	 * Like getFixSubmitBtn, this reflects the most recently built page.
	 */
	public LinearLayout getFixSubmitLl() {
		return submit_fix_ll;
	}

	/**
	 * Every action button is first hidden. Only on the page whose level equals mVipType are the
	 * buttons wired and shown again, so other pages show the text without working actions.
	 */
	private void setupVipTypeShow() {
		setVipDetailBtnState(false);
		vip_detail_1_1_0_btn.setOnClickListener(this);
		// Stored as a boxed Integer; onClick casts it back to Integer to index
		// vipDetail110DialogMsg, so only 0 to 2 are valid.
		vip_detail_1_1_0_btn.setTag(mVipChooseType);
		if (mVipChooseType == 0) {
			viptype_show.setText("一级会员专属服务");
			if (mVipType == 1) {
				setListener();
				setVipDetailBtnState(true);
			}
			// Page 0 uses the plain 3_3 string; pages 1 and 2 share the _a variant.
			vip_detail_3_3_tv.setText(Html.fromHtml(mContext.getResources().getString(R.string.vip_info_msg_3_3)));
		} else if (mVipChooseType == 1) {
			viptype_show.setText("二级会员专属服务");
			if (mVipType == 2) {
				setListener();
				setVipDetailBtnState(true);
			}
			vip_detail_3_3_tv.setText(Html.fromHtml(mContext.getResources().getString(R.string.vip_info_msg_3_3_a)));
		} else if (mVipChooseType == 2) {
			viptype_show.setText("三级会员专属服务");
			if (mVipType == 3) {
				setListener();
				setVipDetailBtnState(true);
			}
			vip_detail_3_3_tv.setText(Html.fromHtml(mContext.getResources().getString(R.string.vip_info_msg_3_3_a)));
		}
		
		// Each getString call formats the level's value into the resource string, and
		// Html.fromHtml then renders any markup in the result.
		vip_detail_1_1_tv.setText(Html.fromHtml(mContext.getResources().getString(R.string.vip_info_msg_1_1, vipDetail110Msg[mVipChooseType])));
		vip_detail_2_1_tv.setText(Html.fromHtml(mContext.getResources().getString(R.string.vip_info_msg_2_1, vipDetail210Msg[mVipChooseType])));
		// Page 0 uses the _a variant of the 2_2 string and pages 1 and 2 the _b variant, each
		// filled with the count from vipDetail220Msg.
		vip_detail_2_2_tv.setText(Html.fromHtml(mContext.getResources().getString(mVipChooseType == 0 ? R.string.vip_info_msg_2_2_a : R.string.vip_info_msg_2_2_b, vipDetail220Msg[mVipChooseType])));
		vip_detail_2_3_tv.setText(Html.fromHtml(mContext.getResources().getString(R.string.vip_info_msg_2_3)));
		vip_detail_3_1_tv.setText(Html.fromHtml(mContext.getResources().getString(R.string.vip_info_msg_3_1, vipDetail310Msg[mVipChooseType])));
		// Shown by default; only the user's own page with no expiry date hides it below.
		vip_detail_3_2_ll.setVisibility(View.VISIBLE);
		// optString returns an empty string when the key is missing, so a missing expireDate
		// behaves like an empty one. A value longer than 10 characters keeps only its first 10 (a
		// 19-character value is cut to 10); shorter values are kept whole.
		String expiredDate = mUserVipInfo.optString("expireDate");
		if (!TextUtils.isEmpty(expiredDate)) {
			if (expiredDate.length() > 10) {
				expiredDate = mUserVipInfo.optString("expireDate").substring(0, 10);
			} else {
				expiredDate = mUserVipInfo.optString("expireDate");
			}
		}
		// On the user's own level the row shows the trimmed expiry date, or is hidden when there
		// is none; other levels show the vipDetail320bMsg value instead.
		if (mVipType == mVipChooseType + 1) {
			if (TextUtils.isEmpty(expiredDate)) {
				vip_detail_3_2_ll.setVisibility(View.GONE);
			} else {
				vip_detail_3_2_tv.setText(Html.fromHtml(mContext.getResources().getString(R.string.vip_info_msg_3_2_a, expiredDate)));
			}
		} else {
			vip_detail_3_2_tv.setText(Html.fromHtml(mContext.getResources().getString(R.string.vip_info_msg_3_2_b, vipDetail320bMsg[mVipChooseType])));
		}
		
		vip_detail_4_1_tv.setText(Html.fromHtml(mContext.getResources().getString(R.string.vip_info_msg_4_1)));
		vip_detail_5_1_tv.setText(Html.fromHtml(mContext.getResources().getString(R.string.vip_info_msg_5_1)));
		vip_detail_6_1_tv.setText(Html.fromHtml(mContext.getResources().getString(R.string.vip_info_msg_6_1, vipDetail610Msg[mVipChooseType])));
		vip_detail_6_2_tv.setText(Html.fromHtml(mContext.getResources().getString(R.string.vip_info_msg_6_2, vipDetail620Msg[mVipChooseType])));
	}
	
	/**
	 * Uses INVISIBLE rather than GONE, so hidden buttons still take up their space in the layout.
	 */
	private void setVipDetailBtnState(boolean visible) {
		vip_detail_1_1_1_btn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		vip_detail_2_1_1_btn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		vip_detail_2_2_1_btn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		vip_detail_2_3_1_btn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		vip_detail_3_1_1_btn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		vip_detail_3_1_2_btn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		vip_detail_3_1_2_btn_tip.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		vip_detail_3_2_1_btn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		vip_detail_3_3_1_btn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		vip_detail_4_1_1_btn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		vip_detail_5_1_1_btn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		
		// The gift-list button appears only when giftRecord is above 0, and a missing key counts
		// as 0. The claim button is always shown here, and giftStatus picks its label: "0" gives
		// the claim label, while anything else, including a missing key, gives the already-claimed
		// label.
		if (visible) {
			int giftRecord = mUserVipInfo.optInt("giftRecord", 0);
			vip_detail_6_1_1_btn.setVisibility(giftRecord > 0 ? View.VISIBLE : View.INVISIBLE);
			if ("0".equals(mUserVipInfo.optString("giftStatus"))) {
				vip_detail_6_2_1_btn.setText("领取");
			} else {
				vip_detail_6_2_1_btn.setText("已领取");
			}
			vip_detail_6_2_1_btn.setVisibility(View.VISIBLE);
		} else {
			vip_detail_6_1_1_btn.setVisibility(View.INVISIBLE);
			vip_detail_6_2_1_btn.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Wires the action buttons, including the tip image beside the 3_1_2 button. It is called only
	 * for the page matching mVipType, so on other pages these views have no listener.
	 */
	private void setListener() {
		vip_detail_1_1_1_btn.setOnClickListener(this);
		vip_detail_2_1_1_btn.setOnClickListener(this);
		vip_detail_2_2_1_btn.setOnClickListener(this);
		vip_detail_2_3_1_btn.setOnClickListener(this);
		vip_detail_3_1_1_btn.setOnClickListener(this);
		vip_detail_3_1_2_btn_tip.setOnClickListener(this);
		vip_detail_3_1_2_btn.setOnClickListener(this);
		vip_detail_3_2_1_btn.setOnClickListener(this);
		vip_detail_3_3_1_btn.setOnClickListener(this);
		vip_detail_4_1_1_btn.setOnClickListener(this);
		vip_detail_5_1_1_btn.setOnClickListener(this);
		vip_detail_6_1_1_btn.setOnClickListener(this);
		vip_detail_6_2_1_btn.setOnClickListener(this);
	}

	/**
	 * Dispatches by view id. The submit, gift-list and claim cases cast mContext to
	 * VipMain2Activity, so the adapter must be built with that activity as its context, or those
	 * taps throw ClassCastException.
	 */
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.submit_fix:
			// An exact "6" opens the introduction screen before any share check. Otherwise the
			// same substring test as in setupSubmitBtn chooses between the submit and share
			// callbacks.
			if ("6".equals(SPUtils.readStringFromCache("userType"))) {
				mContext.startActivity(new Intent(mContext, VipIntroduceActivity.class));
			} else {
				if (!SPUtils.readStringFromCache("userType").contains("3") &&
						!SPUtils.readStringFromCache("userType").contains("4") &&
						!SPUtils.readStringFromCache("userType").contains("8")) {
					// 3,4，8不显示申请按钮
					((VipMain2Activity) mContext).onSubmitClicked();
				} else {
					((VipMain2Activity) mContext).onSubmitShare();
				}
			}
			break;
		case R.id.vip_detail_1_1_0_btn:
			// The tag set in setupVipTypeShow selects the dialog text for the page this button
			// sits on, not for the page built last.
			DialogManager.showConfirmDialog(mContext,
            		"", vipDetail110DialogMsg[(Integer) v.getTag()], "", "我知道了").show();
			
			break;
		case R.id.vip_detail_1_1_1_btn:
			intent = new Intent(mContext, MyCardActivity.class);
			mContext.startActivity(intent);
			break;
		case R.id.vip_detail_2_1_1_btn:
			intent = new Intent(mContext, ClassRoomMainActivity.class);
			mContext.startActivity(intent);
			break;
		case R.id.vip_detail_2_2_1_btn:
			intent = new Intent(mContext, MyCardActivity.class);
			// Opens MyCardActivity with the extra "index" set to 3; the 1_1_1 case opens the same
			// screen without it.
			intent.putExtra("index", 3);
			mContext.startActivity(intent);
			break;
		case R.id.vip_detail_2_3_1_btn:
			mContext.startActivity(new Intent(mContext, ClassRoomMainActivity.class));
			break;
		case R.id.vip_detail_3_1_1_btn:
			mContext.startActivity(new Intent(mContext, VipDataProductActivity.class));
			break;
		case R.id.vip_detail_3_1_2_btn:
			intent = new Intent(mContext, VipSoftwareProductDescActivity.class);
			intent.putExtra("vipType", mVipType);
			mContext.startActivity(intent);
			break;
		case R.id.vip_detail_3_1_2_btn_tip:
			intent = new Intent(mContext, VipSoftwareOrderListActivity.class);
			mContext.startActivity(intent);
			break;
		case R.id.vip_detail_3_2_1_btn:
			// The intent is built against MainApplication.currActivity but started from mContext.
			intent = new Intent(MainApplication.currActivity, MainMenuRiskManangerActivity.class);
	    	intent.putExtra("tabIndex", 0);
	    	intent.putExtra("selectItem", 2);
			mContext.startActivity(intent);
			break;
		case R.id.vip_detail_3_3_1_btn:
			mContext.startActivity(new Intent(mContext, VipDataProductActivity.class));
			break;
		case R.id.vip_detail_4_1_1_btn:
			mContext.startActivity(new Intent(mContext, VipBankCompanyLinkActivity.class));
			break;
		case R.id.vip_detail_5_1_1_btn:
			mContext.startActivity(new Intent(mContext, DepositOfflineFundActivity.class));
			break;
		case R.id.vip_detail_6_1_1_btn:
			((VipMain2Activity) mContext).goGiftListH5();
			break;
		case R.id.vip_detail_6_2_1_btn:
			((VipMain2Activity) mContext).goDrawGiftH5();
			break;
		default:
			break;
		}
		// Runs after every case, including default, so each click on a view wired to this listener
		// is reported to the tracking helper.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
	
}
