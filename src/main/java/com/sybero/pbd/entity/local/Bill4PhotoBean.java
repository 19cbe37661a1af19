/*
 * Wraps a list of photo detail groups and turns it into JSON in two ways: Gson over the whole
 * list, or a flat array holding every group's entries.
 */
package com.sybero.pbd.entity.local;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bill4PhotoBean implements Serializable {

   private ArrayList<PhotoDetailListBean> data;

    public ArrayList<PhotoDetailListBean> getData() {
        // Creates and stores an empty list on first read, so items added through the returned list
        // persist.
        if (data==null){
            data =new ArrayList<>();
        }
        return data;
    }

    public void setData(ArrayList<PhotoDetailListBean> data) {
        this.data = data;
    }
    public String getJsonData(){
        Gson gson = new Gson();
        String json = gson.toJson(data);
        return json;
    }

    //把所有分组中的明细平铺成一个JSON数组
    public String getDetailData(){
        Gson gson = new Gson();
        JSONArray jsonArray = new JSONArray();
        // The try wraps both loops, so one JSONException ends the walk and the array built so far
        // is returned.
        try {
            for (int i=0;i<data.size();i++){
                for (int j=0;j<data.get(i).getData().size();j++){

                   // Each entry becomes Gson text and is then parsed into an org.json object.
                   // Groups of 2 and 1 entries give an array of 3.
                   jsonArray.put(new JSONObject(gson.toJson(data.get(i).getData().get(j))));

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }
}
