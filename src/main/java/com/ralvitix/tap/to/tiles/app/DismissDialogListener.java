/*
 * Closes the dialog when any of its buttons is clicked, whichever one; the settings disclosure
 * dialog uses it.
 */
package com.ralvitix.tap.to.tiles.app;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
