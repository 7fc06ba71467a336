/*
 * Forwards the two strings and flag it receives to the activity's requestQQLoginFirst, along with
 * the message and the first two scene values given at construction.
 */
package com.alvatia.bundle_server_new.ui

class FetchDataItemClick(private  val activity: ServiceDetailStandardActivity, private  val msg:String,
                                 private  val arrayScean:Array<Int>): (String?, String?, Boolean?) -> Unit {
    override fun invoke(p1: String?, p2: String?, p3: Boolean?) {
        // The scene array must hold at least two elements, or this throws an index exception; the
        // third scene argument is always null.
        activity.requestQQLoginFirst(p1, p2, msg, arrayScean[0], arrayScean[1], null, p3)
    }
}
