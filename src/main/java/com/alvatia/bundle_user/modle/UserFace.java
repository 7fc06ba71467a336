package com.alvatia.bundle_user.modle;

import java.io.Serializable;

/**
 * One selectable avatar of GetUserFaceResponse.
 */
public class UserFace implements Serializable {
}
