/*
 * Each constant carries an Android package name for a target app; Chooser carries null instead.
 */
package unnamed;

public enum SharingApp {
   WeChat("com.tencent.mm"),
   Qq("com.tencent.mobileqq"),
   DouYin("com.ss.android.ugc.aweme"),
   KuaiShou("com.smile.gifmaker"),
   Chooser(null);

   public final String packageName;

   private SharingApp(String packageName) {
      this.packageName = packageName;
   }
}
