package com.alvatia.bundle_user.modle;

import java.io.Serializable;

/**
 * The captcha data of CaptchaBindResponse.
 */
public class CaptchData implements Serializable {
}
