/*
 * Shows one image full screen, lets the user pan it with one finger and pinch-zoom it with two,
 * and closes on a tap or on the back button. initView depends on initDate having already run,
 * because it reads isPath and imageurl. initView gets a Bitmap, either decoded from a local file
 * with downsampling or fetched over HTTP, and then posts center to place it. During a gesture,
 * onTouch rebuilds matrix from the currentMatrix snapshot and applies it to iv.
 */
package com.dz.base.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dz.base.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.app.BaseCommonActivity;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ShowBigImageActivity extends BaseCommonActivity implements View.OnTouchListener, View.OnClickListener {

    ImageView iv;
    RelativeLayout rl;
    ImageView back;
    private boolean isPath;
    private String imageurl;
    private PointF startPoint = new PointF();
    private Bitmap bitmap;
    /**
     * Gesture state: 0 is none, single (1) is a one-finger drag and multi (2) is a pinch. Only
     * ACTION_DOWN and ACTION_POINTER_DOWN set a nonzero mode.
     */
    private int mode = 0;
    private int single = 1;
    private int multi = 2;
    /**
     * matrix is applied to iv, and currentMatrix is the image matrix saved when a gesture starts.
     * Each move rebuilds matrix from the snapshot, so offsets and scales do not compound from one
     * event to the next.
     */
    private Matrix matrix = new Matrix();
    private Matrix currentMatrix = new Matrix();
    /**
     * Finger span taken at ACTION_POINTER_DOWN; each pinch scale is measured against it and
     * applied about midPoint.
     */
    private float startDistance;
    private PointF midPoint;
    private float startRotation;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_show_big_image;
    }

    @Override
    protected void initDate() {
        super.initDate();
        Intent intent = getIntent();
        isPath = intent.getBooleanExtra("isPath", false);
        imageurl = intent.getStringExtra("imageurl");
    }

    @Override
    protected void initView() {
        super.initView();
        iv = (ImageView) findViewById(R.id.iv);
        rl = (RelativeLayout) findViewById(R.id.rl);
        back = (ImageView) findViewById(R.id.back);

        //判断图片来源，如果是本地图片，就直接取bitmap;如果是网址，请求Bitmap
        if (isPath) {
            Uri uri = Uri.parse(imageurl);
            String path = uri.getPath();
            bitmap = compressImageFromFile(path, DensityUtils.getDeviceInfo(this)[0]);
            iv.setImageBitmap(bitmap);
        } else {
            //这样显示是因为加载到缓存去了，readBitmap读的就快了
            ImageLoader.getInstance().displayImage(imageurl, iv);
            try {
                // Fetches the same URL again to get a Bitmap whose size center can use. If it
                // throws, the trace is printed and bitmap stays null, so center returns without
                // moving anything.
                bitmap = getBitmap(imageurl);
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
        // Posted instead of called directly, so it runs after initView has returned; before
        // layout, rl's measured size would still be zero.
        iv.post(new Runnable() {
            @Override
            public void run() {
                center(true, true);
            }
        });

        // onTouch returns true for every event, so iv's click listener only fires through the
        // performClick call in the ACTION_UP branch.
        iv.setOnTouchListener(this);
        iv.setOnClickListener(this);
        back.setOnClickListener(this);
    }


    /**
     * 生成缩略图 避免内存溢出大图片进行缩小 读取大图片时的优化办法
     *
     * @param filePath     图片本地路径
     * @param targetWidth  缩略图需要的宽 单位像素
     * @return Bitmap
     */
    public Bitmap compressImageFromFile(String filePath, float targetWidth) {
        // Decodes twice: the first pass only reads the bounds into outWidth and outHeight
        // (decodeFile returns null then), and the second decodes the pixels with the sample size
        // worked out in between.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //只读边,不读内容
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, newOpts);

        newOpts.inJustDecodeBounds = false;

        int imgWidth = newOpts.outWidth;
        int imgHeight = newOpts.outHeight;

        // Height the image would have at targetWidth, keeping its own aspect ratio. Example: a
        // 2000x6000 image at 1080 gives targetHeight 3240, and 6000/3240 = 1.85 is cast to 1, so
        // tall images are effectively sampled by width.
        float targetHeight = targetWidth * imgHeight / imgWidth;

        int widthRatio = 1;
        int heightRatio = 1;

        int ratio = 1;

        // Wide example: 4000x3000 at 1080 gives (int)(4000/1080) = 3. Square images, and images
        // already within the target, keep ratio 1.
        if (imgWidth > imgHeight) {
            //宽图
            if (imgWidth > targetWidth) {
                widthRatio = (int) (newOpts.outWidth / targetWidth);
                ratio = widthRatio;
            }
        } else if (imgWidth < imgHeight) {
            //长图
            if (imgHeight > targetHeight) {
                heightRatio = (int) (newOpts.outHeight / targetHeight);
                ratio = heightRatio;
            }
        }

        if (ratio <= 0)
            ratio = 1;
        newOpts.inSampleSize = ratio;

        newOpts.inPurgeable = true;
        newOpts.inInputShareable = true;

        bitmap = BitmapFactory.decodeFile(filePath, newOpts);
        return bitmap;
    }

    /**
     * GET with a 5-second connect timeout. It returns null for any status but 200 or for a body
     * that cannot be decoded, and throws IOException on connection or read errors; the stream and
     * the connection are released in finally blocks on every path.
     */
    public static Bitmap getBitmap(String urlString) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() == 200) {
                InputStream inputStream = conn.getInputStream();
                try {
                    return BitmapFactory.decodeStream(inputStream);
                } finally {
                    inputStream.close();
                }
            }
            return null;
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Adds a translation to matrix that centers the bitmap in rl on the chosen axes. m is a fresh
     * identity matrix, so rect is just the bitmap's own bounds. Example: with rl 1080x1920 and a
     * bitmap 1080x800, deltaY = (1920-800)/2 = 560, and deltaX stays 0 because the width fits
     * exactly.
     */
    private void center(boolean horizontal, boolean vertical) {
        if (bitmap == null) {
            return;
        }
        Matrix m = new Matrix();

        float height = 0;
        float width;

        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        m.mapRect(rect);

        height = rect.height();
        width = rect.width();
        float deltaX = 0, deltaY = 0;
        if (vertical) {
            int screenHeight = rl.getMeasuredHeight();
            if (height < screenHeight) {
                deltaY = (screenHeight - height) / 2 - rect.top;
            } else if (rect.top > 0) {
                deltaY = -rect.top;
            } else if (rect.bottom < screenHeight) {
                deltaY = iv.getHeight() - rect.bottom;
            }
            Log.e("sdadadad", "screenHeight:" + screenHeight + "          rl.getHeight():" + rl.getMeasuredHeight() + "       height " + height + "        rl.getWidth()" + rl.getMeasuredWidth());
        }

        if (horizontal) {
            int screenWidth = rl.getMeasuredWidth();
            if (width < screenWidth) {
                deltaX = (screenWidth - width) / 2 - rect.left;
            } else if (rect.left > 0) {
                deltaX = -rect.left;
            } else if (rect.right < screenWidth) {
                deltaX = screenWidth - rect.right;
            }
        }
        //把总体上下移的效果加到原matrix上，否则图片会得不到更新
        matrix.postTranslate(deltaX, deltaY);
        // 填充
        iv.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                mode = single;
                //记录当前的缩放倍数
                currentMatrix.set(iv.getImageMatrix());
                //对起点进行赋值
                startPoint.set(motionEvent.getX(), motionEvent.getY());
                break;
            //当有多点触屏时，触屏个数不足但是大于等于2变成多点模式，进行缩放操作。
            case MotionEvent.ACTION_POINTER_DOWN:
                mode = multi;
                //起始距离
                startDistance = getDistance(motionEvent);
                //起始角度
                startRotation = getRotation(motionEvent);
                //起始中点
                getMidPoint(motionEvent);
                //保存当前的缩放倍数，用于下次缩放的初始参照
                currentMatrix.set(iv.getImageMatrix());
                //记录中心值
                this.midPoint = getMidPoint(motionEvent);
                break;
            //这个时候锁成0了
            case MotionEvent.ACTION_POINTER_UP:
                //双指点过后，就锁成0了，不过似乎和后面的up没区别= =
                mode = 0;
                break;
            case MotionEvent.ACTION_UP:
                // A tap is an ACTION_UP in single mode that stays within touch slop of the down
                // point; performClick then reaches onClick, which finishes the activity.
                int slop = ViewConfiguration.get(this).getScaledTouchSlop();
                if (mode == single && Math.abs(motionEvent.getX() - startPoint.x) <= slop
                        && Math.abs(motionEvent.getY() - startPoint.y) <= slop) {
                    view.performClick();
                }
                mode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                //移动累加
                if (mode == single) {
                    //当前xy - 起始xy 得到偏移量
                    float dx = motionEvent.getX() - startPoint.x;//X轴距离
                    float dy = motionEvent.getY() - startPoint.y;//Y轴距离
                    // Because matrix is reset to the snapshot each time, dx and dy are total
                    // offsets since ACTION_DOWN.
                    matrix.set(currentMatrix);
                    //平移效果
                    matrix.postTranslate(dx, dy);
                }
                //缩放累加
                else if (mode == multi) {
                    //终距离
                    float endDistance = getDistance(motionEvent);
                    //终角度
                    float endRotation = getRotation(motionEvent);
                    //缩放距离。
                    if (endDistance > 10f) {
                        //终缩放倍数
                        float scale = endDistance / startDistance;
                        //缩放后的平移
                        matrix.set(currentMatrix);
                        //缩放效果
                        matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                }
                break;
        }
        // 设置ImageView的Matrix
        iv.setImageMatrix(matrix);
        return true;
    }

    /**
     * 计算两点的中心点
     */
    private PointF getMidPoint(MotionEvent event) {
        // Reads only pointers 0 and 1, which both exist once a second finger is down.
        float midX = (event.getX(0) + event.getX(1)) / 2;
        float midY = (event.getY(0) + event.getY(1)) / 2;
        return new PointF(midX, midY);
    }

    /* 计算两点距离 */
    private float getDistance(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    /* 计算两点的角度 */
    private float getRotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    int clickTime = 0;

    @Override
    public void onClick(View v) {

        // Both the image and the back button close the activity, and the click is recorded by the
        // analytics helper either way.
        int id = v.getId();
        if (id == R.id.iv) {
            finish();
        } else if (id == R.id.back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
