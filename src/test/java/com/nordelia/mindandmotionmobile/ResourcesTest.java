/*
 * Robolectric tests check the generated resource table and theme wiring. Every R id must map back
 * to its named resource, a few config values must hold expected numbers and strings, and the
 * splash theme must resolve listed attributes to expected resource ids.
 */
package com.nordelia.mindandmotionmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.R.attr;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdResolvesToItsNamedResource() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Every public field of every nested R class must name a resource in this package
            // called after its class and field.
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "/" + field.getName();
                // Style fields use underscores where the resource name has dots, e.g. field
                // Theme_App_SplashScreen maps to style/Theme.App.SplashScreen.
                assertEquals("com.nordelia.mindandmotionmobile:" + (type == R.style.class ? name.replace('_', '.') : name),
                        resources.getResourceName(field.getInt(null)));
            }
        }
        assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
        assertEquals("contain", resources.getString(R.string.expo_splash_screen_resize_mode));
        assertEquals("false", resources.getString(R.string.expo_splash_screen_status_bar_translucent));
        // An id with no resource behind it must throw NotFoundException.
        assertThrows(Resources.NotFoundException.class, () -> resources.getString(0x7f100000));
    }

    @Test
    public void splashThemeResolvesItsOwnAndAppThemeItems() {
        Resources.Theme theme = resources.newTheme();
        theme.applyStyle(R.style.Theme_App_SplashScreen, true);
        // Parallel arrays: attrs[i] must resolve to ids[i].
        int[] attrs = {attr.colorPrimary, attr.colorPrimaryDark, attr.editTextStyle, attr.editTextBackground,
            attr.windowSplashScreenBackground, attr.windowSplashScreenAnimatedIcon};
        int[] ids = {R.color.colorPrimary, R.color.colorPrimaryDark, R.style.ResetEditText,
            R.drawable.rn_edit_text_material, R.color.splashscreen_background, R.drawable.splashscreen_logo};
        TypedValue value = new TypedValue();
        for (int i = 0; i < attrs.length; i++) {
            // resolveRefs false leaves references unresolved, so value.data holds the referenced
            // resource id rather than its contents.
            theme.resolveAttribute(attrs[i], value, false);
            assertEquals(ids[i], value.data);
        }
    }
}
