/*
 * Holds the main screen's roll cards and rolls a random lift for one card. The card list is built
 * from the saved card count, each card's filter in preferences and any results kept in the saved
 * state. Each roll replaces one card and writes every result back to the saved state.
 */
package app.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.tasks.AppRepository
import app.ui.roll.ListItem
import com.dorvoza.dicegainz.database.Lift
import kotlinx.coroutines.launch

class MainViewModel(val savedState: SavedStateHandle) : ViewModel() {

    @JvmField
    val lifts = AppRepository.observeAllLifts()
    @JvmField
    val tags = AppRepository.observeTagNames()
    @JvmField
    val cards: MutableLiveData<List<ListItem.RollCard>>

    // Map from the lift's adapterPosition to the card's array position in viewModel
    @JvmField
    val cardPositions = HashMap<Int, Int>()

    // Currently selected lift
    @JvmField
    val selectedLift = MutableLiveData<Lift>()

    @JvmField
    val tagList = MutableLiveData<List<String>>()

    init {
        val results = savedState.get<List<String>>("rollResults")
        // Card i reads its filter from the preference keyed by the string of i, defaulting to
        // "All", and maps position i to itself.
        cards = MutableLiveData(MutableList(AppRepository.numRollCards.value!!) {
            val filter = AppRepository.prefs.getString(it.toString(), "All").toString()
            val res = results?.get(it) ?: ""
            cardPositions[it] = it
            ListItem.RollCard(it, filter, res)
        })
    }

    fun roll(adapterPosition: Int) {
        val currentCards = cards.value ?: return
        val index = cardPositions[adapterPosition] ?: return
        viewModelScope.launch {
            val lift = AppRepository.getRandomLiftForTag(currentCards[index].filterText)
            // Tier 1 gives 3 to 6 reps, tier 2 gives 6 to 10, and any other tier gives 3 to 10, so
            // a tier 2 lift named Squat could yield "Squat 8RM".
            val count = when (lift.tier) {
                1 -> (3..6).random()
                2 -> (6..10).random()
                else -> (3..10).random()
            }
            val result = "${lift.name} ${count}RM"
            // The list is read again after the suspending fetch, so changes made meanwhile are
            // kept.
            val currentCards = cards.value?.toMutableList() ?: mutableListOf()
            currentCards[index] = ListItem.RollCard.copy(currentCards[index], 0, "", result, 3)
            cards.value = currentCards
            saveResults()
        }
    }

    fun saveResults() {
        savedState["rollResults"] = cards.value!!.map { c -> c.rollResult }
    }

}
