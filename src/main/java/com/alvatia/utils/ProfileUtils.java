package com.alvatia.utils;

import com.alvatia.config.Config;

/**
 * The web address of a creator's profile page.
 */
public class ProfileUtils {

    /** Config.PILGRIMAGE_USER_URL for the creator's user id, with the creator type as a query. */
    public static String getProfileUrl(Long creatorZbjUid, String creatorType) {
        String url = Config.PILGRIMAGE_USER_URL.replace("creatorId", creatorZbjUid == null ? "" : String.valueOf(creatorZbjUid));
        if (creatorType != null && !creatorType.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + "creatorType=" + creatorType;
        }
        return url;
    }
}
