/*
 * Rewrites the lanes of a shared CipherState in place by running one fixed boolean circuit,
 * written as a long straight-line series of XOR, AND, OR and AND-NOT assignments. No operation
 * shifts or mixes bit positions, so bit i of every lane after the call depends only on bit i of
 * the lanes before it, and the circuit runs independently on each bit position at once. The
 * constructor stores the state once, and permute then reads and writes it directly. Many lanes
 * serve in turn as input, temporary and output, so every assignment depends on the exact values
 * left by the steps above it. One pattern repeats: a computed term is XORed into one lane, then
 * products of that lane with a few others are built for later terms to consume.
 */
package net.lorrivel;

/**
 * Holds nothing but the state reference, so every instance built on the same CipherState permutes
 * the same lanes. Two permute calls on one state running at the same time would interleave their
 * reads and writes.
 */
final class BitslicedCipher implements Permutation {

  /**
   * Final and never replaced, so every call works on the same lane set.
   */
  private final CipherState state;

  /**
   * The state is kept by reference, so every other holder of it sees the lanes that permute changes.
   */
  BitslicedCipher(CipherState state) {
    // A null state is stored as given; permute would then throw NullPointerException on its first
    // lane access.
    this.state = state;
  }

  // Evaluates the bitsliced boolean circuit in place on the shared state; the byte arrays are not read.
  @Override
  public final void permute(byte[] input, byte[] output) {

    // lane9 ends as the XOR of the old lane14, lane162 and lane9. For example, lane14=1, lane162=0
    // and lane9=1 give lane162=1 and lane9=0. lane9 is not assigned again, so every later read of
    // it sees this value.
    state.lane162 = state.lane14 ^ state.lane162;
    state.lane9 = state.lane162 ^ state.lane9;

    // Two lanes get lane9 AND lane8 and two get lane9 AND NOT lane8. Each copy later takes a
    // different XOR, so the duplicates must stay separate. The lane162 value from above is dropped
    // after its single use. With lane9=1 and lane8=0, lane162 and lane67 become 0, and lane101 and
    // lane131 become 1. lane8 is never assigned in this method.
    state.lane162 = state.lane9 & state.lane8;
    state.lane67 = state.lane9 & state.lane8;
    state.lane101 = state.lane9 & ~state.lane8;
    state.lane131 = state.lane9 & ~state.lane8;

    // Takes the incoming lane96 and lane115, both of which are rewritten much later. The product
    // feeds lane104 and lane146 before lane111 is masked by lane89.
    state.lane111 = state.lane96 & state.lane115;
    // lane104 becomes ((lane111 AND lane134) XOR lane102) AND NOT lane7, then XOR lane116, OR
    // lane63, XOR lane14, all at their incoming values. Example: lane111=1, lane134=1, lane102=0,
    // lane7=1, lane116=1, lane63=0 and lane14=1 step through 1, 1, 0, 1, 1 and end at 0. lane102,
    // lane116 and lane14 must be read here, before they are reused just below.
    state.lane104 = state.lane111 & state.lane134;
    state.lane104 = state.lane102 ^ state.lane104;
    state.lane104 = state.lane104 & ~state.lane7;
    state.lane104 = state.lane116 ^ state.lane104;
    state.lane104 = state.lane63 | state.lane104;
    state.lane104 = state.lane14 ^ state.lane104;

    // lane10 takes the term and is never assigned again, so every later read of lane10 sees this
    // value. After that, lane104 is reused for lane10 AND lane32.
    state.lane10 = state.lane104 ^ state.lane10;
    state.lane104 = state.lane10 & state.lane32;

    // lane14, lane116, lane102, lane125, lane143, lane80, lane161, lane58 and lane126 now hold
    // products of lane10, lane32 and lane2. They are left unused until lane22 is known. With
    // lane10=1 and lane32=0, lane14=1, lane102=1, lane125=1, lane80=0 and lane58=0.
    state.lane14 = state.lane10 ^ state.lane32;
    state.lane116 = state.lane2 | state.lane14;

    state.lane102 = state.lane32 | state.lane10;
    state.lane125 = state.lane10 & ~state.lane32;
    // lane32 OR (lane10 AND NOT lane32) equals lane32 OR lane10, so lane143 matches lane102 at
    // this point. By the same reduction, lane58 below works out to lane32 AND lane10.
    state.lane143 = state.lane32 | state.lane125;
    state.lane80 = state.lane32 & ~state.lane10;
    state.lane161 = state.lane2 | state.lane80;
    state.lane58 = state.lane32 & ~state.lane80;
    state.lane126 = state.lane2 | state.lane58;

    // In this XOR chain each lane absorbs the one updated before it. lane106 ends as its old value
    // XOR old lane148 XOR old lane146 XOR lane111. The chain must run before lane111 is masked
    // next.
    state.lane146 = state.lane111 ^ state.lane146;
    state.lane148 = state.lane146 ^ state.lane148;
    state.lane106 = state.lane148 ^ state.lane106;

    // lane111 becomes lane45 XOR (lane111 AND NOT lane89), with lane89 still at its incoming
    // value. lane89 is updated only after lane5 is known.
    state.lane111 = state.lane111 & ~state.lane89;
    state.lane111 = state.lane45 ^ state.lane111;

    // lane45 becomes lane157 XOR (lane134 AND NOT lane111), using the incoming lane134. It then
    // cascades through lane97 and lane64 into lane50, so each lane receives the sum of all the
    // lanes before it.
    state.lane45 = state.lane134 & ~state.lane111;
    state.lane45 = state.lane157 ^ state.lane45;
    state.lane97 = state.lane45 ^ state.lane97;
    state.lane64 = state.lane97 ^ state.lane64;
    state.lane50 = state.lane64 ^ state.lane50;

    // lane151 becomes lane106 XOR (lane63 OR (lane111 XOR lane151)) and is folded into lane41. The
    // temporary in lane151 is then overwritten by lane135 AND lane41.
    state.lane151 = state.lane111 ^ state.lane151;
    state.lane151 = state.lane63 | state.lane151;
    state.lane151 = state.lane106 ^ state.lane151;
    state.lane41 = state.lane151 ^ state.lane41;
    state.lane151 = state.lane135 & state.lane41;

    // lane151 and lane106 now both hold lane135 AND lane41, while lane111 and lane64 both hold
    // lane135 AND NOT lane41. Each copy takes its own XOR once lane4 is fixed. lane135 is never
    // assigned in this method.
    state.lane106 = state.lane135 & state.lane41;
    state.lane111 = state.lane135 & ~state.lane41;
    state.lane64 = state.lane135 & ~state.lane41;

    // lane43 then feeds the lane152 term below before it is rebuilt from lane31.
    state.lane153 = state.lane73 ^ state.lane153;
    state.lane43 = state.lane153 ^ state.lane43;

    // An OR followed by an XOR with the same lane reduces to lane48 AND NOT lane49. With lane48=1
    // and lane49=1, the OR gives 1 and the XOR gives 0. With lane49=0, lane48 stays 1. This masked
    // lane48 is kept until lane60 and lane52 are combined with it.
    state.lane48 = state.lane48 | state.lane49;
    state.lane48 = state.lane49 ^ state.lane48;
    // lane152 is masked by lane35, which still holds its incoming value, and lane35 is updated
    // only after the lane27 terms.
    state.lane88 = state.lane48 ^ state.lane88;
    state.lane152 = state.lane88 ^ state.lane152;
    state.lane152 = state.lane152 & ~state.lane35;
    state.lane152 = state.lane43 ^ state.lane152;

    // lane31 absorbs lane152. Every product below of lane31 with lane61, lane103, lane109, lane1,
    // lane72, lane114 and lane11 uses this first update. lane31 changes once more near the end.
    state.lane31 = state.lane152 ^ state.lane31;
    state.lane152 = state.lane31 & state.lane114;
    state.lane152 = state.lane1 ^ state.lane152;

    // lane61 XOR (lane31 AND lane61) equals lane61 AND NOT lane31, so lane43 becomes lane21 OR
    // (lane103 XOR ((lane61 AND NOT lane31) AND NOT lane11)). Example: lane31=0, lane61=1,
    // lane11=0, lane103=1 and lane21=0 give 1, 1, 0 and finally 0.
    state.lane43 = state.lane31 & state.lane61;
    state.lane43 = state.lane61 ^ state.lane43;
    state.lane43 = state.lane43 & ~state.lane11;
    state.lane43 = state.lane103 ^ state.lane43;
    state.lane43 = state.lane21 | state.lane43;

    state.lane88 = state.lane31 & state.lane103;
    state.lane88 = state.lane164 ^ state.lane88;

    // lane109 XOR (lane31 AND lane109) reduces to lane109 AND NOT lane31. XORed with lane11, it
    // completes the lane43 term that later reaches lane144 and lane4.
    state.lane153 = state.lane31 & state.lane109;
    state.lane153 = state.lane109 ^ state.lane153;
    state.lane153 = state.lane153 ^ state.lane11;
    state.lane43 = state.lane153 ^ state.lane43;

    // lane139 absorbs lane72 XOR (lane31 AND NOT lane103) XOR lane11. Only lane81 reads this
    // value, before lane139 is reused for lane108 AND NOT lane122.
    state.lane153 = state.lane31 & ~state.lane103;
    state.lane153 = state.lane72 ^ state.lane153;
    state.lane153 = state.lane153 ^ state.lane11;
    state.lane139 = state.lane153 ^ state.lane139;

    // lane153 and lane73 are held for the lane54 term. lane73 must read lane164 before lane164
    // absorbs lane31.
    state.lane153 = state.lane31 & ~state.lane1;
    state.lane153 = state.lane103 ^ state.lane153;

    state.lane73 = state.lane31 & ~state.lane61;
    state.lane73 = state.lane164 ^ state.lane73;

    // lane137 becomes (lane137 XOR lane114 XOR (lane11 AND (lane23 XOR (lane31 AND NOT lane72))))
    // OR lane44, with lane23, lane72 and lane44 at their incoming values.
    state.lane97 = state.lane31 & ~state.lane72;
    state.lane97 = state.lane23 ^ state.lane97;
    state.lane97 = state.lane11 & state.lane97;
    state.lane97 = state.lane114 ^ state.lane97;
    state.lane137 = state.lane97 ^ state.lane137;
    state.lane137 = state.lane137 | state.lane44;

    // lane81 becomes lane139 XOR ((lane81 XOR lane88 XOR ((lane72 XOR (lane31 AND lane61)) AND NOT
    // lane11)) AND NOT lane44). Here lane139 and lane88 are the values just computed above.
    state.lane97 = state.lane31 & state.lane61;
    state.lane97 = state.lane72 ^ state.lane97;
    state.lane97 = state.lane97 & ~state.lane11;
    state.lane97 = state.lane88 ^ state.lane97;
    state.lane81 = state.lane97 ^ state.lane81;
    state.lane81 = state.lane81 & ~state.lane44;
    state.lane81 = state.lane139 ^ state.lane81;

    // lane122 takes lane81 and is never assigned again. The products below, which pair it with
    // lane56, lane108, lane17 and lane3, are held until lane35 is known and are then combined with
    // lane35 and lane132.
    state.lane122 = state.lane81 ^ state.lane122;

    state.lane81 = state.lane56 & ~state.lane122;
    state.lane139 = state.lane108 & ~state.lane122;
    // lane97 and lane88 both hold lane56 AND lane108 AND NOT lane122. lane88 later takes lane45
    // and lane97 takes lane100.
    state.lane97 = state.lane56 & state.lane139;
    state.lane88 = state.lane56 & state.lane139;
    state.lane72 = state.lane17 & ~state.lane122;
    state.lane114 = state.lane122 & ~state.lane108;

    // lane120 must absorb the unmasked lane122 AND NOT lane108 before lane114 is narrowed by
    // lane56 and XORed with lane108.
    state.lane120 = state.lane114 ^ state.lane120;
    state.lane114 = state.lane56 & state.lane114;
    state.lane114 = state.lane108 ^ state.lane114;
    state.lane23 = state.lane122 & state.lane3;

    // lane45 is reused for lane122 XOR lane108, since its earlier value already went into lane97.
    // The terms below read this XOR before lane45 is reused again for lane122 AND lane17.
    state.lane45 = state.lane122 ^ state.lane108;
    state.lane157 = state.lane45 ^ state.lane56;
    state.lane148 = state.lane56 & state.lane45;
    state.lane148 = state.lane122 ^ state.lane148;
    state.lane88 = state.lane45 ^ state.lane88;
    // lane45 XOR (lane56 AND lane45) reduces to lane45 AND NOT lane56.
    state.lane146 = state.lane56 & state.lane45;
    state.lane146 = state.lane45 ^ state.lane146;
    state.lane118 = state.lane56 & ~state.lane45;
    // lane139 must be read while it still holds lane108 AND NOT lane122, because it is rewritten
    // two steps later.
    state.lane117 = state.lane56 & state.lane122;
    state.lane117 = state.lane139 ^ state.lane117;
    state.lane139 = state.lane56 & state.lane122;
    state.lane139 = state.lane45 ^ state.lane139;
    state.lane100 = state.lane108 | state.lane122;
    state.lane118 = state.lane100 ^ state.lane118;
    state.lane97 = state.lane100 ^ state.lane97;
    // lane100 AND NOT lane108 equals lane122 AND NOT lane108. Example: lane122=1, lane108=0 and
    // lane56=1 give lane45=1, an inner term of 1, a masked 0, and lane74=1.
    state.lane74 = state.lane100 & ~state.lane108;
    state.lane74 = state.lane56 & ~state.lane74;
    state.lane74 = state.lane45 ^ state.lane74;
    state.lane45 = state.lane122 & state.lane17;

    state.lane94 = state.lane56 & state.lane122;
    // lane87 reduces to lane66 OR lane56, and lane128 reduces to lane108 AND NOT lane122, which
    // lane81 then takes. lane95 and lane40 both start as lane56 AND lane66, and only lane40 also
    // takes lane122.
    state.lane66 = state.lane122 & state.lane108;
    state.lane87 = state.lane56 & ~state.lane66;
    state.lane87 = state.lane66 ^ state.lane87;
    state.lane128 = state.lane108 & ~state.lane66;
    state.lane81 = state.lane128 ^ state.lane81;
    state.lane95 = state.lane56 & state.lane66;
    state.lane40 = state.lane56 & state.lane66;
    state.lane40 = state.lane122 ^ state.lane40;

    // lane164 absorbs lane31 only after its old value has fed lane88 and lane73. lane69 must read
    // lane152 on the next step, before lane152 is rewritten.
    state.lane76 = state.lane31 & ~state.lane109;
    state.lane76 = state.lane103 ^ state.lane76;
    state.lane164 = state.lane164 ^ state.lane31;
    state.lane69 = state.lane164 | state.lane11;
    state.lane69 = state.lane152 ^ state.lane69;
    state.lane152 = state.lane164 | state.lane11;
    state.lane152 = state.lane76 ^ state.lane152;
    state.lane152 = state.lane21 | state.lane152;
    // lane164 becomes lane69 XOR (lane21 OR (lane73 XOR (lane164 AND NOT lane11))), the unmasked
    // part of the lane54 term.
    state.lane164 = state.lane164 & ~state.lane11;
    state.lane164 = state.lane73 ^ state.lane164;
    state.lane164 = state.lane21 | state.lane164;
    state.lane164 = state.lane69 ^ state.lane164;
    // lane69 and lane152 are merged, masked by NOT lane44 and XORed with lane164, and the result
    // goes into lane54. lane153 here still holds lane103 XOR (lane31 AND NOT lane1).
    state.lane69 = state.lane31 & ~state.lane103;
    state.lane69 = state.lane109 ^ state.lane69;
    state.lane69 = state.lane69 & ~state.lane11;
    state.lane69 = state.lane153 ^ state.lane69;
    state.lane152 = state.lane69 ^ state.lane152;
    state.lane152 = state.lane152 & ~state.lane44;
    state.lane152 = state.lane164 ^ state.lane152;
    state.lane54 = state.lane152 ^ state.lane54;

    // These two values are long-lived. lane164, which is lane54 AND NOT lane8, is not touched
    // again until lane20 is known. lane152, which is lane54 OR lane9, takes only one XOR with
    // lane162 before then.
    state.lane152 = state.lane54 | state.lane9;
    state.lane164 = state.lane54 & ~state.lane8;
    // lane69, which is lane73 XOR (lane31 AND NOT lane103 AND NOT lane11), cascades through
    // lane141 and lane137 into lane22.
    state.lane69 = state.lane31 & ~state.lane103;
    state.lane69 = state.lane69 & ~state.lane11;
    state.lane69 = state.lane73 ^ state.lane69;
    state.lane141 = state.lane69 ^ state.lane141;
    state.lane137 = state.lane141 ^ state.lane137;
    state.lane22 = state.lane137 ^ state.lane22;
    // Once lane22 is fixed, the lane10, lane32 and lane2 products are combined with it. lane141
    // must take lane2 AND NOT lane137 before lane137 itself is masked by NOT lane2.
    state.lane137 = state.lane22 | state.lane10;
    state.lane137 = state.lane143 ^ state.lane137;
    state.lane141 = state.lane2 & ~state.lane137;
    state.lane137 = state.lane137 & ~state.lane2;
    state.lane69 = state.lane125 & ~state.lane22;
    state.lane69 = state.lane104 ^ state.lane69;
    state.lane69 = state.lane69 & ~state.lane2;
    state.lane69 = state.lane22 ^ state.lane69;
    state.lane73 = state.lane22 | state.lane102;
    state.lane73 = state.lane58 ^ state.lane73;
    state.lane73 = state.lane2 & state.lane73;
    // lane32 XOR (lane32 AND NOT lane22) reduces to lane32 AND lane22, which lane116 absorbs.
    // lane153 is then recomputed as lane32 AND NOT lane22.
    state.lane153 = state.lane32 & ~state.lane22;
    state.lane153 = state.lane32 ^ state.lane153;
    state.lane116 = state.lane153 ^ state.lane116;
    state.lane153 = state.lane32 & ~state.lane22;
    state.lane153 = state.lane14 ^ state.lane153;
    state.lane126 = state.lane153 ^ state.lane126;
    state.lane73 = state.lane153 ^ state.lane73;
    state.lane153 = state.lane22 | state.lane14;
    state.lane153 = state.lane102 ^ state.lane153;
    state.lane153 = state.lane153 & ~state.lane2;
    state.lane109 = state.lane22 | state.lane58;
    state.lane109 = state.lane14 ^ state.lane109;
    state.lane76 = state.lane22 | state.lane125;
    state.lane76 = state.lane14 ^ state.lane76;
    state.lane77 = state.lane125 & ~state.lane22;
    state.lane77 = state.lane10 ^ state.lane77;
    state.lane77 = state.lane77 & state.lane2;
    state.lane163 = state.lane143 & ~state.lane22;
    state.lane163 = state.lane104 ^ state.lane163;
    state.lane163 = state.lane163 & ~state.lane2;
    state.lane58 = state.lane22 | state.lane58;
    state.lane58 = state.lane10 ^ state.lane58;
    state.lane141 = state.lane58 ^ state.lane141;
    state.lane58 = state.lane58 & ~state.lane2;
    state.lane58 = state.lane22 ^ state.lane58;
    state.lane104 = state.lane22 | state.lane125;
    state.lane104 = state.lane10 ^ state.lane104;
    // lane112 must take lane2 AND lane104 before lane104 is widened to lane2 OR lane104. Both come
    // from lane10 XOR (lane22 OR lane125).
    state.lane112 = state.lane2 & state.lane104;
    state.lane104 = state.lane2 | state.lane104;
    state.lane104 = state.lane109 ^ state.lane104;
    state.lane102 = state.lane22 | state.lane102;
    state.lane102 = state.lane125 ^ state.lane102;
    state.lane153 = state.lane102 ^ state.lane153;
    state.lane112 = state.lane102 ^ state.lane112;
    // lane125, lane14 and lane80 are masked by NOT lane22 only after every earlier term in this
    // block has read their unmasked values. Moving these steps up would change those terms.
    state.lane125 = state.lane125 & ~state.lane22;
    state.lane163 = state.lane125 ^ state.lane163;
    state.lane161 = state.lane125 ^ state.lane161;
    state.lane14 = state.lane14 & ~state.lane22;
    state.lane14 = state.lane143 ^ state.lane14;
    state.lane14 = state.lane14 & ~state.lane2;
    state.lane14 = state.lane80 ^ state.lane14;
    state.lane80 = state.lane80 & ~state.lane22;
    state.lane137 = state.lane80 ^ state.lane137;
    // lane103 narrows to lane31 AND lane103 AND NOT lane11 only after lane69 has read the older
    // lane103 twice. The lane144 term then goes into lane4.
    state.lane103 = state.lane31 & state.lane103;
    state.lane103 = state.lane103 & ~state.lane11;
    state.lane144 = state.lane103 ^ state.lane144;
    state.lane144 = state.lane44 | state.lane144;
    state.lane144 = state.lane43 ^ state.lane144;
    state.lane4 = state.lane144 ^ state.lane4;

    // lane4 is now fixed, so products of lane4 with lane41, lane135, lane149, lane19 and lane29
    // follow. Most are held until lane5 or lane20 is known. lane144 keeps lane19 AND lane4 until
    // the lane20 step.
    state.lane144 = state.lane19 & state.lane4;
    state.lane43 = state.lane4 & ~state.lane41;
    state.lane103 = state.lane135 & state.lane43;
    state.lane151 = state.lane43 ^ state.lane151;
    state.lane80 = state.lane149 & state.lane151;
    state.lane143 = state.lane149 & state.lane151;
    // lane151 XOR (lane149 AND NOT lane151) reduces to lane151 OR lane149.
    state.lane125 = state.lane149 & ~state.lane151;
    state.lane125 = state.lane151 ^ state.lane125;
    state.lane43 = state.lane135 & state.lane43;
    state.lane102 = state.lane19 & ~state.lane4;
    state.lane102 = state.lane102 & state.lane29;
    state.lane109 = state.lane4 | state.lane41;
    state.lane111 = state.lane109 ^ state.lane111;
    state.lane93 = state.lane149 & state.lane111;
    state.lane90 = state.lane149 & ~state.lane111;
    state.lane90 = state.lane151 ^ state.lane90;
    state.lane111 = state.lane111 & ~state.lane149;
    state.lane151 = state.lane149 & ~state.lane109;
    state.lane150 = state.lane135 & state.lane109;
    state.lane151 = state.lane150 ^ state.lane151;
    state.lane150 = state.lane109 ^ state.lane135;
    state.lane150 = state.lane150 & ~state.lane149;
    state.lane92 = state.lane135 & ~state.lane109;
    state.lane92 = state.lane41 ^ state.lane92;
    state.lane143 = state.lane92 ^ state.lane143;
    state.lane92 = state.lane109 & ~state.lane41;
    state.lane39 = state.lane92 ^ state.lane135;
    state.lane78 = state.lane149 & ~state.lane39;
    state.lane39 = state.lane149 & state.lane39;
    state.lane103 = state.lane92 ^ state.lane103;
    state.lane111 = state.lane103 ^ state.lane111;
    state.lane46 = state.lane103 ^ state.lane46;
    // lane4 XOR (lane19 AND NOT lane4) is lane4 OR lane19, so lane92 becomes lane29 AND NOT (lane4
    // OR lane19).
    state.lane92 = state.lane19 & ~state.lane4;
    state.lane92 = state.lane4 ^ state.lane92;
    state.lane92 = state.lane29 & ~state.lane92;
    state.lane86 = state.lane19 & state.lane4;
    state.lane166 = state.lane41 & state.lane4;
    state.lane166 = state.lane135 & state.lane166;
    // lane167 is lane4 XOR lane41. lane64 and lane106 each fold it into one of the lane135/lane41
    // copies made earlier, and lane64 also takes lane149.
    state.lane167 = state.lane4 ^ state.lane41;
    state.lane168 = state.lane135 & ~state.lane167;
    state.lane64 = state.lane167 ^ state.lane64;
    state.lane64 = state.lane64 ^ state.lane149;
    state.lane106 = state.lane167 ^ state.lane106;
    state.lane80 = state.lane106 ^ state.lane80;
    state.lane106 = state.lane135 & ~state.lane167;
    state.lane106 = state.lane109 ^ state.lane106;
    state.lane106 = state.lane149 & state.lane106;
    state.lane109 = state.lane135 & ~state.lane167;
    state.lane109 = state.lane167 ^ state.lane109;
    state.lane78 = state.lane109 ^ state.lane78;
    state.lane109 = state.lane41 & ~state.lane4;
    state.lane168 = state.lane109 ^ state.lane168;
    state.lane106 = state.lane168 ^ state.lane106;
    state.lane43 = state.lane109 ^ state.lane43;
    state.lane150 = state.lane43 ^ state.lane150;
    state.lane39 = state.lane43 ^ state.lane39;
    state.lane93 = state.lane43 ^ state.lane93;
    // lane43 becomes lane166 XOR (lane149 AND NOT (lane135 AND NOT lane4)). lane166 is then reused
    // for lane29 AND NOT lane4, which the lane20 step reads.
    state.lane43 = state.lane135 & ~state.lane4;
    state.lane43 = state.lane149 & ~state.lane43;
    state.lane43 = state.lane166 ^ state.lane43;
    state.lane166 = state.lane29 & ~state.lane4;

    // lane98 absorbs lane83 XOR (lane48 AND lane60) XOR (lane52 AND NOT (lane60 AND NOT lane48)),
    // with lane48 still the masked value from the start. lane60 is overwritten only after both
    // reads of its incoming value.
    state.lane109 = state.lane60 & ~state.lane48;
    state.lane109 = state.lane52 & ~state.lane109;
    state.lane60 = state.lane48 & state.lane60;
    state.lane60 = state.lane83 ^ state.lane60;
    state.lane109 = state.lane60 ^ state.lane109;
    state.lane98 = state.lane109 ^ state.lane98;

    // lane27 takes lane98 and is never assigned again. It pairs with lane16, lane134, lane96,
    // lane0, lane57 and lane154 below, all still at their incoming values here.
    state.lane27 = state.lane98 ^ state.lane27;
    // lane147 becomes lane154 AND NOT (lane25 XOR (lane147 AND NOT lane27)), and it must read the
    // incoming lane25 before the next step overwrites it.
    state.lane147 = state.lane147 & ~state.lane27;
    state.lane147 = state.lane25 ^ state.lane147;
    state.lane147 = state.lane154 & ~state.lane147;
    state.lane25 = state.lane142 & ~state.lane27;
    state.lane25 = state.lane42 ^ state.lane25;
    state.lane25 = state.lane25 & state.lane154;
    state.lane98 = state.lane16 & state.lane27;
    state.lane98 = state.lane98 & ~state.lane96;
    state.lane109 = state.lane134 & state.lane27;
    state.lane60 = state.lane16 & state.lane109;
    state.lane60 = state.lane60 & ~state.lane96;
    state.lane109 = state.lane16 & state.lane109;
    state.lane136 = state.lane27 | state.lane136;
    state.lane136 = state.lane123 ^ state.lane136;
    state.lane36 = state.lane27 | state.lane36;
    state.lane36 = state.lane133 ^ state.lane36;
    // lane82 becomes lane136 XOR (lane154 AND NOT (lane68 XOR (lane82 AND NOT lane27))), where
    // lane136 was just set to lane123 XOR (lane27 OR lane136).
    state.lane82 = state.lane82 & ~state.lane27;
    state.lane82 = state.lane68 ^ state.lane82;
    state.lane82 = state.lane154 & ~state.lane82;
    state.lane82 = state.lane136 ^ state.lane82;
    state.lane136 = state.lane134 & ~state.lane27;
    state.lane68 = state.lane16 & state.lane136;
    state.lane133 = state.lane16 & state.lane136;
    state.lane109 = state.lane136 ^ state.lane109;
    state.lane109 = state.lane109 & ~state.lane96;
    // lane136 widens from lane134 AND NOT lane27 to lane27 OR lane134, and lane109 reads the
    // narrow form first.
    state.lane136 = state.lane27 | state.lane136;
    state.lane123 = state.lane16 & state.lane136;
    state.lane136 = state.lane16 & state.lane136;
    state.lane136 = state.lane27 ^ state.lane136;
    state.lane98 = state.lane136 ^ state.lane98;
    // lane136 is reused for lane27 AND NOT lane134 after lane98 has taken the previous value.
    state.lane136 = state.lane27 & ~state.lane134;
    state.lane68 = state.lane136 ^ state.lane68;
    state.lane68 = state.lane96 & state.lane68;
    state.lane68 = state.lane27 ^ state.lane68;
    // The whole term is masked by lane0, which is never assigned in this method.
    state.lane68 = state.lane0 & state.lane68;
    state.lane83 = state.lane16 & ~state.lane136;
    state.lane48 = state.lane136 & ~state.lane96;
    // lane27 AND NOT (lane27 AND NOT lane134) reduces to lane27 AND lane134.
    state.lane52 = state.lane27 & ~state.lane136;
    state.lane168 = state.lane16 & ~state.lane52;
    state.lane167 = state.lane16 & ~state.lane136;
    state.lane167 = state.lane136 ^ state.lane167;
    state.lane169 = state.lane96 & ~state.lane167;
    state.lane169 = state.lane167 ^ state.lane169;
    state.lane169 = state.lane0 & state.lane169;
    state.lane48 = state.lane167 ^ state.lane48;
    state.lane65 = state.lane136 ^ state.lane65;
    state.lane65 = state.lane0 & ~state.lane65;
    state.lane65 = state.lane48 ^ state.lane65;
    state.lane65 = state.lane57 & ~state.lane65;

    // lane136 must take (lane134 OR lane27) OR lane96 before lane48 narrows to lane134 XOR (lane16
    // AND NOT (lane134 OR lane27)).
    state.lane48 = state.lane134 | state.lane27;
    state.lane136 = state.lane48 | state.lane96;
    state.lane48 = state.lane16 & ~state.lane48;
    state.lane48 = state.lane134 ^ state.lane48;
    state.lane167 = state.lane48 & ~state.lane96;
    state.lane167 = state.lane134 ^ state.lane167;
    state.lane167 = state.lane0 & ~state.lane167;
    state.lane170 = state.lane16 & state.lane27;
    state.lane170 = state.lane52 ^ state.lane170;
    state.lane52 = state.lane170 ^ state.lane96;
    state.lane170 = state.lane170 | state.lane96;
    state.lane171 = state.lane16 & state.lane27;
    state.lane171 = state.lane134 ^ state.lane171;
    state.lane136 = state.lane171 ^ state.lane136;
    state.lane136 = state.lane0 & ~state.lane136;

    state.lane59 = state.lane59 & ~state.lane27;
    state.lane59 = state.lane145 ^ state.lane59;
    // lane145 holds lane134 XOR lane27 with the incoming lane134, and it is not reassigned before
    // lane16 absorbs it in the lane13 step.
    state.lane145 = state.lane134 ^ state.lane27;
    state.lane171 = state.lane16 & ~state.lane145;
    state.lane171 = state.lane96 & state.lane171;
    state.lane171 = state.lane27 ^ state.lane171;
    state.lane171 = state.lane0 & ~state.lane171;
    state.lane171 = state.lane52 ^ state.lane171;
    state.lane52 = state.lane145 & ~state.lane96;
    state.lane52 = state.lane48 ^ state.lane52;
    state.lane52 = state.lane0 & state.lane52;
    state.lane52 = state.lane60 ^ state.lane52;
    // lane52 becomes lane57 AND NOT (lane60 XOR (lane0 AND (lane48 XOR (lane145 AND NOT
    // lane96)))).
    state.lane52 = state.lane57 & ~state.lane52;
    state.lane168 = state.lane145 ^ state.lane168;
    state.lane170 = state.lane168 ^ state.lane170;
    state.lane68 = state.lane170 ^ state.lane68;
    state.lane83 = state.lane145 ^ state.lane83;
    state.lane136 = state.lane83 ^ state.lane136;
    state.lane136 = state.lane136 & state.lane57;
    state.lane136 = state.lane171 ^ state.lane136;
    // lane35 takes lane136 and is never assigned again. This releases the products of lane122 held
    // since lane122's update, which are now ORed with or masked by lane35 and then by lane132 or
    // lane50.
    state.lane35 = state.lane136 ^ state.lane35;

    // Example: lane35=1, lane120=0 and lane132=1 make lane114 equal to 1. With lane35=0, lane114
    // keeps its own value going into the XOR.
    state.lane114 = state.lane35 | state.lane114;
    state.lane114 = state.lane120 ^ state.lane114;
    state.lane114 = state.lane132 & state.lane114;
    state.lane95 = state.lane35 | state.lane95;
    state.lane95 = state.lane88 ^ state.lane95;
    state.lane88 = state.lane35 | state.lane157;
    state.lane88 = state.lane40 ^ state.lane88;
    state.lane88 = state.lane132 & ~state.lane88;
    state.lane128 = state.lane35 | state.lane128;
    state.lane128 = state.lane81 ^ state.lane128;
    state.lane100 = state.lane35 | state.lane100;
    state.lane100 = state.lane120 ^ state.lane100;
    state.lane100 = state.lane132 & ~state.lane100;
    state.lane100 = state.lane128 ^ state.lane100;
    state.lane128 = state.lane139 & ~state.lane35;
    state.lane128 = state.lane74 ^ state.lane128;
    state.lane88 = state.lane128 ^ state.lane88;
    // lane17 is read here before it is rewritten later in this block.
    state.lane127 = state.lane127 & ~state.lane35;
    state.lane127 = state.lane17 ^ state.lane127;
    state.lane127 = state.lane122 | state.lane127;
    state.lane128 = state.lane35 | state.lane17;
    state.lane128 = state.lane3 ^ state.lane128;
    state.lane128 = state.lane122 & state.lane128;
    state.lane81 = state.lane35 | state.lane81;
    state.lane81 = state.lane87 ^ state.lane81;
    state.lane81 = state.lane132 & state.lane81;
    state.lane87 = state.lane113 & ~state.lane35;
    state.lane87 = state.lane17 ^ state.lane87;
    state.lane146 = state.lane35 | state.lane146;
    state.lane146 = state.lane157 ^ state.lane146;
    state.lane119 = state.lane35 | state.lane119;
    state.lane119 = state.lane3 ^ state.lane119;
    state.lane45 = state.lane119 ^ state.lane45;
    state.lane45 = state.lane50 & ~state.lane45;
    state.lane157 = state.lane35 | state.lane140;
    state.lane157 = state.lane155 ^ state.lane157;
    state.lane72 = state.lane157 ^ state.lane72;
    state.lane72 = state.lane50 & ~state.lane72;
    state.lane23 = state.lane157 ^ state.lane23;
    // lane157 becomes lane97 XOR (lane132 AND NOT (lane97 XOR lane35)), and it must read lane97
    // before lane97 is reused for lane32 XOR (lane35 OR lane17).
    state.lane157 = state.lane97 ^ state.lane35;
    state.lane157 = state.lane132 & ~state.lane157;
    state.lane157 = state.lane97 ^ state.lane157;
    state.lane97 = state.lane35 | state.lane17;
    state.lane97 = state.lane32 ^ state.lane97;
    state.lane155 = state.lane97 & ~state.lane122;
    state.lane155 = state.lane32 ^ state.lane155;
    state.lane155 = state.lane50 & state.lane155;
    state.lane127 = state.lane97 ^ state.lane127;
    // lane127 must take lane72 AND lane124 before lane72 becomes lane124 OR lane72. For lane45
    // just below, the OR goes into lane113 first and the AND follows.
    state.lane72 = state.lane127 ^ state.lane72;
    state.lane127 = state.lane72 & state.lane124;
    state.lane72 = state.lane124 | state.lane72;
    state.lane94 = state.lane94 & state.lane35;
    state.lane94 = state.lane132 & ~state.lane94;
    state.lane94 = state.lane95 ^ state.lane94;
    state.lane113 = state.lane113 & ~state.lane35;
    state.lane113 = state.lane140 ^ state.lane113;
    state.lane113 = state.lane122 | state.lane113;
    state.lane113 = state.lane87 ^ state.lane113;
    state.lane45 = state.lane113 ^ state.lane45;
    state.lane113 = state.lane124 | state.lane45;
    state.lane45 = state.lane45 & state.lane124;
    // lane17 XOR (lane35 OR lane17) reduces to lane35 AND NOT lane17. lane17 is then reused for
    // lane119 XOR (that OR lane122).
    state.lane87 = state.lane35 | state.lane17;
    state.lane87 = state.lane17 ^ state.lane87;
    state.lane17 = state.lane87 | state.lane122;
    state.lane17 = state.lane119 ^ state.lane17;
    state.lane155 = state.lane17 ^ state.lane155;
    state.lane127 = state.lane155 ^ state.lane127;
    // This block's results are folded into lane53, lane63, lane75 and lane45. lane45 also takes
    // lane16, which still holds its incoming value.
    state.lane53 = state.lane127 ^ state.lane53;
    state.lane72 = state.lane155 ^ state.lane72;
    state.lane63 = state.lane72 ^ state.lane63;
    state.lane128 = state.lane87 ^ state.lane128;
    state.lane128 = state.lane50 & ~state.lane128;
    state.lane128 = state.lane23 ^ state.lane128;
    state.lane113 = state.lane128 ^ state.lane113;
    state.lane75 = state.lane113 ^ state.lane75;
    state.lane45 = state.lane128 ^ state.lane45;
    state.lane45 = state.lane45 ^ state.lane16;
    // lane117 and lane148 are held here until lane49 is known.
    state.lane66 = state.lane35 & ~state.lane66;
    state.lane66 = state.lane139 ^ state.lane66;
    state.lane114 = state.lane66 ^ state.lane114;
    state.lane117 = state.lane117 & ~state.lane35;
    state.lane117 = state.lane118 ^ state.lane117;
    state.lane117 = state.lane132 & ~state.lane117;
    state.lane139 = state.lane35 | state.lane139;
    state.lane139 = state.lane56 ^ state.lane139;
    state.lane81 = state.lane139 ^ state.lane81;
    state.lane148 = state.lane148 & ~state.lane35;
    state.lane148 = state.lane132 & ~state.lane148;
    state.lane148 = state.lane146 ^ state.lane148;
    // An XOR chain carries lane123, lane109, lane167 and lane52 into lane105. lane6, lane37 and
    // lane2, which the products below use, are never assigned in this method.
    state.lane123 = state.lane145 ^ state.lane123;
    state.lane109 = state.lane123 ^ state.lane109;
    state.lane167 = state.lane109 ^ state.lane167;
    state.lane52 = state.lane167 ^ state.lane52;
    state.lane105 = state.lane52 ^ state.lane105;
    state.lane71 = state.lane105 ^ state.lane71;
    state.lane71 = state.lane71 & ~state.lane6;
    state.lane52 = state.lane37 & ~state.lane105;
    state.lane52 = state.lane105 ^ state.lane52;
    state.lane52 = state.lane10 & state.lane52;
    state.lane167 = state.lane37 & ~state.lane105;
    // Several lanes from here are read before they are narrowed. For example, lane118, which is
    // lane2 OR lane105, is read six times before it is masked by NOT lane105.
    state.lane109 = state.lane2 ^ state.lane105;
    state.lane123 = state.lane37 & ~state.lane109;
    state.lane146 = state.lane37 & state.lane105;
    state.lane139 = state.lane10 & ~state.lane105;
    state.lane118 = state.lane2 | state.lane105;
    state.lane71 = state.lane118 ^ state.lane71;
    state.lane71 = state.lane10 & state.lane71;
    state.lane66 = state.lane118 & ~state.lane6;
    state.lane128 = state.lane118 ^ state.lane37;
    state.lane113 = state.lane37 & state.lane118;
    state.lane123 = state.lane118 ^ state.lane123;
    state.lane123 = state.lane6 & ~state.lane123;
    state.lane23 = state.lane37 & state.lane118;
    state.lane23 = state.lane105 ^ state.lane23;
    state.lane23 = state.lane6 | state.lane23;
    state.lane23 = state.lane128 ^ state.lane23;
    state.lane128 = state.lane37 & ~state.lane118;
    state.lane128 = state.lane128 & ~state.lane6;
    state.lane118 = state.lane118 & ~state.lane105;
    state.lane167 = state.lane118 ^ state.lane167;
    state.lane87 = state.lane6 | state.lane167;
    state.lane47 = state.lane167 ^ state.lane47;
    state.lane47 = state.lane10 & state.lane47;
    // lane167 is reused for lane105 AND lane2 once lane87 and lane47 have taken its previous
    // value.
    state.lane167 = state.lane105 & state.lane2;
    state.lane158 = state.lane167 ^ state.lane158;
    state.lane158 = state.lane158 & ~state.lane6;
    state.lane158 = state.lane118 ^ state.lane158;
    state.lane113 = state.lane167 ^ state.lane113;
    state.lane118 = state.lane6 | state.lane113;
    state.lane70 = state.lane167 ^ state.lane70;
    state.lane72 = state.lane70 & ~state.lane6;
    state.lane155 = state.lane6 | state.lane70;
    state.lane155 = state.lane10 & ~state.lane155;
    state.lane155 = state.lane158 ^ state.lane155;
    state.lane155 = state.lane135 & ~state.lane155;
    state.lane158 = state.lane70 & ~state.lane6;
    state.lane158 = state.lane167 ^ state.lane158;
    state.lane70 = state.lane70 & ~state.lane6;
    state.lane70 = state.lane113 ^ state.lane70;
    state.lane70 = state.lane10 & state.lane70;
    state.lane70 = state.lane123 ^ state.lane70;
    // lane70 is masked by lane135 AND NOT, combined with lane139, which already holds lane87, and
    // folded into lane44. lane44 is not assigned again after this.
    state.lane70 = state.lane135 & ~state.lane70;
    state.lane123 = state.lane37 & state.lane167;
    state.lane123 = state.lane167 ^ state.lane123;
    state.lane146 = state.lane167 ^ state.lane146;
    state.lane87 = state.lane146 ^ state.lane87;
    state.lane139 = state.lane87 ^ state.lane139;
    state.lane70 = state.lane139 ^ state.lane70;
    state.lane44 = state.lane70 ^ state.lane44;
    // lane167 XOR lane37 is shared by lane72, lane23 and lane66. lane23 ends up in lane134, so
    // reads of lane134 from here on see the new value, while every earlier read used the incoming
    // one.
    state.lane167 = state.lane167 ^ state.lane37;
    state.lane72 = state.lane167 ^ state.lane72;
    state.lane72 = state.lane10 & ~state.lane72;
    state.lane72 = state.lane23 ^ state.lane72;
    state.lane23 = state.lane167 & ~state.lane6;
    state.lane23 = state.lane123 ^ state.lane23;
    state.lane23 = state.lane10 & state.lane23;
    state.lane23 = state.lane158 ^ state.lane23;
    state.lane23 = state.lane135 & ~state.lane23;
    state.lane23 = state.lane72 ^ state.lane23;
    state.lane134 = state.lane23 ^ state.lane134;
    state.lane66 = state.lane167 ^ state.lane66;
    state.lane71 = state.lane66 ^ state.lane71;
    state.lane155 = state.lane71 ^ state.lane155;
    state.lane28 = state.lane155 ^ state.lane28;
    // lane155 is reused for lane105 AND NOT lane2. lane71 and lane155 each mask it by lane37
    // before their XORs, and the results reach lane18.
    state.lane155 = state.lane105 & ~state.lane2;
    state.lane71 = state.lane37 & state.lane155;
    state.lane71 = state.lane2 ^ state.lane71;
    state.lane128 = state.lane71 ^ state.lane128;
    state.lane47 = state.lane128 ^ state.lane47;
    state.lane47 = state.lane135 & state.lane47;
    state.lane155 = state.lane37 & state.lane155;
    state.lane155 = state.lane109 ^ state.lane155;
    state.lane118 = state.lane155 ^ state.lane118;
    state.lane52 = state.lane118 ^ state.lane52;
    state.lane47 = state.lane52 ^ state.lane47;
    state.lane18 = state.lane47 ^ state.lane18;
    // lane16 becomes lane145 XOR lane16 XOR lane96, with the incoming lane16 and lane96. The chain
    // through lane169 and lane65 ends in lane13.
    state.lane16 = state.lane145 ^ state.lane16;
    state.lane16 = state.lane16 ^ state.lane96;
    state.lane169 = state.lane16 ^ state.lane169;
    state.lane65 = state.lane169 ^ state.lane65;
    state.lane13 = state.lane65 ^ state.lane13;
    // lane107 is held until the lane112 term of the lane15 block reads it.
    state.lane107 = state.lane107 & ~state.lane13;
    state.lane107 = state.lane56 ^ state.lane107;
    // lane79 must read its incoming value here before it is replaced by lane27 AND NOT lane79,
    // which lane85 reads later.
    state.lane65 = state.lane27 | state.lane79;
    state.lane65 = state.lane130 ^ state.lane65;
    state.lane65 = state.lane154 & ~state.lane65;
    state.lane65 = state.lane36 ^ state.lane65;
    state.lane65 = state.lane65 & ~state.lane129;
    state.lane79 = state.lane27 & ~state.lane79;
    // lane160 must read lane59, as set earlier in the lane27 block, before lane59 is reused.
    state.lane160 = state.lane160 & ~state.lane27;
    state.lane160 = state.lane154 & ~state.lane160;
    state.lane160 = state.lane59 ^ state.lane160;
    state.lane59 = state.lane27 & ~state.lane156;
    state.lane59 = state.lane142 ^ state.lane59;
    state.lane59 = state.lane154 & ~state.lane59;
    state.lane165 = state.lane165 & ~state.lane27;
    state.lane147 = state.lane165 ^ state.lane147;
    state.lane147 = state.lane129 | state.lane147;
    state.lane110 = state.lane27 | state.lane110;
    state.lane110 = state.lane91 ^ state.lane110;
    state.lane138 = state.lane110 ^ state.lane138;
    state.lane65 = state.lane138 ^ state.lane65;
    // lane30 takes lane65 and is never assigned again. The lane22 products now receive their final
    // masking by NOT lane30 or OR lane30.
    state.lane30 = state.lane65 ^ state.lane30;
    state.lane126 = state.lane126 & ~state.lane30;
    state.lane126 = state.lane137 ^ state.lane126;
    state.lane126 = state.lane124 | state.lane126;
    state.lane153 = state.lane153 & ~state.lane30;
    state.lane153 = state.lane141 ^ state.lane153;
    state.lane14 = state.lane30 | state.lane14;
    state.lane14 = state.lane73 ^ state.lane14;
    state.lane126 = state.lane14 ^ state.lane126;
    // lane11 is never assigned after this. Among the products below, lane14 equals lane73 as
    // lane11 AND NOT lane44, and lane137 equals lane65 as lane44 AND NOT lane11.
    state.lane11 = state.lane126 ^ state.lane11;
    state.lane126 = state.lane11 | state.lane44;
    state.lane14 = state.lane126 & ~state.lane44;
    state.lane73 = state.lane11 & ~state.lane44;
    state.lane141 = state.lane11 & state.lane44;
    state.lane137 = state.lane44 & ~state.lane141;
    state.lane65 = state.lane44 & ~state.lane11;
    state.lane138 = state.lane11 ^ state.lane44;
    // lane76 XOR (lane30 OR lane76) reduces to lane30 AND NOT lane76.
    state.lane110 = state.lane30 | state.lane76;
    state.lane110 = state.lane76 ^ state.lane110;
    state.lane110 = state.lane124 | state.lane110;
    state.lane110 = state.lane153 ^ state.lane110;
    state.lane33 = state.lane110 ^ state.lane33;
    state.lane116 = state.lane116 & ~state.lane30;
    state.lane116 = state.lane58 ^ state.lane116;
    state.lane116 = state.lane124 | state.lane116;
    state.lane77 = state.lane30 | state.lane77;
    state.lane77 = state.lane112 ^ state.lane77;
    state.lane161 = state.lane30 | state.lane161;
    state.lane161 = state.lane163 ^ state.lane161;
    state.lane161 = state.lane161 & ~state.lane124;
    state.lane161 = state.lane77 ^ state.lane161;
    // lane57 still holds its incoming value here and is rewritten only at the very end.
    state.lane161 = state.lane161 ^ state.lane57;
    // These pairings of lane161 with lane45 and the updated lane134 are consumed after lane117 is
    // known.
    state.lane77 = state.lane161 & state.lane45;
    state.lane163 = state.lane45 ^ state.lane161;
    state.lane163 = state.lane134 & ~state.lane163;
    state.lane69 = state.lane69 & ~state.lane30;
    state.lane69 = state.lane104 ^ state.lane69;
    state.lane116 = state.lane69 ^ state.lane116;
    state.lane12 = state.lane116 ^ state.lane12;
    // lane116 holds lane12 AND NOT lane44, and lane69 reduces to lane44 OR lane12.
    state.lane116 = state.lane12 & ~state.lane44;
    state.lane69 = state.lane12 & ~state.lane44;
    state.lane69 = state.lane44 ^ state.lane69;
    state.lane104 = state.lane12 & state.lane44;
    // The chain runs through lane159, lane25 and lane147 into lane15, which is never assigned
    // again. lane15 then drives the products with lane9, lane8, lane54, lane56, lane132 and
    // lane13.
    state.lane159 = state.lane27 | state.lane159;
    state.lane159 = state.lane156 ^ state.lane159;
    state.lane25 = state.lane159 ^ state.lane25;
    state.lane147 = state.lane25 ^ state.lane147;
    state.lane15 = state.lane147 ^ state.lane15;
    // Example: lane9=1, lane15=0 and lane54=0 give lane147=1 and lane25=0.
    state.lane147 = state.lane9 & ~state.lane15;
    state.lane147 = state.lane54 | state.lane147;
    state.lane25 = state.lane9 & state.lane15;
    state.lane131 = state.lane15 ^ state.lane131;
    state.lane131 = state.lane54 & state.lane131;
    state.lane159 = state.lane15 ^ state.lane132;
    state.lane159 = state.lane159 ^ state.lane13;
    state.lane156 = state.lane56 ^ state.lane15;
    state.lane112 = state.lane132 & ~state.lane156;
    state.lane156 = state.lane156 ^ state.lane132;
    state.lane58 = state.lane132 & ~state.lane15;
    state.lane58 = state.lane15 ^ state.lane58;
    state.lane110 = state.lane13 & state.lane15;
    // lane76 and lane165 both start as lane9 AND NOT (lane8 OR lane15), and each is extended
    // separately.
    state.lane153 = state.lane8 | state.lane15;
    state.lane76 = state.lane9 & ~state.lane153;
    state.lane165 = state.lane9 & ~state.lane153;
    state.lane142 = state.lane132 & ~state.lane15;
    state.lane36 = state.lane56 & ~state.lane15;
    state.lane130 = state.lane132 & state.lane36;
    state.lane130 = state.lane13 | state.lane130;
    state.lane169 = state.lane132 & ~state.lane36;
    state.lane16 = state.lane132 & state.lane36;
    state.lane16 = state.lane36 ^ state.lane16;
    state.lane16 = state.lane13 & state.lane16;
    state.lane16 = state.lane9 | state.lane16;
    state.lane36 = state.lane15 | state.lane36;
    state.lane145 = state.lane36 ^ state.lane132;
    state.lane145 = state.lane13 & state.lane145;
    state.lane112 = state.lane36 ^ state.lane112;
    state.lane36 = state.lane9 & state.lane15;
    state.lane36 = state.lane153 ^ state.lane36;
    // lane15 XOR (lane9 AND lane8 AND lane15) equals lane15 AND NOT (lane9 AND lane8).
    state.lane47 = state.lane8 & state.lane15;
    state.lane47 = state.lane9 & state.lane47;
    state.lane47 = state.lane15 ^ state.lane47;
    state.lane52 = state.lane8 ^ state.lane15;
    state.lane118 = state.lane9 & state.lane52;
    state.lane118 = state.lane15 ^ state.lane118;
    // lane155 must take lane54 AND NOT lane118 before lane118 becomes lane54 OR lane118.
    state.lane155 = state.lane54 & ~state.lane118;
    state.lane118 = state.lane54 | state.lane118;
    // lane128 and lane109 both take lane9 AND NOT lane52 AND NOT lane54, where lane52 is lane8 XOR
    // lane15. Only lane109 then absorbs lane47.
    state.lane109 = state.lane9 & ~state.lane52;
    state.lane128 = state.lane109 & ~state.lane54;
    state.lane109 = state.lane109 & ~state.lane54;
    state.lane109 = state.lane47 ^ state.lane109;
    // lane47 is reused for lane8 AND NOT lane15 once lane109 has consumed its previous value.
    state.lane47 = state.lane8 & ~state.lane15;
    state.lane71 = state.lane15 | state.lane47;
    state.lane66 = state.lane9 & state.lane71;
    state.lane101 = state.lane71 ^ state.lane101;
    state.lane71 = state.lane9 & ~state.lane47;
    state.lane71 = state.lane52 ^ state.lane71;
    state.lane67 = state.lane47 ^ state.lane67;
    state.lane52 = state.lane67 & ~state.lane54;
    state.lane52 = state.lane71 ^ state.lane52;
    state.lane67 = state.lane67 ^ state.lane54;
    state.lane165 = state.lane47 ^ state.lane165;
    state.lane71 = state.lane165 & ~state.lane54;
    state.lane71 = state.lane36 ^ state.lane71;
    state.lane165 = state.lane165 & ~state.lane54;
    state.lane36 = state.lane9 & ~state.lane47;
    state.lane47 = state.lane9 & ~state.lane47;
    state.lane47 = state.lane153 ^ state.lane47;
    state.lane47 = state.lane54 | state.lane47;
    state.lane47 = state.lane101 ^ state.lane47;
    // lane167 reduces to lane15 AND lane8. It goes into lane162, which still holds lane9 AND lane8
    // from the start, and then into lane152 and lane147.
    state.lane153 = state.lane15 & ~state.lane8;
    state.lane167 = state.lane15 & ~state.lane153;
    state.lane162 = state.lane167 ^ state.lane162;
    state.lane152 = state.lane162 ^ state.lane152;
    state.lane147 = state.lane162 ^ state.lane147;
    state.lane118 = state.lane167 ^ state.lane118;
    state.lane25 = state.lane167 ^ state.lane25;
    state.lane155 = state.lane25 ^ state.lane155;
    state.lane25 = state.lane54 | state.lane25;
    state.lane66 = state.lane153 ^ state.lane66;
    state.lane128 = state.lane66 ^ state.lane128;
    state.lane66 = state.lane9 & state.lane153;
    state.lane66 = state.lane66 & ~state.lane54;
    state.lane66 = state.lane76 ^ state.lane66;
    state.lane36 = state.lane153 ^ state.lane36;
    state.lane165 = state.lane36 ^ state.lane165;
    state.lane131 = state.lane36 ^ state.lane131;
    state.lane36 = state.lane9 & ~state.lane15;
    state.lane36 = state.lane15 ^ state.lane36;
    state.lane36 = state.lane54 & ~state.lane36;
    state.lane36 = state.lane101 ^ state.lane36;
    // Products of lane15 with lane56 and lane132, masked by lane13, lane9 and lane51, build the
    // terms for lane24, lane55 and lane34.
    state.lane101 = state.lane56 & state.lane15;
    state.lane153 = state.lane132 & state.lane101;
    state.lane99 = state.lane101 ^ state.lane99;
    state.lane99 = state.lane99 & ~state.lane13;
    state.lane99 = state.lane112 ^ state.lane99;
    state.lane99 = state.lane99 & ~state.lane9;
    state.lane169 = state.lane101 ^ state.lane169;
    state.lane169 = state.lane169 & ~state.lane9;
    state.lane101 = state.lane15 | state.lane56;
    state.lane142 = state.lane101 ^ state.lane142;
    state.lane142 = state.lane142 | state.lane13;
    state.lane142 = state.lane58 ^ state.lane142;
    state.lane112 = state.lane101 | state.lane9;
    state.lane112 = state.lane153 ^ state.lane112;
    state.lane112 = state.lane112 & ~state.lane51;
    state.lane153 = state.lane15 & ~state.lane56;
    state.lane76 = state.lane132 & ~state.lane153;
    state.lane76 = state.lane101 ^ state.lane76;
    state.lane169 = state.lane76 ^ state.lane169;
    state.lane169 = state.lane169 | state.lane51;
    state.lane145 = state.lane76 ^ state.lane145;
    state.lane16 = state.lane145 ^ state.lane16;
    state.lane145 = state.lane132 & ~state.lane153;
    state.lane76 = state.lane13 & ~state.lane145;
    state.lane76 = state.lane58 ^ state.lane76;
    state.lane76 = state.lane76 & ~state.lane9;
    state.lane145 = state.lane145 & ~state.lane13;
    state.lane145 = state.lane156 ^ state.lane145;
    state.lane76 = state.lane145 ^ state.lane76;
    state.lane112 = state.lane76 ^ state.lane112;

    // lane112 is rebuilt from here. It reads the lane107 from the lane13 step, then lane107 is
    // recomputed and folded in, and finally the incoming lane96 is XORed in before the lane117
    // products read lane112.
    state.lane24 = state.lane112 ^ state.lane24;
    state.lane112 = state.lane132 & state.lane153;
    state.lane112 = state.lane9 | state.lane112;
    state.lane112 = state.lane107 ^ state.lane112;
    state.lane112 = state.lane51 | state.lane112;
    state.lane153 = state.lane132 & state.lane153;
    state.lane153 = state.lane56 ^ state.lane153;
    state.lane107 = state.lane13 & ~state.lane153;
    state.lane107 = state.lane56 ^ state.lane107;
    state.lane107 = state.lane9 | state.lane107;
    state.lane107 = state.lane159 ^ state.lane107;
    state.lane112 = state.lane107 ^ state.lane112;
    state.lane112 = state.lane112 ^ state.lane96;
    state.lane110 = state.lane153 ^ state.lane110;
    state.lane110 = state.lane110 & ~state.lane9;
    state.lane110 = state.lane142 ^ state.lane110;
    state.lane110 = state.lane51 | state.lane110;
    state.lane110 = state.lane16 ^ state.lane110;
    state.lane55 = state.lane110 ^ state.lane55;
    state.lane110 = state.lane12 & ~state.lane55;
    state.lane110 = state.lane63 | state.lane110;
    // lane16 becomes lane56 XOR (lane132 AND NOT lane15) and starts an XOR chain through lane130,
    // lane99 and lane169 that ends in lane34.
    state.lane16 = state.lane132 & ~state.lane15;
    state.lane16 = state.lane56 ^ state.lane16;
    state.lane130 = state.lane16 ^ state.lane130;
    state.lane99 = state.lane130 ^ state.lane99;
    state.lane169 = state.lane99 ^ state.lane169;
    state.lane34 = state.lane169 ^ state.lane34;

    // lane169 holds lane18 OR lane34 until it takes lane162 in the lane38 block.
    state.lane169 = state.lane18 | state.lane34;
    // lane5 takes a term built from lane27 AND NOT lane91, the lane59 held from the lane27 terms,
    // lane129 and lane160. lane5 is never assigned again.
    state.lane91 = state.lane27 & ~state.lane91;
    state.lane59 = state.lane91 ^ state.lane59;
    state.lane59 = state.lane129 | state.lane59;
    state.lane59 = state.lane160 ^ state.lane59;
    state.lane5 = state.lane59 ^ state.lane5;
    // The lane4 products held since lane4's update are now masked by lane5 and lane6. Their
    // results go into lane89, lane21, lane42 and lane26.
    state.lane103 = state.lane5 & ~state.lane103;
    state.lane103 = state.lane39 ^ state.lane103;
    state.lane125 = state.lane5 & state.lane125;
    state.lane125 = state.lane64 ^ state.lane125;
    state.lane80 = state.lane5 & ~state.lane80;
    state.lane80 = state.lane43 ^ state.lane80;
    state.lane80 = state.lane6 | state.lane80;
    state.lane80 = state.lane125 ^ state.lane80;
    state.lane89 = state.lane80 ^ state.lane89;
    state.lane46 = state.lane5 & state.lane46;
    state.lane46 = state.lane143 ^ state.lane46;
    state.lane46 = state.lane46 & ~state.lane6;
    state.lane106 = state.lane5 & state.lane106;
    state.lane106 = state.lane111 ^ state.lane106;
    state.lane106 = state.lane6 | state.lane106;
    state.lane111 = state.lane5 & ~state.lane78;
    state.lane111 = state.lane78 ^ state.lane111;
    state.lane111 = state.lane111 & ~state.lane6;
    state.lane111 = state.lane103 ^ state.lane111;
    state.lane21 = state.lane111 ^ state.lane21;
    // lane138, used here, still holds lane11 XOR lane44.
    state.lane111 = state.lane21 & ~state.lane44;
    state.lane103 = state.lane138 ^ state.lane21;
    state.lane92 = state.lane5 & state.lane92;
    state.lane93 = state.lane5 & ~state.lane93;
    state.lane93 = state.lane90 ^ state.lane93;
    state.lane106 = state.lane93 ^ state.lane106;
    state.lane42 = state.lane106 ^ state.lane42;
    state.lane151 = state.lane5 & ~state.lane151;
    state.lane151 = state.lane150 ^ state.lane151;
    state.lane46 = state.lane151 ^ state.lane46;
    state.lane26 = state.lane46 ^ state.lane26;
    // lane46 is reused for lane24 XOR lane26 once lane26 has absorbed its previous value.
    state.lane46 = state.lane24 ^ state.lane26;

    // lane151, lane90 and lane125 all hold lane33 OR lane26. lane39 reduces to lane26 OR lane24,
    // equal to lane43, and lane143 reduces to lane26 AND lane24, equal to lane106.
    state.lane151 = state.lane33 | state.lane26;
    state.lane150 = state.lane26 & ~state.lane33;
    state.lane106 = state.lane24 & state.lane26;
    state.lane93 = state.lane53 & state.lane106;
    state.lane90 = state.lane33 | state.lane26;
    state.lane78 = state.lane26 & ~state.lane24;
    state.lane143 = state.lane26 & ~state.lane78;
    state.lane80 = state.lane53 & state.lane26;
    state.lane125 = state.lane33 | state.lane26;
    state.lane43 = state.lane24 | state.lane26;
    state.lane64 = state.lane24 & ~state.lane26;
    state.lane39 = state.lane26 | state.lane64;
    // lane49 takes lane85 and is never assigned again. It then drives lane117, lane100, lane157
    // and lane81, while its earlier reads at the start saw the incoming value.
    state.lane85 = state.lane27 & ~state.lane85;
    state.lane85 = state.lane85 & state.lane154;
    state.lane85 = state.lane79 ^ state.lane85;
    state.lane85 = state.lane129 | state.lane85;
    state.lane85 = state.lane82 ^ state.lane85;
    state.lane49 = state.lane85 ^ state.lane49;
    // lane117 becomes lane27 XOR lane94 XOR (lane49 AND NOT lane117), using lane117 and lane94 as
    // held from the lane35 block.
    state.lane117 = state.lane49 & ~state.lane117;
    state.lane117 = state.lane94 ^ state.lane117;
    state.lane117 = state.lane117 ^ state.lane27;

    // Products of lane117, lane45, lane161 and lane134, masked by lane112, fill lane76, lane79,
    // lane16, lane163, lane159, lane59, lane91 and lane142. lane94 starts as lane117 OR lane45
    // and, once that has been read, is reused for lane45 AND NOT lane117.
    state.lane94 = state.lane117 | state.lane45;
    state.lane85 = state.lane161 & ~state.lane94;
    state.lane82 = state.lane94 & ~state.lane134;
    state.lane79 = state.lane94 ^ state.lane161;
    state.lane79 = state.lane79 & state.lane134;
    state.lane59 = state.lane161 & state.lane94;
    state.lane59 = state.lane134 & ~state.lane59;
    state.lane59 = state.lane161 ^ state.lane59;
    state.lane160 = state.lane94 & ~state.lane45;
    state.lane91 = state.lane161 & ~state.lane160;
    state.lane91 = state.lane117 ^ state.lane91;
    state.lane91 = state.lane91 & state.lane134;
    state.lane99 = state.lane161 & ~state.lane160;
    state.lane85 = state.lane160 ^ state.lane85;
    state.lane85 = state.lane134 & ~state.lane85;
    state.lane160 = state.lane161 & ~state.lane94;
    state.lane130 = state.lane161 & state.lane117;
    state.lane130 = state.lane94 ^ state.lane130;
    state.lane94 = state.lane45 & ~state.lane117;
    state.lane16 = state.lane161 & ~state.lane117;
    state.lane16 = state.lane45 ^ state.lane16;
    state.lane16 = state.lane134 & ~state.lane16;
    state.lane142 = state.lane117 & state.lane134;
    state.lane153 = state.lane117 & state.lane45;
    state.lane107 = state.lane161 & state.lane153;
    state.lane107 = state.lane134 & ~state.lane107;
    state.lane159 = state.lane45 & ~state.lane153;
    state.lane76 = state.lane134 & ~state.lane159;
    state.lane76 = state.lane130 ^ state.lane76;
    state.lane76 = state.lane112 & ~state.lane76;
    state.lane160 = state.lane159 ^ state.lane160;
    state.lane160 = state.lane134 | state.lane160;
    state.lane160 = state.lane161 ^ state.lane160;
    state.lane76 = state.lane160 ^ state.lane76;
    // lane153 here holds lane117 AND lane45.
    state.lane160 = state.lane153 ^ state.lane161;
    state.lane159 = state.lane160 & state.lane134;
    state.lane159 = state.lane45 ^ state.lane159;
    state.lane159 = state.lane112 & state.lane159;
    state.lane82 = state.lane160 ^ state.lane82;
    state.lane99 = state.lane153 ^ state.lane99;
    state.lane163 = state.lane99 ^ state.lane163;
    state.lane99 = state.lane161 & ~state.lane117;
    state.lane79 = state.lane99 ^ state.lane79;
    state.lane79 = state.lane112 & ~state.lane79;
    state.lane79 = state.lane59 ^ state.lane79;
    state.lane59 = state.lane161 & state.lane117;
    state.lane59 = state.lane59 & state.lane134;
    state.lane159 = state.lane59 ^ state.lane159;
    state.lane59 = state.lane112 & ~state.lane59;
    state.lane99 = state.lane117 & ~state.lane45;
    state.lane16 = state.lane99 ^ state.lane16;
    state.lane16 = state.lane112 & state.lane16;
    state.lane16 = state.lane163 ^ state.lane16;
    state.lane99 = state.lane161 & state.lane99;
    state.lane99 = state.lane153 ^ state.lane99;
    state.lane163 = state.lane134 | state.lane99;
    state.lane163 = state.lane112 & ~state.lane163;
    state.lane163 = state.lane82 ^ state.lane163;
    state.lane142 = state.lane99 ^ state.lane142;
    state.lane142 = state.lane112 & ~state.lane142;
    // lane99 becomes lane117 XOR lane45. lane77, which holds lane161 AND lane45, takes it and then
    // passes it on into lane107 and lane59.
    state.lane99 = state.lane117 ^ state.lane45;
    state.lane77 = state.lane99 ^ state.lane77;
    state.lane107 = state.lane77 ^ state.lane107;
    state.lane59 = state.lane107 ^ state.lane59;
    state.lane107 = state.lane161 & state.lane99;
    state.lane107 = state.lane153 ^ state.lane107;
    state.lane91 = state.lane107 ^ state.lane91;
    state.lane91 = state.lane91 ^ state.lane112;
    state.lane99 = state.lane161 & ~state.lane99;
    state.lane99 = state.lane94 ^ state.lane99;
    state.lane85 = state.lane99 ^ state.lane85;
    state.lane142 = state.lane85 ^ state.lane142;
    // lane38 absorbs lane114 XOR (lane100 AND lane49), joining the lane100 and lane114 held from
    // the lane35 block.
    state.lane100 = state.lane100 & state.lane49;
    state.lane100 = state.lane114 ^ state.lane100;
    state.lane38 = state.lane100 ^ state.lane38;
    state.lane100 = state.lane38 & ~state.lane18;

    // Example: lane38=1, lane34=0 and lane18=0 give lane85=1, lane99=1, lane94=0, lane107=1, and
    // lane100 = 1 XOR 1 = 0.
    state.lane114 = state.lane18 | state.lane38;
    state.lane85 = state.lane38 ^ state.lane34;
    state.lane99 = state.lane18 | state.lane85;
    state.lane94 = state.lane18 | state.lane85;
    state.lane94 = state.lane85 ^ state.lane94;
    state.lane107 = state.lane85 ^ state.lane18;
    state.lane100 = state.lane85 ^ state.lane100;
    // lane85 is reused for lane34 AND NOT lane38, and lane153 reduces to lane85 AND lane18.
    state.lane85 = state.lane34 & ~state.lane38;
    state.lane153 = state.lane85 & ~state.lane18;
    state.lane153 = state.lane85 ^ state.lane153;
    state.lane77 = state.lane38 & ~state.lane34;
    state.lane82 = state.lane77 & ~state.lane18;
    // lane130 reduces to lane34 AND NOT lane38. lane145, lane156, lane58 and lane23 must read it
    // before it is rebuilt as lane18 AND NOT lane162.
    state.lane160 = state.lane38 & state.lane34;
    state.lane130 = state.lane34 & ~state.lane160;
    state.lane145 = state.lane18 | state.lane130;
    state.lane145 = state.lane160 ^ state.lane145;
    state.lane156 = state.lane18 | state.lane130;
    state.lane156 = state.lane130 ^ state.lane156;
    state.lane58 = state.lane18 | state.lane130;
    state.lane58 = state.lane38 ^ state.lane58;
    state.lane101 = state.lane160 ^ state.lane18;
    state.lane167 = state.lane160 & ~state.lane18;
    // lane162 is reused for lane34 OR lane38, since its earlier value already went into lane152
    // and lane147. It is finally set to lane85 XOR (lane38 AND NOT lane18).
    state.lane162 = state.lane34 | state.lane38;
    state.lane23 = state.lane162 & ~state.lane18;
    state.lane23 = state.lane130 ^ state.lane23;
    state.lane130 = state.lane18 | state.lane162;
    state.lane130 = state.lane162 ^ state.lane130;
    state.lane72 = state.lane162 & ~state.lane18;
    state.lane72 = state.lane160 ^ state.lane72;
    state.lane169 = state.lane162 ^ state.lane169;
    state.lane158 = state.lane162 & ~state.lane34;
    state.lane123 = state.lane18 | state.lane158;
    state.lane123 = state.lane34 ^ state.lane123;
    state.lane158 = state.lane18 | state.lane158;
    state.lane158 = state.lane77 ^ state.lane158;
    state.lane99 = state.lane162 ^ state.lane99;
    state.lane77 = state.lane38 & ~state.lane18;
    state.lane77 = state.lane162 ^ state.lane77;
    state.lane162 = state.lane38 & ~state.lane18;
    state.lane162 = state.lane85 ^ state.lane162;

    // This is lane31's second and final update, from the held lane148 and lane157. Every lane31
    // product above used its first value.
    state.lane157 = state.lane49 & state.lane157;
    state.lane157 = state.lane148 ^ state.lane157;
    state.lane31 = state.lane157 ^ state.lane31;
    // The read of lane115 at the start saw its incoming value. lane88 and lane157 both reduce to
    // lane115 AND lane134, and lane85 to lane134 OR lane115, equal to lane70.
    state.lane81 = state.lane49 & ~state.lane81;
    state.lane81 = state.lane88 ^ state.lane81;
    state.lane115 = state.lane81 ^ state.lane115;
    state.lane81 = state.lane115 & ~state.lane134;
    state.lane88 = state.lane115 & ~state.lane81;
    state.lane157 = state.lane115 & state.lane134;
    state.lane148 = state.lane134 & ~state.lane115;
    state.lane85 = state.lane148 | state.lane115;
    state.lane70 = state.lane134 | state.lane115;
    // lane89 holds the value it took from lane80 after the lane5 step.
    state.lane139 = state.lane89 & state.lane115;

    // This is the last use of the incoming lane96. It becomes lane68 XOR (lane57 AND (lane98 XOR
    // (lane0 AND NOT (lane133 XOR (lane27 AND NOT lane96))))), with lane133, lane98 and lane68
    // taken from the lane27 block.
    state.lane96 = state.lane27 & ~state.lane96;
    state.lane96 = state.lane133 ^ state.lane96;
    state.lane96 = state.lane0 & ~state.lane96;
    state.lane96 = state.lane98 ^ state.lane96;
    state.lane96 = state.lane57 & state.lane96;
    state.lane96 = state.lane68 ^ state.lane96;

    // lane20 takes lane96 and drives the final products with lane4, lane19, lane29, lane5 and
    // lane62. lane96 is then free and is reused below.
    state.lane20 = state.lane96 ^ state.lane20;
    state.lane71 = state.lane20 | state.lane71;
    state.lane71 = state.lane67 ^ state.lane71;
    state.lane66 = state.lane20 | state.lane66;
    state.lane66 = state.lane147 ^ state.lane66;
    // lane121 absorbs (lane165 XOR (lane20 OR lane47)) XOR (lane62 AND (lane152 XOR (lane128 AND
    // NOT lane20))), with the inputs held from the lane15 block.
    state.lane128 = state.lane128 & ~state.lane20;
    state.lane128 = state.lane152 ^ state.lane128;
    state.lane128 = state.lane128 & state.lane62;
    state.lane47 = state.lane20 | state.lane47;
    state.lane47 = state.lane165 ^ state.lane47;
    state.lane128 = state.lane47 ^ state.lane128;
    state.lane121 = state.lane128 ^ state.lane121;
    // lane4 OR (lane20 AND NOT lane4) is lane4 OR lane20. Example: lane20=1, lane4=0 and lane19=1
    // give lane128=1 and lane47 = 1 XOR 1 = 0.
    state.lane128 = state.lane20 & ~state.lane4;
    state.lane47 = state.lane4 | state.lane128;
    state.lane47 = state.lane19 & state.lane47;
    state.lane47 = state.lane20 ^ state.lane47;
    state.lane102 = state.lane47 ^ state.lane102;
    state.lane102 = state.lane5 & state.lane102;
    // lane165 and lane147 both start as lane19 AND lane128, and lane147 then reduces to lane128
    // AND NOT lane19.
    state.lane165 = state.lane19 & state.lane128;
    state.lane152 = state.lane29 & ~state.lane128;
    state.lane147 = state.lane19 & state.lane128;
    state.lane147 = state.lane128 ^ state.lane147;
    state.lane118 = state.lane118 & ~state.lane20;
    state.lane118 = state.lane164 ^ state.lane118;
    state.lane118 = state.lane62 & ~state.lane118;
    // lane164 is reused for lane20 OR lane4 once its long-held value has gone into lane118.
    // lane144 then combines it with the lane19 AND lane4 held since lane4's update.
    state.lane164 = state.lane20 | state.lane4;
    state.lane128 = state.lane19 & ~state.lane164;
    state.lane166 = state.lane128 ^ state.lane166;
    state.lane92 = state.lane166 ^ state.lane92;
    state.lane92 = state.lane62 & ~state.lane92;
    state.lane144 = state.lane164 ^ state.lane144;
    state.lane144 = state.lane29 & ~state.lane144;
    state.lane164 = state.lane164 ^ state.lane19;
    state.lane164 = state.lane29 & ~state.lane164;
    // lane67 reduces to lane4 AND lane20, which lane86 takes. lane166 takes lane19 only after
    // lane96 has read it.
    state.lane166 = state.lane4 & ~state.lane20;
    state.lane67 = state.lane4 & ~state.lane166;
    state.lane86 = state.lane67 ^ state.lane86;
    state.lane96 = state.lane19 & state.lane166;
    state.lane166 = state.lane166 ^ state.lane19;
    state.lane68 = state.lane166 & ~state.lane29;
    state.lane68 = state.lane5 & ~state.lane68;
    state.lane152 = state.lane166 ^ state.lane152;
    state.lane166 = state.lane166 & ~state.lane29;
    state.lane166 = state.lane128 ^ state.lane166;
    state.lane166 = state.lane5 & state.lane166;
    // lane57 is overwritten only after lane65, lane52, lane136, lane161 and lane96 have read its
    // incoming value. It ends as lane20 AND NOT lane19.
    state.lane57 = state.lane19 & state.lane20;
    state.lane57 = state.lane20 ^ state.lane57;
    // lane98 is reused for lane20 XOR lane4, so lane133 ends as lane47 XOR (lane29 AND (lane20 XOR
    // lane4 XOR lane19)).
    state.lane98 = state.lane20 ^ state.lane4;
    state.lane133 = state.lane98 ^ state.lane19;
    state.lane133 = state.lane133 & state.lane29;
    state.lane133 = state.lane47 ^ state.lane133;
  }
}
