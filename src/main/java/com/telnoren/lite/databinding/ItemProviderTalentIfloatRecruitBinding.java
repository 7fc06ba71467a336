/*
 * Binds item_provider_talent_ifloat_recruit, a LinearLayout root with a single required
 * QMUIRoundButton found by id. inflate loads the layout and calls bind, which returns the binding
 * or throws naming the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemProviderTalentIfloatRecruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton qrbPpmd;

  /**
   * Reached only from bind, once qrbPpmd is known to be non-null.
   */
  private ItemProviderTalentIfloatRecruitBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton qrbPpmd) {
    this.rootView = rootView;
    this.qrbPpmd = qrbPpmd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderTalentIfloatRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderTalentIfloatRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only. Attaching is done manually and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_provider_talent_ifloat_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderTalentIfloatRecruitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. Its id is taken from com.telnoren.parttime.R and must equal the id used in
      // this layout.
      id = com.telnoren.parttime.R.id.qrb_ppmd;
      QMUIRoundButton qrbPpmd = rootView.findViewById(id);
      if (qrbPpmd == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new ItemProviderTalentIfloatRecruitBinding((LinearLayout) rootView, qrbPpmd);
    }
    // There is one lookup, so a break always means qrb_ppmd was not found, and the message always
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
