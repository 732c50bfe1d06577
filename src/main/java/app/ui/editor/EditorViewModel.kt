/*
 * Publishes the editor's state for one lift. An id of 0 sets a new-lift state at once; any other
 * id loads the lift and its tag names in a coroutine and then sets an editing state.
 */
package app.ui.editor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.tasks.AppRepository
import kotlinx.coroutines.launch

/**
 * ViewModel for adding or editing a lift
 */
class EditorViewModel(val liftId: Long): ViewModel() {

    val tagNames = AppRepository.observeTagNames()

    @JvmField
    val state = MutableLiveData<EditorState>(EditorState.IdleState.INSTANCE)

    init {
        if (liftId == 0L) {
            state.value = EditorState.NewState()
        } else {
            viewModelScope.launch {
                val lift = AppRepository.getLiftById(liftId)
                // If no lift has this id, nothing is set and the state stays idle.
                lift?.run {
                    val diceTier = lift.tier
                    val tags = AppRepository.getTagNames(liftId)

                    state.value = EditorState.EditingState(lift, name, diceTier, tags, null, 0, 0x30).apply {
                        // fill currentTags with the lift's tags
                        currentTags.addAll(oldTags)
                    }
                }
            }
        }
    }
}
