/*
 * Holds a flat table of named int constants and nothing else: there are no methods, no instance
 * state and no logic beyond the literal initializers. Callers read a value by name through the
 * class, and because every field is a static final int set from a literal, the compiler copies
 * each value into the calling code. The names fall into families: carrier_ with a number, flag_
 * with two lowercase letters, bt_ keys, and single names. Across the whole table the values rise
 * strictly as the names are sorted character by character, with occasional gaps between
 * neighbours.
 */
package app.ui2;

/**
 * The class is declared abstract even though it declares no abstract member, so no instance can be
 * created with new and the only use is static access such as DrawableIds.account. A subclass could
 * still be written. It would inherit every constant, and a read through the subclass name resolves
 * to the same value.
 */
public abstract class DrawableIds {

	/**
	 * Each field is a constant variable in the Java sense: static, final, primitive and
	 * initialised from a literal. A class that reads DrawableIds.account gets 2131230805 baked
	 * into its own bytecode at compile time, and that read does not trigger initialisation of this
	 * class. Editing a value here therefore changes nothing in already compiled callers until they
	 * are compiled again.
	 */
	public static final int account = 2131230805;
	/**
	 * account_history sorts before account_history_2 because a name that is a prefix of a longer
	 * one comes first, and the values follow the same order: 2131230806, then 2131230807. The same
	 * prefix rule places app_bg before app_bg1, and box1 before its two shadow variants further
	 * down.
	 */
	public static final int account_history = 2131230806;
	public static final int account_history_2 = 2131230807;
	public static final int account_icon = 2131230808;
	/**
	 * Every value in the table is larger than the one above it, so no two fields share a value.
	 * Any of these constants can therefore serve as a case label in a switch over an int, and two
	 * of them in one switch never clash as duplicate labels.
	 */
	public static final int add_payment = 2131230809;
	public static final int add_photo = 2131230810;
	public static final int app_bg = 2131230811;
	public static final int app_bg1 = 2131230812;
	/**
	 * The step from arrow at 2131230813 to back at 2131230816 skips 2131230814 and 2131230815,
	 * which no field here holds. Neighbouring names are therefore not bound to differ by one, and
	 * every value is its own literal rather than being computed from another field.
	 */
	public static final int arrow = 2131230813;
	public static final int back = 2131230816;
	public static final int backspace = 2131230817;
	public static final int bg_blue = 2131230818;
	public static final int bg_header = 2131230819;
	public static final int bg_prime = 2131230820;
	public static final int bg_rate = 2131230821;
	public static final int bg_validity = 2131230822;
	public static final int bg_white = 2131230823;
	public static final int bottom_menu_back = 2131230824;
	public static final int box1 = 2131230825;
	public static final int box1_bottom_shadow = 2131230826;
	public static final int box1_only_shadow = 2131230827;
	/**
	 * bt_0 through bt_9 form an unbroken run, and within it bt_0 plus n equals bt_n for n from 0
	 * to 9. For example, 2131230828 + 7 = 2131230835, which is bt_7. The run holds only because
	 * the ten digit names sort in digit order and no other name falls between them.
	 */
	public static final int bt_0 = 2131230828;
	public static final int bt_1 = 2131230829;
	public static final int bt_2 = 2131230830;
	public static final int bt_3 = 2131230831;
	public static final int bt_4 = 2131230832;
	public static final int bt_5 = 2131230833;
	public static final int bt_6 = 2131230834;
	public static final int bt_7 = 2131230835;
	public static final int bt_8 = 2131230836;
	public static final int bt_9 = 2131230837;
	/**
	 * bt_hash at 2131230838 and bt_star at 2131230839 come straight after bt_9 because the letters
	 * h and s sort after the digits. The twelve bt_ entries therefore fill one contiguous range,
	 * from 2131230828 to 2131230839.
	 */
	public static final int bt_hash = 2131230838;
	public static final int bt_star = 2131230839;
	/**
	 * button at 2131230848 follows bt_star at 2131230839. The eight values from 2131230840 to
	 * 2131230847 lie between them and belong to no field here.
	 */
	public static final int button = 2131230848;
	public static final int call_end = 2131230849;
	public static final int call_icon = 2131230850;
	public static final int call_summary_topup_layout = 2131230851;
	/**
	 * The carrier_ names are ordered as text, not as numbers, and the values follow that text
	 * order. As a result, carrier_0 plus a number does not give the matching carrier_ field:
	 * 2131230853 + 2 = 2131230855, which is carrier_10, while carrier_2 is 2131230965. A name
	 * assembled at run time, such as "carrier_" plus a number, cannot reach these fields without
	 * reflection, because Java field references are fixed at compile time.
	 */
	public static final int carrier_0 = 2131230853;
	public static final int carrier_1 = 2131230854;
	public static final int carrier_10 = 2131230855;
	public static final int carrier_100 = 2131230856;
	public static final int carrier_101 = 2131230857;
	public static final int carrier_102 = 2131230858;
	public static final int carrier_103 = 2131230859;
	public static final int carrier_104 = 2131230860;
	public static final int carrier_105 = 2131230861;
	public static final int carrier_106 = 2131230862;
	public static final int carrier_107 = 2131230863;
	public static final int carrier_108 = 2131230864;
	public static final int carrier_109 = 2131230865;
	/**
	 * carrier_11 lands after carrier_109 because the comparison is decided at the second digit
	 * after the underscore: the 0 of 109 is below the 1 of 11. In the same way, carrier_12 follows
	 * carrier_119, and each carrier_1x is followed by its ten carrier_1x0 to carrier_1x9 names.
	 */
	public static final int carrier_11 = 2131230866;
	public static final int carrier_110 = 2131230867;
	public static final int carrier_111 = 2131230868;
	public static final int carrier_112 = 2131230869;
	public static final int carrier_113 = 2131230870;
	public static final int carrier_114 = 2131230871;
	public static final int carrier_115 = 2131230872;
	public static final int carrier_116 = 2131230873;
	public static final int carrier_117 = 2131230874;
	public static final int carrier_118 = 2131230875;
	public static final int carrier_119 = 2131230876;
	public static final int carrier_12 = 2131230877;
	public static final int carrier_120 = 2131230878;
	public static final int carrier_121 = 2131230879;
	public static final int carrier_122 = 2131230880;
	public static final int carrier_123 = 2131230881;
	public static final int carrier_124 = 2131230882;
	public static final int carrier_125 = 2131230883;
	public static final int carrier_126 = 2131230884;
	public static final int carrier_127 = 2131230885;
	public static final int carrier_128 = 2131230886;
	public static final int carrier_129 = 2131230887;
	public static final int carrier_13 = 2131230888;
	public static final int carrier_130 = 2131230889;
	public static final int carrier_131 = 2131230890;
	public static final int carrier_132 = 2131230891;
	public static final int carrier_133 = 2131230892;
	public static final int carrier_134 = 2131230893;
	public static final int carrier_135 = 2131230894;
	public static final int carrier_136 = 2131230895;
	public static final int carrier_137 = 2131230896;
	public static final int carrier_138 = 2131230897;
	public static final int carrier_139 = 2131230898;
	public static final int carrier_14 = 2131230899;
	public static final int carrier_140 = 2131230900;
	public static final int carrier_141 = 2131230901;
	public static final int carrier_142 = 2131230902;
	public static final int carrier_143 = 2131230903;
	public static final int carrier_144 = 2131230904;
	public static final int carrier_145 = 2131230905;
	public static final int carrier_146 = 2131230906;
	public static final int carrier_147 = 2131230907;
	public static final int carrier_148 = 2131230908;
	public static final int carrier_149 = 2131230909;
	public static final int carrier_15 = 2131230910;
	public static final int carrier_150 = 2131230911;
	public static final int carrier_151 = 2131230912;
	public static final int carrier_152 = 2131230913;
	public static final int carrier_153 = 2131230914;
	public static final int carrier_154 = 2131230915;
	public static final int carrier_155 = 2131230916;
	public static final int carrier_156 = 2131230917;
	public static final int carrier_157 = 2131230918;
	public static final int carrier_158 = 2131230919;
	public static final int carrier_159 = 2131230920;
	public static final int carrier_16 = 2131230921;
	public static final int carrier_160 = 2131230922;
	public static final int carrier_161 = 2131230923;
	public static final int carrier_162 = 2131230924;
	public static final int carrier_163 = 2131230925;
	public static final int carrier_164 = 2131230926;
	public static final int carrier_165 = 2131230927;
	public static final int carrier_166 = 2131230928;
	public static final int carrier_167 = 2131230929;
	public static final int carrier_168 = 2131230930;
	public static final int carrier_169 = 2131230931;
	public static final int carrier_17 = 2131230932;
	public static final int carrier_170 = 2131230933;
	public static final int carrier_171 = 2131230934;
	public static final int carrier_172 = 2131230935;
	public static final int carrier_173 = 2131230936;
	public static final int carrier_174 = 2131230937;
	public static final int carrier_175 = 2131230938;
	public static final int carrier_176 = 2131230939;
	public static final int carrier_177 = 2131230940;
	public static final int carrier_178 = 2131230941;
	public static final int carrier_179 = 2131230942;
	public static final int carrier_18 = 2131230943;
	public static final int carrier_180 = 2131230944;
	public static final int carrier_181 = 2131230945;
	public static final int carrier_182 = 2131230946;
	public static final int carrier_183 = 2131230947;
	public static final int carrier_184 = 2131230948;
	public static final int carrier_185 = 2131230949;
	public static final int carrier_186 = 2131230950;
	public static final int carrier_187 = 2131230951;
	public static final int carrier_188 = 2131230952;
	public static final int carrier_189 = 2131230953;
	public static final int carrier_19 = 2131230954;
	public static final int carrier_190 = 2131230955;
	public static final int carrier_191 = 2131230956;
	public static final int carrier_192 = 2131230957;
	public static final int carrier_193 = 2131230958;
	public static final int carrier_194 = 2131230959;
	public static final int carrier_195 = 2131230960;
	public static final int carrier_196 = 2131230961;
	public static final int carrier_197 = 2131230962;
	public static final int carrier_198 = 2131230963;
	public static final int carrier_199 = 2131230964;
	/**
	 * carrier_2 appears only after every name beginning carrier_1. That group holds carrier_1,
	 * carrier_10 to carrier_19 and carrier_100 to carrier_199, which is 111 entries. Adding
	 * carrier_0 gives 112 entries before carrier_2, so carrier_2 is 2131230853 + 112 = 2131230965.
	 */
	public static final int carrier_2 = 2131230965;
	public static final int carrier_20 = 2131230966;
	public static final int carrier_21 = 2131230967;
	public static final int carrier_22 = 2131230968;
	public static final int carrier_23 = 2131230969;
	public static final int carrier_24 = 2131230970;
	public static final int carrier_25 = 2131230971;
	public static final int carrier_26 = 2131230972;
	public static final int carrier_27 = 2131230973;
	public static final int carrier_28 = 2131230974;
	public static final int carrier_29 = 2131230975;
	public static final int carrier_3 = 2131230976;
	public static final int carrier_30 = 2131230977;
	public static final int carrier_31 = 2131230978;
	public static final int carrier_32 = 2131230979;
	public static final int carrier_33 = 2131230980;
	public static final int carrier_34 = 2131230981;
	public static final int carrier_35 = 2131230982;
	/**
	 * Above 199 the carrier_ suffixes are sparse. None lies between 200 and 355, and of the
	 * numbers from 356 to 446 only 32 appear: 356, 359, 360, 361, 363, 364, 368, 370, 374, 378,
	 * 379, 399, 400, 410, 411, 413 to 416, 421, 423 to 428, 430, 436, 437, 439, 441 and 446. Each
	 * sits right after the two-digit name it starts with, so carrier_356 follows carrier_35.
	 */
	public static final int carrier_356 = 2131230983;
	public static final int carrier_359 = 2131230984;
	public static final int carrier_36 = 2131230985;
	public static final int carrier_360 = 2131230986;
	public static final int carrier_361 = 2131230987;
	public static final int carrier_363 = 2131230988;
	public static final int carrier_364 = 2131230989;
	public static final int carrier_368 = 2131230990;
	public static final int carrier_37 = 2131230991;
	public static final int carrier_370 = 2131230992;
	public static final int carrier_374 = 2131230993;
	public static final int carrier_378 = 2131230994;
	public static final int carrier_379 = 2131230995;
	public static final int carrier_38 = 2131230996;
	public static final int carrier_39 = 2131230997;
	/**
	 * carrier_399 sits between carrier_39 and carrier_4, and there is no field for a suffix such
	 * as 350 or 200. Adding 200 names for 0 to 199 and the 32 higher suffixes gives 232 carrier_
	 * entries. They fill the contiguous range from 2131230853 to 2131231084 exactly, since
	 * 2131231084 - 2131230853 + 1 = 232.
	 */
	public static final int carrier_399 = 2131230998;
	public static final int carrier_4 = 2131230999;
	public static final int carrier_40 = 2131231000;
	public static final int carrier_400 = 2131231001;
	public static final int carrier_41 = 2131231002;
	public static final int carrier_410 = 2131231003;
	public static final int carrier_411 = 2131231004;
	public static final int carrier_413 = 2131231005;
	public static final int carrier_414 = 2131231006;
	public static final int carrier_415 = 2131231007;
	public static final int carrier_416 = 2131231008;
	public static final int carrier_42 = 2131231009;
	public static final int carrier_421 = 2131231010;
	public static final int carrier_423 = 2131231011;
	public static final int carrier_424 = 2131231012;
	public static final int carrier_425 = 2131231013;
	public static final int carrier_426 = 2131231014;
	public static final int carrier_427 = 2131231015;
	public static final int carrier_428 = 2131231016;
	public static final int carrier_43 = 2131231017;
	public static final int carrier_430 = 2131231018;
	public static final int carrier_436 = 2131231019;
	public static final int carrier_437 = 2131231020;
	public static final int carrier_439 = 2131231021;
	public static final int carrier_44 = 2131231022;
	public static final int carrier_441 = 2131231023;
	public static final int carrier_446 = 2131231024;
	public static final int carrier_45 = 2131231025;
	public static final int carrier_46 = 2131231026;
	public static final int carrier_47 = 2131231027;
	public static final int carrier_48 = 2131231028;
	public static final int carrier_49 = 2131231029;
	public static final int carrier_5 = 2131231030;
	public static final int carrier_50 = 2131231031;
	public static final int carrier_51 = 2131231032;
	public static final int carrier_52 = 2131231033;
	public static final int carrier_53 = 2131231034;
	public static final int carrier_54 = 2131231035;
	public static final int carrier_55 = 2131231036;
	public static final int carrier_56 = 2131231037;
	public static final int carrier_57 = 2131231038;
	public static final int carrier_58 = 2131231039;
	public static final int carrier_59 = 2131231040;
	public static final int carrier_6 = 2131231041;
	public static final int carrier_60 = 2131231042;
	public static final int carrier_61 = 2131231043;
	public static final int carrier_62 = 2131231044;
	public static final int carrier_63 = 2131231045;
	public static final int carrier_64 = 2131231046;
	public static final int carrier_65 = 2131231047;
	public static final int carrier_66 = 2131231048;
	public static final int carrier_67 = 2131231049;
	public static final int carrier_68 = 2131231050;
	public static final int carrier_69 = 2131231051;
	public static final int carrier_7 = 2131231052;
	public static final int carrier_70 = 2131231053;
	public static final int carrier_71 = 2131231054;
	public static final int carrier_72 = 2131231055;
	public static final int carrier_73 = 2131231056;
	public static final int carrier_74 = 2131231057;
	public static final int carrier_75 = 2131231058;
	public static final int carrier_76 = 2131231059;
	public static final int carrier_77 = 2131231060;
	public static final int carrier_78 = 2131231061;
	public static final int carrier_79 = 2131231062;
	public static final int carrier_8 = 2131231063;
	public static final int carrier_80 = 2131231064;
	public static final int carrier_81 = 2131231065;
	public static final int carrier_82 = 2131231066;
	public static final int carrier_83 = 2131231067;
	public static final int carrier_84 = 2131231068;
	public static final int carrier_85 = 2131231069;
	public static final int carrier_86 = 2131231070;
	public static final int carrier_87 = 2131231071;
	public static final int carrier_88 = 2131231072;
	public static final int carrier_89 = 2131231073;
	/**
	 * carrier_9 sorts before carrier_90 to carrier_99, so carrier_99, at 2131231084, is the last
	 * carrier_ entry.
	 */
	public static final int carrier_9 = 2131231074;
	public static final int carrier_90 = 2131231075;
	public static final int carrier_91 = 2131231076;
	public static final int carrier_92 = 2131231077;
	public static final int carrier_93 = 2131231078;
	public static final int carrier_94 = 2131231079;
	public static final int carrier_95 = 2131231080;
	public static final int carrier_96 = 2131231081;
	public static final int carrier_97 = 2131231082;
	public static final int carrier_98 = 2131231083;
	public static final int carrier_99 = 2131231084;
	/**
	 * check_green at 2131231085 follows carrier_99 with no gap, so the carrier_ run and the check_
	 * pair sit back to back. A range test meant to catch only carrier_ values would need its upper
	 * bound to stop at 2131231084.
	 */
	public static final int check_green = 2131231085;
	public static final int check_red = 2131231086;
	public static final int circular_progress_bar = 2131231087;
	public static final int cloud = 2131231088;
	public static final int cloud_with_moon = 2131231089;
	public static final int cloud_with_moon_and_rain = 2131231090;
	public static final int cloud_with_moon_and_snow = 2131231091;
	public static final int cloud_with_snow_falling = 2131231092;
	/**
	 * contacts at 2131231113 follows cloud_with_snow_falling at 2131231092. The 20 values from
	 * 2131231093 to 2131231112 belong to no field here, which is the widest break so far.
	 */
	public static final int contacts = 2131231113;
	public static final int credit_debit_card = 2131231114;
	public static final int custom_thumb = 2131231115;
	public static final int custom_track = 2131231116;
	public static final int dashboard_icon = 2131231117;
	public static final int day_rain = 2131231118;
	public static final int day_snow = 2131231119;
	public static final int default_logo = 2131231120;
	public static final int default_profile_cir_new = 2131231121;
	public static final int default_profile_new = 2131231122;
	public static final int default_profile_pic = 2131231123;
	/**
	 * drawer_shadow at 2131231129 and edittext_border at 2131231131 leave 2131231130 unassigned,
	 * and the default_profile_pic entry at 2131231123 is followed by a gap of five before
	 * drawer_shadow.
	 */
	public static final int drawer_shadow = 2131231129;
	public static final int edittext_border = 2131231131;
	/**
	 * The flag_ entries use a two-letter lowercase suffix, sorted alphabetically, and form one
	 * contiguous run from flag_ac at 2131231132 to flag_zw at 2131231385. That is 254 fields,
	 * since 2131231385 - 2131231132 + 1 = 254. Only the suffixes listed here exist: a two-letter
	 * pair that does not appear has no field at all, so it cannot resolve to a value.
	 */
	public static final int flag_ac = 2131231132;
	public static final int flag_ad = 2131231133;
	public static final int flag_ae = 2131231134;
	public static final int flag_af = 2131231135;
	public static final int flag_ag = 2131231136;
	public static final int flag_ai = 2131231137;
	public static final int flag_al = 2131231138;
	public static final int flag_am = 2131231139;
	public static final int flag_an = 2131231140;
	public static final int flag_ao = 2131231141;
	public static final int flag_aq = 2131231142;
	public static final int flag_ar = 2131231143;
	public static final int flag_as = 2131231144;
	public static final int flag_at = 2131231145;
	public static final int flag_au = 2131231146;
	public static final int flag_aw = 2131231147;
	public static final int flag_ax = 2131231148;
	public static final int flag_az = 2131231149;
	public static final int flag_ba = 2131231150;
	public static final int flag_bb = 2131231151;
	public static final int flag_bd = 2131231152;
	public static final int flag_be = 2131231153;
	public static final int flag_bf = 2131231154;
	public static final int flag_bg = 2131231155;
	public static final int flag_bh = 2131231156;
	public static final int flag_bi = 2131231157;
	public static final int flag_bj = 2131231158;
	public static final int flag_bl = 2131231159;
	public static final int flag_bm = 2131231160;
	public static final int flag_bn = 2131231161;
	public static final int flag_bo = 2131231162;
	public static final int flag_bq = 2131231163;
	public static final int flag_br = 2131231164;
	public static final int flag_bs = 2131231165;
	public static final int flag_bt = 2131231166;
	public static final int flag_bv = 2131231167;
	public static final int flag_bw = 2131231168;
	public static final int flag_by = 2131231169;
	public static final int flag_bz = 2131231170;
	public static final int flag_ca = 2131231171;
	public static final int flag_cc = 2131231172;
	public static final int flag_cd = 2131231173;
	public static final int flag_cf = 2131231174;
	public static final int flag_cg = 2131231175;
	public static final int flag_ch = 2131231176;
	public static final int flag_ci = 2131231177;
	public static final int flag_ck = 2131231178;
	public static final int flag_cl = 2131231179;
	public static final int flag_cm = 2131231180;
	public static final int flag_cn = 2131231181;
	public static final int flag_co = 2131231182;
	public static final int flag_cr = 2131231183;
	public static final int flag_cs = 2131231184;
	public static final int flag_cu = 2131231185;
	public static final int flag_cv = 2131231186;
	public static final int flag_cx = 2131231187;
	public static final int flag_cy = 2131231188;
	public static final int flag_cz = 2131231189;
	public static final int flag_de = 2131231190;
	public static final int flag_dj = 2131231191;
	public static final int flag_dk = 2131231192;
	public static final int flag_dm = 2131231193;
	/**
	 * flag_do, flag_in and flag_if-style combinations are ordinary identifiers because the suffix
	 * follows flag_. Two letters such as do would be a Java keyword on their own, but they cause
	 * no problem as part of a longer name.
	 */
	public static final int flag_do = 2131231194;
	public static final int flag_dz = 2131231195;
	public static final int flag_ec = 2131231196;
	public static final int flag_ee = 2131231197;
	public static final int flag_eg = 2131231198;
	public static final int flag_eh = 2131231199;
	public static final int flag_er = 2131231200;
	public static final int flag_es = 2131231201;
	public static final int flag_et = 2131231202;
	public static final int flag_fi = 2131231203;
	public static final int flag_fj = 2131231204;
	public static final int flag_fk = 2131231205;
	public static final int flag_fm = 2131231206;
	public static final int flag_fo = 2131231207;
	public static final int flag_fr = 2131231208;
	public static final int flag_fx = 2131231209;
	public static final int flag_ga = 2131231210;
	public static final int flag_gb = 2131231211;
	public static final int flag_gd = 2131231212;
	public static final int flag_ge = 2131231213;
	public static final int flag_gf = 2131231214;
	public static final int flag_gg = 2131231215;
	public static final int flag_gh = 2131231216;
	public static final int flag_gi = 2131231217;
	public static final int flag_gl = 2131231218;
	public static final int flag_gm = 2131231219;
	public static final int flag_gn = 2131231220;
	public static final int flag_gp = 2131231221;
	public static final int flag_gq = 2131231222;
	public static final int flag_gr = 2131231223;
	public static final int flag_gs = 2131231224;
	public static final int flag_gt = 2131231225;
	public static final int flag_gu = 2131231226;
	public static final int flag_gw = 2131231227;
	public static final int flag_gy = 2131231228;
	public static final int flag_hk = 2131231229;
	public static final int flag_hm = 2131231230;
	public static final int flag_hn = 2131231231;
	public static final int flag_hr = 2131231232;
	public static final int flag_ht = 2131231233;
	public static final int flag_hu = 2131231234;
	/**
	 * flag_id at 2131231235 is simply the next entry after flag_hu at 2131231234 in the
	 * alphabetical run. Like every flag_ entry, its value is fixed by its position in that run.
	 */
	public static final int flag_id = 2131231235;
	public static final int flag_ie = 2131231236;
	public static final int flag_il = 2131231237;
	public static final int flag_im = 2131231238;
	public static final int flag_in = 2131231239;
	public static final int flag_io = 2131231240;
	public static final int flag_iq = 2131231241;
	public static final int flag_ir = 2131231242;
	public static final int flag_is = 2131231243;
	public static final int flag_it = 2131231244;
	public static final int flag_je = 2131231245;
	public static final int flag_jm = 2131231246;
	public static final int flag_jo = 2131231247;
	public static final int flag_jp = 2131231248;
	public static final int flag_ke = 2131231249;
	public static final int flag_kg = 2131231250;
	public static final int flag_kh = 2131231251;
	public static final int flag_ki = 2131231252;
	public static final int flag_km = 2131231253;
	public static final int flag_kn = 2131231254;
	public static final int flag_kp = 2131231255;
	public static final int flag_kr = 2131231256;
	public static final int flag_kw = 2131231257;
	public static final int flag_ky = 2131231258;
	public static final int flag_kz = 2131231259;
	public static final int flag_la = 2131231260;
	public static final int flag_lb = 2131231261;
	public static final int flag_lc = 2131231262;
	public static final int flag_li = 2131231263;
	public static final int flag_lk = 2131231264;
	public static final int flag_lr = 2131231265;
	public static final int flag_ls = 2131231266;
	public static final int flag_lt = 2131231267;
	public static final int flag_lu = 2131231268;
	public static final int flag_lv = 2131231269;
	public static final int flag_ly = 2131231270;
	public static final int flag_ma = 2131231271;
	public static final int flag_mc = 2131231272;
	public static final int flag_md = 2131231273;
	public static final int flag_me = 2131231274;
	public static final int flag_mf = 2131231275;
	public static final int flag_mg = 2131231276;
	public static final int flag_mh = 2131231277;
	public static final int flag_mk = 2131231278;
	public static final int flag_ml = 2131231279;
	public static final int flag_mm = 2131231280;
	public static final int flag_mn = 2131231281;
	public static final int flag_mo = 2131231282;
	public static final int flag_mp = 2131231283;
	public static final int flag_mq = 2131231284;
	public static final int flag_mr = 2131231285;
	public static final int flag_ms = 2131231286;
	public static final int flag_mt = 2131231287;
	public static final int flag_mu = 2131231288;
	public static final int flag_mv = 2131231289;
	public static final int flag_mw = 2131231290;
	public static final int flag_mx = 2131231291;
	public static final int flag_my = 2131231292;
	public static final int flag_mz = 2131231293;
	public static final int flag_na = 2131231294;
	public static final int flag_nc = 2131231295;
	public static final int flag_ne = 2131231296;
	public static final int flag_nf = 2131231297;
	public static final int flag_ng = 2131231298;
	public static final int flag_ni = 2131231299;
	public static final int flag_nl = 2131231300;
	public static final int flag_no = 2131231301;
	public static final int flag_np = 2131231302;
	public static final int flag_nr = 2131231303;
	public static final int flag_nu = 2131231304;
	public static final int flag_nz = 2131231305;
	public static final int flag_om = 2131231306;
	public static final int flag_pa = 2131231307;
	public static final int flag_pe = 2131231308;
	public static final int flag_pf = 2131231309;
	public static final int flag_pg = 2131231310;
	public static final int flag_ph = 2131231311;
	public static final int flag_pk = 2131231312;
	public static final int flag_pl = 2131231313;
	public static final int flag_pm = 2131231314;
	public static final int flag_pn = 2131231315;
	public static final int flag_pr = 2131231316;
	public static final int flag_ps = 2131231317;
	public static final int flag_pt = 2131231318;
	public static final int flag_pw = 2131231319;
	public static final int flag_py = 2131231320;
	public static final int flag_qa = 2131231321;
	public static final int flag_re = 2131231322;
	public static final int flag_ro = 2131231323;
	public static final int flag_rs = 2131231324;
	public static final int flag_ru = 2131231325;
	public static final int flag_rw = 2131231326;
	public static final int flag_sa = 2131231327;
	public static final int flag_sb = 2131231328;
	public static final int flag_sc = 2131231329;
	public static final int flag_sd = 2131231330;
	public static final int flag_se = 2131231331;
	public static final int flag_sg = 2131231332;
	public static final int flag_sh = 2131231333;
	public static final int flag_si = 2131231334;
	public static final int flag_sj = 2131231335;
	public static final int flag_sk = 2131231336;
	public static final int flag_sl = 2131231337;
	public static final int flag_sm = 2131231338;
	public static final int flag_sn = 2131231339;
	public static final int flag_so = 2131231340;
	public static final int flag_sr = 2131231341;
	public static final int flag_ss = 2131231342;
	public static final int flag_st = 2131231343;
	public static final int flag_sv = 2131231344;
	public static final int flag_sx = 2131231345;
	public static final int flag_sy = 2131231346;
	public static final int flag_sz = 2131231347;
	public static final int flag_tc = 2131231348;
	public static final int flag_td = 2131231349;
	public static final int flag_tf = 2131231350;
	public static final int flag_tg = 2131231351;
	public static final int flag_th = 2131231352;
	public static final int flag_tj = 2131231353;
	public static final int flag_tk = 2131231354;
	public static final int flag_tl = 2131231355;
	public static final int flag_tm = 2131231356;
	public static final int flag_tn = 2131231357;
	public static final int flag_to = 2131231358;
	public static final int flag_tr = 2131231359;
	public static final int flag_tt = 2131231360;
	public static final int flag_tv = 2131231361;
	public static final int flag_tw = 2131231362;
	public static final int flag_tz = 2131231363;
	public static final int flag_ua = 2131231364;
	public static final int flag_ug = 2131231365;
	public static final int flag_um = 2131231366;
	public static final int flag_us = 2131231367;
	public static final int flag_uy = 2131231368;
	public static final int flag_uz = 2131231369;
	public static final int flag_va = 2131231370;
	public static final int flag_vc = 2131231371;
	public static final int flag_ve = 2131231372;
	public static final int flag_vg = 2131231373;
	public static final int flag_vi = 2131231374;
	public static final int flag_vn = 2131231375;
	public static final int flag_vu = 2131231376;
	public static final int flag_wf = 2131231377;
	public static final int flag_ws = 2131231378;
	public static final int flag_xk = 2131231379;
	public static final int flag_ye = 2131231380;
	public static final int flag_yt = 2131231381;
	public static final int flag_yu = 2131231382;
	public static final int flag_za = 2131231383;
	public static final int flag_zm = 2131231384;
	public static final int flag_zw = 2131231385;
	/**
	 * free_trail_round_corner takes 2131231386, the value right after flag_zw, so nothing
	 * separates the flag_ run from the names that follow it. The next break comes straight after:
	 * gray_box jumps to 2131231389.
	 */
	public static final int free_trail_round_corner = 2131231386;
	public static final int gray_box = 2131231389;
	public static final int green_button = 2131231390;
	public static final int hand = 2131231391;
	public static final int hash = 2131231392;
	public static final int home_icon = 2131231393;
	/**
	 * ic_ sorts before ico because the underscore comes before lowercase letters in character
	 * order. That puts ic_delete, ic_drawer and ic_menu_refresh ahead of every ico_ name, and ico_
	 * ahead of icon_ for the same reason. ic_delete at 2131231398, ico_delete at 2131231416 and
	 * ico_delete_2 at 2131231417 are three separate values, and mixing them up picks a different
	 * entry.
	 */
	public static final int ic_delete = 2131231398;
	public static final int ic_drawer = 2131231400;
	public static final int ic_menu_refresh = 2131231405;
	public static final int ico_arrow_right = 2131231415;
	public static final int ico_delete = 2131231416;
	public static final int ico_delete_2 = 2131231417;
	public static final int ico_free_trial = 2131231418;
	public static final int ico_refer_speech = 2131231419;
	public static final int ico_scan_camara = 2131231420;
	public static final int icon_call = 2131231421;
	public static final int icon_close = 2131231422;
	public static final int icon_invite = 2131231423;
	public static final int icon_profile_pic = 2131231424;
	/**
	 * image_round comes before imagen_day and imagen_night because the underscore after image
	 * sorts below the letter n. Similar-looking names therefore do not sit together by spelling
	 * alone.
	 */
	public static final int image_round = 2131231425;
	public static final int imagen_day = 2131231426;
	public static final int imagen_night = 2131231427;
	public static final int indicator_dot_grey = 2131231428;
	public static final int indicator_dot_white = 2131231429;
	/**
	 * international_call, international_calling and international_calls take three consecutive
	 * values, 2131231430 to 2131231432, ordered by the prefix rule and then by the letter after
	 * calli versus calls.
	 */
	public static final int international_call = 2131231430;
	public static final int international_calling = 2131231431;
	public static final int international_calls = 2131231432;
	public static final int invite_all = 2131231433;
	public static final int iphone6_plus_rain = 2131231434;
	public static final int keypad_button = 2131231435;
	public static final int login = 2131231436;
	public static final int logo_paypal = 2131231437;
	public static final int logo_pm = 2131231438;
	public static final int menu_box = 2131231457;
	public static final int menu_contacts_3 = 2131231458;
	public static final int menu_credit_3 = 2131231459;
	public static final int menu_invite_3 = 2131231460;
	public static final int menu_keypad_3 = 2131231461;
	public static final int menu_prime = 2131231462;
	public static final int menu_rates_3 = 2131231463;
	public static final int menu_selector = 2131231464;
	public static final int menu_support_3 = 2131231465;
	public static final int menu_topup_3 = 2131231466;
	public static final int mobile_topup = 2131231468;
	public static final int moon = 2131231469;
	/**
	 * next at 2131231481 and nxt at 2131231494 are distinct fields with 12 unassigned values
	 * between them.
	 */
	public static final int next = 2131231481;
	public static final int nxt = 2131231494;
	public static final int parrot_cop = 2131231495;
	public static final int parrot_millionaire = 2131231496;
	public static final int parrot_one_wing = 2131231497;
	public static final int parrot_phone = 2131231498;
	public static final int parrot_trans = 2131231499;
	public static final int payment_method = 2131231500;
	public static final int paypal = 2131231501;
	/**
	 * pm_logo, pm_logo_new and pm_new_button take consecutive values from 2131231506. pm_logo is a
	 * prefix of pm_logo_new and so comes first, and the l of logo sorts before the n of new.
	 */
	public static final int pm_logo = 2131231506;
	public static final int pm_logo_new = 2131231507;
	public static final int pm_new_button = 2131231508;
	public static final int prepaid_card = 2131231509;
	public static final int prime = 2131231510;
	public static final int prime_amt = 2131231511;
	public static final int prime_amt_bg = 2131231512;
	public static final int prime_blue = 2131231513;
	public static final int prime_crown = 2131231514;
	public static final int prime_crown_fill = 2131231515;
	public static final int prime_user = 2131231516;
	public static final int profile_pic = 2131231517;
	/**
	 * rate_bg_new, rate_button and rate_rounded_corner precede rates_inner_bg because the
	 * underscore sorts below s. rating follows all of them because after rat the letter i comes
	 * after e. The four rate- and rates- values run from 2131231522 to 2131231525.
	 */
	public static final int rate_bg_new = 2131231522;
	public static final int rate_button = 2131231523;
	public static final int rate_rounded_corner = 2131231524;
	public static final int rates_inner_bg = 2131231525;
	public static final int rating = 2131231526;
	/**
	 * rechare_amount_button and recharge_text_color are separate fields with adjacent values,
	 * 2131231527 and 2131231528. A reference must match the spelling exactly, and a near miss is a
	 * compile error rather than a silent fallback.
	 */
	public static final int rechare_amount_button = 2131231527;
	public static final int recharge_text_color = 2131231528;
	public static final int red_button = 2131231529;
	public static final int refer_and_earn = 2131231530;
	public static final int reply_blue = 2131231531;
	public static final int round_corner_layout = 2131231532;
	public static final int roundedview = 2131231533;
	public static final int search_icon = 2131231534;
	public static final int selected_background = 2131231535;
	public static final int selected_text = 2131231536;
	public static final int shadow = 2131231537;
	public static final int strike_through = 2131231538;
	public static final int strike_through_selected = 2131231539;
	public static final int sun = 2131231540;
	public static final int sun_cloud = 2131231541;
	public static final int support_bg = 2131231542;
	public static final int textedit = 2131231545;
	public static final int top_up_icon = 2131231548;
	public static final int tren_rib = 2131231549;
	public static final int trend = 2131231550;
	/**
	 * trend_arro at 2131231551 and trend_arrow at 2131231552 are two distinct constants. The same
	 * holds for trend_lab, trend_labl and trend_lable, and for trend_rib and trend_ribbon: each
	 * spelling has its own value.
	 */
	public static final int trend_arro = 2131231551;
	public static final int trend_arrow = 2131231552;
	public static final int trend_lab = 2131231553;
	public static final int trend_labl = 2131231554;
	public static final int trend_lable = 2131231555;
	public static final int trend_rib = 2131231556;
	public static final int trend_ribbon = 2131231557;
	/**
	 * trendi_labl sorts after trend_ribbon because the i in trendi comes after the underscore in
	 * trend_, so it ends this family at 2131231558.
	 */
	public static final int trendi_labl = 2131231558;
	/**
	 * verify1 to verify4 run consecutively from 2131231559 to 2131231562, so within this group
	 * verify1 plus n minus 1 equals verifyn for n from 1 to 4.
	 */
	public static final int verify1 = 2131231559;
	public static final int verify2 = 2131231560;
	public static final int verify3 = 2131231561;
	public static final int verify4 = 2131231562;
	/**
	 * white_button at 2131231564 is the largest value; 2131231563, just below it, belongs to no
	 * field. Every value in the table is positive, so an int of 0 or below never equals any of
	 * these constants. The largest value is 16252083 below Integer.MAX_VALUE, since 2147483647 -
	 * 2131231564 = 16252083.
	 */
	public static final int white_button = 2131231564;
}
