/*
 * Provides a hex message-digest helper, a character stream cipher, and XOR routines that scramble
 * and restore the leading bytes of a file. encrypt XORs each of a file's first REVERSE_LENGTH
 * bytes with its own index, in place, through a memory-mapped channel. The decrypt overloads XOR
 * each byte with startOffset plus its position. As a result, decrypt with startOffset 0 over those
 * bytes undoes exactly what encrypt changed. REVERSE_LENGTH, 100, bounds the file pass and sets
 * the minimum array size the byte[] decrypt accepts.
 */
package com.sybero.sybero_utils.util;

import java.io.File;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityUtils {
	public static final String TAG = LogUtils.makeLogTag(SecurityUtils.class);

	public final static String KEY ="";

	/**
	 * 生成MD5值
	 * @param pwd 要加密的password
	 */
	public static String generateMD5(String pwd) {
		// get the MessageDigest object
		MessageDigest messageDigest = null;
		try {
			// The algorithm is looked up by the name held in KEY. An unknown name raises
			// NoSuchAlgorithmException, which is logged and yields null.
			messageDigest = MessageDigest.getInstance(KEY);
			// generate String from a byte array
			byte[] bytes = messageDigest.digest(pwd.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder(bytes.length * 2);
			for (byte b : bytes) {
				// b & 255 turns the signed byte into 0..255, for example -1 becomes 255, which
				// prints as "ff". Values under 16 get a leading "0" so every byte yields exactly
				// two hex digits, for example 0x0A gives "0a".
				if ((b & 255) < 16){
					hex.append("0");
				}
				hex.append(Integer.toHexString(b & 255));
			}
			return hex.toString();

		} catch (NoSuchAlgorithmException e) {
			LogUtils.LOGD(TAG, "Failed to encrypt the password!");
		} catch (UnsupportedEncodingException e) {
			LogUtils.LOGD(TAG, "No UTF-8 encoding support!");
		}
		// Reached only after a caught exception. A null pwd instead throws a NullPointerException
		// out of the method.
		return null;
	}

	/**
	 * RC4对称加密算法，只能加密字符串
	 * @param aInput 输入字符串
	 * @return 加或解密后的字符串
	 */
	public static String HloveyRC4(String aInput)
	{
		char[] iInputChar, iOutputChar;
		int[] iS = new int[256];
		byte[] iK = new byte[256];

		// iS starts as the identity permutation 0..255.
		for (int i = 0; i < 256; i++)
			iS[i] = i;

		for (int i = 0; i < 256; i++)
			iK[i] = (byte)("".charAt(i % 3));
		int j = 0;
		// Key scheduling: j accumulates state and key bytes, and each step swaps iS[i] with iS[j]
		// to scramble the permutation.
		for (int i = 0; i < 255; i++)
		{
			j = (j + iS[i] + iK[i]) % 256;
			int temp = iS[i];
			iS[i] = iS[j];
			iS[j] = temp;
		}

		iInputChar = aInput.toCharArray();
		iOutputChar = new char[iInputChar.length];
		int i = 0;
		j = 0;
		// The keystream depends only on iS, which is rebuilt identically on every call and never
		// on the input. Feeding an output back in therefore reproduces the original string.
		for (short x = 0; x < iInputChar.length; x++)
		{
			i = (i + 1) % 256;
			j = (j + iS[i]) % 256;
			int temp = iS[i];
			iS[i] = iS[j];
			iS[j] = temp;
			int t = (iS[i] + iS[j] % 256) % 256;
			// The keystream value is in 0..255, so only the low 8 bits of each char are changed.
			char iY = (char)iS[t];
			char iCY = (char)iY;
			iOutputChar[x] = (char)(iInputChar[x] ^ iCY);
		}
		return new String(iOutputChar);
	}

	/**
	 *  以MappedByteBuffer的形式读写文件，把文件的前100个字节与各自的偏移量进行异或运算后写回，
	 *  对加密后的文件再调用一次即可解密。
	 * @param filename 文件路径+文件名称
	 * @return true加解密成功，false加解密失败
	 */
	static public boolean encrypt(String filename){
		boolean bReturn = false;
		try {
			File f = new File(filename);

			RandomAccessFile raf = new RandomAccessFile(f, "rw");

			// 文件小于100个字节则以实际文件大小处理，否则按默认加密大小100来处理
			int reverseLen = raf.length() < REVERSE_LENGTH ? (int) raf.length() : REVERSE_LENGTH;

			FileChannel fc = raf.getChannel();

			// A READ_WRITE mapping means puts go straight into the file rather than into a copy.
			MappedByteBuffer mbb = fc.map(FileChannel.MapMode.READ_WRITE, 0, reverseLen);

			for ( int index = 0; index < reverseLen; ++index)
			{
				// Example: a byte 0x0A at index 5 becomes 0x0A ^ 5 = 0x0F, and a second pass turns
				// it back into 0x0A.
				mbb.put(index, (byte)(mbb.get(index) ^ index));
			}

			// force() flushes the mapped changes to storage before the channel and file are
			// closed.
			mbb.force();

			mbb.clear();
			fc.close();
			raf.close();

			bReturn = true;
		}catch (Exception e) {
			// Any I/O failure leaves bReturn false.
			e.printStackTrace();
		}

		return bReturn ;
	}



	/**
	 * 解密ByteBuffer，把每个字节与起始偏移值加上其位置进行异或运算
	 * @param mbb 要解密的缓冲
	 * @param startOffset 起始偏移值
	 * @param length 指定长度，这个长度如果比原本缓冲文件的长度还大，则用原始长度来计算
	 * @return true加解密成功，false加解密失败
	 */
	static public Boolean decrypt(ByteBuffer mbb, long startOffset, long length)
	{
		Boolean bReturn = false;

		// array() is called outside the try, so a buffer without an accessible backing array
		// throws to the caller instead of returning false.
		byte[] bArray = mbb.array();

		// 指定长度大于数组长度时按数组长度处理
		if (length >= bArray.length) {
			length = bArray.length;
		}
		try
		{
			for ( int index = 0; index < length; ++index)
			{
				// The XOR uses the low byte of startOffset. With startOffset 300, index 0 is XORed
				// with 44 and index 1 with 45. put(index, ...) is absolute, so the buffer's
				// position does not move.
				mbb.put(index, (byte)(mbb.get(index) ^ startOffset));
				++startOffset;
			}

			bReturn = true;
		} catch(Exception e) {
			// 失败时返回false
		}

		return 	bReturn;
	}



	/**
	 * 解密字节数组，把每个字节与起始偏移值加上其位置进行异或运算；数组长度小于100时不处理
	 * @param mArray 要解密的字节数组
	 * @param startOffset 起始偏移值
	 * @param length 指定长度，这个长度如果比原本缓冲文件的长度还大，则用原始长度来计算
	 * @return true加解密成功，false加解密失败
	 */
	static public Boolean decrypt(byte[] mArray, long startOffset, long length)
	{
		Boolean bReturn = false;

		// Arrays shorter than 100 bytes are returned unchanged with false.
		if (mArray.length < REVERSE_LENGTH) {
			return bReturn;
		}

		// 指定长度大于数组长度时按数组长度处理
		if (length >= mArray.length) {
			length = mArray.length;
		}
		try
		{
			for ( int index = 0; index < length; ++index)
			{
				// With startOffset 0, byte i is XORed with i, reversing encrypt for i below 100.
				mArray[index] = (byte)(mArray[index] ^ startOffset);
				++startOffset;
			}

			bReturn = true;
		} catch(Exception e) {
			// 失败时返回false
		}

		return 	bReturn;
	}


	/**
	 * Exposes the 100-byte bound so callers can size the region they pass to decrypt.
	 */
	public static int getReverseLength() {
		return REVERSE_LENGTH;
	}


	// 加密缓冲的字节数,默认为100
	private final static  int REVERSE_LENGTH = 100;
}
