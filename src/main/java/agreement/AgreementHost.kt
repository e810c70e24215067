package agreement

import android.view.View

/**
 * A page with an agreement box that must be ticked before it goes on (RenameOrConfirmHandler).
 */
interface AgreementHost {
    /** The agreement box, a Checkable view. */
    fun agreementCheck(): View
}
