/*
 * Gson TypeToken subclass capturing List<PublishReqDTOX.File> for deserializing file lists.
 */
package com.alvatia.bundle_public.newprocess

import com.google.gson.reflect.TypeToken
import com.alvatia.bundle_public.model.PublishReqDTOX

class ActivityResultFileListType1: TypeToken<List<PublishReqDTOX.File>>() {
}
