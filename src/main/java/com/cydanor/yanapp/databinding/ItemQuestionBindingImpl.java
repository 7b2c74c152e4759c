/*
 * Concrete binding that fills the item_question views from a Question: the title goes into
 * tvQuestion, the description into tvCallDesc, and the selection flag sets tvCallDesc's
 * visibility. setModel and invalidateAll mark work in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those flags under the object lock and, when bit 0x1
 * (model set) or 0x2 (full invalidation) is present, reads the model and writes all three values.
 * The row therefore shows the description only for a selected question.
 */
package com.cydanor.yanapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydanor.yanapp.R;

public class ItemQuestionBindingImpl extends ItemQuestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // mapBindings places the root and the two text views at slots 0 to 2 and these id-only views
    // at slots 3 and 4, five slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_call_105, 3);
    sViewsWithIds.put(R.id.iv_arrow, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemQuestionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCallDesc.setTag(null);
    this.tvQuestion.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than OR-ed because a full invalidation covers any pending
        // bits. The 0x3 mask in executeBindings still catches it.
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
    // Variable id 5 is the model. Other ids return false and are ignored.
    if (5 == variableId) {
      setModel((com.cydanor.yanapp.model.Question) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.cydanor.yanapp.model.Question Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told that property 5 changed before the rebind is requested.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a setModel during this pass leaves new
      // bits and causes a further rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelTitle = null;
    java.lang.Boolean modelIsSelected = null;
    java.lang.String modelDescription = null;
    int modelIsSelectedViewGONEViewVISIBLE = 0;
    com.cydanor.yanapp.model.Question model = mModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSelected = false;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves title, description and isSelected null, and safeUnbox then
                // turns the null Boolean into false.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.isSelected
                    modelIsSelected = model.isSelected();
                }
                // read safeUnbox(model.isSelected)
                androidxDatabindingViewDataBindingSafeUnboxModelIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSelected);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read safeUnbox(model.isSelected) ? View.VISIBLE : View.GONE
                modelIsSelectedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // All three setters run together whenever either dirty bit is set. There is no per-field
    // tracking, so any model change rewrites every view.
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallDesc, modelDescription);
        this.tvCallDesc.setVisibility(modelIsSelectedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, modelTitle);
    }
  }
}
