package app.ui.roll

import androidx.lifecycle.Observer

/**
 * Observer for the list of RollCards.
 * Adds a separator item at the end of the list of roll cards.
 */
class CardListObserver(private val adapter: RollAdapter) : Observer<List<ListItem>> {
    override fun onChanged(t: List<ListItem>) {
        // The separator is appended on every update, so it always stays last.
        adapter.submitList(t + listOf(ListItem.SeparatorItem.INSTANCE))
    }
}
