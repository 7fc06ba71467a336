/*
 * Fetches the recruit user's resume flag and base info through Tina, caches them in shared
 * preferences, and answers later queries from that cache. findHasResume stores a boolean under
 * "hasResume". findBaseInfo stores the response data as Gson JSON under "recruitBaseInfo", and
 * each getter re-parses that JSON on every call. When the cached string is null or empty, Gson
 * returns null and the getters fall back to false or null. Both fetch methods skip the request
 * when the user token is null and report this only through the optional callback. A separate
 * "hidePup" flag is kept for a dialog, and clear resets it.
 */
package com.alvatia.bundle_recruit.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.utils.SharePreferenceUtils;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.bundle_recruit.model.request.RecruitHasResumeFindRequest;
import com.alvatia.bundle_recruit.model.request.RecruitUserBaseInfoRequest;
import com.alvatia.bundle_recruit.model.response.RecruitHasResumeResponse;
import com.alvatia.bundle_recruit.model.response.RecruitUserBaseInfoResponse;

public class RecruitUserUtil {
    /**
     * Passes a null callback, so a missing token or a failed request goes unreported.
     */
    public static void findHasResume(final Context context) {
        findHasResume(context, null);
    }

    public static void findHasResume(final Context context, final OnResumeCallback onResumeCallback) {
        // Only a null token is rejected; an empty token still sends the request. The reported
        // failure uses code 0 and a fixed message.
        if (UserCache.getInstance().getToken() == null) {
            if (onResumeCallback != null) {
                onResumeCallback.onFail(new TinaException(0, "token不能为空"));
            }
            return;
        }
        RecruitHasResumeFindRequest request = new RecruitHasResumeFindRequest();
        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<RecruitHasResumeResponse>() {
                    @Override
                    public void onSuccess(RecruitHasResumeResponse recruitHasResumeResponse) {
                        // The cache is written before the caller's callback runs, so
                        // hasResume(context) already returns the new value inside onSuccess. On
                        // failure nothing is written and the old value stays.
                        SharePreferenceUtils.saveBooleanData(context, "hasResume", recruitHasResumeResponse.data);
                        if (onResumeCallback != null) {
                            onResumeCallback.onSuccess(recruitHasResumeResponse);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        if (onResumeCallback != null) {
                            onResumeCallback.onFail(e);
                        }
                    }
                }).request();
    }

    /**
     * Writes the same "hasResume" key that findHasResume fills, so the next successful fetch
     * overwrites this value.
     */
    public static void saveHasResume(Context context, boolean hasResume) {
        SharePreferenceUtils.saveBooleanData(context, "hasResume", hasResume);
    }

    /**
     * Reads only the cached value and never sends a request. Before any write, the result is
     * whatever default SharePreferenceUtils.getBooleanData returns.
     */
    public static boolean hasResume(final Context context) {
        return SharePreferenceUtils.getBooleanData(context, "hasResume");
    }

    /**
     * Both shorter overloads pass "C" as talCom.
     */
    public static void findBaseInfo(final Context context) {
        findBaseInfo(context, null, "C");
    }

    public static void findBaseInfo(final Context context, final OnBaseInfoCallback onBaseInfoCallback) {
        findBaseInfo(context, onBaseInfoCallback, "C");
    }

    public static void findBaseInfo(final Context context, final OnBaseInfoCallback onBaseInfoCallback, String talCom) {
        // As in findHasResume, a missing token sends no request and the callback gets onFail
        // with code 0.
        if (UserCache.getInstance().getToken() == null) {
            if (onBaseInfoCallback != null) {
                onBaseInfoCallback.onFail(new TinaException(0, "token不能为空"));
            }
            return;
        }
        RecruitUserBaseInfoRequest request = new RecruitUserBaseInfoRequest();
        request.setTalCom(talCom);
        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<RecruitUserBaseInfoResponse>() {
                    @Override
                    public void onSuccess(final RecruitUserBaseInfoResponse response) {
                        // Unlike findHasResume, the callback runs before the cache write.
                        // getBaseInfo called inside onSuccess still returns the previous JSON.
                        if (onBaseInfoCallback != null) {
                            onBaseInfoCallback.onSuccess(response);
                        }
                        // A null response or null data leaves the old cached JSON in place rather
                        // than clearing it.
                        if (response != null && response.data != null) {
                            Gson gson = new Gson();
                            final String json = gson.toJson(response.data);
                            SharePreferenceUtils.saveData(context, "recruitBaseInfo", json);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        if (onBaseInfoCallback != null) {
                            onBaseInfoCallback.onFail(e);
                        }
                    }
                }).request();
    }

