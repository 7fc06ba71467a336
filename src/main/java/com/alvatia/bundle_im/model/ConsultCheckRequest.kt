/*
 * Request body posted to seller/consultCheck that describes a consultation attempt: the page it
 * comes from, scene and sub-scene, the object and category involved, the shop, and the sender and
 * receiver accounts with their platform types. Channel, source and extension fields, a list of
 * preset tag ids and an optional quote (PublishReqDTOX) carry further context. Every field is
 * nullable and starts as null, except isSwitchConsultant and zyConsultDemand, which start at 1.
 * The response is read as ConsultCheckResponse.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_public.model.PublishReqDTOX

/**
 * The path is relative; ZbjTinaBasePreRequest supplies what is shared by all requests.
 */
@Post("seller/consultCheck")
class ConsultCheckRequest : ZbjTinaBasePreRequest(){
    /**
     * 入口（页面）
     */
    var pageUrl: String? = null

    /**
     * 服务标签：1-项目威客人雇；2-点单服务；3-橙单服务
     */
    var scene: String? = null

    /**
     * subKey:资源id
     */
    var subScene: String? = null

    /**
     * 一键报价   会话页拼接消息卡片发起时为："1"
     */
    var objectType: Int? = null

    /**
     * 口令ID
     */
    var objectId: String? = null

    /**
     * 类目
     */
    var categoryId: Int? = null

    /**
     * shop_f_shop_id
     */
    var shopId: String? = null

    /**
     * 发起者的cp的ib账号
     */
    var fromUid: String? = null

    /**
     * 发起者的cp的平台类型： 0-CP平台;1-ZM平台；2-公共；3-其它；4-CRM；5-IM;6-员工平台；
     */
    var fromPlatform: Int? = null

    /**
     * 接收者的cp的ib账号
     */
    var toUid: String? = null

    /**
     * 接收者的cp的平台类型： 0-CP平台;1-ZM平台；2-公共；3-其它；4-CRM；5-IM;6-员工平台；
     */
    var toPlatform: Int? = null

    /**
    mediaType	否	String	默认：qwbhIM场景必传	企微会话存档type类型

    qwReceive:企微接收者
    qwSend:企微发送者
    imReceive:IM接收者
    imSend:IM发送者
    qwAi:智能应答
    imAuto:系统消息
     */
    var mediaType: String? = null

    /**
     * 发起人ibid
     */
    var employerUserId: String? = null

    /**
     * 频道类型：1-管家IB顾问；2-新二供；3-爆品；5-活动页；6-招募；7-代理；8-行业大咖；
     */
    var fChannelType: Int? = null

    /**
     * 咨询来源 1 找服务 2 首页悬浮按钮 3 招募页
     */
    var fChanceSource: Int? = null

    /**
     * 场景值：1-订单咨询工作台（剔除已生效线索）；2-唯一承接(优先主动)工作台（剔除已生效线索）；3-活动页
     */
    var fDataSource: String? = null

    /**
     * 扩展参
     */
    var extParam: String? = null

    /**
     *
     * 预设主观标签id列表
     */
    var preferentialTypeList: List<Int>? = null

    /**
     *
     * 橙单介入判断部分逻辑由代理值确定，标识是否需要咨询管家，0-不需要，1-需要（对于不需要咨询管家的场景，不需要等待确定是否自动开启橙单交易环节）
     */
    var isSwitchConsultant: Int? = 1

    /**
     * 略	玩赚互动页，橙单引导弹窗来源   qwbhPage(默认);活动叫价页
     */
    var qwbhPageFrom: String? = null

    /**
     * 来源类型,按照传来源值
     */
    var source: String? = null

    /**
     * The title and description of the consultation, plus a contact phone number.
     */
    var chanceTitle: String? = null
    var chanceDescription: String? = null
    var phone: String? = null
    /**
     * Starts at 1 like isSwitchConsultant, so a caller that never sets it keeps 1.
     */
    var zyConsultDemand: Int? = 1
    /**
     * Separate from the sign returned in ConsultCheckResponse.Data.
     */
    var sign: String? = null

    /**
     *
     * 通用报价单（任务单和店铺的服务单）
     */
    var publishReqDTO: PublishReqDTOX? = null

    /**
     * 企微品牌号加密逻辑
     */
    var unionJson: String? = null
}
