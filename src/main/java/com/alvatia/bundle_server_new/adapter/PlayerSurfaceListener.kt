/*
 * Links a TextureView's surfaces to the adapter's shared list player. Each SurfaceTexture gets one
 * Surface kept in a map; the player is pointed at the newest one and redrawn, and a surface is
 * detached and released when its texture is destroyed.
 */
package com.alvatia.bundle_server_new.adapter

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView

internal class PlayerSurfaceListener(private val adapter: ServiceListAdapter) :
    TextureView.SurfaceTextureListener {
    private val mSurfaces = HashMap<SurfaceTexture, Surface>()
    private var mAttachedTexture: SurfaceTexture? = null
    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        val surface = Surface(surfaceTexture)
        // put returns any earlier Surface for the same texture, which is released before being
        // replaced.
        mSurfaces.put(surfaceTexture, surface)?.release()
        // If the player does not exist yet, the surface stays in the map but is not attached.
        if (adapter.mAliListPlayer != null) {
            adapter.mAliListPlayer!!.setSurface(surface)
            mAttachedTexture = surfaceTexture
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
        // Only the attached texture clears the player's surface, so destroying another texture
        // leaves playback alone.
        if (surface === mAttachedTexture) {
            adapter.mAliListPlayer?.setSurface(null)
            mAttachedTexture = null
        }
        mSurfaces.remove(surface)?.release()
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
