package unnamed

// Use case handed to HomePresetViewModel (and LaunchViewModel); no member of it is called by the
// home part.
class PermissionChecker
