package com.galdara.maxnerva.fragments;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Resource id constants for dimensions and colors.
 */
public final class FragmentStringIds {

    /**
     * Values here are plain compile-time int constants, so javac copies them into every class that
     * reads them. Editing a number only takes effect in callers that are recompiled too.
     */
    public static final class DimenIds {
        @DimenRes
        public static final int dimenEk = 2131427612;
        @DimenRes
        public static final int dimenEl = 2131427613;
        @DimenRes
        public static final int dimenEm = 2131427614;
        @DimenRes
        public static final int dimenEn = 2131427615;
        @DimenRes
        public static final int dimenEo = 2131427616;
        @DimenRes
        public static final int dimenEp = 2131427617;
        @DimenRes
        public static final int dimenEq = 2131427618;
        @DimenRes
        public static final int dimenEr = 2131427619;
        @DimenRes
        public static final int dimenEs = 2131427620;
        @DimenRes
        public static final int dimenEt = 2131427621;
        @DimenRes
        public static final int dimenEu = 2131427622;
        @DimenRes
        public static final int dimenEv = 2131427623;
        @DimenRes
        public static final int dimenEw = 2131427624;
        @DimenRes
        public static final int dimenEx = 2131427625;
        @DimenRes
        public static final int dimenEy = 2131427626;
        @DimenRes
        public static final int dimenEz = 2131427627;
        /**
         * The ids do not follow the declaration order. dimenF (2131427367) is higher than dimenFA
         * (2131427345), so code must never step through these by arithmetic or assume neighbouring
         * names hold neighbouring ids.
         */
        @DimenRes
        public static final int dimenF = 2131427367;
        @DimenRes
        public static final int dimenFA = 2131427345;
        @DimenRes
        public static final int dimenFB = 2131427346;
        @DimenRes
        public static final int dimenFC = 2131427347;
        @DimenRes
        public static final int dimenFD = 2131427365;
        @DimenRes
        public static final int dimenFE = 2131427366;
        @DimenRes
        public static final int dimenFF = 2131427671;
        @DimenRes
        public static final int dimenFG = 2131427672;
        @DimenRes
        public static final int dimenFH = 2131427673;
        @DimenRes
        public static final int dimenFI = 2131427674;
        @DimenRes
        public static final int dimenFJ = 2131427675;
        @DimenRes
        public static final int dimenFK = 2131427676;
        @DimenRes
        public static final int dimenFL = 2131427677;
        @DimenRes
        public static final int dimenFM = 2131427678;
        @DimenRes
        public static final int dimenFN = 2131427679;
        @DimenRes
        public static final int dimenFO = 2131427680;
        @DimenRes
        public static final int dimenFP = 2131427681;
        @DimenRes
        public static final int dimenFQ = 2131427682;
        @DimenRes
        public static final int dimenFR = 2131427683;
        @DimenRes
        public static final int dimenFS = 2131427684;
        @DimenRes
        public static final int dimenFT = 2131427685;
        @DimenRes
        public static final int dimenFU = 2131427686;
        @DimenRes
        public static final int dimenFV = 2131427687;
        @DimenRes
        public static final int dimenFW = 2131427688;
        @DimenRes
        public static final int dimenFX = 2131427689;
        @DimenRes
        public static final int dimenFY = 2131427690;
        @DimenRes
        public static final int dimenFZ = 2131427691;
        @DimenRes
        public static final int dimenFa = 2131427654;
        @DimenRes
        public static final int dimenFb = 2131427655;
        @DimenRes
        public static final int dimenFc = 2131427656;
        @DimenRes
        public static final int dimenFd = 2131427657;
        @DimenRes
        public static final int dimenFe = 2131427658;
        @DimenRes
        public static final int dimenFf = 2131427659;
        @DimenRes
        public static final int dimenFg = 2131427660;
        @DimenRes
        public static final int dimenFh = 2131427661;
        @DimenRes
        public static final int dimenFi = 2131427662;
        /**
         * dimenFj sits outside the run of its neighbours (2131427362 against 2131427662 for
         * dimenFi). The gaps in this block are real, so each name has to be read on its own.
         */
        @DimenRes
        public static final int dimenFj = 2131427362;
        @DimenRes
        public static final int dimenFk = 2131427663;
        @DimenRes
        public static final int dimenFl = 2131427664;
        @DimenRes
        public static final int dimenFm = 2131427363;
        @DimenRes
        public static final int dimenFn = 2131427364;
        @DimenRes
        public static final int dimenFo = 2131427665;
        @DimenRes
        public static final int dimenFp = 2131427360;
        @DimenRes
        public static final int dimenFq = 2131427666;
        @DimenRes
        public static final int dimenFr = 2131427667;
        @DimenRes
        public static final int dimenFs = 2131427668;
        @DimenRes
        public static final int dimenFt = 2131427669;
        @DimenRes
        public static final int dimenFu = 2131427670;
        @DimenRes
        public static final int dimenFv = 2131427340;
        @DimenRes
        public static final int dimenFw = 2131427341;
        @DimenRes
        public static final int dimenFx = 2131427342;
        @DimenRes
        public static final int dimenFy = 2131427343;
        @DimenRes
        public static final int dimenFz = 2131427344;
        @DimenRes
        public static final int dimenG = 2131427368;
        @DimenRes
        public static final int dimenGA = 2131427718;
        @DimenRes
        public static final int dimenGB = 2131427719;
        @DimenRes
        public static final int dimenGC = 2131427720;
        @DimenRes
        public static final int dimenGD = 2131427721;
        @DimenRes
        public static final int dimenGE = 2131427722;
        @DimenRes
        public static final int dimenGF = 2131427723;
        @DimenRes
        public static final int dimenGG = 2131427724;
        @DimenRes
        public static final int dimenGH = 2131427725;
        @DimenRes
        public static final int dimenGI = 2131427726;
        @DimenRes
        public static final int dimenGJ = 2131427727;
        @DimenRes
        public static final int dimenGK = 2131427728;
        @DimenRes
        public static final int dimenGL = 2131427729;
        @DimenRes
        public static final int dimenGM = 2131427730;
        @DimenRes
        public static final int dimenGN = 2131427731;
        @DimenRes
        public static final int dimenGO = 2131427732;
        @DimenRes
        public static final int dimenGP = 2131427733;
        @DimenRes
        public static final int dimenGQ = 2131427734;
        @DimenRes
        public static final int dimenGa = 2131427692;
        @DimenRes
        public static final int dimenGb = 2131427693;
        @DimenRes
        public static final int dimenGc = 2131427694;
        @DimenRes
        public static final int dimenGd = 2131427695;
        @DimenRes
        public static final int dimenGe = 2131427696;
        @DimenRes
        public static final int dimenGf = 2131427697;
        @DimenRes
        public static final int dimenGg = 2131427698;
        @DimenRes
        public static final int dimenGh = 2131427699;
        @DimenRes
        public static final int dimenGi = 2131427700;
        @DimenRes
        public static final int dimenGj = 2131427701;
        @DimenRes
        public static final int dimenGk = 2131427702;
        @DimenRes
        public static final int dimenGl = 2131427703;
        @DimenRes
        public static final int dimenGm = 2131427704;
        @DimenRes
        public static final int dimenGn = 2131427705;
        @DimenRes
        public static final int dimenGo = 2131427706;
        @DimenRes
        public static final int dimenGp = 2131427707;
        @DimenRes
        public static final int dimenGq = 2131427708;
        @DimenRes
        public static final int dimenGr = 2131427709;
        @DimenRes
        public static final int dimenGs = 2131427710;
        @DimenRes
        public static final int dimenGt = 2131427711;
        @DimenRes
        public static final int dimenGu = 2131427712;
        @DimenRes
        public static final int dimenGv = 2131427713;
        @DimenRes
        public static final int dimenGw = 2131427714;
        @DimenRes
        public static final int dimenGx = 2131427715;
        @DimenRes
        public static final int dimenGy = 2131427716;
        @DimenRes
        public static final int dimenGz = 2131427717;
        @DimenRes
        public static final int dimenH = 2131427369;
        @DimenRes
        public static final int dimenI = 2131427370;
        /**
         * dimenJ, dimenR and dimenX fall well below the surrounding single-letter ids. That is one
         * more sign that lookups must go by name and not by position.
         */
        @DimenRes
        public static final int dimenJ = 2131427330;
        @DimenRes
        public static final int dimenK = 2131427371;
        @DimenRes
        public static final int dimenL = 2131427372;
        @DimenRes
        public static final int dimenM = 2131427373;
        @DimenRes
        public static final int dimenN = 2131427374;
        @DimenRes
        public static final int dimenO = 2131427375;
        @DimenRes
        public static final int dimenP = 2131427376;
        @DimenRes
        public static final int dimenQ = 2131427377;
        @DimenRes
        public static final int dimenR = 2131427328;
        @DimenRes
        public static final int dimenS = 2131427378;
        @DimenRes
        public static final int dimenT = 2131427379;
        @DimenRes
        public static final int dimenU = 2131427380;
        @DimenRes
        public static final int dimenV = 2131427381;
        @DimenRes
        public static final int dimenW = 2131427382;
        @DimenRes
        public static final int dimenX = 2131427333;
        @DimenRes
        public static final int dimenY = 2131427383;
        @DimenRes
        public static final int dimenZ = 2131427384;
    }

