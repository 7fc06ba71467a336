/*
 * Binds the person data screen: inflate builds R.layout.activity_person_data_layout, and bind
 * finds an ImageView, an EditText and a TextView inside it by id. If one is missing, bind throws a
 * NullPointerException naming the first missing id, so a returned instance always holds all three.
 * The root must be a LinearLayout because bind casts it to that type.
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

public final class ActivityPersonDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText personDataEdit;

  @NonNull
  public final TextView personDataSubmit;

  private ActivityPersonDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText personDataEdit, @NonNull TextView personDataSubmit) {
    this.rootView = rootView;
    this.back = back;
    this.personDataEdit = personDataEdit;
    this.personDataSubmit = personDataSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent; inflation passes false so the
   * returned view is the new root, which is then added by hand.
   */
  @NonNull
  public static ActivityPersonDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonDataLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Same labeled-block pattern: a null lookup breaks out with id set to that view's id, and only
    // then are the lines after the block reached.
    missingId: {
      // This id comes from com.taobao.weex.R, unlike the other two, and the lookup matches only if
      // the inflated tree contains that exact id value.
      id = com.taobao.weex.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.person_data_edit;
      EditText personDataEdit = rootView.findViewById(id);
      if (personDataEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.person_data_submit;
      TextView personDataSubmit = rootView.findViewById(id);
      if (personDataSubmit == null) {
        break missingId;
      }

      return new ActivityPersonDataLayoutBinding((LinearLayout) rootView, back, personDataEdit,
          personDataSubmit);
    }
    // getResourceName can itself throw Resources.NotFoundException if these resources do not know
    // the id value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
