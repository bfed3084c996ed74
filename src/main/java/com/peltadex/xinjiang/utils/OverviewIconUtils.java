/*
 * Turns an icon code, an "s" followed by digits such as "s16163", into map marker drawables, a
 * group label and a group position. Most methods look only at the first three characters, the
 * family prefix s11 to s24. They group families the same way: s11–s15 use the cultural marker,
 * s16–s20 nature, s21–s22 experience, s23 food and s24 shopping. The unselected large icon is the
 * exception: it matches the whole code against a table. The one-argument overloads pass selected =
 * false, and no method keeps any state, so calls can come in any order.
 */
package com.peltadex.xinjiang.utils;

import com.peltadex.xinjiang.R;

public class OverviewIconUtils {

    /**
     * Shortcut for the unselected large icon, which is chosen by the exact code rather than the
     * prefix.
     */
    public static int getIconByIconCode(String type) {
        return getIconByIconCode(type, false);
    }

    /**
     * Returns a large marker drawable. When selected, it picks one of five selected-marker
     * drawables by the three-character prefix. Otherwise it returns the overview_* drawable listed
     * for the exact code. A null type throws on either path.
     */
    public static int getIconByIconCode(String type, boolean selected) {
        int ivId = R.drawable.overview_s14;
        // The selected path ignores everything after the prefix and returns right away, so the
        // exact-code table below is consulted only for unselected icons.
        if (selected) {
            // Only the family prefix counts here, so "s16163" and "s16" both give the nature
            // marker; a code shorter than three characters throws StringIndexOutOfBoundsException.
            String s = type.substring(0, 3);
            switch (s) {
                case "s11":
                case "s12":
                case "s13":
                case "s14":
                case "s15":
                    ivId = R.drawable.ic_marker_cultural_big_selected;
                    break;
                case "s16":
                case "s17":
                case "s18":
                case "s19":
                case "s20":
                    ivId = R.drawable.ic_marker_nature_big_selected;
                    break;
                case "s21":
                case "s22":
                    ivId = R.drawable.ic_marker_experience_big_selected;
                    break;
                case "s23":
                    ivId = R.drawable.ic_marker_food_big_selected;
                    break;
                case "s24":
                    ivId = R.drawable.ic_marker_shopping_big_selected;
                    break;
                // Prefixes outside s11–s24, such as "s25", fall back to the cultural marker, the
                // same drawable as s11–s15.
                default:
                    ivId = R.drawable.ic_marker_cultural_big_selected;
                    break;
            }
            return ivId;
        }
        // Unselected icons are matched on the whole string, case-sensitively. Each listed code
        // picks a drawable: some codes have their own, several share one, and a bare family code
        // such as "s12" gives that family's base drawable. A short string such as "s1" does not
        // throw here; it simply reaches the default.
        switch (type) {

            // s11 family: s11, s11118 and s11119 use overview_s11; s11111–s11113 share
            // overview_s11111; s11114 and s11115 share overview_s11114; s11116 and s11117 have
            // their own drawables.
            case "s11":
                ivId = R.drawable.overview_s11;
                break;

            case "s11111":
                ivId = R.drawable.overview_s11111;
                break;
            case "s11112":
                ivId = R.drawable.overview_s11111;
                break;
            case "s11113":
                ivId = R.drawable.overview_s11111;
                break;
            case "s11114":
                ivId = R.drawable.overview_s11114;
                break;
            case "s11115":
                ivId = R.drawable.overview_s11114;
                break;
            case "s11116":
                ivId = R.drawable.overview_s11116;
                break;
            case "s11117":
                ivId = R.drawable.overview_s11117;
                break;
            case "s11118":
                ivId = R.drawable.overview_s11;
                break;
            case "s11119":
                ivId = R.drawable.overview_s11;
                break;
            // s12 family: s12, s12122, s12125 and s12127 use overview_s12; s12120, s12121 and
            // s12124 share overview_s12121; s12123 and s12126 have their own drawables.
            case "s12":
                ivId = R.drawable.overview_s12;
                break;
            case "s12120":
                ivId = R.drawable.overview_s12121;
                break;
            case "s12121":
                ivId = R.drawable.overview_s12121;
                break;
            case "s12122":
                ivId = R.drawable.overview_s12;
                break;
            case "s12123":
                ivId = R.drawable.overview_s12123;
                break;
            case "s12124":
                ivId = R.drawable.overview_s12121;
                break;
            case "s12125":
                ivId = R.drawable.overview_s12;
                break;
            case "s12126":
                ivId = R.drawable.overview_s12126;
                break;
            case "s12127":
                ivId = R.drawable.overview_s12;
                break;
            // s13 family: s13128, s13129 and s13133 share overview_s13128; s13130, s13131 and
            // s13132 have their own drawables; s13 and s13134–s13136 use overview_s13.
            case "s13":
                ivId = R.drawable.overview_s13;
                break;
            case "s13128":
                ivId = R.drawable.overview_s13128;
                break;
            case "s13129":
                ivId = R.drawable.overview_s13128;
                break;
            case "s13130":
                ivId = R.drawable.overview_s13130;
                break;
            case "s13131":
                ivId = R.drawable.overview_s13131;
                break;
            case "s13132":
                ivId = R.drawable.overview_s13132;
                break;
            case "s13133":
                ivId = R.drawable.overview_s13128;
                break;
            case "s13134":
                ivId = R.drawable.overview_s13;
                break;
            case "s13135":
                ivId = R.drawable.overview_s13;
                break;
            case "s13136":
                ivId = R.drawable.overview_s13;
                break;
            // s14 family: only s14138 and the pair s14142/s14143 get distinct drawables, and s14,
            // s14137, s14139–s14141, s14144 and s14145 use overview_s14. Case order inside a
            // switch does not matter, so s14138 coming before s14137 has no effect.
            case "s14":
                ivId = R.drawable.overview_s14;
                break;
            case "s14138":
                ivId = R.drawable.overview_s14138;
                break;
            case "s14137":
                ivId = R.drawable.overview_s14;
                break;
            case "s14139":
                ivId = R.drawable.overview_s14;
                break;
            case "s14140":
                ivId = R.drawable.overview_s14;
                break;
            case "s14141":
                ivId = R.drawable.overview_s14;
                break;
            case "s14142":
                ivId = R.drawable.overview_s14142;
                break;
            case "s14143":
                ivId = R.drawable.overview_s14142;
                break;
            case "s14144":
                ivId = R.drawable.overview_s14;
                break;
            case "s14145":
                ivId = R.drawable.overview_s14;
                break;
            // s15 family: s15149, s15150, s15151 and s15153 have their own drawables; every other
            // listed s15 code, including bare s15, uses overview_s15.
            case "s15":
                ivId = R.drawable.overview_s15;
                break;
            case "s15146":
                ivId = R.drawable.overview_s15;
                break;
            case "s15147":
                ivId = R.drawable.overview_s15;
                break;
            case "s15148":
                ivId = R.drawable.overview_s15;
                break;
            case "s15149":
                ivId = R.drawable.overview_s15149;
                break;
            case "s15150":
                ivId = R.drawable.overview_s15150;
                break;
            case "s15151":
                ivId = R.drawable.overview_s15151;
                break;
            case "s15152":
                ivId = R.drawable.overview_s15;
                break;
            case "s15153":
                ivId = R.drawable.overview_s15153;
                break;
            case "s15154":
                ivId = R.drawable.overview_s15;
                break;
            case "s15155":
                ivId = R.drawable.overview_s15;
                break;
            case "s15156":
                ivId = R.drawable.overview_s15;
                break;
            case "s15157":
                ivId = R.drawable.overview_s15;
                break;
            // s16 family: s16159, s16161–s16164, s16166 and s16168 have their own drawables; s16,
            // s16158, s16160, s16165, s16167 and s16169 use overview_s16.
            case "s16":
                ivId = R.drawable.overview_s16;
                break;
            case "s16158":
                ivId = R.drawable.overview_s16;
                break;
            case "s16159":
                ivId = R.drawable.overview_s16159;
                break;
            case "s16160":
                ivId = R.drawable.overview_s16;
                break;
            case "s16161":
                ivId = R.drawable.overview_s16161;
                break;
            case "s16162":
                ivId = R.drawable.overview_s16162;
                break;
            case "s16163":
                ivId = R.drawable.overview_s16163;
                break;
            case "s16164":
                ivId = R.drawable.overview_s16164;
                break;
            case "s16165":
                ivId = R.drawable.overview_s16;
                break;
            case "s16166":
                ivId = R.drawable.overview_s16166;
                break;
            case "s16167":
                ivId = R.drawable.overview_s16;
                break;
            case "s16168":
                ivId = R.drawable.overview_s16168;
                break;
            case "s16169":
                ivId = R.drawable.overview_s16;
                break;
            // s17 family: only s17172 has its own drawable; s17, s17171 and s17173–s17176 use
            // overview_s17.
            case "s17":
                ivId = R.drawable.overview_s17;
                break;
            case "s17171":
                ivId = R.drawable.overview_s17;
                break;
            case "s17172":
                ivId = R.drawable.overview_s17172;
                break;
            case "s17173":
                ivId = R.drawable.overview_s17;
                break;
            case "s17174":
                ivId = R.drawable.overview_s17;
                break;
            case "s17175":
                ivId = R.drawable.overview_s17;
                break;
            case "s17176":
                ivId = R.drawable.overview_s17;
                break;
            // s18 family: only s18180 has its own drawable; s18 and the other listed s18 codes use
            // overview_s18.
            case "s18":
                ivId = R.drawable.overview_s18;
                break;
            case "s18177":
                ivId = R.drawable.overview_s18;
                break;
            case "s18178":
                ivId = R.drawable.overview_s18;
                break;
            case "s18179":
                ivId = R.drawable.overview_s18;
                break;
            case "s18180":
                ivId = R.drawable.overview_s18180;
                break;
            case "s18181":
                ivId = R.drawable.overview_s18;
                break;
            case "s18182":
                ivId = R.drawable.overview_s18;
                break;
            case "s18183":
                ivId = R.drawable.overview_s18;
                break;
            // s19 family: s19184, s19186 and s19190 have their own drawables; s19, s19185,
            // s19187–s19189 and s19191 use overview_s19.
            case "s19":
                ivId = R.drawable.overview_s19;
                break;
            case "s19184":
                ivId = R.drawable.overview_s19184;
                break;
            case "s19185":
                ivId = R.drawable.overview_s19;
                break;
            case "s19186":
                ivId = R.drawable.overview_s19186;
                break;
            case "s19187":
                ivId = R.drawable.overview_s19;
                break;
            case "s19188":
                ivId = R.drawable.overview_s19;
                break;
            case "s19189":
                ivId = R.drawable.overview_s19;
                break;
            case "s19190":
                ivId = R.drawable.overview_s19190;
                break;
            case "s19191":
                ivId = R.drawable.overview_s19;
                break;
            // s20 family: s20193 and s20194 have their own drawables; s20 and the other listed s20
            // codes use overview_s20.
            case "s20":
                ivId = R.drawable.overview_s20;
                break;
            case "s20192":
                ivId = R.drawable.overview_s20;
                break;
            case "s20193":
                ivId = R.drawable.overview_s20193;
                break;
            case "s20194":
                ivId = R.drawable.overview_s20194;
                break;
            case "s20195":
                ivId = R.drawable.overview_s20;
                break;
            case "s20196":
                ivId = R.drawable.overview_s20;
                break;
            case "s20197":
                ivId = R.drawable.overview_s20;
                break;
            case "s20198":
                ivId = R.drawable.overview_s20;
                break;
            // s21 family: most codes have their own drawable; only s21, s21204 and s21209 use
            // overview_s21.
            case "s21":
                ivId = R.drawable.overview_s21;
                break;
            case "s21199":
                ivId = R.drawable.overview_s21199;
                break;
            case "s21200":
                ivId = R.drawable.overview_s21200;
                break;
            case "s21201":
                ivId = R.drawable.overview_s21201;
                break;
            case "s21202":
                ivId = R.drawable.overview_s21202;
                break;
            case "s21203":
                ivId = R.drawable.overview_s21203;
                break;
            case "s21204":
                ivId = R.drawable.overview_s21;
                break;
            case "s21205":
                ivId = R.drawable.overview_s21205;
                break;
            case "s21206":
                ivId = R.drawable.overview_s21206;
                break;
            case "s21207":
                ivId = R.drawable.overview_s21207;
                break;
            case "s21208":
                ivId = R.drawable.overview_s21208;
                break;
            case "s21209":
                ivId = R.drawable.overview_s21;
                break;
            // s22 family: several codes reuse a sibling's drawable rather than the family one.
            // s2221, s22213 and s22214 use overview_s22212; s22219 and s22220 use overview_s22218;
            // s22225 uses overview_s22224; s22227 uses overview_s22226. s22, s22222 and s22228 use
            // overview_s22, and the remaining codes have their own.
            case "s22":
                ivId = R.drawable.overview_s22;
                break;
            case "s22210":
                ivId = R.drawable.overview_s22210;
                break;
            case "s22211":
                ivId = R.drawable.overview_s22211;
                break;
            case "s22212":
                ivId = R.drawable.overview_s22212;
                break;
            case "s2221":
                ivId = R.drawable.overview_s22212;
                break;
            case "s22213":
                ivId = R.drawable.overview_s22212;
                break;
            case "s22214":
                ivId = R.drawable.overview_s22212;
                break;
            case "s22215":
                ivId = R.drawable.overview_s22215;
                break;
            case "s22216":
                ivId = R.drawable.overview_s22216;
                break;
            case "s22217":
                ivId = R.drawable.overview_s22217;
                break;
            case "s22218":
                ivId = R.drawable.overview_s22218;
                break;
            case "s22219":
                ivId = R.drawable.overview_s22218;
                break;
            case "s22220":
                ivId = R.drawable.overview_s22218;
                break;
            case "s22221":
                ivId = R.drawable.overview_s22221;
                break;
            case "s22222":
                ivId = R.drawable.overview_s22;
                break;
            case "s22223":
                ivId = R.drawable.overview_s22223;
                break;
            case "s22224":
                ivId = R.drawable.overview_s22224;
                break;
            case "s22225":
                ivId = R.drawable.overview_s22224;
                break;
            case "s22226":
                ivId = R.drawable.overview_s22226;
                break;
            case "s22227":
                ivId = R.drawable.overview_s22226;
                break;
            case "s22228":
                ivId = R.drawable.overview_s22;
                break;
            // s23 family: s23232, s23235 and s23236 have their own drawables; s23 and the other
            // listed s23 codes use overview_s23.
            case "s23":
                ivId = R.drawable.overview_s23;
                break;
            case "s23229":
                ivId = R.drawable.overview_s23;
                break;
            case "s23230":
                ivId = R.drawable.overview_s23;
                break;
            case "s23231":
                ivId = R.drawable.overview_s23;
                break;
            case "s23232":
                ivId = R.drawable.overview_s23232;
                break;
            case "s23233":
                ivId = R.drawable.overview_s23;
                break;
            case "s23234":
                ivId = R.drawable.overview_s23;
                break;
            case "s23235":
                ivId = R.drawable.overview_s23235;
                break;
            case "s23236":
                ivId = R.drawable.overview_s23236;
                break;
            case "s23237":
                ivId = R.drawable.overview_s23;
                break;
            // s24 family: every listed code uses overview_s24. These cases matter only because
            // they keep the codes out of the default, which would give overview_s11.
            case "s24":
                ivId = R.drawable.overview_s24;
                break;
            case "s24238":
                ivId = R.drawable.overview_s24;
                break;
            case "s24239":
                ivId = R.drawable.overview_s24;
                break;
            case "s24240":
                ivId = R.drawable.overview_s24;
                break;
            case "s24241":
                ivId = R.drawable.overview_s24;
                break;
            case "s24242":
                ivId = R.drawable.overview_s24;
                break;
            case "s24243":
                ivId = R.drawable.overview_s24;
                break;

            // Any code not listed gets overview_s11, not its family's drawable. This covers a code
            // with a known prefix, such as "s24244", and any string shorter than three characters.
            // A new code needs its own case above to show its family icon.
            default:
                ivId = R.drawable.overview_s11;
                break;
        }

        return ivId;
    }

