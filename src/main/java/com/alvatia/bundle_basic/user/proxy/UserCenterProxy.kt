/*
 * Fetches user-center data and hands each result to a presenter. Base user info comes through
 * UserLogic. The to-be-evaluated, evaluated, refund and rights-protection lists come from Tina
 * requests, and a failed request is passed on as null. Each constructor sets exactly one
 * presenter, and only the Context constructor creates userLogic. So each fetch method needs the
 * proxy to have been built with the constructor matching it.
 */
package com.alvatia.bundle_basic.user.proxy

import android.content.Context
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.RefundReponse
import com.alvatia.bundle_basic.user.model.RightProtectReponse
import com.alvatia.bundle_basic.user.model.UserAddEvaluateReponse
import com.alvatia.bundle_basic.user.model.UserAddEvaluateRequest
import com.alvatia.bundle_basic.user.model.UserRefundListRequest
import com.alvatia.bundle_basic.user.model.UserRightProtectListRequest
import com.alvatia.bundle_basic.user.model.UserTobeEvaluateReponse
import com.alvatia.bundle_basic.user.model.UserTobeEvaluateRequest
import com.alvatia.bundle_basic.user.presenter.UserAddEvaluatePresenter
import com.alvatia.bundle_basic.user.presenter.UserCenterPresenter
import com.alvatia.bundle_basic.user.presenter.UserRefundListPresenter
import com.alvatia.bundle_basic.user.presenter.UserRightProtectListPresenter
import com.alvatia.bundle_basic.user.presenter.UserTobeEvaluatePresenter
import com.alvatia.bundle_basic.user.utils.BuyerInfoUtils
import com.alvatia.bundle_user.logic.UserLogic
import com.alvatia.bundle_user.modle.UserInfoResponse
import com.alvatia.config.Settings
import com.alvatia.net.ZbjDataCallBack
import com.alvatia.utils.AesUtils

class UserCenterProxy  {

    /**
     * Set only by the Context constructor, which is the one getBaseUserInfo reports to.
     */
    private lateinit var presenter: UserCenterPresenter
    /**
     * Nullable, so results are dropped through ?. when the proxy was built for a different
     * presenter.
     */
    private var presenterTobeEvaluate: UserTobeEvaluatePresenter? = null
    private var presenterAddEvaluate: UserAddEvaluatePresenter? = null
    /**
     * Lateinit, so getRefundList requires the proxy to have been built with the
     * UserRefundListPresenter constructor.
     */
    private lateinit var userRefundListPresenter: UserRefundListPresenter
    private lateinit var userRightProtectListPresenter: UserRightProtectListPresenter
    private var context: Context? = null
    private lateinit var userLogic: UserLogic

    constructor(context: Context, presenter: UserCenterPresenter) {
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        this.userLogic = UserLogic(context as BaseActivity)
        this.context = context
        this.presenter = presenter
    }

    constructor(presenter: UserTobeEvaluatePresenter) {
        this.presenterTobeEvaluate = presenter
    }

    constructor(presenter: UserAddEvaluatePresenter) {
        this.presenterAddEvaluate = presenter
    }

    constructor(presenter: UserRefundListPresenter) {
        this.userRefundListPresenter = presenter
    }

    constructor(presenter: UserRightProtectListPresenter) {
        this.userRightProtectListPresenter = presenter
    }

