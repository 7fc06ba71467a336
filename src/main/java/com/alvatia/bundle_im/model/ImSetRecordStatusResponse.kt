/*
 * Response type adding a nullable Boolean result to the base response.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ImSetRecordStatusResponse : ZbjTinaBaseResponse(){
    var data:Boolean?=null
}
