package com.alvatia.bundle_basic.brand_shop.model


/** The case related to a similar service (ServiceSimilarityInfoVo.caseVo). */
class RelatedCaseVo