    /**
     * Shortcut for the unselected small marker.
     */
    public static int getSmallIconByIconCode(String type) {
        return getSmallIconByIconCode(type, false);
    }

    /**
     * Small markers depend only on the prefix. It is first turned into an index (s11 → 0 … s24 →
     * 13, otherwise -1), and index ranges then pick the drawable: 0–4 cultural, 5–9 nature, 10–11
     * experience, 12 food, 13 shopping. Example: "s21205" → "s21" → 10 → experience.
     */
    public static int getSmallIconByIconCode(String type, boolean selected) {
        int ivId = 0;
        if (selected) {
            // Throws StringIndexOutOfBoundsException for codes shorter than three characters, like
            // the other prefix-based methods.
            String s = type.substring(0, 3);
            // -1 survives for unmatched prefixes and lands in the default case of the next switch.
            int t = -1;
            switch (s) {
                case "s11":
                    t = 0;
                    break;
                case "s12":
                    t = 1;
                    break;
                case "s13":
                    t = 2;
                    break;
                case "s14":
                    t = 3;
                    break;
                case "s15":
                    t = 4;
                    break;
                case "s16":
                    t = 5;
                    break;
                case "s17":
                    t = 6;
                    break;
                case "s18":
                    t = 7;
                    break;
                case "s19":
                    t = 8;
                    break;
                case "s20":
                    t = 9;
                    break;
                case "s21":
                    t = 10;
                    break;
                case "s22":
                    t = 11;
                    break;
                case "s23":
                    t = 12;
                    break;
                case "s24":
                    t = 13;
                    break;
                default:
                    break;
            }
            // Same grouping as the selected large icon, expressed as index ranges instead of
            // prefix labels.
            switch (t) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    ivId = R.drawable.ic_marker_cultural_small_selected;

                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    ivId = R.drawable.ic_marker_nature_small_selected;

                    break;
                case 10:
                case 11:
                    ivId = R.drawable.ic_marker_experience_small_selected;

                    break;
                case 12:
                    ivId = R.drawable.ic_marker_food_small_selected;

                    break;
                case 13:
                    ivId = R.drawable.ic_marker_shopping_small_selected;

                    break;
                // Index -1 from an unknown prefix gets the cultural selected marker.
                default:
                    ivId = R.drawable.ic_marker_cultural_small_selected;

                    break;
            }
            return ivId;
        }
        // The unselected branch repeats the prefix-to-index mapping, so both copies must change
        // together to keep selected and unselected markers in the same groups.
        String s = type.substring(0, 3);
        int t = -1;
        switch (s) {
            case "s11":
                t = 0;
                break;
            case "s12":
                t = 1;
                break;
            case "s13":
                t = 2;
                break;
            case "s14":
                t = 3;
                break;
            case "s15":
                t = 4;
                break;
            case "s16":
                t = 5;
                break;
            case "s17":
                t = 6;
                break;
            case "s18":
                t = 7;
                break;
            case "s19":
                t = 8;
                break;
            case "s20":
                t = 9;
                break;
            case "s21":
                t = 10;
                break;
            case "s22":
                t = 11;
                break;
            case "s23":
                t = 12;
                break;
            case "s24":
                t = 13;
                break;

            default:
                break;
        }
        switch (t) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                ivId = R.drawable.ic_marker_cultural_small;

                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                ivId = R.drawable.ic_marker_nature_small;

