/*
 * Connects a QuickRecruitBasicInfoFragment to its inflated layout. The constructor looks up every
 * required view under source and stores each one in a field on the fragment. It then attaches
 * debounced click listeners that forward taps on four views to the fragment's handler methods.
 * Those four clickable views are also kept in this object's own fields so that unbind can later
 * detach their listeners. The constructor needs the layout to exist already; unbind may run only
 * once afterwards, and it clears both the fragment's view fields and the listeners.
 */
package com.alvatia.bundle_recruit.fragment.recruit;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.parttime.R;

public class QuickRecruitBasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private QuickRecruitBasicInfoFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners. None of these four is
   * stored on the fragment.
   */
  private View view2131493042;

  private View view2131493081;

  private View view2131493130;

  private View view2131493170;

  /**
   * source is the root of the inflated layout. Every lookup below is required, so construction
   * fails with an exception if any listed id is missing or holds a widget of another type. The
   * exception names the field or method given in the description string.
   */
  public QuickRecruitBasicInfoFragment_ViewBinding(final QuickRecruitBasicInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // Ids come from three R classes (this file's imported one, lite and base). Each lookup
    // searches source by id, so the layout must contain every id whichever class declares it.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.et_description, "field 'etDescription'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvWorkspace = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_workspace, "field 'tvWorkspace'", TextView.class);
    target.tvRecruitType = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_recruit_type, "field 'tvRecruitType'", TextView.class);
    // tvWaibao, tvJianZhi and tvZhaoPin are bound as LinearLayout. The fragment's fields and the
    // layout's widgets at these ids must therefore fit a LinearLayout, not a TextView.
    target.tvWaibao = Utils.findRequiredViewAsType(source, R.id.tv_waibao, "field 'tvWaibao'", LinearLayout.class);
    target.tvJianZhi = Utils.findRequiredViewAsType(source, R.id.tv_jianzhi, "field 'tvJianZhi'", LinearLayout.class);
    target.tvZhaoPin = Utils.findRequiredViewAsType(source, R.id.tv_zhaopin, "field 'tvZhaoPin'", LinearLayout.class);
    target.scrollHorizontal = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.scroll_horizontal, "field 'scrollHorizontal'", HorizontalScrollView.class);
    target.solutionItemTitle = Utils.findRequiredViewAsType(source, R.id.solution_item_title, "field 'solutionItemTitle'", TextView.class);
    target.solutionItemDesc = Utils.findRequiredViewAsType(source, R.id.solution_item_desc, "field 'solutionItemDesc'", TextView.class);
    target.solutionItemTitleTwo = Utils.findRequiredViewAsType(source, R.id.solution_item_title_two, "field 'solutionItemTitleTwo'", TextView.class);
    target.solutionItemDescTwo = Utils.findRequiredViewAsType(source, R.id.solution_item_desc_two, "field 'solutionItemDescTwo'", TextView.class);
    target.solutionItemTitleThree = Utils.findRequiredViewAsType(source, R.id.solution_item_title_three, "field 'solutionItemTitleThree'", TextView.class);
    target.solutionItemThree = Utils.findRequiredViewAsType(source, R.id.solution_item_three, "field 'solutionItemThree'", TextView.class);
    target.rlWaibaoContainer = Utils.findRequiredViewAsType(source, R.id.rl_waibao_container, "field 'rlWaibaoContainer'", RelativeLayout.class);
    target.rlJianzhiContainer = Utils.findRequiredViewAsType(source, R.id.rl_jianzhi_container, "field 'rlJianzhiContainer'", RelativeLayout.class);
    target.rlZhaopinContainer = Utils.findRequiredViewAsType(source, R.id.rl_zhaopin_container, "field 'rlZhaopinContainer'", RelativeLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.tvTitle5 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_title5, "field 'tvTitle5'", TextView.class);
    // Views bound only for clicks use findRequiredView with no cast. Here the description names
    // the handler method, so a missing view reports which handler lost its trigger.
    view = Utils.findRequiredView(source, com.telnoren.base.R.id.iv_back, "method 'onBackClicked'");
    view2131493042 = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all its instances
    // and turns it back on at the next main-loop pass. Rapid repeated taps, even on different
    // bound views, therefore reach the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the final constructor parameter, not this.target, so the listener would keep
        // calling the fragment after unbind nulls the field. That is why unbind also removes every
        // listener.
        target.onBackClicked();
      }
    });
    // Taps on ll_type go to onTypeClicked. The handler takes no arguments, so it cannot tell which
    // view fired.
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_type, "method 'onTypeClicked'");
    view2131493081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_workspace, "method 'onWorkspaceClicked'");
    view2131493130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkspaceClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_recruit_type, "method 'onRecruitTypeClicked'");
    view2131493170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecruitTypeClicked();
      }
    });
  }

  /**
   * Releases the fragment's view references and detaches the four click listeners.
   */
  @Override
  public void unbind() {
    QuickRecruitBasicInfoFragment target = this.target;
    // A second call throws IllegalStateException, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above rejects every later call.
    this.target = null;

    // Nulling the fragment's fields lets the old view hierarchy be collected while the fragment
    // object lives on. Fragment code that reads these fields after unbind gets null.
    target.etName = null;
    target.etDescription = null;
    target.tvType = null;
    target.tvWorkspace = null;
    target.tvRecruitType = null;
    target.tvWaibao = null;
    target.tvJianZhi = null;
    target.tvZhaoPin = null;
    target.scrollHorizontal = null;
    target.solutionItemTitle = null;
    target.solutionItemDesc = null;
    target.solutionItemTitleTwo = null;
    target.solutionItemDescTwo = null;
    target.solutionItemTitleThree = null;
    target.solutionItemThree = null;
    target.rlWaibaoContainer = null;
    target.rlJianzhiContainer = null;
    target.rlZhaopinContainer = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;
    target.tvTitle5 = null;

    // Removing each listener drops that anonymous class's captured reference to the fragment. The
    // field is then nulled so this binding holds no view either.
    view2131493042.setOnClickListener(null);
    view2131493042 = null;
    view2131493081.setOnClickListener(null);
    view2131493081 = null;
    view2131493130.setOnClickListener(null);
    view2131493130 = null;
    view2131493170.setOnClickListener(null);
    view2131493170 = null;
  }
}
