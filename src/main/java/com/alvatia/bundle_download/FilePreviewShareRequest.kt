package com.alvatia.bundle_download

import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Asks for the download link and details of library material [zkNo] (FilePreviewShareApi).
 */
class FilePreviewShareRequest : ZbjTinaBasePreRequest() {
    var zkNo: String? = null
}
