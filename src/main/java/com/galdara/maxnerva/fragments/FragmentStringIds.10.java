package com.galdara.maxnerva.fragments;
import android.support.annotation.DrawableRes;

/**
 * Holder for drawable resource IDs kept as plain int constants. Because each field is a static
 * final int initialised with a literal, the Java compiler inlines the value into every class that
 * reads it. Editing a number here therefore has no effect on already-compiled callers until they
 * are rebuilt too.
 */
public final class FragmentStringIds {
    /**
     * Fields are listed by name, not by value, so reading down the file does not give rising IDs.
     * Within each letter group the upper-case suffixes come first in the file but carry the higher
     * numbers. For example, drawableFB is 2130837837, while drawableFa, further down, is
     * 2130837810.
     */
    public static final class Drawable2 {


        @DrawableRes
        public static final int drawableFB = 2130837837;

        @DrawableRes
        public static final int drawableFC = 2130837838;

        @DrawableRes
        public static final int drawableFD = 2130837839;

        @DrawableRes
        public static final int drawableFE = 2130837840;

        @DrawableRes
        public static final int drawableFF = 2130837841;

        @DrawableRes
        public static final int drawableFG = 2130837842;

        @DrawableRes
        public static final int drawableFH = 2130837843;

        @DrawableRes
        public static final int drawableFI = 2130837844;

        @DrawableRes
        public static final int drawableFJ = 2130837845;

        @DrawableRes
        public static final int drawableFK = 2130837846;

        @DrawableRes
        public static final int drawableFL = 2130837847;

        @DrawableRes
        public static final int drawableFM = 2130837848;

        @DrawableRes
        public static final int drawableFN = 2130837849;

        @DrawableRes
        public static final int drawableFO = 2130837850;

        @DrawableRes
        public static final int drawableFP = 2130837851;

        @DrawableRes
        public static final int drawableFQ = 2130837852;

        @DrawableRes
        public static final int drawableFR = 2130837853;

        @DrawableRes
        public static final int drawableFS = 2130837854;

        @DrawableRes
        public static final int drawableFT = 2130837855;

        @DrawableRes
        public static final int drawableFU = 2130837856;

        @DrawableRes
        public static final int drawableFV = 2130837857;

        @DrawableRes
        public static final int drawableFW = 2130837858;

        @DrawableRes
        public static final int drawableFX = 2130837859;

        @DrawableRes
        public static final int drawableFY = 2130837860;

        @DrawableRes
        public static final int drawableFZ = 2130837861;

        /**
         * The lower-case run for F ends at drawableFz = 2130837835, and the upper-case run starts
         * at drawableFB = 2130837837. The values are not contiguous across the two runs, so
         * nothing here supports computing one ID from another by adding an offset.
         */
        @DrawableRes
        public static final int drawableFa = 2130837810;

        @DrawableRes
        public static final int drawableFb = 2130837811;

        @DrawableRes
        public static final int drawableFc = 2130837812;

        @DrawableRes
        public static final int drawableFd = 2130837813;

        @DrawableRes
        public static final int drawableFe = 2130837814;

        @DrawableRes
        public static final int drawableFf = 2130837815;

        @DrawableRes
        public static final int drawableFg = 2130837816;

        @DrawableRes
        public static final int drawableFh = 2130837817;

        @DrawableRes
        public static final int drawableFi = 2130837818;

        @DrawableRes
        public static final int drawableFj = 2130837819;

        @DrawableRes
        public static final int drawableFk = 2130837820;

        @DrawableRes
        public static final int drawableFl = 2130837821;

        @DrawableRes
        public static final int drawableFm = 2130837822;

        @DrawableRes
        public static final int drawableFn = 2130837823;

        @DrawableRes
        public static final int drawableFo = 2130837824;

        @DrawableRes
        public static final int drawableFp = 2130837825;

        @DrawableRes
        public static final int drawableFq = 2130837826;

