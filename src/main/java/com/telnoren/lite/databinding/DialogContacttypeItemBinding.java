/*
 * Binds the dialog_contacttype_item layout to its four child views and its RelativeLayout root.
 * inflate creates the tree and passes the root to bind, which finds the children in a fixed order
 * and calls the private constructor only when all four exist. A missing child raises a
 * NullPointerException naming its ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogContacttypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogContacttypeItemCk;

  @NonNull
  public final TextView dialogContacttypeItemDesc;

  /**
   * findViewById also checks the view it is called on, so if the layout root itself carries this
   * ID this field refers to the same object as getRoot.
   */
  @NonNull
  public final RelativeLayout dialogContacttypeItemRoot;

  @NonNull
  public final TextView dialogContacttypeItemTitle;

  private DialogContacttypeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogContacttypeItemCk, @NonNull TextView dialogContacttypeItemDesc,
      @NonNull RelativeLayout dialogContacttypeItemRoot,
      @NonNull TextView dialogContacttypeItemTitle) {
    this.rootView = rootView;
    this.dialogContacttypeItemCk = dialogContacttypeItemCk;
    this.dialogContacttypeItemDesc = dialogContacttypeItemDesc;
    this.dialogContacttypeItemRoot = dialogContacttypeItemRoot;
    this.dialogContacttypeItemTitle = dialogContacttypeItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContacttypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContacttypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it makes sure bind gets the item's own root;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_contacttype_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContacttypeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup lets the failure path name the first view that was not
      // found.
      id = R.id.dialog_contacttype_item_ck;
      ImageView dialogContacttypeItemCk = rootView.findViewById(id);
      if (dialogContacttypeItemCk == null) {
        break missingId;
      }

      id = R.id.dialog_contacttype_item_desc;
      TextView dialogContacttypeItemDesc = rootView.findViewById(id);
      if (dialogContacttypeItemDesc == null) {
        break missingId;
      }

      id = R.id.dialog_contacttype_item_root;
      RelativeLayout dialogContacttypeItemRoot = rootView.findViewById(id);
      if (dialogContacttypeItemRoot == null) {
        break missingId;
      }

      id = R.id.dialog_contacttype_item_title;
      TextView dialogContacttypeItemTitle = rootView.findViewById(id);
      if (dialogContacttypeItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root given to bind is not a RelativeLayout.
      return new DialogContacttypeItemBinding((RelativeLayout) rootView, dialogContacttypeItemCk,
          dialogContacttypeItemDesc, dialogContacttypeItemRoot, dialogContacttypeItemTitle);
    }
    // The int ID left in id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
