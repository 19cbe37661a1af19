/*
 * Drives a shopping cart screen. It loads the cart and a recommended-goods list over HTTP, then
 * shows either the cart list or an empty-cart recommendation grid. It lets the user select goods
 * for checkout or, in edit mode, select goods for deletion. Requests go out through
 * getBaseJsonByURL with a request code, and results return as CommonFragmentHttpEvent, which
 * checks status and the success flag before handing the JSON to getJson by that code. Selection
 * changes from the list arrive as ShopCarEvent and are written into the shared cart bean, after
 * which showChooseNumber redraws totals, labels and the select-all icon from that bean.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.ShopCarListBean;
import sybero.sybero_shop.entity.bean.ShopYouLoveBean;
import sybero.sybero_shop.entity.event.CommonFragmentHttpEvent;
import sybero.sybero_shop.entity.event.ShopCarEvent;
import sybero.sybero_shop.ui.shop.ShopGoodsDetialsActivity;
import sybero.sybero_shop.ui.shop.ShopMainMenuActivity;
import sybero.sybero_shop.ui.shop.ShopOrderByCarActivity;
import sybero.sybero_shop.utils.CommonUtils;
import sybero.sybero_shop.weight.adapter.ShopCarListAdapter;
import sybero.sybero_shop.weight.adapter.ShopCarLoveAdapter;
import com.sybero.sybero_utils.views.MyGridView;

/**
 * Description:app端  购物车界面fragment
 */
public class ShopCarFragment extends BaseShopFragment implements View.OnClickListener{

    private static final String TAG = "ShopCarFragment";

    @BindView(R2.id.title_right)
    TextView title_right;
    @BindView(R2.id.back)
    TextView mBack;
    @BindView(R2.id.title)
    TextView mTitle;
    @BindView(R2.id.submit)
    TextView submit;
    @BindView(R2.id.have_list_rl)
    RelativeLayout have_list_rl;
    @BindView(R2.id.no_list_sl)
    ScrollView no_list_sl;
    @BindView(3127)
    ListView mListView;
    @BindView(R2.id.no_list_gridview)
    MyGridView mGridview;
    @BindView(3077)
    TextView mAllMoney;
    @BindView(R2.id.shop_choose_all)
    ImageView shop_choose_all;
    @BindView(3539)
    LinearLayout money_ll;

    @BindView(R2.id.change_dialog_rl)
    RelativeLayout change_dialog_rl;
    @BindView(R2.id.cancle)
    TextView cancle;
    @BindView(R2.id.sure)
    TextView sure;
    @BindView(R2.id.number_edit)
    EditText number_edit;
    @BindView(R2.id.remove)
    ImageView remove;
    @BindView(R2.id.add)
    ImageView add;

    ShopCarListAdapter mListAdapter; //购物车列表的adapter
    ShopCarLoveAdapter mCLAdapter; //为你推荐列表的adapter

    /**
     * Holds the server data together with the per-shop and per-item selection and edit flags.
     * Every handler here reads or writes it, and each cart reload replaces it with a freshly
     * parsed bean.
     */
    ShopCarListBean clBean; //购物车数据bean
    ShopYouLoveBean sylBean;//为你推荐数据bean

    /**
     * Formats the total with exactly two decimals, so 31.0 is shown as 31.00.
     */
    DecimalFormat dcmFmt = new DecimalFormat("0.00");

    /**
     * Normal-mode select-all state; showChooseNumber recomputes it from the shop flags, so the
     * select-all click flips the value last derived there.
     */
    boolean isChooseAll = false;//是否选择了所有商品
    double allmoney; //商品总金额
    int number; //购买的商品总数
    boolean isEdit = false; //是否是编辑状态
    /**
     * Edit-mode counterpart of isChooseAll, recomputed the same way from the shops' edit flags.
     */
    boolean isEditChooseAll = false;
    /**
     * Cart goods id of the item whose quantity dialog is open; set by the 16143 event and sent
     * when the sure button is pressed.
     */
    String change_goods_id;
    /**
     * Quantity shared by the dialog's remove, add and sure buttons, each of which first reparses
     * it from the text field.
     */
    int number_edit_sure=0;
    /**
     * Set while a quantity change started from the list is in flight, so a second such change is
     * dropped; cleared when any 16043 or 16044 result arrives.
     */
    boolean isNoFinishChange=false;


