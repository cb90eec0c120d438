/*
 * Maps symbolic names to integer drawable IDs so that other code can refer to a drawable by name
 * rather than by number. Every field is public, static and not final. Any class can therefore
 * reassign a field, and none of the fields is a compile-time constant. Nearly all values are fixed
 * integer literals that rise with the alphabetical order of the names inside each run, with gaps
 * between some runs. The last two fields are different: they copy their values from the generated
 * R drawable class when this class initializes, so only those two follow that class rather than a
 * literal written here.
 */
package unnamed;

/**
 * Being abstract with no abstract methods only stops direct instantiation through new; there is no
 * declared constructor, so the implicit one still lets a subclass exist. Every member is static,
 * so callers read the fields through the class name and never need an instance. Because the fields
 * are not final, they cannot appear as case labels in a switch or as annotation values, which both
 * require constant expressions. A caller that stored a value keeps that int even if the field is
 * later reassigned, since ints are copied by value.
 */
public abstract class DrawableIds {

  /**
   * The only field outside the aoruili_ run at the top of the list. Its value is 34 below the
   * first aoruili_ value (2131231173 - 2131231139), and no field in this class holds any number in
   * between.
   */
  public static int album_import = 2131231139;

  /**
   * Starts a run of 300 aoruili_ fields that ends at aoruili_zrolbbl287. Their values go up by one
   * per field, from 2131231173 to 2131231472 (2131231472 - 2131231173 + 1 = 300). The values
   * follow the alphabetical order of the full names, not the trailing numbers.
   */
  public static int aoruili_aaqlqki218 = 2131231173;

  public static int aoruili_aayyglh193 = 2131231174;

  public static int aoruili_abbezuf150 = 2131231175;

  public static int aoruili_abgpfsd96 = 2131231176;

  public static int aoruili_aegqygc58 = 2131231177;

  public static int aoruili_akysgub46 = 2131231178;

  public static int aoruili_ansnvje113 = 2131231179;

  public static int aoruili_aodrqwf152 = 2131231180;

  public static int aoruili_aondspc67 = 2131231181;

  public static int aoruili_aubblrh199 = 2131231182;

  public static int aoruili_azcnehk267 = 2131231183;

  public static int aoruili_bbjybl11 = 2131231184;

  public static int aoruili_beearoi222 = 2131231185;

  public static int aoruili_bfkadt19 = 2131231186;

  public static int aoruili_bglrsac52 = 2131231187;

  public static int aoruili_bhjfhhh189 = 2131231188;

  public static int aoruili_bhosrng169 = 2131231189;

  public static int aoruili_blnabdj237 = 2131231190;

  public static int aoruili_bnnattd97 = 2131231191;

  public static int aoruili_bnoebbf131 = 2131231192;

  public static int aoruili_brldjsi226 = 2131231193;

  public static int aoruili_bsukkdf133 = 2131231194;

  public static int aoruili_cavlznf143 = 2131231195;

  public static int aoruili_cbkhxjh191 = 2131231196;

  public static int aoruili_cctixpj249 = 2131231197;

  public static int aoruili_cfqaemg168 = 2131231198;

  public static int aoruili_cggwoce106 = 2131231199;

  public static int aoruili_chxezyh206 = 2131231200;

  public static int aoruili_ckihleb30 = 2131231201;

  public static int aoruili_cllukjj243 = 2131231202;

  public static int aoruili_cmmzycg158 = 2131231203;

  public static int aoruili_cpjtnnh195 = 2131231204;

  public static int aoruili_cruuzri225 = 2131231205;

  public static int aoruili_cvwtmll297 = 2131231206;

  public static int aoruili_cxrdffc57 = 2131231207;

  public static int aoruili_czkwtfg161 = 2131231208;

  public static int aoruili_dbainm12 = 2131231209;

  public static int aoruili_dcvvxxk283 = 2131231210;

  public static int aoruili_dmojboc66 = 2131231211;

  public static int aoruili_dphssgf136 = 2131231212;

  public static int aoruili_dtjuxme116 = 2131231213;

  public static int aoruili_dxaexud98 = 2131231214;

  public static int aoruili_ecodkwi230 = 2131231215;

  public static int aoruili_eehcdib34 = 2131231216;

  public static int aoruili_eexwqoe118 = 2131231217;

  /**
   * The trailing number in a name says nothing about its value. This field ends in 1 and sits 45
   * into the run (2131231218 - 2131231173). aoruili_rbedaa0 ends in 0 but sits 193 in (2131231366
   * - 2131231173), because "e" sorts before "r".
   */
  public static int aoruili_efvrrb1 = 2131231218;

