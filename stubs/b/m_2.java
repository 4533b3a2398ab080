// Stand-in for androidx.activity's EdgeToEdge scrims under a minified name: a is DefaultLightScrim, b DefaultDarkScrim.
package b;

public final class m_2 {
    public static final int a = 0xE6FFFFFF;
    public static final int b = 0x801B1B1B;
}
