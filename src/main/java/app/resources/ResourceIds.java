/*
 * Holds named 32-bit integer identifiers in nested holder classes and has no methods or run-time
 * logic. Within each nested class every value shares the same upper 16 bits, for example 0x7F06 in
 * StringIds and 0x7F09 in ViewIds, so each group sits in its own numeric band. StyleableIds ties
 * the AttrIds values together: each array lists a family of attribute values, and its index fields
 * give each attribute's position in that array. Those two parts are written out separately, so
 * they must be edited together. Because nothing here is final, other classes read every value from
 * this class at run time.
 */
package app.resources;

/**
 * The outer class is final and only nests the holders, so all state is static fields that are
 * initialised when each nested class is first loaded. The fields are public and not final. That
 * makes them ordinary variables, not constant expressions: a caller cannot use them as switch case
 * labels, and each read fetches the current value instead of inlining the literal.
 */
public final class ResourceIds {
  /**
   * Its single entry uses the 0x7F03 band, the lowest band in this file.
   */
  public static final class LayoutIds {
    /**
     * The hex suffix of a name like this spells its value. 0x7F030001 = 0x7F000000 (2130706432) +
     * 0x30000 (196608) + 1 = 2130903041. When editing, keep the name and the number in step.
     */
    public static int res7f030001 = 2130903041;
  }

  /**
   * Three families live here: cloudAttr, petalsAttr and starAttr. Values run in the 0x7F04 band.
   * Each value is repeated as a literal inside the matching StyleableIds array, at the position
   * given by the matching Index field.
   */
  public static final class AttrIds {
    /**
     * This starts a run of sixteen consecutive values. cloudAttr0 is 2130968718 and each later
     * field adds one, up to cloudAttr15 = 2130968733. In the 0x7F04 band that is 0x7F04008E
     * through 0x7F04009D.
     */
    public static int cloudAttr0 = 2130968718;

    public static int cloudAttr1 = 2130968719;

    public static int cloudAttr2 = 2130968720;

    public static int cloudAttr3 = 2130968721;

    public static int cloudAttr4 = 2130968722;

    public static int cloudAttr5 = 2130968723;

    public static int cloudAttr6 = 2130968724;

    public static int cloudAttr7 = 2130968725;

    public static int cloudAttr8 = 2130968726;

    public static int cloudAttr9 = 2130968727;

    public static int cloudAttr10 = 2130968728;

    public static int cloudAttr11 = 2130968729;

    public static int cloudAttr12 = 2130968730;

    public static int cloudAttr13 = 2130968731;

    public static int cloudAttr14 = 2130968732;

    public static int cloudAttr15 = 2130968733;

    /**
     * petalsAttr0 to petalsAttr5 are six consecutive values, 2130968796 to 2130968801. They lie 63
     * above cloudAttr15, so the families do not overlap.
     */
    public static int petalsAttr0 = 2130968796;

    public static int petalsAttr1 = 2130968797;

    public static int petalsAttr2 = 2130968798;

    public static int petalsAttr3 = 2130968799;

    public static int petalsAttr4 = 2130968800;

    public static int petalsAttr5 = 2130968801;

    /**
     * starAttr0 to starAttr5 are six consecutive values, 2130968902 to 2130968907. They are
     * declared between the two petals parts, but declaration order has no effect on any value or
     * lookup.
     */
    public static int starAttr0 = 2130968902;

    public static int starAttr1 = 2130968903;

    public static int starAttr2 = 2130968904;

    public static int starAttr3 = 2130968905;

    public static int starAttr4 = 2130968906;

    public static int starAttr5 = 2130968907;

    /**
     * This petals entry breaks from the other six: 2130969009 is 208 above petalsAttr5. It still
     * sorts last, which is why it takes index 6 in StyleableIds.petalsIdList.
     */
    public static int petalsAttr6 = 2130969009;
  }

  /**
   * String identifiers in the 0x7F06 band. They are not contiguous. Runs such as 0x48 to 0x54 and
   * 0x62 to 0x77 leave numbers unused in between, so a missing suffix is not an error in itself.
   */
  public static final class StringIds {
    public static int res7f060048 = 2131099720;

    public static int res7f060049 = 2131099721;

    public static int res7f06004a = 2131099722;

