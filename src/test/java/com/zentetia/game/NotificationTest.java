/*
 * Checks local notifications. addNoticfy sets an RTC_WAKEUP alarm for NotificationReceiver, and
 * the tag, sent as the intent data, decides whether a new alarm replaces an old one. The receiver
 * posts a notification only when the app is not the foreground process, and tapping that
 * notification opens GameActivity. setTopProcess fakes the running-process list that the receiver
 * checks.
 */
package com.zentetia.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import host.Host;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystem;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Replaces the process list with this single entry.
     */
    private void setTopProcess(String processName, int importance) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = processName;
        process.importance = importance;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(process));
    }

    @Test
    public void addNoticfySchedulesOneAlarmPerTag() {
        Host.startGame();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        long now = ShadowSystem.currentTimeMillis();
        // Delays are in seconds, so 7200 triggers at now + 7,200,000 ms, checked within 1000 ms.
        // The second call, with the same tag "daily", replaced the first: taking the next alarm
        // leaves the list empty.
        GameActivity.addNoticfy("title", "first", 3600, "daily", 1);
        GameActivity.addNoticfy("title", "second", 7200, "daily", 2);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(now + 7200 * 1000L, alarm.getTriggerAtMs(), 1000);
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        // The tag is the intent's data, so alarms that share a tag match as the same
        // PendingIntent, and alarms with different tags do not.
        assertEquals("daily", intent.getDataString());
        assertEquals("second", intent.getStringExtra("content"));
        assertEquals(NotificationReceiver.class.getName(), intent.getComponent().getClassName());
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        // A different tag adds its own alarm next to any others.
        GameActivity.addNoticfy("title", "other", 60, "weekly", 3);
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void receiverPostsOnlyWhenTheAppIsNotOnTop() throws Exception {
        Intent alarm = new Intent().putExtra("msg", "play_hskay").putExtra("content", "come back");
        // With the app's own process in the foreground, nothing is posted.
        setTopProcess(context.getPackageName(), ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        new NotificationReceiver().onReceive(context, alarm);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // From 5.1 the list holds only the app's own process, in the background here.
        setTopProcess(context.getPackageName(), ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        new NotificationReceiver().onReceive(context, alarm);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        notifications.cancelAll();

        // With another app in the foreground, one notification is posted under id 0. Its title is
        // the app name and its text is the content extra.
        setTopProcess("com.other.app", ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        new NotificationReceiver().onReceive(context, alarm);
        Notification notification = shadowOf(notifications).getNotification(0);
        assertEquals("AB BLAST!", shadowOf(notification).getContentTitle());
        assertEquals("come back", shadowOf(notification).getContentText());

        // Sending the content intent starts GameActivity.
        notification.contentIntent.send();
        Intent tapped = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), tapped.getComponent().getClassName());
    }
}
