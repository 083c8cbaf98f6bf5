package com.galdara.maxnerva.fragments;

import android.support.annotation.AnimRes;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Resource id constants, grouped by resource type.
 */
public final class FragmentStringIds {
    /**
     * Attribute resId list
     */
    public static final class AttrIds {
        /**
         * These are compile-time constants, so callers get the number copied into their own
         * bytecode. Changing a value here has no effect on already-compiled callers until they are
         * rebuilt too.
         */
        @AttrRes
        public static final int attrRes2130772260 = 2130772260;
        @AttrRes
        public static final int attrRes2130772275 = 2130772275;
        @AttrRes
        public static final int attrRes2130772274 = 2130772274;
        @AttrRes
        public static final int attrRes2130772375 = 2130772375;
        @AttrRes
        public static final int attrRes2130772276 = 2130772276;
        @AttrRes
        public static final int attrRes2130772373 = 2130772373;
        @AttrRes
        public static final int attrRes2130772374 = 2130772374;
        @AttrRes
        public static final int attrRes2130772372 = 2130772372;
        @AttrRes
        public static final int attrRes2130772145 = 2130772145;
        @AttrRes
        public static final int attrRes2130772058 = 2130772058;
        @AttrRes
        public static final int attrRes2130772146 = 2130772146;
        @AttrRes
        public static final int attrRes2130772351 = 2130772351;
        @AttrRes
        public static final int attrRes2130772279 = 2130772279;
        @AttrRes
        public static final int attrRes2130772048 = 2130772048;
        @AttrRes
        public static final int attrRes2130772046 = 2130772046;
        @AttrRes
        public static final int attrRes2130772402 = 2130772402;
        @AttrRes
        public static final int attrRes2130772393 = 2130772393;
        @AttrRes
        public static final int attrRes2130772192 = 2130772192;
        @AttrRes
        public static final int attrRes2130772193 = 2130772193;
        @AttrRes
        public static final int attrRes2130772194 = 2130772194;
        @AttrRes
        public static final int attrRes2130772195 = 2130772195;
        @AttrRes
        public static final int attrRes2130772382 = 2130772382;
        @AttrRes
        public static final int attrRes2130772277 = 2130772277;
        @AttrRes
        public static final int attrRes2130772428 = 2130772428;
        @AttrRes
        public static final int attrRes2130772417 = 2130772417;
        @AttrRes
        public static final int attrRes2130772101 = 2130772101;
        @AttrRes
        public static final int attrRes2130772475 = 2130772475;
        @AttrRes
        public static final int attrRes2130772490 = 2130772490;
        @AttrRes
        public static final int attrRes2130772037 = 2130772037;
        @AttrRes
        public static final int attrRes2130772401 = 2130772401;
        @AttrRes
        public static final int attrRes2130772437 = 2130772437;
        @AttrRes
        public static final int attrRes2130772438 = 2130772438;
        @AttrRes
        public static final int attrRes2130772198 = 2130772198;
        @AttrRes
        public static final int attrRes2130772436 = 2130772436;
        @AttrRes
        public static final int attrRes2130772444 = 2130772444;
        @AttrRes
        public static final int attrRes2130772443 = 2130772443;
        @AttrRes
        public static final int attrRes2130772446 = 2130772446;
        @AttrRes
        public static final int attrRes2130772441 = 2130772441;
        @AttrRes
        public static final int attrRes2130772442 = 2130772442;
        @AttrRes
        public static final int attrRes2130772448 = 2130772448;
        @AttrRes
        public static final int attrRes2130772447 = 2130772447;
        @AttrRes
        public static final int attrRes2130772445 = 2130772445;
        @AttrRes
        public static final int attrRes2130772456 = 2130772456;
        @AttrRes
        public static final int attrRes2130772455 = 2130772455;
        @AttrRes
        public static final int attrRes2130772454 = 2130772454;
        @AttrRes
        public static final int attrRes2130772452 = 2130772452;
        @AttrRes
        public static final int attrRes2130772453 = 2130772453;
        @AttrRes
        public static final int attrRes2130772451 = 2130772451;
        @AttrRes
        public static final int attrRes2130772449 = 2130772449;
        @AttrRes
        public static final int attrRes2130772450 = 2130772450;
        @AttrRes
        public static final int attrRes2130772079 = 2130772079;
        @AttrRes
        public static final int attrRes2130772124 = 2130772124;
        @AttrRes
        public static final int attrRes2130772138 = 2130772138;
        @AttrRes
        public static final int attrRes2130772343 = 2130772343;
        @AttrRes
        public static final int attrRes2130772294 = 2130772294;
        @AttrRes
        public static final int attrRes2130772404 = 2130772404;
        @AttrRes
        public static final int attrRes2130772440 = 2130772440;
        @AttrRes
        public static final int attrRes2130772067 = 2130772067;
        @AttrRes
        public static final int attrRes2130772209 = 2130772209;
        @AttrRes
        public static final int attrRes2130772065 = 2130772065;
        @AttrRes
        public static final int attrRes2130772381 = 2130772381;
        @AttrRes
        public static final int attrRes2130772266 = 2130772266;
        @AttrRes
        public static final int attrRes2130772132 = 2130772132;
        @AttrRes
        public static final int attrRes2130772197 = 2130772197;
        @AttrRes
        public static final int attrRes2130772439 = 2130772439;
        @AttrRes
        public static final int attrRes2130772073 = 2130772073;
        @AttrRes
        public static final int attrRes2130772473 = 2130772473;
        @AttrRes
        public static final int attrRes2130772472 = 2130772472;
        @AttrRes
        public static final int attrRes2130772383 = 2130772383;
        @AttrRes
        public static final int attrRes2130772371 = 2130772371;
        @AttrRes
        public static final int attrRes2130772069 = 2130772069;
        @AttrRes
        public static final int attrRes2130772070 = 2130772070;
        @AttrRes
        public static final int attrRes2130772251 = 2130772251;
        @AttrRes
        public static final int attrRes2130772238 = 2130772238;
        @AttrRes
        public static final int attrRes2130772336 = 2130772336;
        @AttrRes
        public static final int attrRes2130772352 = 2130772352;
        @AttrRes
        public static final int attrRes2130772403 = 2130772403;
        @AttrRes
        public static final int attrRes2130772035 = 2130772035;
        @AttrRes
        public static final int attrRes2130772106 = 2130772106;
        @AttrRes
        public static final int attrRes2130772077 = 2130772077;
        @AttrRes
        public static final int attrRes2130772078 = 2130772078;
        @AttrRes
        public static final int attrRes2130772074 = 2130772074;
        @AttrRes
        public static final int attrRes2130772075 = 2130772075;
        @AttrRes
        public static final int attrRes2130772032 = 2130772032;
        @AttrRes
        public static final int attrRes2130772244 = 2130772244;
        @AttrRes
        public static final int attrRes2130772476 = 2130772476;
        @AttrRes
        public static final int attrRes2130772480 = 2130772480;
        @AttrRes
        public static final int attrRes2130772478 = 2130772478;
        @AttrRes
        public static final int attrRes2130772477 = 2130772477;
        @AttrRes
        public static final int attrRes2130772479 = 2130772479;
        @AttrRes
        public static final int attrRes2130772481 = 2130772481;
        @AttrRes
        public static final int attrRes2130772474 = 2130772474;
        @AttrRes
        public static final int attrRes2130772489 = 2130772489;
        @AttrRes
        public static final int attrRes2130772036 = 2130772036;
        @AttrRes
        public static final int attrRes2130772471 = 2130772471;
        @AttrRes
        public static final int attrRes2130772239 = 2130772239;
        @AttrRes
        public static final int attrRes2130772144 = 2130772144;
        @AttrRes
        public static final int attrRes2130772143 = 2130772143;
        @AttrRes
        public static final int attrRes2130772201 = 2130772201;
        @AttrRes
        public static final int attrRes2130772200 = 2130772200;
        @AttrRes
        public static final int attrRes2130772348 = 2130772348;
        @AttrRes
        public static final int attrRes2130772432 = 2130772432;
        @AttrRes
        public static final int attrRes2130772433 = 2130772433;
        @AttrRes
        public static final int attrRes2130772434 = 2130772434;
        @AttrRes
        public static final int attrRes2130772228 = 2130772228;
        @AttrRes
        public static final int attrRes2130772161 = 2130772161;
        @AttrRes
        public static final int attrRes2130772162 = 2130772162;
        @AttrRes
        public static final int attrRes2130772163 = 2130772163;
        @AttrRes
        public static final int attrRes2130772126 = 2130772126;
        @AttrRes
        public static final int attrRes2130772151 = 2130772151;
        @AttrRes
        public static final int attrRes2130772150 = 2130772150;
        @AttrRes
        public static final int attrRes2130772125 = 2130772125;
        @AttrRes
        public static final int attrRes2130772357 = 2130772357;
        @AttrRes
        public static final int attrRes2130772353 = 2130772353;
        @AttrRes
        public static final int attrRes2130772182 = 2130772182;
        @AttrRes
        public static final int attrRes2130772264 = 2130772264;
        @AttrRes
        public static final int attrRes2130772152 = 2130772152;
        @AttrRes
        public static final int attrRes2130772356 = 2130772356;
        @AttrRes
        public static final int attrRes2130772361 = 2130772361;
        @AttrRes
        public static final int attrRes2130772358 = 2130772358;
        @AttrRes
        public static final int attrRes2130772359 = 2130772359;
        @AttrRes
        public static final int attrRes2130772360 = 2130772360;
        @AttrRes
        public static final int attrRes2130772410 = 2130772410;
        @AttrRes
        public static final int attrRes2130772354 = 2130772354;
        @AttrRes
        public static final int attrRes2130772355 = 2130772355;
        @AttrRes
        public static final int attrRes2130772494 = 2130772494;
        @AttrRes
        public static final int attrRes2130772272 = 2130772272;
        @AttrRes
        public static final int attrRes2130772435 = 2130772435;
        @AttrRes
        public static final int attrRes2130772430 = 2130772430;
        @AttrRes
        public static final int attrRes2130772431 = 2130772431;
        @AttrRes
        public static final int attrRes2130772076 = 2130772076;
        @AttrRes
        public static final int attrRes2130772103 = 2130772103;
        @AttrRes
        public static final int attrRes2130772281 = 2130772281;
        @AttrRes
        public static final int attrRes2130772399 = 2130772399;
        @AttrRes
        public static final int attrRes2130772086 = 2130772086;
        @AttrRes
        public static final int attrRes2130772088 = 2130772088;
        @AttrRes
        public static final int attrRes2130772089 = 2130772089;
        @AttrRes
        public static final int attrRes2130772093 = 2130772093;
        @AttrRes
        public static final int attrRes2130772091 = 2130772091;
        @AttrRes
        public static final int attrRes2130772090 = 2130772090;
        @AttrRes
        public static final int attrRes2130772092 = 2130772092;
        @AttrRes
        public static final int attrRes2130772094 = 2130772094;
        @AttrRes
        public static final int attrRes2130772095 = 2130772095;
        @AttrRes
        public static final int attrRes2130772087 = 2130772087;
        @AttrRes
        public static final int attrRes2130772102 = 2130772102;
        @AttrRes
        public static final int attrRes2130772097 = 2130772097;
        @AttrRes
        public static final int attrRes2130772096 = 2130772096;
        @AttrRes
        public static final int attrRes2130772098 = 2130772098;
        @AttrRes
        public static final int attrRes2130772104 = 2130772104;
        @AttrRes
        public static final int attrRes2130772105 = 2130772105;
        @AttrRes
        public static final int attrRes2130772134 = 2130772134;
        @AttrRes
        public static final int attrRes2130772130 = 2130772130;
        @AttrRes
        public static final int attrRes2130772344 = 2130772344;
        @AttrRes
        public static final int attrRes2130772109 = 2130772109;
        @AttrRes
        public static final int attrRes2130772110 = 2130772110;
        @AttrRes
        public static final int attrRes2130772113 = 2130772113;
        @AttrRes
        public static final int attrRes2130772112 = 2130772112;
        @AttrRes
        public static final int attrRes2130772115 = 2130772115;
        @AttrRes
        public static final int attrRes2130772117 = 2130772117;
        @AttrRes
        public static final int attrRes2130772116 = 2130772116;
    }

