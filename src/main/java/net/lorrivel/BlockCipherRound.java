/*
 * Applies one fixed, branch-free network of AND, OR, AND-NOT and XOR operations to the integer
 * words of a shared CipherState. permute reads words from that state and computes intermediates
 * into other words of the same object. It then XORs finished terms back into words that held
 * values on entry, so every call both consumes and changes the state. Because every operator is
 * bitwise, each bit position of every word runs the same circuit independently of the others.
 * Statement order carries meaning: many words are first read as inputs and later overwritten as
 * scratch or updated, and each later read sees whichever value was written last.
 */
package net.lorrivel;

/**
 * Declared final with a package-private constructor, so the circuit cannot be altered by a
 * subclass and instances are created only inside this package. No synchronization is used, so
 * concurrent permute calls on rounds sharing a CipherState interleave their word updates.
 */
final class BlockCipherRound
	implements Permutation
{
	/**
	 * Every read and write in permute goes through this one reference. The round keeps no words of
	 * its own, so the whole working set, scratch values included, lives in the CipherState and
	 * persists after the call returns.
	 */
	private final CipherState state;

	/**
	 * The state is stored by reference, not copied, so rounds built on one CipherState see each
	 * other's writes. A null argument is not rejected here; it surfaces as a NullPointerException
	 * at the first state access in permute.
	 */
	BlockCipherRound(CipherState cipherState)
	{
		state = cipherState;
	}

	// One step of the bitsliced boolean circuit. It works only on the shared state words;
	// the block arguments are not read or written here.
    @Override
    public final void permute(byte[] input, byte[] output)
	{
		// The entry value of slice67 is masked by slice2, so a bit survives only where slice2 is
		// clear: with slice67 = 1100 and slice2 = 1010 in the low bits, the result is 0100.
		// slice2, slice139, slice105 and slice69 are read here before later steps overwrite them,
		// so this chain must stay ahead of those writes.
		state.slice67 = (state.slice67 & ~state.slice2);
		state.slice67 = (state.slice139 ^ state.slice67);
		state.slice67 = (state.slice105 | state.slice67);
		state.slice67 = (state.slice69 ^ state.slice67);
		// The chain's result is XORed into slice64 and then into slice28, folding it into words
		// that carried values from before the call.
		state.slice64 = (state.slice67 ^ state.slice64);
		state.slice28 = (state.slice64 ^ state.slice28);
		// Same shape as the slice67 chain: slice114 starts from its own entry value and absorbs
		// slice6, slice94 and slice2. The result is folded into slice96, narrowed by slice37,
		// mixed with slice141 and passed into slice47.
		state.slice114 = (state.slice6 | state.slice114);
		state.slice114 = (state.slice94 ^ state.slice114);
		state.slice114 = (state.slice114 | state.slice2);
		state.slice114 = (state.slice152 ^ state.slice114);
		state.slice96 = (state.slice114 ^ state.slice96);
		state.slice96 = (state.slice37 & state.slice96);
		state.slice96 = (state.slice141 ^ state.slice96);
		state.slice47 = (state.slice96 ^ state.slice47);
		// slice78 and then slice9 are updated by XOR, and the combined slice9 is what the large
		// block below reads, so this update has to come before those reads. The new slice78 lives
		// for one statement only, because the next statement overwrites it with scratch.
		state.slice78 = (state.slice116 ^ state.slice78);
		state.slice9 = (state.slice78 ^ state.slice9);
		// From here slice78, slice116, slice96, slice141, slice114, slice152 and slice94 are
		// reused as scratch. Their entry values were already consumed above: slice116 by the
		// slice78 update, slice96 and slice141 by the slice47 chain, and slice114, slice94 and
		// slice152 by the slice114 chain.
		state.slice78 = (state.slice9 & state.slice20);
		state.slice116 = (state.slice62 & ~state.slice78);
		// slice62 & slice78 is written to both slice96 and slice141. slice141 is narrowed at once
		// with AND-NOT, so slice54 bits survive only where the product is clear, while slice96
		// keeps the plain product for its later XOR with slice17.
		state.slice96 = (state.slice62 & state.slice78);
		state.slice141 = (state.slice62 & state.slice78);
		state.slice141 = (state.slice54 & ~state.slice141);
		state.slice114 = (state.slice54 & state.slice78);
		// slice152 = slice20 & ~slice78 feeds four identical computations of slice62 & ~slice152,
		// into slice94, slice64, slice67 and finally slice152 itself. The self-overwrite must come
		// last, because after it the operand no longer holds the mask the other three need.
		state.slice152 = (state.slice20 & ~state.slice78);
		state.slice94 = (state.slice62 & ~state.slice152);
		state.slice64 = (state.slice62 & ~state.slice152);
		state.slice64 = (state.slice9 ^ state.slice64);
		state.slice67 = (state.slice62 & ~state.slice152);
		state.slice67 = (state.slice78 ^ state.slice67);
		state.slice67 = (state.slice67 | state.slice54);
		state.slice152 = (state.slice62 & ~state.slice152);
		// slice160 and slice163 are read in their entry state here. slice160 keeps that value
		// until it is reassigned further down, so every read of it before then sees the caller's
		// value.
		state.slice69 = (state.slice9 | state.slice160);
		state.slice69 = (state.slice163 ^ state.slice69);
		state.slice69 = (state.slice69 ^ state.slice15);
		// slice139 is rebuilt from scratch: bits of slice108 outside slice9, restricted by
		// slice15, mixed with slice163, cleared where slice48 is set, and combined with the
		// slice69 value just formed. slice69 is then reused for a different term, so its first
		// value lives only until this XOR.
		state.slice139 = (state.slice108 & ~state.slice9);
		state.slice139 = (state.slice139 & state.slice15);
		state.slice139 = (state.slice163 ^ state.slice139);
		state.slice139 = (state.slice139 & ~state.slice48);
		state.slice139 = (state.slice69 ^ state.slice139);
		state.slice69 = (state.slice160 & ~state.slice9);
		state.slice69 = (state.slice59 ^ state.slice69);
		state.slice69 = (state.slice69 & state.slice15);
		// slice97 = slice9 | slice20 seeds several terms. For example, slice87 becomes (slice62 &
		// ~slice97) ^ slice97, which equals slice62 | slice97: with slice62 = 1010 and slice97 =
		// 1100, the mask gives 0010 and the XOR gives 1110. slice54 then masks this value.
		state.slice97 = (state.slice9 | state.slice20);
		state.slice87 = (state.slice62 & ~state.slice97);
		state.slice87 = (state.slice97 ^ state.slice87);
		state.slice87 = (state.slice54 & ~state.slice87);
		state.slice111 = (state.slice62 & state.slice97);
		state.slice111 = (state.slice9 ^ state.slice111);
		state.slice114 = (state.slice111 ^ state.slice114);
		state.slice114 = (state.slice15 | state.slice114);
		state.slice111 = (state.slice54 & state.slice111);
		state.slice162 = (state.slice97 | state.slice54);
		state.slice116 = (state.slice97 ^ state.slice116);
		// slice97 is reassigned after its OR value was last read by slice162 and slice116. The new
		// value is slice116 ^ slice54, where slice116 was just refreshed from slice97 itself.
		state.slice97 = (state.slice116 ^ state.slice54);
		// slice17 = slice9 & ~slice20 is read several times below before being replaced by slice62
		// & slice17, so every use of the plain value has to come before that self-update.
		state.slice17 = (state.slice9 & ~state.slice20);
		state.slice152 = (state.slice17 ^ state.slice152);
		state.slice152 = (state.slice152 & ~state.slice54);
		state.slice152 = (state.slice153 ^ state.slice152);
		state.slice130 = (state.slice17 ^ state.slice62);
		state.slice111 = (state.slice130 ^ state.slice111);
		state.slice130 = (state.slice17 & ~state.slice54);
		state.slice130 = (state.slice116 ^ state.slice130);
		state.slice130 = (state.slice15 | state.slice130);
		state.slice96 = (state.slice17 ^ state.slice96);
		state.slice116 = (state.slice62 & state.slice17);
		state.slice116 = (state.slice78 ^ state.slice116);
		state.slice116 = (state.slice54 & ~state.slice116);
		state.slice116 = (state.slice96 ^ state.slice116);
		state.slice116 = (state.slice116 & ~state.slice15);
		state.slice116 = (state.slice97 ^ state.slice116);
		state.slice17 = (state.slice62 & state.slice17);
		// slice97 now switches to slice9 ^ slice20, the XOR of the two words whose AND-NOT and OR
		// were used above. slice96 and slice99 each take a masked copy of it through slice62 and
		// are offset by slice78.
		state.slice97 = (state.slice9 ^ state.slice20);
		state.slice17 = (state.slice97 ^ state.slice17);
		state.slice67 = (state.slice17 ^ state.slice67);
		state.slice67 = (state.slice67 & ~state.slice15);
		state.slice96 = (state.slice62 & state.slice97);
		state.slice96 = (state.slice78 ^ state.slice96);
		state.slice99 = (state.slice62 & ~state.slice97);
		state.slice99 = (state.slice78 ^ state.slice99);
		// (slice60 & ~slice9) ^ slice60 keeps exactly the bits set in both words: with slice60 =
		// 1100 and slice9 = 1010, the first step gives 0100 and the XOR gives 1000. slice78 is
		// then masked by slice15, XORed with slice9, cleared by slice48 and XORed with slice9
		// again, before slice13 masks its complement.
		state.slice78 = (state.slice60 & ~state.slice9);
		state.slice78 = (state.slice60 ^ state.slice78);
		state.slice78 = (state.slice78 & state.slice15);
		state.slice78 = (state.slice9 ^ state.slice78);
		state.slice78 = (state.slice78 & ~state.slice48);
		state.slice78 = (state.slice9 ^ state.slice78);
		state.slice78 = (state.slice13 & ~state.slice78);
		// slice147 = slice20 & ~slice9 mirrors slice17 above. slice62 & slice147 is computed three
		// times, into slice144 and twice into slice99, and each copy is consumed by its own
		// continuation before the slot is reused.
		state.slice147 = (state.slice20 & ~state.slice9);
		state.slice144 = (state.slice62 & state.slice147);
		state.slice66 = (state.slice54 & ~state.slice144);
		state.slice66 = (state.slice64 ^ state.slice66);
		state.slice66 = (state.slice15 | state.slice66);
		state.slice66 = (state.slice111 ^ state.slice66);
		// The slice66 chain reads slice144's masked product first, and only then is slice144
		// replaced with slice54 & slice144, so the slice66 statements must come before this one.
		state.slice144 = (state.slice54 & state.slice144);
		state.slice144 = (state.slice99 ^ state.slice144);
		state.slice99 = (state.slice62 & state.slice147);
		state.slice99 = (state.slice97 ^ state.slice99);
		state.slice141 = (state.slice99 ^ state.slice141);
		state.slice141 = (state.slice15 | state.slice141);
		state.slice99 = (state.slice62 & state.slice147);
		state.slice99 = (state.slice147 ^ state.slice99);
		state.slice99 = (state.slice54 & state.slice99);
		state.slice99 = (state.slice17 ^ state.slice99);
		state.slice130 = (state.slice99 ^ state.slice130);
		// slice8 decides whether the slice99/slice130 combination reaches the result. Where a bit
		// of slice8 is clear, slice130 reduces to the slice66 term alone.
		state.slice130 = (state.slice8 & state.slice130);
		state.slice130 = (state.slice66 ^ state.slice130);
		// slice121 is updated by XOR and then read three ways: ORed into slice161, used as an
		// AND-NOT mask on slice76's entry value, and ORed with slice157's entry value into
		// slice130. Later the same updated slice121 drives the slice34 block.
		state.slice121 = (state.slice130 ^ state.slice121);
		state.slice161 = (state.slice121 | state.slice161);
		state.slice76 = (state.slice76 & ~state.slice121);
		state.slice130 = (state.slice121 | state.slice157);
		state.slice66 = (state.slice54 & state.slice147);
		state.slice66 = (state.slice153 ^ state.slice66);
		state.slice66 = (state.slice66 & ~state.slice15);
		state.slice66 = (state.slice144 ^ state.slice66);
		// Here slice8 acts through AND-NOT, the opposite sense from the slice130 chain. Where a
		// bit of slice8 is clear, slice66 becomes zero there and the value folded into slice7 is
		// just slice116.
		state.slice66 = (state.slice8 & ~state.slice66);
		state.slice66 = (state.slice116 ^ state.slice66);
		state.slice7 = (state.slice66 ^ state.slice7);
		// The updated slice7 is split against slice134 into slice7 & slice134 and slice7 &
		// ~slice134, and each part is split further by slice115 and slice89. slice66 holds the
		// first part until the second overwrites it, so the reads of the first part in between
		// must stay in place.
		state.slice66 = (state.slice7 & state.slice134);
		// slice66 & ~slice115 goes to both slice116 and slice144. Each copy is consumed by a
		// different XOR further down: slice116 with slice74 and slice144 with slice151.
		state.slice116 = (state.slice66 & ~state.slice115);
		state.slice144 = (state.slice66 & ~state.slice115);
		state.slice137 = (state.slice66 ^ state.slice137);
		state.slice66 = (state.slice7 & ~state.slice134);
		state.slice153 = (state.slice66 & ~state.slice115);
		state.slice153 = (state.slice66 ^ state.slice153);
		state.slice99 = (state.slice66 ^ state.slice115);
		state.slice17 = (state.slice89 & ~state.slice99);
		state.slice97 = (state.slice89 & state.slice99);
		state.slice97 = (state.slice137 ^ state.slice97);
		state.slice66 = (state.slice66 & state.slice89);
		state.slice66 = (state.slice153 ^ state.slice66);
		// slice153 becomes slice134 ^ slice7, reusing a slot whose previous value was consumed by
		// the slice66 step just above. slice151's entry value is read by the next XOR before
		// slice151 is rebuilt several times below.
		state.slice153 = (state.slice134 ^ state.slice7);
		state.slice137 = (state.slice153 & ~state.slice89);
		state.slice151 = (state.slice153 ^ state.slice151);
		state.slice111 = (state.slice89 & state.slice151);
		state.slice64 = (state.slice89 & ~state.slice151);
		state.slice64 = (state.slice7 ^ state.slice64);
		// slice74 = slice134 | slice7 followed by slice124 = slice74 & ~slice7 gives slice134 &
		// ~slice7: with slice134 = 1100 and slice7 = 1010, the OR gives 1110 and the mask gives
		// 0100. slice164's entry value is folded in next.
		state.slice74 = (state.slice134 | state.slice7);
		state.slice124 = (state.slice74 & ~state.slice7);
		state.slice143 = (state.slice89 | state.slice124);
		state.slice143 = (state.slice99 ^ state.slice143);
		state.slice164 = (state.slice124 ^ state.slice164);
		// slice164 & slice89 goes into slice124 and slice164. slice124 is finished with slice7 and
		// later combined with slice96, while slice164 is XORed with the refreshed slice116.
		state.slice124 = (state.slice164 & state.slice89);
		state.slice124 = (state.slice7 ^ state.slice124);
		state.slice164 = (state.slice164 & state.slice89);
		state.slice116 = (state.slice74 ^ state.slice116);
		state.slice164 = (state.slice116 ^ state.slice164);
		state.slice86 = (state.slice74 ^ state.slice86);
		state.slice86 = (state.slice86 & ~state.slice89);
		// slice116 is rebuilt again, now from slice7 & ~slice115. Its previous value was read only
		// by the slice164 update just before.
		state.slice116 = (state.slice7 & ~state.slice115);
		state.slice116 = (state.slice134 ^ state.slice116);
		state.slice116 = (state.slice116 & ~state.slice89);
		state.slice116 = (state.slice151 ^ state.slice116);
		// slice151 = slice134 & ~slice7 is the shared root of three terms: slice144 (and through
		// it slice17), slice144 again after masking by slice115, and finally slice151 itself
		// masked by slice115. The self-mask comes after the other two reads.
		state.slice151 = (state.slice134 & ~state.slice7);
		state.slice144 = (state.slice151 ^ state.slice144);
		state.slice17 = (state.slice144 ^ state.slice17);
		state.slice144 = (state.slice151 & ~state.slice115);
		state.slice144 = (state.slice74 ^ state.slice144);
		state.slice111 = (state.slice144 ^ state.slice111);
		state.slice137 = (state.slice144 ^ state.slice137);
		state.slice151 = (state.slice151 & ~state.slice115);
		state.slice151 = (state.slice7 ^ state.slice151);
		// slice158's entry value is mixed in here, and slice158 then stays untouched until it is
		// ORed with slice96 further down.
		state.slice158 = (state.slice151 ^ state.slice158);
		// slice151 is redone as slice7 ^ slice115, widened by slice89 and XORed with slice153 (the
		// slice134 ^ slice7 value). The resulting term stays in slice151 until it is XORed into
		// slice64.
		state.slice151 = (state.slice7 ^ state.slice115);
		state.slice151 = (state.slice89 | state.slice151);
		state.slice151 = (state.slice153 ^ state.slice151);
		// slice94 has held slice62 & ~slice152 untouched since the early block, and slice147 still
		// holds slice20 & ~slice9. The result lands in slice67, which has carried a value built
		// over that same block.
		state.slice94 = (state.slice147 ^ state.slice94);
		state.slice94 = (state.slice54 & state.slice94);
		state.slice94 = (state.slice96 ^ state.slice94);
		state.slice67 = (state.slice94 ^ state.slice67);
		// slice126's entry value is read twice here before slice126 is reused for slice60 &
		// ~slice9. The XOR-mask-XOR form chooses per bit: where slice15 is set the result is
		// slice126, and where it is clear the result is slice9. slice48 then ORs into it.
		state.slice94 = (state.slice126 ^ state.slice9);
		state.slice94 = (state.slice94 & ~state.slice15);
		state.slice94 = (state.slice126 ^ state.slice94);
		state.slice94 = (state.slice48 | state.slice94);
		state.slice126 = (state.slice60 & ~state.slice9);
		// slice65's entry value absorbs slice60 & ~slice9 and is widened by slice48. It then stays
		// unchanged until it is combined with slice75 in the chain that updates slice34.
		state.slice65 = (state.slice126 ^ state.slice65);
		state.slice65 = (state.slice48 | state.slice65);
		// This chain rebuilds slice96 and ends with an XOR against slice18's entry value. The
		// resulting slice96 is the pivot that much of the following block reads.
		state.slice96 = (state.slice126 & state.slice15);
		state.slice96 = (state.slice163 ^ state.slice96);
		state.slice96 = (state.slice48 | state.slice96);
		state.slice96 = (state.slice126 ^ state.slice96);
		// slice13's entry value decides whether the slice126/slice48 term reaches slice96. Where
		// slice13 is clear, slice96 becomes slice139 ^ slice18.
		state.slice96 = (state.slice13 & state.slice96);
		state.slice96 = (state.slice139 ^ state.slice96);
		state.slice96 = (state.slice96 ^ state.slice18);
		// slice164 and slice137 are merged under slice96. The old slice137, built in the slice7
		// block, is read here before slice137 becomes slice96 & ~slice0.
		state.slice164 = (state.slice164 & ~state.slice96);
		state.slice164 = (state.slice137 ^ state.slice164);
		// From here slice0 and slice96 are combined by AND-NOT, OR, AND and XOR in turn, and each
		// combination is then mostly filtered through slice57 and slice27.
		state.slice137 = (state.slice96 & ~state.slice0);
		state.slice139 = (state.slice57 & state.slice137);
		state.slice137 = (state.slice137 ^ state.slice57);
		state.slice46 = (state.slice137 ^ state.slice46);
		state.slice158 = (state.slice158 | state.slice96);
		// slice137 is reused as slice0 | slice96 after its AND-NOT form has fed slice139 and
		// slice46. slice57 & slice137 and slice57 & ~slice137 are both taken from this OR before
		// it is reduced further.
		state.slice137 = (state.slice0 | state.slice96);
		state.slice126 = (state.slice57 & ~state.slice137);
		state.slice126 = (state.slice96 ^ state.slice126);
		state.slice126 = (state.slice126 & state.slice27);
		state.slice163 = (state.slice57 & state.slice137);
		state.slice147 = (state.slice57 & ~state.slice137);
		state.slice153 = (state.slice27 & ~state.slice147);
		state.slice153 = (state.slice128 ^ state.slice153);
		// slice128's entry value was read by the slice153 step just above, and this overwrite
		// comes after that read. slice137 & ~slice96 equals slice0 & ~slice96: with slice0 = 1100
		// and slice96 = 1010, the OR is 1110 and the mask leaves 0100.
		state.slice128 = (state.slice137 & ~state.slice96);
		state.slice144 = (state.slice137 ^ state.slice57);
		state.slice74 = (state.slice27 | state.slice144);
		state.slice131 = (state.slice137 ^ state.slice131);
		state.slice126 = (state.slice131 ^ state.slice126);
		// slice131's entry value was consumed by the XOR just above. The slot is reused for
		// slice96 & slice0, which widens slice99 through slice27 and seeds slice100 and slice138.
		state.slice131 = (state.slice96 & state.slice0);
		state.slice99 = (state.slice27 | state.slice131);
		state.slice100 = (state.slice131 ^ state.slice57);
		state.slice100 = (state.slice100 ^ state.slice27);
		// slice96 & ~slice131 equals slice96 & ~slice0, because slice131 is slice96 & slice0.
		// slice72 and slice150 fold this term into their entry values.
		state.slice138 = (state.slice96 & ~state.slice131);
		state.slice139 = (state.slice138 ^ state.slice139);
		state.slice72 = (state.slice138 ^ state.slice72);
		state.slice72 = (state.slice27 | state.slice72);
		state.slice72 = (state.slice57 ^ state.slice72);
		state.slice150 = (state.slice138 ^ state.slice150);
		state.slice138 = (state.slice27 & ~state.slice150);
		// slice106 = slice0 ^ slice96 is split by slice57 twice, into slice155 and slice150,
		// before slice106 is replaced by slice57 & ~slice106. The self-update has to follow both
		// reads.
		state.slice106 = (state.slice0 ^ state.slice96);
		state.slice163 = (state.slice106 ^ state.slice163);
		state.slice163 = (state.slice27 | state.slice163);
		state.slice155 = (state.slice57 & state.slice106);
		state.slice155 = (state.slice131 ^ state.slice155);
		state.slice155 = (state.slice155 & ~state.slice27);
		state.slice155 = (state.slice150 ^ state.slice155);
		state.slice150 = (state.slice57 & state.slice106);
		state.slice150 = (state.slice128 ^ state.slice150);
		state.slice150 = (state.slice27 & ~state.slice150);
		state.slice106 = (state.slice57 & ~state.slice106);
		state.slice106 = (state.slice137 ^ state.slice106);
		state.slice106 = (state.slice27 | state.slice106);
		state.slice106 = (state.slice147 ^ state.slice106);
		// slice79 and slice127 pick up slice96. slice127 then holds its value until slice72 reads
		// it after slice16 is refreshed.
		state.slice79 = (state.slice96 ^ state.slice79);
		state.slice163 = (state.slice79 ^ state.slice163);
		state.slice127 = (state.slice79 ^ state.slice127);
		// Terms built in the slice7/slice89 block (slice124, slice17, slice64, slice111 and
		// slice86) are each combined here with slice96, by OR or by AND-NOT, and then XORed with a
		// partner term.
		state.slice124 = (state.slice96 | state.slice124);
		state.slice124 = (state.slice66 ^ state.slice124);
		state.slice66 = (state.slice27 & ~state.slice96);
		state.slice66 = (state.slice139 ^ state.slice66);
		state.slice17 = (state.slice17 & ~state.slice96);
		state.slice17 = (state.slice97 ^ state.slice17);
		state.slice64 = (state.slice64 & ~state.slice96);
		state.slice64 = (state.slice151 ^ state.slice64);
		state.slice151 = (state.slice57 & ~state.slice96);
		state.slice151 = (state.slice96 ^ state.slice151);
		state.slice150 = (state.slice151 ^ state.slice150);
		state.slice151 = (state.slice27 | state.slice151);
		state.slice111 = (state.slice111 & ~state.slice96);
		state.slice111 = (state.slice116 ^ state.slice111);
		state.slice86 = (state.slice96 | state.slice86);
		state.slice86 = (state.slice143 ^ state.slice86);
		// slice75's entry value is read twice in this block: first masked by slice9 into slice143,
		// then updated in place. slice59 takes slice143 & slice15 and slice71 absorbs slice143,
		// before slice143 is reused for slice108 & ~slice9.
		state.slice143 = (state.slice75 & ~state.slice9);
		state.slice143 = (state.slice59 ^ state.slice143);
		state.slice59 = (state.slice143 & state.slice15);
		state.slice71 = (state.slice143 ^ state.slice71);
		state.slice143 = (state.slice108 & ~state.slice9);
		state.slice143 = (state.slice160 ^ state.slice143);
		state.slice59 = (state.slice143 ^ state.slice59);
		state.slice59 = (state.slice48 | state.slice59);
		state.slice75 = (state.slice75 & ~state.slice9);
		state.slice75 = (state.slice108 ^ state.slice75);
		state.slice75 = (state.slice75 & state.slice15);
		// slice160's entry value is no longer needed. It now becomes slice9 ^ slice62 and is XORed
		// into slice162 and slice87, both of which were built from slice97 = slice9 | slice20
		// earlier.
		state.slice160 = (state.slice9 ^ state.slice62);
		state.slice162 = (state.slice160 ^ state.slice162);
		state.slice141 = (state.slice162 ^ state.slice141);
		state.slice87 = (state.slice160 ^ state.slice87);
		state.slice114 = (state.slice87 ^ state.slice114);
		// slice8 gates the slice87/slice114 term a third time, again through AND-NOT. The combined
		// value is XORed into slice45's entry value.
		state.slice114 = (state.slice8 & ~state.slice114);
		state.slice114 = (state.slice67 ^ state.slice114);
		state.slice45 = (state.slice114 ^ state.slice45);
		// slice9 | slice60 is computed here and twice more below, into slice75 each time. Each
		// copy is used up by its own continuation before the slot is reused.
		state.slice114 = (state.slice9 | state.slice60);
		state.slice114 = (state.slice92 ^ state.slice114);
		state.slice69 = (state.slice114 ^ state.slice69);
		state.slice75 = (state.slice114 ^ state.slice75);
		state.slice59 = (state.slice75 ^ state.slice59);
		state.slice75 = (state.slice9 | state.slice60);
		state.slice75 = (state.slice51 ^ state.slice75);
		state.slice75 = (state.slice75 & ~state.slice15);
		state.slice75 = (state.slice48 | state.slice75);
		state.slice75 = (state.slice69 ^ state.slice75);
		state.slice75 = (state.slice13 & ~state.slice75);
		// slice69 is rebuilt from slice9 | slice108 under slice15 and XORed with slice143 and
		// slice94. The sum flows through slice78 into slice24, and the updated slice24, together
		// with the updated slice28, drives the next block.
		state.slice69 = (state.slice9 | state.slice108);
		state.slice69 = (state.slice15 & state.slice69);
		state.slice69 = (state.slice143 ^ state.slice69);
		state.slice94 = (state.slice69 ^ state.slice94);
		state.slice78 = (state.slice94 ^ state.slice78);
		state.slice24 = (state.slice78 ^ state.slice24);
		// slice78 now holds slice28 ^ slice24, using both updated values. It is read much later in
		// the slice53 block, and no statement in between reassigns it.
		state.slice78 = (state.slice28 ^ state.slice24);
		// slice95 and slice73 are split against slice121: slice73 keeps slice95 & ~slice121 and
		// slice95 keeps slice121 & ~slice95. At each bit at most one of the two is set.
		state.slice95 = (state.slice24 | state.slice95);
		state.slice95 = (state.slice73 ^ state.slice95);
		state.slice73 = (state.slice95 & ~state.slice121);
		state.slice95 = (state.slice121 & ~state.slice95);
		// slice113's entry value is masked by slice24 and mixed with slice110's entry value. The
		// result feeds both halves of the split, which end in slice2 and slice149.
		state.slice113 = (state.slice113 & ~state.slice24);
		state.slice113 = (state.slice110 ^ state.slice113);
		state.slice73 = (state.slice113 ^ state.slice73);
		state.slice2 = (state.slice73 ^ state.slice2);
		state.slice95 = (state.slice113 ^ state.slice95);
		state.slice149 = (state.slice95 ^ state.slice149);
		// The same split is applied to slice145 with slice85. Both halves then meet slice107
		// (built from slice24 and slice120) and land in slice62 and slice52.
		state.slice145 = (state.slice145 & ~state.slice24);
		state.slice145 = (state.slice85 ^ state.slice145);
		state.slice85 = (state.slice145 & ~state.slice121);
		state.slice145 = (state.slice121 & ~state.slice145);
		// With the updated words, slice95 = slice28 & ~slice24 and slice110 = slice28 & slice24,
		// and slice113 and slice73 both get slice95 & ~slice26. slice143 = (slice24 | slice28) &
		// ~slice24 has the same bits as slice95: with slice24 = 1100 and slice28 = 1010, both give
		// 0010.
		state.slice95 = (state.slice28 & ~state.slice24);
		state.slice113 = (state.slice95 & ~state.slice26);
		state.slice73 = (state.slice95 & ~state.slice26);
		state.slice110 = (state.slice28 & state.slice24);
		state.slice94 = (state.slice24 & ~state.slice110);
		state.slice69 = (state.slice26 | state.slice94);
		state.slice143 = (state.slice24 | state.slice28);
		state.slice143 = (state.slice143 & ~state.slice24);
		state.slice107 = (state.slice24 | state.slice107);
		state.slice107 = (state.slice120 ^ state.slice107);
		state.slice85 = (state.slice107 ^ state.slice85);
		state.slice62 = (state.slice85 ^ state.slice62);
		state.slice145 = (state.slice107 ^ state.slice145);
		state.slice52 = (state.slice145 ^ state.slice52);
		state.slice145 = (state.slice24 & ~state.slice28);
		// slice122's entry value takes slice9 and seeds slice68. slice8 gates the result for a
		// fourth time, and the result ends in slice61, the word the next block is built around.
		state.slice122 = (state.slice9 ^ state.slice122);
		state.slice68 = (state.slice122 ^ state.slice68);
		state.slice68 = (state.slice68 & ~state.slice15);
		state.slice68 = (state.slice152 ^ state.slice68);
		state.slice68 = (state.slice8 & state.slice68);
		state.slice68 = (state.slice141 ^ state.slice68);
		state.slice61 = (state.slice68 ^ state.slice61);
		// The updated slice61 is combined with slice21, slice31 and slice1 in many overlapping
		// forms. slice21 & slice61 alone is written four times, and each copy is consumed before
		// its slot is reused, so the statements in this block cannot be reordered.
		state.slice68 = (state.slice1 | state.slice61);
		state.slice141 = (state.slice21 & ~state.slice61);
		state.slice152 = (state.slice21 & ~state.slice61);
		state.slice122 = (state.slice21 & state.slice61);
		state.slice122 = (state.slice1 & ~state.slice122);
		state.slice133 = (state.slice61 ^ state.slice133);
		// slice107 = slice61 & ~slice31 and slice67 = slice61 & slice31 split slice61 by slice31.
		// slice133 later takes slice31 ^ slice61, and it is reused for slice31 & ~slice61 once
		// that XOR has been consumed.
		state.slice107 = (state.slice61 & ~state.slice31);
		state.slice85 = (state.slice21 & state.slice107);
		state.slice120 = (state.slice61 & ~state.slice107);
		state.slice114 = (state.slice1 & ~state.slice120);
		state.slice92 = (state.slice21 & ~state.slice107);
		state.slice92 = (state.slice107 ^ state.slice92);
		state.slice67 = (state.slice61 & state.slice31);
		state.slice87 = (state.slice67 ^ state.slice21);
		state.slice68 = (state.slice87 ^ state.slice68);
		state.slice87 = (state.slice87 & state.slice1);
		state.slice160 = (state.slice21 & state.slice61);
		state.slice162 = (state.slice21 & ~state.slice61);
		state.slice162 = (state.slice162 & state.slice1);
		state.slice162 = (state.slice140 ^ state.slice162);
		// slice11 gates terms in this block by AND and by AND-NOT, and slice44 then widens or
		// clears them. The block's results update slice136, slice22, slice122, slice54 and slice4.
		state.slice162 = (state.slice11 & ~state.slice162);
		state.slice140 = (state.slice21 & ~state.slice61);
		state.slice140 = (state.slice107 ^ state.slice140);
		state.slice107 = (state.slice21 & state.slice61);
		state.slice107 = (state.slice67 ^ state.slice107);
		state.slice116 = (state.slice107 & state.slice1);
		state.slice97 = (state.slice107 & ~state.slice1);
		state.slice97 = (state.slice107 ^ state.slice97);
		state.slice97 = (state.slice11 & state.slice97);
		state.slice97 = (state.slice44 | state.slice97);
		// slice107 is overwritten with slice21 & slice61 again after its previous value fed
		// slice116 and slice97. This fresh copy is XORed with slice133 after slice133 becomes
		// slice31 ^ slice61.
		state.slice107 = (state.slice21 & state.slice61);
		state.slice139 = (state.slice21 & ~state.slice61);
		state.slice139 = (state.slice67 ^ state.slice139);
		state.slice139 = (state.slice139 & state.slice1);
		state.slice139 = (state.slice133 ^ state.slice139);
		state.slice139 = (state.slice11 & state.slice139);
		state.slice133 = (state.slice31 ^ state.slice61);
		state.slice107 = (state.slice133 ^ state.slice107);
		state.slice107 = (state.slice107 & ~state.slice1);
		state.slice107 = (state.slice140 ^ state.slice107);
		state.slice67 = (state.slice21 & ~state.slice133);
		state.slice67 = (state.slice67 & state.slice1);
		state.slice141 = (state.slice133 ^ state.slice141);
		state.slice116 = (state.slice141 ^ state.slice116);
		state.slice116 = (state.slice11 & state.slice116);
		state.slice116 = (state.slice68 ^ state.slice116);
		state.slice87 = (state.slice133 ^ state.slice87);
		state.slice136 = (state.slice87 ^ state.slice136);
		// slice87 switches to slice61 & ~slice110, using slice110 = slice28 & slice24 from the
		// earlier block. It stays unchanged until the slice53 block adds slice95 to it.
		state.slice87 = (state.slice61 & ~state.slice110);
		state.slice133 = (state.slice31 & ~state.slice61);
		state.slice68 = (state.slice1 & ~state.slice133);
		state.slice68 = (state.slice140 ^ state.slice68);
		state.slice68 = (state.slice11 & state.slice68);
		state.slice152 = (state.slice133 ^ state.slice152);
		state.slice140 = (state.slice1 & ~state.slice152);
		state.slice140 = (state.slice120 ^ state.slice140);
		state.slice68 = (state.slice140 ^ state.slice68);
		state.slice68 = (state.slice68 & ~state.slice44);
		state.slice68 = (state.slice116 ^ state.slice68);
		// slice22 receives this block's slice68 result, and its updated value is later read
		// together with slice10 and slice32.
		state.slice22 = (state.slice68 ^ state.slice22);
		state.slice152 = (state.slice1 & ~state.slice152);
		state.slice152 = (state.slice92 ^ state.slice152);
		state.slice162 = (state.slice152 ^ state.slice162);
		state.slice152 = (state.slice133 | state.slice61);
		state.slice160 = (state.slice152 ^ state.slice160);
		state.slice122 = (state.slice160 ^ state.slice122);
		state.slice122 = (state.slice11 & state.slice122);
		state.slice122 = (state.slice114 ^ state.slice122);
		state.slice122 = (state.slice122 | state.slice44);
		state.slice122 = (state.slice136 ^ state.slice122);
		// Where a bit of slice44 is set, the OR above forces it to one, so slice122 ends as the
		// complement of slice136 ^ slice23 at that bit.
		state.slice122 = (state.slice122 ^ state.slice23);
		state.slice85 = (state.slice152 ^ state.slice85);
		state.slice67 = (state.slice85 ^ state.slice67);
		state.slice139 = (state.slice67 ^ state.slice139);
		state.slice139 = (state.slice139 & ~state.slice44);
		state.slice139 = (state.slice162 ^ state.slice139);
		// slice54 is updated here. Every read of slice54 above used its entry value, and the reads
		// in the slice20 block further down see the new one.
		state.slice54 = (state.slice139 ^ state.slice54);
		state.slice139 = (state.slice21 & state.slice133);
		state.slice139 = (state.slice133 ^ state.slice139);
		state.slice139 = (state.slice11 & ~state.slice139);
		state.slice139 = (state.slice107 ^ state.slice139);
		state.slice97 = (state.slice139 ^ state.slice97);
		state.slice4 = (state.slice97 ^ state.slice4);
		// The masked entry value of slice108 passes through slice60, slice15, slice48 and slice71,
		// and then into slice75 and slice55.
		state.slice108 = (state.slice108 & ~state.slice9);
		state.slice108 = (state.slice60 ^ state.slice108);
		state.slice108 = (state.slice108 & state.slice15);
		state.slice108 = (state.slice48 | state.slice108);
		state.slice108 = (state.slice71 ^ state.slice108);
		state.slice75 = (state.slice108 ^ state.slice75);
		// slice55 is updated and immediately masks two words: slice14, and slice91 in the reverse
		// sense, keeping the bits of slice55 outside slice91's entry value.
		state.slice55 = (state.slice75 ^ state.slice55);
		state.slice14 = (state.slice14 & ~state.slice55);
		state.slice91 = (state.slice55 & ~state.slice91);
		// This is the third slice9 | slice60. slice15 & ~(slice9 | slice60) keeps only the slice15
		// bits where both are clear: slice15 = 1111, slice9 = 1000 and slice60 = 0100 give 0011.
		state.slice75 = (state.slice9 | state.slice60);
		state.slice75 = (state.slice15 & ~state.slice75);
		state.slice65 = (state.slice75 ^ state.slice65);
		state.slice65 = (state.slice13 & state.slice65);
		state.slice65 = (state.slice59 ^ state.slice65);
		// slice34 is updated and folded into slice142. The block that follows splits slice34 by
		// slice38 and slice43, and most of its terms are then combined with slice121 by OR or
		// AND-NOT.
		state.slice34 = (state.slice65 ^ state.slice34);
		state.slice142 = (state.slice34 ^ state.slice142);
		// slice43 | (slice38 | slice34) is written twice: into slice59, which slice121 then
		// widens, and into slice65. slice59's previous value was already consumed by the slice65
		// update just above.
		state.slice65 = (state.slice38 | state.slice34);
		state.slice59 = (state.slice43 | state.slice65);
		state.slice59 = (state.slice121 | state.slice59);
		state.slice65 = (state.slice43 | state.slice65);
		// slice75 = slice34 & ~slice38 is read through slice108, slice71, slice97, slice139 and
		// slice85. Only then is slice75 reused for slice38 & ~slice34, which flips which word is
		// masked.
		state.slice75 = (state.slice34 & ~state.slice38);
		state.slice108 = (state.slice75 & ~state.slice43);
		state.slice71 = (state.slice75 & ~state.slice121);
		state.slice97 = (state.slice75 ^ state.slice43);
		state.slice97 = (state.slice97 ^ state.slice121);
		state.slice139 = (state.slice34 & ~state.slice75);
		state.slice107 = (state.slice121 | state.slice139);
		state.slice107 = (state.slice34 ^ state.slice107);
		state.slice133 = (state.slice139 ^ state.slice43);
		state.slice133 = (state.slice133 & ~state.slice121);
		state.slice133 = (state.slice157 ^ state.slice133);
		state.slice65 = (state.slice139 ^ state.slice65);
		state.slice65 = (state.slice65 & ~state.slice121);
		state.slice65 = (state.slice34 ^ state.slice65);
		state.slice139 = (state.slice75 & ~state.slice43);
		state.slice157 = (state.slice43 | state.slice75);
		state.slice76 = (state.slice157 ^ state.slice76);
		state.slice157 = (state.slice34 & ~state.slice43);
		// slice67 = slice38 ^ slice34 and slice162 = slice34 & slice38 describe the two words bit
		// by bit. slice85 is built from them twice: the first copy ends in slice161 before the
		// second overwrites slice85.
		state.slice162 = (state.slice34 & state.slice38);
		state.slice67 = (state.slice38 ^ state.slice34);
		state.slice85 = (state.slice67 & ~state.slice43);
		state.slice85 = (state.slice162 ^ state.slice85);
		state.slice161 = (state.slice85 ^ state.slice161);
		state.slice85 = (state.slice67 & ~state.slice43);
		state.slice85 = (state.slice75 ^ state.slice85);
		state.slice157 = (state.slice67 ^ state.slice157);
		state.slice157 = (state.slice121 | state.slice157);
		state.slice75 = (state.slice38 & ~state.slice34);
		// slice43 | slice75 is written into slice162 twice. The first copy ends in slice157 before
		// the second is taken, and the second feeds slice152 and slice71.
		state.slice162 = (state.slice43 | state.slice75);
		state.slice162 = (state.slice67 ^ state.slice162);
		state.slice157 = (state.slice162 ^ state.slice157);
		state.slice162 = (state.slice43 | state.slice75);
		state.slice162 = (state.slice38 ^ state.slice162);
		state.slice152 = (state.slice121 | state.slice162);
		state.slice71 = (state.slice162 ^ state.slice71);
		// slice162 = slice75 | slice34 equals slice38 | slice34, because slice75 is slice38 &
		// ~slice34. slice162 & ~slice43 is then written three times into slice136, and each copy
		// is completed before the next replaces it.
		state.slice162 = (state.slice75 | state.slice34);
		state.slice136 = (state.slice162 & ~state.slice43);
		state.slice130 = (state.slice136 ^ state.slice130);
		state.slice59 = (state.slice136 ^ state.slice59);
		state.slice136 = (state.slice162 & ~state.slice43);
		state.slice136 = (state.slice34 ^ state.slice136);
		state.slice152 = (state.slice136 ^ state.slice152);
		state.slice136 = (state.slice162 & ~state.slice43);
		state.slice136 = (state.slice67 ^ state.slice136);
		state.slice136 = (state.slice121 | state.slice136);
		state.slice139 = (state.slice162 ^ state.slice139);
		state.slice136 = (state.slice139 ^ state.slice136);
		// slice139 is rebuilt from slice75 & ~slice43 after its previous value was consumed by
		// slice136, and it absorbs the updated slice142.
		state.slice139 = (state.slice75 & ~state.slice43);
		state.slice139 = (state.slice67 ^ state.slice139);
		state.slice139 = (state.slice121 | state.slice139);
		state.slice139 = (state.slice142 ^ state.slice139);
		state.slice108 = (state.slice75 ^ state.slice108);
		state.slice108 = (state.slice108 ^ state.slice121);
		// slice39 and slice40 are masked by the entry values of slice36 and slice18. Both slice36
		// and slice18 are overwritten further down, so these statements must stay ahead of those
		// writes.
		state.slice39 = (state.slice36 & ~state.slice39);
		state.slice40 = (state.slice39 & ~state.slice40);
		state.slice40 = (state.slice18 & ~state.slice40);
		state.slice80 = (state.slice40 ^ state.slice80);
		// slice63's entry value widens slice80 here. slice63 itself is updated only after the
		// slice70/slice77 chain completes, and that updated value is what the slice1/slice44 block
		// reads.
		state.slice80 = (state.slice80 | state.slice63);
		state.slice80 = (state.slice103 ^ state.slice80);
		// slice50 is updated and then read against slice101, slice32, slice112, slice146, slice3
		// and slice129, which are read in their entry state before being replaced in this block.
		// slice35 and slice23 repeatedly widen or clear the resulting terms.
		state.slice50 = (state.slice80 ^ state.slice50);
		state.slice80 = (state.slice50 & ~state.slice101);
		state.slice80 = (state.slice80 & ~state.slice35);
		state.slice103 = (state.slice50 & state.slice32);
		state.slice103 = (state.slice3 ^ state.slice103);
		state.slice40 = (state.slice32 ^ state.slice50);
		// (slice50 & ~slice112) ^ slice112 equals slice50 | slice112: with slice50 = 1100 and
		// slice112 = 1010, the mask gives 0100 and the XOR gives 1110.
		state.slice18 = (state.slice50 & ~state.slice112);
		state.slice18 = (state.slice112 ^ state.slice18);
		state.slice18 = (state.slice18 | state.slice35);
		state.slice39 = (state.slice50 & state.slice32);
		state.slice39 = (state.slice70 ^ state.slice39);
		state.slice70 = (state.slice50 & ~state.slice146);
		state.slice70 = (state.slice112 ^ state.slice70);
		state.slice36 = (state.slice70 | state.slice35);
		state.slice36 = (state.slice40 ^ state.slice36);
		state.slice70 = (state.slice70 | state.slice35);
		state.slice70 = (state.slice39 ^ state.slice70);
		state.slice70 = (state.slice23 | state.slice70);
		state.slice39 = (state.slice50 & ~state.slice3);
		state.slice39 = (state.slice98 ^ state.slice39);
		state.slice18 = (state.slice39 ^ state.slice18);
		// slice104's entry value is ANDed with slice50 and widened by slice35, and then slice146 ^
		// (slice50 & ~slice32) is folded in. slice146 still holds its entry value here and is
		// overwritten only later.
		state.slice104 = (state.slice50 & state.slice104);
		state.slice104 = (state.slice35 | state.slice104);
		state.slice39 = (state.slice50 & ~state.slice32);
		state.slice39 = (state.slice146 ^ state.slice39);
		state.slice104 = (state.slice39 ^ state.slice104);
		state.slice70 = (state.slice104 ^ state.slice70);
		// slice129 and slice80 combine the entry values of slice129 and slice101 with slice50.
		// slice129 is then rebuilt from slice50 & ~slice146, passed through slice35, slice103 and
		// slice23, and finished with slice36.
		state.slice129 = (state.slice50 & ~state.slice129);
		state.slice129 = (state.slice101 ^ state.slice129);
		state.slice80 = (state.slice129 ^ state.slice80);
		state.slice129 = (state.slice50 & ~state.slice146);
		state.slice129 = (state.slice129 & ~state.slice35);
		state.slice129 = (state.slice103 ^ state.slice129);
		state.slice129 = (state.slice129 & ~state.slice23);
		state.slice129 = (state.slice36 ^ state.slice129);
		// slice146 = slice50 & slice146 is taken only after both slice50 & ~slice146 reads. The
		// result feeds slice77 here and slice88 further down.
		state.slice146 = (state.slice50 & state.slice146);
		state.slice146 = (state.slice112 ^ state.slice146);
		state.slice77 = (state.slice146 ^ state.slice77);
		state.slice77 = (state.slice23 | state.slice77);
		state.slice77 = (state.slice18 ^ state.slice77);
		// slice58's entry value, masked against slice77, chooses what reaches slice63. Where
		// slice58 is set and slice77 is clear, the bit is slice70 flipped; otherwise it is
		// slice70.
		state.slice18 = (state.slice58 & ~state.slice77);
		state.slice18 = (state.slice70 ^ state.slice18);
		state.slice63 = (state.slice18 ^ state.slice63);
		// The updated slice63 and slice1 are combined by AND, AND-NOT both ways, OR and XOR, and
		// each result is filtered by slice44, slice55 and slice12. slice18 and slice98 are
		// reassigned several times in this block, and each value is used before the next
		// assignment.
		state.slice18 = (state.slice1 & ~state.slice63);
		state.slice112 = (state.slice44 & ~state.slice18);
		state.slice36 = (state.slice18 ^ state.slice44);
		state.slice36 = (state.slice36 & ~state.slice55);
		state.slice103 = (state.slice44 & state.slice18);
		state.slice103 = (state.slice103 & ~state.slice55);
		state.slice103 = (state.slice18 ^ state.slice103);
		state.slice101 = (state.slice1 & ~state.slice18);
		state.slice104 = (state.slice44 & ~state.slice101);
		state.slice104 = (state.slice101 ^ state.slice104);
		state.slice101 = (state.slice44 & ~state.slice101);
		state.slice101 = (state.slice55 | state.slice101);
		state.slice39 = (state.slice44 & ~state.slice18);
		// slice98 = slice63 ^ slice1 feeds slice40, slice142, slice67 and slice112 before slice98
		// is replaced by slice44 & ~slice98, so that self-mask must follow those four reads.
		state.slice98 = (state.slice63 ^ state.slice1);
		state.slice40 = (state.slice44 & state.slice98);
		state.slice40 = (state.slice18 ^ state.slice40);
		state.slice142 = (state.slice44 & state.slice98);
		state.slice67 = (state.slice98 ^ state.slice44);
		state.slice67 = (state.slice67 & ~state.slice55);
		state.slice112 = (state.slice98 ^ state.slice112);
		state.slice101 = (state.slice112 ^ state.slice101);
		state.slice98 = (state.slice44 & ~state.slice98);
		state.slice98 = (state.slice18 ^ state.slice98);
		// slice14's entry value, already masked by slice55 earlier, receives slice98. slice12 then
		// masks it in the reversed sense, keeping the slice12 bits outside slice14.
		state.slice14 = (state.slice98 ^ state.slice14);
		state.slice14 = (state.slice12 & ~state.slice14);
		state.slice98 = (state.slice63 & state.slice1);
		state.slice98 = (state.slice44 & state.slice98);
		state.slice98 = (state.slice1 ^ state.slice98);
		state.slice98 = (state.slice55 | state.slice98);
		state.slice18 = (state.slice44 & ~state.slice63);
		state.slice98 = (state.slice18 ^ state.slice98);
		// slice124, slice164 and slice111, completed in the slice96 block, are now gated by the
		// updated slice63 and finished into slice50, slice9 and slice10.
		state.slice124 = (state.slice63 & ~state.slice124);
		state.slice124 = (state.slice64 ^ state.slice124);
		state.slice50 = (state.slice124 ^ state.slice50);
		state.slice164 = (state.slice164 & ~state.slice63);
		state.slice164 = (state.slice86 ^ state.slice164);
		// slice9 is updated here for the second time in the call. The early blocks read the first
		// update, while the slice60/slice51 blocks below read this one.
		state.slice9 = (state.slice164 ^ state.slice9);
		// slice164 = slice63 | slice1 is read four more times (by slice118, slice64, slice125 and
		// slice91) before it is reused, so it spans much of the block below.
		state.slice164 = (state.slice63 | state.slice1);
		state.slice118 = (state.slice164 ^ state.slice118);
		state.slice124 = (state.slice55 & ~state.slice118);
		state.slice124 = (state.slice104 ^ state.slice124);
		state.slice124 = (state.slice12 & ~state.slice124);
		state.slice118 = (state.slice55 | state.slice118);
		state.slice64 = (state.slice55 & ~state.slice164);
		state.slice64 = (state.slice112 ^ state.slice64);
		state.slice64 = (state.slice12 & state.slice64);
		state.slice112 = (state.slice44 & state.slice63);
		state.slice111 = (state.slice63 & ~state.slice111);
		state.slice111 = (state.slice86 ^ state.slice111);
		state.slice10 = (state.slice111 ^ state.slice10);
		state.slice111 = (state.slice22 & state.slice10);
		// The updated slice10 and slice2 are combined in every two-input form: XOR into slice86,
		// AND into slice18, AND-NOT either way into slice162 and slice160, and OR into slice92.
		// slice10 | slice162 in slice114 has the same bits as that OR. The slice105 block reads
		// all six.
		state.slice86 = (state.slice2 ^ state.slice10);
		state.slice18 = (state.slice2 & state.slice10);
		state.slice162 = (state.slice2 & ~state.slice10);
		state.slice114 = (state.slice10 | state.slice162);
		state.slice160 = (state.slice10 & ~state.slice2);
		state.slice92 = (state.slice10 | state.slice2);
		state.slice68 = (state.slice44 & ~state.slice63);
		state.slice68 = (state.slice63 ^ state.slice68);
		state.slice116 = (state.slice68 & ~state.slice55);
		// slice158, holding slice158 | slice96 since the slice96 block, is masked by slice63 and
		// combined with slice17 into slice41.
		state.slice158 = (state.slice63 & state.slice158);
		state.slice158 = (state.slice17 ^ state.slice158);
		state.slice41 = (state.slice158 ^ state.slice41);
		// slice123's entry value takes slice63 and is XORed into slice91 and slice67. Only after
		// that is slice91 reused for slice63 & ~slice1.
		state.slice123 = (state.slice63 ^ state.slice123);
		state.slice91 = (state.slice123 ^ state.slice91);
		state.slice67 = (state.slice123 ^ state.slice67);
		state.slice67 = (state.slice12 & state.slice67);
		state.slice67 = (state.slice91 ^ state.slice67);
		state.slice91 = (state.slice63 & ~state.slice1);
		state.slice142 = (state.slice91 ^ state.slice142);
		state.slice36 = (state.slice142 ^ state.slice36);
		state.slice14 = (state.slice36 ^ state.slice14);
		state.slice125 = (state.slice91 ^ state.slice125);
		state.slice125 = (state.slice125 & ~state.slice55);
		state.slice125 = (state.slice40 ^ state.slice125);
		state.slice125 = (state.slice12 & state.slice125);
		state.slice125 = (state.slice103 ^ state.slice125);
		// slice89 widens the slice125 term by OR. Where slice89 is set, those bits become one, so
		// after slice112 is XORed in, slice29 receives the complement of slice112 there.
		state.slice125 = (state.slice89 | state.slice125);
		state.slice112 = (state.slice91 ^ state.slice112);
		state.slice112 = (state.slice12 & ~state.slice112);
		state.slice112 = (state.slice101 ^ state.slice112);
		state.slice125 = (state.slice112 ^ state.slice125);
		state.slice29 = (state.slice125 ^ state.slice29);
		state.slice125 = (state.slice44 & state.slice91);
		state.slice125 = (state.slice91 ^ state.slice125);
		state.slice125 = (state.slice125 & ~state.slice55);
		state.slice125 = (state.slice164 ^ state.slice125);
		state.slice124 = (state.slice125 ^ state.slice124);
		state.slice124 = (state.slice124 & ~state.slice89);
		// slice14, completed from slice36 and slice98 above, is folded in, and slice58's entry
		// value is added last. slice124 keeps the result.
		state.slice124 = (state.slice14 ^ state.slice124);
		state.slice124 = (state.slice124 ^ state.slice58);
		state.slice39 = (state.slice91 ^ state.slice39);
		state.slice116 = (state.slice39 ^ state.slice116);
		state.slice64 = (state.slice116 ^ state.slice64);
		state.slice91 = (state.slice1 | state.slice91);
		state.slice116 = (state.slice91 ^ state.slice44);
		state.slice116 = (state.slice116 & ~state.slice55);
		state.slice116 = (state.slice68 ^ state.slice116);
		state.slice116 = (state.slice12 & ~state.slice116);
		state.slice116 = (state.slice98 ^ state.slice116);
		state.slice116 = (state.slice89 | state.slice116);
		state.slice116 = (state.slice67 ^ state.slice116);
		// slice60 is updated here. Reads of slice60 in the earlier blocks saw its entry value,
		// while the slice9/slice60 splits that follow see this one.
		state.slice60 = (state.slice116 ^ state.slice60);
		// (slice9 | slice60) ^ slice60 keeps only the bits of slice9 outside slice60: slice9 =
		// 1100 and slice60 = 1010 give 1110 and then 0100. slice60 & ~slice9 is then written to
		// slice67, slice68 and slice14.
		state.slice116 = (state.slice9 | state.slice60);
		state.slice116 = (state.slice60 ^ state.slice116);
		state.slice67 = (state.slice60 & ~state.slice9);
		state.slice98 = (state.slice60 & ~state.slice122);
		state.slice68 = (state.slice60 & ~state.slice9);
		state.slice39 = (state.slice9 | state.slice60);
		state.slice14 = (state.slice60 & ~state.slice9);
		// slice91 here equals slice1 | slice63, since it was slice1 | (slice63 & ~slice1). It is
		// masked by slice44 and mixed with slice164 before the slice118 chain consumes it and
		// slice37 receives the result.
		state.slice91 = (state.slice44 & state.slice91);
		state.slice91 = (state.slice164 ^ state.slice91);
		state.slice118 = (state.slice91 ^ state.slice118);
		state.slice118 = (state.slice12 & state.slice118);
		state.slice91 = (state.slice55 | state.slice91);
		state.slice91 = (state.slice104 ^ state.slice91);
		state.slice118 = (state.slice91 ^ state.slice118);
		state.slice118 = (state.slice118 & ~state.slice89);
		state.slice118 = (state.slice64 ^ state.slice118);
		state.slice37 = (state.slice118 ^ state.slice37);
		// slice77, completed in the slice50 block, is now masked by the entry value of slice58, in
		// the opposite sense from the slice63 step, and flows into slice53.
		state.slice77 = (state.slice77 & ~state.slice58);
		state.slice77 = (state.slice70 ^ state.slice77);
		state.slice53 = (state.slice77 ^ state.slice53);
		// The updated slice53 is crossed with slice24, slice28, slice110, slice145, slice78 and
		// slice26, and the terms are gated by slice61 and slice11. slice104, slice118 and slice103
		// are each written more than once here, and each value is consumed before its slot is
		// reused.
		state.slice77 = (state.slice24 ^ state.slice53);
		state.slice77 = (state.slice77 & ~state.slice26);
		state.slice70 = (state.slice53 & state.slice110);
		state.slice70 = (state.slice70 & ~state.slice26);
		state.slice118 = (state.slice53 & state.slice145);
		state.slice118 = (state.slice78 ^ state.slice118);
		state.slice118 = (state.slice118 & ~state.slice26);
		state.slice64 = (state.slice53 & state.slice78);
		state.slice64 = (state.slice78 ^ state.slice64);
		state.slice91 = (state.slice53 & ~state.slice24);
		state.slice91 = (state.slice91 & state.slice26);
		// slice53 & ~slice28 is written to slice104 twice. The first copy is read only by the
		// slice113 step, and the second starts the slice94 combination.
		state.slice104 = (state.slice53 & ~state.slice28);
		state.slice113 = (state.slice104 ^ state.slice113);
		state.slice113 = (state.slice61 & state.slice113);
		state.slice104 = (state.slice53 & ~state.slice28);
		state.slice104 = (state.slice94 ^ state.slice104);
		state.slice118 = (state.slice104 ^ state.slice118);
		state.slice113 = (state.slice118 ^ state.slice113);
		state.slice113 = (state.slice113 | state.slice11);
		state.slice118 = (state.slice95 ^ state.slice53);
		state.slice118 = (state.slice118 ^ state.slice26);
		state.slice104 = (state.slice53 & ~state.slice24);
		state.slice104 = (state.slice24 ^ state.slice104);
		state.slice164 = (state.slice104 & ~state.slice26);
		state.slice164 = (state.slice78 ^ state.slice164);
		state.slice104 = (state.slice26 | state.slice104);
		state.slice104 = (state.slice53 ^ state.slice104);
		state.slice104 = (state.slice61 & state.slice104);
		state.slice104 = (state.slice164 ^ state.slice104);
		state.slice113 = (state.slice104 ^ state.slice113);
		// slice6 is updated here and read with slice149, slice162, slice86 and slice160. slice6 &
		// ~slice149 goes to slice113, slice104 and slice125, and the XOR then turns slice125 into
		// slice6 & slice149.
		state.slice6 = (state.slice113 ^ state.slice6);
		state.slice113 = (state.slice6 & ~state.slice149);
		state.slice104 = (state.slice6 & ~state.slice149);
		state.slice164 = (state.slice162 & state.slice6);
		state.slice164 = (state.slice37 | state.slice164);
		state.slice125 = (state.slice6 & ~state.slice149);
		state.slice125 = (state.slice6 ^ state.slice125);
		state.slice112 = (state.slice86 & ~state.slice6);
		state.slice101 = (state.slice6 & ~state.slice160);
		state.slice101 = (state.slice101 & ~state.slice37);
		// slice53 & ~slice24 and slice53 & slice110 are taken again for the slice73 and slice103
		// terms. slice73 was last set to slice95 & ~slice26, and this block folds that value in.
		state.slice103 = (state.slice53 & ~state.slice24);
		state.slice103 = (state.slice110 ^ state.slice103);
		state.slice73 = (state.slice103 ^ state.slice73);
		state.slice73 = (state.slice61 & state.slice73);
		state.slice103 = (state.slice53 & state.slice110);
		state.slice103 = (state.slice78 ^ state.slice103);
		state.slice40 = (state.slice53 & state.slice28);
		state.slice91 = (state.slice40 ^ state.slice91);
		state.slice91 = (state.slice61 & state.slice91);
		state.slice91 = (state.slice70 ^ state.slice91);
		state.slice91 = (state.slice11 | state.slice91);
		state.slice40 = (state.slice26 | state.slice40);
		state.slice40 = (state.slice64 ^ state.slice40);
		state.slice73 = (state.slice40 ^ state.slice73);
		// slice95 still holds slice28 & ~slice24 from the slice24 block when it is masked by
		// slice53 here. Its next value combines slice143 and slice103.
		state.slice95 = (state.slice53 & state.slice95);
		state.slice95 = (state.slice24 ^ state.slice95);
		state.slice69 = (state.slice95 ^ state.slice69);
		state.slice69 = (state.slice61 & ~state.slice69);
		state.slice145 = (state.slice145 ^ state.slice53);
		state.slice95 = (state.slice53 & ~state.slice110);
		state.slice95 = (state.slice143 ^ state.slice95);
		state.slice95 = (state.slice26 & ~state.slice95);
		state.slice95 = (state.slice103 ^ state.slice95);
		state.slice87 = (state.slice95 ^ state.slice87);
		state.slice91 = (state.slice87 ^ state.slice91);
		// slice32 is updated and crossed with slice10 and slice22 in many forms. slice143 =
		// slice32 & ~slice10 is read by several statements before it is replaced by slice22 &
		// ~slice143, so that replacement has to come after them.
		state.slice32 = (state.slice91 ^ state.slice32);
		state.slice91 = (state.slice50 & state.slice32);
		state.slice87 = (state.slice32 & state.slice10);
		state.slice95 = (state.slice22 & state.slice87);
		state.slice111 = (state.slice87 ^ state.slice111);
		state.slice143 = (state.slice32 & ~state.slice10);
		state.slice40 = (state.slice32 & ~state.slice143);
		state.slice64 = (state.slice22 & ~state.slice40);
		state.slice70 = (state.slice22 & ~state.slice143);
		state.slice36 = (state.slice22 & state.slice143);
		state.slice142 = (state.slice22 & state.slice143);
		state.slice123 = (state.slice22 & state.slice143);
		state.slice123 = (state.slice10 ^ state.slice123);
		state.slice95 = (state.slice143 ^ state.slice95);
		state.slice158 = (state.slice22 & state.slice143);
		state.slice143 = (state.slice22 & ~state.slice143);
		state.slice143 = (state.slice10 ^ state.slice143);
		// slice22 & ~slice32 is written to slice17, slice141 and slice79, and each copy is
		// completed with a different XOR: slice32, slice140 (slice10 ^ slice32) and slice40
		// (slice10 | slice32).
		state.slice17 = (state.slice22 & ~state.slice32);
		state.slice17 = (state.slice32 ^ state.slice17);
		state.slice140 = (state.slice10 ^ state.slice32);
		state.slice70 = (state.slice140 ^ state.slice70);
		state.slice120 = (state.slice22 & ~state.slice140);
		state.slice120 = (state.slice87 ^ state.slice120);
		state.slice87 = (state.slice22 & state.slice140);
		state.slice87 = (state.slice40 ^ state.slice87);
		state.slice40 = (state.slice10 | state.slice32);
		state.slice158 = (state.slice40 ^ state.slice158);
		state.slice64 = (state.slice40 ^ state.slice64);
		state.slice141 = (state.slice22 & ~state.slice32);
		state.slice141 = (state.slice140 ^ state.slice141);
		state.slice79 = (state.slice22 & ~state.slice32);
		state.slice79 = (state.slice40 ^ state.slice79);
		// slice40 is reused as slice10 & ~slice32 after its OR value has been consumed. slice137 =
		// slice40 | slice32 then equals slice10 | slice32, because the AND-NOT step only removed
		// bits of slice32 that the OR adds back.
		state.slice40 = (state.slice10 & ~state.slice32);
		state.slice147 = (state.slice22 & state.slice40);
		state.slice142 = (state.slice40 ^ state.slice142);
		state.slice137 = (state.slice40 | state.slice32);
		state.slice128 = (state.slice22 & state.slice137);
		state.slice128 = (state.slice140 ^ state.slice128);
		state.slice131 = (state.slice22 & state.slice137);
		state.slice131 = (state.slice10 ^ state.slice131);
		// slice154 uses slice94 from the slice24 block (slice24 & ~slice110) before slice94 is
		// replaced further down. slice11 clears the combination bitwise before slice73 is folded
		// in and slice19 is updated.
		state.slice154 = (state.slice53 & ~state.slice94);
		state.slice154 = (state.slice78 ^ state.slice154);
		state.slice154 = (state.slice26 | state.slice154);
		state.slice154 = (state.slice103 ^ state.slice154);
		state.slice69 = (state.slice154 ^ state.slice69);
		state.slice69 = (state.slice69 & ~state.slice11);
		state.slice69 = (state.slice73 ^ state.slice69);
		state.slice19 = (state.slice69 ^ state.slice19);
		// (slice19 & ~slice4) ^ slice4 equals slice19 | slice4: slice19 = 1100 and slice4 = 1010
		// give 0100 and then 1110. slice73 and slice154 hold other splits of the pair, which
		// slice20 narrows later.
		state.slice69 = (state.slice19 & ~state.slice4);
		state.slice69 = (state.slice4 ^ state.slice69);
		state.slice73 = (state.slice19 & ~state.slice4);
		state.slice154 = (state.slice4 ^ state.slice19);
		state.slice103 = (state.slice19 & state.slice4);
		// Now that slice154 has read slice94's earlier value, slice94 is replaced with slice53 &
		// ~slice94. The chain ends in slice51 after slice61 and slice11 gate it.
		state.slice94 = (state.slice53 & ~state.slice94);
		state.slice94 = (state.slice110 ^ state.slice94);
		state.slice77 = (state.slice94 ^ state.slice77);
		state.slice94 = (state.slice61 & ~state.slice77);
		state.slice94 = (state.slice118 ^ state.slice94);
		state.slice77 = (state.slice61 & state.slice77);
		state.slice118 = (state.slice28 ^ state.slice53);
		state.slice118 = (state.slice118 & ~state.slice26);
		state.slice118 = (state.slice145 ^ state.slice118);
		state.slice77 = (state.slice118 ^ state.slice77);
		state.slice77 = (state.slice77 & ~state.slice11);
		state.slice77 = (state.slice94 ^ state.slice77);
		state.slice51 = (state.slice77 ^ state.slice51);
		// The updated slice51 and slice60 are combined with slice9 in a cluster of related terms.
		// slice77 is first slice60 | slice51 and later slice51 & ~slice60, and the second form
		// waits until slice14, slice94, slice145 and slice102 have read the first.
		state.slice77 = (state.slice60 | state.slice51);
		state.slice14 = (state.slice77 ^ state.slice14);
		state.slice94 = (state.slice77 & ~state.slice60);
		state.slice94 = (state.slice9 | state.slice94);
		state.slice118 = (state.slice51 & state.slice60);
		state.slice145 = (state.slice9 | state.slice118);
		state.slice145 = (state.slice77 ^ state.slice145);
		state.slice110 = (state.slice9 | state.slice118);
		state.slice78 = (state.slice60 & ~state.slice118);
		state.slice132 = (state.slice78 ^ state.slice9);
		state.slice68 = (state.slice51 ^ state.slice68);
		state.slice82 = (state.slice51 ^ state.slice60);
		state.slice81 = (state.slice9 | state.slice82);
		state.slice81 = (state.slice118 ^ state.slice81);
		state.slice102 = (state.slice82 & ~state.slice9);
		state.slice102 = (state.slice77 ^ state.slice102);
		state.slice77 = (state.slice51 & ~state.slice60);
		state.slice110 = (state.slice77 ^ state.slice110);
		state.slice56 = (state.slice77 & ~state.slice9);
		state.slice56 = (state.slice60 ^ state.slice56);
		// slice77 & ~slice9 goes to slice56, slice119 and finally slice77 itself. The self-mask
		// comes last, and slice77 then becomes slice82 XOR that mask.
		state.slice119 = (state.slice77 & ~state.slice9);
		state.slice77 = (state.slice77 & ~state.slice9);
		state.slice77 = (state.slice82 ^ state.slice77);
		// slice146 and slice80 from the slice50 block meet slice88's entry value and slice23. The
		// entry value of slice58 then masks the result, and the sum updates slice16.
		state.slice88 = (state.slice146 ^ state.slice88);
		state.slice88 = (state.slice23 | state.slice88);
		state.slice88 = (state.slice80 ^ state.slice88);
		state.slice80 = (state.slice58 & ~state.slice88);
		state.slice80 = (state.slice129 ^ state.slice80);
		state.slice16 = (state.slice80 ^ state.slice16);
		// The updated slice16 widens several terms built in the slice96 block (slice138, slice72,
		// slice150, slice74 and slice155) and masks slice144, slice46 and slice151. slice134's
		// entry value then widens or clears them.
		state.slice138 = (state.slice16 | state.slice138);
		state.slice138 = (state.slice99 ^ state.slice138);
		state.slice138 = (state.slice134 | state.slice138);
		state.slice72 = (state.slice16 | state.slice72);
		state.slice72 = (state.slice127 ^ state.slice72);
		state.slice150 = (state.slice16 | state.slice150);
		state.slice150 = (state.slice66 ^ state.slice150);
		state.slice150 = (state.slice150 & ~state.slice134);
		state.slice144 = (state.slice144 & ~state.slice16);
		state.slice144 = (state.slice100 ^ state.slice144);
		state.slice74 = (state.slice16 | state.slice74);
		state.slice74 = (state.slice106 ^ state.slice74);
		state.slice74 = (state.slice134 | state.slice74);
		state.slice74 = (state.slice144 ^ state.slice74);
		// slice13 is updated here, and slice13 | slice9 and slice39 & ~slice13 use the new value.
		// Earlier reads of slice13 saw its entry value.
		state.slice13 = (state.slice74 ^ state.slice13);
		state.slice74 = (state.slice13 | state.slice9);
		state.slice144 = (state.slice39 & ~state.slice13);
		state.slice155 = (state.slice16 | state.slice155);
		state.slice155 = (state.slice163 ^ state.slice155);
		state.slice138 = (state.slice155 ^ state.slice138);
		// slice20 is updated here. slice54 & ~slice20 is written five times (into slice155,
		// slice163, slice66, slice127 and slice99) and slice54 & slice20 twice (into slice106 and
		// slice100), each slot completed differently or left as is.
		state.slice20 = (state.slice138 ^ state.slice20);
		state.slice138 = (state.slice4 & ~state.slice20);
		state.slice138 = (state.slice29 & ~state.slice138);
		state.slice155 = (state.slice54 & ~state.slice20);
		state.slice163 = (state.slice54 & ~state.slice20);
		state.slice106 = (state.slice54 & state.slice20);
		state.slice100 = (state.slice54 & state.slice20);
		state.slice100 = (state.slice9 & ~state.slice100);
		state.slice66 = (state.slice54 & ~state.slice20);
		state.slice73 = (state.slice20 & state.slice73);
		state.slice154 = (state.slice154 & ~state.slice20);
		state.slice127 = (state.slice54 & ~state.slice20);
		state.slice127 = (state.slice127 & state.slice9);
		state.slice99 = (state.slice54 & ~state.slice20);
		state.slice46 = (state.slice46 & ~state.slice16);
		state.slice46 = (state.slice153 ^ state.slice46);
		state.slice46 = (state.slice134 | state.slice46);
		state.slice46 = (state.slice72 ^ state.slice46);
		// slice35 receives the slice46 term. Earlier reads of slice35 in the slice50 block saw its
		// entry value.
		state.slice35 = (state.slice46 ^ state.slice35);
		state.slice151 = (state.slice151 & ~state.slice16);
		state.slice151 = (state.slice126 ^ state.slice151);
		state.slice150 = (state.slice151 ^ state.slice150);
		// slice105 is updated and crossed with slice2 and the slice10/slice2 split words, and
		// slice6 and slice37 then mask or widen most terms. For slice105 & slice160 & ~slice6, the
		// values slice105 = 1110, slice160 = 0110 and slice6 = 0100 give 0010.
		state.slice105 = (state.slice150 ^ state.slice105);
		state.slice150 = (state.slice105 & state.slice160);
		state.slice150 = (state.slice150 & ~state.slice6);
		state.slice151 = (state.slice160 ^ state.slice105);
		state.slice151 = (state.slice6 | state.slice151);
		state.slice126 = (state.slice105 & state.slice2);
		state.slice126 = (state.slice18 ^ state.slice126);
		state.slice18 = (state.slice126 & ~state.slice6);
		state.slice46 = (state.slice105 & state.slice114);
		state.slice46 = (state.slice6 | state.slice46);
		state.slice72 = (state.slice105 & ~state.slice92);
		state.slice72 = (state.slice86 ^ state.slice72);
		state.slice112 = (state.slice72 ^ state.slice112);
		state.slice112 = (state.slice112 & ~state.slice37);
		state.slice112 = (state.slice150 ^ state.slice112);
		state.slice150 = (state.slice105 & ~state.slice2);
		state.slice150 = (state.slice86 ^ state.slice150);
		state.slice46 = (state.slice150 ^ state.slice46);
		state.slice150 = (state.slice105 & state.slice2);
		state.slice150 = (state.slice2 ^ state.slice150);
		state.slice150 = (state.slice6 | state.slice150);
		// slice162, still slice2 & ~slice10 from the split, is masked by slice105 and XORed into
		// slice151. Only after that read is slice162 rebuilt from slice105 & slice2.
		state.slice162 = (state.slice105 & state.slice162);
		state.slice151 = (state.slice162 ^ state.slice151);
		state.slice151 = (state.slice151 | state.slice37);
		state.slice162 = (state.slice105 & state.slice2);
		state.slice162 = (state.slice160 ^ state.slice162);
		state.slice162 = (state.slice162 & ~state.slice6);
		state.slice162 = (state.slice126 ^ state.slice162);
		state.slice162 = (state.slice162 & ~state.slice37);
		state.slice162 = (state.slice46 ^ state.slice162);
		// slice46 is restarted as slice37 & (slice6 | slice105) after its running value was
		// consumed into slice162. It collects slice150 later.
		state.slice46 = (state.slice6 | state.slice105);
		state.slice46 = (state.slice37 & state.slice46);
		state.slice126 = (state.slice105 & ~state.slice86);
		state.slice126 = (state.slice2 ^ state.slice126);
		state.slice153 = (state.slice6 | state.slice126);
		state.slice80 = (state.slice105 & ~state.slice2);
		state.slice80 = (state.slice6 | state.slice80);
		state.slice80 = (state.slice126 ^ state.slice80);
		// slice92 still holds slice10 | slice2 here, so slice105 & ~slice92 keeps the bits of
		// slice105 where both slice10 and slice2 are clear.
		state.slice92 = (state.slice105 & ~state.slice92);
		state.slice92 = (state.slice160 ^ state.slice92);
		state.slice126 = (state.slice105 & state.slice160);
		state.slice126 = (state.slice10 ^ state.slice126);
		state.slice126 = (state.slice6 | state.slice126);
		state.slice126 = (state.slice72 ^ state.slice126);
		state.slice101 = (state.slice126 ^ state.slice101);
		state.slice126 = (state.slice105 & ~state.slice10);
		state.slice126 = (state.slice86 ^ state.slice126);
		state.slice150 = (state.slice126 ^ state.slice150);
		state.slice46 = (state.slice150 ^ state.slice46);
		state.slice150 = (state.slice37 | state.slice150);
		state.slice150 = (state.slice80 ^ state.slice150);
		state.slice18 = (state.slice126 ^ state.slice18);
		state.slice18 = (state.slice18 | state.slice37);
		state.slice18 = (state.slice92 ^ state.slice18);
		// slice92 is rebuilt once more from slice105 & ~slice160, after the slice18 chain has read
		// its previous value.
		state.slice92 = (state.slice105 & ~state.slice160);
		state.slice92 = (state.slice2 ^ state.slice92);
		state.slice92 = (state.slice92 & ~state.slice6);
		state.slice151 = (state.slice92 ^ state.slice151);
		// slice114, equal to slice10 | slice2 since the split, is masked by slice105. The term
		// ends in slice164 by way of slice153.
		state.slice114 = (state.slice105 & state.slice114);
		state.slice114 = (state.slice160 ^ state.slice114);
		state.slice153 = (state.slice114 ^ state.slice153);
		state.slice164 = (state.slice153 ^ state.slice164);
		// slice58 is overwritten here by slice88 & ~slice58, after every earlier step that read
		// its entry value. The sum with slice129 updates slice25, which the closing block is built
		// around.
		state.slice58 = (state.slice88 & ~state.slice58);
		state.slice58 = (state.slice129 ^ state.slice58);
		state.slice25 = (state.slice58 ^ state.slice25);
		// slice25 then widens or clears slice161, slice65, slice75, slice157 and slice130, terms
		// from the slice34 block. slice47, updated in the opening slice96 step, gates three of the
		// results.
		state.slice161 = (state.slice25 | state.slice161);
		state.slice161 = (state.slice133 ^ state.slice161);
		state.slice161 = (state.slice161 & state.slice47);
		state.slice65 = (state.slice65 & ~state.slice25);
		state.slice65 = (state.slice108 ^ state.slice65);
		state.slice75 = (state.slice25 | state.slice75);
		state.slice75 = (state.slice97 ^ state.slice75);
		// slice97 = slice42 & ~slice25, and slice108 = slice42 & ~slice97 equals slice42 &
		// slice25: with slice42 = 1100 and slice25 = 1010, these give 0100 and 1000.
		state.slice97 = (state.slice42 & ~state.slice25);
		state.slice108 = (state.slice42 & ~state.slice97);
		state.slice133 = (state.slice27 | state.slice108);
		// slice43 | slice108 is written to slice58 and to slice108. slice108 is overwritten
		// second, after slice58 has read the same inputs, and slice57 then masks it.
		state.slice58 = (state.slice43 | state.slice108);
		state.slice108 = (state.slice43 | state.slice108);
		state.slice108 = (state.slice57 & state.slice108);
		state.slice129 = (state.slice97 & ~state.slice43);
		state.slice129 = (state.slice97 ^ state.slice129);
		state.slice129 = (state.slice57 & state.slice129);
		state.slice157 = (state.slice157 & ~state.slice25);
		state.slice157 = (state.slice152 ^ state.slice157);
		state.slice161 = (state.slice157 ^ state.slice161);
		// slice48 is updated here, and every earlier read of slice48 used its entry value.
		// slice161 then becomes (slice48 | slice122) ^ slice122, which is slice48 & ~slice122, and
		// slice60 masks it into slice157 and slice161.
		state.slice48 = (state.slice161 ^ state.slice48);
		state.slice161 = (state.slice48 | state.slice122);
		state.slice161 = (state.slice122 ^ state.slice161);
		state.slice157 = (state.slice161 & state.slice60);
		state.slice161 = (state.slice161 & state.slice60);
		state.slice152 = (state.slice60 & ~state.slice48);
		state.slice152 = (state.slice52 & ~state.slice152);
		state.slice88 = (state.slice48 | state.slice122);
		state.slice153 = (state.slice88 & ~state.slice60);
		state.slice88 = (state.slice60 | state.slice88);
		state.slice114 = (state.slice25 ^ state.slice43);
		state.slice114 = (state.slice57 & state.slice114);
		// slice160 is rebuilt through a choice controlled by slice57. Where slice57 is clear the
		// result is slice42, and where it is set the result is the complement of slice25 &
		// ~slice43. slice27, slice129 and slice45 then act on it.
		state.slice160 = (state.slice25 & ~state.slice43);
		state.slice160 = (state.slice42 ^ state.slice160);
		state.slice160 = (state.slice57 & ~state.slice160);
		state.slice160 = (state.slice42 ^ state.slice160);
		state.slice160 = (state.slice27 | state.slice160);
		state.slice160 = (state.slice129 ^ state.slice160);
		state.slice160 = (state.slice160 & ~state.slice45);
		state.slice130 = (state.slice25 | state.slice130);
		state.slice130 = (state.slice59 ^ state.slice130);
		state.slice130 = (state.slice47 & ~state.slice130);
		state.slice130 = (state.slice65 ^ state.slice130);
		// slice135 is updated from the slice130 chain. It then masks slice151, slice101, slice6
		// and slice125 and widens slice112 and slice18, and the results update slice44, slice28
		// and slice134.
		state.slice135 = (state.slice130 ^ state.slice135);
		state.slice151 = (state.slice151 & ~state.slice135);
		state.slice151 = (state.slice46 ^ state.slice151);
		state.slice44 = (state.slice151 ^ state.slice44);
		state.slice101 = (state.slice101 & ~state.slice135);
		state.slice101 = (state.slice164 ^ state.slice101);
		// slice28 is updated a second time here. The steps that read slice28 after its first
		// update, for slice78, slice95 and others, have already run.
		state.slice28 = (state.slice101 ^ state.slice28);
		state.slice101 = (state.slice6 & ~state.slice135);
		state.slice112 = (state.slice135 | state.slice112);
		state.slice112 = (state.slice162 ^ state.slice112);
		state.slice134 = (state.slice112 ^ state.slice134);
		state.slice18 = (state.slice135 | state.slice18);
		state.slice18 = (state.slice150 ^ state.slice18);
		state.slice18 = (state.slice18 ^ state.slice47);
		state.slice125 = (state.slice125 & ~state.slice135);
		// slice76 carries slice76 & ~slice121 from the slice121 step plus slice157 from the
		// slice34 block. It is widened by slice25, XORed with slice107 and gated by slice47.
		state.slice76 = (state.slice25 | state.slice76);
		state.slice76 = (state.slice107 ^ state.slice76);
		state.slice76 = (state.slice76 & state.slice47);
		// slice107 is reused as slice25 ^ slice42 and folded into slice159's entry value. slice150
		// and slice159 then take the XOR and the OR of that with slice57.
		state.slice107 = (state.slice25 ^ state.slice42);
		state.slice159 = (state.slice107 ^ state.slice159);
		state.slice150 = (state.slice159 ^ state.slice57);
		state.slice159 = (state.slice57 | state.slice159);
		// slice112 = slice25 & ~slice42 seeds slice162, slice93, slice164, slice151 and slice58.
		// slice112 & ~slice43 is written to both slice164 and slice151, and slice151 then takes
		// the slice97 XOR.
		state.slice112 = (state.slice25 & ~state.slice42);
		state.slice162 = (state.slice112 ^ state.slice43);
		state.slice162 = (state.slice162 ^ state.slice57);
		state.slice93 = (state.slice112 ^ state.slice93);
		state.slice108 = (state.slice93 ^ state.slice108);
		state.slice108 = (state.slice108 & ~state.slice27);
		state.slice164 = (state.slice112 & ~state.slice43);
		state.slice151 = (state.slice112 & ~state.slice43);
		state.slice151 = (state.slice97 ^ state.slice151);
		state.slice58 = (state.slice112 ^ state.slice58);
		state.slice46 = (state.slice57 & ~state.slice58);
		state.slice46 = (state.slice151 ^ state.slice46);
		state.slice108 = (state.slice46 ^ state.slice108);
		state.slice58 = (state.slice57 & state.slice58);
		// slice25 & ~slice43 is taken twice more into slice46. The first copy finishes in
		// slice114, and the second is masked by slice57 and kept.
		state.slice46 = (state.slice25 & ~state.slice43);
		state.slice46 = (state.slice97 ^ state.slice46);
		state.slice114 = (state.slice46 ^ state.slice114);
		state.slice114 = (state.slice114 & ~state.slice27);
		state.slice46 = (state.slice25 & ~state.slice43);
		state.slice46 = (state.slice57 & ~state.slice46);
		// The last statements rebuild slice151 from (slice43 | slice25) ^ slice97 and leave
		// slice151 | slice57 in slice130. Like every other write in the call, these values stay in
		// the CipherState for whatever reads it next.
		state.slice151 = (state.slice43 | state.slice25);
		state.slice151 = (state.slice97 ^ state.slice151);
		state.slice130 = (state.slice151 | state.slice57);
	}
}
