/*
 * Plain holder whose only state is a nullable pubType integer.
 */
package com.alvatia.bundle_parttime.bean

class RepeatPubEvent() {
    var pubType:Int?=null
}
