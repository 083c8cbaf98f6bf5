package com.galdara.maxnerva.fragments;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds fixed integer resource identifiers grouped by resource type. Every field is a static final
 * int set from a literal, so it is a compile-time constant that javac copies into each class using
 * it. Changing a value here does not reach already compiled callers until they are rebuilt too.
 * The numbers are not computed from anything in this file. Each one must equal the identifier the
 * resource table assigns to the matching resource, or lookups will resolve to a different resource
 * or fail.
 */
public final class FragmentStringIds {
    
    public static final class Id {
        @IdRes public static final int idQv = 2131755376;
        @IdRes public static final int idQw = 2131755705;
        @IdRes public static final int idQx = 2131755577;
        @IdRes public static final int idQy = 2131755406;
        @IdRes public static final int idQz = 2131755202;
        @IdRes public static final int idRA = 2131755986;
        @IdRes public static final int idRB = 2131755987;
        @IdRes public static final int idRC = 2131755988;
        @IdRes public static final int idRD = 2131755989;
        @IdRes public static final int idRE = 2131755412;
        @IdRes public static final int idRF = 2131755569;
        @IdRes public static final int idRG = 2131755192;
        @IdRes public static final int idRH = 2131755252;
        @IdRes public static final int idRI = 2131755255;
        @IdRes public static final int idRJ = 2131755248;
        @IdRes public static final int idRK = 2131755863;
        @IdRes public static final int idRL = 2131755762;
        @IdRes public static final int idRM = 2131755230;
        @IdRes public static final int idRN = 2131755620;
        @IdRes public static final int idRO = 2131755618;
        @IdRes public static final int idRP = 2131755388;
        @IdRes public static final int idRQ = 2131755227;
        @IdRes public static final int idRR = 2131755391;
        @IdRes public static final int idRS = 2131755188;
        @IdRes public static final int idRT = 2131755043;
        @IdRes public static final int idRU = 2131755239;
        @IdRes public static final int idRV = 2131755242;
        @IdRes public static final int idRW = 2131755833;
        @IdRes public static final int idRX = 2131755343;
        @IdRes public static final int idRY = 2131755522;
        @IdRes public static final int idRZ = 2131755995;
        @IdRes public static final int idRa = 2131755621;
        @IdRes public static final int idRb = 2131755178;
        @IdRes public static final int idRc = 2131755285;
        @IdRes public static final int idRd = 2131755617;
        @IdRes public static final int idRe = 2131755584;
        @IdRes public static final int idRf = 2131755927;
        @IdRes public static final int idRg = 2131755853;
        @IdRes public static final int idRh = 2131755373;
        @IdRes public static final int idRi = 2131755494;
        @IdRes public static final int idRj = 2131755195;
        @IdRes public static final int idRk = 2131755862;
        @IdRes public static final int idRl = 2131755641;
        @IdRes public static final int idRm = 2131755716;
        @IdRes public static final int idRn = 2131755177;
        @IdRes public static final int idRo = 2131755432;
        @IdRes public static final int idRp = 2131755742;
        @IdRes public static final int idRq = 2131755347;
        @IdRes public static final int idRr = 2131755085;
        @IdRes public static final int idRs = 2131755042;
        @IdRes public static final int idRt = 2131755073;
        @IdRes public static final int idRu = 2131755966;
        @IdRes public static final int idRv = 2131755849;
        @IdRes public static final int idRw = 2131755283;
        @IdRes public static final int idRx = 2131755395;
        @IdRes public static final int idRy = 2131755398;
        @IdRes public static final int idRz = 2131755573;
        /**
         * The single-letter and two-letter names in this class follow no order that code may
         * depend on. Adding or renaming a field cannot shift any other field's value, because each
         * value is a literal.
         */
        @IdRes public static final int idS = 2131755787;
        @IdRes public static final int idSa = 2131755113;
        @IdRes public static final int idSb = 2131755994;
        @IdRes public static final int idSc = 2131755232;
        @IdRes public static final int idSd = 2131755708;
        @IdRes public static final int idSe = 2131755125;
        @IdRes public static final int idSf = 2131755055;
        @IdRes public static final int idSg = 2131755086;
        @IdRes public static final int idSh = 2131755294;
        @IdRes public static final int idT = 2131755010;
        @IdRes public static final int idU = 2131755011;
        @IdRes public static final int idV = 2131755159;
        @IdRes public static final int idW = 2131755158;
        @IdRes public static final int idX = 2131755130;
        @IdRes public static final int idY = 2131755788;
        @IdRes public static final int idZ = 2131755801;
        /**
         * These last two entries sit outside the alphabetical run above them. Their placement has
         * no effect, since Java field order does not change a constant's value.
         */
        @IdRes public static final int idH = 2131755789;
        @IdRes public static final int idR = 2131755793;
    }
    
