package app.ui.roll

import androidx.lifecycle.Observer
import app.ui.editor.TagAdapter
import com.dorvoza.dicegainz.R

/**
 * Observer for list of tags used in all the dice tiers' dropdown lists.
 */
class TierTagsObserver(private val rollAdapter: RollAdapter,
                       private val fragment: RollFragment) : Observer<List<String>> {
    override fun onChanged(t: List<String>) {
        // requireContext throws if the fragment is not attached.
        val context = fragment.requireContext()

        // The localized "All" entry always comes first, ahead of the observed tag names.
        val tags = arrayOf(fragment.getString(R.string.all)) + t

        /*
         * Create a new tag adapter based on the up-to-date list of tags.
         * The list of tags is shared between all the lift dice's dropdown list,
         * so the list needs to be known by the dice adapter.
         */
        val adapter = TagAdapter(context, R.layout.tier_list_item, tags)
        rollAdapter.tagAdapter = adapter

        // Update tier adapter and all active tier dropdown lists
        rollAdapter.notifyDataSetChanged()
    }
}
