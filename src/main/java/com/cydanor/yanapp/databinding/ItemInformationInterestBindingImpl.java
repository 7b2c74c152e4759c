/*
 * Concrete binding that maps the item_information_interest views into fields and copies an
 * Interest's name and image into them. setModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. When executeBindings later runs, it takes and clears the flags under the
 * object lock and, if either bit was set, reads the model and updates the image and text. Bit 0x1
 * marks a model change and 0x2 a full invalidation, so the mask 0x3 covers both.
 */
package com.cydanor.yanapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydanor.yanapp.R;

public class ItemInformationInterestBindingImpl extends ItemInformationInterestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no binding expression get fixed slots after the bound ones. Slots 0
    // to 2 hold containerInfo, img and txtName, and slots 3 to 5 come from this table, six in
    // total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_container, 3);
    sViewsWithIds.put(R.id.container_title, 4);
    sViewsWithIds.put(R.id.img_action, 5);
  }
  private long mDirtyFlags = -1L;

  public ItemInformationInterestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a six-element array indexed by those slots, and the private constructor
    // casts it into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemInformationInterestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The tags on the bound views are cleared once they are mapped, and setRootTag marks the root
    // as belonging to this binding before the first invalidation.
    this.containerInfo.setTag(null);
    this.img.setTag(null);
    this.txtName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x2 marks everything stale; executeBindings treats it like a model change
        // because it tests the mask 0x3.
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
    // 5 is the id this binding accepts for the model variable. Any other id returns false and
    // leaves the state unchanged.
    if (5 == variableId) {
      setModel((com.cydanor.yanapp.model.Interest) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.cydanor.yanapp.model.Interest Model) {
    this.mModel = Model;
    synchronized(this) {
      // The lock guards mDirtyFlags, which executeBindings reads and resets under the same lock.
      mDirtyFlags |= 0x1L;
    }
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
      // The flags are copied and then zeroed. A change arriving during the update therefore sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelGetName = null;
    com.cydanor.yanapp.model.Interest model = mModel;
    java.lang.String modelGetImage = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so the image and text are still set,
                // to null, which clears the row.
                if (model != null) {
                    // read model.name
                    modelGetName = model.getName();
                    // read model.image
                    modelGetImage = model.getImage();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            com.cydanor.yanapp.utils.bindingTools.SimpleDraweeViewBTKt.setImageUri(this.img, modelGetImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, modelGetName);
    }
  }
}
