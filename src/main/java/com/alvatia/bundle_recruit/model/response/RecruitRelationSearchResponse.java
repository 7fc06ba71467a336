/*
 * Carries a list of Data entries that declare no fields, so only the list's size or null-ness
 * carries information.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class RecruitRelationSearchResponse extends ZbjTinaBaseResponse {
    public static class Data implements Serializable {
    }

    public List<Data> data;
}
