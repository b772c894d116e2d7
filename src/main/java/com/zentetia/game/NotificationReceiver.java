/*
 * Shows a status-bar notification when a broadcast arrives while the app is not in the foreground.
 * onReceive reads the text from the intent and asks isTopActivity whether this package is
 * currently on top. Only if it is not does it call shownotification, which builds a notification
 * that reopens GameActivity when tapped.
 */
package com.zentetia.game;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.prilator.heaxc.mi.R;

import java.util.List;

//推送的接收类
public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The "content" extra becomes the notification body; a missing extra yields null here.
        String content = intent.getStringExtra("content");
        // 如果当前应用没有在前台运行，则显示通知
        if (!isTopActivity(context)) {
            shownotification(context, content);
        }
    }

    public void shownotification(Context context, String content) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Resources res = context.getResources();
        // Tapping the notification opens GameActivity through a PendingIntent with request code 0
        // and no flags.
        Notification n = new Notification.Builder(context)
                .setContentTitle("AB BLAST!")
                .setContentText(content)
                .setSmallIcon(R.mipmap.tuisong_icon)
                .setLargeIcon(BitmapFactory.decodeResource(res, R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, GameActivity.class), 0)).build();
        // Assigning flags replaces every flag the builder set, leaving only auto-cancel; defaults
        // likewise keeps only the default sound.
        n.flags = Notification.FLAG_AUTO_CANCEL;
        n.defaults = Notification.DEFAULT_SOUND;
        // The fixed id 0 means each new notification replaces the one still showing instead of
        // stacking.
        manager.notify(0, n);
    }

    protected static boolean isTopActivity(Context context) {
        String packageName = context.getPackageName();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // From API 21 the first running app process is compared with the package name, and it
        // counts only while it is in the foreground, since from 5.1 the list holds just the app's
        // own processes; older versions compare the package of the top activity of the most
        // recent task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (am.getRunningAppProcesses().size() > 0) {
                if (packageName.equals(am.getRunningAppProcesses().get(0).processName)
                        && am.getRunningAppProcesses().get(0).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        } else {
            List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
            if (runningTasks.size() > 0) {
                Log.d("test", "---------------包名-----------" + runningTasks.get(0).topActivity.getPackageName());
                if (packageName.equals(runningTasks.get(0).topActivity.getPackageName())) {
                    return true;
                }
            }
        }
        // Also reached when the list is empty, so the notification is then shown.
        return false;
    }
}
