package unnamed;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Turns the UMAuthListener callbacks into exactly one resume of the continuation. Every callback
 * checks and sets state.resumed first, so any later callback is ignored.
 */
public final class SocialAuthListener implements UMAuthListener {
    public final AuthContinuationState state;
    public final ResumableContinuation continuation;

    public SocialAuthListener(AuthContinuationState state, ResumableContinuation continuation) {
        this.state = state;
        this.continuation = continuation;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map data) {
        // All three keys must be present. If data is null or any key is missing, the continuation
        // resumes with a failure whose message includes the map.
        if (data != null && data.containsKey("uid") && data.containsKey("name") && data.containsKey("iconurl")) {
            if (!state.resumed) {
                state.resumed = true;
                Object uid = data.get("uid");
                // If the uid key is present but its value is null, this falls through to
                // failWithState instead of resuming.
                if (uid != null) {
                    String id = TextChecks.trim((String) uid).toString();
                    // blank values are treated as missing
                    String nickname = (String) data.get("name");
                    if (nickname != null) {
                        nickname = TextChecks.trim(nickname).toString();
                        if (TextChecks.isBlank(nickname)) {
                            nickname = null;
                        }
                    }
                    String avatarUrl = (String) data.get("iconurl");
                    if (avatarUrl != null) {
                        avatarUrl = TextChecks.trim(avatarUrl).toString();
                        if (TextChecks.isBlank(avatarUrl)) {
                            avatarUrl = null;
                        }
                    }
                    // The id is trimmed but never blank-checked. Nickname and avatar may be null
                    // here.
                    UserEntity userInfo = new UserEntity(nickname, avatarUrl, null, EmptyListHolder.INSTANCE, EmptyMapHolder.INSTANCE);
                    continuation.resumeWith(new AuthResult(id, userInfo));
                    return;
                }
                IllegalStateReporter.failWithState("Required value was null.");
            }
            return;
        } else {
            if (!this.state.resumed) {
                this.state.resumed = true;
                IllegalStateException exception = new IllegalStateException("Unable to find the data " + data);
                this.continuation.resumeWith((Object) (new FailureResult2(exception)));
            }
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable error) {
        if (!this.state.resumed) {
            this.state.resumed = true;
            // The failure message is the platform and action, with the SDK error kept as the
            // cause.
            this.continuation.resumeWith((Object) (new FailureResult2(new IllegalStateException(platform + " " + action, error))));
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        if (!this.state.resumed) {
            this.state.resumed = true;
            // Cancellation resumes with AuthCancelled, which is kept apart from the
            // IllegalStateException failures.
            FailureResult2 result = new FailureResult2(new AuthCancelled());
            this.continuation.resumeWith(result);
        }
    }
}
