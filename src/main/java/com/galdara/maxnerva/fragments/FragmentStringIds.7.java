package com.galdara.maxnerva.fragments;

import android.support.annotation.IdRes;

// Resource identifier constants for views.
public final class FragmentStringIds {

	  public static final class Id {
		  // aapt resource value: 2131755117
			@IdRes
			public static final int id2131755117 = 2131755117;

			// aapt resource value: 2131755012
			@IdRes
			public static final int id2131755012 = 2131755012;

			// aapt resource value: 2131755013
			@IdRes
			public static final int id2131755013 = 2131755013;

			// aapt resource value: 2131755014
			@IdRes
			public static final int id2131755014 = 2131755014;

			// aapt resource value: 2131755160
			@IdRes
			public static final int id2131755160 = 2131755160;

			// aapt resource value: 2131755134
			@IdRes
			public static final int id2131755134 = 2131755134;

			// aapt resource value: 2131755942
			@IdRes
			public static final int id2131755942 = 2131755942;

			// aapt resource value: 2131755934
			@IdRes
			public static final int id2131755934 = 2131755934;

			// aapt resource value: 2131755418
			@IdRes
			public static final int id2131755418 = 2131755418;

			// aapt resource value: 2131755425
			@IdRes
			public static final int id2131755425 = 2131755425;

			// aapt resource value: 2131755424
			@IdRes
			public static final int id2131755424 = 2131755424;

			// aapt resource value: 2131755423
			@IdRes
			public static final int id2131755423 = 2131755423;

			// aapt resource value: 2131755422
			@IdRes
			public static final int id2131755422 = 2131755422;

			// aapt resource value: 2131755524
			@IdRes
			public static final int id2131755524 = 2131755524;

			// aapt resource value: 2131755060
			@IdRes
			public static final int id2131755060 = 2131755060;

			// aapt resource value: 2131755061
			@IdRes
			public static final int id2131755061 = 2131755061;

			// aapt resource value: 2131755984
			@IdRes
			public static final int id2131755984 = 2131755984;

			// aapt resource value: 2131755068
			@IdRes
			public static final int id2131755068 = 2131755068;

			// aapt resource value: 2131755500
			@IdRes
			public static final int id2131755500 = 2131755500;

			// aapt resource value: 2131755164
			@IdRes
			public static final int id2131755164 = 2131755164;

			// aapt resource value: 2131755320
			@IdRes
			public static final int id2131755320 = 2131755320;

			// aapt resource value: 2131755535
			@IdRes
			public static final int id2131755535 = 2131755535;

			// aapt resource value: 2131755292
			@IdRes
			public static final int id2131755292 = 2131755292;

			// aapt resource value: 2131755969
			@IdRes
			public static final int id2131755969 = 2131755969;

			// aapt resource value: 2131755045
			@IdRes
			public static final int id2131755045 = 2131755045;

			// aapt resource value: 2131755804
			@IdRes
			public static final int id2131755804 = 2131755804;

			// aapt resource value: 2131755074
			@IdRes
			public static final int id2131755074 = 2131755074;

			// aapt resource value: 2131755437
			@IdRes
			public static final int id2131755437 = 2131755437;

			// aapt resource value: 2131755100
			@IdRes
			public static final int id2131755100 = 2131755100;

			// aapt resource value: 2131755932
			@IdRes
			public static final int id2131755932 = 2131755932;

			// aapt resource value: 2131755655
			@IdRes
			public static final int id2131755655 = 2131755655;

			// aapt resource value: 2131755693
			@IdRes
			public static final int id2131755693 = 2131755693;

			// aapt resource value: 2131755101
			@IdRes
			public static final int id2131755101 = 2131755101;

			// aapt resource value: 2131755122
			@IdRes
			public static final int id2131755122 = 2131755122;

			// aapt resource value: 2131755501
			@IdRes
			public static final int id2131755501 = 2131755501;

			// aapt resource value: 2131755671
			@IdRes
			public static final int id2131755671 = 2131755671;

			// aapt resource value: 2131755415
			@IdRes
			public static final int id2131755415 = 2131755415;

			// aapt resource value: 2131755140
			@IdRes
			public static final int id2131755140 = 2131755140;

			// aapt resource value: 2131755449
			@IdRes
			public static final int id2131755449 = 2131755449;

			// aapt resource value: 2131755450
			@IdRes
			public static final int id2131755450 = 2131755450;

			// aapt resource value: 2131755884
			@IdRes
			public static final int id2131755884 = 2131755884;

			// aapt resource value: 2131755352
			@IdRes
			public static final int id2131755352 = 2131755352;

			// aapt resource value: 2131755351
			@IdRes
			public static final int id2131755351 = 2131755351;

			// aapt resource value: 2131755416
			@IdRes
			public static final int id2131755416 = 2131755416;

			// aapt resource value: 2131755438
			@IdRes
			public static final int id2131755438 = 2131755438;

			// aapt resource value: 2131755476
			@IdRes
			public static final int id2131755476 = 2131755476;

			// aapt resource value: 2131755238
			@IdRes
			public static final int id2131755238 = 2131755238;

