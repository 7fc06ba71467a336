/*
 * Creates the typed view holder for the dialog_deadline layout, whose LinearLayout root holds a
 * TextView, a CheckBox, a calendar view and a plain View. inflate builds the tree from
 * com.telnoren.lite.R, optionally adds it to a parent, and hands it to bind. bind looks up each
 * child by an ID from com.telnoren.parttime.R and throws on the first one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.calendar.month.MonthCalendarView;

/**
 * Holds the views of dialog_deadline, including a MonthCalendarView from
 * com.alvatia.widget.calendar.month. bind fails rather than leave any of the four unset.
 */
public final class DialogDeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogDeadlineString;

  @NonNull
  public final CheckBox dialogDeadlineUnlimit;

  @NonNull
  public final MonthCalendarView mcvCalendar;

  @NonNull
  public final View temp;

  private DialogDeadlineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogDeadlineString, @NonNull CheckBox dialogDeadlineUnlimit,
      @NonNull MonthCalendarView mcvCalendar, @NonNull View temp) {
    this.rootView = rootView;
    this.dialogDeadlineString = dialogDeadlineString;
    this.dialogDeadlineUnlimit = dialogDeadlineUnlimit;
    this.mcvCalendar = mcvCalendar;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value so bind can search it; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_deadline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeadlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.dialog_deadline_string;
      TextView dialogDeadlineString = (TextView) rootView.findViewById(id);
      if (dialogDeadlineString == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dialog_deadline_unlimit;
      // A CheckBox or subclass is required under this ID; any other widget type makes the cast
      // throw ClassCastException.
      CheckBox dialogDeadlineUnlimit = (CheckBox) rootView.findViewById(id);
      if (dialogDeadlineUnlimit == null) {
        break missingId;
      }

      // This ID is named mcvCalendar in the resource class, not in the snake_case style of the
      // other three.
      id = com.telnoren.parttime.R.id.mcvCalendar;
      MonthCalendarView mcvCalendar = (MonthCalendarView) rootView.findViewById(id);
      if (mcvCalendar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      return new DialogDeadlineBinding((LinearLayout) rootView, dialogDeadlineString,
          dialogDeadlineUnlimit, mcvCalendar, temp);
    }
    // The message carries the resource name of the ID held when the block was left, such as
    // dialog_deadline_unlimit if that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
