/*
 * Supplies CreationExtras for building a ViewModel. It uses the caller's extras when given and
 * non-null, else the owner's default extras when it has a default factory, else
 * CreationExtras.Empty.
 */
package com.elsazo.kaksha.dashboard.ui.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ProfileFragCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate:Lazy<ViewModelStoreOwner>) : (()-> CreationExtras){
    /**
     * The lazy owner is read only when the caller's extras are missing.
     */
    override fun invoke() = extrasProducer?.invoke()?:(ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras?: CreationExtras.Empty
}
