package com.galdara.maxnerva.fragments;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.LayoutRes;

/**
 * Holds resource identifiers as compile-time constants, grouped by resource type. Each value is a
 * packed Android resource id: the high byte is the package, the next byte is the resource type and
 * the low 16 bits are the entry index. For example, 2130968576 is 0x7f040000, so the package is
 * 0x7f, the type is 0x04 and the entry is 0. The values must match the ids that resource
 * processing assigns in the same build. If resources are added, removed or renamed, an entry index
 * can shift, and a stale constant would then inflate or look up a different resource without any
 * compile error.
 */
public final class FragmentStringIds {

    /**
     * All layout ids here share the prefix 0x7f04, so they belong to one resource type. Only the
     * low 16 bits differ from one constant to the next.
     */
    public static final class LayoutIds {

        /**
         * The annotation lets lint flag a layout constant passed where another resource type is
         * expected. It does not check that the number itself is correct.
         */
        @LayoutRes
        public static final int layoutA = 2130968576;
        @LayoutRes
        public static final int layoutA2 = 2130968602;

        @LayoutRes
        public static final int layoutB = 2130968577;
        @LayoutRes
        public static final int layoutB2 = 2130968603;

        @LayoutRes
        public static final int layoutC = 2130968578;
        @LayoutRes
        public static final int layoutC2 = 2130968604;

        @LayoutRes
        public static final int layoutD = 2130968579;
        @LayoutRes
        public static final int layoutD2 = 2130968605;

        @LayoutRes
        public static final int layoutE = 2130968580;
        @LayoutRes
        public static final int layoutE2 = 2130968606;

        @LayoutRes
        public static final int layoutF = 2130968581;
        @LayoutRes
        public static final int layoutF2 = 2130968607;

        @LayoutRes
        public static final int layoutG = 2130968582;
        @LayoutRes
        public static final int layoutG2 = 2130968608;

        @LayoutRes
        public static final int layoutH = 2130968583;
        @LayoutRes
        public static final int layoutH2 = 2130968609;

        @LayoutRes
        public static final int layoutI = 2130968584;
        @LayoutRes
        public static final int layoutI2 = 2130968610;

        @LayoutRes
        public static final int layoutJ = 2130968585;
        @LayoutRes
        public static final int layoutJ2 = 2130968611;

        @LayoutRes
        public static final int layoutK = 2130968586;
        @LayoutRes
        public static final int layoutK2 = 2130968612;

        @LayoutRes
        public static final int layoutL = 2130968587;
        @LayoutRes
        public static final int layoutL2 = 2130968613;

        @LayoutRes
        public static final int layoutM = 2130968588;
        @LayoutRes
        public static final int layoutM2 = 2130968614;

        @LayoutRes
        public static final int layoutN = 2130968589;
        @LayoutRes
        public static final int layoutN2 = 2130968615;

        @LayoutRes
        public static final int layoutO = 2130968590;
        @LayoutRes
        public static final int layoutO2 = 2130968616;

        @LayoutRes
        public static final int layoutP = 2130968591;
        @LayoutRes
        public static final int layoutP2 = 2130968617;

        @LayoutRes
        public static final int layoutQ = 2130968592;
        @LayoutRes
        public static final int layoutQ2 = 2130968618;

        @LayoutRes
        public static final int layoutR = 2130968593;
        @LayoutRes
        public static final int layoutR2 = 2130968619;

        @LayoutRes
        public static final int layoutS = 2130968594;
        @LayoutRes
        public static final int layoutS2 = 2130968620;

        @LayoutRes
        public static final int layoutT = 2130968595;
        @LayoutRes
        public static final int layoutT2 = 2130968621;

        @LayoutRes
        public static final int layoutU = 2130968596;
        @LayoutRes
        public static final int layoutU2 = 2130968622;

        @LayoutRes
        public static final int layoutV = 2130968597;
        @LayoutRes
        public static final int layoutV2 = 2130968623;

