/*
 * Formats a message by putting each argument, in order, in place of a %s in the template, without
 * letting a bad argument throw. Arguments are first turned into strings, then placed into the
 * template until placeholders or arguments run out, and surplus arguments go into a bracketed
 * tail, so "a %s" with 1 and 2 gives "a 1 [2]".
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LenientFormatter {
    public static String lenientFormat(String template, Object... args) {
        int argIndex = 0;
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    // A throwing toString is logged as a warning and replaced by a marker built
                    // from the class name and identity hash, so formatting still completes.
                    String objectName = new StringBuilder(arg.getClass().getName()).append('@')
                            .append(Integer.toHexString(System.identityHashCode(arg))).toString();
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                    "Exception during lenientFormat for ".concat(objectName), e);
                    text = new StringBuilder("<").append(objectName).append(" threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            // The caller's array is overwritten with these strings.
            args[i] = text;
        }
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int templateStart = 0;
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            argIndex++;
            // Skips past the two characters of %s; placeholders left after the arguments run out
            // stay literal, so "%s-%s" with the one argument x gives "x-%s".
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // Arguments without a matching placeholder are appended in square brackets.
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
