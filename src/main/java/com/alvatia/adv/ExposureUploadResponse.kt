package com.alvatia.adv

/**
 *曝光回传接口响应实体类
 */
class ExposureUploadResponse {

}
