package com.galdara.maxnerva.fragments;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Holds int resource ids for drawables and dimensions as compile-time constants. Because each
 * field is static final and set from an int literal, Java inlines the value into every class that
 * reads it. Changing a value here has no effect on already compiled callers until they are
 * recompiled too. The class is final with only nested holders, so it serves as a namespace and is
 * never subclassed.
 */
public final class FragmentStringIds {

    public static final class Drawable2 {

        /**
         * Lt through Lz run consecutively from 2130838139 to 2130838145, one apart. The next
         * field, Ma, jumps to 2130838172, a gap of 27. Values here are not a dense sequence, so no
         * id may be computed by adding an offset to a neighbour.
         */
        @DrawableRes
        public static final int drawableLt = 2130838139;
        @DrawableRes
        public static final int drawableLu = 2130838140;
        @DrawableRes
        public static final int drawableLv = 2130838141;
        @DrawableRes
        public static final int drawableLw = 2130838142;
        @DrawableRes
        public static final int drawableLx = 2130838143;
        @DrawableRes
        public static final int drawableLy = 2130838144;
        @DrawableRes
        public static final int drawableLz = 2130838145;
        /**
         * Ma through Ny climb by exactly one per field in declaration order. For example, Ma is
         * 2130838172 and Mb is 2130838173. Lower-case and upper-case suffixes both sit in this one
         * run, Mz at 2130838197 and MA at 2130838198. Reordering or inserting a field does not
         * renumber the others, since each value is written out literally.
         */
        @DrawableRes
        public static final int drawableMa = 2130838172;
        @DrawableRes
        public static final int drawableMb = 2130838173;
        @DrawableRes
        public static final int drawableMc = 2130838174;
        @DrawableRes
        public static final int drawableMd = 2130838175;
        @DrawableRes
        public static final int drawableMe = 2130838176;
        @DrawableRes
        public static final int drawableMf = 2130838177;
        @DrawableRes
        public static final int drawableMg = 2130838178;
        @DrawableRes
        public static final int drawableMh = 2130838179;
        @DrawableRes
        public static final int drawableMi = 2130838180;
        @DrawableRes
        public static final int drawableMj = 2130838181;
        @DrawableRes
        public static final int drawableMk = 2130838182;
        @DrawableRes
        public static final int drawableMl = 2130838183;
        @DrawableRes
        public static final int drawableMm = 2130838184;
        @DrawableRes
        public static final int drawableMn = 2130838185;
        @DrawableRes
        public static final int drawableMo = 2130838186;
        @DrawableRes
        public static final int drawableMp = 2130838187;
        @DrawableRes
        public static final int drawableMq = 2130838188;
        @DrawableRes
        public static final int drawableMr = 2130838189;
        @DrawableRes
        public static final int drawableMs = 2130838190;
        @DrawableRes
        public static final int drawableMt = 2130838191;
        @DrawableRes
        public static final int drawableMu = 2130838192;
        @DrawableRes
        public static final int drawableMv = 2130838193;
        @DrawableRes
        public static final int drawableMw = 2130838194;
        @DrawableRes
        public static final int drawableMx = 2130838195;
        @DrawableRes
        public static final int drawableMy = 2130838196;
        @DrawableRes
        public static final int drawableMz = 2130838197;
        @DrawableRes
        public static final int drawableMA = 2130838198;
        @DrawableRes
        public static final int drawableMB = 2130838199;
        @DrawableRes
        public static final int drawableMC = 2130838200;
        @DrawableRes
        public static final int drawableMD = 2130838201;
        @DrawableRes
        public static final int drawableME = 2130838202;
        @DrawableRes
        public static final int drawableMF = 2130838203;
        @DrawableRes
        public static final int drawableMG = 2130838204;
        @DrawableRes
        public static final int drawableMH = 2130838205;
        @DrawableRes
        public static final int drawableMI = 2130838206;
        @DrawableRes
        public static final int drawableMJ = 2130838207;
        @DrawableRes
        public static final int drawableMK = 2130838208;
        @DrawableRes
        public static final int drawableML = 2130838209;
        @DrawableRes
        public static final int drawableMM = 2130838210;
        @DrawableRes
        public static final int drawableMN = 2130838211;
        @DrawableRes
        public static final int drawableMO = 2130838212;
        @DrawableRes
        public static final int drawableMP = 2130838213;
        @DrawableRes
        public static final int drawableMQ = 2130838214;
        @DrawableRes
        public static final int drawableMR = 2130838215;
        @DrawableRes
        public static final int drawableMS = 2130838216;
        @DrawableRes
        public static final int drawableMT = 2130838217;
        @DrawableRes
        public static final int drawableMU = 2130838218;
        @DrawableRes
        public static final int drawableMV = 2130838219;
        @DrawableRes
        public static final int drawableMW = 2130838220;
        @DrawableRes
        public static final int drawableMX = 2130838221;
        @DrawableRes
        public static final int drawableMY = 2130838222;
        @DrawableRes
        public static final int drawableMZ = 2130838223;
        @DrawableRes
        public static final int drawableNa = 2130838224;
        @DrawableRes
        public static final int drawableNb = 2130838225;
        @DrawableRes
        public static final int drawableNc = 2130838226;
        @DrawableRes
        public static final int drawableNd = 2130838227;
        @DrawableRes
        public static final int drawableNe = 2130838228;
        @DrawableRes
        public static final int drawableNf = 2130838229;
        @DrawableRes
        public static final int drawableNg = 2130838230;
        @DrawableRes
        public static final int drawableNh = 2130838231;
        @DrawableRes
        public static final int drawableNi = 2130838232;
        @DrawableRes
        public static final int drawableNj = 2130838233;
        @DrawableRes
        public static final int drawableNk = 2130838234;
        @DrawableRes
        public static final int drawableNl = 2130838235;
        @DrawableRes
        public static final int drawableNm = 2130838236;
        @DrawableRes
        public static final int drawableNn = 2130838237;
        @DrawableRes
        public static final int drawableNo = 2130838238;
        @DrawableRes
        public static final int drawableNp = 2130838239;
        @DrawableRes
        public static final int drawableNq = 2130838240;
        @DrawableRes
        public static final int drawableNr = 2130838241;
        @DrawableRes
        public static final int drawableNs = 2130838242;
        @DrawableRes
        public static final int drawableNt = 2130838243;
        @DrawableRes
        public static final int drawableNu = 2130838244;
        @DrawableRes
        public static final int drawableNv = 2130838245;
        @DrawableRes
        public static final int drawableNw = 2130838246;
        @DrawableRes
        public static final int drawableNx = 2130838247;
        @DrawableRes
        public static final int drawableNy = 2130838248;
        /**
         * From here the values drop to 2130837510, below every earlier field in this class.
         * Declaration order therefore says nothing about numeric order, and code must not assume
         * the fields ascend. G is 2130837510 and M is 2130837516, a gap of six, then M through Z
         * step by one up to 2130837529.
         */
        @DrawableRes
        public static final int drawableG = 2130837510;
        @DrawableRes
        public static final int drawableM = 2130837516;
        @DrawableRes
        public static final int drawableN = 2130837517;
        @DrawableRes
        public static final int drawableO = 2130837518;
        @DrawableRes
        public static final int drawableP = 2130837519;
        @DrawableRes
        public static final int drawableQ = 2130837520;
        @DrawableRes
        public static final int drawableR = 2130837521;
        @DrawableRes
        public static final int drawableS = 2130837522;
        @DrawableRes
        public static final int drawableT = 2130837523;
        @DrawableRes
        public static final int drawableU = 2130837524;
        @DrawableRes
        public static final int drawableV = 2130837525;
        @DrawableRes
        public static final int drawableW = 2130837526;
        @DrawableRes
        public static final int drawableX = 2130837527;
        @DrawableRes
        public static final int drawableY = 2130837528;
        @DrawableRes
        public static final int drawableZ = 2130837529;

    }

