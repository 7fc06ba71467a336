/*
 * Binds the dialog_guide_entershop layout, whose only required child is a TextView looked up by
 * id. The inflate overloads build the view tree and pass it to bind, which returns the wrapper or
 * throws if the child is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogGuideEntershopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEnterShop;

  private DialogGuideEntershopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEnterShop) {
    this.rootView = rootView;
    this.tvEnterShop = tvEnterShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideEntershopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideEntershopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here; attaching happens on the next lines,
    // and a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_guide_entershop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideEntershopBinding bind(@NonNull View rootView) {
    // With a single lookup there is no id variable to track, so the same constant is repeated when
    // building the error message.
    TextView tvEnterShop = rootView.findViewById(com.telnoren.parttime.R.id.tv_enter_shop);
    if (tvEnterShop == null) {
      String missingId =
          rootView.getResources().getResourceName(com.telnoren.parttime.R.id.tv_enter_shop);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogGuideEntershopBinding((LinearLayout) rootView, tvEnterShop);
  }
}
