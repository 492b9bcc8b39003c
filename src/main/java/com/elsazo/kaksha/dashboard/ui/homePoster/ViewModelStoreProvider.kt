/*
 * Returns the owner's ViewModelStore, resolving the Lazy on the first invoke and reusing that
 * owner afterward.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner
        .value
        .viewModelStore
}
