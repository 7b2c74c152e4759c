/*
 * Builds the fragment_add_contacts binding by walking the inflated tree once through mapBindings.
 * It picks each view out of the resulting array by a fixed slot and hands the views to the parent
 * constructor. Pending work is tracked in one long of dirty flags, always read or written inside
 * synchronized(this). Construction ends in invalidateAll, which marks the binding dirty and
 * requests a rebind, but executeBindings only clears the flags and writes to no view.
 */
package com.cydanor.yanapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydanor.yanapp.R;
import com.cydanor.yanapp.ui.features.circle.AddContactsViewModel;
import com.cydanor.yanapp.ui.features.customView.CircleHome;

public class FragmentAddContactsBindingImpl extends FragmentAddContactsBinding {

  /**
   * No included layouts are tracked, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is why
   * the entries start at 1 and mapBindings is asked for 33 slots (0 through 32).
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivHome, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.tv_call_emergency, 3);
    sViewsWithIds.put(R.id.cv_circle_home, 4);
    sViewsWithIds.put(R.id.tv_title_empty_state, 5);
    sViewsWithIds.put(R.id.tv_description_title_empty_state, 6);
    sViewsWithIds.put(R.id.iv_empty_state, 7);
    sViewsWithIds.put(R.id.iv_add_contact, 8);
    sViewsWithIds.put(R.id.btn_add_contacts, 9);
    sViewsWithIds.put(R.id.cl_tutorial_1, 10);
    sViewsWithIds.put(R.id.iv_add_tutorial, 11);
    sViewsWithIds.put(R.id.tv_title, 12);
    sViewsWithIds.put(R.id.tv_desc, 13);
    sViewsWithIds.put(R.id.touch_tutorial_1, 14);
    sViewsWithIds.put(R.id.cl_tutorial_2, 15);
    sViewsWithIds.put(R.id.iv_add_tutorial_2, 16);
    sViewsWithIds.put(R.id.tv_title_2, 17);
    sViewsWithIds.put(R.id.tv_desc_2, 18);
    sViewsWithIds.put(R.id.btn_tutorial_2, 19);
    sViewsWithIds.put(R.id.touch_tutorial_2, 20);
    sViewsWithIds.put(R.id.cl_tutorial_3, 21);
    sViewsWithIds.put(R.id.iv_add_tutorial_3, 22);
    sViewsWithIds.put(R.id.tv_title_3, 23);
    sViewsWithIds.put(R.id.tv_desc_3, 24);
    sViewsWithIds.put(R.id.btn_tutorial_3, 25);
    sViewsWithIds.put(R.id.touch_tutorial_3, 26);
    sViewsWithIds.put(R.id.cl_tutorial_4, 27);
    sViewsWithIds.put(R.id.iv_add_tutorial_4, 28);
    sViewsWithIds.put(R.id.tv_title_4, 29);
    sViewsWithIds.put(R.id.tv_desc_4, 30);
    sViewsWithIds.put(R.id.btn_tutorial_4, 31);
    sViewsWithIds.put(R.id.touch_tutorial_4, 32);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentAddContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans root and returns the filled array, which the private constructor then
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private FragmentAddContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the parent's parameter order, not id order. For example, btnAddContacts is
    // passed first but sits in slot 9, and ivHome sits in slot 1, so editing sViewsWithIds means
    // updating these indices to match.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[9]
        , (AppCompatButton) bindings[19]
        , (AppCompatButton) bindings[25]
        , (AppCompatButton) bindings[31]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[21]
        , (ConstraintLayout) bindings[27]
        , (CircleHome) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[16]
        , (AppCompatImageView) bindings[22]
        , (AppCompatImageView) bindings[28]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageButton) bindings[1]
        , (ConstraintLayout) bindings[14]
        , (ConstraintLayout) bindings[20]
        , (ConstraintLayout) bindings[26]
        , (ConstraintLayout) bindings[32]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[24]
        , (AppCompatTextView) bindings[30]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[23]
        , (AppCompatTextView) bindings[29]
        , (AppCompatTextView) bindings[5]
        );
    // The root ConstraintLayout comes from slot 0 because it has no entry in sViewsWithIds.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on root so the binding can later be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with the single bit 0x2. That is still nonzero, so
        // hasPendingBindings reports true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings for later rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable accepted. Any other id returns false so the caller knows it was
    // ignored, and a value of the wrong type throws ClassCastException at the cast.
    if (1 == variableId) {
      setAddContactsViewModel((AddContactsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAddContactsViewModel(@Nullable AddContactsViewModel AddContactsViewModel) {
    // Only stores the reference, without setting a dirty flag or requesting a rebind.
    // executeBindings reads nothing from it.
    this.mAddContactsViewModel = AddContactsViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so no field change is ever
    // reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags to 0 ends the pending state without touching any view.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