			// aapt resource value: 2131755832
			@IdRes
			public static final int id2131755832 = 2131755832;

			// aapt resource value: 2131755219
			@IdRes
			public static final int id2131755219 = 2131755219;

			// aapt resource value: 2131755217
			@IdRes
			public static final int id2131755217 = 2131755217;

			// aapt resource value: 2131755147
			@IdRes
			public static final int id2131755147 = 2131755147;

			// aapt resource value: 2131755146
			@IdRes
			public static final int id2131755146 = 2131755146;

			// aapt resource value: 2131755971
			@IdRes
			public static final int id2131755971 = 2131755971;

			// aapt resource value: 2131755118
			@IdRes
			public static final int id2131755118 = 2131755118;

			// aapt resource value: 2131755359
			@IdRes
			public static final int id2131755359 = 2131755359;

			// aapt resource value: 2131755358
			@IdRes
			public static final int id2131755358 = 2131755358;

			// aapt resource value: 2131755516
			@IdRes
			public static final int id2131755516 = 2131755516;

			// aapt resource value: 2131755357
			@IdRes
			public static final int id2131755357 = 2131755357;

			// aapt resource value: 2131755515
			@IdRes
			public static final int id2131755515 = 2131755515;

			// aapt resource value: 2131755314
			@IdRes
			public static final int id2131755314 = 2131755314;

			// aapt resource value: 2131755531
			@IdRes
			public static final int id2131755531 = 2131755531;

			// aapt resource value: 2131755363
			@IdRes
			public static final int id2131755363 = 2131755363;

			// aapt resource value: 2131755355
			@IdRes
			public static final int id2131755355 = 2131755355;

			// aapt resource value: 2131755520
			@IdRes
			public static final int id2131755520 = 2131755520;

			// aapt resource value: 2131755330
			@IdRes
			public static final int id2131755330 = 2131755330;

			// aapt resource value: 2131755532
			@IdRes
			public static final int id2131755532 = 2131755532;

			// aapt resource value: 2131755360
			@IdRes
			public static final int id2131755360 = 2131755360;

			// aapt resource value: 2131755102
			@IdRes
			public static final int id2131755102 = 2131755102;

			// aapt resource value: 2131755103
			@IdRes
			public static final int id2131755103 = 2131755103;

			// aapt resource value: 2131755097
			@IdRes
			public static final int id2131755097 = 2131755097;

			// aapt resource value: 2131755126
			@IdRes
			public static final int id2131755126 = 2131755126;

			// aapt resource value: 2131755244
			@IdRes
			public static final int id2131755244 = 2131755244;

			// aapt resource value: 2131755836
			@IdRes
			public static final int id2131755836 = 2131755836;

			// aapt resource value: 2131755289
			@IdRes
			public static final int id2131755289 = 2131755289;

			// aapt resource value: 2131755279
			@IdRes
			public static final int id2131755279 = 2131755279;

			// aapt resource value: 2131755400
			@IdRes
			public static final int id2131755400 = 2131755400;

			// aapt resource value: 2131755564
			@IdRes
			public static final int id2131755564 = 2131755564;

			// aapt resource value: 2131755922
			@IdRes
			public static final int id2131755922 = 2131755922;

			// aapt resource value: 2131755925
			@IdRes
			public static final int id2131755925 = 2131755925;

			// aapt resource value: 2131755301
			@IdRes
			public static final int id2131755301 = 2131755301;

			// aapt resource value: 2131755075
			@IdRes
			public static final int id2131755075 = 2131755075;

			// aapt resource value: 2131755462
			@IdRes
			public static final int id2131755462 = 2131755462;

			// aapt resource value: 2131755557
			@IdRes
			public static final int id2131755557 = 2131755557;

			// aapt resource value: 2131755858
			@IdRes
			public static final int id2131755858 = 2131755858;

			// aapt resource value: 2131755460
			@IdRes
			public static final int id2131755460 = 2131755460;

			// aapt resource value: 2131755550
			@IdRes
			public static final int id2131755550 = 2131755550;

			// aapt resource value: 2131755709
			@IdRes
			public static final int id2131755709 = 2131755709;

			// aapt resource value: 2131755865
			@IdRes
			public static final int id2131755865 = 2131755865;

			// aapt resource value: 2131755256
			@IdRes
			public static final int id2131755256 = 2131755256;

			// aapt resource value: 2131755249
			@IdRes
			public static final int id2131755249 = 2131755249;

			// aapt resource value: 2131755638
			@IdRes
			public static final int id2131755638 = 2131755638;

			// aapt resource value: 2131755598
			@IdRes
			public static final int id2131755598 = 2131755598;

			// aapt resource value: 2131755492
			@IdRes
			public static final int id2131755492 = 2131755492;

			// aapt resource value: 2131755253
			@IdRes
			public static final int id2131755253 = 2131755253;

			// aapt resource value: 2131755458
			@IdRes
			public static final int id2131755458 = 2131755458;

			// aapt resource value: 2131755651
			@IdRes
			public static final int id2131755651 = 2131755651;

			// aapt resource value: 2131755187
			@IdRes
			public static final int id2131755187 = 2131755187;

