/*
 * Applies a long, fixed sequence of bitwise AND, OR, XOR and AND-NOT assignments to numbered words
 * held in a CipherState object. Because only these operators are used, each bit position of the
 * words is computed independently of every other. The class keeps one reference to that state, set
 * at construction. Each call to transform reads and rewrites those words in place and returns
 * nothing. Many words act first as inputs, then as scratch temporaries, and are later folded back
 * into other words with XOR, so the statement order is part of the result.
 */
package unnamed;

/**
 * One fixed bitsliced mixing step over the words of a shared cipher state.
 * The block arguments are not read or written; all work happens on the state.
 */
final class BitsliceTransform2
    implements BlockTransform
{
    /**
     * Set once by the constructor and never reassigned. Every read and write in transform goes
     * through this reference, so updates land in the CipherState object itself and stay visible to
     * any other code holding the same object between calls.
     */
    private final CipherState state;

    /**
     * Stores the reference as given, without copying the words. No null check is made here, so a
     * null state would first show up as a NullPointerException on the first field access inside
     * transform.
     */
    private BitsliceTransform2(
        CipherState cipherState)
    {
        this.state = cipherState;
    }

    /**
     * Bit k of any result depends only on bit k of its operands, so one call evaluates the same
     * Boolean circuit in every bit lane at once. The body never dereferences src or dst, so a null
     * array causes no exception here. Calling this twice is not the same as calling it once,
     * because words such as w45 and w43 are updated from their own previous values.
     */
    @Override
    public final void transform(
        byte[] src,
        byte[] dst)
    {
        // Computes w67 = (((w67 AND NOT w34) XOR w139) OR w105) XOR w69 in place, then folds it
        // into w64, and then folds that new w64 into w45. The order matters because w45 must see
        // the updated w64. Worked lane: w67=1, w34=0, w139=1, w105=0, w69=0 gives 1, then 0, then
        // 0, then 0. So w64 is unchanged, and w45 is XORed with that unchanged w64.
        state.w67 = (state.w67 & ~state.w34);
        state.w67 = (state.w139 ^ state.w67);
        state.w67 = (state.w105 | state.w67);
        state.w67 = (state.w69 ^ state.w67);
        state.w64 = (state.w67 ^ state.w64);
        state.w45 = (state.w64 ^ state.w45);

        // Same pattern for w114, whose result is then merged into w96 and masked by w10. Where w10
        // is 0, the AND forces w96 to 0 whatever the XOR gave. Only lanes with w10 set carry w114
        // XOR the old w96 forward.
        state.w114 = (state.w2 | state.w114);
        state.w114 = (state.w94 ^ state.w114);
        state.w114 = (state.w114 | state.w34);
        state.w114 = (state.w152 ^ state.w114);
        state.w96 = (state.w114 ^ state.w96);
        state.w96 = (state.w10 & state.w96);

        // w96 absorbs w141 before it is folded into w43, so w43 changes by the masked w114 term
        // plus w141. w78 and w30 are then updated the same way, with w30 receiving w78 after w78
        // has absorbed w116.
        state.w96 = (state.w141 ^ state.w96);
        state.w43 = (state.w96 ^ state.w43);
        state.w78 = (state.w116 ^ state.w78);
        state.w30 = (state.w78 ^ state.w30);

        // From here w78 is scratch: it is overwritten with w30 AND w0, discarding the value just
        // folded into w30. The next words split w62 and w54 by that mask. Two of them, w96 and the
        // first w141 value, are the same product w62 AND w78; w141 then keeps only the w54 lanes
        // where that product is 0.
        state.w78 = (state.w30 & state.w0);
        state.w116 = (state.w62 & ~state.w78);
        state.w96 = (state.w62 & state.w78);
        state.w141 = (state.w62 & state.w78);
        state.w141 = (state.w54 & ~state.w141);
        state.w114 = (state.w54 & state.w78);

        // w152 becomes w0 AND NOT (w30 AND w0), which reduces to w0 AND NOT w30: for w0=1, w30=1
        // it is 0, and for w0=1, w30=0 it is 1. w62 AND NOT w152 is recomputed for w94, w64 and
        // w67 before w152 itself is overwritten with it, so these reads must stay ahead of that
        // overwrite.
        state.w152 = (state.w0 & ~state.w78);
        state.w94 = (state.w62 & ~state.w152);
        state.w64 = (state.w62 & ~state.w152);
        state.w64 = (state.w30 ^ state.w64);
        state.w67 = (state.w62 & ~state.w152);
        state.w67 = (state.w78 ^ state.w67);
        state.w67 = (state.w67 | state.w54);

        state.w152 = (state.w62 & ~state.w152);
        // Builds two terms from w30 with w160, w163, w38, w108 and w6. w69 first holds an
        // intermediate that w139 absorbs, and is then rebuilt from w160 AND NOT w30, w59 and w38.
        // w139 is masked by NOT w6 before its final XOR, so in lanes with w6=1 it equals that
        // first w69 value.
        state.w69 = (state.w30 | state.w160);
        state.w69 = (state.w163 ^ state.w69);
        state.w69 = (state.w69 ^ state.w38);
        state.w139 = (state.w108 & ~state.w30);
        state.w139 = (state.w139 & state.w38);
        state.w139 = (state.w163 ^ state.w139);
        state.w139 = (state.w139 & ~state.w6);
        state.w139 = (state.w69 ^ state.w139);
        state.w69 = (state.w160 & ~state.w30);
        state.w69 = (state.w59 ^ state.w69);
        state.w69 = (state.w69 & state.w38);
        // w97 = w30 OR w0 drives the next group. (w62 AND NOT w97) XOR w97 equals w62 OR w97, so
        // w87 ends as w54 AND NOT (w62 OR w97). It is 1 only where w54 is 1 and w62, w30 and w0
        // are all 0.
        state.w97 = (state.w30 | state.w0);
        state.w87 = (state.w62 & ~state.w97);
        state.w87 = (state.w97 ^ state.w87);
        state.w87 = (state.w54 & ~state.w87);

        // w111 starts as w30 XOR (w62 AND w97) and is mixed into w114, which is then ORed with
        // w38. Only after that is w111 narrowed to its w54 lanes. Swapping those last two steps
        // would feed the narrowed value into w114 instead.
        state.w111 = (state.w62 & state.w97);
        state.w111 = (state.w30 ^ state.w111);
        state.w114 = (state.w111 ^ state.w114);
        state.w114 = (state.w38 | state.w114);
        state.w111 = (state.w54 & state.w111);
        state.w162 = (state.w97 | state.w54);

        // w116 still holds w62 AND NOT w78 from above. XORing w97 into it and then deriving a new
        // w97 from it means w97 stops meaning w30 OR w0 here, and every later read sees the new
        // value.
        state.w116 = (state.w97 ^ state.w116);
        state.w97 = (state.w116 ^ state.w54);
        // w18 = w30 AND NOT w0 marks lanes where w30 is 1 and w0 is 0. The following steps reuse
        // it for w152, w130, w96 and w116 before w18 itself is redefined. w152 is also folded with
        // w153, and w130 is finished by an OR with w38, which sets every lane where w38 is 1.
        state.w18 = (state.w30 & ~state.w0);
        state.w152 = (state.w18 ^ state.w152);
        state.w152 = (state.w152 & ~state.w54);
        state.w152 = (state.w153 ^ state.w152);
        state.w130 = (state.w18 ^ state.w62);
        state.w111 = (state.w130 ^ state.w111);
        state.w130 = (state.w18 & ~state.w54);
        state.w130 = (state.w116 ^ state.w130);
        state.w130 = (state.w38 | state.w130);
        state.w96 = (state.w18 ^ state.w96);
        // w116 is rebuilt in six steps: (w62 AND w18) XOR w78, masked to the w54 lanes where that
        // is 0, XOR the updated w96, cleared where w38 is 1, then XOR w97 (at this point the old
        // w116 XOR w54). In lanes with w38=1 the result is simply that w97 value.
        state.w116 = (state.w62 & state.w18);
        state.w116 = (state.w78 ^ state.w116);
        state.w116 = (state.w54 & ~state.w116);
        state.w116 = (state.w96 ^ state.w116);
        state.w116 = (state.w116 & ~state.w38);
        state.w116 = (state.w97 ^ state.w116);
        // w97 is reassigned again, now to w30 XOR w0, and w18 becomes that XOR with w62 AND the
        // old w18. The new w18 feeds w67, which is cleared wherever w38 is 1. w96 and w99 are then
        // rebuilt from w62 AND w97 and w62 AND NOT w97.
        state.w18 = (state.w62 & state.w18);
        state.w97 = (state.w30 ^ state.w0);
        state.w18 = (state.w97 ^ state.w18);
        state.w67 = (state.w18 ^ state.w67);
        state.w67 = (state.w67 & ~state.w38);
        state.w96 = (state.w62 & state.w97);
        state.w96 = (state.w78 ^ state.w96);
        state.w99 = (state.w62 & ~state.w97);
        state.w99 = (state.w78 ^ state.w99);
        // (w60 AND NOT w30) XOR w60 reduces to w60 AND w30. Lane w60=1, w30=0 gives 1 XOR 1 = 0;
        // lane w60=1, w30=1 gives 0 XOR 1 = 1. The chain then alternates masks by w38 and NOT w6
        // with XORs of w30, and the final AND NOT keeps only lanes where w14 is 1.
        state.w78 = (state.w60 & ~state.w30);
        state.w78 = (state.w60 ^ state.w78);
        state.w78 = (state.w78 & state.w38);
        state.w78 = (state.w30 ^ state.w78);
        state.w78 = (state.w78 & ~state.w6);
        state.w78 = (state.w30 ^ state.w78);
        state.w78 = (state.w14 & ~state.w78);
        // w147 = w0 AND NOT w30 is the mirror of w18. w144, w66, w99 and w141 are all derived from
        // w62 AND w147, which is recomputed each time because the word holding it is overwritten
        // between uses.
        state.w147 = (state.w0 & ~state.w30);
        state.w144 = (state.w62 & state.w147);
        state.w66 = (state.w54 & ~state.w144);
        state.w66 = (state.w64 ^ state.w66);
        state.w66 = (state.w38 | state.w66);
        state.w66 = (state.w111 ^ state.w66);
        state.w144 = (state.w54 & state.w144);
        state.w144 = (state.w99 ^ state.w144);
        state.w99 = (state.w62 & state.w147);
        state.w99 = (state.w97 ^ state.w99);
        state.w141 = (state.w99 ^ state.w141);
        state.w141 = (state.w38 | state.w141);
        state.w99 = (state.w62 & state.w147);
        state.w99 = (state.w147 ^ state.w99);
        state.w99 = (state.w54 & state.w99);
        state.w99 = (state.w18 ^ state.w99);
        state.w130 = (state.w99 ^ state.w130);
        // w130 is masked by w46 and XORed with w66, so in w46=0 lanes it is just w66. It is then
        // folded into w121, which is updated from its own previous value. The new w121 updates
        // w161 by OR, clears its lanes from w76, and combined with w157 overwrites w130, so w130
        // no longer holds the folded term.
        state.w130 = (state.w46 & state.w130);
        state.w130 = (state.w66 ^ state.w130);
        state.w121 = (state.w130 ^ state.w121);
        state.w161 = (state.w121 | state.w161);
        state.w76 = (state.w76 & ~state.w121);
        state.w130 = (state.w121 | state.w157);
        // Same shape as the w130 branch, but the mask is w46 AND NOT the running value. In lanes
        // where w46 is 0 the term is dropped, and w66 reduces to w116, which is then folded into
        // w9.
        state.w66 = (state.w54 & state.w147);
        state.w66 = (state.w153 ^ state.w66);
        state.w66 = (state.w66 & ~state.w38);
        state.w66 = (state.w144 ^ state.w66);
        state.w66 = (state.w46 & ~state.w66);
        state.w66 = (state.w116 ^ state.w66);
        state.w9 = (state.w66 ^ state.w9);
        // With w9 updated, the next group combines w9, w134, w115 and w89. w66 is w9 AND w134, and
        // w116 and w144 are both set to that AND NOT w115, so they start equal and differ only
        // through later updates. w137 is folded with the same w9 AND w134 term.
        state.w66 = (state.w9 & state.w134);
        state.w116 = (state.w66 & ~state.w115);
        state.w144 = (state.w66 & ~state.w115);
        state.w137 = (state.w66 ^ state.w137);
        // w66 is reused as w9 AND NOT w134. Then w153 = (w66 AND NOT w115) XOR w66, which equals
        // w66 AND w115, and w99 = w66 XOR w115. Example lane w9=1, w134=0, w115=1: w66=1, w153=1,
        // w99=0.
        state.w66 = (state.w9 & ~state.w134);
        state.w153 = (state.w66 & ~state.w115);
        state.w153 = (state.w66 ^ state.w153);
        state.w99 = (state.w66 ^ state.w115);
        // w89 splits w99 in two: w18 takes the lanes where w89 is 1 and w99 is 0, and w97 takes
        // w89 AND w99 before absorbing w137. w66 is then narrowed to its w89 lanes and XORed with
        // w153.
        state.w18 = (state.w89 & ~state.w99);
        state.w97 = (state.w89 & state.w99);
        state.w97 = (state.w137 ^ state.w97);
        state.w66 = (state.w66 & state.w89);
        state.w66 = (state.w153 ^ state.w66);
        // w153 becomes w134 XOR w9 and w151 absorbs it. w111 and w64 then hold the w89 and NOT-w89
        // parts of the new w151, and w64 is also XORed with w9.
        state.w153 = (state.w134 ^ state.w9);
        state.w137 = (state.w153 & ~state.w89);
        state.w151 = (state.w153 ^ state.w151);
        state.w111 = (state.w89 & state.w151);
        state.w64 = (state.w89 & ~state.w151);
        state.w64 = (state.w9 ^ state.w64);
        // w74 = w134 OR w9, so w124 = w74 AND NOT w9 reduces to w134 AND NOT w9. This feeds w143
        // (OR w89, XOR w99) and w164. The updated w164 is read twice, once for w124 and once for
        // itself, before w116 is rebuilt from w74.
        state.w74 = (state.w134 | state.w9);
        state.w124 = (state.w74 & ~state.w9);
        state.w143 = (state.w89 | state.w124);
        state.w143 = (state.w99 ^ state.w143);
        state.w164 = (state.w124 ^ state.w164);
        state.w124 = (state.w164 & state.w89);
        state.w124 = (state.w9 ^ state.w124);
        state.w164 = (state.w164 & state.w89);
        state.w116 = (state.w74 ^ state.w116);
        state.w164 = (state.w116 ^ state.w164);
        // w86 absorbs w74 and is cleared in w89 lanes. w116 is then rebuilt as (w9 AND NOT w115)
        // XOR w134, cleared in w89 lanes and XORed with w151, which still holds the value from the
        // w153 fold.
        state.w86 = (state.w74 ^ state.w86);
        state.w86 = (state.w86 & ~state.w89);
        state.w116 = (state.w9 & ~state.w115);
        state.w116 = (state.w134 ^ state.w116);
        state.w116 = (state.w116 & ~state.w89);
        state.w116 = (state.w151 ^ state.w116);
        // w151 is reused as w134 AND NOT w9 and seeds w144, w18, w111, w137 and w158. It is then
        // rebuilt several more times, ending as (w89 OR (w9 XOR w115)) XOR w153. Reading w151 in
        // the right phase matters: w158 must see w9 XOR ((w134 AND NOT w9) AND NOT w115).
        state.w151 = (state.w134 & ~state.w9);
        state.w144 = (state.w151 ^ state.w144);
        state.w18 = (state.w144 ^ state.w18);
        state.w144 = (state.w151 & ~state.w115);
        state.w144 = (state.w74 ^ state.w144);
        state.w111 = (state.w144 ^ state.w111);
        state.w137 = (state.w144 ^ state.w137);
        state.w151 = (state.w151 & ~state.w115);
        state.w151 = (state.w9 ^ state.w151);
        state.w158 = (state.w151 ^ state.w158);
        state.w151 = (state.w9 ^ state.w115);
        state.w151 = (state.w89 | state.w151);
        state.w151 = (state.w153 ^ state.w151);
        // w94, computed much earlier as w62 AND NOT w152, is now XORed with w147, narrowed to its
        // w54 lanes and XORed with w96, then merged into w67.
        state.w94 = (state.w147 ^ state.w94);
        state.w94 = (state.w54 & state.w94);
        state.w94 = (state.w96 ^ state.w94);
        state.w67 = (state.w94 ^ state.w67);

        // (w126 XOR w30) AND NOT w38, then XOR w126, selects per lane: where w38 is 1 the result
        // is w126, and where w38 is 0 it is w30. Example: w126=1, w30=0, w38=0 gives 1 AND 1 = 1,
        // then 1 XOR 1 = 0, the value of w30. The OR with w6 then forces 1 in every w6 lane.
        state.w94 = (state.w126 ^ state.w30);
        state.w94 = (state.w94 & ~state.w38);
        state.w94 = (state.w126 ^ state.w94);
        state.w94 = (state.w6 | state.w94);
        // w126 is overwritten with w60 AND NOT w30 only after the select above has read its old
        // value. The new w126 is used by w65 and by the w96 chain below.
        state.w126 = (state.w60 & ~state.w30);
        state.w65 = (state.w126 ^ state.w65);
        state.w65 = (state.w6 | state.w65);

        // w96 is recomputed from scratch: masked by w38, XOR w163, OR w6, XOR w126, masked by w14,
        // XOR w139, XOR w33. In lanes where w14 is 0 the middle terms vanish, leaving w139 XOR
        // w33. The result drives most of the following group.
        state.w96 = (state.w126 & state.w38);
        state.w96 = (state.w163 ^ state.w96);
        state.w96 = (state.w6 | state.w96);
        state.w96 = (state.w126 ^ state.w96);
        state.w96 = (state.w14 & state.w96);
        state.w96 = (state.w139 ^ state.w96);
        state.w96 = (state.w96 ^ state.w33);

        // The w96 lanes are cleared from w164 before the w137 fold. w137 is then reused as w96 AND
        // NOT w41; w139 keeps its w57 lanes, and w13 is XORed with w137 XOR w57, all while w137
        // still holds that AND-NOT value.
        state.w164 = (state.w164 & ~state.w96);
        state.w164 = (state.w137 ^ state.w164);
        state.w137 = (state.w96 & ~state.w41);
        state.w139 = (state.w57 & state.w137);
        state.w137 = (state.w137 ^ state.w57);
        state.w13 = (state.w137 ^ state.w13);

        // w137 becomes w41 OR w96 and keeps that value until its XOR into w131. w126, w163, w147,
        // w153, w128, w144 and w74 read it in that window. w153 reads the old w128 before w128 is
        // overwritten with w137 AND NOT w96, which reduces to w41 AND NOT w96.
        state.w158 = (state.w158 | state.w96);
        state.w137 = (state.w41 | state.w96);
        state.w126 = (state.w57 & ~state.w137);
        state.w126 = (state.w96 ^ state.w126);
        state.w126 = (state.w126 & state.w3);
        state.w163 = (state.w57 & state.w137);

        state.w147 = (state.w57 & ~state.w137);
        state.w153 = (state.w3 & ~state.w147);
        state.w153 = (state.w128 ^ state.w153);

        state.w128 = (state.w137 & ~state.w96);
        state.w144 = (state.w137 ^ state.w57);
        state.w74 = (state.w3 | state.w144);

        // w131 is folded with w137 and merged into w126, and only then reused as w96 AND w41. w99,
        // w100, w138 and w106 are each built from w96 and w41 in different combinations, for
        // example w138 = w96 AND NOT w41.
        state.w131 = (state.w137 ^ state.w131);
        state.w126 = (state.w131 ^ state.w126);

        state.w131 = (state.w96 & state.w41);
        state.w99 = (state.w3 | state.w131);
        state.w100 = (state.w131 ^ state.w57);

        state.w100 = (state.w100 ^ state.w3);

        state.w138 = (state.w96 & ~state.w131);
        state.w139 = (state.w138 ^ state.w139);

        // w72 and w150 absorb w138, and w138 is then reused as w3 AND NOT the new w150. The OR
        // with w3 in the w72 chain forces those lanes to 1 before the XOR with w57, so where w3 is
        // 1, w72 ends as NOT w57.
        state.w72 = (state.w138 ^ state.w72);
        state.w72 = (state.w3 | state.w72);
        state.w72 = (state.w57 ^ state.w72);

        state.w150 = (state.w138 ^ state.w150);
        state.w138 = (state.w3 & ~state.w150);

        // w106 = w41 XOR w96 is read by w163, w155 and w150 before it is rebuilt at the end of
        // this group as (((w57 AND NOT w106) XOR w137) OR w3) XOR w147. w155 uses the old w150,
        // before w150 is rewritten just after.
        state.w106 = (state.w41 ^ state.w96);
        state.w163 = (state.w106 ^ state.w163);
        state.w163 = (state.w3 | state.w163);

        state.w155 = (state.w57 & state.w106);
        state.w155 = (state.w131 ^ state.w155);
        state.w155 = (state.w155 & ~state.w3);
        state.w155 = (state.w150 ^ state.w155);

        state.w150 = (state.w57 & state.w106);
        state.w150 = (state.w128 ^ state.w150);
        state.w150 = (state.w3 & ~state.w150);

        state.w106 = (state.w57 & ~state.w106);
        state.w106 = (state.w137 ^ state.w106);
        state.w106 = (state.w3 | state.w106);
        state.w106 = (state.w147 ^ state.w106);

        // w79 absorbs w96 and is passed on to w163 and w127. Each of the short pairs that follow
        // masks one word by w96 or NOT w96 and then XORs in a second word. For example, w18
        // becomes (w18 AND NOT w96) XOR w97, so in w96 lanes it is just w97.
        state.w79 = (state.w96 ^ state.w79);
        state.w163 = (state.w79 ^ state.w163);

        state.w127 = (state.w79 ^ state.w127);

        state.w124 = (state.w96 | state.w124);
        state.w124 = (state.w66 ^ state.w124);

        state.w66 = (state.w3 & ~state.w96);
        state.w66 = (state.w139 ^ state.w66);

        state.w18 = (state.w18 & ~state.w96);
        state.w18 = (state.w97 ^ state.w18);

        state.w64 = (state.w64 & ~state.w96);
        state.w64 = (state.w151 ^ state.w64);

        // w151 = (w57 AND NOT w96) XOR w96 reduces to w57 OR w96; for w57=0, w96=1 it gives 0 XOR
        // 1 = 1. That value is folded into w150 and then ORed with w3.
        state.w151 = (state.w57 & ~state.w96);
        state.w151 = (state.w96 ^ state.w151);
        state.w150 = (state.w151 ^ state.w150);

        state.w151 = (state.w3 | state.w151);

        state.w111 = (state.w111 & ~state.w96);
        state.w111 = (state.w116 ^ state.w111);

        state.w86 = (state.w96 | state.w86);
        state.w86 = (state.w143 ^ state.w86);

        // A second group depending on w30, using w75, w59, w108, w160, w38 and w6, updates w71 and
        // rebuilds w59 and w75. w143 is read by w59 and w71 before it is overwritten with (w108
        // AND NOT w30) XOR w160. w75 is then narrowed from its own old value.
        state.w143 = (state.w75 & ~state.w30);
        state.w143 = (state.w59 ^ state.w143);
        state.w59 = (state.w143 & state.w38);
        state.w71 = (state.w143 ^ state.w71);
        state.w143 = (state.w108 & ~state.w30);
        state.w143 = (state.w160 ^ state.w143);
        state.w59 = (state.w143 ^ state.w59);
        state.w59 = (state.w6 | state.w59);
        state.w75 = (state.w75 & ~state.w30);
        state.w75 = (state.w108 ^ state.w75);
        state.w75 = (state.w75 & state.w38);
        // w160 is reused as w30 XOR w62 and mixed into w162 and w87. w141 and w114 then collect
        // these; w114 is masked by NOT w46 and XORed with w67 before it is folded into w11.
        state.w160 = (state.w30 ^ state.w62);
        state.w162 = (state.w160 ^ state.w162);

        state.w141 = (state.w162 ^ state.w141);
        state.w87 = (state.w160 ^ state.w87);

        state.w114 = (state.w87 ^ state.w114);
        state.w114 = (state.w46 & ~state.w114);
        state.w114 = (state.w67 ^ state.w114);

        state.w11 = (state.w114 ^ state.w11);

        // w114 is rebuilt as (w30 OR w60) XOR w92 and read by w69 and w75. w75 is then recomputed
        // on its own from w30 OR w60 and w22, with an OR of w6 and a final AND NOT into w14's
        // lanes, so w75 is 0 wherever w14 is 0.
        state.w114 = (state.w30 | state.w60);
        state.w114 = (state.w92 ^ state.w114);
        state.w69 = (state.w114 ^ state.w69);

        state.w75 = (state.w114 ^ state.w75);
        state.w59 = (state.w75 ^ state.w59);

        state.w75 = (state.w30 | state.w60);

        state.w75 = (state.w22 ^ state.w75);
        state.w75 = (state.w75 & ~state.w38);
        state.w75 = (state.w6 | state.w75);
        state.w75 = (state.w69 ^ state.w75);
        state.w75 = (state.w14 & ~state.w75);

        // w69 is rebuilt as (w38 AND (w30 OR w108)) XOR w143 and combined into w94 and w78. The
        // result is folded into w29, the main input of the next group.
        state.w69 = (state.w30 | state.w108);
        state.w69 = (state.w38 & state.w69);
        state.w69 = (state.w143 ^ state.w69);
        state.w94 = (state.w69 ^ state.w94);
        state.w78 = (state.w94 ^ state.w78);
        state.w29 = (state.w78 ^ state.w29);

        // w78 becomes w45 XOR w29. w95 takes (w29 OR its old value) XOR w73 and is then split by
        // w121 into w73 (w95 lanes outside w121) and w95 (w121 lanes outside w95). Both steps read
        // w95, so w73 must be written before w95 is overwritten.
        state.w78 = (state.w45 ^ state.w29);
        state.w95 = (state.w29 | state.w95);
        state.w95 = (state.w73 ^ state.w95);

        state.w73 = (state.w95 & ~state.w121);
        state.w95 = (state.w121 & ~state.w95);

        // w113 and w145 get the same treatment: clear the w29 lanes, XOR with w110 or w85, then
        // split by w121. The w113 results flow into w34 and w149, and the w145 results, with w107,
        // flow into w62 and w52.
        state.w113 = (state.w113 & ~state.w29);
        state.w113 = (state.w110 ^ state.w113);
        state.w73 = (state.w113 ^ state.w73);
        state.w34 = (state.w73 ^ state.w34);
        state.w95 = (state.w113 ^ state.w95);
        state.w149 = (state.w95 ^ state.w149);
        state.w145 = (state.w145 & ~state.w29);
        state.w145 = (state.w85 ^ state.w145);

        state.w85 = (state.w145 & ~state.w121);
        state.w145 = (state.w121 & ~state.w145);

        // w95 = w45 AND NOT w29, and w143 = (w29 OR w45) AND NOT w29 equals the same value. w110 =
        // w45 AND w29, w94 = w29 AND NOT w110 reduces to w29 AND NOT w45, and w145 is later set to
        // w29 AND NOT w45 as well. w113 and w73 both start as w95 AND NOT w37.
        state.w95 = (state.w45 & ~state.w29);
        state.w113 = (state.w95 & ~state.w37);
        state.w73 = (state.w95 & ~state.w37);

        state.w110 = (state.w45 & state.w29);
        state.w94 = (state.w29 & ~state.w110);
        state.w69 = (state.w37 | state.w94);
        state.w143 = (state.w29 | state.w45);
        state.w143 = (state.w143 & ~state.w29);
        state.w107 = (state.w29 | state.w107);
        state.w107 = (state.w120 ^ state.w107);
        state.w85 = (state.w107 ^ state.w85);
        state.w62 = (state.w85 ^ state.w62);
        state.w145 = (state.w107 ^ state.w145);
        state.w52 = (state.w145 ^ state.w52);
        state.w145 = (state.w29 & ~state.w45);
        // w122 absorbs w30 and is passed to w68, which is cleared in w38 lanes, XORed with w152,
        // masked by w46 and XORed with w141 before it is folded into w61.
        state.w122 = (state.w30 ^ state.w122);
        state.w68 = (state.w122 ^ state.w68);
        state.w68 = (state.w68 & ~state.w38);
        state.w68 = (state.w152 ^ state.w68);
        state.w68 = (state.w46 & state.w68);
        state.w68 = (state.w141 ^ state.w68);
        state.w61 = (state.w68 ^ state.w61);
        // With w61 updated, this long group mixes w61 with w15, w31, w23, w7 and w39 through a
        // handful of temporaries. w141 and w152 start equal to w15 AND NOT w61, and w107 and w67
        // split w61 by w23 (w67 = w61 AND w23). Results are folded into w133, w136, w50, w122, w54
        // and w32.
        state.w68 = (state.w31 | state.w61);
        state.w141 = (state.w15 & ~state.w61);
        state.w152 = (state.w15 & ~state.w61);
        state.w122 = (state.w15 & state.w61);
        state.w122 = (state.w31 & ~state.w122);
        state.w133 = (state.w61 ^ state.w133);
        state.w107 = (state.w61 & ~state.w23);
        state.w85 = (state.w15 & state.w107);
        state.w120 = (state.w61 & ~state.w107);
        state.w114 = (state.w31 & ~state.w120);
        state.w92 = (state.w15 & ~state.w107);
        state.w92 = (state.w107 ^ state.w92);
        state.w67 = (state.w61 & state.w23);
        state.w87 = (state.w67 ^ state.w15);
        state.w68 = (state.w87 ^ state.w68);
        state.w87 = (state.w87 & state.w31);
        state.w160 = (state.w15 & state.w61);
        state.w162 = (state.w15 & ~state.w61);
        state.w162 = (state.w162 & state.w31);
        state.w162 = (state.w140 ^ state.w162);
        state.w162 = (state.w7 & ~state.w162);
        state.w140 = (state.w15 & ~state.w61);
        state.w140 = (state.w107 ^ state.w140);
        state.w107 = (state.w15 & state.w61);
        state.w107 = (state.w67 ^ state.w107);
        state.w116 = (state.w107 & state.w31);
        // w97 = (w107 AND NOT w31) XOR w107 reduces to w107 AND w31, where w107 = (w15 AND w61)
        // XOR (w61 AND w23). It is then masked by w7 and ORed with w39, so every w39 lane is 1.
        state.w97 = (state.w107 & ~state.w31);
        state.w97 = (state.w107 ^ state.w97);
        state.w97 = (state.w7 & state.w97);
        state.w97 = (state.w39 | state.w97);
        state.w107 = (state.w15 & state.w61);
        state.w139 = (state.w15 & ~state.w61);
        state.w139 = (state.w67 ^ state.w139);
        state.w139 = (state.w139 & state.w31);
        state.w139 = (state.w133 ^ state.w139);
        state.w139 = (state.w7 & state.w139);
        // w133 is reused as w23 XOR w61 and seeds w107, w67, w141 and w87, and w87 then goes into
        // w136. After that, w133 is reused again as w23 AND NOT w61, so steps reading it after
        // that point see the narrower value.
        state.w133 = (state.w23 ^ state.w61);
        state.w107 = (state.w133 ^ state.w107);
        state.w107 = (state.w107 & ~state.w31);
        state.w107 = (state.w140 ^ state.w107);
        state.w67 = (state.w15 & ~state.w133);
        state.w67 = (state.w67 & state.w31);
        state.w141 = (state.w133 ^ state.w141);
        state.w116 = (state.w141 ^ state.w116);
        state.w116 = (state.w7 & state.w116);
        state.w116 = (state.w68 ^ state.w116);
        state.w87 = (state.w133 ^ state.w87);
        state.w136 = (state.w87 ^ state.w136);
        state.w87 = (state.w61 & ~state.w110);
        state.w133 = (state.w23 & ~state.w61);
        state.w68 = (state.w31 & ~state.w133);
        state.w68 = (state.w140 ^ state.w68);
        state.w68 = (state.w7 & state.w68);
        state.w152 = (state.w133 ^ state.w152);
        state.w140 = (state.w31 & ~state.w152);
        state.w140 = (state.w120 ^ state.w140);
        state.w68 = (state.w140 ^ state.w68);
        state.w68 = (state.w68 & ~state.w39);
        state.w68 = (state.w116 ^ state.w68);
        // w68 is assembled from the w140 and w133 terms, cleared in w39 lanes and XORed with w116
        // before this fold into w50.
        state.w50 = (state.w68 ^ state.w50);
        state.w152 = (state.w31 & ~state.w152);
        state.w152 = (state.w92 ^ state.w152);
        state.w162 = (state.w152 ^ state.w162);
        // w152 = w133 OR w61, with w133 = w23 AND NOT w61, equals w23 OR w61. It feeds w160 and
        // w85. w122 is then finished by a chain ending with OR w39, XOR w136 and XOR w28, and w139
        // is assembled for w54.
        state.w152 = (state.w133 | state.w61);
        state.w160 = (state.w152 ^ state.w160);
        state.w122 = (state.w160 ^ state.w122);
        state.w122 = (state.w7 & state.w122);
        state.w122 = (state.w114 ^ state.w122);
        state.w122 = (state.w122 | state.w39);
        state.w122 = (state.w136 ^ state.w122);
        state.w122 = (state.w122 ^ state.w28);
        state.w85 = (state.w152 ^ state.w85);
        state.w67 = (state.w85 ^ state.w67);
        state.w139 = (state.w67 ^ state.w139);
        state.w139 = (state.w139 & ~state.w39);
        state.w139 = (state.w162 ^ state.w139);
        state.w54 = (state.w139 ^ state.w54);
        // (w15 AND w133) XOR w133 equals w133 AND NOT w15. It is masked by NOT w7, XORed with w107
        // and then with w97, and the result is folded into w32.
        state.w139 = (state.w15 & state.w133);
        state.w139 = (state.w133 ^ state.w139);
        state.w139 = (state.w7 & ~state.w139);
        state.w139 = (state.w107 ^ state.w139);
        state.w97 = (state.w139 ^ state.w97);
        state.w32 = (state.w97 ^ state.w32);
        // w108 is narrowed from its own old value: (w108 AND NOT w30) XOR w60, masked by w38, ORed
        // with w6, XORed with w71. Through w75 it is folded into w55, which then clears lanes of
        // w48 and replaces w91 with w55 AND NOT w91.
        state.w108 = (state.w108 & ~state.w30);
        state.w108 = (state.w60 ^ state.w108);
        state.w108 = (state.w108 & state.w38);
        state.w108 = (state.w6 | state.w108);
        state.w108 = (state.w71 ^ state.w108);
        state.w75 = (state.w108 ^ state.w75);
        state.w55 = (state.w75 ^ state.w55);
        state.w48 = (state.w48 & ~state.w55);
        state.w91 = (state.w55 & ~state.w91);
        // w75 = w38 AND NOT (w30 OR w60) is 1 only where w38 is 1 and both w30 and w60 are 0.
        // Through w65, masked by w14 and XORed with w59, it reaches w51, which drives the next
        // group.
        state.w75 = (state.w30 | state.w60);
        state.w75 = (state.w38 & ~state.w75);
        state.w65 = (state.w75 ^ state.w65);
        state.w65 = (state.w14 & state.w65);
        state.w65 = (state.w59 ^ state.w65);
        state.w51 = (state.w65 ^ state.w51);
        state.w142 = (state.w51 ^ state.w142);
        // This group mixes w51 with w5, w27 and w121. w59 and w65 both start as w27 OR (w5 OR
        // w51), but only w59 is ORed with w121. w75 = w51 AND NOT w5 and w139 = w51 AND NOT w75,
        // which equals w51 AND w5, seed most temporaries.
        state.w65 = (state.w5 | state.w51);
        state.w59 = (state.w27 | state.w65);
        state.w59 = (state.w121 | state.w59);
        state.w65 = (state.w27 | state.w65);
        state.w75 = (state.w51 & ~state.w5);
        state.w108 = (state.w75 & ~state.w27);
        state.w71 = (state.w75 & ~state.w121);
        state.w97 = (state.w75 ^ state.w27);
        state.w97 = (state.w97 ^ state.w121);
        state.w139 = (state.w51 & ~state.w75);
        state.w107 = (state.w121 | state.w139);
        state.w107 = (state.w51 ^ state.w107);
        state.w133 = (state.w139 ^ state.w27);
        state.w133 = (state.w133 & ~state.w121);
        // w133 is replaced by w157 XOR ((w139 XOR w27) AND NOT w121) while w157 still holds its
        // old value. w157 is redefined as w27 OR w75 a few steps later and folded into w76.
        state.w133 = (state.w157 ^ state.w133);
        state.w65 = (state.w139 ^ state.w65);
        state.w65 = (state.w65 & ~state.w121);
        state.w65 = (state.w51 ^ state.w65);
        state.w139 = (state.w75 & ~state.w27);
        state.w157 = (state.w27 | state.w75);
        state.w76 = (state.w157 ^ state.w76);
        state.w157 = (state.w51 & ~state.w27);
        // w162 = w51 AND w5 and w67 = w5 XOR w51, and (w67 AND NOT w27) XOR w162 is folded into
        // w161. w85 is then recomputed from the same w67 AND NOT w27, but XORed with w75 instead.
        state.w162 = (state.w51 & state.w5);
        state.w67 = (state.w5 ^ state.w51);
        state.w85 = (state.w67 & ~state.w27);
        state.w85 = (state.w162 ^ state.w85);
        state.w161 = (state.w85 ^ state.w161);
        state.w85 = (state.w67 & ~state.w27);
        state.w85 = (state.w75 ^ state.w85);
        state.w157 = (state.w67 ^ state.w157);
        state.w157 = (state.w121 | state.w157);
        // w75 is redefined as w5 AND NOT w51, the other half of w67. w162 = w27 OR w75 is XORed
        // with w67 for w157 and with w5 for w152 and w71. w162 = w75 OR w51 then equals w5 OR w51;
        // the three blocks reading it each compute w162 AND NOT w27 afresh because w136 is
        // overwritten between them.
        state.w75 = (state.w5 & ~state.w51);
        state.w162 = (state.w27 | state.w75);
        state.w162 = (state.w67 ^ state.w162);
        state.w157 = (state.w162 ^ state.w157);
        state.w162 = (state.w27 | state.w75);
        state.w162 = (state.w5 ^ state.w162);
        state.w152 = (state.w121 | state.w162);
        state.w71 = (state.w162 ^ state.w71);
        state.w162 = (state.w75 | state.w51);
        state.w136 = (state.w162 & ~state.w27);
        state.w130 = (state.w136 ^ state.w130);
        state.w59 = (state.w136 ^ state.w59);
        state.w136 = (state.w162 & ~state.w27);
        state.w136 = (state.w51 ^ state.w136);
        state.w152 = (state.w136 ^ state.w152);
        state.w136 = (state.w162 & ~state.w27);
        state.w136 = (state.w67 ^ state.w136);
        state.w136 = (state.w121 | state.w136);
        state.w139 = (state.w162 ^ state.w139);
        state.w136 = (state.w139 ^ state.w136);
        // w139 ends as (((w75 AND NOT w27) XOR w67) OR w121) XOR w142, so every w121 lane yields
        // NOT w142. w108 then picks up w75 and w121.
        state.w139 = (state.w75 & ~state.w27);
        state.w139 = (state.w67 ^ state.w139);
        state.w139 = (state.w121 | state.w139);
        state.w139 = (state.w142 ^ state.w139);

        state.w108 = (state.w75 ^ state.w108);
        state.w108 = (state.w108 ^ state.w121);

        // Starts a separate chain from w17, w1, w25, w33, w63 and w103 that is folded into w12. w1
        // and w25 are each narrowed from their own old values, so they depend on what they held
        // before.
        state.w1 = (state.w17 & ~state.w1);
        state.w25 = (state.w1 & ~state.w25);
        state.w25 = (state.w33 & ~state.w25);
        state.w80 = (state.w25 ^ state.w80);
        state.w80 = (state.w80 | state.w63);
        state.w80 = (state.w103 ^ state.w80);
        state.w12 = (state.w80 ^ state.w12);
        // With w12 updated, this group combines it with w4, w101, w36, w112, w146, w20, w28 and
        // w98 into w80, w103, w17, w33, w70 and w129. w103 and the first w1 value both start as
        // w12 AND w4 and are XORed with different words.
        state.w80 = (state.w12 & ~state.w101);
        state.w80 = (state.w80 & ~state.w36);
        state.w103 = (state.w12 & state.w4);
        state.w103 = (state.w20 ^ state.w103);
        state.w25 = (state.w4 ^ state.w12);
        state.w33 = (state.w12 & ~state.w112);
        state.w33 = (state.w112 ^ state.w33);
        state.w33 = (state.w33 | state.w36);
        state.w1 = (state.w12 & state.w4);
        state.w1 = (state.w70 ^ state.w1);
        state.w70 = (state.w12 & ~state.w146);
        state.w70 = (state.w112 ^ state.w70);
        // w70 is first w112 XOR (w12 AND NOT w146). It is read by w17 (OR w36, XOR w25, where w25
        // = w4 XOR w12) before w70 is ORed with w36, XORed with w1 and ORed with w28, so every w28
        // lane of w70 is 1 until the w104 XOR.
        state.w17 = (state.w70 | state.w36);
        state.w17 = (state.w25 ^ state.w17);
        state.w70 = (state.w70 | state.w36);
        state.w70 = (state.w1 ^ state.w70);
        state.w70 = (state.w28 | state.w70);
        state.w1 = (state.w12 & ~state.w20);
        state.w1 = (state.w98 ^ state.w1);
        state.w33 = (state.w1 ^ state.w33);
        // w104 is narrowed from its old value by w12 and then ORed with w36. w1 is reused as (w12
        // AND NOT w4) XOR w146 and combined with it, and the result goes into w70.
        state.w104 = (state.w12 & state.w104);
        state.w104 = (state.w36 | state.w104);
        state.w1 = (state.w12 & ~state.w4);
        state.w1 = (state.w146 ^ state.w1);
        state.w104 = (state.w1 ^ state.w104);
        state.w70 = (state.w104 ^ state.w70);
        // w129 is narrowed from its old value to w12 AND NOT w129, XORed with w101 and folded into
        // w80. It is then rebuilt independently: cleared in w36 lanes, XORed with w103, cleared in
        // w28 lanes and XORed with w17, so in w28 lanes it equals w17.
        state.w129 = (state.w12 & ~state.w129);
        state.w129 = (state.w101 ^ state.w129);
        state.w80 = (state.w129 ^ state.w80);
        state.w129 = (state.w12 & ~state.w146);
        state.w129 = (state.w129 & ~state.w36);
        state.w129 = (state.w103 ^ state.w129);
        state.w129 = (state.w129 & ~state.w28);
        state.w129 = (state.w17 ^ state.w129);
        // w146 is rebuilt from its own old value as (w12 AND w146) XOR w112 and folded into w77,
        // which is ORed with w28 and XORed with w33. w33 then takes (w58 AND NOT w77) XOR w70 and
        // is folded into w63.
        state.w146 = (state.w12 & state.w146);
        state.w146 = (state.w112 ^ state.w146);
        state.w77 = (state.w146 ^ state.w77);
        state.w77 = (state.w28 | state.w77);
        state.w77 = (state.w33 ^ state.w77);
        state.w33 = (state.w58 & ~state.w77);
        state.w33 = (state.w70 ^ state.w33);
        state.w63 = (state.w33 ^ state.w63);
        // With w63 updated, the group mixes it with w31, w39, w55 and w47. w33 = w31 AND NOT w63,
        // and w112 and the first w1 value are both w39 AND NOT w33. w98 = w63 XOR w31, and w25 and
        // w142 both begin as w39 AND w98.
        state.w33 = (state.w31 & ~state.w63);
        state.w112 = (state.w39 & ~state.w33);
        state.w17 = (state.w33 ^ state.w39);
        state.w17 = (state.w17 & ~state.w55);
        state.w103 = (state.w39 & state.w33);
        state.w103 = (state.w103 & ~state.w55);
        state.w103 = (state.w33 ^ state.w103);
        // w101 = w31 AND NOT w33 reduces to w31 AND w63. w104 = (w39 AND NOT w101) XOR w101 equals
        // w39 OR w101; for w39=0, w101=1 it gives 0 XOR 1 = 1.
        state.w101 = (state.w31 & ~state.w33);
        state.w104 = (state.w39 & ~state.w101);
        state.w104 = (state.w101 ^ state.w104);
        state.w101 = (state.w39 & ~state.w101);
        state.w101 = (state.w55 | state.w101);
        state.w1 = (state.w39 & ~state.w33);
        state.w98 = (state.w63 ^ state.w31);
        state.w25 = (state.w39 & state.w98);
        state.w25 = (state.w33 ^ state.w25);
        state.w142 = (state.w39 & state.w98);
        state.w67 = (state.w98 ^ state.w39);
        state.w67 = (state.w67 & ~state.w55);
        state.w112 = (state.w98 ^ state.w112);
        state.w101 = (state.w112 ^ state.w101);
        state.w98 = (state.w39 & ~state.w98);
        state.w98 = (state.w33 ^ state.w98);
        // w48, already cleared in w55 lanes above, absorbs w98 and is then reduced to w47 AND NOT
        // itself, so w48 is 0 wherever w47 is 0. w98 is rebuilt afterwards for the later w116
        // chain.
        state.w48 = (state.w98 ^ state.w48);
        state.w48 = (state.w47 & ~state.w48);
        state.w98 = (state.w63 & state.w31);
        state.w98 = (state.w39 & state.w98);
        state.w98 = (state.w31 ^ state.w98);
        state.w98 = (state.w55 | state.w98);
        state.w33 = (state.w39 & ~state.w63);
        state.w98 = (state.w33 ^ state.w98);
        // w124 (from the w96 group) and w164 are each masked by w63 and combined with w64 and w86,
        // then folded into w12 and w30. w164 is then reused as w63 OR w31, folded into w118, and
        // read by w124, w64 and others.
        state.w124 = (state.w63 & ~state.w124);
        state.w124 = (state.w64 ^ state.w124);
        state.w12 = (state.w124 ^ state.w12);
        state.w164 = (state.w164 & ~state.w63);
        state.w164 = (state.w86 ^ state.w164);
        state.w30 = (state.w164 ^ state.w30);
        state.w164 = (state.w63 | state.w31);
        state.w118 = (state.w164 ^ state.w118);
        state.w124 = (state.w55 & ~state.w118);
        state.w124 = (state.w104 ^ state.w124);
        state.w124 = (state.w47 & ~state.w124);
        state.w118 = (state.w55 | state.w118);
        state.w64 = (state.w55 & ~state.w164);
        state.w64 = (state.w112 ^ state.w64);
        state.w64 = (state.w47 & state.w64);
        state.w112 = (state.w39 & state.w63);
        // w111 is narrowed to w63 AND NOT w111, XORed with w86 and folded into w26, which the next
        // steps combine with w34 and w50.
        state.w111 = (state.w63 & ~state.w111);
        state.w111 = (state.w86 ^ state.w111);
        state.w26 = (state.w111 ^ state.w26);

        // w114 = w26 OR (w34 AND NOT w26) reduces to w26 OR w34, the same value w92 gets two steps
        // later. w86 = w34 XOR w26, w33 = w34 AND w26, w162 = w34 AND NOT w26 and w160 = w26 AND
        // NOT w34 are read again later together with w2 and w105.
        state.w111 = (state.w50 & state.w26);
        state.w86 = (state.w34 ^ state.w26);
        state.w33 = (state.w34 & state.w26);
        state.w162 = (state.w34 & ~state.w26);
        state.w114 = (state.w26 | state.w162);
        state.w160 = (state.w26 & ~state.w34);
        state.w92 = (state.w26 | state.w34);
        // w68 = (w39 AND NOT w63) XOR w63 equals w39 OR w63, and w116 keeps its lanes outside w55.
        // w158 is narrowed to w63 lanes, XORed with w18 and folded into w40.
        state.w68 = (state.w39 & ~state.w63);
        state.w68 = (state.w63 ^ state.w68);
        state.w116 = (state.w68 & ~state.w55);
        state.w158 = (state.w63 & state.w158);
        state.w158 = (state.w18 ^ state.w158);
        state.w40 = (state.w158 ^ state.w40);
        // w123 absorbs w63 and feeds w91 and w67. w67 is masked by w47 and XORed with w91 before
        // w91 is reused as w63 AND NOT w31.
        state.w123 = (state.w63 ^ state.w123);
        state.w91 = (state.w123 ^ state.w91);
        state.w67 = (state.w123 ^ state.w67);
        state.w67 = (state.w47 & state.w67);
        state.w67 = (state.w91 ^ state.w67);
        state.w91 = (state.w63 & ~state.w31);
        state.w142 = (state.w91 ^ state.w142);
        state.w17 = (state.w142 ^ state.w17);
        state.w48 = (state.w17 ^ state.w48);
        // w125 is rebuilt twice. First it goes through w91, w55, w25, w47, w103, an OR with w89
        // and an XOR with w112, and the result is folded into w8. Then it is built from w91 alone
        // via w39 and w55, XORed with w164 and merged into w124, which ends XORed with w48 and
        // w58.
        state.w125 = (state.w91 ^ state.w125);
        state.w125 = (state.w125 & ~state.w55);
        state.w125 = (state.w25 ^ state.w125);
        state.w125 = (state.w47 & state.w125);
        state.w125 = (state.w103 ^ state.w125);
        state.w125 = (state.w89 | state.w125);
        state.w112 = (state.w91 ^ state.w112);
        state.w112 = (state.w47 & ~state.w112);
        state.w112 = (state.w101 ^ state.w112);
        state.w125 = (state.w112 ^ state.w125);
        state.w8 = (state.w125 ^ state.w8);
        state.w125 = (state.w39 & state.w91);
        state.w125 = (state.w91 ^ state.w125);
        state.w125 = (state.w125 & ~state.w55);
        state.w125 = (state.w164 ^ state.w125);
        state.w124 = (state.w125 ^ state.w124);
        state.w124 = (state.w124 & ~state.w89);
        state.w124 = (state.w48 ^ state.w124);
        state.w124 = (state.w124 ^ state.w58);
        // w1, w116 and w64 are combined in sequence. w91 then becomes w31 OR (w63 AND NOT w31),
        // which is w31 OR w63, and feeds the w116 chain that ends folded into w60.
        state.w1 = (state.w91 ^ state.w1);
        state.w116 = (state.w1 ^ state.w116);
        state.w64 = (state.w116 ^ state.w64);
        state.w91 = (state.w31 | state.w91);
        state.w116 = (state.w91 ^ state.w39);
        state.w116 = (state.w116 & ~state.w55);
        state.w116 = (state.w68 ^ state.w116);
        state.w116 = (state.w47 & ~state.w116);
        state.w116 = (state.w98 ^ state.w116);
        state.w116 = (state.w89 | state.w116);
        state.w116 = (state.w67 ^ state.w116);
        state.w60 = (state.w116 ^ state.w60);
        // With w60 updated, w116 = (w30 OR w60) XOR w60 reduces to w30 AND NOT w60, and w67, w68
        // and w48 are each set to w60 AND NOT w30. w68 and w48 are read again after w22 changes,
        // and w1 = w30 OR w60 feeds w144 much later.
        state.w116 = (state.w30 | state.w60);
        state.w116 = (state.w60 ^ state.w116);
        state.w67 = (state.w60 & ~state.w30);
        state.w98 = (state.w60 & ~state.w122);
        state.w68 = (state.w60 & ~state.w30);
        state.w1 = (state.w30 | state.w60);
        state.w48 = (state.w60 & ~state.w30);
        // w91 is masked by w39 and XORed with w164 (still w63 OR w31) into w118. w91 is then ORed
        // with w55, XORed with w104 and merged into w118, which is cleared where w89 is 1, XORed
        // with w64 and folded into w10.
        state.w91 = (state.w39 & state.w91);
        state.w91 = (state.w164 ^ state.w91);
        state.w118 = (state.w91 ^ state.w118);
        state.w118 = (state.w47 & state.w118);
        state.w91 = (state.w55 | state.w91);
        state.w91 = (state.w104 ^ state.w91);
        state.w118 = (state.w91 ^ state.w118);
        state.w118 = (state.w118 & ~state.w89);
        state.w118 = (state.w64 ^ state.w118);
        state.w10 = (state.w118 ^ state.w10);
        // w77, kept from the w146 step, is reduced to its lanes outside w58, XORed with w70 and
        // folded into w53. w53 drives the next group together with w29, w45, w37, w61 and w7.
        state.w77 = (state.w77 & ~state.w58);
        state.w77 = (state.w70 ^ state.w77);
        state.w53 = (state.w77 ^ state.w53);
        // The products below reuse the earlier w29/w45 words: w110 is w45 AND w29, w145 is w29 AND
        // NOT w45, and w78 is w45 XOR w29. So w64 = (w53 AND w78) XOR w78 equals w78 AND NOT w53.
        state.w77 = (state.w29 ^ state.w53);
        state.w77 = (state.w77 & ~state.w37);
        state.w70 = (state.w53 & state.w110);
        state.w70 = (state.w70 & ~state.w37);
        state.w118 = (state.w53 & state.w145);
        state.w118 = (state.w78 ^ state.w118);
        state.w118 = (state.w118 & ~state.w37);
        state.w64 = (state.w53 & state.w78);
        state.w64 = (state.w78 ^ state.w64);
        state.w91 = (state.w53 & ~state.w29);
        state.w91 = (state.w91 & state.w37);
        state.w104 = (state.w53 & ~state.w45);
        state.w113 = (state.w104 ^ state.w113);
        state.w113 = (state.w61 & state.w113);
        state.w104 = (state.w53 & ~state.w45);
        state.w104 = (state.w94 ^ state.w104);
        state.w118 = (state.w104 ^ state.w118);
        state.w113 = (state.w118 ^ state.w113);
        // w113, assembled from w104, w118 and w61, is ORed with w7 so every w7 lane is 1 before
        // the XOR with w104. The result is folded into w2.
        state.w113 = (state.w113 | state.w7);
        state.w118 = (state.w95 ^ state.w53);
        state.w118 = (state.w118 ^ state.w37);
        state.w104 = (state.w53 & ~state.w29);
        state.w104 = (state.w29 ^ state.w104);
        state.w164 = (state.w104 & ~state.w37);
        state.w164 = (state.w78 ^ state.w164);
        state.w104 = (state.w37 | state.w104);
        state.w104 = (state.w53 ^ state.w104);
        state.w104 = (state.w61 & state.w104);
        state.w104 = (state.w164 ^ state.w104);
        state.w113 = (state.w104 ^ state.w113);
        state.w2 = (state.w113 ^ state.w2);
        // With w2 updated, w113, w104 and the first w125 value are all w2 AND NOT w149. w125 then
        // becomes (w2 AND NOT w149) XOR w2, which is w2 AND w149. w164 collects w162 AND w2, ORed
        // with w10.
        state.w113 = (state.w2 & ~state.w149);
        state.w104 = (state.w2 & ~state.w149);
        state.w164 = (state.w162 & state.w2);
        state.w164 = (state.w10 | state.w164);

        state.w125 = (state.w2 & ~state.w149);
        state.w125 = (state.w2 ^ state.w125);
        state.w112 = (state.w86 & ~state.w2);
        state.w101 = (state.w2 & ~state.w160);
        state.w101 = (state.w101 & ~state.w10);
        // w103, w73, w25 and w91 rebuild terms from w53 with w110, w45, w37 and w61. w91 is ORed
        // with w7, merged with w87 and w95, and folded into w4. w145 is XORed with w53 in place,
        // so from here it is no longer w29 AND NOT w45.
        state.w103 = (state.w53 & ~state.w29);
        state.w103 = (state.w110 ^ state.w103);
        state.w73 = (state.w103 ^ state.w73);
        state.w73 = (state.w61 & state.w73);
        state.w103 = (state.w53 & state.w110);
        state.w103 = (state.w78 ^ state.w103);
        state.w25 = (state.w53 & state.w45);
        state.w91 = (state.w25 ^ state.w91);
        state.w91 = (state.w61 & state.w91);
        state.w91 = (state.w70 ^ state.w91);
        state.w91 = (state.w7 | state.w91);
        state.w25 = (state.w37 | state.w25);
        state.w25 = (state.w64 ^ state.w25);
        state.w73 = (state.w25 ^ state.w73);
        state.w95 = (state.w53 & state.w95);
        state.w95 = (state.w29 ^ state.w95);
        state.w69 = (state.w95 ^ state.w69);
        state.w69 = (state.w61 & ~state.w69);
        state.w145 = (state.w145 ^ state.w53);
        state.w95 = (state.w53 & ~state.w110);
        state.w95 = (state.w143 ^ state.w95);
        state.w95 = (state.w37 & ~state.w95);
        state.w95 = (state.w103 ^ state.w95);
        state.w87 = (state.w95 ^ state.w87);
        state.w91 = (state.w87 ^ state.w91);
        state.w4 = (state.w91 ^ state.w4);
        // w91 is reused as w12 AND w4 once w4 is updated. The next group mixes w4 with w26 and
        // w50: w87 = w4 AND w26, w143 = w4 AND NOT w26, and w25 = w4 AND NOT w143 reduces to w4
        // AND w26.
        state.w91 = (state.w12 & state.w4);

        state.w87 = (state.w4 & state.w26);
        state.w95 = (state.w50 & state.w87);
        state.w111 = (state.w87 ^ state.w111);
        state.w143 = (state.w4 & ~state.w26);
        state.w25 = (state.w4 & ~state.w143);
        state.w64 = (state.w50 & ~state.w25);
        state.w70 = (state.w50 & ~state.w143);
        // w17, w142, w123 and w158 all start as w50 AND w143, and each is then combined with a
        // different word. w143 itself is overwritten with (w50 AND NOT w143) XOR w26 only after
        // those reads.
        state.w17 = (state.w50 & state.w143);
        state.w142 = (state.w50 & state.w143);
        state.w123 = (state.w50 & state.w143);
        state.w123 = (state.w26 ^ state.w123);
        state.w95 = (state.w143 ^ state.w95);
        state.w158 = (state.w50 & state.w143);
        state.w143 = (state.w50 & ~state.w143);
        state.w143 = (state.w26 ^ state.w143);
        // w18 = (w50 AND NOT w4) XOR w4 equals w4 OR w50. w140 = w26 XOR w4 and w25, reused as w26
        // OR w4, feed w70, w120, w87, w158, w64, w141 and w79 before w25 changes again to w26 AND
        // NOT w4.
        state.w18 = (state.w50 & ~state.w4);
        state.w18 = (state.w4 ^ state.w18);
        state.w140 = (state.w26 ^ state.w4);
        state.w70 = (state.w140 ^ state.w70);
        state.w120 = (state.w50 & ~state.w140);
        state.w120 = (state.w87 ^ state.w120);
        state.w87 = (state.w50 & state.w140);
        state.w87 = (state.w25 ^ state.w87);
        state.w25 = (state.w26 | state.w4);
        state.w158 = (state.w25 ^ state.w158);
        state.w64 = (state.w25 ^ state.w64);
        state.w141 = (state.w50 & ~state.w4);
        state.w141 = (state.w140 ^ state.w141);
        state.w79 = (state.w50 & ~state.w4);
        state.w79 = (state.w25 ^ state.w79);
        state.w25 = (state.w26 & ~state.w4);
        state.w147 = (state.w50 & state.w25);
        state.w142 = (state.w25 ^ state.w142);
        // w137 = w25 OR w4, with w25 = w26 AND NOT w4, equals w26 OR w4. w128 and w131 both start
        // as w50 AND w137 and are XORed with w140 and w26 respectively.
        state.w137 = (state.w25 | state.w4);
        state.w128 = (state.w50 & state.w137);
        state.w128 = (state.w140 ^ state.w128);
        state.w131 = (state.w50 & state.w137);
        state.w131 = (state.w26 ^ state.w131);
        // w154 collects w53, w94, w78, w37 and w103 into w69, which is cleared in w7 lanes, XORed
        // with w73 and folded into w16.
        state.w154 = (state.w53 & ~state.w94);
        state.w154 = (state.w78 ^ state.w154);
        state.w154 = (state.w37 | state.w154);
        state.w154 = (state.w103 ^ state.w154);
        state.w69 = (state.w154 ^ state.w69);

        state.w69 = (state.w69 & ~state.w7);
        state.w69 = (state.w73 ^ state.w69);
        state.w16 = (state.w69 ^ state.w16);
        // w69 = (w16 AND NOT w32) XOR w32 equals w16 OR w32. w73 = w16 AND NOT w32, w154 = w32 XOR
        // w16 and w103 = w16 AND w32 give the other two-input combinations of w16 and w32.
        state.w69 = (state.w16 & ~state.w32);
        state.w69 = (state.w32 ^ state.w69);
        state.w73 = (state.w16 & ~state.w32);
        state.w154 = (state.w32 ^ state.w16);
        state.w103 = (state.w16 & state.w32);

        // w94 is updated from its own value (w29 AND NOT w45) as (w53 AND NOT w94) XOR w110 and
        // merged into w77. The part of w77 outside w61 goes into w94 before w77 is overwritten by
        // its w61 part.
        state.w94 = (state.w53 & ~state.w94);
        state.w94 = (state.w110 ^ state.w94);
        state.w77 = (state.w94 ^ state.w77);
        state.w94 = (state.w61 & ~state.w77);
        state.w94 = (state.w118 ^ state.w94);

        // w77 becomes (w61 AND w77) XOR w118, where w118 is rebuilt as ((w45 XOR w53) AND NOT w37)
        // XOR w145. It is cleared in w7 lanes, XORed with w94 and folded into w22.
        state.w77 = (state.w61 & state.w77);
        state.w118 = (state.w45 ^ state.w53);
        state.w118 = (state.w118 & ~state.w37);
        state.w118 = (state.w145 ^ state.w118);
        state.w77 = (state.w118 ^ state.w77);
        state.w77 = (state.w77 & ~state.w7);
        state.w77 = (state.w94 ^ state.w77);
        state.w22 = (state.w77 ^ state.w22);

        // With w22 updated, w77 = w60 OR w22, and w94 = w77 AND NOT w60 reduces to w22 AND NOT
        // w60, which is then ORed with w30. w118 = w22 AND w60 seeds w145 and w110, and w78 = w60
        // AND NOT w118 equals w60 AND NOT w22.
        state.w77 = (state.w60 | state.w22);
        state.w48 = (state.w77 ^ state.w48);
        state.w94 = (state.w77 & ~state.w60);
        state.w94 = (state.w30 | state.w94);

        state.w118 = (state.w22 & state.w60);
        state.w145 = (state.w30 | state.w118);
        state.w145 = (state.w77 ^ state.w145);
        state.w110 = (state.w30 | state.w118);
        state.w78 = (state.w60 & ~state.w118);
        state.w132 = (state.w78 ^ state.w30);
        state.w68 = (state.w22 ^ state.w68);

        // w82 = w22 XOR w60 seeds w81 and w102 before w77 is reused as w22 AND NOT w60. w56, w119
        // and w77 then all start from w77 AND NOT w30, which is w22 AND NOT (w60 OR w30).
        state.w82 = (state.w22 ^ state.w60);
        state.w81 = (state.w30 | state.w82);
        state.w81 = (state.w118 ^ state.w81);
        state.w102 = (state.w82 & ~state.w30);
        state.w102 = (state.w77 ^ state.w102);
        state.w77 = (state.w22 & ~state.w60);
        state.w110 = (state.w77 ^ state.w110);

        state.w56 = (state.w77 & ~state.w30);
        state.w56 = (state.w60 ^ state.w56);
        state.w119 = (state.w77 & ~state.w30);
        state.w77 = (state.w77 & ~state.w30);
        state.w77 = (state.w82 ^ state.w77);

        // Another chain resumes here: w88 absorbs w146 (from the w12 group), is ORed with w28 and
        // XORed with w80. w80 becomes (w58 AND NOT w88) XOR w129 and is folded into w49.
        state.w88 = (state.w146 ^ state.w88);
        state.w88 = (state.w28 | state.w88);
        state.w88 = (state.w80 ^ state.w88);
        state.w80 = (state.w58 & ~state.w88);
        state.w80 = (state.w129 ^ state.w80);
        state.w49 = (state.w80 ^ state.w49);
        // w49 then masks or ORs into the w96-group results w138, w72, w150, w144, w74, w155, w13
        // and w151, most of which are also combined with w134. w74 ends folded into w14, w138 into
        // w0, w13 into w36, and w151 through w150 into w105.
        state.w138 = (state.w49 | state.w138);
        state.w138 = (state.w99 ^ state.w138);
        state.w138 = (state.w134 | state.w138);
        state.w72 = (state.w49 | state.w72);
        state.w72 = (state.w127 ^ state.w72);
        state.w150 = (state.w49 | state.w150);
        state.w150 = (state.w66 ^ state.w150);
        state.w150 = (state.w150 & ~state.w134);
        state.w144 = (state.w144 & ~state.w49);
        state.w144 = (state.w100 ^ state.w144);

        state.w74 = (state.w49 | state.w74);
        state.w74 = (state.w106 ^ state.w74);
        state.w74 = (state.w134 | state.w74);
        state.w74 = (state.w144 ^ state.w74);
        state.w14 = (state.w74 ^ state.w14);

        state.w74 = (state.w14 | state.w30);
        state.w144 = (state.w1 & ~state.w14);

        state.w155 = (state.w49 | state.w155);
        state.w155 = (state.w163 ^ state.w155);
        state.w138 = (state.w155 ^ state.w138);
        state.w0 = (state.w138 ^ state.w0);

        // w138 is reused as w8 AND NOT (w32 AND NOT w0), which is 0 wherever w8 is 0. w155, w163,
        // w66, w127 and w99 all start as w54 AND NOT w0, and w106 and w100 as w54 AND w0; w100 is
        // then reduced to the w30 lanes outside that product.
        state.w138 = (state.w32 & ~state.w0);
        state.w138 = (state.w8 & ~state.w138);

        state.w155 = (state.w54 & ~state.w0);
        state.w163 = (state.w54 & ~state.w0);
        state.w106 = (state.w54 & state.w0);
        state.w100 = (state.w54 & state.w0);
        state.w100 = (state.w30 & ~state.w100);

        state.w66 = (state.w54 & ~state.w0);
        state.w73 = (state.w0 & state.w73);
        state.w154 = (state.w154 & ~state.w0);
        state.w127 = (state.w54 & ~state.w0);
        state.w127 = (state.w127 & state.w30);

        state.w99 = (state.w54 & ~state.w0);
        state.w13 = (state.w13 & ~state.w49);
        state.w13 = (state.w153 ^ state.w13);
        state.w13 = (state.w134 | state.w13);
        state.w13 = (state.w72 ^ state.w13);
        state.w36 = (state.w13 ^ state.w36);

        state.w151 = (state.w151 & ~state.w49);
        state.w151 = (state.w126 ^ state.w151);
        state.w150 = (state.w151 ^ state.w150);
        state.w105 = (state.w150 ^ state.w105);

        // With w105 updated, the group mixes w105 with the w26/w34 products (w160, w114, w92, w86,
        // w162, w33) and with w2 and w10. Many terms are cleared in w2 lanes or ORed with w2, and
        // most are masked or ORed with w10 before they are combined.
        state.w150 = (state.w105 & state.w160);
        state.w150 = (state.w150 & ~state.w2);
        state.w151 = (state.w160 ^ state.w105);
        state.w151 = (state.w2 | state.w151);
        // w126 = (w105 AND w34) XOR w33, where w33 is w34 AND w26, so where w105 is 1 it equals
        // w34 AND NOT w26. It is read for w33 and w162 before being reused.
        state.w126 = (state.w105 & state.w34);
        state.w126 = (state.w33 ^ state.w126);
        state.w33 = (state.w126 & ~state.w2);
        state.w13 = (state.w105 & state.w114);
        state.w13 = (state.w2 | state.w13);
        state.w72 = (state.w105 & ~state.w92);
        state.w72 = (state.w86 ^ state.w72);
        state.w112 = (state.w72 ^ state.w112);
        state.w112 = (state.w112 & ~state.w10);
        state.w112 = (state.w150 ^ state.w112);
        state.w150 = (state.w105 & ~state.w34);
        state.w150 = (state.w86 ^ state.w150);
        state.w13 = (state.w150 ^ state.w13);
        state.w150 = (state.w105 & state.w34);
        state.w150 = (state.w34 ^ state.w150);
        state.w150 = (state.w2 | state.w150);
        state.w162 = (state.w105 & state.w162);
        state.w151 = (state.w162 ^ state.w151);
        state.w151 = (state.w151 | state.w10);
        state.w162 = (state.w105 & state.w34);
        state.w162 = (state.w160 ^ state.w162);
        state.w162 = (state.w162 & ~state.w2);
        state.w162 = (state.w126 ^ state.w162);
        state.w162 = (state.w162 & ~state.w10);
        state.w162 = (state.w13 ^ state.w162);
        // w13 is reused as w10 AND (w2 OR w105) after its earlier value has gone into w162. It is
        // later combined with w150 again.
        state.w13 = (state.w2 | state.w105);
        state.w13 = (state.w10 & state.w13);
        state.w126 = (state.w105 & ~state.w86);
        state.w126 = (state.w34 ^ state.w126);
        state.w153 = (state.w2 | state.w126);
        state.w80 = (state.w105 & ~state.w34);
        state.w80 = (state.w2 | state.w80);
        state.w80 = (state.w126 ^ state.w80);
        state.w92 = (state.w105 & ~state.w92);
        state.w92 = (state.w160 ^ state.w92);
        state.w126 = (state.w105 & state.w160);
        state.w126 = (state.w26 ^ state.w126);
        state.w126 = (state.w2 | state.w126);
        state.w126 = (state.w72 ^ state.w126);
        state.w101 = (state.w126 ^ state.w101);
        state.w126 = (state.w105 & ~state.w26);
        state.w126 = (state.w86 ^ state.w126);
        state.w150 = (state.w126 ^ state.w150);
        state.w13 = (state.w150 ^ state.w13);
        state.w150 = (state.w10 | state.w150);
        state.w150 = (state.w80 ^ state.w150);
        state.w33 = (state.w126 ^ state.w33);
        state.w33 = (state.w33 | state.w10);
        state.w33 = (state.w92 ^ state.w33);
        // w92 is rebuilt as ((w105 AND NOT w160) XOR w34) AND NOT w2 and merged into w151. w114 =
        // (w105 AND w114) XOR w160 goes through w153 into w164.
        state.w92 = (state.w105 & ~state.w160);
        state.w92 = (state.w34 ^ state.w92);
        state.w92 = (state.w92 & ~state.w2);
        state.w151 = (state.w92 ^ state.w151);
        state.w114 = (state.w105 & state.w114);
        state.w114 = (state.w160 ^ state.w114);
        state.w153 = (state.w114 ^ state.w153);
        state.w164 = (state.w153 ^ state.w164);
        // w58 is narrowed to w88 AND NOT w58, XORed with w129 and folded into w35, which drives
        // the last group with w19, w27, w57, w3, w43 and w11.
        state.w58 = (state.w88 & ~state.w58);
        state.w58 = (state.w129 ^ state.w58);
        state.w35 = (state.w58 ^ state.w35);
        // w161 takes w35 OR its old value, XOR w133, masked by w43. It is later XORed with w157
        // and folded into w6. w65 and w75 are narrowed by w35 and recombined with w108 and w97
        // before those two words are reused below.
        state.w161 = (state.w35 | state.w161);
        state.w161 = (state.w133 ^ state.w161);
        state.w161 = (state.w161 & state.w43);
        state.w65 = (state.w65 & ~state.w35);
        state.w65 = (state.w108 ^ state.w65);
        state.w75 = (state.w35 | state.w75);
        state.w75 = (state.w97 ^ state.w75);
        // w97 = w19 AND NOT w35, and w108 = w19 AND NOT w97 reduces to w19 AND w35. w58 and w108
        // both become w27 OR that product, and w108 is then masked by w57.
        state.w97 = (state.w19 & ~state.w35);
        state.w108 = (state.w19 & ~state.w97);
        state.w133 = (state.w3 | state.w108);
        state.w58 = (state.w27 | state.w108);
        state.w108 = (state.w27 | state.w108);
        state.w108 = (state.w57 & state.w108);
        // w129 = (w97 AND NOT w27) XOR w97 reduces to w97 AND w27, that is w19 AND w27 AND NOT
        // w35, before it is masked by w57.
        state.w129 = (state.w97 & ~state.w27);
        state.w129 = (state.w97 ^ state.w129);
        state.w129 = (state.w57 & state.w129);
        state.w157 = (state.w157 & ~state.w35);
        state.w157 = (state.w152 ^ state.w157);
        state.w161 = (state.w157 ^ state.w161);
        state.w6 = (state.w161 ^ state.w6);
        // With w6 updated, w161 = (w6 OR w122) XOR w122 reduces to w6 AND NOT w122, and w157 and
        // w161 both become that value AND w60. w88 = w6 OR w122 is used once for w153 (its lanes
        // outside w60) and then ORed with w60.
        state.w161 = (state.w6 | state.w122);
        state.w161 = (state.w122 ^ state.w161);
        state.w157 = (state.w161 & state.w60);
        state.w161 = (state.w161 & state.w60);
        state.w152 = (state.w60 & ~state.w6);
        state.w152 = (state.w52 & ~state.w152);
        state.w88 = (state.w6 | state.w122);
        state.w153 = (state.w88 & ~state.w60);
        state.w88 = (state.w60 | state.w88);
        state.w114 = (state.w35 ^ state.w27);
        state.w114 = (state.w57 & state.w114);
        // w160 is built as (w35 AND NOT w27) XOR w19, masked to the lanes where w57 is 0, XORed
        // with w19, ORed with w3 and XORed with w129. It is finally cleared wherever w11 is 1.
        state.w160 = (state.w35 & ~state.w27);
        state.w160 = (state.w19 ^ state.w160);
        state.w160 = (state.w57 & ~state.w160);
        state.w160 = (state.w19 ^ state.w160);
        state.w160 = (state.w3 | state.w160);
        state.w160 = (state.w129 ^ state.w160);
        state.w160 = (state.w160 & ~state.w11);
        // w130 is ORed with w35, XORed with w59, masked to lanes where w43 is 0, XORed with w65
        // and folded into w135. w135 then gates the w105-group results: w151 into w39, w101 into
        // w45, w112 into w134, and w33, with w43, into w33 itself.
        state.w130 = (state.w35 | state.w130);
        state.w130 = (state.w59 ^ state.w130);
        state.w130 = (state.w43 & ~state.w130);
        state.w130 = (state.w65 ^ state.w130);
        state.w135 = (state.w130 ^ state.w135);
        state.w151 = (state.w151 & ~state.w135);
        state.w151 = (state.w13 ^ state.w151);
        state.w39 = (state.w151 ^ state.w39);
        state.w101 = (state.w101 & ~state.w135);
        state.w101 = (state.w164 ^ state.w101);
        state.w45 = (state.w101 ^ state.w45);
        state.w101 = (state.w2 & ~state.w135);
        state.w112 = (state.w135 | state.w112);
        state.w112 = (state.w162 ^ state.w112);
        state.w134 = (state.w112 ^ state.w134);
        state.w33 = (state.w135 | state.w33);
        state.w33 = (state.w150 ^ state.w33);
        state.w33 = (state.w33 ^ state.w43);
        state.w125 = (state.w125 & ~state.w135);

        // w76, which already holds w157 from the w51 group, is ORed with w35, XORed with w107
        // (still the w51/w121 term here) and masked by w43. Only then is w107 reused as w35 XOR
        // w19.
        state.w76 = (state.w35 | state.w76);
        state.w76 = (state.w107 ^ state.w76);
        state.w76 = (state.w76 & state.w43);

        state.w107 = (state.w35 ^ state.w19);
        // w159 absorbs w35 XOR w19, and w150 takes w159 XOR w57 before w159 is ORed with w57. w112
        // = w35 AND NOT w19 seeds w162, w93, w164, w151 and w58; w93 is folded into w108, which is
        // then cleared in w3 lanes.
        state.w159 = (state.w107 ^ state.w159);
        state.w150 = (state.w159 ^ state.w57);
        state.w159 = (state.w57 | state.w159);
        state.w112 = (state.w35 & ~state.w19);
        state.w162 = (state.w112 ^ state.w27);
        state.w162 = (state.w162 ^ state.w57);
        state.w93 = (state.w112 ^ state.w93);
        state.w108 = (state.w93 ^ state.w108);
        state.w108 = (state.w108 & ~state.w3);
        state.w164 = (state.w112 & ~state.w27);
        state.w151 = (state.w112 & ~state.w27);
        state.w151 = (state.w97 ^ state.w151);
        state.w58 = (state.w112 ^ state.w58);
        state.w13 = (state.w57 & ~state.w58);
        state.w13 = (state.w151 ^ state.w13);
        state.w108 = (state.w13 ^ state.w108);
        state.w58 = (state.w57 & state.w58);
        // w13 and w114 are rebuilt from (w35 AND NOT w27) XOR w97, and w114 is cleared in w3
        // lanes. The last step, w130 = ((w27 OR w35) XOR w97) OR w57, is written into the state
        // like every other temporary, so these values stay there when transform returns.
        state.w13 = (state.w35 & ~state.w27);
        state.w13 = (state.w97 ^ state.w13);
        state.w114 = (state.w13 ^ state.w114);
        state.w114 = (state.w114 & ~state.w3);
        state.w13 = (state.w35 & ~state.w27);
        state.w13 = (state.w57 & ~state.w13);
        state.w151 = (state.w27 | state.w35);
        state.w151 = (state.w97 ^ state.w151);
        state.w130 = (state.w151 | state.w57);
    }

    /**
     * Forwards only the state to the private constructor, so the object built is the same whatever
     * marker byte is passed.
     */
    BitsliceTransform2(
        CipherState cipherState,
        byte marker)
    {
        this(cipherState);
    }
}
