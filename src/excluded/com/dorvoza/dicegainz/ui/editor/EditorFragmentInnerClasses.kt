// Inner classes of EditorFragment moved, unchanged, out of the build: they need members that no
// file holds (withName, requestTagUpdate, isBoth, getLiftOdds, getLiftName, R.string.t_hint).
// EditorFragment registers the fuller top-level listeners of app.ui.editor in their place.

    inner class SaveClickListener : View.OnClickListener {
        override fun onClick(p0: View?) {
            viewModel.state.value?.save()
            // This runs after save() so the shared view model can update the tags shown on the
            // main screen.
            sharedViewModel.requestTagUpdate()
            closeEditor()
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
