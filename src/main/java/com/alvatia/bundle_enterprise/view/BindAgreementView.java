/*
 * Shows a consent sentence in which two agreement titles can be tapped. Each constructor calls
 * initView. It may replace the static link and title pairs with values from cached config, then
 * builds the sentence and applies the spans. A tap on a title passes its URL through LongTextClick
 * to this view's onClick. That method opens AgreementActivity with the URL under "agreementUrl".
 */
package com.alvatia.bundle_enterprise.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.activity.AgreementActivity;
import com.telnoren.sdk.login.activity.LongTextViewClickListener;
import com.telnoren.toolkit.cache.ZbjDataCache;
import com.alvatia.bundle_basic.user.model.GetEnterXieyiConfigReponse;
import com.alvatia.config.DataCacheConfig;

public class BindAgreementView extends AppCompatTextView implements LongTextViewClickListener {

  private Context context;
  private Resources res;

  /**
   * These links and titles are static and mutable, and initView overwrites them from config. Every
   * instance created afterwards sees the new values.
   */
  public static String AGREEMENT_1 = "https://rules.example/ruleshow-0?pid=1456&categoryId=285";
  public static String AGREEMENT_2 = "https://rules.example/ruleshow-0?pid=444&categoryId=289";

  public static String TITLE_1 = "《企业认领协议》";
  public static String TITLE_2 = "《个人信息保护政策》";

  //已阅读并同意《企业认领协议》和《个人信息保护政策》
  private String contentStr;

  public BindAgreementView(Context context) {
    super(context);
    initView(context);
  }


  public BindAgreementView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public BindAgreementView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
      Object entryGuideData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.CONFIG_ENTER_BIND_XIEYI);
      if (entryGuideData != null &&
              (entryGuideData instanceof GetEnterXieyiConfigReponse.Data)) {
        GetEnterXieyiConfigReponse.Data sdfData = (GetEnterXieyiConfigReponse.Data) entryGuideData;
        // List entries 0 and 1 map to the first and second pair. A one-entry list replaces only
        // the first pair and leaves the second at its current value.
        if (sdfData.getList().size() > 0) {
          AGREEMENT_1 = sdfData.getList().get(0).getLink();
          TITLE_1 = sdfData.getList().get(0).getTitle();
        }
        if (sdfData.getList().size() > 1) {
          AGREEMENT_2 = sdfData.getList().get(1).getLink();
          TITLE_2 = sdfData.getList().get(1).getTitle();
        }
      }
    this.context = context;
    res = context.getResources();
    // The sentence is a fixed prefix, TITLE_1, a connector and TITLE_2. setLongText searches for
    // these same titles, so the spans line up with the text.
    contentStr = "已阅读并同意" + TITLE_1 + "和" + TITLE_2;
    setText(setLongText(contentStr));
  }

  private SpannableString setLongText(String contentStr) {
    String url[] = new String[]{
      AGREEMENT_1,
      AGREEMENT_2,
    };

    String content[] = new String[]{
      TITLE_1,
      TITLE_2,
    };
    SpannableString spString = new SpannableString(contentStr);
    for (int i = 0; i < 2; i++) {
      // Each span covers the first occurrence of its title in the sentence.
      int index = contentStr.indexOf(content[i]);
      spString.setSpan(new LongTextClick(this, url[i]), index, index + content[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spString.setSpan(new ForegroundColorSpan(res.getColor(R.color.lib_login_sdk_FF6900)), index, index + content[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    // The transparent highlight hides the press highlight. LinkMovementMethod is what routes taps
    // to the ClickableSpan objects.
    setHighlightColor(Color.TRANSPARENT);
    setClickable(true);//设置文本先关联ClickableSpan
    setMovementMethod(LinkMovementMethod.getInstance());
    return spString;
  }

  class LongTextClick extends ClickableSpan implements View.OnClickListener {

    private final LongTextViewClickListener clickListener;
    private final String url;

    public LongTextClick(LongTextViewClickListener clickListener, String url) {
      this.clickListener = clickListener;
      this.url = url;
    }

    @Override
    public void onClick(View v) {
      // Forwards to the listener passed in, which is the enclosing view.
      clickListener.onClick(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      super.updateDrawState(ds);
        ds.setColor(context.getResources().getColor(R.color.lib_login_sdk_333333));
      ds.setUnderlineText(false);
    }
  }

  @Override
  public void onClick(String url) {
    // An empty or null link opens nothing.
    if (!TextUtils.isEmpty(url)) {
      Bundle bundle = new Bundle();
      bundle.putString("agreementUrl", url);
      Intent intent = new Intent(context, AgreementActivity.class);
      intent.putExtras(bundle);
      context.startActivity(intent);
    }
  }

}