  public static int aoruili_eivkqhl293 = 2131231219;

  public static int aoruili_elwuqrk277 = 2131231220;

  public static int aoruili_emptmaf130 = 2131231221;

  public static int aoruili_enabfdl289 = 2131231222;

  public static int aoruili_eqfpxue124 = 2131231223;

  public static int aoruili_etcmchi215 = 2131231224;

  public static int aoruili_etssfde107 = 2131231225;

  public static int aoruili_exomizf155 = 2131231226;

  public static int aoruili_exqpjxd101 = 2131231227;

  public static int aoruili_extnhah182 = 2131231228;

  public static int aoruili_ezdzvjc61 = 2131231229;

  public static int aoruili_fdfcrvf151 = 2131231230;

  public static int aoruili_ffbzosk278 = 2131231231;

  public static int aoruili_fkcctgb32 = 2131231232;

  public static int aoruili_flzaoth201 = 2131231233;

  public static int aoruili_fnkpprj251 = 2131231234;

  public static int aoruili_fnsgkif138 = 2131231235;

  public static int aoruili_fpvhweg160 = 2131231236;

  public static int aoruili_ftanlvi229 = 2131231237;

  public static int aoruili_fthjxfi213 = 2131231238;

  public static int aoruili_fvoadyi232 = 2131231239;

  public static int aoruili_fztjlik268 = 2131231240;

  public static int aoruili_gasivqk276 = 2131231241;

  public static int aoruili_gbfbevb47 = 2131231242;

  public static int aoruili_gcqmlkf140 = 2131231243;

  public static int aoruili_gcreejk269 = 2131231244;

  public static int aoruili_gfihfnb39 = 2131231245;

  public static int aoruili_gitzjug176 = 2131231246;

  public static int aoruili_goiyllk271 = 2131231247;

  public static int aoruili_gqxyexc75 = 2131231248;

  public static int aoruili_grouxzh207 = 2131231249;

  public static int aoruili_gsistvd99 = 2131231250;

  public static int aoruili_gtzuhdk263 = 2131231251;

  public static int aoruili_gtzzlfd83 = 2131231252;

  public static int aoruili_guxlkef134 = 2131231253;

  public static int aoruili_gwxmqzc77 = 2131231254;

  public static int aoruili_gzbnwv21 = 2131231255;

  public static int aoruili_hblrnte123 = 2131231256;

  public static int aoruili_hdraxd3 = 2131231257;

  public static int aoruili_heigtmc64 = 2131231258;

  public static int aoruili_hfzcfpb41 = 2131231259;

  public static int aoruili_hhvvnhb33 = 2131231260;

  public static int aoruili_hickgkj244 = 2131231261;

  public static int aoruili_hiygjae104 = 2131231262;

  public static int aoruili_hkisurb43 = 2131231263;

  public static int aoruili_hmmdcyf154 = 2131231264;

  public static int aoruili_hqkaksf148 = 2131231265;

  public static int aoruili_hrqlouj254 = 2131231266;

  public static int aoruili_hrxhgy24 = 2131231267;

  public static int aoruili_hscaipf145 = 2131231268;

  public static int aoruili_hucwqpd93 = 2131231269;

  public static int aoruili_husffxf153 = 2131231270;

  public static int aoruili_iasjwak260 = 2131231271;

  public static int aoruili_ibipvfj239 = 2131231272;

  public static int aoruili_ibnfrjf139 = 2131231273;

  public static int aoruili_icmefmd90 = 2131231274;

  public static int aoruili_iectpfb31 = 2131231275;

  public static int aoruili_iuhimdg159 = 2131231276;

  public static int aoruili_ivlnxdi211 = 2131231277;

  public static int aoruili_iwdzmmk272 = 2131231278;

  public static int aoruili_jakphgh188 = 2131231279;

  public static int aoruili_jcgowdh185 = 2131231280;

  public static int aoruili_jifqlwj256 = 2131231281;

  public static int aoruili_jlaghjb35 = 2131231282;

  public static int aoruili_jltghed82 = 2131231283;

  public static int aoruili_jmbwlmh194 = 2131231284;

  public static int aoruili_joolihc59 = 2131231285;

  public static int aoruili_jppslh7 = 2131231286;

  public static int aoruili_jthyhuc72 = 2131231287;

  public static int aoruili_jyozrkc62 = 2131231288;

