/*
 * Renders one chat-list row for a custom instant message. When the message's extra text equals a
 * fixed marker, it decodes the custom element's bytes as UTF-8 JSON and uses the "type" field to
 * pick one built-in card view. Otherwise it shows the extra text, or a notice when the type is
 * unknown or decoding fails. Feedback votes, the transfer-log queue and cached transfer histories
 * live in the current ChatInfo from C2CChatManagerKit, so rows share that state. Votes and link
 * clicks are also posted on the default EventBus. initVariableViews must run before any bind, and
 * addMessageContentView re-runs the base layout with the message last passed to layoutViews.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.event.MsgCaiEvent;
import com.tencent.qcloud.tim.uikit.event.MsgGdOverEvent;
import com.tencent.qcloud.tim.uikit.event.MsgZanEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.IMTransferMsgListRequest;
import com.tencent.qcloud.tim.uikit.modules.chat.base.IMTransferMsgListResponse;
import com.tencent.qcloud.tim.uikit.modules.chat.base.TransferLog;
import com.tencent.qcloud.tim.uikit.modules.chat.base.TransferMsg;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model.IMGd;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageAnswerView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageButtonNoticeView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageCaseListView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageCaseView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageCommonView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageConfirmView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageContractView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageCustomInterceptView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageDemandView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageDuplicateView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageEmployeeView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageEvalView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageGdAnswerView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageGuessAskView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageJobView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageOrderCardView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageOrderView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessagePersonView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessagePictureNoticeView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageProjectManageView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessagePublicImageView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessagePublicMarkDownView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessagePublicTextView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessagePublishDemandView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessagePushTaskView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageQrcodeView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageRemindView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageResumeOnlineView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageResumeView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageRiskTipView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageSensitiveView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageServiceListView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageServiceTipView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageServiceViewV2;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageShopCardView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageSystemRiskTipView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageTaskCardView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageTextNoticeView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageWechatView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view.MessageWelcomeView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageObj;
import com.tencent.qcloud.tim.uikit.modules.message.MessageTransfer;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.container.ZbjContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

/**
 * Binds custom messages to card views and lets outside code swap in its own views through the
 * ICustomMessageViewGroup methods. Both insertion methods hide every built-in child first, so an
 * inserted view replaces the built-in rendering for that bind.
 */
public class MessageCustomHolder extends MessageContentHolder implements ICustomMessageViewGroup {
    /**
     * Default body text. It stays visible for plain extras, for SecondRemindCard and
     * CustomBotHtmlText HTML, and for the unsupported-message notice. Card types hide it.
     */
    private HtmlTextView msgBodyText;
    /**
     * Transfer banner, shown only for CustomerTransfer messages. Its width is fixed from the
     * screen width in initVariableViews.
     */
    private TextView msgTransferText;
    /**
     * Box showing the transfer trail ("consultation history"). It becomes visible only in the
     * direction "3" transfer path. Clicking it opens the history route for the matched session.
     */
    private QMUIRoundLinearLayout msgLayoutLast;
    private TextView msgLastName;
    /**
     * Three rows of the transfer trail, in order. Callers fill at most three entries and hide the
     * rest, so the array length bounds the preview.
     */
    private TextView[] msgLast;
    /**
     * Card views, one family per custom message type. layoutVariableViews hides them all at the
     * start of each bind and then shows at most one of them.
     */
    private MessageServiceViewV2 vsService;
    private MessageCaseView vsCase;
    private MessageCaseListView vsCaseList;
    private MessageServiceListView vsServiceList;
    private MessagePersonView vsPerson;
    private MessageServiceTipView vs_tip_view;
    private MessageCustomInterceptView vs_custom_intercept;
    private MessageOrderView vsOrder;
    private MessageContractView vsContract;
    private MessageConfirmView vsConfirm;
    private MessageEvalView vsEval;
    private MessageEmployeeView vsEmployee;
    private MessageSensitiveView vsSensitive;
    private MessageGuessAskView vsAsk;
    private MessageAnswerView vsAnswer;
    private MessageWelcomeView vsWelcome;
    private MessageJobView vsJob;
    private MessageResumeView vsResume;
    private MessageDemandView vsDemand;
    private MessageResumeOnlineView vsResumeOnline;
    private MessageRemindView vsRemind;
    /**
     * Zan/cai feedback bar. It is public and looked up from the whole item view rather than the
     * variable root. Only CustomBotHtmlText messages that carry a "category" field show it.
     */
    public  RelativeLayout msgZanCaiFrame;
    private MessageGdAnswerView vsGdAnswer;
    private MessagePushTaskView vsPushTask;
    private MessageProjectManageView vsProjectManage;
    private MessageRiskTipView vsRiskTip;
    private MessageWechatView vsWechat;
    private MessageQrcodeView vsQrcode;
    private MessageCommonView vsCommon;
    private MessageTextNoticeView messageTextNoticeView;
    private MessagePictureNoticeView messagePictureNoticeView;
    private MessageButtonNoticeView messageButtonNoticeView;
    private MessageSystemRiskTipView vsSystemRiskTip;
    private MessagePublicTextView vsPublicTextView;
    private MessagePublicImageView vsPublicImageView;
    private MessagePublicMarkDownView vsPublicMarkdownView;
    private MessageTaskCardView messageTaskCardView;
    private MessageOrderCardView messageOrderCardView;
    private MessageShopCardView messageShopCardView;
    private MessageDuplicateView messageDuplicateView;
    private MessagePublishDemandView messagePublishDemandView;

    /**
     * Message and position from the latest layoutViews call. addMessageContentView needs them to
     * redo the base layout, so they must be set before that method is called.
     */
    private MessageInfo mMessageInfo;
    private int mPosition;

