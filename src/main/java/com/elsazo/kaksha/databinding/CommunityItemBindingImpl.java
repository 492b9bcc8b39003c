/*
 * Binds a community-post list item laid out under a MaterialCardView. A static table gives each
 * known child id a slot, the public constructor has mapBindings fill a sixteen-slot array from the
 * root, and the private constructor passes those slots, cast to their widget types, to the
 * superclass. The binding holds no variables, so invalidateAll, requestRebind and executeBindings
 * only set and clear a flag and never write to the views.
 */
package com.elsazo.kaksha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsazo.kaksha.R;

public class CommunityItemBindingImpl extends CommunityItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameLayout, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.ivExpertStatus, 3);
        sViewsWithIds.put(R.id.topic, 4);
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.imgDoubt, 6);
        sViewsWithIds.put(R.id.rlAudio, 7);
        sViewsWithIds.put(R.id.ivPlay, 8);
        sViewsWithIds.put(R.id.textDesc, 9);
        sViewsWithIds.put(R.id.likes_count, 10);
        sViewsWithIds.put(R.id.menu_comm, 11);
        sViewsWithIds.put(R.id.time_post, 12);
        sViewsWithIds.put(R.id.like, 13);
        sViewsWithIds.put(R.id.comments, 14);
        sViewsWithIds.put(R.id.share, 15);
    }

    public CommunityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must stay one above the highest slot in sViewsWithIds, because slot 15
        // needs an array of at least 16. Adding a child id here needs a larger count and a
        // matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CommunityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The field initializer has already set mDirtyFlags to all ones by this point. The card's
        // tag is cleared and setRootTag links this binding to the root, then invalidateAll
        // overwrites the flags with 1 and asks for the first rebind.
        this.ccRoot.setTag(null);
        setRootTag(root);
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

    /**
     * Returns true for every id and keeps nothing, so setting a variable never marks the binding
     * dirty.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock that invalidateAll uses makes
            // hasPendingBindings report false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
