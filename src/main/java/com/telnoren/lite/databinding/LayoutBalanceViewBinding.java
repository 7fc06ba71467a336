/*
 * Wraps the layout_balance_view layout so callers get its FrameLayout root and the RecyclerView
 * inside it as typed fields. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up the list by id and throws a NullPointerException naming that id if it is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutBalanceViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerLayout;

  private LayoutBalanceViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerLayout) {
    this.rootView = rootView;
    this.recyclerLayout = recyclerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params, while false stops the inflater
    // from attaching the view; attaching happens below, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.layout_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalanceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from com.telnoren.parttime.R. It still has to match the id on the RecyclerView
      // in this layout.
      id = com.telnoren.parttime.R.id.recycler_layout;
      RecyclerView recyclerLayout = rootView.findViewById(id);
      if (recyclerLayout == null) {
        break missingId;
      }

      return new LayoutBalanceViewBinding((FrameLayout) rootView, recyclerLayout);
    }
    // Reached only through the break, so id still holds the id whose lookup returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
