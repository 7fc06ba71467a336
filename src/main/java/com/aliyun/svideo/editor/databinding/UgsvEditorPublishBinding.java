/*
 * Declares the data-binding class for ugsv_editor_publish. It exposes the action bar, picture,
 * text views and description EditText as final fields, plus a PublishViewModel variable. Unlike
 * the view bindings in this package, it extends ViewDataBinding and is abstract, so every inflate
 * and bind overload routes through ViewDataBinding, which builds the instance for this layout id.
 * setViewModel is left to that concrete class, while getViewModel only reads the protected
 * mViewModel field.
 */
package com.aliyun.svideo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.aio.avbaseui.widget.AVActionBar;
import com.aliyun.svideo.editor.R;
import com.aliyun.svideo.editor.common.widget.RoundedRectangleImageView;
import com.aliyun.svideo.editor.publish.PublishViewModel;

public abstract class UgsvEditorPublishBinding extends ViewDataBinding {
  @NonNull
  public final AVActionBar avBaseTitle;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RoundedRectangleImageView ugsvEditorPic;

  @NonNull
  public final TextView ugsvEditorPicSelect;

  @NonNull
  public final TextView ugsvEditorPublicBtn;

  @NonNull
  public final TextView ugsvEditorPublicTextCounter;

  @NonNull
  public final EditText ugsvEditorPublishDesc;

  @Bindable
  protected PublishViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; this constructor
   * only stores the seven views.
   */
  protected UgsvEditorPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVActionBar avBaseTitle, View emptyView, RoundedRectangleImageView ugsvEditorPic,
      TextView ugsvEditorPicSelect, TextView ugsvEditorPublicBtn,
      TextView ugsvEditorPublicTextCounter, EditText ugsvEditorPublishDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avBaseTitle = avBaseTitle;
    this.emptyView = emptyView;
    this.ugsvEditorPic = ugsvEditorPic;
    this.ugsvEditorPicSelect = ugsvEditorPicSelect;
    this.ugsvEditorPublicBtn = ugsvEditorPublicBtn;
    this.ugsvEditorPublicTextCounter = ugsvEditorPublicTextCounter;
    this.ugsvEditorPublishDesc = ugsvEditorPublishDesc;
  }

  public abstract void setViewModel(@Nullable PublishViewModel viewModel);

  @Nullable
  public PublishViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UgsvEditorPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers never need the deprecated overload
    // that takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UgsvEditorPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes here, attachToRoot is passed straight to inflateInternal,
    // which does the attaching itself.
    return ViewDataBinding.<UgsvEditorPublishBinding>inflateInternal(inflater, R.layout.ugsv_editor_publish, root, attachToRoot, component);
  }

  @NonNull
  public static UgsvEditorPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UgsvEditorPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view tree.
    return ViewDataBinding.<UgsvEditorPublishBinding>inflateInternal(inflater, R.layout.ugsv_editor_publish, null, false, component);
  }

  @NonNull
  public static UgsvEditorPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UgsvEditorPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind with this layout's id. The cast expects the view to
    // come from ugsv_editor_publish, because the returned binding is the one made for that layout.
    return (UgsvEditorPublishBinding)bind(component, view, R.layout.ugsv_editor_publish);
  }
}
