/*
 * Binds the dialog_usercenter_cardsmanager layout, whose root is a QMUIRoundLinearLayout
 * containing an ImageView, three TextViews and a RecyclerView. inflate builds the view tree and
 * passes its root to bind. bind checks the five children in order and throws a
 * NullPointerException that names the first missing id. Every id here comes from the app's own R
 * class.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class DialogUsercenterCardsmanagerBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView done;

  /**
   * The binding only stores this reference. Any adapter or layout manager is left for the caller
   * to set.
   */
  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView title;

  private DialogUsercenterCardsmanagerBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView desc, @NonNull TextView done,
      @NonNull RecyclerView recy, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.done = done;
    this.recy = recy;
    this.title = title;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsercenterCardsmanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsercenterCardsmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent and
    // returns the root itself for bind.
    View root = inflater.inflate(R.layout.dialog_usercenter_cardsmanager, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsercenterCardsmanagerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first id that found no view. For
    // example, if done is missing, recy and title are not looked up and the message names done.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated layout is not a
      // QMUIRoundLinearLayout.
      return new DialogUsercenterCardsmanagerBinding((QMUIRoundLinearLayout) rootView, close, desc,
          done, recy, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
