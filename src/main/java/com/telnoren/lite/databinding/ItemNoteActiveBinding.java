/*
 * Wraps the item_note_active layout in a holder whose public fields reach eighteen child views.
 * The views form three sets, marked by the suffixes 1, 2 and 3, and each set has a float layout, a
 * round button, a radius image, a round relative container, a content text and a title text. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and calls the
 * private constructor only when every lookup succeeds. A missing view stops bind with a
 * NullPointerException naming that view's resource, so a returned holder never has a null field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemNoteActiveBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the inflated root to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eighteen public fields are final and set once in the constructor. Each is non-null because
   * bind refuses to build the holder when any lookup returns null.
   */
  @NonNull
  public final QMUIFloatLayout qflTag1;

  @NonNull
  public final QMUIFloatLayout qflTag2;

  @NonNull
  public final QMUIFloatLayout qflTag3;

  @NonNull
  public final QMUIRoundButton qrbOk1;

  @NonNull
  public final QMUIRoundButton qrbOk2;

  @NonNull
  public final QMUIRoundButton qrbOk3;

  @NonNull
  public final QMUIRadiusImageView2 qrivIcon1;

  @NonNull
  public final QMUIRadiusImageView2 qrivIcon2;

  @NonNull
  public final QMUIRadiusImageView2 qrivIcon3;

  @NonNull
  public final QMUIRoundRelativeLayout qrlItem1;

  @NonNull
  public final QMUIRoundRelativeLayout qrlItem2;

  @NonNull
  public final QMUIRoundRelativeLayout qrlItem3;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Arguments are stored as passed, with no checks here.
   */
  private ItemNoteActiveBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIFloatLayout qflTag1, @NonNull QMUIFloatLayout qflTag2,
      @NonNull QMUIFloatLayout qflTag3, @NonNull QMUIRoundButton qrbOk1,
      @NonNull QMUIRoundButton qrbOk2, @NonNull QMUIRoundButton qrbOk3,
      @NonNull QMUIRadiusImageView2 qrivIcon1, @NonNull QMUIRadiusImageView2 qrivIcon2,
      @NonNull QMUIRadiusImageView2 qrivIcon3, @NonNull QMUIRoundRelativeLayout qrlItem1,
      @NonNull QMUIRoundRelativeLayout qrlItem2, @NonNull QMUIRoundRelativeLayout qrlItem3,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.qflTag1 = qflTag1;
    this.qflTag2 = qflTag2;
    this.qflTag3 = qflTag3;
    this.qrbOk1 = qrbOk1;
    this.qrbOk2 = qrbOk2;
    this.qrbOk3 = qrbOk3;
    this.qrivIcon1 = qrivIcon1;
    this.qrivIcon2 = qrivIcon2;
    this.qrivIcon3 = qrivIcon3;
    this.qrlItem1 = qrlItem1;
    this.qrlItem2 = qrlItem2;
    this.qrlItem3 = qrlItem3;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout attributes on the root element are not resolved against any
    // parent, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the parent only supplies
    // layout parameters here. With true, inflate would return the parent rather than the item
    // root, and bind would search the wrong view; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_note_active, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteActiveBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the resource id of the view being looked up, so after a
    // break it names the first view that was not found.
    int id;
    // Labeled block: any failed lookup breaks past the return to the exception below. Reaching the
    // return means all eighteen lookups succeeded.
    missingId: {
      id = R.id.qfl_tag1;
      // findViewById searches rootView and its descendants. If a view with this id exists but is
      // not a QMUIFloatLayout, the assignment throws ClassCastException instead of breaking out.
      QMUIFloatLayout qflTag1 = rootView.findViewById(R.id.qfl_tag1);
      if (qflTag1 == null) {
        break missingId;
      }

      id = R.id.qfl_tag2;
      QMUIFloatLayout qflTag2 = rootView.findViewById(R.id.qfl_tag2);
      if (qflTag2 == null) {
        break missingId;
      }

      id = R.id.qfl_tag3;
      QMUIFloatLayout qflTag3 = rootView.findViewById(R.id.qfl_tag3);
      if (qflTag3 == null) {
        break missingId;
      }

      id = R.id.qrb_ok1;
      QMUIRoundButton qrbOk1 = rootView.findViewById(R.id.qrb_ok1);
      if (qrbOk1 == null) {
        break missingId;
      }

      id = R.id.qrb_ok2;
      QMUIRoundButton qrbOk2 = rootView.findViewById(R.id.qrb_ok2);
      if (qrbOk2 == null) {
        break missingId;
      }

      id = R.id.qrb_ok3;
      QMUIRoundButton qrbOk3 = rootView.findViewById(R.id.qrb_ok3);
      if (qrbOk3 == null) {
        break missingId;
      }

      id = R.id.qriv_icon1;
      QMUIRadiusImageView2 qrivIcon1 = rootView.findViewById(R.id.qriv_icon1);
      if (qrivIcon1 == null) {
        break missingId;
      }

      id = R.id.qriv_icon2;
      QMUIRadiusImageView2 qrivIcon2 = rootView.findViewById(R.id.qriv_icon2);
      if (qrivIcon2 == null) {
        break missingId;
      }

      id = R.id.qriv_icon3;
      QMUIRadiusImageView2 qrivIcon3 = rootView.findViewById(R.id.qriv_icon3);
      if (qrivIcon3 == null) {
        break missingId;
      }

      id = R.id.qrl_item1;
      QMUIRoundRelativeLayout qrlItem1 = rootView.findViewById(R.id.qrl_item1);
      if (qrlItem1 == null) {
        break missingId;
      }

      id = R.id.qrl_item2;
      QMUIRoundRelativeLayout qrlItem2 = rootView.findViewById(R.id.qrl_item2);
      if (qrlItem2 == null) {
        break missingId;
      }

      id = R.id.qrl_item3;
      QMUIRoundRelativeLayout qrlItem3 = rootView.findViewById(R.id.qrl_item3);
      if (qrlItem3 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(R.id.tv_content1);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(R.id.tv_content2);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = rootView.findViewById(R.id.tv_content3);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(R.id.tv_title3);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with
      // ClassCastException, and only after all lookups have passed.
      return new ItemNoteActiveBinding((LinearLayout) rootView, qflTag1, qflTag2, qflTag3, qrbOk1,
          qrbOk2, qrbOk3, qrivIcon1, qrivIcon2, qrivIcon3, qrlItem1, qrlItem2, qrlItem3, tvContent1,
          tvContent2, tvContent3, tvTitle1, tvTitle2, tvTitle3);
    }
    // Example: if qfl_tag1 and qfl_tag2 are found but qfl_tag3 is not, id still holds
    // R.id.qfl_tag3, and getResourceName gives its full name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named. Another missing view shows up only
    // once that one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