    public static final class ColorIds {
        /**
         * The colorUpper run is consecutive, from 2131689479 for A to 2131689504 for Z. That holds
         * only for this run and not for the class as a whole.
         */
        @ColorRes
        public static final int colorUpperA = 2131689479;
        @ColorRes
        public static final int colorUpperB = 2131689480;
        @ColorRes
        public static final int colorUpperC = 2131689481;
        @ColorRes
        public static final int colorUpperD = 2131689482;
        @ColorRes
        public static final int colorUpperE = 2131689483;
        @ColorRes
        public static final int colorUpperF = 2131689484;
        @ColorRes
        public static final int colorUpperG = 2131689485;
        @ColorRes
        public static final int colorUpperH = 2131689486;
        @ColorRes
        public static final int colorUpperI = 2131689487;
        @ColorRes
        public static final int colorUpperJ = 2131689488;
        @ColorRes
        public static final int colorUpperK = 2131689489;
        @ColorRes
        public static final int colorUpperL = 2131689490;
        @ColorRes
        public static final int colorUpperM = 2131689491;
        @ColorRes
        public static final int colorUpperN = 2131689492;
        @ColorRes
        public static final int colorUpperO = 2131689493;
        @ColorRes
        public static final int colorUpperP = 2131689494;
        @ColorRes
        public static final int colorUpperQ = 2131689495;
        @ColorRes
        public static final int colorUpperR = 2131689496;
        @ColorRes
        public static final int colorUpperS = 2131689497;
        @ColorRes
        public static final int colorUpperT = 2131689498;
        @ColorRes
        public static final int colorUpperU = 2131689499;
        @ColorRes
        public static final int colorUpperV = 2131689500;
        @ColorRes
        public static final int colorUpperW = 2131689501;
        @ColorRes
        public static final int colorUpperX = 2131689502;
        @ColorRes
        public static final int colorUpperY = 2131689503;
        @ColorRes
        public static final int colorUpperZ = 2131689504;
        /**
         * colorA through colorZ are not contiguous. For example colorA is 2131689696, while colorH
         * is 2131689473 and colorN is 2131689474.
         */
        @ColorRes
        public static final int colorA = 2131689696;
        @ColorRes
        public static final int colorAA = 2131689531;
        @ColorRes
        public static final int colorAB = 2131689532;
        @ColorRes
        public static final int colorAC = 2131689533;
        @ColorRes
        public static final int colorAD = 2131689534;
        @ColorRes
        public static final int colorAE = 2131689535;
        @ColorRes
        public static final int colorAF = 2131689536;
        @ColorRes
        public static final int colorAG = 2131689537;
        @ColorRes
        public static final int colorAH = 2131689538;
        @ColorRes
        public static final int colorAI = 2131689539;
        @ColorRes
        public static final int colorAJ = 2131689540;
        @ColorRes
        public static final int colorAK = 2131689541;
        @ColorRes
        public static final int colorAL = 2131689542;
        @ColorRes
        public static final int colorAM = 2131689543;
        @ColorRes
        public static final int colorAN = 2131689544;
        @ColorRes
        public static final int colorAO = 2131689545;
        @ColorRes
        public static final int colorAP = 2131689546;
        @ColorRes
        public static final int colorAQ = 2131689547;
        @ColorRes
        public static final int colorAR = 2131689548;
        @ColorRes
        public static final int colorAS = 2131689549;
        @ColorRes
        public static final int colorAT = 2131689550;
        @ColorRes
        public static final int colorAU = 2131689551;
        @ColorRes
        public static final int colorAV = 2131689552;
        @ColorRes
        public static final int colorAW = 2131689553;
        @ColorRes
        public static final int colorAX = 2131689554;
        @ColorRes
        public static final int colorAY = 2131689555;
        @ColorRes
        public static final int colorAZ = 2131689556;
        @ColorRes
        public static final int colorAa = 2131689505;
        @ColorRes
        public static final int colorAb = 2131689506;
        @ColorRes
        public static final int colorAc = 2131689507;
        @ColorRes
        public static final int colorAd = 2131689508;
        @ColorRes
        public static final int colorAe = 2131689509;
        @ColorRes
        public static final int colorAf = 2131689510;
        @ColorRes
        public static final int colorAg = 2131689511;
        @ColorRes
        public static final int colorAh = 2131689512;
        @ColorRes
        public static final int colorAi = 2131689513;
        @ColorRes
        public static final int colorAj = 2131689514;
        @ColorRes
        public static final int colorAk = 2131689515;
        @ColorRes
        public static final int colorAl = 2131689516;
        @ColorRes
        public static final int colorAm = 2131689517;
        @ColorRes
        public static final int colorAn = 2131689518;
        @ColorRes
        public static final int colorAo = 2131689519;
        @ColorRes
        public static final int colorAp = 2131689520;
        @ColorRes
        public static final int colorAq = 2131689521;
        @ColorRes
        public static final int colorAr = 2131689522;
        @ColorRes
        public static final int colorAs = 2131689523;
        @ColorRes
        public static final int colorAt = 2131689524;
        @ColorRes
        public static final int colorAu = 2131689525;
        @ColorRes
        public static final int colorAv = 2131689526;
        @ColorRes
        public static final int colorAw = 2131689527;
        @ColorRes
        public static final int colorAx = 2131689528;
        @ColorRes
        public static final int colorAy = 2131689529;
        @ColorRes
        public static final int colorAz = 2131689530;
        @ColorRes
        public static final int colorB = 2131689697;
        @ColorRes
        public static final int colorBA = 2131689581;
        @ColorRes
        public static final int colorBB = 2131689582;
        @ColorRes
        public static final int colorBC = 2131689583;
        @ColorRes
        public static final int colorBD = 2131689584;
        @ColorRes
        public static final int colorBE = 2131689585;
        @ColorRes
        public static final int colorBF = 2131689586;
        @ColorRes
        public static final int colorBG = 2131689587;
        @ColorRes
        public static final int colorBH = 2131689588;
        @ColorRes
        public static final int colorBI = 2131689589;
        @ColorRes
        public static final int colorBJ = 2131689590;
        @ColorRes
        public static final int colorBK = 2131689591;
        @ColorRes
        public static final int colorBL = 2131689592;
        @ColorRes
        public static final int colorBM = 2131689593;
        @ColorRes
        public static final int colorBN = 2131689594;
        @ColorRes
        public static final int colorBO = 2131689595;
        @ColorRes
        public static final int colorBP = 2131689596;
        @ColorRes
        public static final int colorBQ = 2131689597;
        @ColorRes
        public static final int colorBR = 2131689598;
        @ColorRes
        public static final int colorBS = 2131689599;
        @ColorRes
        public static final int colorBT = 2131689600;
        @ColorRes
        public static final int colorBU = 2131689601;
        @ColorRes
        public static final int colorBV = 2131689602;
        @ColorRes
        public static final int colorBW = 2131689603;
        @ColorRes
        public static final int colorBX = 2131689604;
        @ColorRes
        public static final int colorBY = 2131689605;
        @ColorRes
        public static final int colorBZ = 2131689606;
        @ColorRes
        public static final int colorBa = 2131689557;
        @ColorRes
        public static final int colorBb = 2131689558;
        @ColorRes
        public static final int colorBc = 2131689559;
        @ColorRes
        public static final int colorBd = 2131689560;
        @ColorRes
        public static final int colorBe = 2131689561;
        /**
         * colorBf and colorBo break the sequence of their neighbours (2131689716 and 2131689717),
         * so entries near them must not be inferred from adjacent values.
         */
        @ColorRes
        public static final int colorBf = 2131689716;
        @ColorRes
        public static final int colorBg = 2131689562;
        @ColorRes
        public static final int colorBh = 2131689563;
        @ColorRes
        public static final int colorBi = 2131689564;
        @ColorRes
        public static final int colorBj = 2131689565;
        @ColorRes
        public static final int colorBk = 2131689566;
        @ColorRes
        public static final int colorBl = 2131689567;
        @ColorRes
        public static final int colorBm = 2131689568;
        @ColorRes
        public static final int colorBn = 2131689569;
        @ColorRes
        public static final int colorBo = 2131689717;
        @ColorRes
        public static final int colorBp = 2131689570;
        @ColorRes
        public static final int colorBq = 2131689571;
        @ColorRes
        public static final int colorBr = 2131689572;
        @ColorRes
        public static final int colorBs = 2131689573;
        @ColorRes
        public static final int colorBt = 2131689574;
        @ColorRes
        public static final int colorBu = 2131689575;
        @ColorRes
        public static final int colorBv = 2131689576;
        @ColorRes
        public static final int colorBw = 2131689577;
        @ColorRes
        public static final int colorBx = 2131689578;
        @ColorRes
        public static final int colorBy = 2131689579;
        @ColorRes
        public static final int colorBz = 2131689580;
        @ColorRes
        public static final int colorC = 2131689698;
        @ColorRes
        public static final int colorCA = 2131689633;
        @ColorRes
        public static final int colorCB = 2131689634;
        @ColorRes
        public static final int colorCC = 2131689635;
        @ColorRes
        public static final int colorCD = 2131689636;
        @ColorRes
        public static final int colorCE = 2131689637;
        @ColorRes
        public static final int colorCF = 2131689638;
        /**
         * colorCG is 2131689472, the lowest id in this class, even though it sits in the middle of
         * the C block.
         */
        @ColorRes
        public static final int colorCG = 2131689472;
        @ColorRes
        public static final int colorCH = 2131689639;
        @ColorRes
        public static final int colorCI = 2131689640;
        @ColorRes
        public static final int colorCJ = 2131689641;
        @ColorRes
        public static final int colorCK = 2131689642;
        @ColorRes
        public static final int colorCL = 2131689643;
        @ColorRes
        public static final int colorCM = 2131689644;
        @ColorRes
        public static final int colorCN = 2131689645;
        @ColorRes
        public static final int colorCO = 2131689646;
        @ColorRes
        public static final int colorCP = 2131689647;
        @ColorRes
        public static final int colorCQ = 2131689648;
        @ColorRes
        public static final int colorCR = 2131689649;
        @ColorRes
        public static final int colorCS = 2131689650;
        @ColorRes
        public static final int colorCT = 2131689651;
        @ColorRes
        public static final int colorCU = 2131689652;
        @ColorRes
        public static final int colorCV = 2131689653;
        @ColorRes
        public static final int colorCW = 2131689654;
        @ColorRes
        public static final int colorCX = 2131689655;
        @ColorRes
        public static final int colorCY = 2131689656;
        @ColorRes
        public static final int colorCZ = 2131689657;
        @ColorRes
        public static final int colorCa = 2131689607;
        @ColorRes
        public static final int colorCb = 2131689608;
        @ColorRes
        public static final int colorCc = 2131689609;
        @ColorRes
        public static final int colorCd = 2131689610;
        @ColorRes
        public static final int colorCe = 2131689611;
        @ColorRes
        public static final int colorCf = 2131689612;
        @ColorRes
        public static final int colorCg = 2131689613;
        @ColorRes
        public static final int colorCh = 2131689614;
        @ColorRes
        public static final int colorCi = 2131689615;
        @ColorRes
        public static final int colorCj = 2131689616;
        @ColorRes
        public static final int colorCk = 2131689617;
        @ColorRes
        public static final int colorCl = 2131689618;
        @ColorRes
        public static final int colorCm = 2131689619;
        @ColorRes
        public static final int colorCn = 2131689620;
        @ColorRes
        public static final int colorCo = 2131689621;
        @ColorRes
        public static final int colorCp = 2131689622;
        @ColorRes
        public static final int colorCq = 2131689623;
        @ColorRes
        public static final int colorCr = 2131689624;
        @ColorRes
        public static final int colorCs = 2131689625;
        @ColorRes
        public static final int colorCt = 2131689626;
        @ColorRes
        public static final int colorCu = 2131689627;
        @ColorRes
        public static final int colorCv = 2131689628;
        @ColorRes
        public static final int colorCw = 2131689629;
        @ColorRes
        public static final int colorCx = 2131689630;
        @ColorRes
        public static final int colorCy = 2131689631;
        @ColorRes
        public static final int colorCz = 2131689632;
        @ColorRes
        public static final int colorD = 2131689699;
        @ColorRes
        public static final int colorDA = 2131689682;
        @ColorRes
        public static final int colorDB = 2131689683;
        @ColorRes
        public static final int colorDC = 2131689684;
        @ColorRes
        public static final int colorDD = 2131689685;
        @ColorRes
        public static final int colorDE = 2131689686;
        @ColorRes
        public static final int colorDF = 2131689687;
        @ColorRes
        public static final int colorDG = 2131689688;
        @ColorRes
        public static final int colorDH = 2131689689;
        @ColorRes
        public static final int colorDI = 2131689690;
        @ColorRes
        public static final int colorDJ = 2131689691;
        @ColorRes
        public static final int colorDK = 2131689692;
        @ColorRes
        public static final int colorDL = 2131689693;
        @ColorRes
        public static final int colorDM = 2131689694;
        @ColorRes
        public static final int colorDN = 2131689695;
        @ColorRes
        public static final int colorDa = 2131689658;
        @ColorRes
        public static final int colorDb = 2131689659;
        @ColorRes
        public static final int colorDc = 2131689660;
        @ColorRes
        public static final int colorDd = 2131689661;
        @ColorRes
        public static final int colorDe = 2131689662;
        @ColorRes
        public static final int colorDf = 2131689663;
        @ColorRes
        public static final int colorDg = 2131689664;
        @ColorRes
        public static final int colorDh = 2131689665;
        @ColorRes
        public static final int colorDi = 2131689666;
        @ColorRes
        public static final int colorDj = 2131689667;
        @ColorRes
        public static final int colorDk = 2131689668;
        @ColorRes
        public static final int colorDl = 2131689669;
        @ColorRes
        public static final int colorDm = 2131689670;
        @ColorRes
        public static final int colorDn = 2131689671;
        @ColorRes
        public static final int colorDo = 2131689672;
        @ColorRes
        public static final int colorDp = 2131689673;
        @ColorRes
        public static final int colorDq = 2131689674;
        @ColorRes
        public static final int colorDr = 2131689675;
        @ColorRes
        public static final int colorDs = 2131689676;
        @ColorRes
        public static final int colorDt = 2131689677;
        @ColorRes
        public static final int colorDu = 2131689678;
        /**
         * colorDv and colorDw jump to 2131689718 and 2131689719, then colorDx drops back to
         * 2131689679.
         */
        @ColorRes
        public static final int colorDv = 2131689718;
        @ColorRes
        public static final int colorDw = 2131689719;
        @ColorRes
        public static final int colorDx = 2131689679;
        @ColorRes
        public static final int colorDy = 2131689680;
        @ColorRes
        public static final int colorDz = 2131689681;
        @ColorRes
        public static final int colorE = 2131689700;
        @ColorRes
        public static final int colorF = 2131689701;
        @ColorRes
        public static final int colorG = 2131689702;
        @ColorRes
        public static final int colorH = 2131689473;
        @ColorRes
        public static final int colorI = 2131689703;
        @ColorRes
        public static final int colorJ = 2131689704;
        @ColorRes
        public static final int colorK = 2131689705;
        @ColorRes
        public static final int colorL = 2131689706;
        @ColorRes
        public static final int colorM = 2131689707;
        @ColorRes
        public static final int colorN = 2131689474;
        @ColorRes
        public static final int colorO = 2131689475;
        @ColorRes
        public static final int colorP = 2131689476;
        @ColorRes
        public static final int colorQ = 2131689708;
        @ColorRes
        public static final int colorR = 2131689709;
        @ColorRes
        public static final int colorS = 2131689710;
        @ColorRes
        public static final int colorT = 2131689711;
        @ColorRes
        public static final int colorU = 2131689712;
        @ColorRes
        public static final int colorV = 2131689713;
        @ColorRes
        public static final int colorW = 2131689714;
        @ColorRes
        public static final int colorX = 2131689715;
        @ColorRes
        public static final int colorY = 2131689477;
        @ColorRes
        public static final int colorZ = 2131689478;
    }
}
