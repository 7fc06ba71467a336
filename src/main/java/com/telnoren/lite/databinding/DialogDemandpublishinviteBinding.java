/*
 * Gives typed access to a dialog layout whose root is a FrameLayout. It holds 35 children found by
 * id: eight QMUIRoundButtons, fifteen TextViews, five LinearLayouts, a ConstraintLayout, a Group,
 * two image views and three plain Views. It also holds flRoot, which is the root itself. Both
 * inflate overloads build the tree and pass its root to bind, and bind can also wrap a root
 * inflated elsewhere. bind checks each child in a fixed order and either returns a fully filled
 * binding or throws for the first missing id, so no field is null once an instance exists.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;

public final class DialogDemandpublishinviteBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as flRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Must be a descendant of the root: the root is a FrameLayout, so it cannot fill this
   * ConstraintLayout field.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Not looked up by id. bind assigns the root itself, so this field and getRoot() return the same
   * FrameLayout, and it can never be reported missing.
   */
  @NonNull
  public final FrameLayout flRoot;

  /**
   * A ConstraintLayout Group draws nothing of its own. Setting its visibility or elevation applies
   * to the views it references, so calls on it act on those views.
   */
  @NonNull
  public final Group groupInfo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CircleImageView ivLogo;

  /**
   * line, bottomLine and verLine are typed as plain View, so only View methods reach them without
   * a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llInnerStars;

  @NonNull
  public final LinearLayout llStars;

  @NonNull
  public final LinearLayout llTags;

  /**
   * Eight QMUIRoundButton fields follow, and their lookups in bind mix ids from
   * com.telnoren.parttime.R and com.telnoren.lite.R.
   */
  @NonNull
  public final QMUIRoundButton qrbGr;

  @NonNull
  public final QMUIRoundButton qrbQy;

  @NonNull
  public final QMUIRoundButton rbCertification;

  @NonNull
  public final QMUIRoundButton rbClose;

  @NonNull
  public final QMUIRoundButton rbContact;

  @NonNull
  public final QMUIRoundButton rbDeposit;

  @NonNull
  public final QMUIRoundButton rbInvite;

  @NonNull
  public final QMUIRoundButton rbNotInterest;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvEval;

  @NonNull
  public final TextView tvGzCount;

  @NonNull
  public final TextView tvGzTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTag;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvStar;

  /**
   * Its id comes from com.telnoren.base.R, not from the package most other TextViews here use.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verLine;

  /**
   * Takes the root and the 36 public fields in alphabetical order, which is the same order bind
   * passes them in. Many neighbours share a type (fifteen TextViews and eight buttons), so
   * swapping two still compiles and binds the wrong view. When adding a view, keep the parameter
   * list, the assignments and the call in bind in step.
   */
  private DialogDemandpublishinviteBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout clMain, @NonNull FrameLayout flRoot,
      @NonNull Group groupInfo, @NonNull ImageView ivIcon, @NonNull CircleImageView ivLogo,
      @NonNull View line, @NonNull LinearLayout llButton, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llInnerStars, @NonNull LinearLayout llStars,
      @NonNull LinearLayout llTags, @NonNull QMUIRoundButton qrbGr, @NonNull QMUIRoundButton qrbQy,
      @NonNull QMUIRoundButton rbCertification, @NonNull QMUIRoundButton rbClose,
      @NonNull QMUIRoundButton rbContact, @NonNull QMUIRoundButton rbDeposit,
      @NonNull QMUIRoundButton rbInvite, @NonNull QMUIRoundButton rbNotInterest,
      @NonNull TextView status, @NonNull TextView tvActive, @NonNull TextView tvAddress,
      @NonNull TextView tvCase, @NonNull TextView tvDialogTitle, @NonNull TextView tvEval,
      @NonNull TextView tvGzCount, @NonNull TextView tvGzTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvScore, @NonNull TextView tvScoreTag,
      @NonNull TextView tvSpecial, @NonNull TextView tvStar, @NonNull TextView tvTitle,
      @NonNull View verLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clMain = clMain;
    this.flRoot = flRoot;
    this.groupInfo = groupInfo;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.line = line;
    this.llButton = llButton;
    this.llEvaluate = llEvaluate;
    this.llInnerStars = llInnerStars;
    this.llStars = llStars;
    this.llTags = llTags;
    this.qrbGr = qrbGr;
    this.qrbQy = qrbQy;
    this.rbCertification = rbCertification;
    this.rbClose = rbClose;
    this.rbContact = rbContact;
    this.rbDeposit = rbDeposit;
    this.rbInvite = rbInvite;
    this.rbNotInterest = rbNotInterest;
    this.status = status;
    this.tvActive = tvActive;
    this.tvAddress = tvAddress;
    this.tvCase = tvCase;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEval = tvEval;
    this.tvGzCount = tvGzCount;
    this.tvGzTitle = tvGzTitle;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvScore = tvScore;
    this.tvScoreTag = tvScoreTag;
    this.tvSpecial = tvSpecial;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
    this.verLine = verLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDemandpublishinviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and its layout_ attributes unresolved, since there is no parent to
    // read them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDemandpublishinviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the FrameLayout root, not the parent, which bind
    // needs for its casts. Attaching follows by hand, and a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_demandpublishinvite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDemandpublishinviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id trails each lookup, so on a break it names the first missing child in this fixed order.
    // For example, if both ll_stars and tv_price are absent, the ll_stars check breaks first, the
    // message names ll_stars, and tv_price is never looked up.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      // Looked up before the root cast below, so a missing bottom_line or cl_main is reported even
      // when the root is the wrong type.
      id = R.id.cl_main;
      ConstraintLayout clMain = rootView.findViewById(R.id.cl_main);
      if (clMain == null) {
        break missingId;
      }

      // The root is cast here with no lookup, after two checks. If rootView is not a FrameLayout,
      // this throws ClassCastException rather than the missing-view NullPointerException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.group_info;
      Group groupInfo = rootView.findViewById(R.id.group_info);
      if (groupInfo == null) {
        break missingId;
      }

      // From here on most ids come from com.telnoren.parttime.R. findViewById compares integer
      // values only, so each constant must match the id the layout actually sets.
      id = com.telnoren.parttime.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(com.telnoren.parttime.R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_logo;
      // The result is assigned to a CircleImageView variable, so a view with this id of another
      // type throws ClassCastException at this line.
      CircleImageView ivLogo = rootView.findViewById(com.telnoren.parttime.R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      // line takes its id from com.telnoren.base.R, one of three packages whose ids this method
      // mixes.
      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(com.telnoren.base.R.id.line);
      if (line == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(com.telnoren.parttime.R.id.ll_button);
      if (llButton == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_evaluate;
      LinearLayout llEvaluate = rootView.findViewById(com.telnoren.parttime.R.id.ll_evaluate);
      if (llEvaluate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_inner_stars;
      LinearLayout llInnerStars = rootView.findViewById(com.telnoren.parttime.R.id.ll_inner_stars);
      if (llInnerStars == null) {
        break missingId;
      }

      // ll_stars and ll_tags switch back to com.telnoren.lite.R ids, while ll_inner_stars above
      // uses com.telnoren.parttime.R.
      id = R.id.ll_stars;
      LinearLayout llStars = rootView.findViewById(R.id.ll_stars);
      if (llStars == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(R.id.ll_tags);
      if (llTags == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_gr;
      QMUIRoundButton qrbGr = rootView.findViewById(com.telnoren.parttime.R.id.qrb_gr);
      if (qrbGr == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_qy;
      QMUIRoundButton qrbQy = rootView.findViewById(com.telnoren.parttime.R.id.qrb_qy);
      if (qrbQy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rb_certification;
      QMUIRoundButton rbCertification = rootView.findViewById(com.telnoren.parttime.R.id.rb_certification);
      if (rbCertification == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rb_close;
      QMUIRoundButton rbClose = rootView.findViewById(com.telnoren.parttime.R.id.rb_close);
      if (rbClose == null) {
        break missingId;
      }

      id = R.id.rb_contact;
      QMUIRoundButton rbContact = rootView.findViewById(R.id.rb_contact);
      if (rbContact == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rb_deposit;
      QMUIRoundButton rbDeposit = rootView.findViewById(com.telnoren.parttime.R.id.rb_deposit);
      if (rbDeposit == null) {
        break missingId;
      }

      id = R.id.rb_invite;
      QMUIRoundButton rbInvite = rootView.findViewById(R.id.rb_invite);
      if (rbInvite == null) {
        break missingId;
      }

      id = R.id.rb_notInterest;
      QMUIRoundButton rbNotInterest = rootView.findViewById(R.id.rb_notInterest);
      if (rbNotInterest == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.status;
      TextView status = rootView.findViewById(com.telnoren.parttime.R.id.status);
      if (status == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_active;
      TextView tvActive = rootView.findViewById(com.telnoren.parttime.R.id.tv_active);
      if (tvActive == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(com.telnoren.parttime.R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_case;
      TextView tvCase = rootView.findViewById(com.telnoren.parttime.R.id.tv_case);
      if (tvCase == null) {
        break missingId;
      }

      id = R.id.tv_dialogTitle;
      TextView tvDialogTitle = rootView.findViewById(R.id.tv_dialogTitle);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_eval;
      TextView tvEval = rootView.findViewById(com.telnoren.parttime.R.id.tv_eval);
      if (tvEval == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_gz_count;
      TextView tvGzCount = rootView.findViewById(com.telnoren.parttime.R.id.tv_gz_count);
      if (tvGzCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_gz_title;
      TextView tvGzTitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_gz_title);
      if (tvGzTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.telnoren.parttime.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_priceDesc;
      TextView tvPriceDesc = rootView.findViewById(com.telnoren.parttime.R.id.tv_priceDesc);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_score;
      TextView tvScore = rootView.findViewById(com.telnoren.parttime.R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_score_tag;
      TextView tvScoreTag = rootView.findViewById(com.telnoren.parttime.R.id.tv_score_tag);
      if (tvScoreTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_special;
      TextView tvSpecial = rootView.findViewById(com.telnoren.parttime.R.id.tv_special);
      if (tvSpecial == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_star;
      TextView tvStar = rootView.findViewById(com.telnoren.parttime.R.id.tv_star);
      if (tvStar == null) {
        break missingId;
      }

      // tvTitle and tvDialogTitle take ids from different packages. If both constants held the
      // same value, both fields would receive the same view.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ver_line;
      View verLine = rootView.findViewById(com.telnoren.parttime.R.id.ver_line);
      if (verLine == null) {
        break missingId;
      }

      // The root is cast again for rootView and passed a second time as flRoot, so both fields
      // hold one object.
      return new DialogDemandpublishinviteBinding((FrameLayout) rootView, bottomLine, clMain,
          flRoot, groupInfo, ivIcon, ivLogo, line, llButton, llEvaluate, llInnerStars, llStars,
          llTags, qrbGr, qrbQy, rbCertification, rbClose, rbContact, rbDeposit, rbInvite,
          rbNotInterest, status, tvActive, tvAddress, tvCase, tvDialogTitle, tvEval, tvGzCount,
          tvGzTitle, tvPrice, tvPriceDesc, tvScore, tvScoreTag, tvSpecial, tvStar, tvTitle, verLine);
    }
    // Reached only by a break. The id left in place becomes its full resource name; for example,
    // it names ll_stars in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
