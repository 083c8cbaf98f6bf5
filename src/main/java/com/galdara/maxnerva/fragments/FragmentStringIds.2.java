package com.galdara.maxnerva.fragments;
import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;

/**
 * Holder for int constants only, with no state or behaviour. Both nested classes are static and
 * final, so the values are compile-time constants and are inlined into every class that reads
 * them. Changing a value here has no effect on already-compiled callers until they are rebuilt as
 * well.
 */
public final class FragmentStringIds {

    /** Attribute indices into styleable arrays. */
    public static final class Styleable {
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
        /**
         * Larger values such as 24 imply their array has at least 25 entries. Using this index
         * with a shorter array throws ArrayIndexOutOfBoundsException rather than returning a
         * default.
         */
        @StyleableRes
        public static final int styleableAttrI = 24;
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
        public static final int styleableAttrJ = 13;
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
        public static final int styleableAttrK = 3;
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
        public static final int styleableAttrL = 9;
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
        public static final int styleableAttrM = 26;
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
        /**
         * A single-letter name that shares index 0 with many others. It must still be paired with
         * its own array, because the number alone doesn't identify the attribute.
         */
        @StyleableRes
        public static final int styleableAttrN = 0;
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
        @StyleableRes
        public static final int styleableAttrO = 19;
        @StyleableRes
        public static final int styleableAttrP = 28;
        @StyleableRes
        public static final int styleableAttrQ = 14;
        @StyleableRes
        public static final int styleableAttrR = 7;
        @StyleableRes
        public static final int styleableAttrS = 16;
        @StyleableRes
        public static final int styleableAttrT = 18;
        @StyleableRes
        public static final int styleableAttrU = 8;
        @StyleableRes
        public static final int styleableAttrV = 2;
        @StyleableRes
        public static final int styleableAttrW = 27;
        @StyleableRes
        public static final int styleableAttrX = 17;
        @StyleableRes
        public static final int styleableAttrY = 15;
        @StyleableRes
        public static final int styleableAttrZ = 4;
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
}
