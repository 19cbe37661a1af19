/*
 * Shows a bottom popup where the user picks a product style, sets a quantity and chooses an action
 * (submit, add to cart, pay or close). The constructor inflates the layout and stores the data
 * bean, then initView binds the views. initData fills in the price, image and limit labels. After
 * that, goodsType 1 builds tappable style rows with setTypeShow, and any other type shows a list
 * through ShowAdapter. Button taps, style-tag taps and list clicks all go to the caller's
 * listener. The caller then pushes its state back through setChangeType, setLimitQuantity,
 * setmMoney, refreshInfo and refreshStyle, and reads the result with getNumber and getMoney.
 */
package sybero.sybero_shop.weight.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.AllShopGoodsDetialInfoBean;
import sybero.sybero_shop.entity.bean.ShopGoodsStyleArrayBean;
import sybero.sybero_shop.weight.adapter.ShopJDGoodsDimAdapter;
import com.dz.base.view.LineBreakLayout;
import com.dz.base.view.MyListView;

/**
 * All state lives in instance fields shared by initView, the refresh methods and the caller-facing
 * setters, so the setters only work after construction has bound every view.
 */
public class ShopGoodsStylePopupWindow extends PopupWindow {
    /**
     * Formats with exactly two decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    DecimalFormat dcmFmt = new DecimalFormat("0.00");
    /**
     * Unit price, parsed from the bean in initData or set by setmMoney; it stays 0 when the bean's
     * price string fails CheckUtils.isNumber.
     */
    double moneyUnit;
    /**
     * Selected quantity; it starts at 1 and the minus button never takes it below 1.
     */
    int number = 1;
    /**
     * Upper bound for the plus button, overwritten in initView by the bean's limitQuantity and
     * again by setLimitQuantity.
     */
    long maxNumber = 2000;

    private View mMenuView;
    private ImageView mImage;
    private TextView mMoney;
    private RelativeLayout mRemove;
    private RelativeLayout mAdd;
    private TextView mNumber;
    private TextView mSubmit;
    private LinearLayout mSubmitLl;

    private TextView add_car_pw, go_pay_pw, goods_count, choose_type, limit_shop_count;
    private ImageView img_close;
    Activity context;

    /**
     * Only created by ShowAdapter (run from initView when goodsType is not 1, or from
     * refreshStyle/refreshInfo when still null).
     */
    ShopJDGoodsDimAdapter mDimAdapter;

    //商品类型  1是一般商品   2是直邮类型
    int goodsType;

    //一般商品的数据结果
    private LinearLayout llGoodsType1;
    private TextView type_text_1;
    private TextView type_text_2;
    private LinearLayout typeLL1, typeLL2;
    /**
     * Wrapping rows that hold one tag per style of the first and second style group;
     * setAddTextView fills them.
     */
    private LineBreakLayout layout_1;
    private LineBreakLayout layout_2;
    //直邮商品的数据结果
    private MyListView myListView;

    AllShopGoodsDetialInfoBean bean;

    /**
     * Caller's listener shared by the buttons, every style tag and the list adapter; tags are told
     * apart by the view ids set in setAddTextView.
     */
    View.OnClickListener OnClick;

    /**
     * Running text of style names for the "选择" label; it starts as two spaces, and setTypeShow
     * appends to its current value while initData resets it first.
     */
    String goodsStyles = "  ";
    /**
     * Last stock string passed to setLimitQuantity; "9999" is shown as ample stock.
     */
    String stockQuantit;

    /**
     * Index of the chosen tag in the first and second style row; setAddTextView draws that tag as
     * chosen and setChangeType compares against them to see what changed.
     */
    public int type_1, type_2;
    /**
     * Touch y at ACTION_DOWN and at the latest ACTION_MOVE, compared in the touch interceptor to
     * dismiss on a downward swipe.
     */
    float y1 = 0;
    float y2;

