/*
 * Response model for permission modules: data wraps a list of Modules, and each module can hold
 * subModules, forming a tree of any depth.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class MemberPermissionResponse : ZbjTinaBaseResponse(), Serializable {

    var data: MembersInformationVO? = null

    class MembersInformationVO : Serializable {

        var modules: List<Modules>? = null
    }

    /**
     * authority and open default to false, so a module missing those fields reads as having no
     * permission and as collapsed.
     */
    class Modules : Serializable {
        /**
         * 是否有权限
         */
        var authority: Boolean = false
        /**
         * forUse/skill
         */
        var nodeKey: String? = null
        /**
         * 显示的文字
         */
        var title: String? = null
        /**
         * 是否展开
         */
        var open: Boolean = false
        /**
         * 下级的list
         */
        var subModules: List<Modules>? = null
    }
}
