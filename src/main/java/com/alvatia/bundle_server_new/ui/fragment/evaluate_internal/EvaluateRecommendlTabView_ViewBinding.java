/*
 * Binds the recycler and empty view of an EvaluateRecommendlTabView by id, and clears them in
 * unbind. Both lookups are required, so a missing id throws. unbind clears target first, so a
 * second call throws IllegalStateException.
 */
package com.alvatia.bundle_server_new.ui.fragment.evaluate_internal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telnoren.base.R;

public class EvaluateRecommendlTabView_ViewBinding implements Unbinder {
  private EvaluateRecommendlTabView target;

  public EvaluateRecommendlTabView_ViewBinding(EvaluateRecommendlTabView target) {
    // Uses the target itself as the root view to search.
    this(target, target);
  }

  public EvaluateRecommendlTabView_ViewBinding(EvaluateRecommendlTabView target, View source) {
    this.target = target;

    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.sticky_xrecycler, "field 'mXRecyclerView'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, com.telnoren.parttime.R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    EvaluateRecommendlTabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerView = null;
    target.mEmptyView = null;
  }
}
