/*
 * Shared compile-time constants: integer page codes 0 through 8, a four-decimal number pattern, a
 * "type" key string and a scale factor.
 */
package com.sybero.data.constant

/**********************************************************************
 *
 *                        金融快讯页面参数
 *
 *
 * *********************************************************************
 */
class DataConstant {
    companion object {
        /**
         * The codes run from 0 to 8 in steps of one, so each page has a distinct value.
         */
        const val DATA_QUOTE_PRICE: Int = 0   //行情价格
        const val DATA_DEAL: Int = 1   //交易报价
        const val DATA_STATISTICS: Int = 2   //市场统计数据
        const val DATA_MOOD: Int = 3   //市场环境
        const val DATA_INDEX: Int = 4   //页面索引
        const val DATA_MODEL: Int = 5   //模型测算
        const val DATA_IDEA: Int = 6   //撮合服务
        const val DATA_SEARCH_REPORT: Int = 7   //检索月报
        const val DATA_EXPRESS: Int = 8   //Data快讯

        /**
         * Every digit is a required 0, so four decimal places are always shown, for example 1.5
         * becomes 1.5000.
         */
        const val DECIMAL_FORMAT = "0.0000"

        const val TYPE = "type"

        const val SCALE = 0.1
    }
}
