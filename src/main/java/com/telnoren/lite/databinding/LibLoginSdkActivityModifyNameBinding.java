/*
 * Gives typed access to the name-editing layout, whose root is a LinearLayout. The inflate
 * overloads create the tree and forward its root to bind. Bind looks up five required ids in order
 * and builds the binding only when all of them are present; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.ClearEditText;

/**
 * Final fields and a private constructor mean that a returned binding never changes and holds no
 * null views.
 */
public final class LibLoginSdkActivityModifyNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView modifyNameBack;

  @NonNull
  public final ClearEditText modifyNameEdit;

  @NonNull
  public final TextView modifyNameSubmitButton;

  @NonNull
  public final TextView modifyNameTitle;

  @NonNull
  public final LinearLayout titleBar;

  private LibLoginSdkActivityModifyNameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView modifyNameBack, @NonNull ClearEditText modifyNameEdit,
      @NonNull TextView modifyNameSubmitButton, @NonNull TextView modifyNameTitle,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.modifyNameBack = modifyNameBack;
    this.modifyNameEdit = modifyNameEdit;
    this.modifyNameSubmitButton = modifyNameSubmitButton;
    this.modifyNameTitle = modifyNameTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params, while attaching waits for the
    // explicit addView, so the view handed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.lib_login_sdk_activity_modify_name, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkActivityModifyNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. With modify_name_title absent, three lookups pass, id is
    // R.id.modify_name_title, and title_bar is not checked.
    missingId: {
      id = R.id.modify_name_back;
      ImageView modifyNameBack = rootView.findViewById(R.id.modify_name_back);
      if (modifyNameBack == null) {
        break missingId;
      }

      id = R.id.modify_name_edit;
      ClearEditText modifyNameEdit = rootView.findViewById(R.id.modify_name_edit);
      if (modifyNameEdit == null) {
        break missingId;
      }

      id = R.id.modify_name_submit_button;
      TextView modifyNameSubmitButton = rootView.findViewById(R.id.modify_name_submit_button);
      if (modifyNameSubmitButton == null) {
        break missingId;
      }

      id = R.id.modify_name_title;
      TextView modifyNameTitle = rootView.findViewById(R.id.modify_name_title);
      if (modifyNameTitle == null) {
        break missingId;
      }

      // title_bar comes from com.telnoren.face.R, the same id the other title-bar screens here use.
      id = com.telnoren.face.R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(com.telnoren.face.R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new LibLoginSdkActivityModifyNameBinding((LinearLayout) rootView, modifyNameBack,
          modifyNameEdit, modifyNameSubmitButton, modifyNameTitle, titleBar);
    }
    // Turns the failing numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