        @LayoutRes
        public static final int layoutW = 2130968598;
        @LayoutRes
        public static final int layoutW2 = 2130968624;

        @LayoutRes
        public static final int layoutX = 2130968599;
        @LayoutRes
        public static final int layoutX2 = 2130968625;

        @LayoutRes
        public static final int layoutY = 2130968600;
        @LayoutRes
        public static final int layoutY2 = 2130968626;

        @LayoutRes
        public static final int layoutZ = 2130968601;
        @LayoutRes
        public static final int layoutZ2 = 2130968627;

        /**
         * Two-letter names start at entry 52 (2130968628), directly after layoutZ2 at entry 51.
         */
        @LayoutRes
        public static final int layoutAa = 2130968628;

        @LayoutRes
        public static final int layoutAb = 2130968629;

        @LayoutRes
        public static final int layoutAc = 2130968630;

        @LayoutRes
        public static final int layoutAd = 2130968631;

        @LayoutRes
        public static final int layoutAe = 2130968632;

        @LayoutRes
        public static final int layoutAf = 2130968633;

        @LayoutRes
        public static final int layoutAg = 2130968634;

        @LayoutRes
        public static final int layoutAh = 2130968635;

        @LayoutRes
        public static final int layoutAi = 2130968636;

        @LayoutRes
        public static final int layoutAj = 2130968637;

        @LayoutRes
        public static final int layoutAk = 2130968638;

        @LayoutRes
        public static final int layoutAl = 2130968639;

        @LayoutRes
        public static final int layoutAm = 2130968640;

        @LayoutRes
        public static final int layoutAn = 2130968641;

        @LayoutRes
        public static final int layoutAo = 2130968642;

        @LayoutRes
        public static final int layoutAp = 2130968643;

        @LayoutRes
        public static final int layoutAq = 2130968644;

        @LayoutRes
        public static final int layoutAr = 2130968645;

        @LayoutRes
        public static final int layoutAs = 2130968646;

        @LayoutRes
        public static final int layoutAt = 2130968647;

        @LayoutRes
        public static final int layoutAu = 2130968648;

        @LayoutRes
        public static final int layoutAv = 2130968649;

        @LayoutRes
        public static final int layoutAw = 2130968650;

        @LayoutRes
        public static final int layoutAx = 2130968651;

        @LayoutRes
        public static final int layoutAy = 2130968652;

        @LayoutRes
        public static final int layoutAz = 2130968653;

        @LayoutRes
        public static final int layoutAA = 2130968654;

        @LayoutRes
        public static final int layoutAB = 2130968655;

        @LayoutRes
        public static final int layoutAC = 2130968656;

        @LayoutRes
        public static final int layoutAD = 2130968657;

        @LayoutRes
        public static final int layoutAE = 2130968658;

        @LayoutRes
        public static final int layoutAF = 2130968659;

        @LayoutRes
        public static final int layoutAG = 2130968660;

        @LayoutRes
        public static final int layoutAH = 2130968661;

        @LayoutRes
        public static final int layoutAI = 2130968662;

        @LayoutRes
        public static final int layoutAJ = 2130968663;

        @LayoutRes
        public static final int layoutAK = 2130968664;

        @LayoutRes
        public static final int layoutAL = 2130968665;

        @LayoutRes
        public static final int layoutAM = 2130968666;

        @LayoutRes
        public static final int layoutAN = 2130968667;

        @LayoutRes
        public static final int layoutAO = 2130968668;

        @LayoutRes
        public static final int layoutAP = 2130968669;

        @LayoutRes
        public static final int layoutAQ = 2130968670;

        @LayoutRes
        public static final int layoutAR = 2130968671;

        @LayoutRes
        public static final int layoutAS = 2130968672;

        @LayoutRes
        public static final int layoutAT = 2130968673;

        @LayoutRes
        public static final int layoutAU = 2130968674;

        @LayoutRes
        public static final int layoutAV = 2130968675;

        @LayoutRes
        public static final int layoutAW = 2130968676;