  public static int aoruili_kbdxmvj255 = 2131231289;

  public static int aoruili_kbfowwk282 = 2131231290;

  public static int aoruili_kbubkz25 = 2131231291;

  public static int aoruili_kccvqwg178 = 2131231292;

  public static int aoruili_kdexdye128 = 2131231293;

  public static int aoruili_kdrhavh203 = 2131231294;

  public static int aoruili_kfymxf5 = 2131231295;

  public static int aoruili_kmtyack262 = 2131231296;

  public static int aoruili_kmzyend91 = 2131231297;

  public static int aoruili_kqxlcfe109 = 2131231298;

  public static int aoruili_krsnjvk281 = 2131231299;

  public static int aoruili_krxmzih190 = 2131231300;

  public static int aoruili_kwfunbc53 = 2131231301;

  public static int aoruili_kwkqftc71 = 2131231302;

  public static int aoruili_kxbtyge110 = 2131231303;

  public static int aoruili_kxmnqpi223 = 2131231304;

  public static int aoruili_lbnyjj9 = 2131231305;

  public static int aoruili_lcmgqmb38 = 2131231306;

  public static int aoruili_lefirwe126 = 2131231307;

  public static int aoruili_lgbcztj253 = 2131231308;

  public static int aoruili_ljbnfjg165 = 2131231309;

  public static int aoruili_lknhbkb36 = 2131231310;

  public static int aoruili_lnguui8 = 2131231311;

  public static int aoruili_lngzszk285 = 2131231312;

  public static int aoruili_lnoloof144 = 2131231313;

  public static int aoruili_lppapqe120 = 2131231314;

  public static int aoruili_ltgkxzi233 = 2131231315;

  public static int aoruili_lxqonqi224 = 2131231316;

  public static int aoruili_magcyni221 = 2131231317;

  public static int aoruili_mjegpee108 = 2131231318;

  public static int aoruili_mjeydg6 = 2131231319;

  public static int aoruili_mnrmjn13 = 2131231320;

  public static int aoruili_mnyyzil294 = 2131231321;

  /**
   * The literal beside each name is fixed when this class compiles, and a field's place in the
   * list has no effect on its value. Reordering these lines changes nothing at runtime, while
   * editing a literal makes that name carry a different ID.
   */
  public static int aoruili_msiolag156 = 2131231322;

  public static int aoruili_mttpckh192 = 2131231323;

  public static int aoruili_muyzmre121 = 2131231324;

  public static int aoruili_mvhfncj236 = 2131231325;

  public static int aoruili_mvqecw22 = 2131231326;

  public static int aoruili_mvvazle115 = 2131231327;

  public static int aoruili_mwqllij242 = 2131231328;

  public static int aoruili_mzlygqj250 = 2131231329;

  public static int aoruili_ndjrmml298 = 2131231330;

  public static int aoruili_ngwefob40 = 2131231331;

  public static int aoruili_njsqsqg172 = 2131231332;

  public static int aoruili_nmdpuhe111 = 2131231333;

  public static int aoruili_nqhlmoj248 = 2131231334;

  public static int aoruili_nrgtnoh196 = 2131231335;

  public static int aoruili_nrzeenk273 = 2131231336;

  public static int aoruili_numuimj246 = 2131231337;

  public static int aoruili_nybque4 = 2131231338;

  public static int aoruili_nyuwehj241 = 2131231339;

  public static int aoruili_nywsifh187 = 2131231340;

  public static int aoruili_oazsfai208 = 2131231341;

  public static int aoruili_ocsuxji217 = 2131231342;

  public static int aoruili_oczrmtf149 = 2131231343;

  public static int aoruili_ogvasgl292 = 2131231344;

  public static int aoruili_omyrlmi220 = 2131231345;

  public static int aoruili_onfgpel290 = 2131231346;

  public static int aoruili_ophjhu20 = 2131231347;

  public static int aoruili_opjdbhd85 = 2131231348;

  public static int aoruili_oqqijbi209 = 2131231349;

  public static int aoruili_outgtxj257 = 2131231350;

  public static int aoruili_owatpwb48 = 2131231351;

  public static int aoruili_peebvtb45 = 2131231352;

  public static int aoruili_pjztwad78 = 2131231353;

  public static int aoruili_placzig164 = 2131231354;

  public static int aoruili_proqaei212 = 2131231355;

  public static int aoruili_pvjbhcf132 = 2131231356;

  public static int aoruili_qcqqmph197 = 2131231357;

  public static int aoruili_qjnvaok274 = 2131231358;

