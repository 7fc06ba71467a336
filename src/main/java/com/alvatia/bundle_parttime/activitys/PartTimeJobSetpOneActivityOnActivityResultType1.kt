/*
 * Gson type token for List<PublishReqDTOX.File>, keeping the generic element type at runtime.
 */
package com.alvatia.bundle_parttime.activitys

import com.google.gson.reflect.TypeToken
import com.alvatia.bundle_public.model.PublishReqDTOX

class PartTimeJobSetpOneActivityOnActivityResultType1 :
    TypeToken<List<PublishReqDTOX.File>>()
