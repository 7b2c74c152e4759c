/*
 * Backs an ArrayAdapter list of countries by inflating the given layout and showing only each
 * entry's code. The image field is not drawn here.
 */
package com.cydanor.yanapp.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.cydanor.yanapp.R

class CountryAdapter(context: Context, var layout: Int, var countries: Array<Country>) :
    ArrayAdapter<Country>(context, layout, countries) {

    override fun getCount(): Int = countries.size

    override fun getItem(position: Int): Country = countries[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            // The adapter's context must be an Activity, because any other Context fails this
            // cast.
            val inflater = (context as Activity).layoutInflater
            view = inflater.inflate(layout, parent, false)
        }
        try {
            val item = getItem(position)
            val textView = view!!.findViewById<TextView>(R.id.item_name_country)
            textView.text = item.code
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view!!
    }

}
