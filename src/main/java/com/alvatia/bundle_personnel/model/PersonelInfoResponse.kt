package com.alvatia.bundle_personnel.model

/**
 * A talent's page (openShop/getTalentDetail): the resume, the shop's service figures, skills, works,
 * job positions and guarantee.
 */
class PersonelInfoResponse {
    var resume: Resume? = null
    var talentThreeDto: TalentThreeDto? = null
    var talentState: TalentState? = null
    var talentGuaranteeVo: TalentGuaranteeVo? = null
    var skills: List<Skill>? = null
    var cases: List<Cases>? = null
    var positions: List<Position>? = null

    class Resume {
        var name: String? = null
        /** 头像 */
        var photo: String? = null
        var resumeName: String? = null
        /** 工作年限, a whole number as text */
        var workYears: String? = null
        var cityName: String? = null
        var introduction: String? = null
        var introductionReplenish: String? = null
        /** 工作方式: "1" on-site, other values remote */
        var workMode: List<String>? = null
        /** 工作日可工作时段 */
        var workHours: List<String>? = null
        /** 周末可工作时段 */
        var weekendHours: List<String>? = null
        /** 结算方式: 0 日结, 1 周结, 2 月结 */
        var payWay: Int? = null
        /** 个人视频 */
        var personalUrl: String? = null
        var videoCover: String? = null
    }

    class TalentThreeDto {
        var userRecentActiveTimeVO: UserRecentActiveTimeVO? = null
        var shopScore: String? = null
        var shopScoreText: String? = null
        /** 近180天好评数 */
        var goodEvalCnt180day: String? = null
        /** IM回复率, in percent */
        var imResponseRate: String? = null
        /** 1 shows the 回复迅速 tag */
        var timelyReplyShowState: Int? = null
    }

    /** How long ago the talent was last online. */
    class UserRecentActiveTimeVO {
        var day: Int? = null
        var hour: Int? = null
        var min: Int? = null
    }

    class TalentState {
        /** "1" for a quality talent */
        var isQuality: String? = null
    }

    class TalentGuaranteeVo {
        var bigimg: String? = null
    }

    class Skill {
        var skillName: String? = null
    }

    /** 作品 */
    class Cases {
        var title: String? = null
        var content: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var files: List<CaseFile>? = null
    }

    class CaseFile {
        var fileUrl: String? = null
    }

    class Position {
        var salary: String? = null
        var salaryUnit: String? = null
    }
}
