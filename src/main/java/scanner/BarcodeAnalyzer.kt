package scanner

import com.google.gson.internal.ViewHelpers
import device.CodeCamera
import java.util.concurrent.Executors

/**
 * Reads what the camera sees: the first code that isn't blank goes to [onBarcodeScanned]. The
 * device's scanner (a stand-in here) hands it the codes it found.
 */
class BarcodeAnalyzer(val onBarcodeScanned: (String) -> Unit) {

    fun analyze(code: String?) {
        if (code != null && !code.trim().isBlank()) onBarcodeScanned.invoke(code)
    }
}

/**
 * Starts the camera with an analyzer on the code scans' shared executor (ViewHelpers's fields, which the
 * scan screens clear as they go); the first code it reads goes to [onCode], and the camera stops
 * until the scan starts again.
 */
fun startCodeScan(onCode: (String) -> Unit) {
    val executor = ViewHelpers.scanExecutor ?: Executors.newSingleThreadExecutor().also { ViewHelpers.scanExecutor = it }
    val analyzer = BarcodeAnalyzer { code ->
        CodeCamera.stop()
        onCode(code)
    }
    ViewHelpers.scanAnalyzer = analyzer
    ViewHelpers.scanCamera = CodeCamera::class.java
    ViewHelpers.scanTask = executor.submit { CodeCamera.start(executor) { analyzer.analyze(it) } }
}
