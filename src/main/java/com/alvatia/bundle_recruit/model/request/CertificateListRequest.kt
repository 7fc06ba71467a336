/*
 * Declares a parameterless POST request for the certificate list, sending only what the base
 * request supplies.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("recruitment/certificate/lab/getCertificateList")
class CertificateListRequest : ZbjTinaBasePreRequest()
