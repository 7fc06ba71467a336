/*
 * Binds the layout_publish_view tree, whose root is a LinearLayout, to seven required children
 * held in public final fields: an EditText, an ImageView, a LinearLayout, an UpRollView, a
 * RecyclerView and two TextViews. The inflate methods create the tree and may add it to a parent,
 * then call bind. bind finds each child by id in a fixed order and either returns a binding with
 * every field set or throws, naming the first missing id. A binding is therefore never built with
 * a null child.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.UpRollView;

/**
 * A view binding for the layout
 * {@code layout_publish_view}.
 * <p>Instances of this class should be obtained through {@link
 * #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)},
 * as opposed to constructed directly.</p>
 */
public final class LayoutPublishViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the et_text id taken from com.taobao.weex.R; the other children use ids from
   * com.telnoren.parttime.R.
   */
  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout mTabLayout;

  @NonNull
  public final UpRollView qucikLabelRollView;

  @NonNull
  public final RecyclerView rlvType;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvPublish;

  private LayoutPublishViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull ImageView ivClear, @NonNull LinearLayout mTabLayout,
      @NonNull UpRollView qucikLabelRollView, @NonNull RecyclerView rlvType,
      @NonNull TextView tvMainTitle, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivClear = ivClear;
    this.mTabLayout = mTabLayout;
    this.qucikLabelRollView = qucikLabelRollView;
    this.rlvType = rlvType;
    this.tvMainTitle = tvMainTitle;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutPublishViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes layout parameters; the addView
    // below is what actually attaches the root.
    View root = inflater.inflate(R.layout.layout_publish_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishViewBinding bind(@NonNull View rootView) {
    // The id of each view is kept before its lookup so a missing one can be reported.
    int id;
    // Every lookup that returns null breaks out of this block, leaving id set to that view's id
    // for the error message after it.
    missingId: {
      // The order of lookups decides which id is reported when several are missing. For example,
      // with both iv_clear and tv_publish absent, the break happens at iv_clear, and that name is
      // reported.
      id = com.taobao.weex.R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTabLayout;
      LinearLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qucikLabelRollView;
      // Each typed local relies on findViewById's generic return. A view with this id but of
      // another class fails here with ClassCastException rather than reaching the null check.
      UpRollView qucikLabelRollView = rootView.findViewById(id);
      if (qucikLabelRollView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvType;
      RecyclerView rlvType = rootView.findViewById(id);
      if (rlvType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_mainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new LayoutPublishViewBinding((LinearLayout) rootView, etText, ivClear, mTabLayout,
          qucikLabelRollView, rlvType, tvMainTitle, tvPublish);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name for
    // the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
