/*
 * Binds the activity_im_editinfo layout to a back image, three EditText fields, their three title
 * TextViews and an OK text view. inflate inflates the layout and passes the root to bind. bind
 * looks up all eight views by id and constructs the binding only after every one is found. The
 * fields are final and set once, so a binding stays tied to the tree it was built from.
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

public final class ActivityImEditinfoBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvNickTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOtherTitle;

  /**
   * Private, so instances come only from bind, which supplies views it has already checked for
   * null.
   */
  private ActivityImEditinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText etAddress, @NonNull EditText etNick, @NonNull EditText etOther,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvNickTitle, @NonNull TextView tvOk,
      @NonNull TextView tvOtherTitle) {
    this.rootView = rootView;
    this.back = back;
    this.etAddress = etAddress;
    this.etNick = etNick;
    this.etOther = etOther;
    this.tvAddressTitle = tvAddressTitle;
    this.tvNickTitle = tvNickTitle;
    this.tvOk = tvOk;
    this.tvOtherTitle = tvOtherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImEditinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImEditinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, the root is added here, which needs
    // a non-null parent, and bind still receives the layout root.
    View root = inflater.inflate(R.layout.activity_im_editinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImEditinfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return with id set to the id just tried, so only the first absent
    // view in this order is reported. For example, if et_address and et_nick are both missing, the
    // message names only et_address.
    missingId: {
      // back comes from com.taobao.weex.R, the edit fields and tv_ok from com.telnoren.parttime.R, and
      // the titles from this package's R. Changing any of these ids in the layout needs the
      // matching source here.
      id = com.taobao.weex.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_address;
      // findViewById infers EditText from the assignment, so a view with this id of an unrelated
      // type fails with ClassCastException on this line.
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_nick;
      EditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_other;
      EditText etOther = rootView.findViewById(id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_nick_title;
      TextView tvNickTitle = rootView.findViewById(id);
      if (tvNickTitle == null) {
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

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ActivityImEditinfoBinding((LinearLayout) rootView, back, etAddress, etNick,
          etOther, tvAddressTitle, tvNickTitle, tvOk, tvOtherTitle);
    }
    // Reached only after a break; the resource name in the message identifies which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
