package unnamed;

public interface ReportInfoApi {

    /**
     * Sends presetsJson as a single form field to presets/reportinfo. The continuation makes it a
     * suspending call.
     */
    @RequestPath("presets/reportinfo")
    @FormEncoded
    Object fetchReportInfo(@FormField("presetsJson") String presetsJson, Continuation<? super Unit> continuation);
}