    public static int res7f06004b = 2131099723;

    public static int res7f06004c = 2131099724;

    public static int res7f06004d = 2131099725;

    public static int res7f06004e = 2131099726;

    public static int res7f06004f = 2131099727;

    public static int res7f060050 = 2131099728;

    public static int res7f060051 = 2131099729;

    public static int res7f060052 = 2131099730;

    public static int res7f060053 = 2131099731;

    public static int res7f060054 = 2131099732;

    /**
     * The jump from 2131099732 to 2131099746 skips 13 values. The next field picks up at suffix
     * 0x62.
     */
    public static int res7f060062 = 2131099746;

    public static int res7f060063 = 2131099747;

    public static int res7f060064 = 2131099748;

    public static int res7f060065 = 2131099749;

    public static int res7f060066 = 2131099750;

    public static int res7f060067 = 2131099751;

    public static int res7f060068 = 2131099752;

    public static int res7f060069 = 2131099753;

    /**
     * Suffix 0x6A is skipped here: 2131099753 is followed by 2131099755.
     */
    public static int res7f06006b = 2131099755;

    public static int res7f06006c = 2131099756;

    public static int res7f06006d = 2131099757;

    public static int res7f06006f = 2131099759;

    public static int res7f060070 = 2131099760;

    public static int res7f060071 = 2131099761;

    public static int res7f060072 = 2131099762;

    public static int res7f060073 = 2131099763;

    public static int res7f060074 = 2131099764;

    public static int res7f060075 = 2131099765;

    public static int res7f060076 = 2131099766;

    public static int res7f060077 = 2131099767;

    /**
     * The last two string fields jump to suffixes 0xA4 and 0xA5, which are 45 above the previous
     * field.
     */
    public static int res7f0600a4 = 2131099812;

    public static int res7f0600a5 = 2131099813;
  }

  /**
   * Dimension identifiers in the 0x7F07 band. They form one unbroken run from 0x61 (2131165281) to
   * 0x80 (2131165312), followed by a single outlier.
   */
  public static final class DimenIds {
    public static int res7f070061 = 2131165281;

    public static int res7f070062 = 2131165282;

    public static int res7f070063 = 2131165283;

    public static int res7f070064 = 2131165284;

    public static int res7f070065 = 2131165285;

    public static int res7f070066 = 2131165286;

    public static int res7f070067 = 2131165287;

    public static int res7f070068 = 2131165288;

    public static int res7f070069 = 2131165289;

    public static int res7f07006a = 2131165290;

    public static int res7f07006b = 2131165291;

    public static int res7f07006c = 2131165292;

    public static int res7f07006d = 2131165293;

    public static int res7f07006e = 2131165294;

    public static int res7f07006f = 2131165295;

    public static int res7f070070 = 2131165296;

    public static int res7f070071 = 2131165297;

    public static int res7f070072 = 2131165298;

    public static int res7f070073 = 2131165299;

    public static int res7f070074 = 2131165300;

    public static int res7f070075 = 2131165301;

    public static int res7f070076 = 2131165302;

    public static int res7f070077 = 2131165303;

    public static int res7f070078 = 2131165304;

    public static int res7f070079 = 2131165305;

    public static int res7f07007a = 2131165306;

    public static int res7f07007b = 2131165307;

    public static int res7f07007c = 2131165308;

    public static int res7f07007d = 2131165309;

    public static int res7f07007e = 2131165310;

    public static int res7f07007f = 2131165311;

    public static int res7f070080 = 2131165312;

    /**
     * The outlier sits 14 above res7f070080 at 2131165326, so nothing in the main run may be
     * extended past 0x8D without colliding.
     */
    public static int res7f07008e = 2131165326;
  }

  /**
   * Six drawable identifiers in the 0x7F08 band: 0x76, 0x78, then the consecutive run 0x85 to
   * 0x88.
   */
  public static final class DrawableIds {
    public static int res7f080076 = 2131230838;

    public static int res7f080078 = 2131230840;

    public static int res7f080085 = 2131230853;

    public static int res7f080086 = 2131230854;

    public static int res7f080087 = 2131230855;

    public static int res7f080088 = 2131230856;
  }