        @LayoutRes
        public static final int layoutAX = 2130968677;

        @LayoutRes
        public static final int layoutAY = 2130968678;

        @LayoutRes
        public static final int layoutAZ = 2130968679;

        /**
         * Declaration order does not follow id order in this block. BA to BZ take entries 130 to
         * 155, and Ba to Bz, declared below them, take the lower entries 104 to 129. Code that
         * scans these fields in declaration order will not see ascending ids.
         */
        @LayoutRes
        public static final int layoutBA = 2130968706;

        @LayoutRes
        public static final int layoutBB = 2130968707;

        @LayoutRes
        public static final int layoutBC = 2130968708;

        @LayoutRes
        public static final int layoutBD = 2130968709;

        @LayoutRes
        public static final int layoutBE = 2130968710;

        @LayoutRes
        public static final int layoutBF = 2130968711;

        @LayoutRes
        public static final int layoutBG = 2130968712;

        @LayoutRes
        public static final int layoutBH = 2130968713;

        @LayoutRes
        public static final int layoutBI = 2130968714;

        @LayoutRes
        public static final int layoutBJ = 2130968715;

        @LayoutRes
        public static final int layoutBK = 2130968716;

        @LayoutRes
        public static final int layoutBL = 2130968717;

        @LayoutRes
        public static final int layoutBM = 2130968718;

        @LayoutRes
        public static final int layoutBN = 2130968719;

        @LayoutRes
        public static final int layoutBO = 2130968720;

        @LayoutRes
        public static final int layoutBP = 2130968721;

        @LayoutRes
        public static final int layoutBQ = 2130968722;

        @LayoutRes
        public static final int layoutBR = 2130968723;

        @LayoutRes
        public static final int layoutBS = 2130968724;

        @LayoutRes
        public static final int layoutBT = 2130968725;

        @LayoutRes
        public static final int layoutBU = 2130968726;

        @LayoutRes
        public static final int layoutBV = 2130968727;

        @LayoutRes
        public static final int layoutBW = 2130968728;

        @LayoutRes
        public static final int layoutBX = 2130968729;

        @LayoutRes
        public static final int layoutBY = 2130968730;

        @LayoutRes
        public static final int layoutBZ = 2130968731;
        /**
         * Entry 104 (2130968680) directly follows layoutAZ at entry 103, so this run, not BA,
         * continues the sequence.
         */
        @LayoutRes
        public static final int layoutBa = 2130968680;

        @LayoutRes
        public static final int layoutBb = 2130968681;

        @LayoutRes
        public static final int layoutBc = 2130968682;

        @LayoutRes
        public static final int layoutBd = 2130968683;

        @LayoutRes
        public static final int layoutBe = 2130968684;

        @LayoutRes
        public static final int layoutBf = 2130968685;

        @LayoutRes
        public static final int layoutBg = 2130968686;

        @LayoutRes
        public static final int layoutBh = 2130968687;

        @LayoutRes
        public static final int layoutBi = 2130968688;

        @LayoutRes
        public static final int layoutBj = 2130968689;

        @LayoutRes
        public static final int layoutBk = 2130968690;

        @LayoutRes
        public static final int layoutBl = 2130968691;

        @LayoutRes
        public static final int layoutBm = 2130968692;

        @LayoutRes
        public static final int layoutBn = 2130968693;

        @LayoutRes
        public static final int layoutBo = 2130968694;

        @LayoutRes
        public static final int layoutBp = 2130968695;

        @LayoutRes
        public static final int layoutBq = 2130968696;

        @LayoutRes
        public static final int layoutBr = 2130968697;

        @LayoutRes
        public static final int layoutBs = 2130968698;

        @LayoutRes
        public static final int layoutBt = 2130968699;

        @LayoutRes
        public static final int layoutBu = 2130968700;

        @LayoutRes
        public static final int layoutBv = 2130968701;

        @LayoutRes
        public static final int layoutBw = 2130968702;

        @LayoutRes
        public static final int layoutBx = 2130968703;

