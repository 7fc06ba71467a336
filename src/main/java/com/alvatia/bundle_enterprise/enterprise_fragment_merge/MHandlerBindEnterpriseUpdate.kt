/*
 * Reloads the fragment's bound enterprise, then refreshes the test panel; an exception from the
 * fetch skips both steps.
 */
package com.alvatia.bundle_enterprise.enterprise_fragment_merge

class MHandlerBindEnterpriseUpdate(private val fragment:EnterIndexFragment){
    suspend fun update(){
        fragment.enterpriseInfo = fragment.getBindEnterprise()
        fragment.setTestPanel()
    }
}