  /**
   * View identifiers in the 0x7F09 band. This is the largest holder. Declaration order is not
   * numeric order: from res7f0900e8 onward the fields alternate between a low run near 0xE8 to
   * 0x10B and a high run near 0x182 to 0x1C2. Look values up by name, never by position in the
   * source.
   */
  public static final class ViewIds {
    /**
     * The first two entries are consecutive, 2131296262 and 2131296263, far below the rest of the
     * band.
     */
    public static int res7f090006 = 2131296262;

    public static int res7f090007 = 2131296263;

    public static int res7f09005b = 2131296347;

    public static int res7f090067 = 2131296359;

    public static int res7f090069 = 2131296361;

    public static int res7f090074 = 2131296372;

    public static int res7f090075 = 2131296373;

    public static int res7f090077 = 2131296375;

    public static int res7f090078 = 2131296376;

    public static int res7f090079 = 2131296377;

    public static int res7f09007a = 2131296378;

    public static int res7f09007b = 2131296379;

    public static int res7f09007c = 2131296380;

    public static int res7f09007d = 2131296381;

    public static int res7f09007e = 2131296382;

    public static int res7f09007f = 2131296383;

    public static int res7f09008d = 2131296397;

    public static int res7f09008e = 2131296398;

    public static int res7f09008f = 2131296399;

    public static int res7f090090 = 2131296400;

    public static int res7f090091 = 2131296401;

    public static int res7f090092 = 2131296402;

    public static int res7f090093 = 2131296403;

    public static int res7f090094 = 2131296404;

    public static int res7f09009b = 2131296411;

    public static int res7f09009c = 2131296412;

    public static int res7f0900a2 = 2131296418;

    public static int res7f0900a3 = 2131296419;

    public static int res7f0900a4 = 2131296420;

    public static int res7f0900a5 = 2131296421;

    public static int res7f0900a7 = 2131296423;

    public static int res7f0900b0 = 2131296432;

    public static int res7f0900b7 = 2131296439;

    public static int res7f0900b8 = 2131296440;

    public static int res7f0900b9 = 2131296441;

    public static int res7f0900ba = 2131296442;

    public static int res7f0900bb = 2131296443;

    public static int res7f0900c4 = 2131296452;

    public static int res7f0900c5 = 2131296453;

    public static int res7f0900c6 = 2131296454;

    public static int res7f0900c8 = 2131296456;

    public static int res7f0900c9 = 2131296457;

    public static int res7f0900d0 = 2131296464;

    public static int res7f0900da = 2131296474;

    public static int res7f0900db = 2131296475;

    public static int res7f0900dc = 2131296476;

    public static int res7f0900dd = 2131296477;

    public static int res7f0900de = 2131296478;

    public static int res7f0900df = 2131296479;

    public static int res7f0900e2 = 2131296482;

    public static int res7f0900e3 = 2131296483;

    public static int res7f0900e4 = 2131296484;

    public static int res7f0900e8 = 2131296488;

    /**
     * This starts the interleaving. 0x182 = 2131296642 is declared right after 0xE8 = 2131296488,
     * yet it is 154 larger. The next field drops back to 0xE9.
     */
    public static int res7f090182 = 2131296642;

    public static int res7f0900e9 = 2131296489;

    public static int res7f090183 = 2131296643;

    public static int res7f0900f3 = 2131296499;

    public static int res7f090184 = 2131296644;

    public static int res7f0900f4 = 2131296500;

    public static int res7f090185 = 2131296645;

    public static int res7f0900f5 = 2131296501;

    public static int res7f090186 = 2131296646;

    public static int res7f0900f6 = 2131296502;

    public static int res7f090187 = 2131296647;

    public static int res7f0900f7 = 2131296503;

    /**
     * In the high run the suffix goes from 0x187 to 0x18F, so eight numbers are skipped while the
     * low run continues with 0xF8.
     */
    public static int res7f09018f = 2131296655;

    public static int res7f0900f8 = 2131296504;

    public static int res7f090191 = 2131296657;

    public static int res7f0900f9 = 2131296505;

    public static int res7f090192 = 2131296658;

    public static int res7f0900fa = 2131296506;

    public static int res7f090193 = 2131296659;

    public static int res7f0900fb = 2131296507;

    public static int res7f090197 = 2131296663;

