/*
 * Full-size viewer for the example image named by the "imageurl" extra. One finger drags the
 * image, two fingers pinch-zoom it, the xuanzhuan button turns the view in 90-degree steps, and
 * tapping the image or back closes the screen. When "isPath" is true a local file is decoded
 * directly. Otherwise the image loader shows the URL while a background thread downloads a bitmap
 * that center can measure. matrix is the transform on display, and currentMatrix is the snapshot
 * each gesture starts from.
 */
package com.sybero.pbd.ui.business.bill;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 示例大图展示界面，支持拖动、缩放和旋转
 */

public class Bill4ExampleShowImageActivity extends BaseActivity implements View.OnTouchListener, View.OnClickListener {
	@BindView(R.id.iv)
	ImageView iv;
	@BindView(R.id.rl)
	RelativeLayout rl;
	@BindView(R.id.back)
	ImageView back;
	@BindView(R.id.xuanzhuan)
	ImageView xuanzhuan;


	private String imageurl;
	private boolean isPath;
	private Bitmap bitmap;
	private PointF startPoint = new PointF();
	/**
	 * mode is 0 for no gesture, single for a one-finger drag or multi for a two-finger zoom. Down
	 * and up events set it, and move events read it.
	 */
	private int mode = 0; // 初始状态
	private int single = 1;
	private int multi = 2;

	/**
	 * Each move recomputes matrix from the snapshot taken at gesture start, so movements do not
	 * compound.
	 */
	private Matrix matrix = new Matrix();
	private Matrix currentMatrix = new Matrix();

	private float startDistance;
	private PointF midPoint;
	private float startRotation;
	/**
	 * Counts taps on the rotate button. The view's rotation is 90 times this count, so each tap
	 * turns it a further quarter.
	 */
	int clickTime = 0;

	@Override
	protected int setLayoutId() {
		return R.layout.activity_bill_example_show_image;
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
		if (isPath) {
			// The extra is parsed as a URI and only its path part is opened as a file. If decoding
			// fails, bitmap is null and center does nothing.
			String path = Uri.parse(imageurl).getPath();
			try {
				FileInputStream in = new FileInputStream(path);
				try {
					bitmap = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
				iv.setImageBitmap(bitmap);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			ImageLoader.getInstance().displayImage(imageurl, iv);
			// The download runs off the main thread because HttpURLConnection blocks. The result
			// comes back through iv.post, so bitmap is assigned and centered on the UI thread. If
			// an IOException occurs, bitmap stays null.
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						final Bitmap b = getBitmap(imageurl);
						iv.post(new Runnable() {
							@Override
							public void run() {
								bitmap = b;
								center(true, true);
							}
						});
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}).start();
		}

		// Posting defers centering until iv is laid out, so rl has measured sizes. If bitmap is
		// still null at this point, center returns and the download callback centers it later.
		iv.post(new Runnable() {
			@Override
			public void run() {
				center(true, true);
			}
		});

		iv.setOnTouchListener(this);
		iv.setOnClickListener(this);
		back.setOnClickListener(this);
		xuanzhuan.setOnClickListener(this);
	}


