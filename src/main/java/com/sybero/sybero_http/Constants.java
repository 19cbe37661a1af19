/*
 * Holds the string keys used for request parameters and response fields; CommonHttpCallBack reads
 * RESPONSE_CODE and SUCCESS from each response.
 */
package com.sybero.sybero_http;

public interface Constants{
	String USER_TYPE = "userType";
	String COMMENT = "remark";
	String USER_ID = "userId";
	String USER_NAME = "userName";
	String SUCCESS = "success";
	String TOKEN = "token";
	String DEVICE_TOKEN = "deviceToken";
	/**
	 * Maps to the plural key orgIds, while ORG_ID_ below maps to orgId, so the two are different
	 * keys.
	 */
	String ORG_ID = "orgIds";
	String ORG_ID_ = "orgId";
	String MOBILE = "mobile";
	String REAL_NAME = "userRealName";
	String PAGE_NO = "pageIndex";
	String PAGE_SIZE = "pageSize";
	String IMAGE_URL = "imgUrl";
	String RESPONSE_CODE = "responseCode";
	String HEADIMAGE = "headImage";
	String CONTENT = "content";
	String SOURCE = "source";
	String PKG_NAME = "pkgName";
	String TERMINALSUBCODE = "terminalSubCode";
	String CATEGORY = "category";
	String DATA = "data";
	String PASSWORD = "password";
	String SALE_SORT = "saleSort";
	String CACHE = "cache";

}
