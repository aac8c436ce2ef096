package viewmodel

import com.elmerio.domain.responseHandler.ApplicationError

/** A failed request, handed on to the activity's error handling. */
data class ErrorResult(val error: ApplicationError?) : FragmentAction