        @DrawableRes
        public static final int drawableFr = 2130837827;

        @DrawableRes
        public static final int drawableFs = 2130837828;

        @DrawableRes
        public static final int drawableFt = 2130837829;

        @DrawableRes
        public static final int drawableFu = 2130837830;

        @DrawableRes
        public static final int drawableFv = 2130837831;

        @DrawableRes
        public static final int drawableFw = 2130837832;

        @DrawableRes
        public static final int drawableFx = 2130837833;

        @DrawableRes
        public static final int drawableFy = 2130837834;

        @DrawableRes
        public static final int drawableFz = 2130837835;

        /**
         * Single-letter names such as drawableG (2130837510) sit far below the two-letter groups
         * around them. Their alphabetical position here says nothing about their numeric
         * neighbourhood.
         */
        @DrawableRes
        public static final int drawableG = 2130837510;

        @DrawableRes
        public static final int drawableGA = 2130837888;

        @DrawableRes
        public static final int drawableGB = 2130837889;

        @DrawableRes
        public static final int drawableGC = 2130837890;

        @DrawableRes
        public static final int drawableGD = 2130837891;

        @DrawableRes
        public static final int drawableGE = 2130837892;

        @DrawableRes
        public static final int drawableGF = 2130837893;

        @DrawableRes
        public static final int drawableGG = 2130837894;

        @DrawableRes
        public static final int drawableGH = 2130837895;

        @DrawableRes
        public static final int drawableGI = 2130837896;

        @DrawableRes
        public static final int drawableGJ = 2130837897;

        @DrawableRes
        public static final int drawableGK = 2130837898;

        @DrawableRes
        public static final int drawableGL = 2130837899;

        @DrawableRes
        public static final int drawableGM = 2130837900;

        @DrawableRes
        public static final int drawableGN = 2130837901;

        @DrawableRes
        public static final int drawableGO = 2130837902;

        @DrawableRes
        public static final int drawableGP = 2130837903;

        @DrawableRes
        public static final int drawableGQ = 2130837904;

        @DrawableRes
        public static final int drawableGR = 2130837905;

        @DrawableRes
        public static final int drawableGS = 2130837906;

        @DrawableRes
        public static final int drawableGT = 2130837907;

        @DrawableRes
        public static final int drawableGU = 2130837908;

        @DrawableRes
        public static final int drawableGV = 2130837909;

        @DrawableRes
        public static final int drawableGW = 2130837910;

        @DrawableRes
        public static final int drawableGX = 2130837911;

        @DrawableRes
        public static final int drawableGY = 2130837912;

        @DrawableRes
        public static final int drawableGZ = 2130837913;

        @DrawableRes
        public static final int drawableGa = 2130837862;

        @DrawableRes
        public static final int drawableGb = 2130837863;

        @DrawableRes
        public static final int drawableGc = 2130837864;

        @DrawableRes
        public static final int drawableGd = 2130837865;

        @DrawableRes
        public static final int drawableGe = 2130837866;

        @DrawableRes
        public static final int drawableGf = 2130837867;

        @DrawableRes
        public static final int drawableGg = 2130837868;

        @DrawableRes
        public static final int drawableGh = 2130837869;

        @DrawableRes
        public static final int drawableGi = 2130837870;

        @DrawableRes
        public static final int drawableGj = 2130837871;

        @DrawableRes
        public static final int drawableGk = 2130837872;

        @DrawableRes
        public static final int drawableGl = 2130837873;

        @DrawableRes
        public static final int drawableGm = 2130837874;

        @DrawableRes
        public static final int drawableGn = 2130837875;

        @DrawableRes
        public static final int drawableGo = 2130837876;

        @DrawableRes
        public static final int drawableGp = 2130837877;

        @DrawableRes
        public static final int drawableGq = 2130837878;

        @DrawableRes
        public static final int drawableGr = 2130837879;

