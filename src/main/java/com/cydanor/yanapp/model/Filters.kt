package com.cydanor.yanapp.model

/**
 * The map's chosen department, province and district (names and ids), with the name-to-id maps
 * their dropdowns offered. A new Filters() narrows nothing.
 */
data class Filters(
    var department: String? = null,
    var province: String? = null,
    var district: String? = null,
    var departmentId: Int? = null,
    var provinceId: Int? = null,
    var districtId: Int? = null,
    var departmentMap: MutableMap<String, Int> = mutableMapOf(),
    var provincesMap: MutableMap<String, Int> = mutableMapOf(),
    var districtsMap: MutableMap<String, Int> = mutableMapOf()
)
