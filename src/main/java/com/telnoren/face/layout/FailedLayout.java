/*
 * Shows a failure page. The constructor inflates the face_message layout into this view, binds its
 * icon, two tip texts and button, then fills them through showFailMessage. Pressing the button
 * hands control back through ILayoutCallBack.onBack, and removeFromParent detaches the page.
 * showFailMessage can be called again to update the same view, since it resets icon, colour,
 * button visibility and both texts each time.
 */
package com.telnoren.face.layout;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.face.R;

/**
 * 认证失败信息展示界面
 */
public class FailedLayout extends StepBaseLayout implements View.OnClickListener {
    private Context context;
    private Button button;
    private ImageView iconImageView;
    private TextView bigTipTextView;
    private TextView smallTipTextView;
    private ILayoutCallBack layoutCallBack;

    /**
     * layoutCallBack is stored before initView so the listener wired there has a target; it is not
     * checked for null.
     */
    public FailedLayout(Context context, String bigTip, String smallTip, ILayoutCallBack layoutCallBack) {
        super(context);
        this.context = context;
        this.layoutCallBack = layoutCallBack;
        initView(bigTip, smallTip);
    }

    private void initView(String bigTip, String smallTip) {
        // Inflating with this as root attaches the layout's views as children, which is why the
        // findViewById calls below must come after it.
        LayoutInflater.from(context).inflate(R.layout.face_message, this);
        iconImageView = (ImageView)findViewById(R.id.message_icon);
        bigTipTextView = (TextView)findViewById(R.id.message_big_tips);
        smallTipTextView = (TextView)findViewById(R.id.message_small_tips);
        button = (Button)findViewById(R.id.message_btn);
        button.setOnClickListener(this);
        showFailMessage(bigTip, smallTip);
    }

    @Override
    public void onClick(View v) {
        // Only clicks from the message button reach onBack; other views using this listener are
        // ignored.
        if(v == button)
            layoutCallBack.onBack();
    }

    /**
     * 显示失败信息
     * @param bigTip 主提示，为空时显示系统繁忙
     * @param smallTip 失败原因，为空时不显示
     */
    public void showFailMessage(String bigTip, String smallTip) {
        iconImageView.setImageResource(R.drawable.face_message_fail);
        bigTipTextView.setTextColor(context.getResources().getColor(R.color.face_message_text_ff4141));
        button.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty treats null and an empty string alike, so either one shows the default
        // busy text, which matches Constants.TIPS_SYS_ERR.
        if (TextUtils.isEmpty(bigTip)) {
            bigTipTextView.setText("系统繁忙，请稍后重试");
        } else {
            bigTipTextView.setText(bigTip);
        }
        // When smallTip is empty, the reason is cleared, so a reused page shows no earlier reason.
        if (TextUtils.isEmpty(smallTip) == false) {
            smallTipTextView.setText("原因: " + smallTip);
        } else {
            smallTipTextView.setText("");
        }
    }

    /**
     * 移除指定parent上view
     * @param parent
     */
    @Override
    public void removeFromParent(ViewGroup parent) {
        parent.removeView(this);
    }

    /**
     * Implemented by the page that owns this layout, to leave the failure screen.
     */
    public interface ILayoutCallBack {

        void onBack() ;
    }
}
