/*
 * Builds its screen in code: a top bar with back, title and confirm labels over a RecyclerView
 * grid. onCreate reads the options PhotoSelector.Builder put in the intent; loadImages queries
 * MediaStore on a background thread and hands the images to folder on the UI thread, from where
 * the adapter reads them. Taps go through onImageClick, which keeps selected and each image's
 * check state and order number in step. The camera tile writes a cache file through FileProvider
 * that onActivityResult returns. Every result leaves through finishWith, which adds the square
 * crop when single and crop are both set.
 */
package com.dorrevio.photoselector

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrevio.photoselector.entity.Folder
import com.dorrevio.photoselector.entity.Image
import com.dorrevio.photoselector.utils.PermissionsUtils
import java.io.File
import java.io.FileOutputStream

/**
 * The picker screen of PhotoSelector: the device's images, newest first, in a grid (a camera tile
 * first when asked for). Multi mode ticks up to the maximum and returns them with "完成"; single
 * mode returns the tapped image, square-cropped when crop was asked for.
 */
class ImageSelectorActivity : Activity() {

    /**
     * Same defaults as PhotoSelector.Builder.
     */
    private var maxSelectCount = 9
    private var single = false
    private var showCamera = true
    private var crop = false

    private val folder = Folder()
    /**
     * Images in the order they were ticked; position plus one is the number shown on each.
     */
    private val selected = ArrayList<Image>()
    private lateinit var confirmView: TextView
    private lateinit var adapter: ImageAdapter
    /**
     * Target file of the last camera launch, checked when the result comes back.
     */
    private var cameraFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        maxSelectCount = intent.getIntExtra(PhotoSelector.EXTRA_MAX_SELECT_COUNT, 9)
        single = intent.getBooleanExtra(PhotoSelector.EXTRA_SINGLE, false)
        showCamera = intent.getBooleanExtra(PhotoSelector.EXTRA_SHOW_CAMERA, true)
        crop = intent.getBooleanExtra(PhotoSelector.EXTRA_CROP, false)
        // Zero or negative counts become 1, so the cell-size division below never divides by zero.
        val columnCount = intent.getIntExtra(PhotoSelector.EXTRA_COLUMN_COUNT, 3).coerceAtLeast(1)
        folder.useCamera = showCamera

        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.BLACK)
        val bar = LinearLayout(this)
        bar.gravity = Gravity.CENTER_VERTICAL
        val back = barButton("返回")
        back.setOnClickListener { finish() }
        val title = barButton("图片")
        confirmView = barButton("")
        // With nothing ticked the confirm label does nothing; in single mode it is hidden.
        confirmView.setOnClickListener { if (selected.isNotEmpty()) finishWith(selected.map { it.path }) }
        bar.addView(back)
        bar.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(confirmView)
        root.addView(bar)

        val grid = RecyclerView(this)
        grid.layoutManager = GridLayoutManager(this, columnCount)
        // Square cells as wide as one column, e.g. 1080 px / 3 = 360 px.
        adapter = ImageAdapter(resources.displayMetrics.widthPixels / columnCount)
        grid.adapter = adapter
        // Zero height with weight 1 gives the grid all the space under the bar.
        root.addView(grid, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        // Before any tap the label reads 0 of the maximum, in gray.
        updateConfirm()
        loadImages()
    }

    private fun barButton(text: String): TextView {
        val view = TextView(this)
        val padding = (12 * resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding, padding, padding)
        view.setTextColor(Color.WHITE)
        view.text = text
        return view
    }

    private fun updateConfirm() {
        confirmView.visibility = if (single) View.GONE else View.VISIBLE
        // With 2 of 9 picked the count reads (2/9).
        confirmView.text = "完成(${selected.size}/$maxSelectCount)"
        confirmView.setTextColor(if (selected.isEmpty()) Color.GRAY else Color.WHITE)
    }

    private fun loadImages() {
        Thread {
            val images = ArrayList<Image>()
            // Columns 0, 1 and 2 are the path, modified date and display name read below; rows
            // come newest-modified first.
            contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.DISPLAY_NAME),
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Rows with no path are skipped, and files still indexed but gone from disk
                    // are left out.
                    val path = cursor.getString(0) ?: continue
                    if (File(path).exists()) {
                        images.add(Image(path, cursor.getLong(1), cursor.getString(2)))
                    }
                }
            }
            // folder and the adapter are changed only on the UI thread; position is the image's
            // index in the sorted list.
            runOnUiThread {
                images.forEachIndexed { index, image ->
                    image.position = index
                    folder.addImage(image)
                }
                adapter.notifyDataSetChanged()
            }
        }.start()
    }

    private fun onImageClick(image: Image) {
        if (single) {
            finishWith(listOf(image.path))
            return
        }
        // Tapping a ticked image unticks it; at the maximum, tapping an unticked one changes
        // nothing, e.g. a tenth pick with 9 allowed.
        if (image.isChecked) {
            image.isChecked = false
            selected.remove(image)
        } else if (selected.size < maxSelectCount) {
            image.isChecked = true
            selected.add(image)
        }
        // Renumbers after every change: picks A, B, C with B unticked leave A as 1 and C as 2.
        selected.forEachIndexed { index, item -> item.selectPosition = index + 1 }
        adapter.notifyDataSetChanged()
        updateConfirm()
    }

    private fun openCamera() {
        // The camera opens only when PermissionsUtils.checkCameraPermission returns true.
        if (!PermissionsUtils.checkCameraPermission(this)) return
        // External cache when available, else internal cache; the folder is created if missing.
        val dir = File(externalCacheDir ?: cacheDir, "camera").apply { mkdirs() }
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        cameraFile = file
        // The authority must match a FileProvider declared for this app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(this, "$packageName.FileProvider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val file = cameraFile
        // A cancelled or failed capture, or a missing file, leaves the picker open.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && file != null && file.exists()) {
            // The photo is returned alone, even in multi mode with images ticked.
            finishWith(listOf(file.absolutePath))
        }
    }

    /** Returns the paths; in single crop mode also the square copy of the first one. */
    private fun finishWith(paths: List<String>) {
        val data = Intent().putStringArrayListExtra(PhotoSelector.SELECT_RESULT, ArrayList(paths))
        if (crop && single && paths.isNotEmpty()) {
            // When the image cannot be decoded cropSquare gives null and only the paths are
            // returned.
            cropSquare(paths[0])?.let { data.putExtra(PhotoSelector.CROP_RESULT, Uri.fromFile(it)) }
        }
        setResult(RESULT_OK, data)
        finish()
    }

    /** The centre square of the image, at most CROP_SIZE pixels wide, saved as a JPEG copy. */
    private fun cropSquare(path: String): File? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Reads only the size, filling outWidth and outHeight without decoding pixels.
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // Doubles the sample while the halved short side stays at least CROP_SIZE: for 3000x4000,
        // 3000/2 = 1500 keeps going, 3000/4 = 750 stops, so sample is 2 and decoding gives
        // 1500x2000.
        while (minOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= CROP_SIZE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return null
        val side = minOf(bitmap.width, bitmap.height)
        // Centre square: for 1500x2000 the side is 1500, taken from x 0, y 250.
        val square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
        // Larger squares are scaled down to CROP_SIZE; smaller ones, e.g. 600, keep their size.
        val scaled = if (side > CROP_SIZE) Bitmap.createScaledBitmap(square, CROP_SIZE, CROP_SIZE, true) else square
        val out = File(cacheDir, "crop_${System.currentTimeMillis()}.jpg")
        // JPEG at quality 90; use closes the stream.
        FileOutputStream(out).use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return out
    }

    private inner class ImageAdapter(private val itemSize: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Empty until loadImages has filled folder.
         */
        private fun images(): List<Image> = folder.images ?: emptyList()

        /**
         * The camera tile adds one cell at position 0.
         */
        override fun getItemCount(): Int = images().size + if (showCamera) 1 else 0

        override fun getItemViewType(position: Int): Int = if (showCamera && position == 0) TYPE_CAMERA else TYPE_IMAGE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val cell = FrameLayout(parent.context)
            cell.layoutParams = ViewGroup.LayoutParams(itemSize, itemSize)
            // A 1 dp margin on each side leaves gaps between cells.
            val margin = (1 * resources.displayMetrics.density).toInt()
            if (viewType == TYPE_CAMERA) {
                val camera = TextView(parent.context)
                camera.text = "拍照"
                camera.gravity = Gravity.CENTER
                camera.setTextColor(Color.WHITE)
                camera.setBackgroundColor(Color.DKGRAY)
                cell.addView(camera, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply { setMargins(margin, margin, margin, margin) })
            } else {
                val image = ImageView(parent.context)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                cell.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply { setMargins(margin, margin, margin, margin) })
                // Child order matters: onBindViewHolder takes child 0 as the image and child 1 as
                // the mark.
                val mark = TextView(parent.context)
                mark.gravity = Gravity.CENTER
                mark.setTextColor(Color.WHITE)
                // A quarter of the cell, pinned to the top end corner.
                val markSize = itemSize / 4
                cell.addView(mark, FrameLayout.LayoutParams(markSize, markSize, Gravity.TOP or Gravity.END))
            }
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = holder.itemView as FrameLayout
            if (getItemViewType(position) == TYPE_CAMERA) {
                cell.setOnClickListener { openCamera() }
                return
            }
            // With the camera tile first, grid position 1 is image 0.
            val image = images()[position - if (showCamera) 1 else 0]
            Glide.with(cell).load(File(image.path)).into(cell.getChildAt(0) as ImageView)
            val mark = cell.getChildAt(1) as TextView
            mark.visibility = if (single) View.GONE else View.VISIBLE
            // Ticked images show their pick number; unticked ones show nothing.
            mark.text = if (image.isChecked) image.selectPosition.toString() else ""
            // A solid color when ticked, 40% black when not.
            mark.setBackgroundColor(if (image.isChecked) Color.rgb(0xFF, 0x66, 0x00) else Color.argb(0x66, 0, 0, 0))
            cell.setOnClickListener { onImageClick(image) }
        }
    }

    companion object {
        /**
         * Matches the check in onActivityResult.
         */
        private const val REQUEST_CAMERA = 0x11
        private const val TYPE_CAMERA = 0
        private const val TYPE_IMAGE = 1
        /**
         * Largest side, in pixels, of the square crop.
         */
        private const val CROP_SIZE = 800
    }
}
