package com.alvatia.bundle_share.model

/** An image of a shared case (ShareCaseData.caseImgs). */
class CaseImg
