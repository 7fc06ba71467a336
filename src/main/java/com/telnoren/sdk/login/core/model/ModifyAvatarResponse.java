package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to ModifyAvatar.
 */
@AutoMode
public class ModifyAvatarResponse extends BaseResponse {
}
