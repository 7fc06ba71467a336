/*
 * Second Gson type token, the same as fileListType: nullable list of nullable files.
 */
package com.alvatia.bundle_public.fragment

import com.google.gson.reflect.TypeToken
import com.alvatia.bundle_public.model.PublishReqDTOX
import java.lang.reflect.Type

internal val fileListType2: Type = object : TypeToken<List<PublishReqDTOX.File?>?>() {}.type
