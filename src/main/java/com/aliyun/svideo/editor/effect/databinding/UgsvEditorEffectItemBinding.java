/*
 * Declares the typed binding for a single effect item layout: it exposes the item's title text,
 * its rounded image and its selection marker, and holds the item's view model. The static methods
 * either inflate R.layout.ugsv_editor_effect_item or wrap an already inflated view, and a subclass
 * supplies setViewModel. The item's own code fills in the exposed views, since nothing here binds
 * model values to them.
 */
package com.aliyun.svideo.editor.effect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.widget.RoundedRectangleImageView;
import com.aliyun.svideo.editor.effect.R;
import com.aliyun.svideo.editor.effect.VideoEffectItemViewModel;

public abstract class UgsvEditorEffectItemBinding extends ViewDataBinding {
  /**
   * Final and non-null, taken from the inflated layout in the constructor; the same holds for the
   * image and the selection view.
   */
  @NonNull
  public final TextView ugsvEditorClipItemTitle;

  @NonNull
  public final RoundedRectangleImageView ugsvEditorEffectItemImage;

  @NonNull
  public final ImageView ugsvEditorSelectView;

  @Bindable
  protected VideoEffectItemViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated tree; _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  protected UgsvEditorEffectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ugsvEditorClipItemTitle, RoundedRectangleImageView ugsvEditorEffectItemImage,
      ImageView ugsvEditorSelectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ugsvEditorClipItemTitle = ugsvEditorClipItemTitle;
    this.ugsvEditorEffectItemImage = ugsvEditorEffectItemImage;
    this.ugsvEditorSelectView = ugsvEditorSelectView;
  }

  public abstract void setViewModel(@Nullable VideoEffectItemViewModel viewModel);

  @Nullable
  public VideoEffectItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UgsvEditorEffectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UgsvEditorEffectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout; with attachToRoot false, as is usual for list rows, root only
    // supplies layout parameters.
    return ViewDataBinding.<UgsvEditorEffectItemBinding>inflateInternal(inflater, R.layout.ugsv_editor_effect_item, root, attachToRoot, component);
  }

  @NonNull
  public static UgsvEditorEffectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UgsvEditorEffectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<UgsvEditorEffectItemBinding>inflateInternal(inflater, R.layout.ugsv_editor_effect_item, null, false, component);
  }

  @NonNull
  public static UgsvEditorEffectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UgsvEditorEffectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the item layout instead of inflating a new one.
    return (UgsvEditorEffectItemBinding)bind(component, view, R.layout.ugsv_editor_effect_item);
  }
}
