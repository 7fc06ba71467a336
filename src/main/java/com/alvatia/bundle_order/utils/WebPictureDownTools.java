/*
 * Downloads an image by URL through Glide's cache and copies it into the app's file directory
 * under a timestamp name. It reports the saved path or a failure message to a listener.
 */
package com.alvatia.bundle_order.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.telnoren.toolkit.ZbjFileManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class WebPictureDownTools {

    public void saveBitmapFile(Context context,String url, PictureDownListener downListener) {

        File file;
        try {
            long time = System.currentTimeMillis();
            // The file is named by the current millisecond, so two saves in the same millisecond
            // write the same file.
            String path = ZbjFileManager.getInstance().getDir() + "/" + time + ".jpg";
            // Integer.MIN_VALUE 表示按原始尺寸下载
            file = Glide.with(context)
                    .load(url)
                    .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
            copy(file, new File(path));
            downListener.onDownSuccess("图片已保存到" + path);
        } catch (Exception e) {
            downListener.onDownFailed("保存失败");
        }
    }

    public interface PictureDownListener{
        void onDownSuccess(String picturePath);
        void onDownFailed(String error);
    }

    public void copy(File src, File dst) {
        int BUFFER_SIZE = 1024;
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dst);

            byte[] buffer = new byte[BUFFER_SIZE];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Wrapping the error in a RuntimeException lets saveBitmapFile's catch turn a failed
            // copy into the failure callback.
            throw new RuntimeException(e);
        } finally {
            try {
                in.close();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
