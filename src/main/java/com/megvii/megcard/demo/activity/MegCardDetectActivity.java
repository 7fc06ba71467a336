/*
 * Runs a camera screen that captures an identity card or bank card and hands the accepted image
 * back to the caller. The card side comes from the launching intent, and it decides the detector
 * setup, the model resource, the guide frame and the tip texts. Preview frames go from
 * onPreviewFrame into a one-slot queue. A background DecodeThread takes them, rotates them, and
 * runs MegCardDetectManager.cardDetect on the guide-frame region. Results come back to the UI
 * thread, which shows a success tick, a failure hint with a blinking frame, or a retry/exit dialog
 * on timeout. Side 0 runs two passes, portrait face first and then emblem, before setResult and
 * finish.
 */
package com.megvii.megcard.demo.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.megvii.megcard.demo.utils.CommonUtils;
import com.megvii.megcard.demo.utils.DialogUtil;
import com.megvii.megcard.demo.utils.ICamera;
import com.megvii.megcard.demo.utils.ImageBinder;
import com.megvii.megcard.demo.utils.ModelUtil;
import com.megvii.megcard.demo.utils.RotaterUtil;
import com.megvii.megcard.demo.utils.StatusBarCompat;
import com.megvii.megcard.demo.view.MegCardGuide;
import com.megvii.megcard.demo.view.MegCardGuideH;
import com.megvii.megcard.demo.view.MegcardTexture;
import com.megvii.megcardquality.MegCardDetectManager;
import com.megvii.megcardquality.bean.CardDetectConfig;
import com.megvii.megcardquality.bean.CardQualityResult;
import com.megvii.megcardquality.bean.CardResultType;
import com.megvii.megcardquality.bean.CardType;
import com.megvii.megcardquality.bean.ImageType;
import com.telnoren.face.R;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

public class MegCardDetectActivity extends Activity implements TextureView.SurfaceTextureListener, Camera.PreviewCallback, View.OnClickListener {
    private static final String TAG = "MegCardDetectActivity";
    /**
     * Total time allowed for one detection session, counted from mBeginTime; once it passes, the
     * next failed frame opens the timeout dialog.
     */
    private static final int TIMEOUT_DETECT_TOTAL = 60 * 1000;
    /**
     * Limit for one unbroken run of the same failure type, compared with lastTime, which
     * showFaileToast keeps as the time spent since that run began.
     */
    private static final int TIMEOUT_FAIL_MSG = 10 * 1000;
    private MegcardTexture mTextureView;
    private ICamera mICamera;
    private MegCardGuide mCardGuide;
    private MegCardGuideH mCardGuideH;
    /**
     * Set in onSurfaceTextureAvailable from CommonUtils device checks. When either flag is true,
     * the preview is handled like portrait: width and height are swapped for the ROI and the
     * detector, and the guide uses its FindN position.
     */
    private boolean isFindNHorizontal = false;
    private boolean isFindNFullScreen = false;
    /**
     * Detection region in pixels of the rotated frame that is passed to cardDetect. It is built in
     * initCardRect and stays null until that posted call has run.
     */
    private Rect mRoi;
    /**
     * Becomes true only once the surface and camera are ready, so doPreview does nothing before
     * onSurfaceTextureAvailable or after onSurfaceTextureDestroyed.
     */
    private boolean mHasSurface = false;
    private int mImageWidth;
    private int mImageHeight;
    private DecodeThread mDecoder = null;
    /**
     * Hand-off between the camera callback thread and DecodeThread; initSdk creates it with
     * capacity 1.
     */
    private BlockingQueue<byte[]> mFrameDataQueue;
    private CardDetectConfig mDetectConfig;
    /**
     * Gate checked by DecodeThread before each detection. It is volatile because the UI thread
     * sets it (start, retry) and the decoder clears it (success, timeout) from different threads.
     */
    private volatile boolean isCanDetected = false;
    private long mBeginTime;
    private DialogUtil mDialogUtil;
    private AlertDialog alertDialog;
    /**
     * Set when the total timeout fired, or before the second pass of side 0, so that retryDetect
     * restarts mBeginTime; a timeout caused only by a long run of one error keeps the original
     * total timer.
     */
    private boolean isResetTotalTimeout = false;

    private TextView tvDebug;
    private boolean isDebugMode = true;
    int continuousClickCount = 0;
    long lastClickMillis = 0;
    private RectF mRectScreen;
    private RelativeLayout mTitleBarH;
    private RelativeLayout mTitleBar;
    private TextView mTvTitleText_H;
    private TextView mTvTipText_H;
    private TextView mTvTipText;
    private RelativeLayout mRelativeLayout;

    private ImageView mIvIconTickAll;
    private RelativeLayout mRlMegviiGoBack;
    private RelativeLayout mRlMegviiGoBackH;
    private ImageView mIbAnimalBreathView;
    private ImageView mIbAnimalBreathCardFaceEmblem;
    private TextView mTvMegviiTips;
    private TextView mTvTipsSideTwo;
    private TextView mToastTitle;
    private ImageView mToastTip;
    private ImageView mIvBottomLogoH;
    private RelativeLayout mRlMegviiTips;
    private RelativeLayout mLayoutToast;
    private RelativeLayout mLayoutSuccess;
    /**
     * Selects which pass DecodeThread is on. FIRST_RECT stores results in mQualityResult;
     * SECOND_RECT, used only by the emblem pass of side 0, stores them in mQualityResultEmblem.
     */
    private int FIRST_RECT = 1,SECOND_RECT = 2;
    private int rectType = FIRST_RECT;