  public static int aoruili_qjpynhg163 = 2131231359;

  public static int aoruili_qoxzxgi214 = 2131231360;

  public static int aoruili_qpkiksh200 = 2131231361;

  public static int aoruili_qpohiui228 = 2131231362;

  public static int aoruili_qubzzuk280 = 2131231363;

  public static int aoruili_qvrfdnl299 = 2131231364;

  public static int aoruili_raksrab26 = 2131231365;

  /**
   * The trailing number here is the smallest in the run, yet the value lies deep in the middle.
   * Code that needs the fields in suffix order cannot get it from the ID order and has to sort by
   * the suffix itself.
   */
  public static int aoruili_rbedaa0 = 2131231366;

  public static int aoruili_rcqlivc73 = 2131231367;

  public static int aoruili_rdiyvkd88 = 2131231368;

  public static int aoruili_relerqb42 = 2131231369;

  public static int aoruili_rikdgfk265 = 2131231370;

  public static int aoruili_rjkqpyd102 = 2131231371;

  public static int aoruili_rjmojse122 = 2131231372;

  public static int aoruili_rlppdcc54 = 2131231373;

  public static int aoruili_rmelssc70 = 2131231374;

  public static int aoruili_rmjizo14 = 2131231375;

  public static int aoruili_rqgkgii216 = 2131231376;

  public static int aoruili_rsicbwd100 = 2131231377;

  public static int aoruili_rskqyld89 = 2131231378;

  public static int aoruili_rvnpmnc65 = 2131231379;

  public static int aoruili_rvskvmf142 = 2131231380;

  public static int aoruili_rxflkkg166 = 2131231381;

  public static int aoruili_rypcscd80 = 2131231382;

  public static int aoruili_ryscjyc76 = 2131231383;

  public static int aoruili_rzfwtic60 = 2131231384;

  public static int aoruili_salmwie112 = 2131231385;

  public static int aoruili_sdqeqrg173 = 2131231386;

  public static int aoruili_sdvrtrc69 = 2131231387;

  public static int aoruili_sejjkyg180 = 2131231388;

  public static int aoruili_sgwegeh186 = 2131231389;

  public static int aoruili_smcfubh183 = 2131231390;

  public static int aoruili_stfuilb37 = 2131231391;

  public static int aoruili_tbabpze129 = 2131231392;

  public static int aoruili_tctflx23 = 2131231393;

  public static int aoruili_teplove125 = 2131231394;

  public static int aoruili_tkurmpe119 = 2131231395;

  public static int aoruili_tmiajfl291 = 2131231396;

  public static int aoruili_tnclxsb44 = 2131231397;

  public static int aoruili_toqqfkk270 = 2131231398;

  public static int aoruili_tpemsek264 = 2131231399;

  public static int aoruili_tpsifff135 = 2131231400;

  public static int aoruili_tzopjrd95 = 2131231401;

  public static int aoruili_ucsnhpk275 = 2131231402;

  public static int aoruili_udagvlf141 = 2131231403;

  public static int aoruili_ufyzowh204 = 2131231404;

  public static int aoruili_uifijej238 = 2131231405;

  public static int aoruili_uimlquh202 = 2131231406;

  public static int aoruili_unhuoog170 = 2131231407;

  public static int aoruili_uoxdxti227 = 2131231408;

  public static int aoruili_uqlqwc2 = 2131231409;

  public static int aoruili_usmlych184 = 2131231410;

  public static int aoruili_uyrtavg177 = 2131231411;

  public static int aoruili_uzxowal286 = 2131231412;

  public static int aoruili_vfniuyk284 = 2131231413;

  public static int aoruili_vhuuezb51 = 2131231414;

  public static int aoruili_vieoqne117 = 2131231415;

  public static int aoruili_vlajdq16 = 2131231416;

  public static int aoruili_vohwolj245 = 2131231417;

  public static int aoruili_vstbnke114 = 2131231418;

  public static int aoruili_vumntid86 = 2131231419;

  public static int aoruili_vuprlxb49 = 2131231420;

  public static int aoruili_vvhtmsg174 = 2131231421;

  public static int aoruili_vygqagj240 = 2131231422;

  public static int aoruili_vziqgjl295 = 2131231423;

  public static int aoruili_wazlxzd103 = 2131231424;

  public static int aoruili_wbmqrxh205 = 2131231425;

  public static int aoruili_wcqhixi231 = 2131231426;

  public static int aoruili_welawkl296 = 2131231427;

