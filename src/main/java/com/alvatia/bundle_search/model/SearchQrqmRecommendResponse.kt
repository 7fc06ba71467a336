/*
 * Holds a recommendation response whose items carry a numeric cardCode, and rebuilds it as a
 * SearchServicesNewBResponse for the QrqmServiceCardAdapter card types.
 * getSearchServicesNewResponse walks data.list in order and turns each recognised code into a
 * fresh base InnerDataBean, with an adapter type constant (or 0) in module_id, then copies the
 * paging fields across. Most codes wrap the item's cardDataList in a new floorV2. Codes 1001 to
 * 1005 instead carry one entity VO and are dropped when that VO is null. The method only reads
 * this response and builds new output objects on every call, so calling it again gives an
 * equivalent result.
 */
package com.alvatia.bundle_search.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_basic.recommend.QrqmServiceCardAdapter

/**
 * Its payload sits in data, which stays null until filled; the conversion method treats a null
 * data as an empty page.
 */
class SearchQrqmRecommendResponse : ZbjTinaBaseResponse() {

    @JvmField
    var data: DataBean? = null

    /**
     * One recommended card. Because it extends the base bean, the entity VO fields read in the
     * 1001 to 1005 branches come from that base and are not declared here.
     */
    class InnerDataBean : SearchServicesNewBResponse.InnerDataBean() {
        /**
         * Defaults to 1001, so an item whose cardCode is never set goes down the fserviceVO branch
         * of the conversion.
         */
        var cardCode: Int = 1001
        /**
         * Display items for the list-based cards. The conversion hands this same list object to
         * the new floorV2, so a change to it shows up in both responses.
         */
        var cardDataList: List<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>? =
            null
    }

    /**
     * One page of recommended cards plus its paging values, which the conversion passes through
     * unchanged.
     */
    class DataBean {
        /**
         * Source cards in server order; null and empty both give an empty output list.
         */
        var list: List<InnerDataBean>? = null
        /**
         * Copied as is; the conversion substitutes 0 only when data itself is null.
         */
        var total: Int = 0
        @JvmField
        var batchNo: String? = null
        @JvmField
        var isLastPage: Boolean? = null
        var switchConfig: SwitchConfig? = null
        var uniqueAdStr: String? = null
        var offsetStr: String? = null
    }

