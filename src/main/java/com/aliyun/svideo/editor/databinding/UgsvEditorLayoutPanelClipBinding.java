/*
 * Binds the ugsv_editor_layout_panel_clip layout: a FrameLayout root with a close ImageView and
 * five AVPanelItemView entries. inflate creates the tree and bind collects the six views by id in
 * a fixed order before the private constructor stores them. If any view is absent, no instance is
 * made and a NullPointerException names the first absent id.
 */
package com.aliyun.svideo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.aio.avbaseui.widget.AVPanelItemView;
import com.aliyun.svideo.editor.R;

public final class UgsvEditorLayoutPanelClipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * All five AVPanelItemView fields share one type, so swapping two of their ids in the layout
   * would still bind without error. Only the id tells them apart.
   */
  @NonNull
  public final AVPanelItemView ugsvEditorItemAudioEffect;

  @NonNull
  public final AVPanelItemView ugsvEditorItemEnhance;

  @NonNull
  public final AVPanelItemView ugsvEditorItemSpeed;

  @NonNull
  public final AVPanelItemView ugsvEditorItemTransition;

  @NonNull
  public final AVPanelItemView ugsvEditorItemVolume;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private UgsvEditorLayoutPanelClipBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull AVPanelItemView ugsvEditorItemAudioEffect,
      @NonNull AVPanelItemView ugsvEditorItemEnhance,
      @NonNull AVPanelItemView ugsvEditorItemSpeed,
      @NonNull AVPanelItemView ugsvEditorItemTransition,
      @NonNull AVPanelItemView ugsvEditorItemVolume) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ugsvEditorItemAudioEffect = ugsvEditorItemAudioEffect;
    this.ugsvEditorItemEnhance = ugsvEditorItemEnhance;
    this.ugsvEditorItemSpeed = ugsvEditorItemSpeed;
    this.ugsvEditorItemTransition = ugsvEditorItemTransition;
    this.ugsvEditorItemVolume = ugsvEditorItemVolume;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgsvEditorLayoutPanelClipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached tree without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgsvEditorLayoutPanelClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the panel's own root
    // for bind. Attaching by hand afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.ugsv_editor_layout_panel_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgsvEditorLayoutPanelClipBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ugsv_editor_item_audio_effect;
      // The assignment checks the found view against AVPanelItemView. A layout that declares
      // another class under this id throws ClassCastException instead of taking the null branch.
      AVPanelItemView ugsvEditorItemAudioEffect = rootView.findViewById(id);
      if (ugsvEditorItemAudioEffect == null) {
        break missingId;
      }

      id = R.id.ugsv_editor_item_enhance;
      AVPanelItemView ugsvEditorItemEnhance = rootView.findViewById(id);
      if (ugsvEditorItemEnhance == null) {
        break missingId;
      }

      id = R.id.ugsv_editor_item_speed;
      AVPanelItemView ugsvEditorItemSpeed = rootView.findViewById(id);
      if (ugsvEditorItemSpeed == null) {
        break missingId;
      }

      id = R.id.ugsv_editor_item_transition;
      AVPanelItemView ugsvEditorItemTransition = rootView.findViewById(id);
      if (ugsvEditorItemTransition == null) {
        break missingId;
      }

      id = R.id.ugsv_editor_item_volume;
      AVPanelItemView ugsvEditorItemVolume = rootView.findViewById(id);
      if (ugsvEditorItemVolume == null) {
        break missingId;
      }

      // The cast needs the panel layout's root to be a FrameLayout.
      return new UgsvEditorLayoutPanelClipBinding((FrameLayout) rootView, btnClose,
          ugsvEditorItemAudioEffect, ugsvEditorItemEnhance, ugsvEditorItemSpeed,
          ugsvEditorItemTransition, ugsvEditorItemVolume);
    }
    // For example, with btn_close and ugsv_editor_item_audio_effect present but
    // ugsv_editor_item_enhance missing, id holds R.id.ugsv_editor_item_enhance and the message
    // ends with that name. Later items are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
