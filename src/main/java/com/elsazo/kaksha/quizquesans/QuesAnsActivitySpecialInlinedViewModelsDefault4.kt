package com.elsazo.kaksha.quizquesans

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class QuesAnsActivitySpecialInlinedViewModelsDefault4(private val activity4: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * Supplies the activity's default factory to create the view model.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity4.defaultViewModelProviderFactory
    }
}