    private int mCardSide;
    private byte[] mImgData = null;
    /**
     * Main-looper handler, so the decoder thread can post the timeout runnable onto the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Timeout action run on the UI thread: it freezes detection and offers the exit/retry dialog.
     * The showing check stops a second dialog from stacking up if the runnable is posted again.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // Only the total-time case marks the timer for reset; a timeout caused by the same
            // error persisting leaves mBeginTime as it is.
            if (System.currentTimeMillis() - mBeginTime >= TIMEOUT_DETECT_TOTAL) {
                isResetTotalTimeout = true;
            }
            hideBreathViews();
            stopDetect();
            View v = initDialogView();
            if (alertDialog == null || !alertDialog.isShowing()) {
                alertDialog = mDialogUtil.showDialog(v, false, mIsVertical);
            }
        }
    };
    private RelativeLayout rlDebug;
    private boolean mIsBlinking;
    private CardQualityResult mQualityResult;
    private CardQualityResult mQualityResultEmblem;
    private ObjectAnimator mCardAlphaAnimationFrame;
    private ObjectAnimator mCardAlphaAnimationFaceEmblem;
    private ObjectAnimator mCardAlphaAnimationToast;
    //true竖屏 false横屏
    private boolean mIsVertical;
    private ValueAnimator valueAnimator;
    private byte[] cardImg = null;
    private byte[] secondImg = null;   //人像面 国徽面 的第二次图像
    private byte[] portraitImg = null; //人像面的人像图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras have defaults: "is_vertical" is portrait unless told otherwise, and
        // "card_side" is 0, the two-pass identity card flow.
        mIsVertical = getIntent().getBooleanExtra("is_vertical",true);
        mCardSide = getIntent().getIntExtra("card_side",0);
        Log.w(TAG,"onCreate, mIsVertical: "+mIsVertical);

        // The full-screen device mode overrides the caller and forces the landscape layout, which
        // must be decided before the theme and content view are set.
        if (CommonUtils.isOppoFindNFullScreen(this)) {
            mIsVertical = false;
        }
        // Landscape gets a full-screen theme and hidden system bars; portrait keeps the status bar
        // and tints it with the title-bar colour.
        if (!mIsVertical){
            setTheme(R.style.card_cn_FullScreenTheme);
            CommonUtils.toggleHideyBar(this);
        }else{
            StatusBarCompat.compat(this,getResources().getColor(R.color.card_cn_title_bar_bg_color));
        }
        setContentView(R.layout.activity_detect);
        initView();

    }
    /**
     * Binds the views and picks one of two layouts, portrait or landscape, showing only that
     * layout's guide and title bar. It sets the tips and the guide card type from mCardSide,
     * checks the camera permission, and finally builds the detector in initSdk.
     */
    private void initView(){
        mRelativeLayout = findViewById(R.id.rl_megcard_cn_root_view);
        mRlMegviiGoBack = findViewById(R.id.rl_megvii_card_cn_goback);
        mRlMegviiGoBackH = findViewById(R.id.rl_megvii_card_cn_goback_h);
        mTextureView = findViewById(R.id.megcardscan_cn_layout_surface);
        mIvBottomLogoH = findViewById(R.id.iv_card_cn_bottom_logo_h);
        mRlMegviiTips = findViewById(R.id.rl_megvii_card_cn_tips);
        mTitleBar = findViewById(R.id.in_card_cn_title_bar);
        mTitleBarH = findViewById(R.id.rl_megvii_card_cn_title_bar_h);
        mTvMegviiTips = findViewById(R.id.tv_megvii_card_cn_tips);
        mIbAnimalBreathView = findViewById(R.id.ib_animal_breath_view);
        mIbAnimalBreathCardFaceEmblem = findViewById(R.id.ib_animal_breath_card_face_emblem);
        mToastTitle = findViewById(R.id.toast_tv);
        mToastTip= findViewById(R.id.iv_auth_toast_tip);
        mLayoutToast = findViewById(R.id.layout_toast);
        mLayoutSuccess = findViewById(R.id.rl_meg_card_success);
        mTvTipsSideTwo = findViewById(R.id.tv_megvii_card_cn_suc_tips_two);
        mTvTipText = findViewById(R.id.tv_tip_text);
        mTvTipText_H = findViewById(R.id.tv_tip_text_h);
        mTvTitleText_H = findViewById(R.id.tv_title_text_h);
        mIvIconTickAll = findViewById(R.id.iv_icon_tick_all);
        mCardGuide =  findViewById(R.id.megcardscan_cn_layout_guide);
        mCardGuideH = findViewById(R.id.megcardscan_cn_layout_guide_h);
        tvDebug =  findViewById(R.id.tv_debug_info);

        mCardGuide.setOnClickListener(this);
        mCardGuideH.setOnClickListener(this);
        mRlMegviiGoBack.setOnClickListener(this);
        mRlMegviiGoBackH.setOnClickListener(this);
        mTextureView.setOnClickListener(this);
        mRelativeLayout.setOnClickListener(this);
        mTextureView.setSurfaceTextureListener(this);

        if (mIsVertical){
            mIbAnimalBreathView.setBackgroundResource(R.mipmap.meg_icon_vertical_card_frame);
            mRelativeLayout.setBackgroundColor(Color.WHITE);
            Log.w(TAG,"initView, mIsVertical: "+mIsVertical);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            //隐藏和展示控件
            mCardGuide.setVisibility(View.VISIBLE);
            mCardGuideH.setVisibility(View.GONE);
            mTitleBar.setVisibility(View.VISIBLE);
            mTitleBarH.setVisibility(View.GONE);
            mRlMegviiTips.setVisibility(View.VISIBLE);

            // Sides 0 and 1 both start on the portrait face. Side 2 is the emblem side. Any other
            // value, including 3, falls to the bank-card texts and CardType_Normal.
            if (mCardSide == 0 || mCardSide==1){
                mIbAnimalBreathCardFaceEmblem.setBackgroundResource(R.mipmap.meg_icon_vertical_card_side_face);
                mTvMegviiTips.setText(getResources().getString(R.string.idcard_cn_tips_face));
                mTvTipText.setText(getResources().getString(R.string.idcard_cn_tips_face_detail));
                mCardGuide.setCardSide(CardType.CardType_IDcard_Portrait);
            }else if (mCardSide == 2){
                mIbAnimalBreathCardFaceEmblem.setBackgroundResource(R.mipmap.meg_icon_vertical_card_side_emblem);
                mTvMegviiTips.setText(getResources().getString(R.string.idcard_cn_tips_emblem));
                mTvTipText.setText(getResources().getString(R.string.idcard_cn_tips_emblem_detail));
                mCardGuide.setCardSide(CardType.CardType_IDcard_National);
            }else{
                mTvMegviiTips.setText(getResources().getString(R.string.bank_cn_tips_face));
                mTvTipText.setText(getResources().getString(R.string.bank_tip_rect_first_tip));
                mCardGuide.setCardSide(CardType.CardType_Normal);
            }
            mTvTitleText_H.setVisibility(View.GONE);

        }else{
            mIbAnimalBreathView.setBackgroundResource(R.mipmap.meg_icon_horizontal_card_frame);
            mTvTipText_H.setVisibility(View.VISIBLE);
            mRelativeLayout.setBackgroundColor(Color.BLACK);
            Log.w(TAG,"initView, mIsVertical: "+mIsVertical);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            //隐藏和展示控件
            mIvBottomLogoH.setVisibility(View.VISIBLE);
            mCardGuide.setVisibility(View.GONE);
            mCardGuideH.setVisibility(View.VISIBLE);
            mTitleBar.setVisibility(View.GONE);
            mTitleBarH.setVisibility(View.VISIBLE);
            mRlMegviiTips.setVisibility(View.GONE);

            if (mCardSide == 0 || mCardSide==1){
                mIbAnimalBreathCardFaceEmblem.setBackgroundResource(R.mipmap.meg_icon_horizontal_card_side_face);
                mTvTipText_H.setText(getResources().getString(R.string.idcard_cn_tips_face_detail));
                mTvTitleText_H.setText(getResources().getString(R.string.idcard_cn_tips_face));
                mCardGuideH.setCardSide(CardType.CardType_IDcard_Portrait);
            }else if (mCardSide == 2){
                mIbAnimalBreathCardFaceEmblem.setBackgroundResource(R.mipmap.meg_icon_horizontal_card_side_emblem);
                mTvTipText_H.setText(getResources().getString(R.string.idcard_cn_tips_emblem_detail));
                mTvTitleText_H.setText(getResources().getString(R.string.idcard_cn_tips_emblem));
                mCardGuideH.setCardSide(CardType.CardType_IDcard_National);
            }else{
                mTvTipText_H.setText(getResources().getString(R.string.bank_tip_rect_first_tip));
                mTvTitleText_H.setText(getResources().getString(R.string.bank_cn_tips_face));
                mCardGuideH.setCardSide(CardType.CardType_Normal);
            }
            mTvTitleText_H.setVisibility(View.VISIBLE);

        }
        // Runtime permission is checked only on API 23 and above; without camera access the screen
        // finishes straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "没有摄像机权限", Toast.LENGTH_SHORT).show();
                doFinish();
            }
        }
        initSdk();
    }


    /**
     * Stops the decoder as doFinish does: flag, interrupt, then join, so it cannot call into the
     * detector after release. It also cancels the scan-line animator.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDecoder != null) {
            mDecoder.setmHasSuccess(true);
            mDecoder.interrupt();
            try {
                mDecoder.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mDecoder = null;
        }
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        MegCardDetectManager.getInstance().release();
    }

    /**
     * Builds the camera wrapper, the dialog helper, the frame queue and the detector
     * configuration, then loads the model bytes and initialises MegCardDetectManager. Any init
     * result other than CardQualityFailedNONE is treated as failure, which shows a toast and
     * finishes.
     */
    private void initSdk() {
        mICamera = new ICamera(mIsVertical);
        mDialogUtil = new DialogUtil(this);
        // Capacity 1 together with offer in onPreviewFrame means that while a frame waits, newer
        // frames are dropped. The camera thread never blocks, and the decoder is never more than
        // one frame behind.
        mFrameDataQueue = new LinkedBlockingDeque<byte[]>(1);
        mDetectConfig = new CardDetectConfig();

        mDetectConfig.setIgnoreShadow(false);
        mDetectConfig.setIgnoreHighlight(false);
        mDetectConfig.setIgnoreOcclude(false);
        mDetectConfig.setIgnoreInbound(false);
        mDetectConfig.setAllowConvert(true);
        mDetectConfig.setInBound(0.5f);
        // Side 3 is the only bank-card mode; every other side turns on identity card detection,
        // and only sides 0 and 1 also ask for the portrait face first.
        mDetectConfig.setDetectIdcard(mCardSide != 3);
        mDetectConfig.setDetectIdcardPortrait(mCardSide == 0 || mCardSide == 1);
        String fileName;
        if(mCardSide  == 3 ){
            fileName = "meg_bankcard";
        }else{
            fileName = "meg_idcard";
        }
        // The model is looked up by resource name in res/raw, so a raw file with that exact name
        // must be packaged, or the id will not resolve.
        int id = getResources().getIdentifier(fileName,"raw", this.getPackageName());
        byte[] licenseBuffer = ModelUtil.readModel(this,id);

        CardQualityResult initRes = MegCardDetectManager.getInstance().init(this, mDetectConfig, licenseBuffer);
        if (initRes.cardResultType != CardResultType.CardQualityFailedNONE) {
            Toast.makeText(this, "检测器初始化失败", Toast.LENGTH_SHORT).show();
            doFinish();
        }
    }
    private long toastTime=0L;
    private long lastTime=0L;
    private long firstTime=0L;
    private boolean isFirstToast=true;
    private CardResultType lastFaileType;
    private boolean isTheSameError=true;
    /**
     * Clears the failure-hint state that showFaileToast uses. Setting lastFaileType to Unknown
     * makes the next real failure count as a new error, which restarts its timing.
     */
    private void resetStatus(){
        lastFaileType = CardResultType.CardQualityFailedUnknown;
         toastTime=0L;
         lastTime=0L;
         firstTime=0L;
         isFirstToast=true;
         isTheSameError=true;
    }
    /**
     * 连续点击六次 开启 调试模式
     */
    private void launchDebugMode() {
        long currentClickMillis = System.currentTimeMillis();
        if (continuousClickCount == 0) {
            continuousClickCount++;
        } else if (continuousClickCount > 0) {

            long interval = currentClickMillis - lastClickMillis;
            if (interval < 200) {
                continuousClickCount++;
            }
        }
        lastClickMillis = currentClickMillis;
        if (continuousClickCount == 6) {
            isDebugMode = true;
            continuousClickCount = 0;
        }
    }
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data != null) {
            mFrameDataQueue.offer(data);
        }
    }

    /**
     * Needs mHasSurface, so calling it from retryDetect after the surface is gone does nothing.
     * Camera errors are printed rather than thrown.
     */
    private void doPreview() {
        if (!mHasSurface) {
            return;
        }
        try {
            mICamera.setPreviewCallback(this);
            mICamera.startPreview(mTextureView.getSurfaceTexture());
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private void stopPreview() {
        try {
            mICamera.stopPreview();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Maps the guide frame to a ROI in the detector's frame and lays the overlay views around the
     * same frame on screen. For example, with a 1280x720 preview in portrait the size swaps to
     * 720x1280, so a guide left edge of 0.1 gives mRoi.left = 72 and a top of 0.25 gives 320. It
     * has to run after the guide views have their final layout, so it is posted from
     * onSurfaceTextureAvailable.
     */
    private void initCardRect(final float radio) {
        int width = mICamera.cameraWidth;
        int height = mICamera.cameraHeight;
        // Swap to match DecodeThread: these modes feed the detector a rotated frame whose width is
        // the camera height.
        if (mIsVertical || isFindNHorizontal || isFindNFullScreen) {
            width = mICamera.cameraHeight;
            height = mICamera.cameraWidth;
        }

        RectF newRect;
        if (mIsVertical) {
            newRect = mCardGuide.getPosition();
        } else {
            if (isFindNHorizontal || isFindNFullScreen) {
                newRect = mCardGuideH.getPositionFindN(radio);
            } else {
                newRect = mCardGuideH.getPosition(radio);
            }
        }
        mRoi = new Rect();
        // The guide position is used as fractions of the frame size, so it scales to any preview
        // resolution.
        mRoi.left = (int) (newRect.left * width);
        mRoi.top = (int) (newRect.top * height);
        mRoi.right = (int) (newRect.right * width);
        mRoi.bottom = (int) (newRect.bottom * height);

        if (mIsVertical){
            mRectScreen = mCardGuide.getScreenPosition();
        }else {
            mRectScreen = mCardGuideH.getScreenPosition();
        }
        int realHeight = (int) (mRectScreen.bottom - mRectScreen.top);
        int realWidth = (int) (mRectScreen.right - mRectScreen.left);

        RelativeLayout.LayoutParams originLayoutParams = new RelativeLayout.LayoutParams(mIbAnimalBreathView.getLayoutParams());
        // Each overlay is grown by the offset and shifted by half of it, so it stays centred on
        // the guide. For example, a 600 px wide frame at left 100 with an offset of 40 gives a
        // width of 640 at left 80.
        int ofsetRectWidthBig = (int) getResources().getDimension(R.dimen.card_checktrue_rect_big_offset);

        originLayoutParams.width = realWidth + ofsetRectWidthBig;
        originLayoutParams.height = realHeight + ofsetRectWidthBig;
        originLayoutParams.topMargin = (int)mRectScreen.top - ofsetRectWidthBig / 2;
        originLayoutParams.leftMargin = (int)mRectScreen.left - ofsetRectWidthBig / 2;
        mIbAnimalBreathView.setLayoutParams(originLayoutParams);

        RelativeLayout.LayoutParams bigLayoutParams = new RelativeLayout.LayoutParams(mIbAnimalBreathCardFaceEmblem.getLayoutParams());
        bigLayoutParams.width = realWidth + ofsetRectWidthBig;
        bigLayoutParams.height = realHeight + ofsetRectWidthBig;
        bigLayoutParams.topMargin = (int)mRectScreen.top - ofsetRectWidthBig / 2;
        bigLayoutParams.leftMargin = (int)mRectScreen.left - ofsetRectWidthBig / 2;
        mIbAnimalBreathCardFaceEmblem.setLayoutParams(bigLayoutParams);

        RelativeLayout.LayoutParams successLayoutParams = new RelativeLayout.LayoutParams(mLayoutSuccess.getLayoutParams());
        successLayoutParams.width = realWidth + ofsetRectWidthBig;
        successLayoutParams.height = realHeight + ofsetRectWidthBig;
        successLayoutParams.topMargin = (int)mRectScreen.top - ofsetRectWidthBig / 2;
        successLayoutParams.leftMargin = (int)mRectScreen.left - ofsetRectWidthBig / 2;
        mLayoutSuccess.setLayoutParams(successLayoutParams);

        if (!mIsVertical){
            RelativeLayout.LayoutParams bottomTipLayoutParams = new RelativeLayout.LayoutParams(mTvTipText_H.getLayoutParams());
            bottomTipLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            bottomTipLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            bottomTipLayoutParams.topMargin = (int)mRectScreen.bottom + ofsetRectWidthBig;
            bottomTipLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mTvTipText_H.setLayoutParams(bottomTipLayoutParams);

            // measure(0, 0) gets the title's natural height before layout, so the title can sit
            // directly above the enlarged frame.
            mTvTitleText_H.measure(0, 0);
            int titleTipTextHeight = mTvTitleText_H.getMeasuredHeight();
            RelativeLayout.LayoutParams topTipLayoutParams = new RelativeLayout.LayoutParams(mTvTitleText_H.getLayoutParams());
            topTipLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            topTipLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            topTipLayoutParams.topMargin = (int)mRectScreen.top - ofsetRectWidthBig - titleTipTextHeight;
            topTipLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mTvTitleText_H.setLayoutParams(topTipLayoutParams);
        }

        RelativeLayout.LayoutParams toastLayoutParams = new RelativeLayout.LayoutParams(mLayoutToast.getLayoutParams());
        toastLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        toastLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Places the hint toast near the vertical middle of the frame, raised by a padding
        // dimension.
        toastLayoutParams.topMargin = originLayoutParams.topMargin + originLayoutParams.height / 2 - (int) getResources().getDimension(R.dimen.checktrue_toast_text_padding_height);
        toastLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mLayoutToast.setLayoutParams(toastLayoutParams);


        RelativeLayout.LayoutParams tickAllLayoutParams = new RelativeLayout.LayoutParams(mIvIconTickAll.getLayoutParams());

        tickAllLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tickAllLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tickAllLayoutParams.topMargin = originLayoutParams.topMargin + originLayoutParams.height / 2 - (int) getResources().getDimension(R.dimen.checktrue_bg_tick_bg_height);
        tickAllLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mIvIconTickAll.setLayoutParams(tickAllLayoutParams);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

        Camera camera = mICamera.openCamera(this);
        // Preview aspect ratio in sensor orientation, for example 1280/720 ≈ 1.78. It chooses the
        // landscape guide rectangle.
        final float radio = mICamera.cameraWidth * 1.0f /  mICamera.cameraHeight;
        Log.w(TAG,"onSurfaceTextureAvailable, radio: "+radio);

        if (camera != null) {
            isFindNHorizontal = CommonUtils.isOppoFindNHorizontal(this);
            isFindNFullScreen = CommonUtils.isOppoFindNFullScreen(this);
            initCardGuide();
            startLineAnimator();
            mHasSurface = true;
            doPreview();
            mICamera.setPreviewCallback(this);
            lastFaileType = CardResultType.CardQualityFailedUnknown;
            mBeginTime = System.currentTimeMillis();
            mRetryBeginTime = mBeginTime;
            isCanDetected = true;
            // Posting defers the ROI until the layout params just set have been applied, because
            // initCardRect reads the on-screen guide position.
            mTextureView.post(new Runnable() {
                @Override
                public void run() {
                    initCardRect(radio);
                }
            });
            if (mDecoder == null) {
                mDecoder = new DecodeThread();
            }
            if (mDecoder != null && !mDecoder.isAlive()) {
                mDecoder.start();
            }
        } else {
            Toast.makeText(this, "打开摄像头失败", Toast.LENGTH_SHORT).show();
            doFinish();
        }
    }

    /**
     * Sizes the guide and the preview texture from the camera wrapper's layout params. In the two
     * device modes the preview gets its own FindN params and is centred in the parent after the
     * next layout.
     */
    private void initCardGuide(){
        if (mIsVertical){
            RelativeLayout.LayoutParams layoutParams = mICamera.getLayoutParam(this);
            mCardGuide.setLayoutParams(layoutParams);
            int width = layoutParams.width;
            int height = layoutParams.height;
            mTextureView.refreshView(width,height);
        }else{
            RelativeLayout.LayoutParams layoutParams;
            if (isFindNHorizontal || isFindNFullScreen) {
                layoutParams = mICamera.getLayoutParamForFindN(this);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {
                layoutParams = mICamera.getLayoutParam(this);
            }
            mCardGuideH.setLayoutParams(layoutParams);
            int width = layoutParams.width;
            int height = layoutParams.height;
            if (isFindNHorizontal || isFindNFullScreen) {
                RelativeLayout.LayoutParams layoutParamsPreview = mICamera.getLayoutParamForFindN(this);
                mTextureView.refreshView(layoutParamsPreview.width,layoutParamsPreview.height);
                Log.w(TAG,"layoutParamForPreview, width: "+layoutParamsPreview.width);
                Log.w(TAG,"layoutParamForPreview, height: "+layoutParamsPreview.height);
                mTextureView.post(new Runnable() {
                    @Override
                    public void run() {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mTextureView.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        mTextureView.setLayoutParams(layoutParams);
                    }
                });
            } else {
                mTextureView.refreshView(width,height);
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        mICamera.closeCamera();
        mHasSurface = false;
        if (mIsVertical){
            mCardGuide.release();
        }else{
            mCardGuideH.release();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_megvii_card_cn_goback || v.getId() == R.id.rl_megvii_card_cn_goback_h){
            doFinish();
        }else if (v.getId() == R.id.megcardscan_cn_layout_guide
                || v.getId() == R.id.megcardscan_cn_layout_guide_h
                || v.getId() == R.id.megcardscan_cn_layout_surface){
            if (mICamera != null) {
                mICamera.autoFocus();
            }
            launchDebugMode();
        }else if (v.getId() == R.id.tv_megvii_idcard_cn_exit) {
            hideDialog();
            doFinish();
        }else if (v.getId() == R.id.tv_megvii_idcard_cn_retry){
            // Retry order: dismiss the dialog, clear the hint timing, bring the frame back, then
            // re-enable detection and restart the preview.
            hideDialog();
            resetStatus();
            showBreathViews();
            retryDetect();
        }
    }
    private void hideBreathViews(){
        mIbAnimalBreathView.setVisibility(View.GONE);
        mIbAnimalBreathCardFaceEmblem.setVisibility(View.GONE);
        if (mIsVertical){
            mCardGuide.setDrawImage(false);
        }else{
            mCardGuideH.setDrawImage(false);
        }
    }
    private void showBreathViews(){
        if (mIsVertical){
            mCardGuide.setDrawImage(true);
        }else{
            mCardGuideH.setDrawImage(true);
        }
        mIbAnimalBreathView.setVisibility(View.VISIBLE);
        mIbAnimalBreathCardFaceEmblem.setVisibility(View.VISIBLE);
    }
    private long mRetryBeginTime;

    /**
     * Re-arms detection. Clearing mIsBlinking lets showFaileToast start the blink again, and the
     * fresh mRetryBeginTime gives three seconds before failure hints return. The total timer
     * restarts only when isResetTotalTimeout asks for it.
     */
    private void retryDetect(){
        isCanDetected = true;
        mIsBlinking = false;
        if (isResetTotalTimeout) {
            mBeginTime = System.currentTimeMillis();
            isResetTotalTimeout = false;
        }
        mRetryBeginTime = System.currentTimeMillis();
        doPreview();
    }
    /**
     * Stopping the preview stops new frames, so DecodeThread just waits in take() until
     * retryDetect restarts the camera.
     */
    private void stopDetect() {
        cancelMyToast();
        stopPreview();
        removeAllAnimation();
    }

    /**
     * Collects the accepted images and returns them with RESULT_OK. cardImg always comes from the
     * first pass. secondImg is filled only for side 0 when an emblem result exists, and otherwise
     * keeps its earlier value. The side is returned as well so the caller can tell which images to
     * expect.
     */
    private void handleSuccessResult(){
        cancelMyToast();
        mIbAnimalBreathView.setVisibility(View.GONE);
        Intent i = new Intent();

        cardImg = mQualityResult.getCardImage();

        if (mCardSide == 0 && mQualityResultEmblem != null){
            secondImg = mQualityResultEmblem.getCardImage();
        }
        if (mCardSide == 0 || mCardSide == 1){
            portraitImg = mQualityResult.getPortraitImage();
        }

        Bundle cardImgBundle = new Bundle();
        cardImgBundle.putBinder("cardimg_bitmap", new ImageBinder(cardImg));
        cardImgBundle.putBinder("cardimg_second", new ImageBinder(secondImg));
        i.putExtra("side", mCardSide);
        i.putExtras(cardImgBundle);
        setResult(Activity.RESULT_OK, i);
        MegCardDetectActivity.this.doFinish();
    }

    private void startBlink() {
        mCardAlphaAnimationFrame = startBreatheAlphaAnimation(mIbAnimalBreathView);
        mCardAlphaAnimationFaceEmblem = startBreatheAlphaAnimation(mIbAnimalBreathCardFaceEmblem);
        mCardAlphaAnimationToast = startBreatheAlphaAnimation(mToastTip);

        mIsBlinking = true;
    }
    private void stopBlink(){
        removeAllAnimation();
        mIsBlinking = false;
    }
    /**
     * Makes the view visible and pulses it from 30 % to full opacity and back every 500 ms,
     * without end, until removeAllAnimation cancels it.
     */
    private ObjectAnimator startBreatheAlphaAnimation(final View view) {
        view.setVisibility(View.VISIBLE);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.3f, 1.0f, 0.3f);
        alpha.setDuration(500);
        alpha.setRepeatCount(ValueAnimator.INFINITE);
        alpha.setRepeatMode(ObjectAnimator.REVERSE);
        alpha.start();
        return alpha;
    }

    /**
     * Cancels both view animations and the stored animators, then restores full alpha so no view
     * is left frozen half-transparent.
     */
    private void removeAllAnimation() {
        mIbAnimalBreathView.clearAnimation();
        mIbAnimalBreathCardFaceEmblem.clearAnimation();
        mToastTip.clearAnimation();
        removeAnimation(mCardAlphaAnimationFrame);
        removeAnimation(mCardAlphaAnimationFaceEmblem);
        removeAnimation(mCardAlphaAnimationToast);
        mIbAnimalBreathView.setAlpha(1f);
        mIbAnimalBreathCardFaceEmblem.setAlpha(1f);
        mToastTip.setAlpha(1f);
    }

    private void removeAnimation(ObjectAnimator cardAlphaAnimation) {
        if (cardAlphaAnimation != null) {
            cardAlphaAnimation.cancel();
            cardAlphaAnimation.end();
            cardAlphaAnimation.removeAllListeners();
            cardAlphaAnimation.removeAllUpdateListeners();
        }
    }

    /**
     * Moves the guide's scan line back and forth over 1.8 s per sweep. Any running animator is
     * cancelled first, so repeat calls do not stack animators.
     */
    private void startLineAnimator() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                if (mIsVertical){
                    mCardGuide.setLineRatio(f);
                }else{
                    mCardGuideH.setLineRatio(f);
                }
            }
        });
        valueAnimator.setDuration(1800);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        valueAnimator.start();
    }

    private void showMyToast(final String msg) {
        mLayoutToast.setVisibility(View.VISIBLE);
        mToastTitle.setText(msg);

    }

    private void cancelMyToast() {
        mLayoutToast.setVisibility(View.GONE);
    }

    private boolean isMyToastShown() {
        return mLayoutToast.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the hint for a failure type and tracks how long that failure has lasted. For example,
     * the first failure A at t=0 counts as a change, which sets firstTime=0 and shows a hint. At
     * t=1000 the same A hits isFirstToast and restarts firstTime at 1000. Calls before t=2000
     * return early. Blinking starts from t=4000, and lastTime reaches 10000 at t=11000, which
     * triggers the decoder's timeout.
     */
    private void showFaileToast(CardResultType faileType) {

        try {

            // Throttle: at most one hint update every 200 ms.
            if (System.currentTimeMillis() - toastTime < 200)
                return;

            // After firstTime is set, hints stay unchanged for one second, so a quickly changing
            // failure type does not make the text flicker.
            if ( (System.currentTimeMillis() - firstTime) < 1000)
                return;

            if ((System.currentTimeMillis() - firstTime) >= 3000 && !mIsBlinking) {
                startBlink();
            }
            if (faileType == lastFaileType) {
                isTheSameError = true;
                if (isFirstToast) {
                    firstTime = System.currentTimeMillis();
                    lastTime = 0;
                    isFirstToast = false;
                }
                lastTime = System.currentTimeMillis() - firstTime;

            } else {
                isTheSameError = false;
                firstTime = System.currentTimeMillis();
                lastTime = 0;
                stopBlink();
                lastFaileType = faileType;
            }
            autoFocus();
            String toastStr = "";
            lastFaileType = faileType;
            if (faileType == CardResultType.CardQualityFailedNotIDCard) {
                if (mCardSide == 3){
                    toastStr = getResources().getString(R.string.remind_bank_quality_failed_1);
                }else{
                    toastStr = getResources().getString(R.string.remind_bank_quality_failed_1_1);
                }
            } else if (faileType == CardResultType.CardQualityFailedNotInBound) {
                toastStr = getResources().getString(R.string.remind_bank_quality_failed_2);
            } else if (faileType == CardResultType.CardQualityFailedNotClear) {
                toastStr = getResources().getString(R.string.remind_bank_quality_failed_3);
            } else if (faileType == CardResultType.CardQualityFailedHaveHighlight) {
                toastStr = getResources().getString(R.string.remind_bank_quality_failed_4);
            } else if (faileType == CardResultType.CardQualityFailedHaveShadow) {
                toastStr = getResources().getString(R.string.remind_bank_quality_failed_5);
            } else if (faileType == CardResultType.CardQualityFailedConvert) {
                // With convert allowed, as initSdk sets it, this failure gives an empty string and
                // so shows no hint.
                if (!mDetectConfig.isAllowConvert() && mCardSide == 3){
                    toastStr = getResources().getString(R.string.remind_bank_quality_failed_6);
                }else{
                    toastStr = "";
                }
            } else if (faileType == CardResultType.CardQualityFailedHaveOcculude) {
                toastStr = getResources().getString(R.string.remind_bank_quality_failed_7);
            } else if(faileType == CardResultType.CardQualityFailedBrightTooLow){
                toastStr = getResources().getString(R.string.remind_bank_quality_failed_8);
            } else if(faileType == CardResultType.CardQualityFailedBrightTooHigh){
                toastStr = getResources().getString(R.string.remind_bank_quality_failed_9);
            } else if(faileType == CardResultType.CardQualityFailedNeedPortrait){toastStr = getResources().getString(R.string.remind_bank_quality_failed_10);
            } else if(faileType == CardResultType.CardQualityFailedNeedNationalEmblem){
                toastStr = getResources().getString(R.string.remind_bank_quality_failed_11);
            }
            // An empty string leaves the hint as it was, which covers types with no mapped
            // message.
            if (!"".equals(toastStr)){
                showMyToast(toastStr);
            }
            toastTime = System.currentTimeMillis();
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    /**
     * Inflates a fresh dialog view each time and routes its two buttons to onClick.
     */
    private View initDialogView() {
        View v = View.inflate(this, R.layout.dialog_meg_card, null);
        TextView exit = (TextView) v.findViewById(R.id.tv_megvii_idcard_cn_exit);
        TextView retry = (TextView) v.findViewById(R.id.tv_megvii_idcard_cn_retry);
        exit.setOnClickListener(this);
        retry.setOnClickListener(this);
        return v;
    }

    private void hideDialog() {
        try {
            // Dismissing while the activity is finishing is skipped, and any window error is only
            // printed.
            if (alertDialog != null && alertDialog.isShowing() && !isFinishing()) {
                alertDialog.dismiss();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void autoFocus() {
        try {
            if (mICamera != null) {
                mICamera.autoFocus();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Shuts down in order: dialog helper, decoder thread, queued frames, detector release,
     * animations, finish. The decoder is joined before release so no cardDetect call can still be
     * running on a released detector.
     */
    private void doFinish() {
        // mDialogUtil is not created yet when finishing from initView
        if (mDialogUtil != null) {
            mDialogUtil.onDestory();
        }
        try {
            if (mDecoder != null) {
                mDecoder.setmHasSuccess(true);
                mDecoder.interrupt();
                mDecoder.join();
                mDecoder = null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (mFrameDataQueue != null) {
            mFrameDataQueue.clear();
        }

        CardQualityResult release = MegCardDetectManager.getInstance().release();
        Log.e("mfxttt", "doFinish: result code = " + release.cardResultType.getErrorCode());
        removeAllAnimation();
        finish();
    }

    /**
     * Detection loop that runs off the UI thread. It blocks on the frame queue, detects each frame
     * while isCanDetected is true, and posts every outcome to the UI thread. It ends when
     * mHasFinished is set and the thread is interrupted.
     */
    private class DecodeThread extends Thread
    {
        boolean mHasFinished = false;

        /**
         * Despite the name, it sets the loop-exit flag. Callers pair it with interrupt() so that a
         * thread blocked in take() also wakes up.
         */
        public void setmHasSuccess(boolean mHasFinished) {
            this.mHasFinished = mHasFinished;
        }
        @Override
        public void run() {
            try {
                while (!mHasFinished) {
                    byte[] data = mFrameDataQueue.take();
                    if (data == null)
                        continue;
                    if (isCanDetected) {
                        // Read per frame, because the camera size is known only after openCamera.
                        mImageWidth=mICamera.cameraWidth ;
                        mImageHeight=mICamera.cameraHeight;
                        //旋转
                        mImgData = RotaterUtil.rotate(data, mImageWidth, mImageHeight,
                                mICamera.getCameraAngle(MegCardDetectActivity.this));
                        // After rotating to portrait, the buffer is camera-height wide. For
                        // example, a 1280x720 frame becomes 720x1280 for cardDetect.
                        if(mIsVertical || isFindNHorizontal || isFindNFullScreen){
                            mImageWidth=mICamera.cameraHeight ;
                            mImageHeight=mICamera.cameraWidth;
                        }
                        boolean hasDetectRes;
                        if (rectType == FIRST_RECT){
                            mQualityResult = MegCardDetectManager.getInstance().cardDetect(mImgData, mImageWidth, mImageHeight, ImageType.MegCard_ImageType_NV21, mRoi);
                            // Success requires both a card attribute and no failure type; either
                            // one alone counts as a failure.
                            hasDetectRes = mQualityResult.cardAttribute != null && mQualityResult.cardResultType == CardResultType.CardQualityFailedNONE;
                        }else{
                            mQualityResultEmblem = MegCardDetectManager.getInstance().cardDetect(mImgData, mImageWidth, mImageHeight, ImageType.MegCard_ImageType_NV21, mRoi);
                            hasDetectRes = mQualityResultEmblem.cardAttribute != null && mQualityResultEmblem.cardResultType == CardResultType.CardQualityFailedNONE;
                        }

                        CardQualityResult res = rectType == FIRST_RECT ? mQualityResult : mQualityResultEmblem;
                        Log.e("MegCardDetectActivity","hit: mQualityResult = "+res.getCardResultType().getErrorCode());
                        if (hasDetectRes) {
                            // 检测成功
                            isCanDetected = false;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mLayoutSuccess.setVisibility(View.VISIBLE);
                                    hideBreathViews();
                                    stopDetect();
                                    // Only side 0 moves on to a second pass. It switches to
                                    // SECOND_RECT, stops asking for the portrait face, and pushes
                                    // the changed config to the detector before the emblem pass.
                                    if (mCardSide == 0 && rectType == FIRST_RECT){
                                        mTvTipsSideTwo.setVisibility(View.VISIBLE);
                                        rectType = SECOND_RECT;
                                        mDetectConfig.setDetectIdcardPortrait(false);
                                        MegCardDetectManager.getInstance().updateConfigInfo(mDetectConfig);
                                        // Keeps the success tick and the second-side tip up for
                                        // 500 ms, then switches the frame image and texts to the
                                        // emblem side and re-arms detection.
                                        mLayoutSuccess.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                mTvTipsSideTwo.setVisibility(View.GONE);
                                                mLayoutSuccess.setVisibility(View.GONE);
                                                showBreathViews();
                                                mIbAnimalBreathCardFaceEmblem.setBackgroundResource(mIsVertical ? R.mipmap.meg_icon_vertical_card_side_emblem : R.mipmap.meg_icon_horizontal_card_side_emblem);
                                                if (mIsVertical){
                                                    mTvMegviiTips.setText(getResources().getString(R.string.idcard_cn_tips_emblem));
                                                    mTvTipText.setText(getResources().getString(R.string.idcard_cn_tips_emblem_detail));
                                                    mCardGuide.setCardSide(CardType.CardType_IDcard_National);
                                                }else{
                                                    mTvTipText_H.setText(getResources().getString(R.string.idcard_cn_tips_emblem_detail));
                                                    mTvTitleText_H.setText(getResources().getString(R.string.idcard_cn_tips_emblem));
                                                    mCardGuideH.setCardSide(CardType.CardType_IDcard_National);
                                                }
                                                // The emblem pass gets a full new total time window,
                                                // not what remained of the first pass.
                                                isResetTotalTimeout = true;
                                                resetStatus();
                                                retryDetect();
                                            }
                                        },500);
                                    }else{
                                        handleSuccessResult();
                                    }
                                }
                            });
                        } else {
                            // 检测失败
                            final CardResultType resultType = (rectType == FIRST_RECT ? mQualityResult : mQualityResultEmblem).cardResultType;

                            // 总时长超过一分钟或同一错误持续过久时弹出超时对话框
                            if (System.currentTimeMillis() - mBeginTime >= TIMEOUT_DETECT_TOTAL || lastTime >= TIMEOUT_FAIL_MSG) {
                                // Detection stops before posting, so later queued frames cannot
                                // post the timeout runnable again while the dialog is opening.
                                isCanDetected = false;
                                MegCardDetectActivity.this.handler.post(runnable);
                            } else {
                                // For the first three seconds after start or retry, failures are
                                // silent, so the user has time to place the card.
                                if ((System.currentTimeMillis() - mRetryBeginTime) >= 3000){
                                    // 普通失败处理
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showFaileToast(resultType);
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            }catch (Throwable t){
                // interrupt() during take() throws InterruptedException and lands here, which is
                // the normal way the thread ends.
                t.printStackTrace();
            }
        }
    }

}
