/*
 * Shows a confirmation sheet for removing one contact from the trusted circle. It displays the
 * contact's photo, or the first letter of the name when there is no photo, plus a question that
 * uses the name. Tapping confirm closes the sheet and then calls the listener passed to
 * newInstance. The caller does the actual removal.
 */
package com.cydanor.yanapp.ui.features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydanor.yanapp.R
import com.cydanor.yanapp.model.MenuCircle

/**
 * Built only through newInstance; the model and listener are not saved in arguments, so a sheet
 * recreated by the system closes at once.
 */
class DeleteContactsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var model: MenuCircle
    /**
     * Assigned together with model in newInstance, so checking model alone also covers the
     * listener.
     */
    private lateinit var listener: () -> Unit

    private fun setLogic(){
        model.name?.let {
            // For the name "Ana" the initial is "A". An empty name clears the text, and a null
            // name leaves the layout's default text.
            requireView().findViewById<AppCompatTextView>(R.id.tv_initial).text = if (it.isNotEmpty()) it.substring(0,1) else ""
        }
        // The initial is shown only when there is no photo
        requireView().findViewById<AppCompatTextView>(R.id.tv_initial).visibility = if (model.uri == "null" || model.uri.isNullOrEmpty()) VISIBLE else GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_desc).text = "¿Ya no deseas tener a ${model.name} dentro de tu círculo de confianza?"
        requireView().findViewById<SimpleDraweeView>(R.id.iv_photo).setImageURI(model.uri)
        // The sheet is dismissed before the listener runs, so the listener should not expect the
        // sheet to still be showing.
        requireView().findViewById<AppCompatButton>(R.id.btn_confirm).setOnClickListener {
            dismiss()
            listener()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.sheet_delete_contact, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this check, setLogic would throw when it read the uninitialized model.
        if (!::model.isInitialized) {
            dismiss()
            return
        }
        setLogic()
    }

    companion object {
        fun newInstance(model: MenuCircle,listener: () -> Unit): DeleteContactsBottomSheet =
            DeleteContactsBottomSheet().apply {
                this.model = model
                this.listener = listener
            }
    }
}
