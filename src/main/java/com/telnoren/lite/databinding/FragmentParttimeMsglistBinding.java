/*
 * Binds the fragment_parttime_msglist layout to a holder with four views: a QMUIRoundFrameLayout,
 * a RecyclerView, an UpRollView and a QMUIViewPagerZbj. inflate builds the tree and calls bind.
 * bind looks up the four ids in a fixed order and returns a holder only if each one is found;
 * otherwise it throws a NullPointerException naming the first missing id.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.UpRollView;
import com.alvatia.widget.QMUIViewPagerZbj;

public final class FragmentParttimeMsglistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundFrameLayout qrbMsg;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final UpRollView urvMsg;

  @NonNull
  public final QMUIViewPagerZbj viewPager;

  private FragmentParttimeMsglistBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundFrameLayout qrbMsg, @NonNull RecyclerView rvTab,
      @NonNull UpRollView urvMsg, @NonNull QMUIViewPagerZbj viewPager) {
    this.rootView = rootView;
    this.qrbMsg = qrbMsg;
    this.rvTab = rvTab;
    this.urvMsg = urvMsg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParttimeMsglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParttimeMsglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but with the parent, so layout params match it. A true attach
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_parttime_msglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParttimeMsglistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in order qrb_msg, rv_tab, urv_msg, view_pager. If only view_pager is absent,
    // the first three succeed, id is left at the view_pager id, and the exception names it.
    missingId: {
      id = R.id.qrb_msg;
      QMUIRoundFrameLayout qrbMsg = rootView.findViewById(id);
      if (qrbMsg == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.urv_msg;
      UpRollView urvMsg = rootView.findViewById(id);
      if (urvMsg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      QMUIViewPagerZbj viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even with all
      // four views found.
      return new FragmentParttimeMsglistBinding((LinearLayout) rootView, qrbMsg, rvTab, urvMsg,
          viewPager);
    }
    // Resolves the failing numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
