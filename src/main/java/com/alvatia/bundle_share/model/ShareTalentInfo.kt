/*
 * Holds one talent's profile: user ids, avatar, price fields and unit, region names, work station,
 * experience and intro. All of these are nullable strings that start as null.
 */
package com.alvatia.bundle_share.model

class ShareTalentInfo {

    /**
     * 人才
     */
    var workUserId: String? = null
    var avatar: String? = null
    var price: String? = null
    var appPrice: String? = null
    var unit: String? = null
    var pubUserId: String? = null
    var talentName: String? = null
    var provinceName: String? = null
    var cityName: String? = null
    var townName: String? = null
    var talentId: String? = null
    var personId: String? = null
    var workStation: String? = null
    var workExperience: String? = null
    var intro: String? = null
}