    public static final class DimenIds {

        @DimenRes
        public static final int dimenB = 2131427334;
        @DimenRes
        public static final int dimenC = 2131427335;
        @DimenRes
        public static final int dimenD = 2131427336;
        @DimenRes
        public static final int dimenE = 2131427337;
        @DimenRes
        public static final int dimenH = 2131427338;
        @DimenRes
        public static final int dimenI = 2131427339;
        @DimenRes
        public static final int dimenAd = 2131427361;
        @DimenRes
        public static final int dimenF = 2131427367;
        /**
         * From A at 2131427385, the values rise by one per field through Ej at 2131427611. The
         * letter suffixes skip some names, such as At, Av and BH, which are declared further down
         * with smaller values. Adding a field in this stretch means choosing a value by hand, not
         * counting positions.
         */
        @DimenRes
        public static final int dimenA = 2131427385;
        @DimenRes
        public static final int dimenF2 = 2131427386;
        @DimenRes
        public static final int dimenG2 = 2131427387;
        @DimenRes
        public static final int dimenJ = 2131427388;
        @DimenRes
        public static final int dimenK = 2131427389;
        @DimenRes
        public static final int dimenL = 2131427390;
        @DimenRes
        public static final int dimenM2 = 2131427391;
        @DimenRes
        public static final int dimenN2 = 2131427392;
        @DimenRes
        public static final int dimenO2 = 2131427393;
        @DimenRes
        public static final int dimenP2 = 2131427394;
        @DimenRes
        public static final int dimenQ2 = 2131427395;
        @DimenRes
        public static final int dimenR2 = 2131427396;
        @DimenRes
        public static final int dimenS2 = 2131427397;
        @DimenRes
        public static final int dimenT2 = 2131427398;
        @DimenRes
        public static final int dimenU2 = 2131427399;
        @DimenRes
        public static final int dimenV2 = 2131427400;
        @DimenRes
        public static final int dimenW2 = 2131427401;
        @DimenRes
        public static final int dimenX2 = 2131427402;
        @DimenRes
        public static final int dimenY2 = 2131427403;
        @DimenRes
        public static final int dimenZ2 = 2131427404;
        @DimenRes
        public static final int dimenAa = 2131427405;
        @DimenRes
        public static final int dimenAb = 2131427406;
        @DimenRes
        public static final int dimenAc = 2131427407;
        @DimenRes
        public static final int dimenAe = 2131427408;
        @DimenRes
        public static final int dimenAf = 2131427409;
        @DimenRes
        public static final int dimenAg = 2131427410;
        @DimenRes
        public static final int dimenAh = 2131427411;
        @DimenRes
        public static final int dimenAi = 2131427412;
        @DimenRes
        public static final int dimenAj = 2131427413;
        @DimenRes
        public static final int dimenAk = 2131427414;
        @DimenRes
        public static final int dimenAl = 2131427415;
        @DimenRes
        public static final int dimenAm = 2131427416;
        @DimenRes
        public static final int dimenAn = 2131427417;
        @DimenRes
        public static final int dimenAo = 2131427418;
        @DimenRes
        public static final int dimenAp = 2131427419;
        @DimenRes
        public static final int dimenAq = 2131427420;
        @DimenRes
        public static final int dimenAr = 2131427421;
        @DimenRes
        public static final int dimenAs = 2131427422;
        @DimenRes
        public static final int dimenAu = 2131427423;
        @DimenRes
        public static final int dimenAw = 2131427424;
        @DimenRes
        public static final int dimenAx = 2131427425;
        @DimenRes
        public static final int dimenAy = 2131427426;
        @DimenRes
        public static final int dimenAz = 2131427427;
        @DimenRes
        public static final int dimenAA = 2131427428;
        @DimenRes
        public static final int dimenAB = 2131427429;
        @DimenRes
        public static final int dimenAC = 2131427430;
        @DimenRes
        public static final int dimenAD = 2131427431;
        @DimenRes
        public static final int dimenAE = 2131427432;
        @DimenRes
        public static final int dimenAF = 2131427433;
        @DimenRes
        public static final int dimenAG = 2131427434;
        @DimenRes
        public static final int dimenAH = 2131427435;
        @DimenRes
        public static final int dimenAI = 2131427436;
        @DimenRes
        public static final int dimenAJ = 2131427437;
        @DimenRes
        public static final int dimenAK = 2131427438;
        @DimenRes
        public static final int dimenAL = 2131427439;
        @DimenRes
        public static final int dimenAM = 2131427440;
        @DimenRes
        public static final int dimenAN = 2131427441;
        @DimenRes
        public static final int dimenAO = 2131427442;
        @DimenRes
        public static final int dimenAP = 2131427443;
        @DimenRes
        public static final int dimenAQ = 2131427444;
        @DimenRes
        public static final int dimenAR = 2131427445;
        @DimenRes
        public static final int dimenAS = 2131427446;
        @DimenRes
        public static final int dimenAT = 2131427447;
        @DimenRes
        public static final int dimenAU = 2131427448;
        @DimenRes
        public static final int dimenAV = 2131427449;
        @DimenRes
        public static final int dimenAW = 2131427450;
        @DimenRes
        public static final int dimenAX = 2131427451;
        @DimenRes
        public static final int dimenAY = 2131427452;
        @DimenRes
        public static final int dimenAZ = 2131427453;
        @DimenRes
        public static final int dimenBa = 2131427454;
        @DimenRes
        public static final int dimenBb = 2131427455;
        @DimenRes
        public static final int dimenBc = 2131427456;
        @DimenRes
        public static final int dimenBd = 2131427457;
        @DimenRes
        public static final int dimenBe = 2131427458;
        @DimenRes
        public static final int dimenBf = 2131427459;
        @DimenRes
        public static final int dimenBg = 2131427460;
        @DimenRes
        public static final int dimenBh = 2131427461;
        @DimenRes
        public static final int dimenBi = 2131427462;
        @DimenRes
        public static final int dimenBj = 2131427463;
        @DimenRes
        public static final int dimenBk = 2131427464;
        @DimenRes
        public static final int dimenBl = 2131427465;
        @DimenRes
        public static final int dimenBm = 2131427466;
        @DimenRes
        public static final int dimenBn = 2131427467;
        @DimenRes
        public static final int dimenBo = 2131427468;
        @DimenRes
        public static final int dimenBp = 2131427469;
        @DimenRes
        public static final int dimenBq = 2131427470;
        @DimenRes
        public static final int dimenBr = 2131427471;
        @DimenRes
        public static final int dimenBs = 2131427472;
        @DimenRes
        public static final int dimenBt = 2131427473;
        @DimenRes
        public static final int dimenBu = 2131427474;
        @DimenRes
        public static final int dimenBv = 2131427475;
        @DimenRes
        public static final int dimenBw = 2131427476;
        @DimenRes
        public static final int dimenBx = 2131427477;
        @DimenRes
        public static final int dimenBy = 2131427478;
        @DimenRes
        public static final int dimenBz = 2131427479;
        @DimenRes
        public static final int dimenBA = 2131427480;
        @DimenRes
        public static final int dimenBB = 2131427481;
        @DimenRes
        public static final int dimenBC = 2131427482;
        @DimenRes
        public static final int dimenBD = 2131427483;
        @DimenRes
        public static final int dimenBE = 2131427484;
        @DimenRes
        public static final int dimenBF = 2131427485;
        @DimenRes
        public static final int dimenBG = 2131427486;
        /**
         * The suffixes jump here, BG to BI to BJ to BM, yet the values stay consecutive,
         * 2131427486 to 2131427489. The letters skipped over, such as BH, BK and BL, sit in the
         * trailing block with smaller values.
         */
        @DimenRes
        public static final int dimenBI = 2131427487;
        @DimenRes
        public static final int dimenBJ = 2131427488;
        @DimenRes
        public static final int dimenBM = 2131427489;
        @DimenRes
        public static final int dimenBQ = 2131427490;
        @DimenRes
        public static final int dimenBR = 2131427491;
        @DimenRes
        public static final int dimenBT = 2131427492;
        @DimenRes
        public static final int dimenBU = 2131427493;
        @DimenRes
        public static final int dimenBW = 2131427494;
        @DimenRes
        public static final int dimenBX = 2131427495;
        @DimenRes
        public static final int dimenBY = 2131427496;
        @DimenRes
        public static final int dimenBZ = 2131427497;
        @DimenRes
        public static final int dimenCa = 2131427498;
        @DimenRes
        public static final int dimenCb = 2131427499;
        @DimenRes
        public static final int dimenCc = 2131427500;
        @DimenRes
        public static final int dimenCd = 2131427501;
        @DimenRes
        public static final int dimenCe = 2131427502;
        @DimenRes
        public static final int dimenCf = 2131427503;
        @DimenRes
        public static final int dimenCg = 2131427504;
        @DimenRes
        public static final int dimenCh = 2131427505;
        @DimenRes
        public static final int dimenCi = 2131427506;
        @DimenRes
        public static final int dimenCj = 2131427507;
        @DimenRes
        public static final int dimenCk = 2131427508;
        @DimenRes
        public static final int dimenCl = 2131427509;
        @DimenRes
        public static final int dimenCm = 2131427510;
        @DimenRes
        public static final int dimenCn = 2131427511;
        @DimenRes
        public static final int dimenCo = 2131427512;
        @DimenRes
        public static final int dimenCp = 2131427513;
        @DimenRes
        public static final int dimenCq = 2131427514;
        @DimenRes
        public static final int dimenCr = 2131427515;
        @DimenRes
        public static final int dimenCs = 2131427516;
        @DimenRes
        public static final int dimenCt = 2131427517;
        @DimenRes
        public static final int dimenCu = 2131427518;
        @DimenRes
        public static final int dimenCv = 2131427519;
        @DimenRes
        public static final int dimenCw = 2131427520;
        @DimenRes
        public static final int dimenCx = 2131427521;
        @DimenRes
        public static final int dimenCy = 2131427522;
        @DimenRes
        public static final int dimenCz = 2131427523;
        @DimenRes
        public static final int dimenCA = 2131427524;
        @DimenRes
        public static final int dimenCB = 2131427525;
        @DimenRes
        public static final int dimenCC = 2131427526;
        @DimenRes
        public static final int dimenCD = 2131427527;
        @DimenRes
        public static final int dimenCE = 2131427528;
        @DimenRes
        public static final int dimenCF = 2131427529;
        @DimenRes
        public static final int dimenCG = 2131427530;
        @DimenRes
        public static final int dimenCH = 2131427531;
        @DimenRes
        public static final int dimenCI = 2131427532;
        @DimenRes
        public static final int dimenCJ = 2131427533;
        @DimenRes
        public static final int dimenCK = 2131427534;
        @DimenRes
        public static final int dimenCL = 2131427535;
        @DimenRes
        public static final int dimenCM = 2131427536;
        @DimenRes
        public static final int dimenCN = 2131427537;
        @DimenRes
        public static final int dimenCO = 2131427538;
        @DimenRes
        public static final int dimenCP = 2131427539;
        @DimenRes
        public static final int dimenCQ = 2131427540;
        @DimenRes
        public static final int dimenCR = 2131427541;
        @DimenRes
        public static final int dimenCS = 2131427542;
        @DimenRes
        public static final int dimenCT = 2131427543;
        @DimenRes
        public static final int dimenCU = 2131427544;
        @DimenRes
        public static final int dimenCV = 2131427545;
        @DimenRes
        public static final int dimenCW = 2131427546;
        @DimenRes
        public static final int dimenCX = 2131427547;
        @DimenRes
        public static final int dimenCY = 2131427548;
        @DimenRes
        public static final int dimenCZ = 2131427549;
        @DimenRes
        public static final int dimenDa = 2131427550;
        @DimenRes
        public static final int dimenDb = 2131427551;
        @DimenRes
        public static final int dimenDc = 2131427552;
        @DimenRes
        public static final int dimenDd = 2131427553;
        @DimenRes
        public static final int dimenDe = 2131427554;
        @DimenRes
        public static final int dimenDf = 2131427555;
        @DimenRes
        public static final int dimenDg = 2131427556;
        @DimenRes
        public static final int dimenDh = 2131427557;
        @DimenRes
        public static final int dimenDi = 2131427558;
        @DimenRes
        public static final int dimenDj = 2131427559;
        @DimenRes
        public static final int dimenDk = 2131427560;
        @DimenRes
        public static final int dimenDl = 2131427561;
        @DimenRes
        public static final int dimenDm = 2131427562;
        @DimenRes
        public static final int dimenDn = 2131427563;
        /**
         * Named Do2 rather than Do. Do is a Java keyword, so dimenDo would still compile, but the
         * field as written is dimenDo2 and callers must use that exact name.
         */
        @DimenRes
        public static final int dimenDo2 = 2131427564;
        @DimenRes
        public static final int dimenDp = 2131427565;
        @DimenRes
        public static final int dimenDq = 2131427566;
        @DimenRes
        public static final int dimenDr = 2131427567;
        @DimenRes
        public static final int dimenDs = 2131427568;
        @DimenRes
        public static final int dimenDt = 2131427569;
        @DimenRes
        public static final int dimenDu = 2131427570;
        @DimenRes
        public static final int dimenDv = 2131427571;
        @DimenRes
        public static final int dimenDw = 2131427572;
        @DimenRes
        public static final int dimenDx = 2131427573;
        @DimenRes
        public static final int dimenDy = 2131427574;
        @DimenRes
        public static final int dimenDz = 2131427575;
        @DimenRes
        public static final int dimenDA = 2131427576;
        @DimenRes
        public static final int dimenDB = 2131427577;
        @DimenRes
        public static final int dimenDC = 2131427578;
        @DimenRes
        public static final int dimenDD = 2131427579;
        @DimenRes
        public static final int dimenDE = 2131427580;
        @DimenRes
        public static final int dimenDF = 2131427581;
        @DimenRes
        public static final int dimenDG = 2131427582;
        @DimenRes
        public static final int dimenDH = 2131427583;
        @DimenRes
        public static final int dimenDI = 2131427584;
        @DimenRes
        public static final int dimenDJ = 2131427585;
        @DimenRes
        public static final int dimenDK = 2131427586;
        @DimenRes
        public static final int dimenDL = 2131427587;
        @DimenRes
        public static final int dimenDM = 2131427588;
        @DimenRes
        public static final int dimenDN = 2131427589;
        @DimenRes
        public static final int dimenDO = 2131427590;
        @DimenRes
        public static final int dimenDP = 2131427591;
        @DimenRes
        public static final int dimenDQ = 2131427592;
        @DimenRes
        public static final int dimenDR = 2131427593;
        @DimenRes
        public static final int dimenDS = 2131427594;
        @DimenRes
        public static final int dimenDT = 2131427595;
        @DimenRes
        public static final int dimenDU = 2131427596;
        @DimenRes
        public static final int dimenDV = 2131427597;
        @DimenRes
        public static final int dimenDW = 2131427598;
        @DimenRes
        public static final int dimenDX = 2131427599;
        @DimenRes
        public static final int dimenDY = 2131427600;
        @DimenRes
        public static final int dimenDZ = 2131427601;
        @DimenRes
        public static final int dimenEa = 2131427602;
        @DimenRes
        public static final int dimenEb = 2131427603;
        @DimenRes
        public static final int dimenEc = 2131427604;
        @DimenRes
        public static final int dimenEd = 2131427605;
        @DimenRes
        public static final int dimenEe = 2131427606;
        @DimenRes
        public static final int dimenEf = 2131427607;
        @DimenRes
        public static final int dimenEg = 2131427608;
        @DimenRes
        public static final int dimenEh = 2131427609;
        @DimenRes
        public static final int dimenEi = 2131427610;
        @DimenRes
        public static final int dimenEj = 2131427611;
        /**
         * Values jump from Ej at 2131427611 to EA at 2131427628, a gap of 17. EA through EZ then
         * run by one up to 2131427653, the largest dimension value in this class.
         */
        @DimenRes
        public static final int dimenEA = 2131427628;
        @DimenRes
        public static final int dimenEB = 2131427629;
        @DimenRes
        public static final int dimenEC = 2131427630;
        @DimenRes
        public static final int dimenED = 2131427631;
        @DimenRes
        public static final int dimenEE = 2131427632;
        @DimenRes
        public static final int dimenEF = 2131427633;
        @DimenRes
        public static final int dimenEG = 2131427634;
        @DimenRes
        public static final int dimenEH = 2131427635;
        @DimenRes
        public static final int dimenEI = 2131427636;
        @DimenRes
        public static final int dimenEJ = 2131427637;
        @DimenRes
        public static final int dimenEK = 2131427638;
        @DimenRes
        public static final int dimenEL = 2131427639;
        @DimenRes
        public static final int dimenEM = 2131427640;
        @DimenRes
        public static final int dimenEN = 2131427641;
        @DimenRes
        public static final int dimenEO = 2131427642;
        @DimenRes
        public static final int dimenEP = 2131427643;
        @DimenRes
        public static final int dimenEQ = 2131427644;
        @DimenRes
        public static final int dimenER = 2131427645;
        @DimenRes
        public static final int dimenES = 2131427646;
        @DimenRes
        public static final int dimenET = 2131427647;
        @DimenRes
        public static final int dimenEU = 2131427648;
        @DimenRes
        public static final int dimenEV = 2131427649;
        @DimenRes
        public static final int dimenEW = 2131427650;
        @DimenRes
        public static final int dimenEX = 2131427651;
        @DimenRes
        public static final int dimenEY = 2131427652;
        @DimenRes
        public static final int dimenEZ = 2131427653;

