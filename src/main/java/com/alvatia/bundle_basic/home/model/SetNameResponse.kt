/*
 * Response whose data is a nullable Boolean, so it has three states: true, false or absent.
 */
package com.alvatia.bundle_basic.home.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class SetNameResponse: ZbjTinaBaseResponse(){

    var data:Boolean?=null
}
