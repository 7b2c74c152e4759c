/*
 * Concrete binding for the questions layout: it maps the root, a list and two id-marked views into
 * slots, then feeds the view model's questions adapter to the list. setQuestionsViewModel sets bit
 * 0x1 and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings clears both bits
 * under the lock and re-applies the adapter when either was set.
 */
package com.cydanor.yanapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydanor.yanapp.R;

public class FragmentQuestionsBindingImpl extends FragmentQuestionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The back button goes to slot 2, which is cast to it.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_woman, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root in 0, the tagged list in 1, and the two id-marked views in 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observed fields; the adapter is read from the view model on each pass
        // and is not watched for changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first executeBindings applies the
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 6 is the same id passed to notifyPropertyChanged in the setter; any other id returns
        // false.
        if (6 == variableId) {
            setQuestionsViewModel((com.cydanor.yanapp.ui.features.questions.QuestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestionsViewModel(@Nullable com.cydanor.yanapp.ui.features.questions.QuestionsViewModel QuestionsViewModel) {
        this.mQuestionsViewModel = QuestionsViewModel;
        // Setting 0x1 before requestRebind makes the next pass read the adapter from the new view
        // model; a null view model gives a null adapter.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock lets a later change set fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydanor.yanapp.ui.features.questions.QuestionsViewModel questionsViewModel = mQuestionsViewModel;
        com.cydanor.yanapp.ui.features.questions.adapter.QuestionsAdapter questionsViewModelQuestionsAdapter = null;

        // 0x3 covers both the view model bit and the invalidate bit; for example, invalidateAll's
        // 0x2 & 0x3 gives 0x2, so the adapter is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (questionsViewModel != null) {
                    // read questionsViewModel.questionsAdapter
                    questionsViewModelQuestionsAdapter = questionsViewModel.getQuestionsAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The helper receives null when there is no view model.
            com.cydanor.yanapp.utils.bindingTools.RecyclerViewBTKt.setQuestionsAdapter(this.recyclerView, questionsViewModelQuestionsAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
