/*
 * Binds activity_parttiame_job_skill: two RecyclerViews, two TextViews, a plain View, and an
 * included title bar that is wrapped in a CommonTitleBlackBinding. bind looks up each child in
 * order. For the included layout, it passes the found view to that binding's own bind, so the
 * field holds a nested binding rather than the raw view. Any missing ID ends the call with an
 * exception naming that ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityParttiameJobSkillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerLanguageChoice;

  @NonNull
  public final RecyclerView recyclerLanguageDisplay;

  /**
   * Holds a nested binding. Reach the included title bar's views through this object, and its top
   * view through its getRoot.
   */
  @NonNull
  public final CommonTitleBlackBinding skillTitleBar;

  @NonNull
  public final TextView tvLanguageChoice;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed only as View, so bind accepts any view class under R.id.view_line without a cast
   * failure.
   */
  @NonNull
  public final View viewLine;

  private ActivityParttiameJobSkillBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerLanguageChoice, @NonNull RecyclerView recyclerLanguageDisplay,
      @NonNull CommonTitleBlackBinding skillTitleBar, @NonNull TextView tvLanguageChoice,
      @NonNull TextView tvSave, @NonNull View viewLine) {
    this.rootView = rootView;
    this.recyclerLanguageChoice = recyclerLanguageChoice;
    this.recyclerLanguageDisplay = recyclerLanguageDisplay;
    this.skillTitleBar = skillTitleBar;
    this.tvLanguageChoice = tvLanguageChoice;
    this.tvSave = tvSave;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParttiameJobSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParttiameJobSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parttiame_job_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParttiameJobSkillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_language_choice;
      RecyclerView recyclerLanguageChoice = rootView.findViewById(id);
      if (recyclerLanguageChoice == null) {
        break missingId;
      }

      id = R.id.recycler_language_display;
      RecyclerView recyclerLanguageDisplay = rootView.findViewById(id);
      if (recyclerLanguageDisplay == null) {
        break missingId;
      }

      id = R.id.skill_title_bar;
      // Looked up as a plain View so that the null check reports a missing include through this
      // method's own error path before the nested binding is created.
      View skillTitleBar = rootView.findViewById(id);
      if (skillTitleBar == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind always receives a real view.
      // Anything it throws propagates unchanged out of this method.
      CommonTitleBlackBinding binding_skillTitleBar = CommonTitleBlackBinding.bind(skillTitleBar);

      id = R.id.tv_language_choice;
      TextView tvLanguageChoice = rootView.findViewById(id);
      if (tvLanguageChoice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root passed to bind is a RelativeLayout.
      return new ActivityParttiameJobSkillBinding((RelativeLayout) rootView, recyclerLanguageChoice,
          recyclerLanguageDisplay, binding_skillTitleBar, tvLanguageChoice, tvSave, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
