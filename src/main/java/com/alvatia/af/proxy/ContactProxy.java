/*
 * Runs the buyer-to-seller and seller-to-employer contact flows for one Activity, chaining Tina
 * requests that end in a dialog, a dialer intent or an IM chat request. On the buyer side,
 * showContastPhoneForDeal checks login and self-contact and reports the consult unless called from
 * H5. showContastForPhoneDealSub then waits for the block check, asks for the seller's number and
 * passes the response to doPhone2IM. doPhone2IM offers IM when there is no privacy number, and
 * otherwise goes to checkOrder or jumpToPhone. On the seller side, showContactPhoneBySeller lists
 * known employer phones and falls back to getContactPhoneBySeller.
 */
package com.alvatia.af.proxy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.adv.UnionJsonUtils;
import com.alvatia.af.AdverCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.private_contact.ConsultBindPhoneDialog;
import com.alvatia.bundle_basic.private_contact.ConsultImSelectDialog;
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog;
import com.alvatia.bundle_basic.private_contact.ConsultSelectDialog;
import com.alvatia.bundle_basic.private_contact.ConsultSellerNewDialog;
import com.alvatia.bundle_basic.private_contact.model.BuyerPhoneNmberRequest;
import com.alvatia.bundle_basic.private_contact.model.BuyerPhoneNmberResponse;
import com.alvatia.bundle_basic.private_contact.model.CheckOrderPostRequest;
import com.alvatia.bundle_basic.private_contact.model.CheckOrderPostResponse;
import com.alvatia.bundle_basic.private_contact.model.ConsultPhoneNmberRequest;
import com.alvatia.bundle_basic.private_contact.model.ConsultPhoneNmberResponse;
import com.alvatia.bundle_basic.private_contact.model.GetContactPhoneRequest;
import com.alvatia.bundle_basic.private_contact.model.GetContactPhoneResponse;
import com.alvatia.bundle_basic.private_contact.model.PrivatePhoneConsumeRequest;
import com.alvatia.bundle_basic.private_contact.model.PrivatePhoneConsumeResponse;
import com.alvatia.bundle_basic.web.BaseBridgeWebActivity;
import com.alvatia.bundle_im.IMChatActivity;
import com.alvatia.bundle_im.IMStatisticsUtils;
import com.alvatia.bundle_im.model.IMCloudDataMsgBean;
import com.alvatia.bundle_im.scean.FasterIMSceanUtils;
import com.alvatia.bundle_server.model.RequestConfirmModel;
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickPageConfig;
import com.alvatia.utils.QQUtils;
import com.alvatia.widget.ImLimitDialog;

import java.util.HashMap;

public class ContactProxy {
    /**
     * Activity that hosts the dialogs, toasts and dial intent here. It is checked for isFinishing
     * before several dialogs are shown, and cast to BaseActivity to show and hide the loading
     * indicator.
     */
    final Activity context;
    /**
     * Numeric source codes that match the fromType values documented on doPhone2IM: 0 merchant
     * shop, 1 service shop, 2 case, 3 order, 4 demand consult.
     */
    private final int FROM_SHOP = 0;
    private final int FROM_SERVICE = 1;
    private final int FROM_CASE = 2;
    private final int FROM_ORDER = 3;
    private final int FROM_CONSULT = 4;
    public ContactProxy(Activity context) {
        this.context = context;
    }

    /**
     * Treats null, empty and whitespace-only strings as empty; for example "  " counts as empty
     * here. TextUtils.isEmpty, used elsewhere in this class, does not trim and treats "  " as
     * non-empty.
     */
    private boolean isEmpty(String s) {
        return s == null || "".equals(s.trim());
    }

