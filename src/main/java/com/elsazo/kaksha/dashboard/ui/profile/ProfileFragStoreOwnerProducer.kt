/*
 * Casts the producer's result to ViewModelStoreOwner; any other result throws ClassCastException.
 */
package com.elsazo.kaksha.dashboard.ui.profile

import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragStoreOwnerProducer(private val ownerProducer: () -> Any?) : (() -> ViewModelStoreOwner){
    override fun invoke()=ownerProducer() as ViewModelStoreOwner
}
