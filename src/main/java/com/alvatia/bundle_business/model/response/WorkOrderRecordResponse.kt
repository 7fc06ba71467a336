/*
 * Holds three work order counts, each starting at zero.
 */
package com.alvatia.bundle_business.model.response

class WorkOrderRecordResponse {
    var finishedNum=0
    var toWorkNum=0
    var workingNum=0
}
