/*
 * Wraps the item_qmui_talent_detail_job_experience layout, a LinearLayout root with a single
 * required TextView, tvName. Both inflate overloads build the views and delegate to bind, which
 * either returns a filled binding or throws when tvName is absent.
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

public final class ItemQmuiTalentDetailJobExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemQmuiTalentDetailJobExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQmuiTalentDetailJobExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQmuiTalentDetailJobExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root; attachToParent then
    // adds it, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_qmui_talent_detail_job_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQmuiTalentDetailJobExperienceBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block; the last looked-up id names it in the error.
    int id;
    missingId: {
      // The id constant comes from the io.dcloud.base R class, not com.telnoren.lite, so the
      // layout's tv_name must map to this same value.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemQmuiTalentDetailJobExperienceBinding((LinearLayout) rootView, tvName);
    }
    // Reached only through the break, so id holds tv_name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
