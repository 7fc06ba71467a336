/*
 * Shows a horizontally scrolling list of video effects in a panel, backed by a VideoEffectAdapter.
 * initView builds the list and adapter, then setViewModel binds the view model and fills the
 * adapter from VideoEffectResourceManager, and clicks go to the adapter's listener.
 */
package com.aliyun.svideo.editor.effect

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.svideo.editor.common.panel.BasePanelView
import com.aliyun.svideo.editor.effect.databinding.UgsvEditorEffectSelectPanelBinding

class VideoEffectSelectPanelView(context: Context) : BasePanelView<UgsvEditorEffectSelectPanelBinding>(context) {

    lateinit var mVideoEffectAdapter: VideoEffectAdapter
    lateinit var mRecyclerView: RecyclerView

    override fun getLayoutId(): Int {
        return R.layout.ugsv_editor_effect_select_panel
    }

    /**
     * The adapter is created here, so the other methods need initView to have run first; before
     * that, touching the lateinit adapter throws UninitializedPropertyAccessException.
     */
    override fun initView(context: Context) {
        super.initView(context)
        mRecyclerView = findViewById(R.id.audio_effect_recyclerview)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView.layoutManager = layoutManager
        mVideoEffectAdapter = VideoEffectAdapter()
        mRecyclerView.adapter = mVideoEffectAdapter
    }

    fun setViewModel(viewModel: VideoEffectSelectViewModel) {
        mDataBinding.viewModel = viewModel
        // Effects are loaded again on every call, so the adapter's contents are replaced each
        // time.
        val data = VideoEffectResourceManager.loadVideoEffects(context)
        mVideoEffectAdapter.setData(data)
    }

    fun setItemClickListener(listener: VideoEffectClickListener) {
        mVideoEffectAdapter.setVideoEffectSelectListener(listener)
    }

    /**
     * Rebinds every item, since no per-item change information is passed.
     */
    fun notifyDataChanged() {
        mVideoEffectAdapter.notifyDataSetChanged()
    }

    /** Detaches this panel from its parent; returns true if it was attached to a ViewGroup. */
    fun onBackPress(): Boolean {
        val parent = parent
        if (parent is ViewGroup) {
            parent.removeView(this)
            return true
        }
        return false
    }
}
