/*
 * Maps layout resource ids to generated binding classes for the data binding runtime. The static
 * block gives each of 61 layouts a dense local number from 1 to 61, and getDataBinder(View) turns
 * that number into a binding instance once the view's tag matches the layout's expected
 * "layout/<name>_0" string. getLayoutId and convertBrIdToString answer reverse lookups from the
 * LayoutIdLookup.ids and DataBindingKeys.keys tables. collectDependencies hands the runtime four
 * further mappers so that layouts outside this table can still be bound. The layout table is
 * filled once at class load, and every method after that only reads it.
 */
package com.bravebex.dzswgrfp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.databinding.ActivityAgeInputBindingImpl;
import com.bravebex.dzswgrfp.databinding.ActivityAgeResultBindingImpl;
import com.bravebex.dzswgrfp.databinding.ActivityInvoiceDetailBindingImpl;
import com.bravebex.dzswgrfp.databinding.ActivityInvoiceEditBindingImpl;
import com.bravebex.dzswgrfp.databinding.ActivityInvoiceReceiptBindingImpl;
import com.bravebex.dzswgrfp.databinding.ActivityInvoiceReceiptPreviewBindingImpl;
import com.bravebex.dzswgrfp.databinding.ActivityInvoiceRecognitionResultBindingImpl;
import com.bravebex.dzswgrfp.databinding.ActivityMainBindingImpl;
import com.bravebex.dzswgrfp.databinding.ActivitySelectCityBindingImpl;
import com.bravebex.dzswgrfp.databinding.ActivityTaxCalcBindingImpl;
import com.bravebex.dzswgrfp.databinding.DialogAdItemBindingImpl;
import com.bravebex.dzswgrfp.databinding.DialogIdCardDeleteBindingImpl;
import com.bravebex.dzswgrfp.databinding.DialogImageBindingImpl;
import com.bravebex.dzswgrfp.databinding.DialogPermissionBindingImpl;
import com.bravebex.dzswgrfp.databinding.DialogWaitBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentCamaraBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentEditCamaraBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentEditPhotoBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentExchangeRateBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentHomeBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentIncomeTaxBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentIncomeTaxResultBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentIndividualTaxInputBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentInfoBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentInvoiceDiscernBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentInvoiceHistoryBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentLaborInputBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentMineBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentPhotoBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentPhotoDetailBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentPictureBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentPictureListBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentPicureBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentProvidentLoanInputBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentResultBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentSeveranceInputBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentSpecBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentTaxBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentTaxCalcBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentTaxCalcResultBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentWordsEditBindingImpl;
import com.bravebex.dzswgrfp.databinding.FragmentYearBonusInputBindingImpl;
import com.bravebex.dzswgrfp.databinding.ItemCamaraPhotoBindingImpl;
import com.bravebex.dzswgrfp.databinding.ItemCitiesBindingImpl;
import com.bravebex.dzswgrfp.databinding.ItemEditSizeTypeBindingImpl;
import com.bravebex.dzswgrfp.databinding.ItemHomeTypeBindingImpl;
import com.bravebex.dzswgrfp.databinding.ItemIdFolderBindingImpl;
import com.bravebex.dzswgrfp.databinding.ItemInvoiceHistory2BindingImpl;
import com.bravebex.dzswgrfp.databinding.ItemInvoiceHistoryBindingImpl;
import com.bravebex.dzswgrfp.databinding.ItemPhotoEditWordsBindingImpl;
import com.bravebex.dzswgrfp.databinding.ItemResultBindingImpl;
import com.bravebex.dzswgrfp.databinding.ItemResultRecyclerviewBindingImpl;
import com.bravebex.dzswgrfp.databinding.ItemRuleBindingImpl;
import com.bravebex.dzswgrfp.databinding.ItemSelectTax3BindingImpl;
import com.bravebex.dzswgrfp.databinding.ItemSpecBindingImpl;
import com.bravebex.dzswgrfp.databinding.ItemTypeSelectBindingImpl;
import com.bravebex.dzswgrfp.databinding.LayoutCustomKeyboardBindingImpl;
import com.bravebex.dzswgrfp.databinding.LayoutTopToolsBindingImpl;
import com.bravebex.dzswgrfp.databinding.ViewSelectDataBindingImpl;
import com.bravebex.dzswgrfp.databinding.ViewSelectTax3BindingImpl;
import com.bravebex.dzswgrfp.databinding.ViewSelectYearMonthBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBindingKeys;
import unnamed.LayoutIdLookup;
import unnamed.ViewHelperUtils;
import unnamed.LayoutIds;

