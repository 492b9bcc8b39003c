/*
 * Holds one ranker's name and marks, both as text, for the top-rankers list.
 */
package com.elsazo.kaksha.viewquizresult.data.model

data class TopRanker(
    var name: String,
        var marks: String
)
