/*
 * Guards the two permission-gated actions of GameActivity. Each ...WithPermissionCheck method
 * calls the action at once when PermissionUtils.hasSelfPermissions returns true for its permission
 * list. Otherwise it asks the system, using that permission's request code. GameActivity forwards
 * the result here, and the request code picks which target callbacks to use.
 */
package com.zentetia.game;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class GameActivityPermissionsDispatcher {
    private GameActivityPermissionsDispatcher() {
    }

    /**
     * Codes 0 and 1 link a result to its permission, so they must stay different.
     */
    private static final int REQUEST_READEXTSTORAGE = 0;
    private static final String[] PERMISSION_READEXTSTORAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    private static final int REQUEST_READPHONESTATE = 1;
    private static final String[] PERMISSION_READPHONESTATE = new String[]{"android.permission.READ_PHONE_STATE"};

    static void readExtStorageWithPermissionCheck(GameActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READEXTSTORAGE)) {
            target.readExtStorage();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_READEXTSTORAGE, REQUEST_READEXTSTORAGE);
        }
    }

    static void readPhoneStateWithPermissionCheck(GameActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READPHONESTATE)) {
            target.readPhoneState();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_READPHONESTATE, REQUEST_READPHONESTATE);
        }
    }

    static void onRequestPermissionsResult(GameActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READEXTSTORAGE:
                // A true result from PermissionUtils.verifyPermissions runs the action; otherwise the
                // denied or never-ask path is taken.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.readExtStorage();
                } else {
                    // When shouldShowRequestPermissionRationale returns false, the never-ask callback
                    // runs; when it returns true, the denied callback runs.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_READEXTSTORAGE)) {
                        target.readNeverAskExtStorage();
                    } else {
                        target.readDeniedExtStorage();
                    }
                }
                break;
            case REQUEST_READPHONESTATE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.readPhoneState();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_READPHONESTATE)) {
                        target.readNeverAskPhoneState();
                    } else {
                        target.readDeniedPhoneState();
                    }
                }
                break;
            // Any other request code is ignored.
            default:
                break;
        }
    }
}
