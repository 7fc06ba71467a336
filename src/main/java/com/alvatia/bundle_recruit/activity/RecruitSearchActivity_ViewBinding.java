/*
 * Connects RecruitSearchActivity's title, search box and suggestion list fields to their views,
 * and routes back-button clicks to onBackClicked. The constructor assigns the three fields by id
 * and type, failing if any view is absent or of another class. It then attaches a debouncing
 * listener to the back view. unbind clears target before anything else, so a second call throws,
 * then nulls the activity's fields and removes the back listener.
 */
package com.alvatia.bundle_recruit.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.base.R;

public class RecruitSearchActivity_ViewBinding implements Unbinder {
  private RecruitSearchActivity target;

  private View ivBack;

  public RecruitSearchActivity_ViewBinding(RecruitSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitSearchActivity_ViewBinding(final RecruitSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target has been nulled.
    RecruitSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
    target.recyclerView = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