        @DrawableRes
        public static final int drawableGs = 2130837880;

        @DrawableRes
        public static final int drawableGt = 2130837881;

        @DrawableRes
        public static final int drawableGu = 2130837882;

        @DrawableRes
        public static final int drawableGv = 2130837883;

        @DrawableRes
        public static final int drawableGw = 2130837884;

        @DrawableRes
        public static final int drawableGx = 2130837885;

        @DrawableRes
        public static final int drawableGy = 2130837886;

        @DrawableRes
        public static final int drawableGz = 2130837887;

        @DrawableRes
        public static final int drawableH = 2130837511;

        @DrawableRes
        public static final int drawableHA = 2130837940;

        @DrawableRes
        public static final int drawableHB = 2130837941;

        @DrawableRes
        public static final int drawableHC = 2130837942;

        @DrawableRes
        public static final int drawableHD = 2130837943;

        @DrawableRes
        public static final int drawableHE = 2130837944;

        @DrawableRes
        public static final int drawableHF = 2130837945;

        @DrawableRes
        public static final int drawableHG = 2130837946;

        @DrawableRes
        public static final int drawableHH = 2130837947;

        @DrawableRes
        public static final int drawableHI = 2130837948;

        @DrawableRes
        public static final int drawableHJ = 2130837949;

        @DrawableRes
        public static final int drawableHK = 2130837950;

        @DrawableRes
        public static final int drawableHL = 2130837951;

        @DrawableRes
        public static final int drawableHM = 2130837952;

        @DrawableRes
        public static final int drawableHN = 2130837953;

        @DrawableRes
        public static final int drawableHO = 2130837954;

        @DrawableRes
        public static final int drawableHP = 2130837955;

        @DrawableRes
        public static final int drawableHQ = 2130837956;

        @DrawableRes
        public static final int drawableHR = 2130837957;

        @DrawableRes
        public static final int drawableHS = 2130837958;

        @DrawableRes
        public static final int drawableHT = 2130837959;

        @DrawableRes
        public static final int drawableHU = 2130837960;

        @DrawableRes
        public static final int drawableHV = 2130837961;

        @DrawableRes
        public static final int drawableHW = 2130837962;

        @DrawableRes
        public static final int drawableHX = 2130837963;

        @DrawableRes
        public static final int drawableHY = 2130837964;

        @DrawableRes
        public static final int drawableHZ = 2130837965;

        @DrawableRes
        public static final int drawableHa = 2130837914;

        @DrawableRes
        public static final int drawableHb = 2130837915;

        @DrawableRes
        public static final int drawableHc = 2130837916;

        @DrawableRes
        public static final int drawableHd = 2130837917;

        @DrawableRes
        public static final int drawableHe = 2130837918;

        @DrawableRes
        public static final int drawableHf = 2130837919;

        @DrawableRes
        public static final int drawableHg = 2130837920;

        @DrawableRes
        public static final int drawableHh = 2130837921;

        @DrawableRes
        public static final int drawableHi = 2130837922;

        @DrawableRes
        public static final int drawableHj = 2130837923;

        @DrawableRes
        public static final int drawableHk = 2130837924;

        @DrawableRes
        public static final int drawableHl = 2130837925;

        @DrawableRes
        public static final int drawableHm = 2130837926;

        @DrawableRes
        public static final int drawableHn = 2130837927;

        @DrawableRes
        public static final int drawableHo = 2130837928;

        @DrawableRes
        public static final int drawableHp = 2130837929;

        @DrawableRes
        public static final int drawableHq = 2130837930;

        @DrawableRes
        public static final int drawableHr = 2130837931;

        @DrawableRes
        public static final int drawableHs = 2130837932;

        @DrawableRes
        public static final int drawableHt = 2130837933;

        @DrawableRes
        public static final int drawableHu = 2130837934;

        @DrawableRes
        public static final int drawableHv = 2130837935;

