/*
 * Binds the views of layout_im_pub_svr_case_new_dialog, whose root is a LinearLayout. inflate
 * builds the tree and passes its root to bind, which looks up seventeen child views by ID in field
 * order and hands them to the private constructor. Every field is found by ID; none is taken from
 * the root itself. The first lookup that returns null ends bind with an exception naming that
 * view's resource, so a returned binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * IM聊天发布服务或者案例或者工作简历弹框布局
 */

public final class LayoutImPubSvrCaseNewDialogBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, so callers can use LinearLayout methods
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btCancel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerCase;

  @NonNull
  public final RecyclerView recyclerSvr;

  @NonNull
  public final RecyclerView recyclerViate;

  @NonNull
  public final RecyclerView recycleviewScrllow;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPushCase;

  @NonNull
  public final TextView tvPushSvr;

  @NonNull
  public final TextView tvPushVitae;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private LayoutImPubSvrCaseNewDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btCancel, @NonNull EditText etSearch, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llData, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerCase, @NonNull RecyclerView recyclerSvr,
      @NonNull RecyclerView recyclerViate, @NonNull RecyclerView recycleviewScrllow,
      @NonNull TextView tvEmpty, @NonNull TextView tvPushCase, @NonNull TextView tvPushSvr,
      @NonNull TextView tvPushVitae, @NonNull TextView tvSearch, @NonNull TextView tvSelected,
      @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.etSearch = etSearch;
    this.ivEmpty = ivEmpty;
    this.llData = llData;
    this.llEmpty = llEmpty;
    this.recyclerCase = recyclerCase;
    this.recyclerSvr = recyclerSvr;
    this.recyclerViate = recyclerViate;
    this.recycleviewScrllow = recycleviewScrllow;
    this.tvEmpty = tvEmpty;
    this.tvPushCase = tvPushCase;
    this.tvPushSvr = tvPushSvr;
    this.tvPushVitae = tvPushVitae;
    this.tvSearch = tvSearch;
    this.tvSelected = tvSelected;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImPubSvrCaseNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // own size attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImPubSvrCaseNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build the root's layout params from
    // that parent; the attach below is done by hand and calls addView on parent, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_im_pub_svr_case_new_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImPubSvrCaseNewDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the ID of the view that was not
    // found; with both et_search and tv_send absent, the message names et_search because it is
    // checked earlier.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw after it.
    missingId: {
      // Most IDs come from com.telnoren.parttime.R. ll_data, recycler_viate and tv_push_vitae use this
      // module's R, and tv_title uses com.telnoren.base.R. Each view in the layout must carry the same
      // constant.
      id = com.telnoren.parttime.R.id.bt_cancel;
      // findViewById also checks the root itself and returns the first match in the tree, so if
      // two views share an ID, the first one found is the one bound.
      ImageView btCancel = rootView.findViewById(com.telnoren.parttime.R.id.bt_cancel);
      if (btCancel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_search;
      EditText etSearch = rootView.findViewById(com.telnoren.parttime.R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(com.telnoren.parttime.R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(com.telnoren.parttime.R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recycler_case;
      RecyclerView recyclerCase = rootView.findViewById(com.telnoren.parttime.R.id.recycler_case);
      if (recyclerCase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recycler_svr;
      RecyclerView recyclerSvr = rootView.findViewById(com.telnoren.parttime.R.id.recycler_svr);
      if (recyclerSvr == null) {
        break missingId;
      }

      id = R.id.recycler_viate;
      RecyclerView recyclerViate = rootView.findViewById(R.id.recycler_viate);
      if (recyclerViate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recycleview_scrllow;
      RecyclerView recycleviewScrllow = rootView.findViewById(com.telnoren.parttime.R.id.recycleview_scrllow);
      if (recycleviewScrllow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(com.telnoren.parttime.R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_push_case;
      TextView tvPushCase = rootView.findViewById(com.telnoren.parttime.R.id.tv_push_case);
      if (tvPushCase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_push_svr;
      TextView tvPushSvr = rootView.findViewById(com.telnoren.parttime.R.id.tv_push_svr);
      if (tvPushSvr == null) {
        break missingId;
      }

      id = R.id.tv_push_vitae;
      TextView tvPushVitae = rootView.findViewById(R.id.tv_push_vitae);
      if (tvPushVitae == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(com.telnoren.parttime.R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_selected;
      TextView tvSelected = rootView.findViewById(com.telnoren.parttime.R.id.tv_selected);
      if (tvSelected == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_send;
      TextView tvSend = rootView.findViewById(com.telnoren.parttime.R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new LayoutImPubSvrCaseNewDialogBinding((LinearLayout) rootView, btCancel, etSearch,
          ivEmpty, llData, llEmpty, recyclerCase, recyclerSvr, recyclerViate, recycleviewScrllow,
          tvEmpty, tvPushCase, tvPushSvr, tvPushVitae, tvSearch, tvSelected, tvSend, tvTitle);
    }
    // getResourceName turns the failing int ID into its package:type/entry form, so the exception
    // text names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
