/*
 * Models the response for editing a demand: a nullable payload names one category and lists its
 * tag items, whose fields mix settings with mutable input fields such as entered text and chosen
 * colour.
 */
package com.alvatia.bundle_public.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * 描述:编辑需求 - 分类及其信息配置
 *
 */
data class EditDemandCategoryConfigResponse(
    val data: EditDemandCategoryConfig?
) : ZbjTinaBaseResponse() {

    /**
     * 问题详述 - 已选择品类及其配置信息
     */
    data class EditDemandCategoryConfig(
        var categoryId: Int? = null,
        var categoryName: String? = null,
        var tagItems: List<TagItem>? = null,
    )
    /**
     * 问题详述 - 标签项（即具体的配置项）
     */
    data class TagItem(
        val applicationMode: String? = null,
        val applicationScen: String? = null,
        val applicationStatus: Int? = null,
        val editProblem: String? = null,
        val fillOptionNum: Int? = null,
        val fillOptionNumTip: String? = null,
        val moreOptionNum: Int? = null,
        var tagCategoryImages: List<TagContents>? = null,
        var tagContents: List<TagContents>? = null,
        var inputText: String? = null,
        var selectColorId: Int? = null,
        var selectColorTitle: String? = null,
        val tagFillOption: Int? = null,
        val tagId: Int? = null,
        val tagMode: Int? = null,
        val tagMust: Int? = null,
        val tagName: String? = null,
        val tagOption: Int? = null,
        val tagType: Int? = null
    )
    /**
     * Used by both tagContents and tagCategoryImages, so it holds content fields and image fields,
     * all defaulting to null.
     */
    data class TagContents(
        val contentId: Int? = null,
        val contentName: String? = null,
        val categoryImageId: Int? = null,
        val categoryImageName: String? = null,
        val categoryImageUrl: String? = null,
        val isDefault: Int? = null
    ){
        /**
         * Declared in the class body, these fields are left out of equals, hashCode, toString,
         * copy and componentN, so entries with equal constructor values compare equal whatever
         * their editing state.
         */
        var isEditText = false
        var maxLength = 0
        var hint = ""
    }
}
