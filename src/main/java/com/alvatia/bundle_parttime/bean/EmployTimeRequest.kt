/*
 * Request posted to taskConfigure/hire/workHour with no fields of its own.
 */
package com.alvatia.bundle_parttime.bean

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("taskConfigure/hire/workHour")
class EmployTimeRequest : ZbjTinaBasePreRequest()
