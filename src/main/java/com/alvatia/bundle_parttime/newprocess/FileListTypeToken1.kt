/*
 * Gson type token that keeps the generic type List<PublishReqDTOX.File>.
 */
package com.alvatia.bundle_parttime.newprocess

import com.google.gson.reflect.TypeToken
import com.alvatia.bundle_public.model.PublishReqDTOX

class FileListTypeToken1: TypeToken<List<PublishReqDTOX.File>>()
