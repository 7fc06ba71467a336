/*
 * Binds the dialog_nopredict_categroy layout: a publish text, two RelativeLayout containers (the
 * main one and the loading one), a subtitle, content text and a QMUI float layout for tags.
 * inflate inflates the layout, optionally attaches it, and passes its root to bind. bind looks up
 * all six children in a fixed order. Any missing child ends binding with a NullPointerException
 * that names the missing ID, so partially bound instances never exist.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public final class DialogNopredictCategroyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goPubDemand;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlLoadingContainer;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final QMUIFloatLayout tagsLayout;

  @NonNull
  public final TextView tvContent;

  private DialogNopredictCategroyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goPubDemand, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlLoadingContainer, @NonNull TextView subTitle,
      @NonNull QMUIFloatLayout tagsLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.goPubDemand = goPubDemand;
    this.rlContainer = rlContainer;
    this.rlLoadingContainer = rlLoadingContainer;
    this.subTitle = subTitle;
    this.tagsLayout = tagsLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNopredictCategroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNopredictCategroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, with attach false; attachment is a separate
    // addView step. That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_nopredict_categroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNopredictCategroyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.goPubDemand;
      TextView goPubDemand = rootView.findViewById(id);
      if (goPubDemand == null) {
        break missingId;
      }

      // rlContainer's ID is taken from com.telnoren.lite.R and the rest from com.telnoren.parttime.R. A
      // lookup succeeds only if the integer matches an ID present in the inflated layout.
      id = R.id.rlContainer;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlLoadingContainer;
      RelativeLayout rlLoadingContainer = rootView.findViewById(id);
      if (rlLoadingContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // tagsLayout is assigned as a QMUIFloatLayout, so a view found under this ID that has
      // another type throws ClassCastException rather than leading to the missing-view path.
      id = com.telnoren.parttime.R.id.tagsLayout;
      QMUIFloatLayout tagsLayout = rootView.findViewById(id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views. The root is cast to
      // RelativeLayout and all seven references are stored unchanged.
      return new DialogNopredictCategroyBinding((RelativeLayout) rootView, goPubDemand, rlContainer,
          rlLoadingContainer, subTitle, tagsLayout, tvContent);
    }
    // id holds whichever lookup failed; getResourceName maps it to a name like package:id/entry
    // for the message. It throws Resources.NotFoundException if the integer is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
