package scanner

import com.google.gson.internal.o_2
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
 * Starts the camera with an analyzer on the code scans' shared executor (o_2's fields, which the
 * scan screens clear as they go); the first code it reads goes to [onCode], and the camera stops
 * until the scan starts again.
 */
fun startCodeScan(onCode: (String) -> Unit) {
    val executor = o_2.f ?: Executors.newSingleThreadExecutor().also { o_2.f = it }
    val analyzer = BarcodeAnalyzer { code ->
        CodeCamera.stop()
        onCode(code)
    }
    o_2.g = analyzer
    o_2.h = CodeCamera::class.java
    o_2.i = executor.submit { CodeCamera.start(executor) { analyzer.analyze(it) } }
}
