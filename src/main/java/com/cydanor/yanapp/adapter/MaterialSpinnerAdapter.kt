/*
 * An array adapter whose filter never narrows the list, so a filtering dropdown keeps showing
 * every value whatever is typed.
 */
package com.cydanor.yanapp.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

class MaterialSpinnerAdapter<T>(context: Context, layout: Int, var values: Array<T>) : ArrayAdapter<T>(context, layout, values) {
    override fun getFilter(): Filter {
        return filter
    }
    private val filter: Filter = object : Filter() {
        // Ignores the constraint and returns all values with their count. Publishing the results
        // only triggers a redraw.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            results.values = values
            results.count = values.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }
    }
}
