/*
 * Gives typed access to the views of the fragment_guide layout: a TextView, a GalleryViewPager and
 * four QMUIRoundButton views stored as p1 to p4. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up all six by id from this module's R and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.widget.gallery.GalleryViewPager;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView doItNowText;

  @NonNull
  public final GalleryViewPager guideViewPager;

  /**
   * p1 to p4 are distinct views found under their own ids; they share a type, but bind checks each
   * one separately.
   */
  @NonNull
  public final QMUIRoundButton p1;

  @NonNull
  public final QMUIRoundButton p2;

  @NonNull
  public final QMUIRoundButton p3;

  @NonNull
  public final QMUIRoundButton p4;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private FragmentGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView doItNowText,
      @NonNull GalleryViewPager guideViewPager, @NonNull QMUIRoundButton p1,
      @NonNull QMUIRoundButton p2, @NonNull QMUIRoundButton p3, @NonNull QMUIRoundButton p4) {
    this.rootView = rootView;
    this.doItNowText = doItNowText;
    this.guideViewPager = guideViewPager;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching is done below
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break from any step skips the return and lands on the error code; for example, a missing
    // p3 is reported after do_it_now_text, guide_view_pager, p1 and p2 were found.
    missingId: {
      id = R.id.do_it_now_text;
      TextView doItNowText = (TextView) rootView.findViewById(id);
      if (doItNowText == null) {
        break missingId;
      }

      id = R.id.guide_view_pager;
      GalleryViewPager guideViewPager = (GalleryViewPager) rootView.findViewById(id);
      if (guideViewPager == null) {
        break missingId;
      }

      id = R.id.p1;
      QMUIRoundButton p1 = (QMUIRoundButton) rootView.findViewById(id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      QMUIRoundButton p2 = (QMUIRoundButton) rootView.findViewById(id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      QMUIRoundButton p3 = (QMUIRoundButton) rootView.findViewById(id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.p4;
      QMUIRoundButton p4 = (QMUIRoundButton) rootView.findViewById(id);
      if (p4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentGuideBinding((RelativeLayout) rootView, doItNowText, guideViewPager, p1,
          p2, p3, p4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
