/*
 * A final StubBase subclass that adds no members, so every behavior it has comes from StubBase.
 */
package unnamed;

public final class DefaultStub extends StubBase {
}
