/*
 * A DescriptionBase whose describe wraps detail() as "JFIF (" + detail + ")", passing the
 * constructor's int to the base.
 */
package unnamed;

public final class sf2 extends DescriptionBase
{
    @Override
    public final String describe()
    {
        StringBuilder stringbuilder = new StringBuilder("JFIF (");
        stringbuilder.append(detail());
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    public sf2(int i)
    {
        super(i);
    }
}
