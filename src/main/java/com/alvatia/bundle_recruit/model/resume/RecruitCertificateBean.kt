package com.alvatia.bundle_recruit.model.resume

/**
* 证书实体类
*/
class RecruitCertificateBean(
        var reasonDesc: String? = null,
        var certificateId: Int? = null,
        var certificateImage: String? = null,
        var certificateLevel: Int? = null,
        var certificateName: String? = null,
        var id: String? = null,
        var isValidation: Int? = null,
        var isValidationName: String? = null,
        var userId: Int? = null
)
