// Stand-in for Material 3's colorResource helper under its minified name: a(context, id) is Color(context.getColor(id)).
package A;

public final class Q_2 {
    public static final Q_2 a = new Q_2();

    public long a(android.content.Context context, int colorRes) {
        return W.H_2.c(context.getColor(colorRes));
    }
}
