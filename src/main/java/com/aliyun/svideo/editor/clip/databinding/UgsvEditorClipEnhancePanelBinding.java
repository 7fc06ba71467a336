/*
 * Binds the clip enhance panel layout to code: it holds typed references to the panel's views and
 * the bound EnhancePanelViewModel. Static factories either inflate the layout resource or bind a
 * view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to the matching deprecated overload.
 */
package com.aliyun.svideo.editor.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.clip.R;
import com.aliyun.svideo.editor.clip.enhance.EnhancePanelViewModel;
import com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding;

/**
 * Abstract: setViewModel is implemented by a subclass, and the inflate and bind calls return that
 * subclass typed as this class.
 */
public abstract class UgsvEditorClipEnhancePanelBinding extends ViewDataBinding {
  /**
   * Nested binding for the shared action bar layout, so its own views are reached through it.
   */
  @NonNull
  public final PanelActionBarBinding actionBar;

  @NonNull
  public final LinearLayout enhanceMainPanel;

  @NonNull
  public final View speedPanelSpace;

  @NonNull
  public final ImageView ugsvEditorEnhanceCheckAll;

  @NonNull
  public final SeekBar ugsvEditorEnhanceSeekbar;

  /**
   * Read by getViewModel; nothing in this class assigns it, so it stays null until a subclass's
   * setViewModel sets it.
   */
  @Bindable
  protected EnhancePanelViewModel mViewModel;

  protected UgsvEditorClipEnhancePanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PanelActionBarBinding actionBar, LinearLayout enhanceMainPanel,
      View speedPanelSpace, ImageView ugsvEditorEnhanceCheckAll, SeekBar ugsvEditorEnhanceSeekbar) {
    // The field count tells the base class how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.enhanceMainPanel = enhanceMainPanel;
    this.speedPanelSpace = speedPanelSpace;
    this.ugsvEditorEnhanceCheckAll = ugsvEditorEnhanceCheckAll;
    this.ugsvEditorEnhanceSeekbar = ugsvEditorEnhanceSeekbar;
  }

  public abstract void setViewModel(@Nullable EnhancePanelViewModel viewModel);

  @Nullable
  public EnhancePanelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UgsvEditorClipEnhancePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UgsvEditorClipEnhancePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UgsvEditorClipEnhancePanelBinding>inflateInternal(inflater, R.layout.ugsv_editor_clip_enhance_panel, root, attachToRoot, component);
  }

  @NonNull
  public static UgsvEditorClipEnhancePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UgsvEditorClipEnhancePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<UgsvEditorClipEnhancePanelBinding>inflateInternal(inflater, R.layout.ugsv_editor_clip_enhance_panel, null, false, component);
  }

  public static UgsvEditorClipEnhancePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UgsvEditorClipEnhancePanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from ugsv_editor_clip_enhance_panel.
    return (UgsvEditorClipEnhancePanelBinding)bind(component, view, R.layout.ugsv_editor_clip_enhance_panel);
  }
}