        @DrawableRes
        public static final int drawableHw = 2130837936;

        @DrawableRes
        public static final int drawableHx = 2130837937;

        @DrawableRes
        public static final int drawableHy = 2130837938;

        @DrawableRes
        public static final int drawableHz = 2130837939;

        @DrawableRes
        public static final int drawableI = 2130837512;

        @DrawableRes
        public static final int drawableIA = 2130837990;

        @DrawableRes
        public static final int drawableIB = 2130837991;

        @DrawableRes
        public static final int drawableIC = 2130837992;

        @DrawableRes
        public static final int drawableID = 2130837993;

        @DrawableRes
        public static final int drawableIE = 2130837994;

        @DrawableRes
        public static final int drawableIF = 2130837995;

        @DrawableRes
        public static final int drawableIG = 2130837996;

        @DrawableRes
        public static final int drawableIH = 2130837997;

        @DrawableRes
        public static final int drawableII = 2130837998;

        @DrawableRes
        public static final int drawableIJ = 2130837999;

        @DrawableRes
        public static final int drawableIK = 2130838000;

        @DrawableRes
        public static final int drawableIL = 2130838001;

        @DrawableRes
        public static final int drawableIM = 2130838002;

        @DrawableRes
        public static final int drawableIN = 2130838003;

        @DrawableRes
        public static final int drawableIO = 2130838004;

        @DrawableRes
        public static final int drawableIP = 2130838005;

        @DrawableRes
        public static final int drawableIQ = 2130838006;

        @DrawableRes
        public static final int drawableIR = 2130838007;

        @DrawableRes
        public static final int drawableIS = 2130838008;

        @DrawableRes
        public static final int drawableIT = 2130838009;

        @DrawableRes
        public static final int drawableIU = 2130838010;

        @DrawableRes
        public static final int drawableIV = 2130838011;

        @DrawableRes
        public static final int drawableIW = 2130838012;

        @DrawableRes
        public static final int drawableIX = 2130838013;

        @DrawableRes
        public static final int drawableIY = 2130838014;

        @DrawableRes
        public static final int drawableIZ = 2130838015;

        @DrawableRes
        public static final int drawableIa = 2130837966;

        @DrawableRes
        public static final int drawableIb = 2130837967;

        @DrawableRes
        public static final int drawableIc = 2130837968;

        @DrawableRes
        public static final int drawableId = 2130837969;

        @DrawableRes
        public static final int drawableIe = 2130837970;

        /**
         * The name carries a trailing 2, unlike its neighbours. Any lookup that builds field names
         * from the letter pattern has to use this exact spelling or it will not find the field.
         */
        @DrawableRes
        public static final int drawableIf2 = 2130837971;

        @DrawableRes
        public static final int drawableIg = 2130837972;

        @DrawableRes
        public static final int drawableIh = 2130837973;

        @DrawableRes
        public static final int drawableIi = 2130837974;

        @DrawableRes
        public static final int drawableIj = 2130837975;

        @DrawableRes
        public static final int drawableIk = 2130837976;

        @DrawableRes
        public static final int drawableIl = 2130837977;

        @DrawableRes
        public static final int drawableIm = 2130837978;

        @DrawableRes
        public static final int drawableIn = 2130837979;

        @DrawableRes
        public static final int drawableIo = 2130837980;

        @DrawableRes
        public static final int drawableIp = 2130837981;

        @DrawableRes
        public static final int drawableIq = 2130837982;

        @DrawableRes
        public static final int drawableIr = 2130837983;

        @DrawableRes
        public static final int drawableIs = 2130837984;

        @DrawableRes
        public static final int drawableIt = 2130837985;

        @DrawableRes
        public static final int drawableIu = 2130837986;

        @DrawableRes
        public static final int drawableIv = 2130837987;

        @DrawableRes
        public static final int drawableIw = 2130837988;

        @DrawableRes
        public static final int drawableIx = 2130838249;

