package com.galdara.maxnerva.fragments;

import android.support.annotation.AnimRes;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;


/**
 * Holder for int constants only, with no state or behaviour. Both nested classes are static and
 * final, so the values are compile-time constants and are inlined into every class that reads
 * them. Changing a value here has no effect on already-compiled callers until they are rebuilt as
 * well.
 */


/*
 *  Contains style ids and string ids.
 */



/**
 * Holder class for string resource ids. It is final and only groups the nested constants, so it is
 * never subclassed to add more.
 */


/*
 * Resource ID constants
 * */


/**
 * Holds resource identifiers as compile-time constants, grouped by resource type. Each value is a
 * packed Android resource id: the high byte is the package, the next byte is the resource type and
 * the low 16 bits are the entry index. For example, 2130968576 is 0x7f040000, so the package is
 * 0x7f, the type is 0x04 and the entry is 0. The values must match the ids that resource
 * processing assigns in the same build. If resources are added, removed or renamed, an entry index
 * can shift, and a stale constant would then inflate or look up a different resource without any
 * compile error.
 */


// Resource identifier constants for views.




/**
 * Holds fixed integer resource identifiers grouped by resource type. Every field is a static final
 * int set from a literal, so it is a compile-time constant that javac copies into each class using
 * it. Changing a value here does not reach already compiled callers until they are rebuilt too.
 * The numbers are not computed from anything in this file. Each one must equal the identifier the
 * resource table assigns to the matching resource, or lookups will resolve to a different resource
 * or fail.
 */


/**
 * Holder for drawable resource IDs kept as plain int constants. Because each field is a static
 * final int initialised with a literal, the Java compiler inlines the value into every class that
 * reads it. Editing a number here therefore has no effect on already-compiled callers until they
 * are rebuilt too.
 */


/**
 * Holds int resource ids for drawables and dimensions as compile-time constants. Because each
 * field is static final and set from an int literal, Java inlines the value into every class that
 * reads it. Changing a value here has no effect on already compiled callers until they are
 * recompiled too. The class is final with only nested holders, so it serves as a namespace and is
 * never subclassed.
 */


/**
 * Resource id constants for dimensions and colors.
 */


/**
 * Holds integer resource identifiers as compile-time constants, grouped by resource type into
 * nested classes. Every field is static final and initialized with a literal, so the Java compiler
 * copies each value into any class that reads it. Editing a value here does not change classes
 * that were compiled against the old value until they are recompiled too. Each name repeats its
 * own value, so a changed value also needs a renamed field, or the name stops matching what the
 * field holds.
 */


/**
 * Resource id constants, grouped by resource type.
 */
/**
 * Holds index constants for styleable attribute arrays. Each value is a position inside one
 * attribute array, not a resource ID, so it only means something when paired with the array it was
 * generated for. The class is final and only holds static constants, so nothing here carries
 * state.
 */
public final class FragmentStringIds {
    public static final class Styleable {


    /** Attribute indices into styleable arrays. */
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
    
