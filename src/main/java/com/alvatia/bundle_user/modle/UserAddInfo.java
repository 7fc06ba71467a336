package com.alvatia.bundle_user.modle;

import java.io.Serializable;

/**
 * Additional profile info of UserAddInfoResponse.
 */
public class UserAddInfo implements Serializable {
}
