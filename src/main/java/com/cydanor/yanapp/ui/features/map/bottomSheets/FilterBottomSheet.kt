/*
 * Lets the user narrow a search by department, then province, then district, using three linked
 * dropdown menus, and hands the resulting Filters to a callback. The view model publishes each
 * level's locations as LiveData, and each list becomes a name-to-id map whose keys fill the
 * matching menu. Choosing a department clears the lower selections and asks for that department's
 * provinces; choosing a province does the same for districts. Create the sheet through newInstance
 * so that filters and callback are set before the view exists; setView then restores earlier
 * choices and fetches fresh lists.
 */
package com.cydanor.yanapp.ui.features.map.bottomSheets

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.cydanor.yanapp.R
import com.cydanor.yanapp.adapter.MaterialSpinnerAdapter
import com.cydanor.yanapp.base.BaseBottomSheetWithViewModel
import com.cydanor.yanapp.databinding.SheetFiltersBinding
import com.cydanor.yanapp.model.Filters
import com.cydanor.yanapp.model.GeographicLocation

class FilterBottomSheet : BaseBottomSheetWithViewModel<SheetFiltersBinding, FilterViewModel>(
    FilterViewModel::class
) {
    /**
     * Stays null unless newInstance sets it, and then both buttons only dismiss the sheet.
     */
    private var callback: ((Filters) -> Unit)? = null

    /**
     * newInstance assigns the caller's object itself, and the text watchers change it in place, so
     * the caller's instance carries every selection even before Search is pressed.
     */
    private var filters: Filters = Filters()

    override val getLayoutId: Int
        get() = R.layout.sheet_filters

    // Generated BR id of the layout's binding variable
    override val getBindingVariable: Int
        get() = 2

    /**
     * setView may replace these maps with the ones saved in filters, and the watchers store them
     * back into filters, so the sheet and filters can share one map instance.
     */
    var depMap = mutableMapOf<String, Int>()
    var proMap = mutableMapOf<String, Int>()
    var distMap = mutableMapOf<String, Int>()

    companion object {
        fun newInstance(filter: Filters, callback: (Filters) -> Unit) =
            FilterBottomSheet().apply {
                this.filters = filter
                this.callback = callback
            }
    }

    /**
     * Uses the measured height of the inflated root, so it is valid only once the view exists.
     */
    override fun setHeight(): Int = requireView().measuredHeight

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered before setView starts any fetch, so every result reaches a
        // menu.
        initLiveData()
        setView()
    }

    private fun initLiveData() {
        getMyViewModel().apply {
            departments.observe(this@FilterBottomSheet, ::setDepartments)
            provinces.observe(this@FilterBottomSheet, ::setProvinces)
            districts.observe(this@FilterBottomSheet, ::setDistricts)
        }
    }

    private fun getAdapter(list: Array<String>) = MaterialSpinnerAdapter(
        context = requireContext(),
        layout = R.layout.item_dropdown_menu,
        values = list
    )

    private fun setDepartments(list: List<GeographicLocation>?) {
        depMap.clear()
        if (list != null) {
            // Each location adds one name-to-id entry, and a repeated name keeps the last id. For
            // example, Lima 15 and Cusco 8 make the menu show Lima, Cusco, and choosing Cusco sets
            // departmentId to 8.
            list.map { depMap[it.name] = it.id }
            // A null list still empties the map but leaves the previous adapter in the menu.
            setAdapterDep(getAdapter(depMap.keys.toTypedArray()))
        }
    }

    private fun setAdapterDep(adapter: MaterialSpinnerAdapter<String>) {
        viewDataBinding.apply {
            menuDep.setAdapter(adapter)
            menuDep.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Clearing the province text fires the province watcher with empty text, which
                    // in turn clears the district menu.
                    menuPro.text.clear()
                    s?.let {
                        if (it.isNotEmpty()) {
                            filters.departmentMap = depMap
                            filters.department = s.toString()
                            filters.departmentId = depMap[s.toString()]!!
                            // The lower levels are reset so that filters never keeps a province or
                            // district from another department.
                            filters.provinceId = null
                            filters.province = null
                            filters.districtId = null
                            filters.district = null
                            // runCatching swallows any exception thrown by the fetch.
                            runCatching { getMyViewModel().executeGetPro(filters.departmentId!!)}
                        }
                    }
                }
            })
        }
    }

    private fun setProvinces(list: List<GeographicLocation>?) {
        proMap.clear()
        if (list != null) {
            list.map { proMap[it.name] = it.id }
            setAdapterPro(getAdapter(proMap.keys.toTypedArray()))
        }
    }

    private fun setAdapterPro(adapter: MaterialSpinnerAdapter<String>) {
        viewDataBinding.apply {
            menuPro.setAdapter(adapter)
            menuPro.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Mirrors the department watcher one level down.
                    menuDis.text.clear()
                    s?.let {
                        if (it.isNotEmpty()) {
                            filters.provincesMap = proMap
                            filters.province = s.toString()
                            filters.provinceId = proMap[s.toString()]!!
                            filters.districtId = null
                            filters.district = null
                            runCatching {
                                // Requires both ids; if departmentId is null, the failing !! is
                                // caught by the surrounding runCatching.
                                getMyViewModel().executeGetDis(
                                    filters.departmentId!!,
                                    filters.provinceId!!
                                )
                            }
                        }
                    }
                }
            })
        }
    }

    private fun setDistricts(list: List<GeographicLocation>?) {
        distMap.clear()
        if (list != null) {
            list.map { distMap[it.name] = it.id }
            setAdapterDis(getAdapter(distMap.keys.toTypedArray()))
        }
    }

    private fun setAdapterDis(adapter: MaterialSpinnerAdapter<String>) {
        viewDataBinding.apply {
            menuDis.setAdapter(adapter)
            menuDis.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        if (it.isNotEmpty()) {
                            // District is the last level, so nothing further is fetched.
                            filters.districtsMap = distMap
                            filters.districtId = distMap[s.toString()]!!
                            filters.district = s.toString()
                        }
                    }
                }
            })
        }

    }

    private fun setView() {
        viewDataBinding.apply {
            // setText runs before setAdapterDep attaches its watcher, so restoring the saved text
            // does not clear the lower menus or reset filters.
            filters.department?.let {
                menuDep.setText(it)
                depMap = filters.departmentMap
                setAdapterDep(getAdapter(filters.departmentMap.keys.toTypedArray()))
            }
            // Runs even when nothing was saved, so the department list is always reloaded.
            getMyViewModel().executeGetDep()

            filters.province?.let {
                menuPro.setText(it)
                proMap = filters.provincesMap
                setAdapterPro(getAdapter(filters.provincesMap.keys.toTypedArray()))
            }
            // Reloads the provinces of the saved department so the menu reflects current data.
            filters.departmentId?.let { id -> runCatching { getMyViewModel().executeGetPro(id) } }

            filters.district?.let {
                menuDis.setText(it)
                distMap = filters.districtsMap
                setAdapterDis(getAdapter(filters.districtsMap.keys.toTypedArray()))
            }
            filters.provinceId?.let { id ->
                runCatching {
                    getMyViewModel().executeGetDis(
                        filters.departmentId!!,
                        id
                    )
                }
            }

            // Sends a new empty Filters and leaves the edited object as it is.
            btnClean.setOnClickListener {
                callback?.invoke(Filters())
                dismiss()
            }
            // Sends the same object that the watchers filled in.
            btnSearch.setOnClickListener {
                callback?.invoke(filters)
                dismiss()
            }
        }
    }
}
