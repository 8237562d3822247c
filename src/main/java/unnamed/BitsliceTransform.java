/*
 * Applies one fixed straight-line boolean circuit to the fields of a shared CipherState behind the
 * BlockTransform interface, without reading or writing the byte arrays passed in. Each statement
 * combines state fields with AND, AND-NOT, OR or XOR and stores the result back into a field, so
 * each bit position of those words is computed independently of the others. Many fields serve as
 * scratch registers that are overwritten repeatedly, while others are updated by XOR-ing a newly
 * computed term into their previous contents. Later statements read what earlier ones wrote, so
 * the result depends on keeping exactly this order.
 */
package unnamed;

/**
 * Holds nothing besides the CipherState reference, so each call to transform mutates that object
 * in place. Two instances built over the same CipherState change the same fields, and the outcome
 * of a call depends on what the fields held beforehand, including anything left by earlier calls.
 * Fields such as bit33, bit17, bit29, bit135, bit61 and bit9 are only read in transform, while the
 * rest are written at least once.
 */
final class BitsliceTransform implements BlockTransform {

    /**
     * Assigned once at construction and never replaced; only the reference is stored, so every
     * change transform makes is visible to any other holder of the same CipherState object.
     */
    private final CipherState state;

    /**
     * Stores the given state without a null check, so a null argument is accepted here and fails
     * only with a NullPointerException at the first field access in transform. Being private, it
     * is reached from outside the class only through the constructor that takes the extra byte.
     */
    private BitsliceTransform(final CipherState state) {
        this.state = state;
    }

