/*
 * Request with no fields of its own, posted to configure/buyer/overall through the `Post`
 * annotation.
 */
package com.alvatia.bundle_basic.user.model

import androidx.annotation.Keep
import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/buyer/overall")
@Keep
class GetAllConfigRequest : ZbjTinaBasePreRequest()