  public static int aoruili_wgoxdzg181 = 2131231428;

  public static int aoruili_whzeeqf146 = 2131231429;

  public static int aoruili_wivqmbd79 = 2131231430;

  public static int aoruili_wmqybpg171 = 2131231431;

  public static int aoruili_wnivvnj247 = 2131231432;

  public static int aoruili_wofjhbe105 = 2131231433;

  public static int aoruili_wqlaqxe127 = 2131231434;

  public static int aoruili_wrblobk261 = 2131231435;

  public static int aoruili_wvikgod92 = 2131231436;

  public static int aoruili_wwugblc63 = 2131231437;

  public static int aoruili_wyaipjd87 = 2131231438;

  public static int aoruili_xaoejdc55 = 2131231439;

  public static int aoruili_xbvftec56 = 2131231440;

  public static int aoruili_xczhpk10 = 2131231441;

  public static int aoruili_xeszbci210 = 2131231442;

  public static int aoruili_xhngtqc68 = 2131231443;

  public static int aoruili_xjnxgyb50 = 2131231444;

  public static int aoruili_xmglaxg179 = 2131231445;

  public static int aoruili_xneztqh198 = 2131231446;

  public static int aoruili_xpimpgk266 = 2131231447;

  public static int aoruili_xpjgbtk279 = 2131231448;

  public static int aoruili_xqpjisj252 = 2131231449;

  public static int aoruili_xrhcqwc74 = 2131231450;

  public static int aoruili_xskuggg162 = 2131231451;

  public static int aoruili_xvafoqd94 = 2131231452;

  public static int aoruili_xxsxdbb27 = 2131231453;

  public static int aoruili_yalonbj235 = 2131231454;

  public static int aoruili_yksxhhf137 = 2131231455;

  public static int aoruili_ylxnpaj234 = 2131231456;

  public static int aoruili_yozvwdb29 = 2131231457;

  public static int aoruili_yrieyp15 = 2131231458;

  public static int aoruili_ysrzdr17 = 2131231459;

  public static int aoruili_yvjlmcb28 = 2131231460;

  public static int aoruili_ywtsiyj258 = 2131231461;

  public static int aoruili_ywvjidd81 = 2131231462;

  public static int aoruili_zhsracl288 = 2131231463;

  public static int aoruili_zjasrtg175 = 2131231464;

  public static int aoruili_zjavpli219 = 2131231465;

  public static int aoruili_zmnfns18 = 2131231466;

  public static int aoruili_znlupgd84 = 2131231467;

  public static int aoruili_znnkvbg157 = 2131231468;

  public static int aoruili_zpzsslg167 = 2131231469;

  public static int aoruili_zqljuzj259 = 2131231470;

  public static int aoruili_zqolrrf147 = 2131231471;

  /**
   * Last of the aoruili_ run at 2131231472. The next field, arrow_back, continues at 2131231473
   * with no gap, so the run's upper edge touches the following names.
   */
  public static int aoruili_zrolbbl287 = 2131231472;

  /**
   * arrow_back and arrow_back_white take two adjacent values, 2131231473 and 2131231474.
   */
  public static int arrow_back = 2131231473;

  public static int arrow_back_white = 2131231474;

  /**
   * Jumps from 2131231474 to 2131231477. No field here holds 2131231475 or 2131231476, so the
   * literals are not one unbroken sequence.
   */
  public static int back_ic = 2131231477;

  public static int background_delete_id_card = 2131231478;

  /**
   * The four batch_ names take consecutive values from 2131231479 to 2131231482, directly after
   * background_delete_id_card at 2131231478.
   */
  public static int batch_delete = 2131231479;

  public static int batch_exit = 2131231480;

  public static int batch_export = 2131231481;

  public static int batch_recognition = 2131231482;

  /**
   * Starts a run of 18 bg_ fields with consecutive values from 2131231578 to 2131231595. This is
   * 96 above batch_recognition (2131231578 - 2131231482), and no field holds a number in that gap.
   */
  public static int bg_btn_calc = 2131231578;

  public static int bg_btn_discard = 2131231579;

  public static int bg_btn_grey = 2131231580;

  public static int bg_btn_primary = 2131231581;

  public static int bg_btn_result_grey = 2131231582;

  public static int bg_btn_secondary = 2131231583;

  public static int bg_btn_secondary_28 = 2131231584;

  public static int bg_calc_result = 2131231585;

  public static int bg_dialog = 2131231586;

  public static int bg_edit_text = 2131231587;

  public static int bg_home = 2131231588;

