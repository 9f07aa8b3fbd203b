/*
 * StackTraceElementBase describing a frame in com.google.mediapipe.framework.Graph, file
 * Graph.java, for a given method name and line. Equality uses the method, line and class name, and
 * the hash is computed lazily and kept in hashCache.
 */
package unnamed;

public final class GraphSourceLocation extends StackTraceElementBase {
    public int hashCache = 0;
    public final String methodName;
    public final int lineNumber;

    public GraphSourceLocation(String methodName, int lineNumber) {
        this.methodName = methodName;
        this.lineNumber = lineNumber;
    }

    @Override
    public final int getLineNumber() {
        // The cast to char keeps the low 16 bits as an unsigned value, so 70000 reports 4464 and
        // -1 reports 65535.
        return (char) lineNumber;
    }

    @Override
    public final String getClassName() {
        return "com/google/mediapipe/framework/Graph".replace('/', '.');
    }

    @Override
    public final String getFileName() {
        return "Graph.java";
    }

    @Override
    public final String getMethodName() {
        return methodName;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof GraphSourceLocation)) {
            return false;
        }

        GraphSourceLocation that = (GraphSourceLocation) o;
        return methodName.equals(that.methodName)
                && lineNumber == that.lineNumber
                && getClassName().equals(that.getClassName());
    }

    @Override
    public final int hashCode() {
        int cached = hashCache;
        if (cached == 0) {
            // Zero marks "not computed", so a hash that comes out as 0 is recomputed on every
            // call.
            cached = HashUtil.mix(4867, 31, methodName) + lineNumber;
            hashCache = cached;
        }
        return cached;
    }
}
