/*
 * Holds a parsed quiz-instruction response: status code, message, instruction text and language
 * types.
 */
package com.elsazo.kaksha.quizinstruction.data.model

data class GetMCQInstructionResponse(
    val `data`: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
       val instructions: String,
       var langType: List<String>
    )
}
