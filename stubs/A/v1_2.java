// Stand-in for Material 3's TonalPalette under its minified name: packed colours by tone (the dynamic system palette).
package A;

public final class v1_2 {
    // neutral 100, 98, 96, 95, 94, 92, 90, 87; neutral variant 80, 60, 50, 30; neutral 24, 22, 20, 17, 12, 10, 6, 4, 0
    public final long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u;
    // primary, secondary, tertiary: tones 100, 90, 80, 40, 30, 20, 10 each
    public final long v, w, x, y, z, A, B;
    public final long C, D, E, F, G, H, I;
    public final long J, K, L, M, N, O, P;

    v1_2(long[] tone) {
        a = tone[0]; b = tone[1]; c = tone[2]; d = tone[3]; e = tone[4]; f = tone[5]; g = tone[6]; h = tone[7];
        i = tone[8]; j = tone[9]; k = tone[10]; l = tone[11];
        m = tone[12]; n = tone[13]; o = tone[14]; p = tone[15]; q = tone[16]; r = tone[17]; s = tone[18]; t = tone[19];
        u = tone[20];
        v = tone[21]; w = tone[22]; x = tone[23]; y = tone[24]; z = tone[25]; A = tone[26]; B = tone[27];
        C = tone[28]; D = tone[29]; E = tone[30]; F = tone[31]; G = tone[32]; H = tone[33]; I = tone[34];
        J = tone[35]; K = tone[36]; L = tone[37]; M = tone[38]; N = tone[39]; O = tone[40]; P = tone[41];
    }
}