			// aapt resource value: 2131755477
			@IdRes
			public static final int id2131755477 = 2131755477;

			// aapt resource value: 2131755639
			@IdRes
			public static final int id2131755639 = 2131755639;

			// aapt resource value: 2131755643
			@IdRes
			public static final int id2131755643 = 2131755643;

			// aapt resource value: 2131755190
			@IdRes
			public static final int id2131755190 = 2131755190;

			// aapt resource value: 2131755727
			@IdRes
			public static final int id2131755727 = 2131755727;

			// aapt resource value: 2131755076
			@IdRes
			public static final int id2131755076 = 2131755076;

			// aapt resource value: 2131755132
			@IdRes
			public static final int id2131755132 = 2131755132;

			// aapt resource value: 2131755152
			@IdRes
			public static final int id2131755152 = 2131755152;

			// aapt resource value: 2131755364
			@IdRes
			public static final int id2131755364 = 2131755364;

			// aapt resource value: 2131755119
			@IdRes
			public static final int id2131755119 = 2131755119;

			// aapt resource value: 2131755605
			@IdRes
			public static final int id2131755605 = 2131755605;

			// aapt resource value: 2131755607
			@IdRes
			public static final int id2131755607 = 2131755607;

			// aapt resource value: 2131755600
			@IdRes
			public static final int id2131755600 = 2131755600;

			// aapt resource value: 2131755604
			@IdRes
			public static final int id2131755604 = 2131755604;

			// aapt resource value: 2131755597
			@IdRes
			public static final int id2131755597 = 2131755597;

			// aapt resource value: 2131755015
			@IdRes
			public static final int id2131755015 = 2131755015;

			// aapt resource value: 2131755428
			@IdRes
			public static final int id2131755428 = 2131755428;

			// aapt resource value: 2131755650
			@IdRes
			public static final int id2131755650 = 2131755650;

			// aapt resource value: 2131755427
			@IdRes
			public static final int id2131755427 = 2131755427;

			// aapt resource value: 2131755431
			@IdRes
			public static final int id2131755431 = 2131755431;

			// aapt resource value: 2131755281
			@IdRes
			public static final int id2131755281 = 2131755281;

			// aapt resource value: 2131755291
			@IdRes
			public static final int id2131755291 = 2131755291;

			// aapt resource value: 2131755890
			@IdRes
			public static final int id2131755890 = 2131755890;

			// aapt resource value: 2131755891
			@IdRes
			public static final int id2131755891 = 2131755891;

			// aapt resource value: 2131755892
			@IdRes
			public static final int id2131755892 = 2131755892;

			// aapt resource value: 2131755889
			@IdRes
			public static final int id2131755889 = 2131755889;

			// aapt resource value: 2131755234
			@IdRes
			public static final int id2131755234 = 2131755234;

			// aapt resource value: 2131755686
			@IdRes
			public static final int id2131755686 = 2131755686;

			// aapt resource value: 2131755627
			@IdRes
			public static final int id2131755627 = 2131755627;

			// aapt resource value: 2131755555
			@IdRes
			public static final int id2131755555 = 2131755555;

			// aapt resource value: 2131755628
			@IdRes
			public static final int id2131755628 = 2131755628;

			// aapt resource value: 2131755499
			@IdRes
			public static final int id2131755499 = 2131755499;

			// aapt resource value: 2131755387
			@IdRes
			public static final int id2131755387 = 2131755387;

			// aapt resource value: 2131755236
			@IdRes
			public static final int id2131755236 = 2131755236;

			// aapt resource value: 2131755235
			@IdRes
			public static final int id2131755235 = 2131755235;

			// aapt resource value: 2131755676
			@IdRes
			public static final int id2131755676 = 2131755676;

			// aapt resource value: 2131755224
			@IdRes
			public static final int id2131755224 = 2131755224;

			// aapt resource value: 2131755924
			@IdRes
			public static final int id2131755924 = 2131755924;

			// aapt resource value: 2131755977
			@IdRes
			public static final int id2131755977 = 2131755977;

			// aapt resource value: 2131755685
			@IdRes
			public static final int id2131755685 = 2131755685;

			// aapt resource value: 2131755277
			@IdRes
			public static final int id2131755277 = 2131755277;

			// aapt resource value: 2131755397
			@IdRes
			public static final int id2131755397 = 2131755397;

			// aapt resource value: 2131755399
			@IdRes
			public static final int id2131755399 = 2131755399;

			// aapt resource value: 2131755978
			@IdRes
			public static final int id2131755978 = 2131755978;

			// aapt resource value: 2131755981
			@IdRes
			public static final int id2131755981 = 2131755981;

			// aapt resource value: 2131755572
			@IdRes
			public static final int id2131755572 = 2131755572;

			// aapt resource value: 2131755985
			@IdRes
			public static final int id2131755985 = 2131755985;

			// aapt resource value: 2131755976
			@IdRes
			public static final int id2131755976 = 2131755976;

			// aapt resource value: 2131755108
			@IdRes
			public static final int id2131755108 = 2131755108;

			// aapt resource value: 2131755711
			@IdRes
			public static final int id2131755711 = 2131755711;