    /**
     * 设置Fragment要显示的布局
     *
     * @return 布局的layout id
     */
    @Override
    protected int setLayoutId() {
        return R.layout.shop_fragment_shop_car;

    }

    /**
     * 数据初始化操作
     */
    @Override
    protected void initDate() {
        mTitle.setText("购物车");
    }

    /**
     * view初始化操作
     */
    @Override
    protected void initView() {
        title_right.setVisibility(View.VISIBLE);
        title_right.setText("编辑");
        title_right.setOnClickListener(this);
        mBack.setOnClickListener(this);
        shop_choose_all.setOnClickListener(this);
        submit.setOnClickListener(this);

        remove.setOnClickListener(this);
        add.setOnClickListener(this);
        cancle.setOnClickListener(this);
        sure.setOnClickListener(this);

    }

    /**
     * 加载数据并设置监听器
     */
    @Override
    protected void setListener() {
        // Both loads only start here and their results arrive later as events, so the total set
        // below is still the zero default, shown as ¥0.00.
        getCarList();
        getYouLoveList();

        mAllMoney.setText(CommonUtils.changeMoneyText(getActivity(), "¥"+ dcmFmt.format(allmoney)));
        mGridview .setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //打开推荐商品详情
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent(getActivity(), ShopGoodsDetialsActivity.class);
                // Position i indexes the same list the grid adapter was built from in getJson.
                intent.putExtra("goodsId", sylBean.getGuessLikeGoodsList().get(i).getId());
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
    }

