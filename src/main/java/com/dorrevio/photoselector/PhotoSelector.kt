package com.dorrevio.photoselector

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Image picker: builder() sets it up and start() opens ImageSelectorActivity for a result. The
 * result holds the chosen paths under SELECT_RESULT; with setCrop(true) in single mode it holds
 * the square-cropped copy instead, read with getCropImageUri.
 */
object PhotoSelector {

    const val SELECT_RESULT = "select_result"
    const val CROP_RESULT = "crop_image_uri"

    internal const val EXTRA_MAX_SELECT_COUNT = "max_select_count"
    internal const val EXTRA_SINGLE = "is_single"
    internal const val EXTRA_SHOW_CAMERA = "is_show_camera"
    internal const val EXTRA_CROP = "is_crop"
    internal const val EXTRA_COLUMN_COUNT = "column_count"

    fun builder(): Builder = Builder()

    /** The cropped image of a result, or null when the picker ran without crop. */
    fun getCropImageUri(data: Intent?): Uri? {
        return data?.getParcelableExtra(CROP_RESULT)
    }

    class Builder internal constructor() {
        private var maxSelectCount = 9
        private var single = false
        private var showCamera = true
        private var crop = false
        private var columnCount = 3

        fun setMaxSelectCount(maxSelectCount: Int): Builder {
            this.maxSelectCount = maxSelectCount
            return this
        }

        /** One image only: a tap picks it and closes the picker. */
        fun setSingle(single: Boolean): Builder {
            this.single = single
            return this
        }

        fun setShowCamera(showCamera: Boolean): Builder {
            this.showCamera = showCamera
            return this
        }

        /** Crops the picked image to a square (single mode only). */
        fun setCrop(crop: Boolean): Builder {
            this.crop = crop
            return this
        }

        fun setGridColumnCount(columnCount: Int): Builder {
            this.columnCount = columnCount
            return this
        }

        fun start(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, ImageSelectorActivity::class.java)
                .putExtra(EXTRA_MAX_SELECT_COUNT, maxSelectCount)
                .putExtra(EXTRA_SINGLE, single || maxSelectCount == 1)
                .putExtra(EXTRA_SHOW_CAMERA, showCamera)
                .putExtra(EXTRA_CROP, crop)
                .putExtra(EXTRA_COLUMN_COUNT, columnCount)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
