/*
 * One entry of a demand's history flow; getTimeStr formats its time.
 */
package com.alvatia.bundle_demand_manager.model.detail;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.alvatia.utils.DateUtils;

//历史流程
public class HistoryFlowViewBean {
    public String type;
    public String value;
    public String originValue;
    public String time;
    public JsonObject dataMap;
    public String role;

    /**
     * Blank time gives an empty string; any other text must parse as a long, and it is formatted
     * with DateUtils.formatTime.
     */
    public String getTimeStr(){
        if(TextUtils.isEmpty(time)){
            return "";
        }
        return DateUtils.getTimeString(Long.parseLong(time), DateUtils.formatTime);
    }
}
