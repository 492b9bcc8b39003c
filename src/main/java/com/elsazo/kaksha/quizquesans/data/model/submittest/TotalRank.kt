/*
 * Each entry of Data.total_rank pairs a name with marks, both strings.
 */
package com.elsazo.kaksha.quizquesans.data.model.submittest

data class TotalRank(
    var name: String,
    var marks: String
)
