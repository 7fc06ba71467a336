/*
 * Hosts one form table inside a fixed layout with a single action button, choosing the table from
 * the integer under INTENT_TYPE in the launching intent's extras. initView finds the button and
 * skins it. It then builds a PayPasswordTable for 1001 or a WithdrawalTable for 1004, makes that
 * table the button's click listener, binds it and adds its root view to the table_content frame.
 * The activity also acts as the table's StepTable callback: stepFinish closes the screen and the
 * progress dialog calls pass to BaseActivity. A later OK result for request 1010 binds the table
 * again with null data.
 */
package com.telnoren.finance.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.tables.BaseTableLayout;
import com.telnoren.finance.wallet.activity.tables.PayPasswordTable;
import com.telnoren.finance.wallet.activity.tables.StepTable;
import com.telnoren.finance.wallet.activity.tables.WithdrawalTable;
import com.telnoren.finance.wallet.base.BaseActivity;
import com.telnoren.finance.wallet.utils.SkinTypeUtil;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 活动容器，处理流程简单
 */

public class OneTableActivity extends BaseActivity implements StepTable{
    /**
     * Extras key for the table type; a missing extra or missing bundle reads as 0, which builds no
     * table.
     */
    public static final String INTENT_TYPE = "type";
    /**
     * Set in initView; stays null for any type other than 1001 or 1004.
     */
    private BaseTableLayout mTable = null;
    private Button mButton = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_varified_layout);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The current table is bound again, with null data, only when request 1010 returns
        // RESULT_OK; every other result is ignored.
        if(requestCode== 1010 && resultCode== Activity.RESULT_OK){
            //绑定数据
            mTable.bind();
            mTable.bindData(null);
        }
    }

    private void initView(){
        // getExtras gives null when the intent carries no extras, so type keeps its 0 default.
        Bundle bundle = this.getIntent().getExtras();
        int type = 0;
        if(bundle != null){
            type = bundle.getInt(INTENT_TYPE,0);
        }
        mButton= findViewById(R.id.table_button);
        // The button starts disabled; enableButton is the public way to turn it on.
        mButton.setEnabled(false);
        // Skinning runs before any table is made and needs mButton already found.
        changeSkin();
        switch (type){
            case 1001:
                initPayPasswordTable();
                break;
            case 1004:
                initWthDrawalTable();
                break;
            default:
                break;
        }
        // With an unknown type nothing is added, which leaves an empty frame and a disabled
        // button.
        if(mTable != null){
            FrameLayout layout = this.<FrameLayout>findViewById(R.id.table_content);
            layout.addView(mTable.getRootView());
        }
    }

    private void initWthDrawalTable(){
        setTitle(getString(R.string.apply_with_drawal));
        mButton.setText(getString(R.string.withdraw));
        mTable = new WithdrawalTable(this);
        // The cast compiles against setOnClickListener only because the table is a
        // View.OnClickListener, so the table itself handles button taps.
        mButton.setOnClickListener((WithdrawalTable)mTable);
        mTable.bind();
    }

    private void initPayPasswordTable(){
        setTitle(getString(R.string.set_pay_password));
        mButton.setText(getString(R.string.sure));
        // Unlike WithdrawalTable, this table is handed the activity twice plus the title string
        // and the shared button.
        mTable = new PayPasswordTable(this,this,getString(R.string.set_pay_password),mButton);
        mButton.setOnClickListener((PayPasswordTable)mTable);
        mTable.bind();
    }


    /**
     * A skin drawable is parsed from SkinTypeUtil's XML parser when one is returned. A null parser
     * or a parse or read failure falls back to the orange selector, so the button always gets a
     * background.
     */
    private void changeSkin() {
        try {
            XmlPullParser parser = SkinTypeUtil.getDrawableXmlPullParser(this);
            if (parser != null){
                Drawable drawable = Drawable.createFromXml(this.getResources(), parser);
                mButton.setBackground(drawable);
            } else{
                mButton.setBackgroundResource(R.drawable.button_orange_selector);
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            mButton.setBackgroundResource(R.drawable.button_orange_selector);
        } catch (IOException e) {
            e.printStackTrace();
            mButton.setBackgroundResource(R.drawable.button_orange_selector);
        }
    }

    @Override
    public boolean previousStep() {
        return false;
    }

    @Override
    public void nextStep() {

    }

    @Override
    public void stepFinish() {
        finish();
    }

    @Override
    public void showProgressDialog(){
        super.showProgressDialog();
    }

    @Override
    public void hideProgressDialog(){
        super.hideProgressDialog();
    }

    @Override
    public void clicked(Object object) {

    }

    /**
     * The null check covers calls that arrive before initView has found the button.
     */
    public void enableButton(boolean flag){
        if(mButton != null )
            mButton.setEnabled(flag);
    }
}
