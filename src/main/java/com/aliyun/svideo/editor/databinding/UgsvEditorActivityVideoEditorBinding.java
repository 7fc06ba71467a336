/*
 * Holds the 21 views of the ugsv_editor_activity_video_editor layout under a RelativeLayout root.
 * Among them are a SurfaceView, a SeekBar, a RecyclerView and several FrameLayout and
 * RelativeLayout containers. An instance is made only through inflate or bind: inflate creates the
 * view tree and hands its root to bind, which fetches each view by id in a fixed order. The
 * private constructor runs only when every view is present. Every field is final and set once, so
 * the references stay tied to the tree that was bound, and a new tree needs a new bind call.
 */
package com.aliyun.svideo.editor.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.svideo.editor.R;

public final class UgsvEditorActivityVideoEditorBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which narrows the return type to RelativeLayout so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityTopLayout;

  /**
   * 返回
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * 收缩
   */
  @NonNull
  public final ImageView btnContract;

  /**
   * 全屏
   */
  @NonNull
  public final ImageView btnFull;

  @NonNull
  public final ImageView btnFullPlay;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutBottomContent;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutControlPlay;

  @NonNull
  public final FrameLayout layoutFull;

  @NonNull
  public final RelativeLayout layoutNormal;

  @NonNull
  public final FrameLayout layoutPanelContent;

  /**
   * Here R.id.progress is a SeekBar, while the compose binding maps the same id to a
   * SquareProgressView. Each binding searches only inside its own root, so the two types never
   * meet.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RecyclerView recyclerBottomMenu;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  /**
   * 编辑导航栏
   */
  @NonNull
  public final RelativeLayout ugsvEditorToolbar;

  @NonNull
  public final TextView ugsvEditorToolbarNext;

  @NonNull
  public final SurfaceView vSurface;

  /**
   * Private, so the only instances come from bind, which has already checked that all 22 arguments
   * are non-null.
   */
  private UgsvEditorActivityVideoEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityTopLayout, @NonNull ImageView btnBack,
      @NonNull ImageView btnContract, @NonNull ImageView btnFull, @NonNull ImageView btnFullPlay,
      @NonNull ImageView btnPlay, @NonNull FrameLayout layoutBottom,
      @NonNull FrameLayout layoutBottomContent, @NonNull FrameLayout layoutContent,
      @NonNull RelativeLayout layoutControlPlay, @NonNull FrameLayout layoutFull,
      @NonNull RelativeLayout layoutNormal, @NonNull FrameLayout layoutPanelContent,
      @NonNull SeekBar progress, @NonNull RecyclerView recyclerBottomMenu,
      @NonNull TextView tvCurTime, @NonNull TextView tvDuration, @NonNull TextView tvTime,
      @NonNull RelativeLayout ugsvEditorToolbar, @NonNull TextView ugsvEditorToolbarNext,
      @NonNull SurfaceView vSurface) {
    this.rootView = rootView;
    this.activityTopLayout = activityTopLayout;
    this.btnBack = btnBack;
    this.btnContract = btnContract;
    this.btnFull = btnFull;
    this.btnFullPlay = btnFullPlay;
    this.btnPlay = btnPlay;
    this.layoutBottom = layoutBottom;
    this.layoutBottomContent = layoutBottomContent;
    this.layoutContent = layoutContent;
    this.layoutControlPlay = layoutControlPlay;
    this.layoutFull = layoutFull;
    this.layoutNormal = layoutNormal;
    this.layoutPanelContent = layoutPanelContent;
    this.progress = progress;
    this.recyclerBottomMenu = recyclerBottomMenu;
    this.tvCurTime = tvCurTime;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
    this.ugsvEditorToolbar = ugsvEditorToolbar;
    this.ugsvEditorToolbarNext = ugsvEditorToolbarNext;
    this.vSurface = vSurface;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgsvEditorActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached tree with no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgsvEditorActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params, while
    // bind still receives the layout's own root and not the parent. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ugsv_editor_activity_video_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgsvEditorActivityVideoEditorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it, with id left on
    // the view that was not found. Reaching the code after the block therefore always means a view
    // is missing.
    missingId: {
      // The lookups run in alphabetical order of id name. When several views are missing, the
      // exception names the one that comes first alphabetically, starting with
      // activity_top_layout.
      id = R.id.activity_top_layout;
      FrameLayout activityTopLayout = rootView.findViewById(id);
      if (activityTopLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      // btn_back is also an id in the compose layout. The lookup is scoped to this rootView, so
      // only this layout's button is bound.
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_contract;
      ImageView btnContract = rootView.findViewById(id);
      if (btnContract == null) {
        break missingId;
      }

      id = R.id.btn_full;
      ImageView btnFull = rootView.findViewById(id);
      if (btnFull == null) {
        break missingId;
      }

      id = R.id.btn_full_play;
      ImageView btnFullPlay = rootView.findViewById(id);
      if (btnFullPlay == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_content;
      FrameLayout layoutBottomContent = rootView.findViewById(id);
      if (layoutBottomContent == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_control_play;
      RelativeLayout layoutControlPlay = rootView.findViewById(id);
      if (layoutControlPlay == null) {
        break missingId;
      }

      id = R.id.layout_full;
      FrameLayout layoutFull = rootView.findViewById(id);
      if (layoutFull == null) {
        break missingId;
      }

      id = R.id.layout_normal;
      RelativeLayout layoutNormal = rootView.findViewById(id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.layout_panel_content;
      FrameLayout layoutPanelContent = rootView.findViewById(id);
      if (layoutPanelContent == null) {
        break missingId;
      }

      id = R.id.progress;
      // The generic findViewById result is checked against SeekBar at this assignment. A view of
      // another class under this id throws ClassCastException rather than reaching the null check.
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_bottom_menu;
      // The layout must declare this view as the androidx RecyclerView or one of its subclasses
      // for the assignment to succeed.
      RecyclerView recyclerBottomMenu = rootView.findViewById(id);
      if (recyclerBottomMenu == null) {
        break missingId;
      }

      id = R.id.tv_cur_time;
      TextView tvCurTime = rootView.findViewById(id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ugsv_editor_toolbar;
      RelativeLayout ugsvEditorToolbar = rootView.findViewById(id);
      if (ugsvEditorToolbar == null) {
        break missingId;
      }

      id = R.id.ugsv_editor_toolbar_next;
      TextView ugsvEditorToolbarNext = rootView.findViewById(id);
      if (ugsvEditorToolbarNext == null) {
        break missingId;
      }

      id = R.id.v_surface;
      // This is the last lookup. Once it passes, every local is known to be non-null for the
      // constructor call.
      SurfaceView vSurface = rootView.findViewById(id);
      if (vSurface == null) {
        break missingId;
      }

      // The cast needs the inflated layout's root to be a RelativeLayout. Binding a child view or
      // a tree with another root class throws ClassCastException.
      return new UgsvEditorActivityVideoEditorBinding((RelativeLayout) rootView, activityTopLayout,
          btnBack, btnContract, btnFull, btnFullPlay, btnPlay, layoutBottom, layoutBottomContent,
          layoutContent, layoutControlPlay, layoutFull, layoutNormal, layoutPanelContent, progress,
          recyclerBottomMenu, tvCurTime, tvDuration, tvTime, ugsvEditorToolbar,
          ugsvEditorToolbarNext, vSurface);
    }
    // For example, if only tv_time is absent, every lookup through tv_duration succeeds, id
    // becomes R.id.tv_time, and the exception text ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