        /**
         * Each value is a position inside an int[] of attribute ids, not a resource id. It is
         * valid only for the TypedArray returned by obtainStyledAttributes for that same array. If
         * the array's order changes, this index must change with it. Otherwise reads silently
         * return another attribute's value or the caller's default.
         */
        @StyleableRes
        public static final int styleableAttrHQ = 8;
        @StyleableRes
        public static final int styleableAttrHR = 6;
        @StyleableRes
        public static final int styleableAttrHS = 7;
        /**
         * Zero is a normal first position, not a "missing" marker. A TypedArray getter at index 0
         * reads the first attribute of its array. Unset or empty entries show up through the
         * getter's default or hasValue, never through the index itself.
         */
        @StyleableRes
        public static final int styleableAttrHT = 0;
        @StyleableRes
        public static final int styleableAttrHU = 2;
        @StyleableRes
        public static final int styleableAttrHV = 3;
        @StyleableRes
        public static final int styleableAttrHW = 1;
        /**
         * This repeats the value 0 already used by styleableAttrHT. Indices are counted per array,
         * so equal numbers in different arrays are expected and never collide. These constants
         * can't be looked up by value or used as map keys for that reason.
         */
        @StyleableRes
        public static final int styleableAttrHX = 0;
        @StyleableRes
        public static final int styleableAttrHY = 1;
        @StyleableRes
        public static final int styleableAttrHZ = 1;
        @StyleableRes
        public static final int styleableAttrHa = 1;
        @StyleableRes
        public static final int styleableAttrHb = 2;
        @StyleableRes
        public static final int styleableAttrHc = 4;
        @StyleableRes
        public static final int styleableAttrHd = 5;
        @StyleableRes
        public static final int styleableAttrHe = 6;
        @StyleableRes
        public static final int styleableAttrHf = 0;
        @StyleableRes
        public static final int styleableAttrHg = 2;
        @StyleableRes
        public static final int styleableAttrHh = 3;
        @StyleableRes
        public static final int styleableAttrHi = 1;
        @StyleableRes
        public static final int styleableAttrHj = 7;
        @StyleableRes
        public static final int styleableAttrHk = 0;
        @StyleableRes
        public static final int styleableAttrHl = 1;
        @StyleableRes
        public static final int styleableAttrHm = 0;
        @StyleableRes
        public static final int styleableAttrHn = 2;
        @StyleableRes
        public static final int styleableAttrHo = 6;
        @StyleableRes
        public static final int styleableAttrHp = 7;
        @StyleableRes
        public static final int styleableAttrHq = 4;
        @StyleableRes
        public static final int styleableAttrHr = 0;
        @StyleableRes
        public static final int styleableAttrHs = 2;
        @StyleableRes
        public static final int styleableAttrHt = 3;
        @StyleableRes
        public static final int styleableAttrHu = 1;
        @StyleableRes
        public static final int styleableAttrHv = 5;
        @StyleableRes
        public static final int styleableAttrHw = 0;
        @StyleableRes
        public static final int styleableAttrHx = 0;
        @StyleableRes
        public static final int styleableAttrHy = 3;
        @StyleableRes
        public static final int styleableAttrHz = 4;
        @StyleableRes
        public static final int styleableAttrIA = 17;
        @StyleableRes
        public static final int styleableAttrIB = 19;
        @StyleableRes
        public static final int styleableAttrIC = 18;
        @StyleableRes
        public static final int styleableAttrID = 5;
        @StyleableRes
        public static final int styleableAttrIE = 7;
        @StyleableRes
        public static final int styleableAttrIF = 4;
        @StyleableRes
        public static final int styleableAttrIG = 1;
        @StyleableRes
        public static final int styleableAttrIH = 6;
        /**
         * Values 27, 28 and 29 appear under several names. Any array indexed by them needs at
         * least 30 entries.
         */
        @StyleableRes
        public static final int styleableAttrII = 27;
        @StyleableRes
        public static final int styleableAttrIJ = 28;
        @StyleableRes
        public static final int styleableAttrIK = 11;
        @StyleableRes
        public static final int styleableAttrIL = 15;
        @StyleableRes
        public static final int styleableAttrIM = 29;
        @StyleableRes
        public static final int styleableAttrIN = 3;
        @StyleableRes
        public static final int styleableAttrIO = 1;
        @StyleableRes
        public static final int styleableAttrIP = 2;
        @StyleableRes
        public static final int styleableAttrIQ = 4;
        @StyleableRes
        public static final int styleableAttrIR = 0;
        @StyleableRes
        public static final int styleableAttrIS = 5;
        @StyleableRes
        public static final int styleableAttrIT = 0;
        @StyleableRes
        public static final int styleableAttrIU = 1;
        @StyleableRes
        public static final int styleableAttrIV = 3;
        @StyleableRes
        public static final int styleableAttrIW = 4;
        @StyleableRes
        public static final int styleableAttrIX = 2;
        @StyleableRes
        public static final int styleableAttrIY = 16;
        @StyleableRes
        public static final int styleableAttrIZ = 18;
        @StyleableRes
        public static final int styleableAttrIa = 6;
        @StyleableRes
        public static final int styleableAttrIb = 7;
        @StyleableRes
        public static final int styleableAttrIc = 5;
        @StyleableRes
        public static final int styleableAttrId = 0;
        @StyleableRes
        public static final int styleableAttrIe = 3;
        @StyleableRes
        public static final int styleableAttrIf = 2;
        @StyleableRes
        public static final int styleableAttrIg = 4;
        @StyleableRes
        public static final int styleableAttrIh = 8;
        @StyleableRes
        public static final int styleableAttrIi = 10;
        @StyleableRes
        public static final int styleableAttrIj = 16;
        @StyleableRes
        public static final int styleableAttrIk = 0;
        @StyleableRes
        public static final int styleableAttrIl = 23;
        /**
         * This is the highest index in this class, 30, so the array it belongs to holds at least
         * 31 attributes.
         */
        @StyleableRes
        public static final int styleableAttrIm = 30;
        @StyleableRes
        public static final int styleableAttrIn = 20;
        @StyleableRes
        public static final int styleableAttrIo = 3;
        @StyleableRes
        public static final int styleableAttrIp = 2;
        @StyleableRes
        public static final int styleableAttrIq = 24;
        @StyleableRes
        public static final int styleableAttrIr = 26;
        @StyleableRes
        public static final int styleableAttrIs = 13;
        @StyleableRes
        public static final int styleableAttrIt = 12;
        @StyleableRes
        public static final int styleableAttrIu = 22;
        @StyleableRes
        public static final int styleableAttrIv = 21;
        @StyleableRes
        public static final int styleableAttrIw = 8;
        @StyleableRes
        public static final int styleableAttrIx = 25;
        @StyleableRes
        public static final int styleableAttrIy = 9;
        @StyleableRes
        public static final int styleableAttrIz = 14;
        @StyleableRes
        public static final int styleableAttrJA = 3;
        @StyleableRes
        public static final int styleableAttrJB = 0;
        @StyleableRes
        public static final int styleableAttrJC = 7;
        @StyleableRes
        public static final int styleableAttrJD = 8;
        @StyleableRes
        public static final int styleableAttrJE = 10;
        @StyleableRes
        public static final int styleableAttrJF = 9;
        @StyleableRes
        public static final int styleableAttrJG = 4;
        @StyleableRes
        public static final int styleableAttrJH = 0;
        @StyleableRes
        public static final int styleableAttrJI = 3;
        @StyleableRes
        public static final int styleableAttrJJ = 8;
        @StyleableRes
        public static final int styleableAttrJK = 5;
        @StyleableRes
        public static final int styleableAttrJL = 6;
        @StyleableRes
        public static final int styleableAttrJM = 7;
        @StyleableRes
        public static final int styleableAttrJN = 1;
        @StyleableRes
        public static final int styleableAttrJO = 2;
        @StyleableRes
        public static final int styleableAttrJP = 0;
        @StyleableRes
        public static final int styleableAttrJQ = 1;
        @StyleableRes
        public static final int styleableAttrJR = 2;
        @StyleableRes
        public static final int styleableAttrJS = 3;
        @StyleableRes
        public static final int styleableAttrJT = 9;
        @StyleableRes
        public static final int styleableAttrJU = 7;
        @StyleableRes
        public static final int styleableAttrJV = 5;
        @StyleableRes
        public static final int styleableAttrJW = 8;
        @StyleableRes
        public static final int styleableAttrJX = 6;
        @StyleableRes
        public static final int styleableAttrJY = 4;
        @StyleableRes
        public static final int styleableAttrJZ = 1;
        @StyleableRes
        public static final int styleableAttrJa = 17;
        @StyleableRes
        public static final int styleableAttrJb = 13;
        @StyleableRes
        public static final int styleableAttrJc = 9;
        @StyleableRes
        public static final int styleableAttrJd = 11;
        @StyleableRes
        public static final int styleableAttrJe = 3;
        @StyleableRes
        public static final int styleableAttrJf = 1;
        @StyleableRes
        public static final int styleableAttrJg = 0;
        @StyleableRes
        public static final int styleableAttrJh = 2;
        @StyleableRes
        public static final int styleableAttrJi = 5;
        @StyleableRes
        public static final int styleableAttrJj = 10;
        @StyleableRes
        public static final int styleableAttrJk = 12;
        @StyleableRes
        public static final int styleableAttrJl = 6;
        @StyleableRes
        public static final int styleableAttrJm = 7;
        @StyleableRes
        public static final int styleableAttrJn = 8;
        @StyleableRes
        public static final int styleableAttrJo = 4;
        @StyleableRes
        public static final int styleableAttrJp = 19;
        @StyleableRes
        public static final int styleableAttrJq = 21;
        @StyleableRes
        public static final int styleableAttrJr = 22;
        @StyleableRes
        public static final int styleableAttrJs = 14;
        @StyleableRes
        public static final int styleableAttrJt = 15;
        @StyleableRes
        public static final int styleableAttrJu = 20;
        @StyleableRes
        public static final int styleableAttrJv = 4;
        @StyleableRes
        public static final int styleableAttrJw = 2;
        @StyleableRes
        public static final int styleableAttrJx = 5;
        @StyleableRes
        public static final int styleableAttrJy = 6;
        @StyleableRes
        public static final int styleableAttrJz = 1;
        @StyleableRes
        public static final int styleableAttrKA = 2;
        @StyleableRes
        public static final int styleableAttrKB = 1;
        @StyleableRes
        public static final int styleableAttrKC = 8;
        @StyleableRes
        public static final int styleableAttrKD = 13;
        @StyleableRes
        public static final int styleableAttrKE = 7;
        @StyleableRes
        public static final int styleableAttrKF = 9;
        @StyleableRes
        public static final int styleableAttrKG = 5;
        @StyleableRes
        public static final int styleableAttrKH = 4;
        @StyleableRes
        public static final int styleableAttrKI = 15;
        @StyleableRes
        public static final int styleableAttrKJ = 6;
        @StyleableRes
        public static final int styleableAttrKK = 11;
        @StyleableRes
        public static final int styleableAttrKL = 10;
        @StyleableRes
        public static final int styleableAttrKM = 16;
        @StyleableRes
        public static final int styleableAttrKN = 14;
        @StyleableRes
        public static final int styleableAttrKO = 12;
        @StyleableRes
        public static final int styleableAttrKP = 5;
        @StyleableRes
        public static final int styleableAttrKQ = 4;
        @StyleableRes
        public static final int styleableAttrKR = 6;
        @StyleableRes
        public static final int styleableAttrKS = 3;
        @StyleableRes
        public static final int styleableAttrKT = 2;
        @StyleableRes
        public static final int styleableAttrKU = 0;
        @StyleableRes
        public static final int styleableAttrKV = 1;
        @StyleableRes
        public static final int styleableAttrKW = 7;
        @StyleableRes
        public static final int styleableAttrKX = 0;
        @StyleableRes
        public static final int styleableAttrKY = 1;
        @StyleableRes
        public static final int styleableAttrKZ = 2;
        @StyleableRes
        public static final int styleableAttrKa = 0;
        @StyleableRes
        public static final int styleableAttrKb = 2;
        @StyleableRes
        public static final int styleableAttrKc = 0;
        @StyleableRes
        public static final int styleableAttrKd = 4;
        @StyleableRes
        public static final int styleableAttrKe = 5;
        @StyleableRes
        public static final int styleableAttrKf = 3;
        @StyleableRes
        public static final int styleableAttrKg = 1;
        @StyleableRes
        public static final int styleableAttrKh = 2;
        @StyleableRes
        public static final int styleableAttrKi = 0;
        @StyleableRes
        public static final int styleableAttrKj = 0;
        @StyleableRes
        public static final int styleableAttrKk = 1;
        @StyleableRes
        public static final int styleableAttrKl = 1;
        @StyleableRes
        public static final int styleableAttrKm = 0;
        @StyleableRes
        public static final int styleableAttrKn = 6;
        @StyleableRes
        public static final int styleableAttrKo = 9;
        @StyleableRes
        public static final int styleableAttrKp = 10;
        @StyleableRes
        public static final int styleableAttrKq = 7;
        @StyleableRes
        public static final int styleableAttrKr = 8;
        @StyleableRes
        public static final int styleableAttrKs = 2;
        @StyleableRes
        public static final int styleableAttrKt = 4;
        @StyleableRes
        public static final int styleableAttrKu = 3;
        @StyleableRes
        public static final int styleableAttrKv = 5;
        @StyleableRes
        public static final int styleableAttrKw = 0;
        @StyleableRes
        public static final int styleableAttrKx = 0;
        @StyleableRes
        public static final int styleableAttrKy = 0;
        @StyleableRes
        public static final int styleableAttrKz = 3;
        @StyleableRes
        public static final int styleableAttrLA = 13;
        @StyleableRes
        public static final int styleableAttrLB = 12;
        @StyleableRes
        public static final int styleableAttrLC = 10;
        @StyleableRes
        public static final int styleableAttrLD = 11;
        @StyleableRes
        public static final int styleableAttrLE = 9;
        @StyleableRes
        public static final int styleableAttrLF = 8;
        @StyleableRes
        public static final int styleableAttrLG = 3;
        @StyleableRes
        public static final int styleableAttrLH = 4;
        @StyleableRes
        public static final int styleableAttrLI = 5;
        @StyleableRes
        public static final int styleableAttrLJ = 6;
        @StyleableRes
        public static final int styleableAttrLK = 7;
        @StyleableRes
        public static final int styleableAttrLL = 0;
        @StyleableRes
        public static final int styleableAttrLM = 1;
        @StyleableRes
        public static final int styleableAttrLN = 2;
        @StyleableRes
        public static final int styleableAttrLO = 3;
        @StyleableRes
        public static final int styleableAttrLP = 2;
        @StyleableRes
        public static final int styleableAttrLQ = 5;
        @StyleableRes
        public static final int styleableAttrLR = 0;
        @StyleableRes
        public static final int styleableAttrLS = 1;
        @StyleableRes
        public static final int styleableAttrLT = 7;
        @StyleableRes
        public static final int styleableAttrLU = 6;
        @StyleableRes
        public static final int styleableAttrLV = 4;
        @StyleableRes
        public static final int styleableAttrLW = 15;
        @StyleableRes
        public static final int styleableAttrLX = 14;
        @StyleableRes
        public static final int styleableAttrLY = 13;
        @StyleableRes
        public static final int styleableAttrLZ = 11;
        @StyleableRes
        public static final int styleableAttrLa = 3;
        @StyleableRes
        public static final int styleableAttrLb = 0;
        @StyleableRes
        public static final int styleableAttrLc = 1;
        @StyleableRes
        public static final int styleableAttrLd = 2;
        @StyleableRes
        public static final int styleableAttrLe = 4;
        @StyleableRes
        public static final int styleableAttrLf = 16;
        @StyleableRes
        public static final int styleableAttrLg = 5;
        @StyleableRes
        public static final int styleableAttrLh = 14;
        @StyleableRes
        public static final int styleableAttrLi = 11;
        @StyleableRes
        public static final int styleableAttrLj = 4;
        @StyleableRes
        public static final int styleableAttrLk = 6;
        @StyleableRes
        public static final int styleableAttrLl = 7;
        @StyleableRes
        public static final int styleableAttrLm = 13;
        @StyleableRes
        public static final int styleableAttrLn = 17;
        @StyleableRes
        public static final int styleableAttrLo = 2;
        @StyleableRes
        public static final int styleableAttrLp = 12;
        @StyleableRes
        public static final int styleableAttrLq = 1;
        @StyleableRes
        public static final int styleableAttrLr = 0;
        @StyleableRes
        public static final int styleableAttrLs = 15;
        @StyleableRes
        public static final int styleableAttrLt = 3;
        @StyleableRes
        public static final int styleableAttrLu = 8;
        @StyleableRes
        public static final int styleableAttrLv = 10;
        @StyleableRes
        public static final int styleableAttrLw = 9;
        @StyleableRes
        public static final int styleableAttrLx = 1;
        @StyleableRes
        public static final int styleableAttrLy = 0;
        @StyleableRes
        public static final int styleableAttrLz = 2;
        @StyleableRes
        public static final int styleableAttrMA = 3;
        @StyleableRes
        public static final int styleableAttrMB = 2;
        @StyleableRes
        public static final int styleableAttrMC = 13;
        @StyleableRes
        public static final int styleableAttrMD = 12;
        @StyleableRes
        public static final int styleableAttrME = 11;
        @StyleableRes
        public static final int styleableAttrMF = 14;
        @StyleableRes
        public static final int styleableAttrMG = 15;
        @StyleableRes
        public static final int styleableAttrMH = 2;
        @StyleableRes
        public static final int styleableAttrMI = 1;
        @StyleableRes
        public static final int styleableAttrMJ = 0;
        @StyleableRes
        public static final int styleableAttrMK = 0;
        @StyleableRes
        public static final int styleableAttrML = 1;
        @StyleableRes
        public static final int styleableAttrMM = 21;
        @StyleableRes
        public static final int styleableAttrMN = 23;
        @StyleableRes
        public static final int styleableAttrMO = 22;
        @StyleableRes
        public static final int styleableAttrMP = 6;
        @StyleableRes
        public static final int styleableAttrMQ = 10;
        @StyleableRes
        public static final int styleableAttrMR = 7;
        @StyleableRes
        public static final int styleableAttrMS = 8;
        @StyleableRes
        public static final int styleableAttrMT = 5;
        @StyleableRes
        public static final int styleableAttrMU = 9;
        @StyleableRes
        public static final int styleableAttrMV = 4;
        @StyleableRes
        public static final int styleableAttrMW = 26;
        @StyleableRes
        public static final int styleableAttrMX = 20;
        @StyleableRes
        public static final int styleableAttrMY = 25;
        @StyleableRes
        public static final int styleableAttrMZ = 24;
        @StyleableRes
        public static final int styleableAttrMa = 12;
        @StyleableRes
        public static final int styleableAttrMb = 10;
        @StyleableRes
        public static final int styleableAttrMc = 8;
        @StyleableRes
        public static final int styleableAttrMd = 9;
        @StyleableRes
        public static final int styleableAttrMe = 10;
        @StyleableRes
        public static final int styleableAttrMf = 6;
        @StyleableRes
        public static final int styleableAttrMg = 7;
        @StyleableRes
        public static final int styleableAttrMh = 8;
        @StyleableRes
        public static final int styleableAttrMi = 9;
        @StyleableRes
        public static final int styleableAttrMj = 3;
        @StyleableRes
        public static final int styleableAttrMk = 4;
        @StyleableRes
        public static final int styleableAttrMl = 5;
        @StyleableRes
        public static final int styleableAttrMm = 0;
        @StyleableRes
        public static final int styleableAttrMn = 2;
        @StyleableRes
        public static final int styleableAttrMo = 1;
        @StyleableRes
        public static final int styleableAttrMp = 12;
        @StyleableRes
        public static final int styleableAttrMq = 11;
        @StyleableRes
        public static final int styleableAttrMr = 1;
        @StyleableRes
        public static final int styleableAttrMs = 0;
        @StyleableRes
        public static final int styleableAttrMt = 6;
        @StyleableRes
        public static final int styleableAttrMu = 7;
        @StyleableRes
        public static final int styleableAttrMv = 9;
        @StyleableRes
        public static final int styleableAttrMw = 8;
        @StyleableRes
        public static final int styleableAttrMx = 4;
        @StyleableRes
        public static final int styleableAttrMy = 5;
        @StyleableRes
        public static final int styleableAttrMz = 10;
        @StyleableRes
        public static final int styleableAttrNA = 1;
        @StyleableRes
        public static final int styleableAttrNB = 0;
        @StyleableRes
        public static final int styleableAttrNa = 11;
        @StyleableRes
        public static final int styleableAttrNb = 3;
        @StyleableRes
        public static final int styleableAttrNc = 13;
        @StyleableRes
        public static final int styleableAttrNd = 28;
        @StyleableRes
        public static final int styleableAttrNe = 2;
        @StyleableRes
        public static final int styleableAttrNf = 14;
        @StyleableRes
        public static final int styleableAttrNg = 18;
        @StyleableRes
        public static final int styleableAttrNh = 16;
        @StyleableRes
        public static final int styleableAttrNi = 15;
        @StyleableRes
        public static final int styleableAttrNj = 17;
        @StyleableRes
        public static final int styleableAttrNk = 19;
        @StyleableRes
        public static final int styleableAttrNl = 12;
        @StyleableRes
        public static final int styleableAttrNm = 27;
        @StyleableRes
        public static final int styleableAttrNn = 0;
        @StyleableRes
        public static final int styleableAttrNo = 1;
        @StyleableRes
        public static final int styleableAttrNp = 0;
        @StyleableRes
        public static final int styleableAttrNq = 3;
        @StyleableRes
        public static final int styleableAttrNr = 2;
        @StyleableRes
        public static final int styleableAttrNs = 4;
        @StyleableRes
        public static final int styleableAttrNt = 0;
        @StyleableRes
        public static final int styleableAttrNu = 1;
        @StyleableRes
        public static final int styleableAttrNv = 2;
        @StyleableRes
        public static final int styleableAttrNw = 0;
        @StyleableRes
        public static final int styleableAttrNx = 2;
        @StyleableRes
        public static final int styleableAttrNy = 1;
        @StyleableRes
        public static final int styleableAttrNz = 2;
    }

