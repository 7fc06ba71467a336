/*
 * Wraps the item_channel_page_tab layout: a LinearLayout root holding a quarter-circle arc, an
 * icon, several round buttons and a plain text view. inflate creates the tree and hands it to
 * bind. bind resolves the children one by one in the order the fields are declared and stops at
 * the first absent id. The root is exposed a second time as rlContent. Ids come from three R
 * classes, so the layout must carry a matching id from each.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.widget.QuarterCircleView;

public final class ItemChannelPageTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuarterCircleView ivArc;

  @NonNull
  public final QMUIRoundButton ivCircle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final QMUIRoundButton ivLine;

  @NonNull
  public final QMUIRoundButton ivPoint;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final QMUIRoundButton tvSubtitle;

  @NonNull
  public final QMUIRoundButton tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private ItemChannelPageTabBinding(@NonNull LinearLayout rootView,
      @NonNull QuarterCircleView ivArc, @NonNull QMUIRoundButton ivCircle,
      @NonNull ImageView ivIcon, @NonNull QMUIRoundButton ivLine,
      @NonNull QMUIRoundButton ivPoint, @NonNull LinearLayout rlContent,
      @NonNull QMUIRoundButton tvSubtitle, @NonNull QMUIRoundButton tvTitle,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.ivArc = ivArc;
    this.ivCircle = ivCircle;
    this.ivIcon = ivIcon;
    this.ivLine = ivLine;
    this.ivPoint = ivPoint;
    this.rlContent = rlContent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelPageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelPageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout params. addView attaches afterwards and throws
    // NullPointerException if attachToParent is true but the parent is null.
    View root = inflater.inflate(R.layout.item_channel_page_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelPageTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup reassigns id before its check. With ivArc and ivCircle present but iv_icon
      // absent, the break leaves id as com.telnoren.parttime.R.id.iv_icon, and the lookups after
      // it never run.
      id = R.id.iv_arc;
      // Explicit casts throw ClassCastException for a view of the wrong class, so only a truly
      // absent view reaches the named error.
      QuarterCircleView ivArc = (QuarterCircleView) rootView.findViewById(id);
      if (ivArc == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      QMUIRoundButton ivCircle = (QMUIRoundButton) rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      // iv_icon and iv_line come from com.telnoren.parttime.R and tv_title from com.telnoren.base.R. All of
      // them must resolve inside this layout.
      id = com.telnoren.parttime.R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_line;
      QMUIRoundButton ivLine = (QMUIRoundButton) rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_point;
      QMUIRoundButton ivPoint = (QMUIRoundButton) rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      // rlContent is the root itself, so it needs no id and cannot be missing; it is the same
      // object as rootView.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = com.telnoren.parttime.R.id.tv_subtitle;
      QMUIRoundButton tvSubtitle = (QMUIRoundButton) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      // tvTitle must be a QMUIRoundButton to pass this cast, while tvTitle1 below only needs to be
      // a TextView.
      QMUIRoundButton tvTitle = (QMUIRoundButton) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only after all eight id lookups succeed, so every field in the holder is non-null;
      // a root that is not a LinearLayout would already have failed at the rlContent cast.
      return new ItemChannelPageTabBinding((LinearLayout) rootView, ivArc, ivCircle, ivIcon, ivLine,
          ivPoint, rlContent, tvSubtitle, tvTitle, tvTitle1);
    }
    // The resource name of whichever id failed goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
