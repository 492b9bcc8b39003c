package com.elsazo.kaksha.quizquesans

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class QuesAnsActivitySpecialInlinedViewModelsDefault2(private val activity2: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * Scopes the view model to this activity's store.
     */
    override operator fun invoke(): ViewModelStore {
        return activity2.viewModelStore
    }
}
