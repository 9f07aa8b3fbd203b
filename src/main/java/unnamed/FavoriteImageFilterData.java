/*
 * Holds one favorited image filter as nine final fields and converts it into an ImageFilterData
 * for display. a() copies the filter fields into a new ImageFilterData, leaves out this record's
 * own id, carries categoryId in the update-time slot and marks the result selected. equals,
 * hashCode and toString each cover all nine fields, in declaration order.
 */
package unnamed;

import com.mellarel.lumefilm.feature.image.data.ImageFilterData;

public final class FavoriteImageFilterData {

   /**
    * Compared in equals and folded into hashCode, but a() does not pass it on.
    */
   public final long id;
   public final long categoryId;
   public final long filterId;
   public final String filterName;
   public final String preview;
   public final String url;
   public final int productType;
   public final int unlock;
   public final String tag;


   public FavoriteImageFilterData(long id, long categoryId, long filterId, String filterName, String preview, String url, int productType, int unlock, String tag) {
      this.id = id;
      this.categoryId = categoryId;
      this.filterId = filterId;
      this.filterName = filterName;
      this.preview = preview;
      this.url = url;
      this.productType = productType;
      this.unlock = unlock;
      this.tag = tag;
   }

   /**
    * Builds a new ImageFilterData on each call, with 0 as the first constructor argument, so the
    * result never carries this record's id.
    */
   public final ImageFilterData a() {
      ImageFilterData data = new ImageFilterData(0L, this.filterId, this.filterName, this.preview, this.url, this.productType, this.unlock, this.tag);
      // categoryId goes into the update-time field, so any code reading the category back from the
      // result has to look there.
      data.setUpdateTime(this.categoryId);
      // Every object returned by a() starts out selected.
      data.setSelected(true);
      return data;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FavoriteImageFilterData)) {
         return false;
      } else {
         FavoriteImageFilterData that = (FavoriteImageFilterData) other;
         if(this.id != that.id) {
            return false;
         } else if(this.categoryId != that.categoryId) {
            return false;
         } else if(this.filterId != that.filterId) {
            return false;
         } else if(!java.util.Objects.equals(this.filterName, that.filterName)) {
            return false;
         } else if(!java.util.Objects.equals(this.preview, that.preview)) {
            return false;
         } else if(!java.util.Objects.equals(this.url, that.url)) {
            return false;
         } else if(this.productType != that.productType) {
            return false;
         } else if(this.unlock != that.unlock) {
            return false;
         } else if(!java.util.Objects.equals(this.tag, that.tag)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null filterName, preview, url or tag makes this throw NullPointerException, while equals
      // treats those nulls through Objects.equals.
      int idHash = Long.hashCode(this.id);
      // Each field is folded in as result * 31 + next hash. For id 1, categoryId 2 and filterId 3
      // this gives (1 * 31 + 2) * 31 + 3 = 1026, then * 31 = 31806 before filterName is added.
      int result = ((idHash * 31 + Long.hashCode(this.categoryId)) * 31 + Long.hashCode(this.filterId)) * 31;
      String filterName = this.filterName;
      int withName = (result + filterName.hashCode()) * 31;
      String preview = this.preview;
      int withPreview = (withName + preview.hashCode()) * 31;
      String url = this.url;
      int withUrl = (withPreview + url.hashCode()) * 31;
      int withProductType = (withUrl + this.productType) * 31;
      int withUnlock = (withProductType + this.unlock) * 31;
      int tagHash = this.tag.hashCode();
      return withUnlock + tagHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FavoriteImageFilterData(id=").append(this.id).append(", categoryId=");
      builder.append(this.categoryId);
      builder.append(", filterId=");
      builder.append(this.filterId);
      builder.append(", filterName=");
      builder.append(this.filterName);
      builder.append(", preview=");
      builder.append(this.preview);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", productType=");
      builder.append(this.productType);
      builder.append(", isUnlock=");
      builder.append(this.unlock);
      // The empty append adds nothing, so tag follows unlock with no label: unlock 1 and tag "new"
      // end the text with "isUnlock=1new)".
      builder.append("");
      builder.append(this.tag);
      builder.append(")");
      return builder.toString();
   }
}
