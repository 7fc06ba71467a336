/*
 * Holds typed references to the views of the pop_city_screen layout, whose root is a LinearLayout:
 * two QMUIRoundButton instances, two RecyclerView instances and the root again as outSideLayout.
 * inflate creates the tree and passes it to bind, which looks up four ids in order and throws
 * NullPointerException naming the first one absent.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class PopCityScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnReset;

  @NonNull
  public final QMUIRoundButton mBtnSure;

  @NonNull
  public final RecyclerView mLevel1;

  @NonNull
  public final RecyclerView mLevel2;

  /**
   * Refers to the same LinearLayout as rootView; bind obtains it by casting the root, not by a
   * lookup.
   */
  @NonNull
  public final LinearLayout outSideLayout;

  private PopCityScreenBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mBtnReset, @NonNull QMUIRoundButton mBtnSure,
      @NonNull RecyclerView mLevel1, @NonNull RecyclerView mLevel2,
      @NonNull LinearLayout outSideLayout) {
    this.rootView = rootView;
    this.mBtnReset = mBtnReset;
    this.mBtnSure = mBtnSure;
    this.mLevel1 = mLevel1;
    this.mLevel2 = mLevel2;
    this.outSideLayout = outSideLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_city_screen, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCityScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block, and id then holds the id just searched; for
    // example, it holds mLevel2 if the first three views were found.
    missingId: {
      id = R.id.mBtnReset;
      QMUIRoundButton mBtnReset = rootView.findViewById(id);
      if (mBtnReset == null) {
        break missingId;
      }

      id = R.id.mBtnSure;
      QMUIRoundButton mBtnSure = rootView.findViewById(id);
      if (mBtnSure == null) {
        break missingId;
      }

      id = R.id.mLevel1;
      RecyclerView mLevel1 = rootView.findViewById(id);
      if (mLevel1 == null) {
        break missingId;
      }

      id = R.id.mLevel2;
      RecyclerView mLevel2 = rootView.findViewById(id);
      if (mLevel2 == null) {
        break missingId;
      }

      // Both this cast and the one below need the root to be a LinearLayout, otherwise
      // ClassCastException is thrown after all four lookups succeed.
      LinearLayout outSideLayout = (LinearLayout) rootView;

      return new PopCityScreenBinding((LinearLayout) rootView, mBtnReset, mBtnSure, mLevel1,
          mLevel2, outSideLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
