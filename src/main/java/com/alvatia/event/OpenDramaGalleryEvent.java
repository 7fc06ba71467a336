package com.alvatia.event;

/**
 * Description: 打开演绎图库
 **/
public class OpenDramaGalleryEvent {
}
