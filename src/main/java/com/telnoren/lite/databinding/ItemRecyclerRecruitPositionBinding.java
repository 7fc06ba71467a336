/*
 * Gives typed access to the ten child views of the item_recycler_recruit_position layout under its
 * LinearLayout root: two ImageViews, a LinearLayout and seven TextViews. inflate creates the tree
 * from that layout and always delegates to bind, which resolves the children one by one in a fixed
 * order. The first child that cannot be found ends binding with a NullPointerException carrying
 * its resource name; the private constructor runs only after all ten lookups have succeeded, so
 * callers never see a partly filled instance.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemRecyclerRecruitPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadHr;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyDetail;

  @NonNull
  public final TextView tvCompanyPersonCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameAddress;

  @NonNull
  public final TextView tvNameHr;

  @NonNull
  public final TextView tvPayment;

  private ItemRecyclerRecruitPositionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadHr, @NonNull ImageView ivType, @NonNull LinearLayout llContainer,
      @NonNull TextView tvCompany, @NonNull TextView tvCompanyDetail,
      @NonNull TextView tvCompanyPersonCount, @NonNull TextView tvName,
      @NonNull TextView tvNameAddress, @NonNull TextView tvNameHr, @NonNull TextView tvPayment) {
    this.rootView = rootView;
    this.ivHeadHr = ivHeadHr;
    this.ivType = ivType;
    this.llContainer = llContainer;
    this.tvCompany = tvCompany;
    this.tvCompanyDetail = tvCompanyDetail;
    this.tvCompanyPersonCount = tvCompanyPersonCount;
    this.tvName = tvName;
    this.tvNameAddress = tvNameAddress;
    this.tvNameHr = tvNameHr;
    this.tvPayment = tvPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRecruitPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root is left unattached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRecruitPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that fit the parent,
    // while attaching stays under the caller's control; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_recycler_recruit_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRecruitPositionBinding bind(@NonNull View rootView) {
    // The id of each view is kept before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup searches rootView and all of its descendants, so a matching id anywhere in the
      // tree is accepted, not only a direct child.
      id = R.id.iv_head_hr;
      ImageView ivHeadHr = rootView.findViewById(R.id.iv_head_hr);
      if (ivHeadHr == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(R.id.iv_type);
      if (ivType == null) {
        break missingId;
      }

      // The result is typed as LinearLayout, so a view found with this id that is some other
      // widget type fails with ClassCastException rather than null.
      id = com.telnoren.parttime.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(com.telnoren.parttime.R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(com.telnoren.parttime.R.id.tv_company);
      if (tvCompany == null) {
        break missingId;
      }

      // Ids here come from several R classes; each is a plain int, and only its presence in the
      // inflated tree matters to the lookup.
      id = R.id.tv_company_detail;
      TextView tvCompanyDetail = rootView.findViewById(R.id.tv_company_detail);
      if (tvCompanyDetail == null) {
        break missingId;
      }

      id = R.id.tv_company_person_count;
      TextView tvCompanyPersonCount = rootView.findViewById(R.id.tv_company_person_count);
      if (tvCompanyPersonCount == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_address;
      TextView tvNameAddress = rootView.findViewById(R.id.tv_name_address);
      if (tvNameAddress == null) {
        break missingId;
      }

      id = R.id.tv_name_hr;
      TextView tvNameHr = rootView.findViewById(R.id.tv_name_hr);
      if (tvNameHr == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(R.id.tv_payment);
      if (tvPayment == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; the ten children are
      // handed over in the same order as the constructor parameters.
      return new ItemRecyclerRecruitPositionBinding((LinearLayout) rootView, ivHeadHr, ivType,
          llContainer, tvCompany, tvCompanyDetail, tvCompanyPersonCount, tvName, tvNameAddress,
          tvNameHr, tvPayment);
    }
    // Only a break reaches here, so id names the first missing view; if tv_name_address is absent,
    // for instance, the seven earlier lookups succeeded and the message names tv_name_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
