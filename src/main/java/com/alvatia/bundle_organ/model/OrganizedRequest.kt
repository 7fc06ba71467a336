/*
 * Body for org/list; it adds no fields to the base request.
 */
package com.alvatia.bundle_organ.model

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class OrganizedRequest : ZbjTinaBasePreRequest() {
}
