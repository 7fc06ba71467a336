package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binds the dialog_first_invite layout, whose root is a RelativeLayout holding a CardView, a close
 * image and a confirm text. inflate creates the layout and passes the root to bind. bind looks up
 * the three children by id in order and throws, naming the first one it could not find. The
 * private constructor is reached only from bind, so every field of an instance is set.
 */
public final class DialogFirstInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivClode;

  @NonNull
  public final TextView tvOk;

  private DialogFirstInviteBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvMain,
      @NonNull ImageView ivClode, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivClode = ivClode;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the value returned is the layout root; attachToParent
    // true then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_first_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cvMain uses the app's own R, while ivClode and tv_ok below come from
      // com.telnoren.parttime.R.
      id = R.id.cvMain;
      CardView cvMain = rootView.findViewById(id);
      if (cvMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClode;
      ImageView ivClode = rootView.findViewById(id);
      if (ivClode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after the
      // lookups have passed.
      return new DialogFirstInviteBinding((RelativeLayout) rootView, cvMain, ivClode, tvOk);
    }
    // Only reached through a break, when id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
