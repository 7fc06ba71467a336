/*
 * Gives Gson the full generic type List<PublishReqDTOX.File> for parsing file lists.
 */
package com.alvatia.publish_demand.v3.fragment

import com.google.gson.reflect.TypeToken
import com.alvatia.bundle_public.model.PublishReqDTOX

class FileListTypeToken internal constructor() : TypeToken<List<PublishReqDTOX.File>>()
