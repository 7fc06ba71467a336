/*
 * Binds the item_searchresult_middle_chance_v2 layout, exposing the same scan button, input field
 * and two text views under the same field names. inflate builds the view tree and hands its root
 * to bind. bind resolves the children in a fixed order and returns a binding only if all are
 * present, otherwise throwing NullPointerException. The root LinearLayout is stored twice, as
 * rootView and as chance.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemSearchresultMiddleChanceV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final LinearLayout chance;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchresultMiddleChanceV2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnScan, @NonNull LinearLayout chance, @NonNull EditText etContent,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.chance = chance;
    this.etContent = etContent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchresultMiddleChanceV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchresultMiddleChanceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and applied through addView instead. This means a
    // null parent combined with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_searchresult_middle_chance_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchresultMiddleChanceV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_scan;
      Button btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      // No lookup is needed because the chance view is the root. The cast throws
      // ClassCastException if the layout's root is some other type.
      LinearLayout chance = (LinearLayout) rootView;

      id = com.telnoren.parttime.R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchresultMiddleChanceV2Binding((LinearLayout) rootView, btnScan, chance,
          etContent, tvSubtitle, tvTitle);
    }
    // Because id is reassigned before each lookup, it identifies the first missing view, for
    // example et_content when the button exists but the input does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
