/*
 * Declares the typed view holder for the speed panel layout: the included action bar binding, a
 * space view, a reset text view, a tick seekbar and a bindable SpeedPanelViewModel. This class
 * only stores the view references passed to its constructor. Concrete subclasses implement
 * setViewModel and decide how the model's state reaches the views. Every static inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or bind with the speed panel layout id, so
 * the object returned is the concrete subclass the data binding library pairs with that layout.
 */
package com.aliyun.svideo.editor.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.aio.avbaseui.widget.AVTickSeekbar;
import com.aliyun.svideo.editor.clip.R;
import com.aliyun.svideo.editor.clip.speed.SpeedPanelViewModel;
import com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding;

public abstract class UgsvEditorClipSpeedPanelBinding extends ViewDataBinding {
  @NonNull
  public final PanelActionBarBinding actionBar;

  @NonNull
  public final View speedPanelSpace;

  @NonNull
  public final TextView ugsvEditorSpeedReset;

  @NonNull
  public final AVTickSeekbar ugsvEidtorSpeedTickbar;

  @Bindable
  protected SpeedPanelViewModel mViewModel;

  protected UgsvEditorClipSpeedPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PanelActionBarBinding actionBar, View speedPanelSpace,
      TextView ugsvEditorSpeedReset, AVTickSeekbar ugsvEidtorSpeedTickbar) {
    // _localFieldCount tells ViewDataBinding how many observable objects the subclass will
    // register change listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.speedPanelSpace = speedPanelSpace;
    this.ugsvEditorSpeedReset = ugsvEditorSpeedReset;
    this.ugsvEidtorSpeedTickbar = ugsvEidtorSpeedTickbar;
  }

  public abstract void setViewModel(@Nullable SpeedPanelViewModel viewModel);

  @Nullable
  public SpeedPanelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UgsvEditorClipSpeedPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil's default component; the
    // overloads that take one are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UgsvEditorClipSpeedPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UgsvEditorClipSpeedPanelBinding>inflateInternal(inflater, R.layout.ugsv_editor_clip_speed_panel, root, attachToRoot, component);
  }

  @NonNull
  public static UgsvEditorClipSpeedPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UgsvEditorClipSpeedPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the inflated view gets no layout params from a parent.
    return ViewDataBinding.<UgsvEditorClipSpeedPanelBinding>inflateInternal(inflater, R.layout.ugsv_editor_clip_speed_panel, null, false, component);
  }

  public static UgsvEditorClipSpeedPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UgsvEditorClipSpeedPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the speed panel layout, because the layout id
    // given here selects the binding class.
    return (UgsvEditorClipSpeedPanelBinding)bind(component, view, R.layout.ugsv_editor_clip_speed_panel);
  }
}
