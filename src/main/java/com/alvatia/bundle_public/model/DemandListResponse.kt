package com.alvatia.bundle_public.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 *   搜索界面的需求邀标数据类
 */
class DemandListResponse(
        var data: Any?
) : ZbjTinaBaseResponse()
