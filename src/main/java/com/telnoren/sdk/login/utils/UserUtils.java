package com.telnoren.sdk.login.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks of the login SDK's forms.
 */
public class UserUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    private static final Pattern VERIFY_CODE = Pattern.compile("^\\d{4,6}$");

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * An SMS verification code: 4 to 6 digits.
     */
    public static boolean isRightVerifyCode(String code) {
        return !TextUtils.isEmpty(code) && VERIFY_CODE.matcher(code.trim()).matches();
    }

    public static boolean isEmail(String mail) {
        return !TextUtils.isEmpty(mail) && EMAIL.matcher(mail.trim()).matches();
    }

    /**
     * Length of a nickname, counting a Chinese (or other non-ASCII) character as 2.
     */
    public static int nameLength(String name) {
        if (name == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < name.length(); i++) {
            length += name.charAt(i) < 128 ? 1 : 2;
        }
        return length;
    }
}
