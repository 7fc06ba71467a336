/*
 * Gives typed access to the views of R.layout.activity_demand_cancel: a RecyclerView, an included
 * title bar held as its own binding, and a TextView. inflate creates the tree and passes it to
 * bind, which finds all three views or throws with the name of the first missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityDemandCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBlackBinding titleBarInclude;

  @NonNull
  public final TextView tvConfirm;

  private ActivityDemandCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CommonTitleBlackBinding titleBarInclude,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBarInclude = titleBarInclude;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a given parent supplies only layout parameters, and addView attaches the
    // view when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_demand_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandCancelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported in the exception below.
    int id;
    // Lookup order decides which ID is reported: if both recyclerView and tv_confirm were absent,
    // only the recyclerView ID appears in the message.
    missingId: {
      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      View titleBarInclude = rootView.findViewById(id);
      if (titleBarInclude == null) {
        break missingId;
      }
      // The title bar's own bind runs before tv_confirm is checked, so a view missing inside the
      // included layout is reported first.
      CommonTitleBlackBinding binding_titleBarInclude = CommonTitleBlackBinding.bind(titleBarInclude);

      // This ID is read from com.telnoren.base.R. The lookup matches by value, so the layout must use
      // this same ID.
      id = com.telnoren.base.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityDemandCancelBinding((ConstraintLayout) rootView, recyclerView,
          binding_titleBarInclude, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