    public static int res7f0900fc = 2131296508;

    public static int res7f09019b = 2131296667;

    public static int res7f0900fd = 2131296509;

    public static int res7f09019c = 2131296668;

    public static int res7f0900fe = 2131296510;

    public static int res7f09019d = 2131296669;

    public static int res7f0900ff = 2131296511;

    public static int res7f09019f = 2131296671;

    public static int res7f090100 = 2131296512;

    public static int res7f0901a1 = 2131296673;

    public static int res7f090101 = 2131296513;

    public static int res7f0901ab = 2131296683;

    public static int res7f090102 = 2131296514;

    public static int res7f0901ae = 2131296686;

    public static int res7f090103 = 2131296515;

    public static int res7f0901af = 2131296687;

    public static int res7f090104 = 2131296516;

    public static int res7f0901b0 = 2131296688;

    public static int res7f090105 = 2131296517;

    public static int res7f0901b1 = 2131296689;

    public static int res7f090106 = 2131296518;

    public static int res7f0901b2 = 2131296690;

    public static int res7f090107 = 2131296519;

    public static int res7f0901b3 = 2131296691;

    public static int res7f090108 = 2131296520;

    public static int res7f0901b4 = 2131296692;

    public static int res7f090109 = 2131296521;

    public static int res7f0901b5 = 2131296693;

    public static int res7f09010a = 2131296522;

    public static int res7f0901b6 = 2131296694;

    public static int res7f09010b = 2131296523;

    /**
     * 0x1C2 (2131296706) is the last high-run entry declared in the alternation. After it the low
     * run continues alone from 0x10C to 0x116.
     */
    public static int res7f0901c2 = 2131296706;

    public static int res7f09010c = 2131296524;

    public static int res7f09010d = 2131296525;

    public static int res7f09010e = 2131296526;

    public static int res7f09010f = 2131296527;

    public static int res7f090110 = 2131296528;

    public static int res7f090111 = 2131296529;

    public static int res7f090112 = 2131296530;

    public static int res7f090113 = 2131296531;

    public static int res7f090114 = 2131296532;

    public static int res7f090115 = 2131296533;

    public static int res7f090116 = 2131296534;

    /**
     * Past the alternation the low run thins into scattered entries up to 0x17D (2131296637). That
     * is below the high run's start at 0x182, so the two runs never collide.
     */
    public static int res7f09011b = 2131296539;

    public static int res7f090124 = 2131296548;

    public static int res7f090125 = 2131296549;

    public static int res7f090133 = 2131296563;

    public static int res7f090134 = 2131296564;

    public static int res7f090136 = 2131296566;

    public static int res7f090137 = 2131296567;

    public static int res7f09013b = 2131296571;

    public static int res7f09013d = 2131296573;

    public static int res7f09015d = 2131296605;

    public static int res7f090171 = 2131296625;

    public static int res7f09017a = 2131296634;

    public static int res7f09017b = 2131296635;

    public static int res7f09017d = 2131296637;
  }

  /**
   * Identifiers in the 0x7F0C band, from 0x24 (2131492900) to 0x5E (2131492958). Gaps such as
   * 0x28, 0x2B and 0x2C are left unused.
   */
  public static final class MenuIds {
    public static int res7f0c0024 = 2131492900;

    public static int res7f0c0025 = 2131492901;

    public static int res7f0c0026 = 2131492902;

    public static int res7f0c0027 = 2131492903;

    public static int res7f0c0029 = 2131492905;

    public static int res7f0c002a = 2131492906;

    public static int res7f0c002d = 2131492909;

    public static int res7f0c002e = 2131492910;

    public static int res7f0c002f = 2131492911;

    public static int res7f0c0032 = 2131492914;

    public static int res7f0c0033 = 2131492915;

    public static int res7f0c0034 = 2131492916;

    public static int res7f0c0035 = 2131492917;

    public static int res7f0c0037 = 2131492919;

    public static int res7f0c0038 = 2131492920;

    public static int res7f0c0039 = 2131492921;

    public static int res7f0c003a = 2131492922;

    public static int res7f0c003b = 2131492923;

    public static int res7f0c003c = 2131492924;

    public static int res7f0c003d = 2131492925;

    public static int res7f0c0043 = 2131492931;

