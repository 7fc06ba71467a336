/*
 * Binds the layout_quick_publish_view_v4 tree, whose root is a FrameLayout, to eight required
 * children: two TextViews, an ImageView, two LinearLayouts, a RecyclerView, an UpRollView and a
 * QMUIRoundButton. The inflate methods create the tree and optionally attach it to a parent, then
 * call bind. bind looks each child up by id in order and either returns a binding with all eight
 * fields set or throws, naming the first id it could not resolve. Callers can therefore use every
 * field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.UpRollView;

/**
 * A view binding for the layout
 * {@code layout_quick_publish_view_v4}.
 * <p>Instances of this class should be obtained through {@link
 * #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)},
 * as opposed to constructed directly.</p>
 */
public final class LayoutQuickPublishViewV4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as a TextView, so only the TextView API is exposed for the view under the et_text id
   * from com.taobao.weex.R.
   */
  @NonNull
  public final TextView etText;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llChoiceCategroyContainer;

  @NonNull
  public final LinearLayout mTabLayout;

  @NonNull
  public final RecyclerView rlvType;

  @NonNull
  public final UpRollView tradeUpRollView;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Declared as QMUIRoundButton, which requires the view under tv_publish to be that class or a
   * subclass.
   */
  @NonNull
  public final QMUIRoundButton tvPublish;

  private LayoutQuickPublishViewV4Binding(@NonNull FrameLayout rootView, @NonNull TextView etText,
      @NonNull ImageView ivClear, @NonNull LinearLayout llChoiceCategroyContainer,
      @NonNull LinearLayout mTabLayout, @NonNull RecyclerView rlvType,
      @NonNull UpRollView tradeUpRollView, @NonNull TextView tvMainTitle,
      @NonNull QMUIRoundButton tvPublish) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivClear = ivClear;
    this.llChoiceCategroyContainer = llChoiceCategroyContainer;
    this.mTabLayout = mTabLayout;
    this.rlvType = rlvType;
    this.tradeUpRollView = tradeUpRollView;
    this.tvMainTitle = tvMainTitle;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static LayoutQuickPublishViewV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickPublishViewV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here; a given parent only supplies layout parameters,
    // and attaching is done by the explicit addView.
    View root = inflater.inflate(R.layout.layout_quick_publish_view_v4, parent, false);
    // attachToParent true assumes parent is non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickPublishViewV4Binding bind(@NonNull View rootView) {
    // The id of each view is kept before its lookup so a missing one can be reported.
    int id;
    // A failed lookup breaks out with id still set to that child's id; the return inside the block
    // runs only after all eight succeed.
    missingId: {
      id = com.taobao.weex.R.id.et_text;
      // Because findViewById is generic, a non-TextView found under et_text would fail with
      // ClassCastException; an EditText there still fits, since EditText extends TextView.
      TextView etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // The lookup order fixes which missing id is reported. For example, if
      // llChoiceCategroyContainer and tradeUpRollView are both absent, the exit happens here and
      // this id is named.
      id = com.telnoren.parttime.R.id.llChoiceCategroyContainer;
      LinearLayout llChoiceCategroyContainer = rootView.findViewById(id);
      if (llChoiceCategroyContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTabLayout;
      LinearLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvType;
      RecyclerView rlvType = rootView.findViewById(id);
      if (rlvType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tradeUpRollView;
      UpRollView tradeUpRollView = rootView.findViewById(id);
      if (tradeUpRollView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_mainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_publish;
      QMUIRoundButton tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; otherwise ClassCastException is
      // thrown here.
      return new LayoutQuickPublishViewV4Binding((FrameLayout) rootView, etText, ivClear,
          llChoiceCategroyContainer, mTabLayout, rlvType, tradeUpRollView, tvMainTitle, tvPublish);
    }
    // The resource name of the id from the failed lookup becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
