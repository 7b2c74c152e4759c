/*
 * Builds the binding for sheet_filters. mapBindings fills nine slots, slot 0 with the root and
 * slots 1 to 8 from the id table, and the private constructor casts each slot into the parent's
 * fields. setVariable routes the filterViewModel variable (id 2) to setFilterViewModel, which
 * stores it in the parent's field. The dirty flag records whether a rebind is pending:
 * invalidateAll sets it to 0x2, hasPendingBindings reports any nonzero value, and executeBindings
 * clears it without writing to any view.
 */
package com.cydanor.yanapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydanor.yanapp.R;
import com.cydanor.yanapp.ui.features.map.bottomSheets.FilterViewModel;

public class SheetFiltersBindingImpl extends SheetFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot. For example, menu_pro goes to slot 4, so bindings[4] is
        // passed as menuPro. The mapBindings call below asks for 9 slots, one more than the
        // highest index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_dep, 1);
        sViewsWithIds.put(R.id.menu_dep, 2);
        sViewsWithIds.put(R.id.input_pro, 3);
        sViewsWithIds.put(R.id.menu_pro, 4);
        sViewsWithIds.put(R.id.input_dis, 5);
        sViewsWithIds.put(R.id.menu_dis, 6);
        sViewsWithIds.put(R.id.btn_clean, 7);
        sViewsWithIds.put(R.id.btn_search, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SheetFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SheetFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnClean (slot 7) and
        // btnSearch (slot 8) come first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as soon as the views exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The contact sheet uses 0x1 here; hasPendingBindings only checks whether the
                // value is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // binding variable id of filterViewModel
        if (2 == variableId) {
            setFilterViewModel((com.cydanor.yanapp.ui.features.map.bottomSheets.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFilterViewModel(@Nullable FilterViewModel FilterViewModel) {
        // Stores the reference that getFilterViewModel later returns.
        this.mFilterViewModel = FilterViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bit of the flag selects any work, so clearing it is the whole effect;
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
