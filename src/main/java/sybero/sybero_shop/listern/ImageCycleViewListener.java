package sybero.sybero_shop.listern;

import android.view.View;
import android.widget.ImageView;

/**
 * 无限轮播ViewPager点击事件
 */
public interface ImageCycleViewListener<T extends IBanner> {
    /**
     * 加载图片资源
     *
     * @param imageURL
     * @param imageView
     */
    void displayImage(String imageURL, ImageView imageView);

    /**
     * 单击图片事件
     *
     * @param transition 图片具体参数
     * @param position
     * @param imageView
     */
    void onImageClick(T transition, int position, View imageView);
}
