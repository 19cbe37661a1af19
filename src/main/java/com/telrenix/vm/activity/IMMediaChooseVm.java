/*
 * Loads the device's photos and videos, grouped into folders keyed by string, on a background
 * thread when the screen's bundle is parsed. The map is then published through LiveData from the
 * main thread.
 */
package com.telrenix.vm.activity;

import android.app.Application;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.telrenix.repository.entity.ImageFolder;
import com.telrenix.tool.PhotoUtil;

import java.util.Map;

public  class IMMediaChooseVm extends BaseViewModel {

    MutableLiveData<Map<String, ImageFolder>> mapLiveData = new MutableLiveData<>();
    private Map<String, ImageFolder> mFolderMap;

    public IMMediaChooseVm(@NonNull Application application) {
        super(application);
    }

    @Override
    public boolean parseIntentData(Bundle getBundle) {
        // An AsyncTask instance can run only once, and a second execute on it throws
        // IllegalStateException, so this must run at most once per view model.
        getPhotosTask.execute();
        return false;
    }
    private AsyncTask getPhotosTask = new AsyncTask() {
        @Override
        protected Object doInBackground(Object[] objects) {
            // Runs off the main thread; the result reaches onPostExecute through the mFolderMap
            // field, not through the return value.
            mFolderMap = PhotoUtil.getPhotosAndVideos(getUi().getApplicationContext());
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            setMapLiveData(mFolderMap);
        }
    };

    public MutableLiveData<Map<String, ImageFolder>> getMapLiveData() {
        return mapLiveData;
    }

    public void setMapLiveData(Map<String, ImageFolder> map) {
        mapLiveData.setValue(map);
    }


}
