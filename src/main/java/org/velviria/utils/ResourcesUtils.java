/*
 * Loads the "application" bundle once, when the class initializes, and serves its strings by key
 * through one shared instance.
 */
package org.velviria.utils;

import java.util.ResourceBundle;

public class ResourcesUtils {
    private static ResourcesUtils ourInstance = new ResourcesUtils();
    private ResourceBundle resBundle;

    public static ResourcesUtils getInstance() {
        return ourInstance;
    }

    private ResourcesUtils() {
        resBundle = ResourceBundle.getBundle("application");
    }

    public String getString(String key) {
        // An absent key throws MissingResourceException.
        return resBundle.getString(key);
    }
}
