package com.dz.credit.listener;

import com.dz.base.bean.CreditBaseBean;

import java.util.Map;

/**
 * Description: 申报流程中的每一个步骤相应的监听器 每一个监听器包含 {@link #validateInputData()}、
 * {@link #getRequestBody(CreditBaseBean)} 和 {@link #onReset()} 三个方法
 */
public interface CreditDeclareListener {

    /**
     * 验证数据是否填写完整
     *
     * @return true:数据验证通过
     */
    boolean validateInputData();

    /**
     * 获取请求数据
     *
     * @param preBase 用于生成请求数据的实体
     * @return 请求体
     */
    Map<String, String> getRequestBody(CreditBaseBean preBase);

    /**
     * Third method every step listener must provide, alongside input validation and request-body
     * building.
     */
    void onReset();
}
