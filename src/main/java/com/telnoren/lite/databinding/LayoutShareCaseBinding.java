/*
 * Binds the 14 child views of the layout_share_case layout, whose root is a
 * QMUIRoundRelativeLayout. inflate creates the tree and delegates to bind, which resolves every
 * child by ID and only then builds the binding, so every public field is non-null. A failed lookup
 * throws NullPointerException naming the view, and a root of another type throws
 * ClassCastException instead of returning.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.NewFlowLayout;

/**
 * A view binding class for the layout resource layout_share_case.xml.
 */
public final class LayoutShareCaseBinding implements ViewBinding {
  /**
   * Root is a QMUIRoundRelativeLayout, not a plain ViewGroup; getRoot returns that type and bind
   * casts to it.
   */
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ScrollView caseScrollView;

  /**
   * NewFlowLayout comes from a separate widget library; the layout must use that exact class or a
   * subclass under this ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NewFlowLayout flCaseTag;

  @NonNull
  public final QMUIRadiusImageView ivCasePic;

  @NonNull
  public final ImageView ivCaseQr;

  @NonNull
  public final LinearLayout layoutCaseMain;

  @NonNull
  public final RelativeLayout layoutShopScore;

  @NonNull
  public final QMUIRadiusImageView qrivCaseFace;

  @NonNull
  public final TextView tvCaseAddress;

  /**
   * Held as QMUIRoundButton although named like a text view; if the layout puts a plain TextView
   * under this ID, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton tvCaseCaseNum;

  @NonNull
  public final TextView tvCaseComment;

  @NonNull
  public final TextView tvCaseName;

  @NonNull
  public final QMUIRoundButton tvCaseServiceNum;

  @NonNull
  public final TextView tvCaseShopName;

  @NonNull
  public final TextView tvCaseSkill;

  /**
   * Private, so only bind creates instances, and only after all 14 child lookups returned
   * non-null.
   */
  private LayoutShareCaseBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ScrollView caseScrollView, @NonNull NewFlowLayout flCaseTag,
      @NonNull QMUIRadiusImageView ivCasePic, @NonNull ImageView ivCaseQr,
      @NonNull LinearLayout layoutCaseMain, @NonNull RelativeLayout layoutShopScore,
      @NonNull QMUIRadiusImageView qrivCaseFace, @NonNull TextView tvCaseAddress,
      @NonNull QMUIRoundButton tvCaseCaseNum, @NonNull TextView tvCaseComment,
      @NonNull TextView tvCaseName, @NonNull QMUIRoundButton tvCaseServiceNum,
      @NonNull TextView tvCaseShopName, @NonNull TextView tvCaseSkill) {
    this.rootView = rootView;
    this.caseScrollView = caseScrollView;
    this.flCaseTag = flCaseTag;
    this.ivCasePic = ivCasePic;
    this.ivCaseQr = ivCaseQr;
    this.layoutCaseMain = layoutCaseMain;
    this.layoutShopScore = layoutShopScore;
    this.qrivCaseFace = qrivCaseFace;
    this.tvCaseAddress = tvCaseAddress;
    this.tvCaseCaseNum = tvCaseCaseNum;
    this.tvCaseComment = tvCaseComment;
    this.tvCaseName = tvCaseName;
    this.tvCaseServiceNum = tvCaseServiceNum;
    this.tvCaseShopName = tvCaseShopName;
    this.tvCaseSkill = tvCaseSkill;
  }

  /**
   * Returns the same root passed to bind, typed as QMUIRoundRelativeLayout so callers can use its
   * QMUI type without a cast.
   */
  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_case, parent, false);
    // attachToParent true requires a non-null parent; the root is added before bind runs, so a
    // later bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareCaseBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so that, after a break, the throw names the view that was not
    // found.
    int id;
    missingId: {
      // All IDs here except layoutShopScore are looked up in com.telnoren.parttime.R. layout_share_case
      // must define views with those IDs, or bind throws with the name of the first one missing.
      id = com.telnoren.parttime.R.id.caseScrollView;
      ScrollView caseScrollView = rootView.findViewById(id);
      if (caseScrollView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.flCaseTag;
      NewFlowLayout flCaseTag = rootView.findViewById(id);
      if (flCaseTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivCasePic;
      QMUIRadiusImageView ivCasePic = rootView.findViewById(id);
      if (ivCasePic == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivCaseQr;
      ImageView ivCaseQr = rootView.findViewById(id);
      if (ivCaseQr == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutCaseMain;
      LinearLayout layoutCaseMain = rootView.findViewById(id);
      if (layoutCaseMain == null) {
        break missingId;
      }

      // Resolved through this module's R, yet the view under this ID must still be a
      // RelativeLayout for the typed assignment to succeed.
      id = R.id.layoutShopScore;
      RelativeLayout layoutShopScore = rootView.findViewById(id);
      if (layoutShopScore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrivCaseFace;
      QMUIRadiusImageView qrivCaseFace = rootView.findViewById(id);
      if (qrivCaseFace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvCaseAddress;
      TextView tvCaseAddress = rootView.findViewById(id);
      if (tvCaseAddress == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvCaseCaseNum;
      QMUIRoundButton tvCaseCaseNum = rootView.findViewById(id);
      if (tvCaseCaseNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvCaseComment;
      TextView tvCaseComment = rootView.findViewById(id);
      if (tvCaseComment == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvCaseName;
      TextView tvCaseName = rootView.findViewById(id);
      if (tvCaseName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvCaseServiceNum;
      QMUIRoundButton tvCaseServiceNum = rootView.findViewById(id);
      if (tvCaseServiceNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvCaseShopName;
      TextView tvCaseShopName = rootView.findViewById(id);
      if (tvCaseShopName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvCaseSkill;
      TextView tvCaseSkill = rootView.findViewById(id);
      if (tvCaseSkill == null) {
        break missingId;
      }

      // Reached only if all 14 views were found; the cast then requires the layout root to be a
      // QMUIRoundRelativeLayout, otherwise ClassCastException.
      return new LayoutShareCaseBinding((QMUIRoundRelativeLayout) rootView, caseScrollView,
          flCaseTag, ivCasePic, ivCaseQr, layoutCaseMain, layoutShopScore, qrivCaseFace,
          tvCaseAddress, tvCaseCaseNum, tvCaseComment, tvCaseName, tvCaseServiceNum,
          tvCaseShopName, tvCaseSkill);
    }
    // Turns the last assigned id into its package:type/name form for the message; an ID these
    // Resources cannot resolve makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
