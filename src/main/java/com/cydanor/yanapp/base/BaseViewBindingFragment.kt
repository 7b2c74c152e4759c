/*
 * Holds a view binding that subclasses store with setBinding; it is null until then.
 */
package com.cydanor.yanapp.base

import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingFragment<B : ViewBinding> : BaseFragment() {

    var binding: B? = null
        private set

    fun setBinding(b: B) {
        binding = b
    }
}