			// aapt resource value: 2131755346
			@IdRes
			public static final int id2131755346 = 2131755346;

			// aapt resource value: 2131755765
			@IdRes
			public static final int id2131755765 = 2131755765;

			// aapt resource value: 2131755089
			@IdRes
			public static final int id2131755089 = 2131755089;

			// aapt resource value: 2131755310
			@IdRes
			public static final int id2131755310 = 2131755310;

			// aapt resource value: 2131755608
			@IdRes
			public static final int id2131755608 = 2131755608;

			// aapt resource value: 2131755609
			@IdRes
			public static final int id2131755609 = 2131755609;

			// aapt resource value: 2131755611
			@IdRes
			public static final int id2131755611 = 2131755611;

			// aapt resource value: 2131755612
			@IdRes
			public static final int id2131755612 = 2131755612;

			// aapt resource value: 2131755610
			@IdRes
			public static final int id2131755610 = 2131755610;

			// aapt resource value: 2131755606
			@IdRes
			public static final int id2131755606 = 2131755606;

			// aapt resource value: 2131755603
			@IdRes
			public static final int id2131755603 = 2131755603;

			// aapt resource value: 2131755602
			@IdRes
			public static final int id2131755602 = 2131755602;

			// aapt resource value: 2131755120
			@IdRes
			public static final int id2131755120 = 2131755120;

			// aapt resource value: 2131755553
			@IdRes
			public static final int id2131755553 = 2131755553;

			// aapt resource value: 2131755551
			@IdRes
			public static final int id2131755551 = 2131755551;

			// aapt resource value: 2131755715
			@IdRes
			public static final int id2131755715 = 2131755715;

			// aapt resource value: 2131755483
			@IdRes
			public static final int id2131755483 = 2131755483;

			// aapt resource value: 2131755455
			@IdRes
			public static final int id2131755455 = 2131755455;

			// aapt resource value: 2131755625
			@IdRes
			public static final int id2131755625 = 2131755625;

			// aapt resource value: 2131755451
			@IdRes
			public static final int id2131755451 = 2131755451;

			// aapt resource value: 2131755484
			@IdRes
			public static final int id2131755484 = 2131755484;

			// aapt resource value: 2131755485
			@IdRes
			public static final int id2131755485 = 2131755485;

			// aapt resource value: 2131755629
			@IdRes
			public static final int id2131755629 = 2131755629;

			// aapt resource value: 2131755630
			@IdRes
			public static final int id2131755630 = 2131755630;

			// aapt resource value: 2131755480
			@IdRes
			public static final int id2131755480 = 2131755480;

			// aapt resource value: 2131755479
			@IdRes
			public static final int id2131755479 = 2131755479;

			// aapt resource value: 2131755636
			@IdRes
			public static final int id2131755636 = 2131755636;

			// aapt resource value: 2131755637
			@IdRes
			public static final int id2131755637 = 2131755637;

			// aapt resource value: 2131755887
			@IdRes
			public static final int id2131755887 = 2131755887;

			// aapt resource value: 2131755886
			@IdRes
			public static final int id2131755886 = 2131755886;

			// aapt resource value: 2131755888
			@IdRes
			public static final int id2131755888 = 2131755888;

			// aapt resource value: 2131755901
			@IdRes
			public static final int id2131755901 = 2131755901;

			// aapt resource value: 2131755903
			@IdRes
			public static final int id2131755903 = 2131755903;

			// aapt resource value: 2131755902
			@IdRes
			public static final int id2131755902 = 2131755902;

			// aapt resource value: 2131755905
			@IdRes
			public static final int id2131755905 = 2131755905;

			// aapt resource value: 2131755904
			@IdRes
			public static final int id2131755904 = 2131755904;

			// aapt resource value: 2131755907
			@IdRes
			public static final int id2131755907 = 2131755907;

			// aapt resource value: 2131755906
			@IdRes
			public static final int id2131755906 = 2131755906;

			// aapt resource value: 2131755269
			@IdRes
			public static final int id2131755269 = 2131755269;

			// aapt resource value: 2131755677
			@IdRes
			public static final int id2131755677 = 2131755677;

			// aapt resource value: 2131755657
			@IdRes
			public static final int id2131755657 = 2131755657;

			// aapt resource value: 2131755454
			@IdRes
			public static final int id2131755454 = 2131755454;

			// aapt resource value: 2131755561
			@IdRes
			public static final int id2131755561 = 2131755561;

			// aapt resource value: 2131755498
			@IdRes
			public static final int id2131755498 = 2131755498;

			// aapt resource value: 2131755198
			@IdRes
			public static final int id2131755198 = 2131755198;

			// aapt resource value: 2131755201
			@IdRes
			public static final int id2131755201 = 2131755201;

			// aapt resource value: 2131755200
			@IdRes
			public static final int id2131755200 = 2131755200;

			// aapt resource value: 2131755203
			@IdRes
			public static final int id2131755203 = 2131755203;

			// aapt resource value: 2131755204
			@IdRes
			public static final int id2131755204 = 2131755204;

