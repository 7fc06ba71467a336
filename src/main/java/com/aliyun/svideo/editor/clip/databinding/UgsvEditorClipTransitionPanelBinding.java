/*
 * Typed holder for the transition panel layout: the included action bar binding, a RecyclerView, a
 * space view, a check-all image and a bindable TransitionPanelViewModel. Its fields are set once
 * by the constructor. setViewModel is left to a concrete subclass, which moves model state onto
 * these views. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the transition panel layout id. Overloads without a component argument pass
 * DataBindingUtil's default component, and the overloads that take one are deprecated.
 */
package com.aliyun.svideo.editor.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.editor.clip.R;
import com.aliyun.svideo.editor.clip.trasition.TransitionPanelViewModel;
import com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding;

public abstract class UgsvEditorClipTransitionPanelBinding extends ViewDataBinding {
  @NonNull
  public final PanelActionBarBinding actionBar;

  @NonNull
  public final RecyclerView editorTransitionRecyclerview;

  @NonNull
  public final View speedPanelSpace;

  @NonNull
  public final ImageView ugsvEditorTransitionCheckAll;

  @Bindable
  protected TransitionPanelViewModel mViewModel;

  protected UgsvEditorClipTransitionPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PanelActionBarBinding actionBar,
      RecyclerView editorTransitionRecyclerview, View speedPanelSpace,
      ImageView ugsvEditorTransitionCheckAll) {
    // _localFieldCount is the number of observable objects the subclass will register change
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.editorTransitionRecyclerview = editorTransitionRecyclerview;
    this.speedPanelSpace = speedPanelSpace;
    this.ugsvEditorTransitionCheckAll = ugsvEditorTransitionCheckAll;
  }

  public abstract void setViewModel(@Nullable TransitionPanelViewModel viewModel);

  @Nullable
  public TransitionPanelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UgsvEditorClipTransitionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UgsvEditorClipTransitionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UgsvEditorClipTransitionPanelBinding>inflateInternal(inflater, R.layout.ugsv_editor_clip_transition_panel, root, attachToRoot, component);
  }

  @NonNull
  public static UgsvEditorClipTransitionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UgsvEditorClipTransitionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view gets no layout params from one.
    return ViewDataBinding.<UgsvEditorClipTransitionPanelBinding>inflateInternal(inflater, R.layout.ugsv_editor_clip_transition_panel, null, false, component);
  }

  public static UgsvEditorClipTransitionPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UgsvEditorClipTransitionPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view from the transition panel layout, because the layout id
    // given here selects the binding class that bind creates.
    return (UgsvEditorClipTransitionPanelBinding)bind(component, view, R.layout.ugsv_editor_clip_transition_panel);
  }
}
