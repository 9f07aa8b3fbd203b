/*
 * Wraps a phone-number one-click authentication flow in a suspending call. fetchAuthToken
 * configures the auth helper with the given SDK info, requests a login token with a timeout
 * argument of 5000, and suspends on a cancellable continuation until the object handed to the
 * helper resumes it. The helper is kept in a holder so that object and the cancel handler can
 * reach it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public final class OneClickAuthHelper {
    public final Application application;

    public OneClickAuthHelper(Application app) {
        this.application = app;
    }

    public static Object fetchAuthToken(Context context, String s, SignInCoroutine coroutine) {
        if (s != null) {

            final AuthContinuationState state = new AuthContinuationState(0);
            CancellableContinuation2 continuation = new CancellableContinuation2(1, CoroutineUtils.interceptContinuation(coroutine));

            continuation.enableCancellation();

            AdHolder tokenHolder = new AdHolder(0);

            Context appContext = context.getApplicationContext();

            PhoneNumberAuthHelper authHelper = PhoneNumberAuthHelper.getInstance(
                    appContext,

                    new RetryPolicy(
                            20,
                            state,           // state
                            tokenHolder,     // tokenHolder
                            continuation     // continuation
                    )
            );

            // The object passed to getInstance gets the holder before the helper exists; filling
            // it here lets that object and the cancel handler reach the helper later.
            tokenHolder.value = authHelper;

            authHelper.setAuthSDKInfo(s);
            ((PhoneNumberAuthHelper) tokenHolder.value).setProtocolChecked(true);
            ((PhoneNumberAuthHelper) tokenHolder.value).expandAuthPageCheckedScope(true);
            ((PhoneNumberAuthHelper) tokenHolder.value).keepAllPageHideNavigationBar();

            ((PhoneNumberAuthHelper) tokenHolder.value).getLoginToken(context, 5000);

            // The cancel handler is registered only after the token request has started, and it
            // receives the same holder.
            continuation.onCancel(new CallbackLambda(tokenHolder, 6));

            Object result = continuation.awaitResult();
            return result;
        } else {
            // A null SDK info string passes the message to the error log instead of suspending,
            // and null is returned if that call returns.
            ErrorLog.fail("Required value was null.");
            return null;
        }
    }

}
