package scanner

/**
 * Reads what the camera sees: the first code that isn't blank goes to [onBarcodeScanned]. The
 * device's scanner (a stand-in here) hands it the codes it found.
 */
class BarcodeAnalyzer(val onBarcodeScanned: (String) -> Unit) {

    fun analyze(code: String?) {
        if (code != null && !code.trim().isBlank()) onBarcodeScanned.invoke(code)
    }
}
