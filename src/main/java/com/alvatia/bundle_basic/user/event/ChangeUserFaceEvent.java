package com.alvatia.bundle_basic.user.event;

/**
 * 用户更换个人名片头像event
 */
public class ChangeUserFaceEvent {

}
