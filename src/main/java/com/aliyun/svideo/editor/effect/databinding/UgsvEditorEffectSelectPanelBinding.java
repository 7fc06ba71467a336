/*
 * Declares the typed binding for the effect selection panel layout: it exposes the nested
 * action-bar binding and a RecyclerView, and holds the selection view model. The static methods
 * either inflate R.layout.ugsv_editor_effect_select_panel or wrap an already inflated view, while
 * a subclass supplies setViewModel and the binding logic.
 */
package com.aliyun.svideo.editor.effect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding;
import com.aliyun.svideo.editor.effect.R;
import com.aliyun.svideo.editor.effect.VideoEffectSelectViewModel;

public abstract class UgsvEditorEffectSelectPanelBinding extends ViewDataBinding {
  /**
   * Nested binding of the included action-bar layout, fixed when the binding is constructed.
   */
  @NonNull
  public final PanelActionBarBinding actionBar;

  /**
   * RecyclerView taken from the inflated layout; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView audioEffectRecyclerview;

  @Bindable
  protected VideoEffectSelectViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated tree; _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected UgsvEditorEffectSelectPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PanelActionBarBinding actionBar,
      RecyclerView audioEffectRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.audioEffectRecyclerview = audioEffectRecyclerview;
  }

  public abstract void setViewModel(@Nullable VideoEffectSelectViewModel viewModel);

  @Nullable
  public VideoEffectSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UgsvEditorEffectSelectPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UgsvEditorEffectSelectPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the panel layout; root and attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<UgsvEditorEffectSelectPanelBinding>inflateInternal(inflater, R.layout.ugsv_editor_effect_select_panel, root, attachToRoot, component);
  }

  @NonNull
  public static UgsvEditorEffectSelectPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UgsvEditorEffectSelectPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy.
    return ViewDataBinding.<UgsvEditorEffectSelectPanelBinding>inflateInternal(inflater, R.layout.ugsv_editor_effect_select_panel, null, false, component);
  }

  @NonNull
  public static UgsvEditorEffectSelectPanelBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UgsvEditorEffectSelectPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a view inflated from this layout, so that the cast to
    // this type holds.
    return (UgsvEditorEffectSelectPanelBinding)bind(component, view, R.layout.ugsv_editor_effect_select_panel);
  }
}
