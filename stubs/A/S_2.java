// Stand-in for Material 3's ColorScheme under its minified name: packed colours a…J in the constructor's role order.
package A;

public final class S_2 extends ColorSchemeHolder {
    public final long a, b, c, d, e;            // primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary
    public final long f, g, h, i;               // secondary, onSecondary, secondaryContainer, onSecondaryContainer
    public final long j, k, l, m;               // tertiary, onTertiary, tertiaryContainer, onTertiaryContainer
    public final long n, o, p, q, r, s, t;      // background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint
    public final long u, v;                     // inverseSurface, inverseOnSurface
    public final long w, x, y, z;               // error, onError, errorContainer, onErrorContainer
    public final long A, B, C;                  // outline, outlineVariant, scrim
    public final long D, E, F, G, H, I, J;      // surfaceBright, surfaceContainer, …High, …Highest, …Low, …Lowest, surfaceDim

    S_2(long[] role) {
        super(role[0], role[15], role[17], role[18], role[22]);
        a = role[0]; b = role[1]; c = role[2]; d = role[3]; e = role[4];
        f = role[5]; g = role[6]; h = role[7]; i = role[8];
        j = role[9]; k = role[10]; l = role[11]; m = role[12];
        n = role[13]; o = role[14]; p = role[15]; q = role[16]; r = role[17]; s = role[18]; t = role[19];
        u = role[20]; v = role[21];
        w = role[22]; x = role[23]; y = role[24]; z = role[25];
        A = role[26]; B = role[27]; C = role[28];
        D = role[29]; E = role[30]; F = role[31]; G = role[32]; H = role[33]; I = role[34]; J = role[35];
    }
}
