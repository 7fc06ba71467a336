package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to SDKStatistics.
 */
@AutoMode
public class SDKStatisticsResponse extends BaseResponse {
}