    /**
     * 检查登录状态，上报电话咨询，允许时获取对方电话
     */
    public void showContastPhoneForDeal(final int fromType, final RequestConfirmModel requestModel, final ConsultInfoReponse.ConsultInfo consultInfo,
                                        final int platForm,
                                        final String scene, final boolean isFromH5, IMCloudDataMsgBean dataMsgBean) {
        //检查登录
        if (UserCache.getInstance().getUser() == null) {
            // When not logged in, the login dialog's callback resumes directly at
            // showContastForPhoneDealSub. That path runs neither the self-contact check nor the
            // consult report below.
            ConsultLoginDialog callPhoneDialog = new ConsultLoginDialog(context, () -> showContastForPhoneDealSub(fromType, requestModel, consultInfo, platForm, scene));
            callPhoneDialog.show();
            ZbjToast.show(context, context.getString(R.string.contact_private_login_toast));
            // Returning here keeps the rest of the flow from running until the login dialog calls
            // back.
            return;
        } else {
            // Blocks contacting your own shop by comparing the logged-in user id with the target
            // shop id; a null user id skips this check.
            if (UserCache.getInstance().getUser().getUserId() != null &&
                    UserCache.getInstance().getUser().getUserId().equals(requestModel.getmShopId())) {
                ZbjToast.show(context, "抱歉，你不可以给自己打电话哦");
                return;
            }
        }
        // H5 callers go straight to the number lookup, with no report request and no chance of the
        // limit dialog.
        if (isFromH5) {
            //没有调用限制接口
            showContastForPhoneDealSub(fromType, requestModel, consultInfo, platForm, scene);
        } else {
            //电话咨询上报
            PrivatePhoneConsumeRequest privatePhoneConsumeRequest = new PrivatePhoneConsumeRequest();
            // The report takes scene, sub-scene, seller and source type from requestModel, not
            // from this method's scene or fromType parameters.
            privatePhoneConsumeRequest.setScene(requestModel.getScene());
            privatePhoneConsumeRequest.setSubScene(requestModel.getSubScene());
            privatePhoneConsumeRequest.setSellerId(requestModel.getSellerId());
            privatePhoneConsumeRequest.setFromType(requestModel.getFromType());
            Tina.build().call(privatePhoneConsumeRequest).callBack(new TinaSingleCallBack<PrivatePhoneConsumeResponse>() {
                @Override
                public void onSuccess(PrivatePhoneConsumeResponse privatePhoneConsumeResponse) {
                    // A true status continues to the number lookup with the original arguments. A
                    // false status stops the flow and shows ImLimitDialog over the current top
                    // Activity, with the seller, the provider name, mode 2 and the passed
                    // dataMsgBean.
                    if (privatePhoneConsumeResponse.data.getStatus()) {
                        showContastForPhoneDealSub(fromType, requestModel, consultInfo, platForm, scene);
                    } else {
                        ImLimitDialog dialog = new ImLimitDialog(ZbjContainer.getInstance().getTopActivity(), requestModel.getSellerId(), requestModel.getProviderName(), 2, dataMsgBean, true);
                        // When this dialog is dismissed, the listener calls dismiss again, but
                        // only if the top Activity is IMChatActivity.
                        dialog.setOnDismissListener(dialog1 -> {
                            if (ZbjContainer.getInstance().getTopActivity() instanceof IMChatActivity) {
                                dialog1.dismiss();
                            }
                        });
                        dialog.show();
                    }
                }

                @Override
                public void onFail(TinaException e) {
                    // A failed report ends the flow; only the server error message is shown.
                    ZbjToast.show(context, e.getErrorMsg());
                }
            }
            ).request();
        }
    }