                break;
            case 10:
            case 11:
                ivId = R.drawable.ic_marker_experience_small;

                break;
            case 12:
                ivId = R.drawable.ic_marker_food_small;

                break;
            case 13:
                ivId = R.drawable.ic_marker_shopping_small;

                break;
            // Unknown prefixes get the cultural small marker, matching the selected branch.
            default:
                ivId = R.drawable.ic_marker_cultural_small;

                break;
        }

        return ivId;
    }

    /**
     * Returns the group label for a code's prefix, using the same index ranges as the small
     * markers. It gives "人文" for s11–s15 and unknown prefixes, "自然" for s16–s20, "体验" for s21–s22,
     * "美食" for s23 and "购物" for s24. Example: "s23232" → index 12 → "美食".
     */
    public static String getTypeByIconCode(String type) {
        String typeStr = "人文";
        String s = type.substring(0, 3);
        // The starting value does not matter: every prefix case and the default (-1) assign t.
        int t = 0;
        switch (s) {

            case "s11":
                t = 0;
                break;
            case "s12":
                t = 1;
                break;
            case "s13":
                t = 2;
                break;
            case "s14":
                t = 3;
                break;
            case "s15":
                t = 4;
                break;
            case "s16":
                t = 5;
                break;
            case "s17":
                t = 6;
                break;
            case "s18":
                t = 7;
                break;
            case "s19":
                t = 8;
                break;
            case "s20":
                t = 9;
                break;
            case "s21":
                t = 10;
                break;
            case "s22":
                t = 11;
                break;
            case "s23":
                t = 12;
                break;
            case "s24":
                t = 13;
                break;

            default:
                t = -1;
                break;
        }
        switch (t) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                typeStr = "人文";
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                typeStr = "自然";
                break;
            case 10:
            case 11:
                typeStr = "体验";
                break;
            case 12:
                typeStr = "美食";
                break;
            case 13:
                typeStr = "购物";
                break;
            // Index -1 shares the label of s11–s15, so the initial typeStr and this default agree.
            default:
                typeStr = "人文";
                break;
        }
        return typeStr;
    }

    /**
     * Returns a group position 0–4 in the order nature, cultural, experience, food, shopping,
     * which differs from the cultural-first index order above. Example: "s13130" → 1, "s24238" →
     * 4.
     */
    public static int getPositionByIconCode(String type) {
        String s = type.substring(0, 3);
        int p = 0;
        switch (s) {
            case "s16":
                p = 0;
                break;
            case "s17":
                p = 0;
                break;
            case "s18":
                p = 0;
                break;
            case "s19":
                p = 0;
                break;
            case "s20":
                p = 0;
                break;
            case "s11":
                p = 1;
                break;
            case "s12":
                p = 1;
                break;
            case "s13":
                p = 1;
                break;
            case "s14":
                p = 1;
                break;
            case "s15":
                p = 1;
                break;
            case "s21":
                p = 2;
                break;
            case "s22":
                p = 2;
                break;
            case "s23":
                p = 3;
                break;
            case "s24":
                p = 4;
                break;
            // An unknown prefix gives 0, the same position as the nature families.
            default:
                p = 0;
                break;
        }
        return p;
    }
}