        /**
         * This trailing block is declared after the highest value yet holds some of the lowest. C2
         * is 2131427329, At is 2131427331 and La is 2131427348. Its values are not in ascending
         * order either: At and Av come first, then C2, E2 and D2. Code that iterates these fields
         * by reflection gets declaration order, not numeric order.
         */
        @DimenRes
        public static final int dimenAt = 2131427331;
        @DimenRes
        public static final int dimenAv = 2131427332;
        @DimenRes
        public static final int dimenC2 = 2131427329;
        @DimenRes
        public static final int dimenE2 = 2131427351;
        @DimenRes
        public static final int dimenD2 = 2131427350;
        /**
         * BH through BV step by one from 2131427352 to 2131427359. They fill the suffix gaps of
         * the main B run, whose values start higher at 2131427454. Suffix order and value order
         * differ across the two blocks.
         */
        @DimenRes
        public static final int dimenBH = 2131427352;
        @DimenRes
        public static final int dimenBK = 2131427353;
        @DimenRes
        public static final int dimenBL = 2131427354;
        @DimenRes
        public static final int dimenBN = 2131427355;
        @DimenRes
        public static final int dimenBO = 2131427356;
        @DimenRes
        public static final int dimenBP = 2131427357;
        @DimenRes
        public static final int dimenBS = 2131427358;
        @DimenRes
        public static final int dimenBV = 2131427359;
        /**
         * B2 at 2131427349 and La at 2131427348 sit just below D2 at 2131427350. They close the
         * low range below the first main-block value, B at 2131427334, only in part. Other values
         * in between, such as 2131427340 to 2131427347, appear nowhere in this class.
         */
        @DimenRes
        public static final int dimenB2 = 2131427349;
        @DimenRes
        public static final int dimenLa = 2131427348;

    }

}
