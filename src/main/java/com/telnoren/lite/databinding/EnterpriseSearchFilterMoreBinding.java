/*
 * Binds the enterprise_search_filter_more layout to typed, final view references. The inflate
 * overloads build the view tree and hand its root to bind. bind looks up twenty-three views by id
 * under that root and passes them, with the root, to the private constructor. A binding therefore
 * exists only when every listed view was found; the first lookup that returns null stops the
 * search, and the id being tried becomes the NullPointerException message. Callers reach the tree
 * through getRoot and the public fields, none of which change after construction.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class EnterpriseSearchFilterMoreBinding implements ViewBinding {
  /**
   * The view handed to bind, already cast to RelativeLayout; it is reachable only through getRoot,
   * whose return type is narrowed to match.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and every public field below hold a descendant found in bind; each is non-null
   * because bind never reaches the constructor with a null lookup result.
   */
  @NonNull
  public final QMUIRoundButton btReset;

  @NonNull
  public final TextView btSearch;

  @NonNull
  public final QMUIFloatLayout createtimeFloatLayout;

  @NonNull
  public final QMUIFloatLayout dangerousFloatLayout;

  @NonNull
  public final EditText etMaxCosting;

  @NonNull
  public final EditText etMinCosting;

  @NonNull
  public final QMUIFloatLayout fangweiFloatLayout;

  @NonNull
  public final LinearLayout llAddressContain;

  @NonNull
  public final LinearLayout llCostContainer;

  @NonNull
  public final LinearLayout llResultContainer;

  @NonNull
  public final QMUIFloatLayout registFloatLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvDanger;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvHasCreatetime;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewSpace;

  /**
   * Only bind calls this constructor, so it stores the references without checking them; a new
   * caller would have to supply the same non-null guarantee.
   */
  private EnterpriseSearchFilterMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btReset, @NonNull TextView btSearch,
      @NonNull QMUIFloatLayout createtimeFloatLayout, @NonNull QMUIFloatLayout dangerousFloatLayout,
      @NonNull EditText etMaxCosting, @NonNull EditText etMinCosting,
      @NonNull QMUIFloatLayout fangweiFloatLayout, @NonNull LinearLayout llAddressContain,
      @NonNull LinearLayout llCostContainer, @NonNull LinearLayout llResultContainer,
      @NonNull QMUIFloatLayout registFloatLayout, @NonNull ScrollView scrollview,
      @NonNull TextView tvDanger, @NonNull TextView tvEndDate, @NonNull TextView tvHasCreatetime,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3,
      @NonNull TextView tvLabel4, @NonNull TextView tvRegister, @NonNull TextView tvStartDate,
      @NonNull TextView tvStatus, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btReset = btReset;
    this.btSearch = btSearch;
    this.createtimeFloatLayout = createtimeFloatLayout;
    this.dangerousFloatLayout = dangerousFloatLayout;
    this.etMaxCosting = etMaxCosting;
    this.etMinCosting = etMinCosting;
    this.fangweiFloatLayout = fangweiFloatLayout;
    this.llAddressContain = llAddressContain;
    this.llCostContainer = llCostContainer;
    this.llResultContainer = llResultContainer;
    this.registFloatLayout = registFloatLayout;
    this.scrollview = scrollview;
    this.tvDanger = tvDanger;
    this.tvEndDate = tvEndDate;
    this.tvHasCreatetime = tvHasCreatetime;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvRegister = tvRegister;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for the root element,
   * so the root's layout attributes are not applied; the caller adds the root to a container
   * itself.
   */
  @NonNull
  public static EnterpriseSearchFilterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static EnterpriseSearchFilterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would then
    // return the parent instead of the layout root, and bind needs the layout root. The parent
    // still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.enterprise_search_filter_more, parent, false);
    if (attachToParent) {
      // Attaching here after inflation gives the same result as letting the inflater attach, but
      // keeps root pointing at the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseSearchFilterMoreBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the first id that was not found, and
    // the code after the block reads it.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception, so no
    // lookup after the first failure runs.
    missingId: {
      id = com.telnoren.parttime.R.id.bt_reset;
      // findViewById checks rootView and its descendants only. The generic result is cast on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // taking the null path.
      QMUIRoundButton btReset = rootView.findViewById(id);
      if (btReset == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.bt_search;
      TextView btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.createtime_floatLayout;
      QMUIFloatLayout createtimeFloatLayout = rootView.findViewById(id);
      if (createtimeFloatLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dangerous_floatLayout;
      QMUIFloatLayout dangerousFloatLayout = rootView.findViewById(id);
      if (dangerousFloatLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_max_costing;
      EditText etMaxCosting = rootView.findViewById(id);
      if (etMaxCosting == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_min_costing;
      EditText etMinCosting = rootView.findViewById(id);
      if (etMinCosting == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.fangwei_floatLayout;
      QMUIFloatLayout fangweiFloatLayout = rootView.findViewById(id);
      if (fangweiFloatLayout == null) {
        break missingId;
      }

      // This id, ll_cost_container, tv_label1 and tv_label4 are read from com.telnoren.lite.R; the
      // other ids in this method come from com.telnoren.parttime.R. Either way the lookup uses
      // only the int value.
      id = R.id.ll_address_contain;
      LinearLayout llAddressContain = rootView.findViewById(id);
      if (llAddressContain == null) {
        break missingId;
      }

      id = R.id.ll_cost_container;
      LinearLayout llCostContainer = rootView.findViewById(id);
      if (llCostContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_result_container;
      LinearLayout llResultContainer = rootView.findViewById(id);
      if (llResultContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.regist_floatLayout;
      QMUIFloatLayout registFloatLayout = rootView.findViewById(id);
      if (registFloatLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_danger;
      TextView tvDanger = rootView.findViewById(id);
      if (tvDanger == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_has_createtime;
      TextView tvHasCreatetime = rootView.findViewById(id);
      if (tvHasCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_label2;
      TextView tvLabel2 = rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_label3;
      TextView tvLabel3 = rootView.findViewById(id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label4;
      TextView tvLabel4 = rootView.findViewById(id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the constructor argument
      // order must match its parameter list, since many neighbours share a type and a swap would
      // still compile.
      return new EnterpriseSearchFilterMoreBinding((RelativeLayout) rootView, btReset, btSearch,
          createtimeFloatLayout, dangerousFloatLayout, etMaxCosting, etMinCosting,
          fangweiFloatLayout, llAddressContain, llCostContainer, llResultContainer,
          registFloatLayout, scrollview, tvDanger, tvEndDate, tvHasCreatetime, tvLabel1, tvLabel2,
          tvLabel3, tvLabel4, tvRegister, tvStartDate, tvStatus, viewSpace);
    }
    // For example, if tv_status is absent, every earlier lookup succeeded, id still holds the
    // tv_status id, and getResourceName returns its full package:type/entry name. An id unknown to
    // these resources would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used as the signal for a missing view, although nothing was
    // dereferenced; callers catching it cannot tell this case apart from a real null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
