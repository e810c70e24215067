package ui

import android.app.Activity

/** Holds the activity a cancelled dialog closes (CancelAction). */
class ActivityHolder(val activity: Activity)
