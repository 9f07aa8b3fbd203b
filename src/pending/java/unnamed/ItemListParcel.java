/*
 * Parcelable holding a title and an optional list of strings, written as numbered fields inside
 * one enclosing block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ItemListParcel extends f2 {
  public static final Parcelable.Creator<ItemListParcel> CREATOR = new ParcelableFactory(11);
  public final List<String> items;
  public final String title;

  public ItemListParcel(String title, ArrayList<String> items) {
    this.items = items;
    this.title = title;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int n = he6.f(parcel, 20293);
    List<String> listOption = this.items;
    // A null list is omitted entirely instead of being written as an empty field 1.
    if (listOption != null) {
      int m = he6.f(parcel, 1);
      parcel.writeStringList(listOption);
      he6.g(parcel, m);
    }
    he6.b(parcel, 2, title);
    // The value saved in n is passed back last, so every field write must stay between the two
    // calls.
    he6.g(parcel, n);
  }
}
