/*
 * A real-identity verification option, built either empty or from title, type and label, all
 * public strings.
 */
package com.telnoren.finance.wallet.model;

/**
 * @desc 真实身份识别方式
 */

public class IdentityWay {
    public String title;
    public String type;     //类型 1人工审核,2是金额验证
    public String label;    //说明

    public IdentityWay(String title, String type, String label) {
        this.title = title;
        this.type = type;
        this.label = label;
    }

    public IdentityWay() {
    }
}
