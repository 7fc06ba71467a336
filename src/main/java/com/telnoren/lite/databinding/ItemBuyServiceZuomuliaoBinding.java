/*
 * Holds typed references to the four child views of the item_buy_service_zuomuliao layout and to
 * its LinearLayout root. inflate builds the layout and passes the root to bind. bind looks up the
 * EditText and the three TextViews by id and throws on the first one not found, so a returned
 * instance has no null fields.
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
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemBuyServiceZuomuliaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvAdressLabel;

  @NonNull
  public final TextView tvTime;

  private ItemBuyServiceZuomuliaoBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvAdress, @NonNull TextView tvAdressLabel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvAdress = tvAdress;
    this.tvAdressLabel = tvAdressLabel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyServiceZuomuliaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyServiceZuomuliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done separately so bind gets the
    // layout root, and a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.item_buy_service_zuomuliao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyServiceZuomuliaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // et_input is read from com.telnoren.parttime.R and tv_time from com.telnoren.base.R. Changing those
      // declarations changes what these lookups find.
      id = com.telnoren.parttime.R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_adress_label;
      TextView tvAdressLabel = rootView.findViewById(id);
      if (tvAdressLabel == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new ItemBuyServiceZuomuliaoBinding((LinearLayout) rootView, etInput, tvAdress,
          tvAdressLabel, tvTime);
    }
    // The message carries the resource name of whichever id was last assigned to id, which is the
    // one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
