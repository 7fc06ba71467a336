/*
 * Binds the views of the item_specification_child_title layout to typed fields, so callers reach
 * them without repeated lookups. Both inflate methods end in bind, and bind can also be called
 * directly on a root that was inflated elsewhere. bind resolves each required child by id in a
 * fixed order and builds the holder only when every lookup succeeds. The first absent view stops
 * the chain and is reported by resource name in a NullPointerException. All fields point into the
 * one view tree returned by getRoot.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemSpecificationChildTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ctvName;

  @NonNull
  public final CheckedTextView ctvRadio;

  @NonNull
  public final LinearLayout llType1;

  /**
   * Not looked up by id: bind fills this with the root view itself, so llType2 and getRoot() are
   * the same object.
   */
  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlvSpecChild;

  @NonNull
  public final LinearLayout specChildContent;

  @NonNull
  public final TextView tvNameNumRight;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvSpecChildName;

  @NonNull
  public final TextView tvSpecNumContent;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked
   * against null.
   */
  private ItemSpecificationChildTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ctvName, @NonNull CheckedTextView ctvRadio, @NonNull LinearLayout llType1,
      @NonNull LinearLayout llType2, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rlvSpecChild, @NonNull LinearLayout specChildContent,
      @NonNull TextView tvNameNumRight, @NonNull TextView tvNameRight,
      @NonNull TextView tvSpecChildName, @NonNull TextView tvSpecNumContent) {
    this.rootView = rootView;
    this.ctvName = ctvName;
    this.ctvRadio = ctvRadio;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.rlTitle = rlTitle;
    this.rlvSpecChild = rlvSpecChild;
    this.specChildContent = specChildContent;
    this.tvNameNumRight = tvNameNumRight;
    this.tvNameRight = tvNameRight;
    this.tvSpecChildName = tvSpecChildName;
    this.tvSpecNumContent = tvSpecNumContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecificationChildTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecificationChildTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching always happens in the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_specification_child_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecificationChildTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so it still names the failed view when a null result breaks
    // out of the block. For example, if ctvName and ctvRadio are found but llType1 is not, id
    // holds R.id.llType1 when the block is left.
    missingId: {
      id = R.id.ctvName;
      TextView ctvName = rootView.findViewById(R.id.ctvName);
      if (ctvName == null) {
        break missingId;
      }

      id = R.id.ctvRadio;
      CheckedTextView ctvRadio = rootView.findViewById(R.id.ctvRadio);
      if (ctvRadio == null) {
        break missingId;
      }

      id = R.id.llType1;
      LinearLayout llType1 = rootView.findViewById(R.id.llType1);
      if (llType1 == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a LinearLayout throws
      // ClassCastException here, but only after the first three lookups have passed.
      LinearLayout llType2 = (LinearLayout) rootView;

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rlTitle);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlvSpecChild;
      RecyclerView rlvSpecChild = rootView.findViewById(R.id.rlvSpecChild);
      if (rlvSpecChild == null) {
        break missingId;
      }

      id = R.id.specChildContent;
      LinearLayout specChildContent = rootView.findViewById(R.id.specChildContent);
      if (specChildContent == null) {
        break missingId;
      }

      id = R.id.tvNameNumRight;
      TextView tvNameNumRight = rootView.findViewById(R.id.tvNameNumRight);
      if (tvNameNumRight == null) {
        break missingId;
      }

      id = R.id.tvNameRight;
      TextView tvNameRight = rootView.findViewById(R.id.tvNameRight);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R.id.tvSpecChildName;
      TextView tvSpecChildName = rootView.findViewById(R.id.tvSpecChildName);
      if (tvSpecChildName == null) {
        break missingId;
      }

      id = R.id.tvSpecNumContent;
      TextView tvSpecNumContent = rootView.findViewById(R.id.tvSpecNumContent);
      if (tvSpecNumContent == null) {
        break missingId;
      }

      // Reached only when all ten id lookups returned non-null views.
      return new ItemSpecificationChildTitleBinding((LinearLayout) rootView, ctvName, ctvRadio,
          llType1, llType2, rlTitle, rlvSpecChild, specChildContent, tvNameNumRight, tvNameRight,
          tvSpecChildName, tvSpecNumContent);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
