package com.alvatia.publish_demand.v6

import com.google.gson.reflect.TypeToken
import com.alvatia.bundle_parttime.bean.SkillPartTimeJobBean

/**
 * 兼职技能标签数据
 */
class SkillPartTimeJobListTypeToken : TypeToken<ArrayList<SkillPartTimeJobBean>>()