    /** Style resource ids. */
    public static final class Styles {
        /**
         * Entries are not in numeric order, so neither the declaration order nor a name's position
         * says anything about its id. Lookups must always go through the named constant.
         */
        @StyleRes
        public static final int style_m = 2131493048;
        /**
         * This is the lowest id in this class. The ids are not contiguous, for example 2131492881
         * jumps to 2131492888. Iterating over a numeric range here would hit ids that aren't
         * listed in this class.
         */
        @StyleRes
        public static final int style_A = 2131492877;
        /**
         * Several ids run consecutively, here 2131492932 to 2131492955. Only the listed names are
         * guaranteed to refer to styles in this class, so an id must not be computed by adding an
         * offset to a neighbour.
         */
        @StyleRes
        public static final int style_B = 2131492932;
        @StyleRes
        public static final int style_C = 2131492933;
        @StyleRes
        public static final int style_D = 2131492934;
        @StyleRes
        public static final int style_E = 2131492878;
        @StyleRes
        public static final int style_F = 2131492935;
        @StyleRes
        public static final int style_G = 2131493050;
        @StyleRes
        public static final int style_H = 2131492936;
        @StyleRes
        public static final int style_I = 2131492937;
        @StyleRes
        public static final int style_J = 2131492938;
        @StyleRes
        public static final int style_K = 2131492879;
        @StyleRes
        public static final int style_L = 2131492939;
        @StyleRes
        public static final int style_M = 2131492880;
        @StyleRes
        public static final int style_N = 2131492940;
        @StyleRes
        public static final int style_O = 2131492881;
        @StyleRes
        public static final int style_P = 2131493051;
        @StyleRes
        public static final int style_Q = 2131493019;
        @StyleRes
        public static final int style_R = 2131492941;
        @StyleRes
        public static final int style_S = 2131492942;
        @StyleRes
        public static final int style_T = 2131492943;
        @StyleRes
        public static final int style_U = 2131492944;
        @StyleRes
        public static final int style_V = 2131492945;
        @StyleRes
        public static final int style_W = 2131492946;
        @StyleRes
        public static final int style_X = 2131492947;
        @StyleRes
        public static final int style_Y = 2131493027;
        @StyleRes
        public static final int style_Z = 2131493028;
        @StyleRes
        public static final int style_a = 2131493036;
        /**
         * 2131493060 and the ids after it sit near the top of this set. The highest is 2131493064,
         * for style_aZ. All of them share the type byte 0x0C with the rest of the class.
         */
        @StyleRes
        public static final int style_aA = 2131493060;
        @StyleRes
        public static final int style_aB = 2131493061;
        @StyleRes
        public static final int style_aC = 2131492888;
        @StyleRes
        public static final int style_aD = 2131492889;
        @StyleRes
        public static final int style_aE = 2131493062;
        @StyleRes
        public static final int style_aF = 2131492890;
        @StyleRes
        public static final int style_aG = 2131492891;
        @StyleRes
        public static final int style_aH = 2131492892;
        @StyleRes
        public static final int style_aI = 2131492900;
        @StyleRes
        public static final int style_aJ = 2131492901;
        @StyleRes
        public static final int style_aK = 2131493063;
        @StyleRes
        public static final int style_aL = 2131492957;
        @StyleRes
        public static final int style_aM = 2131492958;
        @StyleRes
        public static final int style_aN = 2131492959;
        @StyleRes
        public static final int style_aO = 2131492960;
        @StyleRes
        public static final int style_aP = 2131492961;
        @StyleRes
        public static final int style_aQ = 2131492962;
        /**
         * The three ids 2131493017, 2131493018 and 2131493019 are split across style_aR, style_aS
         * and style_Q. A related-looking name doesn't imply a neighbouring id.
         */
        @StyleRes
        public static final int style_aR = 2131493017;
        @StyleRes
        public static final int style_aS = 2131493018;
        @StyleRes
        public static final int style_aT = 2131493021;
        @StyleRes
        public static final int style_aU = 2131493022;
        @StyleRes
        public static final int style_aV = 2131493031;
        @StyleRes
        public static final int style_aW = 2131493032;
        @StyleRes
        public static final int style_aX = 2131493033;
        @StyleRes
        public static final int style_aY = 2131493034;
        @StyleRes
        public static final int style_aZ = 2131493064;
        @StyleRes
        public static final int style_aa = 2131493020;
        @StyleRes
        public static final int style_ab = 2131493052;
        @StyleRes
        public static final int style_ac = 2131492948;
        @StyleRes
        public static final int style_ad = 2131492949;
        @StyleRes
        public static final int style_ae = 2131492950;
        @StyleRes
        public static final int style_af = 2131492951;
        @StyleRes
        public static final int style_ag = 2131492952;
        @StyleRes
        public static final int style_ah = 2131493053;
        @StyleRes
        public static final int style_ai = 2131492953;
        @StyleRes
        public static final int style_aj = 2131492954;
        @StyleRes
        public static final int style_ak = 2131492955;
        /**
         * The last declared constant isn't the largest id. Code that needs a bound must compute it
         * rather than relying on declaration order.
         */
        @StyleRes
        public static final int style_al = 2131493054;
    }

    /**
     * Each constant holds a fixed literal value instead of reading the generated resource table,
     * so it stays correct only while the build gives the resource the same id. If resources are
     * added, removed or renamed and the ids shift, these constants do not follow and will silently
     * point at a different resource or a missing one.
     */
    public static final class StringResourceIds {

    /**
     * Every field name ends in the same digits as the value it holds. When a value changes, rename
     * the field to match, or the name will point readers at the wrong id.
     */

        /**
         * The annotation lets Android lint check that this value is passed only where a string
         * resource is expected, for example to getString or setText. It does not check that the
         * number actually exists in the resource table.
         */
        @StringRes
        public static final int stringId2131296976 = 2131296976;
        @StringRes
        public static final int stringId2131296977 = 2131296977;
        @StringRes
        public static final int stringId2131296978 = 2131296978;
        @StringRes
        public static final int stringId2131296979 = 2131296979;
        @StringRes
        public static final int stringId2131296980 = 2131296980;
        @StringRes
        public static final int stringId2131296981 = 2131296981;
        @StringRes
        public static final int stringId2131296982 = 2131296982;
        /**
         * The declaration order in this class has no effect. Fields of equal value could be
         * regrouped or sorted without changing behaviour, and no code here depends on the ids
         * being consecutive.
         */
        @StringRes
        public static final int stringId2131296266 = 2131296266;
        @StringRes
        public static final int stringId2131296267 = 2131296267;
        @StringRes
        public static final int stringId2131296256 = 2131296256;
        @StringRes
        public static final int stringId2131296268 = 2131296268;
        @StringRes
        public static final int stringId2131296269 = 2131296269;
        @StringRes
        public static final int stringId2131296270 = 2131296270;
        @StringRes
        public static final int stringId2131296271 = 2131296271;
        @StringRes
        public static final int stringId2131296272 = 2131296272;
        @StringRes
        public static final int stringId2131296273 = 2131296273;
        @StringRes
        public static final int stringId2131296274 = 2131296274;
        @StringRes
        public static final int stringId2131296288 = 2131296288;
    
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
    
