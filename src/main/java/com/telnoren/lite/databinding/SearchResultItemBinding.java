/*
 * Binds the search_result_item layout to an ImageView and a TextView. The inflate overloads build
 * the view tree and delegate to bind. bind checks iv_choice and then tv_content, throwing a
 * NullPointerException with the resource name of the first one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binding for search_result_item, whose root must be a RelativeLayout. iv_choice comes from this
 * module's R and tv_content from com.telnoren.parttime.R.
 */
public final class SearchResultItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the inflated root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Any ImageView subclass satisfies this field.
   */
  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final TextView tvContent;

  /**
   * Called only from bind, once both lookups returned views.
   */
  private SearchResultItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoice,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container-specific layout parameters are applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // If iv_choice is missing, the break skips the tv_content lookup and id names iv_choice in the
    // message.
    missingId: {
      id = R.id.iv_choice;
      ImageView ivChoice = rootView.findViewById(R.id.iv_choice);
      if (ivChoice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new SearchResultItemBinding((RelativeLayout) rootView, ivChoice, tvContent);
    }
    // Converts the failed id to its package:type/name form, for example one ending in
    // id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
