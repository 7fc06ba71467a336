/*
 * Binds item_recycler_talent_detail_expectation, a LinearLayout root with three TextViews. inflate
 * creates the view tree, optionally adds it to a parent, and passes it to bind. bind resolves
 * tv_content, tv_name and tv_payment in that order. It then returns the binding, or throws a
 * NullPointerException whose message carries the resource name of the first id not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemRecyclerTalentDetailExpectationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayment;

  private ItemRecyclerTalentDetailExpectationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvPayment) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPayment = tvPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTalentDetailExpectationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTalentDetailExpectationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params with attachToRoot false. The addView below does
    // the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_talent_detail_expectation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTalentDetailExpectationBinding bind(@NonNull View rootView) {
    // Each failed check sets id and then breaks, so the statements after the block see the id of
    // the first missing view.
    int id;
    missingId: {
      // tv_content comes from com.telnoren.parttime.R and tv_name from io.dcloud.base.R, so the
      // layout's views need those exact ids.
      TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tv_content);
      if (tvContent == null) {
        id = com.telnoren.parttime.R.id.tv_content;
        break missingId;
      }

      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        id = io.dcloud.base.R.id.tv_name;
        break missingId;
      }

      // tv_payment is the only id in this binding taken from this module's R.
      TextView tvPayment = rootView.findViewById(R.id.tv_payment);
      if (tvPayment == null) {
        id = R.id.tv_payment;
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root of another type throws
      // ClassCastException here.
      return new ItemRecyclerTalentDetailExpectationBinding((LinearLayout) rootView, tvContent,
          tvName, tvPayment);
    }
    // For a layout lacking tv_payment, id holds R.id.tv_payment and the message becomes the fixed
    // prefix plus its name in package:id/tv_payment form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
