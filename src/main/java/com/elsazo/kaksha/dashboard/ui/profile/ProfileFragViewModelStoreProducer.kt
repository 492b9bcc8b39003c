/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on the first call.
 */
package com.elsazo.kaksha.dashboard.ui.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ProfileFragViewModelStoreProducer(private val ownerDelegate:Lazy<ViewModelStoreOwner>):(()-> ViewModelStore) {
    override fun invoke()= ownerDelegate.value.viewModelStore
}
