/*
 * Inflates or wraps the activity_im_word_add layout and exposes an EditText, a QMUITopBar and a
 * TextView from it as typed final fields. Both inflate overloads end in bind, which finds et_word,
 * topbar and tv_length in that order and constructs the binding only once all three are non-null.
 * The first one missing is named in a NullPointerException.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityImWordAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWord;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvLength;

  private ActivityImWordAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etWord,
      @NonNull QMUITopBar topbar, @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.etWord = etWord;
    this.topbar = topbar;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImWordAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached, and its XML layout parameters are not
    // applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImWordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root rather than the parent, so bind gets
    // the right view; attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_im_word_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImWordAddBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.et_word;
      EditText etWord = rootView.findViewById(R.id.et_word);
      if (etWord == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(R.id.tv_length);
      if (tvLength == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for instance when bind is
      // given some other view.
      return new ActivityImWordAddBinding((LinearLayout) rootView, etWord, topbar, tvLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
