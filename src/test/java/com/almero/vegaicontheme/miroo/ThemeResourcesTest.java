/*
 * Robolectric tests that open the theme through PackageManager and reach every resource by name
 * with getIdentifier, as a launcher would. They check that names resolve to the same ids R holds,
 * that the title, label, version, preview and option strings load, and that every drawable in R
 * loads. openTheme runs before each test and fills the shared packageManager and theme fields that
 * id depends on.
 */
package com.almero.vegaicontheme.miroo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reaches the theme's resources as a launcher does: by package name, then by resource name. */
@RunWith(RobolectricTestRunner.class)
public class ThemeResourcesTest {
    private static final String PACKAGE = "com.almero.vegaicontheme.miroo";
    private PackageManager packageManager;
    private Resources theme;

    @Before
    public void openTheme() throws Exception {
        packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        theme = packageManager.getResourcesForApplication(PACKAGE);
    }

    /**
     * getIdentifier returns 0 when PACKAGE has no resource of that name and type, so the later
     * getString or getDrawable call throws and the test fails.
     */
    private int id(String name, String type) {
        return theme.getIdentifier(name, type, PACKAGE);
    }

    @Test
    public void everyIdInRJavaIsTheOneThePackageHolds() throws Exception {
        // Each class's simple name ("drawable", "integer", "string") is also the resource type
        // that getIdentifier expects.
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.integer.class, R.string.class}) {
            for (Field field : type.getFields()) {
                // field.getInt(null) reads the static id constant, and a failure message names the
                // entry, such as "string/theme_title".
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        field.getInt(null), id(field.getName(), type.getSimpleName()));
            }
        }
    }

    @Test
    public void launcherFindsTitleLabelVersionAndPreview() throws Exception {
        assertEquals("Miroo", theme.getString(id("theme_title", "string")));
        assertEquals(theme.getString(id("app_name", "string")),
                packageManager.getApplicationLabel(packageManager.getApplicationInfo(PACKAGE, 0)).toString());
        assertEquals(1, theme.getInteger(id("theme_version_info", "integer")));
        assertNotNull(theme.getDrawable(id("theme_preview", "drawable"), null));
    }

    @Test
    public void launcherFindsOptions() {
        assertFalse(theme.getString(id("theme_options", "string")).isEmpty());
        assertFalse(theme.getString(id("dark_text", "string")).isEmpty());
    }

    @Test
    public void launcherFindsEachAppIconAndTheHotseatIconByName() {
        // Iterates over every drawable field in R, so the app icons and the hotseat icon are all
        // covered.
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), theme.getDrawable(id(field.getName(), "drawable"), null));
        }
    }
}
