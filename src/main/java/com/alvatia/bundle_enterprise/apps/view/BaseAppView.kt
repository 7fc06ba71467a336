/*
 * Routes taps on app cards and buttons to one of four outcomes: a login prompt, a web page opened
 * through the container under the "web" name, an event posted on the default EventBus, or a
 * network request. Each tap method first records a click log, then branches on the app's Boolean
 * flags and, for two of them, on whether a user is cached. goBtn can add an app through a Tina
 * request; when the server answers true, it posts AppsAddEvent and offers a dialog that opens the
 * app's btnUrl. clearNew sends a separate request and posts UpdateAppEvent with the company id on
 * success. When either request fails, the server's error text is shown as a toast.
 */
package com.alvatia.bundle_enterprise.apps.view

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_enterprise.apps.dialog.AddSuccessDialog
import com.alvatia.bundle_enterprise.apps.modle.AppAddRequest
import com.alvatia.bundle_enterprise.apps.modle.AppAddResponse
import com.alvatia.bundle_enterprise.apps.modle.AppClearNewRequest
import com.alvatia.bundle_enterprise.apps.modle.AppsAddEvent
import com.alvatia.bundle_enterprise.apps.modle.AppsConfigResponse
import com.alvatia.bundle_enterprise.apps.modle.YczOpenEvent
import com.alvatia.bundle_enterprise.merge_model.UpdateAppEvent
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.DemandLoginDialogUtil

import org.greenrobot.eventbus.EventBus

/**
 * Holds no state of its own, so subclasses inherit these helpers and pass the context, app and
 * company id on every call.
 */
