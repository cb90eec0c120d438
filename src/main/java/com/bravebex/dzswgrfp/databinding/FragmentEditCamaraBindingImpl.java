/*
 * Binds fragment_edit_camara, a layout with no variables or binding expressions, so the class only
 * resolves its views once and keeps the data-binding bookkeeping consistent. The constructor maps
 * nine slots, the root at 0 and eight views found by id at 1 to 8. It passes them to the base
 * constructor and calls invalidateAll. A pass just clears mDirtyFlags, so hasPendingBindings is
 * true only from construction until the first executeBindings.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.ResourceIds;

/**
 * Binds fragment_edit_camara: a FrameLayout root holding the preview TextureView and the camera
 * controls (back, title, torch, size list, album, shutter, lens switch), all found by id.
 */
public class FragmentEditCamaraBindingImpl extends FragmentEditCamaraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are indexes into the bindings array read in the constructor below.
        // Changing one means changing the matching cast.
        sViewsWithIds.put(ResourceIds.surface_view, 1);
        sViewsWithIds.put(ResourceIds.edit_back, 2);
        sViewsWithIds.put(ResourceIds.title, 3);
        sViewsWithIds.put(ResourceIds.edit_spin, 4);
        sViewsWithIds.put(ResourceIds.size_select, 5);
        sViewsWithIds.put(ResourceIds.edit_photo, 6);
        sViewsWithIds.put(ResourceIds.edit_shoot, 7);
        sViewsWithIds.put(ResourceIds.edit_turn, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEditCamaraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentEditCamaraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The arguments follow the base constructor's order, not
        // slot order.
        super(bindingComponent, root, 0
            , (android.view.TextureView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1, meaning invalidate all, is ever set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, and the value is never stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever observed, so no change can schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
