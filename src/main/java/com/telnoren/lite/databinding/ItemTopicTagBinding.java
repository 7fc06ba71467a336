/*
 * Wraps the item_topic_tag layout, whose root is itself a QMUIRoundButton with no child views to
 * look up. The inflate overloads create that button and bind only checks for null and casts it, so
 * no id lookup takes place.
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

public final class ItemTopicTagBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  private ItemTopicTagBinding(@NonNull QMUIRoundButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no children to resolve, the whole binding rests on this one inflated root.
    View root = inflater.inflate(R.layout.item_topic_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTagBinding bind(@NonNull View rootView) {
    // bind checks for null explicitly, because no findViewById call follows that would otherwise
    // fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a QMUIRoundButton fails this cast with a ClassCastException.
    return new ItemTopicTagBinding((QMUIRoundButton) rootView);
  }
}
