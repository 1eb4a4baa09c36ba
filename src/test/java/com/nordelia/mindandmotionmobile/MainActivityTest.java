/*
 * Robolectric tests check that the launcher intent opens MainActivity with the app title and
 * AppTheme. They also check that the application meta-data points the notification defaults at the
 * app's icon and color resources.
 */
package com.nordelia.mindandmotionmobile;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherStartsMainActivityUnderAppTheme() {
        // The launch intent comes from the manifest, so this checks which activity is registered
        // as the entry point.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so onCreate's theme switch
        // has run before the checks.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.AppTheme, activity.getThemeResId());
    }

    @Test
    public void applicationHandsOnNotificationDefaults() throws Exception {
        Bundle metaData = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        // Meta-data that references resources comes back as integer ids, which compare directly
        // with R constants.
        assertEquals(R.drawable.notification_icon,
                metaData.getInt("expo.modules.notifications.default_notification_icon"));
        assertEquals(R.color.notification_icon_color,
                metaData.getInt("expo.modules.notifications.default_notification_color"));
    }
}