        /**
         * No two constants here may share a value. Two names for one ID would make both point to
         * the same string without any warning from the compiler.
         */
        @StringRes
        public static final int stringId2131296881 = 2131296881;
        @StringRes
        public static final int stringId2131296882 = 2131296882;
        @StringRes
        public static final int stringId2131296883 = 2131296883;
        @StringRes
        public static final int stringId2131296884 = 2131296884;
        @StringRes
        public static final int stringId2131296885 = 2131296885;
        @StringRes
        public static final int stringId2131296886 = 2131296886;
        @StringRes
        public static final int stringId2131296887 = 2131296887;
        @StringRes
        public static final int stringId2131296888 = 2131296888;
        @StringRes
        public static final int stringId2131296889 = 2131296889;
        @StringRes
        public static final int stringId2131296890 = 2131296890;
        @StringRes
        public static final int stringId2131296891 = 2131296891;
        @StringRes
        public static final int stringId2131296892 = 2131296892;
        @StringRes
        public static final int stringId2131296548 = 2131296548;
        @StringRes
        public static final int stringId2131296955 = 2131296955;
        @StringRes
        public static final int stringId2131296549 = 2131296549;
        @StringRes
        public static final int stringId2131296550 = 2131296550;
        @StringRes
        public static final int stringId2131296956 = 2131296956;
        @StringRes
        public static final int stringId2131296957 = 2131296957;
        @StringRes
        public static final int stringId2131296958 = 2131296958;
        @StringRes
        public static final int stringId2131296551 = 2131296551;
        @StringRes
        public static final int stringId2131296552 = 2131296552;
        @StringRes
        public static final int stringId2131296553 = 2131296553;
        @StringRes
        public static final int stringId2131296554 = 2131296554;
        @StringRes
        public static final int stringId2131296555 = 2131296555;
        @StringRes
        public static final int stringId2131296556 = 2131296556;
        @StringRes
        public static final int stringId2131296557 = 2131296557;
        @StringRes
        public static final int stringId2131296558 = 2131296558;
        @StringRes
        public static final int stringId2131296559 = 2131296559;
        @StringRes
        public static final int stringId2131296560 = 2131296560;
        @StringRes
        public static final int stringId2131296561 = 2131296561;
        @StringRes
        public static final int stringId2131296562 = 2131296562;
        @StringRes
        public static final int stringId2131296563 = 2131296563;
        @StringRes
        public static final int stringId2131296564 = 2131296564;
        @StringRes
        public static final int stringId2131296996 = 2131296996;
        @StringRes
        public static final int stringId2131296997 = 2131296997;
        @StringRes
        public static final int stringId2131296998 = 2131296998;
        @StringRes
        public static final int stringId2131296999 = 2131296999;
        @StringRes
        public static final int stringId2131297000 = 2131297000;
        /**
         * This value sits well below the runs of neighbouring entries. Keep it as written rather
         * than renumbering it to fit the sequence around it.
         */
        @StringRes
        public static final int stringId2131296285 = 2131296285;
        @StringRes
        public static final int stringId2131296576 = 2131296576;
        @StringRes
        public static final int stringId2131296577 = 2131296577;
        @StringRes
        public static final int stringId2131296578 = 2131296578;
        @StringRes
        public static final int stringId2131296579 = 2131296579;
        @StringRes
        public static final int stringId2131296580 = 2131296580;
        @StringRes
        public static final int stringId2131296581 = 2131296581;
        @StringRes
        public static final int stringId2131296582 = 2131296582;
        @StringRes
        public static final int stringId2131296583 = 2131296583;
        @StringRes
        public static final int stringId2131296584 = 2131296584;
        @StringRes
        public static final int stringId2131296585 = 2131296585;
        @StringRes
        public static final int stringId2131296586 = 2131296586;
        @StringRes
        public static final int stringId2131296587 = 2131296587;
        @StringRes
        public static final int stringId2131296588 = 2131296588;
        @StringRes
        public static final int stringId2131296589 = 2131296589;
        @StringRes
        public static final int stringId2131296590 = 2131296590;
        @StringRes
        public static final int stringId2131296591 = 2131296591;
        @StringRes
        public static final int stringId2131296592 = 2131296592;
        @StringRes
        public static final int stringId2131296593 = 2131296593;
        @StringRes
        public static final int stringId2131296594 = 2131296594;
        @StringRes
        public static final int stringId2131296595 = 2131296595;
        @StringRes
        public static final int stringId2131296596 = 2131296596;
        @StringRes
        public static final int stringId2131296597 = 2131296597;
        @StringRes
        public static final int stringId2131296598 = 2131296598;
        @StringRes
        public static final int stringId2131296599 = 2131296599;
        @StringRes
        public static final int stringId2131296600 = 2131296600;
        @StringRes
        public static final int stringId2131296601 = 2131296601;
        @StringRes
        public static final int stringId2131296893 = 2131296893;
        @StringRes
        public static final int stringId2131296894 = 2131296894;
        @StringRes
        public static final int stringId2131296895 = 2131296895;
        @StringRes
        public static final int stringId2131296896 = 2131296896;
        @StringRes
        public static final int stringId2131296897 = 2131296897;
        @StringRes
        public static final int stringId2131296898 = 2131296898;
        @StringRes
        public static final int stringId2131296899 = 2131296899;
        @StringRes
        public static final int stringId2131296900 = 2131296900;
        @StringRes
        public static final int stringId2131296901 = 2131296901;
        @StringRes
        public static final int stringId2131296902 = 2131296902;
        @StringRes
        public static final int stringId2131296903 = 2131296903;
        @StringRes
        public static final int stringId2131296904 = 2131296904;
        @StringRes
        public static final int stringId2131296905 = 2131296905;
        @StringRes
        public static final int stringId2131296906 = 2131296906;
        @StringRes
        public static final int stringId2131296907 = 2131296907;
        @StringRes
        public static final int stringId2131296908 = 2131296908;
        @StringRes
        public static final int stringId2131296909 = 2131296909;
        @StringRes
        public static final int stringId2131296910 = 2131296910;
        @StringRes
        public static final int stringId2131296911 = 2131296911;
        @StringRes
        public static final int stringId2131296912 = 2131296912;
        @StringRes
        public static final int stringId2131296913 = 2131296913;
        @StringRes
        public static final int stringId2131296914 = 2131296914;
        @StringRes
        public static final int stringId2131296572 = 2131296572;
        @StringRes
        public static final int stringId2131296573 = 2131296573;
        @StringRes
        public static final int stringId2131296574 = 2131296574;
        @StringRes
        public static final int stringId2131296575 = 2131296575;
        @StringRes
        public static final int stringId2131296286 = 2131296286;
        @StringRes
        public static final int stringId2131296616 = 2131296616;
        @StringRes
        public static final int stringId2131296617 = 2131296617;
        @StringRes
        public static final int stringId2131296618 = 2131296618;
        @StringRes
        public static final int stringId2131296959 = 2131296959;
        @StringRes
        public static final int stringId2131296275 = 2131296275;
        @StringRes
        public static final int stringId2131296960 = 2131296960;
        @StringRes
        public static final int stringId2131296961 = 2131296961;
        @StringRes
        public static final int stringId2131296962 = 2131296962;
        @StringRes
        public static final int stringId2131296619 = 2131296619;
        @StringRes
        public static final int stringId2131296620 = 2131296620;
        @StringRes
        public static final int stringId2131296621 = 2131296621;
        @StringRes
        public static final int stringId2131296622 = 2131296622;
        @StringRes
        public static final int stringId2131296623 = 2131296623;
        @StringRes
        public static final int stringId2131296624 = 2131296624;
        @StringRes
        public static final int stringId2131296625 = 2131296625;
        @StringRes
        public static final int stringId2131296626 = 2131296626;
        @StringRes
        public static final int stringId2131296627 = 2131296627;
        @StringRes
        public static final int stringId2131296628 = 2131296628;
        @StringRes
        public static final int stringId2131296629 = 2131296629;
        @StringRes
        public static final int stringId2131296630 = 2131296630;
        @StringRes
        public static final int stringId2131296631 = 2131296631;
        @StringRes
        public static final int stringId2131296632 = 2131296632;
        @StringRes
        public static final int stringId2131296633 = 2131296633;
        @StringRes
        public static final int stringId2131296634 = 2131296634;
        @StringRes
        public static final int stringId2131296635 = 2131296635;
        @StringRes
        public static final int stringId2131296636 = 2131296636;
        @StringRes
        public static final int stringId2131296602 = 2131296602;
        @StringRes
        public static final int stringId2131296603 = 2131296603;
        @StringRes
        public static final int stringId2131296604 = 2131296604;
        @StringRes
        public static final int stringId2131296605 = 2131296605;
        @StringRes
        public static final int stringId2131296606 = 2131296606;
        @StringRes
        public static final int stringId2131296915 = 2131296915;
        @StringRes
        public static final int stringId2131296916 = 2131296916;
        @StringRes
        public static final int stringId2131296917 = 2131296917;
        @StringRes
        public static final int stringId2131296918 = 2131296918;
        @StringRes
        public static final int stringId2131296919 = 2131296919;
        @StringRes
        public static final int stringId2131296920 = 2131296920;
        @StringRes
        public static final int stringId2131296921 = 2131296921;
        @StringRes
        public static final int stringId2131296922 = 2131296922;
        @StringRes
        public static final int stringId2131296923 = 2131296923;
        @StringRes
        public static final int stringId2131296924 = 2131296924;
        @StringRes
        public static final int stringId2131296925 = 2131296925;
        @StringRes
        public static final int stringId2131296607 = 2131296607;
        @StringRes
        public static final int stringId2131296608 = 2131296608;
        @StringRes
        public static final int stringId2131296609 = 2131296609;
        @StringRes
        public static final int stringId2131296610 = 2131296610;
        @StringRes
        public static final int stringId2131296611 = 2131296611;
        @StringRes
        public static final int stringId2131296926 = 2131296926;
        @StringRes
        public static final int stringId2131296612 = 2131296612;
        @StringRes
        public static final int stringId2131296613 = 2131296613;
        @StringRes
        public static final int stringId2131296614 = 2131296614;
        @StringRes
        public static final int stringId2131296615 = 2131296615;
        @StringRes
        public static final int stringId2131296287 = 2131296287;
        @StringRes
        public static final int stringId2131296663 = 2131296663;
        @StringRes
        public static final int stringId2131296276 = 2131296276;
        @StringRes
        public static final int stringId2131296664 = 2131296664;
        @StringRes
        public static final int stringId2131296665 = 2131296665;
        @StringRes
        public static final int stringId2131296666 = 2131296666;
        @StringRes
        public static final int stringId2131296667 = 2131296667;
        @StringRes
        public static final int stringId2131296668 = 2131296668;
        @StringRes
        public static final int stringId2131296669 = 2131296669;
        @StringRes
        public static final int stringId2131296670 = 2131296670;
        @StringRes
        public static final int stringId2131296671 = 2131296671;
        @StringRes
        public static final int stringId2131296672 = 2131296672;
        @StringRes
        public static final int stringId2131296673 = 2131296673;
        @StringRes
        public static final int stringId2131296674 = 2131296674;
        @StringRes
        public static final int stringId2131296675 = 2131296675;
        @StringRes
        public static final int stringId2131296676 = 2131296676;
        @StringRes
        public static final int stringId2131296677 = 2131296677;
        @StringRes
        public static final int stringId2131296678 = 2131296678;
        @StringRes
        public static final int stringId2131296679 = 2131296679;
        @StringRes
        public static final int stringId2131296680 = 2131296680;
        @StringRes
        public static final int stringId2131296681 = 2131296681;
        @StringRes
        public static final int stringId2131296682 = 2131296682;
        @StringRes
        public static final int stringId2131296683 = 2131296683;
        @StringRes
        public static final int stringId2131296684 = 2131296684;
        @StringRes
        public static final int stringId2131296685 = 2131296685;
        @StringRes
        public static final int stringId2131296686 = 2131296686;
        @StringRes
        public static final int stringId2131296687 = 2131296687;
        @StringRes
        public static final int stringId2131296637 = 2131296637;
        @StringRes
        public static final int stringId2131296638 = 2131296638;
        @StringRes
        public static final int stringId2131296639 = 2131296639;
        @StringRes
        public static final int stringId2131296640 = 2131296640;
        @StringRes
        public static final int stringId2131296641 = 2131296641;
        @StringRes
        public static final int stringId2131296642 = 2131296642;
        @StringRes
        public static final int stringId2131296643 = 2131296643;
        @StringRes
        public static final int stringId2131296644 = 2131296644;
        @StringRes
        public static final int stringId2131296645 = 2131296645;
        @StringRes
        public static final int stringId2131296646 = 2131296646;
        @StringRes
        public static final int stringId2131296647 = 2131296647;
        @StringRes
        public static final int stringId2131296648 = 2131296648;
        @StringRes
        public static final int stringId2131296649 = 2131296649;
        @StringRes
        public static final int stringId2131296650 = 2131296650;
        @StringRes
        public static final int stringId2131296651 = 2131296651;
        @StringRes
        public static final int stringId2131296652 = 2131296652;
        @StringRes
        public static final int stringId2131296653 = 2131296653;
        @StringRes
        public static final int stringId2131296654 = 2131296654;
        @StringRes
        public static final int stringId2131296655 = 2131296655;
        @StringRes
        public static final int stringId2131296656 = 2131296656;
        @StringRes
        public static final int stringId2131296657 = 2131296657;
        @StringRes
        public static final int stringId2131296658 = 2131296658;
        @StringRes
        public static final int stringId2131296659 = 2131296659;
        @StringRes
        public static final int stringId2131296660 = 2131296660;
        @StringRes
        public static final int stringId2131296661 = 2131296661;
        @StringRes
        public static final int stringId2131296662 = 2131296662;
        @StringRes
        public static final int stringId2131296714 = 2131296714;
        @StringRes
        public static final int stringId2131296715 = 2131296715;
        @StringRes
        public static final int stringId2131296716 = 2131296716;
        @StringRes
        public static final int stringId2131296717 = 2131296717;
        @StringRes
        public static final int stringId2131296718 = 2131296718;
        @StringRes
        public static final int stringId2131296719 = 2131296719;
        @StringRes
        public static final int stringId2131296720 = 2131296720;
        @StringRes
        public static final int stringId2131296721 = 2131296721;
        @StringRes
        public static final int stringId2131296722 = 2131296722;
        @StringRes
        public static final int stringId2131296723 = 2131296723;
        @StringRes
        public static final int stringId2131296724 = 2131296724;
        @StringRes
        public static final int stringId2131296725 = 2131296725;
        @StringRes
        public static final int stringId2131296726 = 2131296726;
        @StringRes
        public static final int stringId2131296727 = 2131296727;
        @StringRes
        public static final int stringId2131296728 = 2131296728;
        @StringRes
        public static final int stringId2131296729 = 2131296729;
        @StringRes
        public static final int stringId2131296730 = 2131296730;
        @StringRes
        public static final int stringId2131296731 = 2131296731;
        @StringRes
        public static final int stringId2131296732 = 2131296732;
        @StringRes
        public static final int stringId2131296733 = 2131296733;
        @StringRes
        public static final int stringId2131296734 = 2131296734;
        @StringRes
        public static final int stringId2131296735 = 2131296735;
        @StringRes
        public static final int stringId2131296736 = 2131296736;
        @StringRes
        public static final int stringId2131296737 = 2131296737;
        @StringRes
        public static final int stringId2131296738 = 2131296738;
        @StringRes
        public static final int stringId2131296739 = 2131296739;
        @StringRes
        public static final int stringId2131296688 = 2131296688;
        @StringRes
        public static final int stringId2131296689 = 2131296689;
        @StringRes
        public static final int stringId2131296690 = 2131296690;
        @StringRes
        public static final int stringId2131296691 = 2131296691;
        @StringRes
        public static final int stringId2131296692 = 2131296692;
        @StringRes
        public static final int stringId2131296693 = 2131296693;
        @StringRes
        public static final int stringId2131296694 = 2131296694;
        @StringRes
        public static final int stringId2131296695 = 2131296695;
        @StringRes
        public static final int stringId2131296696 = 2131296696;
        @StringRes
        public static final int stringId2131296697 = 2131296697;
        @StringRes
        public static final int stringId2131296698 = 2131296698;
        @StringRes
        public static final int stringId2131296699 = 2131296699;
        @StringRes
        public static final int stringId2131296700 = 2131296700;
        @StringRes
        public static final int stringId2131296701 = 2131296701;
        @StringRes
        public static final int stringId2131296702 = 2131296702;
        @StringRes
        public static final int stringId2131296703 = 2131296703;
        @StringRes
        public static final int stringId2131296704 = 2131296704;
        @StringRes
        public static final int stringId2131296705 = 2131296705;
        @StringRes
        public static final int stringId2131296706 = 2131296706;
        @StringRes
        public static final int stringId2131296707 = 2131296707;
        @StringRes
        public static final int stringId2131296708 = 2131296708;
        @StringRes
        public static final int stringId2131296709 = 2131296709;
        @StringRes
        public static final int stringId2131296710 = 2131296710;
        @StringRes
        public static final int stringId2131296711 = 2131296711;
        @StringRes
        public static final int stringId2131296712 = 2131296712;
        @StringRes
        public static final int stringId2131296713 = 2131296713;
        @StringRes
        public static final int stringId2131296257 = 2131296257;
        @StringRes
        public static final int stringId2131296766 = 2131296766;
        @StringRes
        public static final int stringId2131296767 = 2131296767;
        @StringRes
        public static final int stringId2131296768 = 2131296768;
        @StringRes
        public static final int stringId2131296769 = 2131296769;
        @StringRes
        public static final int stringId2131296770 = 2131296770;
        @StringRes
        public static final int stringId2131296771 = 2131296771;
        @StringRes
        public static final int stringId2131296772 = 2131296772;
        @StringRes
        public static final int stringId2131296773 = 2131296773;
        @StringRes
        public static final int stringId2131296963 = 2131296963;
        @StringRes
        public static final int stringId2131296774 = 2131296774;
        @StringRes
        public static final int stringId2131296775 = 2131296775;
        @StringRes
        public static final int stringId2131296776 = 2131296776;
        @StringRes
        public static final int stringId2131296777 = 2131296777;
        @StringRes
        public static final int stringId2131296778 = 2131296778;
        @StringRes
        public static final int stringId2131296779 = 2131296779;
        @StringRes
        public static final int stringId2131296780 = 2131296780;
        @StringRes
        public static final int stringId2131296781 = 2131296781;
        @StringRes
        public static final int stringId2131296782 = 2131296782;
        @StringRes
        public static final int stringId2131296783 = 2131296783;
        @StringRes
        public static final int stringId2131296964 = 2131296964;
        @StringRes
        public static final int stringId2131296784 = 2131296784;
        @StringRes
        public static final int stringId2131296785 = 2131296785;
        @StringRes
        public static final int stringId2131296786 = 2131296786;
        @StringRes
        public static final int stringId2131296787 = 2131296787;
        @StringRes
        public static final int stringId2131296788 = 2131296788;
        @StringRes
        public static final int stringId2131296789 = 2131296789;
        @StringRes
        public static final int stringId2131296740 = 2131296740;
        @StringRes
        public static final int stringId2131296741 = 2131296741;
        @StringRes
        public static final int stringId2131296742 = 2131296742;
        @StringRes
        public static final int stringId2131296743 = 2131296743;
        @StringRes
        public static final int stringId2131296744 = 2131296744;
        @StringRes
        public static final int stringId2131296745 = 2131296745;
        @StringRes
        public static final int stringId2131296746 = 2131296746;
        @StringRes
        public static final int stringId2131296747 = 2131296747;
        @StringRes
        public static final int stringId2131296748 = 2131296748;
        @StringRes
        public static final int stringId2131296749 = 2131296749;
        @StringRes
        public static final int stringId2131296750 = 2131296750;
        @StringRes
        public static final int stringId2131296751 = 2131296751;
        @StringRes
        public static final int stringId2131296752 = 2131296752;
        @StringRes
        public static final int stringId2131296753 = 2131296753;
        @StringRes
        public static final int stringId2131296754 = 2131296754;
        @StringRes
        public static final int stringId2131296755 = 2131296755;
        @StringRes
        public static final int stringId2131296756 = 2131296756;
        @StringRes
        public static final int stringId2131296757 = 2131296757;
        @StringRes
        public static final int stringId2131296758 = 2131296758;
        @StringRes
        public static final int stringId2131296759 = 2131296759;
        @StringRes
        public static final int stringId2131296760 = 2131296760;
        @StringRes
        public static final int stringId2131296761 = 2131296761;
        @StringRes
        public static final int stringId2131296762 = 2131296762;
        @StringRes
        public static final int stringId2131296763 = 2131296763;
        @StringRes
        public static final int stringId2131296764 = 2131296764;
        @StringRes
        public static final int stringId2131296765 = 2131296765;
        @StringRes
        public static final int stringId2131296258 = 2131296258;
        @StringRes
        public static final int stringId2131296790 = 2131296790;
        @StringRes
        public static final int stringId2131296791 = 2131296791;
        @StringRes
        public static final int stringId2131296792 = 2131296792;
        @StringRes
        public static final int stringId2131296793 = 2131296793;
        @StringRes
        public static final int stringId2131296794 = 2131296794;
        @StringRes
        public static final int stringId2131296795 = 2131296795;
        @StringRes
        public static final int stringId2131296796 = 2131296796;
        @StringRes
        public static final int stringId2131296797 = 2131296797;
        @StringRes
        public static final int stringId2131296927 = 2131296927;
        @StringRes
        public static final int stringId2131296965 = 2131296965;
        @StringRes
        public static final int stringId2131296798 = 2131296798;
        @StringRes
        public static final int stringId2131296799 = 2131296799;
        @StringRes
        public static final int stringId2131296800 = 2131296800;
        @StringRes
        public static final int stringId2131296801 = 2131296801;
        @StringRes
        public static final int stringId2131296802 = 2131296802;
        @StringRes
        public static final int stringId2131296803 = 2131296803;
        @StringRes
        public static final int stringId2131296966 = 2131296966;
        @StringRes
        public static final int stringId2131296259 = 2131296259;
        @StringRes
        public static final int stringId2131296260 = 2131296260;
        @StringRes
        public static final int stringId2131296261 = 2131296261;
        @StringRes
        public static final int stringId2131296262 = 2131296262;
        @StringRes
        public static final int stringId2131296263 = 2131296263;
        @StringRes
        public static final int stringId2131296264 = 2131296264;
        @StringRes
        public static final int stringId2131296265 = 2131296265;
        /**
         * The last entries continue a separate run of values. Any new constant can go anywhere in
         * this class, but its value must come from the resource table, not be worked out from the
         * ones near it.
         */
        @StringRes
        public static final int stringId2131296971 = 2131296971;
        @StringRes
        public static final int stringId2131296972 = 2131296972;
        @StringRes
        public static final int stringId2131296973 = 2131296973;
        @StringRes
        public static final int stringId2131296974 = 2131296974;
        @StringRes
        public static final int stringId2131296975 = 2131296975;
    }

