package com.elsazo.kaksha.quizquesans

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class QuesAnsActivitySpecialInlinedViewModelsDefault1(private val activity1: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * Supplies the activity's default factory to create the view model.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity1.defaultViewModelProviderFactory
    }
}
