/*
 * Builds the last page of the flow from the face_message layout, which it shares with other
 * message pages. The large tip shows the success text in dark grey, and the small tip is cleared.
 * The button is made visible, given its label and wired to report back through ILayoutCallBack.
 */
package com.telnoren.face.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telnoren.face.R;
import com.telnoren.face.config.Constants;

/**
 * The last page: the verification passed; its button finishes the flow (ILayoutCallBack.onSuccess).
 */
public class SuccessLayout extends StepBaseLayout implements View.OnClickListener {

    /**
     * May be null; onClick then does nothing when the button is tapped.
     */
    private final ILayoutCallBack layoutCallBack;

    private Button button;

    public SuccessLayout(Context context, ILayoutCallBack layoutCallBack) {
        super(context);
        this.layoutCallBack = layoutCallBack;
        LayoutInflater.from(context).inflate(R.layout.face_message, this);
        TextView bigTipTextView = (TextView) findViewById(R.id.message_big_tips);
        TextView smallTipTextView = (TextView) findViewById(R.id.message_small_tips);
        button = (Button) findViewById(R.id.message_btn);
        bigTipTextView.setText(Constants.TIPS_VERIFY_SUCCESS);
        bigTipTextView.setTextColor(Color.parseColor("#333333"));
        smallTipTextView.setText("");
        button.setVisibility(VISIBLE);
        button.setText("完成");
        button.setOnClickListener(this);
        // The page itself gets no click handler, so only the button acts on a tap.
        setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        // Only the button is registered, but the check also keeps a null callback from being
        // called; each tap calls onSuccess again.
        if (v == button && layoutCallBack != null) {
            layoutCallBack.onSuccess();
        }
    }

    @Override
    public void removeFromParent(ViewGroup parent) {
        // Removing the view is all the cleanup there is; nothing else is released.
        parent.removeView(this);
    }

    /**
     * Passed in by whoever builds the page. Its single method runs on every tap of the button.
     */
    public interface ILayoutCallBack {

        void onSuccess();
    }
}
