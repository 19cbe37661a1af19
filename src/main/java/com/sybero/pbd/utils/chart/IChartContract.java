/*
 * Declares the callback and formatting contracts a chart works with: tap events, per-bar tip text,
 * picking a min or max from two values, and axis label formatting. ChartSingleData holds one data
 * point, an x label paired with a y value.
 */
package com.sybero.pbd.utils.chart;

public interface IChartContract {

    //点击事件回调接口
    public interface OnTapListener {
        /**
         * index identifies the tapped item; ydata is its y value.
         */
        void onTapEvent(int index,float ydata);
        void onTapCancel();
    }

    // 取得每个柱形条上显示文字
    public interface ITipShow {
        String getTips(int index,String x, float yData);
    }

    //根据一组数据获取最大值最小值
    public interface IMaxMin {
        float getMin(float a, float b);
        float getMax(float a, float b);
    }

    //坐标轴展示回调接口
    public interface IFormatAxis {
        String formatX(String xData, int index);

        String formatY(float yData);
    }

    /**
     * Mutable holder with public fields and no checks; xData may be null.
     */
    public static class ChartSingleData{
        public String xData;
        public float yData;

        public ChartSingleData(String xData, float yData){
            this.xData = xData;
            this.yData = yData;
        }
    }
}
