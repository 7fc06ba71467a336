/*
 * Holds typed references to the views of one inflated dialog layout whose root is a
 * QMUIRoundLinearLayout, so callers reach its search box, two tabbed RecyclerView lists,
 * empty-state panel and header texts without repeated lookups. Callers either call inflate, which
 * inflates the layout and hands the root to bind, or call bind directly on a tree they already
 * inflated. bind looks up each child once and either returns a binding holding nineteen child
 * views plus the root, or throws naming the first id it could not find. The fields are final, so a
 * binding never changes after bind returns.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * Every field is assigned once by the private constructor, and only bind calls that constructor,
 * so a binding always reflects the tree as it was when bind ran.
 */
public final class LayoutDialogImFunctionBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, stored with the root type so getRoot returns it
   * without a cast.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView funcTypeName;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView publishTask;

  /**
   * Refers to the same view instance as rootView; bind casts the root itself rather than looking
   * it up by id, so this field never triggers the missing-id path.
   */
  @NonNull
  public final QMUIRoundLinearLayout rootContainer;

  @NonNull
  public final RelativeLayout shopContent;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final RelativeLayout tab1Content;

  @NonNull
  public final View tab1Line;

  /**
   * bind attaches no adapter or layout manager to this list, so the caller must set them before
   * any items show.
   */
  @NonNull
  public final RecyclerView tab1List;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final RelativeLayout tab2Content;

  @NonNull
  public final View tab2Line;

  @NonNull
  public final RecyclerView tab2List;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tvEmptyInfo;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor only stores the references.
   */
  private LayoutDialogImFunctionBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull EditText etSearch, @NonNull TextView funcTypeName, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llEmpty, @NonNull TextView orderStatus, @NonNull TextView publishTask,
      @NonNull QMUIRoundLinearLayout rootContainer, @NonNull RelativeLayout shopContent,
      @NonNull TextView shopName, @NonNull TextView tab1, @NonNull RelativeLayout tab1Content,
      @NonNull View tab1Line, @NonNull RecyclerView tab1List, @NonNull TextView tab2,
      @NonNull RelativeLayout tab2Content, @NonNull View tab2Line, @NonNull RecyclerView tab2List,
      @NonNull LinearLayout tabContainer, @NonNull TextView tvEmptyInfo,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.funcTypeName = funcTypeName;
    this.llClose = llClose;
    this.llEmpty = llEmpty;
    this.orderStatus = orderStatus;
    this.publishTask = publishTask;
    this.rootContainer = rootContainer;
    this.shopContent = shopContent;
    this.shopName = shopName;
    this.tab1 = tab1;
    this.tab1Content = tab1Content;
    this.tab1Line = tab1Line;
    this.tab1List = tab1List;
    this.tab2 = tab2;
    this.tab2Content = tab2Content;
    this.tab2Line = tab2Line;
    this.tab2List = tab2List;
    this.tabContainer = tabContainer;
    this.tvEmptyInfo = tvEmptyInfo;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    // Returns the root typed as QMUIRoundLinearLayout, which narrows the View return type declared
    // by ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static LayoutDialogImFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the XML layout params of the root are not
    // resolved against any container; the caller adds the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogImFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true and attaches by hand
    // afterward, so the inflater always returns the layout's own root and bind receives that view;
    // when attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_im_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogImFunctionBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress; it is declared outside the labelled block
    // so the code after the block can still read it.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // landing on the throw below; lookups run in field order, so with several views absent the
    // message names the first, et_search before func_type_name and so on.
    missingId: {
      // These ids come from com.telnoren.parttime.R while the layout comes from com.telnoren.lite.R. A
      // lookup succeeds only where the id value is present in the inflated tree.
      id = com.telnoren.parttime.R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.func_type_name;
      TextView funcTypeName = rootView.findViewById(id);
      if (funcTypeName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.publish_task;
      TextView publishTask = rootView.findViewById(id);
      if (publishTask == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other class throws
      // ClassCastException here instead of the NullPointerException below.
      QMUIRoundLinearLayout rootContainer = (QMUIRoundLinearLayout) rootView;

      id = com.telnoren.parttime.R.id.shop_content;
      RelativeLayout shopContent = rootView.findViewById(id);
      if (shopContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.shop_name;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_1;
      TextView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_1_content;
      RelativeLayout tab1Content = rootView.findViewById(id);
      if (tab1Content == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_1_line;
      View tab1Line = rootView.findViewById(id);
      if (tab1Line == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_1_list;
      RecyclerView tab1List = rootView.findViewById(id);
      if (tab1List == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_2;
      TextView tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_2_content;
      RelativeLayout tab2Content = rootView.findViewById(id);
      if (tab2Content == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_2_line;
      View tab2Line = rootView.findViewById(id);
      if (tab2Line == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_2_list;
      RecyclerView tab2List = rootView.findViewById(id);
      if (tab2List == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_container;
      LinearLayout tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_empty_info;
      TextView tvEmptyInfo = rootView.findViewById(id);
      if (tvEmptyInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups returned non-null; the root appears in two
      // fields, once as the private root and once as rootContainer.
      return new LayoutDialogImFunctionBinding((QMUIRoundLinearLayout) rootView, etSearch,
          funcTypeName, llClose, llEmpty, orderStatus, publishTask, rootContainer, shopContent,
          shopName, tab1, tab1Content, tab1Line, tab1List, tab2, tab2Content, tab2Line, tab2List,
          tabContainer, tvEmptyInfo, tvSearch);
    }
    // getResourceName turns the id back into its package:type/entry form for the message; if the
    // id has no entry in the resources of rootView's context, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
