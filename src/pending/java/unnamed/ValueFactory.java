/*
 * Creates ValueNode objects: ofArray stores the matcher array in a node built with 0, and ofSingle
 * stores one filter in a node built with 2.
 */
package unnamed;

public abstract class ValueFactory {
    public static ValueNode ofArray(ItemMatcher ... itemMatcherArray) {
        ValueNode valueNode = new ValueNode(0);
        valueNode.value = itemMatcherArray;
        return valueNode;
    }

    public static ValueNode ofSingle(ItemFilter itemFilter) {
        ValueNode valueNode = new ValueNode(2);
        valueNode.value = itemFilter;
        return valueNode;
    }
}
