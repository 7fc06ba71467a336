/*
 * Plain data holder for one timing record: a unit inside a parent, its type, network, payload
 * sizes, and start and end times for both the unit and its parent. StatisticUtils stores and reads
 * these records and rewrites timeUsed in memory when it derives durations.
 */
package com.alvatia.statistics.model;

public class StatisticModel {
    public String unitName;//对应类-方法或者Fragment
    public String unitParent;//对应这里面的逻辑概念
    public String type;//view或interface
    /**
     * computeDurationByParent replaces this with the later of endTime and parentEndTime minus
     * startTime, and getAvgUseTime writes a group average into the first record.
     */
    public long timeUsed;//使用时长
    public String networkType;
    public int rquestDataSize;//请求数据包大小
    public int responseDataSize;//返回数据包大小
    public long startTime;//开始时间
    public long endTime;//结束时间
    public long parentStartTime;//parent开始时间
    public long parentEndTime;//parent结束时间

    public StatisticModel(String unitName, String unitParent, String type, long timeUsed, String networkType, int rquestDataSize, int responseDataSize, long startTime, long endTime, long parentStartTime, long parentEndTime) {
        this.unitName = unitName;
        this.unitParent = unitParent;
        this.type = type;
        this.timeUsed = timeUsed;
        this.networkType = networkType;
        this.rquestDataSize = rquestDataSize;
        this.responseDataSize = responseDataSize;
        this.startTime = startTime;
        this.endTime = endTime;
        this.parentStartTime = parentStartTime;
        this.parentEndTime = parentEndTime;
    }

    public StatisticModel() {

    }
}
