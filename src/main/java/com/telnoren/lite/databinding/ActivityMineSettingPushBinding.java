/*
 * Gives typed access to the views of layout activity_mine_setting_push, so callers need not look
 * views up themselves. Both inflate overloads inflate that layout and end in bind; a tree that is
 * already inflated can go straight to bind. bind finds each required child, stops at the first one
 * absent and throws, and otherwise passes all of them to the private constructor. Once an instance
 * exists, every public field therefore refers to a view that was found in the tree.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityMineSettingPushBinding implements ViewBinding {
  /**
   * The top-level view of the layout; getRoot returns it, and bind fills it by casting the view it
   * is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch mineNoticeItemShakeSwitch;

  @NonNull
  public final Switch mineNoticeItemVoiceSwitch;

  @NonNull
  public final Switch mineNoticeItemWindownsSwitch;

  /**
   * Refers to the same object as rootView; bind takes it from the root by a cast, not by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout settingNewsVoice;

  @NonNull
  public final ImageView settingNoticeLineView;

  @NonNull
  public final TextView settingNoticeRightView;

  @NonNull
  public final LinearLayout settingNotificationVabrita;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every child view has been
   * found.
   */
  private ActivityMineSettingPushBinding(@NonNull LinearLayout rootView,
      @NonNull Switch mineNoticeItemShakeSwitch, @NonNull Switch mineNoticeItemVoiceSwitch,
      @NonNull Switch mineNoticeItemWindownsSwitch, @NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout settingNewsVoice, @NonNull ImageView settingNoticeLineView,
      @NonNull TextView settingNoticeRightView, @NonNull LinearLayout settingNotificationVabrita,
      @NonNull QMUITopBar topBar, @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.mineNoticeItemShakeSwitch = mineNoticeItemShakeSwitch;
    this.mineNoticeItemVoiceSwitch = mineNoticeItemVoiceSwitch;
    this.mineNoticeItemWindownsSwitch = mineNoticeItemWindownsSwitch;
    this.rootLayout = rootLayout;
    this.settingNewsVoice = settingNewsVoice;
    this.settingNoticeLineView = settingNoticeLineView;
    this.settingNoticeRightView = settingNoticeRightView;
    this.settingNotificationVabrita = settingNotificationVabrita;
    this.topBar = topBar;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMineSettingPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view; the view is then added by hand. attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_mine_setting_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingPushBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves the block with id still holding the ID just searched for, so the code
    // after the block knows which view failed; reaching the return means every lookup succeeded.
    missingId: {
      // id is set before each lookup so that it names the view being sought when a null check
      // breaks out.
      id = com.telnoren.parttime.R.id.mine_notice_item_shake_switch;
      Switch mineNoticeItemShakeSwitch = rootView.findViewById(com.telnoren.parttime.R.id.mine_notice_item_shake_switch);
      if (mineNoticeItemShakeSwitch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mine_notice_item_voice_switch;
      Switch mineNoticeItemVoiceSwitch = rootView.findViewById(com.telnoren.parttime.R.id.mine_notice_item_voice_switch);
      if (mineNoticeItemVoiceSwitch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mine_notice_item_windowns_switch;
      Switch mineNoticeItemWindownsSwitch = rootView.findViewById(com.telnoren.parttime.R.id.mine_notice_item_windowns_switch);
      if (mineNoticeItemWindownsSwitch == null) {
        break missingId;
      }

      // There is no lookup here, so there is no null check either; a root that is not a
      // LinearLayout makes this cast throw ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = com.telnoren.parttime.R.id.setting_news_voice;
      RelativeLayout settingNewsVoice = rootView.findViewById(com.telnoren.parttime.R.id.setting_news_voice);
      if (settingNewsVoice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.setting_notice_line_view;
      ImageView settingNoticeLineView = rootView.findViewById(com.telnoren.parttime.R.id.setting_notice_line_view);
      if (settingNoticeLineView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.setting_notice_right_view;
      TextView settingNoticeRightView = rootView.findViewById(com.telnoren.parttime.R.id.setting_notice_right_view);
      if (settingNoticeRightView == null) {
        break missingId;
      }

      // This ID and tvNoticeTitle's come from the app's own R class, the rest from another R
      // class; findViewById compares only the integer value.
      id = R.id.setting_notification_vabrita;
      LinearLayout settingNotificationVabrita = rootView.findViewById(R.id.setting_notification_vabrita);
      if (settingNotificationVabrita == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topBar;
      QMUITopBar topBar = rootView.findViewById(com.telnoren.parttime.R.id.topBar);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = rootView.findViewById(R.id.tvNoticeTitle);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // rootView is cast a second time to fill the private root field; rootLayout holds the same
      // object.
      return new ActivityMineSettingPushBinding((LinearLayout) rootView, mineNoticeItemShakeSwitch,
          mineNoticeItemVoiceSwitch, mineNoticeItemWindownsSwitch, rootLayout, settingNewsVoice,
          settingNoticeLineView, settingNoticeRightView, settingNotificationVabrita, topBar,
          tvNoticeTitle);
    }
    // getResourceName gives the package:type/entry form. For example, if the voice switch is
    // absent the message ends in id/mine_notice_item_voice_switch. An ID that these resources do
    // not know makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
