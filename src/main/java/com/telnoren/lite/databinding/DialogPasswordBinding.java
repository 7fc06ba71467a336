/*
 * Wraps the dialog_password layout so callers get its close icon, image, content and price texts
 * and action button as typed fields instead of repeated lookups. Both inflate overloads inflate
 * the layout unattached, add it to the parent when asked, then hand the root to bind. bind looks
 * up each child in a fixed order and builds the instance only when all are found. The fields are
 * final and set once in the private constructor, so a binding never changes which views it points
 * at.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mllRoot;

  @NonNull
  public final QMUIRadiusImageView2 qrivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final QMUIRoundButton tvGo;

  @NonNull
  public final TextView tvPrice;

  /**
   * Reachable only through bind, which has already checked every argument against null.
   */
  private DialogPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mllRoot, @NonNull QMUIRadiusImageView2 qrivIcon,
      @NonNull TextView tvContent, @NonNull QMUIRoundButton tvGo, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mllRoot = mllRoot;
    this.qrivIcon = qrivIcon;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent; the caller must add it to
   * a window or dialog itself.
   */
  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks for attachment, so inflate returns the
    // layout's own root rather than the parent, and bind searches and casts that root; attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(com.telnoren.parttime.R.id.mIvClose);
      if (mIvClose == null) {
        break missingId;
      }

      // The root view itself fills mllRoot without a lookup, so mllRoot and getRoot() return the
      // same object. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mllRoot = (LinearLayout) rootView;

      id = R.id.qriv_icon;
      QMUIRadiusImageView2 qrivIcon = rootView.findViewById(R.id.qriv_icon);
      if (qrivIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go;
      QMUIRoundButton tvGo = rootView.findViewById(R.id.tv_go);
      if (tvGo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.telnoren.parttime.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      return new DialogPasswordBinding((LinearLayout) rootView, mIvClose, mllRoot, qrivIcon,
          tvContent, tvGo, tvPrice);
    }
    // Reached only via break, and id then holds the id of the view that was not found. For
    // example, a layout without tv_go leaves id at R.id.tv_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
