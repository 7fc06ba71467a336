/*
 * Binds the activity_add_evaluate layout, which has seventeen required children, among them a
 * RatingBar, an EditText, a ScrollView, a Button, a ZBJFlowLayout and a QMUIRadiusImageView.
 * inflate builds the tree and passes it to bind. bind resolves each child by id in field order and
 * either returns a fully populated instance or throws, naming the first id it could not find. The
 * fields are public and final, so callers read the views directly after binding.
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
import com.telnoren.lite.R;
import com.alvatia.widget.ZBJFlowLayout;

public final class ActivityAddEvaluateBinding implements ViewBinding {
  /**
   * Root of the tree; it is the object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZBJFlowLayout attachmentItemLy1;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText evaContent;

  @NonNull
  public final ImageView evaContentImage;

  @NonNull
  public final TextView evaContentNumber;

  @NonNull
  public final LinearLayout evaTitle;

  @NonNull
  public final TextView evluateContentView;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final View lineView;

  /**
   * bind casts the found view to QMUIRadiusImageView, so the layout must declare that class or a
   * subclass under this id.
   */
  @NonNull
  public final QMUIRadiusImageView mainServiceFace;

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
  public final TextView tvNoRecommend;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityAddEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull ZBJFlowLayout attachmentItemLy1, @NonNull ImageView back,
      @NonNull EditText evaContent, @NonNull ImageView evaContentImage,
      @NonNull TextView evaContentNumber, @NonNull LinearLayout evaTitle,
      @NonNull TextView evluateContentView, @NonNull ImageView ivRecommend, @NonNull View lineView,
      @NonNull QMUIRadiusImageView mainServiceFace, @NonNull RatingBar ratingBar1,
      @NonNull ScrollView scrollView, @NonNull TextView serviceTitle, @NonNull Button submit,
      @NonNull TextView tvContent, @NonNull TextView tvNoRecommend, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.attachmentItemLy1 = attachmentItemLy1;
    this.back = back;
    this.evaContent = evaContent;
    this.evaContentImage = evaContentImage;
    this.evaContentNumber = evaContentNumber;
    this.evaTitle = evaTitle;
    this.evluateContentView = evluateContentView;
    this.ivRecommend = ivRecommend;
    this.lineView = lineView;
    this.mainServiceFace = mainServiceFace;
    this.ratingBar1 = ratingBar1;
    this.scrollView = scrollView;
    this.serviceTitle = serviceTitle;
    this.submit = submit;
    this.tvContent = tvContent;
    this.tvNoRecommend = tvNoRecommend;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent; the returned root is unattached and its own XML layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned unattached, even when a parent is given.
    View root = inflater.inflate(R.layout.activity_add_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEvaluateBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // Labelled block: each failed lookup breaks to the code after it and skips the constructor.
    // The label shares its name with the String declared below, which Java allows because labels
    // and variables live in separate namespaces.
    missingId: {
      // Ids here come from three classes: com.telnoren.parttime.R, com.taobao.weex.R and
      // com.telnoren.lite.R; each value must equal the id set in the layout.
      id = com.telnoren.parttime.R.id.attachment_item_ly1;
      ZBJFlowLayout attachmentItemLy1 = (ZBJFlowLayout) rootView.findViewById(id);
      if (attachmentItemLy1 == null) {
        break missingId;
      }

      // back is resolved second; if attachmentItemLy1 exists but back does not, the message names
      // back's resource and no later view is looked up.
      id = com.taobao.weex.R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.eva_content;
      EditText evaContent = (EditText) rootView.findViewById(id);
      if (evaContent == null) {
        break missingId;
      }

      // eva_content_image, eva_title, iv_recommend and line_view use com.telnoren.lite.R, imported as
      // R.
      id = R.id.eva_content_image;
      ImageView evaContentImage = (ImageView) rootView.findViewById(id);
      if (evaContentImage == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.eva_content_number;
      TextView evaContentNumber = (TextView) rootView.findViewById(id);
      if (evaContentNumber == null) {
        break missingId;
      }

      id = R.id.eva_title;
      LinearLayout evaTitle = (LinearLayout) rootView.findViewById(id);
      if (evaTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.evluate_content_view;
      TextView evluateContentView = (TextView) rootView.findViewById(id);
      if (evluateContentView == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = (ImageView) rootView.findViewById(id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.line_view;
      // No cast here because the field type is plain View, so any widget carrying this id is
      // accepted.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.main_service_face;
      QMUIRadiusImageView mainServiceFace = (QMUIRadiusImageView) rootView.findViewById(id);
      if (mainServiceFace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ratingBar1;
      // A widget of another type under this id causes ClassCastException rather than the
      // missing-view exception.
      RatingBar ratingBar1 = (RatingBar) rootView.findViewById(id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_title;
      TextView serviceTitle = (TextView) rootView.findViewById(id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.submit;
      Button submit = (Button) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_no_recommend;
      TextView tvNoRecommend = (TextView) rootView.findViewById(id);
      if (tvNoRecommend == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_recommend;
      TextView tvRecommend = (TextView) rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by field name;
      // swapping two of the same type, such as the TextViews, would still compile but bind the
      // wrong views.
      return new ActivityAddEvaluateBinding((LinearLayout) rootView, attachmentItemLy1, back,
          evaContent, evaContentImage, evaContentNumber, evaTitle, evluateContentView, ivRecommend,
          lineView, mainServiceFace, ratingBar1, scrollView, serviceTitle, submit, tvContent,
          tvNoRecommend, tvRecommend);
    }
    // Runs only after a break; getResourceName turns the int id into a name, and throws
    // Resources.NotFoundException instead if the view's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
