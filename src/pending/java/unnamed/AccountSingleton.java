package unnamed;

@SerializableClass
public final class AccountSingleton implements NavKey {
    public static final AccountSingleton INSTANCE = new AccountSingleton();
    public static final Lazy cachedSerializer = LazyFactory.lazy(2, new FilterLambda(1));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof AccountSingleton) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1550564477;
    }

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "Account";
    }
}
