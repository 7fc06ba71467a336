/*
 * A second Gson type token for List<PublishReqDTOX.File>, declared the same way.
 */
package com.alvatia.bundle_parttime.newprocess

import com.google.gson.reflect.TypeToken
import com.alvatia.bundle_public.model.PublishReqDTOX

class FileListTypeToken2: TypeToken<List<PublishReqDTOX.File>>()