open class BaseAppView {
    fun goAppDetail(context: Context, app: AppsConfigResponse.AppInfoVO, companyId: String, simple: Int) {
        // The log detail joins simple and the app value with a hyphen, e.g. simple 2 and value
        // "CRM" give "2-CRM".
        ZbjClickManager.getInstance()
                .insertNormalLog(
                        ClickElement("cardClicked",
                                "$simple-${app.value}")
                )
        // Without a cached user only the login dialog is shown, and the callback passed to it is
        // empty.
        if (UserCache.getInstance().user == null) {
            DemandLoginDialogUtil.showDemandLoginDialog(context, {})
        } else {
            val bundle = Bundle()
            // Only the title goes through Uri.encode; key and companyId are appended as they are,
            // so a value "A B" becomes title=A%20B.
            bundle.putString(
                    "url",
                    Config.FIND_URL + "my-enterprise/qygj/market/detailPage?title=" + Uri.encode(app.value) + "&key=" + app.key + "&companyId=" + companyId
            )
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
    }

    /**
     * Applies the same routing as goBtn's addUser branch, but checks no login and never sends a
     * request.
     */
    fun goBtnEasy(context: Context, item: AppsConfigResponse.AppInfoVO, cId: String, simple: Int) {
        ZbjClickManager.getInstance()
                .insertNormalLog(
                        ClickElement("cardClicked",
                                "$simple-${item.value}")
                )
        // The flags are nullable Booleans compared with == true, so null counts as false and takes
        // the else branch.
        if (item.bindCompany == true) {
            if (item.hasBindCompany == true) {
                if (item.hasOrganization == true) {
                    // Opening is left to whatever subscribes to YczOpenEvent, which receives the
                    // whole item.
                    EventBus.getDefault().post(YczOpenEvent().apply { data = item })
                } else {
                    EventBus.getDefault().post(YczOpenEvent().apply { data = item })
                }
            } else {
                // An app that needs a bound company, when none is bound, sends the user to the
                // add-enterprise page instead.
                val bundle = Bundle()
                bundle.putString(
                        "url",
                        Config.FIND_URL + "housekeeper/addenterprise?scene=old"
                )
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        } else {
            val bundle = Bundle()
            // A btnUrl that already holds a query gets &companyId appended, otherwise ?companyId
            // starts the query; e.g. "x/a?b=1" with cId "7" gives "x/a?b=1&companyId=7". A null
            // btnUrl fails the check, and the template writes the text null before ?companyId.
            if (item.btnUrl?.contains("?") ?: false) {
                bundle.putString("url", "${item.btnUrl}&companyId=$cId")
            } else {
                bundle.putString("url", "${item.btnUrl}?companyId=$cId")
            }
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
    }

    /**
     * Logs under "btnClicked", where the card methods use "cardClicked".
     */
    fun goBtn(context: Context, item: AppsConfigResponse.AppInfoVO, cId: String, simple: Int) {
        ZbjClickManager.getInstance()
                .insertNormalLog(
                        ClickElement("btnClicked",
                                "$simple-${item.value}")
                )
        if (UserCache.getInstance().user == null) {
            DemandLoginDialogUtil.showDemandLoginDialog(context, {})
        } else {
            // With addUser true the app is routed as in goBtnEasy; otherwise it goes to
            // YczOpenEvent when appPay is true, or is added to the company by request.
            if (item.addUser == true) {
                if (item.bindCompany == true) {
                    if (item.hasBindCompany == true) {
                        if (item.hasOrganization == true) {
                            EventBus.getDefault().post(YczOpenEvent().apply { data = item })
                        } else {
                            EventBus.getDefault().post(YczOpenEvent().apply { data = item })
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putString(
                                "url",
                                Config.FIND_URL + "housekeeper/addenterprise?scene=old"
                        )
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                } else {
                    val bundle = Bundle()
                    if (item.btnUrl?.contains("?") ?: false) {
                        bundle.putString("url", "${item.btnUrl}&companyId=$cId")
                    } else {
                        bundle.putString("url", "${item.btnUrl}?companyId=$cId")
                    }
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            } else {
                if (item.appPay == true) {
                    EventBus.getDefault().post(YczOpenEvent().apply { data = item })
                } else {
                    // The request carries the app key and company id, and nothing is sent until
                    // request() ends the chain.
                    Tina.build()
                            .call(
                                    AppAddRequest().apply {
                                        appKey = item.key
                                        companyId = cId
                                    }
                            )
                            .callBack(object : TinaSingleCallBack<AppAddResponse?> {
                                override fun onSuccess(appAddResponse: AppAddResponse?) {
                                    appAddResponse?.run {
                                        // Only data equal to true counts as added; a null
                                        // response, or false or null data, leads to no event and
                                        // no dialog.
                                        if (appAddResponse.data == true) {
                                            // The add event is posted before the dialog appears,
                                            // so subscribers hear of the addition whether or not
                                            // the user goes on to open the app.
                                            EventBus.getDefault().post(AppsAddEvent())
                                            AddSuccessDialog(context)
                                                    .apply {
                                                        // A null app value shows an empty string in the
                                                        // dialog.
                                                        setContent(item.value ?: "")
                                                        setListener(object : AddSuccessDialog.OnBtnClickListener {
                                                            override fun onSure() {
                                                                val bundle = Bundle()
                                                                // Builds the same companyId URL as the other btnUrl
                                                                // branches, but only once the user confirms.
                                                                if (item.btnUrl?.contains("?") ?: false) {
                                                                    bundle.putString("url", "${item.btnUrl}&companyId=$cId")
                                                                } else {
                                                                    bundle.putString("url", "${item.btnUrl}?companyId=$cId")
                                                                }
                                                                ZbjContainer.getInstance()
                                                                        .goBundle(
                                                                                context,
                                                                                "web",
                                                                                bundle
                                                                        )
                                                            }

                                                            // Cancelling takes no further action.
                                                            override fun onCancel() {}
                                                        })
                                                    }
                                                    .show()
                                        }
                                    }
                                }

                                override fun onFail(e: TinaException) {
                                    // Any exception thrown while showing the toast is caught and
                                    // dropped, so this callback does not throw; a null message
                                    // shows an empty toast.
                                    try {
                                        ZbjToast.show(context, e.errorMsg ?: "")
                                    } catch (variable: Exception) {
                                    }
                                }
                            })
                            .request()
                }
            }
        }
    }

    fun clearNew(context: Context, item: AppsConfigResponse.AppInfoVO, cId: String) {
        // Reuses AppAddResponse as the response type but never reads it; any success, whatever its
        // contents, posts the update event.
        Tina.build()
                .call(
                        AppClearNewRequest().apply {
                            appKey = item.key
                            companyId = cId
                        }
                )
                .callBack(object : TinaSingleCallBack<AppAddResponse?> {
                    override fun onSuccess(appAddResponse: AppAddResponse?) {
                        EventBus.getDefault()
                                .post(
                                        UpdateAppEvent()
                                                .apply { conpanyId = cId }
                                )
                    }

                    override fun onFail(e: TinaException) {
                        // Failures are handled as in goBtn: the error text is toasted and
                        // exceptions from the toast are dropped.
                        try {
                            ZbjToast.show(context, e.errorMsg ?: "")
                        } catch (variable: Exception) {
                        }
                    }
                })
                .request()
    }
}
