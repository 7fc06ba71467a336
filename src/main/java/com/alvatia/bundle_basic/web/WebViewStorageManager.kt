/*
 * Stores string values as UTF-8 files under the app cache in unity_webgl_cache, with one
 * subdirectory per caller-given dirName. Each call first sanitizes dirName into a single path
 * segment, then resolveFile checks by canonical path that the key stays inside that directory, so
 * keys may name subfolders but cannot climb out. saveFile, readFile and removeFile report failures
 * as a message string, null or false instead of throwing. The companion checks page callback names
 * before they are put into script.
 */
package com.alvatia.bundle_basic.web

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.charset.StandardCharsets

class WebViewStorageManager(context: Context) {
    private val TAG = "StorageManager"


    var context: Context = context
    /**
     * Created in init if absent; every dirName maps to a folder directly beneath it.
     */
    private val storageDir: File = File(this.context.getCacheDir(), "unity_webgl_cache")

    init {
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        Log.d(TAG, "存储目录: " + storageDir.absolutePath)
    }

    // 获取指定目录的文件句柄
    private fun getDirFile(dirName: String): File {
        // Dots and separators both become underscores, so "../x.y" turns into "___x_y" and can
        // never leave storageDir.
        val sanitizedDirName = sanitizeFilename(dirName)
        val dir = File(storageDir, sanitizedDirName)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    // 规范化文件名，去除特殊字符
    private fun sanitizeFilename(name: String): String {
        // 将路径分隔符和特殊字符替换为下划线
        var sanitized = name.replace("[/\\\\:*?\"<>|%.]".toRegex(), "_")
        // 去除首尾的点和空格
        sanitized = sanitized.trim('.', ' ')
        // Empty or all-space names, such as " ", trim to "" and become "unnamed_file".
        return if (sanitized.length == 0) "unnamed_file" else sanitized
    }

    // 解析目录下的文件，确保其位于该目录内
    private fun resolveFile(dir: File, key: String): File {
        val file = File(dir, key)
        // The trailing separator stops a sibling such as "dir_x" from passing the prefix test.
        // "../other" resolves outside and throws, and "." or "" resolves to dir itself and throws
        // too.
        val basePath = dir.canonicalPath + File.separator
        if (!file.canonicalPath.startsWith(basePath)) {
            throw IllegalArgumentException("Invalid file key: " + key)
        }
        return file
    }

    // 保存文件到指定目录
    fun saveFile(key: String, value: String, dirName: String): String {
        try {
            val dir = getDirFile(dirName)
            val file = resolveFile(dir, key)

            // 如果文件在子目录中，确保子目录存在
            val parentDir: File? = file.getParentFile()
            if (parentDir != null) {
                parentDir.mkdirs()
            }

            val fos = FileOutputStream(file)
            val bytes: ByteArray = value.toByteArray(StandardCharsets.UTF_8)
            // use closes the stream even if write throws, and the catch then turns the error into
            // the message text.
            fos.use { it.write(bytes) }

            // 计算文件大小（以KB为单位）
            val sizeKB = String.format("%.2f", bytes.size / 1024.0)
            Log.d(TAG, "保存文件成功: " + key + ", 目录: " + dirName + ", 大小: " + sizeKB + " KB")
            // Callers can tell success from failure only by this returned text.
            return "File saved successfully"
        } catch (e: Exception) {
            Log.e(TAG, "保存文件失败: " + key, e)
            return "Failed to save file: " + e.message
        }
    }

    // 从指定目录读取文件
    fun readFile(key: String, dirName: String): String? {
        try {
            val dir = getDirFile(dirName)
            val file = resolveFile(dir, key)
            if (!file.exists()) {
                Log.w(TAG, "文件不存在: " + key + ", 目录: " + dirName)
                return null
            }

            val fis = FileInputStream(file)
            val bytes = ByteArray(file.length().toInt())
            fis.read(bytes)
            fis.close()

            // Decoded as UTF-8, matching how saveFile encodes.
            val result = String(bytes, StandardCharsets.UTF_8)
            val sizeKB = String.format("%.2f", file.length() / 1024.0)
            Log.d(TAG, "读取文件成功: " + key + ", 目录: " + dirName + ", 大小: " + sizeKB + " KB")
            return result
        } catch (e: Exception) {
            Log.e(TAG, "读取文件失败: " + key, e)
            // A key that escapes the directory, or any IO error, returns null just like a missing
            // file.
            return null
        }
    }

    // 从指定目录删除文件
    fun removeFile(key: String, dirName: String): Boolean {
        try {
            val dir = getDirFile(dirName)
            val file = resolveFile(dir, key)
            if (file.exists()) {
                val result: Boolean = file.delete()
                Log.d(TAG, "删除文件: " + key + ", 目录: " + dirName + ", 结果: " + result)
                return result
            }
            return true // 文件不存在也算删除成功
        } catch (e: Exception) {
            Log.e(TAG, "删除文件失败: " + key, e)
            // A key rejected by resolveFile ends here as false.
            return false
        }
    }

    companion object {
        // A plain, optionally dotted, script name: the only kind of page callback that the file
        // bridges put into evaluated script.
        private val CALLBACK_NAME = Regex("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*")

        /**
         * matches needs the whole string to fit: "app.onSaved" and "$cb" pass, while "a.b()", "1x"
         * and "a..b" fail.
         */
        @JvmStatic
        fun isCallbackName(name: String) = CALLBACK_NAME.matches(name)
    }
}
