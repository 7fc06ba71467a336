/*
 * Lists the user's uploaded resume files, lets the user pick a file to upload as a new entry, and
 * offers rename and delete for each entry. Each time the screen resumes, it fetches the list
 * through Tina and refills the list that the adapter renders. add and delete both end by calling
 * loadData again, so local state is refreshed from the server rather than edited in place. An
 * upload runs from the system picker to onActivityResult, then to the upload tool, and then to an
 * add request built from the upload reply. A bottom popup opened from a row leads to rename, which
 * is another screen, and to delete, which needs a confirmation first.
 */
package com.alvatia.bundle_recruit.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.utils.FileUploadTools;
import com.alvatia.bundle_recruit.adapter.RecruitUploadResumeMyAdapter;
import com.alvatia.bundle_recruit.model.request.RecruitFileResumeFindRequest;
import com.alvatia.bundle_recruit.model.request.RecruitOnlineResumeAddRequest;
import com.alvatia.bundle_recruit.model.request.RecruitOnlineResumeDeleteRequest;
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse;
import com.alvatia.bundle_recruit.model.response.RecruitFileResumeResponse;
import com.alvatia.config.Config;
import com.alvatia.utils.FileUri2PathUtils;
import com.alvatia.utils.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class RecruitUploadFileResumeActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these bound views, and the Unbinder released in onDestroy
     * clears them.
     */
    @BindView(com.telnoren.parttime.R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_upload)
    View llUpload;
    @BindView(com.telnoren.parttime.R.id.tv_count)
    TextView tvCount;

    private Unbinder binder;
    /**
     * The adapter receives this same instance. loadData must therefore clear and refill it in
     * place and then notify, not assign a new list.
     */
    private List<RecruitFileResumeResponse.Data> list;
    private RecruitUploadResumeMyAdapter uploadResumeMyAdapter;

    /**
     * onActivityResult matches this code to recognise the reply from the file picker.
     */
    private final int REQUESTCODE_UPLOAD_FILE = 1;

    @BindView(R.id.llParent)
    View llParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.immersiveStatusBar(this, 0);
        StatusBarHelper.setStatusBarDarkMode(this, false);
        setContentView(R.layout.activity_recruit_upload_file_resume);
        // bind has to come after setContentView so that the ids resolve against the inflated
        // layout.
        binder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        list = new ArrayList<>();
        uploadResumeMyAdapter = new RecruitUploadResumeMyAdapter(list);
        // A row click passes the adapter position, and showBottomDialog uses it as an index into
        // list.
        uploadResumeMyAdapter.setOnItemClickListener(pos -> {
            showBottomDialog(pos);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(uploadResumeMyAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        ZbjClickManager.getInstance().changePageView("ZP-FileResume", LoginSDKUtils.getUserId());
        // Reloading here also picks up a name changed on ResumeRenameActivity once the user comes
        // back to this screen.
        initData();
    }

    private void initData() {
        loadData();
    }

    private void loadData() {
        // The start and end callbacks show and hide the loading indicator around the request.
        Tina.build()
                .startCallBack(() -> showLoading())
                .endCallBack(() -> hideLoading())
                .call(new RecruitFileResumeFindRequest())
                .callBack(new TinaSingleCallBack<RecruitFileResumeResponse>() {
                    @Override
                    public void onSuccess(RecruitFileResumeResponse recruitFileResumeResponse) {
                        // Clearing first means that a null or empty reply shows an empty list
                        // instead of stale rows.
                        list.clear();
                        if (null != recruitFileResumeResponse && null != recruitFileResumeResponse.data && recruitFileResumeResponse.data.size() > 0) {
                            list.addAll(recruitFileResumeResponse.data);
                            tvCount.setText(String.valueOf(recruitFileResumeResponse.data.size()));

                            // Exactly three entries hide the upload row. Two entries show the
                            // count "2" and keep the row visible; three entries show "3" and hide
                            // it.
                            if (recruitFileResumeResponse.data.size() == 3) {
                                llUpload.setVisibility(View.GONE);
                            } else {
                                llUpload.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A null reply, null data or an empty list shows a count of "0" and
                            // makes uploading available.
                            tvCount.setText(String.valueOf(0));
                            llUpload.setVisibility(View.VISIBLE);
                        }
                        uploadResumeMyAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // On failure only a toast appears, and the current rows and count stay as
                        // they were.
                        ZbjToast.show(RecruitUploadFileResumeActivity.this, e.getErrorMsg());
                    }
                })
                .deamon(this)
                .request();
    }

    /**
     * Sends the request built in onActivityResult. On success it reloads, so the new file and the
     * updated count appear.
     */
    private void add(RecruitOnlineResumeAddRequest recruitOnlineResumeAddRequest) {
        Tina.build()
                .startCallBack(() -> showLoading())
                .endCallBack(() -> hideLoading())
                .call(recruitOnlineResumeAddRequest)
                .callBack(new TinaSingleCallBack<RecruitBaseResponse>() {
                    @Override
                    public void onSuccess(RecruitBaseResponse recruitBaseResponse) {
                        ZbjToast.show(RecruitUploadFileResumeActivity.this, "新增成功");
                        loadData();
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(RecruitUploadFileResumeActivity.this, e.getErrorMsg());
                    }
                })
                .deamon(this)
                .request();
    }

    /**
     * Deletes by the server id taken from the row that was tapped. A successful delete is followed
     * by a reload, just as with add.
     */
    private void delete(String id) {
        RecruitOnlineResumeDeleteRequest recruitOnlineResumeDeleteRequest = new RecruitOnlineResumeDeleteRequest();
        recruitOnlineResumeDeleteRequest.setId(id);

        Tina.build()
                .startCallBack(() -> showLoading())
                .endCallBack(() -> hideLoading())
                .call(recruitOnlineResumeDeleteRequest)
                .callBack(new TinaSingleCallBack<RecruitBaseResponse>() {
                    @Override
                    public void onSuccess(RecruitBaseResponse recruitBaseResponse) {
                        ZbjToast.show(RecruitUploadFileResumeActivity.this, "删除成功");
                        loadData();
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(RecruitUploadFileResumeActivity.this, e.getErrorMsg());
                    }
                })
                .deamon(this)
                .request();
    }

    @OnClick(com.telnoren.parttime.R.id.img_back)
    protected void onBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.ll_upload)
    protected void onUploadClicked() {
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("upload", null));
        // When storage permission is already held, the system document picker opens for any file
        // type. CATEGORY_OPENABLE limits the results to files that can be opened as a stream.
        if (HiPermission.checkPermission(RecruitUploadFileResumeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            try {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUESTCODE_UPLOAD_FILE);
            } catch (Exception e) {

            }
        } else {
            // Without the permission, an explanation dialog comes first. Only its button starts
            // the permission request, and a grant opens the same picker as above.
            QMUIDialog.MessageDialogBuilder dialog = new QMUIDialog.MessageDialogBuilder(this);
            dialog.setMessage("示例应用需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。");
            dialog.addAction(new QMUIDialogAction("知道了", (dialog1, index) -> {
                HiPermission.create(RecruitUploadFileResumeActivity.this).checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onDeny(String permission, int position) {
                        // A denial only shows a toast pointing to the settings page, and no picker
                        // opens.
                        ZbjToast.show(RecruitUploadFileResumeActivity.this, "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限");
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.setType("*/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent, REQUESTCODE_UPLOAD_FILE);
                        } catch (Exception e) {

                        }
                    }
                });
                // The explanation dialog is dismissed right after the permission request starts,
                // not after it finishes.
                dialog1.dismiss();
            }));
            dialog.create(com.telnoren.base.R.style.QMUI_Dialog).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // binder.unbind runs after super.onDestroy. It may be called only once, since a second
        // call throws.
        binder.unbind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored.
        if (requestCode == REQUESTCODE_UPLOAD_FILE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            String uriPath;
            // Above KITKAT the uri is resolved with getPath, otherwise with getRealPathFromURI.
            // Either one can give an empty path, and then the check below skips the upload.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                uriPath = FileUri2PathUtils.getPath(this, uri);
            } else {
                uriPath = FileUri2PathUtils.getRealPathFromURI(this, uri);
            }
            String path = uriPath;
            FileUploadTools.FileUploadListener fileUploadListener = new FileUploadTools.FileUploadListener() {
                @Override
                public void onUploadSuccess(String qnkey, String data) {
                    try {
                        JSONObject json = new JSONObject(data);
                        RecruitOnlineResumeAddRequest addRequest = new RecruitOnlineResumeAddRequest();
                        if (null != json.getString("fsize")) {
                            // The size is given in whole kilobytes by integer division. An fsize
                            // of "204800" gives "200KB", "1500" gives "1KB", and anything under
                            // 1024 gives "0KB".
                            addRequest.setAttachSize(Long.parseLong(json.getString("fsize")) / 1024 + "KB");
                        }
                        // The name is the text after the last slash, so "/storage/docs/cv.pdf"
                        // gives "cv.pdf". A path with no slash is kept whole, because -1 + 1 = 0.
                        String fileName = path.substring(path.lastIndexOf("/") + 1);
                        addRequest.setAttachName(fileName);
                        // The stored path is the Config prefix followed by the key from the reply.
                        addRequest.setAttachPath(Config.QINIU_URL + json.getString("key"));
                        addRequest.setAttachType(2);
                        // The dot is stripped from the extension, so ".pdf" is stored as "pdf".
                        addRequest.setContentType(json.getString("ext").replace(".", ""));
                        add(addRequest);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This runs after both a parse and a JSON error, and it closes the indicator
                    // that was shown before the upload started.
                    mHandler.post(() -> hideLoading());
                }

                @Override
                public void onUploadFailed(String msg) {
                    // A failed upload only hides the indicator and shows no message.
                    mHandler.post(() -> hideLoading());
                }

                @Override
                public void onUpdateProgress(double percent) {
                }
            };

            // The tool is built even when the path is empty, but the upload and its loading
            // indicator start only for a non-empty path.
            FileUploadTools fileUploadTools = new FileUploadTools(this, fileUploadListener, this);
            if (!TextUtils.isEmpty(path)) {
                showLoading();
                fileUploadTools.upload2Qiniu(path);
            }
        }
    }


    private void showBottomDialog(int pos) {
        // The entry is read once here, so the popup's handlers act on this object even if list is
        // refilled while the popup is open.
        RecruitFileResumeResponse.Data data = list.get(pos);

        View view = getLayoutInflater().inflate(R.layout.dialog_file_upload_er, null);
        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        view.findViewById(R.id.tv_rename).setOnClickListener(v -> {
            popupWindow.dismiss();
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("rename", null));
            Intent intent = new Intent(RecruitUploadFileResumeActivity.this, ResumeRenameActivity.class);
            // The rename screen receives the entry's id and its current name.
            intent.putExtra("id", data.getId());
            intent.putExtra("name", data.getAttachName());
            startActivity(intent);
        });
        view.findViewById(com.telnoren.parttime.R.id.tv_share).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            popupWindow.dismiss();
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("delete", null));
            // Deleting needs a tap on the confirm button; cancel only closes the alert.
            new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog).setTitle("提示")
                    .setMessage("删除后无法恢复，确认删除吗？")
                    .setPositiveButton(getResources().getString(com.telnoren.base.R.string.confirm), (dialog, id) -> {
                        delete(data.getId());
                    })
                    .setNegativeButton(getResources().getString(R.string.cancel), (dialog, id) -> dialog.dismiss()).create().show();
        });

        view.findViewById(com.taobao.weex.R.id.tv_cancel).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // Outside touches dismiss the popup. A background drawable is set as well, because some
        // platform versions dismiss on an outside touch only when one is present.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The window is dimmed before the popup is shown, and the dismiss listener set in
        // addBackground undoes it.
        addBackground(popupWindow);
        popupWindow.setAnimationStyle(R.style.lib_login_sdk_DialogAnimation);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // The popup is anchored at the bottom of the window that holds llParent, with no offset.
        popupWindow.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
    }

    // Dims the window while the popup is shown and restores it on dismiss
    protected void addBackground(PopupWindow popupWindow) {
        // Alpha 0.35 applies to the whole activity window. The dismiss listener set below replaces
        // any earlier dismiss listener on this popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.35f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            // Alpha is set to 1 rather than to the value read before dimming, so after a dismiss
            // the window is always fully opaque.
            lp1.alpha = 1f;
            getWindow().setAttributes(lp1);
        });
    }
}
