/*
 * Base character predicate with a factory that picks a matcher by string length, and a helper that
 * formats a char as a Java Unicode escape.
 */
package unnamed;

public abstract class CharMatcher implements Predicate3 {

    public static String escapeUnicode(char ch) {
        char[] chars = new char[6];
        chars[0] = '\\';
        chars[1] = 'u';

        for (int i = 0; i < 4; ++i) {
            chars[5 - i] = "0123456789ABCDEF".charAt(ch & 15);
            ch = (char) (ch >> 4);
        }

        return String.copyValueOf(chars);
    }

    public static CharMatcher fromString(String sequence) {
        // Lengths 0, 1 and 2 get specialised matchers; any longer string goes to CompositeMatcher.
        switch (sequence.length()) {
            case 0:
                return NoneMatcher.NONE;

            case 1:
                char only = sequence.charAt(0);
                return new SingleCharMatcher(only, 0);

            case 2:
                char first = sequence.charAt(0);
                char second = sequence.charAt(1);
                return new TwoCharMatcher(first, second);
        }

        return new CompositeMatcher(sequence);
    }

    public CharMatcher not() {
        return new CompositeMatcher(this);
    }

    public abstract boolean matches(char c);

}
