package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;

/**
 * Unlike EvaluateListDataListVo, score, isAuto and dealTime are strings and evaluationId is an
 * int, so parse them before comparing or sorting.
 */
public class ServiceEvalVo implements Serializable {
    public String comment;// 评论
    public String userId;// 评论人id
    public String nickname;// 昵称
    public String avatar;// 头像
    public int isrecommend;//好评级别 0-差评 1-中评 2-好评
    public String dateStr;// 评价时间
    public long dateline;
    public String pnickname; //实际评论人
    public float amount;//任务总金额
    public int evaluationId;//评价Id
    public String provinceName; //下单地址
    public float starsNum;// 评价星级数
    public float atAmount;// 实际支付金额
    public String dealTime;// 下单时间
    public String score;
    public String isAuto;//是否自动评论 0-人工评论  1-系统自动评论
    public String starDesc; //拓展星级评价展示（没有评价星级时显示）
    public String extraDisplay;//走平台获取文案
}
