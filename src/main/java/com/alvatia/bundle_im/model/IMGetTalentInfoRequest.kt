/*
 * Request for recruitment/talents/basic/queryTalentsBasicByHr, naming a talentId and a positionId,
 * both nullable.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("recruitment/talents/basic/queryTalentsBasicByHr")
class IMGetTalentInfoRequest :ZbjTinaBasePreRequest(){
    var talentId:String ?= null
    var positionId:String ?= null
}
