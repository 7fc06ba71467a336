/*
 * Connects the video TextureView to the holder's list player. Each available SurfaceTexture is
 * wrapped in a Surface, given to the player and redrawn. On destroy the Surface is detached and
 * released. Only one Surface is kept at a time.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView

/**
 * 视频 TextureView 的 surface 监听：把 surface 交给列表播放器并重绘。
 */
class PlayerSurfaceListener(
    private val holder: AUIVideoListViewHolder
) : TextureView.SurfaceTextureListener {

    private var mSurface: Surface? = null

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // If a Surface is still held when a new texture becomes available, it is released before
        // being replaced.
        mSurface?.release()
        val sur = Surface(surface)
        mSurface = sur
        // With no player yet, the new Surface is kept but not attached by this listener.
        holder.mAliListPlayer?.let {
            it.setSurface(sur)
            it.redraw()
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        holder.mAliListPlayer?.redraw()
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // The player is detached before the Surface is released, so it stops using a released
        // Surface.
        holder.mAliListPlayer?.setSurface(null)
        mSurface?.release()
        mSurface = null
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
