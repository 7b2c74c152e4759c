package com.cydanor.yanapp.ui.features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydanor.yanapp.R

/**
 * Shows a title and a description, such as "contact added" or "circle complete".
 */
class InformativeHomeBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.sheet_informative_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatTextView>(R.id.tv_title).text = requireArguments().getString(TITLE)
        view.findViewById<AppCompatTextView>(R.id.tv_desc).text = requireArguments().getString(DESCRIPTION)
    }

    companion object {
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"

        fun newInstance(title: String, description: String): InformativeHomeBottomSheet =
            InformativeHomeBottomSheet().apply {
                arguments = bundleOf(TITLE to title, DESCRIPTION to description)
            }
    }
}
