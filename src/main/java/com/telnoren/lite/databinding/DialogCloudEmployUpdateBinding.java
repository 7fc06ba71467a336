/*
 * Collects the views of the dialog_cloud_employ_update layout into final fields: a
 * QMUIRoundButton, an ImageView, a LinearLayout, an ExpandableTextView from
 * com.ctetin.expandabletextviewlibrary and a TextView under a LinearLayout root. inflate builds
 * the tree and passes its root to bind. bind resolves all five views in a fixed order and throws
 * on the first one it cannot find. Once built, the binding only hands out the stored references.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogCloudEmployUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnUpdate;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLLMore;

  @NonNull
  public final ExpandableTextView mTvContent;

  @NonNull
  public final TextView mTvFree;

  private DialogCloudEmployUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mBtnUpdate, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mLLMore, @NonNull ExpandableTextView mTvContent,
      @NonNull TextView mTvFree) {
    this.rootView = rootView;
    this.mBtnUpdate = mBtnUpdate;
    this.mIvClose = mIvClose;
    this.mLLMore = mLLMore;
    this.mTvContent = mTvContent;
    this.mTvFree = mTvFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudEmployUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudEmployUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent provide layout params while addView below
    // performs any attach; a null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.dialog_cloud_employ_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudEmployUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // IDs alternate between the layout's own R and com.telnoren.parttime.R; each must resolve to a
      // view of the declared type, or the assignment throws ClassCastException.
      id = R.id.mBtnUpdate;
      QMUIRoundButton mBtnUpdate = rootView.findViewById(id);
      if (mBtnUpdate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLLMore;
      LinearLayout mLLMore = rootView.findViewById(id);
      if (mLLMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvContent;
      ExpandableTextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvFree;
      TextView mTvFree = rootView.findViewById(id);
      if (mTvFree == null) {
        break missingId;
      }

      // All five views were found; casting the root to LinearLayout throws ClassCastException if
      // the layout root is another type.
      return new DialogCloudEmployUpdateBinding((LinearLayout) rootView, mBtnUpdate, mIvClose,
          mLLMore, mTvContent, mTvFree);
    }
    // Because id is set before each lookup, it names exactly the view that was missing;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