        @DrawableRes
        public static final int drawableIy = 2130838250;

        /**
         * drawableIz takes the value right after drawableIw (2130837988 + 1 = 2130837989), not the
         * one after drawableIy. This is another sign that the name order and the value order
         * differ.
         */
        @DrawableRes
        public static final int drawableIz = 2130837989;

        /**
         * The J group follows the same layout as the groups before it. Lower-case names run from
         * drawableJa = 2130838016 to drawableJz = 2130838041, and upper-case names continue from
         * drawableJA = 2130838042 to drawableJZ = 2130838067, so 26 + 26 = 52 consecutive values.
         */
        @DrawableRes
        public static final int drawableJ = 2130837513;

        @DrawableRes
        public static final int drawableJA = 2130838042;

        @DrawableRes
        public static final int drawableJB = 2130838043;

        @DrawableRes
        public static final int drawableJC = 2130838044;

        @DrawableRes
        public static final int drawableJD = 2130838045;

        @DrawableRes
        public static final int drawableJE = 2130838046;

        @DrawableRes
        public static final int drawableJF = 2130838047;

        @DrawableRes
        public static final int drawableJG = 2130838048;

        @DrawableRes
        public static final int drawableJH = 2130838049;

        @DrawableRes
        public static final int drawableJI = 2130838050;

        @DrawableRes
        public static final int drawableJJ = 2130838051;

        @DrawableRes
        public static final int drawableJK = 2130838052;

        @DrawableRes
        public static final int drawableJL = 2130838053;

        @DrawableRes
        public static final int drawableJM = 2130838054;

        @DrawableRes
        public static final int drawableJN = 2130838055;

        @DrawableRes
        public static final int drawableJO = 2130838056;

        @DrawableRes
        public static final int drawableJP = 2130838057;

        @DrawableRes
        public static final int drawableJQ = 2130838058;

        @DrawableRes
        public static final int drawableJR = 2130838059;

        @DrawableRes
        public static final int drawableJS = 2130838060;

        @DrawableRes
        public static final int drawableJT = 2130838061;

        @DrawableRes
        public static final int drawableJU = 2130838062;

        @DrawableRes
        public static final int drawableJV = 2130838063;

        @DrawableRes
        public static final int drawableJW = 2130838064;

        @DrawableRes
        public static final int drawableJX = 2130838065;

        @DrawableRes
        public static final int drawableJY = 2130838066;

        @DrawableRes
        public static final int drawableJZ = 2130838067;

        @DrawableRes
        public static final int drawableJa = 2130838016;

        @DrawableRes
        public static final int drawableJb = 2130838017;

        @DrawableRes
        public static final int drawableJc = 2130838018;

        @DrawableRes
        public static final int drawableJd = 2130838019;

        @DrawableRes
        public static final int drawableJe = 2130838020;

        @DrawableRes
        public static final int drawableJf = 2130838021;

        @DrawableRes
        public static final int drawableJg = 2130838022;

        @DrawableRes
        public static final int drawableJh = 2130838023;

        @DrawableRes
        public static final int drawableJi = 2130838024;

        @DrawableRes
        public static final int drawableJj = 2130838025;

        @DrawableRes
        public static final int drawableJk = 2130838026;

        @DrawableRes
        public static final int drawableJl = 2130838027;

        @DrawableRes
        public static final int drawableJm = 2130838028;

        @DrawableRes
        public static final int drawableJn = 2130838029;

        @DrawableRes
        public static final int drawableJo = 2130838030;

        @DrawableRes
        public static final int drawableJp = 2130838031;

        @DrawableRes
        public static final int drawableJq = 2130838032;

        @DrawableRes
        public static final int drawableJr = 2130838033;

        @DrawableRes
        public static final int drawableJs = 2130838034;

        @DrawableRes
        public static final int drawableJt = 2130838035;

        @DrawableRes
        public static final int drawableJu = 2130838036;

