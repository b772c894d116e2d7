/*
 * Shows a dialog saying that missing permissions affect the ad feature. Confirming opens the
 * system screen that lists all applications, where the user must find this app. Cancelling only
 * closes the dialog.
 */
package com.zentetia.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.prilator.heaxc.mi.R;

public class AuthorityUtil {

    public static void showSettingDialog(Activity context){
        AlertDialog.Builder builder = new AlertDialog.Builder(context,android.R.style.Theme_Material_Light_Dialog);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("权限不足");
        builder.setMessage("权限不足影响广告功能，点击跳转至手机设置");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS);
                context.startActivity(intent);
            }
        });
        // The empty listener still adds a cancel button, and any button press dismisses the
        // dialog.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }
}
