/*
 * Binds EditActivity's view fields by id from a root view and attaches debounced click listeners
 * that forward to onBackClicked and onSaveClicked. unbind reverses all of this: it nulls the
 * fields and removes the listeners.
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

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  private View view7f090992;

  private View view7f092507;

  public EditActivity_ViewBinding(EditActivity target) {
    // The one-argument form binds against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The message
    // names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.tv_count, "field 'tvCount'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    // The clicked views are kept so that unbind can remove their listeners later.
    view7f090992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.parttime.R.id.tv_save, "method 'onSaveClicked'");
    view7f092507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNum = null;
    target.tvCount = null;
    target.etContent = null;
    target.recyclerView = null;

    view7f090992.setOnClickListener(null);
    view7f090992 = null;
    view7f092507.setOnClickListener(null);
    view7f092507 = null;
  }
}
