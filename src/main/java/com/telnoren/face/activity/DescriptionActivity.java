/*
 * Shows one of two static instruction screens, for photographing an ID card or for recording a
 * face liveness video. The int extra under TYPE chooses the screen. The two static helpers start
 * it with TYPE_ID_CARD or TYPE_FACE_LIVE. onCreate picks the matching layout and fills its title
 * and HTML-formatted text, and tapping the back view closes the screen.
 */
package com.telnoren.face.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.telnoren.face.R;

public class DescriptionActivity extends Activity {
    public static final String TYPE = "type";
    public static final int TYPE_ID_CARD = 1;
    public static final int TYPE_FACE_LIVE = 2;

    public static void checkIdCardUploadDesc(Context context){
        Intent intent = new Intent(context, DescriptionActivity.class);
        intent.putExtra(TYPE, TYPE_ID_CARD);
        context.startActivity(intent);
    }

    public static void checkFaceLiveDesc(Context context){
        Intent intent = new Intent(context, DescriptionActivity.class);
        intent.putExtra(TYPE, TYPE_FACE_LIVE);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields 0, which matches neither case, so no layout is set and the screen
        // stays blank.
        int type = getIntent().getIntExtra(TYPE, 0);
        switch (type){
            case TYPE_ID_CARD:
                setContentView(R.layout.face_id_card_upload_desc);
                String tip1 = "身份证拍摄方式说明";
                initIdCardView(tip1);
                break;
            case TYPE_FACE_LIVE:
                setContentView(R.layout.face_live_desc);
                // tip1 was declared in the first case, but its scope spans the whole switch block,
                // so here it is assigned before use.
                tip1 = "视频录制方式说明";
                initLiveView(tip1);
                break;
        }
    }

    private void initIdCardView(String tip1) {
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView title = findViewById(R.id.title);
        title.setText(tip1);
        String tip2 = "1.必须是本人身份证，否则将无法通过身份认证<br/>2.【提高身份证通过率】，保持身份证内容清晰可辨<br/>a.整张身份证置于拍摄区域内，并对其框边缘<br/>b.保持光线充足，避免反光<br/>c.点击屏幕自动对焦，拍摄过程中减少手机晃动";
        // Html.fromHtml turns each <br/> into a line break, so the numbered and lettered tips show
        // on separate lines.
        Spanned span = Html.fromHtml(tip2);
        TextView desc = findViewById(R.id.tv_upload_desc);
        desc.setText(span);
    }

    private void initLiveView(String tip1) {
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView title = findViewById(R.id.title);
        title.setText(tip1);
        String tip2 = "2. 刷脸时也会有相应语音提示，可调大手机音量，做相应动作。 <br />3. 请务必在光线明亮的地方进行人脸识别。脸部正对手机屏幕，保持";
        Spanned span = Html.fromHtml(tip2);
        // The live layout's text goes into tv_upload_next_desc, not the tv_upload_desc view used
        // by the ID card layout.
        TextView desc = findViewById(R.id.tv_upload_next_desc);
        desc.setText(span);
    }



}
