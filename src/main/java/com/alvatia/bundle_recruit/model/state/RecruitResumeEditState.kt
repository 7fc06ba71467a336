/*
 * Sealed set of resume-edit states; each subclass passes its own fixed integer code (1, 2 or 3) to
 * the base.
 */
package com.alvatia.bundle_recruit.model.state

sealed class RecruitResumeEditState(var code: Int) {
    class OnlineResumeRefresh : RecruitResumeEditState(1) //在线简历刷新
    class AnalysisResumeCallback(): RecruitResumeEditState(2) //简历解析回调
    class EditResumeChangeCallback() : RecruitResumeEditState(3) //是否编辑过简历回调
}
