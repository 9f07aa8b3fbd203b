/*
 * Adapts a social login callback into a coroutine result. A completed login whose data has uid,
 * name and iconurl becomes an AuthResult holding the trimmed id and an AccountState with an
 * optional nickname and avatar. Missing data, errors and cancellation become failures instead. The
 * caller supplies the shared flag together with the continuation, and that flag decides which
 * callback gets to resume.
 */
package unnamed;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Turns the UMAuthListener callbacks into exactly one resume of the continuation. Every callback
 * checks and sets state.element first, so any later callback is ignored.
 */
public final class SocialAuthListener implements UMAuthListener {
    public final Ref.BooleanRef state;
    public final Continuation<AuthResult> continuation;

    public SocialAuthListener(Ref.BooleanRef state, Continuation<AuthResult> continuation) {
        this.state = state;
        this.continuation = continuation;
    }

    /**
     * Start carries no result, so it leaves the flag untouched and a later callback can still
     * resume.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map data) {
        // All three keys must be present, although their values may still be null or blank and are
        // handled below; a null map or a missing key takes the failure branch.
        if (data != null && data.containsKey("uid") && data.containsKey("name") && data.containsKey("iconurl")) {
            if (!state.element) {
                state.element = true;
                Object uid = data.get("uid");
                // If the uid key is present but its value is null, this resumes with a
                // failure below.
                if (uid != null) {
                    // Only surrounding whitespace is removed, so " 42 " becomes "42"; unlike the
                    // name and the icon, a blank id is kept as an empty string rather than turned
                    // into null.
                    String id = StringsKt.trim((CharSequence) (String) uid).toString();
                    // blank values are treated as missing
                    String nickname = (String) data.get("name");
                    if (nickname != null) {
                        nickname = StringsKt.trim((CharSequence) nickname).toString();
                        if (StringsKt.isBlank(nickname)) {
                            nickname = null;
                        }
                    }
                    String avatarUrl = (String) data.get("iconurl");
                    if (avatarUrl != null) {
                        avatarUrl = StringsKt.trim((CharSequence) avatarUrl).toString();
                        if (StringsKt.isBlank(avatarUrl)) {
                            avatarUrl = null;
                        }
                    }
                    // Only the nickname and the avatar come from the login data; the other
                    // AccountState fields start as null and empty collections.
                    AccountState userInfo = new AccountState(nickname, avatarUrl, null, Collections.emptySet(), Collections.emptyMap());
                    continuation.resumeWith(new AuthResult(id, userInfo));
                    return;
                }
                continuation.resumeWith(ResultKt.createFailure(new IllegalStateException("Required value was null.")));
            }
            return;
        } else {
            if (!this.state.element) {
                this.state.element = true;
                // The message embeds the map's text, which is "null" when no map was given.
                IllegalStateException exception = new IllegalStateException("Unable to find the data " + data);
                this.continuation.resumeWith(ResultKt.createFailure(exception));
            }
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable error) {
        if (!this.state.element) {
            this.state.element = true;
            // The message joins the platform and the action code, and the platform's error is kept
            // as the cause.
            this.continuation.resumeWith(ResultKt.createFailure(new IllegalStateException(platform + " " + action, error)));
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        if (!this.state.element) {
            this.state.element = true;
            // Cancellation fails with AuthCancelled rather than IllegalStateException, so a caller
            // can catch it separately.
            this.continuation.resumeWith(ResultKt.createFailure(new AuthCancelled()));
        }
    }
}
