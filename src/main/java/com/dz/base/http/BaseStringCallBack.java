package com.dz.base.http;

import com.sybero.sybero_http.callback.BaseHttpStringCallBack;

public abstract class BaseStringCallBack extends BaseHttpStringCallBack {

}
