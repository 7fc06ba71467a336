/*
 * Shows the user's props in two ViewPager tabs, each a UsePropFragment: the constructor flag is
 * false for the "in use" tab and true for the "used" tab. requestData sends a paged
 * UserPropRequest through Tina for a given status and passes the returned list and total count to
 * a RequestPropListener. setWhichFragment stores a status, and onActivityResult uses it to fetch
 * that status again and hand the result to the matching fragment. onCreate must call initObject
 * before initView, because initView reads the lateinit fields that initObject sets.
 */
package com.alvatia.bundle_basic.user.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.android.hydra.doraemon.setStatusBarLightMode
import com.google.android.material.tabs.TabLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.user.adapter.FragmentPropAdapter
import com.alvatia.bundle_basic.user.fragment.UsePropFragment
import com.alvatia.bundle_basic.user.model.UserPropRequest
import com.alvatia.bundle_basic.user.model.UserPropResponse

class UserPropActivity : BaseActivity() {

    /**
     * Status last passed to setWhichFragment. The default of 1 targets the in-use tab if it was
     * never set, and a value other than 1 or 2 still sends a request but updates no fragment.
     */
    private var whichFragment: Int = 1

    private lateinit var listPropData: ArrayList<UserPropResponse.Prop>
    private lateinit var listFragments: ArrayList<BaseLazyFragment>
    private lateinit var fragmentPropAdapter: FragmentPropAdapter
    private lateinit var inUsePropFragment: UsePropFragment
    private lateinit var usedPropFragment: UsePropFragment

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prop)
        setStatusBarLightMode(this)

        initObject()
        initView()
    }

    private fun initObject() {

        listPropData = arrayListOf()
        listFragments = arrayListOf()

        inUsePropFragment = UsePropFragment(false)
        usedPropFragment = UsePropFragment(true)
    }

    private fun initView() {

        findViewById<TextView>(R.id.tv_title).text = "我的道具"
        findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // The order added sets the page order: index 0 is in use and index 1 is used, matching the
        // tab titles set by position below.
        listFragments.add(inUsePropFragment)
        listFragments.add(usedPropFragment)

        //1,设置viewPage的adapter
        fragmentPropAdapter = FragmentPropAdapter(supportFragmentManager, listFragments)
        findViewById<ViewPager>(R.id.propViewpage).adapter = fragmentPropAdapter
        // With only two pages, a limit of 1 keeps the neighbouring page alive, so both fragments
        // stay created.
        findViewById<ViewPager>(R.id.propViewpage).offscreenPageLimit = 1

        //2,绑定tab和viewPage
        findViewById<TabLayout>(R.id.propTabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.propViewpage))

        //3,设置tab的标题
        findViewById<TabLayout>(R.id.propTabLayout).getTabAt(0)?.text = "使用中"
        findViewById<TabLayout>(R.id.propTabLayout).getTabAt(1)?.text = "已使用"

    }

    /**
     * status ==1表示查询使用中的道具，
     * ==2表示查询已使用的道具
     */
    fun requestData(pageNum: Int, pageSize: Int, status: Int, requestListener: RequestPropListener?) {

        listPropData.clear()
        val userPropRequest = UserPropRequest().apply {
            this.pageNum = pageNum
            this.pageSize = pageSize
            this.status = status
        }

        Tina.build().call(userPropRequest).callBack(object :
            TinaSingleCallBack<UserPropResponse> {

            override fun onSuccess(response: UserPropResponse) {

                // The listener fires only when both data levels are non-null, and count must then
                // be non-null because of the !! below.
                if (response.data != null && response.data?.data != null) {
                    val listData: List<UserPropResponse.Prop>? = response.data?.data
                    val total: Int = response.data?.count!!
                    listData?.let { requestListener?.onSuccess(listData, total) }
                }
            }

            // On failure the listener is not called.
            override fun onFail(exception: TinaException?) {

            }
        }).request()
    }


    //interface回调
    interface RequestPropListener {
        fun onSuccess(listData: List<UserPropResponse.Prop>, total: Int)
    }

    /**
     * 由于两个列表当前对应的请求，切换要区分内部，所以要在这里记录
     */
    fun setWhichFragment(status: Int) {
        whichFragment = status
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result with this request code triggers a reload, whatever the resultCode, using the
        // fragment's default page number and size.
        if (requestCode == 4665) {
            requestData(
                UsePropFragment.defaultPageNum,
                UsePropFragment.defaultPageSize,
                whichFragment,
                object : RequestPropListener {
                    override fun onSuccess(listData: List<UserPropResponse.Prop>, total: Int) {
                        // whichFragment is read when the response arrives, not when the request
                        // was sent. For example, a value of 2 at that moment sends the list to
                        // usedPropFragment.
                        when (whichFragment) {
                            1 -> inUsePropFragment.setListData(listData as ArrayList<UserPropResponse.Prop>, true, total)
                            2 -> usedPropFragment.setListData(listData as ArrayList<UserPropResponse.Prop>, true, total)
                        }
                    }
                })
        }

    }
}
