/*
 * Loads the user list for the add-friend screen and exposes it as LiveData. loadingDate calls
 * FriendWaiter.searchUserInfo with an empty query, skipping the request while isUiLoading() is
 * true. It publishes the result through userItemsData, and failures only show the error text.
 */
package com.telrenix.vm.activity;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.service.business.FriendWaiter;

import java.util.List;

public class IMAddFriendVm extends BaseViewModel {
    public IMAddFriendVm(Application application) {
        super(application);

    }

    public void getRecommondList(){

        if (isUiLoading()) {
            return;
        }



    }


    public void loadingDate(){

        if (isUiLoading()) {
            return;
        }

        FriendWaiter.searchUserInfo("", new Callback<List<Friend>>() {
            @Override
            public void onEvent(int status, String errstring, List<Friend> data) {
                if (status != 200) {
                    ToastUtils.getInstance().showMessage( ""+errstring.toString());
                } else {
                    // A null list from a successful search is published as null, so observers of
                    // getUserItems must handle null.
                    if(data != null){
                        setUserItems(data);
                    }else {
                        setUserItems(null);
                    }

                }
            }
        });
    }

   private MutableLiveData<List<Friend>> userItemsData=new MutableLiveData<>();

   public  MutableLiveData<List<Friend>> getUserItems(){

       return userItemsData;
   }


   /**
    * Uses setValue, so it must run on the main thread.
    */
   public void setUserItems(List<Friend>userItems){

        this.userItemsData.setValue(userItems);
   }
}
