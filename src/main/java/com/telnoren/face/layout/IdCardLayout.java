/*
 * Runs the ID card photo step: it lets the user capture or pick the front and back of an ID card,
 * uploads each image through IdCardProxy, and then requests OCR. Images come back in
 * onActivityResult from the card detection camera or the photo selector. Each image is stored in
 * the proxy, uploaded by obtainToken, and shown once the upload succeeds. The next button reads
 * the proxy's stored front and back data, and OCR starts only after a phone is bound. Loading
 * state, the OCR result and help codes go to layoutCallBack, and cleanData empties the proxy when
 * the layout is removed.
 */
package com.telnoren.face.layout;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.megvii.megcard.demo.activity.MegCardDetectActivity;
import com.megvii.megcard.demo.utils.ImageBinder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.dorrevio.photoselector.PhotoSelector;
import com.telnoren.face.R;
import com.telnoren.face.ZBJFace;
import com.telnoren.face.activity.BindPhoneActivity;
import com.telnoren.face.activity.DescriptionActivity;
import com.telnoren.face.callback.ILayoutHelpCallBack;
import com.telnoren.face.callback.IProxyBaseCallBack;
import com.telnoren.face.callback.IProxyHelpCallBack;
import com.telnoren.face.network.entity.OCREntity;
import com.telnoren.face.proxy.IdCardProxy;
import com.telnoren.face.util.BitmapUtils;
import com.telnoren.toolkit.ZbjToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

/**
 * Description: 身份证拍照上传UI
 */
public class IdCardLayout extends StepBaseLayout implements View.OnClickListener {

    /**
     * Host activity used for inflating, starting the camera, selector and bind-phone screens, and
     * as the target for startActivityForResult.
     */
    private Activity activity;
    /**
     * Checked before OCR; set to true when a result with request code 200 and RESULT_OK arrives.
     */
    private boolean hasBindPhone;
    private ILayoutHelpCallBack layoutCallBack;

    private TextView idFrontScanText;
    private TextView idFrontUpText;
    private TextView idBackScanText;
    private TextView idBackUpText;

    private Button nextButton;

    private ImageView idFrontImage;
    private ImageView idBackImage;

    private TextView idFrontText;
    private TextView idBackText;

    private TextView descText;
    private TextView errMsgText;

    /**
     * Holds the front and back image data and talks to the server; buttonEnabled reads its stored
     * data to decide the button state.
     */
    private IdCardProxy cardProxy;

    /**
     * activity 用于跳转，layoutCallBack 用于回调加载状态与识别结果
     */
    public IdCardLayout(Activity activity, boolean hasBindPhone, ILayoutHelpCallBack layoutCallBack) {
        // initView runs inside the constructor and ends with stuffLastOcr, so layoutCallBack must
        // be non-null and ready to show loading when this object is built.
        super(activity);
        this.activity = activity;
        this.hasBindPhone = hasBindPhone;
        this.layoutCallBack = layoutCallBack;
        initView();
    }

    private void initView() {
        // Inflates into this layout as root, so the findViewById calls below search the inflated
        // children.
        LayoutInflater.from(activity).inflate(R.layout.face_idcard_input, this);
        idFrontImage = (ImageView) findViewById(R.id.idcard_input_img_front);
        idBackImage = (ImageView) findViewById(R.id.idcard_input_img_back);

        idFrontScanText = (TextView) findViewById(R.id.tv_front_scan);
        idFrontUpText = (TextView) findViewById(R.id.tv_front_up);

        idBackScanText = (TextView) findViewById(R.id.tv_back_scan);
        idBackUpText = (TextView) findViewById(R.id.tv_back_up);

        idFrontText = (TextView) findViewById(R.id.tv_id_card_front_txt);
        idFrontText.setText(Html.fromHtml("身份证正面  <font color='#f8ae47'>人像面</font>"));

        idBackText = (TextView) findViewById(R.id.tv_id_card_back_txt);
        idBackText.setText(Html.fromHtml("身份证背面  <font color='#f8ae47'>国徽面</font>"));

        descText = (TextView) findViewById(R.id.tv_desc);
        setDescStyle();

        errMsgText = (TextView) findViewById(R.id.tv_error_msg);

        nextButton = (Button) findViewById(R.id.idcard_next_btn);

        idFrontScanText.setOnClickListener(this);
        idFrontUpText.setOnClickListener(this);
        idBackScanText.setOnClickListener(this);
        idBackUpText.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // The proxy is created before stuffLastOcr runs, because that call uses it right away.
        cardProxy = new IdCardProxy(activity);
        stuffLastOcr();
    }


