/*
 * Holds companyId and code strings plus a needActivty flag defaulting false.
 */
package com.alvatia.event;

/**
 * Description: 回到公司
 **/
public class GoToIndexEnterpriseEvent {

    public String companyId;
    public String code;
    public boolean needActivty;
}