    /**
     * Array resId list
     */
    public static final class ArrayIds {
        /**
         * Array ids share the 0x7F0A prefix. For example, 2131361792 is 0x7F0A0000, entry 0, and
         * 2131361806 is 0x7F0A000E, entry 14. These 15 fields therefore cover entries 0 through 14
         * with no gaps.
         */
        @ArrayRes
        public static final int arrayRes2131361804 = 2131361804;
        /**
         * This is entry 0 of the array type. The first field above it is entry 12, so the list is
         * not in id order.
         */
        @ArrayRes
        public static final int arrayRes2131361792 = 2131361792;
        @ArrayRes
        public static final int arrayRes2131361793 = 2131361793;
        @ArrayRes
        public static final int arrayRes2131361794 = 2131361794;
        @ArrayRes
        public static final int arrayRes2131361795 = 2131361795;
        @ArrayRes
        public static final int arrayRes2131361796 = 2131361796;
        @ArrayRes
        public static final int arrayRes2131361803 = 2131361803;
        @ArrayRes
        public static final int arrayRes2131361797 = 2131361797;
        @ArrayRes
        public static final int arrayRes2131361798 = 2131361798;
        @ArrayRes
        public static final int arrayRes2131361799 = 2131361799;
        @ArrayRes
        public static final int arrayRes2131361800 = 2131361800;
        @ArrayRes
        public static final int arrayRes2131361801 = 2131361801;
        @ArrayRes
        public static final int arrayRes2131361802 = 2131361802;
        @ArrayRes
        public static final int arrayRes2131361805 = 2131361805;
        @ArrayRes
        public static final int arrayRes2131361806 = 2131361806;
    }

