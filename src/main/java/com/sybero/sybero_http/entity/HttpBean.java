/*
 * Bundles one NoHttp request with the callback for its result and an integer tag; the
 * three-argument constructor leaves forbiddenReload false, the four-argument one sets it.
 */
package com.sybero.sybero_http.entity;

import com.sybero.sybero_http.callback.BaseHttpCallBack;
import com.yanzhenjie.nohttp.IBasicRequest;

public class HttpBean{
	/**
	 * Defaults to 0, but both constructors overwrite it.
	 */
	private int tag = 0;
	/**
	 * Only read through isForbiddenReload; this class attaches no behaviour to it.
	 */
	private boolean forbiddenReload;
	private IBasicRequest request;
	private BaseHttpCallBack callBack;

	public HttpBean(int tag,IBasicRequest request,BaseHttpCallBack callBack){
		this.tag = tag;
		this.request = request;
		this.callBack = callBack;
	}

	public HttpBean(int tag,boolean forbiddenReload,IBasicRequest request,BaseHttpCallBack callBack){
		this.tag = tag;
		this.request = request;
		this.forbiddenReload = forbiddenReload;
		this.callBack = callBack;
	}

	public int getTag(){
		return tag;
	}

	public void setTag(int tag){
		this.tag = tag;
	}

	public boolean isForbiddenReload(){
		return forbiddenReload;
	}

	public void setForbiddenReload(boolean forbiddenReload){
		this.forbiddenReload = forbiddenReload;
	}

	public IBasicRequest getRequest(){
		return request;
	}

	public void setRequest(IBasicRequest request){
		this.request = request;
	}

	public BaseHttpCallBack getCallBack(){
		return callBack;
	}

	public void setCallBack(BaseHttpCallBack callBack){
		this.callBack = callBack;
	}

}