        @LayoutRes
        public static final int layoutBy = 2130968704;

        @LayoutRes
        public static final int layoutBz = 2130968705;

        /**
         * The same split applies here. CA to CZ take entries 182 to 207, and Ca to Cz take 156 to
         * 181.
         */
        @LayoutRes
        public static final int layoutCA = 2130968758;

        @LayoutRes
        public static final int layoutCB = 2130968759;

        @LayoutRes
        public static final int layoutCC = 2130968760;

        @LayoutRes
        public static final int layoutCD = 2130968761;

        @LayoutRes
        public static final int layoutCE = 2130968762;

        @LayoutRes
        public static final int layoutCF = 2130968763;

        @LayoutRes
        public static final int layoutCG = 2130968764;

        @LayoutRes
        public static final int layoutCH = 2130968765;

        @LayoutRes
        public static final int layoutCI = 2130968766;

        @LayoutRes
        public static final int layoutCJ = 2130968767;

        @LayoutRes
        public static final int layoutCK = 2130968768;

        @LayoutRes
        public static final int layoutCL = 2130968769;

        @LayoutRes
        public static final int layoutCM = 2130968770;

        @LayoutRes
        public static final int layoutCN = 2130968771;

        @LayoutRes
        public static final int layoutCO = 2130968772;

        @LayoutRes
        public static final int layoutCP = 2130968773;

        @LayoutRes
        public static final int layoutCQ = 2130968774;

        @LayoutRes
        public static final int layoutCR = 2130968775;

        @LayoutRes
        public static final int layoutCS = 2130968776;

        @LayoutRes
        public static final int layoutCT = 2130968777;

        @LayoutRes
        public static final int layoutCU = 2130968778;

        @LayoutRes
        public static final int layoutCV = 2130968779;

        @LayoutRes
        public static final int layoutCW = 2130968780;

        @LayoutRes
        public static final int layoutCX = 2130968781;

        @LayoutRes
        public static final int layoutCY = 2130968782;

        @LayoutRes
        public static final int layoutCZ = 2130968783;
        @LayoutRes
        public static final int layoutCa = 2130968732;

        @LayoutRes
        public static final int layoutCb = 2130968733;

        @LayoutRes
        public static final int layoutCc = 2130968734;

        @LayoutRes
        public static final int layoutCd = 2130968735;

        @LayoutRes
        public static final int layoutCe = 2130968736;

        @LayoutRes
        public static final int layoutCf = 2130968737;

        @LayoutRes
        public static final int layoutCg = 2130968738;

        @LayoutRes
        public static final int layoutCh = 2130968739;

        @LayoutRes
        public static final int layoutCi = 2130968740;

        @LayoutRes
        public static final int layoutCj = 2130968741;

        @LayoutRes
        public static final int layoutCk = 2130968742;

        @LayoutRes
        public static final int layoutCl = 2130968743;

        @LayoutRes
        public static final int layoutCm = 2130968744;

        @LayoutRes
        public static final int layoutCn = 2130968745;

        @LayoutRes
        public static final int layoutCo = 2130968746;

        @LayoutRes
        public static final int layoutCp = 2130968747;

        @LayoutRes
        public static final int layoutCq = 2130968748;

        @LayoutRes
        public static final int layoutCr = 2130968749;

        @LayoutRes
        public static final int layoutCs = 2130968750;

        @LayoutRes
        public static final int layoutCt = 2130968751;

        @LayoutRes
        public static final int layoutCu = 2130968752;

        @LayoutRes
        public static final int layoutCv = 2130968753;

        @LayoutRes
        public static final int layoutCw = 2130968754;

        @LayoutRes
        public static final int layoutCx = 2130968755;

        @LayoutRes
        public static final int layoutCy = 2130968756;

        @LayoutRes
        public static final int layoutCz = 2130968757;

        /**
         * Dn through Dx continue from entry 208, one past layoutCZ. layoutDo2 sits in that run at
         * entry 222, between layoutDn and layoutDp.
         */
        @LayoutRes
        public static final int layoutDa = 2130968784;

