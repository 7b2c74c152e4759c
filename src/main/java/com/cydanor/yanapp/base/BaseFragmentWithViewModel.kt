package com.cydanor.yanapp.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.cydanor.yanapp.retrofit.ServiceRetrofit

import org.koin.androidx.viewmodel.ext.android.viewModelForClass

import kotlin.reflect.KClass

/**
 * A data-binding screen whose view model comes from Koin. Subclasses read myViewModel and
 * viewDataBinding as properties and through getMyViewModel() and getViewDataBinding(); the
 * properties' JVM getters are renamed so the two forms don't clash.
 */
abstract class BaseFragmentWithViewModel<B : ViewDataBinding, VM : BaseViewModel<*>>(clazz: KClass<VM>) :
    BaseFragment() {

    abstract val getLayoutId: Int
    abstract val getBindingVariable: Int

    @get:JvmName("myViewModel")
    val myViewModel: VM by viewModelForClass(clazz = clazz)

    @get:JvmName("viewDataBinding")
    lateinit var viewDataBinding: B
        private set

    fun getMyViewModel(): VM = myViewModel

    fun getViewDataBinding(): B = viewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId, container, false)
        // The variable id must be one the layout declares, or the model is not bound.
        viewDataBinding.setVariable(getBindingVariable, myViewModel)
        // The lifecycle owner lets LiveData used in layout expressions update, and stop when the
        // view goes.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so returning from the back stack with a new view does
        // not leave the old observers running.
        myViewModel.loading.observe(viewLifecycleOwner) { showLoading(it) }
        myViewModel.failure.observe(viewLifecycleOwner) {
            // Failures without a message (None, TimeOut, SSLError, NetworkConnectionLostSuddenly)
            // fall back to this text.
            showToast(it.message ?: "Ocurrió un error, inténtalo de nuevo")
        }
        // Called last, after the observers are registered.
        onFragmentViewReady(view)
    }

    open fun onFragmentViewReady(view: View) {}

    /**
     * Runs the block only while the device is online; otherwise tells the user.
     */
    fun startService(block: () -> Unit) {
        // The check runs once, before the block; a connection lost later is not caught here.
        if (ServiceRetrofit.isInternetAvailable(requireActivity())) block()
        else showToast("No hay conexión a internet")
    }
}