    /**
     * Builds the hint text with a tappable "点击这里" suffix that opens the ID card upload help
     * screen.
     */
    private void setDescStyle() {
        // 创建SpannableString对象
        SpannableString desc = new SpannableString("点击这里");
        // 设置"点击这里"的点击事件
        desc.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                DescriptionActivity.checkIdCardUploadDesc(activity);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xFF5795D5);
                ds.setFakeBoldText(true);
            }
        }, 0, desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        descText.setText("拍摄时请确保身份证边角完整，字迹清晰，亮度均匀"
                + "拍摄遇到问题，请");
        descText.append(desc);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // link would not respond.
        descText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 填充上次识别的身份证图片
     */
    private void stuffLastOcr() {
        // Restores images from the previous OCR attempt; target 0 is the front and 1 is the back,
        // and each success also re-checks the next button.
        layoutCallBack.openLoading();

        cardProxy.stuffLastOcr(new IProxyBaseCallBack<byte[]>() {

            @Override
            public void onSuccess(int target, byte[] bytes) {

                layoutCallBack.closeLoading();

                if (target == 0) {
                    setFrontImage(bytes);
                    buttonEnabled();
                } else if (target == 1) {
                    setBackImage(bytes);
                    buttonEnabled();
                }
            }

            @Override
            public void onFail(int target, String msg) {

                layoutCallBack.closeLoading();
            }
        });
    }

    /**
     * Enables next only when the proxy holds both front and back data; if either one is missing,
     * the button is disabled.
     */
    private void buttonEnabled() {
        if (cardProxy.getBackData() != null && cardProxy.getFrontData() != null) {
            if (nextButton != null) {
                nextButton.setEnabled(true);
            }
        } else {
            nextButton.setEnabled(false);
        }
    }

    /**
     * BitmapUtils.getBitmap gets the target ImageView as well as the bytes, and the view is made
     * visible because cleanData hides it.
     */
    private void setFrontImage(byte[] buffer) {
        idFrontImage.setImageBitmap(BitmapUtils.getBitmap(buffer, idFrontImage));
        idFrontImage.setVisibility(VISIBLE);
    }

    private void setBackImage(byte[] buffer) {
        idBackImage.setImageBitmap(BitmapUtils.getBitmap(buffer, idBackImage));
        idBackImage.setVisibility(VISIBLE);
    }

    /**
     * 上传身份证图片并获取token，side 0 为正面，1 为背面
     */
    private void obtainToken(int side, final byte[] buffer) {

        cardProxy.obtainToken(side, buffer, new IProxyBaseCallBack<String>() {

            @Override
            public void onSuccess(int target, String s) {

                layoutCallBack.closeLoading();
                // Hides any error left from an earlier failed upload or OCR attempt.
                errMsgText.setVisibility(View.GONE);

                if (target == 0) {
                    setFrontImage(buffer);
                    buttonEnabled();
                } else if (target == 1) {
                    setBackImage(buffer);
                    buttonEnabled();
                }
            }

            @Override
            public void onFail(int target, String msg) {

                layoutCallBack.closeLoading();
                errMsgText.setVisibility(View.VISIBLE);
                errMsgText.setText(msg);
            }
        });
    }

    /**
     * Runs from the next button. Without a bound phone it opens phone binding and returns without
     * starting OCR; the result with code 200 then sets hasBindPhone so the next tap proceeds.
     */
    private void ocrVerify() {

        if (!hasBindPhone) {
            // 未绑定手机号，先去绑定手机号
            BindPhoneActivity.bindPhone(activity);
            return;
        }

        layoutCallBack.openLoading();

        cardProxy.ocrVerify(new IProxyHelpCallBack<OCREntity>() {

            @Override
            public void onSuccess(int target, OCREntity ocrEntity) {

                layoutCallBack.closeLoading();
                errMsgText.setVisibility(View.GONE);
                // Passes the recognized entity to the host, which moves the flow forward.
                layoutCallBack.onSuccess(ocrEntity);
            }

            @Override
            public void onFail(int target, String msg) {

                layoutCallBack.closeLoading();
                errMsgText.setVisibility(View.VISIBLE);
                errMsgText.setText(msg);
            }

            // Loading is always closed and every help code is forwarded to the host; the inline
            // error is shown only for codes that end in neither "1001" nor "1018".
            @Override
            public void onHelp(String resCode, String resMsg) {
                layoutCallBack.closeLoading();

                if (!resCode.endsWith("1001") && !resCode.endsWith("1018")) {
                    errMsgText.setVisibility(View.VISIBLE);
                    errMsgText.setText(resMsg);
                }
                layoutCallBack.onHelp(resCode, resMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {

        // The scan buttons open the card camera and the upload buttons open the album; front and
        // back album picks use different request codes so onActivityResult can tell them apart.
        if (v.getId() == R.id.tv_front_scan) {
            openCamera(activity, true);
        } else if (v.getId() == R.id.tv_front_up) {
            openAblum(activity, REQUEST_CODRE_FRONT);
        } else if (v.getId() == R.id.tv_back_scan) {
            openCamera(activity, false);
        } else if (v.getId() == R.id.tv_back_up) {
            openAblum(activity, REQUEST_CODRE_BACK);
        } else if (v.getId() == R.id.idcard_next_btn) {
            ocrVerify();
        }
    }

    /**
     * Request codes for album picks; the camera uses 100 and a bound phone is reported with 200,
     * so all four must stay distinct.
     */
    public static final int REQUEST_CODRE_FRONT = 4660;
    public static final int REQUEST_CODRE_BACK = 4661;

    /**
     * 打开相册权限
     */
    public void openAblum(final Activity activity, final int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (HiPermission.checkPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {// 授予权限
                PhotoSelector.INSTANCE.builder()  //实例化图片选择器
                        .setShowCamera(true) //显示“相机拍摄”选项
                        .setMaxSelectCount(1) //允许选择的最大图片数量
                        .setGridColumnCount(4) //图片列表每行显示几个
                        .setCrop(false) //图片被单选的时候是否需要裁剪
                        .setSingle(true) //图片是否被单选
                        .start(activity, requestCode);
            } else {//未授予权限
                QMUIDialog.MessageDialogBuilder messageDialogBuilder = new QMUIDialog.MessageDialogBuilder(getContext())
                        .setMessage(ZBJFace.getInstance().getAppName() + "需要申请你的存储权限，以便你在更换头像、发布动态、评论、举报、进行" +
                                "意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。");
                // Tapping "知道了" starts the runtime permission request and dismisses the dialog.
                // The selector opens only in onGuarantee, and a denial shows a toast pointing to
                // the settings path.
                messageDialogBuilder.addAction(new QMUIDialogAction("知道了", (dialog, index) -> {
                    HiPermission.create(getContext())
                            .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                @Override
                                public void onClose() {
                                }

                                @Override
                                public void onFinish() {

                                }

                                @Override
                                public void onDeny(String permission, int position) {
                                    ZbjToast.show(getContext(),
                                            "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限");
                                }

                                @Override
                                public void onGuarantee(String permission, int position) {
                                    PhotoSelector.INSTANCE.builder()  //实例化图片选择器
                                            .setShowCamera(true) //显示“相机拍摄”选项
                                            .setMaxSelectCount(1) //允许选择的最大图片数量
                                            .setGridColumnCount(4) //图片列表每行显示几个
                                            .setCrop(false) //图片被单选的时候是否需要裁剪
                                            .setSingle(true) //图片是否被单选
                                            .start(activity, requestCode);
                                }
                            });
                    dialog.dismiss();
                }));

                // The dialog uses the QMUI dialog style from the QMUI library's own resources.
                QMUIDialog messageDialog = messageDialogBuilder.create(com.qmuiteam.qmui.R.style.QMUI_Dialog);
                messageDialog.show();
            }
        } else { //Android 6.0以下 不用动态申请权限
            PhotoSelector.INSTANCE.builder()  //实例化图片选择器
                    .setShowCamera(true) //显示“相机拍摄”选项
                    .setMaxSelectCount(1) //允许选择的最大图片数量
                    .setGridColumnCount(4) //图片列表每行显示几个
                    .setCrop(false) //图片被单选的时候是否需要裁剪
                    .setSingle(true) //图片是否被单选
                    .start(activity, requestCode);
        }

    }

    /**
     * 打开摄像头权限--摄像头拍摄权限
     */
    public void openCamera(final Activity activity, final boolean isFront) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
            if (HiPermission.checkPermission(activity, Manifest.permission.CAMERA)) {
                Intent intent = new Intent(activity, MegCardDetectActivity.class);
                if (isFront) {
                    intent.putExtra("card_side", 1);
                } else {
                    intent.putExtra("card_side", 2);
                }
                //如果为true，则采用垂直拍摄模式。如果为false，则采用水平拍摄模式。
                intent.putExtra("is_vertical", false);
                // The result returns through onActivityResult with request code 100, and its
                // "side" extra tells which face was shot.
                activity.startActivityForResult(intent, 100);
            } else {
                QMUIDialog.MessageDialogBuilder messageDialogBuilder = new QMUIDialog.MessageDialogBuilder(activity)
                        .setMessage(ZBJFace.getInstance().getAppName() + "需要申请你的摄像头拍摄权限，以便你在发布动态、更换头像、发布（完善、补充）需求、" +
                                "发布服务或案例、申请验收、交稿、发起合同、人脸识别、实名认证、扫一扫、举报、进行意见反馈时使用扫码、拍摄功能。");
                messageDialogBuilder.addAction(new QMUIDialogAction("知道了", (dialog, index) -> {
                    HiPermission.create(activity)
                            .checkSinglePermission(Manifest.permission.CAMERA, new PermissionCallback() {
                                @Override
                                public void onClose() {
                                }

                                @Override
                                public void onFinish() {
                                }

                                @Override
                                public void onDeny(String permission, int position) {
                                    ZbjToast.show(activity, "相机权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启拍摄权限");
                                }

                                @Override
                                public void onGuarantee(String permission, int position) {
                                    Intent intent = new Intent(activity, MegCardDetectActivity.class);
                                    if (isFront) {
                                        intent.putExtra("card_side", 1);
                                    } else {
                                        intent.putExtra("card_side", 2);
                                    }
                                    //如果为true，则采用垂直拍摄模式。如果为false，则采用水平拍摄模式。
                                    intent.putExtra("is_vertical", false);
                                    activity.startActivityForResult(intent, 100);
                                }
                            });
                    dialog.dismiss();
                }));
                QMUIDialog messageDialog = messageDialogBuilder.create(com.qmuiteam.qmui.R.style.QMUI_Dialog);
                messageDialog.show();
            }
        } else {
            Intent intent = new Intent(activity, MegCardDetectActivity.class);
            if (isFront) {
                intent.putExtra("card_side", 1);
            } else {
                intent.putExtra("card_side", 2);
            }
            //如果为true，则采用垂直拍摄模式。如果为false，则采用水平拍摄模式。
            intent.putExtra("is_vertical", false);
            activity.startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera result: side 1 maps to upload target 0 (front) and side 2 to target 1 (back). For
        // example, a back-side shot returns side 2, is stored with setBackData and uploaded with
        // obtainToken(1, buffer).
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data.getIntExtra("side", 0) == 1) {
                // The image bytes come from an ImageBinder passed as a binder extra, not as a byte
                // array extra.
                byte[] buffer = ((ImageBinder) data.getExtras().getBinder("cardimg_bitmap")).getImage();
                // Data is stored before the upload, and loading is opened here; obtainToken's
                // callback closes it.
                cardProxy.setFrontData(buffer);
                layoutCallBack.openLoading();
                obtainToken(0, buffer);
            }
            if (data.getIntExtra("side", 0) == 2) {
                byte[] buffer = ((ImageBinder) data.getExtras().getBinder("cardimg_bitmap")).getImage();
                cardProxy.setBackData(buffer);
                layoutCallBack.openLoading();
                obtainToken(1, buffer);
            }
        } else if (requestCode == REQUEST_CODRE_FRONT) {

            if (data == null || data.getExtras() == null) {
                return;
            }
            ArrayList<String> files = data.getStringArrayListExtra("select_result");
            if (files != null && files.size() > 0 && !TextUtils.isEmpty(files.get(0))) {
                String path = files.get(0);
                // decodeFile yields null for a file it cannot decode, and the pick is then
                // dropped.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap == null) {
                    return;
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // 将压缩后的图片输出到baos中
                try {
                    // 此处使用的图片质量为100
                    baos.flush();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    int options = 90;
                    // 如果压缩的图片依旧大于1M， 则进行循环压缩
                    while ((baos.toByteArray().length / 1024) > 1000) {
                        baos.reset();
                        // 每次循环质量降低10
                        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                        options -= 10;
                    }
                    baos.close();
                } catch (IOException e) {
                }
                byte[] buffer = baos.toByteArray();
                // The proxy gets the Base64 text of the JPEG, while obtainToken receives the raw
                // JPEG bytes, which are also used for the preview.
                byte[] imageBase64 = Base64.encode(buffer, Base64.DEFAULT);

                cardProxy.setFrontData(imageBase64);
                layoutCallBack.openLoading();
                obtainToken(0, buffer);
            }
        } else if (requestCode == REQUEST_CODRE_BACK) {

            if (data == null || data.getExtras() == null) {
                return;
            }
            ArrayList<String> files = data.getStringArrayListExtra("select_result");
            if (files != null && files.size() > 0 && !TextUtils.isEmpty(files.get(0))) {
                String path = files.get(0);
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap == null) {
                    return;
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // 将压缩后的图片输出到baos中
                try {
                    // 此处使用的图片质量为100
                    baos.flush();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    int options = 90;
                    // 如果压缩的图片依旧大于1M， 则进行循环压缩
                    while ((baos.toByteArray().length / 1024) > 1000) {
                        baos.reset();
                        // 每次循环质量降低10
                        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                        options -= 10;
                    }
                    baos.close();
                } catch (IOException e) {
                }
                byte[] buffer = baos.toByteArray();
                byte[] imageBase64 = Base64.encode(buffer, Base64.DEFAULT);

                cardProxy.setBackData(imageBase64);
                layoutCallBack.openLoading();
                obtainToken(1, buffer);
            }
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            hasBindPhone = true;
        }
    }



    @Override
    public void removeFromParent(ViewGroup viewGroup) {
        // Clears the proxy and the previews before detaching, so no images from this step stay in
        // the proxy.
        cleanData();
        viewGroup.removeView(this);
    }

    /**
     * Hides the previews with INVISIBLE, which keeps their space in the layout, and calls
     * buttonEnabled so the button is disabled now that both images are null.
     */
    private void cleanData() {
        cardProxy.setBackData(null);
        cardProxy.setFrontData(null);
        cardProxy.setUrlsMap(null);
        idFrontImage.setImageBitmap(null);
        idFrontImage.setVisibility(INVISIBLE);
        idBackImage.setImageBitmap(null);
        idBackImage.setVisibility(INVISIBLE);
        buttonEnabled();
    }
}
