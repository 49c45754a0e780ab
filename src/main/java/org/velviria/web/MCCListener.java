/*
 * When the servlet context starts, publishes the application's real filesystem root as the JVM
 * system property MMCAPP_REAL_PATH, so any code can read it through System.getProperty.
 */
package org.velviria.web;

import java.io.File;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class MCCListener implements ServletContextListener {
    
    public final void contextInitialized(ServletContextEvent sce) {
        System.setProperty("MMCAPP_REAL_PATH", sce.getServletContext().getRealPath(File.separator));
    }

    public final void contextDestroyed(ServletContextEvent sce) {
    }

}
