/*
 * Binds the views of the activity_chat layout to typed final fields, so callers reach each child
 * view without repeated lookups. Callers either call inflate, which inflates the layout and hands
 * its root to bind, or call bind directly on a view they have already inflated. bind looks up the
 * 38 child views in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. Only when every lookup succeeds does it cast the root
 * to LinearLayout and call the private constructor, and the resulting binding holds no state
 * beyond these final references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.telnoren.finance.wallet.activity.widget.CircleImageView;
import com.telnoren.lite.R;

// View binding for activity_chat.xml.
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, only cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and assigned once in the constructor from a lookup that bind
   * has already checked against null, so readers never need their own null check.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final QMUIRoundButton btnFillInRemark;

  @NonNull
  public final QMUIRoundButton btnFillInRemarkSvr;

  @NonNull
  public final QMUIRoundButton btnFocus;

  /**
   * findViewById returns a generic type that is cast at the assignment in bind, so a view with
   * this id but of another class fails there with a ClassCastException rather than here.
   */
  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final ImageView ivCloseFocus;

  @NonNull
  public final ImageView ivDeleteRemark;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivResumeChat;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout layoutKefu;

  @NonNull
  public final FlexboxLayout layoutPush;

  @NonNull
  public final LinearLayout layoutRecommend;

  /**
   * Held as a plain View, so any View subclass carrying this id satisfies the lookup without a
   * type cast failing.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final QMUIRoundLinearLayout llResumeChat;

  @NonNull
  public final LinearLayout llTitleinfo;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvMoreIcon;

  @NonNull
  public final LinearLayout mMoreLayout;

  @NonNull
  public final LinearLayout mRiskTipLayout;

  @NonNull
  public final TextView mTvDetail;

  @NonNull
  public final TextView mTvMoreText;

  @NonNull
  public final TextView mTvRiskTip;

  @NonNull
  public final CheckBox otherReason;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContentRemark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final QMUIRoundButton tvRecommend;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final CircleImageView userImage;

  /**
   * Private so that instances come only from bind, after all 38 lookups returned non-null; the
   * argument order here must stay in step with the call at the end of bind, since several
   * parameters share a type and a swap would still compile.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull QMUIRoundButton btnFillInRemark, @NonNull QMUIRoundButton btnFillInRemarkSvr,
      @NonNull QMUIRoundButton btnFocus, @NonNull ChatLayout chatLayout,
      @NonNull ImageView ivCloseFocus, @NonNull ImageView ivDeleteRemark,
      @NonNull ImageView ivKefu, @NonNull ImageView ivMore, @NonNull ImageView ivResumeChat,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSetting, @NonNull ImageView ivTransfer,
      @NonNull ImageView ivWechat, @NonNull LinearLayout layoutKefu,
      @NonNull FlexboxLayout layoutPush, @NonNull LinearLayout layoutRecommend,
      @NonNull View line1, @NonNull LinearLayout llFocus, @NonNull LinearLayout llRemark,
      @NonNull QMUIRoundLinearLayout llResumeChat, @NonNull LinearLayout llTitleinfo,
      @NonNull LinearLayout llWechat, @NonNull ImageView mIvClose, @NonNull ImageView mIvMoreIcon,
      @NonNull LinearLayout mMoreLayout, @NonNull LinearLayout mRiskTipLayout,
      @NonNull TextView mTvDetail, @NonNull TextView mTvMoreText, @NonNull TextView mTvRiskTip,
      @NonNull CheckBox otherReason, @NonNull TextView tvCompanyName,
      @NonNull TextView tvContentRemark, @NonNull TextView tvName,
      @NonNull QMUIRoundButton tvRecommend, @NonNull TextView tvResume, @NonNull TextView tvWechat,
      @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.back = back;
    this.btnFillInRemark = btnFillInRemark;
    this.btnFillInRemarkSvr = btnFillInRemarkSvr;
    this.btnFocus = btnFocus;
    this.chatLayout = chatLayout;
    this.ivCloseFocus = ivCloseFocus;
    this.ivDeleteRemark = ivDeleteRemark;
    this.ivKefu = ivKefu;
    this.ivMore = ivMore;
    this.ivResumeChat = ivResumeChat;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.ivTransfer = ivTransfer;
    this.ivWechat = ivWechat;
    this.layoutKefu = layoutKefu;
    this.layoutPush = layoutPush;
    this.layoutRecommend = layoutRecommend;
    this.line1 = line1;
    this.llFocus = llFocus;
    this.llRemark = llRemark;
    this.llResumeChat = llResumeChat;
    this.llTitleinfo = llTitleinfo;
    this.llWechat = llWechat;
    this.mIvClose = mIvClose;
    this.mIvMoreIcon = mIvMoreIcon;
    this.mMoreLayout = mMoreLayout;
    this.mRiskTipLayout = mRiskTipLayout;
    this.mTvDetail = mTvDetail;
    this.mTvMoreText = mTvMoreText;
    this.mTvRiskTip = mTvRiskTip;
    this.otherReason = otherReason;
    this.tvCompanyName = tvCompanyName;
    this.tvContentRemark = tvContentRemark;
    this.tvName = tvName;
    this.tvRecommend = tvRecommend;
    this.tvResume = tvResume;
    this.tvWechat = tvWechat;
    this.userImage = userImage;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params for, so the layout_
   * attributes on the XML root are not applied; the returned root is detached and must be attached
   * by the caller.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: with true, LayoutInflater returns the parent
    // instead of the new root, and bind would then search and cast the parent. The parent is still
    // passed so the root gets layout params generated for that parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException from
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a required child is missing the exception is
    // thrown while the inflated view stays added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all 38 ids; it either returns a fully populated
   * binding or throws, never a partly bound one.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // A break out of this labeled block skips the return at its end and jumps to the error path
    // below, so the code after the block runs only when a lookup came back null.
    missingId: {
      // Ids come from several generated R classes; findViewById compares only the integer value,
      // so each constant matters only as the number searched for in this view tree.
      id = com.taobao.weex.R.id.back;
      ImageView back = rootView.findViewById(com.taobao.weex.R.id.back);
      if (back == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.btn_fill_in_remark;
      QMUIRoundButton btnFillInRemark = rootView.findViewById(com.telnoren.parttime.R.id.btn_fill_in_remark);
      if (btnFillInRemark == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.btn_fill_in_remark_svr;
      QMUIRoundButton btnFillInRemarkSvr = rootView.findViewById(com.telnoren.parttime.R.id.btn_fill_in_remark_svr);
      if (btnFillInRemarkSvr == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.btn_focus;
      QMUIRoundButton btnFocus = rootView.findViewById(com.telnoren.parttime.R.id.btn_focus);
      if (btnFocus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.chat_layout;
      ChatLayout chatLayout = rootView.findViewById(com.telnoren.parttime.R.id.chat_layout);
      if (chatLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_close_focus;
      ImageView ivCloseFocus = rootView.findViewById(com.telnoren.parttime.R.id.iv_close_focus);
      if (ivCloseFocus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_delete_remark;
      ImageView ivDeleteRemark = rootView.findViewById(com.telnoren.parttime.R.id.iv_delete_remark);
      if (ivDeleteRemark == null) {
        break missingId;
      }

      // Lookups run one at a time in declaration order, so the reported id is the first missing
      // one in this order, even if later views are also absent.
      id = R.id.iv_kefu;
      ImageView ivKefu = rootView.findViewById(R.id.iv_kefu);
      if (ivKefu == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(com.telnoren.parttime.R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_resume_chat;
      ImageView ivResumeChat = rootView.findViewById(R.id.iv_resume_chat);
      if (ivResumeChat == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(com.telnoren.parttime.R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = rootView.findViewById(R.id.iv_transfer);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(R.id.iv_wechat);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.layout_kefu;
      LinearLayout layoutKefu = rootView.findViewById(R.id.layout_kefu);
      if (layoutKefu == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_push;
      FlexboxLayout layoutPush = rootView.findViewById(com.telnoren.parttime.R.id.layout_push);
      if (layoutPush == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_recommend;
      LinearLayout layoutRecommend = rootView.findViewById(com.telnoren.parttime.R.id.layout_recommend);
      if (layoutRecommend == null) {
        break missingId;
      }

      // Unlike the typed lookups, this one cannot fail on type, only on absence.
      id = R.id.line1;
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_focus;
      LinearLayout llFocus = rootView.findViewById(com.telnoren.parttime.R.id.ll_focus);
      if (llFocus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_remark;
      LinearLayout llRemark = rootView.findViewById(com.telnoren.parttime.R.id.ll_remark);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_resume_chat;
      QMUIRoundLinearLayout llResumeChat = rootView.findViewById(R.id.ll_resume_chat);
      if (llResumeChat == null) {
        break missingId;
      }

      id = R.id.ll_titleinfo;
      LinearLayout llTitleinfo = rootView.findViewById(R.id.ll_titleinfo);
      if (llTitleinfo == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(R.id.ll_wechat);
      if (llWechat == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(com.telnoren.parttime.R.id.mIvClose);
      if (mIvClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvMoreIcon;
      ImageView mIvMoreIcon = rootView.findViewById(com.telnoren.parttime.R.id.mIvMoreIcon);
      if (mIvMoreIcon == null) {
        break missingId;
      }

      id = R.id.mMoreLayout;
      LinearLayout mMoreLayout = rootView.findViewById(R.id.mMoreLayout);
      if (mMoreLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mRiskTipLayout;
      LinearLayout mRiskTipLayout = rootView.findViewById(com.telnoren.parttime.R.id.mRiskTipLayout);
      if (mRiskTipLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvDetail;
      TextView mTvDetail = rootView.findViewById(com.telnoren.parttime.R.id.mTvDetail);
      if (mTvDetail == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvMoreText;
      TextView mTvMoreText = rootView.findViewById(com.telnoren.parttime.R.id.mTvMoreText);
      if (mTvMoreText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvRiskTip;
      TextView mTvRiskTip = rootView.findViewById(com.telnoren.parttime.R.id.mTvRiskTip);
      if (mTvRiskTip == null) {
        break missingId;
      }

      id = R.id.other_reason;
      CheckBox otherReason = rootView.findViewById(R.id.other_reason);
      if (otherReason == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(com.telnoren.parttime.R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content_remark;
      TextView tvContentRemark = rootView.findViewById(com.telnoren.parttime.R.id.tv_content_remark);
      if (tvContentRemark == null) {
        break missingId;
      }

      // The assigned id is written before the lookup, as in every step, so a null result here
      // reports this id and not the one before it.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_recommend;
      QMUIRoundButton tvRecommend = rootView.findViewById(com.telnoren.parttime.R.id.tv_recommend);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = rootView.findViewById(R.id.tv_resume);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(R.id.tv_wechat);
      if (tvWechat == null) {
        break missingId;
      }

      // Last required lookup; passing it means all 38 children were found.
      id = R.id.user_image;
      CircleImageView userImage = rootView.findViewById(R.id.user_image);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast to LinearLayout happens only after all lookups,
      // so a root of another type passes every id check and then throws ClassCastException here.
      return new ActivityChatBinding((LinearLayout) rootView, back, btnFillInRemark,
          btnFillInRemarkSvr, btnFocus, chatLayout, ivCloseFocus, ivDeleteRemark, ivKefu, ivMore,
          ivResumeChat, ivSearch, ivSetting, ivTransfer, ivWechat, layoutKefu, layoutPush,
          layoutRecommend, line1, llFocus, llRemark, llResumeChat, llTitleinfo, llWechat,
          mIvClose, mIvMoreIcon, mMoreLayout, mRiskTipLayout, mTvDetail, mTvMoreText, mTvRiskTip,
          otherReason, tvCompanyName, tvContentRemark, tvName, tvRecommend, tvResume, tvWechat,
          userImage);
    }
    // Example: if back and btnFillInRemark are found but btnFillInRemarkSvr is null, the break
    // leaves id holding the btn_fill_in_remark_svr value, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract on the return value and on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
