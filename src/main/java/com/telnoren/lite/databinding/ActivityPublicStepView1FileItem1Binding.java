/*
 * Binds the four views with ids in the activity_public_step_view_1_file_item1 layout, whose root
 * is a FrameLayout. Both inflate overloads end in bind, which finds every view or throws an
 * exception naming the first missing id. All lookup ids here come from this app's own R class.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityPublicStepView1FileItem1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView stepView1FilesItemDel;

  @NonNull
  public final ImageView stepView1FilesItemImg;

  /**
   * This is not the binding's root. The root is cast to FrameLayout, so this LinearLayout must be
   * a descendant with its own id.
   */
  @NonNull
  public final LinearLayout stepView1FilesItemRoot;

  @NonNull
  public final TextView stepView1FilesItemTitle;

  private ActivityPublicStepView1FileItem1Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView stepView1FilesItemDel, @NonNull ImageView stepView1FilesItemImg,
      @NonNull LinearLayout stepView1FilesItemRoot, @NonNull TextView stepView1FilesItemTitle) {
    this.rootView = rootView;
    this.stepView1FilesItemDel = stepView1FilesItemDel;
    this.stepView1FilesItemImg = stepView1FilesItemImg;
    this.stepView1FilesItemRoot = stepView1FilesItemRoot;
    this.stepView1FilesItemTitle = stepView1FilesItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicStepView1FileItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicStepView1FileItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the step-one binding, false makes the inflater return the item root, while a non-null
    // parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_public_step_view_1_file_item1, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicStepView1FileItem1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first one that returns null jumps to the throw with id
    // unchanged.
    missingId: {
      id = R.id.step_view_1_files_item_del;
      ImageView stepView1FilesItemDel = rootView.findViewById(id);
      if (stepView1FilesItemDel == null) {
        break missingId;
      }

      id = R.id.step_view_1_files_item_img;
      ImageView stepView1FilesItemImg = rootView.findViewById(id);
      if (stepView1FilesItemImg == null) {
        break missingId;
      }

      id = R.id.step_view_1_files_item_root;
      LinearLayout stepView1FilesItemRoot = rootView.findViewById(id);
      if (stepView1FilesItemRoot == null) {
        break missingId;
      }

      id = R.id.step_view_1_files_item_title;
      TextView stepView1FilesItemTitle = rootView.findViewById(id);
      if (stepView1FilesItemTitle == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The cast requires the layout's
      // root to be a FrameLayout.
      return new ActivityPublicStepView1FileItem1Binding((FrameLayout) rootView,
          stepView1FilesItemDel, stepView1FilesItemImg, stepView1FilesItemRoot,
          stepView1FilesItemTitle);
    }
    // id still holds the first id whose lookup returned null, and it is reported in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