    //转化为SearchServicesNewBResponse
    fun getSearchServicesNewResponse(): SearchServicesNewBResponse {
        // A fresh response object on each call; nothing in this instance is changed.
        val searchResponse = SearchServicesNewBResponse()
        // Inside this method the name data means this output bean and this.data means the source
        // payload. The property is shadowed, so the this. prefix is needed wherever the source is
        // meant.
        var data = SearchServicesNewBResponse.DataBean()

        // Filled in the same order as the source list, minus skipped items. For example, codes 13,
        // 1001 with a null fserviceVO, and 99 give a single TYPE_TOPIC entry.
        var list = ArrayList<SearchServicesNewBResponse.InnerDataBean>()
        // When data or its list is null, the ?. chain skips the loop and the result still gets an
        // empty, non-null list.
        this.data?.list?.forEach {
            // 按cardCode映射为对应的卡片类型，未知类型忽略
            when (it.cardCode) {
                //话题
                13 -> {
                    // Each of these branches builds a new base bean with only module_id and
                    // floorV2 set. Other fields of the source item, such as its VO fields, are not
                    // carried over.
                    val innerDataBean = SearchServicesNewBResponse.InnerDataBean()
                        .apply {
                            module_id = QrqmServiceCardAdapter.TYPE_TOPIC
                            floorV2 = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                                .apply {
                                    // Inside the nested apply blocks, this is the new bean or DTO,
                                    // while it still names the current source item, so this line
                                    // reads the source card's list.
                                    cardDataList = it.cardDataList
                                }
                        }
                    list.add(innerDataBean)
                }
                //渠道
                15 -> {
                    val innerDataBean = SearchServicesNewBResponse.InnerDataBean()
                        .apply {
                            module_id = QrqmServiceCardAdapter.TYPE_CHANNEL
                            floorV2 = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                                .apply {
                                    cardDataList = it.cardDataList
                                }
                        }
                    list.add(innerDataBean)
                }
                // Shares TYPE_CHANNEL with code 15. Setting isStyle2 = true is the only thing that
                // distinguishes it from code 15 here.
                16 -> {
                    val innerDataBean = SearchServicesNewBResponse.InnerDataBean()
                        .apply {
                            module_id = QrqmServiceCardAdapter.TYPE_CHANNEL
                            isStyle2 = true
                            floorV2 = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                                .apply {
                                    cardDataList = it.cardDataList
                                }
                        }
                    list.add(innerDataBean)
                }
                9 -> {
                    val innerDataBean = SearchServicesNewBResponse.InnerDataBean().apply {
                        module_id = QrqmServiceCardAdapter.TYPE_CSJ
                        floorV2 = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                            .apply {
                                cardDataList = it.cardDataList
                            }
                    }
                    list.add(innerDataBean)
                }
                //需求
                5 -> {
                    val innerDataBean = SearchServicesNewBResponse.InnerDataBean().apply {
                        module_id = QrqmServiceCardAdapter.TYPE_NEED
                        floorV2 = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                            .apply {
                                cardDataList = it.cardDataList
                            }
                    }
                    list.add(innerDataBean)
                }
                //问答
                6 -> {
                    val innerDataBean = SearchServicesNewBResponse.InnerDataBean().apply {
                        module_id = QrqmServiceCardAdapter.TYPE_QA
                        floorV2 = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                            .apply {
                                cardDataList = it.cardDataList
                            }
                    }
                    list.add(innerDataBean)
                }
                //热卖服务
                2 -> {
                    val innerDataBean = SearchServicesNewBResponse.InnerDataBean().apply {
                        module_id = QrqmServiceCardAdapter.TYPE_HOTSALE
                        floorV2 = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                            .apply {
                                cardDataList = it.cardDataList
                            }
                    }
                    list.add(innerDataBean)
                }
                //广告位
                1 -> {
                    val innerDataBean = SearchServicesNewBResponse.InnerDataBean().apply {
                        module_id = QrqmServiceCardAdapter.TYPE_BANNER
                        floorV2 = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                            .apply {
                                cardDataList = it.cardDataList
                            }
                    }
                    list.add(innerDataBean)
                }
                //案例列表
                4 -> {
                    val innerDataBean = SearchServicesNewBResponse.InnerDataBean().apply {
                        module_id = QrqmServiceCardAdapter.TYPE_CASE_LIST
                        floorV2 = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                            .apply {
                                cardDataList = it.cardDataList
                            }
                    }
                    list.add(innerDataBean)
                }
                //信息
                7 -> {
                    val innerDataBean = SearchServicesNewBResponse.InnerDataBean().apply {
                        module_id = QrqmServiceCardAdapter.TYPE_INFORMATION
                        floorV2 = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                            .apply {
                                cardDataList = it.cardDataList
                            }
                    }
                    list.add(innerDataBean)
                }
                12 -> {
                    val innerDataBean = SearchServicesNewBResponse.InnerDataBean().apply {
                        module_id = QrqmServiceCardAdapter.TYPE_PLAYLET
                        floorV2 = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                            .apply {
                                cardDataList = it.cardDataList
                            }
                    }
                    list.add(innerDataBean)
                }
                //任务
                11 -> {
                    val innerDataBean = SearchServicesNewBResponse.InnerDataBean()
                        .apply {
                            module_id = QrqmServiceCardAdapter.TYPE_TASK
                            floorV2 = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                                .apply {
                                    cardDataList = it.cardDataList
                                }
                        }
                    list.add(innerDataBean)
                }
                //圈子
                14 -> {
                    val innerDataBean = SearchServicesNewBResponse.InnerDataBean().apply {
                        module_id = QrqmServiceCardAdapter.TYPE_CIRCLE
                        floorV2 = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                            .apply {
                                cardDataList = it.cardDataList
                            }
                    }
                    list.add(innerDataBean)
                }
                19 -> {
                    val innerDataBean = SearchServicesNewBResponse.InnerDataBean().apply {
                        module_id = QrqmServiceCardAdapter.TYPE_CHANCE
                        floorV2 = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                            .apply {
                                cardDataList = it.cardDataList
                            }
                    }
                    list.add(innerDataBean)
                }
                //启事
                18 -> {
                    val innerDataBean = SearchServicesNewBResponse.InnerDataBean().apply {
                        module_id = QrqmServiceCardAdapter.TYPE_BILLBOARD
                        floorV2 = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                            .apply {
                                cardDataList = it.cardDataList
                            }
                    }
                    list.add(innerDataBean)
                }
                3 -> {
                    val innerDataBean = SearchServicesNewBResponse.InnerDataBean().apply {
                        module_id = QrqmServiceCardAdapter.TYPE_PUBLISH
                        floorV2 = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                            .apply {
                                cardDataList = it.cardDataList
                            }
                    }
                    list.add(innerDataBean)
                }
                // Codes 1001 to 1005 each carry one entity in a VO field. The card is added only
                // when that VO is present, so an item with the right code but no VO disappears
                // from the output.
                1001 -> {
                    if (it.fserviceVO != null) {
                        val innerDataBean = SearchServicesNewBResponse.InnerDataBean().apply {
                            // module_id is the literal 0 here, not one of the adapter constants
                            // the other branches use.
                            module_id = 0
                            fserviceVO = it.fserviceVO
                        }
                        list.add(innerDataBean)
                    }
                }
                // Like the neighbouring entity branches, the matching VO is copied by reference
                // into the new bean, and floorV2 is not set.
                1002 -> {
                    if (it.fshopVO != null) {
                        val innerDataBean = SearchServicesNewBResponse.InnerDataBean().apply {
                            module_id = QrqmServiceCardAdapter.TYPE_SHOP
                            fshopVO = it.fshopVO
                        }
                        list.add(innerDataBean)
                    }
                }
                1003 -> {
                    if (it.fcaseVO != null) {
                        val innerDataBean = SearchServicesNewBResponse.InnerDataBean().apply {
                            module_id = QrqmServiceCardAdapter.TYPE_CASE
                            fcaseVO = it.fcaseVO
                        }
                        list.add(innerDataBean)
                    }
                }
                1004 -> {
                    if (it.fnoteVO != null) {
                        val innerDataBean = SearchServicesNewBResponse.InnerDataBean().apply {
                            module_id = QrqmServiceCardAdapter.TYPE_NOTE
                            fnoteVO = it.fnoteVO
                        }
                        list.add(innerDataBean)
                    }
                }
                1005 -> {
                    if (it.fPartJobVO != null) {
                        val innerDataBean = SearchServicesNewBResponse.InnerDataBean().apply {
                            module_id = QrqmServiceCardAdapter.TYPE_PARTJOB
                            fPartJobVO = it.fPartJobVO
                        }
                        list.add(innerDataBean)
                    }
                }
            }
        }

        // Paging fields are copied straight across. If this.data is null, batchNo, isLastPage and
        // offsetStr become null and total becomes 0.
        data.batchNo = this.data?.batchNo
        data.total = this.data?.total ?: 0
        data.isLastPage = this.data?.isLastPage
        data.offsetStr = this.data?.offsetStr
        // The output holds the converted list of base beans, never the source's list of subclass
        // beans.
        data.list = list
        // Passed by reference, so the source and the result share one switchConfig object.
        data.switchConfig = this.data?.switchConfig
        // The returned response always has a non-null data, even when the source payload was null.
        searchResponse.data = data
        return searchResponse
    }
}