			// aapt resource value: 2131755959
			@IdRes
			public static final int id2131755959 = 2131755959;

			// aapt resource value: 2131755199
			@IdRes
			public static final int id2131755199 = 2131755199;

			// aapt resource value: 2131755497
			@IdRes
			public static final int id2131755497 = 2131755497;

			// aapt resource value: 2131755197
			@IdRes
			public static final int id2131755197 = 2131755197;

			// aapt resource value: 2131755563
			@IdRes
			public static final int id2131755563 = 2131755563;

			// aapt resource value: 2131755562
			@IdRes
			public static final int id2131755562 = 2131755562;

			// aapt resource value: 2131755854
			@IdRes
			public static final int id2131755854 = 2131755854;

			// aapt resource value: 2131755761
			@IdRes
			public static final int id2131755761 = 2131755761;

			// aapt resource value: 2131755758
			@IdRes
			public static final int id2131755758 = 2131755758;

			// aapt resource value: 2131755757
			@IdRes
			public static final int id2131755757 = 2131755757;

			// aapt resource value: 2131755756
			@IdRes
			public static final int id2131755756 = 2131755756;

			// aapt resource value: 2131755759
			@IdRes
			public static final int id2131755759 = 2131755759;

			// aapt resource value: 2131755456
			@IdRes
			public static final int id2131755456 = 2131755456;

			// aapt resource value: 2131755960
			@IdRes
			public static final int id2131755960 = 2131755960;

			// aapt resource value: 2131755634
			@IdRes
			public static final int id2131755634 = 2131755634;

			// aapt resource value: 2131755554
			@IdRes
			public static final int id2131755554 = 2131755554;

			// aapt resource value: 2131755947
			@IdRes
			public static final int id2131755947 = 2131755947;

			// aapt resource value: 2131755268
			@IdRes
			public static final int id2131755268 = 2131755268;

			// aapt resource value: 2131755267
			@IdRes
			public static final int id2131755267 = 2131755267;

			// aapt resource value: 2131755464
			@IdRes
			public static final int id2131755464 = 2131755464;

			// aapt resource value: 2131755465
			@IdRes
			public static final int id2131755465 = 2131755465;

			// aapt resource value: 2131755648
			@IdRes
			public static final int id2131755648 = 2131755648;

			// aapt resource value: 2131755746
			@IdRes
			public static final int id2131755746 = 2131755746;

			// aapt resource value: 2131755540
			@IdRes
			public static final int id2131755540 = 2131755540;

			// aapt resource value: 2131755541
			@IdRes
			public static final int id2131755541 = 2131755541;

			// aapt resource value: 2131755542
			@IdRes
			public static final int id2131755542 = 2131755542;

			// aapt resource value: 2131755748
			@IdRes
			public static final int id2131755748 = 2131755748;

			// aapt resource value: 2131755747
			@IdRes
			public static final int id2131755747 = 2131755747;

			// aapt resource value: 2131755749
			@IdRes
			public static final int id2131755749 = 2131755749;

			// aapt resource value: 2131755752
			@IdRes
			public static final int id2131755752 = 2131755752;

			// aapt resource value: 2131755751
			@IdRes
			public static final int id2131755751 = 2131755751;

			// aapt resource value: 2131755852
			@IdRes
			public static final int id2131755852 = 2131755852;

			// aapt resource value: 2131755194
			@IdRes
			public static final int id2131755194 = 2131755194;

			// aapt resource value: 2131755601
			@IdRes
			public static final int id2131755601 = 2131755601;

			// aapt resource value: 2131755496
			@IdRes
			public static final int id2131755496 = 2131755496;

			// aapt resource value: 2131755262
			@IdRes
			public static final int id2131755262 = 2131755262;

			// aapt resource value: 2131755263
			@IdRes
			public static final int id2131755263 = 2131755263;

			// aapt resource value: 2131755763
			@IdRes
			public static final int id2131755763 = 2131755763;

			// aapt resource value: 2131755764
			@IdRes
			public static final int id2131755764 = 2131755764;

			// aapt resource value: 2131755233
			@IdRes
			public static final int id2131755233 = 2131755233;

			// aapt resource value: 2131755482
			@IdRes
			public static final int id2131755482 = 2131755482;

			// aapt resource value: 2131755635
			@IdRes
			public static final int id2131755635 = 2131755635;

			// aapt resource value: 2131755640
			@IdRes
			public static final int id2131755640 = 2131755640;

			// aapt resource value: 2131755221
			@IdRes
			public static final int id2131755221 = 2131755221;

			// aapt resource value: 2131755909
			@IdRes
			public static final int id2131755909 = 2131755909;

			// aapt resource value: 2131755908
			@IdRes
			public static final int id2131755908 = 2131755908;

			// aapt resource value: 2131755753
			@IdRes
			public static final int id2131755753 = 2131755753;

			// aapt resource value: 2131755755
			@IdRes
			public static final int id2131755755 = 2131755755;

			// aapt resource value: 2131755754
			@IdRes
			public static final int id2131755754 = 2131755754;

			// aapt resource value: 2131755766
			@IdRes
			public static final int id2131755766 = 2131755766;

