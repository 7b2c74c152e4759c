/*
 * A bottom sheet that lets the user pick up to a set number of contacts from a list handed in
 * through newInstance. Contacts are shown in pages of 15, and more pages are added as the list
 * scrolls. A search field filters the full list again and rebuilds the pages from the matches.
 * Taps toggle contacts in and out of friendsSelected, up to the limit. The add button closes the
 * sheet and passes the selection to the callback. newInstance must set the fields before the view
 * is created, because setView reads them once.
 */
package com.cydanor.yanapp.ui.features.circle.bottomSheets

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydanor.yanapp.R
import com.cydanor.yanapp.adapter.ContactsAdapter
import com.cydanor.yanapp.adapter.pagination.Pagination
import com.cydanor.yanapp.base.BaseBottomSheetDialogFragment
import com.cydanor.yanapp.databinding.SheetContactsBinding
import com.cydanor.yanapp.model.PageData
import com.cydanor.yanapp.roomDatabase.entity.EFriend
import org.apache.commons.lang3.math.NumberUtils

class FindContactsBottomSheet : BaseBottomSheetDialogFragment<SheetContactsBinding>() {
    private var callback: ((List<EFriend>) -> Unit)? = null
    private var friends: List<EFriend> = emptyList()
    /**
     * Maximum number of selections. If it is 0, the first tap on any contact already equals the
     * limit, so nothing can be selected.
     */
    private var friendsAllowedToAdd = 0
    /**
     * Keeps contacts in the order they were tapped. The callback receives this same list object.
     */
    private var friendsSelected = mutableListOf<EFriend>()

    private var contactsAdapter: ContactsAdapter? = null
    /**
     * Uses the root view's measured height, so it needs a created view.
     */
    override fun setHeight(): Int {
        return requireView().measuredHeight
    }