        @LayoutRes
        public static final int layoutDb = 2130968785;

        @LayoutRes
        public static final int layoutDc = 2130968786;

        @LayoutRes
        public static final int layoutDd = 2130968787;

        @LayoutRes
        public static final int layoutDe = 2130968788;

        @LayoutRes
        public static final int layoutDf = 2130968789;

        @LayoutRes
        public static final int layoutDg = 2130968790;

        @LayoutRes
        public static final int layoutDh = 2130968791;

        @LayoutRes
        public static final int layoutDi = 2130968792;

        @LayoutRes
        public static final int layoutDj = 2130968793;

        @LayoutRes
        public static final int layoutDk = 2130968794;

        @LayoutRes
        public static final int layoutDl = 2130968795;

        @LayoutRes
        public static final int layoutDm = 2130968796;

        @LayoutRes
        public static final int layoutDn = 2130968797;

        @LayoutRes
        public static final int layoutDo2 = 2130968798;

        @LayoutRes
        public static final int layoutDp = 2130968799;

        @LayoutRes
        public static final int layoutDq = 2130968800;

        @LayoutRes
        public static final int layoutDr = 2130968801;

        @LayoutRes
        public static final int layoutDs = 2130968802;

        @LayoutRes
        public static final int layoutDt = 2130968803;

        @LayoutRes
        public static final int layoutDu = 2130968804;

        @LayoutRes
        public static final int layoutDv = 2130968805;

        @LayoutRes
        public static final int layoutDw = 2130968806;

        @LayoutRes
        public static final int layoutDx = 2130968807;

    }

    /**
     * Integer resource ids share the prefix 0x7f0e. For example, 2131623936 is 0x7f0e0000.
     */
    public static final class IntegerIds {

        @IntegerRes
        public static final int integerA = 2131623937;

        @IntegerRes
        public static final int integerB = 2131623938;
        @IntegerRes
        public static final int integerC = 2131623939;
        @IntegerRes
        public static final int integerD = 2131623940;

        @IntegerRes
        public static final int integerE = 2131623941;

        @IntegerRes
        public static final int integerF = 2131623942;
        /**
         * This is entry 0 of the type, the lowest value in this group, even though it is declared
         * after integerA to integerF (entries 1 to 6).
         */
        @IntegerRes
        public static final int integerG = 2131623936;

        /**
         * integerH to integerJ resume at entries 7 to 9, after integerF at entry 6.
         */
        @IntegerRes
        public static final int integerH = 2131623943;

        @IntegerRes
        public static final int integerI = 2131623944;

        @IntegerRes
        public static final int integerJ = 2131623945;

    }

    /**
     * View ids share the prefix 0x7f10. For example, 2131755115 is 0x7f10006b, which is entry 107.
     * These ids are not contiguous and are not ordered by name. Each one must be copied
     * individually from the generated ids, and none can be derived from a neighbour.
     */
    public static final class Id {

        /**
         * idA and idB are adjacent entries, 107 and 108.
         */
        @IdRes
        public static final int idA = 2131755115;

        @IdRes
        public static final int idB = 2131755116;


        @IdRes
        public static final int idC = 2131755658;

        @IdRes
        public static final int idD = 2131755150;

        @IdRes
        public static final int idE = 2131755104;

        @IdRes
        public static final int idF = 2131755121;

        @IdRes
        public static final int idG = 2131755439;

        @IdRes
        public static final int idH = 2131755789;

        /**
         * This constant is declared out of alphabetical order. Its value, 2131755208, sits
         * directly below idAT (2131755209) and idAI (2131755210).
         */
        @IdRes
        public static final int idAJ = 2131755208;
        @IdRes
        public static final int idH2 = 2131755719;

        @IdRes
        public static final int idI = 2131755260;

        @IdRes
        public static final int idJ = 2131755261;

        @IdRes
        public static final int idK = 2131755106;

