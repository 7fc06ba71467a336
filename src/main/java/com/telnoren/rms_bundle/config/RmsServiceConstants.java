package com.telnoren.rms_bundle.config;

/**
 * API paths used by QiniuUploadController's JSON requests, relative to ApiConfig.API_HOST (which ends with "/").
 */
public class RmsServiceConstants {
    // 获取上传密钥
    public static final String UPLOAD_GET_KEY = "fileUpload/getFileUploadParam";
    // 获取图片URL
    public static final String UPLOAD_GET_URL = "fileUpload/getDownloadParam";
}
