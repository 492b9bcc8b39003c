/*
 * Concrete binding for doubt_item that resolves the root plus fourteen id-bearing views into an
 * array and hands them to DoubtItemBinding. It declares no variables and observes no fields, so
 * its dirty-flag cycle only records that a rebind was requested, and executeBindings just clears
 * that record.
 */
package com.elsazo.kaksha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsazo.kaksha.R;
import com.google.android.material.card.MaterialCardView;

public class DoubtItemBindingImpl extends DoubtItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root card,
     * so the constructor's indices must match these numbers, e.g. textQues sits in slot 1 and
     * postDate in slot 14.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textQues, 1);
        sViewsWithIds.put(R.id.ivExpertStatus, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.imgDoubt, 5);
        sViewsWithIds.put(R.id.rlAudio, 6);
        sViewsWithIds.put(R.id.ivPlay, 7);
        sViewsWithIds.put(R.id.textDesc, 8);
        sViewsWithIds.put(R.id.ivComment, 9);
        sViewsWithIds.put(R.id.commentCountDoubt, 10);
        sViewsWithIds.put(R.id.ivPendingStatus, 11);
        sViewsWithIds.put(R.id.statusDoubt, 12);
        sViewsWithIds.put(R.id.shareDoubt, 13);
        sViewsWithIds.put(R.id.postDate, 14);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public DoubtItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the array size: the root in slot 0 plus the 14 ids mapped in sViewsWithIds.
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
        );
    }

    private DoubtItemBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (MaterialCardView) bindings[0],
            (TextView) bindings[10],
            (ImageView) bindings[5],
            (ImageView) bindings[9],
            (ImageView) bindings[2],
            (ImageView) bindings[11],
            (ImageView) bindings[7],
            (LinearLayout) bindings[4],
            (TextView) bindings[14],
            (RelativeLayout) bindings[6],
            (ImageView) bindings[13],
            (TextView) bindings[12],
            (TextView) bindings[8],
            (TextView) bindings[1],
            (TextView) bindings[3]);
        // Resets the root card's tag before setRootTag records this binding on root.
        this.ccRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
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
            // Any nonzero flag means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll takes; with no variables
            // there is nothing else to push to the views.
            mDirtyFlags = 0;
        }
    }
}
