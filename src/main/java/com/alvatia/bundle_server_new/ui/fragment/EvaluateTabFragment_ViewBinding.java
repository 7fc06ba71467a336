/*
 * Fills the evaluate tab fragment's annotated view fields from its inflated layout and clears them
 * again on unbind. Each lookup is by id inside source and checks the view's type, failing with the
 * field's name if the view is missing or of another type. Only the eight views listed are bound
 * here; the fragment looks up its refresh layout and sticky scroll view itself and builds its
 * pager in code. No click listeners are set, so unbind only nulls fields, and a second unbind
 * throws.
 */
package com.alvatia.bundle_server_new.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.lite.R;
import com.alvatia.widget.ZBJFlowLayout;

public class EvaluateTabFragment_ViewBinding implements Unbinder {
  private EvaluateTabFragment target;

  public EvaluateTabFragment_ViewBinding(EvaluateTabFragment target, View source) {
    this.target = target;

    target.mTotalScoreProgress = Utils.findRequiredViewAsType(source, R.id.progressbar_totalscore, "field 'mTotalScoreProgress'", RatingBar.class);
    target.mTotalScoreTextView = Utils.findRequiredViewAsType(source, R.id.tv_totalscore, "field 'mTotalScoreTextView'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'layoutTag'", LinearLayout.class);
    target.mImpressionLayout = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.flowLayout, "field 'mImpressionLayout'", ZBJFlowLayout.class);
    target.mTextImpressionNumber = Utils.findRequiredViewAsType(source, R.id.text_impression_number, "field 'mTextImpressionNumber'", TextView.class);
    target.mTextImpression = Utils.findRequiredViewAsType(source, R.id.text_impression, "field 'mTextImpression'", TextView.class);
    target.impressionRoot = Utils.findRequiredViewAsType(source, R.id.shop_good_open_root, "field 'impressionRoot'", LinearLayout.class);
    target.impressionOpenView = Utils.findRequiredViewAsType(source, R.id.shop_good_open_imageview, "field 'impressionOpenView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before this.target is nulled, so this call can still clear the fields
    // while a repeated call finds null.
    EvaluateTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalScoreProgress = null;
    target.mTotalScoreTextView = null;
    target.layoutTag = null;
    target.mImpressionLayout = null;
    target.mTextImpressionNumber = null;
    target.mTextImpression = null;
    target.impressionRoot = null;
    target.impressionOpenView = null;
  }
}
