/*
 * Groups an ordered list of questions under a series id and name.
 */
package com.elsazo.kaksha.quizquesans.data.model

data class QuestSeries(var id: String, var name: String, var quesList: List<QuestList>) {


}
