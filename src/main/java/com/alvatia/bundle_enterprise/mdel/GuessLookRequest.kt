/*
 * Fieldless request posted to the suspected-bind list path, declaring no fields of its own.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/bind/suspected/list")
class GuessLookRequest:ZbjTinaBasePreRequest(){

}