    override val getLayoutId = R.layout.sheet_contacts

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
    }

    /**
     * Paging state shared by the scroll listener and the search watcher. Each search resets it.
     */
    private var isLoad = false
    private var currentPageIndex = 0
    private var mIsLastPage = false

    private fun setView() {
        viewDataBinding.also { binding ->
            contactsAdapter =
                ContactsAdapter(contactsCallback = { model, i ->
                    when {
                        // Once the selected count reaches the limit, a tap on another contact only
                        // marks the list as complete; a selected one can still be deselected.
                        friendsSelected.size == friendsAllowedToAdd && !model.isSelected -> {
                            contactsAdapter?.isCompleteSelected = true
                            contactsAdapter?.notifyDataSetChanged()
                        }
                        else -> logicSelection(model, i)
                    }
                })
            // A var because a search replaces it, and the scroll listener always reads the current
            // value. With 40 friends it holds pages of 15, 15 and 10.
            var pages = splitListIntoPages(
                list = friends,
                pageSize = 15
            )

            val layoutManager = LinearLayoutManager(requireContext())
            binding.rvContacts.layoutManager = layoutManager
            binding.rvContacts.adapter = contactsAdapter
            binding.rvContacts.addOnScrollListener(object : Pagination(layoutManager) {
                override val isLastPage: Boolean
                    get() = mIsLastPage

                override fun isLoading(): Boolean {
                    return isLoad
                }

                override fun loadMoreItems() {
                    // With three pages, loading moves the index from 0 to 1 to 2. The next call
                    // finds no more pages and sets mIsLastPage, which stops further loads.
                    if (currentPageIndex + 1 < pages.size) {
                        currentPageIndex++
                        contactsAdapter?.items?.addAll(pages[currentPageIndex].items)
                        mIsLastPage = false
                        contactsAdapter?.notifyDataSetChanged()
                    } else {
                        mIsLastPage = true
                    }
                }

                override fun viewBottom(isTop: Boolean) {}
            })
            // An empty friends list gives no pages, so the adapter starts with an empty list
            // instead of reading index 0.
            val list = if (pages.isNotEmpty()) pages[currentPageIndex].items else listOf()
            contactsAdapter?.addNewItem(list)
            binding.btnAddContacts.setOnClickListener {
                dismiss()
                callback?.invoke(friendsSelected)
            }
            binding.tvSubtitle.text =
                "Puedes agregar hasta ${if (friendsAllowedToAdd == 1) "1 contacto" else "${friendsAllowedToAdd} contactos"}"
            binding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // An empty query is not a number, so it takes the name branch. Every name
                    // contains "", so the whole list is shown again.
                    val query = s.toString().lowercase()
                    // Numeric queries search by phone, anything else by name or last name
                    val filteredList: List<EFriend> = if (NumberUtils.isCreatable(query)) {
                        // Spaces are removed from the stored phone but not from the query. "5551"
                        // therefore matches "555 1234" only if the query itself has no space.
                        friends.filter { friend ->
                            run {
                                friend.phone.lowercase().replace(" ", "").contains(query)
                            }
                        }
                    } else {
                        friends.filter { friend ->
                            run {
                                friend.name.lowercase().contains(query) || friend.lastname.lowercase().contains(query)
                            }
                        }
                    }
                    // When nothing matches, the pages and the rows already on screen stay as they
                    // were.
                    if (filteredList.isNotEmpty()){
                        pages = filteredList.chunked(15).mapIndexed { index, items ->
                            PageData(
                                items = items,
                                pageIndex = index,
                            )
                        }
                        currentPageIndex = 0
                        mIsLastPage = false
                        // Paging starts again from the first chunk of matches, and later chunks
                        // load on scroll as before.
                        contactsAdapter?.addNewItem(pages[currentPageIndex].items)
                    }
                }
            }
            )
        }
    }

    /**
     * chunked keeps the order, and only the last page can be short. For 31 items and a page size
     * of 15, you get three pages of 15, 15 and 1 items, with indexes 0, 1 and 2.
     */
    private fun splitListIntoPages(
        list: List<EFriend>,
        pageSize: Int
    ): List<PageData<EFriend>> {
        val sublist = list.chunked(pageSize)
        return sublist.mapIndexed { index, items ->
            PageData(
                items = items,
                pageIndex = index,
            )
        }
    }

    private fun logicSelection(model: EFriend, position: Int) {
        // Flips the tapped model first, then stores the same state on the adapter row at the given
        // position, so the two stay in step.
        model.isSelected = !model.isSelected
        if (!model.isSelected) {
            friendsSelected.remove(model)
            // A slot is free again, so the other rows are enabled.
            contactsAdapter?.isCompleteSelected = false
            contactsAdapter?.notifyDataSetChanged()
            contactsAdapter?.items?.get(position)?.isSelected = false
            contactsAdapter?.notifyItemChanged(position)
        } else {
            friendsSelected.add(model)
            contactsAdapter?.items?.get(position)?.isSelected = true
            contactsAdapter?.notifyItemChanged(position)
        }
        buttonVisibility()
    }

    /**
     * Hidden when nothing is selected. The label uses the singular form only for exactly one
     * contact.
     */
    private fun buttonVisibility() {
        viewDataBinding.also { binding ->
            binding.btnAddContacts.visibility = when (friendsSelected.isNotEmpty()) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            binding.btnAddContacts.text = when (friendsSelected.size) {
                1 -> "Agregar 1 contacto"
                else -> "Agregar ${friendsSelected.size} contactos"
            }
        }
    }

    /**
     * The EFriend objects come from the caller's list, so their isSelected flags are cleared on
     * the loaded rows. Otherwise the flags would remain set on those objects the next time they
     * are shown.
     */
    override fun onDestroy() {
        super.onDestroy()
        contactsAdapter?.items?.forEach { friend ->
            friend.isSelected = false
        }
    }

    companion object {
        /**
         * Sets the fields on the new fragment before it is shown. They are not stored in
         * arguments.
         */
        fun newInstance(data: List<EFriend>, friendsAllowedToAdd: Int,callback: (List<EFriend>) -> Unit): FindContactsBottomSheet {
            return FindContactsBottomSheet().apply {
                this.friends = data
                this.callback = callback
                this.friendsAllowedToAdd = friendsAllowedToAdd
            }
        }
    }
}
