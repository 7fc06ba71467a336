/*
 * ButterKnife binder for SearchLiveContentView. The constructor finds the required child views by
 * id, assigns them to the target's fields, and attaches debounced click listeners that call
 * searchEditClick and deleteContent. unbind clears those fields and listeners and can run only
 * once.
 */
package com.alvatia.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class SearchLiveContentView_ViewBinding implements Unbinder {
  private SearchLiveContentView target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View view7f091a3a;

  private View view7f090812;

  public SearchLiveContentView_ViewBinding(SearchLiveContentView target) {
    // The view itself is the root to search, since the layout is inflated into it.
    this(target, target);
  }

  public SearchLiveContentView_ViewBinding(final SearchLiveContentView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so each bound view must exist.
    view = Utils.findRequiredView(source, R.id.search_et, "field 'navTitleET' and method 'searchEditClick'");
    target.navTitleET = Utils.castView(view, R.id.search_et, "field 'navTitleET'", EditText.class);
    view7f091a3a = view;
    // The debouncing listener drops clicks that come in too quickly after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchEditClick();
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'deleteContent'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    view7f090812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteContent();
      }
    });
  }

  @Override
  public void unbind() {
    SearchLiveContentView target = this.target;
    // A second unbind call throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleET = null;
    target.ivSearch = null;
    target.imgClear = null;

    view7f091a3a.setOnClickListener(null);
    view7f091a3a = null;
    view7f090812.setOnClickListener(null);
    view7f090812 = null;
  }
}
