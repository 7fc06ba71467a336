package com.alvatia.bundle_server_new.adapter

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView

internal class PlayerSurfaceListener(private val adapter: ServiceListAdapter) :
    TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        val surface = Surface(surfaceTexture)
        if (adapter.mAliListPlayer != null) {
            adapter.mAliListPlayer!!.setSurface(surface)
            adapter.mAliListPlayer!!.redraw()
        }
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        if (adapter.mAliListPlayer != null) {
            adapter.mAliListPlayer!!.redraw()
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
