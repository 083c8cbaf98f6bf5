package com.galdara.maxnerva.fragments;
import android.support.annotation.StringRes;

/**
 * Holder class for string resource ids. It is final and only groups the nested constants, so it is
 * never subclassed to add more.
 */
public final class FragmentStringIds
{
    /**
     * Every field name ends in the same digits as the value it holds. When a value changes, rename
     * the field to match, or the name will point readers at the wrong id.
     */
    public static final class StringResourceIds
    {
        /**
         * Each field is a static final int set from a literal, so it is a compile-time constant.
         * javac copies the number into every class that reads it. If a value here changes, every
         * user must be recompiled, or it keeps the old number.
         */
        @StringRes public static final int stringId2131296256 = 2131296256;
        @StringRes public static final int stringId2131296289 = 2131296289;
        @StringRes public static final int stringId2131296290 = 2131296290;
        @StringRes public static final int stringId2131296291 = 2131296291;
        @StringRes public static final int stringId2131296292 = 2131296292;
        @StringRes public static final int stringId2131296293 = 2131296293;
        @StringRes public static final int stringId2131296294 = 2131296294;
        @StringRes public static final int stringId2131296295 = 2131296295;
        @StringRes public static final int stringId2131296296 = 2131296296;
        @StringRes public static final int stringId2131296297 = 2131296297;
        /**
         * The fields are not in numeric order. For example, 2131296277 follows 2131296297 here. No
         * code here depends on the order, so new fields can go anywhere, but a search for a value
         * must scan the whole list.
         */
        @StringRes public static final int stringId2131296277 = 2131296277;
        /**
         * The 2131296817 to 2131296828 run sits among much lower values. Such gaps and jumps come
         * from the numbers themselves and say nothing about the order in which the strings are
         * used.
         */
        @StringRes public static final int stringId2131296817 = 2131296817;
        @StringRes public static final int stringId2131296818 = 2131296818;
        @StringRes public static final int stringId2131296819 = 2131296819;
        @StringRes public static final int stringId2131296820 = 2131296820;
        @StringRes public static final int stringId2131296821 = 2131296821;
        @StringRes public static final int stringId2131296822 = 2131296822;
        @StringRes public static final int stringId2131296823 = 2131296823;
        @StringRes public static final int stringId2131296824 = 2131296824;
        @StringRes public static final int stringId2131296825 = 2131296825;
        @StringRes public static final int stringId2131296826 = 2131296826;
        @StringRes public static final int stringId2131296827 = 2131296827;
        @StringRes public static final int stringId2131296828 = 2131296828;
        @StringRes public static final int stringId2131296308 = 2131296308;
        @StringRes public static final int stringId2131296309 = 2131296309;
        @StringRes public static final int stringId2131296310 = 2131296310;
        @StringRes public static final int stringId2131296311 = 2131296311;
        /**
         * 2131296929 stands alone between 2131296311 and 2131296312. Keep it as its own field,
         * because folding it into a neighbouring run would change the number callers receive.
         */
        @StringRes public static final int stringId2131296929 = 2131296929;
        @StringRes public static final int stringId2131296312 = 2131296312;
        @StringRes public static final int stringId2131296313 = 2131296313;
        @StringRes public static final int stringId2131296314 = 2131296314;
        @StringRes public static final int stringId2131296315 = 2131296315;
        @StringRes public static final int stringId2131296316 = 2131296316;
        @StringRes public static final int stringId2131296985 = 2131296985;
        @StringRes public static final int stringId2131296317 = 2131296317;
        @StringRes public static final int stringId2131296318 = 2131296318;
        @StringRes public static final int stringId2131296319 = 2131296319;
        /**
         * This run starts at 2131296298 and continues a sequence that began with 2131296289 above,
         * which was split by other ids. Each field stands on its own, so splitting a run changes
         * nothing for callers.
         */
        @StringRes public static final int stringId2131296298 = 2131296298;
        @StringRes public static final int stringId2131296299 = 2131296299;
        @StringRes public static final int stringId2131296300 = 2131296300;
        @StringRes public static final int stringId2131296301 = 2131296301;
        @StringRes public static final int stringId2131296302 = 2131296302;
        @StringRes public static final int stringId2131296303 = 2131296303;
        @StringRes public static final int stringId2131296804 = 2131296804;
        @StringRes public static final int stringId2131296983 = 2131296983;
        @StringRes public static final int stringId2131296304 = 2131296304;
        @StringRes public static final int stringId2131296928 = 2131296928;
        @StringRes public static final int stringId2131296305 = 2131296305;
        @StringRes public static final int stringId2131296805 = 2131296805;
        @StringRes public static final int stringId2131296984 = 2131296984;
        @StringRes public static final int stringId2131296306 = 2131296306;
        @StringRes public static final int stringId2131296307 = 2131296307;
        @StringRes public static final int stringId2131296806 = 2131296806;
        @StringRes public static final int stringId2131296807 = 2131296807;
        @StringRes public static final int stringId2131296808 = 2131296808;
        @StringRes public static final int stringId2131296809 = 2131296809;
        @StringRes public static final int stringId2131296810 = 2131296810;
        @StringRes public static final int stringId2131296811 = 2131296811;
        @StringRes public static final int stringId2131296812 = 2131296812;
        @StringRes public static final int stringId2131296813 = 2131296813;
        @StringRes public static final int stringId2131296814 = 2131296814;
        @StringRes public static final int stringId2131296815 = 2131296815;
        @StringRes public static final int stringId2131296816 = 2131296816;
        /**
         * From here the pattern repeats. A lone low value such as 2131296278 comes first, then a
         * run of consecutive values with higher ids mixed in. Keep each value in its own field
         * rather than computing it as an offset from a neighbour, because the runs have gaps.
         */
        @StringRes public static final int stringId2131296278 = 2131296278;
        @StringRes public static final int stringId2131296339 = 2131296339;
        @StringRes public static final int stringId2131296931 = 2131296931;
        @StringRes public static final int stringId2131296986 = 2131296986;
        @StringRes public static final int stringId2131296340 = 2131296340;
        @StringRes public static final int stringId2131296341 = 2131296341;
        @StringRes public static final int stringId2131296932 = 2131296932;
        @StringRes public static final int stringId2131296342 = 2131296342;
        @StringRes public static final int stringId2131296343 = 2131296343;
        @StringRes public static final int stringId2131296344 = 2131296344;
        @StringRes public static final int stringId2131296345 = 2131296345;
        @StringRes public static final int stringId2131296346 = 2131296346;
        @StringRes public static final int stringId2131296347 = 2131296347;
        @StringRes public static final int stringId2131296348 = 2131296348;
        @StringRes public static final int stringId2131296349 = 2131296349;
        @StringRes public static final int stringId2131296350 = 2131296350;
        @StringRes public static final int stringId2131296351 = 2131296351;
        @StringRes public static final int stringId2131296352 = 2131296352;
        @StringRes public static final int stringId2131296353 = 2131296353;
        @StringRes public static final int stringId2131296354 = 2131296354;
        @StringRes public static final int stringId2131296355 = 2131296355;
        @StringRes public static final int stringId2131296356 = 2131296356;
        @StringRes public static final int stringId2131296357 = 2131296357;
        @StringRes public static final int stringId2131296358 = 2131296358;
        @StringRes public static final int stringId2131296359 = 2131296359;
        @StringRes public static final int stringId2131296360 = 2131296360;
        @StringRes public static final int stringId2131296361 = 2131296361;
        /**
         * Consecutive values such as 2131296320 to 2131296331 differ by exactly 1. Code that steps
         * from one id to the next by adding 1 would still reach a valid field only inside such a
         * run. At a break, for example after 2131296331 the list jumps to 2131296829, no field
         * holds the next number.
         */
        @StringRes public static final int stringId2131296320 = 2131296320;
        @StringRes public static final int stringId2131296321 = 2131296321;
        @StringRes public static final int stringId2131296322 = 2131296322;
        @StringRes public static final int stringId2131296323 = 2131296323;
        @StringRes public static final int stringId2131296324 = 2131296324;
        @StringRes public static final int stringId2131296930 = 2131296930;
        @StringRes public static final int stringId2131296325 = 2131296325;
        @StringRes public static final int stringId2131296326 = 2131296326;
        @StringRes public static final int stringId2131296327 = 2131296327;
        @StringRes public static final int stringId2131296328 = 2131296328;
        @StringRes public static final int stringId2131296329 = 2131296329;
        @StringRes public static final int stringId2131296330 = 2131296330;
        @StringRes public static final int stringId2131296331 = 2131296331;
        @StringRes public static final int stringId2131296829 = 2131296829;
        @StringRes public static final int stringId2131296830 = 2131296830;
        @StringRes public static final int stringId2131296831 = 2131296831;
        @StringRes public static final int stringId2131296832 = 2131296832;
        @StringRes public static final int stringId2131296833 = 2131296833;
        @StringRes public static final int stringId2131296834 = 2131296834;
        @StringRes public static final int stringId2131296332 = 2131296332;
        @StringRes public static final int stringId2131296333 = 2131296333;
        @StringRes public static final int stringId2131296334 = 2131296334;
        @StringRes public static final int stringId2131296335 = 2131296335;
        @StringRes public static final int stringId2131296336 = 2131296336;
        @StringRes public static final int stringId2131296337 = 2131296337;
        @StringRes public static final int stringId2131296338 = 2131296338;
        /**
         * 2131296279 is one more than 2131296278 above, yet the two are far apart in the list.
         * Adjacent values are not always adjacent fields, so search by value, not by position.
         */
        @StringRes public static final int stringId2131296279 = 2131296279;
        @StringRes public static final int stringId2131296388 = 2131296388;
        @StringRes public static final int stringId2131296389 = 2131296389;
        @StringRes public static final int stringId2131296390 = 2131296390;
        @StringRes public static final int stringId2131296391 = 2131296391;
        @StringRes public static final int stringId2131296392 = 2131296392;
        @StringRes public static final int stringId2131296933 = 2131296933;
        @StringRes public static final int stringId2131296393 = 2131296393;
        @StringRes public static final int stringId2131296394 = 2131296394;
        @StringRes public static final int stringId2131296395 = 2131296395;
        @StringRes public static final int stringId2131296396 = 2131296396;
        @StringRes public static final int stringId2131296397 = 2131296397;
        @StringRes public static final int stringId2131296398 = 2131296398;
        @StringRes public static final int stringId2131296399 = 2131296399;
        @StringRes public static final int stringId2131296400 = 2131296400;
        @StringRes public static final int stringId2131296401 = 2131296401;
        @StringRes public static final int stringId2131296402 = 2131296402;
        @StringRes public static final int stringId2131296403 = 2131296403;
        @StringRes public static final int stringId2131296404 = 2131296404;
        @StringRes public static final int stringId2131296405 = 2131296405;
        @StringRes public static final int stringId2131296934 = 2131296934;
        @StringRes public static final int stringId2131296406 = 2131296406;
        @StringRes public static final int stringId2131296407 = 2131296407;
        @StringRes public static final int stringId2131296408 = 2131296408;
        @StringRes public static final int stringId2131296409 = 2131296409;
        @StringRes public static final int stringId2131296410 = 2131296410;
        @StringRes public static final int stringId2131296411 = 2131296411;
        @StringRes public static final int stringId2131296362 = 2131296362;
        @StringRes public static final int stringId2131296363 = 2131296363;
        @StringRes public static final int stringId2131296364 = 2131296364;
        @StringRes public static final int stringId2131296365 = 2131296365;
        @StringRes public static final int stringId2131296366 = 2131296366;
        @StringRes public static final int stringId2131296367 = 2131296367;
        @StringRes public static final int stringId2131296368 = 2131296368;
        @StringRes public static final int stringId2131296369 = 2131296369;
        @StringRes public static final int stringId2131296370 = 2131296370;
        @StringRes public static final int stringId2131296371 = 2131296371;
        @StringRes public static final int stringId2131296372 = 2131296372;
        @StringRes public static final int stringId2131296373 = 2131296373;
        @StringRes public static final int stringId2131296374 = 2131296374;
        @StringRes public static final int stringId2131296375 = 2131296375;
        @StringRes public static final int stringId2131296376 = 2131296376;
        @StringRes public static final int stringId2131296377 = 2131296377;
        @StringRes public static final int stringId2131296378 = 2131296378;
        @StringRes public static final int stringId2131296379 = 2131296379;
        @StringRes public static final int stringId2131296380 = 2131296380;
        @StringRes public static final int stringId2131296381 = 2131296381;
        @StringRes public static final int stringId2131296382 = 2131296382;
        @StringRes public static final int stringId2131296383 = 2131296383;
        @StringRes public static final int stringId2131296384 = 2131296384;
        @StringRes public static final int stringId2131296385 = 2131296385;
        @StringRes public static final int stringId2131296386 = 2131296386;
        @StringRes public static final int stringId2131296387 = 2131296387;
        /**
         * The lone low values 2131296277 to 2131296284 are spread through the list at the start of
         * each group. Their order in the file is kept, but nothing requires it.
         */
        @StringRes public static final int stringId2131296280 = 2131296280;
        @StringRes public static final int stringId2131296436 = 2131296436;
        @StringRes public static final int stringId2131296437 = 2131296437;
        @StringRes public static final int stringId2131296438 = 2131296438;
        @StringRes public static final int stringId2131296439 = 2131296439;
        @StringRes public static final int stringId2131296440 = 2131296440;
        @StringRes public static final int stringId2131296936 = 2131296936;
        @StringRes public static final int stringId2131296441 = 2131296441;
        @StringRes public static final int stringId2131296442 = 2131296442;
        @StringRes public static final int stringId2131296968 = 2131296968;
        @StringRes public static final int stringId2131296443 = 2131296443;
        @StringRes public static final int stringId2131296444 = 2131296444;
        @StringRes public static final int stringId2131296445 = 2131296445;
        @StringRes public static final int stringId2131296446 = 2131296446;
        @StringRes public static final int stringId2131296447 = 2131296447;
        @StringRes public static final int stringId2131296448 = 2131296448;
        @StringRes public static final int stringId2131296449 = 2131296449;
        @StringRes public static final int stringId2131296450 = 2131296450;
        @StringRes public static final int stringId2131296451 = 2131296451;
        @StringRes public static final int stringId2131296452 = 2131296452;
        @StringRes public static final int stringId2131296453 = 2131296453;
        @StringRes public static final int stringId2131296454 = 2131296454;
        @StringRes public static final int stringId2131296969 = 2131296969;
        @StringRes public static final int stringId2131296455 = 2131296455;
        @StringRes public static final int stringId2131296456 = 2131296456;
        @StringRes public static final int stringId2131296937 = 2131296937;
        @StringRes public static final int stringId2131296457 = 2131296457;
        @StringRes public static final int stringId2131296967 = 2131296967;
        @StringRes public static final int stringId2131296412 = 2131296412;
        @StringRes public static final int stringId2131296413 = 2131296413;
        @StringRes public static final int stringId2131296414 = 2131296414;
        @StringRes public static final int stringId2131296935 = 2131296935;
        @StringRes public static final int stringId2131296415 = 2131296415;
        @StringRes public static final int stringId2131296416 = 2131296416;
        @StringRes public static final int stringId2131296417 = 2131296417;
        @StringRes public static final int stringId2131296418 = 2131296418;
        @StringRes public static final int stringId2131296419 = 2131296419;
        @StringRes public static final int stringId2131296420 = 2131296420;
        @StringRes public static final int stringId2131296421 = 2131296421;
        @StringRes public static final int stringId2131296422 = 2131296422;
        @StringRes public static final int stringId2131296423 = 2131296423;
        @StringRes public static final int stringId2131296424 = 2131296424;
        @StringRes public static final int stringId2131296425 = 2131296425;
        @StringRes public static final int stringId2131296426 = 2131296426;
        @StringRes public static final int stringId2131296427 = 2131296427;
        @StringRes public static final int stringId2131296428 = 2131296428;
        @StringRes public static final int stringId2131296429 = 2131296429;
        @StringRes public static final int stringId2131296430 = 2131296430;
        @StringRes public static final int stringId2131296431 = 2131296431;
        @StringRes public static final int stringId2131296432 = 2131296432;
        @StringRes public static final int stringId2131296433 = 2131296433;
        @StringRes public static final int stringId2131296434 = 2131296434;
        @StringRes public static final int stringId2131296435 = 2131296435;
        /**
         * All values fit in an int. The largest here is 2131296995 and the smallest is 2131296256,
         * both below Integer.MAX_VALUE of 2147483647, so no literal needs a long suffix.
         */
        @StringRes public static final int stringId2131296281 = 2131296281;
        @StringRes public static final int stringId2131296480 = 2131296480;
        @StringRes public static final int stringId2131296481 = 2131296481;
        @StringRes public static final int stringId2131296942 = 2131296942;
        @StringRes public static final int stringId2131296943 = 2131296943;
        @StringRes public static final int stringId2131296944 = 2131296944;
        @StringRes public static final int stringId2131296945 = 2131296945;
        @StringRes public static final int stringId2131296946 = 2131296946;
        @StringRes public static final int stringId2131296947 = 2131296947;
        @StringRes public static final int stringId2131296948 = 2131296948;
        @StringRes public static final int stringId2131296949 = 2131296949;
        @StringRes public static final int stringId2131296950 = 2131296950;
        @StringRes public static final int stringId2131296951 = 2131296951;
        @StringRes public static final int stringId2131296952 = 2131296952;
        @StringRes public static final int stringId2131296482 = 2131296482;
        @StringRes public static final int stringId2131296483 = 2131296483;
        @StringRes public static final int stringId2131296484 = 2131296484;
        @StringRes public static final int stringId2131296485 = 2131296485;
        @StringRes public static final int stringId2131296486 = 2131296486;
        @StringRes public static final int stringId2131296487 = 2131296487;
        @StringRes public static final int stringId2131296488 = 2131296488;
        @StringRes public static final int stringId2131296835 = 2131296835;
        @StringRes public static final int stringId2131296836 = 2131296836;
        @StringRes public static final int stringId2131296837 = 2131296837;
        @StringRes public static final int stringId2131296838 = 2131296838;
        @StringRes public static final int stringId2131296839 = 2131296839;
        @StringRes public static final int stringId2131296840 = 2131296840;
        @StringRes public static final int stringId2131296458 = 2131296458;
        @StringRes public static final int stringId2131296938 = 2131296938;
        @StringRes public static final int stringId2131296459 = 2131296459;
        @StringRes public static final int stringId2131296460 = 2131296460;
        @StringRes public static final int stringId2131296939 = 2131296939;
        @StringRes public static final int stringId2131296461 = 2131296461;
        @StringRes public static final int stringId2131296462 = 2131296462;
        @StringRes public static final int stringId2131296463 = 2131296463;
        @StringRes public static final int stringId2131296464 = 2131296464;
        @StringRes public static final int stringId2131296465 = 2131296465;
        @StringRes public static final int stringId2131296466 = 2131296466;
        @StringRes public static final int stringId2131296467 = 2131296467;
        @StringRes public static final int stringId2131296468 = 2131296468;
        @StringRes public static final int stringId2131296469 = 2131296469;
        @StringRes public static final int stringId2131296470 = 2131296470;
        @StringRes public static final int stringId2131296940 = 2131296940;
        @StringRes public static final int stringId2131296471 = 2131296471;
        @StringRes public static final int stringId2131296472 = 2131296472;
        @StringRes public static final int stringId2131296473 = 2131296473;
        @StringRes public static final int stringId2131296941 = 2131296941;
        @StringRes public static final int stringId2131296474 = 2131296474;
        @StringRes public static final int stringId2131296475 = 2131296475;
        @StringRes public static final int stringId2131296476 = 2131296476;
        @StringRes public static final int stringId2131296477 = 2131296477;
        @StringRes public static final int stringId2131296478 = 2131296478;
        @StringRes public static final int stringId2131296479 = 2131296479;
        @StringRes public static final int stringId2131296282 = 2131296282;
        @StringRes public static final int stringId2131296513 = 2131296513;
        @StringRes public static final int stringId2131296514 = 2131296514;
        @StringRes public static final int stringId2131296515 = 2131296515;
        /**
         * 2131296987 to 2131296995 is one of the highest runs in the list. Any new field must
         * still match a real resource id, not just the next free number.
         */
        @StringRes public static final int stringId2131296987 = 2131296987;
        @StringRes public static final int stringId2131296988 = 2131296988;
        @StringRes public static final int stringId2131296989 = 2131296989;
        @StringRes public static final int stringId2131296990 = 2131296990;
        @StringRes public static final int stringId2131296991 = 2131296991;
        @StringRes public static final int stringId2131296992 = 2131296992;
        @StringRes public static final int stringId2131296993 = 2131296993;
        @StringRes public static final int stringId2131296994 = 2131296994;
        @StringRes public static final int stringId2131296995 = 2131296995;
        @StringRes public static final int stringId2131296516 = 2131296516;
        @StringRes public static final int stringId2131296517 = 2131296517;
        @StringRes public static final int stringId2131296518 = 2131296518;
        @StringRes public static final int stringId2131296519 = 2131296519;
        @StringRes public static final int stringId2131296520 = 2131296520;
        @StringRes public static final int stringId2131296954 = 2131296954;
        @StringRes public static final int stringId2131296521 = 2131296521;
        @StringRes public static final int stringId2131296522 = 2131296522;
        @StringRes public static final int stringId2131296523 = 2131296523;
        @StringRes public static final int stringId2131296524 = 2131296524;
        @StringRes public static final int stringId2131296525 = 2131296525;
        @StringRes public static final int stringId2131296526 = 2131296526;
        @StringRes public static final int stringId2131296527 = 2131296527;
        @StringRes public static final int stringId2131296528 = 2131296528;
        @StringRes public static final int stringId2131296841 = 2131296841;
        @StringRes public static final int stringId2131296489 = 2131296489;
        @StringRes public static final int stringId2131296490 = 2131296490;
        @StringRes public static final int stringId2131296491 = 2131296491;
        @StringRes public static final int stringId2131296492 = 2131296492;
        @StringRes public static final int stringId2131296953 = 2131296953;
        @StringRes public static final int stringId2131296493 = 2131296493;
        @StringRes public static final int stringId2131296494 = 2131296494;
        @StringRes public static final int stringId2131296495 = 2131296495;
        @StringRes public static final int stringId2131296496 = 2131296496;
        @StringRes public static final int stringId2131296497 = 2131296497;
        @StringRes public static final int stringId2131296498 = 2131296498;
        @StringRes public static final int stringId2131296499 = 2131296499;
        @StringRes public static final int stringId2131296500 = 2131296500;
        @StringRes public static final int stringId2131296501 = 2131296501;
        @StringRes public static final int stringId2131296502 = 2131296502;
        @StringRes public static final int stringId2131296503 = 2131296503;
        @StringRes public static final int stringId2131296504 = 2131296504;
        @StringRes public static final int stringId2131296505 = 2131296505;
        @StringRes public static final int stringId2131296506 = 2131296506;
        @StringRes public static final int stringId2131296507 = 2131296507;
        @StringRes public static final int stringId2131296508 = 2131296508;
        @StringRes public static final int stringId2131296509 = 2131296509;
        @StringRes public static final int stringId2131296510 = 2131296510;
        @StringRes public static final int stringId2131296511 = 2131296511;
        @StringRes public static final int stringId2131296512 = 2131296512;
        @StringRes public static final int stringId2131296283 = 2131296283;
        /**
         * A run of 26 ids, 2131296848 to 2131296873, sits between the 2131296283 and 2131296529
         * groups. Each field is a separate constant, so removing one does not move the others.
         */
        @StringRes public static final int stringId2131296848 = 2131296848;
        @StringRes public static final int stringId2131296849 = 2131296849;
        @StringRes public static final int stringId2131296850 = 2131296850;
        @StringRes public static final int stringId2131296851 = 2131296851;
        @StringRes public static final int stringId2131296852 = 2131296852;
        @StringRes public static final int stringId2131296853 = 2131296853;
        @StringRes public static final int stringId2131296854 = 2131296854;
        @StringRes public static final int stringId2131296855 = 2131296855;
        @StringRes public static final int stringId2131296856 = 2131296856;
        @StringRes public static final int stringId2131296857 = 2131296857;
        @StringRes public static final int stringId2131296858 = 2131296858;
        @StringRes public static final int stringId2131296859 = 2131296859;
        @StringRes public static final int stringId2131296860 = 2131296860;
        @StringRes public static final int stringId2131296861 = 2131296861;
        @StringRes public static final int stringId2131296862 = 2131296862;
        @StringRes public static final int stringId2131296863 = 2131296863;
        @StringRes public static final int stringId2131296864 = 2131296864;
        @StringRes public static final int stringId2131296865 = 2131296865;
        @StringRes public static final int stringId2131296866 = 2131296866;
        @StringRes public static final int stringId2131296867 = 2131296867;
        @StringRes public static final int stringId2131296868 = 2131296868;
        @StringRes public static final int stringId2131296869 = 2131296869;
        @StringRes public static final int stringId2131296870 = 2131296870;
        @StringRes public static final int stringId2131296871 = 2131296871;
        @StringRes public static final int stringId2131296872 = 2131296872;
        @StringRes public static final int stringId2131296873 = 2131296873;
        @StringRes public static final int stringId2131296529 = 2131296529;
        @StringRes public static final int stringId2131296530 = 2131296530;
        @StringRes public static final int stringId2131296531 = 2131296531;
        @StringRes public static final int stringId2131296532 = 2131296532;
        @StringRes public static final int stringId2131296533 = 2131296533;
        @StringRes public static final int stringId2131296534 = 2131296534;
        @StringRes public static final int stringId2131296535 = 2131296535;
        @StringRes public static final int stringId2131296536 = 2131296536;
        @StringRes public static final int stringId2131296537 = 2131296537;
        @StringRes public static final int stringId2131296970 = 2131296970;
        @StringRes public static final int stringId2131296538 = 2131296538;
        @StringRes public static final int stringId2131296539 = 2131296539;
        @StringRes public static final int stringId2131296540 = 2131296540;
        @StringRes public static final int stringId2131296541 = 2131296541;
        @StringRes public static final int stringId2131296542 = 2131296542;
        @StringRes public static final int stringId2131296543 = 2131296543;
        @StringRes public static final int stringId2131296544 = 2131296544;
        @StringRes public static final int stringId2131296545 = 2131296545;
        @StringRes public static final int stringId2131296546 = 2131296546;
        @StringRes public static final int stringId2131296842 = 2131296842;
        @StringRes public static final int stringId2131296843 = 2131296843;
        @StringRes public static final int stringId2131296844 = 2131296844;
        @StringRes public static final int stringId2131296845 = 2131296845;
        @StringRes public static final int stringId2131296846 = 2131296846;
        @StringRes public static final int stringId2131296847 = 2131296847;
        @StringRes public static final int stringId2131296547 = 2131296547;
        /**
         * 2131296284 opens the last group. The list ends at 2131296880, which is not the largest
         * value, since 2131296995 appears earlier. Do not read the last field as the upper bound
         * of the ids.
         */
        @StringRes public static final int stringId2131296284 = 2131296284;
        @StringRes public static final int stringId2131296565 = 2131296565;
        @StringRes public static final int stringId2131296566 = 2131296566;
        @StringRes public static final int stringId2131296567 = 2131296567;
        @StringRes public static final int stringId2131296568 = 2131296568;
        @StringRes public static final int stringId2131296569 = 2131296569;
        @StringRes public static final int stringId2131296570 = 2131296570;
        @StringRes public static final int stringId2131296571 = 2131296571;
        @StringRes public static final int stringId2131296874 = 2131296874;
        @StringRes public static final int stringId2131296875 = 2131296875;
        @StringRes public static final int stringId2131296876 = 2131296876;
        @StringRes public static final int stringId2131296877 = 2131296877;
        @StringRes public static final int stringId2131296878 = 2131296878;
        @StringRes public static final int stringId2131296879 = 2131296879;
        @StringRes public static final int stringId2131296880 = 2131296880;
    }
}
