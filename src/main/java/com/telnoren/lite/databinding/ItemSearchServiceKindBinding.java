/*
 * Maps the item_search_service_kind layout onto typed fields. The inflate overloads create the
 * layout and pass its root to bind. bind finds seven children, all by IDs from this module's R,
 * and builds the binding only if each one is present. Both style containers are required, so the
 * layout must hold both of them.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemSearchServiceKindBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, and any other root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewTagBg;

  @NonNull
  public final ImageView ivServiceKind;

  /**
   * Both style containers must be in the layout; a container that is present but hidden is still
   * found by bind.
   */
  @NonNull
  public final LinearLayout llStyleOne;

  @NonNull
  public final LinearLayout llStyleTwo;

  @NonNull
  public final TextView tvNativeServiceKind;

  @NonNull
  public final TextView tvNativeServiceName;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Called only from bind after all seven lookups have succeeded, so no field is null.
   */
  private ItemSearchServiceKindBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNewTagBg, @NonNull ImageView ivServiceKind,
      @NonNull LinearLayout llStyleOne, @NonNull LinearLayout llStyleTwo,
      @NonNull TextView tvNativeServiceKind, @NonNull TextView tvNativeServiceName,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.ivNewTagBg = ivNewTagBg;
    this.ivServiceKind = ivServiceKind;
    this.llStyleOne = llStyleOne;
    this.llStyleTwo = llStyleTwo;
    this.tvNativeServiceKind = tvNativeServiceKind;
    this.tvNativeServiceName = tvNativeServiceName;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchServiceKindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchServiceKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_search_service_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchServiceKindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If ivServiceKind is missing, only ivNewTagBg has been found, and
    // the message names R.id.ivServiceKind.
    missingId: {
      id = R.id.ivNewTagBg;
      ImageView ivNewTagBg = rootView.findViewById(id);
      if (ivNewTagBg == null) {
        break missingId;
      }

      id = R.id.ivServiceKind;
      ImageView ivServiceKind = rootView.findViewById(id);
      if (ivServiceKind == null) {
        break missingId;
      }

      id = R.id.llStyleOne;
      LinearLayout llStyleOne = rootView.findViewById(id);
      if (llStyleOne == null) {
        break missingId;
      }

      id = R.id.llStyleTwo;
      LinearLayout llStyleTwo = rootView.findViewById(id);
      if (llStyleTwo == null) {
        break missingId;
      }

      id = R.id.tvNativeServiceKind;
      TextView tvNativeServiceKind = rootView.findViewById(id);
      if (tvNativeServiceKind == null) {
        break missingId;
      }

      id = R.id.tvNativeServiceName;
      TextView tvNativeServiceName = rootView.findViewById(id);
      if (tvNativeServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      return new ItemSearchServiceKindBinding((RelativeLayout) rootView, ivNewTagBg, ivServiceKind,
          llStyleOne, llStyleTwo, tvNativeServiceKind, tvNativeServiceName, tvServiceName);
    }
    // getResourceName resolves the failed ID into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
