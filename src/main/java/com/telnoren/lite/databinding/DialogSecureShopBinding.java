/*
 * Gives callers typed, non-null handles to the linear-layout root and fourteen child views of the
 * dialog_secure_shop layout. These include a nested scroll view, three RecyclerViews, and paired
 * support and not-support containers with their titles. Both inflate overloads produce the tree
 * and pass it to bind, which resolves children in the same order as the fields. A binding exists
 * only when all fourteen were found; otherwise bind throws and names the first ID that failed.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogSecureShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPac;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final LinearLayout llBtnBac;

  @NonNull
  public final LinearLayout llNotSupport;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final TextView mTvNotSupportTitle;

  @NonNull
  public final TextView mTvSupportTitle;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final RecyclerView rlvBase;

  @NonNull
  public final RecyclerView rlvNotSupport;

  @NonNull
  public final TextView tvContent;

  /**
   * The constructor is private, so every instance comes from bind and every argument is a view
   * already found under rootView, and the fields never change afterwards.
   */
  private DialogSecureShopBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull ImageView ivClose, @NonNull ImageView ivPac, @NonNull RelativeLayout layoutMore,
      @NonNull LinearLayout llBtnBac, @NonNull LinearLayout llNotSupport,
      @NonNull LinearLayout llSupport, @NonNull TextView mTvNotSupportTitle,
      @NonNull TextView mTvSupportTitle, @NonNull NestedScrollView nsv, @NonNull RecyclerView rlv,
      @NonNull RecyclerView rlvBase, @NonNull RecyclerView rlvNotSupport,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivClose = ivClose;
    this.ivPac = ivPac;
    this.layoutMore = layoutMore;
    this.llBtnBac = llBtnBac;
    this.llNotSupport = llNotSupport;
    this.llSupport = llSupport;
    this.mTvNotSupportTitle = mTvNotSupportTitle;
    this.mTvSupportTitle = mTvSupportTitle;
    this.nsv = nsv;
    this.rlv = rlv;
    this.rlvBase = rlvBase;
    this.rlvNotSupport = rlvNotSupport;
    this.tvContent = tvContent;
  }

  /**
   * Returning the LinearLayout type rather than plain View lets callers use layout methods without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecureShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no container layout params, and the caller must
    // add getRoot() to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecureShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for that parent
    // while leaving the add to the next lines, so a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.dialog_secure_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecureShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so a break reports the earliest missing view in this
    // order; with both llSupport and rlvBase absent, id stops at llSupport and rlvBase is never
    // searched.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPac;
      ImageView ivPac = rootView.findViewById(id);
      if (ivPac == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.llBtnBac;
      LinearLayout llBtnBac = rootView.findViewById(id);
      if (llBtnBac == null) {
        break missingId;
      }

      id = R.id.llNotSupport;
      LinearLayout llNotSupport = rootView.findViewById(id);
      if (llNotSupport == null) {
        break missingId;
      }

      id = R.id.llSupport;
      LinearLayout llSupport = rootView.findViewById(id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.mTvNotSupportTitle;
      TextView mTvNotSupportTitle = rootView.findViewById(id);
      if (mTvNotSupportTitle == null) {
        break missingId;
      }

      id = R.id.mTvSupportTitle;
      TextView mTvSupportTitle = rootView.findViewById(id);
      if (mTvSupportTitle == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so nsv and the RecyclerViews after it can sit at
      // any depth under the root.
      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.rlvBase;
      RecyclerView rlvBase = rootView.findViewById(id);
      if (rlvBase == null) {
        break missingId;
      }

      id = R.id.rlvNotSupport;
      RecyclerView rlvNotSupport = rootView.findViewById(id);
      if (rlvNotSupport == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // This line runs only after all fourteen lookups succeed, and the cast throws
      // ClassCastException if the bound view is not itself a LinearLayout.
      return new DialogSecureShopBinding((LinearLayout) rootView, btCancel, ivClose, ivPac,
          layoutMore, llBtnBac, llNotSupport, llSupport, mTvNotSupportTitle, mTvSupportTitle, nsv,
          rlv, rlvBase, rlvNotSupport, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
