package com.cydanor.yanapp.base

import android.app.ProgressDialog
import android.widget.Toast

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    private var progressDialog: ProgressDialog? = null

    /**
     * Adds the fragment on top of the current one with a back-stack entry, so the screens' back
     * buttons (popBackStack) return here.
     */
    fun addFragment(containerId: Int, fragment: Fragment) {
        parentFragmentManager.beginTransaction()
            .add(containerId, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    fun showLoading(show: Boolean, message: String = "") {
        // Any open dialog is dismissed first, so repeated calls never stack dialogs. Passing show
        // false only clears it.
        progressDialog?.dismiss()
        progressDialog = if (show) ProgressDialog.show(requireContext(), null, message) else null
    }
}
