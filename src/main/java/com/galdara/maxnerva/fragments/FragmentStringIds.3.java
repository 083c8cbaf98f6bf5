package com.galdara.maxnerva.fragments;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;

/*
 *  Contains style ids and string ids.
 */

public final class FragmentStringIds {

    /**
     * Each constant holds a fixed literal value instead of reading the generated resource table,
     * so it stays correct only while the build gives the resource the same id. If resources are
     * added, removed or renamed and the ids shift, these constants do not follow and will silently
     * point at a different resource or a missing one.
     */
    public static final class StringResourceIds {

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
}