  public static int bg_home_item = 2131231589;

  public static int bg_home_primary_btn = 2131231590;

  /**
   * The normal and selected variants of this background are adjacent (2131231591 and 2131231592),
   * so the selected one is always the normal one plus one. That is a property of these two
   * literals only; nothing in the class ties them together.
   */
  public static int bg_invoice_category_normal = 2131231591;

  public static int bg_invoice_category_selected = 2131231592;

  public static int bg_invoice_summary = 2131231593;

  public static int bg_invoice_tag = 2131231594;

  public static int bg_mine = 2131231595;

  /**
   * calc_age_top_bg at 2131231604 starts a new stretch after bg_mine at 2131231595; the eight
   * numbers between them have no field here.
   */
  public static int calc_age_top_bg = 2131231604;

  public static int camara_back = 2131231605;

  public static int camara_light = 2131231606;

  public static int camara_line = 2131231607;

  public static int camara_photo = 2131231608;

  /**
   * card_0 to card_7 are contiguous, so card_0 + i equals card_i for i from 0 to 7; for example
   * 2131231609 + 5 = 2131231614, the value of card_5. The class does not enforce this. It holds
   * only while all eight literals stay in step.
   */
  public static int card_0 = 2131231609;

  public static int card_1 = 2131231610;

  public static int card_2 = 2131231611;

  public static int card_3 = 2131231612;

  public static int card_4 = 2131231613;

  public static int card_5 = 2131231614;

  public static int card_6 = 2131231615;

  public static int card_7 = 2131231616;

  /**
   * check_n is one below check_y (2131231617 and 2131231618), so the two states of this check mark
   * differ by exactly one.
   */
  public static int check_n = 2131231617;

  public static int check_y = 2131231618;

  public static int color_edit_5 = 2131231619;

  public static int color_edit_6 = 2131231620;

  public static int color_edit_7 = 2131231621;

  public static int dialog_circle = 2131231642;

  public static int dialog_delete_photo = 2131231643;

  public static int dividend_1 = 2131231644;

  public static int edit_people = 2131231647;

  public static int edit_photo = 2131231648;

  public static int edit_spin = 2131231649;

  public static int edit_time = 2131231650;

  public static int edit_turn = 2131231651;

  /**
   * Eleven currency codes each have a _picker and a _row field, running from 2131231653 to
   * 2131231674. Within each pair the picker value is the odd one and the row value is one higher;
   * for example flag_aud_picker is 2131231653 and flag_aud_row is 2131231654, and usd closes the
   * run at 2131231673 and 2131231674.
   */
  public static int flag_aud_picker = 2131231653;

  public static int flag_aud_row = 2131231654;

  public static int flag_cad_picker = 2131231655;

  public static int flag_cad_row = 2131231656;

  public static int flag_chf_picker = 2131231657;

  public static int flag_chf_row = 2131231658;

  public static int flag_cny_picker = 2131231659;

  public static int flag_cny_row = 2131231660;

  public static int flag_eur_picker = 2131231661;

  public static int flag_eur_row = 2131231662;

  public static int flag_gbp_picker = 2131231663;

  public static int flag_gbp_row = 2131231664;

  public static int flag_hkd_picker = 2131231665;

  public static int flag_hkd_row = 2131231666;

  public static int flag_jpy_picker = 2131231667;

  public static int flag_jpy_row = 2131231668;

  public static int flag_krw_picker = 2131231669;

  public static int flag_krw_row = 2131231670;

  public static int flag_nzd_picker = 2131231671;

  public static int flag_nzd_row = 2131231672;

  public static int flag_usd_picker = 2131231673;

  public static int flag_usd_row = 2131231674;

  /**
   * folder_image at 2131231675 is followed by home_bg at 2131231679, so three values are skipped
   * between them.
   */
  public static int folder_image = 2131231675;

  public static int home_bg = 2131231679;

  /**
   * home_ fields from home_bg to home_year_bonus run consecutively from 2131231679 to 2131231695.
   * home_tool_1 to home_tool_6 therefore equal 2131231687 + (n - 1); home_tool_4, for example, is
   * 2131231690.
   */
  public static int home_calc_1 = 2131231680;

  public static int home_calc_2 = 2131231681;

  public static int home_fun_image = 2131231682;

  public static int home_fun_pdf = 2131231683;

  public static int home_labor_reward = 2131231684;

  public static int home_more = 2131231685;

  public static int home_salary = 2131231686;

  public static int home_tool_1 = 2131231687;

