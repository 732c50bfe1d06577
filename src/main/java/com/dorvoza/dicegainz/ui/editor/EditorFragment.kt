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
    private val viewModel: EditorViewModel by viewModels {
        // The factory reads "liftId" from the fragment arguments; requireArguments() throws if the
        // fragment was created without arguments.
        ViewModelFactory(requireArguments().getLong("liftId"))
    }

    private val sharedViewModel: MainViewModel by activityViewModels()
    private lateinit var imm: InputMethodManager
    private lateinit var tierStrings: Array<String>

    /**
     * Keys are the tier values held in EditorState; a tier outside 0..2 makes the lookup in
     * StateObserver fail on the !! assertion.
     */
    private val tagLabelIds = mapOf(
        Pair(0, R.string.both),
        Pair(1, R.string.t1),
        Pair(2, R.string.t2)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = EditorBinding.inflate(inflater)

        imm = requireActivity().getSystemService(InputMethodManager::class.java)

        binding.apply {
            toolbar.setNavigationOnClickListener(DismissClickListener())
            toolbar.menu.findItem(R.id.editor_save_btn).setOnMenuItemClickListener(AddNameMenuListener())
            tierStrings = resources.getStringArray(R.array.tier_string_array)
            tierInput.setAdapter(
                TagAdapter(
                    requireContext(),
                    R.layout.tier_list_item,
                    tierStrings
                )
            )
            typeInput.setOnEditorActionListener(EditorActionListener { addChipFromInput() })
            typeInput.setOnItemClickListener(ItemClickSaveListener())
            viewModel.tagNames.observe(viewLifecycleOwner, TierListObserver(typeInput))
            tierLayout.setEndIconOnClickListener(SaveClickListener())
            viewModel.state.observe(viewLifecycleOwner, StateObserver())
        }

        return binding.root
    }

    private fun addChipFromInput() {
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
            // added is null when the state has no value, so no chip is created then.
            if (added == true) {
                binding.chipGroup.addView(createChip(name))
            }
        }
        // The input is cleared in every case: after an empty entry, a duplicate tag, or when the
        // state has no value.
        binding.typeInput.setText("")
    }

    private fun createChip(labelText: String): Chip {
        val chipContext = requireContext()
        val chipGroupId = R.xml.my_chip
        var chip = Chip(chipContext, null)

        // Converts 10dp to pixels for the current screen. At a density of 2.0 this gives 20px.
        val padding = TypedValue
            .applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10F, resources.displayMetrics
            ).toInt()

        // Read the chip attributes from the <chip> element of the XML resource
        var attributeSet: AttributeSet? = null
        try {
            // Reads the chip attributes from the <chip> element of the XML resource. The loop
            // skips any leading events until the first start tag, or stops at the end of the
            // document.
            val parser: XmlPullParser = chipContext.resources.getXml(chipGroupId)
            var type = 0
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

        var defStyleAttribute = attributeSet!!.styleAttribute
        // A style attribute of 0 means the XML element gave no style, so the Entry chip style is
        // used.
        if (defStyleAttribute == 0) {
            defStyleAttribute = R.style.Widget_MaterialComponents_Chip_Entry
        }

        val chipDrawable = ChipDrawable.createFromAttributes(
            chipContext,
            attributeSet,
            R.attr.chipStandaloneStyle,
            defStyleAttribute
        )
        chip.setChipDrawable(chipDrawable)
        chip.setPadding(padding, padding, padding, padding)
        chip.text = labelText
        chip.setOnCloseIconClickListener(ChipRemoveListener(labelText))
        return chip
    }


    private fun closeEditor() {
        // The keyboard is hidden before the back stack is popped, so it does not stay open over
        // the previous screen.
        imm.hideSoftInputFromWindow(
            requireView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
        findNavController().popBackStack()
    }

    inner class ItemClickSaveListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            addChipFromInput()
        }
    }

    inner class SaveClickListener : View.OnClickListener {
        override fun onClick(p0: View?) {
            viewModel.state.value?.save()
            // This runs after save() so the shared view model can update the tags shown on the
            // main screen.
            sharedViewModel.requestTagUpdate()
            closeEditor()
        }
    }

    inner class TierListObserver(private val ACTV: AutoCompleteTextView) :
        Observer<List<String>> {
        override fun onChanged(tagList: List<String>) {
            val tagAdapter = ACTV.let {
                TagAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,
                    tagList
                )
            }
            ACTV.threshold=0
            ACTV.setAdapter(tagAdapter)
        }

    }

    private inner class ChipRemoveListener(private val labelText: String?) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            viewModel.state.value?.tags?.run {
                // The index must be read before remove(), while the label is still in the list. It
                // matches the chip position only while chips are added in the same order as tags.
                val chipIndex = indexOf(labelText)
                remove(labelText)
                binding.chipGroup.removeViewAt(chipIndex)
            }
        }
    }

    private inner class AddNameMenuListener : MenuItem.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem?): Boolean {
            // The typed name is applied to the state before save(). Nothing is saved when the
            // state has no value, but the editor still closes.
            viewModel.state.value?.withName(binding.nameInput.text.toString())
                ?.save()
            sharedViewModel.requestTagUpdate()
            closeEditor()
            return true
        }
    }

    private inner class DismissClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            closeEditor()
        }
    }

    inner class StateObserver : Observer<EditorState> {
        /**
         * setTintBlendMode needs API 29, which is why the callback carries this annotation.
         */
        @RequiresApi(Build.VERSION_CODES.Q)
        override fun onChanged(editorState: EditorState) {
            val drawable = context?.let { AppCompatResources.getDrawable(it, R.drawable.ic_select_all_24) }
            when (editorState.isBoth) {
                // The tint blend mode is only applied when editorState.isBoth is true. Otherwise
                // the drawable keeps its default tint handling.
                true -> drawable?.setTintBlendMode(BlendMode.SRC_ATOP)
                false -> Unit
            }
            binding.tierLayout.endIconDrawable=drawable
            // Passing false sets the text without filtering, so the dropdown list is not narrowed
            // to the current tier label.
            binding.tierInput.setText(
                getString(tagLabelIds[editorState.tier]!!),
                false
            )
            binding.tierLayout.hint = getString((R.string.t_hint), editorState.getLiftOdds())

            binding.nameInput.setText(editorState.getLiftName())
            editorState.tags.let { tagNames ->
                tagNames.forEach {
                    binding.chipGroup.addView(createChip(it))
                }
            }
        }
    }
}
