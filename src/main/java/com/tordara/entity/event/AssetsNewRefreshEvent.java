/*
 * Event carrying a list of integer page ids to refresh; the getter creates an empty list on
 * demand, so it never returns null.
 */
package com.tordara.entity.event;

import java.util.ArrayList;

public class AssetsNewRefreshEvent {
    private ArrayList<Integer> refreshPage;

    public ArrayList<Integer> getRefreshPage() {
        if (refreshPage==null){
            refreshPage=new ArrayList<>();
        }
        return refreshPage;
    }

    public void setRefreshPage(ArrayList<Integer> refreshPage) {
        this.refreshPage = refreshPage;
    }
}
