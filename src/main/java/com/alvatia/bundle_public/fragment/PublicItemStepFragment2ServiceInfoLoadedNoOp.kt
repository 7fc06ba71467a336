/*
 * Empty no-argument callback; invoking it has no effect at all.
 */
package com.alvatia.bundle_public.fragment

class PublicItemStepFragment2ServiceInfoLoadedNoOp: ()->Unit {
    override fun invoke(){

    }
}
