/*
 * Binds the views of the layout_demand_base layout to typed fields so callers reach them without
 * repeated lookups. inflate adds the layout's views straight into a given parent and then calls
 * bind on that parent, so the parent itself becomes the root. bind can also be called alone on any
 * view whose subtree already holds these IDs. bind looks up each required view in a fixed order,
 * stops at the first one not found and throws with that ID's resource name. Only on full success
 * does it hand all the views to the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.telnoren.lite.R;

/**
 * Holds the root and one final reference per required view, all set once in the constructor and
 * never reassigned, so a binding stays tied to the view tree it was built from.
 */
public final class LayoutDemandBaseBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the caller's parent, not a view created by the
   * inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView baseBudgetContent;

  @NonNull
  public final TextView baseBudgetTips;

  @NonNull
  public final TextView baseDemandFilesTips;

  @NonNull
  public final TextView baseDescContent;

  @NonNull
  public final TextView baseDescTips;

  @NonNull
  public final TextView baseModify;

  @NonNull
  public final TextView baseSolveWayContent;

  @NonNull
  public final TextView baseSolveWayTips;

  @NonNull
  public final TextView baseTips;

  @NonNull
  public final TextView baseTitleContent;

  @NonNull
  public final TextView baseTitleTips;

  @NonNull
  public final TextView baseTypeContent;

  @NonNull
  public final TextView baseTypeTips;

  @NonNull
  public final ConstraintLayout baseinfoItemContainer;

  /**
   * A ConstraintLayout Group draws nothing itself; it changes the visibility of the views it
   * references, yet bind still requires it like any other view.
   */
  @NonNull
  public final Group groupZuanjing;

  @NonNull
  public final BaselineLayout layoutBase;

  @NonNull
  public final BaselineLayout layoutPurchaseinfoBaseLine;

  @NonNull
  public final BaselineLayout lineBase;

  @NonNull
  public final LinearLayout llBaseDemandFiles;

  /**
   * The numbered containers, type fields and content fields come in matching sets with suffixes 1
   * to 5, and bind requires all fifteen of them.
   */
  @NonNull
  public final LinearLayout llBasePurchaseinfoContainer1;

  @NonNull
  public final LinearLayout llBasePurchaseinfoContainer2;

  @NonNull
  public final LinearLayout llBasePurchaseinfoContainer3;

  @NonNull
  public final LinearLayout llBasePurchaseinfoContainer4;

  @NonNull
  public final LinearLayout llBasePurchaseinfoContainer5;

  @NonNull
  public final LinearLayout purchaseinfoItemContainer;

  @NonNull
  public final TextView tvBasePurchaseinfoContente1;

  @NonNull
  public final TextView tvBasePurchaseinfoContente2;

  @NonNull
  public final TextView tvBasePurchaseinfoContente3;

  @NonNull
  public final TextView tvBasePurchaseinfoContente4;

  @NonNull
  public final TextView tvBasePurchaseinfoContente5;

  @NonNull
  public final TextView tvBasePurchaseinfoType1;

  @NonNull
  public final TextView tvBasePurchaseinfoType2;

  @NonNull
  public final TextView tvBasePurchaseinfoType3;

  @NonNull
  public final TextView tvBasePurchaseinfoType4;

  @NonNull
  public final TextView tvBasePurchaseinfoType5;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument; the
   * constructor itself only stores the references.
   */
  private LayoutDemandBaseBinding(@NonNull View rootView, @NonNull TextView baseBudgetContent,
      @NonNull TextView baseBudgetTips, @NonNull TextView baseDemandFilesTips,
      @NonNull TextView baseDescContent, @NonNull TextView baseDescTips,
      @NonNull TextView baseModify, @NonNull TextView baseSolveWayContent,
      @NonNull TextView baseSolveWayTips, @NonNull TextView baseTips,
      @NonNull TextView baseTitleContent, @NonNull TextView baseTitleTips,
      @NonNull TextView baseTypeContent, @NonNull TextView baseTypeTips,
      @NonNull ConstraintLayout baseinfoItemContainer, @NonNull Group groupZuanjing,
      @NonNull BaselineLayout layoutBase, @NonNull BaselineLayout layoutPurchaseinfoBaseLine,
      @NonNull BaselineLayout lineBase, @NonNull LinearLayout llBaseDemandFiles,
      @NonNull LinearLayout llBasePurchaseinfoContainer1,
      @NonNull LinearLayout llBasePurchaseinfoContainer2,
      @NonNull LinearLayout llBasePurchaseinfoContainer3,
      @NonNull LinearLayout llBasePurchaseinfoContainer4,
      @NonNull LinearLayout llBasePurchaseinfoContainer5,
      @NonNull LinearLayout purchaseinfoItemContainer,
      @NonNull TextView tvBasePurchaseinfoContente1,
      @NonNull TextView tvBasePurchaseinfoContente2,
      @NonNull TextView tvBasePurchaseinfoContente3,
      @NonNull TextView tvBasePurchaseinfoContente4,
      @NonNull TextView tvBasePurchaseinfoContente5, @NonNull TextView tvBasePurchaseinfoType1,
      @NonNull TextView tvBasePurchaseinfoType2, @NonNull TextView tvBasePurchaseinfoType3,
      @NonNull TextView tvBasePurchaseinfoType4, @NonNull TextView tvBasePurchaseinfoType5) {
    this.rootView = rootView;
    this.baseBudgetContent = baseBudgetContent;
    this.baseBudgetTips = baseBudgetTips;
    this.baseDemandFilesTips = baseDemandFilesTips;
    this.baseDescContent = baseDescContent;
    this.baseDescTips = baseDescTips;
    this.baseModify = baseModify;
    this.baseSolveWayContent = baseSolveWayContent;
    this.baseSolveWayTips = baseSolveWayTips;
    this.baseTips = baseTips;
    this.baseTitleContent = baseTitleContent;
    this.baseTitleTips = baseTitleTips;
    this.baseTypeContent = baseTypeContent;
    this.baseTypeTips = baseTypeTips;
    this.baseinfoItemContainer = baseinfoItemContainer;
    this.groupZuanjing = groupZuanjing;
    this.layoutBase = layoutBase;
    this.layoutPurchaseinfoBaseLine = layoutPurchaseinfoBaseLine;
    this.lineBase = lineBase;
    this.llBaseDemandFiles = llBaseDemandFiles;
    this.llBasePurchaseinfoContainer1 = llBasePurchaseinfoContainer1;
    this.llBasePurchaseinfoContainer2 = llBasePurchaseinfoContainer2;
    this.llBasePurchaseinfoContainer3 = llBasePurchaseinfoContainer3;
    this.llBasePurchaseinfoContainer4 = llBasePurchaseinfoContainer4;
    this.llBasePurchaseinfoContainer5 = llBasePurchaseinfoContainer5;
    this.purchaseinfoItemContainer = purchaseinfoItemContainer;
    this.tvBasePurchaseinfoContente1 = tvBasePurchaseinfoContente1;
    this.tvBasePurchaseinfoContente2 = tvBasePurchaseinfoContente2;
    this.tvBasePurchaseinfoContente3 = tvBasePurchaseinfoContente3;
    this.tvBasePurchaseinfoContente4 = tvBasePurchaseinfoContente4;
    this.tvBasePurchaseinfoContente5 = tvBasePurchaseinfoContente5;
    this.tvBasePurchaseinfoType1 = tvBasePurchaseinfoType1;
    this.tvBasePurchaseinfoType2 = tvBasePurchaseinfoType2;
    this.tvBasePurchaseinfoType3 = tvBasePurchaseinfoType3;
    this.tvBasePurchaseinfoType4 = tvBasePurchaseinfoType4;
    this.tvBasePurchaseinfoType5 = tvBasePurchaseinfoType5;
  }

  /**
   * Returns exactly the view given to bind. After inflate that is the caller's parent, which is
   * why the return type is plain View rather than a specific layout class.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent because the layout's views are added straight into it and the binding
   * is built over that parent rather than over a separate new root.
   */
  @NonNull
  public static LayoutDemandBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone enforces nothing at run time, so this check turns a null parent into an
    // immediate NullPointerException with the message "parent" before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // LayoutInflater.inflate(int, ViewGroup) attaches the inflated views to parent and returns
    // parent, so the return value is not needed and bind searches parent's subtree instead.
    inflater.inflate(R.layout.layout_demand_base, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDemandBaseBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when the block is left by a break, it is the ID of
    // the first view that was not found.
    int id;
    // Labeled block: each break missingId skips the return at the end and lands on the error path
    // after the block, so reaching the return means every lookup succeeded. Lookups run in the
    // listed order, so if several views are absent only the first is reported.
    missingId: {
      // IDs come from two resource classes, com.telnoren.parttime.R and com.telnoren.lite.R. Each assignment
      // to id must use the same constant as the lookup after it, or the error would report the
      // wrong name.
      id = com.telnoren.parttime.R.id.base_budgetContent;
      // findViewById searches rootView and its descendants, so rootView may be the layout's own
      // root or any ancestor that contains it. Example: if base_budgetTips were absent, this
      // lookup passes, id is then set to base_budgetTips's constant, the next check breaks, and
      // the message reads "Missing required view with ID: " followed by that resource's
      // package:id/base_budgetTips name.
      TextView baseBudgetContent = rootView.findViewById(com.telnoren.parttime.R.id.base_budgetContent);
      if (baseBudgetContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.base_budgetTips;
      TextView baseBudgetTips = rootView.findViewById(com.telnoren.parttime.R.id.base_budgetTips);
      if (baseBudgetTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.base_demandFilesTips;
      TextView baseDemandFilesTips = rootView.findViewById(com.telnoren.parttime.R.id.base_demandFilesTips);
      if (baseDemandFilesTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.base_descContent;
      TextView baseDescContent = rootView.findViewById(com.telnoren.parttime.R.id.base_descContent);
      if (baseDescContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.base_descTips;
      TextView baseDescTips = rootView.findViewById(com.telnoren.parttime.R.id.base_descTips);
      if (baseDescTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.base_modify;
      TextView baseModify = rootView.findViewById(com.telnoren.parttime.R.id.base_modify);
      if (baseModify == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.base_solveWayContent;
      TextView baseSolveWayContent = rootView.findViewById(com.telnoren.parttime.R.id.base_solveWayContent);
      if (baseSolveWayContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.base_solveWayTips;
      TextView baseSolveWayTips = rootView.findViewById(com.telnoren.parttime.R.id.base_solveWayTips);
      if (baseSolveWayTips == null) {
        break missingId;
      }

      // This lookup, and several below, use com.telnoren.lite.R. If the class is changed on the lookup
      // line, the id line above it must be changed too, or the message no longer matches.
      id = R.id.base_tips;
      TextView baseTips = rootView.findViewById(R.id.base_tips);
      if (baseTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.base_titleContent;
      TextView baseTitleContent = rootView.findViewById(com.telnoren.parttime.R.id.base_titleContent);
      if (baseTitleContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.base_titleTips;
      TextView baseTitleTips = rootView.findViewById(com.telnoren.parttime.R.id.base_titleTips);
      if (baseTitleTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.base_typeContent;
      TextView baseTypeContent = rootView.findViewById(com.telnoren.parttime.R.id.base_typeContent);
      if (baseTypeContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.base_typeTips;
      TextView baseTypeTips = rootView.findViewById(com.telnoren.parttime.R.id.base_typeTips);
      if (baseTypeTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.baseinfo_item_container;
      ConstraintLayout baseinfoItemContainer = rootView.findViewById(com.telnoren.parttime.R.id.baseinfo_item_container);
      if (baseinfoItemContainer == null) {
        break missingId;
      }

      // The lookup and null check treat the Group the same as an ordinary view; if it is absent,
      // binding fails even though the Group draws nothing.
      id = R.id.group_zuanjing;
      Group groupZuanjing = rootView.findViewById(R.id.group_zuanjing);
      if (groupZuanjing == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_base;
      BaselineLayout layoutBase = rootView.findViewById(com.telnoren.parttime.R.id.layout_base);
      if (layoutBase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_purchaseinfo_base_line;
      BaselineLayout layoutPurchaseinfoBaseLine = rootView.findViewById(com.telnoren.parttime.R.id.layout_purchaseinfo_base_line);
      if (layoutPurchaseinfoBaseLine == null) {
        break missingId;
      }

      id = R.id.line_base;
      BaselineLayout lineBase = rootView.findViewById(R.id.line_base);
      if (lineBase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_base_demandFiles;
      LinearLayout llBaseDemandFiles = rootView.findViewById(com.telnoren.parttime.R.id.ll_base_demandFiles);
      if (llBaseDemandFiles == null) {
        break missingId;
      }

      // Containers 1 to 3 use com.telnoren.lite.R while 4 and 5 use com.telnoren.parttime.R. The
      // type fields likewise use lite and the content fields parttime, so copying a line from one
      // numbered entry onto another must keep that line's own class.
      id = R.id.ll_base_purchaseinfo_container1;
      LinearLayout llBasePurchaseinfoContainer1 = rootView.findViewById(R.id.ll_base_purchaseinfo_container1);
      if (llBasePurchaseinfoContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_base_purchaseinfo_container2;
      LinearLayout llBasePurchaseinfoContainer2 = rootView.findViewById(R.id.ll_base_purchaseinfo_container2);
      if (llBasePurchaseinfoContainer2 == null) {
        break missingId;
      }

      id = R.id.ll_base_purchaseinfo_container3;
      LinearLayout llBasePurchaseinfoContainer3 = rootView.findViewById(R.id.ll_base_purchaseinfo_container3);
      if (llBasePurchaseinfoContainer3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_base_purchaseinfo_container4;
      LinearLayout llBasePurchaseinfoContainer4 = rootView.findViewById(com.telnoren.parttime.R.id.ll_base_purchaseinfo_container4);
      if (llBasePurchaseinfoContainer4 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_base_purchaseinfo_container5;
      LinearLayout llBasePurchaseinfoContainer5 = rootView.findViewById(com.telnoren.parttime.R.id.ll_base_purchaseinfo_container5);
      if (llBasePurchaseinfoContainer5 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.purchaseinfo_item_container;
      LinearLayout purchaseinfoItemContainer = rootView.findViewById(com.telnoren.parttime.R.id.purchaseinfo_item_container);
      if (purchaseinfoItemContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_base_purchaseinfo_contente1;
      TextView tvBasePurchaseinfoContente1 = rootView.findViewById(com.telnoren.parttime.R.id.tv_base_purchaseinfo_contente1);
      if (tvBasePurchaseinfoContente1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_base_purchaseinfo_contente2;
      TextView tvBasePurchaseinfoContente2 = rootView.findViewById(com.telnoren.parttime.R.id.tv_base_purchaseinfo_contente2);
      if (tvBasePurchaseinfoContente2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_base_purchaseinfo_contente3;
      TextView tvBasePurchaseinfoContente3 = rootView.findViewById(com.telnoren.parttime.R.id.tv_base_purchaseinfo_contente3);
      if (tvBasePurchaseinfoContente3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_base_purchaseinfo_contente4;
      TextView tvBasePurchaseinfoContente4 = rootView.findViewById(com.telnoren.parttime.R.id.tv_base_purchaseinfo_contente4);
      if (tvBasePurchaseinfoContente4 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_base_purchaseinfo_contente5;
      TextView tvBasePurchaseinfoContente5 = rootView.findViewById(com.telnoren.parttime.R.id.tv_base_purchaseinfo_contente5);
      if (tvBasePurchaseinfoContente5 == null) {
        break missingId;
      }

      id = R.id.tv_base_purchaseinfo_type1;
      TextView tvBasePurchaseinfoType1 = rootView.findViewById(R.id.tv_base_purchaseinfo_type1);
      if (tvBasePurchaseinfoType1 == null) {
        break missingId;
      }

      id = R.id.tv_base_purchaseinfo_type2;
      TextView tvBasePurchaseinfoType2 = rootView.findViewById(R.id.tv_base_purchaseinfo_type2);
      if (tvBasePurchaseinfoType2 == null) {
        break missingId;
      }

      id = R.id.tv_base_purchaseinfo_type3;
      TextView tvBasePurchaseinfoType3 = rootView.findViewById(R.id.tv_base_purchaseinfo_type3);
      if (tvBasePurchaseinfoType3 == null) {
        break missingId;
      }

      id = R.id.tv_base_purchaseinfo_type4;
      TextView tvBasePurchaseinfoType4 = rootView.findViewById(R.id.tv_base_purchaseinfo_type4);
      if (tvBasePurchaseinfoType4 == null) {
        break missingId;
      }

      id = R.id.tv_base_purchaseinfo_type5;
      TextView tvBasePurchaseinfoType5 = rootView.findViewById(R.id.tv_base_purchaseinfo_type5);
      if (tvBasePurchaseinfoType5 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order. Since
      // many of them share the type TextView, swapping two would still compile and would bind the
      // wrong views to the fields.
      return new LayoutDemandBaseBinding(rootView, baseBudgetContent, baseBudgetTips,
          baseDemandFilesTips, baseDescContent, baseDescTips, baseModify, baseSolveWayContent,
          baseSolveWayTips, baseTips, baseTitleContent, baseTitleTips, baseTypeContent, baseTypeTips,
          baseinfoItemContainer, groupZuanjing, layoutBase, layoutPurchaseinfoBaseLine, lineBase,
          llBaseDemandFiles, llBasePurchaseinfoContainer1, llBasePurchaseinfoContainer2,
          llBasePurchaseinfoContainer3, llBasePurchaseinfoContainer4, llBasePurchaseinfoContainer5,
          purchaseinfoItemContainer, tvBasePurchaseinfoContente1, tvBasePurchaseinfoContente2,
          tvBasePurchaseinfoContente3, tvBasePurchaseinfoContente4, tvBasePurchaseinfoContente5,
          tvBasePurchaseinfoType1, tvBasePurchaseinfoType2, tvBasePurchaseinfoType3,
          tvBasePurchaseinfoType4, tvBasePurchaseinfoType5);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is signalled with a NullPointerException whose message carries the resource
    // name, so a caller catching it can tell which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
