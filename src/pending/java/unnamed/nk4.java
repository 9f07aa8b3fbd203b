/*
 * Runnable that, when run, builds a timeout message from timeMillis with the prefix "Timed out
 * waiting for " and the suffix " ms". When the context holds an element under ho0.c with a
 * non-null b, the message is prefixed with Coroutine and that quoted name. The result and this
 * task are wrapped in an mk4 passed to s; V adds (timeMillis=N) to the base text.
 */
package unnamed;

public final class nk4 extends iw3 implements Runnable {
    public final long timeMillis;

    public nk4(long timeMillis, cn0 continuation) {
        super(continuation, continuation.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String V() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.V());
        builder.append("(timeMillis=");
        return SpacerHelper.appendAndBuild(builder, this.timeMillis, ')');
    }

    @Override
    public final void run() {
        bo0 context = this.e;
        String name;
        jv5.d(context);
        ho0 coroutineName = (ho0)context.get(ho0.c);
        if (coroutineName != null) {
            name = coroutineName.b;
        } else {
            name = null;
        }

        String message = FloatHashUtils.concat(this.timeMillis, "Timed out waiting for ", " ms");
        if (name != null) {
            StringBuilder builder = Helpers.newBuilderThree("Coroutine \"", name, "\" ");
            // Only the first letter is lowered, so "Timed out..." reads "timed out..." after the
            // quoted name.
            if (message.length() > 0) {
                message = Character.toLowerCase(message.charAt(0)) + message.substring(1);
            }

            builder.append(message);
            message = builder.toString();
        }

        this.s(new mk4(message, this));
    }
}
