/*
 * Binds the activity_evaluate layout to twenty typed child views plus its LinearLayout root: two
 * EditText fields, each named alongside an ImageView and a TextView, a rating bar, a flow layout,
 * a scroll view, a submit Button and several labels. inflate builds the tree and passes its root
 * to bind, which checks the twenty IDs in field order and stops at the first one missing. Only
 * after every lookup succeeds is the holder built, so a constructed instance never has a null
 * field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.ZBJFlowLayout;

public final class ActivityEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First in the lookup order, so when several IDs are missing this is the one the exception
   * names.
   */
  @NonNull
  public final ZBJFlowLayout attachmentItemLy1;

  /**
   * Found through an ID from an R class that none of the other lookups in this file use;
   * ActivityEvaluateDetailBinding.back uses the same ID.
   */
  @NonNull
  public final ImageView back;

  /**
   * One of the two EditText fields; evaContentAdd is the other, and each has an image field and a
   * number field named after it.
   */
  @NonNull
  public final EditText evaContent;

  @NonNull
  public final EditText evaContentAdd;

  @NonNull
  public final ImageView evaContentAddImage;

  @NonNull
  public final TextView evaContentAddNumber;

  @NonNull
  public final ImageView evaContentImage;

  @NonNull
  public final TextView evaContentNumber;

  @NonNull
  public final LinearLayout evaTitle;

  /**
   * Typed as plain View, so any view class placed under line_view is accepted without a type
   * check.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final QMUIRadiusImageView mainServiceFace;

  @NonNull
  public final QMUIRoundRelativeLayout qrlContentAdd;

  @NonNull
  public final RatingBar ratingBar1;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentAddTitle;

  @NonNull
  public final TextView tvNoRecommend;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Argument order must match both the field list and the call at the end of bind; many arguments
   * share a type, for instance four TextViews in a row at the end, so a swapped pair still
   * compiles.
   */
  private ActivityEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull ZBJFlowLayout attachmentItemLy1, @NonNull ImageView back,
      @NonNull EditText evaContent, @NonNull EditText evaContentAdd,
      @NonNull ImageView evaContentAddImage, @NonNull TextView evaContentAddNumber,
      @NonNull ImageView evaContentImage, @NonNull TextView evaContentNumber,
      @NonNull LinearLayout evaTitle, @NonNull View lineView,
      @NonNull QMUIRadiusImageView mainServiceFace, @NonNull QMUIRoundRelativeLayout qrlContentAdd,
      @NonNull RatingBar ratingBar1, @NonNull ScrollView scrollView,
      @NonNull TextView serviceTitle, @NonNull Button submit, @NonNull TextView tvContent,
      @NonNull TextView tvContentAddTitle, @NonNull TextView tvNoRecommend,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.attachmentItemLy1 = attachmentItemLy1;
    this.back = back;
    this.evaContent = evaContent;
    this.evaContentAdd = evaContentAdd;
    this.evaContentAddImage = evaContentAddImage;
    this.evaContentAddNumber = evaContentAddNumber;
    this.evaContentImage = evaContentImage;
    this.evaContentNumber = evaContentNumber;
    this.evaTitle = evaTitle;
    this.lineView = lineView;
    this.mainServiceFace = mainServiceFace;
    this.qrlContentAdd = qrlContentAdd;
    this.ratingBar1 = ratingBar1;
    this.scrollView = scrollView;
    this.serviceTitle = serviceTitle;
    this.submit = submit;
    this.tvContent = tvContent;
    this.tvContentAddTitle = tvContentAddTitle;
    this.tvNoRecommend = tvNoRecommend;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind then casts to
    // LinearLayout; parent is still passed so the root gets layout params for that container type.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each findViewById result is assigned to its declared field type, so a view of the wrong
    // class under a known ID fails with ClassCastException instead of reaching the missing-view
    // path.
    missingId: {
      id = com.telnoren.parttime.R.id.attachment_item_ly1;
      ZBJFlowLayout attachmentItemLy1 = rootView.findViewById(id);
      if (attachmentItemLy1 == null) {
        break missingId;
      }

      // This ID is from neither of the two R classes used for the other lookups; the layout must
      // reference that same ID or the lookup returns null.
      id = com.taobao.weex.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.eva_content;
      EditText evaContent = rootView.findViewById(id);
      if (evaContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.eva_content_add;
      EditText evaContentAdd = rootView.findViewById(id);
      if (evaContentAdd == null) {
        break missingId;
      }

      // This ID comes from com.telnoren.lite.R, while most neighbours use com.telnoren.parttime.R. This one
      // layout draws on three R classes, so renaming an ID means updating the matching class.
      id = R.id.eva_content_add_image;
      ImageView evaContentAddImage = rootView.findViewById(id);
      if (evaContentAddImage == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.eva_content_add_number;
      TextView evaContentAddNumber = rootView.findViewById(id);
      if (evaContentAddNumber == null) {
        break missingId;
      }

      // Like eva_content_add_image, this lookup and the two at eva_title and line_view use the R
      // class imported at the top of the file.
      id = R.id.eva_content_image;
      ImageView evaContentImage = rootView.findViewById(id);
      if (evaContentImage == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.eva_content_number;
      TextView evaContentNumber = rootView.findViewById(id);
      if (evaContentNumber == null) {
        break missingId;
      }

      id = R.id.eva_title;
      LinearLayout evaTitle = rootView.findViewById(id);
      if (evaTitle == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.main_service_face;
      QMUIRadiusImageView mainServiceFace = rootView.findViewById(id);
      if (mainServiceFace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrl_content_add;
      QMUIRoundRelativeLayout qrlContentAdd = rootView.findViewById(id);
      if (qrlContentAdd == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ratingBar1;
      RatingBar ratingBar1 = rootView.findViewById(id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_title;
      TextView serviceTitle = rootView.findViewById(id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content_add_title;
      TextView tvContentAddTitle = rootView.findViewById(id);
      if (tvContentAddTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_no_recommend;
      TextView tvNoRecommend = rootView.findViewById(id);
      if (tvNoRecommend == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The cast to LinearLayout is the final check and runs only after all twenty lookups
      // succeed, so a wrong root type is reported only when every child is present.
      return new ActivityEvaluateBinding((LinearLayout) rootView, attachmentItemLy1, back, evaContent,
          evaContentAdd, evaContentAddImage, evaContentAddNumber, evaContentImage, evaContentNumber,
          evaTitle, lineView, mainServiceFace, qrlContentAdd, ratingBar1, scrollView, serviceTitle,
          submit, tvContent, tvContentAddTitle, tvNoRecommend, tvRecommend);
    }
    // Because id was last set at the lookup that failed, the name reported is that view's, even
    // when later IDs are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