        @IdRes
        public static final int idL = 2131755731;

        @IdRes
        public static final int idM = 2131755087;

        @IdRes
        public static final int idN = 2131755088;

        @IdRes
        public static final int idO = 2131755345;

        @IdRes
        public static final int idP = 2131755058;
        @IdRes
        public static final int idA2 = 2131755131;
        @IdRes
        public static final int idQ = 2131755110;
        @IdRes
        public static final int idR = 2131755931;
        /**
         * idS to idZ cover consecutive entries 2131755377 to 2131755384, but the names are not
         * assigned in ascending order. For example, idY is the lowest and idZ is the highest. Do
         * not infer one id from another by its letter.
         */
        @IdRes
        public static final int idS = 2131755378;
        @IdRes
        public static final int idT = 2131755382;
        @IdRes
        public static final int idU = 2131755383;
        @IdRes
        public static final int idV = 2131755381;
        @IdRes
        public static final int idW = 2131755380;
        @IdRes
        public static final int idX = 2131755379;
        @IdRes
        public static final int idY = 2131755377;
        @IdRes
        public static final int idZ = 2131755384;
        @IdRes
        public static final int idAa = 2131755107;

        /**
         * idAb to idAg are six consecutive ids, 2131755271 to 2131755276.
         */
        @IdRes
        public static final int idAb = 2131755271;

        @IdRes
        public static final int idAc = 2131755272;

        @IdRes
        public static final int idAd = 2131755273;

        @IdRes
        public static final int idAe = 2131755274;

        @IdRes
        public static final int idAf = 2131755275;

        @IdRes
        public static final int idAg = 2131755276;

        @IdRes
        public static final int idAh = 2131755295;

        @IdRes
        public static final int idAi = 2131755293;

        @IdRes
        public static final int idAj = 2131755298;

        @IdRes
        public static final int idAk = 2131755299;

        @IdRes
        public static final int idAl = 2131755044;

        @IdRes
        public static final int idAm = 2131755231;

        @IdRes
        public static final int idAn = 2131755944;

        @IdRes
        public static final int idAo = 2131755300;

        @IdRes
        public static final int idAp = 2131755303;

        @IdRes
        public static final int idAq = 2131755474;

        @IdRes
        public static final int idAr = 2131755334;

        @IdRes
        public static final int idAs = 2131755335;

        @IdRes
        public static final int idAt = 2131755333;

        @IdRes
        public static final int idAu = 2131755473;

        @IdRes
        public static final int idAv = 2131755775;

        @IdRes
        public static final int idAw = 2131755948;

        @IdRes
        public static final int idAx = 2131755517;

        @IdRes
        public static final int idAy = 2131755518;

        @IdRes
        public static final int idAz = 2131755953;

        @IdRes
        public static final int idAA = 2131755534;

        @IdRes
        public static final int idAB = 2131755533;

        @IdRes
        public static final int idAC = 2131755949;

        @IdRes
        public static final int idAD = 2131755525;

        @IdRes
        public static final int idAE = 2131755950;

        /**
         * idAG, idAF, idAH, idAJ, idAT, idAI, idAK and idAV fill the run 2131755205 to 2131755212
         * in that value order, not in name order.
         */
        @IdRes
        public static final int idAF = 2131755206;

        @IdRes
        public static final int idAG = 2131755205;

        @IdRes
        public static final int idAH = 2131755207;

        @IdRes
        public static final int idAI = 2131755210;

        @IdRes
        public static final int idB2 = 2131755084;


        @IdRes
        public static final int idAK = 2131755211;

        @IdRes
        public static final int idAL = 2131755213;

        @IdRes
        public static final int idAM = 2131755214;

        @IdRes
        public static final int idAN = 2131755215;

        @IdRes
        public static final int idAO = 2131755216;

        @IdRes
        public static final int idAP = 2131755447;

        @IdRes
        public static final int idAQ = 2131755470;

        @IdRes
        public static final int idAR = 2131755586;

