/*
 * Publishes and pins launcher shortcuts that all open MainFragmentActivity. addShortCuts replaces
 * the app's dynamic shortcut list with three fixed entries, each an ACTION_MAIN intent whose
 * "break" extra names the screen to open. addShortCutCompact asks the launcher to pin a shortcut
 * whose id is derived from the router string, and registers a PinnedReceiver for the PINNED
 * broadcast that the system sends back through a PendingIntent once pinning succeeds. The receiver
 * is held in the companion, so at most one is registered across all instances; it clears that
 * field and unregisters itself on its first broadcast. checkShortCutCompact rebuilds the same id
 * to look the shortcut up among pinned ones.
 */
package com.alvatia.bundle_basic.home.proxy

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Build
import android.view.View

import com.telnoren.lite.R
import com.telnoren.platform.utils.MD5
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.widget.LiveDialogUtils

class ShortCutProxy  {

    /**
     * 注册动态快捷方式（系统7.1及以上）
     */
fun addShortCuts(activity: Activity){
    // ShortcutManager only exists from API 25 (N_MR1); on older systems nothing is published.
    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N_MR1){
        val shortcutManager: ShortcutManager = activity.getSystemService(ShortcutManager::class.java)

        val list: MutableList<ShortcutInfo> = ArrayList<ShortcutInfo>()
        // Entries are added in the order search, report, scan; the helpers return null only below
        // API 25, which this branch already excludes.
        var info2 = addShortcutWithIntent2(activity)
        if(info2!=null){
            list.add(info2)
        }
        var info4 = addShortcutWithIntent4(activity)
        if(info4!=null){
            list.add(info4)
        }
        var info1 = addShortcutWithIntent1(activity)
        if(info1!=null){
            list.add(info1)
        }

        // Assigning the list replaces every dynamic shortcut published before, so repeated calls
        // do not pile up duplicates, since the ids Dynamic1, Dynamic2 and Dynamic4 stay fixed.
        shortcutManager.dynamicShortcuts = list
    }


    //返回一个ShortcutInfo，内部是添加一个快捷方式所需要的信息，比如点击后跳转的活动，快捷方式的Label，图标等。
}
    /**
     * Scan entry, id "Dynamic1", extra "break" = "scan"; below API 25 the builder stays null and
     * null is returned.
     */
    private fun addShortcutWithIntent1(context: Context): ShortcutInfo? {
        var builder: ShortcutInfo.Builder? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            builder = ShortcutInfo.Builder(context, "Dynamic1")
            builder?.setShortLabel("扫一扫")
            builder?.setLongLabel("扫一扫")
            builder?.setIcon(Icon.createWithResource(context, R.drawable.qa_img_scan))
            val intent = Intent(Intent.ACTION_MAIN)
            intent.putExtra("break", "scan")
            intent.setClass(context, MainFragmentActivity::class.java)
            builder?.setIntent(intent)
            return builder?.build()
        }
        return builder?.build()
    }
    /**
     * Search entry, id "Dynamic2", extra "break" = "search"; returns null below API 25.
     */
    private fun addShortcutWithIntent2(context: Context):ShortcutInfo? {
        var builder: ShortcutInfo.Builder? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            builder = ShortcutInfo.Builder(context, "Dynamic2")
            builder?.setShortLabel("搜索")
            builder?.setLongLabel("搜索")
            builder?.setIcon(Icon.createWithResource(context, R.drawable.qa_img_search))
            val intent = Intent(Intent.ACTION_MAIN)
            intent.putExtra("break", "search")
            intent.setClass(context, MainFragmentActivity::class.java)
            builder?.setIntent(intent)
            return builder?.build()
        }
        return builder?.build()
    }
    /**
     * Report entry, id "Dynamic4", extra "break" = "report"; returns null below API 25.
     */
    private fun addShortcutWithIntent4(context: Context):ShortcutInfo? {
        var builder: ShortcutInfo.Builder? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            builder = ShortcutInfo.Builder(context, "Dynamic4")
            builder?.setShortLabel("已报名")
            builder?.setLongLabel("已报名")
            builder?.setIcon(Icon.createWithResource(context, R.drawable.qa_img_report))
            //             设置点击这个快捷方式后跳转的 Activity
            val intent = Intent(Intent.ACTION_MAIN)
            intent.putExtra("break", "report")
            intent.setClass(context, MainFragmentActivity::class.java)
            builder?.setIntent(intent)
            return builder?.build()
        }
        return builder?.build()
    }