			// aapt resource value: 2131755857
			@IdRes
			public static final int id2131755857 = 2131755857;

			// aapt resource value: 2131755856
			@IdRes
			public static final int id2131755856 = 2131755856;

			// aapt resource value: 2131755560
			@IdRes
			public static final int id2131755560 = 2131755560;

			// aapt resource value: 2131755559
			@IdRes
			public static final int id2131755559 = 2131755559;

			// aapt resource value: 2131755453
			@IdRes
			public static final int id2131755453 = 2131755453;

			// aapt resource value: 2131755282
			@IdRes
			public static final int id2131755282 = 2131755282;

			// aapt resource value: 2131755429
			@IdRes
			public static final int id2131755429 = 2131755429;

			// aapt resource value: 2131755452
			@IdRes
			public static final int id2131755452 = 2131755452;

			// aapt resource value: 2131755430
			@IdRes
			public static final int id2131755430 = 2131755430;

			// aapt resource value: 2131755961
			@IdRes
			public static final int id2131755961 = 2131755961;

			// aapt resource value: 2131755548
			@IdRes
			public static final int id2131755548 = 2131755548;

			// aapt resource value: 2131755547
			@IdRes
			public static final int id2131755547 = 2131755547;

			// aapt resource value: 2131755840
			@IdRes
			public static final int id2131755840 = 2131755840;

			// aapt resource value: 2131755841
			@IdRes
			public static final int id2131755841 = 2131755841;

			// aapt resource value: 2131755270
			@IdRes
			public static final int id2131755270 = 2131755270;

			// aapt resource value: 2131755646
			@IdRes
			public static final int id2131755646 = 2131755646;

			// aapt resource value: 2131755645
			@IdRes
			public static final int id2131755645 = 2131755645;

			// aapt resource value: 2131755962
			@IdRes
			public static final int id2131755962 = 2131755962;

			// aapt resource value: 2131755266
			@IdRes
			public static final int id2131755266 = 2131755266;

			// aapt resource value: 2131755789
			@IdRes
			public static final int id2131755789 = 2131755789;

			// aapt resource value: 2131755707
			@IdRes
			public static final int id2131755707 = 2131755707;

			// aapt resource value: 2131755700
			@IdRes
			public static final int id2131755700 = 2131755700;

			// aapt resource value: 2131755701
			@IdRes
			public static final int id2131755701 = 2131755701;

			// aapt resource value: 2131755702
			@IdRes
			public static final int id2131755702 = 2131755702;

			// aapt resource value: 2131755703
			@IdRes
			public static final int id2131755703 = 2131755703;

			// aapt resource value: 2131755704
			@IdRes
			public static final int id2131755704 = 2131755704;

			// aapt resource value: 2131755614
			@IdRes
			public static final int id2131755614 = 2131755614;

			// aapt resource value: 2131755114
			@IdRes
			public static final int id2131755114 = 2131755114;

			// aapt resource value: 2131755616
			@IdRes
			public static final int id2131755616 = 2131755616;

			// aapt resource value: 2131755615
			@IdRes
			public static final int id2131755615 = 2131755615;

			// aapt resource value: 2131755016
			@IdRes
			public static final int id2131755016 = 2131755016;

			// aapt resource value: 2131755069
			@IdRes
			public static final int id2131755069 = 2131755069;

			// aapt resource value: 2131755367
			@IdRes
			public static final int id2131755367 = 2131755367;

			// aapt resource value: 2131755369
			@IdRes
			public static final int id2131755369 = 2131755369;

			// aapt resource value: 2131755368
			@IdRes
			public static final int id2131755368 = 2131755368;

			// aapt resource value: 2131755370
			@IdRes
			public static final int id2131755370 = 2131755370;

			// aapt resource value: 2131755493
			@IdRes
			public static final int id2131755493 = 2131755493;

			// aapt resource value: 2131755136
			@IdRes
			public static final int id2131755136 = 2131755136;

			// aapt resource value: 2131755802
			@IdRes
			public static final int id2131755802 = 2131755802;

			// aapt resource value: 2131755123
			@IdRes
			public static final int id2131755123 = 2131755123;

			// aapt resource value: 2131755133
			@IdRes
			public static final int id2131755133 = 2131755133;

			// aapt resource value: 2131755361
			@IdRes
			public static final int id2131755361 = 2131755361;

			// aapt resource value: 2131755362
			@IdRes
			public static final int id2131755362 = 2131755362;

			// aapt resource value: 2131755566
			@IdRes
			public static final int id2131755566 = 2131755566;

			// aapt resource value: 2131755568
			@IdRes
			public static final int id2131755568 = 2131755568;

			// aapt resource value: 2131755337
			@IdRes
			public static final int id2131755337 = 2131755337;

			// aapt resource value: 2131755481
			@IdRes
			public static final int id2131755481 = 2131755481;

			// aapt resource value: 2131755683
			@IdRes
			public static final int id2131755683 = 2131755683;

			// aapt resource value: 2131755684
			@IdRes
			public static final int id2131755684 = 2131755684;

			// aapt resource value: 2131755682
			@IdRes
			public static final int id2131755682 = 2131755682;

