/*
 * Binds the views of the activity_file_preview_share layout to typed fields, so callers reach them
 * without doing their own lookups. A caller either uses an inflate overload, which inflates the
 * layout and passes the root to bind, or calls bind on a view tree it already has. bind finds
 * twelve child views by id, casts the root to LinearLayout and passes everything to the private
 * constructor. If any lookup fails, bind throws instead of returning a partly filled object. The
 * binding holds only final references, so it stays tied to the tree it was built from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityFilePreviewShareBinding implements ViewBinding {
  /**
   * Root of the layout. It is kept private and exposed through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout llBar;

  @NonNull
  public final LinearLayout llPdf;

  @NonNull
  public final LinearLayout llTxtPic;

  @NonNull
  public final ProgressBar progressBarDownload;

  @NonNull
  public final ScrollView svPdf;

  @NonNull
  public final ScrollView svTxt;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvTxt;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityFilePreviewShareBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPreview, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull RelativeLayout llBar, @NonNull LinearLayout llPdf, @NonNull LinearLayout llTxtPic,
      @NonNull ProgressBar progressBarDownload, @NonNull ScrollView svPdf, @NonNull ScrollView svTxt,
      @NonNull TextView tvDownload, @NonNull TextView tvTitleText, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.flPreview = flPreview;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llBar = llBar;
    this.llPdf = llPdf;
    this.llTxtPic = llTxtPic;
    this.progressBarDownload = progressBarDownload;
    this.svPdf = svPdf;
    this.svTxt = svTxt;
    this.tvDownload = tvDownload;
    this.tvTitleText = tvTitleText;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilePreviewShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not turned into LayoutParams for
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilePreviewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked to, so the inflater
    // returns the layout root rather than the parent; attaching is done by hand below. The parent
    // is still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_file_preview_share, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilePreviewShareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id still holding the id that failed, and the code after the
    // block turns it into the error message. For example, if fl_preview and iv_back are found but
    // iv_more is not, id is com.telnoren.parttime.R.id.iv_more when the block exits, and the later
    // lookups are never tried.
    missingId: {
      id = R.id.fl_preview;
      // findViewById searches rootView and all its descendants, so a view with a matching id
      // nested anywhere in the tree satisfies the lookup.
      FrameLayout flPreview = rootView.findViewById(id);
      if (flPreview == null) {
        break missingId;
      }

      // This id and several below come from com.telnoren.base.R or com.telnoren.parttime.R, not this
      // package's R. The layout must use those same ids or the lookup returns null.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_bar;
      RelativeLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_pdf;
      LinearLayout llPdf = rootView.findViewById(id);
      if (llPdf == null) {
        break missingId;
      }

      id = R.id.ll_txt_pic;
      LinearLayout llTxtPic = rootView.findViewById(id);
      if (llTxtPic == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.progressBar_download;
      ProgressBar progressBarDownload = rootView.findViewById(id);
      if (progressBarDownload == null) {
        break missingId;
      }

      id = R.id.sv_pdf;
      ScrollView svPdf = rootView.findViewById(id);
      if (svPdf == null) {
        break missingId;
      }

      id = R.id.sv_txt;
      ScrollView svTxt = rootView.findViewById(id);
      if (svTxt == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout. Calling bind on any other
      // view type throws ClassCastException, and only after all the lookups have succeeded.
      return new ActivityFilePreviewShareBinding((LinearLayout) rootView, flPreview, ivBack, ivMore,
          llBar, llPdf, llTxtPic, progressBarDownload, svPdf, svTxt, tvDownload, tvTitleText,
          tvTxt);
    }
    // Reached only through a break. getResourceName gives a name of the form package:id/entry, so
    // the message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
