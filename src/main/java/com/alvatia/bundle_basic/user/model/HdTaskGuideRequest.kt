package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

//互动真征集令任务列表发布流程引导
@Post("taskConfigure/buyer/taskGuide")
class HdTaskGuideRequest : ZbjTinaBasePreRequest()
