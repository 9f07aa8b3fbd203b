package unnamed;

public interface ExceptionHandler extends CoroutineContextElement {
    void handleException(CoroutineContextHolder context, Throwable throwable);
}
