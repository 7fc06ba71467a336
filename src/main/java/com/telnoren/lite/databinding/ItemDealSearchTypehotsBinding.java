/*
 * Binds the item_deal_search_typehots layout, which has a RelativeLayout root, to its single
 * QMUIRoundButton. inflate hands the root to bind, which returns an instance only if tv_word is
 * found and throws otherwise.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemDealSearchTypehotsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A QMUIRoundButton, so the tv_word view in the layout must be that class or a subclass, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton tvWord;

  private ItemDealSearchTypehotsBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton tvWord) {
    this.rootView = rootView;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealSearchTypehotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealSearchTypehotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.item_deal_search_typehots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealSearchTypehotsBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup guards this block; if tv_word is missing, control breaks out to the throw
    // below.
    missingId: {
      id = R.id.tv_word;
      QMUIRoundButton tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails if the layout root is of another class.
      return new ItemDealSearchTypehotsBinding((RelativeLayout) rootView, tvWord);
    }
    // The numeric ID is turned into its resource name so the exception message names tv_word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
