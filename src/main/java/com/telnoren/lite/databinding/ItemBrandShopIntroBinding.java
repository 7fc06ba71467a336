/*
 * Binds the views of the layout item_brand_shop_intro, whose root must be a LinearLayout, to final
 * typed fields so callers can reach its banners, page indicators, tab containers, tab labels and
 * tab buttons without looking them up again. Both inflate overloads inflate the layout and then
 * pass its root to bind. bind looks each view up by id in a fixed order and, at the first lookup
 * that returns null, throws a NullPointerException naming that id. Only when every lookup succeeds
 * does it call the private constructor, which stores the references once. No state is shared
 * between instances or kept beyond these references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.NoLoopBanner;
import com.telnoren.platform.widget.banner_indicator.RectanglePageIndicator;

/**
 * Every field is final and set only by the private constructor, so an instance can only come from
 * bind, either directly or through inflate, and its references never change afterwards.
 */
public final class ItemBrandShopIntroBinding implements ViewBinding {
  /**
   * Returned by getRoot(). In bind it is the same object as toWitkey, because both are taken by
   * casting the view passed in rather than by an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bannerTab1, caseTab2, customTab3 and memberTab4 are the four NoLoopBanner fields. bind fails
   * if any of them is absent.
   */
  @NonNull
  public final NoLoopBanner bannerTab1;

  @NonNull
  public final NoLoopBanner caseTab2;

  @NonNull
  public final NoLoopBanner customTab3;

  /**
   * indicator1 to indicator4 are each looked up by their own id. Nothing in this class pairs an
   * indicator with a banner or a tab.
   */
  @NonNull
  public final RectanglePageIndicator indicator1;

  @NonNull
  public final RectanglePageIndicator indicator2;

  @NonNull
  public final RectanglePageIndicator indicator3;

  @NonNull
  public final RectanglePageIndicator indicator4;

  @NonNull
  public final LinearLayout layTabAdvantage;

  @NonNull
  public final LinearLayout layTabCase;

  @NonNull
  public final LinearLayout layTabCustomer;

  @NonNull
  public final LinearLayout layTabMember;

  @NonNull
  public final QMUIRoundButton lineTabAdvantage;

  @NonNull
  public final QMUIRoundButton lineTabCase;

  @NonNull
  public final QMUIRoundButton lineTabCustomer;

  @NonNull
  public final QMUIRoundButton lineTabMember;

  @NonNull
  public final NoLoopBanner memberTab4;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final LinearLayout tab4;

  @NonNull
  public final LinearLayout tabContentLay;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Not found by id: bind assigns it the root view itself, so toWitkey and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout toWitkey;

  @NonNull
  public final TextView tvTabAdvantage;

  @NonNull
  public final TextView tvTabCase;

  @NonNull
  public final TextView tvTabCustomer;

  @NonNull
  public final TextView tvTabMember;

