// Stand-in for Compose's TextStyle under its minified name (the Typography's styles; read as u0.TextStyle too).
package u0;

public class H_2 extends TextStyle {
    public H_2(float fontSizeSp, int fontWeight) {
        super(fontSizeSp, fontWeight);
    }
}
