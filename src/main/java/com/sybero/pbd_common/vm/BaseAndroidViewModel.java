/*
 * ViewModel base built from the Application; getString resolves string resources through
 * getApplication, so subclasses need no activity to read text.
 */
package com.sybero.pbd_common.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * 包含上下文的基类
 */
public class BaseAndroidViewModel extends BaseViewModel {

    public BaseAndroidViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 可以直接使用androidViewModel生成 直接使用string资源文件内容
     *
     * @param id 资源文件
     * @return 资源内容
     */
    protected String getString(@StringRes int id) {
        return getApplication().getString(id);
    }


}
