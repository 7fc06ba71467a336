/*
 * Binds the secure_item_auth_tag_new layout, whose root is a QMUI round RelativeLayout holding two
 * TextViews. inflate builds the view tree and hands the root to bind. bind resolves
 * tv_lable_content and then tv_lable_word from this module's R, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class SecureItemAuthTagNewBinding implements ViewBinding {
  /**
   * Typed as QMUIRoundRelativeLayout because bind casts the root to that class, so a plain
   * RelativeLayout root fails with ClassCastException.
   */
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final TextView tvLableContent;

  @NonNull
  public final TextView tvLableWord;

  /**
   * Only bind calls this, after both TextViews were found.
   */
  private SecureItemAuthTagNewBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull TextView tvLableContent, @NonNull TextView tvLableWord) {
    this.rootView = rootView;
    this.tvLableContent = tvLableContent;
    this.tvLableWord = tvLableWord;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecureItemAuthTagNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout_ attributes are not applied until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecureItemAuthTagNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand keeps root as the layout's own view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.secure_item_auth_tag_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecureItemAuthTagNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // If tv_lable_content is missing, the break skips the second lookup and id keeps that first
    // id.
    missingId: {
      id = R.id.tv_lable_content;
      TextView tvLableContent = rootView.findViewById(R.id.tv_lable_content);
      if (tvLableContent == null) {
        break missingId;
      }

      id = R.id.tv_lable_word;
      TextView tvLableWord = rootView.findViewById(R.id.tv_lable_word);
      if (tvLableWord == null) {
        break missingId;
      }

      // Reached only with both views present; the cast requires the QMUI round layout as the root.
      return new SecureItemAuthTagNewBinding((QMUIRoundRelativeLayout) rootView, tvLableContent,
          tvLableWord);
    }
    // getResourceName turns the failed id into package:type/name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
