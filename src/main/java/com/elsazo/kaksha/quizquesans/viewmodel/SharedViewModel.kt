/*
 * Keeps screen state in LiveData holders that callers write through set methods and read through
 * LiveData getters, plus a plain map of answered question lists keyed by series position. Writes
 * use LiveData's value setter, so they must run on the main thread, and observers get the latest
 * value. The answer map is not observable: callers push lists with updateList and pull them back
 * flattened or as the map itself.
 */
package com.elsazo.kaksha.quizquesans.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elsazo.kaksha.quizquesans.data.model.MdrCategory
import com.elsazo.kaksha.quizquesans.data.model.QuestList
import com.elsazo.kaksha.quizquesans.data.model.QuestSeries
import com.elsazo.kaksha.quizquesans.data.model.SwipingToPrevTabModel

class SharedViewModel : ViewModel() {

    private val _seriesData = MutableLiveData<List<QuestSeries>>()

    val seriesData : LiveData<List<QuestSeries>>
        get() = _seriesData


    fun setSeries(series: List<QuestSeries>){
        _seriesData.value = (series)
    }

    /**
     * The custom getter reads selectedLanguage at call time, so it works even though that field is
     * declared further down.
     */
    val getSelectedLanguage : LiveData<Language>
        get() = selectedLanguage

    fun setSelectedLanguage(language: Language){
        selectedLanguage.value = language
    }

    private val _isUserSwipingToPreviousTab = MutableLiveData<SwipingToPrevTabModel>()
    private val goToTheQuestionUserSelected = MutableLiveData<Int>()
    private val deselectTheOptions = MutableLiveData<Int>()
    private val selectedLanguage = MutableLiveData<Language>()
    private val moveToTheNextTopic = MutableLiveData<Int>()
    /**
     * Each key holds the whole list for one series position, and a later updateList for the same
     * key replaces that list rather than merging into it.
     */
    private val selectedAnsData = HashMap<Int, List<QuestList>>()
    private val mdrCategory = MutableLiveData<ArrayList<MdrCategory>>()



    sealed class Language {
        object Hindi : Language()
        object English : Language()
    }


    fun setCategoryForReasonAdapter(mdrCategory: List<MdrCategory>){
        this.mdrCategory.value = mdrCategory as ArrayList<MdrCategory>
    }

    val getCategoryForReasonAdapter : LiveData<ArrayList<MdrCategory>>
        get() = mdrCategory


    fun setPositionOfNextTopicFromTheClickOnSaveNextButton(position: Int){
        moveToTheNextTopic.value = position
    }


    val getPositionOfNextTopicFromTheClickOnSaveNextButton : LiveData<Int>
        get() = moveToTheNextTopic



    fun updateList(data : List<QuestList>, position: Int){
        val selectedSeriesPosition = position
        selectedAnsData[selectedSeriesPosition] = data
    }

    /**
     * Flattens the stored lists in HashMap iteration order, which need not follow key order. For
     * example, 3 questions at key 0 and 2 at key 1 give 5 entries, and a later updateList of 1
     * question at key 0 drops the total to 3.
     */
    fun getSelectedList(): List<QuestList> {
        val result = mutableListOf<QuestList>()
        for ((seriesPosition, questionList) in selectedAnsData) {
            for (question in questionList) {
                result.add(question) // Add each question to the list
            }
        }
        return result
    }



    /**
     * Returns the backing map itself, so any change the caller makes to it shows up here too.
     */
    fun getSelectedListWithSeries(): HashMap<Int, List<QuestList>> {
        return selectedAnsData
    }

    fun getOnClearResponse() : LiveData<Int> {
        return deselectTheOptions
    }

    fun setOnClearResponse(tabPosition: Int) {
        deselectTheOptions.value = tabPosition
    }


    fun getGoForTheQuestionUserSelected() : LiveData<Int> {
        return goToTheQuestionUserSelected
    }


    fun setGoToTheQuestionUserSelected(questionPosition: Int) {
        goToTheQuestionUserSelected.value = questionPosition


    }


    fun isUserSwipingToPreviousTab() : LiveData<SwipingToPrevTabModel> {
        return _isUserSwipingToPreviousTab
    }

    fun setIsUserSwipingToPreviousTab(model: SwipingToPrevTabModel) {
        _isUserSwipingToPreviousTab.value = model
    }

}
