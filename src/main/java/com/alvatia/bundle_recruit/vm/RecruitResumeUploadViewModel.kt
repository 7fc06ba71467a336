/*
 * Sends a resume for parsing, then polls for the parsed result and blanks fields that fail
 * validation before they are shown. parseResume publishes the returned result id, or sets
 * finishStatus to 0 if the call fails. loadData takes a result id and repeats the result request
 * up to 20 times, two seconds apart. A reply carrying combineSign stores the data in resp, sets
 * finishStatus to 1, clears the shared repeatAble flag and runs clearResponse. finishStatus starts
 * at -1; it becomes 0 if parsing fails or every poll runs out without a result, and stopLoad ends
 * polling at the next loop check.
 */
package com.alvatia.bundle_recruit.vm

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_recruit.enums.PaymentEnum
import com.alvatia.bundle_recruit.model.request.RecruitParseResumeRequest
import com.alvatia.bundle_recruit.model.request.RecruitParseResumeResultRequest
import com.alvatia.bundle_recruit.model.response.RecruitEEManageResponse
import com.alvatia.bundle_recruit.model.response.RecruitParseResumeResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecruitResumeUploadViewModel : BaseViewModel() {
    /**
     * Public and mutable; clearResponse edits the object it holds in place without posting a new
     * value.
     */
    val resp = MutableLiveData<RecruitEEManageResponse.Data>()
    private val _parseResultId = MutableLiveData("")
    val parseResultId: LiveData<String> = _parseResultId

    /**
     * -1 until an outcome is known, 1 after a result is received, 0 after a failed parse or
     * polling that ran out.
     */
    private val _finishStatus = MutableLiveData(-1)
    val finishStatus: LiveData<Int> = _finishStatus

    /**
     * Counts poll attempts from 1 to 20 and is forced to 20 on success, so a progress display
     * reaches its end either way.
     */
    private val _requestTimes = MutableLiveData(0)
    val requestTimes: LiveData<Int> = _requestTimes

    /**
     * Shared by the polling loop, the result callback and stopLoad; any of the last two clearing
     * it ends the loop at its next check.
     */
    var repeatAble = true

    private var loadJob: Job? = null

    fun parseResume(request: RecruitParseResumeRequest) {
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<RecruitParseResumeResponse> {
                override fun onSuccess(response: RecruitParseResumeResponse?) {
                    // A response without data publishes null as the id.
                    _parseResultId.value = response?.data
                }

                override fun onFail(exception: TinaException?) {
                    _finishStatus.value = 0
                }
            }).request()
    }

    // Polls the parse result every 2 seconds, at most 20 times, until a result arrives or loading is stopped
    fun loadData(id: String) {
        // Reset first so a previous success or stopLoad does not prevent the new poll from
        // running.
        repeatAble = true
        // Cancelling the earlier job stops two loops from polling and writing the same LiveData at
        // once.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.Main) {
            var times = 0
            // Requests are fired without waiting for their replies, so only the two-second delay
            // spaces them. For example, if the reply to attempt 3 succeeds, the loop still
            // finishes that delay before it sees repeatAble as false.
            while (repeatAble && times < 20) {
                times++
                _requestTimes.value = times
                val request = RecruitParseResumeResultRequest()
                request.resultId = id
                Tina.build().call(request)
                    .callBack(object : TinaSingleCallBack<RecruitEEManageResponse> {
                        override fun onSuccess(response: RecruitEEManageResponse?) {
                            // A reply without combineSign counts as not finished yet, and polling
                            // continues.
                            if (response?.data != null && response?.data?.combineSign != null) {
                                resp.value = response?.data
                                _finishStatus.value = 1
                                _requestTimes.value = 20
                                repeatAble = false
                                clearResponse()
                            }
                        }

                        // A failed poll is ignored, and the next attempt goes ahead after the
                        // delay.
                        override fun onFail(exception: TinaException?) {
                        }
                    }).request()
                delay(2000)
            }
            // Reached after 20 attempts, about 40 seconds, or after a stop. finishStatus is set to
            // 0 only when nothing cleared repeatAble.
            if (repeatAble)  {
                _finishStatus.value = 0
            }
        }
    }

    fun clearResponse() {
        if (null == resp.value) return
        if (resp.value?.talentsBasicInfoResp != null) {
            val birth = resp.value?.talentsBasicInfoResp?.talentsBirthday
            if (!birth.isNullOrEmpty()) {
                // The value must be exactly six digits. For example, "199005" is kept and
                // "1990-05" is nulled; a null or empty value is left as it is.
                val valid = birth.length == 6 && TextUtils.isDigitsOnly(birth)
                if (!valid) resp.value?.talentsBasicInfoResp?.talentsBirthday = null
            }
            val workTime = resp.value?.talentsBasicInfoResp?.workTime
            if (!workTime.isNullOrEmpty()) {
                val valid = workTime.length == 6 && TextUtils.isDigitsOnly(workTime)
                if (!valid) {
                    resp.value?.talentsBasicInfoResp?.workTime = null
                    resp.value?.talentsBasicInfoResp?.workTimeFormat = null
                }
            }
            val min = resp.value?.talentsBasicInfoResp?.currentSalaryMin
            val max = resp.value?.talentsBasicInfoResp?.currentSalaryMax
            // An invalid pair clears both bounds and the formatted text together, so no
            // half-filled salary remains.
            if (!checkSalary(min = min, max = max)) {
                resp.value?.talentsBasicInfoResp?.currentSalaryMin = null
                resp.value?.talentsBasicInfoResp?.currentSalaryMax = null
                resp.value?.talentsBasicInfoResp?.salaryFormat = null
            }
        }

        resp.value?.jobExpectationsResp?.let {
            if (it.isNotEmpty()) {
                for (k in it) {
                    if (!checkSalary(min = k.jobSalaryMin, max = k.jobSalaryMax)) {
                        k.jobSalaryMin = null
                        k.jobSalaryMax = null
                        k.jobSalaryStructure = null
                    }

                    // A name without a post id is dropped so the two fields stay consistent.
                    if (k.jobPost == null) {
                        k.jobPostName = null
                    }
                }
            }
        }
    }

    // A salary range is valid if it is one of the open-ended ranges or matches a known payment range
    private fun checkSalary(min: Int?, max: Int?): Boolean {
        // A missing bound on either side makes the range invalid.
        if (null == min || null == max) return false
        if (min == -1 && max == -1) return true
        if ((min == -1 || min == 0) && max == 3000) return true
        if (max == -1 && min == 50000) return true
        // Integer division builds the label. For example, min 8000 and max 10000 give "8-10K", and
        // 8500 also maps to "8". The range is valid when PaymentEnum returns a code other than -1.
        if (PaymentEnum.getCodeByName("${(min / 1000)}-${(max / 1000)}K") != -1) return true
        return false
    }

    /**
     * Does not cancel loadJob; the loop exits after its current delay, and a reply already in
     * flight can still report success.
     */
    fun stopLoad() {
        repeatAble = false
    }

}
