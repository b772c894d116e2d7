/*
 * Stand-in for the Cocos2d-x Lua bridge, a host part that no registry serves. The Lua side is the
 * host's: the call is handed on by logging it.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    private static final String TAG = "Cocos2dxLuaJavaBridge";

    public static void callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
        Log.d(TAG, "callLuaGlobalFunctionWithString: " + luaFunctionName + "(" + value + ")");
    }
}
