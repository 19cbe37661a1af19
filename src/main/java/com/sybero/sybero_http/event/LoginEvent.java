/*
 * Event that carries a login outcome. Each constructor fills a different subset of fields: only
 * the success flag, or a server code with a message. Fields a constructor does not set keep their
 * Java defaults of false, 0 and null.
 */
package com.sybero.sybero_http.event;

/**
 * 登录结果
 */
public class LoginEvent extends BaseHttpEvent{

	/**
	 * Server code of a refused login; stays 0 when no server code was read.
	 */
	private int responseCode;
	private String message;
	private boolean resultOK;

	public LoginEvent(int what, int stateCode){
		super(what, stateCode);
	}

	/**
	 * Sets only resultOK, so responseCode stays 0 and message stays null.
	 */
	public LoginEvent(int what, int stateCode, boolean resultOK){
		super(what, stateCode);
		this.resultOK = resultOK;
	}

	/**
	 * Sets only the code and the message, so resultOK stays false.
	 */
	public LoginEvent(int what, int stateCode, int responseCode, String message){
		super(what, stateCode);
		this.responseCode = responseCode;
		this.message = message;
	}

	public int getResponseCode(){
		return responseCode;
	}

	public void setResponseCode(int responseCode){
		this.responseCode = responseCode;
	}

	public String getMessage(){
		return message;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public boolean isResultOK(){
		return resultOK;
	}

	public void setResultOK(boolean resultOK){
		this.resultOK = resultOK;
	}
}
