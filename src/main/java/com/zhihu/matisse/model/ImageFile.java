/*
 * Plain holder for a media file's type, path and pixel size.
 */
package com.zhihu.matisse.model;

public class ImageFile {
    //1 图片；2 视频
    public int fileType;
    //文件路径
    public String vid;
    public int width;
    public int height;


}
