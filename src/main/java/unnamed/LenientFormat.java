/*
 * Builds a message from a template by replacing each "%s", left to right, with the next argument's
 * text, and appends any leftover arguments in brackets. All arguments are converted to text first,
 * in place, so a failing toString() yields a marker in the output instead of an exception.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LenientFormat {
    public static String lenientFormat(String template, Object... args) {
        // Turn every argument into text first, tolerating failing toString() calls
        for (int argIndex = 0; argIndex < args.length; argIndex++) {
            Object arg = args[argIndex];

            String text;
            // A null argument becomes the four letters "null" rather than failing.
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String objectId = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    StringBuilder message = new StringBuilder();
                    message.append("Exception during lenientFormat for ");
                    message.append(objectId);
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString", message.toString(), e);
                    text = "<" + objectId + " threw " + e.getClass().getName() + ">";
                }
            }

            // Writes back into the caller's array, so after the call every element of args is a
            // String.
            args[argIndex] = text;
        }

        // Reserves room for the template plus 16 characters per argument; the builder grows if
        // more is needed.
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int argIndex = 0;
        int templateStart = 0;

        // Stops at whichever runs out first; e.g. "a %s b %s" with one argument 1 gives "a 1 b
        // %s", and the unused placeholder stays literal.
        while (argIndex < args.length) {
            int placeholder = template.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }

            builder.append(template, templateStart, placeholder);
            builder.append(args[argIndex++]);
            templateStart = placeholder + 2;
        }

        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in square brackets
        if (argIndex < args.length) {
            builder.append(" [");

            for (builder.append(args[argIndex++]); argIndex < args.length; builder.append(args[argIndex++])) {
                builder.append(", ");
            }

            builder.append(']');
        }

        return builder.toString();
    }
}
