/*
 * Declares the same List<PublishReqDTOX.File> Gson type token under a second class name.
 */
package com.alvatia.bundle_public.newprocess

import com.google.gson.reflect.TypeToken
import com.alvatia.bundle_public.model.PublishReqDTOX

class ActivityResultFileListType2: TypeToken<List<PublishReqDTOX.File>>() {
}
