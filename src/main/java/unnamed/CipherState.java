/*
 * Holds a large set of mutable long fields and no behaviour: it has no constructor and no methods.
 * Java starts each field at 0, so a new instance has every wire cleared, while a reused one
 * carries over whatever was last written. Being package-private and final, it can only be used,
 * not extended, and only from within the unnamed package.
 */
package unnamed;

/**
 * The wires that the bitsliced circuits (BitsliceTransform, BitsliceTransform2, SerpentSbox,
 * HashPermutation and StateMixer) read and write, each a plain 64-bit lane word.
 */
final class CipherState {
    /**
     * Each long holds 64 bits, and Java's &, |, ^ and ~ act on all of them at once. >> copies the
     * sign bit into the top bits, while >>> shifts in zeros.
     */
    long A, B, D, E, F, G, H, I, J, K, L, M;
    long N, O, P, Q, R, S, T, U, V, W, Y, Z;
    long a, aA, aB, aC, aD, aE, aF, aH, aI, aJ, aK, aL;
    long aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX;
    long aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj;
    long ak, al, am, an, ao, ap, aq, ar, as, at, au, av;
    long aw, ax, ay, az, b, bA, bB, bC, bD, bE, bG, bH;
    long bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT;
    long bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf;
    /**
     * The numbered names skip some indices, such as bit12 and x7, so a number within a run does
     * not mean a field of that name exists.
     */
    long bg, bh, bi, bit0, bit1, bit2, bit3, bit4, bit5, bit6, bit7, bit8;
    /**
     * No field is volatile or guarded, so an instance shared between threads needs its callers to
     * order their reads and writes.
     */
    long bit9, bit10, bit11, bit13, bit14, bit15, bit16, bit17, bit18, bit19, bit20, bit21;
    long bit22, bit23, bit24, bit25, bit26, bit27, bit28, bit29, bit31, bit32, bit33, bit34;
    long bit35, bit36, bit37, bit38, bit39, bit40, bit41, bit42, bit44, bit45, bit47, bit48;
    long bit49, bit50, bit52, bit53, bit54, bit56, bit57, bit58, bit59, bit60, bit61, bit62;
    long bit63, bit64, bit65, bit66, bit67, bit68, bit69, bit70, bit71, bit72, bit73, bit74;
    long bit75, bit76, bit77, bit78, bit79, bit80, bit81, bit82, bit84, bit85, bit86, bit87;
    long bit88, bit89, bit91, bit92, bit93, bit94, bit95, bit96, bit97, bit98, bit99, bit100;
    long bit101, bit102, bit103, bit104, bit105, bit106, bit107, bit108, bit110, bit111, bit112, bit113;
    long bit114, bit115, bit116, bit117, bit118, bit119, bit120, bit121, bit122, bit123, bit124, bit125;
    long bit126, bit127, bit128, bit129, bit130, bit131, bit132, bit133, bit134, bit135, bit136, bit137;
    long bit138, bit139, bit140, bit141, bit142, bit143, bit144, bit145, bit146, bit147, bit149, bit150;
    long bit151, bit152, bit153, bit154, bit155, bit157, bit158, bit159, bit160, bit161, bit162, bit163;
    long bit164, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bu;
    long bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF;
    long cG, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck;
    long cl, cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw;
    long cx, cy, cz, d, e, g, h, i, j, k, l, m;
    /**
     * Field names are case-sensitive, so A and a, or B and b, are separate wires.
     */
    long n, o, p, q, r, s, t, v, w, w0, w1, w2;
    long w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14;
    long w15, w16, w17, w18, w19, w20, w21, w22, w23, w24, w25, w26;
    long w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38;
    long w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50;
    long w51, w52, w53, w54, w55, w56, w57, w58, w59, w60, w61, w62;
    long w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74;
    long w75, w76, w77, w78, w79, w80, w81, w82, w83, w84, w85, w86;
    long w87, w88, w89, w90, w91, w92, w93, w94, w95, w96, w97, w98;
    long w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w110;
    long w111, w112, w113, w114, w115, w116, w117, w118, w119, w120, w121, w122;
    long w123, w124, w125, w126, w127, w128, w129, w130, w131, w132, w133, w134;
    long w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145, w146;
    long w147, w148, w149, w150, w151, w152, w153, w154, w155, w156, w157, w158;
    long w159, w160, w161, w162, w163, w164, x, x0, x1, x2, x3, x4;
    long x5, x6, x8, x9, x10, x11, x12, x13, x14, x16, x17, x18;
    long x20, x21, x22, x23, x24, x25, x26, x27, x28, x29, x30, x31;
    long x32, x33, x34, x35, x36, x37, x38, x39, x40, x41, x42, x43;
    long x44, x45, x46, x47, x49, x50, x51, x52, x53, x54, x55, x56;
    long x58, x59, x60, x61, x62, x63, x64, x65, x66, x67, x68, x69;
    long x70, x71, x72, x73, x74, x75, x76, x77, x78, x79, x80, x81;
    long x82, x83, x84, x85, x86, x87, x88, x89, x90, x91, x92, x93;
    long x94, x95, x96, x97, x98, x99, x100, x101, x102, x103, x104, x105;
    long x106, x107, x108, x109, x110, x111, x112, x113, x114, x115, x116, x117;
    long x118, x119, x120, x121, x122, x123, x124, x125, x126, x127, x128, x129;
    long x130, x131, x132, x133, x134, x135, x136, x137, x138, x139, x140, x141;
    long x142, x143, x144, x145, x146, x147, x148, x149, x150, x151, x152, x153;
    long x154, x155, x156, x157, x158, x159, x160, x161, x162, x163, x164, y;
    /**
     * There is no array here; every wire is reached by its field name, never by an index.
     */
    long z;
}
