/*
 * Binds the item_person_card_tag3 layout, whose root is itself the QMUIRoundButton, so bind does
 * no id lookup and stores the same view as both rootView and btnTag.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

import java.util.Objects;

public final class ItemPersonCardTag3Binding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  @NonNull
  public final QMUIRoundButton btnTag;

  private ItemPersonCardTag3Binding(@NonNull QMUIRoundButton rootView,
      @NonNull QMUIRoundButton btnTag) {
    this.rootView = rootView;
    this.btnTag = btnTag;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonCardTag3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonCardTag3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the button layout params from that parent; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_person_card_tag3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonCardTag3Binding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException naming rootView; a non-null root of
    // another type fails at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    QMUIRoundButton btnTag = (QMUIRoundButton) rootView;

    return new ItemPersonCardTag3Binding((QMUIRoundButton) rootView, btnTag);
  }
}