    public static final class Drawable2 {
        @DrawableRes public static final int drawableA = 2130837530;
        @DrawableRes public static final int drawableAA = 2130837582;
        @DrawableRes public static final int drawableAB = 2130837583;
        @DrawableRes public static final int drawableAC = 2130837584;
        @DrawableRes public static final int drawableAD = 2130837585;
        @DrawableRes public static final int drawableAE = 2130837586;
        @DrawableRes public static final int drawableAF = 2130837587;
        @DrawableRes public static final int drawableAG = 2130837588;
        @DrawableRes public static final int drawableAH = 2130837589;
        @DrawableRes public static final int drawableAI = 2130837590;
        @DrawableRes public static final int drawableAJ = 2130837591;
        @DrawableRes public static final int drawableAK = 2130837592;
        @DrawableRes public static final int drawableAL = 2130837593;
        @DrawableRes public static final int drawableAM = 2130837594;
        /**
         * Unlike its alphabetical neighbours, this entry and the ones marked the same way below
         * carry values from a separate higher range. Keep the literal exactly as is rather than
         * inferring it from the sequence around it.
         */
        @DrawableRes public static final int drawableAN = 2130838251;
        @DrawableRes public static final int drawableAO = 2130838252;
        @DrawableRes public static final int drawableAP = 2130838253;
        /**
         * This entry's value sits back in the lower sequence between the higher-range neighbours.
         * Sorting by name does not give sorting by value here.
         */
        @DrawableRes public static final int drawableAQ = 2130837595;
        @DrawableRes public static final int drawableAR = 2130838254;
        @DrawableRes public static final int drawableAS = 2130838255;
        @DrawableRes public static final int drawableAT = 2130838256;
        @DrawableRes public static final int drawableAU = 2130837596;
        @DrawableRes public static final int drawableAV = 2130837597;
        @DrawableRes public static final int drawableAW = 2130837598;
        @DrawableRes public static final int drawableAX = 2130837599;
        @DrawableRes public static final int drawableAY = 2130837600;
        @DrawableRes public static final int drawableAZ = 2130837601;
        @DrawableRes public static final int drawableB = 2130837531;
        @DrawableRes public static final int drawableBA = 2130837628;
        @DrawableRes public static final int drawableBB = 2130837629;
        @DrawableRes public static final int drawableBC = 2130837630;
        @DrawableRes public static final int drawableBD = 2130837631;
        @DrawableRes public static final int drawableBE = 2130837632;
        @DrawableRes public static final int drawableBF = 2130837633;
        @DrawableRes public static final int drawableBG = 2130837634;
        @DrawableRes public static final int drawableBH = 2130837635;
        @DrawableRes public static final int drawableBI = 2130837636;
        @DrawableRes public static final int drawableBJ = 2130837637;
        @DrawableRes public static final int drawableBK = 2130837638;
        @DrawableRes public static final int drawableBL = 2130837639;
        @DrawableRes public static final int drawableBM = 2130837640;
        @DrawableRes public static final int drawableBN = 2130837641;
        @DrawableRes public static final int drawableBO = 2130837642;
        @DrawableRes public static final int drawableBP = 2130837643;
        @DrawableRes public static final int drawableBQ = 2130837644;
        @DrawableRes public static final int drawableBR = 2130837645;
        @DrawableRes public static final int drawableBS = 2130837646;
        @DrawableRes public static final int drawableBT = 2130837647;
        @DrawableRes public static final int drawableBU = 2130837648;
        @DrawableRes public static final int drawableBV = 2130837649;
        @DrawableRes public static final int drawableBW = 2130837650;
        @DrawableRes public static final int drawableBX = 2130837651;
        @DrawableRes public static final int drawableBY = 2130837652;
        @DrawableRes public static final int drawableBZ = 2130837653;
        @DrawableRes public static final int drawableBa = 2130837602;
        /**
         * Two fields share a base name here: this one and the one with a trailing 2 hold different
         * literals, so they name different drawables. Code that picks one by name must use the
         * exact field. The same pairing recurs for the Cb, Db and Eb entries.
         */
        @DrawableRes public static final int drawableBb = 2130837505;
        /**
         * This paired field continues the consecutive run of its neighbours, while the unsuffixed
         * partner above holds a value from the small low group.
         */
        @DrawableRes public static final int drawableBb2 = 2130837603;
        @DrawableRes public static final int drawableBc = 2130837604;
        @DrawableRes public static final int drawableBd = 2130837605;
        @DrawableRes public static final int drawableBe = 2130837606;
        @DrawableRes public static final int drawableBf = 2130837607;
        @DrawableRes public static final int drawableBg = 2130837608;
        @DrawableRes public static final int drawableBh = 2130837609;
        @DrawableRes public static final int drawableBi = 2130837610;
        @DrawableRes public static final int drawableBj = 2130837611;
        @DrawableRes public static final int drawableBk = 2130837612;
        @DrawableRes public static final int drawableBl = 2130837613;
        @DrawableRes public static final int drawableBm = 2130837614;
        @DrawableRes public static final int drawableBn = 2130837615;
        @DrawableRes public static final int drawableBo = 2130837616;
        @DrawableRes public static final int drawableBp = 2130837617;
        @DrawableRes public static final int drawableBq = 2130837618;
        @DrawableRes public static final int drawableBr = 2130837619;
        @DrawableRes public static final int drawableBs = 2130837620;
        @DrawableRes public static final int drawableBt = 2130837621;
        @DrawableRes public static final int drawableBu = 2130837622;
        @DrawableRes public static final int drawableBv = 2130837623;
        @DrawableRes public static final int drawableBw = 2130837624;
        @DrawableRes public static final int drawableBx = 2130837625;
        @DrawableRes public static final int drawableBy = 2130837626;
        @DrawableRes public static final int drawableBz = 2130837627;
        @DrawableRes public static final int drawableC = 2130837532;
        @DrawableRes public static final int drawableCA = 2130837680;
        @DrawableRes public static final int drawableCB = 2130837681;
        @DrawableRes public static final int drawableCC = 2130837682;
        @DrawableRes public static final int drawableCD = 2130837683;
        @DrawableRes public static final int drawableCE = 2130837684;
        @DrawableRes public static final int drawableCF = 2130837685;
        @DrawableRes public static final int drawableCG = 2130837686;
        @DrawableRes public static final int drawableCH = 2130837687;
        @DrawableRes public static final int drawableCI = 2130837688;
        @DrawableRes public static final int drawableCJ = 2130837689;
        @DrawableRes public static final int drawableCK = 2130837690;
        @DrawableRes public static final int drawableCL = 2130837691;
        @DrawableRes public static final int drawableCM = 2130837692;
        @DrawableRes public static final int drawableCN = 2130837693;
        @DrawableRes public static final int drawableCO = 2130837694;
        @DrawableRes public static final int drawableCP = 2130837695;
        @DrawableRes public static final int drawableCQ = 2130837696;
        @DrawableRes public static final int drawableCR = 2130837697;
        @DrawableRes public static final int drawableCS = 2130837698;
        @DrawableRes public static final int drawableCT = 2130837699;
        @DrawableRes public static final int drawableCU = 2130837700;
        @DrawableRes public static final int drawableCV = 2130837701;
        @DrawableRes public static final int drawableCW = 2130837702;
        @DrawableRes public static final int drawableCX = 2130837703;
        @DrawableRes public static final int drawableCY = 2130837704;
        @DrawableRes public static final int drawableCZ = 2130837705;
        @DrawableRes public static final int drawableCa = 2130837654;
        @DrawableRes public static final int drawableCb = 2130837506;
        @DrawableRes public static final int drawableCb2 = 2130837655;
        @DrawableRes public static final int drawableCc = 2130837656;
        @DrawableRes public static final int drawableCd = 2130837657;
        @DrawableRes public static final int drawableCe = 2130837658;
        @DrawableRes public static final int drawableCf = 2130837659;
        @DrawableRes public static final int drawableCg = 2130837660;
        @DrawableRes public static final int drawableCh = 2130837661;
        @DrawableRes public static final int drawableCi = 2130837662;
        @DrawableRes public static final int drawableCj = 2130837663;
        @DrawableRes public static final int drawableCk = 2130837664;
        @DrawableRes public static final int drawableCl = 2130837665;
        @DrawableRes public static final int drawableCm = 2130837666;
        @DrawableRes public static final int drawableCn = 2130837667;
        @DrawableRes public static final int drawableCo = 2130837668;
        @DrawableRes public static final int drawableCp = 2130837669;
        @DrawableRes public static final int drawableCq = 2130837670;
        @DrawableRes public static final int drawableCr = 2130837671;
        @DrawableRes public static final int drawableCs = 2130837672;
        @DrawableRes public static final int drawableCt = 2130837673;
        @DrawableRes public static final int drawableCu = 2130837674;
        @DrawableRes public static final int drawableCv = 2130837675;
        @DrawableRes public static final int drawableCw = 2130837676;
        @DrawableRes public static final int drawableCx = 2130837677;
        @DrawableRes public static final int drawableCy = 2130837678;
        @DrawableRes public static final int drawableCz = 2130837679;
        @DrawableRes public static final int drawableD = 2130837533;
        @DrawableRes public static final int drawableDA = 2130837732;
        @DrawableRes public static final int drawableDB = 2130837733;
        @DrawableRes public static final int drawableDC = 2130837734;
        @DrawableRes public static final int drawableDD = 2130837735;
        @DrawableRes public static final int drawableDE = 2130837736;
        @DrawableRes public static final int drawableDF = 2130837737;
        @DrawableRes public static final int drawableDG = 2130837738;
        @DrawableRes public static final int drawableDH = 2130837739;
        @DrawableRes public static final int drawableDI = 2130837740;
        @DrawableRes public static final int drawableDJ = 2130837741;
        @DrawableRes public static final int drawableDK = 2130837742;
        @DrawableRes public static final int drawableDL = 2130837743;
        @DrawableRes public static final int drawableDM = 2130837744;
        @DrawableRes public static final int drawableDN = 2130837745;
        @DrawableRes public static final int drawableDO = 2130837746;
        @DrawableRes public static final int drawableDP = 2130837747;
        @DrawableRes public static final int drawableDQ = 2130837748;
        @DrawableRes public static final int drawableDR = 2130837749;
        @DrawableRes public static final int drawableDS = 2130837750;
        @DrawableRes public static final int drawableDT = 2130837751;
        @DrawableRes public static final int drawableDU = 2130837752;
        @DrawableRes public static final int drawableDV = 2130837753;
        @DrawableRes public static final int drawableDW = 2130837754;
        @DrawableRes public static final int drawableDX = 2130837755;
        @DrawableRes public static final int drawableDY = 2130837756;
        @DrawableRes public static final int drawableDZ = 2130837757;
        @DrawableRes public static final int drawableDa = 2130837706;
        @DrawableRes public static final int drawableDb = 2130837507;
        @DrawableRes public static final int drawableDb2 = 2130837707;
        @DrawableRes public static final int drawableDc = 2130837708;
        @DrawableRes public static final int drawableDd = 2130837709;
        @DrawableRes public static final int drawableDe = 2130837710;
        @DrawableRes public static final int drawableDf = 2130837711;
        @DrawableRes public static final int drawableDg = 2130837712;
        @DrawableRes public static final int drawableDh = 2130837713;
        @DrawableRes public static final int drawableDi = 2130837714;
        @DrawableRes public static final int drawableDj = 2130837715;
        @DrawableRes public static final int drawableDk = 2130837716;
        @DrawableRes public static final int drawableDl = 2130837717;
        @DrawableRes public static final int drawableDm = 2130837718;
        @DrawableRes public static final int drawableDn = 2130837719;
        /**
         * The trailing 2 here has no unsuffixed partner in this class. The name stands on its own
         * and is not one of the pairs above.
         */
        @DrawableRes public static final int drawableDo2 = 2130837720;
        @DrawableRes public static final int drawableDp = 2130837721;
        @DrawableRes public static final int drawableDq = 2130837722;
        @DrawableRes public static final int drawableDr = 2130837723;
        @DrawableRes public static final int drawableDs = 2130837724;
        @DrawableRes public static final int drawableDt = 2130837725;
        @DrawableRes public static final int drawableDu = 2130837726;
        @DrawableRes public static final int drawableDv = 2130837727;
        @DrawableRes public static final int drawableDw = 2130837728;
        @DrawableRes public static final int drawableDx = 2130837729;
        @DrawableRes public static final int drawableDy = 2130837730;
        @DrawableRes public static final int drawableDz = 2130837731;
        @DrawableRes public static final int drawableE = 2130837534;
        @DrawableRes public static final int drawableEA = 2130837784;
        @DrawableRes public static final int drawableEB = 2130837785;
        @DrawableRes public static final int drawableEC = 2130837786;
        @DrawableRes public static final int drawableED = 2130837787;
        @DrawableRes public static final int drawableEE = 2130837788;
        @DrawableRes public static final int drawableEF = 2130837789;
        @DrawableRes public static final int drawableEG = 2130837790;
        @DrawableRes public static final int drawableEH = 2130837791;
        @DrawableRes public static final int drawableEI = 2130837792;
        @DrawableRes public static final int drawableEJ = 2130837793;
        @DrawableRes public static final int drawableEK = 2130837794;
        @DrawableRes public static final int drawableEL = 2130837795;
        @DrawableRes public static final int drawableEM = 2130837796;
        @DrawableRes public static final int drawableEN = 2130837797;
        @DrawableRes public static final int drawableEO = 2130837798;
        @DrawableRes public static final int drawableEP = 2130837799;
        @DrawableRes public static final int drawableEQ = 2130837800;
        @DrawableRes public static final int drawableER = 2130837801;
        @DrawableRes public static final int drawableES = 2130837802;
        @DrawableRes public static final int drawableET = 2130837803;
        @DrawableRes public static final int drawableEU = 2130837804;
        @DrawableRes public static final int drawableEV = 2130837805;
        @DrawableRes public static final int drawableEW = 2130837806;
        @DrawableRes public static final int drawableEX = 2130837807;
        @DrawableRes public static final int drawableEY = 2130837808;
        @DrawableRes public static final int drawableEZ = 2130837809;
        @DrawableRes public static final int drawableEa = 2130837758;
        @DrawableRes public static final int drawableEb = 2130837508;
        @DrawableRes public static final int drawableEb2 = 2130837759;
        @DrawableRes public static final int drawableEc = 2130837760;
        @DrawableRes public static final int drawableEd = 2130837761;
        @DrawableRes public static final int drawableEe = 2130837762;
        @DrawableRes public static final int drawableEf = 2130837763;
        @DrawableRes public static final int drawableEg = 2130837764;
        @DrawableRes public static final int drawableEh = 2130837765;
        @DrawableRes public static final int drawableEi = 2130837766;
        @DrawableRes public static final int drawableEj = 2130837767;
        @DrawableRes public static final int drawableEk = 2130837768;
        @DrawableRes public static final int drawableEl = 2130837769;
        @DrawableRes public static final int drawableEm = 2130837770;
        @DrawableRes public static final int drawableEn = 2130837771;
        @DrawableRes public static final int drawableEo = 2130837772;
        @DrawableRes public static final int drawableEp = 2130837773;
        @DrawableRes public static final int drawableEq = 2130837774;
        @DrawableRes public static final int drawableEr = 2130837775;
        @DrawableRes public static final int drawableEs = 2130837776;
        @DrawableRes public static final int drawableEt = 2130837777;
        @DrawableRes public static final int drawableEu = 2130837778;
        @DrawableRes public static final int drawableEv = 2130837779;
        @DrawableRes public static final int drawableEw = 2130837780;
        @DrawableRes public static final int drawableEx = 2130837781;
        @DrawableRes public static final int drawableEy = 2130837782;
        @DrawableRes public static final int drawableEz = 2130837783;
        @DrawableRes public static final int drawableF = 2130837535;
        @DrawableRes public static final int drawableFA = 2130837836;
        /**
         * A few short names such as this one, G and La hold values from the low group, not the run
         * that follows their letter. Match each field by name only.
         */
        @DrawableRes public static final int drawableFb = 2130837509;
        @DrawableRes public static final int drawableG = 2130837510;
        @DrawableRes public static final int drawableGg = 2130837536;
        @DrawableRes public static final int drawableH = 2130837537;
        @DrawableRes public static final int drawableI = 2130837538;
        @DrawableRes public static final int drawableJ = 2130837539;
        @DrawableRes public static final int drawableK = 2130837540;
        @DrawableRes public static final int drawableL = 2130837541;
        /**
         * This field holds the smallest literal in the class. Nothing here relies on that
         * ordering, and any caller that assumes a contiguous range across fields would break on
         * the gaps and out-of-order values seen throughout.
         */
        @DrawableRes public static final int drawableLa = 2130837504;
        @DrawableRes public static final int drawableM = 2130837542;
        @DrawableRes public static final int drawableN = 2130837543;
        @DrawableRes public static final int drawableO = 2130837544;
        @DrawableRes public static final int drawableP = 2130837545;
        @DrawableRes public static final int drawableQ = 2130837546;
        @DrawableRes public static final int drawableR = 2130837547;
        @DrawableRes public static final int drawableS = 2130837548;
        @DrawableRes public static final int drawableT = 2130837549;
        @DrawableRes public static final int drawableU = 2130837550;
        @DrawableRes public static final int drawableV = 2130837551;
        @DrawableRes public static final int drawableW = 2130837552;
        @DrawableRes public static final int drawableX = 2130837553;
        @DrawableRes public static final int drawableY = 2130837554;
        @DrawableRes public static final int drawableZ = 2130837555;
        /**
         * The lowercase-suffixed names from here to the end of the class form one consecutive run
         * in name order. Inserting a new resource may renumber such a run in the resource table,
         * after which every literal in it must be updated together.
         */
        @DrawableRes public static final int drawableaa = 2130837556;
        @DrawableRes public static final int drawableab = 2130837557;
        @DrawableRes public static final int drawableac = 2130837558;
        @DrawableRes public static final int drawablead = 2130837559;
        @DrawableRes public static final int drawableae = 2130837560;
        @DrawableRes public static final int drawableaf = 2130837561;
        @DrawableRes public static final int drawableag = 2130837562;
        @DrawableRes public static final int drawableah = 2130837563;
        @DrawableRes public static final int drawableai = 2130837564;
        @DrawableRes public static final int drawableaj = 2130837565;
        @DrawableRes public static final int drawableak = 2130837566;
        @DrawableRes public static final int drawableal = 2130837567;
        @DrawableRes public static final int drawableam = 2130837568;
        @DrawableRes public static final int drawablean = 2130837569;
        @DrawableRes public static final int drawableao = 2130837570;
        @DrawableRes public static final int drawableap = 2130837571;
        @DrawableRes public static final int drawableaq = 2130837572;
        @DrawableRes public static final int drawablear = 2130837573;
        @DrawableRes public static final int drawableas = 2130837574;
        @DrawableRes public static final int drawableat = 2130837575;
        @DrawableRes public static final int drawableau = 2130837576;
        @DrawableRes public static final int drawableav = 2130837577;
        @DrawableRes public static final int drawableaw = 2130837578;
        @DrawableRes public static final int drawableax = 2130837579;
        @DrawableRes public static final int drawableay = 2130837580;
        @DrawableRes public static final int drawableaz = 2130837581;
    }
    
}
