/*
 * Binds the new_item_auth_tag layout: a QMUI round linear layout root with two text views,
 * tv_lable_content and tv_lable_word. inflate builds the layout and bind looks the two up in that
 * order, storing them in final fields or throwing a NullPointerException that names the first one
 * missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class NewItemAuthTagBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvLableContent;

  @NonNull
  public final TextView tvLableWord;

  private NewItemAuthTagBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvLableContent, @NonNull TextView tvLableWord) {
    this.rootView = rootView;
    this.tvLableContent = tvLableContent;
    this.tvLableWord = tvLableWord;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    // The root is returned as its QMUI type, so callers get it without casting.
    return rootView;
  }

  @NonNull
  public static NewItemAuthTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemAuthTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs parent non-null.
    View root = inflater.inflate(R.layout.new_item_auth_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemAuthTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With tv_lable_content present and tv_lable_word absent, id ends at tv_lable_word, the name
    // put in the message.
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

      // A root that is not a QMUIRoundLinearLayout throws ClassCastException here.
      return new NewItemAuthTagBinding((QMUIRoundLinearLayout) rootView, tvLableContent,
          tvLableWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
