/*
 * Stand-in for the device's camera and its barcode scanner (CameraX with a barcode-scanning library,
 * which the registries reached here don't serve): nothing is filmed; a code held before it with
 * show() is handed, on the camera's executor, to the analyzer that runs, once.
 */
package device;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class CodeCamera {
    private static Executor executor;
    private static Consumer<String> analyzer;
    private static final ArrayDeque<String> codes = new ArrayDeque<>();

    private CodeCamera() {}

    /** Starts filming for [analyzer], run on [executor]. */
    public static synchronized void start(Executor executor, Consumer<String> analyzer) {
        CodeCamera.executor = executor;
        CodeCamera.analyzer = analyzer;
        deliver();
    }

    public static synchronized void stop() {
        analyzer = null;
        executor = null;
    }

    /** Holds [code] before the camera. */
    public static synchronized void show(String code) {
        codes.add(code);
        deliver();
    }

    private static void deliver() {
        // a camera whose screen went away (its executor shut down) films no more
        if (executor instanceof java.util.concurrent.ExecutorService && ((java.util.concurrent.ExecutorService) executor).isShutdown()) stop();
        while (analyzer != null && !codes.isEmpty()) {
            Consumer<String> target = analyzer;
            String code = codes.poll();
            executor.execute(() -> target.accept(code));
        }
    }
}
