/*
 * Gives typed access to the views of the layout_index_community layout. Either inflate overload
 * builds the tree and returns bind on its root. bind looks up each required child, stops at the
 * first one that is missing, and otherwise fills the final fields in one constructor call. The
 * root LinearLayout is held both as rootView, which getRoot returns, and as rootLay.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutIndexCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCommItem;

  @NonNull
  public final RelativeLayout layoutCommTitle;

  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final TextView tvCommIntro;

  @NonNull
  public final TextView tvCommTitle;

  private LayoutIndexCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCommItem, @NonNull RelativeLayout layoutCommTitle,
      @NonNull LinearLayout rootLay, @NonNull TextView tvCommIntro, @NonNull TextView tvCommTitle) {
    this.rootView = rootView;
    this.layoutCommItem = layoutCommItem;
    this.layoutCommTitle = layoutCommTitle;
    this.rootLay = rootLay;
    this.tvCommIntro = tvCommIntro;
    this.tvCommTitle = tvCommTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params, while the add stays in this method. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_index_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_comm_item;
      LinearLayout layoutCommItem = rootView.findViewById(id);
      if (layoutCommItem == null) {
        break missingId;
      }

      id = R.id.layout_comm_title;
      RelativeLayout layoutCommTitle = rootView.findViewById(id);
      if (layoutCommTitle == null) {
        break missingId;
      }

      // rootLay is the root itself, so it needs no lookup and cannot be reported missing. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLay = (LinearLayout) rootView;

      id = R.id.tv_comm_intro;
      TextView tvCommIntro = rootView.findViewById(id);
      if (tvCommIntro == null) {
        break missingId;
      }

      id = R.id.tv_comm_title;
      TextView tvCommTitle = rootView.findViewById(id);
      if (tvCommTitle == null) {
        break missingId;
      }

      return new LayoutIndexCommunityBinding((LinearLayout) rootView, layoutCommItem,
          layoutCommTitle, rootLay, tvCommIntro, tvCommTitle);
    }
    // This line is reached only by a break, and id then holds the last id tried. For example, if
    // tv_comm_intro is absent, the message names tv_comm_intro because the two earlier ids were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
