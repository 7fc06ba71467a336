/*
 * Binds R.layout.dialog_step_two_v4, a RelativeLayout root with eleven required children, among
 * them an EditText, a QMUIRoundButton, two RecyclerViews and two plain View references. Both
 * inflate overloads inflate without attaching, add the root to the parent if asked, then call
 * bind. bind resolves the children in declaration order and throws NullPointerException naming the
 * first ID not found. Any binding that exists therefore has every field set, all from the one view
 * tree it was built from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogStepTwoV4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAddType;

  /**
   * bind requires an EditText, or a subclass of it, at etAddType, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final EditText etAddType;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llChooseTag;

  @NonNull
  public final RelativeLayout rlDemandButtom;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * These are two separate RecyclerViews; each needs its own adapter and layout manager before it
   * shows items, and the binding only holds the references.
   */
  @NonNull
  public final RecyclerView rlvChooseTag;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final TextView tvSave;

  /**
   * vChooseTag and vContentLine are typed as plain View, so a widget of any class at those IDs
   * passes bind.
   */
  @NonNull
  public final View vChooseTag;

  @NonNull
  public final View vContentLine;

  private DialogStepTwoV4Binding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnAddType, @NonNull EditText etAddType, @NonNull ImageView ivClose,
      @NonNull LinearLayout llChooseTag, @NonNull RelativeLayout rlDemandButtom,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlvChooseTag,
      @NonNull RecyclerView rlvContent, @NonNull TextView tvSave, @NonNull View vChooseTag,
      @NonNull View vContentLine) {
    this.rootView = rootView;
    this.btnAddType = btnAddType;
    this.etAddType = etAddType;
    this.ivClose = ivClose;
    this.llChooseTag = llChooseTag;
    this.rlDemandButtom = rlDemandButtom;
    this.rlTitle = rlTitle;
    this.rlvChooseTag = rlvChooseTag;
    this.rlvContent = rlvContent;
    this.tvSave = tvSave;
    this.vChooseTag = vChooseTag;
    this.vContentLine = vContentLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepTwoV4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are not turned into
    // LayoutParams, since LayoutInflater has no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepTwoV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root and not the parent, and
    // the addView by hand keeps that root for bind; if attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_step_two_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepTwoV4Binding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the labeled block knows which ID failed; e.g. with
    // btnAddType, etAddType and ivClose present but llChooseTag absent, id equals R.id.llChooseTag
    // at the break and the remaining seven are not checked.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.btnAddType;
      QMUIRoundButton btnAddType = rootView.findViewById(id);
      if (btnAddType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.etAddType;
      EditText etAddType = rootView.findViewById(id);
      if (etAddType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llChooseTag;
      LinearLayout llChooseTag = rootView.findViewById(id);
      if (llChooseTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_demand_buttom;
      RelativeLayout rlDemandButtom = rootView.findViewById(id);
      if (rlDemandButtom == null) {
        break missingId;
      }

      // rlTitle is the only ID here taken from com.telnoren.lite.R, while the rest come from
      // com.telnoren.parttime.R.
      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvChooseTag;
      RecyclerView rlvChooseTag = rootView.findViewById(id);
      if (rlvChooseTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvContent;
      RecyclerView rlvContent = rootView.findViewById(id);
      if (rlvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.vChooseTag;
      View vChooseTag = rootView.findViewById(id);
      if (vChooseTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.vContentLine;
      View vContentLine = rootView.findViewById(id);
      if (vContentLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if bind
      // was given a root other than a RelativeLayout.
      return new DialogStepTwoV4Binding((RelativeLayout) rootView, btnAddType, etAddType, ivClose,
          llChooseTag, rlDemandButtom, rlTitle, rlvChooseTag, rlvContent, tvSave, vChooseTag,
          vContentLine);
    }
    // Builds the message from the resource name of the first missing ID and throws, so no partial
    // binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
