/*
 * Shows a share dialog and sends an image or a link to the target the user picks. shareImg or
 * shareUrl first stores the context, texts and either the image path or the link in fields, then
 * shows the dialog. The dialog calls OnShareClick back on this same object, which reads those
 * fields. A share call must therefore come before each click, and the latest call's values are the
 * ones used.
 */
package com.sybero.pbd.adimpl;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.File;

import com.sybero.pbd_common.service.ShareService;
import com.sybero.sybero_utils.util.ShareUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog;

@Route(path = "/app/ShareImpl")
public class ShareImpl implements ShareService, SyberoUtilsShareDialog.OnClickListener {

    /**
     * Holds the context from the latest share call. OnShareClick and the clipboard lookup use it,
     * so it must still be usable when the user clicks.
     */
    private Context mContext;
    /**
     * Non-null only after shareImg, because shareUrl sets it to null. OnShareClick uses it to
     * choose between the image branch and the link branch.
     */
    private String imgPath;
    private String title;
    private String desc;
    /**
     * Kept between calls: shareImg reuses it once it exists, while shareUrl always builds a new
     * one with the context it was given.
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
        // Clearing the path sends later clicks to the link branch; without it, a previous shareImg
        // would make this call share the old image.
        this.imgPath = null;
        this.shareurl = shareurl;
        this.title = title;
        this.desc = desc;
        mSyberoUtilsShareDialog = new SyberoUtilsShareDialog(mContext, this);
        mSyberoUtilsShareDialog.show();
    }

    @Override
    public void OnShareClick(int shareType) {
        // After shareImg the image at imgPath is shared, and there is no link to copy; after
        // shareUrl every target reads shareurl. Types 0 and 1 differ only in the boolean flag.
        // Unknown types are ignored.
        if (imgPath != null) {
            switch (shareType) {
                case 0:
                    ShareUtils.sendWXImgRequest(mContext, false, new File(imgPath));
                    break;
                case 1:
                    ShareUtils.sendWXImgRequest(mContext, true, new File(imgPath));
                    break;
                case 2:
                    ShareUtils.shareToQYWXImg(mContext, imgPath);
                    break;
                case 3:
                    ShareUtils.shareImgToQQ(mContext, imgPath, true);
                    break;
                case 4:
                    ShareUtils.shareImgToQQ(mContext, imgPath, false);
                    break;
            }
            // Returning here keeps an image share from also running the link switch below.
            return;
        }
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
            // Type 5 copies the link as plain text into the system clipboard, replacing the
            // current primary clip. Nothing is sent to a share target.
            case 5:
                ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                //第一参数：ClipData对象名，第二参数：文本型数据
                clip.setPrimaryClip(ClipData.newPlainText("simple text", shareurl));
                break;
        }


    }
}
