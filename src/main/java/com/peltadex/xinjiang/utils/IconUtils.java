/*
 * Maps an icon code string to drawable resource ids, a category label and a position number. Every
 * lookup except the unselected branch of getIconByIconCode looks only at the first three
 * characters, and sorts s11 to s24 into five groups named in the drawables: cultural s11–s15,
 * nature s16–s20, experience s21–s22, food s23, shopping s24. The unselected big-icon lookup
 * instead matches the whole code. The one-argument overloads pass isSelected as false. A null code
 * throws NullPointerException in every method, and codes shorter than three characters throw
 * StringIndexOutOfBoundsException in the prefix-based paths.
 */
package com.peltadex.xinjiang.utils;

import com.peltadex.xinjiang.R;

public class IconUtils {
    //没选择
    public static int getIconByIconCode(String iconCode) {
        return getIconByIconCode(iconCode, false);
    }

    //选择与否
    public static int getIconByIconCode(String iconCode, boolean isSelected) {
        int iconRes = R.drawable.s14;
        if (isSelected) {
            // Prefix match: "s19186" gives "s19" and then ic_marker_nature_big_selected. Any
            // prefix outside s11–s24, such as "s25", reaches default and gets the cultural
            // drawable, the same as s11–s15.
            switch (iconCode.substring(0, 3)) {
                case "s11":
                case "s12":
                case "s13":
                case "s14":
                case "s15":
                    iconRes = R.drawable.ic_marker_cultural_big_selected;
                    break;
                case "s16":
                case "s17":
                case "s18":
                case "s19":
                case "s20":
                    iconRes = R.drawable.ic_marker_nature_big_selected;
                    break;
                case "s21":
                case "s22":
                    iconRes = R.drawable.ic_marker_experience_big_selected;
                    break;
                case "s23":
                    iconRes = R.drawable.ic_marker_food_big_selected;
                    break;
                case "s24":
                    iconRes = R.drawable.ic_marker_shopping_big_selected;
                    break;
                default:
                    iconRes = R.drawable.ic_marker_cultural_big_selected;
                    break;
            }
        } else {

            // Exact match on the whole string, so the suffix matters. "s14143" maps to
            // R.drawable.s14142, while an unlisted code such as "s14999" skips the s14 group and
            // reaches the default. Every listed code maps to a drawable that carries its own
            // three-character prefix, either its own, a sibling's or its group's base drawable.
            switch (iconCode) {
                // s11 group: s11112 and s11113 reuse s11111, s11115 reuses s11114, and s11118 and
                // s11119 use the base s11.
                case "s11":
                    iconRes = R.drawable.s11;
                    break;
                case "s11111":
                    iconRes = R.drawable.s11111;
                    break;
                case "s11112":
                    iconRes = R.drawable.s11111;
                    break;
                case "s11113":
                    iconRes = R.drawable.s11111;
                    break;
                case "s11114":
                    iconRes = R.drawable.s11114;
                    break;
                case "s11115":
                    iconRes = R.drawable.s11114;
                    break;
                case "s11116":
                    iconRes = R.drawable.s11116;
                    break;
                case "s11117":
                    iconRes = R.drawable.s11117;
                    break;
                case "s11118":
                    iconRes = R.drawable.s11;
                    break;
                case "s11119":
                    iconRes = R.drawable.s11;
                    break;
                // s12 group: s12120 and s12124 reuse s12121, while s12122, s12125 and s12127 use
                // the base s12.
                case "s12":
                    iconRes = R.drawable.s12;
                    break;
                case "s12120":
                    iconRes = R.drawable.s12121;
                    break;
                case "s12121":
                    iconRes = R.drawable.s12121;
                    break;
                case "s12122":
                    iconRes = R.drawable.s12;
                    break;
                case "s12123":
                    iconRes = R.drawable.s12123;
                    break;
                case "s12124":
                    iconRes = R.drawable.s12121;
                    break;
                case "s12125":
                    iconRes = R.drawable.s12;
                    break;
                case "s12126":
                    iconRes = R.drawable.s12126;
                    break;
                case "s12127":
                    iconRes = R.drawable.s12;
                    break;
                // s13 group: s13129 and s13133 reuse s13128, and s13134 to s13136 use the base
                // s13.
                case "s13":
                    iconRes = R.drawable.s13;
                    break;
                case "s13128":
                    iconRes = R.drawable.s13128;
                    break;
                case "s13129":
                    iconRes = R.drawable.s13128;
                    break;
                case "s13130":
                    iconRes = R.drawable.s13130;
                    break;
                case "s13131":
                    iconRes = R.drawable.s13131;
                    break;
                case "s13132":
                    iconRes = R.drawable.s13132;
                    break;
                case "s13133":
                    iconRes = R.drawable.s13128;
                    break;
                case "s13134":
                    iconRes = R.drawable.s13;
                    break;
                case "s13135":
                    iconRes = R.drawable.s13;
                    break;
                case "s13136":
                    iconRes = R.drawable.s13;
                    break;
                // s14 group: only s14138 and s14142 have their own drawables, s14143 reuses
                // s14142, and all other codes here use s14.
                case "s14":
                    iconRes = R.drawable.s14;
                    break;
                case "s14137":
                    iconRes = R.drawable.s14;
                    break;
                case "s14138":
                    iconRes = R.drawable.s14138;
                    break;
                case "s14139":
                    iconRes = R.drawable.s14;
                    break;
                case "s14140":
                    iconRes = R.drawable.s14;
                    break;
                case "s14141":
                    iconRes = R.drawable.s14;
                    break;
                case "s14142":
                    iconRes = R.drawable.s14142;
                    break;
                case "s14143":
                    iconRes = R.drawable.s14142;
                    break;
                case "s14144":
                    iconRes = R.drawable.s14;
                    break;
                case "s14145":
                    iconRes = R.drawable.s14;
                    break;
                // s15 group: s15149, s15150, s15151 and s15153 have their own drawables, and the
                // rest use s15.
                case "s15":
                    iconRes = R.drawable.s15;
                    break;
                case "s15146":
                    iconRes = R.drawable.s15;
                    break;
                case "s15147":
                    iconRes = R.drawable.s15;
                    break;
                case "s15148":
                    iconRes = R.drawable.s15;
                    break;
                case "s15149":
                    iconRes = R.drawable.s15149;
                    break;
                case "s15150":
                    iconRes = R.drawable.s15150;
                    break;
                case "s15151":
                    iconRes = R.drawable.s15151;
                    break;
                case "s15152":
                    iconRes = R.drawable.s15;
                    break;
                case "s15153":
                    iconRes = R.drawable.s15153;
                    break;
                case "s15154":
                    iconRes = R.drawable.s15;
                    break;
                case "s15155":
                    iconRes = R.drawable.s15;
                    break;
                case "s15156":
                    iconRes = R.drawable.s15;
                    break;
                case "s15157":
                    iconRes = R.drawable.s15;
                    break;
                // s16 group: s16159, s16161 to s16164, s16166 and s16168 have their own drawables,
                // and the rest use s16.
                case "s16":
                    iconRes = R.drawable.s16;
                    break;
                case "s16158":
                    iconRes = R.drawable.s16;
                    break;
                case "s16159":
                    iconRes = R.drawable.s16159;
                    break;
                case "s16160":
                    iconRes = R.drawable.s16;
                    break;
                case "s16161":
                    iconRes = R.drawable.s16161;
                    break;
                case "s16162":
                    iconRes = R.drawable.s16162;
                    break;
                case "s16163":
                    iconRes = R.drawable.s16163;
                    break;
                case "s16164":
                    iconRes = R.drawable.s16164;
                    break;
                case "s16165":
                    iconRes = R.drawable.s16;
                    break;
                case "s16166":
                    iconRes = R.drawable.s16166;
                    break;
                case "s16167":
                    iconRes = R.drawable.s16;
                    break;
                case "s16168":
                    iconRes = R.drawable.s16168;
                    break;
                case "s16169":
                    iconRes = R.drawable.s16;
                    break;
                // s17 group: only s17172 has its own drawable, and the rest use s17.
                case "s17":
                    iconRes = R.drawable.s17;
                    break;
                case "s17171":
                    iconRes = R.drawable.s17;
                    break;
                case "s17172":
                    iconRes = R.drawable.s17172;
                    break;
                case "s17173":
                    iconRes = R.drawable.s17;
                    break;
                case "s17174":
                    iconRes = R.drawable.s17;
                    break;
                case "s17175":
                    iconRes = R.drawable.s17;
                    break;
                case "s17176":
                    iconRes = R.drawable.s17;
                    break;
                // s18 group: only s18180 has its own drawable, and the rest use s18.
                case "s18":
                    iconRes = R.drawable.s18;
                    break;
                case "s18177":
                    iconRes = R.drawable.s18;
                    break;
                case "s18178":
                    iconRes = R.drawable.s18;
                    break;
                case "s18179":
                    iconRes = R.drawable.s18;
                    break;
                case "s18180":
                    iconRes = R.drawable.s18180;
                    break;
                case "s18181":
                    iconRes = R.drawable.s18;
                    break;
                case "s18182":
                    iconRes = R.drawable.s18;
                    break;
                case "s18183":
                    iconRes = R.drawable.s18;
                    break;
                // s19 group: s19184, s19186 and s19190 have their own drawables, and the rest use
                // s19.
                case "s19":
                    iconRes = R.drawable.s19;
                    break;
                case "s19184":
                    iconRes = R.drawable.s19184;
                    break;
                case "s19185":
                    iconRes = R.drawable.s19;
                    break;
                case "s19186":
                    iconRes = R.drawable.s19186;
                    break;
                case "s19187":
                    iconRes = R.drawable.s19;
                    break;
                case "s19188":
                    iconRes = R.drawable.s19;
                    break;
                case "s19189":
                    iconRes = R.drawable.s19;
                    break;
                case "s19190":
                    iconRes = R.drawable.s19190;
                    break;
                case "s19191":
                    iconRes = R.drawable.s19;
                    break;
                // s20 group: s20193 and s20194 have their own drawables, and the rest use s20.
                case "s20":
                    iconRes = R.drawable.s20;
                    break;
                case "s20192":
                    iconRes = R.drawable.s20;
                    break;
                case "s20193":
                    iconRes = R.drawable.s20193;
                    break;
                case "s20194":
                    iconRes = R.drawable.s20194;
                    break;
                case "s20195":
                    iconRes = R.drawable.s20;
                    break;
                case "s20196":
                    iconRes = R.drawable.s20;
                    break;
                case "s20197":
                    iconRes = R.drawable.s20;
                    break;
                case "s20198":
                    iconRes = R.drawable.s20;
                    break;
                // s21 group: every code except s21204 and s21209 has its own drawable, and those
                // two use s21.
                case "s21":
                    iconRes = R.drawable.s21;
                    break;
                case "s21199":
                    iconRes = R.drawable.s21199;
                    break;
                case "s21200":
                    iconRes = R.drawable.s21200;
                    break;
                case "s21201":
                    iconRes = R.drawable.s21201;
                    break;
                case "s21202":
                    iconRes = R.drawable.s21202;
                    break;
                case "s21203":
                    iconRes = R.drawable.s21203;
                    break;
                case "s21204":
                    iconRes = R.drawable.s21;
                    break;
                case "s21205":
                    iconRes = R.drawable.s21205;
                    break;
                case "s21206":
                    iconRes = R.drawable.s21206;
                    break;
                case "s21207":
                    iconRes = R.drawable.s21207;
                    break;
                case "s21208":
                    iconRes = R.drawable.s21208;
                    break;
                case "s21209":
                    iconRes = R.drawable.s21;
                    break;
                // s22 group: s2221, s22213 and s22214 reuse s22212. s22219 and s22220 reuse
                // s22218, s22225 reuses s22224, and s22227 reuses s22226. s22222 and s22228 use
                // the base s22.
                case "s22":
                    iconRes = R.drawable.s22;
                    break;
                case "s22210":
                    iconRes = R.drawable.s22210;
                    break;
                case "s22211":
                    iconRes = R.drawable.s22211;
                    break;
                case "s22212":
                    iconRes = R.drawable.s22212;
                    break;
                case "s2221":
                    iconRes = R.drawable.s22212;
                    break;
                case "s22213":
                    iconRes = R.drawable.s22212;
                    break;
                case "s22214":
                    iconRes = R.drawable.s22212;
                    break;
                case "s22215":
                    iconRes = R.drawable.s22215;
                    break;
                case "s22216":
                    iconRes = R.drawable.s22216;
                    break;
                case "s22217":
                    iconRes = R.drawable.s22217;
                    break;
                case "s22218":
                    iconRes = R.drawable.s22218;
                    break;
                case "s22219":
                    iconRes = R.drawable.s22218;
                    break;
                case "s22220":
                    iconRes = R.drawable.s22218;
                    break;
                case "s22221":
                    iconRes = R.drawable.s22221;
                    break;
                case "s22222":
                    iconRes = R.drawable.s22;
                    break;
                case "s22223":
                    iconRes = R.drawable.s22223;
                    break;
                case "s22224":
                    iconRes = R.drawable.s22224;
                    break;
                case "s22225":
                    iconRes = R.drawable.s22224;
                    break;
                case "s22226":
                    iconRes = R.drawable.s22226;
                    break;
                case "s22227":
                    iconRes = R.drawable.s22226;
                    break;
                case "s22228":
                    iconRes = R.drawable.s22;
                    break;
                // s23 group: s23232, s23235 and s23236 have their own drawables, and the rest use
                // s23.
                case "s23":
                    iconRes = R.drawable.s23;
                    break;
                case "s23229":
                    iconRes = R.drawable.s23;
                    break;
                case "s23230":
                    iconRes = R.drawable.s23;
                    break;
                case "s23231":
                    iconRes = R.drawable.s23;
                    break;
                case "s23232":
                    iconRes = R.drawable.s23232;
                    break;
                case "s23233":
                    iconRes = R.drawable.s23;
                    break;
                case "s23234":
                    iconRes = R.drawable.s23;
                    break;
                case "s23235":
                    iconRes = R.drawable.s23235;
                    break;
                case "s23236":
                    iconRes = R.drawable.s23236;
                    break;
                case "s23237":
                    iconRes = R.drawable.s23;
                    break;
                // s24 group: every listed code uses the base s24 drawable.
                case "s24":
                    iconRes = R.drawable.s24;
                    break;
                case "s24238":
                    iconRes = R.drawable.s24;
                    break;
                case "s24239":
                    iconRes = R.drawable.s24;
                    break;
                case "s24240":
                    iconRes = R.drawable.s24;
                    break;
                case "s24241":
                    iconRes = R.drawable.s24;
                    break;
                case "s24242":
                    iconRes = R.drawable.s24;
                    break;
                case "s24243":
                    iconRes = R.drawable.s24;
                    break;
                // Unlisted codes get R.drawable.s11. A short string such as "s1" lands here too,
                // because this branch never takes a substring and so does not throw on short
                // input.
                default:
                    iconRes = R.drawable.s11;
                    break;
            }
        }

        return iconRes;
    }

