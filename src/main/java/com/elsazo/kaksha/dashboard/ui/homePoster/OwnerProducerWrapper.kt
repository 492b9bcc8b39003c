/*
 * Wraps a lambda as a Function0, so each invoke calls it again and returns the owner it yields.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapper(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
