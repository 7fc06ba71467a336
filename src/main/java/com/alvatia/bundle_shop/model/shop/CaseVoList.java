package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

/**
 * One case of a shop's case list (legacy shop detail).
 */
public class CaseVoList implements Serializable {
    public String caseId;
    public String title;
    public String cover;
    public String price;
}