    /**
     * 获取购物车列表
     */
    public void getCarList() {

        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_car_list);
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadShoppingCartList");
        // Request code 16041 routes this result to the cart branch of getJson and of the event
        // handler.
        getBaseJsonByURL(url, params, 16041, false);
    }

    /**
     * 获取为你推荐列表
     */
    public void getYouLoveList() {

        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_you_love_list);
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadGuessYouLikeGoodsList");
        // Request code 16042 routes this result to the recommendation branch.
        getBaseJsonByURL(url, params, 16042, false);
    }

    /**
     * 修改购物车
     */
    public void getChangeCarList(String buyNumber, String goodsId, boolean isChange) {

        // Changes one entry's quantity under code 16043, or deletes entries under code 16044. For
        // a delete, goodsId may be a comma-joined list built by removeList, and buyNumber is not
        // sent.
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_change_car_list);
        Map<String, String> params = new HashMap<>();
        params.put("action", "modifyShoppingCartGoods");

        params.put("SCGoodsId", goodsId);

        if(isChange) {
            params.put("operation", "changeNumber");
            params.put("buyNumber", buyNumber);
            getBaseJsonByURL(url, params, 16043, false);
        }else{
            params.put("operation", "delete");
            getBaseJsonByURL(url, params, 16044, false);
        }
    }

    @Override
    public void getJson(JSONObject response, int what) {
        // The base class handles the response first; the switch below then applies it by request
        // code.
        super.getJson(response, what);

        switch (what) {
            case 16041:
                try {
                    String jsonObjectData = response.getJSONObject("data").toString();

                    clBean=null;

                    clBean = gson.fromJson(jsonObjectData, ShopCarListBean.class);
                    // A missing or empty shop list shows the empty-cart grid and hides the edit
                    // button instead.
                    if(clBean!=null&&clBean.getShoppingCartList()!=null&&clBean.getShoppingCartList().size()>0){
                        title_right.setVisibility(View.VISIBLE);
                        have_list_rl.setVisibility(View.VISIBLE);
                        no_list_sl.setVisibility(View.GONE);
                        // A new adapter is built over each newly loaded bean, and showChooseNumber
                        // then draws totals and flags from it.
                        mListAdapter=new ShopCarListAdapter(getActivity(), clBean);
                        mListView.setAdapter(mListAdapter);
                        showChooseNumber();
                        // Counts goods entries, not quantities: two shops holding 2 and 3 entries
                        // give 购物车(5) whatever each buyNumber is.
                        int goodsNumber=0;
                        for (int i = 0; i < clBean.getShoppingCartList().size(); i++) {
                            for (int j = 0; j < clBean.getShoppingCartList().get(i).getGoodsList().size(); j++) {
                                goodsNumber+=1;
                            }
                        }
                        mTitle.setText("购物车("+goodsNumber+")");
                    }else{
                        mTitle.setText("购物车");
                        title_right.setVisibility(View.GONE);
                        have_list_rl.setVisibility(View.GONE);
                        no_list_sl.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;
            case 16042:
                try {
                    String jsonObjectData = response.getJSONObject("data").toString();

                    sylBean = gson.fromJson(jsonObjectData, ShopYouLoveBean.class);
                    if(sylBean!=null&&sylBean.getGuessLikeGoodsList()!=null){
                        mCLAdapter=new ShopCarLoveAdapter(getActivity(), sylBean.getGuessLikeGoodsList());
                        mGridview.setAdapter(mCLAdapter);
                        // Scrolls the empty-cart view back to the top once the grid has been
                        // filled.
                        no_list_sl.scrollTo(0,0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;
            case 16043:
                try {
                    //更新购物车数量
                    ((ShopMainMenuActivity)getActivity()).getCarNumber();
                    String jsonObjectData = response.getJSONObject("data").toString();
                    ShopCarListBean.GoodsBean goodsBean=null;
                    // The response carries the changed entry. Its SCGoodsId is matched against
                    // each item id and only buyNumber is copied, so the cart is patched in place
                    // rather than reloaded.
                    goodsBean = gson.fromJson(jsonObjectData, ShopCarListBean.GoodsBean.class);
                    if(goodsBean!=null){
                        for (int i = 0; i < clBean.getShoppingCartList().size(); i++) {
                            for (int j = 0; j < clBean.getShoppingCartList().get(i).getGoodsList().size(); j++) {
                                if( clBean.getShoppingCartList().get(i).getGoodsList().get(j).getId().equals(goodsBean.getSCGoodsId())){
                                    clBean.getShoppingCartList().get(i).getGoodsList().get(j).setBuyNumber(goodsBean.getBuyNumber());
                                }
                            }
                        }
                        showChooseNumber();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 16044:

                // A delete leaves edit mode and reloads the whole cart, so the rebuilt list starts
                // in normal mode.
                isEdit=false;
                //更新购物车数量
                ((ShopMainMenuActivity)getActivity()).getCarNumber();
                getCarList();
                break;
        }

    }

    /**
     * 点击事件处理
     *
     * @param v 被点击的view
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {//返回
            ((ShopMainMenuActivity)getActivity()).go1();
        } else if (id == R.id.title_right) {
            if(clBean!=null&&clBean.getShoppingCartList()!=null) {
                // Toggles edit mode. The flag is stored on the first shop entry only, while the
                // adapter holds the whole bean.
                isEdit = !isEdit;
                if(clBean.getShoppingCartList().size()>0) {
                    clBean.getShoppingCartList().get(0).setEdit(isEdit);
                }
                showChooseNumber();
            }
        } else if (id == R.id.submit) {
            // Submit deletes the edit selection in edit mode and checks out the normal selection
            // otherwise.
            if(isEdit){
                removeList();
            }else{
                buyList();
            }
        } else if (id == R.id.shop_choose_all) {
            // Each shop and item keeps separate flags for edit mode and normal mode, so select-all
            // in one mode leaves the other mode's choices untouched.
            if(isEdit){
                // Nothing happens until a cart has loaded and its adapter exists.
                if(clBean==null||mListAdapter==null){

                }else {
                    isEditChooseAll = !isEditChooseAll;
                    for (int i = 0; i < clBean.getShoppingCartList().size(); i++) {
                        clBean.getShoppingCartList().get(i).setShopEditChoose(isEditChooseAll);
                        for (int j = 0; j < clBean.getShoppingCartList().get(i).getGoodsList().size(); j++) {
                            clBean.getShoppingCartList().get(i).getGoodsList().get(j).setGoodsEditChoose(isEditChooseAll);
                        }
                    }

                    if(isEditChooseAll){
                        shop_choose_all.setImageResource(R.drawable.ic_shop_icon_shop_car_choose_yes);
                    }else{
                        shop_choose_all.setImageResource(R.drawable.ic_shop_icon_shop_car_choose_no);
                    }
                    showChooseNumber();
                }

            }else {
                if (clBean == null || mListAdapter == null) {

                } else {
                    isChooseAll = !isChooseAll;
                    for (int i = 0; i < clBean.getShoppingCartList().size(); i++) {
                        clBean.getShoppingCartList().get(i).setShopChoose(isChooseAll);
                        for (int j = 0; j < clBean.getShoppingCartList().get(i).getGoodsList().size(); j++) {
                            clBean.getShoppingCartList().get(i).getGoodsList().get(j).setGoodsChoose(isChooseAll);
                        }
                    }

                    if(isChooseAll){
                        shop_choose_all.setImageResource(R.drawable.ic_shop_icon_shop_car_choose_yes);
                    }else{
                        shop_choose_all.setImageResource(R.drawable.ic_shop_icon_shop_car_choose_no);
                    }
                    showChooseNumber();
                }
            }
        } else if (id == R.id.remove) {
            // This button never takes the quantity below 1, and text that is not an integer leaves
            // the field unchanged.
            if(CheckUtils.isInteger(number_edit.getText().toString())) {
                number_edit_sure = Integer.parseInt(number_edit.getText().toString());
                if(number_edit_sure>1){
                    number_edit_sure-=1;
                    number_edit.setText("" + number_edit_sure);
                }
            }
        } else if (id == R.id.add) {
            if(CheckUtils.isInteger(number_edit.getText().toString())) {
                number_edit_sure = Integer.parseInt(number_edit.getText().toString());
                number_edit_sure+=1;
                number_edit.setText("" + number_edit_sure);
            }
        } else if (id == R.id.cancle) {
            change_dialog_rl.setVisibility(View.GONE);
        } else if (id == R.id.sure) {
            if(CheckUtils.isInteger(number_edit.getText().toString())) {
                change_dialog_rl.setVisibility(View.GONE);
                number_edit_sure = Integer.parseInt(number_edit.getText().toString());
                // A typed 0 is sent as 1.
                if(number_edit_sure==0){
                    number_edit_sure=1;
                }
                // Unlike the in-list path, this request does not set isNoFinishChange.
                getChangeCarList("" + number_edit_sure, change_goods_id,  true);
            }else {
                ToastUtils.getInstance().showMessage(getActivity(), "请输入您购买数量");
            }
        }
        // Every click, whatever the view, is reported to the tracking helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 购物车列表制定标签数据
     */
    public void showChooseNumber(){
        // Redraws the list and derives all summary state from the bean, so it must run after any
        // change to the bean's flags or quantities. It returns early before the first cart load.
        if(clBean==null||mListAdapter==null){
            return;
        }
        mListAdapter.notifyDataSetChanged();


        if(isEdit){
            title_right.setText("完成");
            submit.setText("删除");
            money_ll.setVisibility(View.GONE);

            // Select-all is on only if every shop's edit flag is set; an empty shop list leaves it
            // on.
            isEditChooseAll=true;
            for (int i = 0; i < clBean.getShoppingCartList().size(); i++) {
                if(!clBean.getShoppingCartList().get(i).isShopEditChoose()){
                    isEditChooseAll=false;
                }
            }
            if(isEditChooseAll){
                shop_choose_all.setImageResource(R.drawable.ic_shop_icon_shop_car_choose_yes);
            }else{
                shop_choose_all.setImageResource(R.drawable.ic_shop_icon_shop_car_choose_no);
            }
        }else {
            title_right.setText("编辑");
            money_ll.setVisibility(View.VISIBLE);
            // The count and total are rebuilt from zero on each call, summing only chosen goods.
            number = 0;
            allmoney = 0;
            isChooseAll=true;
            for (int i = 0; i < clBean.getShoppingCartList().size(); i++) {
                if(!clBean.getShoppingCartList().get(i).isShopChoose()){
                    isChooseAll=false;
                }
                for (int j = 0; j < clBean.getShoppingCartList().get(i).getGoodsList().size(); j++) {
                    if (clBean.getShoppingCartList().get(i).getGoodsList().get(j).isGoodsChoose()) {
                        number += clBean.getShoppingCartList().get(i).getGoodsList().get(j).getBuyNumber();

                        // Items whose isPromotion is "2" use the promotional price and the rest
                        // use primeCost, both parsed from text. For example, a chosen item at 9.50
                        // promotional with buyNumber 2 plus one at 12 prime cost with buyNumber 1
                        // give allmoney 31.0, shown as ¥31.00. The count is 3, shown as 结算(3).
                        if (clBean.getShoppingCartList().get(i).getGoodsList().get(j).getIsPromotion().equals("2")) {
                            allmoney += (Double.parseDouble(clBean.getShoppingCartList().get(i).getGoodsList().get(j).getPromotionalPrice()) *
                                    clBean.getShoppingCartList().get(i).getGoodsList().get(j).getBuyNumber());
                        } else {
                            allmoney += (Double.parseDouble(clBean.getShoppingCartList().get(i).getGoodsList().get(j).getPrimeCost()) *
                                    clBean.getShoppingCartList().get(i).getGoodsList().get(j).getBuyNumber());
                        }
                    }
                }
            }
            if(isChooseAll){
                shop_choose_all.setImageResource(R.drawable.ic_shop_icon_shop_car_choose_yes);
            }else{
                shop_choose_all.setImageResource(R.drawable.ic_shop_icon_shop_car_choose_no);
            }
            mAllMoney.setText(CommonUtils.changeMoneyText(getActivity(), "¥"+ dcmFmt.format(allmoney)));
            submit.setText("结算"+"("+number+")");
        }
    }

    //Event事件监听器
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShopCarEvent event) {
        // Shop_position and position index the current bean, so they refer to the list as last
        // loaded.
        switch (event.getWhat()) {
            // A shop checkbox sets the same flag on the shop and on all its goods, in whichever
            // mode is active.
            case 16141:
                if (isEdit) {
                    clBean.getShoppingCartList().get(event.getShop_position()).setShopEditChoose(event.isChoose());
                    for (int i = 0; i < clBean.getShoppingCartList().get(event.getShop_position()).getGoodsList().size(); i++) {
                        clBean.getShoppingCartList().get(event.getShop_position()).getGoodsList().get(i).setGoodsEditChoose(event.isChoose());
                    }
                } else {
                    clBean.getShoppingCartList().get(event.getShop_position()).setShopChoose(event.isChoose());
                    for (int i = 0; i < clBean.getShoppingCartList().get(event.getShop_position()).getGoodsList().size(); i++) {
                        clBean.getShoppingCartList().get(event.getShop_position()).getGoodsList().get(i).setGoodsChoose(event.isChoose());
                    }
                }
                showChooseNumber();
                break;

            // One item's flag is set, then the shop flag is recomputed as true only when all its
            // goods are chosen. With 3 goods of which 2 are chosen, the shop flag becomes false.
            case 16142:
                if (isEdit) {
                    clBean.getShoppingCartList().get(event.getShop_position()).getGoodsList().get(event.getPosition()).setGoodsEditChoose(event.isChoose());
                    boolean isShopChoose=true;
                    for (int i = 0; i < clBean.getShoppingCartList().get(event.getShop_position()).getGoodsList().size(); i++) {
                        if(!clBean.getShoppingCartList().get(event.getShop_position()).getGoodsList().get(i).isGoodsEditChoose()){
                            isShopChoose=false;
                        }
                    }
                    clBean.getShoppingCartList().get(event.getShop_position()).setShopEditChoose(isShopChoose);
                } else {
                    clBean.getShoppingCartList().get(event.getShop_position()).getGoodsList().get(event.getPosition()).setGoodsChoose(event.isChoose());
                    boolean isShopChoose=true;
                    for (int i = 0; i < clBean.getShoppingCartList().get(event.getShop_position()).getGoodsList().size(); i++) {
                        if(!clBean.getShoppingCartList().get(event.getShop_position()).getGoodsList().get(i).isGoodsChoose()){
                            isShopChoose=false;
                        }
                    }
                    clBean.getShoppingCartList().get(event.getShop_position()).setShopChoose(isShopChoose);
                }
                showChooseNumber();
                break;

            // With isChange the quantity dialog opens for that item. Otherwise the new number is
            // sent at once, but only if no earlier in-list change is still pending.
            case 16143:
                if(event.isChange()){
                    change_dialog_rl.setVisibility(View.VISIBLE);
                    change_goods_id=clBean.getShoppingCartList().get(event.getShop_position()).getGoodsList().get(event.getPosition()).getId();
                    number_edit_sure=event.getNumber();
                    number_edit.setText(""+number_edit_sure);
                }else{
                    if(isNoFinishChange){
                        return;
                    }
                    isNoFinishChange=true;
                    getChangeCarList("" + event.getNumber(),
                            clBean.getShoppingCartList().get(event.getShop_position()).getGoodsList().get(event.getPosition()).getId(),  true);
                }
                break;


            // Reloads the whole cart from the server.
            case 16144:
                getCarList();

                break;
        }
    }

    /**
     * Joins the ids of all goods chosen for deletion with commas, for example a,b, and sends them
     * in one delete request. With none chosen it only shows a toast.
     */
    public void removeList(){
        String newGoodsIds="";
        boolean isFirst=true;
        for (int i = 0; i < clBean.getShoppingCartList().size(); i++) {
            for (int j = 0; j < clBean.getShoppingCartList().get(i).getGoodsList().size(); j++) {
                if (clBean.getShoppingCartList().get(i).getGoodsList().get(j).isGoodsEditChoose()) {
                    if(isFirst){
                        newGoodsIds= clBean.getShoppingCartList().get(i).getGoodsList().get(j).getId();
                        isFirst=false;
                    }else{
                        newGoodsIds+=","+ clBean.getShoppingCartList().get(i).getGoodsList().get(j).getId();
                    }
                }
            }
        }


        if (newGoodsIds.equals("")) {
            ToastUtils.getInstance().showMessage(getActivity(), "请选择您要删除的产品");
        } else {
            getChangeCarList("", newGoodsIds,  false);
        }
    }

    /**
     * Builds the same comma-joined id list from the checkout flags and opens the order screen with
     * it, marked as coming from the cart. With nothing chosen it only shows a toast.
     */
    public void buyList(){
        String newGoodsIds="";
        boolean isFirst=true;
        for (int i = 0; i < clBean.getShoppingCartList().size(); i++) {
            for (int j = 0; j < clBean.getShoppingCartList().get(i).getGoodsList().size(); j++) {
                if (clBean.getShoppingCartList().get(i).getGoodsList().get(j).isGoodsChoose()) {
                    if(isFirst){
                        newGoodsIds= clBean.getShoppingCartList().get(i).getGoodsList().get(j).getId();
                        isFirst=false;
                    }else{
                        newGoodsIds+=","+ clBean.getShoppingCartList().get(i).getGoodsList().get(j).getId();
                    }
                }
            }
        }


        if (newGoodsIds.equals("")) {
            ToastUtils.getInstance().showMessage(getActivity(), "请选择购买的商品");
        } else {
            Intent intent=new Intent(getActivity(), ShopOrderByCarActivity.class);
            intent.putExtra("SCGoodsIds",newGoodsIds);
            intent.putExtra("isCar",true);
            getActivity().startActivity(intent);
        }
    }

    /**
     * 通用模板中页面如果有需要各个界面各自处理结果的，如列表模式的话，则复写此方法，如果有一样的处理，则不复写
     *
     * @param event 请求结果事件
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonFragmentHttpEvent event) {
        // Handles results only for the four request codes issued here; other codes fall through
        // untouched.
        switch (event.getWhat()) {
            case 16043:
            case 16044:
            case 16042:
            case 16041:

                onRequestFinished();

                // The pending flag is cleared before the outcome is checked, so a failed change
                // also lets the next in-list change through.
                if (event.getWhat() == 16043 || event.getWhat() == 16044) {
                    isNoFinishChange=false;
                }

                // Success needs stateCode 2 and responseCode 0. The body must then parse and carry
                // success true before getJson runs.
                if (event.getStateCode() == 2 && event.getResponseCode() == 0) { //成功

                    JSONObject jObj = null;
                    try {
                        jObj = new JSONObject(event.getjObj());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A body that fails to parse leaves jObj null, which then falls into the
                        // server-maintenance message branch below.
                        if (event.getWhat() == 16043 || event.getWhat() == 16044) {
                            showChooseNumber();
                        }
                    }

                    if (jObj != null) {
                        if (jObj.optBoolean("success", false)) {
                            getJson(jObj, event.getWhat());

                        } else {
                            onError();
                            // For quantity changes and deletes, the list is redrawn from the bean,
                            // which the failed request left unchanged.
                            if (event.getWhat() == 16043 || event.getWhat() == 16044) {
                                showChooseNumber();
                            }
                            // A message that is empty or the text null counts as none. The error
                            // text is then looked up from the request code and the response's code
                            // field.
                            if (!("" + jObj.optString("message")).equals("") && !("" + jObj.optString("message")).equals("null")) {
                                ToastUtils.getInstance().showMessage(getActivity(), "" + jObj.optString("message"));
                            } else {
                                ToastUtils.getInstance().showMessage(getActivity(), getJsonError(event.getWhat(), jObj.optInt("code")));
                            }
                        }
                    } else {
                        onError();
                        if (event.getWhat() == 16043 || event.getWhat() == 16044) {
                            showChooseNumber();
                        }
                        ToastUtils.getInstance().showMessage(getActivity(), "服务器维护中，请稍后再试！");
                    }

                } else {
                    onError();
                    if (event.getWhat() == 16043 || event.getWhat() == 16044) {
                        showChooseNumber();
                    }

                    JSONObject jObj = null;
                    try {
                        jObj = new JSONObject(event.getjObj());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (jObj != null) {
                        if (!("" + jObj.optString("message")).equals("") && !("" + jObj.optString("message")).equals("null")) {
                            ToastUtils.getInstance().showMessage(getActivity(), "" + jObj.optString("message"));
                        } else {
                            ToastUtils.getInstance().showMessage(getActivity(), getJsonError(event.getWhat(), jObj.optInt("code")));
                        }

                    } else {
                        // When no parsable body exists, the network-error handling for this
                        // request code is used instead.
                        getNetworkError(event.getWhat());
                    }
                }
                break;

        }
    }

}
