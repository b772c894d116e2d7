/*
 * Stand-in for the Cocos2d-x helper, a host part that no registry serves: only the writable path,
 * which is the app's files directory.
 */
package org.cocos2dx.lib;

public class Cocos2dxHelper {
    public static String getCocos2dxWritablePath() {
        return Cocos2dxActivity.getContext().getFilesDir().getAbsolutePath();
    }
}
