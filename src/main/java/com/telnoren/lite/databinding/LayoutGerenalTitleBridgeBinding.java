/*
 * Wraps layout_gerenal_title_bridge in an object with typed references to a RelativeLayout root, a
 * title view, two web views, a refresh layout, a hint area with its close image and a web view
 * container. inflate inflates the layout, attaches it to the parent when asked, and then calls
 * bind. bind finds the seven children in a fixed order and throws NullPointerException naming the
 * first one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.ProgressWebView;
import com.alvatia.bundle_basic.web.CaptureWebView;
import com.alvatia.widget.GerenalTitleView;

public final class LayoutGerenalTitleBridgeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  private final RelativeLayout rootView;

  public final CaptureWebView captureWebview;

  public final GerenalTitleView gerenalTitleView;

  public final ImageView ivHintClose;

  public final RelativeLayout rlHint;

  public final SmartRefreshLayout smartRefreshLayout;

  public final ProgressWebView webView1;

  public final LinearLayout webViewLayout;

  /**
   * Private so that only bind creates instances, and only after every child reference is known to
   * be non-null.
   */
  private LayoutGerenalTitleBridgeBinding(RelativeLayout rootView,
      CaptureWebView captureWebview, GerenalTitleView gerenalTitleView, ImageView ivHintClose,
      RelativeLayout rlHint, SmartRefreshLayout smartRefreshLayout, ProgressWebView webView1,
      LinearLayout webViewLayout) {
    this.rootView = rootView;
    this.captureWebview = captureWebview;
    this.gerenalTitleView = gerenalTitleView;
    this.ivHintClose = ivHintClose;
    this.rlHint = rlHint;
    this.smartRefreshLayout = smartRefreshLayout;
    this.webView1 = webView1;
    this.webViewLayout = webViewLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params apply and nothing is attached.
   */
  public static LayoutGerenalTitleBridgeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutGerenalTitleBridgeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.layout_gerenal_title_bridge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first null one wins, so a layout missing several views
   * reports only the earliest.
   */
  public static LayoutGerenalTitleBridgeBinding bind(View rootView) {
    int id;
    missingId: {
      // The id's view must be a CaptureWebView or a subclass, otherwise the assignment throws
      // ClassCastException.
      CaptureWebView captureWebview = rootView.findViewById(R.id.captureWebview);
      if (captureWebview == null) {
        id = R.id.captureWebview;
        break missingId;
      }
      GerenalTitleView gerenalTitleView = rootView.findViewById(R.id.gerenal_title_view);
      if (gerenalTitleView == null) {
        id = R.id.gerenal_title_view;
        break missingId;
      }
      ImageView ivHintClose = rootView.findViewById(R.id.iv_hint_close);
      if (ivHintClose == null) {
        id = R.id.iv_hint_close;
        break missingId;
      }
      RelativeLayout rlHint = rootView.findViewById(R.id.rl_hint);
      if (rlHint == null) {
        id = R.id.rl_hint;
        break missingId;
      }
      // smartRefreshLayout is looked up by the id from com.telnoren.parttime.R. Every other id here
      // comes from this module's R.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.telnoren.parttime.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        id = com.telnoren.parttime.R.id.smartRefreshLayout;
        break missingId;
      }
      // Holds a second web view distinct from captureWebview; both must be present for binding to
      // succeed.
      ProgressWebView webView1 = rootView.findViewById(R.id.webView1);
      if (webView1 == null) {
        id = R.id.webView1;
        break missingId;
      }
      LinearLayout webViewLayout = rootView.findViewById(R.id.webViewLayout);
      if (webViewLayout == null) {
        id = R.id.webViewLayout;
        break missingId;
      }
      // The root cast to RelativeLayout comes last, after all child lookups succeed.
      return new LayoutGerenalTitleBridgeBinding((RelativeLayout) rootView, captureWebview, gerenalTitleView, ivHintClose, rlHint, smartRefreshLayout, webView1, webViewLayout);
    }
    // The message carries the full resource name of the id stored just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
