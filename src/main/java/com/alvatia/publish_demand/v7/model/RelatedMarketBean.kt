/*
 * Data holder for a marketing category string, null until set.
 */
package com.alvatia.publish_demand.v7.model

class RelatedMarketBean {
    /**
     * 规则：营销一级品类(*营销二级品类*营销三级品类)
     */
   var  marketCategory:String?=null
}
