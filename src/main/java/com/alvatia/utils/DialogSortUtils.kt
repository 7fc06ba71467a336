/*
 * Process-wide helper that orders dialogs in two ways: a queue of Dialogs shown one at a time in
 * arrival order, and an index-sorted map whose lowest entry is handed to a listener. Queue users
 * must call cancelDialog to advance the queue, and map users call removeElement after handling
 * each key to get the next one.
 */
package com.alvatia.utils

import android.app.Dialog

import java.util.TreeMap

/**
 * 弹框顺序控制
 */
class DialogSortUtils {

    companion object {  //获得对象实例
        /**
         * Created lazily on first read, under a lock.
         */
        private var instance: DialogSortUtils? = null
            @Synchronized
            get() {
                if (field == null) {
                    field = DialogSortUtils()
                }
                return field
            }

        @Synchronized
        fun get(): DialogSortUtils {
            return instance!!
        }
    }

    private val dialogList = mutableListOf<Dialog>()
    private var dialogIsShow = false

    /**
     * 正确显示弹窗
     */
    fun showDialog(dialog: Dialog) {
        dialogList.add(dialog)
        // Later dialogs wait until cancelDialog removes the head.
        if (!dialogIsShow) {
            dialogIsShow = true
            dialogList[0].show()
        }
    }

    /**
     * 关闭弹窗，如果有待显示的继续显示
     */
    fun cancelDialog(dialog: Dialog) {
        // Only drops the dialog from the queue; it does not dismiss it.
        dialogList.remove(dialog)
        dialogIsShow = false
        if (dialogList.size > 0) {
            dialogIsShow = true
            dialogList[0].show()
        }
    }

    private val treeMap = TreeMap<Int, Any>()

    fun addSortList(index: Int, key: Any, isLast: Boolean) {
        // A repeated index replaces its key; e.g. addSortList(3, a, false) then addSortList(1, b,
        // true) calls show(1, b).
        this.treeMap[index] = key
        if (isLast) {
            startShow()
        }
    }

    fun startShow() {
        if (listener != null && !treeMap.isEmpty()) {
            val index = treeMap.firstKey()
            val key = treeMap[treeMap.firstKey()]
            listener?.show(index, key!!)
        }
    }

    fun clear() {
        treeMap.clear()
    }

    fun removeElementOnly(index: Int) {
        treeMap.remove(index)
    }

    fun removeElement(index: Int) {
        treeMap.remove(index)
        startShow()
    }

    private var listener: StartShowListener? = null
    fun setOnStartShowListener(listener: StartShowListener) {
        // Registering a listener discards any pending entries.
        treeMap.clear()
        this.listener = listener
    }

    interface StartShowListener {
        fun show(index: Int, key: Any)
    }
}
