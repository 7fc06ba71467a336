/*
 * Holds one profile record as an immutable data class whose top-level fields are all nullable and
 * default to null, so any subset can be supplied. Three nested data classes type the image
 * attachments, product categories and university labels; the other label lists stay untyped as
 * List<Any>.
 */
package com.alvatia.bundle_looktm.detail.brand

/**
 * Generated equals and hashCode use all seventeen constructor fields, comparing lists element by
 * element.
 */
data class TemporaryDto(
    val avatarImageAttachment: ImageAttachment? = null,
    val brief: String? = null,
    val customersLabelList: List<Any>? = null,
    val distinctCategoryList: List<Any>? = null,
    val fieldList: List<Any>? = null,
    val honorLabelList: List<Any>? = null,
    val mattingImageAttachment: ImageAttachment? = null,
    val period: Int? = null,
    val productCategoryList: List<ProductCategory>? = null,
    val serialNumber: String? = null,
    val serviceEmployerNum: Int? = null,
    val serviceNum: Int? = null,
    val titleLabelList: List<Any>? = null,
    val truename: String? = null,
    val universityLabelList: List<UniversityLabel>? = null,
    val weChatAttachment: ImageAttachment? = null,
    val yearTradeNum: String? = null
) {
    /**
     * Unlike the outer fields, these are non-null without defaults, so every value must be given.
     */
    data class ImageAttachment(
        val attachmentName: String,
        val attachmentType: Int,
        val attachmentUrl: String
    )

    data class ProductCategory(
        val businessType: Int,
        val categoryType: Int,
        val id: Int,
        val level: Int,
        val pidId: Int,
        val productCategoryId: Int,
        val productCategoryName: String
    )

    data class UniversityLabel(
        val id: Int,
        val labelId: Int,
        val labelName: String,
        val labelType: Int,
        val labelUpNum: Int
    )
}
