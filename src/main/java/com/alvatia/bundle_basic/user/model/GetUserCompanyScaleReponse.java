/*
 * Response model holding a list of company-scale entries, each pairing an industry ID and a scale
 * ID with a range text such as "5-20". Getters and setters expose the list and every entry field.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class GetUserCompanyScaleReponse extends ZbjTinaBaseResponse {

    /**
     * data : [{"industryId":"770","scaleId":"620","scaleDetails":"5-20"}]
     */

    public List<CompanyScaleList> data;


    /**
     * Returns the stored list as is, null until setData or the response fills it.
     */
    public List<CompanyScaleList> getData() {
        return data;
    }

    public void setData(List<CompanyScaleList> data) {
        this.data = data;
    }

    /**
     * The sample above quotes the IDs as strings ("770", "620"), yet they are held here as int.
     */
    public static class CompanyScaleList implements Serializable {
        /**
         * industryId : 770
         * scaleId : 620
         * scaleDetails : 5-20
         */

        private int industryId;
        private int scaleId;
        /**
         * Kept as free text, e.g. "5-20" in the sample entry; nothing here splits it into numbers.
         */
        private String scaleDetails;

        public int getIndustryId() {
            return industryId;
        }

        public void setIndustryId(int industryId) {
            this.industryId = industryId;
        }

        public int getScaleId() {
            return scaleId;
        }

        public void setScaleId(int scaleId) {
            this.scaleId = scaleId;
        }

        public String getScaleDetails() {
            return scaleDetails;
        }

        public void setScaleDetails(String scaleDetails) {
            this.scaleDetails = scaleDetails;
        }

    }
}
