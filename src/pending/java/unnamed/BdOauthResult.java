/*
 * Result object that adds a code string and a state string to the fields inherited from
 * BaseOauthResult, and prints all of them for diagnostics.
 */
package unnamed;

public final class BdOauthResult extends BaseOauthResult {

   public String code;

   public String state;

   @Override
   public final String toString() {
      // Unset fields print as "null"; the return message is read through getRetMsg(), while every
      // other value is read from its field directly.
      return "BdOauthResult: , code=" + this.code + ", state = " + this.state + ", isDegrade = " + this.isDegrade + ", isVisibleAuth = " + this.isVisibleAuth + ", isInstallBdApp = " + this.isInstallBdApp + ", isPassNewVersion = " + this.isPassNewVersion + ", retCode = " + this.retCode + ", retMsg = " + getRetMsg() + ", retSubCode = " + this.retSubCode + ", retSubMsg = " + this.retSubMsg + ", appVersion = " + this.appVersion + ", passSdkVersion = " + this.passSdkVersion + ", allowLaunchAuthApp = " + this.allowLaunchAuthApp + ", loginStateBeforeAuth = " + this.loginStateBeforeAuth + ", loginStateAfterAuth = " + this.loginStateAfterAuth;
   }
}
