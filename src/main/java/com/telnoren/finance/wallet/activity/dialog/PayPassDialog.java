/*
 * Collects a payment password in a dialog. init inflates the layout and wires four things: the
 * confirm button, which stays disabled until text is entered; a cancel button; an eye icon that
 * shows or hides the text; and a watcher that toggles the confirm button. changeSkin then picks
 * the confirm button background from a drawable XML that SkinTypeUtil provides, or uses
 * button_orange_selector. The confirm tap goes to the caller's listener, which reads
 * getPassString. dismiss clears the field for the next use.
 */
package com.telnoren.finance.wallet.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.utils.SkinTypeUtil;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Description: 支付密码框
 */
public class PayPassDialog extends Dialog {

    private EditText mPassText = null;
    private ImageView mLookImage = null;
    private Button mSubBtn = null;
    private View.OnClickListener mSureClick = null;

    public PayPassDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
        // Must follow init, because changeSkin styles mSubBtn, which init looks up.
        changeSkin();
    }

    private void changeSkin(){
        try {
            // A null parser or a parse failure in either catch branch falls back to the same
            // orange selector, so the button always gets a background.
            XmlPullParser parser = SkinTypeUtil.getDrawableXmlPullParser(getContext());
            if(parser != null){
                Drawable drawable = Drawable.createFromXml(getContext().getResources(), parser);
                mSubBtn.setBackground(drawable);
            } else {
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

    private void init(){
        setContentView(R.layout.wallet_paypass_dialog);
        mPassText = (EditText)findViewById(R.id.paypass_edit);
        mLookImage = (ImageView)findViewById(R.id.look_paypass_btn);
        mSubBtn = (Button)findViewById(R.id.sure_btn);
        // Starts disabled because the field is empty; the text watcher enables it once a character
        // is typed.
        mSubBtn.setEnabled(false);
        mSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog; the caller's listener decides whether to
                // close it. With no listener set, a tap does nothing.
                if(mSureClick != null){
                    mSureClick.onClick(v);
                }
            }
        });
        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mLookImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the whole input type with the exact hidden-password combination. When
                // they match, the text is made visible and the icon changes; any other value is
                // switched back to hidden, so each tap alternates between the two states.
                if((InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT) == mPassText.getInputType()){
                    mLookImage.setImageResource(R.mipmap.icon_look);
                    mPassText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT);
                } else {
                    mLookImage.setImageResource(R.mipmap.icon_hidden);
                    mPassText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
                }
            }
        });
        mPassText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = mPassText.length();
                // Checks the current state first so setEnabled runs only when the state actually
                // changes. For example, typing a first character enables the button, and deleting
                // the last one disables it.
                if(length == 0 && mSubBtn.isEnabled()) {
                    mSubBtn.setEnabled(false);
                } else if(length > 0 && !mSubBtn.isEnabled()) {
                    mSubBtn.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the field also fires the text watcher with length 0, so the confirm button is
        // disabled again for the next show.
        mPassText.setText("");
    }

    public void setOnSureClickListener(View.OnClickListener click){
        mSureClick = click;
    }

    /**
     * Read this before dismiss, since dismiss empties the field.
     */
    public String getPassString(){
        return mPassText.getText().toString();
    }

}