    /**
     * Like the string ids above, these are fixed literals that must match the style ids the build
     * assigns. A rebuilt resource table with different numbering makes them stale without any
     * compile error.
     */
    public static final class StyleIds {

        /**
         * The annotation lets lint flag uses of these values where a style resource is not
         * expected, such as a theme or text appearance argument. It proves nothing about whether
         * the id resolves at run time.
         */
        @StyleRes
        public static final int styleId2131492882 = 2131492882;
        @StyleRes
        public static final int styleId2131492883 = 2131492883;
        @StyleRes
        public static final int styleId2131493055 = 2131493055;
        @StyleRes
        public static final int styleId2131492884 = 2131492884;
        /**
         * The values in this class are not kept in numeric order. A lookup that assumes sorted or
         * gap-free ids, such as a binary search or a range check, would give wrong results.
         */
        @StyleRes
        public static final int styleId2131492866 = 2131492866;
        @StyleRes
        public static final int styleId2131492956 = 2131492956;
        @StyleRes
        public static final int styleId2131493056 = 2131493056;
        @StyleRes
        public static final int styleId2131492885 = 2131492885;
        @StyleRes
        public static final int styleId2131492886 = 2131492886;
        @StyleRes
        public static final int styleId2131493057 = 2131493057;
        @StyleRes
        public static final int styleId2131492887 = 2131492887;
        @StyleRes
        public static final int styleId2131492867 = 2131492867;
        @StyleRes
        public static final int styleId2131493058 = 2131493058;
        @StyleRes
        public static final int styleId2131493059 = 2131493059;
        @StyleRes
        public static final int styleId2131492973 = 2131492973;
        @StyleRes
        public static final int styleId2131492974 = 2131492974;
        @StyleRes
        public static final int styleId2131493079 = 2131493079;
        @StyleRes
        public static final int styleId2131492864 = 2131492864;
        @StyleRes
        public static final int styleId2131493080 = 2131493080;
        @StyleRes
        public static final int styleId2131492975 = 2131492975;
        @StyleRes
        public static final int styleId2131492903 = 2131492903;
        @StyleRes
        public static final int styleId2131492976 = 2131492976;
        @StyleRes
        public static final int styleId2131493081 = 2131493081;
        @StyleRes
        public static final int styleId2131493082 = 2131493082;
        @StyleRes
        public static final int styleId2131493083 = 2131493083;
        @StyleRes
        public static final int styleId2131492977 = 2131492977;
        @StyleRes
        public static final int styleId2131492978 = 2131492978;
        @StyleRes
        public static final int styleId2131492979 = 2131492979;
        @StyleRes
        public static final int styleId2131492980 = 2131492980;
        @StyleRes
        public static final int styleId2131492981 = 2131492981;
        @StyleRes
        public static final int styleId2131493084 = 2131493084;
        @StyleRes
        public static final int styleId2131492982 = 2131492982;
        @StyleRes
        public static final int styleId2131492983 = 2131492983;
        @StyleRes
        public static final int styleId2131492984 = 2131492984;
        @StyleRes
        public static final int styleId2131492985 = 2131492985;
        @StyleRes
        public static final int styleId2131492986 = 2131492986;
        @StyleRes
        public static final int styleId2131492987 = 2131492987;
        @StyleRes
        public static final int styleId2131493085 = 2131493085;
        @StyleRes
        public static final int styleId2131492893 = 2131492893;
        @StyleRes
        public static final int styleId2131492894 = 2131492894;
        @StyleRes
        public static final int styleId2131493065 = 2131493065;
        @StyleRes
        public static final int styleId2131493066 = 2131493066;
        @StyleRes
        public static final int styleId2131493067 = 2131493067;
        @StyleRes
        public static final int styleId2131493068 = 2131493068;
        @StyleRes
        public static final int styleId2131493069 = 2131493069;
        @StyleRes
        public static final int styleId2131493070 = 2131493070;
        @StyleRes
        public static final int styleId2131493071 = 2131493071;
        @StyleRes
        public static final int styleId2131493072 = 2131493072;
        @StyleRes
        public static final int styleId2131493073 = 2131493073;
        @StyleRes
        public static final int styleId2131493074 = 2131493074;
        @StyleRes
        public static final int styleId2131492963 = 2131492963;
        @StyleRes
        public static final int styleId2131492964 = 2131492964;
        @StyleRes
        public static final int styleId2131492965 = 2131492965;
        @StyleRes
        public static final int styleId2131492966 = 2131492966;
        @StyleRes
        public static final int styleId2131492967 = 2131492967;
        @StyleRes
        public static final int styleId2131493075 = 2131493075;
        @StyleRes
        public static final int styleId2131493076 = 2131493076;
        @StyleRes
        public static final int styleId2131492902 = 2131492902;
        @StyleRes
        public static final int styleId2131492968 = 2131492968;
        @StyleRes
        public static final int styleId2131492969 = 2131492969;
        @StyleRes
        public static final int styleId2131492970 = 2131492970;
        @StyleRes
        public static final int styleId2131493077 = 2131493077;
        @StyleRes
        public static final int styleId2131493023 = 2131493023;
        @StyleRes
        public static final int styleId2131492971 = 2131492971;
        @StyleRes
        public static final int styleId2131492972 = 2131492972;
        @StyleRes
        public static final int styleId2131493078 = 2131493078;
        @StyleRes
        public static final int styleId2131492898 = 2131492898;
        @StyleRes
        public static final int styleId2131492905 = 2131492905;
        @StyleRes
        public static final int styleId2131492906 = 2131492906;
        @StyleRes
        public static final int styleId2131492997 = 2131492997;
        @StyleRes
        public static final int styleId2131492998 = 2131492998;
        @StyleRes
        public static final int styleId2131493029 = 2131493029;
        @StyleRes
        public static final int styleId2131493030 = 2131493030;
        @StyleRes
        public static final int styleId2131492899 = 2131492899;
        @StyleRes
        public static final int styleId2131493095 = 2131493095;
        @StyleRes
        public static final int styleId2131492908 = 2131492908;
        @StyleRes
        public static final int styleId2131492909 = 2131492909;
        @StyleRes
        public static final int styleId2131492910 = 2131492910;
        @StyleRes
        public static final int styleId2131492911 = 2131492911;
        @StyleRes
        public static final int styleId2131492912 = 2131492912;
        @StyleRes
        public static final int styleId2131492913 = 2131492913;
        @StyleRes
        public static final int styleId2131492914 = 2131492914;
        @StyleRes
        public static final int styleId2131492915 = 2131492915;
        @StyleRes
        public static final int styleId2131492916 = 2131492916;
        @StyleRes
        public static final int styleId2131492917 = 2131492917;
        @StyleRes
        public static final int styleId2131492918 = 2131492918;
        @StyleRes
        public static final int styleId2131492919 = 2131492919;
        @StyleRes
        public static final int styleId2131492920 = 2131492920;
        @StyleRes
        public static final int styleId2131492921 = 2131492921;
        @StyleRes
        public static final int styleId2131493096 = 2131493096;
        @StyleRes
        public static final int styleId2131493097 = 2131493097;
        @StyleRes
        public static final int styleId2131493098 = 2131493098;
        @StyleRes
        public static final int styleId2131492988 = 2131492988;
        @StyleRes
        public static final int styleId2131493024 = 2131493024;
        @StyleRes
        public static final int styleId2131493025 = 2131493025;
        @StyleRes
        public static final int styleId2131493086 = 2131493086;
        @StyleRes
        public static final int styleId2131493087 = 2131493087;
        @StyleRes
        public static final int styleId2131492989 = 2131492989;
        @StyleRes
        public static final int styleId2131493088 = 2131493088;
        @StyleRes
        public static final int styleId2131492990 = 2131492990;
        @StyleRes
        public static final int styleId2131492868 = 2131492868;
        @StyleRes
        public static final int styleId2131492991 = 2131492991;
        @StyleRes
        public static final int styleId2131493035 = 2131493035;
        @StyleRes
        public static final int styleId2131492992 = 2131492992;
        @StyleRes
        public static final int styleId2131492993 = 2131492993;
        @StyleRes
        public static final int styleId2131493089 = 2131493089;
        @StyleRes
        public static final int styleId2131493090 = 2131493090;
        @StyleRes
        public static final int styleId2131493091 = 2131493091;
        @StyleRes
        public static final int styleId2131493026 = 2131493026;
        @StyleRes
        public static final int styleId2131493092 = 2131493092;
        @StyleRes
        public static final int styleId2131493093 = 2131493093;
        @StyleRes
        public static final int styleId2131493094 = 2131493094;
        @StyleRes
        public static final int styleId2131492895 = 2131492895;
        @StyleRes
        public static final int styleId2131492896 = 2131492896;
        @StyleRes
        public static final int styleId2131492994 = 2131492994;
        @StyleRes
        public static final int styleId2131492995 = 2131492995;
        @StyleRes
        public static final int styleId2131492996 = 2131492996;
        @StyleRes
        public static final int styleId2131492897 = 2131492897;
        @StyleRes
        public static final int styleId2131493004 = 2131493004;
        @StyleRes
        public static final int styleId2131493005 = 2131493005;
        @StyleRes
        public static final int styleId2131493006 = 2131493006;
        @StyleRes
        public static final int styleId2131493120 = 2131493120;
        @StyleRes
        public static final int styleId2131493121 = 2131493121;
        @StyleRes
        public static final int styleId2131493122 = 2131493122;
        @StyleRes
        public static final int styleId2131493123 = 2131493123;
        @StyleRes
        public static final int styleId2131493124 = 2131493124;
        @StyleRes
        public static final int styleId2131493125 = 2131493125;
        @StyleRes
        public static final int styleId2131493126 = 2131493126;
        @StyleRes
        public static final int styleId2131493127 = 2131493127;
        @StyleRes
        public static final int styleId2131492907 = 2131492907;
        @StyleRes
        public static final int styleId2131493128 = 2131493128;
        @StyleRes
        public static final int styleId2131493129 = 2131493129;
        @StyleRes
        public static final int styleId2131493130 = 2131493130;
        @StyleRes
        public static final int styleId2131493131 = 2131493131;
        @StyleRes
        public static final int styleId2131493132 = 2131493132;
        @StyleRes
        public static final int styleId2131493133 = 2131493133;
        @StyleRes
        public static final int styleId2131493134 = 2131493134;
        @StyleRes
        public static final int styleId2131493135 = 2131493135;
        @StyleRes
        public static final int styleId2131493136 = 2131493136;
        @StyleRes
        public static final int styleId2131493137 = 2131493137;
        @StyleRes
        public static final int styleId2131493138 = 2131493138;
        @StyleRes
        public static final int styleId2131493139 = 2131493139;
        @StyleRes
        public static final int styleId2131493140 = 2131493140;
        @StyleRes
        public static final int styleId2131493141 = 2131493141;
        @StyleRes
        public static final int styleId2131493099 = 2131493099;
        @StyleRes
        public static final int styleId2131493100 = 2131493100;
        @StyleRes
        public static final int styleId2131493101 = 2131493101;
        @StyleRes
        public static final int styleId2131493102 = 2131493102;
        @StyleRes
        public static final int styleId2131493103 = 2131493103;
        @StyleRes
        public static final int styleId2131493104 = 2131493104;
        @StyleRes
        public static final int styleId2131493105 = 2131493105;
        @StyleRes
        public static final int styleId2131493106 = 2131493106;
        @StyleRes
        public static final int styleId2131493107 = 2131493107;
        @StyleRes
        public static final int styleId2131493108 = 2131493108;
        @StyleRes
        public static final int styleId2131493109 = 2131493109;
        @StyleRes
        public static final int styleId2131493110 = 2131493110;
        @StyleRes
        public static final int styleId2131493111 = 2131493111;
        @StyleRes
        public static final int styleId2131493112 = 2131493112;
        @StyleRes
        public static final int styleId2131493113 = 2131493113;
        @StyleRes
        public static final int styleId2131493114 = 2131493114;
        @StyleRes
        public static final int styleId2131493115 = 2131493115;
        @StyleRes
        public static final int styleId2131493116 = 2131493116;
        @StyleRes
        public static final int styleId2131493117 = 2131493117;
        @StyleRes
        public static final int styleId2131492999 = 2131492999;
        @StyleRes
        public static final int styleId2131493000 = 2131493000;
        @StyleRes
        public static final int styleId2131493001 = 2131493001;
        @StyleRes
        public static final int styleId2131493118 = 2131493118;
        @StyleRes
        public static final int styleId2131493119 = 2131493119;
        @StyleRes
        public static final int styleId2131493002 = 2131493002;
        @StyleRes
        public static final int styleId2131493003 = 2131493003;
        @StyleRes
        public static final int styleId2131493160 = 2131493160;
        @StyleRes
        public static final int styleId2131492869 = 2131492869;
        @StyleRes
        public static final int styleId2131492870 = 2131492870;
        @StyleRes
        public static final int styleId2131492871 = 2131492871;
        @StyleRes
        public static final int styleId2131492872 = 2131492872;
        @StyleRes
        public static final int styleId2131492873 = 2131492873;
        @StyleRes
        public static final int styleId2131492874 = 2131492874;
        @StyleRes
        public static final int styleId2131492875 = 2131492875;
        @StyleRes
        public static final int styleId2131493161 = 2131493161;
        @StyleRes
        public static final int styleId2131493162 = 2131493162;
        @StyleRes
        public static final int styleId2131493163 = 2131493163;
        @StyleRes
        public static final int styleId2131493164 = 2131493164;
        @StyleRes
        public static final int styleId2131493165 = 2131493165;
        @StyleRes
        public static final int styleId2131493166 = 2131493166;
        @StyleRes
        public static final int styleId2131493167 = 2131493167;
        @StyleRes
        public static final int styleId2131493168 = 2131493168;
        @StyleRes
        public static final int styleId2131493169 = 2131493169;
        @StyleRes
        public static final int styleId2131493170 = 2131493170;
        @StyleRes
        public static final int styleId2131493171 = 2131493171;
        @StyleRes
        public static final int styleId2131493172 = 2131493172;
        @StyleRes
        public static final int styleId2131493173 = 2131493173;
        @StyleRes
        public static final int styleId2131493174 = 2131493174;
        @StyleRes
        public static final int styleId2131493175 = 2131493175;
        @StyleRes
        public static final int styleId2131493176 = 2131493176;
        @StyleRes
        public static final int styleId2131493177 = 2131493177;
        @StyleRes
        public static final int styleId2131493178 = 2131493178;
        @StyleRes
        public static final int styleId2131493142 = 2131493142;
        @StyleRes
        public static final int styleId2131493143 = 2131493143;
        @StyleRes
        public static final int styleId2131493144 = 2131493144;
        @StyleRes
        public static final int styleId2131493145 = 2131493145;
        @StyleRes
        public static final int styleId2131493146 = 2131493146;
        @StyleRes
        public static final int styleId2131493007 = 2131493007;
        @StyleRes
        public static final int styleId2131493008 = 2131493008;
        @StyleRes
        public static final int styleId2131493009 = 2131493009;
        @StyleRes
        public static final int styleId2131493147 = 2131493147;
        @StyleRes
        public static final int styleId2131493148 = 2131493148;
        @StyleRes
        public static final int styleId2131493010 = 2131493010;
        @StyleRes
        public static final int styleId2131493011 = 2131493011;
        @StyleRes
        public static final int styleId2131493012 = 2131493012;
        @StyleRes
        public static final int styleId2131493013 = 2131493013;
        @StyleRes
        public static final int styleId2131493014 = 2131493014;
        @StyleRes
        public static final int styleId2131493149 = 2131493149;
        @StyleRes
        public static final int styleId2131493150 = 2131493150;
        @StyleRes
        public static final int styleId2131493151 = 2131493151;
        @StyleRes
        public static final int styleId2131493152 = 2131493152;
        @StyleRes
        public static final int styleId2131493153 = 2131493153;
        @StyleRes
        public static final int styleId2131493154 = 2131493154;
        @StyleRes
        public static final int styleId2131493155 = 2131493155;
        @StyleRes
        public static final int styleId2131493156 = 2131493156;
        @StyleRes
        public static final int styleId2131493157 = 2131493157;
        @StyleRes
        public static final int styleId2131493158 = 2131493158;
        @StyleRes
        public static final int styleId2131493159 = 2131493159;
        @StyleRes
        public static final int styleId2131493205 = 2131493205;
        @StyleRes
        public static final int styleId2131493206 = 2131493206;
        @StyleRes
        public static final int styleId2131493207 = 2131493207;
        @StyleRes
        public static final int styleId2131493208 = 2131493208;
        @StyleRes
        public static final int styleId2131493209 = 2131493209;
        @StyleRes
        public static final int styleId2131493210 = 2131493210;
        @StyleRes
        public static final int styleId2131493211 = 2131493211;
        @StyleRes
        public static final int styleId2131493212 = 2131493212;
        @StyleRes
        public static final int styleId2131493213 = 2131493213;
        @StyleRes
        public static final int styleId2131493214 = 2131493214;
        @StyleRes
        public static final int styleId2131493215 = 2131493215;
        @StyleRes
        public static final int styleId2131493216 = 2131493216;
        @StyleRes
        public static final int styleId2131493217 = 2131493217;
        @StyleRes
        public static final int styleId2131493218 = 2131493218;
        @StyleRes
        public static final int styleId2131493219 = 2131493219;
        @StyleRes
        public static final int styleId2131493220 = 2131493220;
        @StyleRes
        public static final int styleId2131493221 = 2131493221;
        @StyleRes
        public static final int styleId2131493222 = 2131493222;
        @StyleRes
        public static final int styleId2131493223 = 2131493223;
        @StyleRes
        public static final int styleId2131493224 = 2131493224;
        @StyleRes
        public static final int styleId2131493225 = 2131493225;
        @StyleRes
        public static final int styleId2131493226 = 2131493226;
        @StyleRes
        public static final int styleId2131493227 = 2131493227;
        @StyleRes
        public static final int styleId2131493228 = 2131493228;
        @StyleRes
        public static final int styleId2131493229 = 2131493229;
        @StyleRes
        public static final int styleId2131493230 = 2131493230;
        @StyleRes
        public static final int styleId2131493179 = 2131493179;
        @StyleRes
        public static final int styleId2131493180 = 2131493180;
        @StyleRes
        public static final int styleId2131493181 = 2131493181;
        @StyleRes
        public static final int styleId2131493182 = 2131493182;
        @StyleRes
        public static final int styleId2131493183 = 2131493183;
        @StyleRes
        public static final int styleId2131493184 = 2131493184;
        @StyleRes
        public static final int styleId2131493185 = 2131493185;
        @StyleRes
        public static final int styleId2131493186 = 2131493186;
        @StyleRes
        public static final int styleId2131493187 = 2131493187;
        @StyleRes
        public static final int styleId2131493188 = 2131493188;
        @StyleRes
        public static final int styleId2131493189 = 2131493189;
        @StyleRes
        public static final int styleId2131493190 = 2131493190;
        @StyleRes
        public static final int styleId2131493191 = 2131493191;
        @StyleRes
        public static final int styleId2131493192 = 2131493192;
        @StyleRes
        public static final int styleId2131493193 = 2131493193;
        @StyleRes
        public static final int styleId2131493194 = 2131493194;
        @StyleRes
        public static final int styleId2131493195 = 2131493195;
        @StyleRes
        public static final int styleId2131493196 = 2131493196;
        @StyleRes
        public static final int styleId2131493197 = 2131493197;
        @StyleRes
        public static final int styleId2131493198 = 2131493198;
        @StyleRes
        public static final int styleId2131493199 = 2131493199;
        @StyleRes
        public static final int styleId2131493200 = 2131493200;
        @StyleRes
        public static final int styleId2131493201 = 2131493201;
        @StyleRes
        public static final int styleId2131493202 = 2131493202;
        @StyleRes
        public static final int styleId2131493203 = 2131493203;
        @StyleRes
        public static final int styleId2131493204 = 2131493204;
        @StyleRes
        public static final int styleId2131493257 = 2131493257;
        @StyleRes
        public static final int styleId2131493258 = 2131493258;
        @StyleRes
        public static final int styleId2131493259 = 2131493259;
        @StyleRes
        public static final int styleId2131493260 = 2131493260;
        @StyleRes
        public static final int styleId2131493015 = 2131493015;
        @StyleRes
        public static final int styleId2131493016 = 2131493016;
        @StyleRes
        public static final int styleId2131493261 = 2131493261;
        @StyleRes
        public static final int styleId2131493262 = 2131493262;
        @StyleRes
        public static final int styleId2131493263 = 2131493263;
        @StyleRes
        public static final int styleId2131493264 = 2131493264;
        @StyleRes
        public static final int styleId2131493265 = 2131493265;
        @StyleRes
        public static final int styleId2131493266 = 2131493266;
        @StyleRes
        public static final int styleId2131493267 = 2131493267;
        @StyleRes
        public static final int styleId2131493268 = 2131493268;
        @StyleRes
        public static final int styleId2131493269 = 2131493269;
        @StyleRes
        public static final int styleId2131492865 = 2131492865;
        @StyleRes
        public static final int styleId2131493270 = 2131493270;
        @StyleRes
        public static final int styleId2131493271 = 2131493271;
        @StyleRes
        public static final int styleId2131493272 = 2131493272;
        @StyleRes
        public static final int styleId2131493273 = 2131493273;
        @StyleRes
        public static final int styleId2131493274 = 2131493274;
        @StyleRes
        public static final int styleId2131493275 = 2131493275;
        @StyleRes
        public static final int styleId2131493276 = 2131493276;
        @StyleRes
        public static final int styleId2131493277 = 2131493277;
        @StyleRes
        public static final int styleId2131493278 = 2131493278;
        @StyleRes
        public static final int styleId2131493279 = 2131493279;
        @StyleRes
        public static final int styleId2131493231 = 2131493231;
        @StyleRes
        public static final int styleId2131493232 = 2131493232;
        @StyleRes
        public static final int styleId2131493233 = 2131493233;
        @StyleRes
        public static final int styleId2131493234 = 2131493234;
        @StyleRes
        public static final int styleId2131493235 = 2131493235;
        @StyleRes
        public static final int styleId2131493236 = 2131493236;
        @StyleRes
        public static final int styleId2131493237 = 2131493237;
        @StyleRes
        public static final int styleId2131493238 = 2131493238;
        @StyleRes
        public static final int styleId2131493239 = 2131493239;
        @StyleRes
        public static final int styleId2131493240 = 2131493240;
        @StyleRes
        public static final int styleId2131493241 = 2131493241;
        @StyleRes
        public static final int styleId2131493242 = 2131493242;
        @StyleRes
        public static final int styleId2131493243 = 2131493243;
        @StyleRes
        public static final int styleId2131493244 = 2131493244;
        @StyleRes
        public static final int styleId2131493245 = 2131493245;
        @StyleRes
        public static final int styleId2131493246 = 2131493246;
        @StyleRes
        public static final int styleId2131493247 = 2131493247;
        @StyleRes
        public static final int styleId2131493248 = 2131493248;
        @StyleRes
        public static final int styleId2131493249 = 2131493249;
        @StyleRes
        public static final int styleId2131493250 = 2131493250;
        @StyleRes
        public static final int styleId2131493251 = 2131493251;
        @StyleRes
        public static final int styleId2131493252 = 2131493252;
        @StyleRes
        public static final int styleId2131493253 = 2131493253;
        @StyleRes
        public static final int styleId2131493254 = 2131493254;
        @StyleRes
        public static final int styleId2131493255 = 2131493255;
        @StyleRes
        public static final int styleId2131493256 = 2131493256;
        @StyleRes
        public static final int styleId2131493280 = 2131493280;
        @StyleRes
        public static final int styleId2131493281 = 2131493281;
        @StyleRes
        public static final int styleId2131493282 = 2131493282;
        @StyleRes
        public static final int styleId2131493283 = 2131493283;
        @StyleRes
        public static final int styleId2131493284 = 2131493284;
        @StyleRes
        public static final int styleId2131493285 = 2131493285;
        @StyleRes
        public static final int styleId2131493286 = 2131493286;
        @StyleRes
        public static final int styleId2131493287 = 2131493287;
        @StyleRes
        public static final int styleId2131493288 = 2131493288;
        @StyleRes
        public static final int styleId2131493289 = 2131493289;
        @StyleRes
        public static final int styleId2131493290 = 2131493290;
        @StyleRes
        public static final int styleId2131493037 = 2131493037;
        @StyleRes
        public static final int styleId2131493038 = 2131493038;
        @StyleRes
        public static final int styleId2131493039 = 2131493039;
        @StyleRes
        public static final int styleId2131493040 = 2131493040;
        @StyleRes
        public static final int styleId2131493041 = 2131493041;
        @StyleRes
        public static final int styleId2131493042 = 2131493042;
        @StyleRes
        public static final int styleId2131493043 = 2131493043;
        @StyleRes
        public static final int styleId2131493044 = 2131493044;
        @StyleRes
        public static final int styleId2131493045 = 2131493045;
        @StyleRes
        public static final int styleId2131493046 = 2131493046;
        @StyleRes
        public static final int styleId2131493047 = 2131493047;
        @StyleRes
        public static final int styleId2131493048 = 2131493048;
        @StyleRes
        public static final int styleId2131493049 = 2131493049;
        @StyleRes
        public static final int styleId2131492922 = 2131492922;
        @StyleRes
        public static final int styleId2131492923 = 2131492923;
        @StyleRes
        public static final int styleId2131492924 = 2131492924;
        /**
         * All values are distinct, so each name maps to exactly one id. If two fields were ever
         * given the same value, both names would resolve to the same style with no warning.
         */
        @StyleRes
        public static final int styleId2131492904 = 2131492904;
        @StyleRes
        public static final int styleId2131492925 = 2131492925;
        @StyleRes
        public static final int styleId2131492926 = 2131492926;
        @StyleRes
        public static final int styleId2131492927 = 2131492927;
        @StyleRes
        public static final int styleId2131492928 = 2131492928;
        @StyleRes
        public static final int styleId2131492929 = 2131492929;
        @StyleRes
        public static final int styleId2131492930 = 2131492930;
        @StyleRes
        public static final int styleId2131492876 = 2131492876;
        @StyleRes
        public static final int styleId2131492931 = 2131492931;
    }
    public static final class MenuResourceIds {
        /**
         * Each constant's name repeats its value, so if the value changes, the name must change
         * with it. Otherwise the name points at a different ID than it holds.
         */
        @MenuRes
        public static final int menuId2131820544 = 2131820544;
        @MenuRes
        public static final int menuId2131820545 = 2131820545;
        @MenuRes
        public static final int menuId2131820546 = 2131820546;
    }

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
	 * Each field is named after its own value, and a name and its value must stay identical. Code
	 * that looks up a constant by its number then finds it under the matching name. Because every
	 * field is a static final int initialised with a literal, the compiler copies the value into
	 * each class that reads it. If a value changes, every class that reads it must be recompiled,
	 * or it keeps the old number.
	 */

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
	  
