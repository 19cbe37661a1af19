/*
 * Shows the shop's share dialog and sends a link to the target the user picks. shareImg and
 * shareUrl store the context, title and description, and shareUrl also stores the link, before
 * showing the dialog. OnShareClick is called back by the dialog on this same object and reads
 * those fields, so a share call must come first and the latest stored values are used.
 */
package com.sybero.pbd.adimpl;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.sybero.sybero_utils.util.ShareUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog;

import sybero.sybero_newshop.service.ShopShareService;

@Route(path = "/app/UserShopShare")
public class UserShopShare implements ShopShareService, SyberoUtilsShareDialog.OnClickListener {

    private Context mContext;
    private String imgPath;
    private String title;
    private String desc;
    /**
     * Kept between calls: shareImg reuses it once it exists, while shareUrl replaces it with a new
     * dialog built from the context it was given.
     */
    private SyberoUtilsShareDialog mSyberoUtilsShareDialog;
    private String shareurl;

    @Override
    public void init(Context context) {

    }

    @Override
    public void shareImg(Context mContext, String imgPath, String title, String desc) {
        this.mContext = mContext;
        this.imgPath = imgPath;
        this.title = title;
        this.desc = desc;
        // A dialog left by any earlier call is shown again rather than rebuilt with the new
        // context.
        if (mSyberoUtilsShareDialog == null) {
            mSyberoUtilsShareDialog = new SyberoUtilsShareDialog(mContext, this);
        }
        mSyberoUtilsShareDialog.show();

    }

    @Override
    public void shareUrl(Context mContext, String title, String desc, String shareurl) {
        this.mContext = mContext;
        this.shareurl = shareurl;
        this.title = title;
        this.desc = desc;
        mSyberoUtilsShareDialog = new SyberoUtilsShareDialog(mContext, this);
        mSyberoUtilsShareDialog.show();
    }

    @Override
    public void OnShareClick(int shareType) {
        // Types 0 and 1 make the same request and differ only in the boolean flag, and 2 to 4 pick
        // other targets. Type 5 copies the link, and any other value does nothing.
        switch (shareType) {
            case 0:
                ShareUtils.sendWXRequest(mContext, false, shareurl, title, desc);
                break;
            case 1:
                ShareUtils.sendWXRequest(mContext, true, shareurl, title, desc);
                break;
            case 2:
                ShareUtils.shareToQYWXLinkUrl(mContext, shareurl, title, desc);
                break;
            case 3:
                ShareUtils.shareToQQ(mContext, title, desc, shareurl);
                break;
            case 4:
                ShareUtils.shareToQZone(mContext, title, desc, shareurl);
                break;
            case 5:
                // The link is copied as plain text into the system clipboard, replacing the
                // current primary clip.
                ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                //第一参数：ClipData对象名，第二参数：文本型数据
                clip.setPrimaryClip(ClipData.newPlainText("simple text", shareurl));
                break;
        }
    }

}
