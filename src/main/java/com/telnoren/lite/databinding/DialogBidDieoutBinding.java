/*
 * Binds the dialog_bid_dieout layout: a LinearLayout root with a RadioGroup, two RadioButtons and
 * one further required View. inflate produces the tree, and bind verifies the four children in
 * field order: the RadioGroup first, then each button, then temp. The holder only hands out
 * references; selection state stays in the views themselves, read through rb or the buttons.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogBidDieoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RadioGroup, so the layout element carrying R.id.rb must be a RadioGroup or a
   * subclass; otherwise the lookup throws ClassCastException.
   */
  @NonNull
  public final RadioGroup rb;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  /**
   * Typed as plain View. Unlike the other three, temp's id comes from com.telnoren.parttime.R.
   */
  @NonNull
  public final View temp;

  private DialogBidDieoutBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rb,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull View temp) {
    this.rootView = rootView;
    this.rb = rb;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBidDieoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBidDieoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bid_dieout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBidDieoutBinding bind(@NonNull View rootView) {
    // id: resource id of the first view that failed binding.
    int id;
    missingId: {
      id = R.id.rb;
      RadioGroup rb = rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      // Lookups go down the whole tree from the root, so rb_1 and rb_2 are found whether or not
      // they sit directly inside rb.
      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // All four checks have passed here; the cast also requires the root to be a LinearLayout.
      return new DialogBidDieoutBinding((LinearLayout) rootView, rb, rb1, rb2, temp);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