/**
 * 适用于系统8.0以上
 */  fun addShortCutCompact(context: Context, title: String, router: String, bitmap: Bitmap) {
    // The confirmation dialog at the end is shown in every case, even when pinning is unsupported
    // and no request is made.
    var shortcutManager:ShortcutManager ?= null
    shortcutManager = context.getSystemService(ShortcutManager::class.java)
    if (shortcutManager!!.isRequestPinShortcutSupported) {
        val intent = Intent(context, MainFragmentActivity::class.java)
        intent.putExtra("data", router) //当点击快捷方式的时候的外链传输
        intent.putExtra("IS_SHORTCUT", true) //用来标注是否是快捷方式进来的
        intent.action = Intent.ACTION_VIEW
        // NEW_TASK lets the launcher start the activity from outside a task; CLEAR_TOP reuses an
        // existing instance and finishes activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The same router always yields the same id, so checkShortCutCompact can rebuild it; the
        // title is kept only as the short label.
        val pinShortcutInfo = ShortcutInfo.Builder(context, "zbj-shortcut-" + MD5.Md5(router))
                .setIcon(Icon.createWithBitmap(bitmap))
                .setIntent(intent)
                .setShortLabel(title)
                .build()

        //快捷方式固定成功后，系统发送此广播
        val shortcutCallbackIntent = shortcutManager!!.createShortcutResultIntent(pinShortcutInfo).setAction(PINNED)
        // PinnedReceiver hears it; it lets go of itself once it has
        if (pinnedReceiver == null) {
            // Registered on the application context so it outlives the calling Activity; the null
            // check prevents a second registration while a request is still pending.
            pinnedReceiver = PinnedReceiver()
            // From API 33 a runtime receiver needs an export flag; RECEIVER_NOT_EXPORTED keeps
            // other apps from sending PINNED to it.
            if (Build.VERSION.SDK_INT >= 33) {
                context.applicationContext.registerReceiver(pinnedReceiver, IntentFilter(PINNED), Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.applicationContext.registerReceiver(pinnedReceiver, IntentFilter(PINNED))
            }
        }
        val successCallback = PendingIntent.getBroadcast(context, /* request code */0, shortcutCallbackIntent, PendingIntent.FLAG_IMMUTABLE)
        // The system fires this sender only after the user confirms the pin, which is what
        // triggers PinnedReceiver.
        shortcutManager!!.requestPinShortcut(pinShortcutInfo, successCallback.intentSender)
    }
    LiveDialogUtils(context).showSureDialog("已尝试添加到桌面", "若添加失败，请前往系统设置，为八戒兼职打开\"创建桌面快捷方式\"权限", "知道了", View.OnClickListener { })

}


    /**
     * Returns true only if a pinned shortcut matches both the title and the router-derived id;
     * with no pinned shortcuts the result is false.
     */
    fun checkShortCutCompact(context: Context, title :String, router: String): Boolean{
        val shortcutManager = context.getSystemService(ShortcutManager::class.java)
        for (info in shortcutManager.pinnedShortcuts){
            if(info.shortLabel.toString().equals(title)&&info.getId().equals("zbj-shortcut-" + MD5.Md5(router))){
                return true
            }
        }

        return false
    }
    /**
     * Handles one broadcast: clearing the shared field lets the next addShortCutCompact register a
     * fresh receiver.
     */
    inner class PinnedReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
                ZbjToast.show(context, "固定快捷方式成功")
                pinnedReceiver = null
                context?.applicationContext?.unregisterReceiver(this)
        }

    }

    companion object {
        /** The action of the pin-success broadcast. */
        const val PINNED = "com.telnoren.parttime.SHORTCUT_PINNED"

        /**
         * Shared by all ShortCutProxy instances; it is non-null only between registration and the
         * first PINNED broadcast.
         */
        private var pinnedReceiver: BroadcastReceiver? = null
    }

}