			// aapt resource value: 2131755050
			@IdRes
			public static final int id2131755050 = 2131755050;

			// aapt resource value: 2131755970
			@IdRes
			public static final int id2131755970 = 2131755970;

			// aapt resource value: 2131755774
			@IdRes
			public static final int id2131755774 = 2131755774;

			// aapt resource value: 2131755218
			@IdRes
			public static final int id2131755218 = 2131755218;

			// aapt resource value: 2131755062
			@IdRes
			public static final int id2131755062 = 2131755062;

			// aapt resource value: 2131755623
			@IdRes
			public static final int id2131755623 = 2131755623;

			// aapt resource value: 2131755622
			@IdRes
			public static final int id2131755622 = 2131755622;

			// aapt resource value: 2131755488
			@IdRes
			public static final int id2131755488 = 2131755488;

			// aapt resource value: 2131755595
			@IdRes
			public static final int id2131755595 = 2131755595;

			// aapt resource value: 2131755589
			@IdRes
			public static final int id2131755589 = 2131755589;

			// aapt resource value: 2131755487
			@IdRes
			public static final int id2131755487 = 2131755487;

			// aapt resource value: 2131755490
			@IdRes
			public static final int id2131755490 = 2131755490;

			// aapt resource value: 2131755341
			@IdRes
			public static final int id2131755341 = 2131755341;

			// aapt resource value: 2131755338
			@IdRes
			public static final int id2131755338 = 2131755338;

			// aapt resource value: 2131755339
			@IdRes
			public static final int id2131755339 = 2131755339;

			// aapt resource value: 2131755340
			@IdRes
			public static final int id2131755340 = 2131755340;

			// aapt resource value: 2131755866
			@IdRes
			public static final int id2131755866 = 2131755866;

			// aapt resource value: 2131755588
			@IdRes
			public static final int id2131755588 = 2131755588;

			// aapt resource value: 2131755246
			@IdRes
			public static final int id2131755246 = 2131755246;

			// aapt resource value: 2131755182
			@IdRes
			public static final int id2131755182 = 2131755182;

			// aapt resource value: 2131755183
			@IdRes
			public static final int id2131755183 = 2131755183;

			// aapt resource value: 2131755184
			@IdRes
			public static final int id2131755184 = 2131755184;

			// aapt resource value: 2131755162
			@IdRes
			public static final int id2131755162 = 2131755162;

			// aapt resource value: 2131755051
			@IdRes
			public static final int id2131755051 = 2131755051;

			// aapt resource value: 2131755109
			@IdRes
			public static final int id2131755109 = 2131755109;

			// aapt resource value: 2131755631
			@IdRes
			public static final int id2131755631 = 2131755631;

			// aapt resource value: 2131755632
			@IdRes
			public static final int id2131755632 = 2131755632;

			// aapt resource value: 2131755672
			@IdRes
			public static final int id2131755672 = 2131755672;

			// aapt resource value: 2131755017
			@IdRes
			public static final int id2131755017 = 2131755017;

			// aapt resource value: 2131755633
			@IdRes
			public static final int id2131755633 = 2131755633;

			// aapt resource value: 2131755673
			@IdRes
			public static final int id2131755673 = 2131755673;

			// aapt resource value: 2131755675
			@IdRes
			public static final int id2131755675 = 2131755675;

			// aapt resource value: 2131755667
			@IdRes
			public static final int id2131755667 = 2131755667;

			// aapt resource value: 2131755663
			@IdRes
			public static final int id2131755663 = 2131755663;

			// aapt resource value: 2131755668
			@IdRes
			public static final int id2131755668 = 2131755668;

			// aapt resource value: 2131755669
			@IdRes
			public static final int id2131755669 = 2131755669;

			// aapt resource value: 2131755664
			@IdRes
			public static final int id2131755664 = 2131755664;

			// aapt resource value: 2131755670
			@IdRes
			public static final int id2131755670 = 2131755670;

			// aapt resource value: 2131755665
			@IdRes
			public static final int id2131755665 = 2131755665;

			// aapt resource value: 2131755666
			@IdRes
			public static final int id2131755666 = 2131755666;

			// aapt resource value: 2131755661
			@IdRes
			public static final int id2131755661 = 2131755661;

			// aapt resource value: 2131755662
			@IdRes
			public static final int id2131755662 = 2131755662;

			// aapt resource value: 2131755660
			@IdRes
			public static final int id2131755660 = 2131755660;

			// aapt resource value: 2131755885
			@IdRes
			public static final int id2131755885 = 2131755885;

			// aapt resource value: 2131755442
			@IdRes
			public static final int id2131755442 = 2131755442;

			// aapt resource value: 2131755467
			@IdRes
			public static final int id2131755467 = 2131755467;

			// aapt resource value: 2131755710
			@IdRes
			public static final int id2131755710 = 2131755710;

			// aapt resource value: 2131755463
			@IdRes
			public static final int id2131755463 = 2131755463;

			// aapt resource value: 2131755461
			@IdRes
			public static final int id2131755461 = 2131755461;

