/*
 * Holds typed references to the views of the view_shop_service_title_example layout. Its root is a
 * ShadowView holding a ZBJFlowLayout, an ImageView and two TextViews. inflate creates the layout
 * and passes its root to bind. bind finds each child by id and throws on the first one missing.
 * The root also serves as the rootLay field, so getRoot and rootLay return the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.loopeer.shadow.ShadowView;
import com.telnoren.lite.R;
import com.alvatia.widget.ZBJFlowLayout;

public final class ViewShopServiceTitleExampleBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final ZBJFlowLayout flowTagLay;

  @NonNull
  public final ImageView imageviewShopExamplePic;

  /**
   * Not looked up by id: bind assigns the root itself here.
   */
  @NonNull
  public final ShadowView rootLay;

  @NonNull
  public final TextView textviewShopExampleContent;

  @NonNull
  public final TextView textviewShopExampleTitle;

  private ViewShopServiceTitleExampleBinding(@NonNull ShadowView rootView,
      @NonNull ZBJFlowLayout flowTagLay, @NonNull ImageView imageviewShopExamplePic,
      @NonNull ShadowView rootLay, @NonNull TextView textviewShopExampleContent,
      @NonNull TextView textviewShopExampleTitle) {
    this.rootView = rootView;
    this.flowTagLay = flowTagLay;
    this.imageviewShopExamplePic = imageviewShopExamplePic;
    this.rootLay = rootLay;
    this.textviewShopExampleContent = textviewShopExampleContent;
    this.textviewShopExampleTitle = textviewShopExampleTitle;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopServiceTitleExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopServiceTitleExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root and not the parent; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_shop_service_title_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopServiceTitleExampleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.flow_tag_lay;
      ZBJFlowLayout flowTagLay = rootView.findViewById(R.id.flow_tag_lay);
      if (flowTagLay == null) {
        break missingId;
      }

      id = R.id.imageview_shop_example_pic;
      ImageView imageviewShopExamplePic = rootView.findViewById(R.id.imageview_shop_example_pic);
      if (imageviewShopExamplePic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShadowView. No id is recorded for this step
      // because it does no lookup and cannot break out of the block.
      ShadowView rootLay = (ShadowView) rootView;

      id = R.id.textview_shop_example_content;
      TextView textviewShopExampleContent = rootView.findViewById(R.id.textview_shop_example_content);
      if (textviewShopExampleContent == null) {
        break missingId;
      }

      id = R.id.textview_shop_example_title;
      TextView textviewShopExampleTitle = rootView.findViewById(R.id.textview_shop_example_title);
      if (textviewShopExampleTitle == null) {
        break missingId;
      }

      return new ViewShopServiceTitleExampleBinding((ShadowView) rootView, flowTagLay,
          imageviewShopExamplePic, rootLay, textviewShopExampleContent, textviewShopExampleTitle);
    }
    // For example, a layout without the content text view leaves id at
    // R.id.textview_shop_example_content, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
