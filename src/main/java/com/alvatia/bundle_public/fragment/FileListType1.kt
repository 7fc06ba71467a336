/*
 * Gson reflection type for a nullable list of nullable PublishReqDTOX.File entries.
 */
package com.alvatia.bundle_public.fragment

import com.google.gson.reflect.TypeToken
import com.alvatia.bundle_public.model.PublishReqDTOX
import java.lang.reflect.Type

internal val fileListType: Type = object : TypeToken<List<PublishReqDTOX.File?>?>() {}.type
