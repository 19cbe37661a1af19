/*
 * Sends share requests to WeChat chats or Moments, to QQ and QZone, and to WeCom through the
 * Tencent SDKs. Each SDK handle lives in a static field that is created on first use and reused by
 * later calls. For WeChat and WeCom, registerTencentApi and registerQyWX create and register the
 * handle, and the QQ methods create their Tencent instance inline. The WeChat and WeCom methods
 * first check that the client is installed; if it is not, they show a toast and return. The
 * generic dispatchers choose a concrete method by the runtime type of the object they receive.
 */
package com.sybero.sybero_utils.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.sybero.sybero_utils.R;
import com.sybero.sybero_utils.ResourceFiles;
import com.sybero.app_router.RootApplication;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.WWMediaImage;
import com.tencent.wework.api.model.WWMediaLink;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ShareUtils {
    private static final String TAG = "ShareUtils";
    /**
     * QQ handle, created by whichever QQ method runs first using that call's Context; later calls
     * reuse it and ignore their own Context.
     */
    private static Tencent mTencent;
    /**
     * WeChat handle, filled by registerTencentApi, which each WeChat method calls before anything
     * else.
     */
    private static IWXAPI iwxapi;
    /**
     * WeCom handle, filled once by registerQyWX.
     */
    private static IWWAPI sIWWAPI;

    /**
     * 对象类型 1，文件；2，bitmap；3，文字
     * @param cxt
     * @param isTimeline 是否分享到朋友圈
     * @param o 需要分享的对象
     * @param title 标题
     * @param description 描述
     * @param <T>
     */
    public static <T> void sendWXObjRequest(Context cxt, boolean isTimeline, T o, String title, String description) {
        // A File becomes an image share, a Bitmap an image share with title and description, and a
        // String a web page URL. Any other type, including null, matches no branch and nothing
        // happens.
        if(o instanceof File) {
            sendWXImgRequest(cxt, isTimeline, (File) o);
        } else if(o instanceof Bitmap) {
            sendWXImgRequest(cxt, isTimeline, (Bitmap) o, title, description);
        } else if(o instanceof String) {
            sendWXRequest(cxt, isTimeline, (String) o, title, description);
        }
    }

    /**
     * 分享图片到微信
     *
     */
    public static void sendWXImgRequest(Context cxt, boolean isTimeline, File file) {
        // The assignment is redundant but harmless, because registerTencentApi returns this same
        // field.
        iwxapi = registerTencentApi(cxt);

        // 判断是否安装微信
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.getInstance().showMessage(R.string.utils_wx_not_installed_error);
            return;
        }

        // A missing file returns silently, unlike the uninstalled case, which shows a toast.
        if (!file.exists()) return;
        Bitmap bmp = BitmapFactory.decodeFile(file.toString());
        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the current time in milliseconds, so two requests made in the same
        // millisecond share an id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // When isTimeline is true the share goes to the Moments timeline; otherwise it goes to a
        // chat session.
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);
    }

    /**
     * 分享图片到微信
     *
     */
    public static void sendWXImgRequest(Context cxt, boolean isTimeline, Bitmap bitmap, String title, String desc) {
        iwxapi = registerTencentApi(cxt);

        // 判断是否安装微信
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.getInstance().showMessage(R.string.utils_wx_not_installed_error);
            return;
        }

        // Unlike the File overload, this one sets a title and description and passes the caller's
        // bitmap straight through.
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.title = title;
        msg.description = desc;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);
    }

    /**
     * 分享微信
     */
    public static void sendWXRequest(final Context cxt, boolean isTimeline, String url, String title, String description) {
        iwxapi = registerTencentApi(cxt);
        // 判断是否安装微信
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.getInstance().showMessage(R.string.utils_wx_not_installed_error);
            return;
        }
        //初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        //填写网页的url
        if(!url.startsWith("http")) {
            //相对路径拼接baseUrl
            url = RootApplication.getBaseUrl() + url;
        }
        // Any url not starting with "http" (https included) is treated as relative. For example,
        // "/a/1" becomes base URL + "/a/1"; no slash is inserted between the two parts.
        webpage.webpageUrl = url;
        //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpage;
        msg.title = title;
        msg.description = description;

        // The thumbnail is the bundled share logo, compressed by quality toward 40*1024 = 40960
        // bytes.
        Bitmap bitmap = BitmapFactory.decodeResource(cxt.getResources(), R.drawable.pr_utils_share_logo_icon);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] bytes = ImageCompressUtils.compressByQualityArr(bitmap, 40*1024L).toByteArray();
        msg.thumbData = bytes;
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // scene表示发送到朋友圈还是微信好友
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // If sendReq returns false, the share is retried once with the launcher icon as thumbnail.
        // The url passed on has already been made absolute.
        if(!iwxapi.sendReq(req)) {
            sendWXRequestOther(cxt, isTimeline, url, title, description);
        }
    }

    /**
     * 分享微信
     */
    private static void sendWXRequestOther(Context cxt, boolean isTimeline, String url, String title, String description) {
        // Only reached from sendWXRequest, so this install check repeats one that has already
        // passed.
        iwxapi = registerTencentApi(cxt);
        // 判断是否安装微信
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.getInstance().showMessage("抱歉，您的手机上未安装微信，无法分享");
            return;
        }
        //初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        //填写网页的url
        webpage.webpageUrl = url;
        //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        // The url is used as given; relative paths were resolved by the caller.
        msg.mediaObject = webpage;
        msg.title = title;
        msg.description = description;

        Bitmap bitmap = BitmapFactory.decodeResource(cxt.getResources(), R.drawable.ic_launcher);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // This thumbnail is JPEG at quality 100 with no size target, unlike the 40960-byte target
        // in sendWXRequest.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        msg.thumbData = baos.toByteArray();

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // scene表示发送到朋友圈还是微信好友
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // The result is ignored here, so there is no further fallback.
        iwxapi.sendReq(req);
    }

    /**
     * 分享图片
     * @param cxt
     * @param title
     * @param description
     * @param o 路径
     * @param <T>
     */
    public static <T> void shareObjToQQ(Context cxt, String title, String description, T o, boolean isQQShare) {
        // Only a String path is handled. title and description are not passed on, and any other
        // type does nothing.
        if(o instanceof String) {
            shareImgToQQ(cxt, (String) o, isQQShare);
        }
    }

    public static void shareImgToQQ(Context cxt, String path, boolean isQQShare) {
        if (null == mTencent){
            mTencent = Tencent.createInstance(ResourceFiles.getAppIdQq(), cxt);
        }
        final Bundle params = new Bundle();
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "示例应用");
        // Image type: the bundle carries a local image path and app name, with no title or target
        // URL.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        // 不是分享给QQ好友时，设置cflag为1
        if(!isQQShare) params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, 1);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, path);
        // cxt must really be an Activity, or this cast throws ClassCastException.
        mTencent.shareToQQ((Activity) cxt, params, new BaseUiListener());
    }

    /**
     * 分享到qq
     * @param cxt
     * @param nativeUrl
     */
    public static void shareToQQ(Context cxt, String title, String description, String nativeUrl) {
        if (null == mTencent){
            mTencent = Tencent.createInstance(ResourceFiles.getAppIdQq(), cxt);
        }
        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, description);
        // Same relative-URL rule as sendWXRequest: anything not starting with "http" gets the base
        // URL prepended.
        if (!nativeUrl.startsWith("http")) {
            nativeUrl = RootApplication.getBaseUrl() + nativeUrl;
        }
        //这条分享消息被好友点击后的跳转URL
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, nativeUrl);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, RootApplication.getAppName());
        //传一个网络图片
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, RootApplication.getBaseUrl()+"/images/crm/mobileShare.jpg");
        mTencent.shareToQQ((Activity) cxt, params, new BaseUiListener());
    }

    /**
     * 分享到qqZone
     * @param cxt
     * @param nativeUrl
     */
    public static void shareToQZone(Context cxt, String title, String description, String nativeUrl) {
        if (null == mTencent){
            mTencent = Tencent.createInstance(ResourceFiles.getAppIdQq(), cxt);
        }
        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, description);
        if (!nativeUrl.startsWith("http")) {
            nativeUrl = RootApplication.getBaseUrl() + nativeUrl;
        }
        //这条分享消息被好友点击后的跳转URL
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, nativeUrl);
        // Uses the same bundle as shareToQQ but without app name or image URL, and sends it to
        // QZone instead.
        mTencent.shareToQzone((Activity) cxt, params, new BaseUiListener());
    }

    /**
     * Shared callback for every QQ and QZone share. Success is silent, while an error or a cancel
     * shows a toast on RootApplication.currActivity.
     */
    private static class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            doComplete(response);
        }

        /**
         * Empty, so onComplete has no visible effect.
         */
        protected void doComplete(Object values) {

        }

        @Override
        public void onError(UiError e) {
            ToastUtils.getInstance().showMessage(RootApplication.currActivity,"分享QQ失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.getInstance().showMessage(RootApplication.currActivity,"取消分享");
        }
    }

    /**
     * 注册微信
     * @param context
     * @return
     */
    public static IWXAPI registerTencentApi(Context context) {
        // 初始化微信
        if(iwxapi == null) {
            // The handle is built from the Context of the first caller and registered with the
            // same WeChat app id; later calls skip this block.
            iwxapi = WXAPIFactory.createWXAPI(context, ResourceFiles.getWxAppId(), true);
            iwxapi.registerApp(ResourceFiles.getWxAppId());
        }
        return iwxapi;
    }

    /**
     * 注册企业微信
     * @param context
     * @return
     */
    private static IWWAPI registerQyWX(Context context) {
        // 初始化企业微信
        if(sIWWAPI == null) {
            // Built from the first caller's Context and registered with the WeCom schema; later
            // calls return the same handle.
            sIWWAPI = WWAPIFactory.createWWAPI(context);
            sIWWAPI.registerApp(ResourceFiles.getSchemaQyWx());
        }
        return sIWWAPI;
    }

    /**
     * 分享url
     * @param cxt
     * @param url
     * @param title
     * @param description
     */
    public static void shareToQYWXLinkUrl(Context cxt, String url, String title, String description) {
        sIWWAPI = registerQyWX(cxt);

        // 判断是否安装企业微信
        if (!sIWWAPI.isWWAppInstalled()) {
            ToastUtils.getInstance().showMessage(R.string.utils_qy_wx_not_installed_error);
            return;
        }

        // 分享链接到企业微信客户端
        WWMediaLink mediaLink = new WWMediaLink();
        // The thumbnail is the same fixed server image the QQ share uses. webpageUrl is used
        // unchanged, so unlike the WeChat and QQ link shares, a relative url gets no base URL
        // prefix.
        mediaLink.thumbUrl = RootApplication.getBaseUrl()+"/images/crm/mobileShare.jpg";
        mediaLink.webpageUrl = url;
        mediaLink.title = title;
        mediaLink.description = description;
        // Package name, app name, WeCom app id and agent id identify the sending app;
        // shareToQYWXImg sets the same four fields.
        mediaLink.appPkg = cxt.getPackageName();
        mediaLink.appName = AppUtils.getAppName(cxt);
        mediaLink.appId = ResourceFiles.getAppIdQyWx();
        mediaLink.agentId = ResourceFiles.getAgentIdQyWx();
        sIWWAPI.sendMessage(mediaLink);
    }

    /**
     * 分享保存在本地的图片
     * @param cxt
     * @param path
     */
    public static void shareToQYWXImg(Context cxt, String path) {
        sIWWAPI = registerQyWX(cxt);

        // 判断是否安装企业微信
        if (!sIWWAPI.isWWAppInstalled()) {
            ToastUtils.getInstance().showMessage(R.string.utils_qy_wx_not_installed_error);
            return;
        }

        // 分享图片到企业微信客户端
        WWMediaImage mediaImage = new WWMediaImage();
        // The path is passed as given, with no existence check, unlike the File overload of
        // sendWXImgRequest.
        mediaImage.filePath = path;
        mediaImage.appPkg = cxt.getPackageName();
        mediaImage.appName = AppUtils.getAppName(cxt);
        mediaImage.appId = ResourceFiles.getAppIdQyWx();
        mediaImage.agentId = ResourceFiles.getAgentIdQyWx();
        sIWWAPI.sendMessage(mediaImage);
    }

}