	/**
	 * Returns null for any response other than 200 and when the body cannot be decoded. The
	 * connection is disconnected in every case, even when an IO error is thrown.
	 */
	public static Bitmap getBitmap(String path) throws IOException {
		URL url = new URL(path);
		HttpURLConnection conn = (HttpURLConnection)url.openConnection();
		try {
			conn.setConnectTimeout(5000);
			conn.setRequestMethod("GET");
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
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
	 * 该方法主要是为了对图片进行检测，在图片的边界离开屏幕的时候，对图片进行居中操作，使图片位于屏幕中间
	 */
	private void center(boolean horizontal, boolean vertical) {

		if (bitmap == null) {
			return;
		}
		Matrix m = new Matrix();
		float deltaX = 0, deltaY = 0;
		RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		m.mapRect(rectF);


		// 图片实时的高度
		float height = rectF.height();
		// 图片实时的宽度
		float width = rectF.width();


		if (vertical) {


			int screenHeight = rl.getMeasuredHeight();


			// An image shorter than rl is centered. For example, a height of 1000 with an image of
			// 600 and top 0 gives deltaY = (1000 - 600) / 2 - 0 = 200.
			if (height < screenHeight) {
				deltaY = (screenHeight - height) / 2 - rectF.top;
			} else if (rectF.top > 0) {
				deltaY = -rectF.top;
			} else if (rectF.bottom < screenHeight) {
				deltaY = iv.getHeight() - rectF.bottom;
			}


			Log.e("sdadadad", "screenHeight:" + screenHeight + "          rl.getHeight():" + rl.getMeasuredHeight() + "       height "
			+ height + "        rl.getWidth()" + rl.getMeasuredWidth()
			);
		}
		if (horizontal) {

			int screenWidth = rl.getMeasuredWidth();

			if (width < screenWidth) {
				deltaX = (screenWidth - width) / 2 - rectF.left;
			} else if (rectF.left > 0) {
				deltaX = -rectF.left;
			} else if (rectF.right < screenWidth) {
				deltaX = screenWidth - rectF.right;
			}
		}

		matrix.postTranslate(deltaX,deltaY);
		iv.setImageMatrix(matrix);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Masking removes the pointer index, so a second finger's down or up event matches the
		// POINTER cases below.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			// 手指压下屏幕
			case MotionEvent.ACTION_DOWN:
				mode = single;
				currentMatrix.set(iv.getImageMatrix());
				startPoint.set(event.getX(), event.getY());
				break;
			// 手指离开屏幕
			case MotionEvent.ACTION_UP:
				mode = 0;
				break;
			// 当有非主要点按下
			case MotionEvent.ACTION_POINTER_DOWN:
				mode = multi;
				// Distance, rotation and midpoint are taken once, when the second finger lands,
				// and stay as the fixed reference for every later move.
				startDistance = getDistance(event);// 获取两点间距
				startRotation = getRotation(event);
				getMidPoint(event);
				currentMatrix.set(iv.getImageMatrix());// 记录ImageView当前的移动位置
				midPoint = getMidPoint(event);
				break;
			// 当有非主要点抬起
			case MotionEvent.ACTION_POINTER_UP:
				mode = 0;
				break;
			// 触屏移动时
			case MotionEvent.ACTION_MOVE:

				if (mode == single) {// 处理单点触摸算法
					float transX = event.getX() - startPoint.x;
					float transY = event.getY() - startPoint.y;
					// 在没有移动之前的位置上进行移动
					matrix.set(currentMatrix);
					matrix.postTranslate(transX, transY);
				} else if (mode == multi) {// 处理缩放事件
					// scale = 当前两触点间距 ÷ 最初的两触点间距
					float currentDistance = getDistance(event);
					getRotation(event);
					// A scale is computed only while the fingers are more than 10 pixels apart.
					// For example, a start distance of 200 and a current distance of 300 give a
					// scale of 1.5 around the first midpoint.
					if (currentDistance > 10) {
						float scale = currentDistance / startDistance;
						// 在没有进行缩放之前的矩阵上，进行缩放
						matrix.set(currentMatrix);
						matrix.postScale(scale, scale, midPoint.x, midPoint.y);
					}
				}
				break;
		}
		// The matrix is applied after every event, and returning true consumes the event so that
		// later moves of the gesture arrive here.
		iv.setImageMatrix(matrix);
		return true;
	}

	private PointF getMidPoint(MotionEvent event) {
		float x = (event.getX(0) + event.getX(1)) / 2;
		float y = (event.getY(0) + event.getY(1)) / 2;
		return new PointF(x, y);
	}

	private float getDistance(MotionEvent event) {
		float x = event.getX(1) - event.getX(0);
		float y = event.getY(1) - event.getY(0);
		return (float)Math.sqrt(x * x + y * y);
	}

	private float getRotation(MotionEvent event) {
		double delta_x = (event.getX(0) - event.getX(1));
		double delta_y = (event.getY(0) - event.getY(1));
		double radians = Math.atan2(delta_y, delta_x);
		return (float)Math.toDegrees(radians);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv:
			case R.id.back:
				finish();
				break;
			case R.id.xuanzhuan:
				clickTime++;
				// The pivot is the view's center, and the whole ImageView rotates, independently
				// of the image matrix used for drag and zoom.
				iv.setPivotX(iv.getWidth() / 2);
				iv.setPivotY(iv.getHeight() / 2);
				iv.setRotation(90 * clickTime);
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