    /**
     * Animation resId list
     */
    public static final class AnimIds {
        /**
         * Animation ids share the 0x7F05 prefix. For example, 2131034112 is 0x7F050000, entry 0,
         * and 2131034149 is 0x7F050025, entry 37. These 38 fields cover entries 0 through 37 with
         * no gaps.
         */
        @AnimRes
        public static final int animRes2131034138 = 2131034138;
        @AnimRes
        public static final int animRes2131034139 = 2131034139;
        @AnimRes
        public static final int animRes2131034140 = 2131034140;
        @AnimRes
        public static final int animRes2131034141 = 2131034141;
        @AnimRes
        public static final int animRes2131034142 = 2131034142;
        @AnimRes
        public static final int animRes2131034143 = 2131034143;
        @AnimRes
        public static final int animRes2131034144 = 2131034144;
        @AnimRes
        public static final int animRes2131034145 = 2131034145;
        @AnimRes
        public static final int animRes2131034146 = 2131034146;
        @AnimRes
        public static final int animRes2131034147 = 2131034147;
        @AnimRes
        public static final int animRes2131034148 = 2131034148;
        @AnimRes
        public static final int animRes2131034149 = 2131034149;
        /**
         * This is entry 0 of the animation type. The fields above it start at entry 26, so the
         * list wraps around rather than ascending from the lowest id.
         */
        @AnimRes
        public static final int animRes2131034112 = 2131034112;
        @AnimRes
        public static final int animRes2131034113 = 2131034113;
        @AnimRes
        public static final int animRes2131034114 = 2131034114;
        @AnimRes
        public static final int animRes2131034115 = 2131034115;
        @AnimRes
        public static final int animRes2131034116 = 2131034116;
        @AnimRes
        public static final int animRes2131034117 = 2131034117;
        @AnimRes
        public static final int animRes2131034118 = 2131034118;
        @AnimRes
        public static final int animRes2131034119 = 2131034119;
        @AnimRes
        public static final int animRes2131034120 = 2131034120;
        @AnimRes
        public static final int animRes2131034121 = 2131034121;
        @AnimRes
        public static final int animRes2131034122 = 2131034122;
        @AnimRes
        public static final int animRes2131034123 = 2131034123;
        @AnimRes
        public static final int animRes2131034124 = 2131034124;
        @AnimRes
        public static final int animRes2131034125 = 2131034125;
        @AnimRes
        public static final int animRes2131034126 = 2131034126;
        @AnimRes
        public static final int animRes2131034127 = 2131034127;
        @AnimRes
        public static final int animRes2131034128 = 2131034128;
        @AnimRes
        public static final int animRes2131034129 = 2131034129;
        @AnimRes
        public static final int animRes2131034130 = 2131034130;
        @AnimRes
        public static final int animRes2131034131 = 2131034131;
        @AnimRes
        public static final int animRes2131034132 = 2131034132;
        @AnimRes
        public static final int animRes2131034133 = 2131034133;
        @AnimRes
        public static final int animRes2131034134 = 2131034134;
        @AnimRes
        public static final int animRes2131034135 = 2131034135;
        @AnimRes
        public static final int animRes2131034136 = 2131034136;
        @AnimRes
        public static final int animRes2131034137 = 2131034137;
    }
}
