/*
 * Property delegate holding one value and letting subclasses veto writes in beforeChange and react
 * to them in afterChange.
 */
package unnamed;

public abstract class ObservableProperty implements mn3 {
  private Object value;

  public ObservableProperty(Object initialValue) {
    this.value = initialValue;
  }

  public abstract void afterChange(KPropertyDelegate kProperty, Object oldValue, Object newValue);

  public boolean beforeChange(KPropertyDelegate property, Object oldValue, Object newValue) {
    return true;
  }

  @Override
  public Object getValue(Object thisRef, KPropertyDelegate property) {
    return this.value;
  }

  public void setValue(Object thisRef, KPropertyDelegate property, Object value) {
    Object oldValue = this.value;
    // A false from beforeChange leaves the value unchanged and skips afterChange; afterChange runs
    // after storing, so reads inside it see the new value.
    if (this.beforeChange(property, oldValue, value)) {
      this.value = value;
      this.afterChange(property, oldValue, value);
    }
  }

  @Override
  public String toString() {
    return StringBuilderUtil.appendAndBuild(new StringBuilder("ObservableProperty(value="), this.value, ')');
  }
}