  private ItemBrandShopIntroBinding(@NonNull LinearLayout rootView,
      @NonNull NoLoopBanner bannerTab1, @NonNull NoLoopBanner caseTab2,
      @NonNull NoLoopBanner customTab3, @NonNull RectanglePageIndicator indicator1,
      @NonNull RectanglePageIndicator indicator2, @NonNull RectanglePageIndicator indicator3,
      @NonNull RectanglePageIndicator indicator4, @NonNull LinearLayout layTabAdvantage,
      @NonNull LinearLayout layTabCase, @NonNull LinearLayout layTabCustomer,
      @NonNull LinearLayout layTabMember, @NonNull QMUIRoundButton lineTabAdvantage,
      @NonNull QMUIRoundButton lineTabCase, @NonNull QMUIRoundButton lineTabCustomer,
      @NonNull QMUIRoundButton lineTabMember, @NonNull NoLoopBanner memberTab4,
      @NonNull LinearLayout tab1, @NonNull LinearLayout tab2, @NonNull LinearLayout tab3,
      @NonNull LinearLayout tab4, @NonNull LinearLayout tabContentLay,
      @NonNull LinearLayout tabLayout, @NonNull LinearLayout toWitkey,
      @NonNull TextView tvTabAdvantage, @NonNull TextView tvTabCase,
      @NonNull TextView tvTabCustomer, @NonNull TextView tvTabMember) {
    this.rootView = rootView;
    this.bannerTab1 = bannerTab1;
    this.caseTab2 = caseTab2;
    this.customTab3 = customTab3;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.layTabAdvantage = layTabAdvantage;
    this.layTabCase = layTabCase;
    this.layTabCustomer = layTabCustomer;
    this.layTabMember = layTabMember;
    this.lineTabAdvantage = lineTabAdvantage;
    this.lineTabCase = lineTabCase;
    this.lineTabCustomer = lineTabCustomer;
    this.lineTabMember = lineTabMember;
    this.memberTab4 = memberTab4;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tabContentLay = tabContentLay;
    this.tabLayout = tabLayout;
    this.toWitkey = toWitkey;
    this.tvTabAdvantage = tvTabAdvantage;
    this.tvTabCase = tvTabCase;
    this.tvTabCustomer = tvTabCustomer;
    this.tvTabMember = tvTabMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no LayoutParams from a parent and is not attached.
   * The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemBrandShopIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that LayoutInflater returns the layout's own root rather
   * than the parent, which is what bind needs, and then adds the root by hand if asked. When
   * attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemBrandShopIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_shop_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandShopIntroBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that when a lookup fails and control leaves the
    // missingId block, it names exactly the view that was absent.
    int id;
    // Each step sets id, searches rootView and its descendants, and breaks out of this labeled
    // block on null; reaching the return means every lookup succeeded. For example, if indicator_2
    // is missing, the lookups for banner_tab_1 through indicator_1 pass, the break fires, the
    // error names indicator_2, and no later view is checked.
    missingId: {
      // Ids from com.telnoren.parttime.R and com.telnoren.lite.R are mixed here. The lookup compares only
      // the int value, so both must name ids that exist in this layout.
      id = com.telnoren.parttime.R.id.banner_tab_1;
      // findViewById is generic, so a view that has this id but is not a NoLoopBanner fails with
      // ClassCastException at this assignment instead of reaching the missing-id error.
      NoLoopBanner bannerTab1 = rootView.findViewById(com.telnoren.parttime.R.id.banner_tab_1);
      if (bannerTab1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.case_tab_2;
      NoLoopBanner caseTab2 = rootView.findViewById(com.telnoren.parttime.R.id.case_tab_2);
      if (caseTab2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.custom_tab_3;
      NoLoopBanner customTab3 = rootView.findViewById(com.telnoren.parttime.R.id.custom_tab_3);
      if (customTab3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.indicator_1;
      RectanglePageIndicator indicator1 = rootView.findViewById(com.telnoren.parttime.R.id.indicator_1);
      if (indicator1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.indicator_2;
      RectanglePageIndicator indicator2 = rootView.findViewById(com.telnoren.parttime.R.id.indicator_2);
      if (indicator2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.indicator_3;
      RectanglePageIndicator indicator3 = rootView.findViewById(com.telnoren.parttime.R.id.indicator_3);
      if (indicator3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.indicator_4;
      RectanglePageIndicator indicator4 = rootView.findViewById(com.telnoren.parttime.R.id.indicator_4);
      if (indicator4 == null) {
        break missingId;
      }

      id = R.id.lay_tab_advantage;
      LinearLayout layTabAdvantage = rootView.findViewById(R.id.lay_tab_advantage);
      if (layTabAdvantage == null) {
        break missingId;
      }

      id = R.id.lay_tab_case;
      LinearLayout layTabCase = rootView.findViewById(R.id.lay_tab_case);
      if (layTabCase == null) {
        break missingId;
      }

      id = R.id.lay_tab_customer;
      LinearLayout layTabCustomer = rootView.findViewById(R.id.lay_tab_customer);
      if (layTabCustomer == null) {
        break missingId;
      }

      id = R.id.lay_tab_member;
      LinearLayout layTabMember = rootView.findViewById(R.id.lay_tab_member);
      if (layTabMember == null) {
        break missingId;
      }

      id = R.id.line_tab_advantage;
      QMUIRoundButton lineTabAdvantage = rootView.findViewById(R.id.line_tab_advantage);
      if (lineTabAdvantage == null) {
        break missingId;
      }

      id = R.id.line_tab_case;
      QMUIRoundButton lineTabCase = rootView.findViewById(R.id.line_tab_case);
      if (lineTabCase == null) {
        break missingId;
      }

      id = R.id.line_tab_customer;
      QMUIRoundButton lineTabCustomer = rootView.findViewById(R.id.line_tab_customer);
      if (lineTabCustomer == null) {
        break missingId;
      }

      id = R.id.line_tab_member;
      QMUIRoundButton lineTabMember = rootView.findViewById(R.id.line_tab_member);
      if (lineTabMember == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.member_tab_4;
      NoLoopBanner memberTab4 = rootView.findViewById(com.telnoren.parttime.R.id.member_tab_4);
      if (memberTab4 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_1;
      LinearLayout tab1 = rootView.findViewById(com.telnoren.parttime.R.id.tab_1);
      if (tab1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_2;
      LinearLayout tab2 = rootView.findViewById(com.telnoren.parttime.R.id.tab_2);
      if (tab2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_3;
      LinearLayout tab3 = rootView.findViewById(com.telnoren.parttime.R.id.tab_3);
      if (tab3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_4;
      LinearLayout tab4 = rootView.findViewById(com.telnoren.parttime.R.id.tab_4);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab_content_lay;
      LinearLayout tabContentLay = rootView.findViewById(R.id.tab_content_lay);
      if (tabContentLay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_layout;
      LinearLayout tabLayout = rootView.findViewById(com.telnoren.parttime.R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      // A cast, not a lookup. rootView must be a LinearLayout, or ClassCastException is thrown
      // here before the four TextViews are checked.
      LinearLayout toWitkey = (LinearLayout) rootView;

      id = R.id.tv_tab_advantage;
      TextView tvTabAdvantage = rootView.findViewById(R.id.tv_tab_advantage);
      if (tvTabAdvantage == null) {
        break missingId;
      }

      id = R.id.tv_tab_case;
      TextView tvTabCase = rootView.findViewById(R.id.tv_tab_case);
      if (tvTabCase == null) {
        break missingId;
      }

      id = R.id.tv_tab_customer;
      TextView tvTabCustomer = rootView.findViewById(R.id.tv_tab_customer);
      if (tvTabCustomer == null) {
        break missingId;
      }

      id = R.id.tv_tab_member;
      TextView tvTabMember = rootView.findViewById(R.id.tv_tab_member);
      if (tvTabMember == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many of them share a
      // type, so swapping two would still compile but would bind the wrong views.
      return new ItemBrandShopIntroBinding((LinearLayout) rootView, bannerTab1, caseTab2, customTab3,
          indicator1, indicator2, indicator3, indicator4, layTabAdvantage, layTabCase, layTabCustomer,
          layTabMember, lineTabAdvantage, lineTabCase, lineTabCustomer, lineTabMember, memberTab4,
          tab1, tab2, tab3, tab4, tabContentLay, tabLayout, toWitkey, tvTabAdvantage, tvTabCase,
          tvTabCustomer, tvTabMember);
    }
    // Reached only through a break. It turns the int id into its resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a partly bound object; each field is either set or
    // the whole bind throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
