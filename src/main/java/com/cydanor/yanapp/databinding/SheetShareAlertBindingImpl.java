/*
 * Builds the binding for sheet_share_alert. mapBindings fills seventeen slots: the root, found by
 * its tag, at 0 and sixteen views, found by id, at 1 to 16. The private constructor then casts
 * each slot to the type SheetShareAlertBinding expects. The layout binds no data, so the rest only
 * keeps the dirty-flag cycle: invalidateAll sets bit 0 and requests a rebind, executeBindings
 * clears the flag and hasPendingBindings reports whether it is still set.
 */
package com.cydanor.yanapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydanor.yanapp.R;

/**
 * Binding for sheet_share_alert, which has no variables or expressions.
 */
public class SheetShareAlertBindingImpl extends SheetShareAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is found by its layout tag (slot 0); every other view by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this order, so reordering these lines changes which slot each cast
        // in the constructor must read.
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.tv_initial, 2);
        sViewsWithIds.put(R.id.iv_photo2, 3);
        sViewsWithIds.put(R.id.tv_initial2, 4);
        sViewsWithIds.put(R.id.iv_photo3, 5);
        sViewsWithIds.put(R.id.tv_initial3, 6);
        sViewsWithIds.put(R.id.iv_photo4, 7);
        sViewsWithIds.put(R.id.tv_initial4, 8);
        sViewsWithIds.put(R.id.iv_photo5, 9);
        sViewsWithIds.put(R.id.tv_initial5, 10);
        sViewsWithIds.put(R.id.iv_photo6, 11);
        sViewsWithIds.put(R.id.tv_initial6, 12);
        sViewsWithIds.put(R.id.cv_location, 13);
        sViewsWithIds.put(R.id.cv_message, 14);
        sViewsWithIds.put(R.id.tv_desc, 15);
        sViewsWithIds.put(R.id.btn_send, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SheetShareAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SheetShareAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from slot order: btnSend comes first from slot 16,
        // the cards from 13 and 14, the photos from the odd slots 1 to 11, tvDesc from 15 and the
        // initials from the even slots 2 to 12.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the "layout/sheet_share_alert_0" tag that DataBinderMapperImpl matched, once the
        // slots are filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