    /**
     * The final entry jumps 27 past 0x43 to 0x5E.
     */
    public static int res7f0c005e = 2131492958;
  }

  /**
   * Identifiers in the 0x7F0D band, 0x02 (2131558402) to 0x1D (2131558429). The only gaps are 0x0A
   * to 0x0E and 0x14.
   */
  public static final class AnimIds {
    public static int res7f0d0002 = 2131558402;

    public static int res7f0d0003 = 2131558403;

    public static int res7f0d0004 = 2131558404;

    public static int res7f0d0005 = 2131558405;

    public static int res7f0d0006 = 2131558406;

    public static int res7f0d0007 = 2131558407;

    public static int res7f0d0008 = 2131558408;

    public static int res7f0d0009 = 2131558409;

    /**
     * The gap before this field: 2131558409 is followed by 2131558415, skipping five values.
     */
    public static int res7f0d000f = 2131558415;

    public static int res7f0d0010 = 2131558416;

    public static int res7f0d0011 = 2131558417;

    public static int res7f0d0012 = 2131558418;

    public static int res7f0d0013 = 2131558419;

    public static int res7f0d0015 = 2131558421;

    public static int res7f0d0016 = 2131558422;

    public static int res7f0d0017 = 2131558423;

    public static int res7f0d0018 = 2131558424;

    public static int res7f0d0019 = 2131558425;

    public static int res7f0d001a = 2131558426;

    public static int res7f0d001b = 2131558427;

    public static int res7f0d001c = 2131558428;

    public static int res7f0d001d = 2131558429;
  }

  /**
   * Color identifiers in the 0x7F0F band. This is the second largest holder, running from 0x3C
   * (2131689532) upward with 0x52 absent.
   */
  public static final class ColorIds {
    public static int res7f0f003c = 2131689532;

    public static int res7f0f003d = 2131689533;

    public static int res7f0f003e = 2131689534;

    public static int res7f0f003f = 2131689535;

    public static int res7f0f0040 = 2131689536;

    public static int res7f0f0041 = 2131689537;

    public static int res7f0f0042 = 2131689538;

    public static int res7f0f0043 = 2131689539;

    public static int res7f0f0044 = 2131689540;

    public static int res7f0f0045 = 2131689541;

    public static int res7f0f0046 = 2131689542;

    public static int res7f0f0047 = 2131689543;

    public static int res7f0f0048 = 2131689544;

    public static int res7f0f0049 = 2131689545;

    public static int res7f0f004a = 2131689546;

    public static int res7f0f004b = 2131689547;

    public static int res7f0f004c = 2131689548;

    public static int res7f0f004d = 2131689549;

    public static int res7f0f004e = 2131689550;

    public static int res7f0f004f = 2131689551;

    public static int res7f0f0050 = 2131689552;

    public static int res7f0f0051 = 2131689553;

    /**
     * Suffix 0x52 is skipped: 2131689553 is followed by 2131689555.
     */
    public static int res7f0f0053 = 2131689555;

    public static int res7f0f0054 = 2131689556;

    public static int res7f0f0055 = 2131689557;

    public static int res7f0f0056 = 2131689558;

    public static int res7f0f0057 = 2131689559;

    public static int res7f0f0058 = 2131689560;

    public static int res7f0f0059 = 2131689561;

    public static int res7f0f005a = 2131689562;

    public static int res7f0f005b = 2131689563;

    public static int res7f0f005c = 2131689564;

    public static int res7f0f005d = 2131689565;

    public static int res7f0f005e = 2131689566;

    public static int res7f0f005f = 2131689567;

    public static int res7f0f0060 = 2131689568;

    public static int res7f0f0061 = 2131689569;

    public static int res7f0f0062 = 2131689570;

    public static int res7f0f0063 = 2131689571;

    public static int res7f0f0064 = 2131689572;

    public static int res7f0f0065 = 2131689573;

    public static int res7f0f0066 = 2131689574;

    public static int res7f0f0067 = 2131689575;

    public static int res7f0f0068 = 2131689576;

    public static int res7f0f0069 = 2131689577;

    public static int res7f0f006a = 2131689578;

    public static int res7f0f006b = 2131689579;

    public static int res7f0f006c = 2131689580;

    public static int res7f0f006d = 2131689581;

