/*
 * Holds typed references to the views of the activity_public_demand_v7 layout, whose root is a
 * LinearLayout. The inflate methods expand that layout and hand its root to bind, which looks up
 * each of fourteen child views by id and passes them, with the root, to the private constructor.
 * bind is the only caller of that constructor, so every public field is set once and is non-null.
 * If any lookup fails, no binding is returned and a NullPointerException names the id that was not
 * found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.publish_demand.v3.view.DialogBigaoAgreementView;
import com.alvatia.publish_demand.v7.view.TextProgressBarView;

public final class ActivityPublicDemandV7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btSaveBottom;

  @NonNull
  public final LinearLayout llAgreementContainer;

  @NonNull
  public final LinearLayout llBodyContainer;

  @NonNull
  public final LinearLayout llProcessContainer;

  @NonNull
  public final CheckedTextView mAgreementCheckbox;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlChangeCategroy;

  @NonNull
  public final RelativeLayout rlSaveBottom;

  @NonNull
  public final TextProgressBarView textProgressBarView;

  /**
   * bind casts the view found under this id to DialogBigaoAgreementView, so the layout must place
   * that class or a subclass there, or the cast throws ClassCastException.
   */
  @NonNull
  public final DialogBigaoAgreementView tvAgreementContent;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvRemind;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so the
   * arguments are stored without further checks.
   */
  private ActivityPublicDemandV7Binding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btSaveBottom, @NonNull LinearLayout llAgreementContainer,
      @NonNull LinearLayout llBodyContainer, @NonNull LinearLayout llProcessContainer,
      @NonNull CheckedTextView mAgreementCheckbox, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlAgreement, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlChangeCategroy, @NonNull RelativeLayout rlSaveBottom,
      @NonNull TextProgressBarView textProgressBarView,
      @NonNull DialogBigaoAgreementView tvAgreementContent, @NonNull TextView tvAgreementTitle,
      @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.btSaveBottom = btSaveBottom;
    this.llAgreementContainer = llAgreementContainer;
    this.llBodyContainer = llBodyContainer;
    this.llProcessContainer = llProcessContainer;
    this.mAgreementCheckbox = mAgreementCheckbox;
    this.nestedScrollView = nestedScrollView;
    this.rlAgreement = rlAgreement;
    this.rlBack = rlBack;
    this.rlChangeCategroy = rlChangeCategroy;
    this.rlSaveBottom = rlSaveBottom;
    this.textProgressBarView = textProgressBarView;
    this.tvAgreementContent = tvAgreementContent;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicDemandV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicDemandV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies the root's layout
    // params while this method does the adding itself; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_public_demand_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root rather than parent keeps every lookup inside this layout's own
    // view tree.
    return bind(root);
  }

  @NonNull
  public static ActivityPublicDemandV7Binding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names the first view
    // that was not found.
    int id;
    // Every lookup breaks out of this labelled block on null, and the block ends in a return, so
    // reaching the code after it means some view was missing.
    missingId: {
      id = com.telnoren.parttime.R.id.btSaveBottom;
      QMUIRoundButton btSaveBottom = (QMUIRoundButton) rootView.findViewById(id);
      if (btSaveBottom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llAgreementContainer;
      LinearLayout llAgreementContainer = (LinearLayout) rootView.findViewById(id);
      if (llAgreementContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llBodyContainer;
      LinearLayout llBodyContainer = (LinearLayout) rootView.findViewById(id);
      if (llBodyContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llProcessContainer;
      LinearLayout llProcessContainer = (LinearLayout) rootView.findViewById(id);
      if (llProcessContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAgreementCheckbox;
      CheckedTextView mAgreementCheckbox = (CheckedTextView) rootView.findViewById(id);
      if (mAgreementCheckbox == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlAgreement;
      RelativeLayout rlAgreement = (RelativeLayout) rootView.findViewById(id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlBack;
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlChangeCategroy;
      RelativeLayout rlChangeCategroy = (RelativeLayout) rootView.findViewById(id);
      if (rlChangeCategroy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlSaveBottom;
      RelativeLayout rlSaveBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlSaveBottom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.textProgressBarView;
      TextProgressBarView textProgressBarView = (TextProgressBarView) rootView.findViewById(id);
      if (textProgressBarView == null) {
        break missingId;
      }

      // This id comes from com.telnoren.lite.R, while the other lookups use com.telnoren.parttime.R.
      // Switching the class changes which id is searched for.
      id = R.id.tvAgreementContent;
      DialogBigaoAgreementView tvAgreementContent = (DialogBigaoAgreementView) rootView.findViewById(id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvAgreementTitle;
      TextView tvAgreementTitle = (TextView) rootView.findViewById(id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvRemind;
      TextView tvRemind = (TextView) rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the cast of rootView to LinearLayout is the last check and
      // throws ClassCastException for any other root type.
      return new ActivityPublicDemandV7Binding((LinearLayout) rootView, btSaveBottom,
          llAgreementContainer, llBodyContainer, llProcessContainer, mAgreementCheckbox,
          nestedScrollView, rlAgreement, rlBack, rlChangeCategroy, rlSaveBottom,
          textProgressBarView, tvAgreementContent, tvAgreementTitle, tvRemind);
    }
    // For example, if only rlBack is absent, the first seven lookups pass, the eighth breaks with
    // id holding rlBack's id, and getResourceName gives a full name ending in id/rlBack.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