        @DrawableRes
        public static final int drawableJv = 2130838037;

        @DrawableRes
        public static final int drawableJw = 2130838038;

        @DrawableRes
        public static final int drawableJx = 2130838039;

        @DrawableRes
        public static final int drawableJy = 2130838040;

        @DrawableRes
        public static final int drawableJz = 2130838041;

        /**
         * In the K group, drawableKa starts at 2130838068, one past drawableJZ = 2130838067, so
         * the J and K groups are adjacent in value. Inserting a field between them by hand without
         * matching resource data would collide with an existing ID.
         */
        @DrawableRes
        public static final int drawableK = 2130837514;

        @DrawableRes
        public static final int drawableKA = 2130838094;

        @DrawableRes
        public static final int drawableKB = 2130838095;

        @DrawableRes
        public static final int drawableKC = 2130838096;

        @DrawableRes
        public static final int drawableKD = 2130838097;

        @DrawableRes
        public static final int drawableKE = 2130838098;

        @DrawableRes
        public static final int drawableKF = 2130838099;

        @DrawableRes
        public static final int drawableKG = 2130838100;

        @DrawableRes
        public static final int drawableKH = 2130838101;

        @DrawableRes
        public static final int drawableKI = 2130838102;

        @DrawableRes
        public static final int drawableKJ = 2130838103;

        @DrawableRes
        public static final int drawableKK = 2130838104;

        @DrawableRes
        public static final int drawableKL = 2130838105;

        @DrawableRes
        public static final int drawableKM = 2130838106;

        @DrawableRes
        public static final int drawableKN = 2130838107;

        @DrawableRes
        public static final int drawableKO = 2130838108;

        @DrawableRes
        public static final int drawableKP = 2130838109;

        @DrawableRes
        public static final int drawableKQ = 2130838110;

        @DrawableRes
        public static final int drawableKR = 2130838111;

        @DrawableRes
        public static final int drawableKS = 2130838112;

        @DrawableRes
        public static final int drawableKT = 2130838113;

        @DrawableRes
        public static final int drawableKU = 2130838114;

        @DrawableRes
        public static final int drawableKV = 2130838115;

        @DrawableRes
        public static final int drawableKW = 2130838116;

        @DrawableRes
        public static final int drawableKX = 2130838117;

        @DrawableRes
        public static final int drawableKY = 2130838118;

        @DrawableRes
        public static final int drawableKZ = 2130838119;

        @DrawableRes
        public static final int drawableKa = 2130838068;

        @DrawableRes
        public static final int drawableKb = 2130838069;

        @DrawableRes
        public static final int drawableKc = 2130838070;

        @DrawableRes
        public static final int drawableKd = 2130838071;

        @DrawableRes
        public static final int drawableKe = 2130838072;

        @DrawableRes
        public static final int drawableKf = 2130838073;

        @DrawableRes
        public static final int drawableKg = 2130838074;

        @DrawableRes
        public static final int drawableKh = 2130838075;

        @DrawableRes
        public static final int drawableKi = 2130838076;

        @DrawableRes
        public static final int drawableKj = 2130838077;

        @DrawableRes
        public static final int drawableKk = 2130838078;

        @DrawableRes
        public static final int drawableKl = 2130838079;

        @DrawableRes
        public static final int drawableKm = 2130838080;

        @DrawableRes
        public static final int drawableKn = 2130838081;

        @DrawableRes
        public static final int drawableKo = 2130838082;

        @DrawableRes
        public static final int drawableKp = 2130838083;

        @DrawableRes
        public static final int drawableKq = 2130838084;

        @DrawableRes
        public static final int drawableKr = 2130838085;

        @DrawableRes
        public static final int drawableKs = 2130838086;

        @DrawableRes
        public static final int drawableKt = 2130838087;

        @DrawableRes
        public static final int drawableKu = 2130838088;

        @DrawableRes
        public static final int drawableKv = 2130838089;

