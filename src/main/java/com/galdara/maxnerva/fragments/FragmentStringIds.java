package com.galdara.maxnerva.fragments;
import android.support.annotation.StyleableRes;

/**
 * Holds index constants for styleable attribute arrays. Each value is a position inside one
 * attribute array, not a resource ID, so it only means something when paired with the array it was
 * generated for. The class is final and only holds static constants, so nothing here carries
 * state.
 */
public final class FragmentStringIds {
    public static final class Styleable {
        /**
         * All fields are static final ints with constant initialisers, so the compiler inlines
         * them into every class that reads them. If a value here is changed, every user must be
         * recompiled, or it will keep reading the old slot.
         */
        @StyleableRes
        public static final int styleableAttrA = 6;
        @StyleableRes
        public static final int styleableAttrB = 1;
        @StyleableRes
        public static final int styleableAttrC = 5;
        @StyleableRes
        public static final int styleableAttrD = 0;
        @StyleableRes
        public static final int styleableAttrE = 0;
        @StyleableRes
        public static final int styleableAttrF = 3;
        @StyleableRes
        public static final int styleableAttrG = 4;
        @StyleableRes
        public static final int styleableAttrH = 5;
        @StyleableRes
        public static final int styleableAttrI = 0;
        @StyleableRes
        public static final int styleableAttrJ = 2;
        @StyleableRes
        public static final int styleableAttrK = 1;
        @StyleableRes
        public static final int styleableAttrL = 1;
        @StyleableRes
        public static final int styleableAttrM = 0;
        @StyleableRes
        public static final int styleableAttrN = 0;
        /**
         * The suffix 2 keeps this name distinct from styleableAttrN. Both hold 0, but they are
         * separate constants and may index different arrays.
         */
        @StyleableRes
        public static final int styleableAttrN2 = 0;
        @StyleableRes
        public static final int styleableAttrO = 1;
        @StyleableRes
        public static final int styleableAttrP = 5;
        @StyleableRes
        public static final int styleableAttrQ = 2;
        @StyleableRes
        public static final int styleableAttrR = 3;
        @StyleableRes
        public static final int styleableAttrS = 6;
        @StyleableRes
        public static final int styleableAttrT = 4;
        @StyleableRes
        public static final int styleableAttrU = 0;
        @StyleableRes
        public static final int styleableAttrV = 2;
        @StyleableRes
        public static final int styleableAttrW = 1;
        @StyleableRes
        public static final int styleableAttrX = 3;
        @StyleableRes
        public static final int styleableAttrY = 4;
        @StyleableRes
        public static final int styleableAttrZ = 0;
        /**
         * The SmallA-prefixed fields reach far higher indexes than the single-letter ones, up to
         * 118 for styleableAttrSmallBC. At least one array they index is therefore over a hundred
         * entries long. Each value must stay below the length of the array it is used with.
         */
        @StyleableRes
        public static final int styleableAttrSmallA = 10;
        @StyleableRes
        public static final int styleableAttrSmallAA = 23;
        @StyleableRes
        public static final int styleableAttrSmallAB = 24;
        @StyleableRes
        public static final int styleableAttrSmallAC = 17;
        @StyleableRes
        public static final int styleableAttrSmallAD = 22;
        @StyleableRes
        public static final int styleableAttrSmallAE = 19;
        @StyleableRes
        public static final int styleableAttrSmallAF = 18;
        @StyleableRes
        public static final int styleableAttrSmallAG = 13;
        @StyleableRes
        public static final int styleableAttrSmallAH = 12;
        @StyleableRes
        public static final int styleableAttrSmallAI = 14;
        @StyleableRes
        public static final int styleableAttrSmallAJ = 20;
        @StyleableRes
        public static final int styleableAttrSmallAK = 21;
        @StyleableRes
        public static final int styleableAttrSmallAL = 50;
        @StyleableRes
        public static final int styleableAttrSmallAM = 46;
        @StyleableRes
        public static final int styleableAttrSmallAN = 25;
        @StyleableRes
        public static final int styleableAttrSmallAO = 26;
        @StyleableRes
        public static final int styleableAttrSmallAP = 29;
        @StyleableRes
        public static final int styleableAttrSmallAQ = 28;
        @StyleableRes
        public static final int styleableAttrSmallAR = 31;
        @StyleableRes
        public static final int styleableAttrSmallAS = 33;
        @StyleableRes
        public static final int styleableAttrSmallAT = 32;
        @StyleableRes
        public static final int styleableAttrSmallAU = 37;
        @StyleableRes
        public static final int styleableAttrSmallAV = 34;
        @StyleableRes
        public static final int styleableAttrSmallAW = 39;
        @StyleableRes
        public static final int styleableAttrSmallAX = 35;
        @StyleableRes
        public static final int styleableAttrSmallAY = 36;
        @StyleableRes
        public static final int styleableAttrSmallAZ = 30;
        /**
         * From here the values drop back to small numbers such as 0 and 1. This shows these fields
         * index shorter arrays than the preceding two-letter capitals. The alphabetical order of
         * names does not follow array membership.
         */
        @StyleableRes
        public static final int styleableAttrSmallAa = 1;
        @StyleableRes
        public static final int styleableAttrSmallAb = 0;
        @StyleableRes
        public static final int styleableAttrSmallAc = 1;
        @StyleableRes
        public static final int styleableAttrSmallAd = 0;
        @StyleableRes
        public static final int styleableAttrSmallAe = 1;
        @StyleableRes
        public static final int styleableAttrSmallAf = 2;
        @StyleableRes
        public static final int styleableAttrSmallAg = 3;
        @StyleableRes
        public static final int styleableAttrSmallAh = 0;
        @StyleableRes
        public static final int styleableAttrSmallAi = 1;
        @StyleableRes
        public static final int styleableAttrSmallAj = 2;
        @StyleableRes
        public static final int styleableAttrSmallAk = 3;
        @StyleableRes
        public static final int styleableAttrSmallAl = 2;
        @StyleableRes
        public static final int styleableAttrSmallAm = 6;
        @StyleableRes
        public static final int styleableAttrSmallAn = 3;
        @StyleableRes
        public static final int styleableAttrSmallAo = 4;
        @StyleableRes
        public static final int styleableAttrSmallAp = 5;
        @StyleableRes
        public static final int styleableAttrSmallAq = 1;
        @StyleableRes
        public static final int styleableAttrSmallAr = 0;
        @StyleableRes
        public static final int styleableAttrSmallAs = 0;
        @StyleableRes
        public static final int styleableAttrSmallAt = 6;
        @StyleableRes
        public static final int styleableAttrSmallAu = 5;
        @StyleableRes
        public static final int styleableAttrSmallAv = 4;
        @StyleableRes
        public static final int styleableAttrSmallAw = 3;
        @StyleableRes
        public static final int styleableAttrSmallAx = 2;
        @StyleableRes
        public static final int styleableAttrSmallAy = 7;
        @StyleableRes
        public static final int styleableAttrSmallAz = 1;
        @StyleableRes
        public static final int styleableAttrSmallB = 12;
        @StyleableRes
        public static final int styleableAttrSmallBA = 89;
        @StyleableRes
        public static final int styleableAttrSmallBB = 87;
        /**
         * 118 is the largest index in this class. Whatever array it indexes must hold at least 119
         * attributes, since indexes count from zero.
         */
        @StyleableRes
        public static final int styleableAttrSmallBC = 118;
        @StyleableRes
        public static final int styleableAttrSmallBD = 84;
        @StyleableRes
        public static final int styleableAttrSmallBE = 85;
        @StyleableRes
        public static final int styleableAttrSmallBF = 91;
        @StyleableRes
        public static final int styleableAttrSmallBG = 92;
        @StyleableRes
        public static final int styleableAttrSmallBH = 44;
        @StyleableRes
        public static final int styleableAttrSmallBI = 43;
        @StyleableRes
        public static final int styleableAttrSmallBJ = 57;
        @StyleableRes
        public static final int styleableAttrSmallBK = 56;
        @StyleableRes
        public static final int styleableAttrSmallBL = 75;
        @StyleableRes
        public static final int styleableAttrSmallBM = 47;
        @StyleableRes
        public static final int styleableAttrSmallBN = 64;
        @StyleableRes
        public static final int styleableAttrSmallBO = 63;
        @StyleableRes
        public static final int styleableAttrSmallBP = 107;
        @StyleableRes
        public static final int styleableAttrSmallBQ = 49;
        @StyleableRes
        public static final int styleableAttrSmallBR = 65;
        @StyleableRes
        public static final int styleableAttrSmallBS = 83;
        @StyleableRes
        public static final int styleableAttrSmallBT = 45;
        @StyleableRes
        public static final int styleableAttrSmallBU = 115;
        @StyleableRes
        public static final int styleableAttrSmallBV = 76;
        @StyleableRes
        public static final int styleableAttrSmallBW = 70;
        @StyleableRes
        public static final int styleableAttrSmallBX = 72;
        @StyleableRes
        public static final int styleableAttrSmallBY = 71;
        @StyleableRes
        public static final int styleableAttrSmallBZ = 73;
        @StyleableRes
        public static final int styleableAttrSmallBa = 27;
        @StyleableRes
        public static final int styleableAttrSmallBb = 38;
        @StyleableRes
        public static final int styleableAttrSmallBc = 15;
        @StyleableRes
        public static final int styleableAttrSmallBd = 16;
        @StyleableRes
        public static final int styleableAttrSmallBe = 58;
        @StyleableRes
        public static final int styleableAttrSmallBf = 95;
        @StyleableRes
        public static final int styleableAttrSmallBg = 96;
        @StyleableRes
        public static final int styleableAttrSmallBh = 94;
        @StyleableRes
        public static final int styleableAttrSmallBi = 97;
        /**
         * The indexes restart at 1 and 0 in the middle of a run of values near 100. Neighbouring
         * names can belong to unrelated arrays, so a value cannot be checked by comparing it with
         * the fields around it.
         */
        @StyleableRes
        public static final int styleableAttrSmallBj = 1;
        @StyleableRes
        public static final int styleableAttrSmallBk = 0;
        @StyleableRes
        public static final int styleableAttrSmallBl = 102;
        @StyleableRes
        public static final int styleableAttrSmallBm = 55;
        @StyleableRes
        public static final int styleableAttrSmallBn = 52;
        @StyleableRes
        public static final int styleableAttrSmallBo = 100;
        @StyleableRes
        public static final int styleableAttrSmallBp = 101;
        @StyleableRes
        public static final int styleableAttrSmallBq = 99;
        @StyleableRes
        public static final int styleableAttrSmallBr = 51;
        @StyleableRes
        public static final int styleableAttrSmallBs = 103;
        @StyleableRes
        public static final int styleableAttrSmallBt = 104;
        @StyleableRes
        public static final int styleableAttrSmallBu = 105;
        @StyleableRes
        public static final int styleableAttrSmallBv = 106;
        @StyleableRes
        public static final int styleableAttrSmallBw = 86;
        @StyleableRes
        public static final int styleableAttrSmallBx = 93;
        @StyleableRes
        public static final int styleableAttrSmallBy = 90;
        @StyleableRes
        public static final int styleableAttrSmallBz = 88;
        @StyleableRes
        public static final int styleableAttrSmallC = 11;
        @StyleableRes
        public static final int styleableAttrSmallCA = 68;
        @StyleableRes
        public static final int styleableAttrSmallCB = 60;
        @StyleableRes
        public static final int styleableAttrSmallCC = 59;
        @StyleableRes
        public static final int styleableAttrSmallCD = 117;
        @StyleableRes
        public static final int styleableAttrSmallCE = 116;
        /**
         * Another group of small indexes starts here, running from 0 to 11 across the SmallC
         * fields. Reordering the attributes of the array behind them would require updating every
         * one of these positions together.
         */
        @StyleableRes
        public static final int styleableAttrSmallCF = 2;
        @StyleableRes
        public static final int styleableAttrSmallCG = 4;
        @StyleableRes
        public static final int styleableAttrSmallCH = 5;
        @StyleableRes
        public static final int styleableAttrSmallCI = 9;
        @StyleableRes
        public static final int styleableAttrSmallCJ = 7;
        @StyleableRes
        public static final int styleableAttrSmallCK = 6;
        @StyleableRes
        public static final int styleableAttrSmallCL = 8;
        @StyleableRes
        public static final int styleableAttrSmallCM = 10;
        @StyleableRes
        public static final int styleableAttrSmallCN = 11;
        @StyleableRes
        public static final int styleableAttrSmallCO = 3;
        @StyleableRes
        public static final int styleableAttrSmallCP = 0;
        @StyleableRes
        public static final int styleableAttrSmallCQ = 4;
        @StyleableRes
        public static final int styleableAttrSmallCR = 2;
        @StyleableRes
        public static final int styleableAttrSmallCS = 3;
        @StyleableRes
        public static final int styleableAttrSmallCT = 1;
        @StyleableRes
        public static final int styleableAttrSmallCU = 1;
        @StyleableRes
        public static final int styleableAttrSmallCV = 0;
        @StyleableRes
        public static final int styleableAttrSmallCW = 2;
        @StyleableRes
        public static final int styleableAttrSmallCX = 0;
        @StyleableRes
        public static final int styleableAttrSmallCY = 1;
        @StyleableRes
        public static final int styleableAttrSmallCZ = 0;
        @StyleableRes
        public static final int styleableAttrSmallCa = 74;
        @StyleableRes
        public static final int styleableAttrSmallCb = 80;
        @StyleableRes
        public static final int styleableAttrSmallCc = 82;
        @StyleableRes
        public static final int styleableAttrSmallCd = 81;
        @StyleableRes
        public static final int styleableAttrSmallCe = 61;
        @StyleableRes
        public static final int styleableAttrSmallCf = 62;
        @StyleableRes
        public static final int styleableAttrSmallCg = 108;
        @StyleableRes
        public static final int styleableAttrSmallCh = 109;
        @StyleableRes
        public static final int styleableAttrSmallCi = 110;
        @StyleableRes
        public static final int styleableAttrSmallCj = 111;
        @StyleableRes
        public static final int styleableAttrSmallCk = 69;
        @StyleableRes
        public static final int styleableAttrSmallCl = 112;
        @StyleableRes
        public static final int styleableAttrSmallCm = 53;
        @StyleableRes
        public static final int styleableAttrSmallCn = 54;
        @StyleableRes
        public static final int styleableAttrSmallCo = 48;
        @StyleableRes
        public static final int styleableAttrSmallCp = 113;
        @StyleableRes
        public static final int styleableAttrSmallCq = 114;
        @StyleableRes
        public static final int styleableAttrSmallCr = 40;
        @StyleableRes
        public static final int styleableAttrSmallCs = 77;
        @StyleableRes
        public static final int styleableAttrSmallCt = 78;
        @StyleableRes
        public static final int styleableAttrSmallCu = 79;
        @StyleableRes
        public static final int styleableAttrSmallCv = 42;
        @StyleableRes
        public static final int styleableAttrSmallCw = 67;
        @StyleableRes
        public static final int styleableAttrSmallCx = 66;
        @StyleableRes
        public static final int styleableAttrSmallCy = 41;
        @StyleableRes
        public static final int styleableAttrSmallCz = 98;
        @StyleableRes
        public static final int styleableAttrSmallD = 21;
        @StyleableRes
        public static final int styleableAttrSmallDA = 8;
        @StyleableRes
        public static final int styleableAttrSmallDB = 14;
        @StyleableRes
        public static final int styleableAttrSmallDC = 1;
        @StyleableRes
        public static final int styleableAttrSmallDD = 5;
        @StyleableRes
        public static final int styleableAttrSmallDE = 4;
        @StyleableRes
        public static final int styleableAttrSmallDF = 2;
        @StyleableRes
        public static final int styleableAttrSmallDG = 3;
        @StyleableRes
        public static final int styleableAttrSmallDH = 6;
        @StyleableRes
        public static final int styleableAttrSmallDI = 12;
        @StyleableRes
        public static final int styleableAttrSmallDJ = 11;
        @StyleableRes
        public static final int styleableAttrSmallDK = 9;
        @StyleableRes
        public static final int styleableAttrSmallDL = 0;
        @StyleableRes
        public static final int styleableAttrSmallDM = 15;
        @StyleableRes
        public static final int styleableAttrSmallDN = 10;
        @StyleableRes
        public static final int styleableAttrSmallDO = 0;
        @StyleableRes
        public static final int styleableAttrSmallDP = 1;
        @StyleableRes
        public static final int styleableAttrSmallDQ = 2;
        @StyleableRes
        public static final int styleableAttrSmallDR = 1;
        @StyleableRes
        public static final int styleableAttrSmallDS = 0;
        @StyleableRes
        public static final int styleableAttrSmallDT = 0;
        @StyleableRes
        public static final int styleableAttrSmallDU = 1;
        @StyleableRes
        public static final int styleableAttrSmallDV = 2;
        @StyleableRes
        public static final int styleableAttrSmallDW = 2;
        @StyleableRes
        public static final int styleableAttrSmallDX = 1;
        @StyleableRes
        public static final int styleableAttrSmallDY = 4;
        @StyleableRes
        public static final int styleableAttrSmallDZ = 3;
        @StyleableRes
        public static final int styleableAttrSmallDa = 1;
        @StyleableRes
        public static final int styleableAttrSmallDb = 0;
        @StyleableRes
        public static final int styleableAttrSmallDc = 0;
        @StyleableRes
        public static final int styleableAttrSmallDd = 2;
        @StyleableRes
        public static final int styleableAttrSmallDe = 3;
        @StyleableRes
        public static final int styleableAttrSmallDf = 1;
        @StyleableRes
        public static final int styleableAttrSmallDg = 4;
        @StyleableRes
        public static final int styleableAttrSmallDh = 1;
        @StyleableRes
        public static final int styleableAttrSmallDi = 0;
        @StyleableRes
        public static final int styleableAttrSmallDj = 2;
        @StyleableRes
        public static final int styleableAttrSmallDk = 3;
        @StyleableRes
        public static final int styleableAttrSmallDl = 4;
        @StyleableRes
        public static final int styleableAttrSmallDm = 5;
        @StyleableRes
        public static final int styleableAttrSmallDn = 7;
        @StyleableRes
        public static final int styleableAttrSmallDo = 6;
        @StyleableRes
        public static final int styleableAttrSmallDp = 8;
        @StyleableRes
        public static final int styleableAttrSmallDq = 12;
        @StyleableRes
        public static final int styleableAttrSmallDr = 9;
        @StyleableRes
        public static final int styleableAttrSmallDs = 10;
        @StyleableRes
        public static final int styleableAttrSmallDt = 11;
        @StyleableRes
        public static final int styleableAttrSmallDu = 0;
        @StyleableRes
        public static final int styleableAttrSmallDv = 1;
        @StyleableRes
        public static final int styleableAttrSmallDw = 3;
        @StyleableRes
        public static final int styleableAttrSmallDx = 2;
        @StyleableRes
        public static final int styleableAttrSmallDy = 13;
        @StyleableRes
        public static final int styleableAttrSmallDz = 7;
        @StyleableRes
        public static final int styleableAttrSmallE = 25;
        /**
         * SmallEA through SmallEZ run 30 to 55 with no gaps, one per letter. A gap-free run like
         * this suggests one array read in declaration order. Inserting an attribute into that
         * array would shift every later index in the run by one.
         */
        @StyleableRes
        public static final int styleableAttrSmallEA = 30;
        @StyleableRes
        public static final int styleableAttrSmallEB = 31;
        @StyleableRes
        public static final int styleableAttrSmallEC = 32;
        @StyleableRes
        public static final int styleableAttrSmallED = 33;
        @StyleableRes
        public static final int styleableAttrSmallEE = 34;
        @StyleableRes
        public static final int styleableAttrSmallEF = 35;
        @StyleableRes
        public static final int styleableAttrSmallEG = 36;
        @StyleableRes
        public static final int styleableAttrSmallEH = 37;
        @StyleableRes
        public static final int styleableAttrSmallEI = 38;
        @StyleableRes
        public static final int styleableAttrSmallEJ = 39;
        @StyleableRes
        public static final int styleableAttrSmallEK = 40;
        @StyleableRes
        public static final int styleableAttrSmallEL = 41;
        @StyleableRes
        public static final int styleableAttrSmallEM = 42;
        @StyleableRes
        public static final int styleableAttrSmallEN = 43;
        @StyleableRes
        public static final int styleableAttrSmallEO = 44;
        @StyleableRes
        public static final int styleableAttrSmallEP = 45;
        @StyleableRes
        public static final int styleableAttrSmallEQ = 46;
        @StyleableRes
        public static final int styleableAttrSmallER = 47;
        @StyleableRes
        public static final int styleableAttrSmallES = 48;
        @StyleableRes
        public static final int styleableAttrSmallET = 49;
        @StyleableRes
        public static final int styleableAttrSmallEU = 50;
        @StyleableRes
        public static final int styleableAttrSmallEV = 51;
        @StyleableRes
        public static final int styleableAttrSmallEW = 52;
        @StyleableRes
        public static final int styleableAttrSmallEX = 53;
        @StyleableRes
        public static final int styleableAttrSmallEY = 54;
        @StyleableRes
        public static final int styleableAttrSmallEZ = 55;
        /**
         * The lowercase SmallE fields continue the sequence: 0, then 5 through 29. That leaves 1
         * to 4 taken by names outside this alphabetical run.
         */
        @StyleableRes
        public static final int styleableAttrSmallEa = 0;
        @StyleableRes
        public static final int styleableAttrSmallEb = 5;
        @StyleableRes
        public static final int styleableAttrSmallEc = 6;
        @StyleableRes
        public static final int styleableAttrSmallEd = 7;
        @StyleableRes
        public static final int styleableAttrSmallEe = 8;
        @StyleableRes
        public static final int styleableAttrSmallEf = 9;
        @StyleableRes
        public static final int styleableAttrSmallEg = 10;
        @StyleableRes
        public static final int styleableAttrSmallEh = 11;
        @StyleableRes
        public static final int styleableAttrSmallEi = 12;
        @StyleableRes
        public static final int styleableAttrSmallEj = 13;
        @StyleableRes
        public static final int styleableAttrSmallEk = 14;
        @StyleableRes
        public static final int styleableAttrSmallEl = 15;
        @StyleableRes
        public static final int styleableAttrSmallEm = 16;
        @StyleableRes
        public static final int styleableAttrSmallEn = 17;
        @StyleableRes
        public static final int styleableAttrSmallEo = 18;
        @StyleableRes
        public static final int styleableAttrSmallEp = 19;
        @StyleableRes
        public static final int styleableAttrSmallEq = 20;
        @StyleableRes
        public static final int styleableAttrSmallEr = 21;
        @StyleableRes
        public static final int styleableAttrSmallEs = 22;
        @StyleableRes
        public static final int styleableAttrSmallEt = 23;
        @StyleableRes
        public static final int styleableAttrSmallEu = 24;
        @StyleableRes
        public static final int styleableAttrSmallEv = 25;
        @StyleableRes
        public static final int styleableAttrSmallEw = 26;
        @StyleableRes
        public static final int styleableAttrSmallEx = 27;
        @StyleableRes
        public static final int styleableAttrSmallEy = 28;
        @StyleableRes
        public static final int styleableAttrSmallEz = 29;
        @StyleableRes
        public static final int styleableAttrSmallF = 22;
        @StyleableRes
        public static final int styleableAttrSmallFA = 19;
        @StyleableRes
        public static final int styleableAttrSmallFB = 14;
        @StyleableRes
        public static final int styleableAttrSmallFC = 15;
        @StyleableRes
        public static final int styleableAttrSmallFD = 16;
        @StyleableRes
        public static final int styleableAttrSmallFE = 17;
        @StyleableRes
        public static final int styleableAttrSmallFF = 25;
        @StyleableRes
        public static final int styleableAttrSmallFG = 2;
        @StyleableRes
        public static final int styleableAttrSmallFH = 27;
        @StyleableRes
        public static final int styleableAttrSmallFI = 28;
        @StyleableRes
        public static final int styleableAttrSmallFJ = 29;
        @StyleableRes
        public static final int styleableAttrSmallFK = 30;
        @StyleableRes
        public static final int styleableAttrSmallFL = 31;
        @StyleableRes
        public static final int styleableAttrSmallFM = 32;
        @StyleableRes
        public static final int styleableAttrSmallFN = 33;
        @StyleableRes
        public static final int styleableAttrSmallFO = 34;
        @StyleableRes
        public static final int styleableAttrSmallFP = 35;
        @StyleableRes
        public static final int styleableAttrSmallFQ = 36;
        @StyleableRes
        public static final int styleableAttrSmallFR = 37;
        @StyleableRes
        public static final int styleableAttrSmallFS = 38;
        @StyleableRes
        public static final int styleableAttrSmallFT = 39;
        @StyleableRes
        public static final int styleableAttrSmallFU = 40;
        @StyleableRes
        public static final int styleableAttrSmallFV = 41;
        @StyleableRes
        public static final int styleableAttrSmallFW = 42;
        @StyleableRes
        public static final int styleableAttrSmallFX = 43;
        @StyleableRes
        public static final int styleableAttrSmallFY = 44;
        @StyleableRes
        public static final int styleableAttrSmallFZ = 45;
        /**
         * SmallFa through SmallFd carry on from 56 to 59, right after the run ending at 55. The
         * SmallF fields below this start again from small values.
         */
        @StyleableRes
        public static final int styleableAttrSmallFa = 56;
        @StyleableRes
        public static final int styleableAttrSmallFb = 57;
        @StyleableRes
        public static final int styleableAttrSmallFc = 58;
        @StyleableRes
        public static final int styleableAttrSmallFd = 59;
        @StyleableRes
        public static final int styleableAttrSmallFe = 0;
        @StyleableRes
        public static final int styleableAttrSmallFf = 1;
        @StyleableRes
        public static final int styleableAttrSmallFg = 13;
        @StyleableRes
        public static final int styleableAttrSmallFh = 26;
        @StyleableRes
        public static final int styleableAttrSmallFi = 1;
        @StyleableRes
        public static final int styleableAttrSmallFj = 4;
        @StyleableRes
        public static final int styleableAttrSmallFk = 8;
        @StyleableRes
        public static final int styleableAttrSmallFl = 24;
        @StyleableRes
        public static final int styleableAttrSmallFm = 5;
        @StyleableRes
        public static final int styleableAttrSmallFn = 7;
        @StyleableRes
        public static final int styleableAttrSmallFo = 23;
        @StyleableRes
        public static final int styleableAttrSmallFp = 6;
        @StyleableRes
        public static final int styleableAttrSmallFq = 3;
        @StyleableRes
        public static final int styleableAttrSmallFr = 10;
        @StyleableRes
        public static final int styleableAttrSmallFs = 9;
        @StyleableRes
        public static final int styleableAttrSmallFt = 12;
        @StyleableRes
        public static final int styleableAttrSmallFu = 11;
        @StyleableRes
        public static final int styleableAttrSmallFv = 0;
        @StyleableRes
        public static final int styleableAttrSmallFw = 20;
        @StyleableRes
        public static final int styleableAttrSmallFx = 21;
        @StyleableRes
        public static final int styleableAttrSmallFy = 22;
        @StyleableRes
        public static final int styleableAttrSmallFz = 18;
        @StyleableRes
        public static final int styleableAttrSmallG = 23;
        /**
         * SmallGA through SmallGH hold 72 to 79 in order. Together with the lowercase SmallG run
         * from 46 to 71, they form a contiguous block from 46 up to 79.
         */
        @StyleableRes
        public static final int styleableAttrSmallGA = 72;
        @StyleableRes
        public static final int styleableAttrSmallGB = 73;
        @StyleableRes
        public static final int styleableAttrSmallGC = 74;
        @StyleableRes
        public static final int styleableAttrSmallGD = 75;
        @StyleableRes
        public static final int styleableAttrSmallGE = 76;
        @StyleableRes
        public static final int styleableAttrSmallGF = 77;
        @StyleableRes
        public static final int styleableAttrSmallGG = 78;
        @StyleableRes
        public static final int styleableAttrSmallGH = 79;
        /**
         * Values fall back to 0 through 6 here. This marks another, shorter array, whose size is
         * at least one more than its highest index.
         */
        @StyleableRes
        public static final int styleableAttrSmallGI = 0;
        @StyleableRes
        public static final int styleableAttrSmallGJ = 1;
        @StyleableRes
        public static final int styleableAttrSmallGK = 0;
        @StyleableRes
        public static final int styleableAttrSmallGL = 2;
        @StyleableRes
        public static final int styleableAttrSmallGM = 4;
        @StyleableRes
        public static final int styleableAttrSmallGN = 1;
        @StyleableRes
        public static final int styleableAttrSmallGO = 6;
        @StyleableRes
        public static final int styleableAttrSmallGP = 5;
        @StyleableRes
        public static final int styleableAttrSmallGQ = 3;
        @StyleableRes
        public static final int styleableAttrSmallGR = 2;
        @StyleableRes
        public static final int styleableAttrSmallGS = 3;
        @StyleableRes
        public static final int styleableAttrSmallGT = 0;
        @StyleableRes
        public static final int styleableAttrSmallGU = 1;
        @StyleableRes
        public static final int styleableAttrSmallGV = 1;
        @StyleableRes
        public static final int styleableAttrSmallGW = 0;
        @StyleableRes
        public static final int styleableAttrSmallGX = 2;
        @StyleableRes
        public static final int styleableAttrSmallGY = 3;
        @StyleableRes
        public static final int styleableAttrSmallGZ = 0;
        /**
         * SmallGa through SmallGz count up one per letter from 46 to 71. A value here must match
         * the position its attribute has in the array the TypedArray was obtained with. A mismatch
         * silently reads a different attribute rather than failing.
         */
        @StyleableRes
        public static final int styleableAttrSmallGa = 46;
        @StyleableRes
        public static final int styleableAttrSmallGb = 47;
        @StyleableRes
        public static final int styleableAttrSmallGc = 48;
        @StyleableRes
        public static final int styleableAttrSmallGd = 49;
        @StyleableRes
        public static final int styleableAttrSmallGe = 50;
        @StyleableRes
        public static final int styleableAttrSmallGf = 51;
        @StyleableRes
        public static final int styleableAttrSmallGg = 52;
        @StyleableRes
        public static final int styleableAttrSmallGh = 53;
        @StyleableRes
        public static final int styleableAttrSmallGi = 54;
        @StyleableRes
        public static final int styleableAttrSmallGj = 55;
        @StyleableRes
        public static final int styleableAttrSmallGk = 56;
        @StyleableRes
        public static final int styleableAttrSmallGl = 57;
        @StyleableRes
        public static final int styleableAttrSmallGm = 58;
        @StyleableRes
        public static final int styleableAttrSmallGn = 59;
        @StyleableRes
        public static final int styleableAttrSmallGo = 60;
        @StyleableRes
        public static final int styleableAttrSmallGp = 61;
        @StyleableRes
        public static final int styleableAttrSmallGq = 62;
        @StyleableRes
        public static final int styleableAttrSmallGr = 63;
        @StyleableRes
        public static final int styleableAttrSmallGs = 64;
        @StyleableRes
        public static final int styleableAttrSmallGt = 65;
        @StyleableRes
        public static final int styleableAttrSmallGu = 66;
        @StyleableRes
        public static final int styleableAttrSmallGv = 67;
        @StyleableRes
        public static final int styleableAttrSmallGw = 68;
        @StyleableRes
        public static final int styleableAttrSmallGx = 69;
        @StyleableRes
        public static final int styleableAttrSmallGy = 70;
        @StyleableRes
        public static final int styleableAttrSmallGz = 71;
        /**
         * The SmallH group mostly stays within 0 to 5, except this field at 20. Values that reuse
         * the same numbers are safe only while each one is read from its own array.
         */
        @StyleableRes
        public static final int styleableAttrSmallH = 20;
        @StyleableRes
        public static final int styleableAttrSmallHA = 5;
        @StyleableRes
        public static final int styleableAttrSmallHB = 1;
        @StyleableRes
        public static final int styleableAttrSmallHC = 2;
        @StyleableRes
        public static final int styleableAttrSmallHD = 1;
        @StyleableRes
        public static final int styleableAttrSmallHE = 0;
        @StyleableRes
        public static final int styleableAttrSmallHF = 2;
        @StyleableRes
        public static final int styleableAttrSmallHG = 0;
        @StyleableRes
        public static final int styleableAttrSmallHH = 1;
        @StyleableRes
        public static final int styleableAttrSmallHI = 2;
        @StyleableRes
        public static final int styleableAttrSmallHJ = 0;
        @StyleableRes
        public static final int styleableAttrSmallHK = 2;
        @StyleableRes
        public static final int styleableAttrSmallHL = 3;
        @StyleableRes
        public static final int styleableAttrSmallHM = 0;
        @StyleableRes
        public static final int styleableAttrSmallHN = 1;
        @StyleableRes
        public static final int styleableAttrSmallHO = 4;
        /**
         * 5 is the highest index among the trailing SmallH fields. Any array read with it must
         * have at least six attributes.
         */
        @StyleableRes
        public static final int styleableAttrSmallHP = 5;
    }
}