    public MessageCustomHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_custom;
    }

    /**
     * Caches every child view of the custom layout. It must run before layoutVariableViews, which
     * dereferences all of these fields without null checks.
     */
    @Override
    public void initVariableViews() {
        // Unlike the other lookups, this searches itemView, so the feedback bar may sit outside
        // the variable content root.
        msgZanCaiFrame = itemView.findViewById(R.id.layout_op);
        msgBodyText =  rootView.findViewById(R.id.msg_body_tv);
        msgTransferText =  rootView.findViewById(R.id.msg_transfer_tv);
        msgLayoutLast =  rootView.findViewById(R.id.msg_last_chat);
        msgLastName =  rootView.findViewById(R.id.msg_last_name);
        vsService =  rootView.findViewById(R.id.vs_service);
        vs_tip_view =  rootView.findViewById(R.id.vs_tip_view);
        vs_custom_intercept =  rootView.findViewById(R.id.vs_custom_intercept);
        vsServiceList = rootView.findViewById(R.id.vs_servicelist);
        vsCaseList = rootView.findViewById(R.id.vs_caselist);
        vsCase =  rootView.findViewById(R.id.vs_case);
        vsPerson = rootView.findViewById(R.id.vs_person);
        vsOrder =  rootView.findViewById(R.id.vs_order);
        vsEval =  rootView.findViewById(R.id.vs_eval);
        vsConfirm =  rootView.findViewById(R.id.vs_confirm);
        vsEmployee =  rootView.findViewById(R.id.vs_employee);
        vsSensitive =  rootView.findViewById(R.id.vs_senstive);
        vsAsk =  rootView.findViewById(R.id.vs_ask);
        vsAnswer =  rootView.findViewById(R.id.vs_answer);
        vsWelcome =  rootView.findViewById(R.id.vs_welcome);
        vsJob =  rootView.findViewById(R.id.vs_job);
        vsResumeOnline = rootView.findViewById(R.id.vs_resume_online);
        vsResume =  rootView.findViewById(R.id.vs_resume);
        vsDemand =  rootView.findViewById(R.id.vs_demand);
        vsRemind =  rootView.findViewById(R.id.vs_remind);
        vsGdAnswer =  rootView.findViewById(R.id.vs_gdanswer);
        vsPushTask =  rootView.findViewById(R.id.vs_pushtask);
        vsContract = rootView.findViewById(R.id.vs_contract);
        vsProjectManage = rootView.findViewById(R.id.vs_project_manage);
        vsSystemRiskTip = rootView.findViewById(R.id.vs_system_risk_tip);
        vsRiskTip = rootView.findViewById(R.id.vs_risk_tip);
        vsWechat = rootView.findViewById(R.id.vs_wechat);
        vsQrcode = rootView.findViewById(R.id.vs_qrcode);
        vsCommon = rootView.findViewById(R.id.vs_common);
        messageTextNoticeView = rootView.findViewById(R.id.vs_text_notice_view);
        messagePictureNoticeView = rootView.findViewById(R.id.vs_picture_notice_view);
        messageButtonNoticeView = rootView.findViewById(R.id.vs_button_notice_view);
        messageTaskCardView = rootView.findViewById(R.id.task_card_view);
        messageOrderCardView = rootView.findViewById(R.id.order_card_view);
        messageShopCardView = rootView.findViewById(R.id.shop_card_view);
        messageDuplicateView = rootView.findViewById(R.id.duplicate_content);
        messagePublishDemandView = rootView.findViewById(R.id.pub_demand);
        vsPublicTextView = rootView.findViewById(R.id.vs_public_text);
        vsPublicImageView = rootView.findViewById(R.id.vs_public_image);
        vsPublicMarkdownView = rootView.findViewById(R.id.vs_public_markdown);

        // Fixed at three rows, which matches the Math.min(size, 3) bound used wherever the trail
        // is filled.
        msgLast = new TextView[3];
        msgLast[0] =  rootView.findViewById(R.id.msg_last_tv1);
        msgLast[1] =  rootView.findViewById(R.id.msg_last_tv2);
        msgLast[2] =  rootView.findViewById(R.id.msg_last_tv3);

        // Screen width minus a margin, in pixels. For example, a 1080 px screen at density 3 gives
        // 1080 − 75 = 1005 px for the transfer text, and 1080 − 96 = 984 px for the trail box.
        msgTransferText.getLayoutParams().width = ScreenUtil.getScreenWidth(rootView.getContext()) - ScreenUtil.getPxByDp(25);
        msgLayoutLast.getLayoutParams().width = ScreenUtil.getScreenWidth(rootView.getContext()) - ScreenUtil.getPxByDp(32);
    }

    /**
     * Records the message and position before delegating to the base holder, so a later
     * addMessageContentView can replay the same bind.
     */
    @Override
    public void layoutViews(MessageInfo msg, int position) {
        mMessageInfo = msg;
        mPosition = position;
        super.layoutViews(msg, position);
    }

    /**
     * Chooses what the row shows for one message. It resets all views, then parses the custom
     * payload and enters exactly one type branch. Any exception inside the branch, such as
     * malformed JSON, a missing "list" array or a null type, lands in the catch and shows the
     * unsupported notice. The font settings at the end run on every path, including early breaks.
     */
    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        // Every bind starts from the same baseline: body visible, every card, the transfer banner,
        // the trail box and the feedback bar hidden. This stops a card shown for an earlier
        // message from lingering when the holder is bound to a different one.
        msgBodyText.setVisibility(View.VISIBLE);
        msgTransferText.setVisibility(View.GONE);
        rootView.setVisibility(View.VISIBLE);
        msgLayoutLast.setVisibility(View.GONE);
        vsService.setVisibility(View.GONE);
        vsCase.setVisibility(View.GONE);
        vsCaseList.setVisibility(View.GONE);
        vsServiceList.setVisibility(View.GONE);
        vs_tip_view.setVisibility(View.GONE);
        vs_custom_intercept.setVisibility(View.GONE);
        vsPerson.setVisibility(View.GONE);
        vsOrder.setVisibility(View.GONE);
        vsContract.setVisibility(View.GONE);
        vsConfirm.setVisibility(View.GONE);
        vsEval.setVisibility(View.GONE);
        vsEmployee.setVisibility(View.GONE);
        vsSensitive.setVisibility(View.GONE);
        vsAsk.setVisibility(View.GONE);
        vsAnswer.setVisibility(View.GONE);
        vsWelcome.setVisibility(View.GONE);
        vsJob.setVisibility(View.GONE);
        vsResumeOnline.setVisibility(View.GONE);
        vsResume.setVisibility(View.GONE);
        vsDemand.setVisibility(View.GONE);
        vsRemind.setVisibility(View.GONE);
        vsGdAnswer.setVisibility(View.GONE);
        msgZanCaiFrame.setVisibility(View.GONE);
        vsPushTask.setVisibility(View.GONE);
        vsProjectManage.setVisibility(View.GONE);
        vsRiskTip.setVisibility(View.GONE);
        vsSystemRiskTip.setVisibility(View.GONE);
        messageTextNoticeView.setVisibility(View.GONE);
        messagePictureNoticeView.setVisibility(View.GONE);
        messageButtonNoticeView.setVisibility(View.GONE);
        vsPublicTextView.setVisibility(View.GONE);
        vsPublicImageView.setVisibility(View.GONE);
        vsPublicMarkdownView.setVisibility(View.GONE);
        vsWechat.setVisibility(View.GONE);
        vsQrcode.setVisibility(View.GONE);
        vsCommon.setVisibility(View.GONE);
        messageTaskCardView.setVisibility(View.GONE);
        messageOrderCardView.setVisibility(View.GONE);
        messageShopCardView.setVisibility(View.GONE);
        messageDuplicateView.setVisibility(View.GONE);
        messagePublishDemandView.setVisibility(View.GONE);

        // leaving this block still applies the font settings below
        render:
        if (msg.getExtra() != null) {
            // Only extras that exactly equal the marker string are treated as custom payloads. Any
            // other extra is shown verbatim as text.
            if (TextUtils.equals("[自定义消息]", msg.getExtra().toString())) {
                try {
                    // The custom element bytes are decoded as UTF-8. The same raw string is later
                    // re-parsed with JSONObject by most branches, or passed straight to views that
                    // parse it themselves.
                    String data = new String(msg.getTimMessage().getCustomElem().getData(),"UTF-8");
                    Log.d("IM===>"+position,data);
                    // Gson maps only the fields MessageObj declares (type, center, openId).
                    // Everything else is read from the JSONObject in the branch that needs it.
                    MessageObj msgObj = new Gson().fromJson(data,MessageObj.class);
                    // Gson returns null for an empty payload. Breaking out leaves the body visible
                    // with whatever text it already had, and skips the type dispatch.
                    if (msgObj == null){
                        break render;
                    }
                    // With center "1", the five public-notice card types, and separately the
                    // interactive-button card, hide the read receipt, the name and both avatars.
                    // This centres the card instead of attaching it to a sender. The card itself
                    // is still chosen by the dispatch below.
                    if (msgObj.center != null && msgObj.center.equals("1") && (msgObj.type.equals("textCustomCard") ||
                            msgObj.type.equals("imageCustomCard") || msgObj.type.equals("markdownCustomCard") ||
                            msgObj.type.equals("textNoticeCustomCard") || msgObj.type.equals("textImageCustomCard"))) {
                        isReadText.setVisibility(View.GONE);
                        usernameText.setVisibility(View.GONE);
                        leftUserIcon.setVisibility(View.GONE);
                        rightUserIcon.setVisibility(View.GONE);
                    } else if (msgObj.center != null && msgObj.center.equals("1") && msgObj.type.equals("btnInteractiveCustomCard")) {
                        isReadText.setVisibility(View.GONE);
                        usernameText.setVisibility(View.GONE);
                        leftUserIcon.setVisibility(View.GONE);
                        rightUserIcon.setVisibility(View.GONE);
                    }
                    // Dispatch on the exact, case-sensitive type string. The first matching branch
                    // wins, and an unrecognised type falls through to the unsupported notice in
                    // the final else.
                    if (msgObj.type.equals("commonCard")) {
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsCommon.setVisibility(View.VISIBLE);
                        vsCommon.loadData(jsonObject);
                    }else if (msgObj.type.equals("CustomContract")) {
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsContract.setVisibility(View.VISIBLE);
                        vsContract.loadData(jsonObject);
                    } else if (msgObj.type.equals("CustomCount")) {
                        chatTimeText.setVisibility(View.GONE);
                        usernameText.setVisibility(View.GONE);
                        msgBodyText.setVisibility(View.GONE);
                        leftUserIcon.setVisibility(View.GONE);
                        rightUserIcon.setVisibility(View.GONE);
                        this.msgContentFrame.setBackground(null);
                    } else if (msgObj.type.equals("SecondRemindCard")) {
                        JSONObject jsonObject = new JSONObject(data);
                        String content = jsonObject.optString("content");
                        // The link label depends only on whether "jd" is present and non-empty. An
                        // empty or missing "jd" gives the view-progress label; otherwise the
                        // give-feedback label is used.
                        String tips = (TextUtils.isEmpty(jsonObject.optString("jd")) ? "点击查看进度>" : "点击立即反馈>");
                        // The URL is HTML-escaped before it goes into the href attribute, so
                        // quotes in it cannot break out of the attribute. The content part is
                        // inserted unescaped as HTML.
                        String pt = content + "<a href=\"" + TextUtils.htmlEncode(jsonObject.optString("url")) + "\">" + tips + "</a>";
                        msgBodyText.blockQuoteBackgroundColor = msgBodyText.getResources().getColor(R.color.font_blue);
                        msgBodyText.blockQuoteStripColor = msgBodyText.getResources().getColor(R.color.font_blue);
                        msgBodyText.setClickableTableSpan(new FaceManager.ClickableTableSpanImpl());
                        // Link taps post MsgGdOverEvent first and then open the tapped href in the
                        // container's "web" route. Returning true marks the click as handled.
                        msgBodyText.setOnClickATagListener(new OnClickATagListener() {
                            @Override
                            public boolean onClick(View widget, String spannedText, String href) {
                                MsgGdOverEvent msgGdOverEvent = new MsgGdOverEvent();
                                EventBus.getDefault().post(msgGdOverEvent);
                                Bundle params = new Bundle();
                                params.putString("url", href);
                                ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web", params);
                                return true;
                            }
                        });
                        msgBodyText.setHtml(pt, new HtmlHttpImageGetter(msgBodyText, null, true));
                    } else if (msgObj.type.equals("WorksOrderCategoryCard")) {
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsGdAnswer.setVisibility(View.VISIBLE);
                        vsGdAnswer.loadData(jsonObject);

                    }else if (msgObj.type.equals("PositionCard")) {
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsJob.setVisibility(View.VISIBLE);
                        vsJob.loadData(jsonObject, TUIKitConfigs.getConfigs().isBuyer(),msg.isSelf());
                    }else if (msgObj.type.equals("AttachCard")) {
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsResume.setVisibility(View.VISIBLE);
                        vsResume.loadData(jsonObject, TUIKitConfigs.getConfigs().isBuyer());
                    }else if (msgObj.type.equals("DemandCard")) {
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsDemand.setVisibility(View.VISIBLE);
                        if(jsonObject.has("data")){
                            vsDemand.loadData(jsonObject.getJSONObject("data"),TUIKitConfigs.getConfigs().isBuyer());

                        }
                    }else if (msgObj.type.equals("ResumeCard")) {
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsResumeOnline.setVisibility(View.VISIBLE);
                        vsResumeOnline.loadData(jsonObject, TUIKitConfigs.getConfigs().isBuyer());
                    } else if (msgObj.type.equals("ReplaceEmployerOrder")) {
                        usernameText.setVisibility(View.GONE);
                        leftUserIcon.setVisibility(View.GONE);
                        rightUserIcon.setVisibility(View.GONE);
                        msgBodyText.setVisibility(View.GONE);
                        this.msgContentFrame.setBackground(null);
                        if (msgObj.openId != null && !TUIKitConfigs.getConfigs().isBuyer()) {
                            vsEmployee.setVisibility(View.VISIBLE);
                        } else {
                            vsEmployee.setVisibility(View.GONE);
                        }
                    } else if(msgObj.type.equals("CustomBotHtmlText")){
                        JSONObject jsonObject = new JSONObject(data);
                        String content = jsonObject.optString("Content");
                        msgBodyText.blockQuoteBackgroundColor = msgBodyText.getResources().getColor(R.color.font_blue);
                        msgBodyText.blockQuoteStripColor = msgBodyText.getResources().getColor(R.color.font_blue);
                        msgBodyText.setClickableTableSpan(new FaceManager.ClickableTableSpanImpl());
                        msgBodyText.setOnClickATagListener(new OnClickATagListener() {
                            @Override
                            public boolean onClick(View widget, String spannedText, String href) {
                                // The tapped href is lower-cased and checked for five image
                                // extensions. A link ending in ".PNG", for example, opens the
                                // image viewer with a one-item list at index 0. Any other link
                                // opens in the "web" route.
                                if(href.toLowerCase().endsWith(".png") || href.toLowerCase().endsWith(".jpg") || href.toLowerCase().endsWith(".gif") || href.toLowerCase().endsWith(".jpeg") || href.toLowerCase().endsWith(".bmp")){
                                    ArrayList<String> imageList = new ArrayList<>(0);
                                    imageList.add(href);
                                    Bundle params = new Bundle();
                                    params.putInt("img_postion", 0);
                                    params.putStringArrayList("image_path_list", imageList);
                                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "dynamic_image_view", params);
                                }else {
                                    Bundle params = new Bundle();
                                    params.putString("url", href);
                                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web", params);
                                }
                                return true;
                            }
                        });
                        // Protocol-relative image sources starting with "//" are rewritten to
                        // https so the image getter receives an absolute URL.
                        msgBodyText.setHtml(content.replace("src=\"//","src=\"https://"), new HtmlHttpImageGetter(msgBodyText, null, true));
                        // Without a "category" field there is nothing to attribute feedback to, so
                        // the bar stays hidden and the rest of the branch is skipped.
                        if(!jsonObject.has("category")){
                            msgZanCaiFrame.setVisibility(View.GONE);
                            break render;
                        }
                        msgZanCaiFrame.setVisibility(View.VISIBLE);
                        // The bar copies the body's layout width so it lines up under the HTML
                        // text.
                        msgZanCaiFrame.getLayoutParams().width = msgBodyText.getLayoutParams().width;
                        ChatInfo chatInfo = C2CChatManagerKit.getInstance().getCurrentChatInfo();
                        HashMap<String, IMGd> gdMap = chatInfo.getGdMap();

                        // Key identifying this message in the shared feedback map, made of
                        // sequence, random and timestamp joined by underscores. For example, seq
                        // 12, random 345 and timestamp 1000 give "12_345_1000".
                        String pkey = msg.getTimMessage().getSeq()+"_"+msg.getTimMessage().getRandom()+"_"+msg.getTimMessage().getTimestamp();
                        final TextView tvCai = (TextView) msgZanCaiFrame.findViewById(R.id.tv_cai);
                        final TextView tvZan = (TextView) msgZanCaiFrame.findViewById(R.id.tv_zan);
                        ImageView ivCai = (ImageView) msgZanCaiFrame.findViewById(R.id.iv_cai);
                        ImageView ivZan = (ImageView) msgZanCaiFrame.findViewById(R.id.iv_zan);

                        // A recorded vote shows as final. State 1 highlights cai, any other state
                        // highlights zan, and both click listeners are cleared so the vote cannot
                        // be changed on a rebind.
                        if(gdMap != null && gdMap.containsKey(pkey)){
                            //点过赞
                            if(gdMap.get(pkey).state == 1){
                                // Orange marks the chosen option and grey the other. The
                                // orange/grey pairs here mirror the ones set by the click
                                // listeners below.
                                tvZan.setTextColor(Color.parseColor("#cccccc"));
                                ivZan.setImageResource(R.drawable.icon_zan);
                                tvCai.setTextColor(Color.parseColor("#ff6900"));
                                ivCai.setImageResource(R.drawable.icon_cai_orange);
                            }else{
                                tvZan.setTextColor(Color.parseColor("#ff6900"));
                                ivZan.setImageResource(R.drawable.icon_zan_orange);
                                tvCai.setTextColor(Color.parseColor("#cccccc"));
                                ivCai.setImageResource(R.drawable.icon_cai);
                            }
                            msgZanCaiFrame.findViewById(R.id.layout_zan).setOnClickListener(null);
                            msgZanCaiFrame.findViewById(R.id.layout_cai).setOnClickListener(null);
                        }else{
                            // No recorded vote: both options start grey and clickable.
                            tvZan.setTextColor(Color.parseColor("#cccccc"));
                            ivZan.setImageResource(R.drawable.icon_zan);
                            tvCai.setTextColor(Color.parseColor("#cccccc"));
                            ivCai.setImageResource(R.drawable.icon_cai);

                            View.OnClickListener zanClickListener = null;
                            // A zan tap highlights zan, records state 0 in the shared map and
                            // posts MsgZanEvent with the key and the message's category.
                            msgZanCaiFrame.findViewById(R.id.layout_zan).setOnClickListener(zanClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    tvZan.setTextColor(Color.parseColor("#ff6900"));
                                    ivZan.setImageResource(R.drawable.icon_zan_orange);
                                    tvCai.setTextColor(Color.parseColor("#cccccc"));
                                    ivCai.setImageResource(R.drawable.icon_cai);
                                    // Only the zan listener is removed here. The cai listener
                                    // stays attached until the row is rebound, and the recorded
                                    // entry then clears both.
                                    msgZanCaiFrame.findViewById(R.id.layout_zan).setOnClickListener(null);

                                    IMGd gd = new IMGd();
                                    gd.msgKey = pkey;
                                    gd.state = 0;
                                    // The shared map is created lazily on the first vote, so the
                                    // null check is needed. Later votes in the same chat add to
                                    // the same map.
                                    if (chatInfo.getGdMap() == null) {
                                        HashMap<String, IMGd> map = new HashMap<>();
                                        map.put(pkey, gd);
                                        chatInfo.setGdMap(map);
                                    } else {
                                        chatInfo.getGdMap().put(pkey, gd);
                                    }

                                    MsgZanEvent msgZanEvent = new MsgZanEvent();
                                    msgZanEvent.key = pkey;
                                    msgZanEvent.category = jsonObject.optString("category");
                                    EventBus.getDefault().post(msgZanEvent);
                                }
                            });
                            // A cai tap mirrors the zan path, but records state 1 and posts
                            // MsgCaiEvent instead.
                            msgZanCaiFrame.findViewById(R.id.layout_cai).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    msgZanCaiFrame.findViewById(R.id.layout_cai).setOnClickListener(null);
                                    tvZan.setTextColor(Color.parseColor("#cccccc"));
                                    ivZan.setImageResource(R.drawable.icon_zan);
                                    tvCai.setTextColor(Color.parseColor("#ff6900"));
                                    ivCai.setImageResource(R.drawable.icon_cai_orange);

                                    IMGd gd = new IMGd();
                                    gd.msgKey = pkey;
                                    gd.state = 1;
                                    if (chatInfo.getGdMap() == null) {
                                        HashMap<String, IMGd> map = new HashMap<>();
                                        map.put(pkey, gd);
                                        chatInfo.setGdMap(map);
                                    } else {
                                        chatInfo.getGdMap().put(pkey, gd);
                                    }

                                    // Listeners for these events receive only the message key and
                                    // the category string, not the message itself.
                                    MsgCaiEvent msgCaiEvent = new MsgCaiEvent();
                                    msgCaiEvent.key = pkey;
                                    msgCaiEvent.category = jsonObject.optString("category");
                                    EventBus.getDefault().post(msgCaiEvent);
                                }
                            });
                        }
                    }else if (msgObj.type.equals("ChatBotFAQRecommends")) {
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsAsk.setVisibility(View.VISIBLE);
                        vsAsk.loadData(jsonObject);
                    }else if (msgObj.type.equals("ChatBotFAQRelateList")) {
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsAnswer.setVisibility(View.VISIBLE);
                        vsAnswer.loadData(jsonObject);
                    } else if (msgObj.type.equals("ZbjBlackWordNotice")) {
                        usernameText.setVisibility(View.GONE);
                        leftUserIcon.setVisibility(View.GONE);
                        rightUserIcon.setVisibility(View.GONE);
                        msgBodyText.setVisibility(View.GONE);
                        this.msgContentFrame.setBackground(null);
                        vsSensitive.setVisibility(View.VISIBLE);
                        JSONObject jsonObject = new JSONObject(data);
                        vsSensitive.loadData(jsonObject, 0);
                    } else if (msgObj.type.equals("ZbjFirstConnectNotice")) {
                        usernameText.setVisibility(View.GONE);
                        leftUserIcon.setVisibility(View.GONE);
                        rightUserIcon.setVisibility(View.GONE);
                        msgBodyText.setVisibility(View.GONE);
                        this.msgContentFrame.setBackground(null);
                        vsSensitive.setVisibility(View.VISIBLE);
                        JSONObject jsonObject = new JSONObject(data);
                        vsSensitive.loadData(jsonObject, 1);
                    } else if (msgObj.type.equals("ConfirmTaskCard")) {
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsConfirm.setVisibility(View.VISIBLE);
                        vsConfirm.loadData(jsonObject, msg.getMsgTime());
                    } else if (msgObj.type.equals("CustomSessionNavigation")) {
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsWelcome.setVisibility(View.VISIBLE);
                        vsWelcome.loadData(jsonObject);
                    } else if (msgObj.type.equals("CustomEvaluate")) {
                        usernameText.setVisibility(View.GONE);
                        leftUserIcon.setVisibility(View.GONE);
                        rightUserIcon.setVisibility(View.GONE);
                        msgBodyText.setVisibility(View.GONE);
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        vsEval.setVisibility(View.VISIBLE);
                        V2TIMMessage timMessage = msg.getTimMessage();
                        // The nickname comes from the TIM message when one is attached. Otherwise
                        // it falls back to the sender nickname of the transfer record.
                        if(timMessage == null){
                            TransferMsg transferMsg = msg.getTransferMsg();
                            vsEval.loadData(jsonObject, transferMsg.getFromNickName());
                        }else{
                            vsEval.loadData(jsonObject, timMessage.getNickName());
                        }
                    } else if (msgObj.type.equals("CustomOrder")) {
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsOrder.setVisibility(View.VISIBLE);
                        vsOrder.loadData(jsonObject, msg.getMsgTime());
                    } else if (msgObj.type.equals("CustomPushTask")) {
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsPushTask.setVisibility(View.VISIBLE);
                        vsPushTask.loadData(jsonObject, msg.getMsgTime());
                    } else if (msgObj.type.equals("CustomService")) {
                        JSONObject jsonObject = new JSONObject(data);
                        // getJSONArray throws when "list" is absent, which routes the message to
                        // the unsupported notice through the catch.
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        // Exactly one entry gets the single-item card. Zero entries, or two or
                        // more, get the list view. The same rule applies to CustomCase below.
                        if (jsonArray.length() == 1) {
                            JSONObject jo = jsonArray.getJSONObject(0);
                            this.msgContentFrame.setBackground(null);
                            msgBodyText.setVisibility(View.GONE);
                            vsService.setVisibility(View.VISIBLE);
                            vsService.loadData(jo, TUIKitConfigs.getConfigs().isBuyer());
                        } else {
                            this.msgContentFrame.setBackground(null);
                            msgBodyText.setVisibility(View.GONE);
                            vsServiceList.setVisibility(View.VISIBLE);
                            vsServiceList.loadData(jsonArray, TUIKitConfigs.getConfigs().isBuyer());
                        }
                    } else if (msgObj.type.equals("CustomCase")) {
                        JSONObject jsonObject = new JSONObject(data);
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        if (jsonArray.length() == 1) {
                            JSONObject jo = jsonArray.getJSONObject(0);
                            this.msgContentFrame.setBackground(null);
                            msgBodyText.setVisibility(View.GONE);
                            vsCase.setVisibility(View.VISIBLE);
                            vsCase.loadData(jo, TUIKitConfigs.getConfigs().isBuyer());
                        } else {
                            this.msgContentFrame.setBackground(null);
                            msgBodyText.setVisibility(View.GONE);
                            vsCaseList.setVisibility(View.VISIBLE);
                            vsCaseList.loadData(jsonArray, TUIKitConfigs.getConfigs().isBuyer());
                        }
                    } else if (msgObj.type.equals("CustomTalent")) {
                        JSONObject jsonObject = new JSONObject(data);
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        // Talent messages have no list view. Only a one-entry list renders a card,
                        // and any other count keeps the body visible with the unsupported notice.
                        if (jsonArray.length() == 1) {
                            JSONObject jo = jsonArray.getJSONObject(0);
                            this.msgContentFrame.setBackground(null);
                            msgBodyText.setVisibility(View.GONE);
                            vsPerson.setVisibility(View.VISIBLE);
                            vsPerson.loadData(jo, TUIKitConfigs.getConfigs().isBuyer());
                        } else {
                            msgBodyText.setText(Html.fromHtml(TUIKitConstants.covert2HTMLString("[暂不支持的自定义消息,可尝试升级APP至最新版本或前往pc端查看]")));
                        }
                    } else if (msgObj.type.equals("CustomerTransfer")) {
                        usernameText.setVisibility(View.GONE);
                        msgBodyText.setVisibility(View.GONE);
                        msgTransferText.setVisibility(View.VISIBLE);
                        MessageTransfer transfer = new Gson().fromJson(data, MessageTransfer.class);
                        leftUserIcon.setVisibility(View.GONE);
                        rightUserIcon.setVisibility(View.GONE);
                        this.msgContentFrame.setBackground(null);
                        // String.valueOf turns a null nickname into the text "null" before
                        // escaping, so a missing field never throws here. Directions other than
                        // "1", "2" and "3" reuse the direction "2" wording.
                        if (transfer.direction.equals("1")) {
                            msgTransferText.setText(Html.fromHtml("客户已转接到客服<font color=\"#0077FF\">" + TextUtils.htmlEncode(String.valueOf(transfer.nickname)) + "</font>，本次会话结束"));
                        } else if (transfer.direction.equals("2")) {
                            msgTransferText.setText(Html.fromHtml("您已被转接至新的客服<font color=\"#FF6900\">" + TextUtils.htmlEncode(String.valueOf(transfer.nickname)) + "</font>，欢迎继续咨询"));
                        } else if (transfer.direction.equals("3")) {
                            // Direction "3" adds the escaped transfer note. It is also the only
                            // direction that tries to show the transfer trail.
                            msgTransferText.setText(Html.fromHtml(TextUtils.htmlEncode(String.valueOf(transfer.nickname)) + "向你转接了客户，会话开始<br>附言：“<font color=\"#333333\">" + TextUtils.htmlEncode(String.valueOf(transfer.transferDescription)) + "</font>”"));
                            // The trail depends on the shared transfer-log queue. An empty or
                            // missing queue means no trail, so the rest of the branch is skipped.
                            ChatInfo chatInfo = C2CChatManagerKit.getInstance().getCurrentChatInfo();
                            Queue<TransferLog> transferLog =  chatInfo.getTransferLog();
                            if(transferLog == null || transferLog.size() <= 0){
                                break render;
                            }
                            // Position key is the raw payload concatenated with the message
                            // timestamp. A cached session id means an earlier bind already matched
                            // this message to a log entry.
                            String sessionId = chatInfo.getTransferPos().get(data+msg.getTimMessage().getTimestamp());
                            if(sessionId != null){
                                List<TransferMsg> transferMsgs = chatInfo.getTransferMsg().get(sessionId);
                                if(transferMsgs != null){
                                    msgLayoutLast.setVisibility(View.VISIBLE);
                                    msgLastName.setText(chatInfo.getChatName()+"的咨询轨迹");
                                    msgLast[0].setVisibility(View.GONE);
                                    msgLast[1].setVisibility(View.GONE);
                                    msgLast[2].setVisibility(View.GONE);
                                    // Shows at most the first three messages. With five cached
                                    // messages only rows 0–2 are filled; with two, row 2 stays
                                    // hidden from the reset just above.
                                    for(int i=0; i<Math.min(transferMsgs.size(),3);i++){
                                        TransferMsg tm = transferMsgs.get(i);
                                        msgLast[i].setText(tm.getFromNickName()+"："+tm.getContent());
                                        msgLast[i].setVisibility(View.VISIBLE);
                                    }

                                    // The listener captures the cached session id so the history
                                    // route opens that session.
                                    msgLayoutLast.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Bundle params = new Bundle();
                                            params.putString("sessionId", sessionId);
                                            ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "im_history", params);
                                        }
                                    });

                                }

                            }else{
                                try{
                                    msgLayoutLast.setVisibility(View.VISIBLE);
                                    // poll removes entries from the shared queue. Entries skipped
                                    // while searching for the matching nickname are consumed too,
                                    // and later rows will not see them.
                                    TransferLog log = chatInfo.getTransferLog().poll();
                                    // If the queue runs out, poll returns null and dereferencing
                                    // it throws. The exception is caught by the empty catch, which
                                    // ends the search with the trail box already visible and
                                    // unfilled.
                                    while(!log.fName.equals(transfer.nickname)){
                                        log = chatInfo.getTransferLog().poll();
                                    }
                                    if(log != null){
                                        // Remembering the matched session under the position key
                                        // lets later binds of this message take the cached branch
                                        // instead of polling the queue again.
                                        chatInfo.getTransferPos().put(data+msg.getTimMessage().getTimestamp(), log.sessionId);
                                        getTransfeMsgrLog(log.sessionId, chatInfo.getChatName());
                                    }
                                }catch (Exception e){

                                }

                            }
                        } else {
                            // Fallback wording for any direction not handled above.
                            msgTransferText.setText(Html.fromHtml("您已被转接至新的客服<font color=\"#FF6900\">" + TextUtils.htmlEncode(String.valueOf(transfer.nickname)) + "</font>，欢迎继续咨询"));
                        }
                    }else if(msgObj.type.equals("MsgViewed")){
                        msgBodyText.setVisibility(View.GONE);
                    } else if (msgObj.type.equals("noReplayRemind")) {
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vs_tip_view.setVisibility(View.VISIBLE);
                        // This view, like the notice and card views below that take data, receives
                        // the raw JSON string and parses it itself.
                        vs_tip_view.loadData(data);
                    }else if(msgObj.type.equals("CustomIntercept")){
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        // The intercept card is shown without any data from the payload.
                        vs_custom_intercept.setVisibility(View.VISIBLE);
                    }else if (msgObj.type.equals("projectProgress") || msgObj.type.equals("taskProgress") || msgObj.type.equals("milestoneProgress")) {
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsProjectManage.setVisibility(View.VISIBLE);
                        JSONObject jsonObject = new JSONObject(data);
                        vsProjectManage.loadData(jsonObject, msg.getMsgTime());
                    }else if (msgObj.type.equals("riskControlCard")) {
                        usernameText.setVisibility(View.GONE);
                        leftUserIcon.setVisibility(View.GONE);
                        rightUserIcon.setVisibility(View.GONE);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsRiskTip.setVisibility(View.VISIBLE);
                        JSONObject jsonObject = new JSONObject(data);
                        vsRiskTip.loadData(jsonObject, "");
                    } else if (msgObj.type.equals("zxmRiskControlCard")) {
                        usernameText.setVisibility(View.GONE);
                        leftUserIcon.setVisibility(View.GONE);
                        rightUserIcon.setVisibility(View.GONE);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsSystemRiskTip.setVisibility(View.VISIBLE);
                        JSONObject jsonObject = new JSONObject(data);
                        vsSystemRiskTip.loadData(jsonObject, msg.getMsgTime());
                    } else if (msgObj.type.equals("qyWecharCard")) {
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsWechat.setVisibility(View.VISIBLE);
                        vsWechat.loadData(jsonObject, TUIKitConfigs.getConfigs().isBuyer());
                    } else if (msgObj.type.equals("bidSuccessCard")) {
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsQrcode.setVisibility(View.VISIBLE);
                        vsQrcode.loadData(jsonObject, msg.isSelf());
                    }else if (msgObj.type.equals("textCustomCard")) {
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsPublicTextView.setVisibility(View.VISIBLE);
                        vsPublicTextView.loadData(jsonObject, "");
                    }else if (msgObj.type.equals("imageCustomCard")) {
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsPublicImageView.setVisibility(View.VISIBLE);
                        vsPublicImageView.loadData(jsonObject, "");
                    }else if (msgObj.type.equals("markdownCustomCard")) {
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        vsPublicMarkdownView.setVisibility(View.VISIBLE);
                        vsPublicMarkdownView.loadData(jsonObject, "");
                    }else if (msgObj.type.equals("textNoticeCustomCard")) {
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        messageTextNoticeView.setVisibility(View.VISIBLE);
                        messageTextNoticeView.loadData(data);
                    }else if (msgObj.type.equals("textImageCustomCard")) {
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        messagePictureNoticeView.setVisibility(View.VISIBLE);
                        messagePictureNoticeView.loadData(data);
                    }else if (msgObj.type.equals("btnInteractiveCustomCard")) {
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        messageButtonNoticeView.setVisibility(View.VISIBLE);
                        messageButtonNoticeView.loadData(data);
                    }else if (msgObj.type.equals("taskCustomCard")) {
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        messageTaskCardView.setVisibility(View.VISIBLE);
                        messageTaskCardView.loadData(data);
                    }else if (msgObj.type.equals("shopCustomCard")) {
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        messageShopCardView.setVisibility(View.VISIBLE);
                        messageShopCardView.loadData(data);
                    }else if (msgObj.type.equals("orderCustomCard")) {
                        this.msgContentFrame.setBackground(null);
                        msgBodyText.setVisibility(View.GONE);
                        messageOrderCardView.setVisibility(View.VISIBLE);
                        messageOrderCardView.loadData(data);
                    }else if (msgObj.type.equals("ZbjDuplicateMsgNotice")) {
                        usernameText.setVisibility(View.GONE);
                        leftUserIcon.setVisibility(View.GONE);
                        rightUserIcon.setVisibility(View.GONE);
                        msgBodyText.setVisibility(View.GONE);
                        this.msgContentFrame.setBackground(null);
                        messageDuplicateView.setVisibility(View.VISIBLE);
                        messageDuplicateView.loadData(data);
                    }else if (msgObj.type.equals("recommendCustomCard")) {
                        JSONObject jsonObject = new JSONObject(data);
                        this.msgContentFrame.setBackground(null);
                        usernameText.setVisibility(View.GONE);
                        leftUserIcon.setVisibility(View.GONE);
                        rightUserIcon.setVisibility(View.GONE);
                        msgBodyText.setVisibility(View.GONE);
                        messagePublishDemandView.setVisibility(View.VISIBLE);
                        messagePublishDemandView.loadData(jsonObject);
                    } else {
                        // Unknown types keep the body visible and show the fixed
                        // unsupported-message notice.
                        msgBodyText.setText(Html.fromHtml(TUIKitConstants.covert2HTMLString("[暂不支持的自定义消息,可尝试升级APP至最新版本或前往pc端查看]")));
                    }
                } catch (Exception e) {
                    // Covers parsing failures, missing required JSON fields and a null type. Each
                    // of these shows the same notice as an unknown type.
                    msgBodyText.setText(Html.fromHtml(TUIKitConstants.covert2HTMLString("[暂不支持的自定义消息,可尝试升级APP至最新版本或前往pc端查看]")));
                }
            } else {
                // Non-marker extras are shown as plain text, without HTML parsing.
                msgBodyText.setText(msg.getExtra().toString());
            }
        }

        // A value of 0 means "not configured", so the body's default size and colour are kept. A
        // non-zero value overrides them, using the right-side colour for own messages and the
        // left-side colour otherwise.
        if(properties.getChatContextFontSize() != 0){
            msgBodyText.setTextSize(properties.getChatContextFontSize());
        }
        if(msg.isSelf()){
            if(properties.getRightChatContentFontColor() != 0){
                msgBodyText.setTextColor(properties.getRightChatContentFontColor());
            }
        }else{
            if(properties.getLeftChatContentFontColor() != 0){
                msgBodyText.setTextColor(properties.getLeftChatContentFontColor());
            }
        }
    }

    /**
     * Hides every direct child of the variable root. It assumes the root is a RelativeLayout; any
     * other type fails with a ClassCastException.
     */
    private void hideAll() {
        for (int i = 0; i < ((RelativeLayout) rootView).getChildCount(); i++) {
            ((RelativeLayout) rootView).getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the whole variable area with an outside view. A null view only hides the built-in
     * children.
     */
    @Override
    public void addMessageItemView(View view) {
        hideAll();
        // Removing first lets the same view be added again to this root on a rebind. Otherwise
        // adding a child that already has this parent would throw.
        if (view != null) {
            ((RelativeLayout) rootView).removeView(view);
            ((RelativeLayout) rootView).addView(view);
        }
    }

    /**
     * Replaces only the bubble content. It re-runs the base layout with the stored message and
     * position, then hides the frame's current children and appends the given view last.
     */
    @Override
    public void addMessageContentView(View view) {
        hideAll();
        // This relies on layoutViews having run earlier. Otherwise mMessageInfo is still null when
        // it is passed to the base holder.
        super.layoutViews(mMessageInfo, mPosition);
        if (view != null) {
            // Existing frame children are hidden, not removed, so the inserted view is the only
            // visible content.
            for (int i = 0; i < msgContentFrame.getChildCount(); i++) {
                msgContentFrame.getChildAt(i).setVisibility(View.GONE);
            }
            msgContentFrame.removeView(view);
            msgContentFrame.addView(view);
        }
    }


    /**
     * Fetches the message history for one transfer session, caches it under the session id in the
     * current ChatInfo and fills this holder's trail rows. Failures are ignored, so the trail
     * keeps whatever it showed before.
     */
    private void getTransfeMsgrLog(final String sessionId, final String name){
        IMTransferMsgListRequest request = new IMTransferMsgListRequest();
        // Request type 2 is sent together with the session id. The server response decides the
        // message list.
        request.setFromType(2);
        request.setSessionId(sessionId);
        Tina.build().call(request).callBack(new TinaSingleCallBack<IMTransferMsgListResponse>() {
            @Override
            public void onSuccess(IMTransferMsgListResponse ret) {
                // A null response or null data leaves both the cache and the rows unchanged.
                if(ret != null && ret.getData() != null){
                    List<TransferMsg> transferMsgs = ret.getData();
                    ChatInfo chatInfo = C2CChatManagerKit.getInstance().getCurrentChatInfo();
                    // Caching by session id lets later binds that find this session in the
                    // transfer positions render the trail without another request.
                    chatInfo.getTransferMsg().put(sessionId, transferMsgs);

                    msgLastName.setText(name+"的咨询轨迹");
                    msgLast[0].setVisibility(View.GONE);
                    msgLast[1].setVisibility(View.GONE);
                    msgLast[2].setVisibility(View.GONE);
                    // Same three-row preview rule as the cached path: at most the first three
                    // messages, with unused rows hidden.
                    for(int i=0; i<Math.min(transferMsgs.size(),3);i++){
                        TransferMsg tm = transferMsgs.get(i);
                        msgLast[i].setText(tm.getFromNickName()+"："+tm.getContent());
                        msgLast[i].setVisibility(View.VISIBLE);
                    }

                    msgLayoutLast.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle params = new Bundle();
                            params.putString("sessionId", sessionId);
                            ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "im_history", params);
                        }
                    });
                }
            }

            // Failure is swallowed, and no retry is made from here.
            @Override
            public void onFail(TinaException exp) {

            }
        }).request();
    }

    /**
     * Loads a drawable and sizes its bounds from dp to pixels, for example before it is used in a
     * compound drawable or an image span. With 16×16 dp at density 2, the bounds become 0, 0, 32,
     * 32.
     */
    public static Drawable getFixWidthHeightDrawble(Context context, int drawbleId, int width, int height){
        Drawable drawable = context.getResources().getDrawable(drawbleId);
        // Bounds start at the origin, so the drawable is drawn from its top-left corner at the
        // converted pixel size.
        drawable.setBounds( 0, 0, QMUIDisplayHelper.dp2px(context, width), QMUIDisplayHelper.dp2px(context, height));
        return drawable;
    }
}
