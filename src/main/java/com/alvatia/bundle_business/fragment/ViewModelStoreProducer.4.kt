package com.alvatia.bundle_business.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(ownerProducer:Function0<*>) : Function0<ViewModelStore>{
    private  val ownerProducer1:Function0<*> = ownerProducer;


    override fun invoke(): ViewModelStore {
        // Throws if the producer's result is not a ViewModelStoreOwner.
        return (ownerProducer1.invoke()as ViewModelStoreOwner).viewModelStore
    }
}
