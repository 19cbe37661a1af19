/*
 * Shrinks photos by decoding with a sample size chosen from the long edge, then re-encoding as
 * JPEG at falling quality until a size cap is met, and writes the result to disk.
 * compressImage(String) chains compressImageFromFile, with a 1280-pixel target, into
 * compressImage(Bitmap). That method applies a 2048 KB cap and writes to one fixed file on
 * external storage that every caller shares. saveBitmapToFile makes a small copy by doubling a
 * power-of-two sample size. saveBitmapToFileWithCompress steps quality down by 5 against a
 * caller's byte limit. Failures come back as null or are printed and swallowed.
 */
package com.sybero.pbd.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
	/**
	 * 按比例缩放后再质量压缩，保存为文件
	 */
	public static File compressImage(String filePath){
		// A null bitmap means the file could not be decoded. The 1280 target applies to whichever
		// edge is longer.
		Bitmap image = compressImageFromFile(filePath, 1280);
		if (image == null)
			return null;
		int byteCount = image.getByteCount();
		File file = compressImage(image);
		// Recycling must come after compressImage(image), which reads the pixels; by then the
		// bytes are already on disk.
		image.recycle();
		return file;
	}

	
	/**
	 * 根据路径获得图片并压缩，返回bitmap用于显示
	 * 
	 * @param srcPath
	 * @param pixels
	 * @return
	 */
	public static Bitmap compressImageFromFile(String srcPath, float pixels) {
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;// 只读边,不读内容
		// With inJustDecodeBounds set, no pixels are allocated and only outWidth and outHeight are
		// filled. Both stay -1 when the file cannot be read, so neither branch below fires and be
		// stays 1.
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		// 想要缩放的目标尺寸
		float hh = pixels;
		float ww = pixels;
		// 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
		int be = 1;// be=1表示不缩放
		// The long edge is divided by pixels, so 3000x4000 gives be 3. Square images use the
		// width.
		if (w >= h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
			// The division truncates: 2000x1000 with pixels 1280 gives 2000/1280 = 1.56, so be is
			// 1 and no sampling happens.
			be = (int) (newOpts.outWidth / ww);
		} else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
			be = (int) (newOpts.outHeight / hh);
		}
		if (be <= 0)
			be = 1;
		newOpts.inSampleSize = be;// 设置缩放比例
		// 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
		newOpts.inPurgeable = true;// 同时设置才会有效
		newOpts.inInputShareable = true;// 当系统内存不够时候图片自动被回收

		// This second decode uses the same options but now yields pixels. It returns null for an
		// unreadable file, and compressImage(String) passes that null on.
		bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
		return bitmap;
	}

	/**
	 * 质量压缩
	 * 
	 * @param image
	 * @return
	 */
	public static File compressImage(Bitmap image) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
		int options = 100;
		// Quality steps down from 100 by 10 until length/1024 is at most 2048 or quality reaches 10.
		while (baos.toByteArray().length / 1024 > 2048 && options > 10) { // 循环判断如果压缩后图片是否大于2M,大于继续压缩
			baos.reset();// 重置baos即清空baos
			options -= 10;// 每次都减少10
			if (options == 0) {
				break;
			}
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
		}
		// Every call writes this same path, so a File returned earlier is overwritten by the next
		// call. The bytes written are JPEG.
		String filePath = Environment.getExternalStorageDirectory() + "/temp.png";
		File file = new File(filePath);
		try {
			FileOutputStream fos = new FileOutputStream(file);
			try {
				fos.write(baos.toByteArray());
				fos.flush();
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
				// A failed write, or a path that cannot be opened, gives null instead of the file.
				return null;
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		return file;
	}
    
	/**
	 * 保存图片到SD卡
	 * @param file 原图片文件
	 * @param filePath 要保存的路径
	 */
	public static String saveBitmapToFile(File file,String filePath) {
		try {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			opts.inSampleSize = 6;
			FileInputStream fis = new FileInputStream(file);
			// This bounds-only pass fills opts.outWidth and opts.outHeight without building a
			// bitmap. That stream has been consumed, so a fresh one is opened for the real decode.
			BitmapFactory.decodeStream(fis, null, opts);
			fis.close();// 最后一定要将InputStream流关闭

			int w = opts.outWidth;
			int h = opts.outHeight;
			int size = 1;
			// Doubles the sample size while halving again would keep both sampled edges at least
			// 75 px. For 1200x800 it goes 1, 2, 4, 8 and stops at 8 because (800/8)/2 = 50, giving
			// about 150x100.
			while ((w / size) / 2 >= 75 && (h / size) / 2 >= 75) {
				size *= 2;
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = size;// 设置为2的整数次幂
			FileInputStream isBm = new FileInputStream(file);
			Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, options);
			isBm.close();
			// An undecodable file gives null here. Any exception along the way, including a target
			// path that cannot be opened, also gives null.
			if (bitmap == null)
				return null;

			File file2 = new File(filePath);
			FileOutputStream fos = new FileOutputStream(file2);
			// Written at quality 100 with no size cap.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.close();
			return file2.getAbsolutePath();
		} catch (Exception e) {
			return null;
		}
		
	}
	
	/**
	 * 保存图片到SD卡
	 * @param filePath 要保存的路径
	 * @param bitmap 要保存的图片
	 * @param size 目标字节数上限
	 */
	public static void saveBitmapToFileWithCompress(String filePath, Bitmap bitmap, int size) {
		File file = new File(filePath);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		FileOutputStream fos = null;
		try {
			// Opening the stream creates or truncates the file first, so a null bitmap or a failed
			// compress leaves an empty file behind.
			fos = new FileOutputStream(file);
			if (null != bitmap && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)) {
				int options = 100;
				// Quality steps 100, 95, … down to 5. After encoding at 5, options becomes 0 and
				// the loop ends, so the data is written even if it still exceeds size.
				while (baos.toByteArray().length > size && options > 0) { // 循环判断如果压缩后图片是否大于size,大于继续压缩
					baos.reset();// 重置baos即清空baos
					bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
					options -= 5;// 每次都减少5
				}
				baos.writeTo(fos);
				fos.flush();

			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			// A failed write removes the partial file. A FileNotFoundException leaves no file to
			// remove.
			file.delete();
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
}
