/*
 * Builds a pager of plain image views, created on demand with one page per path, and a counter
 * that shows the current page as n/total. The adapter loads remote paths with Glide and local ones
 * from a file uri. A page listener keeps the counter up to date, and the counter is also set once
 * by hand at start.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.sybero.pbd.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen pager over invoice images. Extras: "paths", a list of local file paths or remote
 * URLs, and "position", the page to open first. A tap on an image closes the screen.
 */
public class ViewPagerImageViewZQUI extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_image_zqui);
        // A missing list becomes an empty one, giving zero pages and a blank counter.
        final ArrayList<String> paths = getIntent().getStringArrayListExtra("paths") == null
                ? new ArrayList<String>() : getIntent().getStringArrayListExtra("paths");
        final TextView index = findViewById(R.id.image_index);
        ViewPager pager = findViewById(R.id.image_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its image view itself, since instantiateItem returns
                // that view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String path = paths.get(position);
                // Any path starting with "http", https included, goes through Glide; every other
                // string is taken as a local file path.
                if (path.startsWith("http")) {
                    Glide.with(ViewPagerImageViewZQUI.this).load(path).into(imageView);
                } else {
                    imageView.setImageURI(Uri.fromFile(new File(path)));
                }
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages scrolled out of range are removed here, and ViewPager asks for them again
                // through instantiateItem when they are needed.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so page index 2 of 5 shows "3/5".
                index.setText((position + 1) + "/" + paths.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // Jumps to the first page without animation; the next line sets the counter because this
        // jump is not relied on to fire onPageSelected.
        pager.setCurrentItem(position, false);
        index.setText(paths.isEmpty() ? "" : (position + 1) + "/" + paths.size());
    }
}
