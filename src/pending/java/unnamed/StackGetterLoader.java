/*
 * Picks one StackFrameGetter when the class loads by trying the listed class names in order,
 * instantiating the first that loads through its no-argument constructor, and otherwise using a
 * plain StackFrameGetter.
 */
package unnamed;

public abstract class StackGetterLoader {
    public static final String[] STACK_GETTER_CLASS_NAMES = {"com.google.common.flogger.util.StackWalkerStackGetter", "com.google.common.flogger.util.JavaLangAccessStackGetter"};
    public static final StackFrameGetter STACK_GETTER;

    static {
        StackFrameGetter selected = null;
        int length = STACK_GETTER_CLASS_NAMES.length;
        int i = 0;
        while (i < length) {
            String className = STACK_GETTER_CLASS_NAMES[i];
            StackFrameGetter stackGetter;
            try {
                stackGetter = (StackFrameGetter) Class.forName(className).asSubclass(StackFrameGetter.class).getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable unused) {
                stackGetter = null;
            }
            if (stackGetter != null) {
                selected = stackGetter;
                break;
            }
            i++;
        }
        // Fall back to the default implementation when none of the candidates can be loaded.
        if (selected == null) {
            selected = new StackFrameGetter();
        }
        STACK_GETTER = selected;
    }
}
