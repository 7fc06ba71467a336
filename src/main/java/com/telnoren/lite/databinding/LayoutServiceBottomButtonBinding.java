/*
 * Binds the layout_service_bottom_button tree into ten view fields plus the root. Nine fields come
 * from id lookups, while serviceBottomView is the root itself. The inflate overloads load the
 * layout and delegate to bind. bind resolves the ids in a fixed order, casts the root partway
 * through, and constructs the binding only if nothing is missing. The first missing id ends
 * binding with a NullPointerException that carries its resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutServiceBottomButtonBinding implements ViewBinding {
  /**
   * Holds the same object as serviceBottomView, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckedTextView, so it carries a checked state that other code can toggle; bind only locates
   * it.
   */
  @NonNull
  public final CheckedTextView ctvCollect;

  @NonNull
  public final LinearLayout serviceBottomCollect;

  /**
   * Not looked up by id: bind assigns the root view here, so reads through this field and through
   * getRoot reach the same view.
   */
  @NonNull
  public final LinearLayout serviceBottomView;

  @NonNull
  public final LinearLayout serviceBottomView1;

  @NonNull
  public final LinearLayout serviceBottomView2;

  @NonNull
  public final LinearLayout serviceBottomView3;

  @NonNull
  public final TextView serviceTextBottom1;

  @NonNull
  public final TextView serviceTextBottom2;

  @NonNull
  public final TextView serviceTextBottom3;

  @NonNull
  public final TextView serviceTextCollect;

  /**
   * Private so that only bind, after its checks, can create an instance; argument order must match
   * bind's constructor call.
   */
  private LayoutServiceBottomButtonBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctvCollect, @NonNull LinearLayout serviceBottomCollect,
      @NonNull LinearLayout serviceBottomView, @NonNull LinearLayout serviceBottomView1,
      @NonNull LinearLayout serviceBottomView2, @NonNull LinearLayout serviceBottomView3,
      @NonNull TextView serviceTextBottom1, @NonNull TextView serviceTextBottom2,
      @NonNull TextView serviceTextBottom3, @NonNull TextView serviceTextCollect) {
    this.rootView = rootView;
    this.ctvCollect = ctvCollect;
    this.serviceBottomCollect = serviceBottomCollect;
    this.serviceBottomView = serviceBottomView;
    this.serviceBottomView1 = serviceBottomView1;
    this.serviceBottomView2 = serviceBottomView2;
    this.serviceBottomView3 = serviceBottomView3;
    this.serviceTextBottom1 = serviceTextBottom1;
    this.serviceTextBottom2 = serviceTextBottom2;
    this.serviceTextBottom3 = serviceTextBottom3;
    this.serviceTextCollect = serviceTextCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, which bind
    // needs; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_service_bottom_button, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; when attachToParent is true and parent is null this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceBottomButtonBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the id that came back null.
    int id;
    // Any failed lookup breaks out of this block and skips the rest. For example, if
    // service_bottom_collect is missing, ctv_collect resolves first, id then holds
    // R.id.service_bottom_collect, and the root cast below never runs.
    missingId: {
      id = R.id.ctv_collect;
      CheckedTextView ctvCollect = rootView.findViewById(id);
      if (ctvCollect == null) {
        break missingId;
      }

      id = R.id.service_bottom_collect;
      LinearLayout serviceBottomCollect = rootView.findViewById(id);
      if (serviceBottomCollect == null) {
        break missingId;
      }

      // The root layout itself is the service_bottom_view
      LinearLayout serviceBottomView = (LinearLayout) rootView;

      // Reached only after the root cast succeeded, so a root that is not a LinearLayout fails
      // with ClassCastException before the remaining seven ids are checked.
      id = R.id.service_bottom_view1;
      LinearLayout serviceBottomView1 = rootView.findViewById(id);
      if (serviceBottomView1 == null) {
        break missingId;
      }

      id = R.id.service_bottom_view2;
      LinearLayout serviceBottomView2 = rootView.findViewById(id);
      if (serviceBottomView2 == null) {
        break missingId;
      }

      id = R.id.service_bottom_view3;
      LinearLayout serviceBottomView3 = rootView.findViewById(id);
      if (serviceBottomView3 == null) {
        break missingId;
      }

      id = R.id.service_text_bottom1;
      TextView serviceTextBottom1 = rootView.findViewById(id);
      if (serviceTextBottom1 == null) {
        break missingId;
      }

      id = R.id.service_text_bottom2;
      TextView serviceTextBottom2 = rootView.findViewById(id);
      if (serviceTextBottom2 == null) {
        break missingId;
      }

      id = R.id.service_text_bottom3;
      TextView serviceTextBottom3 = rootView.findViewById(id);
      if (serviceTextBottom3 == null) {
        break missingId;
      }

      id = R.id.service_text_collect;
      TextView serviceTextCollect = rootView.findViewById(id);
      if (serviceTextCollect == null) {
        break missingId;
      }

      // The root is cast a second time here and passed both as rootView and, through
      // serviceBottomView, as the serviceBottomView field.
      return new LayoutServiceBottomButtonBinding((LinearLayout) rootView, ctvCollect,
          serviceBottomCollect, serviceBottomView, serviceBottomView1, serviceBottomView2,
          serviceBottomView3, serviceTextBottom1, serviceTextBottom2, serviceTextBottom3,
          serviceTextCollect);
    }
    // Reached only through a break; converts the missing id into its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
