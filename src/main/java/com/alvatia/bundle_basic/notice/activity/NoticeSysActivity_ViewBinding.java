/*
 * Connects NoticeSysActivity's five annotated view fields, including the banner strip, to the
 * views with matching ids, and clears them again on unbind.
 */
package com.alvatia.bundle_basic.notice.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.parttime.R;

public class NoticeSysActivity_ViewBinding implements Unbinder {
  private NoticeSysActivity target;

  /**
   * With no root given, views are looked up under the window's decor view, so this must run after
   * setContentView.
   */
  public NoticeSysActivity_ViewBinding(NoticeSysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is looked up in source, and every lookup must succeed for binding to finish.
   */
  public NoticeSysActivity_ViewBinding(NoticeSysActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once with a message naming the field if the id is absent or
    // the view is of another type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.nodata_tv, "field 'noDataTv'", TextView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.list, "field 'listView'", RecyclerView.class);
    // The banner strip is required too, so a layout without it cannot be bound.
    target.convenientBanner = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.system_message_center_banner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    NoticeSysActivity target = this.target;
    // Unbinding is one-shot: a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which marks the bindings released even if a later step
    // fails.
    this.target = null;

    // All five view fields are nulled so the activity no longer holds its views.
    target.topbar = null;
    target.noDataTv = null;
    target.smartLayout = null;
    target.listView = null;
    target.convenientBanner = null;
  }
}
