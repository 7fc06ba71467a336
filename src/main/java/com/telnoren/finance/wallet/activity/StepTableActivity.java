/*
 * Hosts a multi-step form flow on one screen: the integer "type" extra picks a setup, which fills
 * mTables with step pages, shows one page inside the content frame and wires the shared button to
 * the page for the current step. The StepView's 1-based step number is what decides which page is
 * active, even when the indicator is hidden. nextStep and previousStep move that number, swap the
 * page views in the frame, retitle the screen and pass the old page's resultData to the new page
 * through bindData. Pages call back through StepTable to move steps, finish or show progress, and
 * back presses go through menuBack or previousStep so they rewind a step before leaving.
 */
package com.telnoren.finance.wallet.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.tables.AddBankCardAmountTable;
import com.telnoren.finance.wallet.activity.tables.AddBankCardMoreTable;
import com.telnoren.finance.wallet.activity.tables.AddBankCardUserTable;
import com.telnoren.finance.wallet.activity.tables.BaseStepTableLayout;
import com.telnoren.finance.wallet.activity.tables.EnterNewPasswordTable;
import com.telnoren.finance.wallet.activity.tables.EnterOldPasswordTable;
import com.telnoren.finance.wallet.activity.tables.EnterPhoneTable;
import com.telnoren.finance.wallet.activity.tables.PayPasswordTable;
import com.telnoren.finance.wallet.activity.tables.StepTable;
import com.telnoren.finance.wallet.activity.tables.VertifyIdentityTable;
import com.telnoren.finance.wallet.activity.widget.StepView;
import com.telnoren.finance.wallet.base.BaseActivity;
import com.telnoren.finance.wallet.base.ZbjContainer;
import com.telnoren.finance.wallet.model.BankAndCard;
import com.telnoren.finance.wallet.model.BankCard;
import com.telnoren.finance.wallet.utils.SkinTypeUtil;
import com.telnoren.finance.wallet.view.PutMoneyDialog;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class StepTableActivity extends BaseActivity implements StepTable
{
    /**
     * Step pages indexed by step number minus one; stays null when initView matches no flow code,
     * which the null checks in nextStep and previousStep allow for.
     */
    private BaseStepTableLayout[] mTables = null;

    private FrameLayout mTableLayout = null;

    private StepView mStepView = null;

    private Button mButton = null;

    /**
     * Intent extra key holding the flow code that initView switches on.
     */
    public static final String INTENT_TYPE = "type";

    //入口类型
    private int type = 0;

    /**
     * Screen title set by each setup method; nextStep and previousStep fall back to it when a page
     * returns a null table title.
     */
    private String moudleTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wallet_step_table_layout);

        initView();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * An unmatched code, including the default 0, runs no setup, so no title, button wiring or
     * pages are created.
     */
    private void initView()
    {
        type = getIntent().getIntExtra(INTENT_TYPE, 0);
        switch (type)
        {
            case 1010:
                initAddBankCardTables();
                break;
            case 1003:
                initChangePayPasswordTable();
                break;
            case 1001:
                initPayPasswordTable();
                break;
            case 1012:
                initBindConfirmBankCardTables();
                break;
        }
    }

    /**
     * Three-page bank card flow (user, more details, amount) with the step indicator visible; only
     * page one's view is added here, and later pages are swapped in by nextStep.
     */
    private void initAddBankCardTables()
    {
        setTitle(moudleTitle = getString(R.string.add_bankcard));
        // The action bar back goes through menuBack, so it rewinds one step rather than closing,
        // except on step 1.
        actionBar.setClick(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                menuBack();
            }
        });
        mButton = (Button)findViewById(R.id.table_button);
        mStepView = (StepView)findViewById(R.id.table_step);

        mButton.setText(getString(R.string.next_step));
        // changeSkin styles mButton, so it must run after the button is looked up.
        changeSkin();

        mTables = new BaseStepTableLayout[3];
        mTables[0] = new AddBankCardUserTable(this, this, mButton);
        mTables[1] = new AddBankCardMoreTable(this, this, mButton);
        mTables[2] = new AddBankCardAmountTable(this, this, mButton);

        mTableLayout = (FrameLayout)findViewById(R.id.table_content);
        mTableLayout.addView(mTables[0].getRootView());

        mButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mTables != null && mStepView != null)
                {
                    // Clamps the index to the array so any step number still reaches a page: step
                    // 0 gives index 0, and step 5 gives index 2.
                    int index = mStepView.getStep() - 1;
                    if (index < 0)
                    {
                        index = 0;
                    }
                    else if (index >= mTables.length)
                    {
                        index = mTables.length - 1;
                    }
                    mTables[index].onClick(v);
                }
            }
        });
    }

    /**
     * Two-page flow for setting a pay password: phone verification with the mobile extra
     * prefilled, then password entry. The indicator is hidden but still counts steps, because the
     * button listener and the step methods read it.
     */
    private void initPayPasswordTable()
    {
        setTitle(moudleTitle = getString(R.string.verify_mobile));
        actionBar.setClick(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                menuBack();
            }
        });

        mButton = (Button)findViewById(R.id.table_button);
        mStepView = (StepView)findViewById(R.id.table_step);
        mButton.setText(getString(R.string.next_step));
        changeSkin();
        mStepView.setVisibility(View.GONE);

        String mobile = getIntent().getStringExtra("mobile");
        mTables = new BaseStepTableLayout[2];
        mTables[0] = new EnterPhoneTable(this, this, mobile, mButton);
        mTables[1] = new PayPasswordTable(this, this, getString(R.string.set_pay_password), mButton);

        mTableLayout = (FrameLayout)findViewById(R.id.table_content);
        mTableLayout.addView(mTables[0].getRootView());
        mButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The step number must be 1 or 2 here, since the index goes straight into the
                // two-entry array.
                int index = mStepView.getStep() - 1;
                mTables[index].onClick(v);
            }
        });
    }

    /**
     * Two-page flow for changing the pay password: the old password check first, then new password
     * entry under the reset title.
     */
    private void initChangePayPasswordTable()
    {
        setTitle(moudleTitle = getString(R.string.check_pay_password));
        actionBar.setClick(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                menuBack();
            }
        });

        mButton = (Button)findViewById(R.id.table_button);
        mStepView = (StepView)findViewById(R.id.table_step);
        mStepView.setVisibility(View.GONE);
        mButton.setText(getString(R.string.next_step));
        changeSkin();
        mTables = new BaseStepTableLayout[2];
        mTables[0] = new EnterOldPasswordTable(this, this, mButton);
        mTables[1] = new EnterNewPasswordTable(this, this, getString(R.string.reset_pay_password), mButton);

        mTableLayout = (FrameLayout)findViewById(R.id.table_content);
        mTableLayout.addView(mTables[0].getRootView());
        mButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int index = mStepView.getStep() - 1;
                mTables[index].onClick(v);
            }
        });
    }

    private void initForgetPayPasswordTable()
    {
        setTitle(moudleTitle = getString(R.string.check_identity));
        actionBar.setClick(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                menuBack();
            }
        });

        mButton = (Button)findViewById(R.id.table_button);
        mStepView = (StepView)findViewById(R.id.table_step);
        mStepView.setVisibility(View.GONE);
        mButton.setText(getString(R.string.next_step));
        changeSkin();

        String mobile = getIntent().getStringExtra("mobile");
        mTables = new BaseStepTableLayout[2];
        mTables[0] = new VertifyIdentityTable(this, this, mobile, mButton);
        mTables[1] = new EnterNewPasswordTable(this, this, getString(R.string.reset_pay_password), mButton);

        mTableLayout = (FrameLayout)findViewById(R.id.table_content);
        mTableLayout.addView(mTables[0].getRootView());
        mButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int index = mStepView.getStep() - 1;
                mTables[index].onClick(v);
            }
        });
    }

    /**
     * Confirm flow for an already bound card: builds the same three pages but opens directly on
     * the amount page and sets the step to 3, so clicks and step moves address index 2. The card
     * comes from the serializable bankCard extra, is wrapped in a BankAndCard and bound to the
     * amount page before putMoney starts the send.
     */
    private void initBindConfirmBankCardTables()
    {
        setTitle(moudleTitle = getString(R.string.add_bankcard));
        mButton = (Button)findViewById(R.id.table_button);
        mStepView = (StepView)findViewById(R.id.table_step);

        mButton.setText(getString(R.string.next_step));
        changeSkin();

        mTables = new BaseStepTableLayout[3];
        mTables[0] = new AddBankCardUserTable(this, this, mButton);
        mTables[1] = new AddBankCardMoreTable(this, this, mButton);
        // Kept as a typed final local so the listener and putMoney can use
        // AddBankCardAmountTable's own methods without casting mTables[2].
        final AddBankCardAmountTable addBankCardAmountTable = new AddBankCardAmountTable(this, this, mButton);
        mTables[2] = addBankCardAmountTable;

        mTableLayout =  (FrameLayout)findViewById(R.id.table_content);
        mTableLayout.addView(mTables[2].getRootView());
        mStepView.setStep(3);
        BankCard card = (BankCard)getIntent().getSerializableExtra("bankCard");
        BankAndCard bankDateBean = new BankAndCard();
        bankDateBean.setCard(card);

        mTables[2].bindData(bankDateBean);
        addBankCardAmountTable.putMoney();

        // Both dialog buttons do the same thing: open the wallet_my_bankcard bundle, dismiss, and
        // close this screen.
        final PutMoneyDialog dialog = new PutMoneyDialog(this);
        dialog.setListener(new PutMoneyDialog.OnClickListener()
        {
            @Override
            public void onCancel()
            {
                ZbjContainer.getInstance().goBundle(StepTableActivity.this, "wallet_my_bankcard");
                dialog.dismiss();
                finish();
            }

            @Override
            public void onSure()
            {
                ZbjContainer.getInstance().goBundle(StepTableActivity.this, "wallet_my_bankcard");
                dialog.dismiss();
                finish();
            }
        });

        addBankCardAmountTable.setOperListener(new AddBankCardAmountTable.OperListener()
        {
            @Override
            public void onPutMoneySended(boolean susccess, String msgOrInfo)
            {
                // Only a failed send shows the dialog, labelled with the returned message; the
                // isFinishing check keeps it from showing on a screen already closing.
                if(!susccess){
                    dialog.setTitleAndLabel("余额发送", msgOrInfo);
                    if(!isFinishing()) {
                        dialog.show();
                    }
                }
            }
        });

        mButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mTables != null && mStepView != null)
                {
                    int index = mStepView.getStep() - 1;
                    if (index < 0)
                    {
                        index = 0;
                    }
                    else if (index >= mTables.length)
                    {
                        index = mTables.length - 1;
                    }
                    mTables[index].onClick(v);
                }
            }
        });
    }

    /**
     * Leaves on the first step, or in the 1012 flow, which opens straight on step 3; otherwise
     * rewinds one step.
     */
    private void menuBack()
    {
        if (mStepView.getStep() == 1 || type == 1012)
        {
            finish();
        }
        else
        {
            previousStep();
        }
    }

    /**
     * Uses a skin drawable XML when SkinTypeUtil supplies a parser; a null parser or a parse or IO
     * error falls back to the orange selector, so the button gets a background in every case.
     */
    private void changeSkin()
    {
        try
        {
            XmlPullParser parser = SkinTypeUtil.getDrawableXmlPullParser(this);
            if (parser != null)
            {
                Drawable drawable = Drawable.createFromXml(getResources(), parser);
                mButton.setBackground(drawable);
            }
            else
            {
                mButton.setBackgroundResource(R.drawable.button_orange_selector);
            }
        }
        catch (XmlPullParserException e)
        {
            e.printStackTrace();
            mButton.setBackgroundResource(R.drawable.button_orange_selector);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            mButton.setBackgroundResource(R.drawable.button_orange_selector);
        }
    }

    @Override
    public void clicked(Object obj)
    {
    }

    /**
     * Advances the StepView, then swaps pages only if both the old and the new index fit the
     * array; if the StepView reports a step past the page count, the screen is left as it is.
     */
    @Override
    public void nextStep()
    {
        if (mTables != null && mStepView != null)
        {
            int oldIndex = mStepView.getStep() - 1;
            int index = mStepView.nextStep() - 1;
            if (mTables.length > oldIndex && mTables.length > index)
            {
                mTableLayout.removeView(mTables[oldIndex].getRootView());
                mTableLayout.addView(mTables[index].getRootView());
                if(mTables[index].getTableTitle() == null)
                    setTitle(moudleTitle);
                else
                    setTitle(mTables[index].getTableTitle());
                // bind runs before bindData, and the new page receives the previous page's
                // resultData, which is how entries carry forward from step to step.
                mTables[index].bind();
                mTables[index].bindData(mTables[oldIndex].resultData());
            }
        }
    }

    /**
     * Returns true when the caller should leave the screen: on the first page it returns true
     * without moving, and if rewinding yields step 0 or less it finishes and returns true.
     * Otherwise it swaps back one page, binds the left page's resultData into it, and returns
     * false; it also returns false when no flow was set up.
     */
    @Override
    public boolean previousStep()
    {
        if (mTables != null && mStepView != null)
        {
            int oldIndex = mStepView.getStep() - 1;
            if (oldIndex == 0)
            {
                return true;
            }
            int index = mStepView.previousStep() - 1;
            if (index < 0)
            {
                finish();
                return true;
            }
            else if (index >= mTables.length)
            {
                // A step past the page count is clamped to the last page, so the view being added
                // always exists.
                index = mTables.length - 1;
            }
            mTableLayout.removeView(mTables[oldIndex].getRootView());
            mTableLayout.addView(mTables[index].getRootView());
            if(mTables[index].getTableTitle() == null)
                setTitle(moudleTitle);
            else
                setTitle(mTables[index].getTableTitle());
            mTables[index].bind();
            mTables[index].bindData(mTables[oldIndex].resultData());
        }
        return false;
    }

    /**
     * Pages call this to end the flow once their last step completes.
     */
    @Override
    public void stepFinish()
    {
        finish();
    }

    @Override
    public void showProgressDialog()
    {
        super.showProgressDialog();
    }

    @Override
    public void hideProgressDialog()
    {
        super.hideProgressDialog();
    }

    /**
     * For Back, the 1012 flow finishes at once; otherwise the default key handling runs only when
     * previousStep reports the screen should close, and a rewound step returns false without it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
        {
            if (type == 1012) {
                finish();
                return false;
            }

            if (previousStep()) {
                return super.onKeyDown(keyCode, event);
            }
            return false;
        }
        else
        {
            return super.onKeyDown(keyCode, event);
        }
    }
}
