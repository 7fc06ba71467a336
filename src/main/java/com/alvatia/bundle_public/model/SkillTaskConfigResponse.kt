/*
 * Models a configuration response that nests one category, its skill sorts, and each sort's
 * skills, built on top of the ZbjTinaBaseResponse base class.
 */
package com.alvatia.bundle_public.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * The data field defaults to null, so callers must handle a response that has no category payload.
 */
class SkillTaskConfigResponse(val data: CategoryKill? = null) : ZbjTinaBaseResponse() {

    // 叶子品类 id 和 技能id
    data class CategoryKill(
        var categoryId: String,
        var categoryName: String,
        var skillSorts: List<SkillSort>
    )

    // 技能分类group 和 （技能分类 无group 二选一）
    data class SkillSort(
        var skillSortId: String,
        var skillSortName: String,
        var skillSortGroupId: String? = null,
        var skillSortGroupName: String? = null,
        var skills: List<Skill>
    )

    /**
     * A Skill carries its own optional group id and name, the same fields that SkillSort has.
     */
    data class Skill(
        var skillId: String,
        var skillName: String,
        var mark: Boolean,
        var skillSortGroupId: String? = null,
        var skillSortGroupName: String? = null
    )
}
