/*
 * Binds case_empty_view_data, whose LinearLayout root also fills the llcontainerCaseEmptyData
 * field and holds one required RecyclerView. inflate creates the tree and passes it to bind, which
 * throws a NullPointerException naming the id if the list is absent.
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

public final class CaseEmptyViewDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llcontainerCaseEmptyData;

  @NonNull
  public final RecyclerView recyEmpty;

  private CaseEmptyViewDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llcontainerCaseEmptyData, @NonNull RecyclerView recyEmpty) {
    this.rootView = rootView;
    this.llcontainerCaseEmptyData = llcontainerCaseEmptyData;
    this.recyEmpty = recyEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseEmptyViewDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseEmptyViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without adding the
    // view. addView below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.case_empty_view_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseEmptyViewDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    LinearLayout llcontainerCaseEmptyData = (LinearLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when recy_empty exists.
    int id;
    missingId: {
      // The id comes from com.telnoren.parttime.R, so the layout must use that module's recy_empty.
      id = com.telnoren.parttime.R.id.recy_empty;
      RecyclerView recyEmpty = rootView.findViewById(id);
      if (recyEmpty == null) {
        break missingId;
      }

      return new CaseEmptyViewDataBinding((LinearLayout) rootView, llcontainerCaseEmptyData,
          recyEmpty);
    }
    // Here id still holds recy_empty's value, so the message ends with that entry's resource name,
    // id/recy_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
