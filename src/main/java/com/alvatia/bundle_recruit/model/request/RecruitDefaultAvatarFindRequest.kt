/*
 * Parameterless POST that queries the profile photos, sending only what the base request supplies.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("recruitment/cms/queryProfilePhotos")
class RecruitDefaultAvatarFindRequest : ZbjTinaBasePreRequest(){
}
