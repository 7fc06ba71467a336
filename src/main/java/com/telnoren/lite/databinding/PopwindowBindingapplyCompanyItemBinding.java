/*
 * Gives typed access to the single RecyclerView inside the popwindow_bindingapply_company_item
 * layout, whose root is a LinearLayout. Both inflate overloads end in bind, which finds
 * company_recyclerview by id and throws NullPointerException naming that id when it is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class PopwindowBindingapplyCompanyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView companyRecyclerview;

  private PopwindowBindingapplyCompanyItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView companyRecyclerview) {
    this.rootView = rootView;
    this.companyRecyclerview = companyRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowBindingapplyCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowBindingapplyCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to the inflater, so bind always
    // gets the inflated root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popwindow_bindingapply_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowBindingapplyCompanyItemBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be named in the exception.
    int id;
    // With only one lookup, a break here can only ever report R.id.company_recyclerview.
    missingId: {
      id = R.id.company_recyclerview;
      RecyclerView companyRecyclerview = rootView.findViewById(id);
      if (companyRecyclerview == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new PopwindowBindingapplyCompanyItemBinding((LinearLayout) rootView,
          companyRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
