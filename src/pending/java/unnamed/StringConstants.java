/*
 * Zero-argument function whose stored variant picks one fixed result: variants 0 to 27 each pass
 * their own hex-digit literal, with a newline and an empty string, to ComposeErrors.replace and
 * return what it gives; 28 returns ContentAlphaKt.a(); any other value returns
 * ContextMenuAreaKt.a().
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.material.ContentAlphaKt;

import kotlin.jvm.functions.Function0;

public final class StringConstants implements Function0 {
    /**
     * Fixed at construction, so a given instance always takes the same branch; values outside 0 to
     * 28 all fall to the last branch.
     */
    public final int variant;

    public StringConstants(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Every string case shares one call shape and differs only in its literal, so adding a
        // string means one more case label with its own literal.
        switch (this.variant) {
            case 0:
                // Case 0 and case 13 use longer literals than most others; the result is whatever
                // ComposeErrors.replace returns for the literal.
                result = ComposeErrors.replace("353235333431326634653466346534353266353034623433353333313530363136343634363936653637", "\n", "");
                break;
            case 1:
                result = ComposeErrors.replace("356136373333", "\n", "");
                break;
            case 2:
                result = ComposeErrors.replace("353733363665", "\n", "");
                break;
            case 3:
                result = ComposeErrors.replace("343537383733", "\n", "");
                break;
            case 4:
                result = ComposeErrors.replace("353437353661", "\n", "");
                break;
            case 5:
                result = ComposeErrors.replace("343837373633", "\n", "");
                break;
            case 6:
                result = ComposeErrors.replace("333836323666", "\n", "");
                break;
            case 7:
                result = ComposeErrors.replace("353537323732", "\n", "");
                break;
            case 8:
                result = ComposeErrors.replace("353536383636", "\n", "");
                break;
            case 9:
                result = ComposeErrors.replace("346236313761", "\n", "");
                break;
            case 10:
                result = ComposeErrors.replace("346433343637", "\n", "");
                break;
            case 11:
                result = ComposeErrors.replace("346533383666", "\n", "");
                break;
            case 12:
                result = ComposeErrors.replace("343134353533", "\n", "");
                break;
            case 13:
                result = ComposeErrors.replace("34313435353332663433343634323266346536663530363136343634363936653637", "\n", "");
                break;
            case 14:
                result = ComposeErrors.replace("346336363264", "\n", "");
                break;
            case 15:
                result = ComposeErrors.replace("3532363537303264", "\n", "");
                break;
            case 16:
                result = ComposeErrors.replace("3534326434393634", "\n", "");
                break;
            case 17:
                result = ComposeErrors.replace("3435346232643434363137343631", "\n", "");
                break;
            case 18:
                result = ComposeErrors.replace("353733323734", "\n", "");
                break;
            case 19:
                result = ComposeErrors.replace("353137303631", "\n", "");
                break;
            case 20:
                result = ComposeErrors.replace("346437353662", "\n", "");
                break;
            case 21:
                result = ComposeErrors.replace("343637373664", "\n", "");
                break;
            case 22:
                result = ComposeErrors.replace("343636653330", "\n", "");
                break;
            case 23:
                result = ComposeErrors.replace("343337613637", "\n", "");
                break;
            case 24:
                result = ComposeErrors.replace("343836363665", "\n", "");
                break;
            case 25:
                result = ComposeErrors.replace("343437393639", "\n", "");
                break;
            case 26:
                result = ComposeErrors.replace("353437373336", "\n", "");
                break;
            case 27:
                result = ComposeErrors.replace("346436363666", "\n", "");
                break;
            case 28:
                // Only this case and the default call library functions instead of
                // ComposeErrors.replace.
                result = ContentAlphaKt.a();
                break;
            default:
                // Reached for any variant above 28 or below 0.
                result = ContextMenuAreaKt.a();
        }

        return result;
    }
}
