/*
 * Fetches the resume flag and base info through Tina without reporting back, caching them in
 * shared preferences under "hasResume" and "recruitBaseInfo". It calls SharePreferenceUtils with
 * the same keys as RecruitUserUtil, so a value cached by one class is read by the other. The
 * getters re-parse the cached JSON on every call and return false or null when it parses to
 * nothing. Failures are ignored, and a missing token skips the request silently. setIn and getIn
 * separately keep a ShopAffirmStatusResponse as JSON under "recruitIn".
 */
package com.alvatia.bundle_recruit.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.utils.SharePreferenceUtils;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.bundle_business.model.response.ShopAffirmStatusResponse;
import com.alvatia.bundle_recruit.model.request.RecruitHasResumeFindRequest;
import com.alvatia.bundle_recruit.model.request.RecruitUserBaseInfoRequest;
import com.alvatia.bundle_recruit.model.response.RecruitHasResumeResponse;
import com.alvatia.bundle_recruit.model.response.RecruitUserBaseInfoResponse;

public class UserResumeUtil {
    public static void findHasResume(final Context context) {
        // With no token the method returns without sending a request or giving the caller any
        // signal.
        if (UserCache.getInstance().getToken() == null) {
            return;
        }
        RecruitHasResumeFindRequest request = new RecruitHasResumeFindRequest();
        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<RecruitHasResumeResponse>() {
                    @Override
                    public void onSuccess(RecruitHasResumeResponse recruitHasResumeResponse) {
                        // Only success writes to the cache. onFail is empty, so an error leaves
                        // the cached flag unchanged.
                        SharePreferenceUtils.saveBooleanData(context, "hasResume", recruitHasResumeResponse.data);
                    }

                    @Override
                    public void onFail(TinaException e) {
                    }
                }).request();
    }

    public static void saveHasResume(Context context, boolean hasResume) {
        SharePreferenceUtils.saveBooleanData(context, "hasResume", hasResume);
    }

    public static boolean hasResume(final Context context) {
        return SharePreferenceUtils.getBooleanData(context, "hasResume");
    }

    public static void findBaseInfo(final Context context) {
        if (UserCache.getInstance().getToken() == null) {
            return;
        }
        RecruitUserBaseInfoRequest request = new RecruitUserBaseInfoRequest();
        // talCom is fixed to "C", the same value RecruitUserUtil's default overloads send.
        request.setTalCom("C");
        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<RecruitUserBaseInfoResponse>() {
                    @Override
                    public void onSuccess(final RecruitUserBaseInfoResponse response) {
                        // A null response or null data leaves the previous JSON in place.
                        if (response != null && response.data != null) {
                            Gson gson = new Gson();
                            final String json = gson.toJson(response.data);
                            SharePreferenceUtils.saveData(context, "recruitBaseInfo", json);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                    }
                }).request();
    }

    /**
     * The null check comes before the == 1 test, so a missing field gives false instead of an
     * unboxing NullPointerException.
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

    /**
     * Returns null both when nothing is cached and when the cached JSON has no userIdKey.
     */
    public static String getUserIdKey(Context context) {
        Gson gson = new Gson();
        RecruitUserBaseInfoResponse.Data data = gson.fromJson(getBaseInfo(context), RecruitUserBaseInfoResponse.Data.class);
        if (data == null) {
            return null;
        }
        return data.getUserIdKey();
    }

    /**
     * True only for isCompanyVerify exactly 1, the same rule used by hasBusinessCard.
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
     * Returns the raw cached string that each getter in this class parses.
     */
    public static String getBaseInfo(final Context context) {
        return SharePreferenceUtils.getData(context, "recruitBaseInfo");
    }

    /**
     * Serializes the whole response with Gson under "recruitIn". A null argument is stored as the
     * text "null".
     */
    public static void setIn(Context context, ShopAffirmStatusResponse in) {
        Gson gson = new Gson();
        SharePreferenceUtils.saveData(context, "recruitIn", gson.toJson(in));
    }

    /**
     * Returns the stored JSON without parsing it, so callers must deserialize it themselves.
     */
    public static String getIn(final Context context) {
        return SharePreferenceUtils.getData(context, "recruitIn");
    }

}
