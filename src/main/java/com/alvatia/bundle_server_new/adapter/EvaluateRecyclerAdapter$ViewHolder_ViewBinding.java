/*
 * Connects the views of one evaluation list row to the fields of an
 * EvaluateRecyclerAdapter.ViewHolder. The constructor looks up each view by id in the row layout
 * and stores it in the matching field. unbind clears those fields so the holder stops referencing
 * the views. The constructor must run before unbind, and unbind may run only once.
 */
package com.alvatia.bundle_server_new.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.parttime.R;
import com.telnoren.platform.widget.CircleImageView;

public class EvaluateRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluateRecyclerAdapter.ViewHolder target;

  public EvaluateRecyclerAdapter$ViewHolder_ViewBinding(EvaluateRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type; the
    // quoted text names the field in that error message.
    target.headImageView = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'headImageView'", CircleImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, io.dcloud.base.R.id.tv_name, "field 'nameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTextView'", TextView.class);
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'moneyTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTextView'", TextView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'typeTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.recommendTextView = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.recommend_text_view, "field 'recommendTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTextView'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.rlViewOther = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.rl_view_other, "field 'rlViewOther'", RelativeLayout.class);
    target.serviceTextView = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_service, "field 'serviceTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second call finds null
    // and throws instead of clearing the holder again.
    EvaluateRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views.
    target.headImageView = null;
    target.nameTextView = null;
    target.dateTextView = null;
    target.moneyTextView = null;
    target.contentTextView = null;
    target.typeTextView = null;
    target.progressBar = null;
    target.recommendTextView = null;
    target.addressTextView = null;
    target.rlMain = null;
    target.rlViewOther = null;
    target.serviceTextView = null;
  }
}
