/*
 * Binds layout_muban, a LinearLayout root with a content LinearLayout, an ObservableScrollView and
 * title and subtitle TextViews, and exposes those four as fields. inflate builds the view tree and
 * passes it to bind. bind finds each child by id in the order contentLay, scrollview, tv_subTitle,
 * tv_title, and throws NullPointerException naming the first id not found. Only when all four are
 * found does it cast the root and build the binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.industry.view.ObservableScrollView;

/**
 * Binds layout_muban. Its ids come from this module's R, com.telnoren.parttime.R and com.telnoren.base.R, so
 * all three must resolve at runtime.
 */
public final class LayoutMubanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutMubanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLay,
      @NonNull ObservableScrollView scrollview, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.scrollview = scrollview;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMubanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMubanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so parent only supplies layout
    // params and the conditional addView below does the attaching. A true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_muban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMubanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLay;
      LinearLayout contentLay = rootView.findViewById(id);
      if (contentLay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scrollview;
      // The view with this id must be an ObservableScrollView. A view of another type throws
      // ClassCastException at this assignment instead of reaching the missing-id path.
      ObservableScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // tv_title comes from com.telnoren.base.R.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMubanBinding((LinearLayout) rootView, contentLay, scrollview, tvSubTitle,
          tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in the resources,
    // and that exception then replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
