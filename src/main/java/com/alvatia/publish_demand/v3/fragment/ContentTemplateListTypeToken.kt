/*
 * Holds the full generic type List<ContentTemplateVOS> so Gson can parse JSON arrays into that
 * list.
 */
package com.alvatia.publish_demand.v3.fragment

import com.google.gson.reflect.TypeToken
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS

class ContentTemplateListTypeToken internal constructor() : TypeToken<List<ContentTemplateVOS>>()
