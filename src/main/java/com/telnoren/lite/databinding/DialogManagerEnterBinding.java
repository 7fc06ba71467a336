/*
 * Wraps the dialog_manager_enter layout, whose root is a LinearLayout, and exposes its
 * ClearEditText, close ImageView, RecyclerView and two TextViews as typed fields. Both inflate
 * overloads build the view tree and hand it to bind, which is also the entry point for a view that
 * already exists. Five children are found by ID, while mllRoot is the root itself, so mllRoot and
 * getRoot() return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.ClearEditText;

public final class DialogManagerEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText mEtName;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Not looked up by ID: bind assigns the root view here, so this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogManagerEnterBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText mEtName, @NonNull ImageView mIvClose, @NonNull RecyclerView mRv,
      @NonNull TextView mTvJump, @NonNull TextView mTvTitle, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mEtName = mEtName;
    this.mIvClose = mIvClose;
    this.mRv = mRv;
    this.mTvJump = mTvJump;
    this.mTvTitle = mTvTitle;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManagerEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManagerEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, because the parent only supplies layout params and
    // addView attaches afterwards when asked. A null parent with attachToParent true makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_manager_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManagerEnterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups mix IDs from com.telnoren.parttime.R and this module's R. Each must resolve to a view
      // inside the inflated layout.
      id = com.telnoren.parttime.R.id.mEtName;
      ClearEditText mEtName = rootView.findViewById(id);
      if (mEtName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      // mRv is the only lookup here that takes its ID from this module's R.
      id = R.id.mRv;
      RecyclerView mRv = rootView.findViewById(id);
      if (mRv == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvJump;
      TextView mTvJump = rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // No lookup and no null check are done here; the cast throws ClassCastException before the
      // constructor runs if rootView is not a LinearLayout.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogManagerEnterBinding((LinearLayout) rootView, mEtName, mIvClose, mRv,
          mTvJump, mTvTitle, mllRoot);
    }
    // id still holds the ID of the lookup that failed, for example mTvJump's if the three lookups
    // before it succeeded. The resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
