/*
 * Shows a notice line parsed from a raw JSON string. It combines an icon chosen by "noticeType",
 * the "noticeContent" text and, optionally, a tappable highlighted segment named by "skipContent".
 * The icon is an ImageSpan over the first of two leading spaces, and the clickable span's offsets
 * are shifted by that prefix. Tapping the segment either opens a mini-program route or posts an
 * IMContactService event, depending on the type. Malformed JSON is thrown to the caller.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.github.mzule.activityrouter.router.Routers;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.event.IMContactService;
import com.telnoren.toolkit.ZbjConvertUtils;

import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageDuplicateView extends FrameLayout {
    private TextView warnText;

    public MessageDuplicateView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MessageDuplicateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageDuplicateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.layout_duplicate_notice, this);
        warnText = findViewById(R.id.warn_text);
    }

    /**
     * When noticeContent is empty or missing, nothing is set and the text view keeps its previous
     * content.
     */
    public void loadData(String msg) throws JSONException {
        JSONObject json = new JSONObject(msg);
        String notice = json.optString("noticeContent");
        String sub = json.optString("skipContent");
        String type = json.optString("noticeType");
        if (!TextUtils.isEmpty(notice)) {
            // Two spaces are prepended. The first holds the icon and the second separates it from
            // the text, so every later offset adds 2 for this prefix.
            SpannableString spannableString = new SpannableString("  "+notice);
            // Any type other than "warning", including a missing one, gets the notice icon.
            int resId = "warning".equals(type) ? R.drawable.ic_warning:R.drawable.ic_notice;
            Drawable drawable = AppCompatResources.getDrawable(getContext(), resId);
            int size = ZbjConvertUtils.dip2px(getContext(), 12);
            // The bounds must be set before ImageSpan can draw the drawable. The 12 dp square
            // keeps the icon inline with the text.
            drawable.setBounds(0,0, size, size);
            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER);

            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (!TextUtils.isEmpty(sub)) {
                // The offset of sub in notice, plus 2, gives its offset in the spannable. For
                // example, notice "Please contact support" with sub "contact support" gives
                // indexStart 7 and a span from 9 to 24.
                int indexStart = notice.indexOf(sub);
                int start = indexStart + 2;
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Types other than "notice" and "warning" make the link do nothing when
                        // tapped.
                        switch (type){
                            case "notice":
                                Routers.open(getContext(), "app://host.example/miniprogram?id=UNI_APP_ID&path=" + URLEncoder.encode("/pages/note/pub/index"));
                                break;
                            case "warning":
                                //跳转联系客服页面
                                EventBus.getDefault().post(new IMContactService());
                                break;
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#FF6900"));
                    }
                }, start, start + sub.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
            warnText.setText(spannableString);
            // LinkMovementMethod is required for taps on a ClickableSpan to be delivered.
            warnText.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }
}
