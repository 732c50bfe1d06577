/*
 * Edits a lift's tags as removable chips: text typed or picked in an auto-complete field becomes a
 * chip, and each chip's close icon takes its tag back out. The tag list lives in the view model's
 * state, and the chips in the chip group are kept in the same order as that list so that a tag's
 * index is also its chip's index. Chips are built by hand from the attributes of a chip XML
 * resource, and closing the editor hides the keyboard before leaving the screen.
 */
package com.dorvoza.dicegainz.ui.editor

import android.content.res.Resources
import android.graphics.BlendMode
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.util.Xml
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import androidx.annotation.RequiresApi
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.binding.EditorBinding
import app.ui.BindingFragment
import app.ui.editor.EditorActionListener
import app.ui.editor.EditorState
import app.ui.editor.EditorViewModel
import app.ui.editor.TagAdapter
import app.ui.editor.ViewModelFactory
import app.ui.main.MainViewModel
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.dorvoza.dicegainz.R
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

class EditorFragment : BindingFragment<EditorBinding>() {
    /**
     * The view model is scoped to this fragment and built from the "liftId" argument, so the
     * fragment needs that long in its arguments before the view model is first used.
     */
    val viewModel: EditorViewModel by viewModels {
        ViewModelFactory(requireArguments().getLong("liftId"))
    }

    /**
     * The delegate is kept as a lazy handle to the activity-scoped view model, so that model is
     * only created when first read.
     */
    @JvmField
    val sharedViewModelLazy = activityViewModels<MainViewModel>()
    lateinit var inputMethodManager: InputMethodManager
    lateinit var tierStrings: Array<String>

    /**
     * Maps the tier numbers 0, 1 and 2 to their label string resources.
     */
    @JvmField
    val tierLabelIds = mapOf(
        Pair(0, R.string.both),
        Pair(1, R.string.t1),
        Pair(2, R.string.t2)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = EditorBinding.inflate(inflater)

        // Kept for closeEditor, which uses it to hide the soft keyboard.
        inputMethodManager = requireActivity().getSystemService(InputMethodManager::class.java)

        binding.apply {
            toolbar.setNavigationOnClickListener(app.ui.editor.DismissClickListener(this@EditorFragment))
            toolbar.menu.findItem(R.id.editor_save_btn).setOnMenuItemClickListener(app.ui.editor.AddNameMenuListener(this@EditorFragment))
            tierStrings = resources.getStringArray(R.array.tier_string_array)
            tierInput.setAdapter(
                TagAdapter(
                    requireContext(),
                    R.layout.tier_list_item,
                    tierStrings
                )
            )
            // Confirming the typed text from the keyboard action goes through the same path as
            // picking a suggestion.
            typeInput.setOnEditorActionListener(EditorActionListener { addChipFromInput() })
            typeInput.setOnItemClickListener(app.ui.editor.ItemClickSaveListener(this@EditorFragment))
            viewModel.tagNames.observe(viewLifecycleOwner, app.ui.editor.TierListObserver(typeInput, this@EditorFragment))
            tierLayout.setEndIconOnClickListener(app.ui.editor.SaveClickListener(this@EditorFragment))
            viewModel.state.observe(viewLifecycleOwner, app.ui.editor.StateObserver(this@EditorFragment))
        }

        return binding.root
    }

    /**
     * Trims the field, so "  squat " becomes the tag "squat", and a blank entry adds nothing. When
     * the state or its tag list is null, added stays null and no chip is made. The field is
     * cleared in every case, duplicates included.
     */
    fun addChipFromInput() {
        val name = binding.typeInput.text.toString().trim()
        if (name.isNotEmpty()) {
            // A chip is only added for a tag that isn't in the list yet
            val added = viewModel.state.value?.tags?.let { tags ->
                if (!tags.contains(name)) {
                    tags.add(name)
                    true
                } else {
                    false
                }
            }
            // The chip is appended only after the tag is appended, which keeps chip order matching
            // tag order.
            if (added == true) {
                binding.chipGroup.addView(createChip(name))
            }
        }
        binding.typeInput.setText("")
    }