    public static int res7f0f006e = 2131689582;

    public static int res7f0f006f = 2131689583;

    public static int res7f0f0070 = 2131689584;

    public static int res7f0f0071 = 2131689585;

    /**
     * Declaration order splits here. Two runs alternate: one continues 0x72 to 0x77 and then 0x9A
     * to 0xAB, the other runs 0xC7 to 0xEC. Find an entry by name, not by neighbouring lines.
     */
    public static int res7f0f00c7 = 2131689671;

    public static int res7f0f0072 = 2131689586;

    public static int res7f0f00c8 = 2131689672;

    public static int res7f0f0073 = 2131689587;

    public static int res7f0f00c9 = 2131689673;

    public static int res7f0f0074 = 2131689588;

    public static int res7f0f00ca = 2131689674;

    public static int res7f0f0075 = 2131689589;

    public static int res7f0f00cb = 2131689675;

    public static int res7f0f0076 = 2131689590;

    public static int res7f0f00cc = 2131689676;

    public static int res7f0f0077 = 2131689591;

    public static int res7f0f00cd = 2131689677;

    public static int res7f0f009a = 2131689626;

    public static int res7f0f00ce = 2131689678;

    public static int res7f0f009b = 2131689627;

    public static int res7f0f00cf = 2131689679;

    public static int res7f0f009c = 2131689628;

    public static int res7f0f00d0 = 2131689680;

    public static int res7f0f009d = 2131689629;

    public static int res7f0f00d1 = 2131689681;

    public static int res7f0f009e = 2131689630;

    public static int res7f0f00d2 = 2131689682;

    public static int res7f0f009f = 2131689631;

    public static int res7f0f00d3 = 2131689683;

    public static int res7f0f00a0 = 2131689632;

    public static int res7f0f00d4 = 2131689684;

    public static int res7f0f00a1 = 2131689633;

    public static int res7f0f00d5 = 2131689685;

    public static int res7f0f00a2 = 2131689634;

    /**
     * The upper run jumps from 0xD5 to 0xD9 here, and later from 0xDC to 0xE7.
     */
    public static int res7f0f00d9 = 2131689689;

    public static int res7f0f00a3 = 2131689635;

    public static int res7f0f00da = 2131689690;

    public static int res7f0f00a4 = 2131689636;

    public static int res7f0f00db = 2131689691;

    public static int res7f0f00a5 = 2131689637;

    public static int res7f0f00dc = 2131689692;

    public static int res7f0f00a6 = 2131689638;

    public static int res7f0f00e7 = 2131689703;

    public static int res7f0f00a7 = 2131689639;

    public static int res7f0f00e8 = 2131689704;

    public static int res7f0f00a8 = 2131689640;

    public static int res7f0f00e9 = 2131689705;

    public static int res7f0f00a9 = 2131689641;

    public static int res7f0f00ea = 2131689706;

    public static int res7f0f00aa = 2131689642;

    public static int res7f0f00eb = 2131689707;

    public static int res7f0f00ab = 2131689643;

    public static int res7f0f00ec = 2131689708;

    /**
     * The alternation ends after 0xEC. From here the fields return to a single ascending run, 0xAC
     * to 0xC6, which sits just below the upper run's first value, 0xC7.
     */
    public static int res7f0f00ac = 2131689644;

    public static int res7f0f00ad = 2131689645;

    public static int res7f0f00ae = 2131689646;

    public static int res7f0f00af = 2131689647;

    public static int res7f0f00b0 = 2131689648;

    public static int res7f0f00b1 = 2131689649;

    public static int res7f0f00b2 = 2131689650;

    public static int res7f0f00b3 = 2131689651;

    public static int res7f0f00b4 = 2131689652;

    public static int res7f0f00b5 = 2131689653;

    public static int res7f0f00b6 = 2131689654;

    public static int res7f0f00b7 = 2131689655;

    public static int res7f0f00b8 = 2131689656;

    public static int res7f0f00b9 = 2131689657;

    public static int res7f0f00ba = 2131689658;

    public static int res7f0f00bb = 2131689659;

    public static int res7f0f00bc = 2131689660;

    public static int res7f0f00bd = 2131689661;

    public static int res7f0f00be = 2131689662;

