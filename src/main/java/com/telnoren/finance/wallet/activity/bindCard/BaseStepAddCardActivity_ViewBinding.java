/*
 * ButterKnife binding for BaseStepAddCardActivity that fills its four view fields from a root view
 * and clears them on unbind. Each lookup uses findRequiredViewAsType, which fails when the id is
 * missing or has another type.
 */
package com.telnoren.finance.wallet.activity.bindCard;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.widget.StepView;
import com.telnoren.finance.wallet.activity.widget.WalletActionBar;

public class BaseStepAddCardActivity_ViewBinding implements Unbinder {
  private BaseStepAddCardActivity target;

  public BaseStepAddCardActivity_ViewBinding(BaseStepAddCardActivity target) {
    // Without an explicit root, the views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseStepAddCardActivity_ViewBinding(BaseStepAddCardActivity target, View source) {
    this.target = target;

    target.navtionbar = Utils.findRequiredViewAsType(source, R.id.navtionbar, "field 'navtionbar'", WalletActionBar.class);
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.table_step, "field 'mStepView'", StepView.class);
    target.mTableLayout = Utils.findRequiredViewAsType(source, R.id.table_content, "field 'mTableLayout'", FrameLayout.class);
    target.mSubBtn = Utils.findRequiredViewAsType(source, R.id.table_button, "field 'mSubBtn'", Button.class);
  }

  @Override
  public void unbind() {
    BaseStepAddCardActivity target = this.target;
    // Unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast before it touches the fields.
    this.target = null;

    target.navtionbar = null;
    target.mStepView = null;
    target.mTableLayout = null;
    target.mSubBtn = null;
  }
}
