/*
 * A second Gson type token for List<PublishReqDTOX.File>, structurally identical to the Type1
 * token.
 */
package com.alvatia.bundle_parttime.activitys

import com.google.gson.reflect.TypeToken
import com.alvatia.bundle_public.model.PublishReqDTOX

class PartTimeJobSetpOneActivityOnActivityResultType2 :
    TypeToken<List<PublishReqDTOX.File>>()
