/*
 * Describes a configuration response as a tree of plain holder classes. Data groups seven
 * sections, and each section nests further objects and lists of titles, subtitles, modes and time
 * options. Every property is a nullable var that starts at null, so any level may be missing and
 * readers must null-check each step down the tree. Some classes appear at more than one point,
 * such as TimeVO under both WorksVO and ContentVO.
 */
package com.alvatia.publish_demand.v4.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class FacilitatorConfigResponse : ZbjTinaBaseResponse(){
    /**
     * Root of the tree. It stays null until set, so every lookup starts with a null check here.
     */
    var data: Data? = null

    class Data {
        var titleVO:TitleVO?=null
        var labelVO:LabelVO?=null
        var budgetVO:BudgetVO?=null
        var contentVO:ContentVO?=null
        var highVO:HighVO?=null
        var successVO:SuccessVO?=null
        var successFVO: SuccessFVO?=null
    }

    class TitleVO{
        var mainTitle:String?=null
        var subTitle:String?=null
        var defaultText:String?=null
        var descTitle:String?=null
        var descTexts:List<DescText>?=null
    }
    class DescText{
        var name:String?=null
    }
    class LabelVO{
        var mainTitle:String?=null
        var subTitle:String?=null

    }
    class BudgetVO{
        var mainTitle:String?=null
        var subTitle:String?=null
        /**
         * Holds items of the lowercase-named modeVO class declared below, each pairing an Int mode
         * with its text fields.
         */
        var modeVOs:List<modeVO>?=null
        var bidVO:BidVO?=null
        var pitchVO:PitchVO?=null
    }

    class modeVO{
        var mainTitle:String?=null
        var subTitle:String?=null
        var mode:Int?=null
        var icon:String?=null
        var secondaryTitle:String?=null
        var descText:String?=null
        var pitchRule:String?=null
    }


    class BidVO{
        var mainTitle:String?=null
        var subTitle:String?=null
        var settlementVO: SettlementVO?=null
        /**
         * The property and its type share the spelling settlemenTimeVO; in type position the name
         * resolves to the nested class of that name.
         */
        var settlemenTimeVO: settlemenTimeVO?= null
    }

    class SettlementVO{
        var mainTitle: String?=null
        var projectTopTitle:String?=null
        var timeTopTitle:String?=null
        var items:List<TimeBean>?=null
    }

    class TimeBean{
        var mainTitle:String?=null
        var subTitle:String?=null
        var mode:Int?=null
        var icon:String? =null
    }

    class settlemenTimeVO{
        var mainTitle:String?=null
        var subTitle:String?=null
        var worksVO:List<WorksVO>?=null
    }

    class WorksVO{
        var mainTitle:String?=null
        var type:Int?=null
        var timeVOs:List<TimeVO>?=null
    }

    class TimeVO{
        var id:Int?=null
        var name:String?=null
        var unit:String?=null
        var mark:Boolean?=null
    }

    class PitchVO{
        var mainTitle:String?=null
        var subTitle:String?=null
    }

    class ContentVO{
        var mainTitle:String?=null
        var subTitle:String?=null
        /**
         * Reuses TimeVO, the same class listed under WorksVO, so both lists share the id, name,
         * unit and mark fields.
         */
        var timeVOs:List<TimeVO>?=null
    }

    class HighVO{
        var bidAllowDay:String?=null
        var pitchAllowDay:String?=null
        var likeOffers:List<LikeOffers>?=null
        /**
         * Unlike the read-only List fields elsewhere, both deadline lists are MutableList, so
         * holders of the response can change them in place.
         */
        var bidDeadline:MutableList<Deadline>?=null
        var pitchDeadline:MutableList<Deadline>?=null
    }



    class LikeOffers{
        var id:Int?=null
        var name:String?=null
    }

    class Deadline{
        /**
         * This id is a Long, whereas TimeVO and LikeOffers use Int.
         */
        var id:Long?=null
        var name:String? =null
        var mark:Boolean?=null
    }


    class SuccessVO{
        var mainTitle:String?=null
        var subTitle:String?=null
        var imgUrl:String?=null
        var buttonText:String?=null
        var h5Url:String?=null
    }

    class SuccessFVO{
        var mainTitle:String?=null
        var subTitle:String?=null
    }
}
