/*
 * Gson type token for a nullable list of PublishReqDTOX.File.
 */
package com.alvatia.publish_demand.v3

import com.google.gson.reflect.TypeToken
import com.alvatia.bundle_public.model.PublishReqDTOX

class FileListTypeToken : TypeToken<List<PublishReqDTOX.File?>?>()
