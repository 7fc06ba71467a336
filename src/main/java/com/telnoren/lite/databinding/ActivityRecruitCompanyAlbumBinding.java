/*
 * Binds the activity_recruit_company_album layout: a back image, a multi-picture view and three
 * text views. The inflate overloads inflate the layout and pass the root to bind. Bind finds each
 * view by id in field order and builds the holder only if all five exist. Otherwise it throws with
 * the first missing id's resource name. All fields are final and set once by the private
 * constructor.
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

import com.telnoren.lite.R;
import com.alvatia.bundle_recruit.view.multiPicView.MultiPictureView;

public final class ActivityRecruitCompanyAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Custom picture grid view; the lookup casts to MultiPictureView, so another class under
   * pic_layout throws ClassCastException.
   */
  @NonNull
  public final MultiPictureView picLayout;

  @NonNull
  public final TextView tvMaxSize;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSize;

  private ActivityRecruitCompanyAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull MultiPictureView picLayout, @NonNull TextView tvMaxSize,
      @NonNull TextView tvSave, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.picLayout = picLayout;
    this.tvMaxSize = tvMaxSize;
    this.tvSave = tvSave;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitCompanyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitCompanyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach; attaching happens in addView only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_recruit_company_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitCompanyAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A failed lookup jumps past the return with id still holding that view's id, which the code
    // after the block reports.
    missingId: {
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // pic_layout, tv_max_size and tv_size come from this package's R class, unlike iv_back and
      // tv_save.
      id = R.id.pic_layout;
      MultiPictureView picLayout = rootView.findViewById(id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.tv_max_size;
      TextView tvMaxSize = rootView.findViewById(id);
      if (tvMaxSize == null) {
        break missingId;
      }

      // The id comes from com.telnoren.parttime.R and matches only while its value equals the id in
      // this layout.
      id = com.telnoren.parttime.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ActivityRecruitCompanyAlbumBinding((LinearLayout) rootView, ivBack, picLayout,
          tvMaxSize, tvSave, tvSize);
    }
    // The message carries the resource name from getResourceName, which itself throws
    // Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