    //没选择
    public static int getSmallIconByIconCode(String iconCode) {
        return getSmallIconByIconCode(iconCode, false);
    }

    //选择与否
    public static int getSmallIconByIconCode(String iconCode, boolean isSelected) {
        int iconRes;
        if (isSelected) {
            // -1 marks an unmatched prefix. The second switch has no case for it, so it falls to
            // default and yields the cultural drawable.
            int index = -1;
            switch (iconCode.substring(0, 3)) {
                case "s11":
                    index = 0;
                    break;
                case "s12":
                    index = 1;
                    break;
                case "s13":
                    index = 2;
                    break;
                case "s14":
                    index = 3;
                    break;
                case "s15":
                    index = 4;
                    break;
                case "s16":
                    index = 5;
                    break;
                case "s17":
                    index = 6;
                    break;
                case "s18":
                    index = 7;
                    break;
                case "s19":
                    index = 8;
                    break;
                case "s20":
                    index = 9;
                    break;
                case "s21":
                    index = 10;
                    break;
                case "s22":
                    index = 11;
                    break;
                case "s23":
                    index = 12;
                    break;
                case "s24":
                    index = 13;
                    break;
            }
            // These ranges must stay in step with the index values assigned above. The same ranges
            // are repeated in the unselected branch, in getEmptyIconByIconCode and in
            // getTypeByIconCode, so a change to the grouping has to be made in each.
            switch (index) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    iconRes = R.drawable.ic_marker_cultural_small_selected;
                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    iconRes = R.drawable.ic_marker_nature_small_selected;
                    break;
                case 10:
                case 11:
                    iconRes = R.drawable.ic_marker_experience_small_selected;
                    break;
                case 12:
                    iconRes = R.drawable.ic_marker_food_small_selected;
                    break;
                case 13:
                    iconRes = R.drawable.ic_marker_shopping_small_selected;
                    break;
                default:
                    iconRes = R.drawable.ic_marker_cultural_small_selected;
                    break;
            }
        } else {
            // Same prefix-to-index table as the selected branch. Only the resulting drawables
            // differ, since they lack the _selected suffix.
            int index = -1;
            switch (iconCode.substring(0, 3)) {
                case "s11":
                    index = 0;
                    break;
                case "s12":
                    index = 1;
                    break;
                case "s13":
                    index = 2;
                    break;
                case "s14":
                    index = 3;
                    break;
                case "s15":
                    index = 4;
                    break;
                case "s16":
                    index = 5;
                    break;
                case "s17":
                    index = 6;
                    break;
                case "s18":
                    index = 7;
                    break;
                case "s19":
                    index = 8;
                    break;
                case "s20":
                    index = 9;
                    break;
                case "s21":
                    index = 10;
                    break;
                case "s22":
                    index = 11;
                    break;
                case "s23":
                    index = 12;
                    break;
                case "s24":
                    index = 13;
                    break;
            }
            switch (index) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    iconRes = R.drawable.ic_marker_cultural_small;
                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    iconRes = R.drawable.ic_marker_nature_small;
                    break;
                case 10:
                case 11:
                    iconRes = R.drawable.ic_marker_experience_small;
                    break;
                case 12:
                    iconRes = R.drawable.ic_marker_food_small;
                    break;
                case 13:
                    iconRes = R.drawable.ic_marker_shopping_small;
                    break;
                default:
                    iconRes = R.drawable.ic_marker_cultural_small;
                    break;
            }
        }
        return iconRes;
    }

    /**
     * Returns the ic_marker_*_empty drawable for the code's group, using the same prefix, index
     * and range steps as getSmallIconByIconCode. Unmatched prefixes give the cultural empty
     * drawable. For example, "s23230" gives index 12 and then ic_marker_food_empty.
     */
    public static int getEmptyIconByIconCode(String iconCode) {
        int iconRes;
        int index = -1;
        switch (iconCode.substring(0, 3)) {
            case "s11":
                index = 0;
                break;
            case "s12":
                index = 1;
                break;
            case "s13":
                index = 2;
                break;
            case "s14":
                index = 3;
                break;
            case "s15":
                index = 4;
                break;
            case "s16":
                index = 5;
                break;
            case "s17":
                index = 6;
                break;
            case "s18":
                index = 7;
                break;
            case "s19":
                index = 8;
                break;
            case "s20":
                index = 9;
                break;
            case "s21":
                index = 10;
                break;
            case "s22":
                index = 11;
                break;
            case "s23":
                index = 12;
                break;
            case "s24":
                index = 13;
                break;
        }
        // Index -1 and indexes 0–4 both end in the cultural drawable, so a bad prefix cannot be
        // told apart from an s11–s15 code by the result alone.
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                iconRes = R.drawable.ic_marker_cultural_empty;
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                iconRes = R.drawable.ic_marker_nature_empty;
                break;
            case 10:
            case 11:
                iconRes = R.drawable.ic_marker_experience_empty;
                break;
            case 12:
                iconRes = R.drawable.ic_marker_food_empty;
                break;
            case 13:
                iconRes = R.drawable.ic_marker_shopping_empty;
                break;
            default:
                iconRes = R.drawable.ic_marker_cultural_empty;
                break;
        }
        return iconRes;
    }


    /**
     * Returns a category label from the same index ranges: indexes 0–4 and any unmatched prefix
     * give "人文", 5–9 give "自然", 10–11 give "体验", 12 gives "美食" and 13 gives "购物".
     */
    public static String getTypeByIconCode(String iconCode) {
        String typeName;
        int index = -1;
        switch (iconCode.substring(0, 3)) {
            case "s11":
                index = 0;
                break;
            case "s12":
                index = 1;
                break;
            case "s13":
                index = 2;
                break;
            case "s14":
                index = 3;
                break;
            case "s15":
                index = 4;
                break;
            case "s16":
                index = 5;
                break;
            case "s17":
                index = 6;
                break;
            case "s18":
                index = 7;
                break;
            case "s19":
                index = 8;
                break;
            case "s20":
                index = 9;
                break;
            case "s21":
                index = 10;
                break;
            case "s22":
                index = 11;
                break;
            case "s23":
                index = 12;
                break;
            case "s24":
                index = 13;
                break;
        }
        // The labels follow the same five-way split as the drawable families. For example,
        // "s16158" gives index 5, which yields both "自然" here and ic_marker_nature_* in the icon
        // methods.
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                typeName = "人文";
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                typeName = "自然";
                break;
            case 10:
            case 11:
                typeName = "体验";
                break;
            case 12:
                typeName = "美食";
                break;
            case 13:
                typeName = "购物";
                break;
            default:
                typeName = "人文";
                break;
        }
        return typeName;
    }

    /**
     * Returns a position number per group, in an order that differs from the index ranges. s16–s20
     * give 0, s11–s15 give 1, s21–s22 give 2, s23 gives 3 and s24 gives 4. For example, "s12121"
     * gives 1 and "s18180" gives 0.
     */
    public static int getPositionByIconCode(String iconCode) {
        // Switches on the prefix directly, with no intermediate index. Unlike the other methods,
        // the fallback here returns 0, matching the s16–s20 group rather than s11–s15.
        switch (iconCode.substring(0, 3)) {
            case "s11":
            case "s12":
            case "s13":
            case "s14":
            case "s15":
                return 1;
            case "s16":
            case "s17":
            case "s18":
            case "s19":
            case "s20":
                return 0;
            case "s21":
            case "s22":
                return 2;
            case "s23":
                return 3;
            case "s24":
                return 4;
            default:
                return 0;
        }
    }


}
