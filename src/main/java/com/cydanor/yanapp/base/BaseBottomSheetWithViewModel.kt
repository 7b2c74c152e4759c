/*
 * Adds the view model step to the sheet base: the parent's onCreateView inflates first, then the
 * view model, resolved lazily for clazz on first access, is placed into the binding.
 */
package com.cydanor.yanapp.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import org.koin.androidx.viewmodel.ext.android.viewModelForClass

import kotlin.reflect.KClass

/**
 * A bottom sheet whose view model comes from Koin and is set on the layout under
 * getBindingVariable.
 */
abstract class BaseBottomSheetWithViewModel<B : ViewDataBinding, VM : BaseViewModel<*>>(clazz: KClass<VM>) :
    BaseBottomSheetDialogFragment<B>() {

    abstract val getBindingVariable: Int

    private val viewModel: VM by viewModelForClass(clazz = clazz)

    fun getMyViewModel(): VM = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).also {
            // Must follow super.onCreateView, which is what assigns viewDataBinding.
            viewDataBinding.setVariable(getBindingVariable, viewModel)
        }
}
