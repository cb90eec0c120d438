/*
 * Holds typed references to the views of one invoice-history row layout without data binding. bind
 * looks up the amount, check, image, seller, tag and type children under a LinearLayout root and
 * throws if any is absent. inflate builds the layout and then hands it to bind; no state beyond
 * the final view fields is kept.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ResourceIds;

public final class ItemInvoiceHistoryNewBinding implements ViewBinding {

    /**
     * The layout's top view, returned by getRoot; it is the same object as the public root field.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView amount;
    @NonNull
    public final ImageView check;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView seller;
    @NonNull
    public final TextView tag;
    @NonNull
    public final TextView type;

    private ItemInvoiceHistoryNewBinding(@NonNull LinearLayout rootView, @NonNull TextView amount, @NonNull ImageView check, @NonNull ImageView image, @NonNull LinearLayout root, @NonNull TextView seller, @NonNull TextView tag, @NonNull TextView type) {
        this.rootView = rootView;
        this.amount = amount;
        this.check = check;
        this.image = image;
        this.root = root;
        this.seller = seller;
        this.tag = tag;
        this.type = type;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemInvoiceHistoryNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so bind always receives the row
        // itself rather than the parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(LayoutIds.item_invoice_history_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemInvoiceHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout parameters from the root element are not applied against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceHistoryNewBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so when a lookup fails the exception below names
        // the first missing view. Lookups run in a fixed order and stop at the first null.
        int id = ResourceIds.amount;
        TextView amount = ViewBindings.findChildViewById(rootView, id);
        if (amount != null) {
            id = ResourceIds.check;
            ImageView check = ViewBindings.findChildViewById(rootView, id);
            if (check != null) {
                id = ResourceIds.image;
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    // The row's own root serves as the root field; rootView must be a LinearLayout
                    // or this cast throws ClassCastException.
                    LinearLayout root = (LinearLayout) rootView;
                    id = ResourceIds.seller;
                    TextView seller = ViewBindings.findChildViewById(rootView, id);
                    if (seller != null) {
                        id = ResourceIds.tag;
                        TextView tag = ViewBindings.findChildViewById(rootView, id);
                        if (tag != null) {
                            id = ResourceIds.type;
                            TextView type = ViewBindings.findChildViewById(rootView, id);
                            if (type != null) {
                                return new ItemInvoiceHistoryNewBinding((LinearLayout) rootView, amount, check, image, root, seller, tag, type);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a child is missing; the resource name of that id is placed in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
