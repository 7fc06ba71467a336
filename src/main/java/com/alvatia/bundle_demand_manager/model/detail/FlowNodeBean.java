/*
 * Describes one node of a demand's workflow: its identifiers, tab, buttons and a DataMapBean
 * holding the current state. DataMapBean answers state questions by comparing stateName exactly
 * with fixed Chinese labels. It also exposes a countdown value when docType is "2".
 */
package com.alvatia.bundle_demand_manager.model.detail;

import android.text.TextUtils;

import java.util.List;

public class FlowNodeBean {

    public DataMapBean dataMap;
    public String parentNodeId;
    public String subNodeTab;
    public Boolean isChangeTab;
    public String subNodeId;
    public String subNodeName;
    public List<ButtonsBean> buttons;

    public static class DataMapBean {
        public String stateId;
        public String stateName;
        public String docType; //2-计时
        public String content; //类型为2时为倒计时数值

        /**
         * Returns content parsed as a long only when docType is "2" and content is non-blank;
         * otherwise it returns null, so callers must check for null before unboxing. Non-numeric
         * content throws NumberFormatException.
         */
        public Long getCountDownMilles() {
            if (!TextUtils.isEmpty(docType) && "2".equals(docType) && !TextUtils.isEmpty(content)) {
                return Long.parseLong(content);
            }
            return null;
        }

        //已结束
        public boolean isEndStatus() {
            // Each status check matches stateName exactly, so a label with extra spaces or
            // different wording returns false.
            if (!TextUtils.isEmpty(stateName) && "已结束".equals(stateName)) {
                return true;
            } else
                return false;
        }

        //已关闭
        public boolean isClosedStatus() {
            if (!TextUtils.isEmpty(stateName) && "已关闭".equals(stateName)) {
                return true;
            } else
                return false;

        }

        //选标中
        public boolean isSelectBid() {
            if (!TextUtils.isEmpty(stateName) && "选标中".equals(stateName)) {
                return true;
            } else
                return false;
        }

        //投标中
        public boolean isMatching() {
            if (!TextUtils.isEmpty(stateName) && "投标中".equals(stateName)) {
                return true;
            } else
                return false;
        }

        //待公开
        public boolean isWaiting() {
            if (!TextUtils.isEmpty(stateName) && "待公开".equals(stateName)) {
                return true;
            } else
                return false;
        }
    }

    public static class ButtonsBean {

        public String id;
        public String name;
        public String level;
    }
}
