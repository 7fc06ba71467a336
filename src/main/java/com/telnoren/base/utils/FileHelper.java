/*
 * Helpers for file names, extension-based type checks, sizes, storage space and writing streams or
 * byte arrays to files. The name helpers split on the last path separator and the last dot. The
 * type checks build on getFileSuffix, so a name without a dot has no suffix and matches no type.
 * The stream-based write helpers close the input stream they are given once copying ends. They
 * copy through a 1 KB array, a 1 KB direct ByteBuffer or a single channel transfer from memory.
 * Space queries read StatFs for external storage or the data directory.
 */
package com.telnoren.base.utils;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.telnoren.sdk.login.core.utils.MD5;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class FileHelper {

    public static void chmod(String cmdPath) {
        // 以参数数组执行，路径不会被拆分成多个参数
        String[] cmd = {"chmod", "-R", "777", cmdPath};
        try {
            // An argument array runs chmod directly with no shell. The method does not wait for
            // the process or read its exit status, and a failure to start it is ignored.
            Runtime.getRuntime().exec(cmd);
        } catch (IOException iOException) {
        }
    }

    public static String initFileName(String actualUrl, String fileSuffix) {
        // The random UUID is only a fallback for when MD5.md5 throws; otherwise the name is the
        // hash of actualUrl, so the same URL always maps to the same file name.
        String fileName = UUID.randomUUID().toString().replaceAll("-", "");
        try {
            fileName = MD5.md5(actualUrl);
        } catch (Exception exception) {
        }
        // With suffix "jpg" the result is the hash followed by ".jpg"; an empty or null suffix
        // gives the bare hash with no dot.
        if (TextUtils.isEmpty(fileSuffix)) {
            fileName = String.format("%s", fileName);
        } else {
            fileName = String.format("%s.%s", fileName, fileSuffix);
        }
        return fileName;
    }

    public static String getFileName(String path) {
        // Takes everything after the last separator: "a/b/c.txt" gives "c.txt", a path with no
        // separator is returned whole, and a path ending in a separator gives "".
        return TextUtils.isEmpty(path) ? "" : path.substring(path.lastIndexOf(File.separator) + 1);
    }

    public static String getFileNameNoFormat(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String fileName = getFileName(path);
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        if (isUnknownFile(fileName))
            return fileName;
        // Strips only the last extension: "c.tar.gz" gives "c.tar", and ".bashrc" gives "".
        int index = fileName.lastIndexOf('.');
        return fileName.substring(0, index);
    }

    public static String getFileSuffix(String fileName) {
        if (isUnknownFile(fileName))
            return "";
        // Case is kept, so "photo.JPG" gives "JPG", which the lowercase lists in the type checks
        // do not match; "a." gives "".
        int index = fileName.lastIndexOf('.');
        return fileName.substring(index + 1, fileName.length());
    }

    public static boolean isUnknownFile(String fileName) {
        // Null, empty and dot-free names count as unknown.
        if (TextUtils.isEmpty(fileName))
            return true;
        int index = fileName.lastIndexOf(".");
        return index >= 0 ? false : true;
    }

    public static boolean isFileExists(File fileDir, String fileName) {
        if (fileDir != null && fileDir.exists()) {
            // Matches only direct children by exact name; list returns null when the directory
            // cannot be read, and that counts as not found.
            String[] cacheFiles = fileDir.list();
            if (cacheFiles == null) {
                return false;
            }
            List<String> cacheLists = Arrays.asList(cacheFiles);
            return cacheLists.contains(fileName);
        }
        return false;
    }

    /**
     * 判断文件是否存在
     *
     * @param strFile
     * @return
     */
    public static boolean isFileExists(String strFile) {
        try {
            // A null path makes the File constructor throw; the exception is caught and reported
            // as false.
            File f = new File(strFile);
            return f.exists();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isImgFile(String fileName) {
        return whatTypeFile(fileName, Arrays.asList("jpg", "jpeg", "png"));
    }

    public static boolean isWordFile(String fileName) {
        return whatTypeFile(fileName, Arrays.asList("doc", "docx"));
    }

    public static boolean isPdfFile(String fileName) {
        return whatTypeFile(fileName, Arrays.asList("pdf"));
    }

    public static boolean isVideoFile(String fileName) {
        return whatTypeFile(fileName, Arrays.asList("mp4", "avi"));
    }

    public static boolean isPptFile(String fileName) {
        return whatTypeFile(fileName, Arrays.asList("ppt"));
    }

    private static boolean whatTypeFile(String fileName, List<String> types) {
        String fileSuffix = getFileSuffix(fileName);// 文件后缀名
        if (TextUtils.isEmpty(fileSuffix))
            return false;
        return types.contains(fileSuffix);
    }

    /**
     * format file size to b, kb, mb or gb
     *
     * @param length bytes
     * @return
     */
    public static String formatFileSize(double length) {
        // Units step at powers of 1024 with two decimals: 1536 gives "1.50Kb" and 500 gives
        // "500.00b".
        DecimalFormat df = new DecimalFormat("0.00");
        String filesize;
        if (length < 1024) {
            filesize = df.format(length) + "b";
        } else if (length < (1024 * 1024)) {
            //文件大小大于1k
            filesize = df.format(length / 1024) + "Kb";
        } else if (length < (1024 * 1024 * 1024)) {
            //文件大小大于1M
            filesize = df.format(length / 1024 / 1024) + "Mb";
        } else {
            //文件大小大于1G
            filesize = df.format(length / 1024 / 1024 / 1024) + "Gb";
        }
        return filesize;
    }

    public static long getFileSize(String filePath) {
        File f = new File(filePath);
        // A missing file counts as 0 bytes.
        return f.exists() ? f.length() : 0;
    }

    /**
     * 获得文件夹大小
     *
     * @param file File实例
     * @return
     */
    public static long getDirSize(File file) {
        long size = 0;
        if(null == file){
            return size;
        }
        if(!file.isDirectory()){
            return size;
        }
        // Recurses into subdirectories, adding each subdirectory's own File.length as well as its
        // contents; null or a non-directory gives 0.
        File flist[] = file.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size += flist[i].length();
                size = size + getDirSize(flist[i]);
            }else if (flist[i].isFile()){
                size = size + flist[i].length();
            }
        }
        return size;
    }

    /**
     * 获取目录文件个数
     *
     * @return
     */
    public long getFileList(File dir) {
        long count = 0;
        File[] files = dir.listFiles();
        // Starts from all direct entries, and for each subdirectory adds its recursive count and
        // subtracts one for the subdirectory itself, so only files are counted. A folder with 2
        // files and a subfolder holding 3 files gives 3 + 3 - 1 = 5.
        count = files.length;
        for (File file : files) {
            if (file.isDirectory()) {
                count = count + getFileList(file);//递归
                count--;
            }
        }
        return count;
    }


    /**
     * 获得SD卡剩余容量（KB），未挂载时返回-1
     * @return
     */
    public static long getFreeDiskSpace() {
        String status = Environment.getExternalStorageState();
        long freeSpace = 0;
        // The result is in KB: 1,000,000 available blocks of 4096 bytes gives 4,000,000. A StatFs
        // failure while mounted returns 0, and an unmounted card returns -1.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            try {
                File path = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(path.getPath());
                long blockSize = stat.getBlockSizeLong();
                long availableBlocks = stat.getAvailableBlocksLong();
                freeSpace = availableBlocks * blockSize / 1024 ;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return freeSpace;
        } else {
            return -1;
        }
    }

    /**
     * 获得sd卡总大小
     *
     * @return
     */
    public static double getSDTotalSize() {

        File path = Environment.getExternalStorageDirectory();
        // Uses the int block getters and returns bytes as a double; the storage state is not
        // checked first.
        StatFs stat = new StatFs(path.getPath());
        double blockSize = stat.getBlockSize();
        double totalBlocks = stat.getBlockCount();
        return blockSize * totalBlocks;
    }

    /**
     * 获得sd卡剩余空间
     *
     * @return
     */
    public static double getSDAvailableSize() {

        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        double blockSize = stat.getBlockSize();
        double availableBlocks = stat.getAvailableBlocks();
        return blockSize * availableBlocks;
    }

    /**
     * 获得机身内存总大小
     *
     * @return
     */
    public static double getRomTotalSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        // blockSize is a long, but multiplying it by the double block count gives a double, in
        // bytes.
        long blockSize = stat.getBlockSize();
        double totalBlocks = stat.getBlockCount();
        return blockSize * totalBlocks;
    }

    /**
     * 获得机身可用内存
     *
     * @return
     */
    public static double getRomAvailableSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        double availableBlocks = stat.getAvailableBlocks();
        return blockSize * availableBlocks;

    }

    /**
     * 递归删除目录及子目录下修改时间早于curTime的文件
     * @param dir 将要清理的文件目录
     * @param curTime 时间界限（毫秒）
     * @return 删除的文件数
     */
    private static int clearCacheFolder(File dir, long curTime) {
        int deletedFiles = 0;
        if (dir!= null && dir.isDirectory()) {
            try {
                File[] children = dir.listFiles();
                // Subdirectories are cleared first. A directory is then deleted only if it is
                // older than curTime and File.delete succeeds, which needs it to be empty. An
                // exception stops the scan and returns the count so far.
                for (File fi : children) {
                    if (fi.isDirectory()) {
                        deletedFiles += clearCacheFolder(fi,curTime);
                    }
                    if (fi.lastModified() < curTime) {
                        if (fi.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deletedFiles;
    }

    /**
     * 删除一个文件
     * @param sPath 要删除的文件路径名
     * @return 路径为已存在的文件时返回true，否则返回false
     */
    public static boolean deleteFile(String sPath) {
        boolean flag = false;
        File file = new File(sPath);
        // 路径为文件且存在则进行删除
        if (file.isFile() && file.exists()) {
            file.delete();
            flag = true;
        }
        return flag;
    }

    public static File createNewFile(String folderPath, String fileName) {
        File file1 = new File(folderPath, fileName);
        try {
            // Creates an empty file only when none exists. The parent folder is not created, and
            // an IOException is printed while the File is still returned.
            if (!file1.exists()) {
                file1.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file1;
    }

    public static String createFile(File root, String fileName) {
        // Returns the absolute path of the file whether or not creation succeeded.
        return createNewFile(root.getAbsolutePath(), fileName).getAbsolutePath();
    }

    public static void writeToFile(InputStream inputStream, String filename) throws Exception {
        writeToFile(inputStream, new File(filename));
    }

    public static void writeToFile(InputStream inputStream, File outFile) throws Exception {
        // Overwrites outFile and copies in 1 KB chunks. When done or on error, it closes the given
        // stream together with the buffered wrapper and the output.
        FileOutputStream fous = new FileOutputStream(outFile);
        BufferedInputStream bis = new BufferedInputStream(inputStream);
        try {
            byte[] buffer = new byte[1024];
            int n = 0;
            while ((n = bis.read(buffer)) != -1) {
                fous.write(buffer, 0, n);
                fous.flush();
            }
        } finally {
            fous.close();
            bis.close();
            inputStream.close();
        }
    }

    /**
     * 写大文件
     *  @param inputStream
     * @param outFile
     */
    public static void writeToBigFile(InputStream inputStream, File outFile) throws Exception {
        FileOutputStream fos = new FileOutputStream(outFile);
        FileChannel fout = fos.getChannel();
        ReadableByteChannel in = Channels.newChannel(new BufferedInputStream(inputStream));
        final ByteBuffer buffer = ByteBuffer.allocateDirect(1024);
        try {
            while (true) {
                int len = in.read(buffer);
                if (len == -1) {
                    break;
                }
                // flip switches the buffer from being filled by read to being drained by write,
                // and clear resets it for the next read. Without the flip, the write would start
                // at the end of the data just read.
                buffer.flip();
                fout.write(buffer);
                buffer.clear();
            }
        } finally {
            inputStream.close();
            in.close();
            fos.close();
            fout.close();
        }
    }

    /**
     * 写小文件
     *  @param inputStream
     * @param outFile
     */
    public static void writeToSmallFile(InputStream inputStream, File outFile) throws Exception {
        // The whole stream is read into memory first, so this suits only inputs that fit in
        // memory.
        byte[] data = toBytes(inputStream);
        writeToFile(data, outFile);
    }

    public static void writeToFile(byte[] data, String filename) throws Exception {
        writeToFile(data, new File(filename));
    }

    public static void writeToFile(byte[] b, File outFile) throws Exception {
        FileOutputStream fos = new FileOutputStream(outFile);
        FileChannel fout = fos.getChannel();
        ReadableByteChannel src = Channels.newChannel(new ByteArrayInputStream(b));
        try {
            // Copies the whole array in one transfer starting at file position 0.
            fout.transferFrom(src, 0, b.length);
        } finally {
            src.close();
            fos.close();
            fout.close();
        }
    }

    private static byte[] toBytes(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n = 0;
        // read returns 0 only for an empty buffer, so in practice the loop ends at end of stream
        // (-1); the stream is closed here.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
