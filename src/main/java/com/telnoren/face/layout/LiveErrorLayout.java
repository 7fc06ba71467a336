/*
 * Shows a face-verification error screen with an error icon, the given message in red, a retry
 * button and a finish link. Taps on the button go to the host's ILayoutCallBack as onRetry, and
 * taps on the finish link go as onCancel.
 */
package com.telnoren.face.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.face.R;

public class LiveErrorLayout extends StepBaseLayout {

    private TextView msgTextView;
    private ImageView imageResult;
    private Button confirmButton;
    private TextView finishTextView;
    private ILayoutCallBack layoutCallBack;
    private Context context;

    @Override
    public void removeFromParent(ViewGroup parent) {
        parent.removeView(this);
    }

    public LiveErrorLayout(Context context, String errorMsg, ILayoutCallBack layoutCallBack) {
        super(context);
        this.context = context;
        this.layoutCallBack = layoutCallBack;
        initView(errorMsg);
    }

    private void initView(String errorMsg) {
        LayoutInflater.from(context).inflate(R.layout.face_result, this);
        msgTextView = this.findViewById(R.id.tv_error_msg);
        imageResult = this.findViewById(R.id.iv_result);
        confirmButton = this.findViewById(R.id.bt_confirm);
        finishTextView = this.findViewById(R.id.tv_finish);
        showErrorMsg(errorMsg);
        // Setting a null listener still makes the layout clickable, so it consumes touches that
        // would otherwise reach views behind it.
        setOnClickListener(null);
    }

    /**
     * Public, so the host can call it again with a new message. Each call resets the icon, colour
     * and texts and rebinds both listeners.
     */
    public void showErrorMsg(String errorMsg) {
        imageResult.setImageResource(R.drawable.ic_result_error);
        msgTextView.setTextColor(Color.parseColor("#ff6565"));
        msgTextView.setText(errorMsg);
        confirmButton.setText("再试一次");
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutCallBack.onRetry();
            }
        });
        // The finish link is made visible here, so it shows whenever this screen is shown.
        finishTextView.setVisibility(VISIBLE);
        finishTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutCallBack.onCancel();
            }
        });
    }

    /**
     * Callbacks from the host. This layout calls onRetry from the confirm button and onCancel from
     * the finish text.
     */
    public interface ILayoutCallBack {

        void onCancel();

        void onSuccess();

        void onRetry();
    }

}
