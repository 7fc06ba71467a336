/*
 * Connects RecruitCitySelectActivity's annotated fields and click handlers to views under a root
 * view, which defaults to the window's decor view. The search-keyword and city-name labels serve
 * both as fields and as click targets. The container, scroll view and letter index are fields
 * only, and the back button is only a click target. unbind nulls the activity's fields, detaches
 * the three listeners and forgets the activity; a second call throws.
 */
package com.alvatia.bundle_recruit.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.base.R;
import com.alvatia.bundle_recruit.view.MyLetterListView;

public class RecruitCitySelectActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and clicks; unbind sets it to null.
   */
  private RecruitCitySelectActivity target;

  /**
   * Click views kept only so unbind can detach their listeners; the next two fields serve the same
   * purpose.
   */
  private View view7f092521;

  private View view7f092229;

  private View view7f090992;

  public RecruitCitySelectActivity_ViewBinding(RecruitCitySelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitCitySelectActivity_ViewBinding(final RecruitCitySelectActivity target, View source
      ) {
    this.target = target;

    View view;
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'llContainer'", LinearLayout.class);
    // The view is looked up once, then cast for the field and reused for the listener; either step
    // fails if the id is missing or the type differs.
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.tv_search_keyword, "field 'tvSearchKeyword' and method 'onKeyWordClicked'");
    target.tvSearchKeyword = Utils.castView(view, com.telnoren.lite.R.id.tv_search_keyword, "field 'tvSearchKeyword'", TextView.class);
    view7f092521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyWordClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.tv_city_name, "field 'tvCityName' and method 'onLocationCityClicked'");
    target.tvCityName = Utils.castView(view, com.telnoren.lite.R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    view7f092229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationCityClicked();
      }
    });
    // Required lookups like these fail at bind time rather than leaving the field null.
    target.scrollView = Utils.findRequiredViewAsType(source, com.kwad.sdk.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.letterListView = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.letterListView, "field 'letterListView'", MyLetterListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    view7f090992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecruitCitySelectActivity target = this.target;
    // Copied to a local first so the activity's fields can still be nulled after this.target is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.tvSearchKeyword = null;
    target.tvCityName = null;
    target.scrollView = null;
    target.letterListView = null;

    view7f092521.setOnClickListener(null);
    view7f092521 = null;
    view7f092229.setOnClickListener(null);
    view7f092229 = null;
    view7f090992.setOnClickListener(null);
    view7f090992 = null;
  }
}
