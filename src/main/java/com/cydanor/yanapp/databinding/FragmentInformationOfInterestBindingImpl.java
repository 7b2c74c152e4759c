/*
 * Keeps the empty-state label, the search listener and the list adapter of the
 * information-of-interest layout in step with InformationOfInterestViewModel. Setting the view
 * model, or a change in its showEmpty LiveData, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and re-applies only the values
 * those bits cover. Bit 0x1 marks showEmpty, 0x2 the view model and 0x4 a full invalidate.
 */
package com.cydanor.yanapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydanor.yanapp.R;

public class FragmentInformationOfInterestBindingImpl extends FragmentInformationOfInterestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The back button lands in slot 4, which the constructor casts to it; the other slots
        // come from tagged views.
        sViewsWithIds.put(R.id.iv_back, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView emptyView;

    public FragmentInformationOfInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the array that mapBindings fills; the private constructor reads slots 0 to 4
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInformationOfInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used as local field 0 by the showEmpty LiveData
        // registration in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            );
        // The tags were only markers for mapBindings to find views, so they are reset to null once
        // the views are held in fields.
        this.etSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.emptyView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.emptyView.setTag(null);
        // Stores this binding on the root view so the library's lookups, including the static
        // bind, can return it later.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // 0x4, so the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 lies inside both masks that executeBindings tests, 0x7 and 0x6, so a full invalidate
        // re-reads showEmpty, the listener and the adapter.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones start value, means executeBindings still has work to
        // do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id passed to notifyPropertyChanged below; any other id leaves the binding
        // unchanged and returns false, which tells callers the variable does not belong to this
        // layout.
        if (3 == variableId) {
            setInformationOfInterestViewModel((com.cydanor.yanapp.ui.features.interest.InformationOfInterestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInformationOfInterestViewModel(@Nullable com.cydanor.yanapp.ui.features.interest.InformationOfInterestViewModel InformationOfInterestViewModel) {
        // The field is written before the bit is set and the rebind is requested, so the next pass
        // reads the new view model; null is accepted and later hides the empty view.
        this.mInformationOfInterestViewModel = InformationOfInterestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the showEmpty LiveData registered in executeBindings; any other id
            // returns false, so no rebind is requested.
            case 0 :
                return onChangeInformationOfInterestViewModelShowEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInformationOfInterestViewModelShowEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> InformationOfInterestViewModelShowEmpty, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives as field id 0 and sets 0x1; 0x1 & 0x7 is nonzero but 0x1 &
            // 0x6 is zero, so only the empty view's visibility is recomputed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and is handled by a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydanor.yanapp.ui.features.interest.InformationOfInterestViewModel InformationOfInterestViewModel = mInformationOfInterestViewModel;
        com.cydanor.yanapp.ui.features.interest.adapter.InterestAdapter informationOfInterestViewModelAdapter = null;
        int informationOfInterestViewModelShowEmptyEmptyViewVisibleGoneViewGONEInformationOfInterestViewModelShowEmptyEmptyViewVISIBLE = 0;
        com.cydanor.yanapp.interfaces.AfterTextChangedListener informationOfInterestViewModelListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> informationOfInterestViewModelShowEmpty = null;
        java.lang.Boolean informationOfInterestViewModelShowEmptyGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves showEmpty null, and registering null drops any earlier
                // LiveData observer, so the LiveData of a replaced view model stops causing
                // rebinds.
                if (InformationOfInterestViewModel != null) {
                    // read informationOfInterestViewModel.showEmpty
                    informationOfInterestViewModelShowEmpty = InformationOfInterestViewModel.getShowEmpty();
                }
                updateLiveDataRegistration(0, informationOfInterestViewModelShowEmpty);


                // A missing LiveData or a null value unboxes to false; for example, a null view
                // model ends in View.GONE for the empty view.
                if (informationOfInterestViewModelShowEmpty != null) {
                    // read informationOfInterestViewModel.showEmpty.getValue()
                    informationOfInterestViewModelShowEmptyGetValue = informationOfInterestViewModelShowEmpty.getValue();
                }


                // read safeUnbox(informationOfInterestViewModel.showEmpty.getValue())
                informationOfInterestViewModelShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(informationOfInterestViewModelShowEmptyGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(informationOfInterestViewModelShowEmptyGetValue) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(informationOfInterestViewModel.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                informationOfInterestViewModelShowEmptyEmptyViewVisibleGoneViewGONEInformationOfInterestViewModelShowEmptyEmptyViewVISIBLE = ((informationOfInterestViewModelShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener and adapter depend only on the view model, so a showEmpty-only change (0x1)
        // skips this block, while 0x2 or 0x4 enter it.
        if ((dirtyFlags & 0x6L) != 0) {



                if (InformationOfInterestViewModel != null) {
                    // read informationOfInterestViewModel.listener
                    informationOfInterestViewModelListener = InformationOfInterestViewModel.getListener();
                    // read informationOfInterestViewModel.adapter
                    informationOfInterestViewModelAdapter = InformationOfInterestViewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both values go to the binding helper functions, which receive null when the view
            // model is null.
            com.cydanor.yanapp.utils.bindingTools.EditTextBTKt.setAfterTextChangedListener(this.etSearch, informationOfInterestViewModelListener);
            com.cydanor.yanapp.utils.bindingTools.RecyclerViewBTKt.setInterestAdapter(this.recyclerView, informationOfInterestViewModelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is applied for any bit in 0x7, so it follows both a new view model and a
            // new showEmpty value.
            this.emptyView.setVisibility(informationOfInterestViewModelShowEmptyEmptyViewVisibleGoneViewGONEInformationOfInterestViewModelShowEmptyEmptyViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): informationOfInterestViewModel.showEmpty
        flag 1 (0x2L): informationOfInterestViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
