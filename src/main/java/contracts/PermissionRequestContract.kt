/*
 * Passes both steps of a multi-permission request to the library's RequestMultiplePermissions
 * contract: building the intent and parsing the granted map.
 */
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Asks for several permissions at once; the result tells which were granted. */
class PermissionRequestContract : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    /**
     * One delegate, held as a field, serves createIntent and parseResult alike.
     */
    private val contract = ActivityResultContracts.RequestMultiplePermissions()

    override fun createIntent(context: Context, input: Array<String>): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> = contract.parseResult(resultCode, intent)
}
