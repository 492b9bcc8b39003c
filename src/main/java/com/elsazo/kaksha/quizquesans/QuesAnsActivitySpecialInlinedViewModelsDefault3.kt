package com.elsazo.kaksha.quizquesans

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class QuesAnsActivitySpecialInlinedViewModelsDefault3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity3: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * Caller-supplied extras take priority. If the producer is null or returns null, the
     * activity's default creation extras are used.
     */
    override operator fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer()
            if (extras != null) {
                return extras
            }
        }
        return activity3.defaultViewModelCreationExtras
    }
}
