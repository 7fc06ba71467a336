/*
 * Callback contract for adding an evaluation: it receives the loaded evaluation details, a Tina
 * request failure, or the submit response; every argument is nullable.
 */
package com.alvatia.bundle_order.presenter

import com.zallevik.client.tina.TinaException
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_order.model.response.EvaluateDetailsReponse

interface AddEvaluatePresenter {
    fun bindAddEvaluateDetails(evaluateDetailsReponse: EvaluateDetailsReponse?)
    fun onError(tinaException: TinaException?)
    fun submitAddEvaluate(zbjTinaBaseResponse: ZbjTinaBaseResponse?)
}
