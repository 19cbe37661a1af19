/*
 * Event posted by CommonHttpCallBack carrying a request's outcome: response code, raw body, error
 * message and the source moduleName. Its constructors set differing subsets; unset fields stay 0
 * or null.
 */
package com.sybero.sybero_http.event;

/**
 * 请求响应
 */

public class RootCommonHttpEvent extends BaseHttpEvent{

	private int responseCode;
	/**
	 * Holds the whole response body as a String despite its name; CommonHttpCallBack fills it only
	 * for successful responses.
	 */
	private String jObj;
	private String errMsg;
	private String moduleName;

	/**
	 * Used for parse, network and connection failures with code -1, leaving jObj and errMsg null.
	 */
	public RootCommonHttpEvent( int what, int stateCode, int responseCode, String moduleName){
		super( what, stateCode);
		this.responseCode = responseCode;
		this.moduleName = moduleName;
	}

	public RootCommonHttpEvent( int what, int stateCode, int responseCode, String errMsg, String moduleName){
		super( what, stateCode);
		this.responseCode = responseCode;
		this.errMsg = errMsg;
		this.moduleName = moduleName;
	}
	/**
	 * Success form: responseCode stays 0, not the server's 200.
	 */
	public RootCommonHttpEvent( int what, int stateCode, String jObj, String moduleName){
		super( what, stateCode);
		this.jObj = jObj;
		this.moduleName = moduleName;
	}

	public RootCommonHttpEvent( int what, int stateCode, int responseCode, String jObj,String errMsg, String moduleName){
		super( what, stateCode);
		this.responseCode = responseCode;
		this.jObj = jObj;
		this.errMsg = errMsg;
		this.moduleName = moduleName;
	}

	public int getResponseCode(){
		return responseCode;
	}

	public void setResponseCode(int responseCode){
		this.responseCode = responseCode;
	}

	public String getjObj(){
		return jObj;
	}

	public void setjObj(String jObj){
		this.jObj = jObj;
	}

	public String getErrMsg(){
		return errMsg;
	}

	public void setErrMsg(String errMsg){
		this.errMsg = errMsg;
	}

	public String getModuleName(){
		return moduleName;
	}

	public void setModuleName(String moduleName){
		this.moduleName = moduleName;
	}
}