		@IdRes public static final int id2131755844 = 2131755844;
		@IdRes public static final int id2131755414 = 2131755414;
		@IdRes public static final int id2131755018 = 2131755018;
		@IdRes public static final int id2131755459 = 2131755459;
		@IdRes public static final int id2131755678 = 2131755678;
		@IdRes public static final int id2131755679 = 2131755679;
		@IdRes public static final int id2131755574 = 2131755574;
		@IdRes public static final int id2131755180 = 2131755180;
		@IdRes public static final int id2131755410 = 2131755410;
		@IdRes public static final int id2131755336 = 2131755336;
		@IdRes public static final int id2131755769 = 2131755769;
		@IdRes public static final int id2131755278 = 2131755278;
		@IdRes public static final int id2131755257 = 2131755257;
		@IdRes public static final int id2131755937 = 2131755937;
		@IdRes public static final int id2131755772 = 2131755772;
		@IdRes public static final int id2131755223 = 2131755223;
		@IdRes public static final int id2131755528 = 2131755528;
		@IdRes public static final int id2131755839 = 2131755839;
		@IdRes public static final int id2131755372 = 2131755372;
		@IdRes public static final int id2131755898 = 2131755898;
		@IdRes public static final int id2131755284 = 2131755284;
		@IdRes public static final int id2131755835 = 2131755835;
		@IdRes public static final int id2131755407 = 2131755407;
		@IdRes public static final int id2131755785 = 2131755785;
		@IdRes public static final int id2131755409 = 2131755409;
		@IdRes public static final int id2131755404 = 2131755404;
		@IdRes public static final int id2131755402 = 2131755402;
		@IdRes public static final int id2131755403 = 2131755403;
		@IdRes public static final int id2131755767 = 2131755767;
		@IdRes public static final int id2131755161 = 2131755161;
		@IdRes public static final int id2131755405 = 2131755405;
		@IdRes public static final int id2131755575 = 2131755575;
		@IdRes public static final int id2131755837 = 2131755837;
		@IdRes public static final int id2131755739 = 2131755739;
		@IdRes public static final int id2131755444 = 2131755444;
		@IdRes public static final int id2131755318 = 2131755318;
		@IdRes public static final int id2131755321 = 2131755321;
		@IdRes public static final int id2131755926 = 2131755926;
		@IdRes public static final int id2131755519 = 2131755519;
		@IdRes public static final int id2131755331 = 2131755331;
		@IdRes public static final int id2131755990 = 2131755990;
		@IdRes public static final int id2131755725 = 2131755725;
		@IdRes public static final int id2131755696 = 2131755696;
		@IdRes public static final int id2131755695 = 2131755695;
		@IdRes public static final int id2131755021 = 2131755021;
		@IdRes public static final int id2131755394 = 2131755394;
		@IdRes public static final int id2131755996 = 2131755996;
		@IdRes public static final int id2131755792 = 2131755792;
		@IdRes public static final int id2131755366 = 2131755366;
		@IdRes public static final int id2131755365 = 2131755365;
		@IdRes public static final int id2131755411 = 2131755411;
		/**
		 * Several neighbouring values in this run are consecutive and listed out of order. Order
		 * in this class has no effect, because each field is looked up by name and never by
		 * position.
		 */
		@IdRes public static final int id2131756001 = 2131756001;
		@IdRes public static final int id2131756000 = 2131756000;
		@IdRes public static final int id2131755998 = 2131755998;
		@IdRes public static final int id2131756003 = 2131756003;
		@IdRes public static final int id2131756002 = 2131756002;
		@IdRes public static final int id2131755374 = 2131755374;
		@IdRes public static final int id2131755375 = 2131755375;
		@IdRes public static final int id2131755817 = 2131755817;
		@IdRes public static final int id2131755821 = 2131755821;
		@IdRes public static final int id2131755825 = 2131755825;
		@IdRes public static final int id2131755812 = 2131755812;
		@IdRes public static final int id2131755046 = 2131755046;
		@IdRes public static final int id2131755951 = 2131755951;
		@IdRes public static final int id2131755722 = 2131755722;
		@IdRes public static final int id2131755019 = 2131755019;
		@IdRes public static final int id2131755020 = 2131755020;
		@IdRes public static final int id2131755706 = 2131755706;
		@IdRes public static final int id2131755065 = 2131755065;
		@IdRes public static final int id2131755135 = 2131755135;
		@IdRes public static final int id2131755860 = 2131755860;
		@IdRes public static final int id2131755280 = 2131755280;
		@IdRes public static final int id2131755502 = 2131755502;
		@IdRes public static final int id2131755507 = 2131755507;
		@IdRes public static final int id2131755510 = 2131755510;
		@IdRes public static final int id2131755503 = 2131755503;
		@IdRes public static final int id2131755506 = 2131755506;
		@IdRes public static final int id2131755504 = 2131755504;
		@IdRes public static final int id2131755613 = 2131755613;
		@IdRes public static final int id2131755831 = 2131755831;
		@IdRes public static final int id2131755288 = 2131755288;
		@IdRes public static final int id2131755838 = 2131755838;
		@IdRes public static final int id2131755157 = 2131755157;
		@IdRes public static final int id2131755782 = 2131755782;
		@IdRes public static final int id2131755396 = 2131755396;
		@IdRes public static final int id2131755124 = 2131755124;
		@IdRes public static final int id2131755251 = 2131755251;
		@IdRes public static final int id2131755063 = 2131755063;
		@IdRes public static final int id2131755066 = 2131755066;
		@IdRes public static final int id2131755800 = 2131755800;
		@IdRes public static final int id2131755795 = 2131755795;
		@IdRes public static final int id2131755794 = 2131755794;
		@IdRes public static final int id2131755805 = 2131755805;
		@IdRes public static final int id2131755090 = 2131755090;
		@IdRes public static final int id2131755091 = 2131755091;
		@IdRes public static final int id2131755056 = 2131755056;
		@IdRes public static final int id2131755810 = 2131755810;
		@IdRes public static final int id2131755933 = 2131755933;
		@IdRes public static final int id2131755882 = 2131755882;
		@IdRes public static final int id2131755807 = 2131755807;
		@IdRes public static final int id2131755806 = 2131755806;
		@IdRes public static final int id2131755808 = 2131755808;
		@IdRes public static final int id2131755809 = 2131755809;
		@IdRes public static final int id2131755830 = 2131755830;
		@IdRes public static final int id2131755098 = 2131755098;
		@IdRes public static final int id2131755052 = 2131755052;
		@IdRes public static final int id2131755139 = 2131755139;
		@IdRes public static final int id2131755022 = 2131755022;
		@IdRes public static final int id2131755859 = 2131755859;
		@IdRes public static final int id2131755999 = 2131755999;
		@IdRes public static final int id2131755997 = 2131755997;
		@IdRes public static final int id2131755626 = 2131755626;
		@IdRes public static final int id2131755718 = 2131755718;
		@IdRes public static final int id2131755717 = 2131755717;
		@IdRes public static final int id2131755350 = 2131755350;
		@IdRes public static final int id2131755349 = 2131755349;
		@IdRes public static final int id2131755111 = 2131755111;
		@IdRes public static final int id2131755105 = 2131755105;
		@IdRes public static final int id2131755728 = 2131755728;
		@IdRes public static final int id2131755730 = 2131755730;
		@IdRes public static final int id2131755735 = 2131755735;
		@IdRes public static final int id2131755734 = 2131755734;
		@IdRes public static final int id2131755726 = 2131755726;
		@IdRes public static final int id2131755733 = 2131755733;
		@IdRes public static final int id2131755732 = 2131755732;
		@IdRes public static final int id2131755736 = 2131755736;
		@IdRes public static final int id2131755724 = 2131755724;
		@IdRes public static final int id2131755721 = 2131755721;
		@IdRes public static final int id2131755738 = 2131755738;
		@IdRes public static final int id2131755723 = 2131755723;
		@IdRes public static final int id2131755079 = 2131755079;
		@IdRes public static final int id2131755247 = 2131755247;
		@IdRes public static final int id2131755781 = 2131755781;
		@IdRes public static final int id2131755780 = 2131755780;
		@IdRes public static final int id2131755421 = 2131755421;
		@IdRes public static final int id2131755009 = 2131755009;
		@IdRes public static final int id2131755306 = 2131755306;
		@IdRes public static final int id2131755652 = 2131755652;
		@IdRes public static final int id2131755576 = 2131755576;
		@IdRes public static final int id2131755514 = 2131755514;
		@IdRes public static final int id2131755585 = 2131755585;
		@IdRes public static final int id2131755226 = 2131755226;
		@IdRes public static final int id2131755092 = 2131755092;
		@IdRes public static final int id2131755026 = 2131755026;
		@IdRes public static final int id2131755353 = 2131755353;
		@IdRes public static final int id2131755881 = 2131755881;
		@IdRes public static final int id2131755344 = 2131755344;
		@IdRes public static final int id2131755027 = 2131755027;
		@IdRes public static final int id2131755307 = 2131755307;
		@IdRes public static final int id2131755323 = 2131755323;
		@IdRes public static final int id2131755047 = 2131755047;
		@IdRes public static final int id2131755952 = 2131755952;
		@IdRes public static final int id2131755803 = 2131755803;
		@IdRes public static final int id2131755796 = 2131755796;
		@IdRes public static final int id2131755317 = 2131755317;
		@IdRes public static final int id2131755329 = 2131755329;
		@IdRes public static final int id2131755311 = 2131755311;
		@IdRes public static final int id2131755243 = 2131755243;
		@IdRes public static final int id2131755972 = 2131755972;
		@IdRes public static final int id2131755581 = 2131755581;
		@IdRes public static final int id2131755478 = 2131755478;
		@IdRes public static final int id2131755580 = 2131755580;
		@IdRes public static final int id2131755945 = 2131755945;
		@IdRes public static final int id2131755946 = 2131755946;
		@IdRes public static final int id2131755834 = 2131755834;
		@IdRes public static final int id2131755053 = 2131755053;
		@IdRes public static final int id2131755968 = 2131755968;
		@IdRes public static final int id2131755549 = 2131755549;
		@IdRes public static final int id2131755436 = 2131755436;
		@IdRes public static final int id2131755099 = 2131755099;
		@IdRes public static final int id2131755521 = 2131755521;
		@IdRes public static final int id2131755342 = 2131755342;
		@IdRes public static final int id2131755023 = 2131755023;
		@IdRes public static final int id2131755024 = 2131755024;
		@IdRes public static final int id2131755570 = 2131755570;
		@IdRes public static final int id2131755880 = 2131755880;
		@IdRes public static final int id2131755879 = 2131755879;
		@IdRes public static final int id2131755025 = 2131755025;
		@IdRes public static final int id2131755155 = 2131755155;
		@IdRes public static final int id2131755324 = 2131755324;
		@IdRes public static final int id2131755326 = 2131755326;
		@IdRes public static final int id2131755325 = 2131755325;
		@IdRes public static final int id2131755874 = 2131755874;
		@IdRes public static final int id2131755875 = 2131755875;
		@IdRes public static final int id2131755876 = 2131755876;
		@IdRes public static final int id2131755877 = 2131755877;
		@IdRes public static final int id2131755878 = 2131755878;
		@IdRes public static final int id2131755308 = 2131755308;
		@IdRes public static final int id2131755129 = 2131755129;
		@IdRes public static final int id2131755168 = 2131755168;
		@IdRes public static final int id2131755174 = 2131755174;
		@IdRes public static final int id2131755169 = 2131755169;
		@IdRes public static final int id2131755170 = 2131755170;
		@IdRes public static final int id2131755171 = 2131755171;
		@IdRes public static final int id2131755175 = 2131755175;
		@IdRes public static final int id2131755296 = 2131755296;
		@IdRes public static final int id2131755176 = 2131755176;
		@IdRes public static final int id2131755940 = 2131755940;
		@IdRes public static final int id2131755917 = 2131755917;
		@IdRes public static final int id2131755918 = 2131755918;
		@IdRes public static final int id2131755920 = 2131755920;
		@IdRes public static final int id2131755919 = 2131755919;
		@IdRes public static final int id2131755921 = 2131755921;
		@IdRes public static final int id2131755154 = 2131755154;
		@IdRes public static final int id2131755443 = 2131755443;
		@IdRes public static final int id2131755070 = 2131755070;
		@IdRes public static final int id2131755071 = 2131755071;
		@IdRes public static final int id2131755072 = 2131755072;
		@IdRes public static final int id2131755413 = 2131755413;
		@IdRes public static final int id2131755420 = 2131755420;
		@IdRes public static final int id2131755419 = 2131755419;
		@IdRes public static final int id2131755078 = 2131755078;
		@IdRes public static final int id2131755883 = 2131755883;
		@IdRes public static final int id2131755957 = 2131755957;
		@IdRes public static final int id2131755956 = 2131755956;
		@IdRes public static final int id2131755582 = 2131755582;
		@IdRes public static final int id2131755446 = 2131755446;
		@IdRes public static final int id2131755028 = 2131755028;
		@IdRes public static final int id2131755029 = 2131755029;
		@IdRes public static final int id2131755030 = 2131755030;
		@IdRes public static final int id2131755992 = 2131755992;
		@IdRes public static final int id2131755915 = 2131755915;
		@IdRes public static final int id2131755910 = 2131755910;
		@IdRes public static final int id2131755895 = 2131755895;
		@IdRes public static final int id2131755913 = 2131755913;
		@IdRes public static final int id2131755894 = 2131755894;
		@IdRes public static final int id2131755893 = 2131755893;
		@IdRes public static final int id2131755916 = 2131755916;
		@IdRes public static final int id2131755911 = 2131755911;
		@IdRes public static final int id2131755914 = 2131755914;
		@IdRes public static final int id2131755912 = 2131755912;
		@IdRes public static final int id2131755080 = 2131755080;
		@IdRes public static final int id2131755077 = 2131755077;
		@IdRes public static final int id2131755145 = 2131755145;
		@IdRes public static final int id2131755141 = 2131755141;
		@IdRes public static final int id2131755142 = 2131755142;
		@IdRes public static final int id2131755127 = 2131755127;
		@IdRes public static final int id2131755166 = 2131755166;
		@IdRes public static final int id2131755165 = 2131755165;
		@IdRes public static final int id2131755167 = 2131755167;
		@IdRes public static final int id2131755172 = 2131755172;
		@IdRes public static final int id2131755128 = 2131755128;
		@IdRes public static final int id2131755032 = 2131755032;
		@IdRes public static final int id2131755033 = 2131755033;
		@IdRes public static final int id2131755144 = 2131755144;
		@IdRes public static final int id2131755143 = 2131755143;
		@IdRes public static final int id2131755720 = 2131755720;
		@IdRes public static final int id2131755591 = 2131755591;
		@IdRes public static final int id2131755592 = 2131755592;
		@IdRes public static final int id2131755186 = 2131755186;
		@IdRes public static final int id2131755258 = 2131755258;
		@IdRes public static final int id2131755486 = 2131755486;
		@IdRes public static final int id2131755222 = 2131755222;
		@IdRes public static final int id2131755220 = 2131755220;
		@IdRes public static final int id2131755867 = 2131755867;
		@IdRes public static final int id2131755868 = 2131755868;
		@IdRes public static final int id2131755869 = 2131755869;
		@IdRes public static final int id2131755587 = 2131755587;
		@IdRes public static final int id2131755590 = 2131755590;
		@IdRes public static final int id2131755426 = 2131755426;
		@IdRes public static final int id2131755674 = 2131755674;
		@IdRes public static final int id2131755034 = 2131755034;
		@IdRes public static final int id2131755035 = 2131755035;
		@IdRes public static final int id2131755929 = 2131755929;
		@IdRes public static final int id2131755974 = 2131755974;
		@IdRes public static final int id2131755936 = 2131755936;
		@IdRes public static final int id2131755935 = 2131755935;
		@IdRes public static final int id2131755930 = 2131755930;
		@IdRes public static final int id2131755138 = 2131755138;
		@IdRes public static final int id2131755031 = 2131755031;
		@IdRes public static final int id2131755054 = 2131755054;
		@IdRes public static final int id2131755057 = 2131755057;
		@IdRes public static final int id2131755081 = 2131755081;
		@IdRes public static final int id2131755082 = 2131755082;
		@IdRes public static final int id2131755083 = 2131755083;
		@IdRes public static final int id2131755870 = 2131755870;
		@IdRes public static final int id2131755873 = 2131755873;
		@IdRes public static final int id2131755871 = 2131755871;
		@IdRes public static final int id2131755872 = 2131755872;
		@IdRes public static final int id2131755064 = 2131755064;
		@IdRes public static final int id2131755048 = 2131755048;
		@IdRes public static final int id2131755302 = 2131755302;
		@IdRes public static final int id2131755791 = 2131755791;
		@IdRes public static final int id2131755354 = 2131755354;
		@IdRes public static final int id2131755539 = 2131755539;
		@IdRes public static final int id2131755543 = 2131755543;
		@IdRes public static final int id2131755545 = 2131755545;
		@IdRes public static final int id2131755546 = 2131755546;
		@IdRes public static final int id2131755112 = 2131755112;
		@IdRes public static final int id2131755156 = 2131755156;
		@IdRes public static final int id2131755173 = 2131755173;
		@IdRes public static final int id2131755928 = 2131755928;
		@IdRes public static final int id2131755527 = 2131755527;
		@IdRes public static final int id2131755067 = 2131755067;
		@IdRes public static final int id2131755786 = 2131755786;
		@IdRes public static final int id2131755466 = 2131755466;
		@IdRes public static final int id2131755565 = 2131755565;
		@IdRes public static final int id2131755698 = 2131755698;
		@IdRes public static final int id2131755538 = 2131755538;
		@IdRes public static final int id2131755850 = 2131755850;
		@IdRes public static final int id2131755196 = 2131755196;
		@IdRes public static final int id2131755390 = 2131755390;
		@IdRes public static final int id2131755386 = 2131755386;
		@IdRes public static final int id2131755537 = 2131755537;
		@IdRes public static final int id2131755495 = 2131755495;
		@IdRes public static final int id2131755771 = 2131755771;
		@IdRes public static final int id2131755475 = 2131755475;
		@IdRes public static final int id2131755240 = 2131755240;
		@IdRes public static final int id2131755653 = 2131755653;
		@IdRes public static final int id2131755313 = 2131755313;
		@IdRes public static final int id2131755899 = 2131755899;
		@IdRes public static final int id2131755254 = 2131755254;
		@IdRes public static final int id2131755179 = 2131755179;
		@IdRes public static final int id2131755469 = 2131755469;
		@IdRes public static final int id2131755619 = 2131755619;
		@IdRes public static final int id2131755512 = 2131755512;
		@IdRes public static final int id2131755511 = 2131755511;
		@IdRes public static final int id2131755593 = 2131755593;
		@IdRes public static final int id2131755855 = 2131755855;
		@IdRes public static final int id2131755861 = 2131755861;
		@IdRes public static final int id2131755681 = 2131755681;
		@IdRes public static final int id2131755941 = 2131755941;
		@IdRes public static final int id2131755938 = 2131755938;
		@IdRes public static final int id2131755939 = 2131755939;
		@IdRes public static final int id2131755958 = 2131755958;
		@IdRes public static final int id2131755797 = 2131755797;
		@IdRes public static final int id2131755348 = 2131755348;
		@IdRes public static final int id2131755036 = 2131755036;
		@IdRes public static final int id2131755151 = 2131755151;
		@IdRes public static final int id2131755290 = 2131755290;
		@IdRes public static final int id2131755468 = 2131755468;
		@IdRes public static final int id2131755149 = 2131755149;
		@IdRes public static final int id2131755049 = 2131755049;
		@IdRes public static final int id2131755148 = 2131755148;
		@IdRes public static final int id2131755093 = 2131755093;
		@IdRes public static final int id2131755417 = 2131755417;
		@IdRes public static final int id2131755037 = 2131755037;
		@IdRes public static final int id2131755038 = 2131755038;
		@IdRes public static final int id2131755039 = 2131755039;
		@IdRes public static final int id2131755040 = 2131755040;
		@IdRes public static final int id2131755041 = 2131755041;
		@IdRes public static final int id2131755776 = 2131755776;
		@IdRes public static final int id2131755457 = 2131755457;
		@IdRes public static final int id2131755558 = 2131755558;
		@IdRes public static final int id2131755737 = 2131755737;
		@IdRes public static final int id2131755851 = 2131755851;
		@IdRes public static final int id2131755848 = 2131755848;
		@IdRes public static final int id2131755163 = 2131755163;
		@IdRes public static final int id2131755567 = 2131755567;
		@IdRes public static final int id2131755768 = 2131755768;
		@IdRes public static final int id2131755225 = 2131755225;
		@IdRes public static final int id2131755770 = 2131755770;
		@IdRes public static final int id2131755229 = 2131755229;
		@IdRes public static final int id2131755778 = 2131755778;
		@IdRes public static final int id2131755304 = 2131755304;
		@IdRes public static final int id2131755332 = 2131755332;
		@IdRes public static final int id2131755287 = 2131755287;
		@IdRes public static final int id2131755654 = 2131755654;
		@IdRes public static final int id2131755811 = 2131755811;
		@IdRes public static final int id2131755845 = 2131755845;
		@IdRes public static final int id2131755843 = 2131755843;
		@IdRes public static final int id2131755680 = 2131755680;
		@IdRes public static final int id2131755712 = 2131755712;
		@IdRes public static final int id2131755975 = 2131755975;
		@IdRes public static final int id2131755509 = 2131755509;
		@IdRes public static final int id2131755508 = 2131755508;
		@IdRes public static final int id2131755245 = 2131755245;
		@IdRes public static final int id2131755328 = 2131755328;
		@IdRes public static final int id2131755327 = 2131755327;
		@IdRes public static final int id2131755319 = 2131755319;
		@IdRes public static final int id2131755784 = 2131755784;
		@IdRes public static final int id2131755297 = 2131755297;
		@IdRes public static final int id2131755923 = 2131755923;
		@IdRes public static final int id2131755579 = 2131755579;
		@IdRes public static final int id2131755699 = 2131755699;
		@IdRes public static final int id2131755393 = 2131755393;
		@IdRes public static final int id2131755599 = 2131755599;
		@IdRes public static final int id2131755529 = 2131755529;
		@IdRes public static final int id2131755309 = 2131755309;
		@IdRes public static final int id2131755530 = 2131755530;
		@IdRes public static final int id2131755322 = 2131755322;
		@IdRes public static final int id2131755552 = 2131755552;
		@IdRes public static final int id2131755237 = 2131755237;
		@IdRes public static final int id2131755713 = 2131755713;
		@IdRes public static final int id2131755649 = 2131755649;
		@IdRes public static final int id2131755744 = 2131755744;
		@IdRes public static final int id2131755846 = 2131755846;
		@IdRes public static final int id2131755864 = 2131755864;
		@IdRes public static final int id2131755544 = 2131755544;
		@IdRes public static final int id2131755181 = 2131755181;
		@IdRes public static final int id2131755980 = 2131755980;
		@IdRes public static final int id2131755983 = 2131755983;
		@IdRes public static final int id2131755578 = 2131755578;
		@IdRes public static final int id2131755286 = 2131755286;
		@IdRes public static final int id2131755973 = 2131755973;
	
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
        @IdRes public static final int idSa = 2131755113;
        @IdRes public static final int idSb = 2131755994;
        @IdRes public static final int idSc = 2131755232;
        @IdRes public static final int idSd = 2131755708;
        @IdRes public static final int idSe = 2131755125;
        @IdRes public static final int idSf = 2131755055;
        @IdRes public static final int idSg = 2131755086;
        @IdRes public static final int idSh = 2131755294;
    }
    
    public static final class DrawableIds {

    /**
     * Fields are listed by name, not by value, so reading down the file does not give rising IDs.
     * Within each letter group the upper-case suffixes come first in the file but carry the higher
     * numbers. For example, drawableFB is 2130837837, while drawableFa, further down, is
     * 2130837810.
     */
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
    }

    public static final class DimenIds {


    /**
     * Values here are plain compile-time int constants, so javac copies them into every class that
     * reads them. Editing a number only takes effect in callers that are recompiled too.
     */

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

    public static final class AttrIds {

    /**
     * Attribute resId list
     */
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
