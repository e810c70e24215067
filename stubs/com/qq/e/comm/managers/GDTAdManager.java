// Stand-in for the GDT SDK's ad manager: the download-confirm dialog of pending app installs.
package com.qq.e.comm.managers;

public final class GDTAdManager {
    public interface AppDialogClickListener {
        void onButtonClick(int which);
    }

    /** Shows the "open or install" dialog for downloaded apps; the stand-in has none, so 0 (not shown). */
    public int showOpenOrInstallAppDialog(AppDialogClickListener listener) {
        return 0;
    }
}
