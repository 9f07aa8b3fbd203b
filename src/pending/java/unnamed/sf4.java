/*
 * Mutable holder for request settings whose build checks that execute is set and returns a new sf4
 * carrying over requests and key.
 */
package unnamed;

public final class sf4
{
    public boolean continueOnError;
    public Object execute;
    public ApiFeature[] requests;
    public int key;

    public final sf4 build()
    {
        boolean flag;
        if (execute != null)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        Checks.require(flag, "execute parameter required");
        ApiFeature[] features = requests;
        boolean flag1 = continueOnError;
        int key = this.key;
        sf4 built = new sf4();
        built.execute = this;
        built.requests = features;
        // continueOnError is kept only when requests is non-null; a null array forces false.
        built.continueOnError = features != null && flag1;
        built.key = key;
        return built;
    }
}
