/*
 * Holds typed references to the views of the dialog_img_share layout, so callers can use them
 * without doing their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds every child by id and stops at the first one that is absent; if all are found,
 * it builds a binding around the root. All references are final and set once in the private
 * constructor, so a binding always reflects the hierarchy it was bound to, and a new hierarchy
 * needs a new call to bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogImgShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView imgScrollView;

  @NonNull
  public final ImageView ivBigImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewStub layoutCase;

  @NonNull
  public final LinearLayout layoutImgMain;

  @NonNull
  public final ViewStub layoutNote;

  @NonNull
  public final ViewStub layoutService;

  @NonNull
  public final ViewStub layoutShop;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvTitle;

  private DialogImgShareBinding(@NonNull LinearLayout rootView, @NonNull ScrollView imgScrollView,
      @NonNull ImageView ivBigImg, @NonNull ImageView ivClose, @NonNull ViewStub layoutCase,
      @NonNull LinearLayout layoutImgMain, @NonNull ViewStub layoutNote,
      @NonNull ViewStub layoutService, @NonNull ViewStub layoutShop,
      @NonNull RecyclerView rvMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgScrollView = imgScrollView;
    this.ivBigImg = ivBigImg;
    this.ivClose = ivClose;
    this.layoutCase = layoutCase;
    this.layoutImgMain = layoutImgMain;
    this.layoutNote = layoutNote;
    this.layoutService = layoutService;
    this.layoutShop = layoutShop;
    this.rvMain = rvMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from the layout file; they come later
    // from whichever container it is added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. With
    // attachToRoot true, LayoutInflater would return parent instead of the layout's root, and bind
    // needs the root. A non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_img_share, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so after a break, id holds the view that was not
    // found. The return inside the block means the code after it runs only on that failure.
    missingId: {
      id = com.telnoren.parttime.R.id.imgScrollView;
      // findViewById checks rootView and all of its descendants. The result is cast to the
      // declared type, so a view with this id but a different class throws ClassCastException.
      ScrollView imgScrollView = rootView.findViewById(id);
      if (imgScrollView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivBigImg;
      ImageView ivBigImg = rootView.findViewById(id);
      if (ivBigImg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutCase;
      ViewStub layoutCase = rootView.findViewById(id);
      if (layoutCase == null) {
        break missingId;
      }

      // layoutImgMain is the only id here read from com.telnoren.lite.R. The others use
      // com.telnoren.parttime.R, or com.telnoren.base.R for tvTitle.
      id = R.id.layoutImgMain;
      LinearLayout layoutImgMain = rootView.findViewById(id);
      if (layoutImgMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutNote;
      ViewStub layoutNote = rootView.findViewById(id);
      if (layoutNote == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutService;
      ViewStub layoutService = rootView.findViewById(id);
      if (layoutService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutShop;
      ViewStub layoutShop = rootView.findViewById(id);
      if (layoutShop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rvMain;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogImgShareBinding((LinearLayout) rootView, imgScrollView, ivBigImg, ivClose,
          layoutCase, layoutImgMain, layoutNote, layoutService, layoutShop, rvMain, tvTitle);
    }
    // For example, if layoutNote is absent, id still holds the layoutNote value, so
    // getResourceName yields its full name and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
