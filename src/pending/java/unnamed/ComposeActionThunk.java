/*
 * Packs up to five captured objects and a kind number into a no-argument action. invoke casts arg0
 * to arg4 to the types its kind expects, so each constructor call must pass them in that order and
 * type or a ClassCastException follows. Kinds 0 and 4 return what a Material library helper
 * returns. The other kinds run side effects and return the value held in unit, apart from kind 5's
 * unsupported-status path, which returns null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeActionThunk implements Function0 {
    /**
     * Picks the branch in invoke; any value outside 0 to 5 takes the selection-delete path at the
     * end.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public ComposeActionThunk(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4,
                              int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke() {
        go4 unit = go4.a;

        Object object = this.arg4;

        Object obj2 = this.arg3;
        Object obj3 = this.arg2;
        Object obj4 = this.arg1;
        Object obj5 = this.arg0;

        switch (this.kind) {
            case 0: {
                return BackdropScaffoldKt.l((BackdropValue) obj5, (Density) obj4,
                        (AnimationSpec) obj3, (Function1) obj2, (SnackbarHostState) object);
            }
            case 1: {
                // Kinds 1 and 2 both pass arg0 and a new CoroutineTaskRunner to ie5.d. The runners
                // differ in their captured objects and in the last argument, 5 here and 11 for
                // kind 2.
                ie5.d((ko0) obj5, null, null,
                        new CoroutineTaskRunner((GraphicsLayer) obj4, (Context) obj3, (ToastHelper) obj2, (State) object, null, 5), 3);
                return unit;
            }
            case 2: {
                ie5.d((ko0) obj5, null, null,
                        new CoroutineTaskRunner((PlayerViewModel) obj4, (ImageItem) obj3, (Context) obj2, (ToastHelper) object, null, 11), 3);
                return unit;
            }
            case 3: {
                ActivityResultLauncher managedActivityResultLauncher = (ManagedActivityResultLauncher) obj5;
                Context topContaining = (Context) obj4;
                ActivityResultLauncher managedActivityResultLauncher2 = (ManagedActivityResultLauncher) obj3;
                State mutableState = (MutableState) obj2;
                MutableState mutableState2 = (MutableState) object;
                // When the first flag is already true, the app details settings screen for this
                // package is launched on the first launcher instead of a permission request.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    try {
                        managedActivityResultLauncher.launch(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + topContaining.getPackageName())));
                    } catch (Exception unused) {
                    }
                } else {
                    // The second flag is set to true before the permission request goes out.
                    mutableState2.setValue(Boolean.TRUE);
                    o04 anyMatches = new o04();
                    // The permission list depends on the API level. Level 34 and up adds images,
                    // video and user-selected visual media; level 33 adds images and video; older
                    // levels add external storage read.
                    if (Build.VERSION.SDK_INT >= 34) {
                        anyMatches.add("android.permission.READ_MEDIA_IMAGES");
                        anyMatches.add("android.permission.READ_MEDIA_VIDEO");
                        anyMatches.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                    } else if (Build.VERSION.SDK_INT >= 33) {
                        anyMatches.add("android.permission.READ_MEDIA_IMAGES");
                        anyMatches.add("android.permission.READ_MEDIA_VIDEO");
                    } else {
                        anyMatches.add("android.permission.READ_EXTERNAL_STORAGE");
                    }
                    // Below API 30 write access is added too, so on API 29 the list holds external
                    // storage read and write.
                    if (Build.VERSION.SDK_INT < 30) {
                        anyMatches.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                    // The collected names go through t04.a and reach the second launcher as a
                    // String array.
                    managedActivityResultLauncher2.launch(t04.a(anyMatches).toArray(new String[0]));
                }
                return unit;
            }
            case 4: {
                return NavigationDrawerKt.p((DrawerState) obj5, (Density) obj4, (FiniteAnimationSpec) obj3,
                        (FiniteAnimationSpec) obj2, (FiniteAnimationSpec) object);
            }
            case 5: {
                CoViewModel viewModel = (CoViewModel) obj5;
                Function0 action = (Function0) obj4;
                ToastHelper toastHelper = (ToastHelper) obj3;
                Function1 callback = (Function1) obj2;
                State screenState = (State) object;
                // With no product in the paywall state, ReviewEvent is sent to the view model and
                // the supplied action runs.
                if (((PaywallScreenState) screenState.getValue()).product == null) {
                    viewModel.onEvent(ReviewEvent.INSTANCE);
                    action.invoke();
                } else {
                    ProStatus proStatus = ((PaywallScreenState) screenState.getValue()).proStatus;
                    // IdleStatus does nothing. DataSourceMarker shows the not-pro restore message
                    // and PendingStatus calls the callback with true. Any other status calls
                    // CompatHelper.throwUnsupported, and null is returned after it.
                    if (!(proStatus instanceof IdleStatus)) {
                        if (proStatus instanceof DataSourceMarker) {
                            toastHelper.showResource(com.mellarel.lumefilm.R.string.pro_restore_not_pro);
                        } else {
                            if (!(proStatus instanceof PendingStatus)) {
                                CompatHelper.throwUnsupported();
                                return null;
                            }
                            callback.invoke(Boolean.TRUE);
                        }
                    }
                }
                return unit;
            }
        }

        // Default kind: closes the dialog flag and sends DeleteWorks with the selection read into
        // a list. Only then does it reset the selection and show the deleted message, so the
        // request is built before the selection is cleared.
        ProfileViewModel profileViewModel = (ProfileViewModel) obj5;
        SnapshotStateList selection = (SnapshotStateList) obj4;
        ToastHelper toastHelper = (ToastHelper) obj3;
        MutableState dialogState = (MutableState) obj2;
        MutableState selectionState = (MutableState) object;
        dialogState.setValue(Boolean.FALSE);
        profileViewModel.onAction(new DeleteWorks(selection.toList()));
        ProfileKt.resetSelection(selection, selectionState);
        toastHelper.showResource(com.mellarel.lumefilm.R.string.profile_work_deleted);

        return unit;
    }
}
