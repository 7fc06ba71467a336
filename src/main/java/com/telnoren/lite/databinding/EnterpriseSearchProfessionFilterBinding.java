/*
 * Binds the enterprise_search_profession_filter layout to seven typed view references, two of them
 * RecyclerViews, under a RelativeLayout root. Construction follows one path: inflate builds the
 * tree without attaching it, optionally adds it to the parent, then calls bind. bind resolves each
 * id in a fixed order and builds the binding only if all are present; otherwise it reports the
 * first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class EnterpriseSearchProfessionFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btReset;

  @NonNull
  public final TextView btSearch;

  @NonNull
  public final RecyclerView leftRecyclerview;

  @NonNull
  public final LinearLayout llAddressContain;

  @NonNull
  public final LinearLayout llResultContainer;

  @NonNull
  public final RecyclerView rightRecyclerview;

  @NonNull
  public final View viewSpace;

  /**
   * Private so that instances come only from bind, which guarantees each argument is non-null.
   */
  private EnterpriseSearchProfessionFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btReset, @NonNull TextView btSearch,
      @NonNull RecyclerView leftRecyclerview, @NonNull LinearLayout llAddressContain,
      @NonNull LinearLayout llResultContainer, @NonNull RecyclerView rightRecyclerview,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btReset = btReset;
    this.btSearch = btSearch;
    this.leftRecyclerview = leftRecyclerview;
    this.llAddressContain = llAddressContain;
    this.llResultContainer = llResultContainer;
    this.rightRecyclerview = rightRecyclerview;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseSearchProfessionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseSearchProfessionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent; the
    // parent, if any, only provides layout parameters.
    View root = inflater.inflate(R.layout.enterprise_search_profession_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseSearchProfessionFilterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the failed lookup, which names the view in the
    // exception below.
    missingId: {
      id = com.telnoren.parttime.R.id.bt_reset;
      QMUIRoundButton btReset = rootView.findViewById(id);
      if (btReset == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.bt_search;
      TextView btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.left_recyclerview;
      RecyclerView leftRecyclerview = rootView.findViewById(id);
      if (leftRecyclerview == null) {
        break missingId;
      }

      // Only ll_address_contain is taken from com.telnoren.lite.R here; the other six ids come
      // from com.telnoren.parttime.R.
      id = R.id.ll_address_contain;
      LinearLayout llAddressContain = rootView.findViewById(id);
      if (llAddressContain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_result_container;
      LinearLayout llResultContainer = rootView.findViewById(id);
      if (llResultContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.right_recyclerview;
      RecyclerView rightRecyclerview = rootView.findViewById(id);
      if (rightRecyclerview == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the two RecyclerViews share a type, so
      // swapping them in this call would still compile.
      return new EnterpriseSearchProfessionFilterBinding((RelativeLayout) rootView, btReset,
          btSearch, leftRecyclerview, llAddressContain, llResultContainer, rightRecyclerview,
          viewSpace);
    }
    // getResourceName turns the failed int id into its full resource name, for example the
    // right_recyclerview entry when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