    public static int res7f0f00bf = 2131689663;

    public static int res7f0f00c0 = 2131689664;

    public static int res7f0f00c1 = 2131689665;

    public static int res7f0f00c2 = 2131689666;

    public static int res7f0f00c3 = 2131689667;

    public static int res7f0f00c4 = 2131689668;

    public static int res7f0f00c5 = 2131689669;

    public static int res7f0f00c6 = 2131689670;
  }

  /**
   * Three identifiers in the 0x7F10 band: 0xA2 = 2131755170, then 0xAA and 0xAB.
   */
  public static final class StyleIds {
    public static int res7f1000a2 = 2131755170;

    public static int res7f1000aa = 2131755178;

    public static int res7f1000ab = 2131755179;
  }

  /**
   * Pairs each attribute family from AttrIds with an array of its values and an index field per
   * attribute. The rule to keep is that array[attrNIndex] equals AttrIds.attrN for every N. A
   * caller looks an attribute up by index, so it reads the wrong attribute if the array and the
   * index fields drift apart.
   */
  public static final class StyleableIds {
    /**
     * The array holds literal copies of starAttr0 to starAttr5 in ascending order, not references
     * to those fields. Changing an AttrIds value does not change this array, and the array must be
     * edited to match.
     */
    public static int[] starIdList = {
      2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907
    };

    // Positions of each attribute within starIdList
    public static int starAttr0Index = 0;

    /**
     * Worked check: starIdList[starAttr1Index] = starIdList[1] = 2130968903, which equals
     * AttrIds.starAttr1.
     */
    public static int starAttr1Index = 1;

    public static int starAttr2Index = 2;

    public static int starAttr3Index = 3;

    public static int starAttr4Index = 4;

    /**
     * Index 5 is the last valid position because the array has six entries. A new star attribute
     * needs both a new array element and a new index field. Index 6 would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int starAttr5Index = 5;

    /**
     * Seven literal values: the six consecutive petals values, then 2130969009 for petalsAttr6.
     * The list stays in ascending order even though the last value is not adjacent to the others.
     */
    public static int[] petalsIdList = {
      2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130969009
    };

    // Positions of each attribute within petalsIdList
    public static int petalsAttr0Index = 0;

    /**
     * Worked check: petalsIdList[1] = 2130968797 = AttrIds.petalsAttr1.
     */
    public static int petalsAttr1Index = 1;

    public static int petalsAttr2Index = 2;

    public static int petalsAttr3Index = 3;

    public static int petalsAttr4Index = 4;

    public static int petalsAttr5Index = 5;

    /**
     * Position 6 holds 2130969009, which matches AttrIds.petalsAttr6 despite the gap in values.
     * That makes it the highest valid index for a seven-element array.
     */
    public static int petalsAttr6Index = 6;

    /**
     * Sixteen literal values, one per cloudAttr field, in the same ascending order as AttrIds.
     * Each position N holds 2130968718 + N.
     */
    public static int[] cloudIdList = {
      2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733
    };

    // Positions of each attribute within cloudIdList
    public static int cloudAttr0Index = 0;

    /**
     * Worked check: cloudIdList[1] = 2130968718 + 1 = 2130968719 = AttrIds.cloudAttr1.
     */
    public static int cloudAttr1Index = 1;

    public static int cloudAttr2Index = 2;

    public static int cloudAttr3Index = 3;

    public static int cloudAttr4Index = 4;

    public static int cloudAttr5Index = 5;

    public static int cloudAttr6Index = 6;

    public static int cloudAttr7Index = 7;

    public static int cloudAttr8Index = 8;

    public static int cloudAttr9Index = 9;

    /**
     * Using the same formula, cloudIdList[10] = 2130968718 + 10 = 2130968728 =
     * AttrIds.cloudAttr10.
     */
    public static int cloudAttr10Index = 10;

    public static int cloudAttr11Index = 11;

    public static int cloudAttr12Index = 12;

    public static int cloudAttr13Index = 13;

    public static int cloudAttr14Index = 14;

    /**
     * 15 is the last valid index for the sixteen-element cloudIdList, and cloudIdList[15] =
     * 2130968733 = AttrIds.cloudAttr15.
     */
    public static int cloudAttr15Index = 15;
  }
}
