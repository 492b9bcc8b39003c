/*
 * Holds one bilingual quiz question: text, four options, solutions, image lists per question and
 * option, plus the user's answer state, all in mutable fields.
 */
package com.elsazo.kaksha.quizquesans.data.model

/**
 * Hindi option D comes before option C in this parameter order, so positional construction must
 * pass them that way.
 */
data class QuestList(
    var quesEng: String,
    var optAEng: String,
    var optBEng: String,
    var optCEng: String,
    var optDEng: String,
    var quesHin: String,
    var optAHin: String,
    var optBHin: String,

    var optDHin: String,
    var optCHin: String,
    var quesId: String,
    var userSelctedOpt: String,
    var isMarked: String,
    var validOpt: String,
    var solvEng: String,
    var solvHin: String,
    var type: String,
    var quesImg: List<QuestImage>,
    var optAImg: List<QuestImage>,
    var optBImg: List<QuestImage>,
    var optCImg: List<QuestImage>,
    var optDImg: List<QuestImage>

) {
    data class QuestImage(

        var image: String
    )


}
