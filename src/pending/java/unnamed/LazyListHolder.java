/*
 * Holds five lists plus two lazy values, each computed by a FlatteningInvoker over this holder,
 * one with index 0 and one with index 1.
 */
package unnamed;

import java.util.List;

public final class LazyListHolder {
    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public List fourthList;
    public List fifthList;
    public final SafeLazy firstFlattened;
    public final SafeLazy secondFlattened;


    public LazyListHolder(List list, List list2, List list3, List list4, List list5) {
        this.firstList = list;
        this.secondList = list2;
        this.thirdList = list3;
        this.fourthList = list4;
        this.fifthList = list5;
        // Each invoker receives this holder itself; only the fourth and fifth lists can be
        // reassigned after construction.
        this.firstFlattened = new SafeLazy(new FlatteningInvoker(this, 0));
        this.secondFlattened = new SafeLazy(new FlatteningInvoker(this, 1));
    }
}
