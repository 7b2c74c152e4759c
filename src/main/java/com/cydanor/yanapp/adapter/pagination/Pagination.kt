package com.cydanor.yanapp.adapter.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once the last item of the list is on screen.
 */
abstract class Pagination(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    abstract val isLastPage: Boolean

    /**
     * Must turn true inside loadMoreItems, or every further scroll event at the bottom asks for
     * the same page again.
     */
    abstract fun isLoading(): Boolean

    abstract fun loadMoreItems()

    /**
     * isTop is true while the list can't scroll further up.
     */
    abstract fun viewBottom(isTop: Boolean)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // For example, with 10 items, first visible at 4 and 6 children on screen, 6 + 4 >= 10, so
        // the next page is asked for. The first position is -1 on an empty list, and that blocks
        // the load.
        if (!isLoading() && !isLastPage && firstVisibleItemPosition >= 0 &&
            visibleItemCount + firstVisibleItemPosition >= totalItemCount
        ) {
            loadMoreItems()
        }
        // Reported on every scroll, whether or not a page was asked for.
        viewBottom(!recyclerView.canScrollVertically(-1))
    }
}
