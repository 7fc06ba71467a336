/*
 * Adds no members, so its instances carry only what the inherited base response defines.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class RecruitBaseResponse extends ZbjTinaBaseResponse {

}
