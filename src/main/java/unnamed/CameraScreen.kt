/*
 * Runs the camera screen in Compose. It starts the view model with the source, collects its UI
 * state, and sends back presses, permission requests and capture taps to top-level helpers. Three
 * pieces of remembered state are shared across those helpers: requestedPermission marks the latest
 * request, details switches requests to the app settings screen, and hasCameraPermission is
 * checked again on each resume. A capture checks camera, then storage below API 30, then audio for
 * video modes, and returns early after each request it launches. Only after those checks pass does
 * it send a capture event.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun CameraScreen(
    onBack: () -> Unit,
    source: String,
    onOpenGallery: () -> Unit,
    onEvent: (Any?) -> Unit,
    modifier: Modifier = Modifier
) {
    val toaster = LocalToaster.current
    val viewModel = hiltViewModel<CameraViewModel2>()

    // Keyed on the view model, so start runs once per view model instance rather than on every
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.start(source)
    }

    // Collected with lifecycle awareness, so updates stop while the screen is below STARTED.
    val uiState = viewModel.cameraUiState.collectAsStateWithLifecycle()

    // Action run before leaving the screen from the home menu
    val pendingBackEvent = remember { mutableStateOf<(() -> Unit)?>(null) }

    // System back is intercepted for the whole screen, and onBackPressed decides whether it leaves
    // or navigates inside the editor.
    BackHandler {
        onBackPressed(viewModel, pendingBackEvent, uiState, onBack)
    }

    val context = LocalContext.current
    // Permission of the latest request
    val requestedPermission = remember { mutableStateOf<String?>(null) }
    // When set, missing permissions are granted from the app settings
    val details = rememberSaveable { mutableStateOf(false) }

    // Permission handling
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        viewModel.onPermissionsResult(permissions, requestedPermission, details, uiState.value)
    }

    // Launcher for the app settings screen
    val singlePermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The returned result is ignored and only the pending request is cleared; the actual grant
        // state is picked up by the resume check below.
        requestedPermission.value = null
    }

    // Read once for the initial value; the resume effect below keeps it current.
    val hasCameraPermission = remember { mutableStateOf(hasPermission(context, CAMERA_PERMISSION)) }

    // Keyed on Unit, so the block runs on every ON_RESUME, including the return from the app
    // settings screen.
    LifecycleResumeEffect(Unit) {
        hasCameraPermission.value = hasPermission(context, CAMERA_PERMISSION)

        // Nothing needs undoing on pause.
        onPauseOrDispose { }
    }

    // The cast throws if the host is not a ComponentActivity; the activity is needed for the
    // rationale check in handleCapture.
    val activity = LocalActivity.current as ComponentActivity

    // Restarts whenever the events value changes, cancelling the effect still running for the
    // previous events.
    LaunchedEffect(uiState.value.events) {
        // The events' side effects (processEvents).
        CameraSaveEffect(uiState, toaster, onEvent, viewModel, activity, context, pendingBackEvent).invoke(this)
    }

    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        CameraScreenContent(
            viewModel = viewModel,
            uiState = uiState,
            hasCameraPermission = hasCameraPermission.value,
            onRequestPermission = {
                requestCameraPermissions(
                    permissionLauncher,
                    requestedPermission,
                    details,
                    singlePermissionLauncher,
                    context,
                )
            },
            onCapture = {
                handleCapture(
                    context,
                    permissionLauncher,
                    activity,
                    viewModel,
                    hasCameraPermission,
                    requestedPermission,
                    details,
                    singlePermissionLauncher,
                    uiState,
                )
            },
            onOpenGallery = onOpenGallery,
            pendingBackEvent = pendingBackEvent,
            onBack = onBack,
        ).invoke(this)
    }
}

/**
 * Back is ignored unless captureState is 1, so captureState 2 makes back do nothing. In Home mode
 * the pending back action runs first and then onBack leaves the screen; in any other mode the view
 * model receives NavigateBack.
 */
