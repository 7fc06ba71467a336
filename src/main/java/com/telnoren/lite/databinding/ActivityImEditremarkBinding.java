/*
 * Binds the activity_im_editremark layout to a back image, an intro EditText, an
 * EditTextDeleteView for the other field, two title TextViews and an OK text view. Callers go
 * through inflate or bind. bind finds the six views by id in a fixed order and throws at the first
 * one that is absent; otherwise it builds the binding with the root cast to LinearLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.EditTextDeleteView;

public final class ActivityImEditremarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etIntro;

  /**
   * Typed as EditTextDeleteView rather than EditText, so the view under et_other in this layout
   * must be of that class.
   */
  @NonNull
  public final EditTextDeleteView etOther;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOtherTitle;

  private ActivityImEditremarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText etIntro, @NonNull EditTextDeleteView etOther,
      @NonNull TextView tvIntroTitle, @NonNull TextView tvOk, @NonNull TextView tvOtherTitle) {
    this.rootView = rootView;
    this.back = back;
    this.etIntro = etIntro;
    this.etOther = etOther;
    this.tvIntroTitle = tvIntroTitle;
    this.tvOk = tvOk;
    this.tvOtherTitle = tvOtherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImEditremarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImEditremarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation, so the returned binding wraps the layout root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_im_editremark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImEditremarkBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and leaves id at the failed lookup. For instance, if back is
    // present and et_intro is missing, id is com.telnoren.parttime.R.id.et_intro and the message
    // names that entry.
    missingId: {
      // back comes from com.taobao.weex.R, and et_intro, et_other and tv_ok from
      // com.telnoren.parttime.R.
      id = com.taobao.weex.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_intro;
      EditText etIntro = rootView.findViewById(id);
      if (etIntro == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_other;
      // The inferred type here is EditTextDeleteView, so a plain EditText with this id would fail
      // the cast on this line.
      EditTextDeleteView etOther = rootView.findViewById(id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      TextView tvIntroTitle = rootView.findViewById(id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = rootView.findViewById(id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityImEditremarkBinding((LinearLayout) rootView, back, etIntro, etOther,
          tvIntroTitle, tvOk, tvOtherTitle);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
