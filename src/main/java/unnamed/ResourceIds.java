/*
 * Holds named integer identifiers as public static fields, which other code reads by name, for
 * example ResourceIds.btn_save. The fields are not final. A reader therefore loads the field each
 * time and sees whatever value it holds at that moment, and one assignment changes it for every
 * later reader in the process. Every value begins with the same 0x7f09 half. The values rise
 * strictly in declaration order, which follows the character order of the names. So no two fields
 * share a value, and any value maps back to exactly one name.
 */
package unnamed;

/**
 * Declared abstract and holding only static fields, so it is reached through the class name and
 * never through an instance.
 */
public abstract class ResourceIds {
  /**
   * action_bar holds the lowest value here, 0x7f090036. The next field jumps to 0x7f090049, so the
   * values are not consecutive and a field's value cannot be worked out from its neighbour's.
   */
  public static int action_bar = 0x7f090036;
  public static int ad_layout = 0x7f090049;
  public static int after_tax_income = 0x7f09004b;
  public static int after_tax_result = 0x7f09004c;
  public static int all_main = 0x7f090052;
  public static int amount = 0x7f090054;
  public static int amount_unit = 0x7f090055;
  public static int annuity_tab = 0x7f090058;
  public static int attach_layout = 0x7f0900bd;
  public static int average_wage_input = 0x7f0900c3;
  /**
   * Like every field here, back is static but not final, so a write from any code replaces it for
   * all readers; nothing in this class restores the assigned values.
   */
  public static int back = 0x7f0900c5;
  public static int banner = 0x7f0900c6;
  /**
   * The three batch_ fields take the consecutive values 0x7f0900ca to 0x7f0900cc, in the character
   * order of their suffixes.
   */
  public static int batch_delete = 0x7f0900ca;
  public static int batch_exit = 0x7f0900cb;
  public static int batch_export = 0x7f0900cc;
  public static int bonus_input = 0x7f0900d4;
  /**
   * bottom and bottom_edit are adjacent at 0x7f0900d5 and 0x7f0900d6, while bottom_normal skips
   * two values to 0x7f0900d9.
   */
  public static int bottom = 0x7f0900d5;
  public static int bottom_edit = 0x7f0900d6;
  public static int bottom_normal = 0x7f0900d9;
  /**
   * The btn_ fields run from 0x7f0900e2 to 0x7f0900f2 with single skipped values at 0x...e5,
   * 0x...ea and 0x...ee, so the group cannot be walked by adding one each time.
   */
  public static int btn_calc = 0x7f0900e2;
  public static int btn_camera = 0x7f0900e3;
  public static int btn_cancel = 0x7f0900e4;
  public static int btn_confirm = 0x7f0900e6;
  public static int btn_delete = 0x7f0900e7;
  public static int btn_discard_all = 0x7f0900e8;
  public static int btn_export = 0x7f0900e9;
  public static int btn_recapture = 0x7f0900eb;
  public static int btn_reselect = 0x7f0900ec;
  public static int btn_retry = 0x7f0900ed;
  public static int btn_save = 0x7f0900ef;
  public static int btn_save_all = 0x7f0900f0;
  public static int btn_verify = 0x7f0900f1;
  public static int btn_view_photo = 0x7f0900f2;
  public static int calculate_button = 0x7f0900f9;
  /**
   * The seven camara_ fields hold the consecutive values 0x7f0900fb through 0x7f090101. btn_camera
   * above is a separate field with a different value, 0x7f0900e3.
   */
  public static int camara_back = 0x7f0900fb;
  public static int camara_light = 0x7f0900fc;
  public static int camara_line = 0x7f0900fd;
  public static int camara_ok = 0x7f0900fe;
  public static int camara_photo = 0x7f0900ff;
  public static int camara_shoot = 0x7f090100;
  public static int camara_turn = 0x7f090101;
  /**
   * cancel, btn_cancel, dialog_cancel and tv_cancel hold four different values, so swapping one
   * name for another selects a different identifier.
   */
  public static int cancel = 0x7f090102;
  public static int categories = 0x7f090107;
  public static int category_all = 0x7f090108;
  public static int category_normal = 0x7f090109;
  public static int category_special = 0x7f09010a;
  public static int check = 0x7f090115;
  public static int commercial_label = 0x7f090122;
  public static int compensation_amount = 0x7f090123;
  public static int compensation_base = 0x7f090124;
  /**
   * confirm, btn_confirm and dialog_confirm hold three distinct values, 0x7f090126, 0x7f0900e6 and
   * 0x7f090155.
   */
  public static int confirm = 0x7f090126;
  public static int content = 0x7f09012c;
  public static int content_text = 0x7f090130;
  public static int converted_years = 0x7f090133;
  public static int count = 0x7f090136;
  public static int currency_list = 0x7f090139;
  public static int currency_picker_list = 0x7f09013a;
  public static int decrease_value = 0x7f090145;
  public static int deduction_result = 0x7f090146;
  public static int delete = 0x7f090148;
  /**
   * The dialog_ fields run 0x7f090154, 0x...155, 0x...156, then dialog_title skips three values to
   * 0x7f09015a.
   */
  public static int dialog_cancel = 0x7f090154;
  public static int dialog_confirm = 0x7f090155;
  public static int dialog_message = 0x7f090156;
  public static int dialog_title = 0x7f09015a;
  public static int divider = 0x7f090163;
  /**
   * The edit_ group skips 0x7f090175 and 0x7f090178, so its seven values are not one unbroken run.
   */
  public static int edit = 0x7f090172;
  public static int edit_back = 0x7f090173;
  public static int edit_photo = 0x7f090174;
  public static int edit_shoot = 0x7f090176;
  public static int edit_spin = 0x7f090177;
  public static int edit_time = 0x7f090179;
  public static int edit_turn = 0x7f09017a;
  public static int effective_rate = 0x7f09017b;
  public static int empty = 0x7f09017e;
  /**
   * The et_ group spans 0x7f090188 to 0x7f090199 and skips only 0x...189 and 0x...18b.
   */
  public static int et_check_code = 0x7f090188;
  public static int et_field_value = 0x7f09018a;
  public static int et_invoice_code = 0x7f09018c;
  public static int et_invoice_date = 0x7f09018d;
  public static int et_invoice_num = 0x7f09018e;
  public static int et_purchaser_name = 0x7f09018f;
  public static int et_purchaser_register_num = 0x7f090190;
  /**
   * The six et_rate_ fields are consecutive, 0x7f090191 through 0x7f090196, in the character order
   * of their suffixes.
   */
  public static int et_rate_housing = 0x7f090191;
  public static int et_rate_injury = 0x7f090192;
  public static int et_rate_maternity = 0x7f090193;
  public static int et_rate_medical = 0x7f090194;
  public static int et_rate_pension = 0x7f090195;
  public static int et_rate_unemployment = 0x7f090196;
  public static int et_salary = 0x7f090197;
  public static int et_tag_name = 0x7f090198;
  public static int et_total_tax = 0x7f090199;
  public static int excess_amount = 0x7f09019a;
  public static int export = 0x7f09019e;
  public static int export_fields = 0x7f09019f;
  /**
   * The thirteen field_ entries hold the unbroken run 0x7f0901a1 through 0x7f0901ad; 0x1ad - 0x1a1
   * = 12, plus one gives thirteen.
   */
  public static int field_amount = 0x7f0901a1;
  public static int field_check_code = 0x7f0901a2;
  public static int field_invoice_code = 0x7f0901a3;
  public static int field_invoice_date = 0x7f0901a4;
  public static int field_invoice_num = 0x7f0901a5;
  public static int field_invoice_type = 0x7f0901a6;
  public static int field_purchaser_name = 0x7f0901a7;
  public static int field_purchaser_tax_num = 0x7f0901a8;
  public static int field_remarks = 0x7f0901a9;
  public static int field_seller_name = 0x7f0901aa;
  public static int field_seller_tax_num = 0x7f0901ab;
  public static int field_tax = 0x7f0901ac;
  public static int field_total = 0x7f0901ad;
  public static int first_house_tab = 0x7f0901b2;
  /**
   * In function_1 to function_3 the suffix and the value advance together: function_n equals
   * function_1 + (n - 1), so function_3 is 0x7f0901c4 + 2 = 0x7f0901c6.
   */
  public static int function_1 = 0x7f0901c4;
  public static int function_2 = 0x7f0901c5;
  public static int function_3 = 0x7f0901c6;
  public static int header_layout = 0x7f0901d7;
  public static int home_fun_batch = 0x7f0901de;
  public static int home_fun_image = 0x7f0901df;
  /**
   * image, imageView, image_background and imageview are four distinct fields. imageView
   * (0x7f0901ed) and imageview (0x7f0901ef) differ only in letter case, and Java names are
   * case-sensitive, so they are not interchangeable.
   */
  public static int image = 0x7f0901ec;
  public static int imageView = 0x7f0901ed;
  public static int image_background = 0x7f0901ee;
  public static int imageview = 0x7f0901ef;
  /**
   * The three include_ fields take the consecutive values 0x7f0901f1 to 0x7f0901f3, the same order
   * as the layout_ fields further down.
   */
  public static int include_failure = 0x7f0901f1;
  public static int include_loading = 0x7f0901f2;
  public static int include_success = 0x7f0901f3;
  public static int income_input = 0x7f0901f5;
  public static int income_result = 0x7f0901f6;
  public static int insurance_input = 0x7f0901fa;
  public static int integrated_tax = 0x7f0901fb;
  public static int interest_value = 0x7f0901fc;
  public static int invoice_batch_bar = 0x7f0901fe;
  public static int invoice_detail_container = 0x7f0901ff;
  public static int invoice_recognition_container = 0x7f090200;
  public static int invoice_time = 0x7f090201;
  /**
   * The seven item_ fields form the unbroken run 0x7f090204 through 0x7f09020a.
   */
  public static int item_check = 0x7f090204;
  public static int item_delete = 0x7f090205;
  public static int item_dividend = 0x7f090206;
  public static int item_incidental = 0x7f090207;
  public static int item_lease = 0x7f090208;
  public static int item_manuscript = 0x7f090209;
  public static int item_merchant = 0x7f09020a;
  /**
   * The iv_ fields skip values at 0x...212 and from 0x...217 to 0x...21b, so they are ordered but
   * not consecutive.
   */
  public static int iv_back = 0x7f090211;
  public static int iv_discern = 0x7f090213;
  public static int iv_image = 0x7f090214;
  public static int iv_labor = 0x7f090215;
  public static int iv_original_image = 0x7f090216;
  public static int iv_salary = 0x7f09021c;
  public static int iv_thumbnail = 0x7f09021d;
  public static int iv_year = 0x7f09021e;
  /**
   * knowledge_item1 to knowledge_item3 are consecutive, so knowledge_itemN equals 0x7f090220 + N,
   * e.g. N = 2 gives 0x7f090222.
   */
  public static int knowledge_item1 = 0x7f090221;
  public static int knowledge_item2 = 0x7f090222;
  public static int knowledge_item3 = 0x7f090223;
  /**
   * layout_failure at 0x7f0904df follows knowledge_item3 at 0x7f090223, a jump of 0x2bc (700), the
   * widest gap between neighbouring fields in this class.
   */
  public static int layout_failure = 0x7f0904df;
  public static int layout_fields = 0x7f0904e0;
  public static int layout_loading = 0x7f0904e1;
  public static int layout_success = 0x7f0904e2;
  public static int list_header = 0x7f0904ee;
  public static int ll_detail = 0x7f0904f2;
  public static int loan_amount_input = 0x7f0904f5;
  public static int loan_amount_value = 0x7f0904f6;
  public static int loan_rate_input = 0x7f0904f7;
  public static int loan_years_input = 0x7f0904f8;
  public static int local_average_wage_input = 0x7f0904f9;
  public static int main_content = 0x7f090503;
  public static int monthly_payment = 0x7f09052c;
  public static int monthly_salary_input = 0x7f09052d;
  public static int n_part = 0x7f090547;
  public static int n_part_row = 0x7f090548;
  public static int n_plus_one_button = 0x7f090549;
  public static int native_ad_container = 0x7f09054a;
  public static int native_ad_view = 0x7f09054b;
  public static int notice_pay = 0x7f09055b;
  public static int notice_pay_row = 0x7f09055c;
  public static int only_n_button = 0x7f09056a;
  public static int other_deduction_input = 0x7f090579;
  public static int photo_image = 0x7f09058a;
  public static int picker_check = 0x7f09058b;
  public static int picker_flag = 0x7f09058c;
  public static int picker_label = 0x7f09058d;
  public static int principal_tab = 0x7f090593;
  public static int progress_bar = 0x7f090596;
  public static int query = 0x7f0905c2;
  /**
   * radio_1 and radio_2 are consecutive, and radio_group at 0x7f0905c7 sits between radio_collect
   * and radio_home because the values follow name order.
   */
  public static int radio_1 = 0x7f0905c4;
  public static int radio_2 = 0x7f0905c5;
  public static int radio_collect = 0x7f0905c6;
  public static int radio_group = 0x7f0905c7;
  public static int radio_home = 0x7f0905c8;
  public static int radio_mine = 0x7f0905c9;
  public static int recognition_content = 0x7f0905cb;
  public static int recognition_scroll = 0x7f0905cc;
  /**
   * recycler, recyclerView, recyclerView_result and recycler_view take the consecutive values
   * 0x7f0905ce to 0x7f0905d1. recyclerView and recycler_view name different identifiers.
   */
  public static int recycler = 0x7f0905ce;
  public static int recyclerView = 0x7f0905cf;
  public static int recyclerView_result = 0x7f0905d0;
  public static int recycler_view = 0x7f0905d1;
  public static int remaining_months_input = 0x7f0905d6;
  public static int reset_button = 0x7f0905d8;
  public static int result_hint = 0x7f0905d9;
  public static int result_rows = 0x7f0905da;
  /**
   * root and root2 are adjacent values, 0x7f0905e1 and 0x7f0905e2.
   */
  public static int root = 0x7f0905e1;
  public static int root2 = 0x7f0905e2;
  public static int rotatable_image_view = 0x7f0905e6;
  public static int row_amount = 0x7f0905ed;
  public static int row_code = 0x7f0905ee;
  public static int row_flag = 0x7f0905ef;
  public static int row_name = 0x7f0905f1;
  public static int rv_rules = 0x7f0905f2;
  public static int salary_deduction_fields = 0x7f0905f3;
  public static int saving_text = 0x7f0905f7;
  public static int scroll = 0x7f0905fb;
  /**
   * search at 0x7f09070b follows scroll at 0x7f0905fb, a jump of 0x110 (272).
   */
  public static int search = 0x7f09070b;
  public static int second_house_tab = 0x7f090716;
  /**
   * The select_ fields skip 0x...71b and 0x...71c, so select_4 + 1 is select_city but select_city
   * + 1 is not select_gender.
   */
  public static int select_3 = 0x7f090718;
  public static int select_4 = 0x7f090719;
  public static int select_city = 0x7f09071a;
  public static int select_gender = 0x7f09071d;
  public static int select_month = 0x7f09071e;
  public static int select_year_month = 0x7f09071f;
  public static int seller = 0x7f090722;
  public static int service_hint = 0x7f090724;
  public static int size_select = 0x7f09072c;
  public static int special_deduction_input = 0x7f090736;
  public static int standalone_rate = 0x7f090745;
  public static int standalone_tax = 0x7f090746;
  public static int standard_income_label = 0x7f090748;
  public static int summary = 0x7f090755;
  public static int sure = 0x7f090758;
  public static int surface_view = 0x7f090759;
  public static int tag = 0x7f09075d;
  public static int tag_item = 0x7f090762;
  public static int take_home = 0x7f09076c;
  public static int tax_amount = 0x7f09076d;
  public static int tax_free_limit = 0x7f09076e;
  public static int tax_rate_result = 0x7f09076f;
  public static int term_rate_value = 0x7f090770;
  /**
   * time_0 to time_2 are consecutive starting at 0x7f090783, so time_n equals 0x7f090783 + n, e.g.
   * time_2 is 0x7f090785; time_select follows at 0x...786.
   */
  public static int time_0 = 0x7f090783;
  public static int time_1 = 0x7f090784;
  public static int time_2 = 0x7f090785;
  public static int time_select = 0x7f090786;
  /**
   * title, dialog_title and tv_title are three distinct values, 0x7f090787, 0x7f09015a and
   * 0x7f090842.
   */
  public static int title = 0x7f090787;
  /**
   * The six tool_ fields, 0x7f090790 to 0x7f090795, run straight on into toolbar and toolbar_back
   * at 0x...796 and 0x...797, so eight neighbouring values share the tool prefix.
   */
  public static int tool_bonus = 0x7f090790;
  public static int tool_exchange = 0x7f090791;
  public static int tool_fund = 0x7f090792;
  public static int tool_labor = 0x7f090793;
  public static int tool_severance = 0x7f090794;
  public static int tool_tax = 0x7f090795;
  public static int toolbar = 0x7f090796;
  public static int toolbar_back = 0x7f090797;
  public static int top = 0x7f090798;
  public static int total = 0x7f09079c;
  public static int tv_add_tag = 0x7f0907c0;
  public static int tv_cancel = 0x7f0907c7;
  public static int tv_discern_bottom = 0x7f0907cc;
  public static int tv_discern_text = 0x7f0907cd;
  public static int tv_dismiss = 0x7f0907ce;
  public static int tv_edit = 0x7f0907d0;
  public static int tv_failure_message = 0x7f0907d2;
  public static int tv_failure_reason = 0x7f0907d3;
  public static int tv_field_name = 0x7f0907d4;
  public static int tv_fields_count = 0x7f0907d5;
  public static int tv_fields_title = 0x7f0907d6;
  public static int tv_image_delete = 0x7f0907d9;
  public static int tv_invoice_type = 0x7f0907da;
  public static int tv_message = 0x7f0907dc;
  public static int tv_seller_name = 0x7f0907e0;
  public static int tv_start = 0x7f0907e1;
  public static int tv_status = 0x7f0907e2;
  public static int tv_sure = 0x7f0907e3;
  public static int tv_tag = 0x7f0907e4;
  public static int tv_tag_action = 0x7f0907e5;
  public static int tv_tag_name = 0x7f0907e6;
  /**
   * The tv_text_ fields, kept under their names as they stand, form the longest unbroken run here,
   * from 0x7f0907e7 through 0x7f090840. 0x840 - 0x7e7 = 0x59 = 89, plus one gives ninety fields,
   * one for every value in the span. Their suffixes sort in the same order as their values.
   */
  public static int tv_text_afpguv = 0x7f0907e7;
  public static int tv_text_arzwws = 0x7f0907e8;
  public static int tv_text_aspwgc = 0x7f0907e9;
  public static int tv_text_bhehvj = 0x7f0907ea;
  public static int tv_text_bhmgsk = 0x7f0907eb;
  public static int tv_text_bhwcyq = 0x7f0907ec;
  public static int tv_text_blgvwo = 0x7f0907ed;
  public static int tv_text_bnjfqs = 0x7f0907ee;
  public static int tv_text_bnkrdj = 0x7f0907ef;
  public static int tv_text_bphzju = 0x7f0907f0;
  public static int tv_text_bymlfw = 0x7f0907f1;
  public static int tv_text_byvlbw = 0x7f0907f2;
  public static int tv_text_cildao = 0x7f0907f3;
  public static int tv_text_cupxol = 0x7f0907f4;
  public static int tv_text_cxawiy = 0x7f0907f5;
  public static int tv_text_dsrzpq = 0x7f0907f6;
  public static int tv_text_eknetg = 0x7f0907f7;
  public static int tv_text_fjfelt = 0x7f0907f8;
  public static int tv_text_fxxeek = 0x7f0907f9;
  public static int tv_text_heuakn = 0x7f0907fa;
  public static int tv_text_hkkbtp = 0x7f0907fb;
  public static int tv_text_hpalnj = 0x7f0907fc;
  public static int tv_text_htouwq = 0x7f0907fd;
  public static int tv_text_ilmhpb = 0x7f0907fe;
  public static int tv_text_izmufk = 0x7f0907ff;
  public static int tv_text_jckffv = 0x7f090800;
  public static int tv_text_jkmpum = 0x7f090801;
  public static int tv_text_jmgkeb = 0x7f090802;
  public static int tv_text_jnfkdl = 0x7f090803;
  public static int tv_text_jpzhkt = 0x7f090804;
  public static int tv_text_jwygac = 0x7f090805;
  public static int tv_text_jxchoz = 0x7f090806;
  public static int tv_text_keebtu = 0x7f090807;
  public static int tv_text_kehixq = 0x7f090808;
  public static int tv_text_ktugsw = 0x7f090809;
  public static int tv_text_linjvc = 0x7f09080a;
  public static int tv_text_lkxies = 0x7f09080b;
  public static int tv_text_lxbgsg = 0x7f09080c;
  public static int tv_text_lyokao = 0x7f09080d;
  public static int tv_text_mffetm = 0x7f09080e;
  public static int tv_text_mvtghn = 0x7f09080f;
  public static int tv_text_mwslpi = 0x7f090810;
  public static int tv_text_npsvyz = 0x7f090811;
  public static int tv_text_obzidw = 0x7f090812;
  public static int tv_text_ocwyaq = 0x7f090813;
  public static int tv_text_oeaore = 0x7f090814;
  public static int tv_text_olzpdu = 0x7f090815;
  public static int tv_text_owaxmq = 0x7f090816;
  public static int tv_text_oyxaoe = 0x7f090817;
  public static int tv_text_pnpsjp = 0x7f090818;
  public static int tv_text_pswiww = 0x7f090819;
  public static int tv_text_qglpjw = 0x7f09081a;
  public static int tv_text_qrriwf = 0x7f09081b;
  public static int tv_text_qseebp = 0x7f09081c;
  public static int tv_text_qspspq = 0x7f09081d;
  public static int tv_text_qvvfqo = 0x7f09081e;
  public static int tv_text_raojii = 0x7f09081f;
  public static int tv_text_rmgqcx = 0x7f090820;
  public static int tv_text_rnsptt = 0x7f090821;
  public static int tv_text_rtcusb = 0x7f090822;
  public static int tv_text_ryjzup = 0x7f090823;
  public static int tv_text_sokeoo = 0x7f090824;
  public static int tv_text_ssaktm = 0x7f090825;
  public static int tv_text_tirgem = 0x7f090826;
  public static int tv_text_tqvxed = 0x7f090827;
  public static int tv_text_tvxpyn = 0x7f090828;
  public static int tv_text_tzxdvz = 0x7f090829;
  public static int tv_text_ubbxgh = 0x7f09082a;
  public static int tv_text_ucfwwn = 0x7f09082b;
  public static int tv_text_uhoort = 0x7f09082c;
  public static int tv_text_uivmgr = 0x7f09082d;
  public static int tv_text_utxvgj = 0x7f09082e;
  public static int tv_text_vegvou = 0x7f09082f;
  public static int tv_text_vkngjl = 0x7f090830;
  public static int tv_text_vlafqf = 0x7f090831;
  public static int tv_text_xadxja = 0x7f090832;
  public static int tv_text_xaktdv = 0x7f090833;
  public static int tv_text_xjsjwx = 0x7f090834;
  public static int tv_text_xozvue = 0x7f090835;
  public static int tv_text_xytzhi = 0x7f090836;
  public static int tv_text_ybkcqh = 0x7f090837;
  public static int tv_text_yixpga = 0x7f090838;
  public static int tv_text_yltqws = 0x7f090839;
  public static int tv_text_yxwqef = 0x7f09083a;
  public static int tv_text_zaahip = 0x7f09083b;
  public static int tv_text_zcmauw = 0x7f09083c;
  public static int tv_text_zcusms = 0x7f09083d;
  public static int tv_text_zftxar = 0x7f09083e;
  public static int tv_text_zpfyiy = 0x7f09083f;
  public static int tv_text_zxkkgd = 0x7f090840;
  /**
   * tv_title resumes at 0x7f090842 after the tv_text_ run, leaving 0x7f090841 unassigned in this
   * class.
   */
  public static int tv_title = 0x7f090842;
  public static int tv_total_amount = 0x7f090843;
  /**
   * The four tv_verify_ fields are consecutive, 0x7f090845 through 0x7f090848.
   */
  public static int tv_verify_invoice_code = 0x7f090845;
  public static int tv_verify_invoice_date = 0x7f090846;
  public static int tv_verify_invoice_num = 0x7f090847;
  public static int tv_verify_total_amount = 0x7f090848;
  /**
   * type and type_spinner are not adjacent, 0x7f090849 and 0x7f09084e.
   */
  public static int type = 0x7f090849;
  public static int type_spinner = 0x7f09084e;
  public static int view_pager = 0x7f09085e;
  public static int wheel_layout = 0x7f09086b;
  /**
   * wheel_view sits 0x1b (27) above wheel_layout.
   */
  public static int wheel_view = 0x7f090886;
  public static int year_result = 0x7f090891;
  /**
   * years_input holds the highest value in the class, 0x7f090892, one above year_result.
   */
  public static int years_input = 0x7f090892;
}
