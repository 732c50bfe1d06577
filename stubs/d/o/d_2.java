// Stand-in for Kotlin's string helpers (StringsKt, a shrunk-build name): d is trim.
package d.o;

public final class d_2 {
    private d_2() {}

    public static CharSequence d(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
