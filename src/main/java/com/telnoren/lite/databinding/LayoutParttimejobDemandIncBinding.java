/*
 * Binds the views of a layout whose children are inflated straight into a caller-supplied parent,
 * so that parent becomes the root this binding holds. inflate adds the layout's views to parent
 * and then calls bind on parent. bind looks up twenty views by id in a fixed order and stops at
 * the first one it cannot find, throwing an exception that names that id. The public fields expose
 * the found views, and getRoot hands back the view that bind received. bind can also be called on
 * its own for a view that already contains these children.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.telnoren.lite.R;

import java.util.Objects;

public final class LayoutParttimejobDemandIncBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate that is the caller's parent, which the layout
   * itself does not create.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView incContactTimeContent;

  @NonNull
  public final TextView incContactTimeTips;

  @NonNull
  public final TextView incContactTypeContent;

  @NonNull
  public final TextView incContactTypeTips;

  @NonNull
  public final TextView incContactsDesc;

  @NonNull
  public final TextView incEmployType;

  @NonNull
  public final TextView incEmployTypeInfo;

  @NonNull
  public final TextView incIndustryContent;

  @NonNull
  public final TextView incIndustryTips;

  @NonNull
  public final TextView incModify;

  @NonNull
  public final TextView incNameContent;

  @NonNull
  public final TextView incNameTips;

  @NonNull
  public final TextView incPhoneContent;

  @NonNull
  public final TextView incPhoneTips;

  @NonNull
  public final TextView incPostContent;

  @NonNull
  public final TextView incPostTips;

  @NonNull
  public final TextView incScaleContent;

  @NonNull
  public final TextView incScaleTips;

  @NonNull
  public final TextView incTips;

  /**
   * The lookup casts whatever view carries the line_inc id to Material's internal BaselineLayout,
   * so the element in the layout must be that class or a subclass.
   */
  @NonNull
  public final BaselineLayout lineInc;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private LayoutParttimejobDemandIncBinding(@NonNull View rootView,
      @NonNull TextView incContactTimeContent, @NonNull TextView incContactTimeTips,
      @NonNull TextView incContactTypeContent, @NonNull TextView incContactTypeTips,
      @NonNull TextView incContactsDesc, @NonNull TextView incEmployType,
      @NonNull TextView incEmployTypeInfo, @NonNull TextView incIndustryContent,
      @NonNull TextView incIndustryTips, @NonNull TextView incModify,
      @NonNull TextView incNameContent, @NonNull TextView incNameTips,
      @NonNull TextView incPhoneContent, @NonNull TextView incPhoneTips,
      @NonNull TextView incPostContent, @NonNull TextView incPostTips,
      @NonNull TextView incScaleContent, @NonNull TextView incScaleTips, @NonNull TextView incTips,
      @NonNull BaselineLayout lineInc) {
    this.rootView = rootView;
    this.incContactTimeContent = incContactTimeContent;
    this.incContactTimeTips = incContactTimeTips;
    this.incContactTypeContent = incContactTypeContent;
    this.incContactTypeTips = incContactTypeTips;
    this.incContactsDesc = incContactsDesc;
    this.incEmployType = incEmployType;
    this.incEmployTypeInfo = incEmployTypeInfo;
    this.incIndustryContent = incIndustryContent;
    this.incIndustryTips = incIndustryTips;
    this.incModify = incModify;
    this.incNameContent = incNameContent;
    this.incNameTips = incNameTips;
    this.incPhoneContent = incPhoneContent;
    this.incPhoneTips = incPhoneTips;
    this.incPostContent = incPostContent;
    this.incPostTips = incPostTips;
    this.incScaleContent = incScaleContent;
    this.incScaleTips = incScaleTips;
    this.incTips = incTips;
    this.lineInc = lineInc;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view that was passed to bind, not a view built by this class.
    return rootView;
  }

  @NonNull
  public static LayoutParttimejobDemandIncBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views are added directly to it and the binding is built
    // from it; a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the inflated views to parent. Its
    // return value is ignored because bind searches parent itself.
    inflater.inflate(R.layout.layout_parttimejob_demand_inc, parent);
    // Since bind searches all of parent, a view that parent already held with one of these ids can
    // be found instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static LayoutParttimejobDemandIncBinding bind(@NonNull View rootView) {
    // id always holds the id that was tried last, so after a failed lookup the code below the
    // block reports exactly that id.
    int id;
    // Each break skips the return and lands on the throw below; leaving the block normally is
    // impossible because it ends in a return. Lookups run in field order, so if both
    // inc_contactTimeTips and inc_modify were absent, the message would name inc_contactTimeTips.
    missingId: {
      id = com.telnoren.parttime.R.id.inc_contactTimeContent;
      TextView incContactTimeContent = rootView.findViewById(id);
      if (incContactTimeContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inc_contactTimeTips;
      TextView incContactTimeTips = rootView.findViewById(id);
      if (incContactTimeTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inc_contactTypeContent;
      TextView incContactTypeContent = rootView.findViewById(id);
      if (incContactTypeContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inc_contactTypeTips;
      TextView incContactTypeTips = rootView.findViewById(id);
      if (incContactTypeTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inc_contacts_desc;
      TextView incContactsDesc = rootView.findViewById(id);
      if (incContactsDesc == null) {
        break missingId;
      }

      // Ids here come from both com.telnoren.parttime.R and com.telnoren.lite.R. Each constant must equal
      // the id used in the layout, or that lookup returns null.
      id = R.id.inc_employ_type;
      TextView incEmployType = rootView.findViewById(id);
      if (incEmployType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inc_employ_type_info;
      TextView incEmployTypeInfo = rootView.findViewById(id);
      if (incEmployTypeInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inc_industryContent;
      TextView incIndustryContent = rootView.findViewById(id);
      if (incIndustryContent == null) {
        break missingId;
      }

      id = R.id.inc_industryTips;
      TextView incIndustryTips = rootView.findViewById(id);
      if (incIndustryTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inc_modify;
      TextView incModify = rootView.findViewById(id);
      if (incModify == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inc_nameContent;
      TextView incNameContent = rootView.findViewById(id);
      if (incNameContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inc_nameTips;
      TextView incNameTips = rootView.findViewById(id);
      if (incNameTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inc_phoneContent;
      TextView incPhoneContent = rootView.findViewById(id);
      if (incPhoneContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inc_phoneTips;
      TextView incPhoneTips = rootView.findViewById(id);
      if (incPhoneTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inc_postContent;
      TextView incPostContent = rootView.findViewById(id);
      if (incPostContent == null) {
        break missingId;
      }

      id = R.id.inc_postTips;
      TextView incPostTips = rootView.findViewById(id);
      if (incPostTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inc_scaleContent;
      TextView incScaleContent = rootView.findViewById(id);
      if (incScaleContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.inc_scaleTips;
      TextView incScaleTips = rootView.findViewById(id);
      if (incScaleTips == null) {
        break missingId;
      }

      id = R.id.inc_tips;
      TextView incTips = rootView.findViewById(id);
      if (incTips == null) {
        break missingId;
      }

      id = R.id.line_inc;
      // The assignment casts the found view; a view of another class under this id throws
      // ClassCastException here rather than the missing-view error.
      BaselineLayout lineInc = rootView.findViewById(id);
      if (lineInc == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new LayoutParttimejobDemandIncBinding(rootView, incContactTimeContent,
          incContactTimeTips, incContactTypeContent, incContactTypeTips, incContactsDesc,
          incEmployType, incEmployTypeInfo, incIndustryContent, incIndustryTips, incModify,
          incNameContent, incNameTips, incPhoneContent, incPhoneTips, incPostContent, incPostTips,
          incScaleContent, incScaleTips, incTips, lineInc);
    }
    // getResourceName turns the int id into its package:type/name form and throws
    // Resources.NotFoundException if the id is not in the resources. The local String may share
    // the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
