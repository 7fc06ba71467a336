/*
 * Binds the fragment_er_communication layout: a LinearLayout root and five required children,
 * looked up by id into typed fields. inflate builds the tree and passes its root to bind. bind
 * checks each id in turn and either throws NullPointerException naming the first absent view or
 * calls the private constructor with all of them. Every id comes from com.telnoren.parttime.R
 * except rl_rv, which comes from com.telnoren.lite.R.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class FragmentErCommunicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRv;

  /**
   * Private; instances come only from bind, after all five views were found.
   */
  private FragmentErCommunicationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull RelativeLayout headLayout,
      @NonNull ImageView imgBack, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlRv) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.rlRv = rlRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off in the inflater even when requested, and the root is added by hand
    // afterwards. That way bind receives the layout root rather than the parent that an attaching
    // inflate would return. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_er_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErCommunicationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked in field order. If both empty_layout and img_back are absent, only empty_layout is
      // reported.
      id = com.telnoren.parttime.R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(com.telnoren.parttime.R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(com.telnoren.parttime.R.id.head_layout);
      if (headLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.img_back;
      ImageView imgBack = rootView.findViewById(com.telnoren.parttime.R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // rl_rv comes from com.telnoren.lite.R, unlike the other ids here. FragmentErPositionBinding
      // types the same id as a LinearLayout. Each binding must match its own layout, or this
      // assignment throws ClassCastException.
      id = R.id.rl_rv;
      RelativeLayout rlRv = rootView.findViewById(R.id.rl_rv);
      if (rlRv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout,
      // even though every child was found.
      return new FragmentErCommunicationBinding((LinearLayout) rootView, emptyLayout, headLayout,
          imgBack, recyclerView, rlRv);
    }
    // Resolves the id recorded before the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
