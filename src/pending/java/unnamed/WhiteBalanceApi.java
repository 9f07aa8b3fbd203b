package unnamed;

import com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceData;

import java.util.List;

public interface WhiteBalanceApi {

    /**
     * Suspending call: the white balance list arrives through the continuation argument.
     */
    @RequestPath("whitebalance/list")
    Object getWhiteBalanceList(Continuation<? super HttpResult<List<CameraWhiteBalanceData>>> continuation);
}