			// aapt resource value: 2131755189
			@IdRes
			public static final int id2131755189 = 2131755189;

			// aapt resource value: 2131755489
			@IdRes
			public static final int id2131755489 = 2131755489;

			// aapt resource value: 2131755816
			@IdRes
			public static final int id2131755816 = 2131755816;

			// aapt resource value: 2131755829
			@IdRes
			public static final int id2131755829 = 2131755829;

			// aapt resource value: 2131755513
			@IdRes
			public static final int id2131755513 = 2131755513;

			// aapt resource value: 2131755185
			@IdRes
			public static final int id2131755185 = 2131755185;

			// aapt resource value: 2131755571
			@IdRes
			public static final int id2131755571 = 2131755571;

			// aapt resource value: 2131755389
			@IdRes
			public static final int id2131755389 = 2131755389;

			// aapt resource value: 2131755241
			@IdRes
			public static final int id2131755241 = 2131755241;

			// aapt resource value: 2131755689
			@IdRes
			public static final int id2131755689 = 2131755689;

			// aapt resource value: 2131755690
			@IdRes
			public static final int id2131755690 = 2131755690;

			// aapt resource value: 2131755691
			@IdRes
			public static final int id2131755691 = 2131755691;

			// aapt resource value: 2131755392
			@IdRes
			public static final int id2131755392 = 2131755392;

			// aapt resource value: 2131755642
			@IdRes
			public static final int id2131755642 = 2131755642;

			// aapt resource value: 2131755743
			@IdRes
			public static final int id2131755743 = 2131755743;

			// aapt resource value: 2131755692
			@IdRes
			public static final int id2131755692 = 2131755692;

			// aapt resource value: 2131755583
			@IdRes
			public static final int id2131755583 = 2131755583;

			// aapt resource value: 2131755385
			@IdRes
			public static final int id2131755385 = 2131755385;

			// aapt resource value: 2131755760
			@IdRes
			public static final int id2131755760 = 2131755760;

			// aapt resource value: 2131755967
			@IdRes
			public static final int id2131755967 = 2131755967;

			// aapt resource value: 2131755644
			@IdRes
			public static final int id2131755644 = 2131755644;

			// aapt resource value: 2131755741
			@IdRes
			public static final int id2131755741 = 2131755741;

			// aapt resource value: 2131755694
			@IdRes
			public static final int id2131755694 = 2131755694;

			// aapt resource value: 2131755687
			@IdRes
			public static final int id2131755687 = 2131755687;

			// aapt resource value: 2131755523
			@IdRes
			public static final int id2131755523 = 2131755523;

			// aapt resource value: 2131755799
			@IdRes
			public static final int id2131755799 = 2131755799;

			// aapt resource value: 2131755008
			@IdRes
			public static final int id2131755008 = 2131755008;

			// aapt resource value: 2131755740
			@IdRes
			public static final int id2131755740 = 2131755740;

			// aapt resource value: 2131755773
			@IdRes
			public static final int id2131755773 = 2131755773;

			// aapt resource value: 2131755979
			@IdRes
			public static final int id2131755979 = 2131755979;

			// aapt resource value: 2131755982
			@IdRes
			public static final int id2131755982 = 2131755982;

			// aapt resource value: 2131755779
			@IdRes
			public static final int id2131755779 = 2131755779;

			// aapt resource value: 2131755777
			@IdRes
			public static final int id2131755777 = 2131755777;

			// aapt resource value: 2131755250
			@IdRes
			public static final int id2131755250 = 2131755250;

			// aapt resource value: 2131755312
			@IdRes
			public static final int id2131755312 = 2131755312;

			// aapt resource value: 2131755556
			@IdRes
			public static final int id2131755556 = 2131755556;

			// aapt resource value: 2131755624
			@IdRes
			public static final int id2131755624 = 2131755624;

			// aapt resource value: 2131755842
			@IdRes
			public static final int id2131755842 = 2131755842;

			// aapt resource value: 2131755955
			@IdRes
			public static final int id2131755955 = 2131755955;

			// aapt resource value: 2131755847
			@IdRes
			public static final int id2131755847 = 2131755847;

			// aapt resource value: 2131755783
			@IdRes
			public static final int id2131755783 = 2131755783;

			// aapt resource value: 2131755900
			@IdRes
			public static final int id2131755900 = 2131755900;

			// aapt resource value: 2131755536
			@IdRes
			public static final int id2131755536 = 2131755536;

			// aapt resource value: 2131755408
			@IdRes
			public static final int id2131755408 = 2131755408;

			// aapt resource value: 2131755745
			@IdRes
			public static final int id2131755745 = 2131755745;

			// aapt resource value: 2131755750
			@IdRes
			public static final int id2131755750 = 2131755750;

			// aapt resource value: 2131755943
			@IdRes
			public static final int id2131755943 = 2131755943;

			// aapt resource value: 2131755954
			@IdRes
			public static final int id2131755954 = 2131755954;

			// aapt resource value: 2131755401
			@IdRes
			public static final int id2131755401 = 2131755401;

			// aapt resource value: 2131755991
			@IdRes
			public static final int id2131755991 = 2131755991;
	  }
}
