/*
 * Supplies CreationExtras for ViewModel creation. It tries the caller's producer first, then the
 * owner's default extras, and finally an empty set.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducerValue = extrasProducer
        // The owner Lazy is resolved only when the producer is absent or returns null.
        return extrasProducerValue?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
