/*
 * A request bean whose @Post path is my/enterprise/search; its ten fields, set through the plain
 * getters and setters, carry one query. All of them are object types, so any field left unset
 * stays null rather than taking a default such as 0.
 */
package com.alvatia.bundle_enterprise.mdel;

import java.util.List;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * One page of the company search: keyword, region, industry, extra filters and sort. need 0 asks for the plain list used by the company pickers.
 */
@Post("my/enterprise/search")
public class EnterpriseSearchRequest extends ZbjTinaBasePreRequest {
    private String keyword;
    /**
     * Boxed like page and pageSize, so a null need is distinct from need 0.
     */
    private Integer need;
    private Integer page;
    private Integer pageSize;
    /**
     * The region comes as three names at area, city and province level, not as a code, unlike
     * industryCode.
     */
    private String areaName;
    private String cityName;
    private String provinceName;
    private String industryCode;
    /**
     * SearchResultCountNewRequest carries these same filter fields from keyword to sortId, without
     * need, page and pageSize.
     */
    private List<MoreFilterItem> queryFilterList;
    private String sortId;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Integer getNeed() {
        return need;
    }

    public void setNeed(Integer need) {
        this.need = need;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    public List<MoreFilterItem> getQueryFilterList() {
        return queryFilterList;
    }

    public void setQueryFilterList(List<MoreFilterItem> queryFilterList) {
        this.queryFilterList = queryFilterList;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }
}
