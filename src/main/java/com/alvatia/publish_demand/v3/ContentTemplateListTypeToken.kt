/*
 * Gson type token for a nullable list of ContentTemplateVOS.
 */
package com.alvatia.publish_demand.v3

import com.google.gson.reflect.TypeToken
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS

class ContentTemplateListTypeToken : TypeToken<List<ContentTemplateVOS?>?>()
