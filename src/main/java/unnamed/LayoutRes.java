package unnamed;

/**
 * Layout ids that the invoice and tax-result bindings read, as aapt numbers them.
 */
public abstract class LayoutRes {
  public static final int activity_individual_tax_result = LayoutIds.activity_individual_tax_result;
  public static final int activity_invoice_detail = LayoutIds.activity_invoice_detail;
  public static final int activity_invoice_edit = LayoutIds.activity_invoice_edit;
  public static final int activity_invoice_receipt = LayoutIds.activity_invoice_receipt;
}