    /**
     * 检查是否有订单
     */
    public void checkOrder(final RequestConfirmModel requestModel, final ConsultPhoneNmberResponse phoneNmberResponse, final ConsultInfoReponse.ConsultInfo consultInfo) {
        // The shop id is attached only when requestModel exists and the id is not blank; otherwise
        // the request is sent without it.
        CheckOrderPostRequest checkOrderRequest = new CheckOrderPostRequest();
        if (requestModel != null && !isEmpty(requestModel.getmShopId())) {
            checkOrderRequest.setShopId(requestModel.getmShopId());
        }
        // The loading indicator wraps the request only for BaseActivity hosts; other Activities
        // show no indicator.
        Tina.build().startCallBack(() -> {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showLoading();
            }
        }).endCallBack(() -> {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).hideLoading();
            }
        }).call(checkOrderRequest).callBack(new TinaSingleCallBack<CheckOrderPostResponse>() {
            @Override
            public void onSuccess(CheckOrderPostResponse checkOrderPostResponse) {

                // A true data flag goes straight to the phone choice, with the shop id as uid and
                // no task id. A null response or a false flag opens the request-confirm page
                // instead.
                if (checkOrderPostResponse != null && checkOrderPostResponse.data) {
                    String shopId = "";
                    if (requestModel != null)
                        shopId = requestModel.getmShopId();
                    jumpToPhone(phoneNmberResponse, shopId, null, consultInfo);
                } else {
                    jumToRequestConfirm(requestModel, phoneNmberResponse, consultInfo);
                }
            }

            @Override
            public void onFail(TinaException e) {
                // A failed check still opens the confirm page, and the error toast follows it.
                jumToRequestConfirm(requestModel, phoneNmberResponse, consultInfo);
                ZbjToast.show(context, e.getErrorMsg());
            }
        }
        ).deamon(context).request();
    }

    /**
     * Puts the three objects into a Bundle as Serializable extras under fixed keys and opens the
     * request_confirm bundle with request code 2222. The receiving screen must read these same
     * three keys.
     */
    private void jumToRequestConfirm(final RequestConfirmModel requestModel, ConsultPhoneNmberResponse phoneNmberResponse,
                                    ConsultInfoReponse.ConsultInfo consultInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("phoneNumResponse", phoneNmberResponse);
        bundle.putSerializable("requestModel", requestModel);
        bundle.putSerializable("consultInfo", consultInfo);
        ZbjContainer.getInstance().goBundle(context, "request_confirm", bundle, 2222);
    }


    /**
     * All of the request building runs inside the callback given to QQUtils.checkUserBlock for the
     * target shop. Nothing is sent unless that callback fires. The response is then handed to
     * doPhone2IM along with the caller's source values.
     */
    private void showContastForPhoneDealSub(final int fromType, final RequestConfirmModel requestModel, final ConsultInfoReponse.ConsultInfo
            consultInfo,
                                            final int platForm,
                                            final String scene) {
        QQUtils qqUtils = new QQUtils(context);
        qqUtils.checkUserBlock(requestModel.getmShopId(), v -> {
            ConsultPhoneNmberRequest consultPhoneNmberRequest = new ConsultPhoneNmberRequest();
            // Type 1 and sub-source "28" are fixed for this buyer-side lookup; the seller-side
            // lookup in getContactPhoneBySeller uses sub-source "38".
            consultPhoneNmberRequest.setType(1);
            consultPhoneNmberRequest.setUnionJson(UnionJsonUtils.Companion.getData());
            consultPhoneNmberRequest.setSubSource("28");
            // Platform 6 is set only when the top Activity is a BaseBridgeWebActivity; otherwise
            // the request keeps its default platform.
            if (ZbjContainer.getInstance().getTopActivity() instanceof BaseBridgeWebActivity) {
                consultPhoneNmberRequest.setPlatform(6);
            }
            if (requestModel != null && !isEmpty(requestModel.getmShopId())) {
                consultPhoneNmberRequest.setShopId(requestModel.getmShopId());

            }
            // The ad code and ad position from AdverCache are each attached only when they are
            // non-empty.
            String pd_code = AdverCache.getInstance(context).getString(AdverCache.PD_CODE);
            if (!TextUtils.isEmpty(pd_code)) {
                consultPhoneNmberRequest.setPdcode(pd_code);
            }
            String pst = AdverCache.getInstance(context).getString(AdverCache.PD_POSITION);
            if (!TextUtils.isEmpty(pst)) {
                consultPhoneNmberRequest.setPst(pst);
            }
            // Refer is taken from the top tracked click page when there is one. Otherwise the top
            // Activity's canonical class name is looked up in ClickPageConfig.CLICK_PAGE_MAP.
            if (ZbjClickManager.getInstance().getTopClickPage() != null) {
                consultPhoneNmberRequest.setRefer(ZbjClickManager.getInstance().getTopClickPage().getPnValue());
            } else {
                consultPhoneNmberRequest.setRefer(ClickPageConfig.CLICK_PAGE_MAP.get(ZbjContainer.getInstance().getTopActivity().getClass().getCanonicalName()));
            }
            // Source is set only for a non-null scene. The demand id is always copied, so
            // requestModel must not be null here even though the shop-id check above allows for
            // it.
            if (scene != null) consultPhoneNmberRequest.setSource(scene);
            consultPhoneNmberRequest.setDemandId(requestModel.getDemandId());

            Tina.build().startCallBack(new TinaStartCallBack() {
                @Override
                public void start() {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).showLoading();
                    }
                }
            }).endCallBack(new TinaEndCallBack() {
                @Override
                public void end() {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).hideLoading();
                    }
                }
            }).call(consultPhoneNmberRequest).callBack(new TinaSingleCallBack<ConsultPhoneNmberResponse>() {
                @Override
                public void onSuccess(ConsultPhoneNmberResponse consultPhoneNmberResponse) {
                    // Every successful lookup continues in doPhone2IM, which picks between the IM
                    // dialog, the order check and the phone dialog.
                    doPhone2IM(fromType, requestModel, consultPhoneNmberResponse, consultInfo, platForm);
                }

                @Override
                public void onFail(TinaException e) {
                    ZbjToast.show(context, e.getErrorMsg());
                }
            }
            ).deamon(context).request();
        });
    }

    /**
     * 跳转电话
     */
    public void jumpToPhone(final ConsultPhoneNmberResponse consultPhoneNmberResponse, final String uid,
                            final String taskid, final ConsultInfoReponse.ConsultInfo consultInfo) {
        //检查登录
        if (UserCache.getInstance().getUser() == null) {
            // Without a user, only the login screen is started and this method ends; the phone
            // flow is not resumed from here after login.
            LoginMgr loginMgr = new LoginMgr();
            loginMgr.login(context);
            return;
        }
        //没有绑定电话
        if (TextUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
            // The user has no bound mobile. The bind dialog's callback makes the same choice as
            // the bound-mobile branch below, but only once the dialog calls back.
            ConsultBindPhoneDialog callPhoneDialog = new ConsultBindPhoneDialog(context, () -> {
                // When the seller has no privacy number, the consultant is dialled directly if the
                // ZF model flag is 1 and a consultant phone exists. Otherwise the select dialog
                // opens.
                if (consultPhoneNmberResponse != null && consultPhoneNmberResponse.getData() != null && !consultPhoneNmberResponse.getData().getHasPrivacyNum()) {
                    //竹子中付电话号码
                    if (consultInfo != null && consultInfo.getIsOpenZFmodel() == 1 && !ZbjStringUtils.isEmpty(consultInfo.getConsultantPhone())) {
                        contactByPhone(consultInfo.getConsultantPhone());
                    } else {
                        try {
                            // Dialogs open only while the Activity is not finishing, and
                            // exceptions from creating or showing them are caught. A closing
                            // window therefore ends the flow quietly instead of crashing it.
                            if (context != null && !context.isFinishing()) {
                                new ConsultSelectDialog(context, uid, taskid, consultPhoneNmberResponse.getData(), consultInfo).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                } else {
                    try {
                        if (context != null && !context.isFinishing()) {
                            new ConsultSelectDialog(context, uid, taskid, consultPhoneNmberResponse.getData(), consultInfo).show();
                        }
                    } catch (Exception e) {
                    }
                }
            });
            try {
                if (context != null && !context.isFinishing()) {
                    callPhoneDialog.show();
                }
            } catch (Exception e) {
            }
            // The bind toast appears even when the dialog was skipped because the Activity was
            // finishing.
            ZbjToast.show(context, context.getString(R.string.contact_private_bind_toast));
            return;
        } else {   //已经绑定电话号码
            // The mobile is already bound, so the same dial-or-dialog choice as in the bind
            // callback is made at once.
            if (consultPhoneNmberResponse != null && consultPhoneNmberResponse.getData() != null && !consultPhoneNmberResponse.getData().getHasPrivacyNum()) {
                //竹子中付电话号码
                if (consultInfo != null && consultInfo.getIsOpenZFmodel() == 1 && !ZbjStringUtils.isEmpty(consultInfo.getConsultantPhone())) {
                    contactByPhone(consultInfo.getConsultantPhone());
                } else {
                    try {
                        if (context != null && !context.isFinishing()) {
                            new ConsultSelectDialog(context, uid, taskid, consultPhoneNmberResponse.getData(), consultInfo).show();
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                // A privacy number is present, so the select dialog opens with the response data
                // and the caller's uid and task id.
                try {
                    if (context != null && !context.isFinishing()) {
                        new ConsultSelectDialog(context, uid, taskid, consultPhoneNmberResponse.getData(), consultInfo).show();
                    }
                } catch (Exception e) {
                }
            }

        }
    }

    /**
     * 跳转IM
     *
     * @param fromType                  0 商户店铺   1 服务商店铺   2.案例   3.订单   4.需求咨询信息
     */
    final void doPhone2IM(int fromType, final RequestConfirmModel requestModel,
                          final ConsultPhoneNmberResponse consultPhoneNmberResponse,
                          final ConsultInfoReponse.ConsultInfo consultInfo, final int platForm) {
        // With no privacy number, no phone step follows here. Instead, an IM select dialog is
        // prepared with the target shop as the chat partner.
        if (consultPhoneNmberResponse != null && consultPhoneNmberResponse.getData() != null && !consultPhoneNmberResponse.getData().getHasPrivacyNum()) {
            // The map keys come from QQUtils, so requestUserIm can read the user id, display name
            // and scene data. A missing brand name is stored as an empty string.
            HashMap<String, String> parms = new HashMap<>();
            parms.put(QQUtils.Companion.getKEY_USERID(), requestModel.getmShopId());

            if (!TextUtils.isEmpty(requestModel.getBrandName())) {
                parms.put(QQUtils.Companion.getKEY_NAME(), requestModel.getBrandName());
            } else {
                parms.put(QQUtils.Companion.getKEY_NAME(), "");
            }
            IMCloudDataMsgBean imCloudDataBean = new IMCloudDataMsgBean();
            // Random is the current time in milliseconds. Scene, sub-scene and ext scene are
            // elements 0, 1 and 2 of getScean_5_23_300. The shop id fills both dataId and shopId.
            imCloudDataBean.setRandom(System.currentTimeMillis());
            imCloudDataBean.setScene(new FasterIMSceanUtils().getScean_5_23_300()[0].toString());
            imCloudDataBean.setSubScene(new FasterIMSceanUtils().getScean_5_23_300()[1].toString());
            imCloudDataBean.setExtScene(new FasterIMSceanUtils().getScean_5_23_300()[2].toString());
            imCloudDataBean.dataId = requestModel.getmShopId();
            imCloudDataBean.setShopId(requestModel.getmShopId());
            // The inner DataBean carries the shop id and the case title, with an empty string when
            // there is no title.
            IMCloudDataMsgBean.DataBean dataBean = new IMCloudDataMsgBean.DataBean();
            dataBean.setDataId(requestModel.getmShopId());
            if (TextUtils.isEmpty(requestModel.getCaseTitle())) {
                dataBean.setName("");
            } else {
                dataBean.setName(requestModel.getCaseTitle());
            }
            // The DataBean is turned into JSON and stored in the outer bean, and the outer bean is
            // turned into JSON again for the scene-data entry. A reader must therefore decode
            // twice.
            imCloudDataBean.setData(new Gson().toJson(dataBean));
            parms.put(QQUtils.Companion.getKEY_SCENE_DATA(), new Gson().toJson(imCloudDataBean));

            ConsultImSelectDialog consultImSelectDialog = new ConsultImSelectDialog(context,
                    requestModel,
                    fromType,
                    () -> {
                        //IM判断时候跳转
                        if (!(ZbjContainer.getInstance().getTopActivity() instanceof IMChatActivity)) {
                            QQUtils qqUtils = new QQUtils(context);
                            qqUtils.requestUserIm(parms,
                                    new FasterIMSceanUtils().getScean_5_23_300()[2],
                                    false);
                        }
                    });

            // Shown only while the Activity is alive; any exception from show is caught so a
            // closing window does not crash.
            if (context != null && !context.isFinishing()) {
                try {
                    consultImSelectDialog.show();
                } catch (Exception e) {
                }
            }
        } else {
            // A privacy number is available. Demand-info callers go straight to the phone dialog
            // with no consult info, and every other platForm first checks for an existing order.
            if (platForm == IMStatisticsUtils.IM_FROM_DEMAND_INFO) {
                jumpToPhone(consultPhoneNmberResponse, requestModel.getmShopId(), null, null);
            } else {
                checkOrder(requestModel, consultPhoneNmberResponse, consultInfo);
            }
        }
    }

    /**
     * 限制接口
     */
    public void limitChack(int fromType, final RequestConfirmModel requestModel, int platForm) {

        // Sends the IM request directly, with no dialog in between. Unlike doPhone2IM, the brand
        // name is put as it is, and platForm is passed where doPhone2IM passes a scene value.
        HashMap<String, String> parms = new HashMap<>();
        parms.put(QQUtils.Companion.getKEY_USERID(), requestModel.getmShopId());
        parms.put(QQUtils.Companion.getKEY_NAME(), requestModel.getBrandName());

        QQUtils qqUtils = new QQUtils(context);
        qqUtils.requestUserIm(parms, platForm, false);
    }
    
    /**
     * Opens the dialer with the number prefilled through ACTION_DIAL and a tel: URI. The user must
     * still press call, so no call permission is involved.
     */
    private void contactByPhone(String phone) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_DIAL);
        i.setData(Uri.parse("tel:" + phone));
        context.startActivity(i);
    }

    /**
     * Seller-side lookup of an employer's phones: the current user's id is sent as the shop id and
     * userid as the employer id.
     */
    public void showContactPhoneBySeller(final String userid,final String taskId) {
        //检查登录
        if (UserCache.getInstance().getUser() == null) {
            // The login dialog's callback sends the same request and uses the same handling as the
            // logged-in branch below.
            ConsultLoginDialog callPhoneDialog = new ConsultLoginDialog(context, () -> {
                GetContactPhoneRequest getContactPhoneRequest = new GetContactPhoneRequest();
                getContactPhoneRequest.setShopId(UserCache.getInstance().getUserId());
                getContactPhoneRequest.setEmployerId(userid);
                Tina.build().call(getContactPhoneRequest).callBack(new TinaSingleCallBack<GetContactPhoneResponse>() {
                    @Override
                    public void onSuccess(GetContactPhoneResponse getContactPhoneResponse) {
                        // A non-empty phone list opens ConsultSellerNewDialog for that employer.
                        // An empty or null list shows another ConsultLoginDialog whose callback
                        // asks for a number through getContactPhoneBySeller.
                        if (getContactPhoneResponse.getData() != null && getContactPhoneResponse.getData().size() > 0) {
                            ConsultSellerNewDialog dialog = new ConsultSellerNewDialog(context);
                            dialog.setContent(userid, getContactPhoneResponse.getData());
                            dialog.show();
                        } else {
                            new ConsultLoginDialog(context, () ->
                                    getContactPhoneBySeller(userid,taskId)).show();
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // A failure takes the same fallback as an empty list, without showing the
                        // error message.
                        new ConsultLoginDialog(context, () ->
                               getContactPhoneBySeller(userid,taskId)).show();
                    }
                }).request();
            });
            callPhoneDialog.show();
            // Shown along with the login dialog; the return ends the method, and the lookup waits
            // for the dialog's callback.
            ZbjToast.show(context, "登录后才能联系雇主哦");
            return;
        } else {
            // Logged-in path: the same request and handling, sent at once with no dialog first.
            GetContactPhoneRequest getContactPhoneRequest = new GetContactPhoneRequest();
            getContactPhoneRequest.setShopId(UserCache.getInstance().getUserId());
            getContactPhoneRequest.setEmployerId(userid);
            Tina.build().call(getContactPhoneRequest).callBack(new TinaSingleCallBack<GetContactPhoneResponse>() {
                @Override
                public void onSuccess(GetContactPhoneResponse getContactPhoneResponse) {
                    if (getContactPhoneResponse.getData() != null && getContactPhoneResponse.getData().size() > 0) {
                        ConsultSellerNewDialog dialog = new ConsultSellerNewDialog(context);
                        dialog.setContent(userid, getContactPhoneResponse.getData());
                        dialog.show();
                    } else {
                        new ConsultLoginDialog(context, () ->
                               getContactPhoneBySeller(userid,taskId)).show();
                    }
                }

                @Override
                public void onFail(TinaException e) {
                    new ConsultLoginDialog(context, () ->
                            getContactPhoneBySeller(userid,taskId)).show();
                }
            }).request();
        }
    }

    /**
     * 获取对方电话
     */
    final void getContactPhoneBySeller(final String userid,final String taskId) {
        // Builds the seller-side number request with the employer id, the task id, the union data
        // and the fixed sub-source "38".
        BuyerPhoneNmberRequest consultPhoneNmberRequest = new BuyerPhoneNmberRequest();
        consultPhoneNmberRequest.setElId(userid);
        consultPhoneNmberRequest.setTaskId(taskId);
        consultPhoneNmberRequest.setUnionJson(UnionJsonUtils.Companion.getData());
        consultPhoneNmberRequest.setSubSource("38");
        // Source is set to 3 only when taskId is null or empty. Otherwise taskId is set a second
        // time and source keeps its default.
        if (TextUtils.isEmpty(taskId)) {
            consultPhoneNmberRequest.setSource(3);
        } else {
            consultPhoneNmberRequest.setTaskId(taskId);
        }
        // Platform 6 is set only for a web bridge top Activity. Only the ad code is read here; the
        // ad position used by the buyer lookup is not.
        if (ZbjContainer.getInstance().getTopActivity() instanceof BaseBridgeWebActivity) {
            consultPhoneNmberRequest.setPlatform(6);
        }
        String pd_code = AdverCache.getInstance(context).getString(AdverCache.PD_CODE);
        if (!TextUtils.isEmpty(pd_code)) {
            consultPhoneNmberRequest.setPdcode(pd_code);
        }
        // Refer is chosen the same way as in the buyer lookup: the tracked click page first, then
        // CLICK_PAGE_MAP by the top Activity's class.
        if (ZbjClickManager.getInstance().getTopClickPage() != null) {
            consultPhoneNmberRequest.setRefer(ZbjClickManager.getInstance().getTopClickPage().getPnValue());
        } else {
            consultPhoneNmberRequest.setRefer(ClickPageConfig.CLICK_PAGE_MAP.get(ZbjContainer.getInstance().getTopActivity().getClass().getCanonicalName()));
        }
        Tina.build().startCallBack(() -> {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showLoading();
            }
        }).endCallBack(() -> {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).hideLoading();
            }
        }).call(consultPhoneNmberRequest).callBack(new TinaSingleCallBack<BuyerPhoneNmberResponse>() {
            @Override
            public void onSuccess(BuyerPhoneNmberResponse consultPhoneNmberResponse) {
                try {
                    if (context != null && !context.isFinishing()) {
                        // No privacy number shows only a toast saying the other side does not
                        // support phone contact. With one, ConsultSelectDialog opens with no
                        // consult info. Nothing is shown if the Activity is finishing.
                        if (!consultPhoneNmberResponse.getData().getHasPrivacyNum()) {
                            ZbjToast.show(context, "对方暂不支持电话联系");
                        } else {
                            new ConsultSelectDialog(context, userid, taskId, consultPhoneNmberResponse.getData(), null).show();
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFail(TinaException e) {
                // A failed lookup shows the server error message and opens no dialog.
                ZbjToast.show(context, e.getErrorMsg());
            }
        }
        ).deamon(context).request();
    }
}
