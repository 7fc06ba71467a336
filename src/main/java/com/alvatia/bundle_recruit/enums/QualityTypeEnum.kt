/*
 * Resume section types. Codes run from 0 to 8 in declaration order, so each code equals its
 * ordinal, and reordering the entries would break that match.
 */
package com.alvatia.bundle_recruit.enums

enum class QualityTypeEnum(val code: Int, val value: String) {

    TQ_BASIC(code = 0, value = "基本信息"), // 基本信息
    TQ_EDUCATION(code = 1, value = "教育经历"), // 教育经历
    TQ_WORK(code = 2, value = "工作经历"), // 工作经历
    TQ_EXTEND(code = 3, value = "个人优势"), // 个人优势
    TQ_JOB(code = 4, value = "求职期望"), // 求职期望
    TQ_PROJECT(code = 5, value = "项目经历"), // 项目经历
    TQ_CERT(code = 6, value = "资格证书"), // 资格证书
    TQ_SOCIAL(code = 7, value = "社交信息"), // 社交信息
    TQ_ATTACH(code = 8, value = "文件简历"), // 文件简历

}
