/*
 * Process-wide singleton that reuses a single Toast. Each showToast call replaces its text and
 * shows it again, rather than creating a new toast.
 */
package com.sybero.net.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

	private static ToastUtils mToastUtils = null;
	private Toast mToast = null;

	private ToastUtils(Context context){
		 // Uses the application context, so the singleton does not keep the caller's activity
		 // alive.
		 mToast =Toast.makeText(context.getApplicationContext(), null, Toast.LENGTH_SHORT);
	}

	/**
	 * Only the first call's context is used; later calls return the same instance until destory
	 * resets it.
	 */
	synchronized public static ToastUtils getInstanc(Context context){
		if(mToastUtils == null){
			mToastUtils = new ToastUtils(context);
		}
		return mToastUtils;
	}

	
	public void showToast(int resId){
		mToast.setText(resId);
		mToast.show();
	}
	
	public void showToast(String strText){
		mToast.setText(strText);
		mToast.show();
	}

	/**
	 * Clears both the toast and the singleton, so the next getInstanc builds a fresh one. A
	 * reference kept from before has a null toast afterwards.
	 */
	public void destory(){
		if(mToast!=null){
			mToast.cancel();
			mToast = null;
		}
		mToastUtils = null;
	}
}
