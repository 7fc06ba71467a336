/*
 * Holds the file download address returned for a shared preview; it is empty until a response
 * fills it.
 */
package com.alvatia.bundle_download

class FilePreviewShareResponse {
    var fileUrl: String = ""
}
