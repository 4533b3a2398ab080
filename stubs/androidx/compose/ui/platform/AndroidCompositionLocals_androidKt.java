// Stand-in for Compose's AndroidCompositionLocals: a is LocalConfiguration, b LocalContext (defaults from the owner view).
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final D.a1_2 a = new D.a1_2(context -> context.getResources().getConfiguration());
    public static final D.a1_2 b = new D.a1_2(context -> context);
}
