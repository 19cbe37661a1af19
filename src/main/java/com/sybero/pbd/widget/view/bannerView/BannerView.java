/*
 * Shows a pager of invoice cards, one per BillInvoiceCheckBean plus a trailing add-card, with a
 * dot row below that tracks the selected page. Taps on a card's children open a viewer, start the
 * picture picker, delete an image, retry an upload or append a card. The inner ImageOption uploads
 * or deletes one card's image and writes the outcome into that bean. The list given to setData is
 * shared and edited in place, and each change ends with a redraw that rebinds every card from its
 * bean's image paths, checkState and uploadStatue. Hosts hear of page changes and finished uploads
 * through two listeners.
 */
package com.sybero.pbd.widget.view.bannerView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dz.base.callback.FastCallBack;
import com.dz.base.entity.BaseEntity;
import com.google.gson.Gson;
import com.sybero.pbd.R;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.bclink.BillInvoiceCheckBean;
import com.sybero.pbd.ui.business.bill.bclink.BillInvoiceUpdateImgEntity;
import com.sybero.pbd.ui.business.bill.bclink.ViewPagerImageViewZQUI;
import com.sybero.pbd.ui.main.mine.feedback.SelectPictureActivity;
import com.sybero.pbd.utils.ImageUtils;
import com.sybero.pbd.widget.slideshow.ScreenUtil;
import com.sybero.pbd.widget.slideshow.XBanner;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.FileUtil;
import com.sybero.pbd_common.weight.view.CommonRoundImageView;
import com.sybero.sybero_http.listenner.OnRequestCallBackLisenner;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.permission.Permission;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerView extends LinearLayout {

    /**
     * Used to build dot views and start activities; selectPicture casts it to Activity, so this
     * view must be created with an Activity context.
     */
    private Context context;

    private XBanner mXBanner;
    //小点点所在的容器
    private LinearLayout llContent;

    /**
     * The list handed to setData, edited in place; after setData its last element is the add-card
     * that setData appended, so real invoices sit at indices 0 to size-2.
     */
    private ArrayList<BillInvoiceCheckBean> models;

    /**
     * Card waiting for a picked picture; it is set only when an image-less unverified card is
     * tapped, and addImage reads it later.
     */
    private BillInvoiceCheckBean currentCheckBean;
    /**
     * Required bill amount as text, compared with the summed invoice amounts when a card is added;
     * Double.parseDouble throws if the text is not numeric.
     */
    private String billAccount = "0";
    private OnBannerPageChangeListener onBannerPageChangeListener;
    private OnImgOcrCallBack onImgOcrCallBack;


    public BannerView(Context context) {
        this(context,null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInit(context);

    }

    /**
     * Adds the banner first and the dot row below it, then wires every click and bind listener;
     * those listeners read models, so they only work after setData.
     */
    private void mInit(final Context context){
        this.context = context;

        setOrientation(VERTICAL);

        mXBanner = new XBanner(context);
        // Paging is manual only, with no looping, no auto-play and no built-in indicators, because
        // this view draws its own dots; the banner is 160dp tall.
        mXBanner.setIsClipChildrenMode(true);
        mXBanner.setHandLoop(false);
        mXBanner.setPointsIsVisible(false);
        mXBanner.setPageChangeDuration(800);
        mXBanner.setAutoPlayAble(false);
        mXBanner.setIsClipChildrenModeLessThree(true);
        LayoutParams bannerParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context,160));
        mXBanner.setLayoutParams(bannerParams);

        llContent = new LinearLayout(context);
        // The dot row spans three quarters of the screen width and is 10dp tall, matching the dot
        // height used in setData and switchPagePoint.
        LayoutParams params = new LayoutParams(ScreenUtil.getScreenWidth(context) * 3 / 4, DensityUtils.dp2px(context, 10));
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.topMargin = DensityUtils.dp2px(context,10);
        llContent.setLayoutParams(params);
        llContent.setGravity(Gravity.CENTER);

        this.addView(mXBanner);
        this.addView(llContent);

        //根据xbanner的滚动的图片位置修改点点位置
        mXBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int pos) {
                // Keeps the dot row and the page listener in step with the page the banner reports
                // as selected.
                BannerView.this.switchPagePoint(pos);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

        });

        // Whole-card clicks do nothing; all behaviour hangs on the child-view listeners below.
        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

            }
        });

        mXBanner.setOnMyItemChildClickListener(R.id.iv_banner_image, new XBanner.OnMyItemChildClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, View childImage, int position) {

                // The last position is the add-card, whose image tap does nothing; its add button
                // is handled by its own listener.
                if(position==mXBanner.getRealCount()-1){//最后一项
                    return;
                }

                BillInvoiceCheckBean checkBean = (BillInvoiceCheckBean) model;
                ArrayList<String> pathList = new ArrayList<>();
                // checkState 1 marks a verified invoice, whose picture is shown read-only,
                // preferring the uploaded copy over the local file; if both paths are null, the
                // viewer gets an empty list.
                if(checkBean.checkState == 1){
                    //核验成功
                    Intent intent = new Intent(context, ViewPagerImageViewZQUI.class);
                    if(checkBean.imgRemoteUrl != null){
                        pathList.add(checkBean.imgRemoteUrl);
                    }else if(checkBean.imgUrl != null){
                        pathList.add(checkBean.imgUrl);
                    }
                    intent.putExtra("paths",pathList);
                    intent.putExtra("position",0);
                    context.startActivity(intent);

                }else {
                    //查看本地发票照片
                    if(checkBean.imgUrl == null){
                        // Remembering the bean lets addImage attach the chosen file to this card
                        // once the picker returns a path.
                        currentCheckBean = checkBean;
                        selectPicture();
                    }
                    else {
                        pathList.add(checkBean.imgUrl);

                        Intent intent = new Intent(context, ViewPagerImageViewZQUI.class);
                        intent.putExtra("paths",pathList);
                        intent.putExtra("position",0);
                        context.startActivity(intent);
                    }
                }
            }
        });

        mXBanner.setOnMyItemChildClickListener(R.id.iv_banner_delete, new XBanner.OnMyItemChildClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, View childView, int position) {
                BillInvoiceCheckBean checkBean = (BillInvoiceCheckBean) model;
                if(checkBean.imgRemoteUrl != null){
                    // The server delete starts before the fields below are cleared, because
                    // deleteInvoiceImage reads imgRemoteUrl while building its request.
                    new ImageOption(checkBean).deleteInvoiceImage();

                }
                checkBean.imgUrl = null;
                checkBean.imgRemoteUrl = null;
                // Status 0 also makes an upload still in flight for this card drop its reply,
                // since both upload callbacks return early on status 0.
                checkBean.uploadStatue = 0;
                mXBanner.notifyChanged();

            }
        });

        mXBanner.setOnMyItemChildClickListener(R.id.tv_banner_add_item, new XBanner.OnMyItemChildClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, View childView, int position) {
                // models.size()-2 is the last real invoice, just before the add-card; a new card
                // is allowed only once that invoice is verified.
                if(models.get(models.size()-2).checkState == 1){
                    //新增
                    double billTotal = 0;
                    // Sums taxAmt over every element; the add-card and cards without parsed data
                    // throw inside the try and count as zero.
                    for (BillInvoiceCheckBean checkEntity : models) {
                        try {
                            billTotal = billTotal + Double.parseDouble(checkEntity.invoiceCheckEntity.data.taxAmt);
                        }catch (Exception e){
                            //不能解析的直接忽略
                        }

                    }

                    //金额小于所需，直接增加
                    if(Double.parseDouble(billAccount) > billTotal){
                        // Example: billAccount "1000" with amounts 300 and 400 gives 1000 > 700,
                        // so a card is added at once; with the default "0", the dialog appears
                        // whenever the sum is zero or more.
                        addItemData(new BillInvoiceCheckBean());
                    }
                    //金额足够，Dialog确认
                    else {
                        // The card is added only from the listener passed to the dialog.
                        DialogManager.showConfirmDialog(context,"提示","发票金额已足够，是否继续增加","否","是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                addItemData(new BillInvoiceCheckBean());
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }).show();
                    }
                }else {
                    ToastUtils.getInstance().showMessage("当前发票未核验，无法新增");
                }
            }
        });

        // The retry button makes a fresh ImageOption that re-sends the card's local imgUrl, so the
        // card must still hold that local path.
        mXBanner.setOnMyItemChildClickListener(R.id.update_again_text, new XBanner.OnMyItemChildClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, View childView, int position) {
                /*再次上传图片*/
                new ImageOption((BillInvoiceCheckBean) model).updateInvoiceImage();
            }
        });

        mXBanner.setOnItemLoadListener(new XBanner.OnItemLoadListener() {
            @Override
            public void onLoad(XBanner banner, Object model, View view, int position) {
                // Rebinds one card from its bean on every redraw, so each branch sets each child's
                // visibility and animation explicitly instead of relying on an earlier bind.
                CommonRoundImageView imageView = view.findViewById(R.id.iv_banner_image);
                ImageView deleteView = view.findViewById(R.id.iv_banner_delete);
                LinearLayout tvUpload = view.findViewById(R.id.tv_banner_upload_infor);
                LinearLayout uploadInfor = view.findViewById(R.id.ll_banner_upload_infor);
                ImageView loadImg = view.findViewById(R.id.iv_banner_upload_processer);
                if(model instanceof BillInvoiceCheckBean){

                    // At the last position the add control and a placeholder image are shown, and
                    // the delete, upload and failure views are hidden.
                    if(position == mXBanner.getRealCount()-1){
                        //填充新增发票图片
                        mXBanner.getItemViewByPosition(position).findViewById(R.id.tv_banner_add_item).setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.drawable.ic_bill_image_bg);
                        deleteView.setVisibility(View.GONE);
                        tvUpload.setVisibility(View.GONE);
                        uploadInfor.setVisibility(View.GONE);
                        loadImg.clearAnimation();//停止动画
                    }else {
                        //普通发票
                        mXBanner.getItemViewByPosition(position).findViewById(R.id.tv_banner_add_item).setVisibility(View.GONE);
                        BillInvoiceCheckBean checkBean = (BillInvoiceCheckBean) model;
                        if(checkBean.imgRemoteUrl==null){
                            if(checkBean.imgUrl==null){
                                imageView.setImageResource(R.drawable.ic_bill_invoice_add);
                                deleteView.setVisibility(View.GONE);
                            }else{
                                imageView.setImageURI(Uri.parse("file://"+checkBean.imgUrl));
                                deleteView.setVisibility(View.VISIBLE);
                            }
                        }else {
                            if(checkBean.checkState == 1){
                                deleteView.setVisibility(View.GONE);
                            }else {
                                deleteView.setVisibility(View.VISIBLE);
                            }
                            imageView.setImageURI(Uri.parse(checkBean.imgRemoteUrl));
                        }

                        //停止图片上传时的动画，清除控件
                        if(checkBean.uploadStatue == 0 || checkBean.uploadStatue == 2){
                            tvUpload.setVisibility(View.GONE);
                            uploadInfor.setVisibility(View.GONE);
                            loadImg.clearAnimation();//停止动画
                        }
                        else if(checkBean.uploadStatue == 1){
                            tvUpload.setVisibility(View.VISIBLE);
                            uploadInfor.setVisibility(View.GONE);
                            // Any running rotation is cleared before a fresh one starts, and the
                            // linear interpolator keeps the spinner at constant speed.
                            loadImg.clearAnimation();
                            Animation rotate = AnimationUtils.loadAnimation(context, R.anim.anim_img_processer);
                            rotate.setInterpolator(new LinearInterpolator());
                            loadImg.startAnimation(rotate);
                        }
                        //失败时显示图片
                        else if(checkBean.uploadStatue == 3){

                            tvUpload.setVisibility(View.GONE);
                            uploadInfor.setVisibility(View.VISIBLE);

                            loadImg.clearAnimation();//停止动画
                        }
                    }

                }else {
                    imageView.setImageResource(R.drawable.ic_bill_invoice_add);
                    deleteView.setVisibility(View.GONE);
                }
            }
        });

    }

    private void selectPicture(){
        // Camera permission is requested through the current activity, then a picker for one image
        // is opened with request code 100; addImage is the entry point for the chosen path, and
        // denial does nothing.
        FileUtil.checkPermissions(FileUtil.PermissionType.CAMERA,(FragmentActivity) RootApplication.currActivity,new FileUtil.PermissionCallBack(){
            @Override
            public void allow() {
                Intent intent = new Intent(context, SelectPictureActivity.class);
                intent.putExtra("imgCount",1);
                ((Activity)context).startActivityForResult(intent, 100);
            }
            @Override
            public void denied() {
            }
        }, Permission.Group.CAMERA);
    }

    public void selectItemByPosition(int position){
        mXBanner.setBannerCurrentItem(position);
    }


    /**
     * Appends a fresh add-card to the caller's list, hands the list to the banner and rebuilds one
     * dot per element, add-card included; a null list is ignored and the old data stays.
     */
    public void setData(ArrayList<BillInvoiceCheckBean> models){
        if(models == null){
            return;
        }
        this.models = models;
        BillInvoiceCheckBean checkBean = new BillInvoiceCheckBean();
        checkBean.isAddedPage = true;
        this.models.add(checkBean);

        mXBanner.setBannerData(R.layout.item_invoice_banner,models);

        //初始化小点点
        llContent.removeAllViews();
        View pointView;
        LayoutParams layoutParams;
        // The dot at the banner's current item is 30x10dp orange, the others 10x10dp gray, each
        // with 2dp side margins.
        int currPos = mXBanner.getBannerCurrentItem();
        for (int i = 0; i < models.size(); i++) {
            pointView = new View(context);
            if(i == currPos){
                layoutParams = new LayoutParams(DensityUtils.dp2px(context,30), DensityUtils.dp2px(context,10));
                pointView.setBackgroundResource(R.drawable.shape_orange_point);
            }
            else{
                pointView.setBackgroundResource(R.drawable.shape_gray_point);
                layoutParams = new LayoutParams(DensityUtils.dp2px(context,10), DensityUtils.dp2px(context,10));
            }

            layoutParams.leftMargin = DensityUtils.dp2px(context,2);
            layoutParams.rightMargin = DensityUtils.dp2px(context,2);
            pointView.setLayoutParams(layoutParams);
            llContent.addView(pointView);
        }
        // Page 0 is reported after every reload, even when the caller then moves the banner to
        // another page.
        if(onBannerPageChangeListener != null && models!=null && models.size()>0)
            onBannerPageChangeListener.onPageChanged(0,models.get(0));
    }

    private void switchPagePoint(int position){
        // position must be below models.size(), which equals the dot count built in setData.
        if(onBannerPageChangeListener != null)
            onBannerPageChangeListener.onPageChanged(position,models.get(position));
        for (int i = 0; i < llContent.getChildCount(); i++) {
            View childAt = llContent.getChildAt(i);
            LayoutParams layoutParams;
            if(i == position){
                layoutParams = new LayoutParams(DensityUtils.dp2px(context,30), DensityUtils.dp2px(context,10));
                childAt.setBackgroundResource(R.drawable.shape_orange_point);
            }
            else{
                childAt.setBackgroundResource(R.drawable.shape_gray_point);
                layoutParams = new LayoutParams(DensityUtils.dp2px(context,10), DensityUtils.dp2px(context,10));
            }
            layoutParams.leftMargin = DensityUtils.dp2px(context,2);
            layoutParams.rightMargin = DensityUtils.dp2px(context,2);
            childAt.setLayoutParams(layoutParams);
        }

    }

    /**
     * Replaces the trailing add-card with itemData, and setData appends a new add-card; for
     * example [A, add] becomes [A, New, add] and the banner moves to index 1, the new card.
     */
    public void addItemData(BillInvoiceCheckBean itemData){
        models.remove(models.size()-1);
        models.add(itemData);
        setData(models);
        mXBanner.setBannerCurrentItem(models.size()-2);
    }
    /**
     * Removes model by identity, first match only. Example: [A, B, add] minus A leaves [B, add],
     * the else-branch drops the add-card and setData re-adds it; [A, add] minus A leaves [add],
     * the size-1 branch swaps it for a blank card, and setData yields [blank, add].
     */
    public void deleteItem(BillInvoiceCheckBean model){

        for(int i=0;i<models.size();i++){
            if(model==models.get(i)){
                models.remove(model);
                break;
            }
        }

        if(models.size() == 1){
            models.clear();
            models.add(new BillInvoiceCheckBean());
        }else if(models.size()>1){
            models.remove(models.size() - 1);
        }
        setData(models);
        mXBanner.setBannerCurrentItem(0);

    }
    /**
     * Attaches a picked local path to currentCheckBean, redraws, then uploads; currentCheckBean
     * stays null until an empty card has been tapped.
     */
    public void addImage(String url){
        currentCheckBean.imgUrl = url;
        mXBanner.notifyChanged();
        /*上传图片*/
        new ImageOption(currentCheckBean).updateInvoiceImage();
    }

    public void notifyChanged(){
        mXBanner.notifyChanged();
    }

    public void setOnBannerPageChangeListener(OnBannerPageChangeListener listener){
        this.onBannerPageChangeListener = listener;
    }

    public void setBillAccount(String billAccount) {
        this.billAccount = billAccount;
    }

    public void setOnImgOcrCallBack(OnImgOcrCallBack listener){
        this.onImgOcrCallBack = listener;
    }


    /**
     * Helper for uploading or deleting one card's image; results go straight into the shared bean
     * and are followed by a redraw. Each action builds a new instance, so uploadFailureTimes
     * starts at 0 every time.
     */
    class ImageOption{
        private BillInvoiceCheckBean checkBean;
        private int uploadFailureTimes = 0;
        public ImageOption(BillInvoiceCheckBean checkBean){
            this.checkBean = checkBean;
        }

        //上传发票照片
        public void updateInvoiceImage(){
            // Status 1 is set and drawn before the request, so the spinner shows while the file is
            // compressed and sent.
            uploadIng();
            String compressPath = checkBean.imgUrl;
            File file = new File(compressPath);
            ArrayList<String> fileNames = new ArrayList<>();
            // An existing file is replaced by its compressed copy; a missing file is still listed
            // by its own path, and a null compression result leaves the list empty while the
            // request still goes out.
            if (file.exists()){
                file = ImageUtils.compressImage(compressPath);
            }
            if(file != null){
                fileNames.add(file.getAbsolutePath());
            }

            // The file is sent under the part name billInvoiceFile with no extra fields.
            BannerModel.doFileOkttp("/bill/mobile/eba/fasklink/htbank_invoice_upload.htm", "billInvoiceFile", fileNames, new HashMap(), 10000,60000, new OnRequestCallBackLisenner<JSONObject>() {
                @Override
                public void requestSucc(JSONObject jsonObject) {
                    uploadFailureTimes = 0;

                    if(jsonObject == null){
                        uploadFailure();
                        return;
                    }

                    BillInvoiceUpdateImgEntity entity;
                    // Status 0 means the card was cleared by its delete button during the upload,
                    // so the reply is dropped.
                    if(checkBean.uploadStatue == 0 )
                        return;

                    entity =  new Gson().fromJson(jsonObject.toString(), BillInvoiceUpdateImgEntity.class);

                    // On success, the server's filePath and fileName become the card's remote
                    // image, which later binds prefer over the local file.
                    if(entity.success){
                        //保存远程地址
                        checkBean.imgRemoteUrl = entity.data.filePath;
                        checkBean.imgRemoteName = entity.data.fileName;
                        uploadSuccess(entity);
                    }

                    else
                        uploadFailure();
                }

                @Override
                public void requestFail(int code, String errStr) {
                    // Same stale-reply check as in requestSucc; otherwise status 3 brings up the
                    // failure panel.
                    if(checkBean.uploadStatue == 0 )
                        return;
                    uploadFailure();
                }
            });
        }

        private void uploadFailure(){
            checkBean.uploadStatue = 3;
            notifyChanged();
        }

        private void uploadSuccess(BillInvoiceUpdateImgEntity entity){
            // Status 2 is set before the callback, so a listener reading the bean sees a finished
            // upload; the redraw comes last.
            checkBean.uploadStatue = 2;
            if(onImgOcrCallBack!=null){
                onImgOcrCallBack.recSuccess(entity,checkBean);
            }
            notifyChanged();
        }
        private void uploadIng(){
            checkBean.uploadStatue = 1;
            notifyChanged();
        }

        public void deleteInvoiceImage(){

            HashMap<String,String> params = new HashMap<>();
            params.put("url",checkBean.imgRemoteUrl);
            // Posts the remote URL to the delete endpoint; the remote fields are cleared only when
            // the server reports success, and a failure changes nothing on the bean.
            RequestManager.setStringRequest(RootApplication.getBaseUrl()+"/bill/ocr/delete_file.htm", RequestMethod.POST, params, 9998, new FastCallBack() {
                @Override
                public void doWithJson(JSONObject object) throws JSONException {
                    BaseEntity entity = new Gson().fromJson(object.toString(),BaseEntity.class);
                    if(entity.success){
                        checkBean.imgRemoteUrl = null;
                        checkBean.imgRemoteName = null;
                    }

                }

                @Override
                public void onFastFailed() {
                    super.onFastFailed();
                }
            });
        }

        /**
         * 使用 {@link BitmapFactory.Options#inSampleSize} 按比例快速加载图片
         * 配合质量压缩处理图片，返回需要大小数据
         * @param fromPath 图片路径
         * @param maxSize 最大的size 单位：b
         * @param maxLength 最大宽度
         * @param minLength 最大高度
         * @param baos 返回的字节流
         * @return true=压缩成功，false=压缩失败
         */
        public boolean compressBySize(String fromPath, long maxSize, int maxLength, int minLength, ByteArrayOutputStream baos) {
            Bitmap targetBitmap = null;
            // 尺寸压缩倍数
            int size = 0;
            // The first decode reads only the bounds, so outWidth and outHeight are known without
            // allocating pixels; -1 means the file could not be decoded, and the method returns
            // false.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(fromPath, options);
            int bitmapWidth = options.outWidth;
            int bitmapHeight = options.outHeight;
            if(bitmapWidth != -1 && bitmapHeight != -1) {
                // The sample factor is the larger of the two ceiling ratios and stays 0 when the
                // image already fits. Example: 4000x3000 with limits 1280 and 720 gives x=4 and
                // y=5, so size is 5.
                int x = (int) Math.ceil(bitmapWidth / (float)maxLength);
                int y = (int) Math.ceil(bitmapHeight / (float)minLength);
                if (x > 1 || y > 1) {
                    if (x > y) {
                        size = x;
                    } else {
                        size = y;
                    }
                }
                options.inSampleSize = size;
                // 这里一定要将其设置回false，因为之前我们将其设置成了true
                options.inJustDecodeBounds = false;
                Bitmap decodeFile = BitmapFactory.decodeFile(fromPath, options);
                // 注意这里需要重建一个流，直接使用baos的话，可能无法压缩到指定的大小
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // PNG at quality 100 gives the first size check; each loop step re-encodes as JPEG
                // 10 points lower, trying 90 down to 20 and stopping there even if the result is
                // still above maxSize.
                decodeFile.compress(Bitmap.CompressFormat.PNG, 100, bos);
                int quality = 100;
                boolean flag = false;
                while (bos.toByteArray().length > maxSize){
                    quality = quality-10;
                    if (quality == 10){
                        break;
                    }
                    bos.reset();
                    decodeFile.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                    flag = true;
                }
                // flag is set once any JPEG pass ran, and then those bytes are copied into baos
                // and the bitmap is recycled; otherwise the PNG already fit and is encoded
                // straight into baos, returning compress's own result.
                if (flag){
                    recycleBitmap(decodeFile);
                    baos.write(bos.toByteArray(), 0, bos.size());
                    return true;
                }else {
                    return decodeFile.compress(Bitmap.CompressFormat.PNG, 100, baos);
                }
            }

            return false;
        }

        /**
         * 回收位图资源
         * @param bitmap 位图
         */
        public void recycleBitmap(Bitmap bitmap) {
            // Null or already recycled bitmaps are skipped; System.gc only asks for a collection.
            if (bitmap != null) {
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                    System.gc();
                }
            }
        }

    }

    //Banner页面切换回调接口
    public interface OnBannerPageChangeListener{
        /**
         * Called from setData with page 0 and on each page selection, with the bean at that index,
         * which is the add-card for the last page.
         */
        void onPageChanged(int position, BillInvoiceCheckBean bean);
    }

    //上传发票后识别页面回调接口
    public interface OnImgOcrCallBack{
        /**
         * Called once an upload succeeds, after the bean already holds the remote path and status
         * 2.
         */
        void recSuccess(BillInvoiceUpdateImgEntity entity,BillInvoiceCheckBean bean);
    }

}
