/*
 * Binds the predict_price_demand_view layout to four typed child views: a price input, its
 * container, a list and a label. inflate produces the root and passes it to bind, and bind is also
 * the entry point for a root that was inflated elsewhere. Lookups run in a fixed order, and the
 * first absent child aborts the bind with an exception naming it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binding for predict_price_demand_view. All four child ids are taken from the com.telnoren.parttime R
 * class, so that class's ids must match the ones declared in the layout.
 */
public final class PredictPriceDemandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etPrice is typed EditText, so the view carrying that id must be an EditText or a subclass; the
   * generic findViewById call in bind casts on assignment.
   */
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPriceLabel;

  /**
   * Only bind calls this private constructor, after each argument has been checked against null.
   */
  private PredictPriceDemandViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull LinearLayout llPriceContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvPriceLabel) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.llPriceContainer = llPriceContainer;
    this.recyclerView = recyclerView;
    this.tvPriceLabel = tvPriceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictPriceDemandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictPriceDemandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is read from the lite R class even though bind reads child ids from the
    // parttime one. Inflation never attaches, so the View passed to bind is the layout root, not
    // parent.
    View root = inflater.inflate(R.layout.predict_price_demand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictPriceDemandViewBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.etPrice;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llPriceContainer;
      LinearLayout llPriceContainer = rootView.findViewById(id);
      if (llPriceContainer == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants and returns the first match it finds,
      // so the view bound here is whichever one with this id that search reaches first.
      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPriceLabel;
      TextView tvPriceLabel = rootView.findViewById(id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      return new PredictPriceDemandViewBinding((LinearLayout) rootView, etPrice, llPriceContainer,
          recyclerView, tvPriceLabel);
    }
    // Reached only through a break, with id holding the lookup that returned null; for example, it
    // holds the tvPriceLabel id when the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
