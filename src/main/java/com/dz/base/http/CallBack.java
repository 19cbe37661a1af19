/*
 * Two-method contract that receives either a parsed bean or an error code with a reason.
 */
package com.dz.base.http;

/**
 * 回调接口
 * 如果类需要通过网络获取数据，就定义该抽象接口
 * 子类实现此接口，完成必要操作
 */
public interface CallBack<T> {
    void reqSuccess(T bean);

    void reqFaild(int errorCode, String why);
}
