/*
 * Binds the item_searchresult_middle_publish_2 layout, whose FrameLayout root holds one
 * QuickPublishViewV4 found by the publish id. inflate creates the tree and optionally attaches it,
 * then passes the root to bind. bind returns a binding only when the publish view exists, and
 * otherwise throws NullPointerException naming the id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.home_v3.view.QuickPublishViewV4;

public final class ItemSearchresultMiddlePublish2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QuickPublishViewV4 publish;

  private ItemSearchresultMiddlePublish2Binding(@NonNull FrameLayout rootView,
      @NonNull QuickPublishViewV4 publish) {
    this.rootView = rootView;
    this.publish = publish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchresultMiddlePublish2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchresultMiddlePublish2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here supplies layout params only. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_searchresult_middle_publish_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchresultMiddlePublish2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.publish;
      QuickPublishViewV4 publish = rootView.findViewById(id);
      if (publish == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other root type throws ClassCastException
      // instead of the missing-view exception.
      return new ItemSearchresultMiddlePublish2Binding((FrameLayout) rootView, publish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
