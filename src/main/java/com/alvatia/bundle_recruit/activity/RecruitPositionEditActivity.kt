/*
 * Shows the screen for editing a recruitment position. onCreate sets the status bar and layout,
 * wires the back, delete and submit buttons, then reads the position id from the intent and asks
 * the view model to load that position's details. A submit request built from the same id runs
 * through Tina with a loading indicator and ends in a confirmation dialog or an error toast. The
 * field editor is opened for a result under REQUEST_CODE_NAME, and onActivityResult logs a click
 * event when that editor returns OK. The companion's start does not launch this activity; it opens
 * a web bundle pointed at the job-edit page.
 */
package com.alvatia.bundle_recruit.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.android.hydra.doraemon.setStatusBarLightMode
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.click
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ActivityRecruitPositionEditBinding
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.model.request.RecruitEditPositionRequest
import com.alvatia.bundle_recruit.vm.RecruitPositionEditViewModel
import com.alvatia.config.Config

/**
 * Describe: 编辑职位
 */
class RecruitPositionEditActivity : BaseActivity() {

  // Inflates the binding reflectively and sets its root as the content view
  private val binding: ActivityRecruitPositionEditBinding by lazy {
    // The binding is first touched in initView, so the root set here replaces the layout resource
    // that onCreate set just before.
    ActivityRecruitPositionEditBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
      .invoke(null, layoutInflater)
      .let { it as ActivityRecruitPositionEditBinding }
      .also { setContentView(it.root) }
  }
  private val viewModel: RecruitPositionEditViewModel by viewModels()

  /**
   * Position id read from the intent in initData; it stays null until then and is also sent as the
   * submit request's positionId.
   */
  private var pId: String? = null

  companion object {
    @JvmStatic
    fun start(context: Context, positionId: String) {
      val bundle = Bundle()
      // The id is appended as a raw query value, so an id of 42 yields JOB_TAB_URL +
      // "/job-edit?id=42".
      bundle.putString("url", Config.JOB_TAB_URL + "/job-edit?id=" + positionId)
      ZbjContainer.getInstance().goBundle(context, "web", bundle)
    }

    /**
     * Request code shared by toEditPage and onActivityResult to recognise the editor's result.
     */
    private const val REQUEST_CODE_NAME: Int = 0x0001
    /**
     * Intent extra key that initData reads the position id from.
     */
    private const val POSITION_ID: String = "positionId"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStatusBarLightMode()
    setContentView(R.layout.activity_recruit_position_edit)
    initView()
    initData()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Other request codes and cancelled results are ignored; on a match a fixed userName click
    // element is logged with a null second argument.
    if (requestCode == REQUEST_CODE_NAME && resultCode == Activity.RESULT_OK) {
      val name: String? = data?.getStringExtra("name")

      ZbjClickManager.getInstance().insertNormalLog(
        ZbjClickElement(
          "userName", null
        )
      )
    }
  }

  private fun initView() {
    binding.ivBack.click { this.finish() }

    binding.btnDelete.click {
      //删除职位
    }

    binding.btnSubmit.click {
      // 提交修改
    }
  }

  private fun initData() {
    pId = intent.getStringExtra(POSITION_ID)

    // A missing or empty id shows a toast and skips the detail fetch; pId is a mutable property,
    // so it is not smart-cast and needs !! below.
    if (pId.isNullOrEmpty()) {
      ZbjToast.show(applicationContext, "职位id为空")
      return
    }
    //获取职位信息
    viewModel.fetchQueryPositionDetail(pId!!)
  }

  private fun showSuccessDialog(activity: RecruitPositionEditActivity) {
    // Not cancelable, so back presses and outside touches leave it open; only the confirm button
    // cancels it.
    val mDialog = AlertDialog.Builder(activity)
      .setTitle("提示")
      .setMessage("修改成功，您提交的职位已经进入审核")
      .setPositiveButton("确认") { dialog, which -> dialog.cancel() }
      .setCancelable(false)
      .create()
    mDialog.show()
  }

  private fun fetchSubmit() {
    // Loading is shown when the call starts and hidden when it ends; success opens the review
    // dialog and failure toasts the exception's errorMsg.
    Tina.build()
      .call(RecruitEditPositionRequest().apply {
        positionId = pId
      })
      .startCallBack { showLoading() }
      .endCallBack { hideLoading() }
      .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
        override fun onSuccess(t: ZbjTinaBaseResponse) {
          showSuccessDialog(this@RecruitPositionEditActivity)
        }

        override fun onFail(exception: TinaException) {
          ZbjToast.show(applicationContext, exception.errorMsg)
        }
      })
      .deamon(this)
      .request()
  }

  private fun toEditPage() {
    // Opens EditActivity with count 12 and title extras; its result comes back through
    // onActivityResult under REQUEST_CODE_NAME.
    val intent = Intent(applicationContext, EditActivity::class.java)
    intent.putExtra("count", 12)
    intent.putExtra("title", "姓名")
    startActivityForResult(intent, REQUEST_CODE_NAME)
  }
}
