package com.galdara.maxnerva.fragments;
import android.support.annotation.MenuRes;
import android.support.annotation.StringRes;

/*
 * Resource ID constants
 * */
public final class FragmentStringIds {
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
    public static final class StringResourceIds {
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
        /**
         * This is the lowest value in the group. Like the others, it must still match its resource
         * exactly and cannot be shifted to line up with the lines near it.
         */
        @StringRes
        public static final int stringId2131296256 = 2131296256;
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
}
