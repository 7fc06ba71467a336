/*
 * Holds typed references to the activity_employ_time layout: a root LinearLayout and fourteen
 * children, namely an EditText, a RecyclerView, a RelativeLayout, a second LinearLayout and ten
 * TextViews. Both inflate methods inflate that layout and hand it to bind, which finds each child
 * by id and calls the private constructor only when every lookup succeeded. The fields are final
 * and set once, and getRoot returns the root the tree was bound from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityEmployTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityPublicTitle;

  @NonNull
  public final EditText etInputTime;

  @NonNull
  public final LinearLayout llDescBack;

  /**
   * Bound as a plain reference; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleviewEmployTime;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSecondSubTitle;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * Ten of the fifteen parameters are TextViews, so the order here and in bind's constructor call
   * must agree exactly; a swap would compile and put, for instance, the day view into the tvMonth
   * field.
   */
  private ActivityEmployTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityPublicTitle, @NonNull EditText etInputTime,
      @NonNull LinearLayout llDescBack, @NonNull RecyclerView recycleviewEmployTime,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvDay, @NonNull TextView tvMonth,
      @NonNull TextView tvSave, @NonNull TextView tvSecondSubTitle,
      @NonNull TextView tvSecondTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvWeek, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.activityPublicTitle = activityPublicTitle;
    this.etInputTime = etInputTime;
    this.llDescBack = llDescBack;
    this.recycleviewEmployTime = recycleviewEmployTime;
    this.rlHeader = rlHeader;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvSave = tvSave;
    this.tvSecondSubTitle = tvSecondSubTitle;
    this.tvSecondTitle = tvSecondTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container for resolving the root's XML layout attributes and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated root itself;
    // attaching happens through addView below, which throws NullPointerException if attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.activity_employ_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under a bound id but of another class, or a root that is not a LinearLayout,
   * fails with ClassCastException instead of producing the missing-view message.
   */
  @NonNull
  public static ActivityEmployTimeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // All ids except the one for tvTitle are read from com.telnoren.parttime.R, while the layout
      // itself is inflated through this module's R.
      id = com.telnoren.parttime.R.id.activity_public_title;
      TextView activityPublicTitle = (TextView) rootView.findViewById(id);
      if (activityPublicTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_input_time;
      EditText etInputTime = (EditText) rootView.findViewById(id);
      if (etInputTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_desc_back;
      LinearLayout llDescBack = (LinearLayout) rootView.findViewById(id);
      if (llDescBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recycleview_employ_time;
      RecyclerView recycleviewEmployTime = (RecyclerView) rootView.findViewById(id);
      if (recycleviewEmployTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_header;
      RelativeLayout rlHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_day;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_month;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_second_sub_title;
      TextView tvSecondSubTitle = (TextView) rootView.findViewById(id);
      if (tvSecondSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_second_title;
      TextView tvSecondTitle = (TextView) rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // This id is read from com.telnoren.base.R while its neighbours come from com.telnoren.parttime.R. The
      // lookup uses only the integer, so the layout must carry the view under that same id value.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_week;
      TextView tvWeek = (TextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_year;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root's cast to LinearLayout is
      // the last check.
      return new ActivityEmployTimeBinding((LinearLayout) rootView, activityPublicTitle,
          etInputTime, llDescBack, recycleviewEmployTime, rlHeader, tvDay, tvMonth, tvSave,
          tvSecondSubTitle, tvSecondTitle, tvSubTitle, tvTitle, tvWeek, tvYear);
    }
    // id still holds the value whose lookup failed; getResourceName gives its package:type/entry
    // name for the message, and throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
