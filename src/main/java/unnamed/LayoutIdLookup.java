/*
 * A static map from data-binding root tags to layout resource ids, filled once when the class
 * loads. A binding lookup takes a view's tag, such as layout/fragment_home_0, and gets back the id
 * that chooses the binding class. Keys follow the pattern layout/ plus the layout file name plus
 * _0. Renaming a bound layout file, or adding a new one, therefore needs a matching entry here. A
 * tag absent from the map gives null from get.
 */
package unnamed;

import java.util.HashMap;

/**
 * Root view tags of the data-binding layouts ("layout/name_0") to their layout ids.
 */
public abstract class LayoutIdLookup {
  /**
   * The initial capacity of 61 equals the number of entries below. Only the reference is final;
   * the map itself stays public and mutable.
   */
  public static final HashMap<String, Integer> ids = new HashMap<>(61);

  static {
    // Entries run alphabetically by layout file, so activities come first, then dialogs,
    // fragments, items, layouts and views.
    ids.put("layout/activity_age_input_0", LayoutIds.activity_age_input);
    ids.put("layout/activity_age_result_0", LayoutIds.activity_age_result);
    ids.put("layout/activity_invoice_detail_0", LayoutIds.activity_invoice_detail);
    ids.put("layout/activity_invoice_edit_0", LayoutIds.activity_invoice_edit);
    ids.put("layout/activity_invoice_receipt_0", LayoutIds.activity_invoice_receipt);
    ids.put("layout/activity_invoice_receipt_preview_0", LayoutIds.activity_invoice_receipt_preview);
    ids.put("layout/activity_invoice_recognition_result_0", LayoutIds.activity_invoice_recognition_result);
    ids.put("layout/activity_main_0", LayoutIds.activity_main);
    ids.put("layout/activity_select_city_0", LayoutIds.activity_select_city);
    ids.put("layout/activity_tax_calc_0", LayoutIds.activity_tax_calc);
    // Dialog layouts are looked up exactly like page layouts.
    ids.put("layout/dialog_ad_item_0", LayoutIds.dialog_ad_item);
    ids.put("layout/dialog_id_card_delete_0", LayoutIds.dialog_id_card_delete);
    ids.put("layout/dialog_image_0", LayoutIds.dialog_image);
    ids.put("layout/dialog_permission_0", LayoutIds.dialog_permission);
    ids.put("layout/dialog_wait_0", LayoutIds.dialog_wait);
    // The key must equal the tag in the layout character for character, so fragment_camara keeps
    // the layout file's own spelling.
    ids.put("layout/fragment_camara_0", LayoutIds.fragment_camara);
    ids.put("layout/fragment_edit_camara_0", LayoutIds.fragment_edit_camara);
    ids.put("layout/fragment_edit_photo_0", LayoutIds.fragment_edit_photo);
    ids.put("layout/fragment_exchange_rate_0", LayoutIds.fragment_exchange_rate);
    ids.put("layout/fragment_home_0", LayoutIds.fragment_home);
    ids.put("layout/fragment_income_tax_0", LayoutIds.fragment_income_tax);
    ids.put("layout/fragment_income_tax_result_0", LayoutIds.fragment_income_tax_result);
    ids.put("layout/fragment_individual_tax_input_0", LayoutIds.fragment_individual_tax_input);
    ids.put("layout/fragment_info_0", LayoutIds.fragment_info);
    ids.put("layout/fragment_invoice_discern_0", LayoutIds.fragment_invoice_discern);
    ids.put("layout/fragment_invoice_history_0", LayoutIds.fragment_invoice_history);
    ids.put("layout/fragment_labor_input_0", LayoutIds.fragment_labor_input);
    ids.put("layout/fragment_mine_0", LayoutIds.fragment_mine);
    ids.put("layout/fragment_photo_0", LayoutIds.fragment_photo);
    ids.put("layout/fragment_photo_detail_0", LayoutIds.fragment_photo_detail);
    ids.put("layout/fragment_picture_0", LayoutIds.fragment_picture);
    ids.put("layout/fragment_picture_list_0", LayoutIds.fragment_picture_list);
    // fragment_picure and fragment_picture are two separate layout files, each with its own entry.
    ids.put("layout/fragment_picure_0", LayoutIds.fragment_picure);
    ids.put("layout/fragment_provident_loan_input_0", LayoutIds.fragment_provident_loan_input);
    ids.put("layout/fragment_result_0", LayoutIds.fragment_result);
    ids.put("layout/fragment_severance_input_0", LayoutIds.fragment_severance_input);
    ids.put("layout/fragment_spec_0", LayoutIds.fragment_spec);
    ids.put("layout/fragment_tax_0", LayoutIds.fragment_tax);
    ids.put("layout/fragment_tax_calc_0", LayoutIds.fragment_tax_calc);
    ids.put("layout/fragment_tax_calc_result_0", LayoutIds.fragment_tax_calc_result);
    ids.put("layout/fragment_words_edit_0", LayoutIds.fragment_words_edit);
    ids.put("layout/fragment_year_bonus_input_0", LayoutIds.fragment_year_bonus_input);
    // Item layouts are keyed the same way, one entry per row layout.
    ids.put("layout/item_camara_photo_0", LayoutIds.item_camara_photo);
    ids.put("layout/item_cities_0", LayoutIds.item_cities);
    ids.put("layout/item_edit_size_type_0", LayoutIds.item_edit_size_type);
    ids.put("layout/item_home_type_0", LayoutIds.item_home_type);
    ids.put("layout/item_id_folder_0", LayoutIds.item_id_folder);
    ids.put("layout/item_invoice_history_0", LayoutIds.item_invoice_history);
    // The final _0 is the tag suffix. The layout itself is item_invoice_history_2, distinct from
    // item_invoice_history.
    ids.put("layout/item_invoice_history_2_0", LayoutIds.item_invoice_history_2);
    ids.put("layout/item_photo_edit_words_0", LayoutIds.item_photo_edit_words);
    ids.put("layout/item_result_0", LayoutIds.item_result);
    ids.put("layout/item_result_recyclerview_0", LayoutIds.item_result_recyclerview);
    ids.put("layout/item_rule_0", LayoutIds.item_rule);
    // As above, the layout name is item_select_tax_3 and _0 is only the tag suffix.
    ids.put("layout/item_select_tax_3_0", LayoutIds.item_select_tax_3);
    ids.put("layout/item_spec_0", LayoutIds.item_spec);
    ids.put("layout/item_type_select_0", LayoutIds.item_type_select);
    // Each of these layouts carries its own root tag and needs its own entry.
    ids.put("layout/layout_custom_keyboard_0", LayoutIds.layout_custom_keyboard);
    ids.put("layout/layout_top_tools_0", LayoutIds.layout_top_tools);
    ids.put("layout/view_select_data_0", LayoutIds.view_select_data);
    ids.put("layout/view_select_tax_3_0", LayoutIds.view_select_tax_3);
    ids.put("layout/view_select_year_month_0", LayoutIds.view_select_year_month);
  }
}
