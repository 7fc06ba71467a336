/*
 * Gives Gson the full generic type for parsing a JSON array into a list of SkillPartTimeJobBean
 * items.
 */
package com.alvatia.publish_demand.v4

import com.google.gson.reflect.TypeToken
import com.alvatia.bundle_parttime.bean.SkillPartTimeJobBean

import java.util.ArrayList

class CategJsonType internal constructor() : TypeToken<ArrayList<SkillPartTimeJobBean?>?>()
