/*
 * Builds a RecruitDataStatisticsBean from device, app and locale values read at call time, using
 * the Context given at construction. Each call to getStatisticsData makes a new bean and fills it
 * through a single setPart1 call.
 */
package com.alvatia.bundle_recruit.utils;

import android.content.Context;
import android.os.Build;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjPackageUtils;
import com.alvatia.bundle_recruit.model.RecruitDataStatisticsBean;
import com.alvatia.utils.IpUtils;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.Locale;

public class DataStatisticsUtil {
    /**
     * Held for the life of the object and used for the getImei, version code and channel lookups.
     */
    private final Context context;

    public DataStatisticsUtil(Context context) {
        this.context = context;
    }

    public RecruitDataStatisticsBean getStatisticsData(){
        RecruitDataStatisticsBean statisticsBean = new RecruitDataStatisticsBean();
        // setPart1 takes nineteen positional arguments, so their order matters. The getImei value
        // and the version code each go in twice. Several slots get fixed literals such as "Wi-Fi",
        // 3 and empty strings, and the last is null. Language and country come from the JVM
        // default Locale.
        statisticsBean.setPart1(
                ZbjClickManager.getInstance().getImei(context),
                "",
                Build.BRAND,
                ZbjPackageUtils.getVersionCode(context),
                ZbjCommonUtils.Companion.getChannel(context),
                "手机桌面启动",
                ZbjPackageUtils.getVersionCode(context),
                Build.VERSION.RELEASE,
                Build.PRODUCT,
                "Wi-Fi",
                ZbjClickManager.getInstance().getImei(context),
                "",
                3,
                "",
                "",
                Locale.getDefault().getLanguage(),
                IpUtils.getLocalIpAddress(),
                Locale.getDefault().getCountry(),
                null
        );
        return statisticsBean;
    }
}
