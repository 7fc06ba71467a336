/*
 * Wraps an inflated clip item layout: a LinearLayout root holding an image, a selection view and a
 * title, with the three child views exposed as final fields. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an already inflated
 * view straight to bind. bind looks up each child by id and throws a NullPointerException naming
 * the first id it cannot find. A constructed instance therefore always has all three fields set.
 */
package com.aliyun.svideo.editor.clip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.svideo.editor.clip.R;

public final class UgsvEditorClipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ugsvEditorClipItemImage;

  @NonNull
  public final View ugsvEditorClipItemSelect;

  @NonNull
  public final TextView ugsvEditorClipItemTitle;

  private UgsvEditorClipItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ugsvEditorClipItemImage, @NonNull View ugsvEditorClipItemSelect,
      @NonNull TextView ugsvEditorClipItemTitle) {
    this.rootView = rootView;
    this.ugsvEditorClipItemImage = ugsvEditorClipItemImage;
    this.ugsvEditorClipItemSelect = ugsvEditorClipItemSelect;
    this.ugsvEditorClipItemTitle = ugsvEditorClipItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgsvEditorClipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgsvEditorClipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added afterwards, so a non-null parent still
    // supplies layout params. Passing attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.ugsv_editor_clip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgsvEditorClipItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the view that was
    // missing. Only when all three lookups succeed does the method return from inside the block.
    missingId: {
      id = R.id.ugsv_editor_clip_item_image;
      ImageView ugsvEditorClipItemImage = rootView.findViewById(id);
      if (ugsvEditorClipItemImage == null) {
        break missingId;
      }

      id = R.id.ugsv_editor_clip_item_select;
      View ugsvEditorClipItemSelect = rootView.findViewById(id);
      if (ugsvEditorClipItemSelect == null) {
        break missingId;
      }

      id = R.id.ugsv_editor_clip_item_title;
      TextView ugsvEditorClipItemTitle = rootView.findViewById(id);
      if (ugsvEditorClipItemTitle == null) {
        break missingId;
      }

      // The cast assumes the given view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new UgsvEditorClipItemBinding((LinearLayout) rootView, ugsvEditorClipItemImage,
          ugsvEditorClipItemSelect, ugsvEditorClipItemTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
