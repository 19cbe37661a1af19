/*
 * Adds the request's what tag and a transport state code, both fixed at construction but
 * changeable through setters.
 */
package com.sybero.sybero_http.event;

public class BaseHttpEvent extends BaseEvent{
	private int what;
	private int stateCode;// 状态码，取值见HttpCode

	public BaseHttpEvent(int what,int stateCode){
		this.what = what;
		this.stateCode = stateCode;
	}

	public int getWhat(){
		return what;
	}

	public void setWhat(int what){
		this.what = what;
	}

	public int getStateCode(){
		return stateCode;
	}

	public void setStateCode(int stateCode){
		this.stateCode = stateCode;
	}

}
