/*
 * Declares the typed binding for the effect entry panel layout: it exposes the panel's nested
 * action-bar binding, its multi-track container and its track frame, and holds the entry view
 * model. A subclass supplies setViewModel and the code that pushes model values into the views.
 * The static methods build an instance by inflating R.layout.ugsv_editor_effect_entry_panel or by
 * wrapping an already inflated view. Callers should set the view model after creating the binding,
 * because nothing here reads it.
 */
package com.aliyun.svideo.editor.effect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding;
import com.aliyun.svideo.editor.effect.R;
import com.aliyun.svideo.editor.effect.VideoEffectEntryViewModel;
import com.aliyun.svideo.track.MultiTrackContainer;

public abstract class UgsvEditorEffectEntryPanelBinding extends ViewDataBinding {
  /**
   * Nested binding of the included action-bar layout; the concrete binding forwards invalidation,
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final PanelActionBarBinding actionBar;

  @NonNull
  public final MultiTrackContainer multiTrackContainer;

  @NonNull
  public final FrameLayout trackLayout;

  @Bindable
  protected VideoEffectEntryViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree, so each final field is fixed for the
   * binding's life; _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected UgsvEditorEffectEntryPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PanelActionBarBinding actionBar,
      MultiTrackContainer multiTrackContainer, FrameLayout trackLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.multiTrackContainer = multiTrackContainer;
    this.trackLayout = trackLayout;
  }

  public abstract void setViewModel(@Nullable VideoEffectEntryViewModel viewModel);

  @Nullable
  public VideoEffectEntryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UgsvEditorEffectEntryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, the same one the deprecated overload would otherwise be
    // given explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UgsvEditorEffectEntryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root and attachToRoot behave as they do for
    // LayoutInflater, so with attachToRoot false the root only supplies layout parameters.
    return ViewDataBinding.<UgsvEditorEffectEntryPanelBinding>inflateInternal(inflater, R.layout.ugsv_editor_effect_entry_panel, root, attachToRoot, component);
  }

  @NonNull
  public static UgsvEditorEffectEntryPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UgsvEditorEffectEntryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<UgsvEditorEffectEntryPanelBinding>inflateInternal(inflater, R.layout.ugsv_editor_effect_entry_panel, null, false, component);
  }

  @NonNull
  public static UgsvEditorEffectEntryPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UgsvEditorEffectEntryPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a view inflated from this layout, so that the
    // resulting binding can be cast to this type.
    return (UgsvEditorEffectEntryPanelBinding)bind(component, view, R.layout.ugsv_editor_effect_entry_panel);
  }
}
