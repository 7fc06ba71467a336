package com.alvatia.bundle_server_new.ui

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.widget.EasyLoad
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_drainage.view.DrainageQuestionView
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.bundle_server_new.view.ServiceInvalidateView
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.alvatia.config.Settings
import com.alvatia.net.ZbjDataCallBack
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.FetchQuitShopStatusUtils
import com.alvatia.utils.UserUtils
import com.alvatia.widget.ServiceBottomViewV2

class ServiceDetailStandardActivity : BaseActivity(),
    ServiceStandardDetailInfoView , View.OnTouchListener {

    private var mEasyLoad: EasyLoad? = null
    private var shopId: String? = null
    private var serviceId: String? = null
    private var serviceBaseInfo:ServiceStandardResponse.ServiceStData? =null
    private var currentEnsureType:Int? =null
    private var shopData: ShopGetReponse.ShopBasic? = null
    var quite: Boolean = false
    private var chanceDes: String? = null
    private var message:String? = null


    override fun showErrorView() {
        // EasyLoad is built once and reused. Later calls only swap in a freshly inflated error
        // view.
        if (mEasyLoad == null) {
            mEasyLoad = EasyLoad(this,
                resources.getDimension(R.dimen.easy_load_margin_top)
                    .toInt())
        }
        val errorView =
            LayoutInflater.from(this).inflate(R.layout.layout_service_error_view, null)
        mEasyLoad!!.setErrorView(errorView)
        mEasyLoad!!.error()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish() so the page still closes. When agreementType is non-zero and
        // no MainFragmentActivity is held by the container, the "main" bundle is opened so leaving
        // this page does not end with no home screen.
        if (0 != Settings.guideSetting.agreementType && null == ZbjContainer.getInstance()
                .getActivity(MainFragmentActivity::class.java.simpleName)
        ) {
            ZbjContainer.getInstance().goBundle(this, "main")
        }
    }

    fun setServiceBottomText(isFestival: Boolean) {
        // A false value leaves the button text as it is and does not restore a former label.
        if (isFestival) {
            val bottomView = findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview)
            bottomView.button3.text = "咨询特惠"
        }
    }

    fun addServiceFoot() {
        // Without a login token no footprint is recorded.
        if (UserCache.getInstance().token == null) {
            return
        }
        val requst =
            UserUtils.getUserFootPrintRequest(serviceId, 2, 2, 7)
        mUserLogic.doAddUserFootPrint(
            requst,
            object : ZbjDataCallBack<Any> {
                // The foot print result is not needed here
                override fun onComplete(result: Int, response: Any?, msg: String?) {
                }
            },
            false
        )
    }

      private fun fetchQuiteShopStatus() {
        if (!TextUtils.isEmpty(serviceId)) {
            FetchQuitShopStatusUtils().fetchQuiteServiceStatus(serviceId!!, 1) { response ->
                if (response?.data != null) {
                    // A silenceStatus of 0 or 2 counts as quiet. Any other value, including null,
                    // counts as not quiet.
                    val isQuite = if (response.data?.silenceStatus == 0) {
                        true
                    } else {
                        response.data?.silenceStatus == 2
                    }


                    // The stagnant-shop UI is shown only for a shop that is not quiet and whose
                    // type is 2. Otherwise nothing on screen changes.
                    if(!isQuite){
                        // 停滞店铺
                        val isStagnate = if(response.data?.type == 2) {
                            true
                        } else {
                            false
                        }
                        if (isStagnate){
                            val drainageQuestionView: DrainageQuestionView = findViewById(R.id.drainageQuestionView)
                            drainageQuestionView.setVisibility(View.GONE)
                            /**
                             * 停滞店铺UI
                             */
                            val layout_quite_container: LinearLayout? = findViewById(R.id.layout_quite_container)
                            layout_quite_container?.setVisibility(View.VISIBLE)
                            // Set only on this stagnant path.
                            quite = true
                            val rlGoHome: RelativeLayout? = findViewById(R.id.rlGoHome)
                            rlGoHome?.setVisibility(View.VISIBLE)

                            val ll_online_quite_im: QMUIRoundLinearLayout? = findViewById(R.id.ll_online_quite_im)
                            ll_online_quite_im?.setVisibility(View.GONE)

                            val tvQuiteContact: TextView? = findViewById(R.id.tvQuiteContact)
                            tvQuiteContact?.setText("立即咨询")

                            val rlContactQuite: RelativeLayout = findViewById(R.id.rl_contact_quite)
                            rlContactQuite.setBackgroundResource(R.drawable.lib_login_sdk_login_clicked)
                        }
                    }
                }
            }
        }
    }

    private fun showEmptyDataUi() {
        val siv = findViewById<ServiceInvalidateView>(R.id.siv)
        siv.visibility = View.VISIBLE
    }
    // 拉取咨询者chanceId接口
    private fun buyfetchChanceID(deliveryMethod:Int?=null) {
        // A null currentEnsureType is treated like any value other than 4 and opens the
        // directional page. Only 4 goes through the chance-id flow.
        if(currentEnsureType == null || currentEnsureType!=4){
            PublicActivity.open4Directional(
                this@ServiceDetailStandardActivity,
                shopId?.toLong()?:0,
                shopData?.name ?: "",
                shopData?.avatar ?: "",
                "APP_DEMAND_SHOP_SERVICE_DETAIL_EM",
                true,
                true,
                serviceId,
                serviceBaseInfo?.standCustModeDto
            )
        }else{
            ChanceIDManager().fetChanceId(
                this,
                "4478",
                serviceBaseInfo?.serviceBasics?.category3idzbj?.toInt(),
                serviceBaseInfo?.serviceBasics?.category3Name,
                shopId,
                mutableListOf(1458,1240),
                serviceId,
                2,
                1,
                9,
                currentEnsureType,
                "${chanceDes?:""}APP直营商城服务详情页-${serviceBaseInfo?.serviceBasics?.title}服务-定制服务",
                FasterIMSceanUtils().scean_5_29_302[0],
                FasterIMSceanUtils().scean_5_29_302[1],
                serviceBaseInfo?.serviceBasics?.title,
                FetIMUrlManager().getImUrl(2,shopId,serviceId,null,serviceBaseInfo?.serviceBasics?.title),
                LogicValueUtils.serviceDetailCustomeService[0] as String,
                null,
                "APP-fw-details-bottom-consult"
            ) { chanceId, initRex, isNavigateIM ->
                requestQQLoginFirst(
                    chanceId,
                    initRex,
                    message,
                    FasterIMSceanUtils().scean_5_29_302[0],
                    FasterIMSceanUtils().scean_5_29_302[1],
                    null,
                    isNavigateIM
                )
            }
        }


    }
    private fun topUIChange(defaultIcon:Boolean? = null){
        // Ensure type 4 or defaultIcon == true selects the "office" and black icon set. Everything
        // else gets the white back arrow set.
        if((currentEnsureType == null || currentEnsureType!=4) && defaultIcon != true){
            var mBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_fenxiang)
            // decodeResource returns null when decoding fails. The let then leaves the view with
            // its previous image.
            mBitmap?.let { findViewById<ImageView>(R.id.iconFenxiang).setImageBitmap(mBitmap) }
            mBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_xiaoxi)
            mBitmap?.let { findViewById<ImageView>(R.id.ivXiaoxi).setImageBitmap(mBitmap) }
            mBitmap = BitmapFactory.decodeResource(resources, R.drawable.more_black)
            mBitmap?.let { findViewById<ImageView>(R.id.service_more).setImageBitmap(mBitmap) }
            mBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_soucang)
            mBitmap?.let { findViewById<ImageView>(R.id.iconSoucang).setImageBitmap(mBitmap) }
            mBitmap = BitmapFactory.decodeResource(resources, R.drawable.detail_arrow_left_white)
            mBitmap?.let { findViewById<ImageView>(R.id.back).setImageBitmap(mBitmap) }
        }else{
            var mBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_office_share)
            mBitmap?.let { findViewById<ImageView>(R.id.iconFenxiang).setImageBitmap(mBitmap) }
            mBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_office_message)
            mBitmap?.let { findViewById<ImageView>(R.id.ivXiaoxi).setImageBitmap(mBitmap) }
            mBitmap = BitmapFactory.decodeResource(resources, R.drawable.more_black)
            mBitmap?.let { findViewById<ImageView>(R.id.service_more).setImageBitmap(mBitmap) }
            mBitmap = BitmapFactory.decodeResource(resources, R.drawable.service_start_black)
            mBitmap?.let { findViewById<ImageView>(R.id.iconSoucang).setImageBitmap(mBitmap) }
            mBitmap = BitmapFactory.decodeResource(resources, R.drawable.detail_arrow_left_black)
            mBitmap?.let { findViewById<ImageView>(R.id.back).setImageBitmap(mBitmap) }
        }
    }


}
