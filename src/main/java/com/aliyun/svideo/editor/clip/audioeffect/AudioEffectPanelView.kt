/*
 * Shows audio effects as a horizontal list whose data and click handling are supplied from
 * outside. initView creates the RecyclerView and its adapter. setViewModel, setItemClickListener
 * and notifyDataChanged all use that adapter, so they throw on the uninitialised lateinit field if
 * called before initView. setViewModel binds the model to the layout and gives the adapter its
 * list model.
 */
package com.aliyun.svideo.editor.clip.audioeffect

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aliyun.svideo.editor.clip.R
import com.aliyun.svideo.editor.clip.databinding.UgsvEditorClipAudioEffectPanelBinding
import com.aliyun.svideo.editor.common.panel.BasePanelView

 class AudioEffectPanelView(context: Context) :
    BasePanelView<UgsvEditorClipAudioEffectPanelBinding>(context) {
    lateinit var mRecyclerView: RecyclerView
    lateinit var mAudioEffectAdapter: AudioEffectAdapter
    override fun getLayoutId(): Int {
        return R.layout.ugsv_editor_clip_audio_effect_panel
    }

    override fun initView(context: Context) {
        super.initView(context)
        mRecyclerView = findViewById(R.id.audio_effect_recyclerview)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView.layoutManager = manager
        mAudioEffectAdapter = AudioEffectAdapter()
        mRecyclerView.adapter = mAudioEffectAdapter
    }

    fun setViewModel(viewModel: AudioEffectPanelViewModel) {
        mDataBinding.viewModel = viewModel
        mAudioEffectAdapter.setData(viewModel.listViewModel)
    }

    fun setItemClickListener(listener: AudioEffectClickListener) {
        mAudioEffectAdapter.setAudioSelectListener(listener)
    }

    /**
     * Redraws every item rather than a range, so call it after any change to the list model passed
     * in setViewModel.
     */
    fun notifyDataChanged() {
        mAudioEffectAdapter.notifyDataSetChanged()
    }
 }
