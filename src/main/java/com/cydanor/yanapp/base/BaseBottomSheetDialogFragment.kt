/*
 * Base for the app's bottom sheets: it inflates the layout named by getLayoutId into a data
 * binding. It opens the sheet fully expanded, with a peek height from setHeight, which by default
 * is the content's measured height.
 */
package com.cydanor.yanapp.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding> : BottomSheetDialogFragment() {

    abstract val getLayoutId: Int

    /**
     * Set in onCreateView; reading it earlier throws, since it is lateinit.
     */
    lateinit var viewDataBinding: B
        private set

    /**
     * The sheet's peek height, read when it is shown.
     */
    open fun setHeight(): Int = requireView().measuredHeight

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId, container, false)
        return viewDataBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Runs when the dialog is shown, after onCreateView, so setHeight can read the view.
            setOnShowListener {
                behavior.peekHeight = setHeight()
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    fun showToast(text: String) {
        // requireContext throws if the sheet is no longer attached.
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
