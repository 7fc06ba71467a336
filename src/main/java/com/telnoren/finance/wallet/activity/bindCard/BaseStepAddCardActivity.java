/*
 * Base screen for the steps of adding a bank card. It inflates a shared layout with a step
 * indicator, a content frame, a submit button and an action bar. onCreate binds the views, sets
 * the title, makes the back click finish the screen and styles the button. It then labels the
 * button as the next step and finally calls the subclass's initView. Because initView runs last,
 * subclasses can rely on every bound field being set. Subclasses inflate their own form into
 * mTableLayout and report their step through setStep.
 */
package com.telnoren.finance.wallet.activity.bindCard;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.widget.StepView;
import com.telnoren.finance.wallet.activity.widget.WalletActionBar;
import com.telnoren.finance.wallet.base.BaseActivity;
import com.telnoren.finance.wallet.utils.SkinTypeUtil;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

abstract class BaseStepAddCardActivity extends BaseActivity {
    @BindView(R.id.table_step)
    StepView mStepView;

    @BindView(R.id.table_content)
    FrameLayout mTableLayout;

    @BindView(R.id.table_button)
    Button mSubBtn;

    @BindView(R.id.navtionbar)
    WalletActionBar navtionbar;

    /**
     * Called once at the end of onCreate, after the view binding and the button setup.
     */
    abstract protected void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_add_card);
        // Must follow setContentView, because the bindings look the views up in the content that
        // was just set.
        ButterKnife.bind(this);
        setTitle(getString(R.string.add_bankcard));
        actionBar.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        changeSkin();
        mSubBtn.setText(getString(R.string.next_step));
        initView();
    }

    /**
     * Uses the skin's drawable XML for the button when SkinTypeUtil supplies a parser. If the
     * parser is null, or parsing throws, the button falls back to the orange selector resource.
     */
    private void changeSkin(){
        try {
            XmlPullParser parser = SkinTypeUtil.getDrawableXmlPullParser(this);
            Drawable buttonDrawable;
            if (parser != null){
                buttonDrawable = Drawable.createFromXml(getResources(),parser);
                mSubBtn.setBackground(buttonDrawable);
            }else {
                mSubBtn.setBackgroundResource(R.drawable.button_orange_selector);
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            mSubBtn.setBackgroundResource(R.drawable.button_orange_selector);
        } catch (IOException e) {
            e.printStackTrace();
            mSubBtn.setBackgroundResource(R.drawable.button_orange_selector);
        }
    }

    /**
     * 设置圆点
     */
    protected void setStep(int no) {
        // invalidate makes the step view redraw so the new step shows at once.
        mStepView.setStep(no);
        mStepView.invalidate();
    }

}
