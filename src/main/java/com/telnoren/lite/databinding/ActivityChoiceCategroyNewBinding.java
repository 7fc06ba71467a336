/*
 * Binds the views of the activity_choice_categroy_new layout, whose root is a RelativeLayout, to
 * typed public fields. Both inflate methods create the layout and hand it to bind. bind looks up
 * twenty-two child views by ID in a fixed order and either builds the object or throws a
 * NullPointerException naming the first ID it could not find. After that the object only holds
 * references and never looks views up again, so callers read the fields directly and attach
 * getRoot() to a window or parent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.loopeer.shadow.ShadowView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.widget.DragRangeView;

public final class ActivityChoiceCategroyNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view found under the ID of the same name. bind sets them all
   * once, and because they are final they keep pointing at the views present at bind time, even if
   * the hierarchy is changed later.
   */
  @NonNull
  public final DragRangeView choicePriceView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView leftListView;

  @NonNull
  public final LinearLayout llCategroyContainer;

  @NonNull
  public final LinearLayout llChoicePriceContainer;

  @NonNull
  public final RelativeLayout llPublshDemandContainer;

  @NonNull
  public final CheckBox priceCheckbox;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final LinearLayout rlHeaderContainer;

  @NonNull
  public final RelativeLayout rlSearchContainer;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvHeaderDes1;

  @NonNull
  public final TextView tvHeaderDes2;

  @NonNull
  public final TextView tvPredictRemaindLabel;

  @NonNull
  public final QMUIRoundButton tvPublishDemand;

  @NonNull
  public final TextView tvResultPrice;

  @NonNull
  public final QMUIRoundButton tvSearch;

  @NonNull
  public final TextView tvUnitRemaindLabel;

  /**
   * Private, so instances come only from bind, which passes each view after checking it is
   * non-null. Many parameters share a type, such as six TextViews and two RecyclerViews, so
   * reordering them here without matching the call in bind would still compile but put views in
   * the wrong fields.
   */
  private ActivityChoiceCategroyNewBinding(@NonNull RelativeLayout rootView,
      @NonNull DragRangeView choicePriceView, @NonNull EditText etSearch,
      @NonNull ImageView ivAi, @NonNull ImageView ivBack, @NonNull ListView leftListView,
      @NonNull LinearLayout llCategroyContainer, @NonNull LinearLayout llChoicePriceContainer,
      @NonNull RelativeLayout llPublshDemandContainer, @NonNull CheckBox priceCheckbox,
      @NonNull RecyclerView resultRecyclerView, @NonNull RecyclerView rightRecyclerView,
      @NonNull LinearLayout rlHeaderContainer, @NonNull RelativeLayout rlSearchContainer,
      @NonNull ShadowView shadowView, @NonNull TextView tv, @NonNull TextView tvHeaderDes1,
      @NonNull TextView tvHeaderDes2, @NonNull TextView tvPredictRemaindLabel,
      @NonNull QMUIRoundButton tvPublishDemand, @NonNull TextView tvResultPrice,
      @NonNull QMUIRoundButton tvSearch, @NonNull TextView tvUnitRemaindLabel) {
    this.rootView = rootView;
    this.choicePriceView = choicePriceView;
    this.etSearch = etSearch;
    this.ivAi = ivAi;
    this.ivBack = ivBack;
    this.leftListView = leftListView;
    this.llCategroyContainer = llCategroyContainer;
    this.llChoicePriceContainer = llChoicePriceContainer;
    this.llPublshDemandContainer = llPublshDemandContainer;
    this.priceCheckbox = priceCheckbox;
    this.resultRecyclerView = resultRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
    this.rlHeaderContainer = rlHeaderContainer;
    this.rlSearchContainer = rlSearchContainer;
    this.shadowView = shadowView;
    this.tv = tv;
    this.tvHeaderDes1 = tvHeaderDes1;
    this.tvHeaderDes2 = tvHeaderDes2;
    this.tvPredictRemaindLabel = tvPredictRemaindLabel;
    this.tvPublishDemand = tvPublishDemand;
    this.tvResultPrice = tvResultPrice;
    this.tvSearch = tvSearch;
    this.tvUnitRemaindLabel = tvUnitRemaindLabel;
  }

  /**
   * Returns the same RelativeLayout on every call; this is the view to hand to setContentView or
   * to add to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to generate LayoutParams from, so the root
   * element's layout_ attributes are not applied to it.
   */
  @NonNull
  public static ActivityChoiceCategroyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent, when given, only supplies the root's
   * LayoutParams. Attaching happens afterwards through addView, so a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityChoiceCategroyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choice_categroy_new, parent, false);
    // Attaching before bind means the root is already in the parent even if bind then throws for a
    // missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected IDs, not only one made by inflate, but the
   * root itself must be a RelativeLayout because it is cast when the binding is built.
   * findViewById searches the root and all its descendants.
   */
  @NonNull
  public static ActivityChoiceCategroyNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each step records the ID before the lookup, so when a null check breaks out, id names
      // exactly the view that failed. For example, if choicePriceView exists but etSearch does
      // not, id is left at the etSearch value and none of the later lookups run.
      id = com.telnoren.parttime.R.id.choicePriceView;
      DragRangeView choicePriceView = rootView.findViewById(com.telnoren.parttime.R.id.choicePriceView);
      if (choicePriceView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.etSearch;
      EditText etSearch = rootView.findViewById(com.telnoren.parttime.R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivAi;
      ImageView ivAi = rootView.findViewById(com.telnoren.parttime.R.id.ivAi);
      if (ivAi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(com.telnoren.parttime.R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.leftListView;
      ListView leftListView = rootView.findViewById(com.telnoren.parttime.R.id.leftListView);
      if (leftListView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llCategroyContainer;
      LinearLayout llCategroyContainer = rootView.findViewById(com.telnoren.parttime.R.id.llCategroyContainer);
      if (llCategroyContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llChoicePriceContainer;
      LinearLayout llChoicePriceContainer = rootView.findViewById(com.telnoren.parttime.R.id.llChoicePriceContainer);
      if (llChoicePriceContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llPublshDemandContainer;
      RelativeLayout llPublshDemandContainer = rootView.findViewById(com.telnoren.parttime.R.id.llPublshDemandContainer);
      if (llPublshDemandContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.priceCheckbox;
      CheckBox priceCheckbox = rootView.findViewById(com.telnoren.parttime.R.id.priceCheckbox);
      if (priceCheckbox == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.resultRecyclerView;
      RecyclerView resultRecyclerView = rootView.findViewById(com.telnoren.parttime.R.id.resultRecyclerView);
      if (resultRecyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rightRecyclerView;
      RecyclerView rightRecyclerView = rootView.findViewById(com.telnoren.parttime.R.id.rightRecyclerView);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlHeaderContainer;
      LinearLayout rlHeaderContainer = rootView.findViewById(com.telnoren.parttime.R.id.rlHeaderContainer);
      if (rlHeaderContainer == null) {
        break missingId;
      }

      // This ID and the one for tv come from this module's R, while the rest come from
      // com.telnoren.parttime.R. Whichever class supplies it, the value must match the ID in the
      // inflated layout, or the lookup returns null and bind throws.
      id = R.id.rlSearchContainer;
      RelativeLayout rlSearchContainer = rootView.findViewById(R.id.rlSearchContainer);
      if (rlSearchContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.shadowView;
      ShadowView shadowView = rootView.findViewById(com.telnoren.parttime.R.id.shadowView);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvHeaderDes1;
      TextView tvHeaderDes1 = rootView.findViewById(com.telnoren.parttime.R.id.tvHeaderDes1);
      if (tvHeaderDes1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvHeaderDes2;
      TextView tvHeaderDes2 = rootView.findViewById(com.telnoren.parttime.R.id.tvHeaderDes2);
      if (tvHeaderDes2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPredictRemaindLabel;
      TextView tvPredictRemaindLabel = rootView.findViewById(com.telnoren.parttime.R.id.tvPredictRemaindLabel);
      if (tvPredictRemaindLabel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPublishDemand;
      QMUIRoundButton tvPublishDemand = rootView.findViewById(com.telnoren.parttime.R.id.tvPublishDemand);
      if (tvPublishDemand == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvResultPrice;
      TextView tvResultPrice = rootView.findViewById(com.telnoren.parttime.R.id.tvResultPrice);
      if (tvResultPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvSearch;
      QMUIRoundButton tvSearch = rootView.findViewById(com.telnoren.parttime.R.id.tvSearch);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvUnitRemaindLabel;
      TextView tvUnitRemaindLabel = rootView.findViewById(com.telnoren.parttime.R.id.tvUnitRemaindLabel);
      if (tvUnitRemaindLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The cast of rootView throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityChoiceCategroyNewBinding((RelativeLayout) rootView, choicePriceView,
          etSearch, ivAi, ivBack, leftListView, llCategroyContainer, llChoicePriceContainer,
          llPublshDemandContainer, priceCheckbox, resultRecyclerView, rightRecyclerView,
          rlHeaderContainer, rlSearchContainer, shadowView, tv, tvHeaderDes1, tvHeaderDes2,
          tvPredictRemaindLabel, tvPublishDemand, tvResultPrice, tvSearch, tvUnitRemaindLabel);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable
    // package:id/name string for the message, which in the example above ends in id/etSearch. If
    // no resource has that ID, getResourceName itself throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