    /* Evaluates one stage of the bitsliced boolean circuit on the shared state;
       the byte arrays are not touched here. */
    @Override
    public final void transform(final byte[] input, final byte[] output) {
        // bit118 is only a temporary here: it holds bit29 AND NOT bit45 just long enough to be
        // folded into bit149 by the next statement, and is overwritten two statements later. With
        // bit29 = 1 and bit45 = 0 the term is 1; every other pair of input bits gives 0.
        this.state.bit118 = this.state.bit29 & ~this.state.bit45;
        // XOR-accumulates into bit149: each position where the fresh term is 1 flips the old
        // bit149, and every other position keeps its value. Continuing the example, bit29 = 1,
        // bit45 = 0 and an old bit149 of 1 give 0.
        this.state.bit149 = this.state.bit118 ^ this.state.bit149;
        // Starts a second use of bit118. The XOR with bit103 in the next statement reads bit103 as
        // it stood before the call, because bit103 is not replaced until it is ORed with bit37
        // much further down.
        this.state.bit118 = this.state.bit53 | this.state.bit45;
        this.state.bit118 = this.state.bit103 ^ this.state.bit118;
        // bit88 = bit45 XOR bit29 feeds both the three-way parity in bit141 and the AND-NOT in
        // bit77. It must keep this value until both are formed, and it is read once more when
        // bit37 is ORed into it in the bit22 chain.
        this.state.bit88 = this.state.bit45 ^ this.state.bit29;
        this.state.bit141 = this.state.bit88 ^ this.state.bit53;
        this.state.bit77 = this.state.bit88 & ~this.state.bit53;
        // bit139 = bit45 AND bit29. The pair that follows computes bit139 XOR (bit139 AND NOT
        // bit53), which equals bit139 AND bit53: with bit139 = 1 and bit53 = 1 the inner term is 0
        // and the result 1; with bit53 = 0 the inner term is 1 and 1 XOR 1 gives 0.
        this.state.bit139 = this.state.bit45 & this.state.bit29;
        this.state.bit140 = this.state.bit139 & ~this.state.bit53;
        this.state.bit140 = this.state.bit139 ^ this.state.bit140;
        // bit159 and bit112 both start from the same bit53 OR bit139. bit159's copy is XORed with
        // bit103 at once, so the untouched copy in bit112 is what the later OR with bit37 sees.
        this.state.bit159 = this.state.bit53 | this.state.bit139;
        this.state.bit159 = this.state.bit103 ^ this.state.bit159;
        this.state.bit112 = this.state.bit53 | this.state.bit139;
        // Because bit139 is bit45 AND bit29, this gives bit29 AND NOT bit45: when bit29 = 1 the
        // mask is NOT bit45, and when bit29 = 0 the result is 0 either way. It is the value bit118
        // briefly held at the top, recomputed because that copy was already overwritten.
        this.state.bit104 = this.state.bit29 & ~this.state.bit139;
        this.state.bit67 = this.state.bit53 | this.state.bit104;
        this.state.bit67 = this.state.bit103 ^ this.state.bit67;
        // bit164 and bit129 each need bit139 AND NOT bit53; the term is formed twice because the
        // first copy is consumed by its XOR before the second is wanted. The two results differ
        // only in XOR-ing bit45 versus bit29.
        this.state.bit164 = this.state.bit139 & ~this.state.bit53;
        this.state.bit164 = this.state.bit45 ^ this.state.bit164;
        this.state.bit129 = this.state.bit139 & ~this.state.bit53;
        this.state.bit129 = this.state.bit29 ^ this.state.bit129;
        // bit82 reads its own value from before the call, so the result depends on what an earlier
        // step left in the state. The same holds for bit72 two statements later and for every
        // field that appears on both sides of an assignment before its first write.
        this.state.bit82 = this.state.bit82 & ~this.state.bit34;
        this.state.bit82 = this.state.bit99 ^ this.state.bit82;
        this.state.bit72 = this.state.bit34 | this.state.bit72;
        this.state.bit72 = this.state.bit100 ^ this.state.bit72;
        // The AND-NOT keeps bit50 only where the OR chain is 0. The result is XORed with bit82 and
        // accumulated into bit7, which later steps use as a mask after bit37 is updated, so bit7
        // must be updated here first.
        this.state.bit72 = this.state.bit50 & ~this.state.bit72;
        this.state.bit72 = this.state.bit82 ^ this.state.bit72;
        this.state.bit7 = this.state.bit72 ^ this.state.bit7;
        // Pushes one term through a chain of XORs: bit133 takes it, bit73 takes the new bit133,
        // bit85 the new bit73 and bit25 the new bit85. A single 1 from (bit26 AND bit34) XOR bit2,
        // with all four fields 0 beforehand, leaves each of them at 1, so reordering the chain
        // changes every link.
        this.state.bit72 = this.state.bit26 & this.state.bit34;
        this.state.bit72 = this.state.bit2 ^ this.state.bit72;
        this.state.bit133 = this.state.bit72 ^ this.state.bit133;
        this.state.bit73 = this.state.bit133 ^ this.state.bit73;
        this.state.bit85 = this.state.bit73 ^ this.state.bit85;
        // bit25 is not written again in this method, so every later read of bit25, as a mask, an
        // OR term or an XOR term, sees this accumulated value.
        this.state.bit25 = this.state.bit85 ^ this.state.bit25;
        // bit85 and bit73 are reused as scratch right after their accumulated values went into
        // bit25. The pair after them yields bit17 XOR (bit25 OR bit17), which is bit25 AND NOT
        // bit17: bit25 = 1, bit17 = 0 gives 1, and bit17 = 1 always gives 0.
        this.state.bit85 = this.state.bit17 & ~this.state.bit25;
        this.state.bit73 = this.state.bit25 | this.state.bit17;
        this.state.bit133 = this.state.bit25 | this.state.bit17;
        this.state.bit133 = this.state.bit17 ^ this.state.bit133;
        // Narrows the term to positions where bit33 is 1 and bit9 is 0. bit133 then waits for
        // further terms: it is XORed with bit73, ORed with bit63 and finally folded into bit40
        // much further on.
        this.state.bit133 = this.state.bit33 & ~this.state.bit133;
        this.state.bit133 = this.state.bit133 & ~this.state.bit9;
        this.state.bit106 = this.state.bit25 | this.state.bit106;
        // Updates bit117 from its old value, folds it through bit132 into bit57, and then reuses
        // bit132 for bit57 AND bit41. bit57 must receive the accumulated bit132 before bit132 is
        // overwritten, or the update is lost.
        this.state.bit117 = this.state.bit117 & ~this.state.bit34;
        this.state.bit117 = this.state.bit155 ^ this.state.bit117;
        this.state.bit132 = this.state.bit117 ^ this.state.bit132;
        this.state.bit57 = this.state.bit132 ^ this.state.bit57;
        this.state.bit132 = this.state.bit57 & this.state.bit41;
        this.state.bit147 = this.state.bit132 ^ this.state.bit147;
        // OR-ing bit3 forces those positions to 1 before the XOR with bit57, so wherever bit3 = 1
        // bit147 ends as NOT bit57, and elsewhere as bit57 XOR the previous bit147.
        this.state.bit147 = this.state.bit147 | this.state.bit3;
        this.state.bit147 = this.state.bit57 ^ this.state.bit147;
        // With the next statement this gives bit132 XOR (bit33 AND bit132), that is bit132 AND NOT
        // bit33: bit132 = 1 with bit33 = 1 gives 0, and with bit33 = 0 it stays 1.
        this.state.bit117 = this.state.bit33 & this.state.bit132;
        this.state.bit117 = this.state.bit132 ^ this.state.bit117;
        this.state.bit102 = this.state.bit117 ^ this.state.bit102;
        this.state.bit102 = this.state.bit25 | this.state.bit102;
        this.state.bit117 = this.state.bit41 & ~this.state.bit132;
        // bit155 and bit72 get the same bit33 AND NOT bit117. bit72 is narrowed by bit3
        // immediately, while bit155 keeps the term until it is XORed with bit66 after bit66 is
        // recomputed as bit57 XOR bit41.
        this.state.bit155 = this.state.bit33 & ~this.state.bit117;
        this.state.bit72 = this.state.bit33 & ~this.state.bit117;
        this.state.bit72 = this.state.bit3 & ~this.state.bit72;
        this.state.bit82 = this.state.bit117 ^ this.state.bit33;
        // After two steps bit100 = bit33 AND bit41 AND NOT bit57, and bit99 keeps bit3 only where
        // that product is 0. Both are read again below, bit99 when bit138 is mixed in and bit100
        // in the second bit124 chain.
        this.state.bit100 = this.state.bit41 & ~this.state.bit57;
        this.state.bit100 = this.state.bit33 & this.state.bit100;
        this.state.bit99 = this.state.bit3 & ~this.state.bit100;
        // After this update, bit74 becomes bit119 XOR (bit119 OR bit3 OR bit25), which is (bit3 OR
        // bit25) AND NOT bit119: bit119 = 0 with bit3 = 1 gives 1, while bit119 = 1 gives 0.
        // OR-ing bit49 then sets every position where bit49 is 1.
        this.state.bit119 = this.state.bit57 ^ this.state.bit119;
        this.state.bit74 = this.state.bit119 | this.state.bit3;
        this.state.bit74 = this.state.bit25 | this.state.bit74;
        this.state.bit74 = this.state.bit119 ^ this.state.bit74;
        this.state.bit74 = this.state.bit49 | this.state.bit74;
        // bit119 is reused for bit33 AND bit57 once its updated value has gone into bit74; bit56
        // keeps that product only where bit3 is 0 and is merged into the bit81 chain.
        this.state.bit119 = this.state.bit33 & this.state.bit57;
        this.state.bit56 = this.state.bit119 & ~this.state.bit3;
        // bit124 briefly holds bit57 AND NOT bit41, which is XORed into bit154. bit154 keeps that
        // updated value and is read again when bit155 is finished for the first bit124 chain.
        this.state.bit124 = this.state.bit57 & ~this.state.bit41;
        this.state.bit154 = this.state.bit124 ^ this.state.bit154;
        this.state.bit124 = this.state.bit3 & this.state.bit154;
        this.state.bit124 = this.state.bit25 | this.state.bit124;
        // bit138 = bit57 OR bit41 is not written again; it is read for bit66, bit99 and the second
        // bit124 chain, so the slot must not be reused before those reads.
        this.state.bit138 = this.state.bit57 | this.state.bit41;
        // The old bit66 is consumed here and in the XOR into bit72 before bit66 is overwritten;
        // moving the recomputation earlier would discard the value bit66 held before the call.
        this.state.bit66 = this.state.bit138 ^ this.state.bit66;
        this.state.bit72 = this.state.bit66 ^ this.state.bit72;
        this.state.bit102 = this.state.bit72 ^ this.state.bit102;
        this.state.bit99 = this.state.bit138 ^ this.state.bit99;
        this.state.bit99 = this.state.bit99 & ~this.state.bit25;
        this.state.bit72 = this.state.bit3 & ~this.state.bit57;
        // From here bit66 is bit57 XOR bit41 and is reused by bit81, bit143, bit155, bit144 and
        // the second bit124 chain.
        this.state.bit66 = this.state.bit57 ^ this.state.bit41;
        // Builds bit81 by alternating masks and merges: AND with bit33, XOR bit117, keep where
        // bit3 is 0, XOR bit119, clear where bit25 is 1, XOR bit56, set where bit49 is 1, XOR
        // bit102. Each step reads the previous result, so the order fixes the function; the
        // finished value is XOR-accumulated into bit105.
        this.state.bit81 = this.state.bit33 & this.state.bit66;
        this.state.bit81 = this.state.bit117 ^ this.state.bit81;
        this.state.bit81 = this.state.bit3 & ~this.state.bit81;
        this.state.bit81 = this.state.bit119 ^ this.state.bit81;
        this.state.bit81 = this.state.bit81 & ~this.state.bit25;
        this.state.bit81 = this.state.bit56 ^ this.state.bit81;
        this.state.bit81 = this.state.bit49 | this.state.bit81;
        this.state.bit81 = this.state.bit102 ^ this.state.bit81;
        this.state.bit105 = this.state.bit81 ^ this.state.bit105;
        this.state.bit143 = this.state.bit66 ^ this.state.bit143;
        this.state.bit143 = this.state.bit143 ^ this.state.bit3;
        // bit155 becomes bit82 XOR ((bit66 XOR bit155) AND NOT bit3) and is added into bit106 at
        // once. The slot is then rebuilt twice more, once for bit99 and once for the first bit124
        // chain.
        this.state.bit155 = this.state.bit66 ^ this.state.bit155;
        this.state.bit155 = this.state.bit155 & ~this.state.bit3;
        this.state.bit155 = this.state.bit82 ^ this.state.bit155;
        this.state.bit106 = this.state.bit155 ^ this.state.bit106;
        this.state.bit155 = this.state.bit3 & this.state.bit66;
        this.state.bit155 = this.state.bit82 ^ this.state.bit155;
        this.state.bit99 = this.state.bit155 ^ this.state.bit99;
        this.state.bit155 = this.state.bit33 & this.state.bit66;
        this.state.bit155 = this.state.bit132 ^ this.state.bit155;
        this.state.bit155 = this.state.bit155 | this.state.bit3;
        this.state.bit155 = this.state.bit154 ^ this.state.bit155;
        this.state.bit124 = this.state.bit155 ^ this.state.bit124;
        // Clears bit124 wherever bit49 is 1 before XOR-ing bit106 and accumulating into bit0.
        // bit124 is then free and is restarted from bit33 AND NOT bit66.
        this.state.bit124 = this.state.bit124 & ~this.state.bit49;
        this.state.bit124 = this.state.bit106 ^ this.state.bit124;
        this.state.bit0 = this.state.bit124 ^ this.state.bit0;
        // Second bit124 chain: bit33 AND NOT bit66, XOR bit138, OR bit3, XOR bit100, clear where
        // bit25 is 1, XOR bit143. It then reaches bit14 through bit74, which already holds the
        // OR-based term built earlier.
        this.state.bit124 = this.state.bit33 & ~this.state.bit66;
        this.state.bit124 = this.state.bit138 ^ this.state.bit124;
        this.state.bit124 = this.state.bit124 | this.state.bit3;
        this.state.bit124 = this.state.bit100 ^ this.state.bit124;
        this.state.bit124 = this.state.bit124 & ~this.state.bit25;
        this.state.bit124 = this.state.bit143 ^ this.state.bit124;
        this.state.bit74 = this.state.bit124 ^ this.state.bit74;
        this.state.bit14 = this.state.bit74 ^ this.state.bit14;
        // bit144 is XOR-updated with bit66 and folded into bit72, which then ORs bit25, XORs
        // bit147, ORs bit49 and XORs bit99 before being accumulated into bit36.
        this.state.bit144 = this.state.bit66 ^ this.state.bit144;
        this.state.bit72 = this.state.bit144 ^ this.state.bit72;
        this.state.bit72 = this.state.bit25 | this.state.bit72;
        this.state.bit72 = this.state.bit147 ^ this.state.bit72;
        this.state.bit72 = this.state.bit72 | this.state.bit49;
        this.state.bit72 = this.state.bit99 ^ this.state.bit72;
        this.state.bit36 = this.state.bit72 ^ this.state.bit36;
        // bit72 = bit6 OR bit36 stays untouched through several hundred statements until it is
        // XORed with bit59 in the bit44 section. Nothing in between writes bit72, and a new write
        // there would replace this value before it is read.
        this.state.bit72 = this.state.bit6 | this.state.bit36;
        // bit48 is XOR-updated with bit18 XOR (bit130 OR bit59) and then acts as a selector:
        // several later statements combine their own old value with bit48 before being mixed with
        // another field.
        this.state.bit59 = this.state.bit130 | this.state.bit59;
        this.state.bit59 = this.state.bit18 ^ this.state.bit59;
        this.state.bit48 = this.state.bit59 ^ this.state.bit48;
        this.state.bit70 = this.state.bit70 & this.state.bit48;
        this.state.bit70 = this.state.bit123 ^ this.state.bit70;
        // The pattern x = bit48 AND NOT x, used for bit150, bit131, bit93, bit107 and bit115,
        // keeps the complement of x's old value where bit48 is 1 and zeroes the rest; bit48 = 1
        // with old x = 0 gives 1.
        this.state.bit150 = this.state.bit48 & ~this.state.bit150;
        this.state.bit150 = this.state.bit122 ^ this.state.bit150;
        this.state.bit150 = this.state.bit150 & ~this.state.bit86;
        this.state.bit131 = this.state.bit48 & ~this.state.bit131;
        this.state.bit131 = this.state.bit153 ^ this.state.bit131;
        this.state.bit93 = this.state.bit48 & ~this.state.bit93;
        this.state.bit93 = this.state.bit114 ^ this.state.bit93;
        // bit93 is ORed with bit86 and XORed with bit70 before being accumulated into bit37. bit37
        // then drives the next block, and every read of bit37 until its second update near the end
        // sees this value.
        this.state.bit93 = this.state.bit86 | this.state.bit93;
        this.state.bit93 = this.state.bit70 ^ this.state.bit93;
        this.state.bit37 = this.state.bit93 ^ this.state.bit37;
        // bit93 restarts as scratch and ends masked by bit7, then gains bit158 and is narrowed by
        // bit61. bit103 here still has its value from before the call.
        this.state.bit93 = this.state.bit37 | this.state.bit103;
        this.state.bit93 = this.state.bit157 ^ this.state.bit93;
        this.state.bit93 = this.state.bit7 & ~this.state.bit93;
        // bit141 was bit45 XOR bit29 XOR bit53 at the top; XOR-ing bit37 extends that parity, and
        // the result is merged into bit140 further down.
        this.state.bit141 = this.state.bit141 ^ this.state.bit37;
        this.state.bit157 = this.state.bit37 & ~this.state.bit146;
        this.state.bit157 = this.state.bit140 ^ this.state.bit157;
        // The pair bit157 AND bit7 followed by XOR with bit157 gives bit157 AND NOT bit7; bit61
        // then keeps its own bits only where that value is 0.
        this.state.bit70 = this.state.bit157 & this.state.bit7;
        this.state.bit70 = this.state.bit157 ^ this.state.bit70;
        this.state.bit70 = this.state.bit61 & ~this.state.bit70;
        this.state.bit112 = this.state.bit37 | this.state.bit112;
        this.state.bit112 = this.state.bit77 ^ this.state.bit112;
        this.state.bit112 = this.state.bit7 & this.state.bit112;
        // bit159 clears where bit37 is 1, XORs bit89 and is reduced to bit7 AND NOT itself; bit118
        // keeps bit37 where its old value is 0 and XORs bit146, and the two merge into bit159.
        this.state.bit159 = this.state.bit159 & ~this.state.bit37;
        this.state.bit159 = this.state.bit89 ^ this.state.bit159;
        this.state.bit159 = this.state.bit7 & ~this.state.bit159;
        this.state.bit118 = this.state.bit37 & ~this.state.bit118;
        this.state.bit118 = this.state.bit146 ^ this.state.bit118;
        this.state.bit159 = this.state.bit118 ^ this.state.bit159;
        // bit158 uses its value from before the call and XORs bit53. bit93 then adds it and keeps
        // only positions where bit61 is 1, before the bit140 chain is merged and the sum is
        // accumulated into bit2.
        this.state.bit158 = this.state.bit158 & ~this.state.bit37;
        this.state.bit158 = this.state.bit53 ^ this.state.bit158;
        this.state.bit93 = this.state.bit158 ^ this.state.bit93;
        this.state.bit93 = this.state.bit61 & this.state.bit93;
        this.state.bit140 = this.state.bit140 & ~this.state.bit37;
        this.state.bit140 = this.state.bit139 ^ this.state.bit140;
        this.state.bit140 = this.state.bit7 & ~this.state.bit140;
        this.state.bit140 = this.state.bit141 ^ this.state.bit140;
        this.state.bit93 = this.state.bit140 ^ this.state.bit93;
        this.state.bit2 = this.state.bit93 ^ this.state.bit2;
        // bit93, bit140 and bit158 all start from the same bit135 OR bit2 because each is later
        // changed separately. bit141 = bit135 AND NOT bit2, and the pair ending in bit118 gives
        // bit135 XOR (bit2 OR bit135), which is bit2 AND NOT bit135: bit2 = 1 with bit135 = 0
        // gives 1.
        this.state.bit93 = this.state.bit135 | this.state.bit2;
        this.state.bit140 = this.state.bit135 | this.state.bit2;
        this.state.bit141 = this.state.bit135 & ~this.state.bit2;
        this.state.bit158 = this.state.bit135 | this.state.bit2;
        this.state.bit118 = this.state.bit2 | this.state.bit135;
        this.state.bit118 = this.state.bit135 ^ this.state.bit118;
        // The value bit103 held before the call is read only in the top block and when bit93
        // restarts; from here it is replaced by bit149 XOR (bit37 OR bit103), so those reads must
        // stay before this point.
        this.state.bit103 = this.state.bit37 | this.state.bit103;
        this.state.bit103 = this.state.bit149 ^ this.state.bit103;
        this.state.bit67 = this.state.bit37 | this.state.bit67;
        this.state.bit67 = this.state.bit146 ^ this.state.bit67;
        this.state.bit112 = this.state.bit67 ^ this.state.bit112;
        this.state.bit67 = this.state.bit21 & ~this.state.bit37;
        this.state.bit146 = this.state.bit146 & ~this.state.bit37;
        this.state.bit146 = this.state.bit164 ^ this.state.bit146;
        // bit164 = bit37 OR bit5, and bit149 and bit89 both take bit21 AND that value. Then bit164
        // drops to bit37 AND NOT bit5, since clearing bit5 from the OR leaves only bit37's
        // contribution, and bit149 becomes bit29 AND NOT (bit164 XOR bit149).
        this.state.bit164 = this.state.bit37 | this.state.bit5;
        this.state.bit149 = this.state.bit21 & this.state.bit164;
        this.state.bit89 = this.state.bit21 & this.state.bit164;
        this.state.bit164 = this.state.bit164 & ~this.state.bit5;
        this.state.bit149 = this.state.bit164 ^ this.state.bit149;
        this.state.bit149 = this.state.bit29 & ~this.state.bit149;
        // The statements down to bit120 form a small table over bit21, bit37 and bit5: bit157 =
        // bit21 AND bit37, bit114 first = bit5 AND NOT bit37, bit89 = bit37 AND bit5. Each product
        // is XORed or masked with bit29 or bit84, and several slots are rewritten as soon as their
        // value has been read.
        this.state.bit164 = this.state.bit21 & ~this.state.bit37;
        this.state.bit157 = this.state.bit21 & this.state.bit37;
        this.state.bit114 = this.state.bit5 & ~this.state.bit37;
        this.state.bit89 = this.state.bit114 ^ this.state.bit89;
        this.state.bit101 = this.state.bit89 ^ this.state.bit101;
        this.state.bit101 = this.state.bit84 & this.state.bit101;
        this.state.bit114 = this.state.bit21 & this.state.bit114;
        this.state.bit114 = this.state.bit5 ^ this.state.bit114;
        this.state.bit89 = this.state.bit37 & this.state.bit5;
        this.state.bit157 = this.state.bit89 ^ this.state.bit157;
        this.state.bit157 = this.state.bit29 & ~this.state.bit157;
        this.state.bit157 = this.state.bit114 ^ this.state.bit157;
        this.state.bit153 = this.state.bit21 & this.state.bit89;
        this.state.bit153 = this.state.bit29 & ~this.state.bit153;
        this.state.bit153 = this.state.bit120 ^ this.state.bit153;
        this.state.bit101 = this.state.bit153 ^ this.state.bit101;
        // bit153 must read bit101 before the next statement narrows bit101 to bit121 AND bit101.
        // Swapped, bit153 would be (bit121 AND bit101) OR bit121, which is just bit121.
        this.state.bit153 = this.state.bit101 | this.state.bit121;
        this.state.bit101 = this.state.bit121 & this.state.bit101;
        this.state.bit120 = this.state.bit21 & ~this.state.bit89;
        this.state.bit120 = this.state.bit29 & ~this.state.bit120;
        this.state.bit122 = this.state.bit21 & ~this.state.bit89;
        this.state.bit122 = this.state.bit37 ^ this.state.bit122;
        this.state.bit96 = this.state.bit122 ^ this.state.bit96;
        this.state.bit96 = this.state.bit84 & ~this.state.bit96;
        this.state.bit164 = this.state.bit89 ^ this.state.bit164;
        this.state.bit122 = this.state.bit29 & this.state.bit164;
        this.state.bit122 = this.state.bit114 ^ this.state.bit122;
        this.state.bit122 = this.state.bit84 & ~this.state.bit122;
        this.state.bit164 = this.state.bit29 & this.state.bit164;
        // Since bit89 is bit37 AND bit5 here, this yields bit5 AND NOT bit37; with bit5 = 1 and
        // bit37 = 0 it is 1.
        this.state.bit89 = this.state.bit5 & ~this.state.bit89;
        this.state.bit67 = this.state.bit89 ^ this.state.bit67;
        this.state.bit164 = this.state.bit67 ^ this.state.bit164;
        this.state.bit164 = this.state.bit84 & ~this.state.bit164;
        this.state.bit164 = this.state.bit157 ^ this.state.bit164;
        this.state.bit89 = this.state.bit21 & ~this.state.bit89;
        this.state.bit89 = this.state.bit37 ^ this.state.bit89;
        this.state.bit149 = this.state.bit89 ^ this.state.bit149;
        this.state.bit96 = this.state.bit149 ^ this.state.bit96;
        // Same read-before-narrow order as with bit153. Before bit48 is XORed in, bit149 and the
        // new bit96 differ exactly where bit96 XOR bit121 is 1, because (a OR b) XOR (a AND b)
        // equals a XOR b.
        this.state.bit149 = this.state.bit96 | this.state.bit121;
        this.state.bit149 = this.state.bit164 ^ this.state.bit149;
        this.state.bit149 = this.state.bit149 ^ this.state.bit48;
        this.state.bit158 = this.state.bit149 & ~this.state.bit158;
        this.state.bit96 = this.state.bit121 & this.state.bit96;
        this.state.bit96 = this.state.bit164 ^ this.state.bit96;
        // bit34 was read in its earlier form only at the top; from here it holds this updated
        // value, which the bit96 mask and the later bit58 and bit26 tables use.
        this.state.bit34 = this.state.bit96 ^ this.state.bit34;
        this.state.bit96 = this.state.bit118 & ~this.state.bit34;
        this.state.bit120 = this.state.bit89 ^ this.state.bit120;
        this.state.bit122 = this.state.bit120 ^ this.state.bit122;
        this.state.bit101 = this.state.bit122 ^ this.state.bit101;
        this.state.bit52 = this.state.bit101 ^ this.state.bit52;
        this.state.bit153 = this.state.bit122 ^ this.state.bit153;
        this.state.bit62 = this.state.bit153 ^ this.state.bit62;
        // bit153 = bit0 XOR (bit62 AND NOT bit0), which equals bit0 OR bit62: with bit0 = 0 the
        // XOR leaves bit62, and with bit0 = 1 the inner term is 0 and 1 remains.
        this.state.bit153 = this.state.bit62 & ~this.state.bit0;
        this.state.bit153 = this.state.bit0 ^ this.state.bit153;
        this.state.bit122 = this.state.bit62 & this.state.bit0;
        // bit88 still holds bit45 XOR bit29 from the top. OR-ing bit37 and XOR-ing bit129, then
        // masking with bit7 and XOR-ing bit146, gives the term that joins bit70 and is accumulated
        // into bit22.
        this.state.bit88 = this.state.bit37 | this.state.bit88;
        this.state.bit88 = this.state.bit129 ^ this.state.bit88;
        this.state.bit88 = this.state.bit7 & ~this.state.bit88;
        this.state.bit88 = this.state.bit146 ^ this.state.bit88;
        this.state.bit70 = this.state.bit88 ^ this.state.bit70;
        this.state.bit22 = this.state.bit70 ^ this.state.bit22;
        this.state.bit98 = this.state.bit37 | this.state.bit98;
        this.state.bit98 = this.state.bit77 ^ this.state.bit98;
        this.state.bit98 = this.state.bit7 & ~this.state.bit98;
        this.state.bit98 = this.state.bit104 ^ this.state.bit98;
        this.state.bit98 = this.state.bit61 & ~this.state.bit98;
        this.state.bit98 = this.state.bit112 ^ this.state.bit98;
        this.state.bit4 = this.state.bit98 ^ this.state.bit4;
        // Derives a table over bit4 and bit20. bit112 = bit20 AND NOT bit4 because bit98 is bit4
        // AND bit20, and bit101 = bit4 AND NOT bit20 because OR-ing then clearing bit20 leaves
        // only bit4's part. bit4 = 1 with bit20 = 0 sets bit104 and bit101 and clears bit112 and
        // bit70.
        this.state.bit98 = this.state.bit4 & this.state.bit20;
        this.state.bit112 = this.state.bit20 & ~this.state.bit98;
        this.state.bit104 = this.state.bit4 & ~this.state.bit20;
        this.state.bit77 = this.state.bit104 & ~this.state.bit36;
        this.state.bit70 = this.state.bit20 & ~this.state.bit4;
        this.state.bit88 = this.state.bit36 & this.state.bit70;
        this.state.bit146 = this.state.bit4 ^ this.state.bit20;
        this.state.bit129 = this.state.bit20 | this.state.bit4;
        this.state.bit101 = this.state.bit129 & ~this.state.bit20;
        // bit139 is ORed with bit37, XORed with bit113, masked by bit7, XORed with bit103, masked
        // by bit61 and XORed with bit159 before being accumulated into bit16.
        this.state.bit139 = this.state.bit37 | this.state.bit139;
        this.state.bit139 = this.state.bit113 ^ this.state.bit139;
        this.state.bit139 = this.state.bit139 & this.state.bit7;
        this.state.bit139 = this.state.bit103 ^ this.state.bit139;
        this.state.bit139 = this.state.bit139 & this.state.bit61;
        this.state.bit139 = this.state.bit159 ^ this.state.bit139;
        this.state.bit16 = this.state.bit139 ^ this.state.bit16;
        this.state.bit107 = this.state.bit48 & ~this.state.bit107;
        this.state.bit107 = this.state.bit13 ^ this.state.bit107;
        this.state.bit107 = this.state.bit86 | this.state.bit107;
        this.state.bit111 = this.state.bit48 & this.state.bit111;
        this.state.bit111 = this.state.bit110 ^ this.state.bit111;
        this.state.bit150 = this.state.bit111 ^ this.state.bit150;
        this.state.bit15 = this.state.bit150 ^ this.state.bit15;
        // bit150 = bit15 XOR bit39 is masked by bit31 and folded into bit71 through bit111; bit150
        // is rebuilt for bit160 shortly after.
        this.state.bit150 = this.state.bit15 ^ this.state.bit39;
        this.state.bit111 = this.state.bit150 & this.state.bit31;
        this.state.bit111 = this.state.bit151 ^ this.state.bit111;
        this.state.bit71 = this.state.bit111 ^ this.state.bit71;
        // bit111 = bit15 AND NOT bit61, so bit151 = bit61 OR bit111 equals bit61 OR bit15. bit110
        // becomes bit111 XOR (bit111 AND NOT bit39), which is bit111 AND bit39, and is then masked
        // by bit31.
        this.state.bit111 = this.state.bit15 & ~this.state.bit61;
        this.state.bit151 = this.state.bit61 | this.state.bit111;
        this.state.bit151 = this.state.bit151 & ~this.state.bit39;
        this.state.bit110 = this.state.bit111 & ~this.state.bit39;
        this.state.bit110 = this.state.bit111 ^ this.state.bit110;
        this.state.bit110 = this.state.bit110 & this.state.bit31;
        this.state.bit13 = this.state.bit111 ^ this.state.bit39;
        this.state.bit13 = this.state.bit31 & this.state.bit13;
        this.state.bit111 = this.state.bit39 | this.state.bit111;
        this.state.bit139 = this.state.bit15 ^ this.state.bit61;
        this.state.bit136 = this.state.bit139 ^ this.state.bit136;
        this.state.bit159 = this.state.bit15 & ~this.state.bit39;
        this.state.bit68 = this.state.bit159 ^ this.state.bit68;
        this.state.bit68 = this.state.bit68 & ~this.state.bit23;
        this.state.bit159 = this.state.bit15 & ~this.state.bit39;
        this.state.bit159 = this.state.bit139 ^ this.state.bit159;
        this.state.bit159 = this.state.bit159 & this.state.bit31;
        this.state.bit159 = this.state.bit151 ^ this.state.bit159;
        this.state.bit159 = this.state.bit23 | this.state.bit159;
        // bit151 is rebuilt as bit15 OR bit61 and, after OR-ing bit39 and XOR-ing bit15, holds
        // (bit39 OR bit61) AND NOT bit15: with bit15 = 1 the XOR always gives 0.
        this.state.bit151 = this.state.bit15 | this.state.bit61;
        this.state.bit103 = this.state.bit31 & ~this.state.bit151;
        this.state.bit103 = this.state.bit150 ^ this.state.bit103;
        this.state.bit79 = this.state.bit103 ^ this.state.bit79;
        this.state.bit151 = this.state.bit39 | this.state.bit151;
        this.state.bit151 = this.state.bit15 ^ this.state.bit151;
        // bit103 = bit61 AND NOT bit15, and bit150 starts as bit61 AND NOT that, which equals
        // bit61 AND bit15; the chain then ORs bit39, XORs bit103, masks by bit31 and XORs bit139
        // before going into bit160.
        this.state.bit103 = this.state.bit61 & ~this.state.bit15;
        this.state.bit150 = this.state.bit61 & ~this.state.bit103;
        this.state.bit150 = this.state.bit39 | this.state.bit150;
        this.state.bit150 = this.state.bit103 ^ this.state.bit150;
        this.state.bit150 = this.state.bit31 & this.state.bit150;
        this.state.bit150 = this.state.bit139 ^ this.state.bit150;
        this.state.bit160 = this.state.bit150 ^ this.state.bit160;
        this.state.bit76 = this.state.bit103 ^ this.state.bit76;
        this.state.bit76 = this.state.bit76 & ~this.state.bit23;
        this.state.bit76 = this.state.bit110 ^ this.state.bit76;
        this.state.bit76 = this.state.bit7 & ~this.state.bit76;
        this.state.bit76 = this.state.bit79 ^ this.state.bit76;
        this.state.bit32 = this.state.bit76 ^ this.state.bit32;
        // Builds a table over bit32 and bit16: bit76 = bit32 AND NOT bit16, bit79 and bit150 =
        // bit32 AND bit16, bit120 = bit16 AND NOT bit32, bit89 = bit16 OR bit32, bit164 = bit16
        // XOR bit32. bit32 = 1 with bit16 = 0 sets bit76, bit89 and bit164 and clears bit79,
        // bit150 and bit120.
        this.state.bit76 = this.state.bit32 & ~this.state.bit16;
        this.state.bit79 = this.state.bit32 & ~this.state.bit76;
        this.state.bit110 = this.state.bit0 | this.state.bit32;
        this.state.bit150 = this.state.bit32 & this.state.bit16;
        this.state.bit139 = this.state.bit150 & this.state.bit0;
        this.state.bit113 = this.state.bit16 | this.state.bit32;
        this.state.bit120 = this.state.bit16 & ~this.state.bit32;
        this.state.bit89 = this.state.bit120 | this.state.bit32;
        this.state.bit164 = this.state.bit16 ^ this.state.bit32;
        this.state.bit157 = this.state.bit0 | this.state.bit164;
        this.state.bit103 = this.state.bit39 | this.state.bit103;
        this.state.bit13 = this.state.bit103 ^ this.state.bit13;
        this.state.bit142 = this.state.bit13 ^ this.state.bit142;
        this.state.bit142 = this.state.bit7 & this.state.bit142;
        this.state.bit142 = this.state.bit160 ^ this.state.bit142;
        this.state.bit50 = this.state.bit142 ^ this.state.bit50;
        this.state.bit142 = this.state.bit15 & this.state.bit61;
        this.state.bit111 = this.state.bit142 ^ this.state.bit111;
        this.state.bit111 = this.state.bit31 | this.state.bit111;
        this.state.bit111 = this.state.bit128 ^ this.state.bit111;
        this.state.bit94 = this.state.bit111 ^ this.state.bit94;
        this.state.bit94 = this.state.bit94 & this.state.bit7;
        this.state.bit94 = this.state.bit71 ^ this.state.bit94;
        this.state.bit28 = this.state.bit94 ^ this.state.bit28;
        // Builds a table over bit28, bit6 and bit36. bit160 and bit128 receive the same bit6 AND
        // NOT bit28 AND NOT bit36, because bit160 reads bit128 before it is narrowed in place.
        this.state.bit94 = this.state.bit28 | this.state.bit6;
        this.state.bit94 = this.state.bit36 & ~this.state.bit94;
        this.state.bit71 = this.state.bit28 | this.state.bit36;
        this.state.bit111 = this.state.bit28 | this.state.bit6;
        this.state.bit128 = this.state.bit6 & ~this.state.bit28;
        this.state.bit160 = this.state.bit128 & ~this.state.bit36;
        this.state.bit128 = this.state.bit128 & ~this.state.bit36;
        this.state.bit13 = this.state.bit6 & ~this.state.bit28;
        this.state.bit142 = this.state.bit142 & ~this.state.bit39;
        this.state.bit103 = this.state.bit142 & this.state.bit31;
        this.state.bit103 = this.state.bit136 ^ this.state.bit103;
        this.state.bit68 = this.state.bit103 ^ this.state.bit68;
        this.state.bit68 = this.state.bit7 & ~this.state.bit68;
        this.state.bit142 = this.state.bit31 & ~this.state.bit142;
        this.state.bit142 = this.state.bit151 ^ this.state.bit142;
        this.state.bit159 = this.state.bit142 ^ this.state.bit159;
        this.state.bit68 = this.state.bit159 ^ this.state.bit68;
        this.state.bit54 = this.state.bit68 ^ this.state.bit54;
        this.state.bit68 = this.state.bit54 & ~this.state.bit0;
        // bit115 uses its value from before the call under the bit48 selector, joins bit107 and is
        // accumulated into bit19, which drives the next block.
        this.state.bit115 = this.state.bit48 & ~this.state.bit115;
        this.state.bit115 = this.state.bit95 ^ this.state.bit115;
        this.state.bit107 = this.state.bit115 ^ this.state.bit107;
        this.state.bit19 = this.state.bit107 ^ this.state.bit19;
        // bit19 now drives a block in which bit3, bit134, bit92, bit35, bit91, bit116, bit125 and
        // bit163 are masked by NOT bit19 or ORed with bit19, then mixed under bit11 and bit57 with
        // bit27 as the final mask. The block ends by accumulating into bit42, bit38 and bit24.
        this.state.bit107 = this.state.bit3 & ~this.state.bit19;
        this.state.bit107 = this.state.bit134 ^ this.state.bit107;
        this.state.bit107 = this.state.bit107 & ~this.state.bit11;
        this.state.bit162 = this.state.bit19 | this.state.bit162;
        this.state.bit162 = this.state.bit91 ^ this.state.bit162;
        this.state.bit162 = this.state.bit162 ^ this.state.bit11;
        this.state.bit115 = this.state.bit92 & ~this.state.bit19;
        this.state.bit115 = this.state.bit116 ^ this.state.bit115;
        this.state.bit95 = this.state.bit19 | this.state.bit91;
        this.state.bit95 = this.state.bit3 ^ this.state.bit95;
        this.state.bit108 = this.state.bit95 ^ this.state.bit108;
        this.state.bit95 = this.state.bit35 & ~this.state.bit19;
        this.state.bit95 = this.state.bit92 ^ this.state.bit95;
        this.state.bit95 = this.state.bit95 & this.state.bit11;
        this.state.bit159 = this.state.bit19 | this.state.bit35;
        this.state.bit159 = this.state.bit91 ^ this.state.bit159;
        this.state.bit159 = this.state.bit11 | this.state.bit159;
        this.state.bit142 = this.state.bit19 | this.state.bit35;
        this.state.bit151 = this.state.bit116 ^ this.state.bit19;
        this.state.bit151 = this.state.bit11 & ~this.state.bit151;
        this.state.bit151 = this.state.bit142 ^ this.state.bit151;
        this.state.bit151 = this.state.bit57 | this.state.bit151;
        this.state.bit142 = this.state.bit3 & ~this.state.bit19;
        this.state.bit142 = this.state.bit11 | this.state.bit142;
        // bit103 becomes bit134 XOR (bit134 AND NOT bit19), which is bit134 AND bit19, and this
        // one value feeds bit126, bit107, bit95 and bit161.
        this.state.bit103 = this.state.bit134 & ~this.state.bit19;
        this.state.bit103 = this.state.bit134 ^ this.state.bit103;
        this.state.bit126 = this.state.bit103 ^ this.state.bit126;
        this.state.bit126 = this.state.bit57 | this.state.bit126;
        this.state.bit107 = this.state.bit103 ^ this.state.bit107;
        this.state.bit107 = this.state.bit57 | this.state.bit107;
        this.state.bit95 = this.state.bit103 ^ this.state.bit95;
        this.state.bit95 = this.state.bit95 & ~this.state.bit57;
        this.state.bit95 = this.state.bit19 ^ this.state.bit95;
        this.state.bit95 = this.state.bit27 & ~this.state.bit95;
        this.state.bit161 = this.state.bit103 ^ this.state.bit161;
        this.state.bit103 = this.state.bit11 | this.state.bit19;
        this.state.bit151 = this.state.bit103 ^ this.state.bit151;
        this.state.bit151 = this.state.bit27 & ~this.state.bit151;
        this.state.bit103 = this.state.bit116 & ~this.state.bit19;
        this.state.bit103 = this.state.bit35 ^ this.state.bit103;
        this.state.bit103 = this.state.bit103 & this.state.bit11;
        this.state.bit103 = this.state.bit35 ^ this.state.bit103;
        this.state.bit103 = this.state.bit57 | this.state.bit103;
        this.state.bit136 = this.state.bit19 | this.state.bit91;
        this.state.bit134 = this.state.bit134 & ~this.state.bit19;
        this.state.bit134 = this.state.bit92 ^ this.state.bit134;
        this.state.bit75 = this.state.bit134 ^ this.state.bit75;
        this.state.bit75 = this.state.bit75 & ~this.state.bit57;
        this.state.bit75 = this.state.bit162 ^ this.state.bit75;
        this.state.bit162 = this.state.bit125 & ~this.state.bit19;
        this.state.bit162 = this.state.bit3 ^ this.state.bit162;
        this.state.bit162 = this.state.bit162 & this.state.bit11;
        this.state.bit162 = this.state.bit136 ^ this.state.bit162;
        this.state.bit126 = this.state.bit162 ^ this.state.bit126;
        this.state.bit116 = this.state.bit116 & ~this.state.bit19;
        this.state.bit116 = this.state.bit91 ^ this.state.bit116;
        this.state.bit91 = this.state.bit11 & ~this.state.bit116;
        this.state.bit91 = this.state.bit115 ^ this.state.bit91;
        this.state.bit103 = this.state.bit91 ^ this.state.bit103;
        this.state.bit151 = this.state.bit103 ^ this.state.bit151;
        this.state.bit42 = this.state.bit151 ^ this.state.bit42;
        this.state.bit142 = this.state.bit116 ^ this.state.bit142;
        this.state.bit107 = this.state.bit142 ^ this.state.bit107;
        this.state.bit95 = this.state.bit107 ^ this.state.bit95;
        this.state.bit38 = this.state.bit95 ^ this.state.bit38;
        this.state.bit163 = this.state.bit19 | this.state.bit163;
        this.state.bit163 = this.state.bit125 ^ this.state.bit163;
        this.state.bit159 = this.state.bit163 ^ this.state.bit159;
        this.state.bit159 = this.state.bit159 & ~this.state.bit57;
        this.state.bit159 = this.state.bit161 ^ this.state.bit159;
        this.state.bit159 = this.state.bit27 & ~this.state.bit159;
        this.state.bit159 = this.state.bit126 ^ this.state.bit159;
        this.state.bit24 = this.state.bit159 ^ this.state.bit24;
        // bit24 now drives a block over bit2, bit135, bit149, bit32 and bit0. bit159 gathers bit2
        // OR bit24 OR bit135 OR bit149, and bit125 = bit2 XOR bit24 is reused for bit95, bit107,
        // bit142 and bit116.
        this.state.bit159 = this.state.bit2 | this.state.bit24;
        this.state.bit93 = this.state.bit159 ^ this.state.bit93;
        this.state.bit158 = this.state.bit93 ^ this.state.bit158;
        this.state.bit158 = this.state.bit32 & ~this.state.bit158;
        this.state.bit159 = this.state.bit135 | this.state.bit159;
        this.state.bit159 = this.state.bit149 | this.state.bit159;
        this.state.bit89 = this.state.bit24 & this.state.bit89;
        this.state.bit89 = this.state.bit32 ^ this.state.bit89;
        this.state.bit126 = this.state.bit135 | this.state.bit24;
        this.state.bit161 = this.state.bit24 & this.state.bit120;
        this.state.bit125 = this.state.bit2 ^ this.state.bit24;
        this.state.bit95 = this.state.bit149 | this.state.bit125;
        this.state.bit107 = this.state.bit125 & ~this.state.bit135;
        this.state.bit107 = this.state.bit2 ^ this.state.bit107;
        this.state.bit142 = this.state.bit125 ^ this.state.bit135;
        this.state.bit116 = this.state.bit125 & ~this.state.bit135;
        this.state.bit151 = this.state.bit24 & this.state.bit32;
        this.state.bit151 = this.state.bit0 | this.state.bit151;
        this.state.bit151 = this.state.bit89 ^ this.state.bit151;
        // bit89 = bit2 AND NOT bit24, so bit91 = bit89 OR bit24 equals bit2 OR bit24; bit103 keeps
        // bit89 only where bit135 and bit149 are both 0.
        this.state.bit89 = this.state.bit2 & ~this.state.bit24;
        this.state.bit103 = this.state.bit89 & ~this.state.bit135;
        this.state.bit103 = this.state.bit103 & ~this.state.bit149;
        this.state.bit159 = this.state.bit89 ^ this.state.bit159;
        this.state.bit159 = this.state.bit32 & ~this.state.bit159;
        this.state.bit91 = this.state.bit89 | this.state.bit24;
        this.state.bit115 = this.state.bit91 ^ this.state.bit135;
        this.state.bit103 = this.state.bit115 ^ this.state.bit103;
        this.state.bit89 = this.state.bit89 & ~this.state.bit149;
        this.state.bit89 = this.state.bit93 ^ this.state.bit89;
        this.state.bit89 = this.state.bit32 & this.state.bit89;
        this.state.bit89 = this.state.bit103 ^ this.state.bit89;
        this.state.bit103 = this.state.bit24 & this.state.bit2;
        this.state.bit93 = this.state.bit103 & ~this.state.bit149;
        this.state.bit93 = this.state.bit107 ^ this.state.bit93;
        this.state.bit93 = this.state.bit32 & ~this.state.bit93;
        // bit115 becomes bit103 XOR (bit103 AND NOT bit135), which is bit103 AND bit135, that is
        // bit24 AND bit2 AND bit135.
        this.state.bit115 = this.state.bit103 & ~this.state.bit135;
        this.state.bit115 = this.state.bit103 ^ this.state.bit115;
        this.state.bit95 = this.state.bit115 ^ this.state.bit95;
        this.state.bit95 = this.state.bit32 & ~this.state.bit95;
        this.state.bit115 = this.state.bit115 & ~this.state.bit149;
        this.state.bit115 = this.state.bit126 ^ this.state.bit115;
        this.state.bit93 = this.state.bit115 ^ this.state.bit93;
        this.state.bit103 = this.state.bit149 | this.state.bit103;
        this.state.bit103 = this.state.bit142 ^ this.state.bit103;
        this.state.bit159 = this.state.bit103 ^ this.state.bit159;
        this.state.bit103 = this.state.bit164 ^ this.state.bit24;
        this.state.bit142 = this.state.bit24 & ~this.state.bit120;
        this.state.bit142 = this.state.bit150 ^ this.state.bit142;
        this.state.bit115 = this.state.bit24 & this.state.bit150;
        this.state.bit157 = this.state.bit115 ^ this.state.bit157;
        this.state.bit115 = this.state.bit24 & ~this.state.bit135;
        this.state.bit140 = this.state.bit24 ^ this.state.bit140;
        this.state.bit126 = this.state.bit149 & ~this.state.bit140;
        this.state.bit126 = this.state.bit107 ^ this.state.bit126;
        this.state.bit95 = this.state.bit126 ^ this.state.bit95;
        this.state.bit126 = this.state.bit24 & ~this.state.bit164;
        this.state.bit126 = this.state.bit164 ^ this.state.bit126;
        this.state.bit113 = this.state.bit24 & ~this.state.bit113;
        this.state.bit113 = this.state.bit120 ^ this.state.bit113;
        // bit107 = bit24 AND NOT bit2, so bit162 = bit24 AND NOT bit107 equals bit24 AND bit2.
        // Further down bit162 becomes bit107 AND bit135 and bit140 becomes bit135 AND NOT bit107,
        // both by XOR identities.
        this.state.bit107 = this.state.bit24 & ~this.state.bit2;
        this.state.bit162 = this.state.bit24 & ~this.state.bit107;
        this.state.bit136 = this.state.bit135 | this.state.bit162;
        this.state.bit136 = this.state.bit125 ^ this.state.bit136;
        this.state.bit136 = this.state.bit136 & ~this.state.bit149;
        this.state.bit136 = this.state.bit140 ^ this.state.bit136;
        this.state.bit158 = this.state.bit136 ^ this.state.bit158;
        this.state.bit116 = this.state.bit162 ^ this.state.bit116;
        this.state.bit115 = this.state.bit162 ^ this.state.bit115;
        this.state.bit162 = this.state.bit107 & ~this.state.bit135;
        this.state.bit162 = this.state.bit107 ^ this.state.bit162;
        this.state.bit136 = this.state.bit32 & ~this.state.bit162;
        this.state.bit140 = this.state.bit135 | this.state.bit107;
        this.state.bit140 = this.state.bit107 ^ this.state.bit140;
        this.state.bit140 = this.state.bit149 & ~this.state.bit140;
        this.state.bit140 = this.state.bit125 ^ this.state.bit140;
        this.state.bit136 = this.state.bit140 ^ this.state.bit136;
        this.state.bit140 = this.state.bit149 | this.state.bit107;
        this.state.bit140 = this.state.bit115 ^ this.state.bit140;
        this.state.bit140 = this.state.bit32 & this.state.bit140;
        this.state.bit140 = this.state.bit162 ^ this.state.bit140;
        this.state.bit107 = this.state.bit135 | this.state.bit107;
        this.state.bit107 = this.state.bit91 ^ this.state.bit107;
        this.state.bit107 = this.state.bit149 | this.state.bit107;
        this.state.bit107 = this.state.bit116 ^ this.state.bit107;
        this.state.bit107 = this.state.bit107 ^ this.state.bit32;
        // bit76 and bit79 still hold bit32 AND NOT bit16 and bit32 AND bit16 from the bit32 table;
        // this stretch reads them before rebuilding both from bit24, bit0, bit164 and bit161.
        this.state.bit116 = this.state.bit24 & ~this.state.bit76;
        this.state.bit116 = this.state.bit79 ^ this.state.bit116;
        this.state.bit91 = this.state.bit0 | this.state.bit116;
        this.state.bit91 = this.state.bit113 ^ this.state.bit91;
        this.state.bit116 = this.state.bit0 | this.state.bit116;
        this.state.bit116 = this.state.bit76 ^ this.state.bit116;
        this.state.bit113 = this.state.bit24 & ~this.state.bit32;
        this.state.bit113 = this.state.bit120 ^ this.state.bit113;
        this.state.bit113 = this.state.bit0 | this.state.bit113;
        this.state.bit113 = this.state.bit142 ^ this.state.bit113;
        this.state.bit79 = this.state.bit24 & ~this.state.bit79;
        this.state.bit79 = this.state.bit164 ^ this.state.bit79;
        this.state.bit79 = this.state.bit0 | this.state.bit79;
        this.state.bit79 = this.state.bit161 ^ this.state.bit79;
        // bit161 = bit32 XOR (bit24 AND NOT bit32), which equals bit32 OR bit24; bit164 then holds
        // bit24 XOR (that OR AND NOT bit0).
        this.state.bit161 = this.state.bit24 & ~this.state.bit32;
        this.state.bit161 = this.state.bit32 ^ this.state.bit161;
        this.state.bit164 = this.state.bit161 & ~this.state.bit0;
        this.state.bit164 = this.state.bit24 ^ this.state.bit164;
        this.state.bit161 = this.state.bit0 | this.state.bit161;
        this.state.bit76 = this.state.bit24 & this.state.bit76;
        this.state.bit76 = this.state.bit32 ^ this.state.bit76;
        this.state.bit161 = this.state.bit76 ^ this.state.bit161;
        this.state.bit142 = this.state.bit0 | this.state.bit76;
        this.state.bit142 = this.state.bit103 ^ this.state.bit142;
        this.state.bit120 = this.state.bit24 & ~this.state.bit32;
        this.state.bit120 = this.state.bit0 | this.state.bit120;
        this.state.bit120 = this.state.bit126 ^ this.state.bit120;
        this.state.bit150 = this.state.bit24 & this.state.bit150;
        this.state.bit150 = this.state.bit16 ^ this.state.bit150;
        this.state.bit150 = this.state.bit0 & this.state.bit150;
        this.state.bit150 = this.state.bit103 ^ this.state.bit150;
        // bit87 uses its value from before the call, is ORed with bit57, XORed with bit108, masked
        // by bit27 and XORed with bit75 before being accumulated into bit44.
        this.state.bit87 = this.state.bit163 ^ this.state.bit87;
        this.state.bit87 = this.state.bit57 | this.state.bit87;
        this.state.bit87 = this.state.bit108 ^ this.state.bit87;
        this.state.bit87 = this.state.bit87 & this.state.bit27;
        this.state.bit87 = this.state.bit75 ^ this.state.bit87;
        this.state.bit44 = this.state.bit87 ^ this.state.bit44;
        // Builds a table over bit44, bit6, bit28 and bit36. bit108 becomes bit75 XOR (bit75 AND
        // NOT bit28), which is bit75 AND bit28, and bit163 and bit75 get the same masked value
        // because bit163 is formed before bit75 is narrowed.
        this.state.bit87 = this.state.bit44 & ~this.state.bit6;
        this.state.bit75 = this.state.bit6 & ~this.state.bit44;
        this.state.bit108 = this.state.bit75 & ~this.state.bit28;
        this.state.bit108 = this.state.bit75 ^ this.state.bit108;
        this.state.bit108 = this.state.bit108 & ~this.state.bit36;
        this.state.bit75 = this.state.bit75 & ~this.state.bit28;
        this.state.bit75 = this.state.bit87 ^ this.state.bit75;
        this.state.bit163 = this.state.bit75 & ~this.state.bit36;
        this.state.bit75 = this.state.bit75 & ~this.state.bit36;
        this.state.bit103 = this.state.bit44 ^ this.state.bit6;
        this.state.bit126 = this.state.bit103 & ~this.state.bit28;
        // bit162 = bit44 AND bit6, so bit115 = bit6 AND NOT bit162 equals bit6 AND NOT bit44;
        // bit44 = 1 with bit6 = 1 gives 0.
        this.state.bit162 = this.state.bit44 & this.state.bit6;
        this.state.bit115 = this.state.bit6 & ~this.state.bit162;
        this.state.bit71 = this.state.bit115 ^ this.state.bit71;
        this.state.bit125 = this.state.bit28 | this.state.bit115;
        this.state.bit125 = this.state.bit87 ^ this.state.bit125;
        this.state.bit125 = this.state.bit125 ^ this.state.bit36;
        this.state.bit111 = this.state.bit115 ^ this.state.bit111;
        this.state.bit134 = this.state.bit111 & ~this.state.bit36;
        this.state.bit75 = this.state.bit111 ^ this.state.bit75;
        this.state.bit13 = this.state.bit162 ^ this.state.bit13;
        this.state.bit160 = this.state.bit13 ^ this.state.bit160;
        this.state.bit92 = this.state.bit162 & ~this.state.bit28;
        this.state.bit92 = this.state.bit92 & ~this.state.bit36;
        this.state.bit92 = this.state.bit115 ^ this.state.bit92;
        this.state.bit115 = this.state.bit28 | this.state.bit162;
        this.state.bit67 = this.state.bit6 | this.state.bit44;
        this.state.bit114 = this.state.bit67 & ~this.state.bit28;
        // bit123 = bit67 XOR (bit28 OR bit67), which is bit28 AND NOT bit67, and is then XORed
        // with bit36.
        this.state.bit123 = this.state.bit28 | this.state.bit67;
        this.state.bit123 = this.state.bit67 ^ this.state.bit123;
        this.state.bit123 = this.state.bit123 ^ this.state.bit36;
        this.state.bit59 = this.state.bit28 | this.state.bit67;
        this.state.bit59 = this.state.bit87 ^ this.state.bit59;
        // Reads the bit6 OR bit36 value held in bit72 since the bit36 update; bit72 is then
        // refined under bit60 and bit52 and accumulated into bit23.
        this.state.bit72 = this.state.bit59 ^ this.state.bit72;
        this.state.bit59 = this.state.bit67 & ~this.state.bit28;
        this.state.bit59 = this.state.bit162 ^ this.state.bit59;
        this.state.bit59 = this.state.bit59 & ~this.state.bit36;
        this.state.bit87 = this.state.bit67 & ~this.state.bit6;
        this.state.bit163 = this.state.bit87 ^ this.state.bit163;
        this.state.bit126 = this.state.bit87 ^ this.state.bit126;
        this.state.bit128 = this.state.bit126 ^ this.state.bit128;
        this.state.bit126 = this.state.bit36 & ~this.state.bit126;
        this.state.bit126 = this.state.bit111 ^ this.state.bit126;
        this.state.bit111 = this.state.bit28 | this.state.bit87;
        this.state.bit111 = this.state.bit162 ^ this.state.bit111;
        this.state.bit134 = this.state.bit111 ^ this.state.bit134;
        this.state.bit114 = this.state.bit87 ^ this.state.bit114;
        this.state.bit114 = this.state.bit36 | this.state.bit114;
        this.state.bit114 = this.state.bit13 ^ this.state.bit114;
        this.state.bit67 = this.state.bit28 | this.state.bit67;
        this.state.bit67 = this.state.bit103 ^ this.state.bit67;
        this.state.bit59 = this.state.bit67 ^ this.state.bit59;
        // Last selector use of bit48: it is narrowed by bit78 and XORed with bit69, both still at
        // their values from before the call, then ORed into bit86 and accumulated into bit1.
        // Afterwards bit48, bit69 and bit78 are scratch for the table over bit1, bit17 and bit25.
        this.state.bit48 = this.state.bit78 & this.state.bit48;
        this.state.bit48 = this.state.bit69 ^ this.state.bit48;
        this.state.bit86 = this.state.bit48 | this.state.bit86;
        this.state.bit86 = this.state.bit131 ^ this.state.bit86;
        this.state.bit1 = this.state.bit86 ^ this.state.bit1;
        // bit86 = bit17 AND bit1, so bit131 = bit17 AND NOT bit86 equals bit17 AND NOT bit1.
        // Further on bit73 becomes bit86 AND bit25 through the XOR identity.
        this.state.bit86 = this.state.bit17 & this.state.bit1;
        this.state.bit131 = this.state.bit17 & ~this.state.bit86;
        this.state.bit131 = this.state.bit25 | this.state.bit131;
        this.state.bit131 = this.state.bit33 & this.state.bit131;
        this.state.bit73 = this.state.bit86 ^ this.state.bit73;
        this.state.bit73 = this.state.bit33 & ~this.state.bit73;
        this.state.bit133 = this.state.bit73 ^ this.state.bit133;
        this.state.bit133 = this.state.bit63 | this.state.bit133;
        this.state.bit73 = this.state.bit86 & ~this.state.bit25;
        this.state.bit73 = this.state.bit86 ^ this.state.bit73;
        this.state.bit86 = this.state.bit33 & this.state.bit73;
        this.state.bit73 = this.state.bit33 & ~this.state.bit73;
        // bit48 = bit1 XOR bit17; bit78 becomes bit48 XOR (bit25 OR bit48), which is bit25 AND NOT
        // bit48, and bit67 becomes bit48 AND bit25.
        this.state.bit48 = this.state.bit1 ^ this.state.bit17;
        this.state.bit69 = this.state.bit25 | this.state.bit48;
        this.state.bit78 = this.state.bit25 | this.state.bit48;
        this.state.bit78 = this.state.bit48 ^ this.state.bit78;
        this.state.bit78 = this.state.bit33 & ~this.state.bit78;
        this.state.bit67 = this.state.bit48 & ~this.state.bit25;
        this.state.bit67 = this.state.bit48 ^ this.state.bit67;
        this.state.bit86 = this.state.bit67 ^ this.state.bit86;
        this.state.bit131 = this.state.bit67 ^ this.state.bit131;
        this.state.bit85 = this.state.bit48 ^ this.state.bit85;
        this.state.bit78 = this.state.bit85 ^ this.state.bit78;
        this.state.bit78 = this.state.bit9 | this.state.bit78;
        this.state.bit78 = this.state.bit131 ^ this.state.bit78;
        this.state.bit78 = this.state.bit63 | this.state.bit78;
        this.state.bit131 = this.state.bit33 & this.state.bit85;
        this.state.bit85 = this.state.bit85 & ~this.state.bit33;
        this.state.bit48 = this.state.bit25 | this.state.bit48;
        this.state.bit48 = this.state.bit1 ^ this.state.bit48;
        this.state.bit67 = this.state.bit1 & ~this.state.bit17;
        this.state.bit67 = this.state.bit67 ^ this.state.bit25;
        this.state.bit85 = this.state.bit67 ^ this.state.bit85;
        this.state.bit103 = this.state.bit25 | this.state.bit1;
        this.state.bit103 = this.state.bit33 & ~this.state.bit103;
        this.state.bit103 = this.state.bit48 ^ this.state.bit103;
        this.state.bit103 = this.state.bit103 & ~this.state.bit9;
        // bit48 = bit1 OR bit17, and clearing bit17 then leaves bit1 AND NOT bit17; bit1 = 1 with
        // bit17 = 1 gives 0.
        this.state.bit48 = this.state.bit1 | this.state.bit17;
        this.state.bit13 = this.state.bit33 & this.state.bit48;
        this.state.bit13 = this.state.bit67 ^ this.state.bit13;
        this.state.bit103 = this.state.bit13 ^ this.state.bit103;
        this.state.bit48 = this.state.bit48 & ~this.state.bit17;
        this.state.bit131 = this.state.bit48 ^ this.state.bit131;
        this.state.bit131 = this.state.bit9 | this.state.bit131;
        this.state.bit131 = this.state.bit86 ^ this.state.bit131;
        this.state.bit131 = this.state.bit63 & this.state.bit131;
        // bit60 is XOR-updated with bit97 XOR (bit1 OR bit65) and then drives a table over bit22,
        // bit38 and bit52 that ends in bit3, bit23 and bit5.
        this.state.bit65 = this.state.bit1 | this.state.bit65;
        this.state.bit65 = this.state.bit97 ^ this.state.bit65;
        this.state.bit60 = this.state.bit65 ^ this.state.bit60;
        this.state.bit65 = this.state.bit38 | this.state.bit60;
        this.state.bit128 = this.state.bit60 & ~this.state.bit128;
        this.state.bit128 = this.state.bit75 ^ this.state.bit128;
        this.state.bit71 = this.state.bit60 & this.state.bit71;
        this.state.bit71 = this.state.bit108 ^ this.state.bit71;
        this.state.bit71 = this.state.bit71 | this.state.bit52;
        this.state.bit108 = this.state.bit60 & ~this.state.bit22;
        this.state.bit75 = this.state.bit22 | this.state.bit108;
        this.state.bit94 = this.state.bit60 & ~this.state.bit94;
        this.state.bit94 = this.state.bit134 ^ this.state.bit94;
        this.state.bit115 = this.state.bit60 & ~this.state.bit115;
        this.state.bit115 = this.state.bit163 ^ this.state.bit115;
        this.state.bit115 = this.state.bit52 | this.state.bit115;
        this.state.bit163 = this.state.bit22 | this.state.bit60;
        this.state.bit92 = this.state.bit60 & this.state.bit92;
        this.state.bit92 = this.state.bit125 ^ this.state.bit92;
        this.state.bit71 = this.state.bit92 ^ this.state.bit71;
        this.state.bit3 = this.state.bit71 ^ this.state.bit3;
        this.state.bit59 = this.state.bit60 & ~this.state.bit59;
        this.state.bit59 = this.state.bit126 ^ this.state.bit59;
        this.state.bit115 = this.state.bit59 ^ this.state.bit115;
        this.state.bit115 = this.state.bit115 ^ this.state.bit17;
        // bit59 = bit60 AND bit22 and bit126 = bit22 AND NOT bit60; bit92 = bit22 AND NOT bit126
        // is therefore again bit22 AND bit60.
        this.state.bit59 = this.state.bit60 & this.state.bit22;
        this.state.bit126 = this.state.bit22 & ~this.state.bit60;
        this.state.bit71 = this.state.bit38 & ~this.state.bit126;
        this.state.bit92 = this.state.bit22 & ~this.state.bit126;
        this.state.bit72 = this.state.bit60 & this.state.bit72;
        this.state.bit72 = this.state.bit123 ^ this.state.bit72;
        this.state.bit72 = this.state.bit52 | this.state.bit72;
        this.state.bit72 = this.state.bit94 ^ this.state.bit72;
        this.state.bit23 = this.state.bit72 ^ this.state.bit23;
        this.state.bit160 = this.state.bit60 & this.state.bit160;
        this.state.bit160 = this.state.bit114 ^ this.state.bit160;
        this.state.bit160 = this.state.bit160 & ~this.state.bit52;
        this.state.bit160 = this.state.bit128 ^ this.state.bit160;
        this.state.bit5 = this.state.bit160 ^ this.state.bit5;
        this.state.bit160 = this.state.bit60 ^ this.state.bit22;
        // bit127 feeds bit10, then becomes bit17 XOR (bit1 AND NOT bit25) for bit73, and later
        // bit1 XOR (bit25 OR bit1), which is bit25 AND NOT bit1.
        this.state.bit127 = this.state.bit1 | this.state.bit127;
        this.state.bit127 = this.state.bit80 ^ this.state.bit127;
        this.state.bit10 = this.state.bit127 ^ this.state.bit10;
        this.state.bit127 = this.state.bit1 & ~this.state.bit25;
        this.state.bit127 = this.state.bit17 ^ this.state.bit127;
        this.state.bit73 = this.state.bit127 ^ this.state.bit73;
        this.state.bit127 = this.state.bit25 | this.state.bit1;
        this.state.bit127 = this.state.bit1 ^ this.state.bit127;
        this.state.bit80 = this.state.bit33 & ~this.state.bit127;
        this.state.bit80 = this.state.bit69 ^ this.state.bit80;
        this.state.bit80 = this.state.bit9 | this.state.bit80;
        this.state.bit137 = this.state.bit1 | this.state.bit137;
        this.state.bit137 = this.state.bit152 ^ this.state.bit137;
        this.state.bit8 = this.state.bit137 ^ this.state.bit8;
        // bit8 acts as a selector: for each prepared value x, bit8 AND x is XORed with another
        // value, so where bit8 is 0 the result is just that other value. bit62 then masks or ORs
        // each result before they accumulate into bit41, bit27, bit31 and bit84.
        this.state.bit151 = this.state.bit8 & this.state.bit151;
        this.state.bit151 = this.state.bit116 ^ this.state.bit151;
        this.state.bit151 = this.state.bit62 & this.state.bit151;
        this.state.bit157 = this.state.bit8 & this.state.bit157;
        this.state.bit157 = this.state.bit79 ^ this.state.bit157;
        this.state.bit157 = this.state.bit157 | this.state.bit62;
        this.state.bit76 = this.state.bit8 & this.state.bit76;
        this.state.bit76 = this.state.bit139 ^ this.state.bit76;
        this.state.bit76 = this.state.bit62 | this.state.bit76;
        this.state.bit120 = this.state.bit8 & this.state.bit120;
        this.state.bit120 = this.state.bit91 ^ this.state.bit120;
        this.state.bit120 = this.state.bit120 & ~this.state.bit62;
        this.state.bit161 = this.state.bit8 & this.state.bit161;
        this.state.bit161 = this.state.bit113 ^ this.state.bit161;
        this.state.bit76 = this.state.bit161 ^ this.state.bit76;
        this.state.bit41 = this.state.bit76 ^ this.state.bit41;
        this.state.bit164 = this.state.bit8 & ~this.state.bit164;
        this.state.bit164 = this.state.bit142 ^ this.state.bit164;
        this.state.bit157 = this.state.bit164 ^ this.state.bit157;
        this.state.bit27 = this.state.bit157 ^ this.state.bit27;
        // bit157 becomes bit5 XOR (bit5 AND NOT bit27), which is bit5 AND bit27; bit142, bit76 and
        // bit161 hold the OR, XOR and AND-NOT of the same pair.
        this.state.bit157 = this.state.bit5 & ~this.state.bit27;
        this.state.bit157 = this.state.bit5 ^ this.state.bit157;
        this.state.bit142 = this.state.bit27 | this.state.bit5;
        this.state.bit76 = this.state.bit5 ^ this.state.bit27;
        this.state.bit161 = this.state.bit5 & ~this.state.bit27;
        this.state.bit151 = this.state.bit164 ^ this.state.bit151;
        this.state.bit31 = this.state.bit151 ^ this.state.bit31;
        this.state.bit110 = this.state.bit8 & this.state.bit110;
        this.state.bit110 = this.state.bit150 ^ this.state.bit110;
        this.state.bit120 = this.state.bit110 ^ this.state.bit120;
        this.state.bit84 = this.state.bit120 ^ this.state.bit84;
        this.state.bit120 = this.state.bit5 | this.state.bit84;
        this.state.bit110 = this.state.bit5 & ~this.state.bit84;
        this.state.bit64 = this.state.bit64 & ~this.state.bit1;
        this.state.bit64 = this.state.bit145 ^ this.state.bit64;
        this.state.bit58 = this.state.bit64 ^ this.state.bit58;
        // Builds a table over bit58 and bit34: bit164 = bit58 OR (bit34 AND NOT bit58) equals
        // bit58 OR bit34, and bit139 = bit58 AND NOT bit91 equals bit58 AND bit34.
        this.state.bit64 = this.state.bit42 & this.state.bit58;
        this.state.bit145 = this.state.bit34 ^ this.state.bit58;
        this.state.bit150 = this.state.bit42 & this.state.bit145;
        this.state.bit151 = this.state.bit34 & ~this.state.bit58;
        this.state.bit164 = this.state.bit58 | this.state.bit151;
        this.state.bit113 = this.state.bit34 | this.state.bit58;
        this.state.bit91 = this.state.bit58 & ~this.state.bit34;
        this.state.bit139 = this.state.bit58 & ~this.state.bit91;
        this.state.bit79 = this.state.bit50 & ~this.state.bit91;
        this.state.bit116 = this.state.bit1 & ~this.state.bit25;
        this.state.bit137 = this.state.bit116 & ~this.state.bit33;
        this.state.bit137 = this.state.bit9 | this.state.bit137;
        this.state.bit137 = this.state.bit85 ^ this.state.bit137;
        this.state.bit133 = this.state.bit137 ^ this.state.bit133;
        this.state.bit40 = this.state.bit133 ^ this.state.bit40;
        // bit140 still holds its earlier value; masking it by bit40 and XOR-ing bit136 gives the
        // update for bit15, read by the bit136 and bit133 steps that follow.
        this.state.bit140 = this.state.bit40 & ~this.state.bit140;
        this.state.bit140 = this.state.bit136 ^ this.state.bit140;
        this.state.bit15 = this.state.bit140 ^ this.state.bit15;
        this.state.bit140 = this.state.bit15 & ~this.state.bit23;
        this.state.bit136 = this.state.bit31 | this.state.bit15;
        this.state.bit133 = this.state.bit15 & this.state.bit23;
        this.state.bit89 = this.state.bit40 & ~this.state.bit89;
        this.state.bit89 = this.state.bit158 ^ this.state.bit89;
        this.state.bit89 = this.state.bit89 ^ this.state.bit1;
        this.state.bit158 = this.state.bit89 & this.state.bit115;
        this.state.bit95 = this.state.bit40 & ~this.state.bit95;
        this.state.bit95 = this.state.bit107 ^ this.state.bit95;
        // Second update of bit37; reads of bit37 below, in the table with bit21, bit5 and bit84,
        // see this new value.
        this.state.bit37 = this.state.bit95 ^ this.state.bit37;
        this.state.bit95 = this.state.bit37 & ~this.state.bit5;
        this.state.bit107 = this.state.bit5 | this.state.bit37;
        this.state.bit93 = this.state.bit40 & this.state.bit93;
        this.state.bit93 = this.state.bit159 ^ this.state.bit93;
        this.state.bit19 = this.state.bit93 ^ this.state.bit19;
        this.state.bit93 = this.state.bit19 & ~this.state.bit27;
        this.state.bit159 = this.state.bit27 | this.state.bit19;
        this.state.bit116 = this.state.bit33 & this.state.bit116;
        this.state.bit116 = this.state.bit127 ^ this.state.bit116;
        this.state.bit116 = this.state.bit9 | this.state.bit116;
        this.state.bit116 = this.state.bit73 ^ this.state.bit116;
        this.state.bit131 = this.state.bit116 ^ this.state.bit131;
        this.state.bit26 = this.state.bit131 ^ this.state.bit26;
        // bit26 now drives a table over bit34, bit58, bit42, bit50, bit135, bit2, bit105, bit10
        // and bit4, ending in updates of bit7, bit21, bit57, bit47, bit134 and bit39.
        this.state.bit131 = this.state.bit26 & ~this.state.bit113;
        this.state.bit131 = this.state.bit42 & this.state.bit131;
        this.state.bit73 = this.state.bit26 & ~this.state.bit58;
        this.state.bit73 = this.state.bit42 | this.state.bit73;
        this.state.bit113 = this.state.bit113 ^ this.state.bit26;
        this.state.bit131 = this.state.bit113 ^ this.state.bit131;
        this.state.bit127 = this.state.bit26 & this.state.bit34;
        this.state.bit127 = this.state.bit58 ^ this.state.bit127;
        this.state.bit127 = this.state.bit42 & this.state.bit127;
        this.state.bit137 = this.state.bit26 & ~this.state.bit91;
        this.state.bit137 = this.state.bit151 ^ this.state.bit137;
        this.state.bit85 = this.state.bit42 & this.state.bit137;
        this.state.bit85 = this.state.bit139 ^ this.state.bit85;
        this.state.bit152 = this.state.bit26 & this.state.bit164;
        this.state.bit152 = this.state.bit34 ^ this.state.bit152;
        this.state.bit64 = this.state.bit152 ^ this.state.bit64;
        this.state.bit64 = this.state.bit50 & this.state.bit64;
        // bit69 and bit152 both become bit2 OR bit135 OR bit26; bit152 then XORs bit26, leaving
        // (bit2 OR bit135) AND NOT bit26.
        this.state.bit152 = this.state.bit135 | this.state.bit26;
        this.state.bit69 = this.state.bit2 | this.state.bit152;
        this.state.bit152 = this.state.bit2 | this.state.bit152;
        this.state.bit152 = this.state.bit26 ^ this.state.bit152;
        this.state.bit128 = this.state.bit26 & ~this.state.bit34;
        this.state.bit128 = this.state.bit145 ^ this.state.bit128;
        this.state.bit114 = this.state.bit42 & this.state.bit128;
        this.state.bit128 = this.state.bit128 & ~this.state.bit42;
        this.state.bit72 = this.state.bit26 & ~this.state.bit139;
        this.state.bit72 = this.state.bit58 ^ this.state.bit72;
        this.state.bit94 = this.state.bit26 & this.state.bit135;
        this.state.bit123 = this.state.bit94 & ~this.state.bit34;
        this.state.bit123 = this.state.bit118 ^ this.state.bit123;
        this.state.bit123 = this.state.bit123 & ~this.state.bit105;
        this.state.bit125 = this.state.bit94 & ~this.state.bit2;
        this.state.bit134 = this.state.bit94 ^ this.state.bit2;
        this.state.bit134 = this.state.bit134 | this.state.bit34;
        this.state.bit134 = this.state.bit94 ^ this.state.bit134;
        this.state.bit134 = this.state.bit105 | this.state.bit134;
        this.state.bit97 = this.state.bit26 & ~this.state.bit91;
        this.state.bit97 = this.state.bit91 ^ this.state.bit97;
        this.state.bit97 = this.state.bit97 & ~this.state.bit42;
        this.state.bit97 = this.state.bit137 ^ this.state.bit97;
        this.state.bit79 = this.state.bit97 ^ this.state.bit79;
        this.state.bit97 = this.state.bit135 ^ this.state.bit26;
        this.state.bit69 = this.state.bit97 ^ this.state.bit69;
        // bit137 must read bit69 before the next statement replaces bit69 with bit34 AND NOT
        // bit69.
        this.state.bit137 = this.state.bit34 & this.state.bit69;
        this.state.bit137 = this.state.bit105 | this.state.bit137;
        this.state.bit69 = this.state.bit34 & ~this.state.bit69;
        this.state.bit86 = this.state.bit2 | this.state.bit97;
        this.state.bit48 = this.state.bit86 | this.state.bit34;
        this.state.bit48 = this.state.bit152 ^ this.state.bit48;
        this.state.bit134 = this.state.bit48 ^ this.state.bit134;
        this.state.bit134 = this.state.bit10 & this.state.bit134;
        this.state.bit86 = this.state.bit86 & ~this.state.bit34;
        this.state.bit48 = this.state.bit26 & ~this.state.bit135;
        this.state.bit96 = this.state.bit48 ^ this.state.bit96;
        this.state.bit96 = this.state.bit96 & ~this.state.bit105;
        this.state.bit152 = this.state.bit48 ^ this.state.bit2;
        // bit48 is bit26 AND NOT bit135 here, so this yields bit26 AND bit135.
        this.state.bit48 = this.state.bit26 & ~this.state.bit48;
        this.state.bit48 = this.state.bit2 | this.state.bit48;
        this.state.bit48 = this.state.bit94 ^ this.state.bit48;
        this.state.bit48 = this.state.bit34 & ~this.state.bit48;
        this.state.bit48 = this.state.bit97 ^ this.state.bit48;
        this.state.bit13 = this.state.bit26 & this.state.bit91;
        this.state.bit13 = this.state.bit91 ^ this.state.bit13;
        this.state.bit13 = this.state.bit42 & ~this.state.bit13;
        this.state.bit13 = this.state.bit113 ^ this.state.bit13;
        this.state.bit64 = this.state.bit13 ^ this.state.bit64;
        this.state.bit13 = this.state.bit26 & ~this.state.bit34;
        this.state.bit13 = this.state.bit58 ^ this.state.bit13;
        this.state.bit128 = this.state.bit13 ^ this.state.bit128;
        this.state.bit128 = this.state.bit50 & ~this.state.bit128;
        this.state.bit113 = this.state.bit42 & ~this.state.bit13;
        this.state.bit113 = this.state.bit72 ^ this.state.bit113;
        this.state.bit113 = this.state.bit50 & this.state.bit113;
        // bit72 becomes bit145 XOR (bit26 AND NOT bit145), which is bit145 OR bit26.
        this.state.bit72 = this.state.bit26 & ~this.state.bit145;
        this.state.bit72 = this.state.bit145 ^ this.state.bit72;
        this.state.bit150 = this.state.bit72 ^ this.state.bit150;
        this.state.bit150 = this.state.bit50 & ~this.state.bit150;
        this.state.bit150 = this.state.bit85 ^ this.state.bit150;
        this.state.bit150 = this.state.bit4 | this.state.bit150;
        this.state.bit72 = this.state.bit42 & ~this.state.bit72;
        this.state.bit85 = this.state.bit26 & ~this.state.bit151;
        this.state.bit85 = this.state.bit145 ^ this.state.bit85;
        this.state.bit85 = this.state.bit42 | this.state.bit85;
        this.state.bit85 = this.state.bit13 ^ this.state.bit85;
        this.state.bit113 = this.state.bit85 ^ this.state.bit113;
        this.state.bit150 = this.state.bit113 ^ this.state.bit150;
        this.state.bit7 = this.state.bit150 ^ this.state.bit7;
        // bit136 still holds bit31 OR bit15 and is now narrowed by the updated bit7.
        this.state.bit136 = this.state.bit7 & this.state.bit136;
        this.state.bit150 = this.state.bit26 & ~this.state.bit34;
        this.state.bit150 = this.state.bit139 ^ this.state.bit150;
        // bit139 becomes bit150 XOR (bit42 AND NOT bit150), which is bit150 OR bit42.
        this.state.bit139 = this.state.bit42 & ~this.state.bit150;
        this.state.bit139 = this.state.bit150 ^ this.state.bit139;
        this.state.bit150 = this.state.bit26 & this.state.bit58;
        this.state.bit150 = this.state.bit145 ^ this.state.bit150;
        this.state.bit145 = this.state.bit42 & this.state.bit150;
        this.state.bit145 = this.state.bit34 ^ this.state.bit145;
        this.state.bit145 = this.state.bit50 & this.state.bit145;
        this.state.bit145 = this.state.bit127 ^ this.state.bit145;
        this.state.bit145 = this.state.bit4 | this.state.bit145;
        this.state.bit73 = this.state.bit150 ^ this.state.bit73;
        this.state.bit128 = this.state.bit73 ^ this.state.bit128;
        this.state.bit145 = this.state.bit128 ^ this.state.bit145;
        this.state.bit21 = this.state.bit145 ^ this.state.bit21;
        // Table over bit37, bit21, bit5 and bit84: bit145 = bit37 AND NOT bit21, so bit128 = bit37
        // AND NOT bit145 equals bit37 AND bit21. bit37 = 1 with bit21 = 0 sets bit145 and clears
        // bit128.
        this.state.bit145 = this.state.bit37 & ~this.state.bit21;
        this.state.bit128 = this.state.bit37 & ~this.state.bit145;
        this.state.bit107 = this.state.bit145 ^ this.state.bit107;
        this.state.bit107 = this.state.bit107 & ~this.state.bit84;
        this.state.bit107 = this.state.bit21 ^ this.state.bit107;
        this.state.bit73 = this.state.bit5 | this.state.bit145;
        this.state.bit73 = this.state.bit37 ^ this.state.bit73;
        this.state.bit73 = this.state.bit84 | this.state.bit73;
        this.state.bit150 = this.state.bit5 | this.state.bit145;
        this.state.bit127 = this.state.bit145 & ~this.state.bit5;
        this.state.bit113 = this.state.bit21 & ~this.state.bit37;
        this.state.bit85 = this.state.bit5 | this.state.bit113;
        this.state.bit13 = this.state.bit5 | this.state.bit113;
        this.state.bit13 = this.state.bit128 ^ this.state.bit13;
        this.state.bit128 = this.state.bit37 | this.state.bit113;
        this.state.bit85 = this.state.bit128 ^ this.state.bit85;
        this.state.bit85 = this.state.bit84 | this.state.bit85;
        this.state.bit128 = this.state.bit128 & ~this.state.bit5;
        this.state.bit128 = this.state.bit21 ^ this.state.bit128;
        this.state.bit85 = this.state.bit128 ^ this.state.bit85;
        this.state.bit113 = this.state.bit113 & ~this.state.bit5;
        this.state.bit113 = this.state.bit145 ^ this.state.bit113;
        this.state.bit110 = this.state.bit113 ^ this.state.bit110;
        this.state.bit113 = this.state.bit37 | this.state.bit21;
        this.state.bit95 = this.state.bit113 ^ this.state.bit95;
        this.state.bit113 = this.state.bit84 & ~this.state.bit95;
        this.state.bit113 = this.state.bit21 ^ this.state.bit113;
        this.state.bit73 = this.state.bit95 ^ this.state.bit73;
        this.state.bit95 = this.state.bit21 ^ this.state.bit5;
        this.state.bit145 = this.state.bit95 | this.state.bit84;
        this.state.bit145 = this.state.bit127 ^ this.state.bit145;
        this.state.bit95 = this.state.bit95 | this.state.bit84;
        this.state.bit95 = this.state.bit13 ^ this.state.bit95;
        this.state.bit13 = this.state.bit21 ^ this.state.bit37;
        this.state.bit150 = this.state.bit13 ^ this.state.bit150;
        this.state.bit120 = this.state.bit150 ^ this.state.bit120;
        this.state.bit150 = this.state.bit26 & this.state.bit164;
        this.state.bit72 = this.state.bit150 ^ this.state.bit72;
        this.state.bit72 = this.state.bit50 & this.state.bit72;
        this.state.bit72 = this.state.bit131 ^ this.state.bit72;
        this.state.bit72 = this.state.bit72 & ~this.state.bit4;
        this.state.bit72 = this.state.bit79 ^ this.state.bit72;
        this.state.bit57 = this.state.bit72 ^ this.state.bit57;
        // bit72 and bit79 both take bit57 AND NOT bit41, and bit131, bit150 and bit128 all take
        // bit57 AND bit41, each as a separate copy of the pair.
        this.state.bit72 = this.state.bit57 & ~this.state.bit41;
        this.state.bit79 = this.state.bit57 & ~this.state.bit41;
        this.state.bit131 = this.state.bit57 & this.state.bit41;
        this.state.bit150 = this.state.bit57 & this.state.bit41;
        this.state.bit13 = this.state.bit57 & this.state.bit3;
        this.state.bit127 = this.state.bit41 ^ this.state.bit57;
        this.state.bit127 = this.state.bit3 & this.state.bit127;
        this.state.bit128 = this.state.bit57 & this.state.bit41;
        this.state.bit164 = this.state.bit26 & this.state.bit164;
        this.state.bit164 = this.state.bit151 ^ this.state.bit164;
        this.state.bit114 = this.state.bit164 ^ this.state.bit114;
        this.state.bit114 = this.state.bit50 & ~this.state.bit114;
        this.state.bit114 = this.state.bit139 ^ this.state.bit114;
        this.state.bit114 = this.state.bit114 & ~this.state.bit4;
        this.state.bit114 = this.state.bit64 ^ this.state.bit114;
        this.state.bit47 = this.state.bit114 ^ this.state.bit47;
        // bit114 = bit135 AND NOT bit26, so bit64 = bit114 OR bit26 equals bit135 OR bit26.
        this.state.bit114 = this.state.bit135 & ~this.state.bit26;
        this.state.bit64 = this.state.bit114 | this.state.bit26;
        this.state.bit139 = this.state.bit64 & ~this.state.bit2;
        this.state.bit139 = this.state.bit135 ^ this.state.bit139;
        this.state.bit86 = this.state.bit139 ^ this.state.bit86;
        this.state.bit137 = this.state.bit86 ^ this.state.bit137;
        this.state.bit134 = this.state.bit137 ^ this.state.bit134;
        this.state.bit134 = this.state.bit134 ^ this.state.bit25;
        this.state.bit137 = this.state.bit115 | this.state.bit134;
        this.state.bit86 = this.state.bit134 & ~this.state.bit115;
        this.state.bit164 = this.state.bit115 | this.state.bit134;
        this.state.bit151 = this.state.bit134 & ~this.state.bit115;
        this.state.bit69 = this.state.bit139 ^ this.state.bit69;
        this.state.bit64 = this.state.bit64 & ~this.state.bit2;
        this.state.bit64 = this.state.bit64 & ~this.state.bit34;
        this.state.bit64 = this.state.bit125 ^ this.state.bit64;
        this.state.bit64 = this.state.bit10 & ~this.state.bit64;
        this.state.bit141 = this.state.bit114 ^ this.state.bit141;
        this.state.bit141 = this.state.bit141 | this.state.bit34;
        this.state.bit141 = this.state.bit2 ^ this.state.bit141;
        this.state.bit141 = this.state.bit105 | this.state.bit141;
        this.state.bit125 = this.state.bit2 | this.state.bit114;
        this.state.bit125 = this.state.bit135 ^ this.state.bit125;
        this.state.bit91 = this.state.bit34 & this.state.bit125;
        this.state.bit91 = this.state.bit152 ^ this.state.bit91;
        this.state.bit91 = this.state.bit91 & ~this.state.bit105;
        this.state.bit91 = this.state.bit48 ^ this.state.bit91;
        this.state.bit125 = this.state.bit125 & ~this.state.bit34;
        this.state.bit125 = this.state.bit97 ^ this.state.bit125;
        this.state.bit141 = this.state.bit125 ^ this.state.bit141;
        // bit125 becomes bit114 XOR (bit114 AND NOT bit2), which is bit114 AND bit2.
        this.state.bit125 = this.state.bit114 & ~this.state.bit2;
        this.state.bit125 = this.state.bit114 ^ this.state.bit125;
        this.state.bit125 = this.state.bit34 & this.state.bit125;
        this.state.bit125 = this.state.bit118 ^ this.state.bit125;
        this.state.bit123 = this.state.bit125 ^ this.state.bit123;
        this.state.bit123 = this.state.bit10 & ~this.state.bit123;
        this.state.bit123 = this.state.bit91 ^ this.state.bit123;
        this.state.bit39 = this.state.bit123 ^ this.state.bit39;
        // bit123 and bit125 both take bit39 AND NOT bit31, and bit118 and bit48 both take bit39
        // AND bit31.
        this.state.bit123 = this.state.bit39 & ~this.state.bit31;
        this.state.bit91 = this.state.bit31 ^ this.state.bit39;
        this.state.bit125 = this.state.bit39 & ~this.state.bit31;
        this.state.bit118 = this.state.bit39 & this.state.bit31;
        this.state.bit48 = this.state.bit39 & this.state.bit31;
        this.state.bit67 = this.state.bit2 | this.state.bit114;
        this.state.bit67 = this.state.bit97 ^ this.state.bit67;
    }

    /* Accessor constructor; the byte argument is ignored. */
    BitsliceTransform(final CipherState state, final byte unused) {
        // Delegates to the private constructor, so both construction paths set the single state
        // field the same way.
        this(state);
    }
}
