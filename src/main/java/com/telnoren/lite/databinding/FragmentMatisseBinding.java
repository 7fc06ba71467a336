/*
 * Binds the fragment_matisse layout, rooted at a RelativeLayout, to eighteen public view fields.
 * inflate builds the tree detached, optionally adds it to a parent, and calls bind. bind takes one
 * field straight from the root and looks up the other seventeen by id in a fixed order. It stops
 * at the first id that is absent and reports it through a NullPointerException. Ids come from
 * three R classes, so each view's layout id must match the class used for its lookup.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.aio.avbaseui.widget.AVActionBar;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class FragmentMatisseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout avMatisseHasSelectLayout;

  @NonNull
  public final RelativeLayout avMatisseNoSelectLayout;

  @NonNull
  public final RecyclerView avMatisseSelectedRecyclerview;

  @NonNull
  public final TextView avMatisseTotalDuration;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonNext;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final TextView emptyViewContent;

  @NonNull
  public final ImageView ivHintClose;

  @NonNull
  public final QMUIRoundLinearLayout qrlHint;

  /**
   * Same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView selectedAlbum;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Resolved through com.telnoren.base.R. The view found there must be an AVActionBar, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AVActionBar toolbar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvHint;

  private FragmentMatisseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout avMatisseHasSelectLayout,
      @NonNull RelativeLayout avMatisseNoSelectLayout,
      @NonNull RecyclerView avMatisseSelectedRecyclerview,
      @NonNull TextView avMatisseTotalDuration, @NonNull FrameLayout bottomToolbar,
      @NonNull TextView buttonApply, @NonNull TextView buttonNext,
      @NonNull FrameLayout container, @NonNull FrameLayout emptyView,
      @NonNull TextView emptyViewContent, @NonNull ImageView ivHintClose,
      @NonNull QMUIRoundLinearLayout qrlHint, @NonNull RelativeLayout root,
      @NonNull TextView selectedAlbum, @NonNull TabLayout tabLayout, @NonNull AVActionBar toolbar,
      @NonNull TextView tvBottom, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.avMatisseHasSelectLayout = avMatisseHasSelectLayout;
    this.avMatisseNoSelectLayout = avMatisseNoSelectLayout;
    this.avMatisseSelectedRecyclerview = avMatisseSelectedRecyclerview;
    this.avMatisseTotalDuration = avMatisseTotalDuration;
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.buttonNext = buttonNext;
    this.container = container;
    this.emptyView = emptyView;
    this.emptyViewContent = emptyViewContent;
    this.ivHintClose = ivHintClose;
    this.qrlHint = qrlHint;
    this.root = root;
    this.selectedAlbum = selectedAlbum;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvBottom = tvBottom;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatisseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so root layout_ attributes from the XML are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatisseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view detached during inflation. The explicit addView below runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_matisse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatisseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids mix this module's R with com.telnoren.parttime.R and com.telnoren.base.R. Each must match the id
      // declared in the layout, or the view is reported missing.
      id = R.id.av_matisse_has_select_layout;
      // findViewById checks rootView itself as well as its descendants, so an id placed on the
      // root would also match here.
      RelativeLayout avMatisseHasSelectLayout = rootView.findViewById(id);
      if (avMatisseHasSelectLayout == null) {
        break missingId;
      }

      id = R.id.av_matisse_no_select_layout;
      RelativeLayout avMatisseNoSelectLayout = rootView.findViewById(id);
      if (avMatisseNoSelectLayout == null) {
        break missingId;
      }

      id = R.id.av_matisse_selected_recyclerview;
      RecyclerView avMatisseSelectedRecyclerview = rootView.findViewById(id);
      if (avMatisseSelectedRecyclerview == null) {
        break missingId;
      }

      id = R.id.av_matisse_total_duration;
      TextView avMatisseTotalDuration = rootView.findViewById(id);
      if (avMatisseTotalDuration == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar;
      FrameLayout bottomToolbar = rootView.findViewById(id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.button_apply;
      TextView buttonApply = rootView.findViewById(id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_next;
      TextView buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // empty_view comes from com.telnoren.parttime.R, but empty_view_content just below comes from
      // this module's R.
      id = com.telnoren.parttime.R.id.empty_view;
      FrameLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_content;
      TextView emptyViewContent = rootView.findViewById(id);
      if (emptyViewContent == null) {
        break missingId;
      }

      id = R.id.iv_hint_close;
      ImageView ivHintClose = rootView.findViewById(id);
      if (ivHintClose == null) {
        break missingId;
      }

      id = R.id.qrl_hint;
      QMUIRoundLinearLayout qrlHint = rootView.findViewById(id);
      if (qrlHint == null) {
        break missingId;
      }

      // This cast runs only after the first twelve lookups succeed. A missing earlier view is
      // therefore reported before a wrong root type could raise ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.selected_album;
      TextView selectedAlbum = rootView.findViewById(id);
      if (selectedAlbum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The found view is cast to AVActionBar on assignment. A view of another type with this id
      // throws ClassCastException rather than the missing-view error.
      id = com.telnoren.base.R.id.toolbar;
      AVActionBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // rootView is cast again here and is also passed as root, so getRoot and root return the
      // same RelativeLayout.
      return new FragmentMatisseBinding((RelativeLayout) rootView, avMatisseHasSelectLayout,
          avMatisseNoSelectLayout, avMatisseSelectedRecyclerview, avMatisseTotalDuration,
          bottomToolbar, buttonApply, buttonNext, container, emptyView, emptyViewContent,
          ivHintClose, qrlHint, root, selectedAlbum, tabLayout, toolbar, tvBottom, tvHint);
    }
    // Example: if qrl_hint and tv_hint are both absent, the block is left at qrl_hint. id holds
    // R.id.qrl_hint, so only that name appears, and tv_hint is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
