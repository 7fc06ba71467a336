/*
 * Gson type token capturing ArrayList<SkillPartTimeJobBean>, so the generic type survives erasure
 * during deserialization.
 */
package com.alvatia.bundle_parttime.activitys

import com.google.gson.reflect.TypeToken
import com.alvatia.bundle_parttime.bean.SkillPartTimeJobBean

import java.util.ArrayList

class PartTimeJobDemandsDetailActivityTiledCategroySkillsType :
    TypeToken<ArrayList<SkillPartTimeJobBean>>()
