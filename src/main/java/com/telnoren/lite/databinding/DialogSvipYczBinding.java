/*
 * Gives typed access to the views of the dialog_svip_ycz layout: close and icon images, a
 * QMUIRoundButton, four text views and the RelativeLayout root. Inflating always goes through
 * bind, which checks seven ids in declaration order and throws on the first absent one, so a
 * holder exists only when every field is non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogSvipYczBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final QMUIRoundButton qrbGo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogSvipYczBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull QMUIRoundButton qrbGo, @NonNull TextView tvContent,
      @NonNull TextView tvIntro, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.qrbGo = qrbGo;
    this.tvContent = tvContent;
    this.tvIntro = tvIntro;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSvipYczBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSvipYczBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned view as the layout's
    // own root, which bind needs for its RelativeLayout cast. Passing true for attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_svip_ycz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSvipYczBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any failed lookup jumps past the return to the
    // throw below, with id still set to the view just searched.
    missingId: {
      // Ids here come from three resource classes (com.telnoren.parttime, com.telnoren.lite and
      // com.telnoren.base), and each view must carry exactly the id used in its lookup.
      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(com.telnoren.parttime.R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(com.telnoren.parttime.R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.qrbGo;
      QMUIRoundButton qrbGo = rootView.findViewById(R.id.qrbGo);
      if (qrbGo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = rootView.findViewById(R.id.tvIntro);
      if (tvIntro == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTips;
      TextView tvTips = rootView.findViewById(com.telnoren.parttime.R.id.tvTips);
      if (tvTips == null) {
        break missingId;
      }

      // tvTitle is the last check, so reaching it means the six earlier views were found; if it is
      // missing, the message names tvTitle.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise a ClassCastException
      // replaces the normal return.
      return new DialogSvipYczBinding((RelativeLayout) rootView, ivClose, ivIcon, qrbGo, tvContent,
          tvIntro, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
