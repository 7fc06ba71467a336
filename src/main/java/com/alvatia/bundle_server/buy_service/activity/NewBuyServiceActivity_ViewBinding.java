/*
 * Looks up the views of a NewBuyServiceActivity by id, stores them in the activity's fields, and
 * sends clicks on six of them to the activity's single onViewClicked method. Every lookup is a
 * required one, so a missing id or a view of the wrong class stops binding with an exception that
 * names the field or method. Views that get listeners are also kept here so unbind can detach
 * them. unbind nulls every field it set and may run only once.
 */
package com.alvatia.bundle_server.buy_service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_server.buy_service.views.ServiceNumView;
import com.alvatia.bundle_server_new.view.OnSizeChangeLayout;

public class NewBuyServiceActivity_ViewBinding implements Unbinder {
  private NewBuyServiceActivity target;

  private View view2131303097;

  private View view2131303131;

  private View view2131303135;

  private View view2131300740;

  private View view2131303163;

  private View view2131303138;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set when this runs; otherwise the required lookups throw.
   */
  public NewBuyServiceActivity_ViewBinding(NewBuyServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding follows declaration order and stops at the first missing or mistyped view, which
   * leaves earlier fields set and later ones null.
   */
  public NewBuyServiceActivity_ViewBinding(final NewBuyServiceActivity target, View source) {
    this.target = target;

    View view;
    // mContentLayout must be an OnSizeChangeLayout, while mTitleView is kept as a plain View with
    // no class check.
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.buy_service_content_layout, "field 'mContentLayout'", OnSizeChangeLayout.class);
    target.mTitleView = Utils.findRequiredView(source, R.id.buy_service_title_layout, "field 'mTitleView'");
    target.mServiceShopNameView = Utils.findRequiredViewAsType(source, R.id.buy_service_shop_name, "field 'mServiceShopNameView'", TextView.class);
    // One lookup feeds both the field and the listener; castView then checks the view against
    // TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.buy_service_service_name, "field 'mServiceNameView' and method 'onViewClicked'");
    target.mServiceNameView = Utils.castView(view, R.id.buy_service_service_name, "field 'mServiceNameView'", TextView.class);
    view2131303163 = view;
    // Each debounced listener drops rapid repeat clicks. All six forward to the same
    // onViewClicked, which must tell the views apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mServiceNumView = Utils.findRequiredViewAsType(source, R.id.edit_service_num_view, "field 'mServiceNumView'", ServiceNumView.class);
    view = Utils.findRequiredView(source, R.id.img_service, "field 'imgService' and method 'onViewClicked'");
    target.imgService = Utils.castView(view, R.id.img_service, "field 'imgService'", ImageView.class);
    view2131300740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flow_tag_lay, "field 'saleFlowLayout' and method 'onViewClicked'");
    target.saleFlowLayout = Utils.castView(view, R.id.flow_tag_lay, "field 'saleFlowLayout'", QMUIFloatLayout.class);
    view2131303097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTotalMoneyView = Utils.findRequiredViewAsType(source, R.id.service_total_money, "field 'mTotalMoneyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_provider_commit_button, "field 'mCommitButton' and method 'onViewClicked'");
    target.mCommitButton = Utils.castView(view, R.id.service_provider_commit_button, "field 'mCommitButton'", TextView.class);
    view2131303131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    // tvPrice, tvHint and the back button use ids from com.telnoren.parttime.R rather than
    // com.telnoren.lite.R, and the layout must contain views with those ids.
    target.tvPrice = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.serviceOpportunityLayout = Utils.findRequiredViewAsType(source, R.id.service_opportunity_layout, "field 'serviceOpportunityLayout'", LinearLayout.class);
    target.layoutOpportunity = Utils.findRequiredViewAsType(source, R.id.layout_opportunity, "field 'layoutOpportunity'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.tv_hint, "field 'tvHint'", TextView.class);
    // The back button is bound only for its click, so it has no field on the activity but is still
    // held here for unbind.
    view = Utils.findRequiredView(source, com.telnoren.parttime.R.id.title_left_image_view, "method 'onViewClicked'");
    view2131303135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the back button, the price layout is bound for clicks only.
    view = Utils.findRequiredView(source, R.id.service_price_layout, "method 'onViewClicked'");
    view2131303138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewBuyServiceActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mContentLayout = null;
    target.mTitleView = null;
    target.mServiceShopNameView = null;
    target.mServiceNameView = null;
    target.mServiceNumView = null;
    target.imgService = null;
    target.saleFlowLayout = null;
    target.mTotalMoneyView = null;
    target.mCommitButton = null;
    target.titleTextView = null;
    target.tvPrice = null;
    target.serviceOpportunityLayout = null;
    target.layoutOpportunity = null;
    target.tvHint = null;

    // Removing each listener breaks the link from the view back to the activity, because the
    // anonymous listener captures target.
    view2131303163.setOnClickListener(null);
    view2131303163 = null;
    view2131300740.setOnClickListener(null);
    view2131300740 = null;
    view2131303097.setOnClickListener(null);
    view2131303097 = null;
    view2131303131.setOnClickListener(null);
    view2131303131 = null;
    view2131303135.setOnClickListener(null);
    view2131303135 = null;
    view2131303138.setOnClickListener(null);
    view2131303138 = null;
  }
}
