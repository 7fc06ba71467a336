/*
 * A no-argument callback whose invocation has no effect.
 */
package com.alvatia.bundle_parttime.fragmnet

internal object SysContactEmptyAction : (()->Unit){
    override fun invoke() {

    }
}
