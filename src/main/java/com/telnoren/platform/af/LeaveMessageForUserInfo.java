package com.telnoren.platform.af;

import java.io.Serializable;

/**
 * The user info kept by UserInfo4ImCache for the IM leave-message screens; its callers only store
 * and hand it on.
 */
public class LeaveMessageForUserInfo implements Serializable {
}
