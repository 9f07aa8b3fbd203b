/*
 * A function-reference subclass whose constructors only forward to FunctionReferenceBase. The
 * five-argument form supplies ReferenceReceivers.NO_RECEIVER as the receiver, and the other two
 * forms pass the given receiver.
 */
package unnamed;

public class ReflectiveFunctionReference extends FunctionReferenceBase {
    public ReflectiveFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, flags, owner, ReferenceReceivers.NO_RECEIVER, name, signature);
    }

    public ReflectiveFunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    public ReflectiveFunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature, int flags0) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
