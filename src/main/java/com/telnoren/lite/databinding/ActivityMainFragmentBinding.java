/*
 * Wraps the views of the activity_main_fragment layout in one holder, so callers reach them
 * through typed fields instead of repeated lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind looks up 32 child views by id in a fixed order and stops at the
 * first one that is missing. When every lookup succeeds, bind passes the root, cast to
 * FrameLayout, and the found views to the private constructor, so a holder exists only with every
 * field filled. A missing view ends in a NullPointerException that names that view's resource.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.loopeer.shadow.ShadowView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.home.view.BusinessBottomMenu;
import com.alvatia.bundle_basic.home.view.EmployerBottomMenuV2;
import com.alvatia.widget.GuideView;
import com.alvatia.widget.NoTouchViewPager;

/**
 * Holds one reference per view. Every field is final and set once in the constructor, so a holder
 * keeps pointing at the views it was bound to even if the hierarchy is changed later.
 */
public final class ActivityMainFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GuideView guideView;

  @NonNull
  public final ImageView ivIc1;

  @NonNull
  public final ImageView ivIc2;

  @NonNull
  public final ImageView ivIc3;

  @NonNull
  public final ImageView ivIc4;

  @NonNull
  public final ImageView ivIc5;

  @NonNull
  public final QMUIRadiusImageView ivImIcon;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final ImageView ivTab5;

  @NonNull
  public final LinearLayout lButton;

  @NonNull
  public final ShadowView layoutIm;

  @NonNull
  public final RelativeLayout layoutMask;

  @NonNull
  public final FrameLayout mFlOperation;

  @NonNull
  public final BusinessBottomMenu mainContentBusinessMenu;

  @NonNull
  public final EmployerBottomMenuV2 mainContentMenu;

  @NonNull
  public final QMUIRoundButton qrbReply;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final RelativeLayout r3;

  @NonNull
  public final RelativeLayout r4;

  @NonNull
  public final RelativeLayout r5;

  @NonNull
  public final RelativeLayout rlTab1;

  @NonNull
  public final RelativeLayout rlTab2;

  @NonNull
  public final RelativeLayout rlTab3;

  @NonNull
  public final RelativeLayout rlTab4;

  @NonNull
  public final RelativeLayout rlTab5;

  @NonNull
  public final TextView tvImContent;

  @NonNull
  public final TextView tvImTitle;

  @NonNull
  public final NoTouchViewPager vpMain;

  /**
   * Private, so bind is the only way to build a holder, and it calls this only after every lookup
   * has returned a non-null view.
   */
  private ActivityMainFragmentBinding(@NonNull FrameLayout rootView, @NonNull GuideView guideView,
      @NonNull ImageView ivIc1, @NonNull ImageView ivIc2, @NonNull ImageView ivIc3,
      @NonNull ImageView ivIc4, @NonNull ImageView ivIc5, @NonNull QMUIRadiusImageView ivImIcon,
      @NonNull ImageView ivTab1, @NonNull ImageView ivTab2, @NonNull ImageView ivTab3,
      @NonNull ImageView ivTab4, @NonNull ImageView ivTab5, @NonNull LinearLayout lButton,
      @NonNull ShadowView layoutIm, @NonNull RelativeLayout layoutMask,
      @NonNull FrameLayout mFlOperation, @NonNull BusinessBottomMenu mainContentBusinessMenu,
      @NonNull EmployerBottomMenuV2 mainContentMenu, @NonNull QMUIRoundButton qrbReply,
      @NonNull RelativeLayout r1, @NonNull RelativeLayout r2, @NonNull RelativeLayout r3,
      @NonNull RelativeLayout r4, @NonNull RelativeLayout r5, @NonNull RelativeLayout rlTab1,
      @NonNull RelativeLayout rlTab2, @NonNull RelativeLayout rlTab3,
      @NonNull RelativeLayout rlTab4, @NonNull RelativeLayout rlTab5, @NonNull TextView tvImContent,
      @NonNull TextView tvImTitle, @NonNull NoTouchViewPager vpMain) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.ivIc1 = ivIc1;
    this.ivIc2 = ivIc2;
    this.ivIc3 = ivIc3;
    this.ivIc4 = ivIc4;
    this.ivIc5 = ivIc5;
    this.ivImIcon = ivImIcon;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.ivTab5 = ivTab5;
    this.lButton = lButton;
    this.layoutIm = layoutIm;
    this.layoutMask = layoutMask;
    this.mFlOperation = mFlOperation;
    this.mainContentBusinessMenu = mainContentBusinessMenu;
    this.mainContentMenu = mainContentMenu;
    this.qrbReply = qrbReply;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.r4 = r4;
    this.r5 = r5;
    this.rlTab1 = rlTab1;
    this.rlTab2 = rlTab2;
    this.rlTab3 = rlTab3;
    this.rlTab4 = rlTab4;
    this.rlTab5 = rlTab5;
    this.tvImContent = tvImContent;
    this.tvImTitle = tvImTitle;
    this.vpMain = vpMain;
  }

  /**
   * Returns the same FrameLayout that was handed to bind, which is the layout's root, not one of
   * its children.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach fixed to false and then adding the view keeps the inflater's result
   * equal to the layout root. Letting the inflater attach would make it return the parent instead.
   * Passing parent still lets the inflater build layout parameters suited to that container.
   */
  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_fragment, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root FrameLayout. findViewById searches the view itself and all
   * its descendants. Each result is cast to the local's declared type, so a view of another class
   * under a matching id throws ClassCastException instead of breaking out.
   */
  @NonNull
  public static ActivityMainFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids from com.telnoren.parttime.R are mixed with ones from com.telnoren.lite.R. findViewById matches
      // on the int value alone, so each constant must equal the id the layout gives that view.
      id = com.telnoren.parttime.R.id.guideView;
      // findViewById returns the first match it finds, so if two views in the tree share this id,
      // only that first one is bound.
      GuideView guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      // Each step stores the id before its lookup, so on a break id still names the view that
      // failed. For example, if iv_ic2 is absent, id holds R.id.iv_ic2 when control leaves the
      // block, and no later view is looked up.
      id = R.id.iv_ic1;
      ImageView ivIc1 = rootView.findViewById(id);
      if (ivIc1 == null) {
        break missingId;
      }

      id = R.id.iv_ic2;
      ImageView ivIc2 = rootView.findViewById(id);
      if (ivIc2 == null) {
        break missingId;
      }

      id = R.id.iv_ic3;
      ImageView ivIc3 = rootView.findViewById(id);
      if (ivIc3 == null) {
        break missingId;
      }

      id = R.id.iv_ic4;
      ImageView ivIc4 = rootView.findViewById(id);
      if (ivIc4 == null) {
        break missingId;
      }

      id = R.id.iv_ic5;
      ImageView ivIc5 = rootView.findViewById(id);
      if (ivIc5 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivImIcon;
      QMUIRadiusImageView ivImIcon = rootView.findViewById(id);
      if (ivImIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab1;
      ImageView ivTab1 = rootView.findViewById(id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      ImageView ivTab2 = rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.iv_tab3;
      ImageView ivTab3 = rootView.findViewById(id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.iv_tab4;
      ImageView ivTab4 = rootView.findViewById(id);
      if (ivTab4 == null) {
        break missingId;
      }

      id = R.id.iv_tab5;
      ImageView ivTab5 = rootView.findViewById(id);
      if (ivTab5 == null) {
        break missingId;
      }

      id = R.id.l_button;
      LinearLayout lButton = rootView.findViewById(id);
      if (lButton == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutIm;
      ShadowView layoutIm = rootView.findViewById(id);
      if (layoutIm == null) {
        break missingId;
      }

      id = R.id.layout_mask;
      RelativeLayout layoutMask = rootView.findViewById(id);
      if (layoutMask == null) {
        break missingId;
      }

      // This id and the lookups around it come from com.telnoren.lite.R. The reported id depends
      // only on this order of checks, not on which R class supplied it.
      id = R.id.mFlOperation;
      FrameLayout mFlOperation = rootView.findViewById(id);
      if (mFlOperation == null) {
        break missingId;
      }

      id = R.id.main_content_business_menu;
      BusinessBottomMenu mainContentBusinessMenu = rootView.findViewById(id);
      if (mainContentBusinessMenu == null) {
        break missingId;
      }

      id = R.id.main_content_menu;
      EmployerBottomMenuV2 mainContentMenu = rootView.findViewById(id);
      if (mainContentMenu == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_reply;
      QMUIRoundButton qrbReply = rootView.findViewById(id);
      if (qrbReply == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RelativeLayout r2 = rootView.findViewById(id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r3;
      RelativeLayout r3 = rootView.findViewById(id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.r4;
      RelativeLayout r4 = rootView.findViewById(id);
      if (r4 == null) {
        break missingId;
      }

      id = R.id.r5;
      RelativeLayout r5 = rootView.findViewById(id);
      if (r5 == null) {
        break missingId;
      }

      id = R.id.rl_tab1;
      RelativeLayout rlTab1 = rootView.findViewById(id);
      if (rlTab1 == null) {
        break missingId;
      }

      id = R.id.rl_tab2;
      RelativeLayout rlTab2 = rootView.findViewById(id);
      if (rlTab2 == null) {
        break missingId;
      }

      id = R.id.rl_tab3;
      RelativeLayout rlTab3 = rootView.findViewById(id);
      if (rlTab3 == null) {
        break missingId;
      }

      id = R.id.rl_tab4;
      RelativeLayout rlTab4 = rootView.findViewById(id);
      if (rlTab4 == null) {
        break missingId;
      }

      id = R.id.rl_tab5;
      RelativeLayout rlTab5 = rootView.findViewById(id);
      if (rlTab5 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvImContent;
      TextView tvImContent = rootView.findViewById(id);
      if (tvImContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvImTitle;
      TextView tvImTitle = rootView.findViewById(id);
      if (tvImTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.vpMain;
      NoTouchViewPager vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The cast still throws ClassCastException if
      // the root is some other kind of view.
      return new ActivityMainFragmentBinding((FrameLayout) rootView, guideView, ivIc1, ivIc2,
          ivIc3, ivIc4, ivIc5, ivImIcon, ivTab1, ivTab2, ivTab3, ivTab4, ivTab5, lButton, layoutIm,
          layoutMask, mFlOperation, mainContentBusinessMenu, mainContentMenu, qrbReply, r1, r2, r3,
          r4, r5, rlTab1, rlTab2, rlTab3, rlTab4, rlTab5, tvImContent, tvImTitle, vpMain);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName turns it
    // into a package:type/entry string, or throws Resources.NotFoundException if these resources
    // do not know the id. The local shares its name with the block label, which Java allows
    // because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null, so callers of bind and inflate get either a complete holder or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