/**
 * Every lookup method here reads static tables and keeps no instance fields, so separate instances
 * behave the same and can be created freely. The view-based entry point is the only one that
 * builds objects, and each successful call returns a new binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key is a layout resource id from LayoutIds and value is the local number that the switch cases
   * in getDataBinder use. SparseIntArray.get returns 0 for a missing key, so 0 means "not handled
   * here". That is why the local numbers start at 1. The capacity of 61 equals the number of puts
   * below.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(61);

  static {
    // Local numbers follow the alphabetical order of the layout names and run from 1 to 61 with no
    // gaps and no repeats. Each number must equal the case label that builds the matching binding
    // class; if the two drift apart, a view is handed to the wrong binding constructor.
    layoutIdMap.put(LayoutIds.activity_age_input, 1);
    layoutIdMap.put(LayoutIds.activity_age_result, 2);
    layoutIdMap.put(LayoutIds.activity_invoice_detail, 3);
    layoutIdMap.put(LayoutIds.activity_invoice_edit, 4);
    layoutIdMap.put(LayoutIds.activity_invoice_receipt, 5);
    layoutIdMap.put(LayoutIds.activity_invoice_receipt_preview, 6);
    layoutIdMap.put(LayoutIds.activity_invoice_recognition_result, 7);
    layoutIdMap.put(LayoutIds.activity_main, 8);
    layoutIdMap.put(LayoutIds.activity_select_city, 9);
    layoutIdMap.put(LayoutIds.activity_tax_calc, 10);
    layoutIdMap.put(LayoutIds.dialog_ad_item, 11);
    layoutIdMap.put(LayoutIds.dialog_id_card_delete, 12);
    layoutIdMap.put(LayoutIds.dialog_image, 13);
    layoutIdMap.put(LayoutIds.dialog_permission, 14);
    layoutIdMap.put(LayoutIds.dialog_wait, 15);
    layoutIdMap.put(LayoutIds.fragment_camara, 16);
    layoutIdMap.put(LayoutIds.fragment_edit_camara, 17);
    layoutIdMap.put(LayoutIds.fragment_edit_photo, 18);
    layoutIdMap.put(LayoutIds.fragment_exchange_rate, 19);
    layoutIdMap.put(LayoutIds.fragment_home, 20);
    layoutIdMap.put(LayoutIds.fragment_income_tax, 21);
    layoutIdMap.put(LayoutIds.fragment_income_tax_result, 22);
    layoutIdMap.put(LayoutIds.fragment_individual_tax_input, 23);
    layoutIdMap.put(LayoutIds.fragment_info, 24);
    layoutIdMap.put(LayoutIds.fragment_invoice_discern, 25);
    layoutIdMap.put(LayoutIds.fragment_invoice_history, 26);
    layoutIdMap.put(LayoutIds.fragment_labor_input, 27);
    layoutIdMap.put(LayoutIds.fragment_mine, 28);
    layoutIdMap.put(LayoutIds.fragment_photo, 29);
    layoutIdMap.put(LayoutIds.fragment_photo_detail, 30);
    layoutIdMap.put(LayoutIds.fragment_picture, 31);
    layoutIdMap.put(LayoutIds.fragment_picture_list, 32);
    layoutIdMap.put(LayoutIds.fragment_picure, 33);
    layoutIdMap.put(LayoutIds.fragment_provident_loan_input, 34);
    layoutIdMap.put(LayoutIds.fragment_result, 35);
    layoutIdMap.put(LayoutIds.fragment_severance_input, 36);
    layoutIdMap.put(LayoutIds.fragment_spec, 37);
    layoutIdMap.put(LayoutIds.fragment_tax, 38);
    layoutIdMap.put(LayoutIds.fragment_tax_calc, 39);
    layoutIdMap.put(LayoutIds.fragment_tax_calc_result, 40);
    layoutIdMap.put(LayoutIds.fragment_words_edit, 41);
    layoutIdMap.put(LayoutIds.fragment_year_bonus_input, 42);
    layoutIdMap.put(LayoutIds.item_camara_photo, 43);
    layoutIdMap.put(LayoutIds.item_cities, 44);
    layoutIdMap.put(LayoutIds.item_edit_size_type, 45);
    layoutIdMap.put(LayoutIds.item_home_type, 46);
    layoutIdMap.put(LayoutIds.item_id_folder, 47);
    layoutIdMap.put(LayoutIds.item_invoice_history, 48);
    // item_invoice_history_2 follows item_invoice_history and gets 49. That matches the case in
    // the first block that checks "layout/item_invoice_history_2_0" and builds
    // ItemInvoiceHistory2BindingImpl.
    layoutIdMap.put(LayoutIds.item_invoice_history_2, 49);
    layoutIdMap.put(LayoutIds.item_photo_edit_words, 50);
    layoutIdMap.put(LayoutIds.item_result, 51);
    layoutIdMap.put(LayoutIds.item_result_recyclerview, 52);
    layoutIdMap.put(LayoutIds.item_rule, 53);
    layoutIdMap.put(LayoutIds.item_select_tax_3, 54);
    layoutIdMap.put(LayoutIds.item_spec, 55);
    layoutIdMap.put(LayoutIds.item_type_select, 56);
    layoutIdMap.put(LayoutIds.layout_custom_keyboard, 57);
    layoutIdMap.put(LayoutIds.layout_top_tools, 58);
    layoutIdMap.put(LayoutIds.view_select_data, 59);
    layoutIdMap.put(LayoutIds.view_select_tax_3, 60);
    // A new layout needs both a put here with the next number and a new case in the matching block
    // of getDataBinder. A put on a key already in the map replaces its earlier value, so a
    // repeated layout id keeps only its last number.
    layoutIdMap.put(LayoutIds.view_select_year_month, 61);
  }

  /**
   * Resolves a single root view to its binding in three steps: layout id to local number, local
   * number to the 50-wide block, then an exact tag check inside the case. It returns null only
   * when the layout id is not in layoutIdMap. For a known layout it either returns a new binding
   * or throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layout id the result is 0, which skips the whole body and reaches the final
    // return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // All stored values are 1 or more, so this test is exactly "the layout is in the table".
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. Unknown layouts therefore return null even when
      // the view has no tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be checked against its expected
        // name, so the call stops here rather than building a binding on an unverified view.
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50
      int index = (localizedLayoutId - 1) / 50;
      // Worked example: local 50 gives (50 - 1) / 50 = 0 and lands in this block, while 51 gives
      // 50 / 50 = 1 and lands in the next. Local 61 gives 60 / 50 = 1. The two blocks cover 1 to
      // 61. A number above 100 would give index 2, which has no block, so that call would return
      // null.
      if(index == 0) {
        // The cases cover 1 to 50, which is every number the index test can let through. Local 1
        // gives 0 / 50 = 0 and local 50 gives 49 / 50 = 0, so both ends are reached.
        switch(localizedLayoutId) {
          // Each case follows one pattern. It compares the tag against the single accepted string
          // "layout/<layout_name>_0", builds the binding with the same component and view, and
          // otherwise throws. The string's equals is called on the literal, so a non-String tag
          // fails the comparison instead of causing a cast error.
          case 1: {
            if ("layout/activity_age_input_0".equals(tag)) {
              return new ActivityAgeInputBindingImpl(component, view);
            }
            // The exception message is built by ViewHelperUtils.concatObject from the received tag
            // and a text naming the layout. A wrong tag on a known layout is therefore reported as
            // an argument error, while a missing tag was already reported above as a runtime
            // error.
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for activity_age_input is invalid. Received: "));
          }
          case 2: {
            if ("layout/activity_age_result_0".equals(tag)) {
              return new ActivityAgeResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for activity_age_result is invalid. Received: "));
          }
          case 3: {
            if ("layout/activity_invoice_detail_0".equals(tag)) {
              return new ActivityInvoiceDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for activity_invoice_detail is invalid. Received: "));
          }
          case 4: {
            if ("layout/activity_invoice_edit_0".equals(tag)) {
              return new ActivityInvoiceEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for activity_invoice_edit is invalid. Received: "));
          }
          case 5: {
            if ("layout/activity_invoice_receipt_0".equals(tag)) {
              return new ActivityInvoiceReceiptBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for activity_invoice_receipt is invalid. Received: "));
          }
          case 6: {
            if ("layout/activity_invoice_receipt_preview_0".equals(tag)) {
              return new ActivityInvoiceReceiptPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for activity_invoice_receipt_preview is invalid. Received: "));
          }
          case 7: {
            if ("layout/activity_invoice_recognition_result_0".equals(tag)) {
              return new ActivityInvoiceRecognitionResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for activity_invoice_recognition_result is invalid. Received: "));
          }
          case 8: {
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for activity_main is invalid. Received: "));
          }
          case 9: {
            if ("layout/activity_select_city_0".equals(tag)) {
              return new ActivitySelectCityBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for activity_select_city is invalid. Received: "));
          }
          case 10: {
            if ("layout/activity_tax_calc_0".equals(tag)) {
              return new ActivityTaxCalcBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for activity_tax_calc is invalid. Received: "));
          }
          case 11: {
            if ("layout/dialog_ad_item_0".equals(tag)) {
              return new DialogAdItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for dialog_ad_item is invalid. Received: "));
          }
          case 12: {
            if ("layout/dialog_id_card_delete_0".equals(tag)) {
              return new DialogIdCardDeleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for dialog_id_card_delete is invalid. Received: "));
          }
          case 13: {
            if ("layout/dialog_image_0".equals(tag)) {
              return new DialogImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for dialog_image is invalid. Received: "));
          }
          case 14: {
            if ("layout/dialog_permission_0".equals(tag)) {
              return new DialogPermissionBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for dialog_permission is invalid. Received: "));
          }
          case 15: {
            if ("layout/dialog_wait_0".equals(tag)) {
              return new DialogWaitBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for dialog_wait is invalid. Received: "));
          }
          case 16: {
            if ("layout/fragment_camara_0".equals(tag)) {
              return new FragmentCamaraBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_camara is invalid. Received: "));
          }
          case 17: {
            if ("layout/fragment_edit_camara_0".equals(tag)) {
              return new FragmentEditCamaraBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_edit_camara is invalid. Received: "));
          }
          case 18: {
            if ("layout/fragment_edit_photo_0".equals(tag)) {
              return new FragmentEditPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_edit_photo is invalid. Received: "));
          }
          case 19: {
            if ("layout/fragment_exchange_rate_0".equals(tag)) {
              return new FragmentExchangeRateBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_exchange_rate is invalid. Received: "));
          }
          case 20: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_home is invalid. Received: "));
          }
          case 21: {
            if ("layout/fragment_income_tax_0".equals(tag)) {
              return new FragmentIncomeTaxBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_income_tax is invalid. Received: "));
          }
          case 22: {
            if ("layout/fragment_income_tax_result_0".equals(tag)) {
              return new FragmentIncomeTaxResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_income_tax_result is invalid. Received: "));
          }
          case 23: {
            if ("layout/fragment_individual_tax_input_0".equals(tag)) {
              return new FragmentIndividualTaxInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_individual_tax_input is invalid. Received: "));
          }
          case 24: {
            if ("layout/fragment_info_0".equals(tag)) {
              return new FragmentInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_info is invalid. Received: "));
          }
          case 25: {
            if ("layout/fragment_invoice_discern_0".equals(tag)) {
              return new FragmentInvoiceDiscernBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_invoice_discern is invalid. Received: "));
          }
          case 26: {
            if ("layout/fragment_invoice_history_0".equals(tag)) {
              return new FragmentInvoiceHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_invoice_history is invalid. Received: "));
          }
          case 27: {
            if ("layout/fragment_labor_input_0".equals(tag)) {
              return new FragmentLaborInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_labor_input is invalid. Received: "));
          }
          case 28: {
            if ("layout/fragment_mine_0".equals(tag)) {
              return new FragmentMineBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_mine is invalid. Received: "));
          }
          case 29: {
            if ("layout/fragment_photo_0".equals(tag)) {
              return new FragmentPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_photo is invalid. Received: "));
          }
          case 30: {
            if ("layout/fragment_photo_detail_0".equals(tag)) {
              return new FragmentPhotoDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_photo_detail is invalid. Received: "));
          }
          case 31: {
            if ("layout/fragment_picture_0".equals(tag)) {
              return new FragmentPictureBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_picture is invalid. Received: "));
          }
          case 32: {
            if ("layout/fragment_picture_list_0".equals(tag)) {
              return new FragmentPictureListBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_picture_list is invalid. Received: "));
          }
          case 33: {
            if ("layout/fragment_picure_0".equals(tag)) {
              return new FragmentPicureBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_picure is invalid. Received: "));
          }
          case 34: {
            if ("layout/fragment_provident_loan_input_0".equals(tag)) {
              return new FragmentProvidentLoanInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_provident_loan_input is invalid. Received: "));
          }
          case 35: {
            if ("layout/fragment_result_0".equals(tag)) {
              return new FragmentResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_result is invalid. Received: "));
          }
          case 36: {
            if ("layout/fragment_severance_input_0".equals(tag)) {
              return new FragmentSeveranceInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_severance_input is invalid. Received: "));
          }
          case 37: {
            if ("layout/fragment_spec_0".equals(tag)) {
              return new FragmentSpecBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_spec is invalid. Received: "));
          }
          case 38: {
            if ("layout/fragment_tax_0".equals(tag)) {
              return new FragmentTaxBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_tax is invalid. Received: "));
          }
          case 39: {
            if ("layout/fragment_tax_calc_0".equals(tag)) {
              return new FragmentTaxCalcBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_tax_calc is invalid. Received: "));
          }
          case 40: {
            if ("layout/fragment_tax_calc_result_0".equals(tag)) {
              return new FragmentTaxCalcResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_tax_calc_result is invalid. Received: "));
          }
          case 41: {
            if ("layout/fragment_words_edit_0".equals(tag)) {
              return new FragmentWordsEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_words_edit is invalid. Received: "));
          }
          case 42: {
            if ("layout/fragment_year_bonus_input_0".equals(tag)) {
              return new FragmentYearBonusInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for fragment_year_bonus_input is invalid. Received: "));
          }
          case 43: {
            if ("layout/item_camara_photo_0".equals(tag)) {
              return new ItemCamaraPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for item_camara_photo is invalid. Received: "));
          }
          case 44: {
            if ("layout/item_cities_0".equals(tag)) {
              return new ItemCitiesBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for item_cities is invalid. Received: "));
          }
          case 45: {
            if ("layout/item_edit_size_type_0".equals(tag)) {
              return new ItemEditSizeTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for item_edit_size_type is invalid. Received: "));
          }
          case 46: {
            if ("layout/item_home_type_0".equals(tag)) {
              return new ItemHomeTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for item_home_type is invalid. Received: "));
          }
          case 47: {
            if ("layout/item_id_folder_0".equals(tag)) {
              return new ItemIdFolderBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for item_id_folder is invalid. Received: "));
          }
          case 48: {
            if ("layout/item_invoice_history_0".equals(tag)) {
              return new ItemInvoiceHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for item_invoice_history is invalid. Received: "));
          }
          case 49: {
            if ("layout/item_invoice_history_2_0".equals(tag)) {
              return new ItemInvoiceHistory2BindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for item_invoice_history_2 is invalid. Received: "));
          }
          // This is the last case of the first block. Local 51 belongs to the next block because
          // (51 - 1) / 50 = 1.
          case 50: {
            if ("layout/item_photo_edit_words_0".equals(tag)) {
              return new ItemPhotoEditWordsBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for item_photo_edit_words is invalid. Received: "));
          }
        }
      }
      // When index is 0 and a case matches, that case has already returned or thrown, so this test
      // is only reached with index 1 or with an index outside both blocks.
      if(index == 1) {
        switch(localizedLayoutId) {
          // Local 51 through 61 are the item, layout and view layouts that come after
          // item_photo_edit_words in alphabetical order.
          case 51: {
            if ("layout/item_result_0".equals(tag)) {
              return new ItemResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for item_result is invalid. Received: "));
          }
          case 52: {
            if ("layout/item_result_recyclerview_0".equals(tag)) {
              return new ItemResultRecyclerviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for item_result_recyclerview is invalid. Received: "));
          }
          case 53: {
            if ("layout/item_rule_0".equals(tag)) {
              return new ItemRuleBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for item_rule is invalid. Received: "));
          }
          case 54: {
            if ("layout/item_select_tax_3_0".equals(tag)) {
              return new ItemSelectTax3BindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for item_select_tax_3 is invalid. Received: "));
          }
          case 55: {
            if ("layout/item_spec_0".equals(tag)) {
              return new ItemSpecBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for item_spec is invalid. Received: "));
          }
          case 56: {
            if ("layout/item_type_select_0".equals(tag)) {
              return new ItemTypeSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for item_type_select is invalid. Received: "));
          }
          case 57: {
            if ("layout/layout_custom_keyboard_0".equals(tag)) {
              return new LayoutCustomKeyboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for layout_custom_keyboard is invalid. Received: "));
          }
          case 58: {
            if ("layout/layout_top_tools_0".equals(tag)) {
              return new LayoutTopToolsBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for layout_top_tools is invalid. Received: "));
          }
          case 59: {
            if ("layout/view_select_data_0".equals(tag)) {
              return new ViewSelectDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for view_select_data is invalid. Received: "));
          }
          case 60: {
            if ("layout/view_select_tax_3_0".equals(tag)) {
              return new ViewSelectTax3BindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for view_select_tax_3 is invalid. Received: "));
          }
          // Local 61 is the highest number in the table and matches the map's capacity of 61.
          case 61: {
            if ("layout/view_select_year_month_0".equals(tag)) {
              return new ViewSelectYearMonthBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ViewHelperUtils.concatObject(tag, "The tag for view_select_year_month is invalid. Received: "));
          }
        }
      }
    }
    // Reached only when the layout id is unknown, or when the index points past both blocks.
    // Callers treat null as "this mapper does not handle the layout", which leaves room for the
    // mappers from collectDependencies.
    return null;
  }

  /**
   * The overload for layouts whose root is several views. It never builds a binding: it returns
   * null in every path, after making sure that a known layout's first view carries a tag. None of
   * the 61 layouts above is bound through this overload.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the indexing below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same layout-id-to-local-number lookup as the single-view overload, and an
    // unknown id again gives 0.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other entries in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The missing-tag rule and its message match the single-view overload, so both entry
        // points fail the same way for an untagged root.
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    // This line is reached for both known and unknown layouts whenever no exception was thrown.
    return null;
  }

  /**
   * The reverse lookup turns a tag string into a layout resource id through the LayoutIdLookup.ids
   * table. It returns 0 both for a null tag and for a tag the table does not contain, so 0 means
   * "no layout known".
   */
  @Override
  public final int getLayoutId(String tag) {
    // The null tag is handled before the table is touched, so the table is never queried with a
    // null key.
    if (tag == null) {
      return 0;
    }
    // Unboxing on return happens only after the null check, so a missing tag cannot cause a
    // NullPointerException.
    Integer tmpVal = LayoutIdLookup.ids.get(tag);
    // Example: a tag missing from LayoutIdLookup.ids yields tmpVal null, so the result is 0. A tag
    // that is present returns its stored id, unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up localId in DataBindingKeys.keys and returns whatever that table gives back. There is
   * no fallback value here, so the result depends entirely on the table's own behaviour for an id
   * it lacks.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = DataBindingKeys.keys.get(localId);
    // The value is passed through unchanged. No formatting or validation happens in this method.
    return tmpVal;
  }

  /**
   * Returns the other mappers that the runtime may consult besides this one, such as for layouts
   * that getDataBinder answers with null. A new list and new mapper instances are created on every
   * call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This first entry is the mapper from the data binding base adapters library. The remaining
    // three come from other packages that this app depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hftn.base.DataBinderMapperImpl());
    result.add(new com.hftn.commonbase.DataBinderMapperImpl());
    result.add(new com.nopever.viewx.DataBinderMapperImpl());
    // The list is returned directly, and callers may keep or change it without affecting later
    // calls, since each call builds its own list.
    return result;
  }
}