  public static int home_tool_2 = 2131231688;

  public static int home_tool_3 = 2131231689;

  public static int home_tool_4 = 2131231690;

  public static int home_tool_5 = 2131231691;

  public static int home_tool_6 = 2131231692;

  public static int home_top = 2131231693;

  public static int home_top_bg = 2131231694;

  public static int home_year_bonus = 2131231695;

  /**
   * Unlike most runs, the ic_ fields are not contiguous. ic_back_grey is 2131231698, ic_error
   * 2131231708, ic_keyboard_hide 2131231710, and ic_selected and ic_unselected are 2131231721 and
   * 2131231723. Arithmetic between these names does not hold.
   */
  public static int ic_back_grey = 2131231698;

  public static int ic_error = 2131231708;

  public static int ic_keyboard_hide = 2131231710;

  public static int ic_launcher = 2131231711;

  public static int ic_search = 2131231719;

  public static int ic_selected = 2131231721;

  public static int ic_unselected = 2131231723;

  /**
   * Starts 33 icon_ fields with consecutive values from 2131231725 to 2131231757 (2131231757 -
   * 2131231725 + 1 = 33). Each _checked variant sits directly after its plain name: icon_fp and
   * icon_fp_checked are 2131231737 and 2131231738.
   */
  public static int icon_amplification = 2131231725;

  public static int icon_back_white = 2131231726;

  public static int icon_bbgx = 2131231727;

  public static int icon_delete = 2131231728;

  public static int icon_dialog_bg = 2131231729;

  public static int icon_dialog_unlock = 2131231730;

  public static int icon_discern_0 = 2131231731;

  public static int icon_discern_1 = 2131231732;

  public static int icon_discern_2 = 2131231733;

  public static int icon_edit = 2131231734;

  public static int icon_export = 2131231735;

  public static int icon_fada = 2131231736;

  public static int icon_fp = 2131231737;

  public static int icon_fp_checked = 2131231738;

  public static int icon_lxwm = 2131231739;

  public static int icon_mine_text = 2131231740;

  public static int icon_mine_tu = 2131231741;

  public static int icon_pdf = 2131231742;

  public static int icon_red_delete = 2131231743;

  public static int icon_sc = 2131231744;

  public static int icon_select_more = 2131231745;

  public static int icon_start = 2131231746;

  public static int icon_sy = 2131231747;

  /**
   * icon_sy_checked is icon_sy plus one (2131231748 and 2131231747). The tax and wd pairs below
   * follow the same plus-one layout.
   */
  public static int icon_sy_checked = 2131231748;

  public static int icon_tax = 2131231749;

  public static int icon_tax_checked = 2131231750;

  public static int icon_tpdc = 2131231751;

  public static int icon_wd = 2131231752;

  public static int icon_wd_checked = 2131231753;

  public static int icon_white_diss = 2131231754;

  public static int icon_yhxy = 2131231755;

  public static int icon_yjfk = 2131231756;

  public static int icon_yszc = 2131231757;

  /**
   * incidental_1 at 2131231758 is followed by invoice_details_top_bg at 2131231760; 2131231759 has
   * no field here.
   */
  public static int incidental_1 = 2131231758;

  public static int invoice_details_top_bg = 2131231760;

  public static int invoice_details_top_ic = 2131231761;

  public static int invoice_details_warn_ic = 2131231762;

  public static int invoice_empty = 2131231763;

  public static int invoice_history_top_bg = 2131231764;

  /**
   * The eight item_ fields run consecutively from 2131231765 to 2131231772, with the checked and
   * normal invoice entries two apart because item_invoice_history_bg falls between them
   * alphabetically.
   */
  public static int item_dividend = 2131231765;

  public static int item_incidental = 2131231766;

  public static int item_invoice_checked = 2131231767;

  public static int item_invoice_history_bg = 2131231768;

  public static int item_invoice_normal = 2131231769;

  public static int item_lease = 2131231770;

  public static int item_manuscript = 2131231771;

  public static int item_merchant = 2131231772;

  /**
   * keyboard_dot at 2131231773 is the last value before a jump of 255 to labor_1 at 2131232028. It
   * is the largest gap in the list.
   */
  public static int keyboard_dot = 2131231773;

  public static int labor_1 = 2131232028;

  public static int lease_1 = 2131232029;

  public static int manuscript_1 = 2131232045;

  public static int merchant_1 = 2131232057;

  public static int merchant_2 = 2131232058;

  public static int photo_empty = 2131232110;

