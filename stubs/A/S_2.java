// Stand-in for Material 3's ColorScheme under its minified name: packed colours a…J, lettered by role in the constructor's
// order (only the roles the code reads).
package A;

public final class S_2 extends ColorSchemeHolder {
    public final long a, b, c, d;               // primary, onPrimary, primaryContainer, onPrimaryContainer
    public final long h, i;                     // secondaryContainer, onSecondaryContainer
    public final long n, o, p, q, r, s, t;      // background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint
    public final long w;                        // error
    public final long A, B;                     // outline, outlineVariant
    public final long D, E, F, G, H, I, J;      // surfaceBright, surfaceContainer, …High, …Highest, …Low, …Lowest, surfaceDim

    S_2(long[] role) {
        super(role[0], role[15], role[17], role[18], role[22]);
        a = role[0]; b = role[1]; c = role[2]; d = role[3];
        h = role[7]; i = role[8];
        n = role[13]; o = role[14]; p = role[15]; q = role[16]; r = role[17]; s = role[18]; t = role[19];
        w = role[22];
        A = role[26]; B = role[27];
        D = role[29]; E = role[30]; F = role[31]; G = role[32]; H = role[33]; I = role[34]; J = role[35];
    }
}