        @DrawableRes
        public static final int drawableKw = 2130838090;

        @DrawableRes
        public static final int drawableKx = 2130838091;

        @DrawableRes
        public static final int drawableKy = 2130838092;

        @DrawableRes
        public static final int drawableKz = 2130838093;

        /**
         * The L group is incomplete in this class. Lower-case names stop at drawableLs =
         * 2130838138, while the upper-case names run up to drawableLZ = 2130838171. Values
         * 2130838139 through 2130838145 are not assigned to any field shown here, so no name
         * should be assumed to map to them.
         */
        @DrawableRes
        public static final int drawableL = 2130837515;

        @DrawableRes
        public static final int drawableLA = 2130838146;

        @DrawableRes
        public static final int drawableLB = 2130838147;

        @DrawableRes
        public static final int drawableLC = 2130838148;

        @DrawableRes
        public static final int drawableLD = 2130838149;

        @DrawableRes
        public static final int drawableLE = 2130838150;

        @DrawableRes
        public static final int drawableLF = 2130838151;

        @DrawableRes
        public static final int drawableLG = 2130838152;

        @DrawableRes
        public static final int drawableLH = 2130838153;

        @DrawableRes
        public static final int drawableLI = 2130838154;

        @DrawableRes
        public static final int drawableLJ = 2130838155;

        @DrawableRes
        public static final int drawableLK = 2130838156;

        @DrawableRes
        public static final int drawableLL = 2130838157;

        @DrawableRes
        public static final int drawableLM = 2130838158;

        @DrawableRes
        public static final int drawableLN = 2130838159;

        @DrawableRes
        public static final int drawableLO = 2130838160;

        @DrawableRes
        public static final int drawableLP = 2130838161;

        @DrawableRes
        public static final int drawableLQ = 2130838162;

        @DrawableRes
        public static final int drawableLR = 2130838163;

        @DrawableRes
        public static final int drawableLS = 2130838164;

        @DrawableRes
        public static final int drawableLT = 2130838165;

        @DrawableRes
        public static final int drawableLU = 2130838166;

        @DrawableRes
        public static final int drawableLV = 2130838167;

        @DrawableRes
        public static final int drawableLW = 2130838168;

        @DrawableRes
        public static final int drawableLX = 2130838169;

        @DrawableRes
        public static final int drawableLY = 2130838170;

        @DrawableRes
        public static final int drawableLZ = 2130838171;

        /**
         * drawableLa = 2130838120 follows drawableKZ = 2130838119, which continues the K-to-L
         * value chain in the same way as the J-to-K step.
         */
        @DrawableRes
        public static final int drawableLa = 2130838120;

        @DrawableRes
        public static final int drawableLb = 2130838121;

        @DrawableRes
        public static final int drawableLc = 2130838122;

        @DrawableRes
        public static final int drawableLd = 2130838123;

        @DrawableRes
        public static final int drawableLe = 2130838124;

        @DrawableRes
        public static final int drawableLf = 2130838125;

        @DrawableRes
        public static final int drawableLg = 2130838126;

        @DrawableRes
        public static final int drawableLh = 2130838127;

        @DrawableRes
        public static final int drawableLi = 2130838128;

        @DrawableRes
        public static final int drawableLj = 2130838129;

        @DrawableRes
        public static final int drawableLk = 2130838130;

        @DrawableRes
        public static final int drawableLl = 2130838131;

        @DrawableRes
        public static final int drawableLm = 2130838132;

        @DrawableRes
        public static final int drawableLn = 2130838133;

        @DrawableRes
        public static final int drawableLo = 2130838134;

        @DrawableRes
        public static final int drawableLp = 2130838135;

        @DrawableRes
        public static final int drawableLq = 2130838136;

        @DrawableRes
        public static final int drawableLr = 2130838137;

        @DrawableRes
        public static final int drawableLs = 2130838138;
    }
}