  public static int save_ic_s = 2131232211;

  public static int search_row = 2131232341;

  /**
   * The six selector_ fields are consecutive, from 2131232342 to 2131232347, right after
   * search_row at 2131232341.
   */
  public static int selector_invoice_check = 2131232342;

  public static int selector_main_radio_1 = 2131232343;

  public static int selector_main_radio_2 = 2131232344;

  public static int selector_main_radio_3 = 2131232345;

  public static int selector_main_radio_fp = 2131232346;

  public static int selector_main_radio_tax = 2131232347;

  /**
   * shape_ fields are split into separate stretches: 2131232350; 2131232353 to 2131232357;
   * 2131232363; 2131232377 to 2131232385; and 2131232392 to 2131232394. A value cannot be derived
   * from its neighbour across these breaks.
   */
  public static int shape_border_1dp_corner_max = 2131232350;

  public static int shape_btn_discard = 2131232353;

  public static int shape_btn_retry = 2131232354;

  public static int shape_btn_verify = 2131232355;

  public static int shape_btn_white_bg = 2131232356;

  public static int shape_common_btn = 2131232357;

  public static int shape_corner_24_08 = 2131232363;

  public static int shape_delete_bg = 2131232377;

  public static int shape_delete_dialog_bg = 2131232378;

  public static int shape_edit_bg = 2131232379;

  public static int shape_edittext_bg = 2131232380;

  public static int shape_et_bg_w = 2131232381;

  public static int shape_info_tip_bg = 2131232382;

  public static int shape_key_delete = 2131232383;

  public static int shape_keyboard_btn = 2131232384;

  public static int shape_pb = 2131232385;

  public static int shape_verify_data_bg = 2131232392;

  public static int shape_white_radius_16 = 2131232393;

  public static int shape_white_top_radius_16 = 2131232394;

  /**
   * sort_arrow_down and sort_arrow_up are adjacent (2131232395 and 2131232396), with down first
   * because of alphabetical order.
   */
  public static int sort_arrow_down = 2131232395;

  public static int sort_arrow_up = 2131232396;

  public static int spec_ic = 2131232397;

  public static int splash_bg = 2131232398;

  /**
   * Each tab has an _n and a _y field one apart. tab_2_banner sorts between tab_1_y and tab_2_n,
   * so tab_2_n is 2131232402 rather than directly after tab_1_y at 2131232400.
   */
  public static int tab_1_n = 2131232399;

  public static int tab_1_y = 2131232400;

  public static int tab_2_banner = 2131232401;

  public static int tab_2_n = 2131232402;

  public static int tab_2_y = 2131232403;

  public static int tab_3_n = 2131232404;

  public static int tab_3_y = 2131232405;

  public static int take_photo = 2131232406;

  public static int tax_table_month = 2131232407;

  public static int tax_table_year = 2131232408;

  public static int tax_top_bg = 2131232409;

  /**
   * type1 to type8 take 2131232569 to 2131232576, so typeN equals 2131232568 + N; type3, for
   * example, is 2131232571. type_home_0 to type_home_4 continue straight on from 2131232577,
   * counting from zero where the plain type fields count from one.
   */
  public static int type1 = 2131232569;

  public static int type2 = 2131232570;

  public static int type3 = 2131232571;

  public static int type4 = 2131232572;

  public static int type5 = 2131232573;

  public static int type6 = 2131232574;

  public static int type7 = 2131232575;

  public static int type8 = 2131232576;

  public static int type_home_0 = 2131232577;

  public static int type_home_1 = 2131232578;

  public static int type_home_2 = 2131232579;

  public static int type_home_3 = 2131232580;

  public static int type_home_4 = 2131232581;

  /**
   * view_photo at 2131232582 is followed by year_1 and year_2 at 2131232583 and 2131232584. Those
   * two are the highest literals in the class.
   */
  public static int view_photo = 2131232582;

  public static int year_1 = 2131232583;

  public static int year_2 = 2131232584;

  /**
   * The history page's delete-dialog buttons. aapt numbers these two, so they stand outside the
   * name order and the range above.
   */
  public static int bg_btn_danger = com.bravebex.dzswgrfp.R.drawable.bg_btn_danger;

  /**
   * Static fields initialize in textual order, so this field and the one above are assigned after
   * every literal. Each copies the int from the generated drawable class once, when this class
   * initializes. After that, reassigning either side does not change the other.
   */
  public static int bg_btn_neutral = com.bravebex.dzswgrfp.R.drawable.bg_btn_neutral;
}
