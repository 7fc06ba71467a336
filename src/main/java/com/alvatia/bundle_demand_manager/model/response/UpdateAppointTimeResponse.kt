/*
 * Response type adding no fields to those inherited from ZbjTinaBaseResponse.
 */
package com.alvatia.bundle_demand_manager.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class UpdateAppointTimeResponse: ZbjTinaBaseResponse()
