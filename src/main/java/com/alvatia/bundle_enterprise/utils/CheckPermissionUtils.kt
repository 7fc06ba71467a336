/*
 * Asks the server whether the current user may view a given object, then either runs a
 * caller-supplied action or opens the no-permission screen. A single companion function builds the
 * request, sends it through Tina and branches inside the callback. Because of this, next runs
 * after the response arrives, not before checkPermission returns.
 */
package com.alvatia.bundle_enterprise.utils

import android.os.Bundle
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_enterprise.company_main.model.CheckPermissionRequest
import com.alvatia.bundle_enterprise.company_main.model.CheckPermissionResp

class CheckPermissionUtils {

    companion object {
        /**
         * 校验查看权限
         * @param type 校验的业务类型
         * @param id 校验的对象id
         * @param company_id 企业id
         * @param next 下一步操作
         */
        fun checkPermission(type: Int, id: String?, company_id: String, next: () -> Unit = {}) {
            // The three arguments are copied into the request unchanged; id may be null and is
            // sent as is.
            Tina
                .build()
                .call(CheckPermissionRequest().apply {
                    dataType = type
                    dataId = id
                    companyId = company_id
                })
                .callBack(object : TinaSingleCallBack<CheckPermissionResp> {
                    override fun onSuccess(t: CheckPermissionResp?) {
                        // 有权限之后执行权限后的操作否则提示无权限
                        if (t?.data?.hasViewPermission ?: 0 == 1) {
                            next()
                        } else {
                            // The denial screen opens on the container's top activity, since this
                            // function receives no Context.
                            ZbjContainer.getInstance().goBundle(
                                ZbjContainer.getInstance().topActivity,
                                "no_permission",
                                Bundle().apply {
                                    putSerializable("info", t?.data)
                                })
                        }
                    }

                    override fun onFail(e: TinaException?) {
                        // 校验接口异常后执行回调操作
                        next()
                    }

                })
                .request()
        }
    }
}