        @IdRes
        public static final int idAS = 2131755471;

        @IdRes
        public static final int idAT = 2131755209;

        @IdRes
        public static final int idAU = 2131755594;

        @IdRes
        public static final int idAV = 2131755212;

        @IdRes
        public static final int idAW = 2131755472;

        @IdRes
        public static final int idAX = 2131755228;

        @IdRes
        public static final int idAY = 2131755596;

        @IdRes
        public static final int idAZ = 2131755697;

        @IdRes
        public static final int idBA = 2131755790;

        @IdRes
        public static final int idBB = 2131755356;

        @IdRes
        public static final int idBC = 2131755094;

        @IdRes
        public static final int idBD = 2131755095;

        @IdRes
        public static final int idBE = 2131755096;

        @IdRes
        public static final int idBF = 2131755059;

        @IdRes
        public static final int idBG = 2131755264;

        @IdRes
        public static final int idBH = 2131755265;

        @IdRes
        public static final int idBI = 2131755371;

        @IdRes
        public static final int idBJ = 2131755526;

        @IdRes
        public static final int idBK = 2131755659;

        @IdRes
        public static final int idBL = 2131755153;

        @IdRes
        public static final int idBM = 2131755798;

        @IdRes
        public static final int idBN = 2131755656;

        @IdRes
        public static final int idBO = 2131755305;

        /**
         * idBQ (2131755896) is one below idBP (2131755897), the reverse of the names' order.
         */
        @IdRes
        public static final int idBP = 2131755897;

        @IdRes
        public static final int idBQ = 2131755896;

        @IdRes
        public static final int idBR = 2131755714;

        @IdRes
        public static final int idBS = 2131755688;

        @IdRes
        public static final int idBT = 2131755963;

        @IdRes
        public static final int idBU = 2131755434;

        @IdRes
        public static final int idBV = 2131755435;

        @IdRes
        public static final int idBW = 2131755964;

        @IdRes
        public static final int idBX = 2131755440;

        @IdRes
        public static final int idBY = 2131755965;

        @IdRes
        public static final int idBZ = 2131755433;

        @IdRes
        public static final int idBa = 2131755993;

        @IdRes
        public static final int idBb = 2131755193;

        @IdRes
        public static final int idBc = 2131755448;

        @IdRes
        public static final int idBd = 2131755647;

        @IdRes
        public static final int idBe = 2131755491;

        @IdRes
        public static final int idBf = 2131755505;

        @IdRes
        public static final int idBg = 2131755191;

        @IdRes
        public static final int idBh = 2131755315;

        @IdRes
        public static final int idBi = 2131755316;

        @IdRes
        public static final int idBj = 2131755259;

        /**
         * idBk to idBs form a 3x3 pattern: idBk, idBn and idBq are 2131755818 to 2131755820. Each
         * following triple adds 4: idBl, idBo and idBr are 822 to 824, and idBm, idBp and idBs are
         * 826 to 828.
         */
        @IdRes
        public static final int idBk = 2131755818;

        @IdRes
        public static final int idBl = 2131755822;

        @IdRes
        public static final int idBm = 2131755826;

        @IdRes
        public static final int idBn = 2131755819;

        @IdRes
        public static final int idBo = 2131755823;

        @IdRes
        public static final int idBp = 2131755827;

        @IdRes
        public static final int idBq = 2131755820;

        @IdRes
        public static final int idBr = 2131755824;

        @IdRes
        public static final int idBs = 2131755828;

        @IdRes
        public static final int idBt = 2131755137;

        /**
         * idBu, idBv and idBw are consecutive, 2131755813 to 2131755815, just below idBk.
         */
        @IdRes
        public static final int idBu = 2131755813;

        @IdRes
        public static final int idBv = 2131755814;

        @IdRes
        public static final int idBw = 2131755815;

        @IdRes
        public static final int idBx = 2131755729;

        @IdRes
        public static final int idBy = 2131755441;

        @IdRes
        public static final int idBz = 2131755445;
    }
}
