/*
 * Shows a five-level service rating card for one message in the current C2C chat. loadData looks
 * up a saved rating by the message's "uuid" in the eval map of the current ChatInfo: if one
 * exists, updateUI shows it read-only, otherwise all five icons are shown active and setClick
 * makes them tappable. A tap calls eval, which sends an IMEvalRequest through Tina and, on
 * success, writes the level into that same eval map and calls updateUI. Because the rating lives
 * in the eval map and not in the view, a card that is bound again shows the saved rating.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model.IMEval;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model.IMEvalRequest;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model.IMEvalResponse;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The five icon/label pairs are matched by suffix to rating levels 1 to 5, and every method
 * updates them in that order.
 */
public class MessageEvalView extends FrameLayout {
    private TextView tvTitle;
    private ImageView ivEv1, ivEv2, ivEv3, ivEv4, ivEv5;
    private TextView tvEv1, tvEv2, tvEv3, tvEv4, tvEv5;
    private TextView tvHint;

    public MessageEvalView(Context context) {
        super(context);
        initView();
    }

    public MessageEvalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageEvalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_eval_card, this);
        this.tvTitle = findViewById(R.id.tv_title);
        this.ivEv1 = findViewById(R.id.iv_ev1);
        this.ivEv2 = findViewById(R.id.iv_ev2);
        this.ivEv3 = findViewById(R.id.iv_ev3);
        this.ivEv4 = findViewById(R.id.iv_ev4);
        this.ivEv5 = findViewById(R.id.iv_ev5);
        this.tvEv1 = findViewById(R.id.tv_ev1);
        this.tvEv2 = findViewById(R.id.tv_ev2);
        this.tvEv3 = findViewById(R.id.tv_ev3);
        this.tvEv4 = findViewById(R.id.tv_ev4);
        this.tvEv5 = findViewById(R.id.tv_ev5);
        this.tvHint = findViewById(R.id.tv_hint);
        // Sizes the row so each of the five icons gets one fifth of the screen width minus 100dp,
        // plus 30dp for its label. For example, on a 1080px screen at density 3 this is (1080 -
        // 300) / 5 + 90 = 246px, using integer division.
        View layoutMain = findViewById(R.id.layout_main);
        ViewGroup.LayoutParams lp = layoutMain.getLayoutParams();
        // Only the height field of the existing params object is changed here. This runs during
        // construction, before the first layout pass.
        lp.height = (QMUIDisplayHelper.getScreenWidth(getContext()) - QMUIDisplayHelper.dp2px(getContext(), 100)) / 5 + QMUIDisplayHelper.dp2px(getContext(), 30);
    }

    /**
     * Binds the card to a message. The title embeds the given name, and the "uuid" key both
     * selects any saved rating and is passed on to the click handlers.
     */
    public void loadData(final JSONObject jsonObject, String name) {
        tvTitle.setText("您对" + name + "的服务满意吗？");
        // If "uuid" is missing, getString throws and the catch only prints it. The title is
        // already set, but the icons, labels and listeners keep whatever state they had from an
        // earlier bind.
        try {
            ChatInfo chatInfo = C2CChatManagerKit.getInstance().getCurrentChatInfo();
            IMEval imEval = chatInfo.getEvalMap().get(jsonObject.getString("uuid"));
            // A saved entry means the message was already rated, so the card is shown in its rated
            // state instead of being made clickable again.
            if (imEval != null) {
                int level = imEval.evaluateLevel;
                updateUI(imEval.uuid,level);
            } else {
                tvEv1.setText("很不满");
                tvEv2.setText("不满");
                tvEv3.setText("一般");
                tvEv4.setText("满意");
                tvEv5.setText("很满意");
                tvEv1.setTextColor(Color.parseColor("#333333"));
                tvEv2.setTextColor(Color.parseColor("#333333"));
                tvEv3.setTextColor(Color.parseColor("#333333"));
                tvEv4.setTextColor(Color.parseColor("#333333"));
                tvEv5.setTextColor(Color.parseColor("#333333"));
                ivEv1.setImageResource(R.drawable.icon_eval_1);
                ivEv2.setImageResource(R.drawable.icon_eval_2);
                ivEv3.setImageResource(R.drawable.icon_eval_3);
                ivEv4.setImageResource(R.drawable.icon_eval_4);
                ivEv5.setImageResource(R.drawable.icon_eval_5);
                tvHint.setVisibility(GONE);
                setClick(jsonObject.getString("uuid"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the card as already rated. All icons are first set to their "_no" drawables and the
     * labels reset, and all listeners are cleared, so only the chosen level stands out and nothing
     * can be tapped.
     */
    private void updateUI(String uuid, int level) {
        ivEv1.setImageResource(R.drawable.icon_eval_1_no);
        ivEv2.setImageResource(R.drawable.icon_eval_2_no);
        ivEv3.setImageResource(R.drawable.icon_eval_3_no);
        ivEv4.setImageResource(R.drawable.icon_eval_4_no);
        ivEv5.setImageResource(R.drawable.icon_eval_5_no);
        tvEv1.setTextColor(Color.parseColor("#333333"));
        tvEv2.setTextColor(Color.parseColor("#333333"));
        tvEv3.setTextColor(Color.parseColor("#333333"));
        tvEv4.setTextColor(Color.parseColor("#333333"));
        tvEv5.setTextColor(Color.parseColor("#333333"));
        // The hint is shown for any rated card. Only the fallback branch below hides it again.
        tvHint.setVisibility(VISIBLE);
        ivEv1.setOnClickListener(null);
        ivEv2.setOnClickListener(null);
        ivEv3.setOnClickListener(null);
        ivEv4.setOnClickListener(null);
        ivEv5.setOnClickListener(null);
        tvEv1.setText("很不满");
        tvEv2.setText("不满");
        tvEv3.setText("一般");
        tvEv4.setText("满意");
        tvEv5.setText("很满意");
        // Levels 1 to 5 restore the active icon, the highlight color and a check-mark prefix on
        // exactly one pair. For example, level 3 lights only ivEv3 and tvEv3.
        if (level == 1) {
            ivEv1.setImageResource(R.drawable.icon_eval_1);
            tvEv1.setTextColor(Color.parseColor("#ff6900"));
            tvEv1.setText("✓很不满");
        } else if (level == 2) {
            ivEv2.setImageResource(R.drawable.icon_eval_2);
            tvEv2.setTextColor(Color.parseColor("#ff6900"));
            tvEv2.setText("✓不满");
        } else if (level == 3) {
            ivEv3.setImageResource(R.drawable.icon_eval_3);
            tvEv3.setTextColor(Color.parseColor("#ff6900"));
            tvEv3.setText("✓一般");
        } else if (level == 4) {
            ivEv4.setImageResource(R.drawable.icon_eval_4);
            tvEv4.setTextColor(Color.parseColor("#ff6900"));
            tvEv4.setText("✓满意");
        } else if (level == 5) {
            ivEv5.setImageResource(R.drawable.icon_eval_5);
            tvEv5.setTextColor(Color.parseColor("#ff6900"));
            tvEv5.setText("✓很满意");
        } else {
            ivEv1.setImageResource(R.drawable.icon_eval_1);
            ivEv2.setImageResource(R.drawable.icon_eval_2);
            ivEv3.setImageResource(R.drawable.icon_eval_3);
            ivEv4.setImageResource(R.drawable.icon_eval_4);
            ivEv5.setImageResource(R.drawable.icon_eval_5);
            tvHint.setVisibility(GONE);
            setClick(uuid);
        }

    }

    /**
     * Submits a rating for the message with this uuid. The request carries the local user id as
     * the sender and the current chat's id as the target. Without a current chat, nothing is sent.
     */
    private void eval(final String uuid, final int level) {
        ChatInfo chatInfo = C2CChatManagerKit.getInstance().getCurrentChatInfo();
        if (chatInfo == null) {
            return;
        }
        IMEvalRequest request = new IMEvalRequest();
        request.evaluateLevel = level;
        request.fOpenId = TUIKitConfigs.getConfigs().getGeneralConfig().getUserId();
        request.tOpenId = chatInfo.getId();
        request.uuid = uuid;
        // onFail is empty, so a failed request changes nothing. The listeners stay attached and
        // the user can tap again.
        Tina.build().call(request).callBack(new TinaSingleCallBack<IMEvalResponse>() {
            @Override
            public void onSuccess(IMEvalResponse response) {
                // The current chat is read again when the response arrives, so the result is
                // stored in whichever chat is current at that moment. If there is none, the result
                // is dropped and the UI is not updated.
                ChatInfo chatInfo = C2CChatManagerKit.getInstance().getCurrentChatInfo();
                if(chatInfo!=null){
                    HashMap<String,IMEval> hashMap = chatInfo.getEvalMap();
                    IMEval imEval = hashMap.get(uuid);
                    // An existing entry is updated in place. Otherwise a new entry is built with
                    // the same sender and target ids as the request. Both paths then put the entry
                    // under the uuid and store the map back on the ChatInfo.
                    if(imEval!=null){
                        imEval.evaluateLevel = level;
                    }else {
                        imEval = new IMEval();
                        imEval.uuid = uuid;
                        imEval.evaluateLevel = level;
                        imEval.fOpenId = TUIKitConfigs.getConfigs().getGeneralConfig().getUserId();
                        imEval.tOpenId =  chatInfo.getId();
                    }
                    hashMap.put(uuid,imEval);
                    chatInfo.setEvalMap(hashMap);
                    // updateUI with a level from 1 to 5 removes all listeners, which is what stops
                    // a second rating of the same message.
                    updateUI(imEval.uuid,level);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    /**
     * Attaches a listener to each icon that rates the given uuid with that icon's level from 1 to
     * 5. Only icons are clickable, not the labels.
     */
    private void setClick(final String uuid) {
        ivEv1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                eval(uuid,1);
            }
        });
        ivEv2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                eval(uuid,2);
            }
        });
        ivEv3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                eval(uuid,3);
            }
        });
        ivEv4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                eval(uuid,4);
            }
        });
        ivEv5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                eval(uuid,5);
            }
        });
    }
}
