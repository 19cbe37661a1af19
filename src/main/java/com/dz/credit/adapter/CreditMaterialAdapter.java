/*
 * Binds a grid of credit material photos plus an add tile. Each ItemEntity is either a picture
 * item, built from a path, or an add item, built with no arguments, and its type picks one of two
 * layouts. convert fills only picture rows: it loads the image through Universal Image Loader and
 * registers the picture and its delete button as child clicks, so the host can tell the two apart.
 * The add tile shows its layout as inflated.
 */
package com.dz.credit.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dz.base.view.MyLoadMoreView;
import com.dz.credit.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CreditMaterialAdapter extends BaseMultiItemQuickAdapter<CreditMaterialAdapter.ItemEntity, BaseViewHolder> {

    private static final int ITEM_TYPE_PICTURE = 1;
    private static final int ITEM_TYPE_ADD = 2;

    private DisplayImageOptions mImageOptions;

    public CreditMaterialAdapter(List<ItemEntity> data) {
        super(data);
        setLoadMoreView(new MyLoadMoreView());
        addItemType(ITEM_TYPE_PICTURE, R.layout.item_credit_material_photo);
        addItemType(ITEM_TYPE_ADD, R.layout.item_credit_material_add);
        // Caching is off in memory and on disk, and the view is reset before each load, so a
        // recycled row does not keep the previous photo while a new one loads. RGB_565 stores 2
        // bytes per pixel instead of 4, which halves bitmap memory.
        mImageOptions = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(false).resetViewBeforeLoading(true)
                .showImageOnLoading(R.mipmap.common_load_banner_default).showImageOnFail(R.mipmap.common_load_banner_default).showImageForEmptyUri(R.mipmap.common_load_banner_default)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemEntity item) {
        if (item.getItemType() == ITEM_TYPE_PICTURE) {
            helper.addOnClickListener(R.id.iv_picture).addOnClickListener(R.id.iv_delete);
            ImageView view = helper.getView(R.id.iv_picture);
            String path = item.getPicture();
            if (!item.getPicture().startsWith("http")) path = "file://" + path;
            ImageLoader.getInstance().displayImage(path, view, mImageOptions);
        }
    }

    public static class ItemEntity implements MultiItemEntity {

        private String mPicture;
        private int itemType;

        public ItemEntity(String picture) {
            mPicture = picture;
            itemType = ITEM_TYPE_PICTURE;
        }

        /**
         * An add item has a null picture, so callers should check isAddType before reading
         * getPicture.
         */
        public ItemEntity() {
            itemType = ITEM_TYPE_ADD;
        }

        public String getPicture() {
            return mPicture;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public boolean isAddType() {
            return itemType == ITEM_TYPE_ADD;
        }
    }
}