    /**
     * Builds a chip outside a layout by reading attributes from an XML resource, then gives it
     * padding, a label and a close listener tied to that label.
     */
    fun createChip(labelText: String): Chip {
        val chipContext = requireContext()
        val chipGroupId = R.xml.my_chip
        var chip = Chip(chipContext, null)

        // Converts 10 dp to pixels for the current screen; at a density of 2.0 this gives 20 px.
        val padding = TypedValue
            .applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10F, resources.displayMetrics
            ).toInt()

        // Read the chip attributes from the <chip> element of the XML resource
        var attributeSet: AttributeSet? = null
        val parser = chipContext.resources.getXml(chipGroupId)
        try {
            var type = 0
            // Skips the prolog and any text until the first start tag or the end of the document.
            while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                type = parser.next()
            }
            if (type == XmlPullParser.START_TAG) {
                val rootEl = parser.name
                if (TextUtils.equals(rootEl, "chip")) {
                    attributeSet = Xml.asAttributeSet(parser)
                } else {
                    throw XmlPullParserException("Must have a <chip> start tag")
                }
            } else {
                throw XmlPullParserException("No start tag found")
            }
        } catch (e: XmlPullParserException) {
            // Both parse and read failures are rethrown as a NotFoundException that names the
            // resource ID in hex and keeps the original error as its cause.
            val notFoundException = Resources.NotFoundException(
                "Can't load badge resource ID #0x" + Integer.toHexString(
                    chipGroupId
                )
            )
            notFoundException.initCause(e)
            throw notFoundException
        } catch (e: IOException) {
            val notFoundException = Resources.NotFoundException(
                "Can't load badge resource ID #0x" + Integer.toHexString(
                    chipGroupId
                )
            )
            notFoundException.initCause(e)
            throw notFoundException
        }

        // If the chip element sets no style attribute, the entry chip style is used as the
        // default.
        var defStyleAttribute = attributeSet!!.styleAttribute
        if (defStyleAttribute == 0) {
            defStyleAttribute = R.style.Widget_MaterialComponents_Chip_Entry
        }

        val chipDrawable = ChipDrawable.createFromAttributes(
            chipContext,
            attributeSet,
            R.attr.chipStandaloneStyle,
            defStyleAttribute
        )
        // The attributes are read, so the parser's resource block is released.
        parser.close()
        chip.setChipDrawable(chipDrawable)
        chip.setPadding(padding, padding, padding, padding)
        chip.text = labelText
        chip.setOnCloseIconClickListener(app.ui.editor.ChipRemoveListener(this, labelText))
        return chip
    }


    /**
     * The keyboard is hidden before the back stack is popped, while this view's window token is
     * still available.
     */
    fun closeEditor() {
        inputMethodManager.hideSoftInputFromWindow(
            requireView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
        findNavController().popBackStack()
    }

    /**
     * Picking a suggestion adds whatever text is in the field, just as the keyboard action does.
     */
    inner class ItemClickSaveListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            addChipFromInput()
        }
    }

    /**
     * Each new list of tag names replaces the field's adapter, so suggestions always come from the
     * latest list.
     */
    inner class TierListObserver(private val ACTV: AutoCompleteTextView) :
        Observer<List<String>> {
        override fun onChanged(tagList: List<String>) {
            val tagAdapter = ACTV.let {
                TagAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,
                    tagList.toTypedArray()
                )
            }
            ACTV.threshold=0
            ACTV.setAdapter(tagAdapter)
        }

    }

    /**
     * Reads the tag's index before removing it, then removes the chip at that same index, which
     * relies on the chip group and the tag list being in the same order.
     */
    private inner class ChipRemoveListener(private val labelText: String?) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            viewModel.state.value?.tags?.run {
                val chipIndex = indexOf(labelText)
                remove(labelText)
                binding.chipGroup.removeViewAt(chipIndex)
            }
        }
    }

    /**
     * The back arrow leaves the editor the same way saving does, through closeEditor.
     */
    private inner class DismissClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            closeEditor()
        }
    }
}