    /**
     * Leaves type_1 and type_2 at 0, so the first tag of each style row is drawn as chosen.
     */
    public ShopGoodsStylePopupWindow(int goodsType, final Activity context, View.OnClickListener OnClick, AllShopGoodsDetialInfoBean bean) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.shop_shop_goods_detials_popupwindow, null);
        this.OnClick = OnClick;
        this.context = context;
        this.bean = bean;
        this.goodsType = goodsType;
        initView();
    }

    /**
     * type_1 and type_2 are assigned before initView because setTypeShow reads them to decide
     * which tags start highlighted.
     */
    public ShopGoodsStylePopupWindow(int goodsType, final Activity context, View.OnClickListener OnClick, AllShopGoodsDetialInfoBean bean, int type_1, int type_2) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.shop_shop_goods_detials_popupwindow, null);
        this.type_1 = type_1;
        this.type_2 = type_2;
        this.OnClick = OnClick;
        this.context = context;
        this.bean = bean;
        this.goodsType = goodsType;

        initView();

    }

    /**
     * When false, the plus button does nothing but track the click; set through
     * setPresellIsAddNum.
     */
    boolean isAddNum = true;

    /**
     * initView needs mMenuView, bean, goodsType and OnClick already set, which both constructors
     * do before calling it.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        // 设置按钮监听
        maxNumber = bean.getData().getGoodsInfo().getLimitQuantity();
        mImage = mMenuView.findViewById(R.id.image);
        mMoney = mMenuView.findViewById(R.id.money);
        mRemove = mMenuView.findViewById(R.id.remove);
        mAdd = mMenuView.findViewById(R.id.add);
        mNumber = mMenuView.findViewById(R.id.number);
        mSubmit = mMenuView.findViewById(R.id.submit);
        mSubmitLl = mMenuView.findViewById(R.id.submit_ll);
        add_car_pw = mMenuView.findViewById(R.id.add_car_pw);
        go_pay_pw = mMenuView.findViewById(R.id.go_pay_pw);

        llGoodsType1 = mMenuView.findViewById(R.id.ll_goods_type1);
        type_text_1 = mMenuView.findViewById(R.id.type_text_1);
        type_text_2 = mMenuView.findViewById(R.id.type_text_2);
        typeLL1 = mMenuView.findViewById(R.id.type_1_ll);
        typeLL2 = mMenuView.findViewById(R.id.type_2_ll);
        layout_1 = mMenuView.findViewById(R.id.gridview_1);
        layout_2 = mMenuView.findViewById(R.id.gridview_2);

        myListView = mMenuView.findViewById(R.id.mylistview);
        goods_count = mMenuView.findViewById(R.id.goods_count);
        choose_type = mMenuView.findViewById(R.id.choose_type);
        limit_shop_count = mMenuView.findViewById(R.id.limit_shop_count);
        img_close = mMenuView.findViewById(R.id.img_close);

        // goodsType 1 uses the two tag rows; any other value hides them and shows the list
        // instead.
        if (goodsType == 1) {
            llGoodsType1.setVisibility(View.VISIBLE);
            myListView.setVisibility(View.GONE);
        } else {
            llGoodsType1.setVisibility(View.GONE);
            myListView.setVisibility(View.VISIBLE);
        }

        // Runs after every findViewById above because it writes into mNumber, mMoney, mImage and
        // the label views.
        initData();

        if (goodsType == 1) {
            setTypeShow();
        } else {
            ShowAdapter();
        }

        // These four views only forward to the caller's listener; none of them dismisses the popup
        // here.
        mSubmit.setOnClickListener(OnClick);
        add_car_pw.setOnClickListener(OnClick);
        go_pay_pw.setOnClickListener(OnClick);
        img_close.setOnClickListener(OnClick);

        mRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps number at 1 or more, e.g. 3 becomes 2 but 1 stays 1; for goodsType 2 the
                // price label is rewritten with the unit price, not a total.
                if (number > 1) {
                    number -= 1;
                    mNumber.setText(number + "");
                    if (goodsType == 2)
                        mMoney.setText("¥" + dcmFmt.format(moneyUnit));
                }
                // Tracking runs on every tap, including taps that change nothing.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With maxNumber 5, taps raise number 1→5 and the next tap shows the over-limit
                // toast; if maxNumber is 0 or below, every tap shows the toast.
                if (isAddNum) {
                    if (number < maxNumber) {
                        number += 1;
                        mNumber.setText(number + "");
                        if (goodsType == 2)
                            mMoney.setText("¥" + dcmFmt.format(moneyUnit));
                    } else {
                        ToastUtils.getInstance().showMessage(context, context.getString(R.string.shop_goods_detail_aty_over_limit));
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 设置PopupWindow的View
        this.setContentView(mMenuView);
        // 设置PopupWindow的宽和高
        calWidthAndHeight(context);
        // 设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0xb3300000));
        //解决点击屏幕中的其他按钮，popupwindow会消失，其他按钮的点击事件会失效
        this.setTouchable(true);

        // Together with setFocusable(true), touches outside the window area dismiss it; update
        // applies the changed flags to a window that may already be showing.
        this.setOutsideTouchable(true);
        this.update();
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                // Top edge of the image view; a touch released above it, inside the window,
                // dismisses the popup.
                int top = mMenuView.findViewById(R.id.image).getTop();
                int y = (int) event.getY();

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    y1 = event.getY();
                }
                // Only downward drags count: down at y 300 and move at 315 gives 15 > 10 and
                // dismisses, while upward moves give a negative difference.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    y2 = event.getY();
                    if (y2 - y1 > 10) {
                        dismiss();
                    }
                }

                // Returning false lets every event continue to the window's views, so tags and
                // buttons still get their taps.
                return false;
            }
        });
    }

    /**
     * goodsType 1 only loads the first image by its file path; other types reset number to 1 and
     * fill the limit and style labels, and every type then sets the price.
     */
    public void initData() {
        if (goodsType == 1) {
            if (bean.getData().getGoodsImageList().size() > 0)
                ImageLoader.getInstance().displayImage(bean.getData().getGoodsImageList().get(0).getFilePath(), mImage);
        } else {
            number = 1;
            mNumber.setText(number + "");
            // "9999" hides the per-person limit label, any other value shows "每人限购N件"; a numeric
            // value below 1 then hides it again, and a non-numeric value leaves it visible.
            if (("9999").equals(bean.getData().getGoodsInfo().getFlashSaleQuantity())) {
                limit_shop_count.setVisibility(View.GONE);
            } else {
                limit_shop_count.setVisibility(View.VISIBLE);
                limit_shop_count.setText("每人限购" + bean.getData().getGoodsInfo().getFlashSaleQuantity() + "件");
            }
            try {
                int a = Integer.parseInt(bean.getData().getGoodsInfo().getFlashSaleQuantity());
                if (a < 1) {
                    limit_shop_count.setVisibility(View.GONE);
                }
            } catch (NumberFormatException e) {

            }
            // Uses at most the first three sale names, e.g. A, B, C give "选择  A  B  C"; an empty
            // list gives "无样式选择".
            if (bean.getData().getJdGoodStyle().size() > 0) {
                String type11 = bean.getData().getJdGoodStyle().get(0).getSaleName();
                goodsStyles = "  ";
                goodsStyles += (type11 + "  ");
                if (bean.getData().getJdGoodStyle().size() > 1) {
                    String type22 = bean.getData().getJdGoodStyle().get(1).getSaleName();
                    goodsStyles += (type22 + "  ");
                    if (bean.getData().getJdGoodStyle().size() > 2) {
                        String type33 = bean.getData().getJdGoodStyle().get(2).getSaleName();
                        goodsStyles += type33;
                    }
                }
                choose_type.setText("选择" + goodsStyles);
            } else {
                choose_type.setText("无样式选择");
            }

            // This branch loads the first image by getPath, whereas goodsType 1 uses getFilePath.
            if (bean.getData().getGoodsImageList().size() > 0)
                ImageLoader.getInstance().displayImage(bean.getData().getGoodsImageList().get(0).getPath(), mImage);
        }

        // isPromotion "1" takes minMoneyValue; otherwise promotionType "1", "2" or "3" take
        // minPromotionMoney. The label gets the raw string while moneyUnit only changes for a
        // numeric value, and other promotionType values change neither.
        if (bean.getData().getGoodsInfo().getIsPromotion().equals("1")) {
            mMoney.setText("¥" + bean.getData().getGoodsInfo().getMinMoneyValue());
            if (CheckUtils.isNumber(bean.getData().getGoodsInfo().getMinMoneyValue())) {
                moneyUnit = Double.parseDouble(bean.getData().getGoodsInfo().getMinMoneyValue());
            }
        } else if (bean.getData().getGoodsInfo().getPromotionType().equals("1")) {
            mMoney.setText("¥" + bean.getData().getGoodsInfo().getMinPromotionMoney());
            if (CheckUtils.isNumber(bean.getData().getGoodsInfo().getMinPromotionMoney())) {
                moneyUnit = Double.parseDouble(bean.getData().getGoodsInfo().getMinPromotionMoney());
            }
        } else if (bean.getData().getGoodsInfo().getPromotionType().equals("2")) {
            mMoney.setText("¥" + bean.getData().getGoodsInfo().getMinPromotionMoney());
            if (CheckUtils.isNumber(bean.getData().getGoodsInfo().getMinPromotionMoney())) {
                moneyUnit = Double.parseDouble(bean.getData().getGoodsInfo().getMinPromotionMoney());
            }
        } else if (bean.getData().getGoodsInfo().getPromotionType().equals("3")) {
            mMoney.setText("¥" + bean.getData().getGoodsInfo().getMinPromotionMoney());
            if (CheckUtils.isNumber(bean.getData().getGoodsInfo().getMinPromotionMoney())) {
                moneyUnit = Double.parseDouble(bean.getData().getGoodsInfo().getMinPromotionMoney());
            }
        }
    }


    /**
     * Rebuilds the style rows from goodsStyleList: one group fills row 1, two groups fill both
     * rows, and more than two leave both rows hidden while the label still names the first two.
     */
    public void setTypeShow() {

        // Clearing first keeps repeated calls from stacking duplicate tags.
        layout_1.removeAllViews();
        layout_2.removeAllViews();

        typeLL1.setVisibility(View.GONE);
        typeLL2.setVisibility(View.GONE);
        layout_1.setVisibility(View.GONE);
        layout_2.setVisibility(View.GONE);

        // Same limit-label rule as initData: "9999" or a numeric value below 1 hides it.
        if (("9999").equals(bean.getData().getGoodsInfo().getFlashSaleQuantity())) {
            limit_shop_count.setVisibility(View.GONE);
        } else {
            limit_shop_count.setVisibility(View.VISIBLE);
            limit_shop_count.setText("每人限购" + bean.getData().getGoodsInfo().getFlashSaleQuantity() + "件");
        }
        try {
            int a = Integer.parseInt(bean.getData().getGoodsInfo().getFlashSaleQuantity());
            if (a < 1) {
                limit_shop_count.setVisibility(View.GONE);
            }
        } catch (NumberFormatException e) {

        }

        // Appends the first one or two group names to goodsStyles, e.g. "  Color  Size  " gives
        // "选择  Color  Size  ".
        if (bean.getData().getGoodsStyleList().size() > 0) {
            String type1 = bean.getData().getGoodsStyleList().get(0).getStyleSortName();
            goodsStyles += (type1 + "  ");
            if (bean.getData().getGoodsStyleList().size() > 1) {
                String type2 = bean.getData().getGoodsStyleList().get(1).getStyleSortName();
                goodsStyles += (type2 + "  ");
            }
            choose_type.setText("选择" + goodsStyles);
        } else {
            choose_type.setText("无样式选择");
        }

        // Row 1 is labelled with the group name and its tags get ids 0 upward.
        if (bean.getData().getGoodsStyleList() != null && bean.getData().getGoodsStyleList().size() == 1) {
            //只有一个选择模式时，显示第一个
            typeLL1.setVisibility(View.VISIBLE);
            layout_1.setVisibility(View.VISIBLE);

            type_text_1.setText(bean.getData().getGoodsStyleList().get(0).getStyleSortName());

            if (bean.getData().getGoodsStyleList().get(0).getType().equals("1")) {
                setAddTextView(0, layout_1, context, bean.getData().getGoodsStyleList().get(0).getStyleArray(), OnClick);
            } else {
                setAddTextView(0, layout_1, context, bean.getData().getGoodsStyleList().get(0).getStyleArray(), OnClick);
            }
        } else if (bean.getData().getGoodsStyleList() != null && bean.getData().getGoodsStyleList().size() == 2) {
            //如果有两个选择的模式时，显示出来
            typeLL1.setVisibility(View.VISIBLE);
            typeLL2.setVisibility(View.VISIBLE);
            layout_1.setVisibility(View.VISIBLE);
            layout_2.setVisibility(View.VISIBLE);

            type_text_1.setText(bean.getData().getGoodsStyleList().get(0).getStyleSortName());
            type_text_2.setText(bean.getData().getGoodsStyleList().get(1).getStyleSortName());

            if (bean.getData().getGoodsStyleList().get(0).getType().equals("1")) {
                setAddTextView(0, layout_1, context, bean.getData().getGoodsStyleList().get(0).getStyleArray(), OnClick);
            } else {
                setAddTextView(0, layout_1, context, bean.getData().getGoodsStyleList().get(0).getStyleArray(), OnClick);
            }

            if (bean.getData().getGoodsStyleList().get(1).getType().equals("1")) {
                setAddTextView(1, layout_2, context, bean.getData().getGoodsStyleList().get(1).getStyleArray(), OnClick);
            } else {
                setAddTextView(1, layout_2, context, bean.getData().getGoodsStyleList().get(1).getStyleArray(), OnClick);
            }
        }
    }

    /**
     * The adapter receives the same bean and caller listener, so list clicks route to the same
     * handler as the buttons.
     */
    private void ShowAdapter() {
        mDimAdapter = new ShopJDGoodsDimAdapter(context, bean, OnClick);
        myListView.setAdapter(mDimAdapter);
    }

    /**
     * Swaps the bean and refreshes only the list; unlike refreshInfo it leaves price, quantity and
     * labels untouched.
     */
    public void refreshStyle(AllShopGoodsDetialInfoBean bean) {
        this.bean = bean;
        if (mDimAdapter != null) {
            mDimAdapter.setData(bean);
            mDimAdapter.notifyDataSetChanged();
        } else {
            ShowAdapter();
        }
    }

    /**
     * Full screen width and 80% of screen height, e.g. a 2000 px tall display gives 1600 px.
     */
    private void calWidthAndHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        this.setWidth(outMetrics.widthPixels);
        this.setHeight((int) ((double) outMetrics.heightPixels * 0.8));
    }

    /**
     * Reruns initData, which for goodsType other than 1 resets number to 1 and reparses the price,
     * before refreshing the list.
     */
    public void refreshInfo(AllShopGoodsDetialInfoBean bean) {
        this.bean = bean;
        initData();
        if (mDimAdapter != null) {
            mDimAdapter.setData(bean);
            mDimAdapter.notifyDataSetChanged();
        } else {
            ShowAdapter();
        }
    }

    /**
     * 第一个view设置的id值为  0
     */
    private void setAddTextView(int type, LineBreakLayout layout, Activity activity, ArrayList<ShopGoodsStyleArrayBean> styleList, View.OnClickListener onClick) {
        // Each style becomes a single-line TextView wrapped in its own LinearLayout; id is
        // type*1000+index, e.g. the third tag of row 1 gets id 1002.
        for (int index = 0; index < styleList.size(); index++) {
            LinearLayout linearLayout = new LinearLayout(activity);
            TextView textView = new TextView(activity);
            textView.setText(styleList.get(index).getStyleName());
            textView.setId(type * 1000 + index);

            LinearLayout.LayoutParams tagTextviewParame = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins and setPadding take raw pixels, so these sizes vary with screen density.
            tagTextviewParame.setMargins(12, 6, 12, 6);
            textView.setPadding(16, 10, 16, 10);
            textView.setSingleLine();

            textView.setLayoutParams(tagTextviewParame);
            // Row 0 is compared with type_1 and row 1 with type_2; the matching tag gets the
            // chosen background and white text.
            if ((type == 0 && index == type_1) || (type == 1 && index == type_2)) {
                textView.setBackgroundResource(R.drawable.shop_goods_bg_choosed);
                textView.setTextColor(Color.WHITE);
            } else {
                textView.setBackgroundResource(R.drawable.shop_goods_img_bg);
                textView.setTextColor(Color.parseColor("#333333"));
            }

            textView.setOnClickListener(onClick);
            //把textview添加到linearlayout中
            linearLayout.addView(textView, tagTextviewParame);
            //参数设置
            ViewGroup.LayoutParams linearLayout_lp =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //把linearlayout添加到Layout
            linearLayout.setLayoutParams(linearLayout_lp);
            layout.addView(linearLayout, linearLayout_lp);
        }
    }

    /**
     * "9999" shows "商品库存充足", anything else shows "库存N件"; maxNumber is replaced without touching
     * the current number.
     */
    public void setLimitQuantity(long maxNumber, String Quantit) {
        stockQuantit = Quantit;
        if (("9999").equals(stockQuantit)) {
            goods_count.setText("商品库存充足");
        } else {
            goods_count.setText("库存" + stockQuantit + "件");
        }
        this.maxNumber = maxNumber;
    }

    /**
     * Style 0 shows the paired cart and pay buttons; any other value shows the single submit
     * button.
     */
    public void setSubmitBtnStyle(int style) {
        if (style == 0) {
            mSubmit.setVisibility(View.GONE);
            mSubmitLl.setVisibility(View.VISIBLE);
        } else {
            mSubmit.setVisibility(View.VISIBLE);
            mSubmitLl.setVisibility(View.GONE);
        }
    }

    public void setPresellIsAddNum(boolean isAddNum) {
        this.isAddNum = isAddNum;
    }

    /**
     * mImage is set by initView, so after construction this always loads the new path.
     */
    public void setImagePath(String path) {
        if (mImage != null) {
            ImageLoader.getInstance().displayImage(path, mImage);
        }
    }

    /**
     * Formats the unit price for display, e.g. 9.9 shows "¥9.90".
     */
    public void setmMoney(double money) {
        moneyUnit = money;
        mMoney.setText("¥" + dcmFmt.format(moneyUnit));
    }

    /**
     * goodsType 1 returns the unit price alone; other types multiply by number, e.g. 12.5 × 3
     * returns "37.50".
     */
    public String getMoney() {
        if (goodsType == 1) {
            return dcmFmt.format(moneyUnit);
        } else {
            return dcmFmt.format(moneyUnit * number);
        }
    }

    /**
     * Boxed to Integer, but it is never null because number is a primitive.
     */
    public Integer getNumber() {
        return number;
    }

    /**
     * Each new index must be a valid position in its group's styleArray, and touching row 2 needs
     * at least two groups, or the get calls throw.
     */
    public void setChangeType(int type1, int type2) {

        //商品1的样式  是否改变
        if (type1 != type_1) {
            type_1 = type1;
            layout_1.removeAllViews();
            // Redraws the row so the highlight moves; for groups whose type is not "1", the chosen
            // style's file path, when present, also replaces the header image.
            if (bean.getData().getGoodsStyleList().get(0).getType().equals("1")) {
                setAddTextView(0, layout_1, context, bean.getData().getGoodsStyleList().get(0).getStyleArray(), OnClick);
            } else {
                setAddTextView(0, layout_1, context, bean.getData().getGoodsStyleList().get(0).getStyleArray(), OnClick);
                if (bean.getData().getGoodsStyleList().get(0).getStyleArray().get(type_1).getFilePath() != null)
                    ImageLoader.getInstance().displayImage(bean.getData().getGoodsStyleList().get(0).getStyleArray().get(type_1).getFilePath(), mImage);
            }
        }

        //商品2的样式  是否改变
        if (type2 != type_2) {
            type_2 = type2;
            layout_2.removeAllViews();

            if (bean.getData().getGoodsStyleList().get(1).getType().equals("1")) {
                setAddTextView(1, layout_2, context, bean.getData().getGoodsStyleList().get(1).getStyleArray(), OnClick);
            } else {
                setAddTextView(1, layout_2, context, bean.getData().getGoodsStyleList().get(1).getStyleArray(), OnClick);
                if (bean.getData().getGoodsStyleList().get(1).getStyleArray().get(type_2).getFilePath() != null)
                    ImageLoader.getInstance().displayImage(bean.getData().getGoodsStyleList().get(1).getStyleArray().get(type_2).getFilePath(), mImage);
            }
        }

        // Both indices 0 or above with two or more groups give "已选择: A  B", a single group gives
        // "已选择: A", and a negative index falls back to "选择" plus goodsStyles.
        if (type_1 >= 0 && type_2 >= 0 && bean.getData().getGoodsStyleList().size() > 1) {
            String desction = "已选择: " + bean.getData().getGoodsStyleList().get(0).getStyleArray().get(type_1).getStyleName() + "  " +
                    bean.getData().getGoodsStyleList().get(1).getStyleArray().get(type_2).getStyleName();
            choose_type.setText(desction);
        } else if (type_1 >= 0 && bean.getData().getGoodsStyleList().size() == 1) {
            String desction = "已选择: " + bean.getData().getGoodsStyleList().get(0).getStyleArray().get(type_1).getStyleName();
            choose_type.setText(desction);
        } else {
            choose_type.setText("选择" + goodsStyles);
        }
    }
}