    /**
     * 获取用户的基本信息
     */
    fun getBaseUserInfo() {
        userLogic.doMainUser(object : ZbjDataCallBack<UserInfoResponse>() {
            override fun onComplete(result: Int, userInfoResponse: UserInfoResponse?, errMsg: String?) {
                // Success needs result 0 and a non-null data object with a non-null brandname. A 0
                // result missing either of these falls to the final branch with type 2.
                if (result == 0 && userInfoResponse != null && userInfoResponse.data != null && userInfoResponse.data.brandname != null) {
                    // 缓存用户的注册时间和使用手机号,使用手机号做了解密操作
                    try {
                        // If this throws, the mobile decryption below is skipped, and the empty
                        // catch still lets the presenter be bound.
                        Settings.setRegTime(userInfoResponse.data.regTime)
                        // The cached mobile is decrypted and the user object is stored back. Later
                        // reads of the cache then see the decrypted value.
                        var userMobile: String? = UserCache.getInstance().user.usermobile
                        if (userMobile != null) {
                            var userInfo = UserCache.getInstance().user
                            userMobile = AesUtils.aesDecrypt(userMobile!!, "REPLACE_AES_KEY_")
                            userInfo.usermobile = userMobile;
                            UserCache.getInstance().user = userInfo;
                        }
                    } catch (e: Exception) {
                    }
                    //缓存买方信息
                    BuyerInfoUtils.buyerInfo = userInfoResponse.data.buyerInfoVO
                    // Type 1 with data means full success.
                    presenter.bindUserCenterBaseInfo(userInfoResponse, 1)

                } else if (result == 4) {
                    // Result 4 also uses type 1 but with null data, so the presenter must check
                    // for null as well as the type.
                    presenter.bindUserCenterBaseInfo(null, 1)
                } else {
                    // Every other result, and any incomplete success, is reported as type 2 with
                    // null data.
                    presenter.bindUserCenterBaseInfo(null, 2)
                }
            }
        }, false)
    }

    /**
     * 获取待评价
     */
    fun getTobeEvaluate(request: UserTobeEvaluateRequest, isNext : Boolean) {
        // isNext is passed through unchanged on both paths. A failure sends null and drops the
        // exception.
        Tina.build().call(request)//请求的类
                .callBack(object : TinaSingleCallBack<UserTobeEvaluateReponse> {
                    override fun onSuccess(response: UserTobeEvaluateReponse) {
                        //请求成功
                        presenterTobeEvaluate?.bindEvaluateData(response, isNext)
                    }

                    override fun onFail(exception: TinaException) {
                        //请求失败
                        presenterTobeEvaluate?.bindEvaluateData(null, isNext)
                    }
                }).request()
    }

    /**
     * 获取已评价
     */
    fun getAddEvaluate(request: UserAddEvaluateRequest, isNext : Boolean) {
        // Same flow as getTobeEvaluate but reports to presenterAddEvaluate, which is skipped when
        // null.
        Tina.build().call(request)//请求的类
                .callBack(object : TinaSingleCallBack<UserAddEvaluateReponse> {
                    override fun onSuccess(response: UserAddEvaluateReponse) {
                        //请求成功
                        presenterAddEvaluate?.bindAddEvaluateData(response, isNext)
                    }

                    override fun onFail(exception: TinaException) {
                        //请求失败
                        presenterAddEvaluate?.bindAddEvaluateData(null, isNext)
                    }
                }).request()
    }

    /**
     * 获取退款记录
     */
    fun getRefundList(request: UserRefundListRequest, isNext : Boolean) {
        // Needs userRefundListPresenter to be set. The success response or null on failure goes to
        // bindRefundList along with isNext.
        Tina.build().call(request)//请求的类
                .callBack(object : TinaSingleCallBack<RefundReponse> {
                    override fun onSuccess(response: RefundReponse) {
                        //请求成功
                        userRefundListPresenter.bindRefundList(response, isNext)
                    }

                    override fun onFail(exception: TinaException) {
                        //请求失败
                        userRefundListPresenter.bindRefundList(null, isNext)
                    }
                }).request()
    }

    /**
     * 获取维权记录
     */
    fun getRightProtectList(request: UserRightProtectListRequest, isNext : Boolean) {
        // Needs userRightProtectListPresenter to be set. It forwards the response, or null on
        // failure, together with isNext.
        Tina.build().call(request)//请求的类
                .callBack(object : TinaSingleCallBack<RightProtectReponse> {
                    override fun onSuccess(response: RightProtectReponse) {
                        //请求成功
                        userRightProtectListPresenter.bindRightProtectList(response, isNext)
                    }

                    override fun onFail(exception: TinaException) {
                        //请求失败
                        userRightProtectListPresenter.bindRightProtectList(null, isNext)
                    }
                }).request()
    }
}
