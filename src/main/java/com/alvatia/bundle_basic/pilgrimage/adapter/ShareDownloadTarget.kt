package com.alvatia.bundle_basic.pilgrimage.adapter

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse

import java.io.File

/**
 * Receives the image file Glide downloads for a share. It calls the adapter's share with the file
 * path only from onResourceReady, and only when the file exists.
 */
class ShareDownloadTarget(
    private val adapter: RecommendListAdapter,
    private val item: PlInfoDataResponse.PlInfoDataVO?
) : CustomTarget<File>() {
    override fun onResourceReady(
        resource: File,
        transition: Transition<in File>?
    ) {
        if (resource.exists()) {
            adapter.share(resource.path, item)
        }
    }

    /**
     * Nothing needs releasing here, because only the file path is handed on.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
