/*
 * Concrete binding for activity_my_subjects, whose layout has no variables or expressions. The
 * public constructor maps the root's tree into a 15-slot array using the id-to-slot table below,
 * and the private constructor passes those slots up as the parent's fields. A dirty-flag word,
 * guarded by synchronizing on this, records whether a rebind is pending. invalidateAll sets the
 * flag and requests a rebind, and executeBindings only clears it.
 */
package com.elsazo.kaksha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsazo.kaksha.R;

public class ActivityMySubjectsBindingImpl extends ActivityMySubjectsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Each id below maps a view to its index in the bindings
        // array, and slot 0 is left for the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 1);
        sViewsWithIds.put(R.id.tvHeader, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.textNoInternet, 4);
        sViewsWithIds.put(R.id.llRoot, 5);
        sViewsWithIds.put(R.id.llTabs, 6);
        sViewsWithIds.put(R.id.selectorLayout, 7);
        sViewsWithIds.put(R.id.btPurchaseTest, 8);
        sViewsWithIds.put(R.id.viewOne, 9);
        sViewsWithIds.put(R.id.btBatchQuiz, 10);
        sViewsWithIds.put(R.id.myquizRecyclerView, 11);
        sViewsWithIds.put(R.id.myBatchRecyclerView, 12);
        sViewsWithIds.put(R.id.tvNoQuiz, 13);
        sViewsWithIds.put(R.id.tvComingSoon, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMySubjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMySubjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Each cast reads the
        // slot sViewsWithIds gave that view; for example, btBatchQuiz comes from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag starts as all ones and becomes 1 here, so a fresh binding always reports a
        // pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; any non-zero value makes hasPendingBindings
                // return true.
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
        // The layout declares no variables, so any id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
