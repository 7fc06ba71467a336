/*
 * Serializable data holder for a case's large-image view: the case id and title, the shop's photo,
 * name and id, and the expertise tags, which reuse the CaseAttr type from CaseGetResponse.
 */
package com.alvatia.bundle_basic.industry.model;

import com.alvatia.bundle_shop.model.CaseGetResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 案例大图参数
 */
public class CaseBigImgModel implements Serializable {

    /** 作品ID */
    public String                       caseId;
    /** 作品标题 */
    public String                       title;
    /** 店铺图片地址 */
    public String                       shopPhoto;
    /** 店铺昵称 */
    public String                       shopName;
    /**
     * Shop identifier, kept as a string like caseId.
     */
    public String                       shopId;
    /** 专长标签列表 */
    public List<CaseGetResponse.CaseAttr> expertTagNames;
}
