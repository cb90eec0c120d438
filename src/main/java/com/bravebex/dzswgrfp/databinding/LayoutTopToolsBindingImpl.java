/*
 * Binds a toolbar layout that has a title text view and a back ImageView to three variables:
 * isWhite, title and onClickListener. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose bits, or the 0x8 rebind-all bit, are set. isWhite chooses white text with a
 * white arrow drawable, or black text with the other drawable, and a null isWhite unboxes to
 * false, which gives black.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.DrawableIds;

public class LayoutTopToolsBindingImpl extends LayoutTopToolsBinding  {

    /**
     * No included layouts, so mapBindings only collects views from this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means every bound view is located by its binding tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutTopToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: slot 0 is the root FrameLayout, slot 1 is the back ImageView
        // passed to the superclass, and slot 2 is the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTopToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view, once the view has been
        // captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbarBack.setTag(null);
        // Links this binding to the root view, so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies title, colours and listener
        // even if no setter was ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x8 is part of every group
                // mask (0x9, 0xa, 0xc), so each group is applied.
                mDirtyFlags = 0x8L;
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
        // Ids 4, 13 and 8 go to isWhite, title and the click listener; any other id returns false
        // so the caller can see the variable does not belong here. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setIsWhite((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWhite(@Nullable java.lang.Boolean IsWhite) {
        this.mIsWhite = IsWhite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that property 4 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no observable fields, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter running during the update sets
            // a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isWhite = mIsWhite;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        int isWhiteViewWhiteOrViewBlack = 0;
        android.graphics.drawable.Drawable toolbarBackDrawable = null;
        boolean safeUnboxIsWhite = false;

        // 0x9 covers the isWhite bit and the rebind-all bit; for example, after only setTitle the
        // flags are 0x2, and 0x2 & 0x9 is 0, so colours and the drawable are not recomputed.
        if ((dirtyFlags & 0x9L) != 0) {
            safeUnboxIsWhite = androidx.databinding.ViewDataBinding.safeUnbox(isWhite);
            if ((dirtyFlags & 0x9L) != 0) {
                if (safeUnboxIsWhite) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // white title and back arrow when isWhite, black otherwise
            isWhiteViewWhiteOrViewBlack = ((safeUnboxIsWhite) ? (android.graphics.Color.WHITE) : (android.graphics.Color.BLACK));
            // The drawable is resolved through AppCompatResources using the back view's context.
            toolbarBackDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbarBack.getContext(),
                    ((safeUnboxIsWhite) ? (DrawableIds.arrow_back_white) : (DrawableIds.back_ic)));
        }

        // 0xa covers the title bit and the rebind-all bit; for flags 0x2, 0x2 & 0xa gives 2, so
        // only the text is updated.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // Uses the same mask as the block that computed the colour and drawable, so these values
        // are always freshly computed when this block runs.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setTextColor(isWhiteViewWhiteOrViewBlack);
            // Passes the chosen drawable to ToastUtils.setBackground for the back view.
            unnamed.ToastUtils.setBackground(this.toolbarBack, toolbarBackDrawable);
        }
        // 0xc covers the listener bit and the rebind-all bit, so a new or null listener is passed
        // to the back view only when it changed or on a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {



                    unnamed.BindingAdapters.setClickListener(this.toolbarBack, onClickListener);
        }
    }

    // dirty flag: 0x1 isWhite, 0x2 title, 0x4 onClickListener, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
