/*
 * Collects a layout's views into typed references for the superclass and tracks the dirty flags
 * that the data-binding runtime checks. The public constructor walks the inflated tree once with
 * mapBindings. sViewsWithIds gives each id-bearing view a fixed slot, and the private constructor
 * casts those slots and passes them up. invalidateAll then schedules a rebind. executeBindings
 * only clears the flags, because no variable or observed field is bound here.
 */
package com.galrevio.elshabah.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentClientAgentBindingImpl extends FragmentClientAgentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 holds the root, so
        // ids start at 1. To add a view, add an entry here, raise the size passed to mapBindings,
        // and cast the new slot in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrevio.elshabah.R.id.toolbar, 1);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_order_by, 2);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.guideline, 3);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_choose_city, 4);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_choose_area, 5);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.layout_choose, 6);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.layout_no_results, 7);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.agent_recycler_view, 8);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.progress_bar, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentClientAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the root slot plus the nine ids mapped above. A smaller size would
        // leave a mapped slot outside the array. sIncludes is null because this layout includes no
        // other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentClientAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 8, holding agent_recycler_view, is passed first. The 0 declares no
        // observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was read during mapping. setRootTag then stores this binding on the
        // root, so a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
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
        boolean variableSet = true;
            // Returns true for every variableId and does not store the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written, so clearing the flags is the whole rebind, and
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
