/*
 * Copies the current text of one edit view into the matching property of the invoice held in the
 * view model's LiveData. The binding creates one listener per edit view and passes itself plus a
 * field index, and onChange uses that index to pick both the view to read and the setter to call.
 * The write changes the existing Invoice object in place and never calls setValue, so LiveData
 * observers are not notified by this path. If the view model, its LiveData or the invoice value is
 * null, the typed text is dropped.
 */
package com.bravebex.dzswgrfp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.bravebex.dzswgrfp.data.db.entity.Invoice;

import unnamed.InvoiceEditViewModel;

/** Writes the text of one edit field back into the invoice held by the view model. */
public final class InvoiceEditInverseBindingListener implements androidx.databinding.InverseBindingListener{
    /**
     * Index that selects the view and setter pair: 0 to 3 map to the four explicit cases, and any
     * other value, including a negative one, falls to the invoice number case.
     */
    public final int fieldId;
    /**
     * Source of both the edit views and the current view model; mVm is read on every change, so a
     * view model bound after construction is still used.
     */
    public final com.bravebex.dzswgrfp.databinding.ActivityInvoiceEditBindingImpl binding;

    public InvoiceEditInverseBindingListener(com.bravebex.dzswgrfp.databinding.ActivityInvoiceEditBindingImpl binding, int fieldId) {
        this.fieldId = fieldId;
        this.binding = binding;
    }
    @Override
    public final void onChange() {
        // Each case follows the same steps: read the view text, then walk vm, then invoice
        // LiveData, then invoice value, stopping at the first null.
        switch (fieldId) {
            case 0: {
                // vm.invoice.purchaserName
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityInvoiceEditBindingImpl.getPurchaserNameView(binding));
                InvoiceEditViewModel vm = binding.mVm;
                // Without a bound view model there is no invoice to update, so the edit is
                // discarded rather than raising a NullPointerException.
                if (vm != null) {
                    LiveData vmInvoice = vm.invoice;
                    if (vmInvoice != null) {
                        Invoice vmInvoiceGetValue = (Invoice) vmInvoice.getValue();
                        // The LiveData may not hold an invoice yet, for example before loading
                        // finishes, and in that case nothing is written.
                        if (vmInvoiceGetValue != null) {
                            // Sets the property directly on the object stored in the LiveData, so
                            // anything holding the same instance sees the new name right away.
                            vmInvoiceGetValue.setPurchaserName(callbackArg_0);
                        }
                    }
                }
                // Returning here ends the handler, so only one property is written per call.
                return;
            }
            case 1: {
                // vm.invoice.sellerName
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityInvoiceEditBindingImpl.getSellerNameView(binding));
                InvoiceEditViewModel vm = binding.mVm;
                if (vm != null) {
                    LiveData vmInvoice = vm.invoice;
                    if (vmInvoice != null) {
                        Invoice vmInvoiceGetValue = (Invoice) vmInvoice.getValue();
                        if (vmInvoiceGetValue != null) {
                            vmInvoiceGetValue.setSellerName(callbackArg_0);
                        }
                    }
                }
                return;
            }
            case 2: {
                // vm.invoice.amountInFiguers
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityInvoiceEditBindingImpl.getAmountView(binding));
                InvoiceEditViewModel vm = binding.mVm;
                if (vm != null) {
                    LiveData vmInvoice = vm.invoice;
                    if (vmInvoice != null) {
                        Invoice vmInvoiceGetValue = (Invoice) vmInvoice.getValue();
                        if (vmInvoiceGetValue != null) {
                            vmInvoiceGetValue.setAmountInFiguers(callbackArg_0);
                        }
                    }
                }
                return;
            }
            case 3: {
                // vm.invoice.invoiceCode
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityInvoiceEditBindingImpl.getInvoiceCodeView(binding));
                InvoiceEditViewModel vm = binding.mVm;
                if (vm != null) {
                    LiveData vmInvoice = vm.invoice;
                    if (vmInvoice != null) {
                        Invoice vmInvoiceGetValue = (Invoice) vmInvoice.getValue();
                        if (vmInvoiceGetValue != null) {
                            vmInvoiceGetValue.setInvoiceCode(callbackArg_0);
                        }
                    }
                }
                return;
            }
            // Any index other than 0 to 3 lands here, so an unexpected index writes the invoice
            // number instead of failing.
            default: {
                // vm.invoice.invoiceNum
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityInvoiceEditBindingImpl.getInvoiceNumView(binding));
                InvoiceEditViewModel vm = binding.mVm;
                if (vm != null) {
                    LiveData vmInvoice = vm.invoice;
                    if (vmInvoice != null) {
                        Invoice vmInvoiceGetValue = (Invoice) vmInvoice.getValue();
                        if (vmInvoiceGetValue != null) {
                            vmInvoiceGetValue.setInvoiceNum(callbackArg_0);
                        }
                    }
                }
                return;
            }
        }
    }
}
