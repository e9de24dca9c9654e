package com.almero.vegaicontheme.miroo;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the launcher's part, which the phone holds and is not to be had here: it opens the theme
 * by its package name, looks each resource up by name (not through R) and prints what it finds.
 * Run it by name: mvn -q test -Dtest=LauncherExample -Dapps=phone,camera,weather
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample {
    private static final String PACKAGE = "com.almero.vegaicontheme.miroo";
    private Resources theme;

    @Test
    public void showTheme() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        theme = packageManager.getResourcesForApplication(PACKAGE);
        System.out.println("label: " + packageManager.getApplicationLabel(packageManager.getApplicationInfo(PACKAGE, 0)));
        System.out.println("theme_title: " + theme.getString(id("theme_title", "string")));
        System.out.println("theme_version_info: " + theme.getInteger(id("theme_version_info", "integer")));
        System.out.println("theme_options: " + theme.getString(id("theme_options", "string")));
        System.out.println("dark_text: " + theme.getString(id("dark_text", "string")));
        System.out.println("theme_preview: " + drawable("theme_preview"));
        System.out.println("hotseat_apps: " + drawable("hotseat_apps"));
        // With no apps property the split yields one empty entry, which the blank check drops, as
        // it does after a trailing comma.
        for (String app : System.getProperty("apps", "").split(",")) {
            if (app.isBlank()) continue;
            String name = "apps_icon_" + app.trim();
            // getIdentifier returns 0 for a name the package lacks, so a missing app icon is
            // reported instead of loaded.
            System.out.println(app.trim() + ": " + (id(name, "drawable") == 0
                    ? "no " + name + " in the theme, the launcher keeps the app's own icon"
                    : drawable(name)));
        }
    }

    private int id(String name, String type) {
        return theme.getIdentifier(name, type, PACKAGE);
    }

    private String drawable(String name) {
        int id = id(name, "drawable");
        // A missing name gives id 0, and getDrawable then throws, so the preview and hotseat
        // drawables must exist.
        Drawable icon = theme.getDrawable(id, null);
        // An id of 2131230720 prints as 0x7f080000; a drawable with no intrinsic size prints
        // -1x-1.
        return String.format("%s 0x%08x %s %dx%d", name, id, icon.getClass().getSimpleName(),
                icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
    }
}
