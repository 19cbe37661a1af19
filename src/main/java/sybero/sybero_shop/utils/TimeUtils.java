/*
 * Formats a countdown given in whole seconds into text on TextViews. Each method splits the count
 * with division and remainder into days, hours, minutes and seconds. The day-based methods take
 * hours modulo a day, while getDefaultCountTime and getCountTimeLimitRush keep all whole hours, so
 * a count above a day shows, for example, 25 hours. Two-digit padding comes from inline checks or
 * from addZero.
 */
package sybero.sybero_shop.utils;

import android.widget.TextView;

import java.text.DecimalFormat;

public class TimeUtils {



    static DecimalFormat df = new DecimalFormat("0000");
    /**
     * @param coutDown 字符串的数字必须是seconds的才行
     *
     */
    public static void getTimeReShow(Long coutDown, TextView tv){
        // 转换成 分钟 小时 天的格式
        long second = coutDown % 60;//相当于秒数不需要转换
        // For 90061 seconds: day = 1, the remainder of 3661 gives hour = 1, and 61 gives min = 1
        // and second = 1, shown as 1天1小时1分1秒.
        long min = ( coutDown % 3600) / 60;
        long hour = (coutDown % 86400) / 3600;
        long day = coutDown / 86400 ;

        // Days appear only when nonzero, and hours only when nonzero; the last branch covers every
        // hour-zero case, so 45 shows as 0分45秒, without padding.
        if(day != 0){
            tv.setText(day +"天"+hour+"小时"+min+"分"+second+"秒");
        }else if(day == 0 && hour != 0){
            tv.setText(hour +"小时"+min+"分"+second+"秒");
        }else if(hour == 0){
            tv.setText(min+"分"+second+"秒");
        }
    }


    /**
     * @param coutDown  输入的seconds
     * 格式化的秒数
     * 11:30:23(如果有小时)
     * 00:40:00(如果小时没有)
     * 直接格式化到秒数00:00:00
     */
    public static void getDefaultCountTime(Long coutDown, TextView tv, String info) {
        long second = coutDown%60;
        long min = (coutDown%3600)/60;
        // Hours are not wrapped at a day, so 3723 gives 01:02:03 and 90061 gives 25:01:01 after
        // info.
        long hour = coutDown/3600;
        if(hour != 0){
            tv.setText(info+(hour < 10 ? ("0"+hour) : hour)+":"+(min < 10 ? ("0"+min): min)+":"+
                (second < 10 ? ( "0"+second) : second));
        }else if(min != 0){
            // With no hours, a literal 00 stands in for the hour field.
            tv.setText(info+"00"+":"+(min < 10 ? ("0"+min): min)+":"+
                (second < 10 ? ( "0"+second) : second));
        }else if(min == 0){
            // This branch is reached only when hour and min are both zero, so just the seconds
            // vary.
            tv.setText(info+"00"+":"+"00"+":"+(second < 10 ? ( "0"+second) : second));
        }
    }

    /**
     * description : 确保每一个都是两位数
     */
    public static void getCountTimeLimitRush(Long coutDown, TextView clockHour, TextView clockMinute, TextView clockSecond) {
        // Each of the three views always gets at least two digits, and zero shows as 00; hours of
        // 100 or more show three digits.
        long second = coutDown%60;
        long min = (coutDown%3600)/60;
        long hour = coutDown/3600;
        if(hour != 0){
            clockHour.setText(String.valueOf((hour < 10 ? ("0"+hour) : hour)));
        }else {
            clockHour.setText("00");
        }

        if(min != 0){
            clockMinute.setText(String.valueOf((min < 10 ? ("0"+min) : min)));
        }else {
            clockMinute.setText("00");
        }

        if(second != 0){
            clockSecond.setText(String.valueOf((second < 10 ? ("0"+second) : second)));
        }else {
            clockSecond.setText("00");
        }

    }

    /**
     * description : 根据间隔时间格式化为距离结束
     */
    public static void getPresellTimeReShow(Long coutDown, TextView tv) {
        // 转换成 分钟 小时 天的格式
        long second = coutDown % 60;//相当于秒数不需要转换
        long min = ( coutDown % 3600) / 60;
        long hour = (coutDown % 86400) / 3600;
        long day = coutDown / 86400 ;

        // 90061 gives 距离结束：1天 01:01:01, and 3661 gives 距离结束：01:01:01.
        if(day != 0){
            tv.setText("距离结束："+day +"天 "+addZero(hour)+":"+addZero(min)+":"+addZero(second));
        }else {
            tv.setText("距离结束："+addZero(hour)+":"+addZero(min)+":"+addZero(second));
        }
    }

    /**
     * description : 根据间隔时间格式化为带标题前缀的倒计时
     */
    public static void getPresellDetailTimeReShow(Long coutDown, TextView tv,String title) {
        // 转换成 分钟 小时 天的格式
        long second = coutDown % 60;//相当于秒数不需要转换
        long min = ( coutDown % 3600) / 60;
        long hour = (coutDown % 86400) / 3600;
        long day = coutDown / 86400 ;

        if(day != 0){
            tv.setText(title+day +"天 "+addZero(hour)+":"+addZero(min)+":"+addZero(second));
        }else {
            // Without days the title is followed by a space; with days it is followed directly by
            // the day count.
            tv.setText(title+" "+addZero(hour)+":"+addZero(min)+":"+addZero(second));
        }
    }

    /**
     * Pads only values below 10, so 7 becomes 07 and 12 stays 12.
     */
    private static  String addZero(long timeValue){
        if(timeValue >= 10){
            return "" + timeValue;
        }else {
            return "0" + timeValue;
        }
    }
}