    /**
     * The null check comes before the == 1 test because comparing a null Integer with 1 would
     * unbox it and throw NullPointerException. Only a value of exactly 1 gives true, so 0, 2 or a
     * missing field all give false.
     */
    public static boolean hasBusinessCard(Context context) {
        Gson gson = new Gson();
        RecruitUserBaseInfoResponse.Data data = gson.fromJson(getBaseInfo(context), RecruitUserBaseInfoResponse.Data.class);
        if (data == null) {
            return false;
        }
        return data.getEmployeeIntegrity() != null && data.getEmployeeIntegrity() == 1;
    }

    public static String getCompanyId(Context context) {
        Gson gson = new Gson();
        RecruitUserBaseInfoResponse.Data data = gson.fromJson(getBaseInfo(context), RecruitUserBaseInfoResponse.Data.class);
        if (data == null) {
            return null;
        }
        return data.getCompanyId();
    }

    public static String getUserId(Context context) {
        Gson gson = new Gson();
        RecruitUserBaseInfoResponse.Data data = gson.fromJson(getBaseInfo(context), RecruitUserBaseInfoResponse.Data.class);
        if (data == null) {
            return null;
        }
        return data.getUserId();
    }

    public static String getUsername(Context context) {
        Gson gson = new Gson();
        RecruitUserBaseInfoResponse.Data data = gson.fromJson(getBaseInfo(context), RecruitUserBaseInfoResponse.Data.class);
        if (data == null) {
            return null;
        }
        return data.getUserName();
    }

    /**
     * Same parse-and-compare pattern as hasBusinessCard: only isCompanyVerify == 1 counts as
     * verified.
     */
    public static boolean getIsCompanyVerify(Context context) {
        Gson gson = new Gson();
        RecruitUserBaseInfoResponse.Data data = gson.fromJson(getBaseInfo(context), RecruitUserBaseInfoResponse.Data.class);
        if (data == null) {
            return false;
        }
        return data.getIsCompanyVerify() != null && data.getIsCompanyVerify() == 1;
    }

    /**
     * True only when isDataAuthority is exactly 1; a missing field or any other value gives false.
     */
    public static boolean getIsDataAuthority(Context context) {
        Gson gson = new Gson();
        RecruitUserBaseInfoResponse.Data data = gson.fromJson(getBaseInfo(context), RecruitUserBaseInfoResponse.Data.class);
        if (data == null) {
            return false;
        }
        return data.getIsDataAuthority() != null && data.getIsDataAuthority() == 1;
    }

    public static String getUserIdKey(Context context) {
        Gson gson = new Gson();
        RecruitUserBaseInfoResponse.Data data = gson.fromJson(getBaseInfo(context), RecruitUserBaseInfoResponse.Data.class);
        if (data == null) {
            return null;
        }
        return data.getUserIdKey();
    }

    /**
     * Raw JSON of the last successfully cached base info, which every getter above parses.
     */
    public static String getBaseInfo(final Context context) {
        return SharePreferenceUtils.getData(context, "recruitBaseInfo");
    }

    /**
     * Returns the "hidePup" flag, which clear resets to false.
     */
    public static boolean getThirdResumeDialog(Context context) {
        return SharePreferenceUtils.getBooleanData(context, "hidePup");
    }

    public static void setThirdResumeDialog(Context context, boolean hidePup) {
        SharePreferenceUtils.saveBooleanData(context, "hidePup", hidePup);
    }

    /**
     * onFail receives either Tina's own error or, when no token is set, a TinaException with code
     * 0.
     */
    public interface OnResumeCallback {
        void onSuccess(final RecruitHasResumeResponse response);

        void onFail(TinaException e);
    }

    public interface OnBaseInfoCallback {
        void onSuccess(final RecruitUserBaseInfoResponse response);

        void onFail(TinaException e);
    }

    /**
     * Resets only the dialog flag; the "hasResume" and "recruitBaseInfo" entries are left
     * unchanged.
     */
    public static void clear(Context context) {
        setThirdResumeDialog(context, false);
    }

}
