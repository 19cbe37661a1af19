/*
 * Prepares the date range and per-day chat counts for a calendar picker over one friend chat or
 * one group chat. parseIntentData reads CHAT_TYPE (0 for a friend, 1 for a group, anything else
 * closes the UI), the isFromChat flag and the matching Friend or Group, then calls getTimeShow.
 * getTimeShow works out the current and previous month and a count range. It asks the friend or
 * group chat waiter for day counts in that range and sets the two month calendars the picker
 * shows.
 */
package com.telrenix.vm.activity;

import android.app.Application;
import android.os.Bundle;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.CheckUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.service.business.FriendChatWaiter;
import com.telrenix.service.business.GroupChatWaiter;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class IMCalendarChooseVm extends BaseViewModel {
    private int mType;

    public IMCalendarChooseVm(Application application) {
        super(application);
        mApplication=application;
    }

    @Override
    public boolean parseIntentData(Bundle bundle) {
        mType = bundle.getInt("CHAT_TYPE");

        isFromChat=bundle.getBoolean("isFromChat");

        // A missing Friend or Group still reaches getTimeShow after finish(). With both null, no
        // count query is made.
        if (mType == 0) {
            friend = (Friend) bundle.get("friend");

            if (friend == null) {
                getUi().finish();

            }

        } else if (mType == 1) {
            mGroup = (Group) bundle.get("group");
            if (mGroup == null) {
                getUi().finish();
            }
        } else {
            getUi().finish();
        }

        getTimeShow();
        return false;
    }


    private boolean isFromChat;
    Friend friend;
    Group mGroup;
    Application mApplication;

    public boolean IsFromChat(){return isFromChat;}

    Date nowDate;
    Date startDate;
    Calendar cd = Calendar.getInstance();

    public void getTimeShow() {
        nowMonth = cd.get(Calendar.MONTH) + 1;
        // January wraps to December of the previous year. For example, nowMonth 1 gives oldMonth
        // 12 and oldYear one less, while nowMonth 5 gives oldMonth 4 in the same year.
        if (nowMonth == 1) {
            oldMonth = 12;
            oldYear = cd.get(Calendar.YEAR) - 1;
        } else {
            oldMonth = nowMonth - 1;
            oldYear = cd.get(Calendar.YEAR);
        }
        nowDay = cd.get(Calendar.DAY_OF_MONTH);




        // the chat count range ends tomorrow and starts on the first day of last month
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH,1);


        nowDate = calendar.getTime();

        Calendar cdl = Calendar.getInstance();
        // Subtracting one month and then setting day 1 lands on the first of last month, keeping
        // today's time of day. In March this gives startMonth 2 and startDay 1.
        cdl.add(Calendar.MONTH,-1);
        cdl.set(cdl.get(Calendar.YEAR),cdl.get(Calendar.MONTH),1);
        startMonth = cdl.get(Calendar.MONTH) + 1;
        startDay=cdl.get(Calendar.DAY_OF_MONTH);
        startDate=cdl.getTime();

        if (friend!=null&& CheckUtils.isLong(friend.getFriendId())) {
            // The id is parsed only after CheckUtils.isLong accepts it. The callback stores the
            // map whatever the status and then calls callOnSyncLiveDataInit(0).
            FriendChatWaiter.getDayChatCountForTimeRange(mApplication, Long.parseLong(friend.getFriendId()), startDate, nowDate, new Callback<HashMap<String, Integer>>() {
                @Override
                public void onEvent(int status, String errstring, HashMap<String, Integer> data) {
                    dayCountMap=data;
                    callOnSyncLiveDataInit(0);
                }
            });
        }else if (mGroup!=null&&CheckUtils.isLong(mGroup.getGroupId())){
            GroupChatWaiter.getDayChatCountForTimeRange(mApplication, Long.parseLong(mGroup.getGroupId()), startDate, nowDate, new Callback<HashMap<String, Integer>>() {
                @Override
                public void onEvent(int status, String errstring, HashMap<String, Integer> data) {
                    dayCountMap=data;
                    callOnSyncLiveDataInit(0);
                }
            });
        }



        // oldMonth is 1-based while Calendar months are 0-based, hence oldMonth - 1. Only year,
        // month and day are set, so both calendars keep the current time of day.
        oldMonthCD.set(oldYear, oldMonth - 1, 1);
        nowMonthCD.set(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH), 1);
    }

    public HashMap<String, Integer> getDayCountMap() {
        return dayCountMap;
    }

    public void setDayCountMap(HashMap<String, Integer> dayCountMap) {
        this.dayCountMap = dayCountMap;
    }

    /**
     * Keyed by String as returned by the chat waiters; it stays null until a count callback
     * arrives.
     */
    HashMap<String, Integer> dayCountMap;
    int oldMonth;
    int oldYear;
    int nowMonth;
    int nowDay;
    int startMonth;
    int startDay;

    public Calendar getOldMonthCD() {
        return oldMonthCD;
    }

    public void setOldMonthCD(Calendar oldMonthCD) {
        this.oldMonthCD = oldMonthCD;
    }

    public Calendar getNowMonthCD() {
        return nowMonthCD;
    }

    public void setNowMonthCD(Calendar nowMonthCD) {
        this.nowMonthCD = nowMonthCD;
    }

    Calendar oldMonthCD = Calendar.getInstance();
    Calendar nowMonthCD = Calendar.getInstance();

    public int getNowMonth() {
        return nowMonth;
    }

    public void setNowMonth(int nowMonth) {
        this.nowMonth = nowMonth;
    }

    public int getOldMonth() {
        return oldMonth;
    }

    public void setOldMonth(int oldMonth) {
        this.oldMonth = oldMonth;
    }

    public int getNowDay() {
        return nowDay;
    }

    public void setNowDay(int nowDay) {
        this.nowDay = nowDay;
    }

    public int getStartDay() {
        return startDay;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public int getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }


}
