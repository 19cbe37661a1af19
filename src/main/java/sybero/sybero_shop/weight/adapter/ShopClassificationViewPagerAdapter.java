/*
 * Supplies the banner pages for the classification pager, cycling endlessly when there is more
 * than one banner. The count is 1 for a single banner and Integer.MAX_VALUE otherwise.
 * instantiateItem maps the page position to a banner by modulo, inflates an image page, and hands
 * image loading and clicks to the ImageCycleViewListener. Each page's own view is its key, which
 * is why isViewFromObject compares identity and destroyItem removes that view.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.listern.ImageCycleViewListener;
import sybero.sybero_shop.ui.shop.fragment.ShopClassificationFragment;

public class ShopClassificationViewPagerAdapter extends PagerAdapter {
    private Context mContext;
    private ImageCycleViewListener mImageCycleViewListener;
    ArrayList<ShopClassificationFragment.AdBannerEntity> infoList;

    public ShopClassificationViewPagerAdapter(Context mContext, ArrayList<ShopClassificationFragment.AdBannerEntity> infoList,
                                              ImageCycleViewListener mImageCycleViewListener) {
        this.infoList = infoList;
        this.mContext = mContext;
        this.mImageCycleViewListener = mImageCycleViewListener;
    }

    @Override
    public int getCount() {
        // A single banner yields one page, so there is nothing to swipe.
        if (infoList.size() == 1) {
            return 1;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        // With 4 banners, page 1073741825 maps to 1073741825 % 4 = 1. The list must be non-empty
        // here, and the info adapter only creates this adapter in that case.
        final int realPosition = position % infoList.size();

        View v = LayoutInflater.from(mContext).inflate(R.layout.shop_item_shop_classification_item_info_0_img, null);
        final ImageView image = (ImageView) v.findViewById(R.id.image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reports the banner entity and its real index, not the large pager
                // position.
                mImageCycleViewListener.onImageClick(infoList.get(realPosition), realPosition, v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mImageCycleViewListener.displayImage(infoList.get(realPosition).getImageUrl(), image);
        // The view is attached to the container and returned as the page key that isViewFromObject
        // matches.
        view.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the page view keeps only the pages near the current one in the container.
        container.removeView((View) object);
    }
}
