/*
 * Binds layout_user_evaluate_tips, whose whole tree is a single TextView. No child lookup takes
 * place. getRoot and tabTipsView return the same view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutUserEvaluateTipsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabTipsView;

  private LayoutUserEvaluateTipsBinding(@NonNull TextView rootView,
      @NonNull TextView tabTipsView) {
    this.rootView = rootView;
    this.tabTipsView = tabTipsView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserEvaluateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserEvaluateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_user_evaluate_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserEvaluateTipsBinding bind(@NonNull View rootView) {
    // No lookup is made here, so this explicit check stops a null root before the cast and names
    // it in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tips view. The cast throws ClassCastException if the layout root is not a
    // TextView.
    TextView tabTipsView = (TextView) rootView;

    return new LayoutUserEvaluateTipsBinding((TextView) rootView, tabTipsView);
  }
}
