/*
 * Runs one suspend operation picked by caseIndex, casting sourceHolder, requestArg and fileArg to
 * types that depend on the case. Case 0 fetches by product id and selection position, case 1 logs
 * in with a phone number and an OTP, and any other value downloads a body into a file.
 */
package unnamed

import java.io.File

import okhttp3.ResponseBody

class FetchAndSaveJob(
    val caseIndex: Int,
    val sourceHolder: Any,
    val requestArg: Any,
    val fileArg: Any,
) {
    suspend operator fun invoke(): Any? = when (caseIndex) {
        0 -> runWithCoRepository()
        1 -> runWithAuthRepository()
        else -> runDownload()
    }

    suspend fun runWithCoRepository(): Any? {
        return (sourceHolder as CoRepository).api.value.fetch((requestArg as ProductInfo).id,
            (fileArg as ProductSelection).position)
    }

    suspend fun runWithAuthRepository(): Any? {
        return (sourceHolder as AuthRepository).sessionManager().login(
            phoneNumber = requestArg as String,
            otp = fileArg as String,
        )
    }

    // Writes the downloaded body to the file and returns the number of bytes copied.
    suspend fun runDownload(): Long {
        val body = (sourceHolder as FileFetcher).downloadApi.value.download((requestArg as String)) as ResponseBody
        // Both streams are closed by use even if copyTo throws, and copyTo's Long byte count
        // becomes the result.
        return body.byteStream().use { input ->
            (fileArg as File).outputStream().use { output ->
                input.copyTo(output)
            }
        }
    }
}
