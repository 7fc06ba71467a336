/*
 * Binds the publish_demand_bigao layout, a LinearLayout root holding an input field, an edit icon,
 * a container and three text views, to typed final fields. inflate builds the tree and gives its
 * root to bind, and bind also accepts a root inflated elsewhere. bind checks the six children in a
 * fixed order and throws NullPointerException naming the first one it cannot find. It builds the
 * binding only when all six are present.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binding for publish_demand_bigao. Its ids come from three R classes: com.telnoren.parttime,
 * com.telnoren.lite and com.telnoren.base.
 */
public final class PublishDemandBigaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etInput must be an EditText in the layout, because bind assigns the generic findViewById
   * result to this type; any other view class under that id throws ClassCastException.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llMainProcess;

  @NonNull
  public final TextView tvLableInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private constructor: bind is the sole caller and passes only views it has confirmed are
   * non-null.
   */
  private PublishDemandBigaoBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llMainProcess,
      @NonNull TextView tvLableInfo, @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivEdit = ivEdit;
    this.llMainProcess = llMainProcess;
    this.tvLableInfo = tvLableInfo;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandBigaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandBigaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is always the layout root; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.publish_demand_bigao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandBigaoBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_main_process;
      LinearLayout llMainProcess = rootView.findViewById(id);
      if (llMainProcess == null) {
        break missingId;
      }

      // tv_lable_info is the only id in this method read from the lite R class; the rest use
      // parttime ids, except tv_title below.
      id = R.id.tv_lable_info;
      TextView tvLableInfo = rootView.findViewById(id);
      if (tvLableInfo == null) {
        break missingId;
      }

      // tv_title is looked up through the com.telnoren.base R class. The layout's view must carry that
      // same id.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: with the first five views found and tv_warning absent, id holds the parttime
      // tv_warning id when the break runs, and the message names it.
      id = com.telnoren.parttime.R.id.tv_warning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups pass.
      return new PublishDemandBigaoBinding((LinearLayout) rootView, etInput, ivEdit, llMainProcess,
          tvLableInfo, tvTitle, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