fun onBackPressed(
    viewModel: CameraViewModel2,
    pendingBackEvent: MutableState<(() -> Unit)?>,
    uiState: State<ScreenState2>,
    onBack: () -> Unit
) {
    if (uiState.value.captureState != 1) return
    if (uiState.value.mode == EditorPage.Home) {
        // At home menu
        pendingBackEvent.value?.invoke()
        onBack()
    } else {
        viewModel.handleSystemEvent(NavigateBack)
    }
}

private const val CAMERA_PERMISSION = Manifest.permission.CAMERA

/**
 * A permission counts as held only when checkSelfPermission returns PERMISSION_GRANTED.
 */
fun hasPermission(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

// Helper function to open app settings
fun openAppSettings(singlePermissionLauncher: ManagedActivityResultLauncher<Intent, *>, context: Context) {
    // Opens this app's details page in system settings, using a package URI built from the
    // context's package name. Any exception from launching is caught and dropped, so the screen
    // stays as it was.
    try {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${context.packageName}")
        }
        singlePermissionLauncher.launch(intent)
    } catch (e: Exception) {
    }
}

/**
 * Marks the camera as the requested permission, then either opens app settings when details is
 * set, or asks for camera and audio in one system dialog, plus storage below API 30. For example,
 * the array holds three permissions on API 29 and two on API 33. The result goes to the view
 * model's onPermissionsResult.
 */
fun requestCameraPermissions(
    permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    requestedPermission: MutableState<String?>,
    details: MutableState<Boolean>,
    singlePermissionLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context
) {
    requestedPermission.value = CAMERA_PERMISSION
    if (details.value) {
        openAppSettings(singlePermissionLauncher, context)
        return
    }
    var requiredPermissions = mutableListOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )
    if (Build.VERSION.SDK_INT < 30) {
        // Storage permission is only needed below API 30
        requiredPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    val permissions = requiredPermissions.toTypedArray()

    // Request the permissions
    permissionLauncher.launch(permissions)
}

/**
 * Checks the needed permissions, then starts a capture
 */
fun handleCapture(
    context: Context,
    permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    activity: ComponentActivity,
    viewModel: CameraViewModel2,
    hasCameraPermission: MutableState<Boolean>,
    requestedPermission: MutableState<String?>,
    details: MutableState<Boolean>,
    singlePermissionLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    uiState: State<ScreenState2>
) {
    // Without camera access, this tap only makes the full request and does not capture; the user
    // taps again after granting.
    if (!hasCameraPermission.value) {
        requestCameraPermissions(permissionLauncher, requestedPermission, details, singlePermissionLauncher, context)
        return
    }

    // Storage permission is only needed below API 30
    if (Build.VERSION.SDK_INT < 30 &&
        !hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    ) {
        // Once details is set, storage is also granted through settings instead of a system
        // dialog.
        if (details.value) {
            openAppSettings(singlePermissionLauncher, context)
            return
        }
        requestedPermission.value = Manifest.permission.WRITE_EXTERNAL_STORAGE
        permissionLauncher.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        return
    }

    // Audio permission for video modes
    val cameraMode = uiState.value.mediaType
    // Audio is requested only in Video or LivePhoto mode, when it is missing, details is off and
    // no rationale is due; otherwise capture goes ahead without it. For example, a photo capture
    // never prompts for audio.
    val needsAudioPermission = (cameraMode == MediaType3.Video ||
            cameraMode == MediaType3.LivePhoto) &&
            !hasPermission(context, Manifest.permission.RECORD_AUDIO) &&
            !details.value &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)

    if (needsAudioPermission) {
        permissionLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
        return
    }

    // Permission granted, proceed with capture
    when (uiState.value.captureState) {
        // Only captureState 1 and 3 send a capture event, both with false as the second argument;
        // 2 and 4 ignore the tap.
        1 -> viewModel.handleSystemEvent(CaptureInfoEvent(uiState.value.mediaType, false))
        2 -> Unit
        3 -> viewModel.handleSystemEvent(CaptureInfoEvent(uiState.value.mediaType, false))
        4 -> Unit
        else -> throw NoWhenBranchMatchedException()
    }
}
