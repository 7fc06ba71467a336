package com.alvatia.bundle_demand_manager.model.detail;

//跟进日志
public class FollowLogViewBean {
    /**
     * nextFlowTime and createTime are Integer, limited to the signed 32-bit range.
     */
    private Integer sellerId; //卖家ID
    private Integer employerId; //跟进人ID
    private String attitudeStr; //对方态度
    private Boolean haveContact; //是否联系上
    private Integer nextFlowTime; //下次跟进时间
    private String contactContent; //联系内容，输入框
    private Integer createTime; //操作跟进时间
}
