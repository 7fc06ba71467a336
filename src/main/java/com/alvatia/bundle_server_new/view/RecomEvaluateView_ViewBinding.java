/*
 * Connects a RecomEvaluateView to its child views for ButterKnife. The constructor looks up each
 * required child by resource id in the source view, casts it and stores it in the matching target
 * field. unbind later clears those fields, and it may run only once per binding.
 */
package com.alvatia.bundle_server_new.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.parttime.R;
import com.telnoren.platform.widget.CircleImageView;

public class RecomEvaluateView_ViewBinding implements Unbinder {
  private RecomEvaluateView target;

  /**
   * Uses the target as its own root, so all five ids must be found inside the target's view tree.
   */
  public RecomEvaluateView_ViewBinding(RecomEvaluateView target) {
    this(target, target);
  }

  public RecomEvaluateView_ViewBinding(RecomEvaluateView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.civFace = Utils.findRequiredViewAsType(source, R.id.civ_service_face, "field 'civFace'", CircleImageView.class);
    target.serviceRecommendPjName = Utils.findRequiredViewAsType(source, R.id.service_recommend_pj_name, "field 'serviceRecommendPjName'", TextView.class);
    target.serviceRecommendPjContent = Utils.findRequiredViewAsType(source, R.id.service_recommend_pj_content, "field 'serviceRecommendPjContent'", TextView.class);
    // This id and the next come from a different R class than the first three, so both must exist
    // in that module's resources.
    target.serviceRecommendPjType = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.service_recommend_pj_type, "field 'serviceRecommendPjType'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RecomEvaluateView target = this.target;
    // A second call throws here, because the first call has already set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civFace = null;
    target.serviceRecommendPjName = null;
    target.serviceRecommendPjContent = null;
    target.serviceRecommendPjType = null;
    target.progressBar = null;
  }
}
