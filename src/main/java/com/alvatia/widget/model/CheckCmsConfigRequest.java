package com.alvatia.widget.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.zallevik.client.tina.annotation.Post;

/**
 * The texts around the certification report: its head (department, title, content) and its foot
 * (the certification standards), set in the CMS (seller host).
 */
@Post("shop/check/getCmsConfig")
public class CheckCmsConfigRequest extends ZbjTinaBasePreRequest {
}
