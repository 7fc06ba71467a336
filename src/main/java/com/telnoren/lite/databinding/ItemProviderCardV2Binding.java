/*
 * Binds the item_provider_card_v2 layout to typed view references. inflate loads the layout under
 * an optional parent and passes its root to bind, which finds each required child by id beneath
 * that root and hands them all to the private constructor. The ids come from com.telnoren.lite.R,
 * com.telnoren.parttime.R and io.dcloud.base.R, and each must resolve to a view in the same
 * inflated tree. bind either returns an instance with every field filled, or throws naming the
 * first id it failed to find, so callers never receive a half-built binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.QflTagLayout;

public final class ItemProviderCardV2Binding implements ViewBinding {
  /**
   * Top view of the inflated layout. getRoot returns it, and bind searches beneath it for every
   * child, so it must be the RelativeLayout that item_provider_card_v2 inflates to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and stays final. bind throws before
   * construction when any lookup returns null, so none of these holds null in an existing
   * instance.
   */
  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final RelativeLayout layoutPj;

  @NonNull
  public final View lineEvalSpace;

  @NonNull
  public final View lineSpaceContact;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llEvalContainer;

  @NonNull
  public final LinearLayout llGzContainer;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final QMUIRoundButton llOfficeShopLevel;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llServiceExampleContainer;

  @NonNull
  public final QflTagLayout qflTag;

  @NonNull
  public final QMUIRoundLinearLayout qrbOnline;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final QMUIRoundButton rbContact;

  @NonNull
  public final RelativeLayout rlContainerHeader;

  @NonNull
  public final QMUIRoundLinearLayout rootLay;

  @NonNull
  public final QMUIFloatLayout skillTag;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEval;

  @NonNull
  public final TextView tvGzCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhTitle;

  @NonNull
  public final TextView tvPj;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSdr;

  /**
   * Private, so bind is the only way to build an instance. It only copies references and does no
   * checking of its own.
   */
  private ItemProviderCardV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBone,
      @NonNull ImageView ivChat, @NonNull RelativeLayout layoutPj, @NonNull View lineEvalSpace,
      @NonNull View lineSpaceContact, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llEvalContainer, @NonNull LinearLayout llGzContainer,
      @NonNull LinearLayout llName, @NonNull QMUIRoundButton llOfficeShopLevel,
      @NonNull LinearLayout llPriceContainer, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llServiceExampleContainer, @NonNull QflTagLayout qflTag,
      @NonNull QMUIRoundLinearLayout qrbOnline, @NonNull QMUIRadiusImageView2 qrivAvatar,
      @NonNull QMUIRoundButton rbContact, @NonNull RelativeLayout rlContainerHeader,
      @NonNull QMUIRoundLinearLayout rootLay, @NonNull QMUIFloatLayout skillTag,
      @NonNull TextView tvAd, @NonNull TextView tvEnd, @NonNull TextView tvEval,
      @NonNull TextView tvGzCount, @NonNull TextView tvName, @NonNull TextView tvPhTitle,
      @NonNull TextView tvPj, @NonNull TextView tvPrice, @NonNull TextView tvSdr) {
    this.rootView = rootView;
    this.ivBone = ivBone;
    this.ivChat = ivChat;
    this.layoutPj = layoutPj;
    this.lineEvalSpace = lineEvalSpace;
    this.lineSpaceContact = lineSpaceContact;
    this.llContact = llContact;
    this.llEvalContainer = llEvalContainer;
    this.llGzContainer = llGzContainer;
    this.llName = llName;
    this.llOfficeShopLevel = llOfficeShopLevel;
    this.llPriceContainer = llPriceContainer;
    this.llScore = llScore;
    this.llServiceExampleContainer = llServiceExampleContainer;
    this.qflTag = qflTag;
    this.qrbOnline = qrbOnline;
    this.qrivAvatar = qrivAvatar;
    this.rbContact = rbContact;
    this.rlContainerHeader = rlContainerHeader;
    this.rootLay = rootLay;
    this.skillTag = skillTag;
    this.tvAd = tvAd;
    this.tvEnd = tvEnd;
    this.tvEval = tvEval;
    this.tvGzCount = tvGzCount;
    this.tvName = tvName;
    this.tvPhTitle = tvPhTitle;
    this.tvPj = tvPj;
    this.tvPrice = tvPrice;
    this.tvSdr = tvSdr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root reference itself, the view that every field was looked up under.
    return rootView;
  }

  @NonNull
  public static ItemProviderCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes from the XML are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams that fit parent
    // without adding the view. Attaching is left to the next step, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_provider_card_v2, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderCardV2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the code after the block uses it to build its message.
    int id;
    // Lookups run in the order written, and the first null result breaks out of the labeled block,
    // skipping the remaining lookups and the constructor. Example: if iv_bone is found but iv_chat
    // is not, id still equals R.id.iv_chat at the break, and the exception names iv_chat.
    missingId: {
      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R rather than com.telnoren.lite.R. The lookup only works if
      // that integer matches the id in the inflated layout.
      id = com.telnoren.parttime.R.id.layout_pj;
      RelativeLayout layoutPj = rootView.findViewById(id);
      if (layoutPj == null) {
        break missingId;
      }

      id = R.id.line_eval_space;
      View lineEvalSpace = rootView.findViewById(id);
      if (lineEvalSpace == null) {
        break missingId;
      }

      id = R.id.line_space_contact;
      View lineSpaceContact = rootView.findViewById(id);
      if (lineSpaceContact == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_eval_container;
      LinearLayout llEvalContainer = rootView.findViewById(id);
      if (llEvalContainer == null) {
        break missingId;
      }

      id = R.id.ll_gz_container;
      LinearLayout llGzContainer = rootView.findViewById(id);
      if (llGzContainer == null) {
        break missingId;
      }

      // Another id from com.telnoren.parttime.R. qfl_tag, qrb_online, qriv_avatar, root_lay,
      // tv_end, tv_eval, tv_gz_count, tv_pj and tv_price below are read from the same class.
      id = com.telnoren.parttime.R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the declared type, so the view with this id must
      // be a QMUIRoundButton even though the field name begins with ll. A view of another class
      // throws ClassCastException.
      id = R.id.llOfficeShopLevel;
      QMUIRoundButton llOfficeShopLevel = rootView.findViewById(id);
      if (llOfficeShopLevel == null) {
        break missingId;
      }

      id = R.id.ll_price_container;
      LinearLayout llPriceContainer = rootView.findViewById(id);
      if (llPriceContainer == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_service_example_container;
      LinearLayout llServiceExampleContainer = rootView.findViewById(id);
      if (llServiceExampleContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qfl_tag;
      QflTagLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_online;
      QMUIRoundLinearLayout qrbOnline = rootView.findViewById(id);
      if (qrbOnline == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qriv_avatar;
      QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(id);
      if (qrivAvatar == null) {
        break missingId;
      }

      id = R.id.rb_contact;
      QMUIRoundButton rbContact = rootView.findViewById(id);
      if (rbContact == null) {
        break missingId;
      }

      id = R.id.rl_container_header;
      RelativeLayout rlContainerHeader = rootView.findViewById(id);
      if (rlContainerHeader == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.root_lay;
      QMUIRoundLinearLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.skill_tag;
      QMUIFloatLayout skillTag = rootView.findViewById(id);
      if (skillTag == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_eval;
      TextView tvEval = rootView.findViewById(id);
      if (tvEval == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_gz_count;
      TextView tvGzCount = rootView.findViewById(id);
      if (tvGzCount == null) {
        break missingId;
      }

      // tv_name is read from io.dcloud.base.R, a third R class. That integer must equal the id of
      // a TextView in this layout.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ph_title;
      TextView tvPhTitle = rootView.findViewById(id);
      if (tvPhTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_pj;
      TextView tvPj = rootView.findViewById(id);
      if (tvPj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sdr;
      TextView tvSdr = rootView.findViewById(id);
      if (tvSdr == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so calling bind on a view of any other type
      // throws ClassCastException even when every lookup succeeded.
      return new ItemProviderCardV2Binding((RelativeLayout) rootView, ivBone, ivChat, layoutPj,
          lineEvalSpace, lineSpaceContact, llContact, llEvalContainer, llGzContainer, llName,
          llOfficeShopLevel, llPriceContainer, llScore, llServiceExampleContainer, qflTag,
          qrbOnline, qrivAvatar, rbContact, rlContainerHeader, rootLay, skillTag, tvAd, tvEnd,
          tvEval, tvGzCount, tvName, tvPhTitle, tvPj, tvPrice, tvSdr);
    }
    // Reached only through a break. getResourceName turns the failing integer into its full
    // package:type/entry name for the message, and it throws Resources.NotFoundException itself if
    // the integer is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException instead of a null return, so callers of bind
    // and inflate get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
