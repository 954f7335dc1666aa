/*
 * Applies one fixed, branch-free sequence of AND, OR, XOR, AND-NOT and NOT steps to the registers
 * of a CipherState. Every intermediate and every result is written back into those same registers.
 * The operators are bitwise with no carries, so each bit position of the registers evaluates the
 * whole circuit on its own, and one call handles as many independent lanes as a register has bits.
 * The state object is bound at construction and changed in place by each permute call. The
 * register contents on entry and the exact order of the steps therefore fully decide the outcome.
 */
package net.lorrivel;

/**
 * Fixed boolean circuit over the registers of the shared {@link CipherState}.
 * The byte array arguments are not read or written; all work happens on the state.
 */
final class BitsliceTransform implements Permutation {

    /**
     * The single register file that the circuit reads and writes. The reference never changes
     * after construction, but its registers are rewritten on every call, so any other code holding
     * the same CipherState sees the new values once permute returns.
     */
    private final CipherState state;

	/**
	 * Keeps the given state by reference, without copying it. Nothing here checks for null, so a
	 * null state only shows up as a NullPointerException at the first register access inside
	 * permute.
	 */
	BitsliceTransform(CipherState state) {
		this.state = state;
	}

	/**
	 * Each statement overwrites one register from values already in the state, so statements
	 * cannot be reordered. Many registers start as inputs and are later reused as scratch, and
	 * moving a read past the write that replaces it changes the result. Calling permute twice
	 * runs the circuit on the outputs of the first call, not on the original values.
	 */
	@Override
	public final void permute(byte[] input, byte[] output) {
		  // This step and the next three compute N = ((k AND ao) XOR bJ OR E) AND NOT bu from the
		  // entry values. A lane with k=1, ao=1, bJ=0, E=0, bu=0 gives 1, and any lane with bu=1
		  // is forced to 0.
		  state.regN = state.regk & state.regao;
		  state.regN = state.regbJ ^ state.regN;
		  state.regN = state.regN | state.regE;
		  state.regN = state.regN & ~state.regbu;
		  // cv = w XOR (k AND NOT G) is folded into bO and from there into N, so N also carries
		  // the entry bO bit. bO must therefore still hold its entry value at this point.
		  state.regcv = state.regk & ~state.regG;
		  state.regcv = state.regw ^ state.regcv;
		  state.regbO = state.regcv ^ state.regbO;
		  state.regN = state.regbO ^ state.regN;
		  // The new cz is k AND NOT (old cz), with cC XORed in afterwards. A lane with k=0 gets 0
		  // here whatever cz held.
		  state.regcz = state.regk & ~state.regcz;
		  state.regcz = state.regcC ^ state.regcz;
		  state.regbI = state.regcz ^ state.regbI;
		  state.regcs = state.regbI ^ state.regcs;
		  // bI is reused as scratch only after its entry-derived value has gone into cs just
		  // above. The XOR into cs has to come first, or cs would absorb the wrong term.
		  state.regbI = state.regk & ~state.regG;
		  state.regbI = state.regao ^ state.regbI;
		  state.regaW = state.regbI ^ state.regaW;
		  state.regbS = state.regaW ^ state.regbS;
		  // aW is likewise reused after its earlier value went into bS. The new k AND NOT w term
		  // passes into X and then am, so am ends this group as am XOR X XOR (k AND NOT w), all
		  // taken from their values before this group.
		  state.regaW = state.regk & ~state.regw;
		  state.regX = state.regaW ^ state.regX;
		  state.regam = state.regX ^ state.regam;
		  // bJ was read at the very start for N, so overwriting it only now keeps that first use
		  // on the entry value. From here bJ becomes (k AND bJ) XOR cy, is folded into cm, then
		  // gated by E and XORed with at.
		  state.regbJ = state.regk & state.regbJ;
		  state.regbJ = state.regcy ^ state.regbJ;
		  state.regcm = state.regbJ ^ state.regcm;
		  state.regbJ = state.regE & state.regbJ;
		  state.regbJ = state.regat ^ state.regbJ;
		  // Forms cE = bx XOR (E AND NOT (cE XOR k)), then ORs bu and XORs cm. In a lane with bu=1
		  // the OR makes the intermediate 1, so that lane's cE ends as NOT cm.
		  state.regcE = state.regcE ^ state.regk;
		  state.regcE = state.regE & ~state.regcE;
		  state.regcE = state.regbx ^ state.regcE;
		  state.regcE = state.regbu | state.regcE;
		  state.regcE = state.regcm ^ state.regcE;
		  // A chained accumulation: by absorbs bs, aX absorbs the new by, aE the new aX, and M the
		  // new aE. M thus ends as the XOR of its own entry value with the entry values of aE, aX,
		  // by and bs. For a lane where exactly one of those five bits is 1, M becomes 1.
		  state.regby = state.regbs ^ state.regby;
		  state.regaX = state.regby ^ state.regaX;
		  state.regaE = state.regaX ^ state.regaE;
		  state.regM = state.regaE ^ state.regM;
		  // With M refreshed, aE, aX, by and bs are immediately reused as scratch for products of
		  // M, H, A and y. Their accumulated values have already been passed into M, so
		  // overwriting them loses nothing still needed here.
		  state.regaE = state.regH | state.regM;
		  state.regaX = state.regA | state.regaE;
		  state.regby = state.regaE & ~state.regH;
		  state.regaE = state.regaE & ~state.regA;
		  state.regaE = state.regM ^ state.regaE;
		  // bs becomes M AND H. The next steps derive cy = y AND NOT (bs XOR (bs AND NOT A)), and
		  // the inner part reduces to bs AND A. So a lane with bs=1 and A=1 gives cy=0, and any
		  // other lane with y=1 gives 1.
		  state.regbs = state.regM & state.regH;
		  state.regcm = state.regA | state.regbs;
		  state.regcm = state.regby ^ state.regcm;
		  state.regcj = state.regcm ^ state.regcj;
		  // by is recomputed as bs XOR (A OR bs), which equals A AND NOT bs. Only a lane with A=1
		  // and bs=0 gives 1.
		  state.regby = state.regA | state.regbs;
		  state.regby = state.regbs ^ state.regby;
		  state.regbx = state.regbs & ~state.regA;
		  state.regat = state.regA | state.regbs;
		  state.regat = state.regy & state.regat;
		  state.regcy = state.regbs & ~state.regA;
		  state.regcy = state.regbs ^ state.regcy;
		  state.regcy = state.regy & ~state.regcy;
		  state.regbs = state.regbY & ~state.regM;
		  state.regq = state.regbs ^ state.regq;
		  state.regq = state.regbr | state.regq;
		  state.regX = state.regs & ~state.regbs;
		  state.regX = state.regbs ^ state.regX;
		  state.regX = state.regX & ~state.regbr;
		  state.regaW = state.regs & ~state.regbs;
		  state.regaW = state.regM ^ state.regaW;
		  state.regq = state.regaW ^ state.regq;
		  // aW = s AND NOT bs is computed again, although the same value was in aW two steps
		  // earlier. That earlier copy was consumed into q, and this fresh copy is what the later
		  // XOR with aN uses.
		  state.regaW = state.regs & ~state.regbs;
		  // bI = M OR bs feeds ao, x and cz before it is replaced by bs XOR (s AND bI). All three
		  // reads must stay before that replacement.
		  state.regbI = state.regM | state.regbs;
		  state.regao = state.regbI & ~state.regbr;
		  state.regx = state.regbI ^ state.regx;
		  state.regcz = state.regbI ^ state.regs;
		  state.regbI = state.regs & state.regbI;
		  state.regbI = state.regbs ^ state.regbI;
		  state.regcC = state.regbI & ~state.regbr;
		  state.regbO = state.regs & ~state.regM;
		  state.regcv = state.regbr | state.regbO;
		  state.regcv = state.regcz ^ state.regcv;
		  state.regcv = state.regI | state.regcv;
		  // cz takes the role of M XOR H and drives a run of y-gated and aG-gated terms. aa is
		  // built twice from cz AND NOT A, once XORed with M and once with H, because the first
		  // copy is consumed into aX before the second is needed.
		  state.regcz = state.regM ^ state.regH;
		  state.regaa = state.regcz & ~state.regA;
		  state.regaa = state.regM ^ state.regaa;
		  state.regck = state.regy & ~state.regcz;
		  state.regck = state.regaE ^ state.regck;
		  state.regck = state.regaG & ~state.regck;
		  state.regaX = state.regcz ^ state.regaX;
		  state.regaX = state.regy & ~state.regaX;
		  state.regaX = state.regaa ^ state.regaX;
		  state.regaa = state.regcz & ~state.regA;
		  state.regaa = state.regH ^ state.regaa;
		  state.regaE = state.regy & ~state.regaa;
		  state.regaE = state.regM ^ state.regaE;
		  state.regaE = state.regaG & state.regaE;
		  state.regaE = state.regcj ^ state.regaE;
		  state.regaa = state.regy & ~state.regaa;
		  state.regaa = state.regby ^ state.regaa;
		  state.regaa = state.regaG & ~state.regaa;
		  state.regby = state.regy & ~state.regcz;
		  state.regby = state.regcm ^ state.regby;
		  state.regby = state.regaG & state.regby;
		  state.regby = state.regaX ^ state.regby;
		  // aX and by both come from the same by. aX takes br OR by, and only then is by narrowed
		  // to by AND br, so aX must be formed first.
		  state.regaX = state.regbr | state.regby;
		  state.regby = state.regby & state.regbr;
		  state.regbx = state.regcz ^ state.regbx;
		  state.regcy = state.regbx ^ state.regcy;
		  state.regck = state.regcy ^ state.regck;
		  state.regcy = state.regbr | state.regck;
		  state.regcy = state.regaE ^ state.regcy;
		  // be absorbs cy, and the result is mirrored straight back into cy as aP XOR be. ck then
		  // passes through br and aE into ci, which gates the p and ci products below.
		  state.regbe = state.regcy ^ state.regbe;
		  state.regcy = state.regaP ^ state.regbe;
		  state.regck = state.regbr & state.regck;
		  state.regck = state.regaE ^ state.regck;
		  state.regci = state.regck ^ state.regci;
		  state.regbp = state.regci & state.regbp;
		  state.regbp = state.regbB ^ state.regbp;
		  state.rega = state.regbp ^ state.rega;
		  // Several p and ci products are taken here: p XOR ci, p AND ci twice, and p AND NOT ci
		  // twice. The duplicate AND NOT copies land in W and cr, and ci must not change until all
		  // of them are formed. W is first read as ci AND NOT W before it receives its copy.
		  state.regbp = state.regci ^ state.regp;
		  state.regbB = state.regp & state.regci;
		  state.regW = state.regci & ~state.regW;
		  state.regW = state.regcr ^ state.regW;
		  state.regaG = state.regW ^ state.regaG;
		  state.regW = state.regp & ~state.regci;
		  state.regcr = state.regp & ~state.regci;
		  state.regag = state.regci & ~state.regag;
		  state.regag = state.regcq ^ state.regag;
		  state.regb = state.regag ^ state.regb;
		  state.regag = state.regp & state.regci;
		  // aF becomes (aF AND NOT ci) XOR cq XOR bY. bY and cq still hold their entry values
		  // here; both are overwritten only further down.
		  state.regaF = state.regaF & ~state.regci;
		  state.regaF = state.regcq ^ state.regaF;
		  state.regaF = state.regaF ^ state.regbY;
		  state.regat = state.regbx ^ state.regat;
		  state.regaa = state.regat ^ state.regaa;
		  state.regaX = state.regaa ^ state.regaX;
		  // c absorbs aX and then gates three updates, bS, cs and am. Each is followed by an XOR
		  // into a further register, cf, l and m respectively, so c must be final before all
		  // three.
		  state.regc = state.regaX ^ state.regc;
		  state.regbS = state.regc & state.regbS;
		  state.regbS = state.regaq ^ state.regbS;
		  state.regcf = state.regbS ^ state.regcf;
		  state.regcs = state.regc & state.regcs;
		  state.regcs = state.regcE ^ state.regcs;
		  state.regl = state.regcs ^ state.regl;
		  state.regam = state.regc & ~state.regam;
		  state.regam = state.regaw ^ state.regam;
		  state.regm = state.regam ^ state.regm;
		  // Four registers receive the same product m AND b, so that each copy can be changed on
		  // its own later. am, aw, cs and cE each take a different XOR path from here. For a lane
		  // with m=1 and b=1, all four hold 1.
		  state.regam = state.regm & state.regb;
		  state.regaw = state.regm & state.regb;
		  state.regcs = state.regm & state.regb;
		  state.regcE = state.regm & state.regb;
		  // bJ = N XOR (c AND NOT bJ) is folded into H. bJ is then reused as aG OR H, using the
		  // updated H.
		  state.regbJ = state.regc & ~state.regbJ;
		  state.regbJ = state.regN ^ state.regbJ;
		  state.regH = state.regbJ ^ state.regH;
		  state.regbJ = state.regaG | state.regH;
		  state.regby = state.regaa ^ state.regby;
		  // bT absorbs by and becomes the selector for the next run. Each of bk, ai, ct, aQ, ae,
		  // cp, aY, cl, aT and bG is built from a product with bT or NOT bT, an XOR with another
		  // register and, for most, a mask or an OR with g.
		  state.regbT = state.regby ^ state.regbT;
		  state.regbk = state.regbk & state.regbT;
		  state.regbk = state.regcp ^ state.regbk;
		  state.regai = state.regai & state.regbT;
		  state.regai = state.regaT ^ state.regai;
		  state.regai = state.regai & ~state.regg;
		  state.regai = state.regbk ^ state.regai;
		  state.regbk = state.regbT & ~state.regaD;
		  state.regbk = state.regct ^ state.regbk;
		  // ORing with g forces a lane to 1 wherever g=1, while the AND with g used for aQ forces
		  // a lane to 0 wherever g=0. The terms here use one form or the other.
		  state.regbk = state.regbk | state.regg;
		  state.regct = state.regbT & ~state.regbM;
		  state.regct = state.regQ ^ state.regct;
		  state.regct = state.regct | state.regg;
		  state.regaQ = state.regbT & ~state.regaQ;
		  state.regaQ = state.regbM ^ state.regaQ;
		  state.regaQ = state.regg & state.regaQ;
		  state.regae = state.regae & state.regbT;
		  state.regae = state.regP ^ state.regae;
		  state.regcp = state.regbT | state.regcp;
		  state.regcp = state.regaD ^ state.regcp;
		  state.regbk = state.regcp ^ state.regbk;
		  state.regaQ = state.regcp ^ state.regaQ;
		  // aY is XORed with bT directly, with no product, and then folded into ct.
		  state.regaY = state.regaY ^ state.regbT;
		  state.regct = state.regaY ^ state.regct;
		  state.regcl = state.regbT & state.regcl;
		  state.regcl = state.regaT ^ state.regcl;
		  state.regcl = state.regcl | state.regg;
		  state.regcl = state.regae ^ state.regcl;
		  state.regae = state.regQ & ~state.regbT;
		  state.regae = state.regg | state.regae;
		  state.regaT = state.regbT & ~state.regaT;
		  state.regaT = state.regaR ^ state.regaT;
		  state.regae = state.regaT ^ state.regae;
		  state.regaT = state.regbT & ~state.regf;
		  state.regaT = state.regau ^ state.regaT;
		  state.regaT = state.regaT & ~state.regg;
		  // Q was read as Q AND NOT bT to build ae before this XOR with bT. That earlier read
		  // therefore saw the entry Q.
		  state.regQ = state.regQ ^ state.regbT;
		  state.regaT = state.regQ ^ state.regaT;
		  state.regbG = state.regbT & ~state.regbG;
		  state.regbG = state.regcc ^ state.regbG;
		  state.regbG = state.regg | state.regbG;
		  state.regcB = state.regbT & state.regcB;
		  state.regcB = state.regcD ^ state.regcB;
		  state.regbG = state.regcB ^ state.regbG;
		  // A new block recomputes products of s, M, bY and the current bs. cB and cD both start
		  // from s AND NOT M, and cc is reused as bY OR M to build Q, au and bs.
		  state.regcB = state.regs & ~state.regM;
		  state.regcD = state.regs & ~state.regM;
		  state.regcD = state.regbs ^ state.regcD;
		  state.regcD = state.regcD & ~state.regbr;
		  state.regcc = state.regbY | state.regM;
		  state.regQ = state.regs & ~state.regcc;
		  state.regau = state.regs & ~state.regcc;
		  state.regau = state.regbs ^ state.regau;
		  state.regbs = state.regs & ~state.regcc;
		  state.regbs = state.regcc ^ state.regbs;
		  // cc becomes bY AND M, and aR becomes M AND NOT bY; aR is the pivot for the q and aN
		  // steps that follow.
		  state.regcc = state.regbY & state.regM;
		  state.regaR = state.regM & ~state.regbY;
		  state.regcD = state.regaR ^ state.regcD;
		  state.regcD = state.regI | state.regcD;
		  state.regcD = state.regq ^ state.regcD;
		  // q is rebuilt as I OR (bO XOR (br AND NOT (aR XOR (s AND NOT aR)))). Since aR XOR (s
		  // AND NOT aR) equals aR OR s, a lane with I=0, br=1, aR=0 and s=0 gives NOT bO.
		  state.regq = state.regs & ~state.regaR;
		  state.regq = state.regaR ^ state.regq;
		  state.regq = state.regbr & ~state.regq;
		  state.regq = state.regbO ^ state.regq;
		  state.regq = state.regI | state.regq;
		  state.regbO = state.regM & ~state.regaR;
		  state.regaY = state.regbr | state.regbO;
		  state.regaN = state.regbO ^ state.regaN;
		  state.regcv = state.regaN ^ state.regcv;
		  // aN = aR XOR (s AND aR) equals aR AND NOT s. It feeds cp, ao, bO and aY before being
		  // reassigned to bY XOR M.
		  state.regaN = state.regs & state.regaR;
		  state.regaN = state.regaR ^ state.regaN;
		  state.regcp = state.regaN & state.regbr;
		  state.regcp = state.regbO ^ state.regcp;
		  state.regcp = state.regI | state.regcp;
		  state.regao = state.regaN ^ state.regao;
		  state.regao = state.regI | state.regao;
		  state.regbO = state.regbr | state.regaN;
		  state.regbO = state.regbI ^ state.regbO;
		  state.regcp = state.regbO ^ state.regcp;
		  state.regaY = state.regaN ^ state.regaY;
		  state.regaY = state.regaY & ~state.regI;
		  state.regaN = state.regbY ^ state.regM;
		  state.regaW = state.regaN ^ state.regaW;
		  state.regaW = state.regaW & ~state.regbr;
		  state.regaW = state.regbs ^ state.regaW;
		  // aY is reduced to bt AND NOT aY, XORed with cp and folded into bF. bF then gates the
		  // following group of k, L and c products.
		  state.regaY = state.regaW ^ state.regaY;
		  state.regaY = state.regbt & ~state.regaY;
		  state.regaY = state.regcp ^ state.regaY;
		  state.regbF = state.regaY ^ state.regbF;
		  state.regaY = state.regk & state.regbF;
		  state.regaY = state.regaY & ~state.regc;
		  state.regaY = state.regbb | state.regaY;
		  state.regcp = state.regL ^ state.regbF;
		  state.regaW = state.regk & state.regcp;
		  // bs becomes L XOR bF XOR k, a three-input parity. For k=1, L=1, bF=0 it is 0.
		  state.regbs = state.regcp ^ state.regk;
		  state.regbO = state.regL & ~state.regbF;
		  state.regbI = state.regk & state.regbO;
		  state.regbI = state.regL ^ state.regbI;
		  state.regaD = state.regbI | state.regc;
		  state.regaD = state.regL ^ state.regaD;
		  state.regaD = state.regbb | state.regaD;
		  // bM starts as k AND bO. c AND NOT bM goes into by and aa before bM itself is narrowed
		  // to c AND bM, so those two reads need the earlier value.
		  state.regbM = state.regk & state.regbO;
		  state.regby = state.regc & ~state.regbM;
		  state.regby = state.regL ^ state.regby;
		  state.regaa = state.regc & ~state.regbM;
		  state.regaa = state.regcp ^ state.regaa;
		  state.regbM = state.regc & state.regbM;
		  state.regbM = state.regk ^ state.regbM;
		  state.regbM = state.regbM & ~state.regbb;
		  state.regbM = state.regaa ^ state.regbM;
		  state.regaa = state.regk & ~state.regbO;
		  state.regaa = state.regbF ^ state.regaa;
		  // N = bF XOR (k AND NOT bF), which equals bF OR k. bS takes it AND NOT c before N itself
		  // is masked by NOT c.
		  state.regN = state.regk & ~state.regbF;
		  state.regN = state.regbF ^ state.regN;
		  state.regbS = state.regN & ~state.regc;
		  state.regbS = state.regk ^ state.regbS;
		  state.regbS = state.regbb | state.regbS;
		  state.regN = state.regN & ~state.regc;
		  state.regct = state.regbF & ~state.regct;
		  state.regct = state.regaQ ^ state.regct;
		  // A absorbs ct, and the products with l that follow all use the new A. aq = A AND NOT (l
		  // AND A) reduces to A AND NOT l, which is the same value aX receives next.
		  state.regA = state.regct ^ state.regA;
		  state.regct = state.regl ^ state.regA;
		  state.regaQ = state.regl & state.regA;
		  state.regaq = state.regA & ~state.regaQ;
		  state.regaX = state.regA & ~state.regl;
		  state.regat = state.regl | state.regA;
		  // bx = (l OR A) AND NOT A reduces to l AND NOT A, the same value cq gets on the
		  // following step. The two copies are modified differently later.
		  state.regbx = state.regat & ~state.regA;
		  state.regcq = state.regl & ~state.regA;
		  state.regcl = state.regbF & ~state.regcl;
		  state.regcl = state.regbk ^ state.regcl;
		  state.regaL = state.regcl ^ state.regaL;
		  state.regcl = state.regbF & state.regL;
		  state.regcl = state.regk & state.regcl;
		  state.regcl = state.regbO ^ state.regcl;
		  state.regcl = state.regc & state.regcl;
		  // bk = L OR bF, and ck = (bO XOR (k AND NOT bk)) AND NOT c. bO is then reused as bk XOR
		  // k, so ck must read bO first.
		  state.regbk = state.regL | state.regbF;
		  state.regck = state.regk & ~state.regbk;
		  state.regck = state.regbO ^ state.regck;
		  state.regck = state.regck & ~state.regc;
		  state.regbO = state.regbk ^ state.regk;
		  state.regcl = state.regbO ^ state.regcl;
		  state.regaD = state.regcl ^ state.regaD;
		  state.regaW = state.regbk ^ state.regaW;
		  state.regaW = state.regaW | state.regc;
		  state.regaW = state.regbI ^ state.regaW;
		  state.regai = state.regbF & ~state.regai;
		  state.regai = state.regbG ^ state.regai;
		  state.regap = state.regai ^ state.regap;
		  state.regai = state.regk & ~state.regbF;
		  state.regai = state.regc & ~state.regai;
		  // bG passes through eight stages: XOR cp, OR c, XOR L, AND NOT bb, XOR aW, mask by g,
		  // XOR aD. The result is folded into bE.
		  state.regbG = state.regk & state.regbF;
		  state.regbG = state.regcp ^ state.regbG;
		  state.regbG = state.regbG | state.regc;
		  state.regbG = state.regL ^ state.regbG;
		  state.regbG = state.regbG & ~state.regbb;
		  state.regbG = state.regaW ^ state.regbG;
		  state.regbG = state.regg & ~state.regbG;
		  state.regbG = state.regaD ^ state.regbG;
		  state.regbE = state.regbG ^ state.regbE;
		  state.regaT = state.regbF & ~state.regaT;
		  state.regaT = state.regae ^ state.regaT;
		  state.regv = state.regaT ^ state.regv;
		  // aT is reset to bF AND NOT L. ae = bF AND NOT aT then equals bF AND L before the c, bb,
		  // by and g gates apply.
		  state.regaT = state.regbF & ~state.regL;
		  state.regae = state.regbF & ~state.regaT;
		  state.regae = state.regc & ~state.regae;
		  state.regae = state.regbb | state.regae;
		  state.regae = state.regby ^ state.regae;
		  state.regae = state.regg & ~state.regae;
		  state.regN = state.regaT ^ state.regN;
		  state.regN = state.regbb | state.regN;
		  state.regN = state.regck ^ state.regN;
		  state.regN = state.regg & state.regN;
		  state.regN = state.regbM ^ state.regN;
		  // S absorbs N, and b, m, l, aL and v then combine with S into a dense set of products. N
		  // is reused at once as S AND b.
		  state.regS = state.regN ^ state.regS;
		  state.regN = state.regS & state.regb;
		  state.regbM = state.regm & state.regN;
		  state.regbM = state.regS ^ state.regbM;
		  state.regbM = state.regaL & ~state.regbM;
		  state.regck = state.regm & state.regN;
		  state.regby = state.regm & ~state.regS;
		  state.regby = state.regb ^ state.regby;
		  state.regby = state.regby | state.regaL;
		  state.regbG = state.regS & state.regl;
		  state.regaD = state.regl & ~state.regbG;
		  // cE, one of the m AND b copies made earlier, is now XORed with S.
		  state.regcE = state.regS ^ state.regcE;
		  state.regaW = state.regm & ~state.regS;
		  state.regcp = state.regS & ~state.regl;
		  // cl = b XOR S feeds bO, aE, cz, cm, aw and cj. It must keep this value until it is
		  // reassigned from k AND aT further down.
		  state.regcl = state.regb ^ state.regS;
		  state.regbO = state.regm & ~state.regcl;
		  state.regbO = state.regb ^ state.regbO;
		  state.regbO = state.regaL & state.regbO;
		  state.regbO = state.regS ^ state.regbO;
		  state.regaE = state.regm & ~state.regcl;
		  state.regaE = state.regN ^ state.regaE;
		  state.regaE = state.regaE & ~state.regaL;
		  state.regcz = state.regm & state.regcl;
		  state.regcm = state.regm & state.regcl;
		  state.regaw = state.regcl ^ state.regaw;
		  state.regaw = state.regaw & ~state.regaL;
		  state.regcj = state.regm & ~state.regcl;
		  state.regcu = state.regS & state.regv;
		  // cA = b OR S is XORed into aW, then reassigned to N XOR (m AND NOT cA) using its own
		  // earlier value.
		  state.regcA = state.regb | state.regS;
		  state.regaW = state.regcA ^ state.regaW;
		  state.regbh = state.regaW | state.regaL;
		  state.regbh = state.regcm ^ state.regbh;
		  state.regbM = state.regaW ^ state.regbM;
		  state.regcA = state.regm & ~state.regcA;
		  state.regcA = state.regN ^ state.regcA;
		  state.regaw = state.regcA ^ state.regaw;
		  state.regcA = state.regaL & state.regcA;
		  state.regN = state.regl & ~state.regS;
		  // aW = b AND NOT S, so a lane with b=1 and S=0 gives 1. It is folded into cz, cs, cj and
		  // cm. The OR with S that follows turns aW into b OR S for the later m and aL products.
		  state.regaW = state.regb & ~state.regS;
		  state.regcz = state.regaW ^ state.regcz;
		  state.regby = state.regcz ^ state.regby;
		  state.regcz = state.regaW | state.regaL;
		  state.regcw = state.regm & ~state.regaW;
		  state.regcs = state.regaW ^ state.regcs;
		  state.regaV = state.regcs & ~state.regaL;
		  state.regaV = state.regcE ^ state.regaV;
		  state.regcs = state.regcs & ~state.regaL;
		  state.regcs = state.regb ^ state.regcs;
		  state.regaW = state.regaW | state.regS;
		  state.regch = state.regm & state.regaW;
		  state.regch = state.regch & ~state.regaL;
		  state.regcj = state.regaW ^ state.regcj;
		  state.regcj = state.regaL & state.regcj;
		  state.regcj = state.regcm ^ state.regcj;
		  state.regcm = state.regm & state.regaW;
		  state.regcm = state.regaW ^ state.regcm;
		  state.regcm = state.regcm & ~state.regaL;
		  state.regcm = state.regcE ^ state.regcm;
		  // cE = S OR l. aW = cE AND NOT l then reduces to S AND NOT l, and bj = v OR that.
		  state.regcE = state.regS | state.regl;
		  state.regaW = state.regcE & ~state.regl;
		  state.regbj = state.regv | state.regaW;
		  // bZ = S AND NOT b feeds ck, cw and am, and only afterwards is bZ replaced by S XOR l.
		  state.regbZ = state.regS & ~state.regb;
		  state.regck = state.regbZ ^ state.regck;
		  state.regcA = state.regck ^ state.regcA;
		  state.regck = state.regck & ~state.regaL;
		  state.regck = state.regS ^ state.regck;
		  state.regcw = state.regbZ ^ state.regcw;
		  state.regcz = state.regcw ^ state.regcz;
		  state.regcw = state.regm & state.regbZ;
		  state.regcw = state.regcl ^ state.regcw;
		  state.regch = state.regcw ^ state.regch;
		  state.regam = state.regbZ ^ state.regam;
		  state.regcw = state.regam & ~state.regaL;
		  state.regcw = state.regbZ ^ state.regcw;
		  state.regam = state.regam & ~state.regaL;
		  state.regam = state.regm ^ state.regam;
		  state.regbZ = state.regS ^ state.regl;
		  // aT still holds bF AND NOT L from above. The k and c products of it flow through cl and
		  // ai into ae, and ae then also absorbs s.
		  state.regcl = state.regk & state.regaT;
		  state.regai = state.regcl ^ state.regai;
		  state.regai = state.regai & ~state.regbb;
		  state.regcl = state.regc & ~state.regaT;
		  state.regcl = state.regbs ^ state.regcl;
		  state.regai = state.regcl ^ state.regai;
		  state.regae = state.regai ^ state.regae;
		  state.regae = state.regae ^ state.regs;
		  // aT becomes bk XOR (k AND NOT aT) and gates the new bk. aT then becomes bI XOR (c AND
		  // aT) and passes into aY, bS and finally C.
		  state.regaT = state.regk & ~state.regaT;
		  state.regaT = state.regbk ^ state.regaT;
		  state.regbk = state.regc & ~state.regaT;
		  state.regbk = state.regaa ^ state.regbk;
		  state.regbS = state.regbk ^ state.regbS;
		  state.regbS = state.regg & ~state.regbS;
		  state.regaT = state.regc & state.regaT;
		  state.regaT = state.regbI ^ state.regaT;
		  state.regaY = state.regaT ^ state.regaY;
		  state.regbS = state.regaY ^ state.regbS;
		  // C absorbs bS. bS and aY both then become l AND C, and bx becomes C AND NOT bx.
		  state.regC = state.regbS ^ state.regC;
		  state.regbS = state.regl & state.regC;
		  state.regaY = state.regl & state.regC;
		  state.regbx = state.regC & ~state.regbx;
		  // aN still holds bY XOR M from its earlier reassignment. It is XORed into Q and cB,
		  // which pass on into cC, X and q.
		  state.regQ = state.regaN ^ state.regQ;
		  state.regcC = state.regQ ^ state.regcC;
		  state.regcB = state.regaN ^ state.regcB;
		  state.regX = state.regcB ^ state.regX;
		  state.regq = state.regX ^ state.regq;
		  state.regX = state.regs & ~state.regaN;
		  state.regX = state.regbY ^ state.regX;
		  state.regX = state.regX & ~state.regI;
		  state.regX = state.regau ^ state.regX;
		  state.regX = state.regbt & ~state.regX;
		  state.regX = state.regq ^ state.regX;
		  // d absorbs X. X is then reused as (G OR d) AND NOT G, which equals d AND NOT G.
		  state.regd = state.regX ^ state.regd;
		  state.regX = state.regG | state.regd;
		  state.regX = state.regX & ~state.regG;
		  // q, au, bY and cB all start from J OR X. Only q is XORed with G right away; each of the
		  // others is modified differently later.
		  state.regq = state.regJ | state.regX;
		  state.regq = state.regG ^ state.regq;
		  state.regau = state.regJ | state.regX;
		  state.regbY = state.regJ | state.regX;
		  state.regcB = state.regJ | state.regX;
		  state.regQ = state.regG & ~state.regd;
		  state.regQ = state.regQ & ~state.regJ;
		  state.regQ = state.regX ^ state.regQ;
		  state.regQ = state.regbK & ~state.regQ;
		  // X = d AND G, and aT = G AND NOT X then equals G AND NOT d.
		  state.regX = state.regd & state.regG;
		  state.regaT = state.regG & ~state.regX;
		  state.regbI = state.regJ | state.regaT;
		  state.regbI = state.regX ^ state.regbI;
		  state.regX = state.regd & ~state.regG;
		  state.regau = state.regX ^ state.regau;
		  state.regau = state.regbK & ~state.regau;
		  state.regbk = state.regX & ~state.regJ;
		  state.regbk = state.regbK & ~state.regbk;
		  state.regX = state.regX & ~state.regJ;
		  state.regX = state.regaT ^ state.regX;
		  state.regau = state.regX ^ state.regau;
		  state.regbk = state.regX ^ state.regbk;
		  state.regX = state.regbK & state.regd;
		  // aT is reused as d XOR G and folded into bY, which then goes into X before bY is
		  // rebuilt from bK AND aT.
		  state.regaT = state.regd ^ state.regG;
		  state.regbY = state.regaT ^ state.regbY;
		  state.regX = state.regbY ^ state.regX;
		  state.regbY = state.regbK & state.regaT;
		  state.regbY = state.regq ^ state.regbY;
		  state.regbY = state.regbY & state.regY;
		  state.regq = state.regJ | state.regaT;
		  state.regq = state.regd ^ state.regq;
		  state.regQ = state.regq ^ state.regQ;
		  state.regbY = state.regQ ^ state.regbY;
		  // Q and bY are split by bu. Q = bu AND NOT bY, then bY = bY AND NOT bu. A lane with bu=1
		  // puts NOT bY in Q and 0 in bY; a lane with bu=0 leaves Q at 0 and bY unchanged.
		  state.regQ = state.regbu & ~state.regbY;
		  state.regbY = state.regbY & ~state.regbu;
		  state.regq = state.regJ | state.regaT;
		  state.regq = state.regG ^ state.regq;
		  state.regaa = state.regbK & ~state.regq;
		  state.regaa = state.regcB ^ state.regaa;
		  state.regaa = state.regY & state.regaa;
		  state.regaa = state.regau ^ state.regaa;
		  state.regQ = state.regaa ^ state.regQ;
		  // al absorbs Q and then gates eight updates: cw, bM, aV, cs, aE, bh, cA and am. Each is
		  // al AND x or al AND NOT x, followed by an XOR with another register.
		  state.regal = state.regQ ^ state.regal;
		  state.regcw = state.regal & state.regcw;
		  state.regcw = state.regck ^ state.regcw;
		  state.regbM = state.regal & state.regbM;
		  state.regbM = state.regcz ^ state.regbM;
		  state.regaV = state.regal & ~state.regaV;
		  state.regaV = state.regcm ^ state.regaV;
		  state.regcs = state.regal & ~state.regcs;
		  state.regcs = state.regch ^ state.regcs;
		  state.regaE = state.regal & ~state.regaE;
		  state.regaE = state.regaw ^ state.regaE;
		  state.regbh = state.regal & state.regbh;
		  state.regbh = state.regcj ^ state.regbh;
		  state.regcA = state.regal & ~state.regcA;
		  state.regcA = state.regby ^ state.regcA;
		  state.regam = state.regal & state.regam;
		  state.regam = state.regbO ^ state.regam;
		  state.regbY = state.regaa ^ state.regbY;
		  state.regab = state.regbY ^ state.regab;
		  state.regq = state.regbK & ~state.regq;
		  state.regq = state.regG ^ state.regq;
		  state.regq = state.regY & ~state.regq;
		  state.regq = state.regX ^ state.regq;
		  state.regaT = state.regbK & state.regaT;
		  state.regaT = state.regbI ^ state.regaT;
		  state.regaT = state.regY & state.regaT;
		  state.regaT = state.regbk ^ state.regaT;
		  state.regbk = state.regbu & ~state.regaT;
		  state.regbk = state.regq ^ state.regbk;
		  // T absorbs bk, and products of T and a follow. Several of them are then masked or ORed
		  // by bE.
		  state.regT = state.regbk ^ state.regT;
		  state.regbk = state.regT & ~state.rega;
		  state.regbk = state.rega ^ state.regbk;
		  state.regbI = state.regT & state.rega;
		  state.regX = state.regT & state.rega;
		  state.regX = state.rega ^ state.regX;
		  state.regbY = state.regX & ~state.regbE;
		  state.regbY = state.regbI ^ state.regbY;
		  state.regX = state.regX & ~state.regbE;
		  state.regbI = state.regT & ~state.rega;
		  state.regaT = state.regaT & ~state.regbu;
		  state.regaT = state.regq ^ state.regaT;
		  // aT is XORed with bt and combined with aF. aa = (aT AND NOT aF) OR aF equals aT OR aF,
		  // the same value bO receives next.
		  state.regaT = state.regaT ^ state.regbt;
		  state.regq = state.regaT & ~state.regaF;
		  state.regaa = state.regq | state.regaF;
		  state.regbO = state.regaT | state.regaF;
		  state.regby = state.regap | state.regbO;
		  state.regcj = state.regap | state.regbO;
		  state.regaw = state.regaT ^ state.regaF;
		  state.regch = state.regaF & state.regaT;
		  state.regcm = state.regaF & ~state.regaT;
		  state.regcj = state.regcm ^ state.regcj;
		  state.regcz = state.regaF & ~state.regcm;
		  state.regck = state.regs & state.regaN;
		  state.regck = state.regcc ^ state.regck;
		  state.regbv = state.regck ^ state.regbv;
		  state.regbv = state.regbv & ~state.regI;
		  state.regbv = state.regcC ^ state.regbv;
		  state.regbv = state.regbt & state.regbv;
		  state.regbv = state.regcD ^ state.regbv;
		  // bC absorbs bv and selects, together with j and p, the next run of terms. cC, ck, ca,
		  // bL, rego and others each combine a bC product with another register.
		  state.regbC = state.regbv ^ state.regbC;
		  state.regbv = state.regu ^ state.regbC;
		  state.regcD = state.regJ | state.regbC;
		  // bL and o are read here with their values on arrival at this step. They are rewritten
		  // only afterwards, so these reads must stay ahead of those writes.
		  state.regcC = state.regbC & ~state.rego;
		  state.regcC = state.regbL ^ state.regcC;
		  state.regcC = state.regj | state.regcC;
		  state.regck = state.regba & ~state.regbC;
		  state.regck = state.regcF ^ state.regck;
		  state.regck = state.regj | state.regck;
		  state.regca = state.regbC & ~state.regca;
		  state.regca = state.regB ^ state.regca;
		  state.regcC = state.regca ^ state.regcC;
		  state.regca = state.regbC & state.regn;
		  state.regca = state.regr ^ state.regca;
		  state.regca = state.regj | state.regca;
		  state.regca = state.regbv ^ state.regca;
		  state.regbL = state.regbC & ~state.regbL;
		  state.regbL = state.rego ^ state.regbL;
		  state.regbL = state.regj | state.regbL;
		  // o = ba XOR (bC AND ba) equals ba AND NOT bC. bv = o XOR (o AND NOT j) then reduces to
		  // o AND j before the OR with p.
		  state.rego = state.regbC & state.regba;
		  state.rego = state.regba ^ state.rego;
		  state.regbv = state.rego & ~state.regj;
		  state.regbv = state.rego ^ state.regbv;
		  state.regbv = state.regbv | state.regp;
		  state.rego = state.regbC & ~state.regaP;
		  state.regr = state.regbe & state.rego;
		  state.regB = state.rego ^ state.regbe;
		  state.regB = state.regB & state.regJ;
		  state.regB = state.regB & ~state.regcF;
		  state.regcc = state.rego & state.regJ;
		  state.regcg = state.regbC & ~state.regcg;
		  state.regcg = state.regbH ^ state.regcg;
		  state.regK = state.regcg ^ state.regK;
		  state.regbv = state.regK ^ state.regbv;
		  // bi absorbs bv, and bv is reused as a XOR bi. The following products of T, bv, a and bi
		  // are masked or ORed by bE.
		  state.regbi = state.regbv ^ state.regbi;
		  state.regbv = state.rega ^ state.regbi;
		  state.regK = state.regbv ^ state.regT;
		  state.regK = state.regK | state.regbE;
		  state.regcg = state.regT & ~state.regbv;
		  state.regbH = state.regT & ~state.regbv;
		  state.regbH = state.regbv ^ state.regbH;
		  state.regbH = state.regbH | state.regbE;
		  state.regQ = state.regbi & ~state.rega;
		  state.regbI = state.regQ ^ state.regbI;
		  state.regbI = state.regbE & state.regbI;
		  state.regbI = state.regbk ^ state.regbI;
		  state.regau = state.regbi & ~state.regQ;
		  state.regau = state.regT & ~state.regau;
		  state.regau = state.regQ ^ state.regau;
		  state.regau = state.regau | state.regbE;
		  state.regcB = state.regT & state.regQ;
		  state.regcB = state.regcB & ~state.regbE;
		  state.regai = state.regQ & ~state.regbE;
		  state.regai = state.regT ^ state.regai;
		  state.regcl = state.regQ ^ state.regT;
		  state.regbs = state.regcl | state.regbE;
		  state.regbs = state.regbk ^ state.regbs;
		  state.regbk = state.regT & ~state.regQ;
		  state.regbk = state.regbv ^ state.regbk;
		  state.regbv = state.regbk | state.regbE;
		  state.regbk = state.regbk ^ state.regbE;
		  // D = a AND NOT bi, and cg = bi OR D then equals bi OR a.
		  state.regD = state.rega & ~state.regbi;
		  state.regcg = state.regD ^ state.regcg;
		  state.regX = state.regcg ^ state.regX;
		  state.regcg = state.regbi | state.regD;
		  state.regaH = state.regT & state.regcg;
		  state.regaH = state.regD ^ state.regaH;
		  state.regcx = state.regbE & state.regcg;
		  state.regcx = state.regcl ^ state.regcx;
		  state.regcl = state.regT & state.regcg;
		  state.regcl = state.regQ ^ state.regcl;
		  state.regcl = state.regcl ^ state.regbE;
		  state.regce = state.regT & state.regcg;
		  state.regce = state.regbi ^ state.regce;
		  state.regce = state.regce | state.regbE;
		  state.regD = state.regT & state.regD;
		  state.regD = state.regQ ^ state.regD;
		  state.regce = state.regD ^ state.regce;
		  // D = T AND bi is computed twice. The first copy is consumed into au, and the second is
		  // XORed with a AND bi and folded into bH.
		  state.regD = state.regT & state.regbi;
		  state.regau = state.regD ^ state.regau;
		  state.regD = state.regT & state.regbi;
		  state.regQ = state.rega & state.regbi;
		  state.regD = state.regQ ^ state.regD;
		  state.regbH = state.regD ^ state.regbH;
		  state.regQ = state.regQ ^ state.regT;
		  state.regbv = state.regQ ^ state.regbv;
		  state.regQ = state.regbi | state.rega;
		  state.regQ = state.regT & ~state.regQ;
		  state.regQ = state.regcg ^ state.regQ;
		  state.regQ = state.regQ & ~state.regbE;
		  state.regQ = state.regaH ^ state.regQ;
		  state.regaS = state.regbC & ~state.regaS;
		  state.regaS = state.regaU ^ state.regaS;
		  state.regaS = state.regaS & ~state.regj;
		  state.regaU = state.regaP ^ state.regbC;
		  state.regcc = state.regaU ^ state.regcc;
		  state.regcc = state.regcF | state.regcc;
		  state.regaH = state.regbe & state.regbC;
		  // cg = aP AND bC. D = cg XOR (be AND NOT cg) equals be OR cg before the mask by NOT cF.
		  state.regcg = state.regaP & state.regbC;
		  state.regaH = state.regcg ^ state.regaH;
		  state.regaH = state.regJ | state.regaH;
		  state.regD = state.regbe & ~state.regcg;
		  state.regD = state.regcg ^ state.regD;
		  state.regD = state.regD & ~state.regcF;
		  state.regbX = state.regbe & ~state.regcg;
		  state.regbX = state.rego ^ state.regbX;
		  state.regbX = state.regbX & ~state.regJ;
		  state.regbD = state.regbe & ~state.regcg;
		  state.regbD = state.regbC ^ state.regbD;
		  state.regbX = state.regbD ^ state.regbX;
		  state.regB = state.regbX ^ state.regB;
		  state.regB = state.regbK | state.regB;
		  state.regbX = state.regbe & state.regcg;
		  state.regbX = state.rego ^ state.regbX;
		  state.regbX = state.regbX & ~state.regJ;
		  state.regbD = state.regbC & ~state.regcg;
		  state.regbD = state.regbe & ~state.regbD;
		  state.regbU = state.regbe & state.regcg;
		  state.regbU = state.regJ | state.regbU;
		  state.regbU = state.regaU ^ state.regbU;
		  state.regD = state.regbU ^ state.regD;
		  state.regB = state.regD ^ state.regB;
		  // bn absorbs B and then gates a long run of products with aT, aF, cm, ap, q and aw.
		  state.regbn = state.regB ^ state.regbn;
		  state.regaa = state.regbn & state.regaa;
		  state.regaa = state.regcm ^ state.regaa;
		  state.regaa = state.regap | state.regaa;
		  // B = cm XOR (bn AND NOT cm) equals cm OR bn. It is used first through D and q before
		  // being rebuilt from bn AND cm.
		  state.regB = state.regbn & ~state.regcm;
		  state.regB = state.regcm ^ state.regB;
		  state.regD = state.regap | state.regB;
		  state.regbU = state.regbn & ~state.regcm;
		  state.regaU = state.regbn & state.regcm;
		  state.regaU = state.regaF ^ state.regaU;
		  state.regau = state.regbn & state.regau;
		  state.regau = state.regbv ^ state.regau;
		  state.regbv = state.regbn & state.regaT;
		  state.regbv = state.regaw ^ state.regbv;
		  state.regbQ = state.regap | state.regbv;
		  state.regbw = state.regap | state.regbv;
		  state.regan = state.regbn & state.regaw;
		  state.regby = state.regan ^ state.regby;
		  state.regan = state.regbn & state.regq;
		  state.regbN = state.regbn & state.regaT;
		  state.regbN = state.regbN & ~state.regap;
		  state.regbN = state.regaU ^ state.regbN;
		  state.regK = state.regbn & ~state.regK;
		  state.regK = state.regai ^ state.regK;
		  state.regK = state.regcf & state.regK;
		  state.regq = state.regq ^ state.regbn;
		  state.regq = state.regap | state.regq;
		  state.regq = state.regB ^ state.regq;
		  state.regB = state.regbn & state.regcm;
		  state.regB = state.regcm ^ state.regB;
		  state.regB = state.regB & ~state.regap;
		  state.regai = state.regap & ~state.regbn;
		  state.regcm = state.regbn & state.regcm;
		  state.regcm = state.regaT ^ state.regcm;
		  state.regcm = state.regap | state.regcm;
		  state.regaU = state.regbn & ~state.regaT;
		  state.regaU = state.regaF ^ state.regaU;
		  state.regaM = state.regaU & state.regap;
		  state.regaM = state.regbv ^ state.regaM;
		  state.regbw = state.regaU ^ state.regbw;
		  state.regch = state.regbn & state.regch;
		  state.regch = state.regbO ^ state.regch;
		  state.regbQ = state.regch ^ state.regbQ;
		  state.regch = state.regbn & ~state.regaF;
		  state.regch = state.regaT ^ state.regch;
		  state.regcm = state.regch ^ state.regcm;
		  state.regce = state.regbn & ~state.regce;
		  state.regce = state.regQ ^ state.regce;
		  state.regch = state.regbn & ~state.regaT;
		  state.regch = state.regbO ^ state.regch;
		  state.regcB = state.regbn & ~state.regcB;
		  state.regcB = state.regbk ^ state.regcB;
		  state.regK = state.regcB ^ state.regK;
		  state.regn = state.regK ^ state.regn;
		  state.regK = state.regbn & ~state.regaw;
		  state.regK = state.regcz ^ state.regK;
		  state.regK = state.regap | state.regK;
		  state.regK = state.regch ^ state.regK;
		  state.regch = state.regbn & state.regaT;
		  state.regch = state.regaT ^ state.regch;
		  state.regD = state.regch ^ state.regD;
		  state.regcl = state.regcl | state.regbn;
		  state.regcl = state.regQ ^ state.regcl;
		  state.regbH = state.regbn & ~state.regbH;
		  state.regbH = state.regbI ^ state.regbH;
		  state.regbH = state.regbH & state.regcf;
		  state.regbH = state.regau ^ state.regbH;
		  state.regbb = state.regbH ^ state.regbb;
		  state.regX = state.regbn & state.regX;
		  state.regX = state.regbY ^ state.regX;
		  state.regX = state.regcf & ~state.regX;
		  state.regX = state.regce ^ state.regX;
		  // X is finished by XOR with ay, and ce receives its complement. Both the value and its
		  // inverse stay in the state. bs and cl below follow the same pattern.
		  state.regX = state.regX ^ state.regay;
		  state.regce = ~state.regX;
		  state.regbs = state.regbn & ~state.regbs;
		  state.regbs = state.regcx ^ state.regbs;
		  state.regbs = state.regcf & ~state.regbs;
		  state.regbs = state.regcl ^ state.regbs;
		  state.regbs = state.regbs ^ state.regJ;
		  state.regcl = ~state.regbs;
		  state.regaw = state.regaw ^ state.regbn;
		  state.regaa = state.regaw ^ state.regaa;
		  // bR = cF XOR (bC AND bR) joins bL before the OR with p. bR is then rebuilt from be and
		  // bC for the later J and cF terms.
		  state.regbR = state.regbC & state.regbR;
		  state.regbR = state.regcF ^ state.regbR;
		  state.regbL = state.regbR ^ state.regbL;
		  state.regbL = state.regp | state.regbL;
		  state.regbR = state.regbe & state.regbC;
		  state.regbR = state.regbC ^ state.regbR;
		  state.regbR = state.regbR & ~state.regJ;
		  state.regbR = state.regaP ^ state.regbR;
		  state.regbR = state.regcF | state.regbR;
		  state.regaw = state.regbe & ~state.regbC;
		  state.regaw = state.regaw & ~state.regJ;
		  state.regu = state.regbC & ~state.regu;
		  state.regu = state.regR ^ state.regu;
		  state.regck = state.regu ^ state.regck;
		  state.regbL = state.regck ^ state.regbL;
		  state.regI = state.regbL ^ state.regI;
		  state.regbL = state.regI & ~state.regae;
		  state.regck = state.regI & ~state.regae;
		  state.regav = state.regbC & ~state.regav;
		  state.regav = state.regba ^ state.regav;
		  state.regav = state.regav & ~state.regj;
		  state.regbA = state.regbC & ~state.regbA;
		  state.regbA = state.regaf ^ state.regbA;
		  state.regaS = state.regbA ^ state.regaS;
		  state.regaS = state.regaS & ~state.regp;
		  state.regaS = state.regcC ^ state.regaS;
		  // ad absorbs aS and gates four results. bu absorbs cs and cs holds its complement; am
		  // gets an XOR with cF and aE its complement; aI absorbs cw and cw holds its complement;
		  // L absorbs aV.
		  state.regad = state.regaS ^ state.regad;
		  state.regcs = state.regad & ~state.regcs;
		  state.regcs = state.regcA ^ state.regcs;
		  state.regbu = state.regcs ^ state.regbu;
		  state.regcs = ~state.regbu;
		  state.regam = state.regad & state.regam;
		  state.regam = state.regaE ^ state.regam;
		  state.regam = state.regam ^ state.regcF;
		  state.regaE = ~state.regam;
		  state.regcw = state.regad & ~state.regcw;
		  state.regcw = state.regbh ^ state.regcw;
		  state.regaI = state.regcw ^ state.regaI;
		  state.regcw = ~state.regaI;
		  state.regaV = state.regad & state.regaV;
		  state.regaV = state.regbM ^ state.regaV;
		  state.regL = state.regaV ^ state.regL;
		  // aV is briefly bC XOR be, which goes into aH. aV is then reused as aP OR bC for the
		  // next group.
		  state.regaV = state.regbC ^ state.regbe;
		  state.regaH = state.regaV ^ state.regaH;
		  state.regaV = state.regaP | state.regbC;
		  state.regbM = state.regbe & ~state.regaV;
		  state.regbM = state.regcg ^ state.regbM;
		  state.regcg = state.regbe & state.regaV;
		  state.regcg = state.regaV ^ state.regcg;
		  state.regcg = state.regJ | state.regcg;
		  state.regcg = state.regbM ^ state.regcg;
		  state.regr = state.regaV ^ state.regr;
		  state.regr = state.regr & ~state.regcF;
		  state.regr = state.regcg ^ state.regr;
		  state.regcg = state.regbe & ~state.regaV;
		  state.regcg = state.regaP ^ state.regcg;
		  state.regcg = state.regcg & ~state.regJ;
		  state.regcg = state.regcy ^ state.regcg;
		  state.regcc = state.regcg ^ state.regcc;
		  state.regcg = state.regbe & ~state.regaV;
		  state.regcg = state.rego ^ state.regcg;
		  state.regcg = state.regcg & state.regJ;
		  state.regcg = state.regaP ^ state.regcg;
		  state.regbR = state.regcg ^ state.regbR;
		  state.regbR = state.regbR | state.regbK;
		  state.regbR = state.regr ^ state.regbR;
		  state.regM = state.regbR ^ state.regM;
		  state.regbR = state.regM & ~state.regaG;
		  state.regr = state.regM & ~state.regae;
		  state.regcg = state.regM & ~state.regr;
		  state.regcg = state.regI & ~state.regcg;
		  state.regck = state.regr ^ state.regck;
		  state.rego = state.regr ^ state.regI;
		  state.regcy = state.regI & state.regr;
		  state.regbM = state.regI & state.regr;
		  state.regbh = state.regM & ~state.regaG;
		  state.regbh = state.regH ^ state.regbh;
		  state.regcA = state.regM & ~state.regH;
		  state.regaS = state.regM ^ state.regH;
		  state.regcC = state.regaG | state.regaS;
		  state.regbA = state.regaS & ~state.regaG;
		  state.regaf = state.regaG | state.regaS;
		  state.regba = state.regaS & ~state.regaG;
		  state.regu = state.regI & state.regM;
		  state.regcx = state.regI & ~state.regM;
		  state.regbY = state.regaG | state.regM;
		  state.regbY = state.regaS ^ state.regbY;
		  // aS = H OR M, and aS AND NOT H then reduces to M AND NOT H; au = aG OR that value.
		  state.regaS = state.regH | state.regM;
		  state.regbH = state.regaG | state.regaS;
		  state.regaS = state.regaS & ~state.regH;
		  state.regau = state.regaG | state.regaS;
		  state.regbH = state.regaS ^ state.regbH;
		  state.regaS = state.regI & state.regM;
		  state.regbI = state.regI & ~state.regM;
		  state.regQ = state.regae | state.regM;
		  state.regch = state.regQ ^ state.regI;
		  state.regcz = state.regI & ~state.regQ;
		  state.regcz = state.regae ^ state.regcz;
		  state.regcB = state.regI & ~state.regQ;
		  state.regbL = state.regQ ^ state.regbL;
		  state.regbL = state.regaT & ~state.regbL;
		  state.regQ = state.regI & ~state.regM;
		  state.regQ = state.regr ^ state.regQ;
		  state.regbk = state.regM & state.regH;
		  state.regbO = state.regH & ~state.regbk;
		  state.regcC = state.regbO ^ state.regcC;
		  state.regba = state.regbO ^ state.regba;
		  state.regaU = state.regaG | state.regbO;
		  state.regaU = state.regbO ^ state.regaU;
		  state.regbJ = state.regbk ^ state.regbJ;
		  state.regbk = state.regae & ~state.regM;
		  state.regbO = state.regI & ~state.regbk;
		  state.regcg = state.regbk ^ state.regcg;
		  state.regaS = state.regbk ^ state.regaS;
		  state.regbM = state.regbk ^ state.regbM;
		  state.regbv = state.regbk | state.regM;
		  state.regcy = state.regbv ^ state.regcy;
		  state.regbO = state.regbv ^ state.regbO;
		  state.regbO = state.regaT & state.regbO;
		  state.regbv = state.regI & ~state.regbk;
		  state.regbv = state.regbk ^ state.regbv;
		  state.regas = state.regI & state.regbk;
		  state.regas = state.regr ^ state.regas;
		  state.regbI = state.regbk ^ state.regbI;
		  state.regcb = state.regbk ^ state.regI;
		  state.regaK = state.regI & state.regM;
		  state.regaK = state.regae ^ state.regaK;
		  state.regaJ = state.regae ^ state.regM;
		  state.regV = state.regI & state.regaJ;
		  state.regV = state.regae ^ state.regV;
		  state.regaO = state.regaJ ^ state.regI;
		  state.regcx = state.regaJ ^ state.regcx;
		  state.regaJ = state.regH & ~state.regM;
		  state.regbR = state.regaJ ^ state.regbR;
		  state.regar = state.regM ^ state.regaG;
		  // aV still holds aP OR bC, so aV AND NOT bC reduces to aP AND NOT bC. It is ORed into J,
		  // which was last written much earlier.
		  state.regaV = state.regaV & ~state.regbC;
		  state.regJ = state.regJ | state.regaV;
		  state.regJ = state.regbD ^ state.regJ;
		  state.regJ = state.regJ & ~state.regcF;
		  state.regbD = state.regbe & ~state.regbC;
		  state.regbD = state.regbC ^ state.regbD;
		  state.regbX = state.regbD ^ state.regbX;
		  state.regJ = state.regbX ^ state.regJ;
		  state.regJ = state.regJ & ~state.regbK;
		  state.regJ = state.regcc ^ state.regJ;
		  // bl absorbs J. J, bD, bf and z then start as aL AND NOT bl, and bX and bo as bl OR aL.
		  // z = aL XOR (aL AND NOT bl) reduces to aL AND bl before it is gated by bi and bE.
		  state.regbl = state.regJ ^ state.regbl;
		  state.regJ = state.regaL & ~state.regbl;
		  state.regcc = state.regaL ^ state.regbl;
		  state.regbX = state.regbl | state.regaL;
		  state.regbD = state.regaL & ~state.regbl;
		  state.regbo = state.regbl | state.regaL;
		  state.regbf = state.regaL & ~state.regbl;
		  state.regz = state.regaL & ~state.regbl;
		  state.regz = state.regaL ^ state.regz;
		  state.regz = state.regz & state.regbi;
		  state.regz = state.regbE & ~state.regz;
		  state.regaA = state.regbC & ~state.regaA;
		  state.regaA = state.regR ^ state.regaA;
		  state.regav = state.regaA ^ state.regav;
		  state.regav = state.regav | state.regp;
		  state.regav = state.regca ^ state.regav;
		  // y absorbs av, and y, C, A, ab, at and l are then combined into many terms. Several
		  // registers such as aA, bV and cC are built, consumed and rebuilt within this group.
		  state.regy = state.regav ^ state.regy;
		  state.regav = state.regat & ~state.regy;
		  state.regav = state.regA ^ state.regav;
		  state.regav = state.regC | state.regav;
		  state.regca = state.regcq & ~state.regy;
		  state.regca = state.regcq ^ state.regca;
		  state.regaA = state.regca & ~state.regC;
		  state.regcA = state.regcA & state.regy;
		  state.regcA = state.regaU ^ state.regcA;
		  state.regcA = state.regA & state.regcA;
		  state.regR = state.regy | state.regat;
		  state.regR = state.regl ^ state.regR;
		  state.regR = state.regC & ~state.regR;
		  state.regbA = state.regy & ~state.regbA;
		  state.regbA = state.regbH ^ state.regbA;
		  state.regbH = state.regaX & ~state.regy;
		  state.regbV = state.regy | state.regA;
		  state.regbV = state.regA ^ state.regbV;
		  state.regaA = state.regbV ^ state.regaA;
		  state.regbS = state.regbV ^ state.regbS;
		  state.regbS = state.regab & ~state.regbS;
		  state.regbS = state.regaA ^ state.regbS;
		  state.regbV = state.regbV & ~state.regC;
		  // aA = y OR l is used through C AND NOT aA three times, for bg, U and a new aA. That
		  // last use overwrites aA itself, so it has to come after the other two.
		  state.regaA = state.regy | state.regl;
		  state.regbg = state.regC & ~state.regaA;
		  state.regbg = state.regaX ^ state.regbg;
		  state.regbg = state.regab & state.regbg;
		  state.regU = state.regC & ~state.regaA;
		  state.regU = state.regbH ^ state.regU;
		  state.regbg = state.regU ^ state.regbg;
		  state.regaA = state.regC & ~state.regaA;
		  state.regaA = state.regA ^ state.regaA;
		  state.regaA = state.regab & ~state.regaA;
		  state.regaq = state.regy | state.regaq;
		  state.regaq = state.regat ^ state.regaq;
		  state.regbx = state.regaq ^ state.regbx;
		  state.regaA = state.regbx ^ state.regaA;
		  state.regbx = state.regct ^ state.regy;
		  state.regbV = state.regbx ^ state.regbV;
		  state.regcC = state.regcC & ~state.regy;
		  state.regcC = state.regaU ^ state.regcC;
		  state.regcC = state.regA & ~state.regcC;
		  state.regaU = state.regaQ & ~state.regy;
		  state.regaU = state.regcq ^ state.regaU;
		  state.regaY = state.regaU ^ state.regaY;
		  state.regaY = state.regab & state.regaY;
		  state.regav = state.regaU ^ state.regav;
		  state.regaQ = state.regaQ & ~state.regy;
		  state.regaQ = state.regC & ~state.regaQ;
		  state.regaQ = state.regbx ^ state.regaQ;
		  state.regbh = state.regy & state.regbh;
		  state.regbh = state.regar ^ state.regbh;
		  state.regar = state.regC | state.regy;
		  state.regaY = state.regar ^ state.regaY;
		  state.regaf = state.regy | state.regaf;
		  state.regaf = state.regaJ ^ state.regaf;
		  state.regaf = state.regA & state.regaf;
		  state.regaf = state.regbh ^ state.regaf;
		  state.regaJ = state.regy & state.regaJ;
		  state.regaJ = state.regau ^ state.regaJ;
		  state.regaJ = state.regA & ~state.regaJ;
		  state.regaJ = state.regbA ^ state.regaJ;
		  state.regbA = state.regcq & ~state.regy;
		  state.regbA = state.regct ^ state.regbA;
		  state.regbA = state.regbA & ~state.regC;
		  state.regbA = state.regca ^ state.regbA;
		  state.regbA = state.regab & ~state.regbA;
		  state.regbR = state.regy & state.regbR;
		  state.regbR = state.regbY ^ state.regbR;
		  state.regcC = state.regbR ^ state.regcC;
		  state.regba = state.regy & ~state.regba;
		  state.regba = state.regbJ ^ state.regba;
		  state.regcA = state.regba ^ state.regcA;
		  state.regba = state.regat & ~state.regy;
		  state.regba = state.regaX ^ state.regba;
		  state.regba = state.regba & ~state.regC;
		  state.regba = state.regbx ^ state.regba;
		  state.regbA = state.regba ^ state.regbA;
		  state.regct = state.regy | state.regct;
		  state.regct = state.regat ^ state.regct;
		  state.regR = state.regct ^ state.regR;
		  state.regR = state.regab & ~state.regR;
		  state.regR = state.regbV ^ state.regR;
		  state.regbV = state.regl & ~state.regy;
		  state.regbV = state.regl ^ state.regbV;
		  state.regbV = state.regbV & ~state.regC;
		  state.regbV = state.regy ^ state.regbV;
		  state.regbV = state.regab & state.regbV;
		  state.regbV = state.regav ^ state.regbV;
		  // cq = (cq AND NOT y) AND C, then masked as ab AND NOT cq and XORed with aQ.
		  state.regcq = state.regcq & ~state.regy;
		  state.regcq = state.regcq & state.regC;
		  state.regcq = state.regab & ~state.regcq;
		  state.regcq = state.regaQ ^ state.regcq;
		  // aQ = be AND aP AND NOT bC is XORed into both cD and aw, each then ORed with cF.
		  state.regaQ = state.regaP & ~state.regbC;
		  state.regaQ = state.regbe & state.regaQ;
		  state.regcD = state.regaQ ^ state.regcD;
		  state.regcD = state.regcF | state.regcD;
		  state.regcD = state.regaV ^ state.regcD;
		  state.regcD = state.regcD & ~state.regbK;
		  state.regaw = state.regaQ ^ state.regaw;
		  state.regaw = state.regcF | state.regaw;
		  state.regaw = state.regaH ^ state.regaw;
		  state.regcD = state.regaw ^ state.regcD;
		  // F absorbs the accumulated cD, which also took in aw just above.
		  state.regF = state.regcD ^ state.regF;
		  // aN = s AND NOT aN is written last, and no later step in this method reads it. It only
		  // changes what the state holds after permute returns.
		  state.regaN = state.regs & ~state.regaN;
	}
}
