package com.galdara.maxnerva.fragments;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;

/**
 * Holds integer resource identifiers as compile-time constants, grouped by resource type into
 * nested classes. Every field is static final and initialized with a literal, so the Java compiler
 * copies each value into any class that reads it. Editing a value here does not change classes
 * that were compiled against the old value until they are recompiled too. Each name repeats its
 * own value, so a changed value also needs a renamed field, or the name stops matching what the
 * field holds.
 */
public final class FragmentStringIds {

    public static final class AttrIds {
        /**
         * Each value must equal the identifier the resource build assigned to the matching
         * attribute. Nothing in this file ties them together, so if the assigned ids change, these
         * literals become stale without any compile error.
         */
        @AttrRes
        public static final int attrRes2130772121 = 2130772121;
        @AttrRes
        public static final int attrRes2130772118 = 2130772118;
        @AttrRes
        public static final int attrRes2130772123 = 2130772123;
        @AttrRes
        public static final int attrRes2130772119 = 2130772119;
        @AttrRes
        public static final int attrRes2130772120 = 2130772120;
        @AttrRes
        public static final int attrRes2130772114 = 2130772114;
        @AttrRes
        public static final int attrRes2130772111 = 2130772111;
        @AttrRes
        public static final int attrRes2130772122 = 2130772122;
        @AttrRes
        public static final int attrRes2130772099 = 2130772099;
        @AttrRes
        public static final int attrRes2130772100 = 2130772100;
        @AttrRes
        public static final int attrRes2130772346 = 2130772346;
        @AttrRes
        public static final int attrRes2130772345 = 2130772345;
        @AttrRes
        public static final int attrRes2130772142 = 2130772142;
        @AttrRes
        public static final int attrRes2130772179 = 2130772179;
        @AttrRes
        public static final int attrRes2130772180 = 2130772180;
        @AttrRes
        public static final int attrRes2130772178 = 2130772178;
        @AttrRes
        public static final int attrRes2130772181 = 2130772181;
        @AttrRes
        public static final int attrRes2130772210 = 2130772210;
        @AttrRes
        public static final int attrRes2130772247 = 2130772247;
        @AttrRes
        public static final int attrRes2130772341 = 2130772341;
        @AttrRes
        public static final int attrRes2130772269 = 2130772269;
        @AttrRes
        public static final int attrRes2130772270 = 2130772270;
        @AttrRes
        public static final int attrRes2130772212 = 2130772212;
        @AttrRes
        public static final int attrRes2130772186 = 2130772186;
        @AttrRes
        public static final int attrRes2130772213 = 2130772213;
        @AttrRes
        public static final int attrRes2130772084 = 2130772084;
        @AttrRes
        public static final int attrRes2130772259 = 2130772259;
        @AttrRes
        public static final int attrRes2130772135 = 2130772135;
        @AttrRes
        public static final int attrRes2130772483 = 2130772483;
        @AttrRes
        public static final int attrRes2130772062 = 2130772062;
        @AttrRes
        public static final int attrRes2130772187 = 2130772187;
        @AttrRes
        public static final int attrRes2130772188 = 2130772188;
        @AttrRes
        public static final int attrRes2130772248 = 2130772248;
        @AttrRes
        public static final int attrRes2130772249 = 2130772249;
        @AttrRes
        public static final int attrRes2130772215 = 2130772215;
        @AttrRes
        public static final int attrRes2130772216 = 2130772216;
        @AttrRes
        public static final int attrRes2130772217 = 2130772217;
        @AttrRes
        public static final int attrRes2130772218 = 2130772218;
        @AttrRes
        public static final int attrRes2130772220 = 2130772220;
        @AttrRes
        public static final int attrRes2130772219 = 2130772219;
        @AttrRes
        public static final int attrRes2130772499 = 2130772499;
        @AttrRes
        public static final int attrRes2130772498 = 2130772498;
        @AttrRes
        public static final int attrRes2130771974 = 2130771974;
        @AttrRes
        public static final int attrRes2130772189 = 2130772189;
        @AttrRes
        public static final int attrRes2130772190 = 2130772190;
        @AttrRes
        public static final int attrRes2130772497 = 2130772497;
        @AttrRes
        public static final int attrRes2130772395 = 2130772395;
        @AttrRes
        public static final int attrRes2130772059 = 2130772059;
        @AttrRes
        public static final int attrRes2130772485 = 2130772485;
        @AttrRes
        public static final int attrRes2130772484 = 2130772484;
        @AttrRes
        public static final int attrRes2130772242 = 2130772242;
        @AttrRes
        public static final int attrRes2130772236 = 2130772236;
        @AttrRes
        public static final int attrRes2130772265 = 2130772265;
        @AttrRes
        public static final int attrRes2130772083 = 2130772083;
        @AttrRes
        public static final int attrRes2130772082 = 2130772082;
        @AttrRes
        public static final int attrRes2130772081 = 2130772081;
        @AttrRes
        public static final int attrRes2130772080 = 2130772080;
        @AttrRes
        public static final int attrRes2130772041 = 2130772041;
        @AttrRes
        public static final int attrRes2130772043 = 2130772043;
        @AttrRes
        public static final int attrRes2130772042 = 2130772042;
        @AttrRes
        public static final int attrRes2130772495 = 2130772495;
        @AttrRes
        public static final int attrRes2130772496 = 2130772496;
        @AttrRes
        public static final int attrRes2130772271 = 2130772271;
        @AttrRes
        public static final int attrRes2130771972 = 2130771972;
        @AttrRes
        public static final int attrRes2130771973 = 2130771973;
        @AttrRes
        public static final int attrRes2130772282 = 2130772282;
        @AttrRes
        public static final int attrRes2130772204 = 2130772204;
        @AttrRes
        public static final int attrRes2130772390 = 2130772390;
        @AttrRes
        public static final int attrRes2130772203 = 2130772203;
        @AttrRes
        public static final int attrRes2130772205 = 2130772205;
        @AttrRes
        public static final int attrRes2130772280 = 2130772280;
        @AttrRes
        public static final int attrRes2130772139 = 2130772139;
        @AttrRes
        public static final int attrRes2130772262 = 2130772262;
        @AttrRes
        public static final int attrRes2130772263 = 2130772263;
        @AttrRes
        public static final int attrRes2130772208 = 2130772208;
        @AttrRes
        public static final int attrRes2130772136 = 2130772136;
        @AttrRes
        public static final int attrRes2130772184 = 2130772184;
        @AttrRes
        public static final int attrRes2130772185 = 2130772185;
        @AttrRes
        public static final int attrRes2130772183 = 2130772183;
        @AttrRes
        public static final int attrRes2130772258 = 2130772258;
        @AttrRes
        public static final int attrRes2130772224 = 2130772224;
        @AttrRes
        public static final int attrRes2130772237 = 2130772237;
        @AttrRes
        public static final int attrRes2130772176 = 2130772176;
        @AttrRes
        public static final int attrRes2130771970 = 2130771970;
        @AttrRes
        public static final int attrRes2130771971 = 2130771971;
        @AttrRes
        public static final int attrRes2130771968 = 2130771968;
        @AttrRes
        public static final int attrRes2130771969 = 2130771969;
        @AttrRes
        public static final int attrRes2130772461 = 2130772461;
        @AttrRes
        public static final int attrRes2130772462 = 2130772462;
        @AttrRes
        public static final int attrRes2130772464 = 2130772464;
        @AttrRes
        public static final int attrRes2130772463 = 2130772463;
        @AttrRes
        public static final int attrRes2130772044 = 2130772044;
        @AttrRes
        public static final int attrRes2130772394 = 2130772394;
        @AttrRes
        public static final int attrRes2130772128 = 2130772128;
        @AttrRes
        public static final int attrRes2130772127 = 2130772127;
        @AttrRes
        public static final int attrRes2130772034 = 2130772034;
        @AttrRes
        public static final int attrRes2130772040 = 2130772040;
        @AttrRes
        public static final int attrRes2130772141 = 2130772141;
        @AttrRes
        public static final int attrRes2130772295 = 2130772295;
        @AttrRes
        public static final int attrRes2130772140 = 2130772140;
        @AttrRes
        public static final int attrRes2130772267 = 2130772267;
        @AttrRes
        public static final int attrRes2130771978 = 2130771978;
        @AttrRes
        public static final int attrRes2130772159 = 2130772159;
        @AttrRes
        public static final int attrRes2130772131 = 2130772131;
        @AttrRes
        public static final int attrRes2130772148 = 2130772148;
        @AttrRes
        public static final int attrRes2130772147 = 2130772147;
        @AttrRes
        public static final int attrRes2130772170 = 2130772170;
        @AttrRes
        public static final int attrRes2130772177 = 2130772177;
        @AttrRes
        public static final int attrRes2130772174 = 2130772174;
        @AttrRes
        public static final int attrRes2130772172 = 2130772172;
        @AttrRes
        public static final int attrRes2130772173 = 2130772173;
        @AttrRes
        public static final int attrRes2130772171 = 2130772171;
        @AttrRes
        public static final int attrRes2130772202 = 2130772202;
        @AttrRes
        public static final int attrRes2130772168 = 2130772168;
        @AttrRes
        public static final int attrRes2130772169 = 2130772169;
        @AttrRes
        public static final int attrRes2130772175 = 2130772175;
        @AttrRes
        public static final int attrRes2130772363 = 2130772363;
        @AttrRes
        public static final int attrRes2130772400 = 2130772400;
        @AttrRes
        public static final int attrRes2130771975 = 2130771975;
        @AttrRes
        public static final int attrRes2130771976 = 2130771976;
        @AttrRes
        public static final int attrRes2130771977 = 2130771977;
        @AttrRes
        public static final int attrRes2130772347 = 2130772347;
        @AttrRes
        public static final int attrRes2130772052 = 2130772052;
        @AttrRes
        public static final int attrRes2130772056 = 2130772056;
        @AttrRes
        public static final int attrRes2130772053 = 2130772053;
        @AttrRes
        public static final int attrRes2130772054 = 2130772054;
        @AttrRes
        public static final int attrRes2130772051 = 2130772051;
        @AttrRes
        public static final int attrRes2130772055 = 2130772055;
        @AttrRes
        public static final int attrRes2130772221 = 2130772221;
        @AttrRes
        public static final int attrRes2130772225 = 2130772225;
        @AttrRes
        public static final int attrRes2130772222 = 2130772222;
        @AttrRes
        public static final int attrRes2130772223 = 2130772223;
        @AttrRes
        public static final int attrRes2130772260 = 2130772260;
        @AttrRes
        public static final int attrRes2130772286 = 2130772286;
        @AttrRes
        public static final int attrRes2130772287 = 2130772287;
        @AttrRes
        public static final int attrRes2130772288 = 2130772288;
        @AttrRes
        public static final int attrRes2130772284 = 2130772284;
        @AttrRes
        public static final int attrRes2130772285 = 2130772285;
        @AttrRes
        public static final int attrRes2130772289 = 2130772289;
        @AttrRes
        public static final int attrRes2130772291 = 2130772291;
        @AttrRes
        public static final int attrRes2130772292 = 2130772292;
        @AttrRes
        public static final int attrRes2130772268 = 2130772268;
        @AttrRes
        public static final int attrRes2130772396 = 2130772396;
        @AttrRes
        public static final int attrRes2130772369 = 2130772369;
        @AttrRes
        public static final int attrRes2130771980 = 2130771980;
        @AttrRes
        public static final int attrRes2130772050 = 2130772050;
        @AttrRes
        public static final int attrRes2130772339 = 2130772339;
        @AttrRes
        public static final int attrRes2130772465 = 2130772465;
        @AttrRes
        public static final int attrRes2130772458 = 2130772458;
        @AttrRes
        public static final int attrRes2130772457 = 2130772457;
        @AttrRes
        public static final int attrRes2130772133 = 2130772133;
        @AttrRes
        public static final int attrRes2130772045 = 2130772045;
        @AttrRes
        public static final int attrRes2130772038 = 2130772038;
        @AttrRes
        public static final int attrRes2130772349 = 2130772349;
        @AttrRes
        public static final int attrRes2130772350 = 2130772350;
        @AttrRes
        public static final int attrRes2130772392 = 2130772392;
        @AttrRes
        public static final int attrRes2130772149 = 2130772149;
        @AttrRes
        public static final int attrRes2130772047 = 2130772047;
        @AttrRes
        public static final int attrRes2130772060 = 2130772060;
        @AttrRes
        public static final int attrRes2130772191 = 2130772191;
        @AttrRes
        public static final int attrRes2130772057 = 2130772057;
        @AttrRes
        public static final int attrRes2130771979 = 2130771979;
        @AttrRes
        public static final int attrRes2130772459 = 2130772459;
        @AttrRes
        public static final int attrRes2130772460 = 2130772460;
        @AttrRes
        public static final int attrRes2130772061 = 2130772061;
        @AttrRes
        public static final int attrRes2130772068 = 2130772068;
        @AttrRes
        public static final int attrRes2130772243 = 2130772243;
        @AttrRes
        public static final int attrRes2130772230 = 2130772230;
        @AttrRes
        public static final int attrRes2130772234 = 2130772234;
        @AttrRes
        public static final int attrRes2130772233 = 2130772233;
        @AttrRes
        public static final int attrRes2130772231 = 2130772231;
        @AttrRes
        public static final int attrRes2130772232 = 2130772232;
        @AttrRes
        public static final int attrRes2130772235 = 2130772235;
        @AttrRes
        public static final int attrRes2130772278 = 2130772278;
        @AttrRes
        public static final int attrRes2130772211 = 2130772211;
        @AttrRes
        public static final int attrRes2130772384 = 2130772384;
        @AttrRes
        public static final int attrRes2130772387 = 2130772387;
        @AttrRes
        public static final int attrRes2130772388 = 2130772388;
        @AttrRes
        public static final int attrRes2130772385 = 2130772385;
        @AttrRes
        public static final int attrRes2130772386 = 2130772386;
        @AttrRes
        public static final int attrRes2130772273 = 2130772273;
        @AttrRes
        public static final int attrRes2130772214 = 2130772214;
        @AttrRes
        public static final int attrRes2130772290 = 2130772290;
        @AttrRes
        public static final int attrRes2130772085 = 2130772085;
        @AttrRes
        public static final int attrRes2130772283 = 2130772283;
        @AttrRes
        public static final int attrRes2130772261 = 2130772261;
        /**
         * This run of consecutive values, together with the run that resumes further down, is
         * listed in ascending order. Callers cannot rely on that, because the class as a whole is
         * unordered and fields are only reached by name.
         */
        @AttrRes
        public static final int attrRes2130771986 = 2130771986;
        @AttrRes
        public static final int attrRes2130771987 = 2130771987;
        @AttrRes
        public static final int attrRes2130771988 = 2130771988;
        @AttrRes
        public static final int attrRes2130771989 = 2130771989;
        @AttrRes
        public static final int attrRes2130771990 = 2130771990;
        @AttrRes
        public static final int attrRes2130771991 = 2130771991;
        @AttrRes
        public static final int attrRes2130771992 = 2130771992;
        @AttrRes
        public static final int attrRes2130771993 = 2130771993;
        @AttrRes
        public static final int attrRes2130771994 = 2130771994;
        @AttrRes
        public static final int attrRes2130771995 = 2130771995;
        @AttrRes
        public static final int attrRes2130771996 = 2130771996;
        @AttrRes
        public static final int attrRes2130771997 = 2130771997;
        @AttrRes
        public static final int attrRes2130771998 = 2130771998;
        @AttrRes
        public static final int attrRes2130771999 = 2130771999;
        @AttrRes
        public static final int attrRes2130772000 = 2130772000;
        @AttrRes
        public static final int attrRes2130772001 = 2130772001;
        @AttrRes
        public static final int attrRes2130772002 = 2130772002;
        @AttrRes
        public static final int attrRes2130772003 = 2130772003;
        @AttrRes
        public static final int attrRes2130772004 = 2130772004;
        @AttrRes
        public static final int attrRes2130772005 = 2130772005;
        @AttrRes
        public static final int attrRes2130772006 = 2130772006;
        @AttrRes
        public static final int attrRes2130772007 = 2130772007;
        @AttrRes
        public static final int attrRes2130772008 = 2130772008;
        @AttrRes
        public static final int attrRes2130772009 = 2130772009;
        @AttrRes
        public static final int attrRes2130772010 = 2130772010;
        @AttrRes
        public static final int attrRes2130772011 = 2130772011;
        @AttrRes
        public static final int attrRes2130772389 = 2130772389;
        @AttrRes
        public static final int attrRes2130772408 = 2130772408;
        @AttrRes
        public static final int attrRes2130771981 = 2130771981;
        @AttrRes
        public static final int attrRes2130772206 = 2130772206;
        @AttrRes
        public static final int attrRes2130772367 = 2130772367;
        @AttrRes
        public static final int attrRes2130772407 = 2130772407;
        @AttrRes
        public static final int attrRes2130772409 = 2130772409;
        @AttrRes
        public static final int attrRes2130772365 = 2130772365;
        @AttrRes
        public static final int attrRes2130772406 = 2130772406;
        @AttrRes
        public static final int attrRes2130772049 = 2130772049;
        @AttrRes
        public static final int attrRes2130772405 = 2130772405;
        @AttrRes
        public static final int attrRes2130772368 = 2130772368;
        @AttrRes
        public static final int attrRes2130772366 = 2130772366;
        @AttrRes
        public static final int attrRes2130772337 = 2130772337;
        @AttrRes
        public static final int attrRes2130772250 = 2130772250;
        @AttrRes
        public static final int attrRes2130772391 = 2130772391;
        @AttrRes
        public static final int attrRes2130772380 = 2130772380;
        @AttrRes
        public static final int attrRes2130772253 = 2130772253;
        @AttrRes
        public static final int attrRes2130772255 = 2130772255;
        @AttrRes
        public static final int attrRes2130772252 = 2130772252;
        @AttrRes
        public static final int attrRes2130772245 = 2130772245;
        @AttrRes
        public static final int attrRes2130772246 = 2130772246;
        @AttrRes
        public static final int attrRes2130771982 = 2130771982;
        @AttrRes
        public static final int attrRes2130771983 = 2130771983;
        @AttrRes
        public static final int attrRes2130771984 = 2130771984;
        @AttrRes
        public static final int attrRes2130771985 = 2130771985;
        @AttrRes
        public static final int attrRes2130772491 = 2130772491;
        @AttrRes
        public static final int attrRes2130772129 = 2130772129;
        @AttrRes
        public static final int attrRes2130772066 = 2130772066;
        @AttrRes
        public static final int attrRes2130772063 = 2130772063;
        @AttrRes
        public static final int attrRes2130772199 = 2130772199;
        @AttrRes
        public static final int attrRes2130772160 = 2130772160;
        @AttrRes
        public static final int attrRes2130772154 = 2130772154;
        @AttrRes
        public static final int attrRes2130772156 = 2130772156;
        @AttrRes
        public static final int attrRes2130772155 = 2130772155;
        @AttrRes
        public static final int attrRes2130772157 = 2130772157;
        @AttrRes
        public static final int attrRes2130772158 = 2130772158;
        @AttrRes
        public static final int attrRes2130772039 = 2130772039;
        @AttrRes
        public static final int attrRes2130772488 = 2130772488;
        @AttrRes
        public static final int attrRes2130772297 = 2130772297;
        @AttrRes
        public static final int attrRes2130772302 = 2130772302;
        @AttrRes
        public static final int attrRes2130772303 = 2130772303;
        @AttrRes
        public static final int attrRes2130772301 = 2130772301;
        @AttrRes
        public static final int attrRes2130772296 = 2130772296;
        @AttrRes
        public static final int attrRes2130772299 = 2130772299;
        @AttrRes
        public static final int attrRes2130772298 = 2130772298;
        @AttrRes
        public static final int attrRes2130772300 = 2130772300;
        @AttrRes
        public static final int attrRes2130772304 = 2130772304;
        @AttrRes
        public static final int attrRes2130772411 = 2130772411;
        @AttrRes
        public static final int attrRes2130772482 = 2130772482;
        @AttrRes
        public static final int attrRes2130772338 = 2130772338;
        @AttrRes
        public static final int attrRes2130772293 = 2130772293;
        @AttrRes
        public static final int attrRes2130772364 = 2130772364;
        @AttrRes
        public static final int attrRes2130772012 = 2130772012;
        @AttrRes
        public static final int attrRes2130772013 = 2130772013;
        @AttrRes
        public static final int attrRes2130772014 = 2130772014;
        @AttrRes
        public static final int attrRes2130772015 = 2130772015;
        @AttrRes
        public static final int attrRes2130772016 = 2130772016;
        @AttrRes
        public static final int attrRes2130772017 = 2130772017;
        @AttrRes
        public static final int attrRes2130772018 = 2130772018;
        @AttrRes
        public static final int attrRes2130772019 = 2130772019;
        @AttrRes
        public static final int attrRes2130772020 = 2130772020;
        @AttrRes
        public static final int attrRes2130772021 = 2130772021;
        @AttrRes
        public static final int attrRes2130772022 = 2130772022;
        @AttrRes
        public static final int attrRes2130772257 = 2130772257;
        @AttrRes
        public static final int attrRes2130772023 = 2130772023;
        @AttrRes
        public static final int attrRes2130772024 = 2130772024;
        @AttrRes
        public static final int attrRes2130772025 = 2130772025;
        @AttrRes
        public static final int attrRes2130772026 = 2130772026;
        @AttrRes
        public static final int attrRes2130772027 = 2130772027;
        @AttrRes
        public static final int attrRes2130772028 = 2130772028;
        @AttrRes
        public static final int attrRes2130772029 = 2130772029;
        @AttrRes
        public static final int attrRes2130772030 = 2130772030;
        @AttrRes
        public static final int attrRes2130772256 = 2130772256;
        @AttrRes
        public static final int attrRes2130772254 = 2130772254;
        @AttrRes
        public static final int attrRes2130772031 = 2130772031;
        @AttrRes
        public static final int attrRes2130772071 = 2130772071;
        @AttrRes
        public static final int attrRes2130772072 = 2130772072;
        @AttrRes
        public static final int attrRes2130772167 = 2130772167;
        @AttrRes
        public static final int attrRes2130772107 = 2130772107;
        @AttrRes
        public static final int attrRes2130772332 = 2130772332;
        @AttrRes
        public static final int attrRes2130772333 = 2130772333;
        @AttrRes
        public static final int attrRes2130772316 = 2130772316;
        @AttrRes
        public static final int attrRes2130772320 = 2130772320;
        @AttrRes
        public static final int attrRes2130772334 = 2130772334;
        @AttrRes
        public static final int attrRes2130772064 = 2130772064;
        @AttrRes
        public static final int attrRes2130772487 = 2130772487;
        @AttrRes
        public static final int attrRes2130772486 = 2130772486;
        @AttrRes
        public static final int attrRes2130772033 = 2130772033;
        @AttrRes
        public static final int attrRes2130772207 = 2130772207;
        @AttrRes
        public static final int attrRes2130772226 = 2130772226;
        @AttrRes
        public static final int attrRes2130772342 = 2130772342;
        @AttrRes
        public static final int attrRes2130772370 = 2130772370;
        @AttrRes
        public static final int attrRes2130772362 = 2130772362;
        @AttrRes
        public static final int attrRes2130772378 = 2130772378;
        @AttrRes
        public static final int attrRes2130772493 = 2130772493;
        @AttrRes
        public static final int attrRes2130772492 = 2130772492;
        @AttrRes
        public static final int attrRes2130772379 = 2130772379;
        @AttrRes
        public static final int attrRes2130772164 = 2130772164;
        @AttrRes
        public static final int attrRes2130772166 = 2130772166;
        @AttrRes
        public static final int attrRes2130772165 = 2130772165;
        @AttrRes
        public static final int attrRes2130772468 = 2130772468;
        @AttrRes
        public static final int attrRes2130772467 = 2130772467;
        @AttrRes
        public static final int attrRes2130772466 = 2130772466;
        @AttrRes
        public static final int attrRes2130772469 = 2130772469;
        @AttrRes
        public static final int attrRes2130772470 = 2130772470;
        @AttrRes
        public static final int attrRes2130772315 = 2130772315;
        @AttrRes
        public static final int attrRes2130772321 = 2130772321;
        @AttrRes
        public static final int attrRes2130772305 = 2130772305;
        @AttrRes
        public static final int attrRes2130772328 = 2130772328;
        @AttrRes
        public static final int attrRes2130772335 = 2130772335;
        @AttrRes
        public static final int attrRes2130772325 = 2130772325;
        @AttrRes
        public static final int attrRes2130772308 = 2130772308;
        @AttrRes
        public static final int attrRes2130772307 = 2130772307;
        @AttrRes
        public static final int attrRes2130772329 = 2130772329;
        @AttrRes
        public static final int attrRes2130772331 = 2130772331;
        @AttrRes
        public static final int attrRes2130772318 = 2130772318;
        @AttrRes
        public static final int attrRes2130772317 = 2130772317;
        @AttrRes
        public static final int attrRes2130772327 = 2130772327;
        @AttrRes
        public static final int attrRes2130772326 = 2130772326;
        @AttrRes
        public static final int attrRes2130772313 = 2130772313;
        @AttrRes
        public static final int attrRes2130772330 = 2130772330;
        @AttrRes
        public static final int attrRes2130772314 = 2130772314;
        @AttrRes
        public static final int attrRes2130772319 = 2130772319;
        @AttrRes
        public static final int attrRes2130772322 = 2130772322;
        @AttrRes
        public static final int attrRes2130772324 = 2130772324;
        @AttrRes
        public static final int attrRes2130772323 = 2130772323;
        @AttrRes
        public static final int attrRes2130772310 = 2130772310;
        @AttrRes
        public static final int attrRes2130772312 = 2130772312;
        @AttrRes
        public static final int attrRes2130772309 = 2130772309;
        @AttrRes
        public static final int attrRes2130772306 = 2130772306;
        @AttrRes
        public static final int attrRes2130772311 = 2130772311;
        @AttrRes
        public static final int attrRes2130772108 = 2130772108;
        @AttrRes
        public static final int attrRes2130772426 = 2130772426;
        @AttrRes
        public static final int attrRes2130772423 = 2130772423;
        @AttrRes
        public static final int attrRes2130772416 = 2130772416;
        @AttrRes
        public static final int attrRes2130772418 = 2130772418;
        @AttrRes
        public static final int attrRes2130772419 = 2130772419;
        @AttrRes
        public static final int attrRes2130772425 = 2130772425;
        @AttrRes
        public static final int attrRes2130772429 = 2130772429;
        @AttrRes
        public static final int attrRes2130772414 = 2130772414;
        @AttrRes
        public static final int attrRes2130772424 = 2130772424;
        @AttrRes
        public static final int attrRes2130772413 = 2130772413;
        @AttrRes
        public static final int attrRes2130772412 = 2130772412;
        @AttrRes
        public static final int attrRes2130772427 = 2130772427;
        @AttrRes
        public static final int attrRes2130772415 = 2130772415;
        @AttrRes
        public static final int attrRes2130772420 = 2130772420;
        @AttrRes
        public static final int attrRes2130772422 = 2130772422;
        @AttrRes
        public static final int attrRes2130772421 = 2130772421;
        @AttrRes
        public static final int attrRes2130772241 = 2130772241;
        @AttrRes
        public static final int attrRes2130772240 = 2130772240;
        @AttrRes
        public static final int attrRes2130772398 = 2130772398;
        @AttrRes
        public static final int attrRes2130772397 = 2130772397;
        @AttrRes
        public static final int attrRes2130772153 = 2130772153;
        @AttrRes
        public static final int attrRes2130772196 = 2130772196;
        @AttrRes
        public static final int attrRes2130772227 = 2130772227;
        @AttrRes
        public static final int attrRes2130772229 = 2130772229;
        @AttrRes
        public static final int attrRes2130772340 = 2130772340;
        @AttrRes
        public static final int attrRes2130772137 = 2130772137;
        @AttrRes
        public static final int attrRes2130772376 = 2130772376;
        @AttrRes
        public static final int attrRes2130772377 = 2130772377;
    }

    public static final class BoolIds {

        /**
         * Like the attribute constants, these are inlined into callers at compile time. A changed
         * value therefore only takes effect in classes recompiled against this file.
         */
        @BoolRes
        public static final int boolRes2131558400 = 2131558400;
        @BoolRes
        public static final int boolRes2131558401 = 2131558401;
        @BoolRes
        public static final int boolRes2131558402 = 2131558402;
        @BoolRes
        public static final int boolRes2131558403 = 2131558403;
        @BoolRes
        public static final int boolRes2131558404 = 2131558404;
    }
}
