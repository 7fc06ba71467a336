/*
 * A response bean for a company card: the wrapper holds one Data, and Data holds the company
 * fields plus a nested CompanyColorDto of colour strings. All three classes implement
 * Serializable, so a Data object, including its colour object, can be written whole into a Bundle
 * or Intent. Every member is a plain getter or setter with no checks, and every field stays null
 * until it is set.
 */
package com.alvatia.bundle_enterprise.company_main.model;

import java.io.Serializable;
import java.util.List;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * The card of one company (my/enterprise/get): name, logo and the registration facts shown on the company pages. Data is also handed between screens, built from just id, logo, logo colour and name.
 */
public class EnterpriseCardInfoResp extends ZbjTinaBaseResponse implements Serializable {
    /**
     * Null when the response carries no card.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static, so serialising it does not pull in an outer response instance, as an inner class
     * would.
     */
    public static class Data implements Serializable {
        private String companyId;
        private String companyLogo;
        private String companyLogoColor;
        private String companyName;
        private String companyAddress;
        private String juridicalPerson;
        private String stateDesc;
        /**
         * The date and the capital are kept as strings, exactly as sent, and are never parsed.
         */
        private String establishmentTime;
        private String registeredCapital;
        private String creditNumber;
        private String taxId;
        /**
         * The nested colour set is separate from the flat companyLogoColor string, and either may
         * be null.
         */
        private CompanyColorDto companyColorDto;

        /**
         * Java drops the implicit no-argument constructor once another constructor is declared, so
         * this one keeps Data creatable without arguments.
         */
        public Data() {
        }

        /**
         * Fills only the id, logo, logo colour and name. The address, registration facts and
         * companyColorDto stay null, so any screen given such a Data must cope with nulls there.
         */
        public Data(String companyId, String companyLogo, String companyLogoColor, String companyName) {
            this.companyId = companyId;
            this.companyLogo = companyLogo;
            this.companyLogoColor = companyLogoColor;
            this.companyName = companyName;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getCompanyLogoColor() {
            return companyLogoColor;
        }

        public void setCompanyLogoColor(String companyLogoColor) {
            this.companyLogoColor = companyLogoColor;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getJuridicalPerson() {
            return juridicalPerson;
        }

        public void setJuridicalPerson(String juridicalPerson) {
            this.juridicalPerson = juridicalPerson;
        }

        public String getStateDesc() {
            return stateDesc;
        }

        public void setStateDesc(String stateDesc) {
            this.stateDesc = stateDesc;
        }

        public String getEstablishmentTime() {
            return establishmentTime;
        }

        public void setEstablishmentTime(String establishmentTime) {
            this.establishmentTime = establishmentTime;
        }

        public String getRegisteredCapital() {
            return registeredCapital;
        }

        public void setRegisteredCapital(String registeredCapital) {
            this.registeredCapital = registeredCapital;
        }

        public String getCreditNumber() {
            return creditNumber;
        }

        public void setCreditNumber(String creditNumber) {
            this.creditNumber = creditNumber;
        }

        public String getTaxId() {
            return taxId;
        }

        public void setTaxId(String taxId) {
            this.taxId = taxId;
        }

        public CompanyColorDto getCompanyColorDto() {
            return companyColorDto;
        }

        public void setCompanyColorDto(CompanyColorDto companyColorDto) {
            this.companyColorDto = companyColorDto;
        }
    }

    /**
     * Must be Serializable because Data holds one; otherwise serialising a Data with a non-null
     * companyColorDto would throw NotSerializableException.
     */
    public static class CompanyColorDto implements Serializable {
        private String characterColor;
        private String backGroundColor;
        private String cheekColor;
        private String logoColor;

        /**
         * The four colours are stored as the strings sent, with no format check; anything parsing
         * them must handle null or malformed values.
         */
        public String getCharacterColor() {
            return characterColor;
        }

        public void setCharacterColor(String characterColor) {
            this.characterColor = characterColor;
        }

        public String getBackGroundColor() {
            return backGroundColor;
        }

        public void setBackGroundColor(String backGroundColor) {
            this.backGroundColor = backGroundColor;
        }

        public String getCheekColor() {
            return cheekColor;
        }

        public void setCheekColor(String cheekColor) {
            this.cheekColor = cheekColor;
        }

        public String getLogoColor() {
            return logoColor;
        }

        public void setLogoColor(String logoColor) {
            this.logoColor = logoColor;
        }
    }
}
