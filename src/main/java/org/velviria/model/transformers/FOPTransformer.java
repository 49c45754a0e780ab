/*
 * Renders PDF from an XML source and an XSLT stylesheet that produces XSL-FO, using an FOP Driver.
 * Class loading first runs XMLTransformer.initializeDriver, which sets the TransformerFactory
 * system property. It then loads a properties file that names FOP's configuration directory and
 * user configuration file. Each instance builds its own Driver and reapplies that configuration to
 * FOP's global Configuration. applyTransformation pipes the stylesheet's SAX output into the
 * Driver, which writes PDF bytes into a fresh buffer.
 */
package org.velviria.model.transformers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.Properties;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;

import org.apache.avalon.framework.logger.Log4JLogger;
import org.apache.fop.apps.Driver;
import org.apache.fop.apps.FOPException;
import org.apache.fop.apps.Options;
import org.apache.fop.configuration.Configuration;
import org.apache.fop.messaging.MessageHandler;
import org.apache.log4j.Logger;
import org.velviria.utils.StringUtils;

// Transformer using Apache FOP: XML + XSLT (producing XSL-FO) -> rendered document
public class FOPTransformer implements BaseTransformer {

    private static Logger log = Logger.getLogger(FOPTransformer.class.getName());
    /**
     * Reused by every applyTransformation call on this instance, and each call gives it a new
     * output stream.
     */
    private Driver fopDriver;

    private static final String fopPropertiesPath = "/fopConfiguration.properties";
    private static final Properties fopConfiguration = new Properties();

    static {
        // one time driver initialization while using FOPTransformer
        XMLTransformer.initializeDriver();
        InputStream propertiesStream = FOPTransformer.class.getResourceAsStream(fopPropertiesPath);
        try {
            // If loading fails, the error is only logged and the properties stay empty, so
            // configDirver later finds neither key.
            fopConfiguration.load(propertiesStream);
        } catch (IOException ioe) {
                StringBuffer message = new StringBuffer("It was not possible to load properties from [")
                        .append(fopPropertiesPath)
                        .append("] in ")
                        .append(FOPTransformer.class.getName());
                log.error(message.toString(), ioe);
        }
    }

    public FOPTransformer() {
        initializeDriver();
    }

    public void initializeDriver() {
    	fopDriver = new Driver();
        Log4JLogger log4JLogger = new Log4JLogger(log);
        fopDriver.setLogger(log4JLogger);
        // The screen logger is set statically, so from here on FOP messages go to this class's
        // log4j logger.
        MessageHandler.setScreenLogger(log4JLogger);

        fopDriver.setRenderer(Driver.RENDER_PDF);
        configDirver();
    }

    private void configDirver() {
        // parsing properties to apply driver configuration (possible keys: fopConfigPath, userConfig)
        String keyConfigPath = "fopConfiguration.configuration.path";
        String keyUserConfig = "fopConfiguration.userconfig";
        String fopConfigPath = fopConfiguration.getProperty(keyConfigPath);
        String userConfigFileName = fopConfiguration.getProperty(keyUserConfig);
        log.debug("fopConfigPath = " + fopConfigPath);
        log.debug("userConfigFileName = " + userConfigFileName);

        // Both keys must hold values; otherwise construction fails with IllegalArgumentException
        // before any file is touched.
        if (StringUtils.isEmpty(userConfigFileName) || StringUtils.isEmpty(fopConfigPath)) {
            StringBuffer message = new StringBuffer("There is no valid value in ");
            message.append("[")
                    .append(fopPropertiesPath)
                    .append("]")
                    .append(" after the specified keyUserConfig ");
            message.append("[")
                    .append(keyUserConfig)
                    .append("]");
            throw new IllegalArgumentException(message.toString());
        }
        // Files resolve under the classes directory taken from the MMCAPP_REAL_PATH system
        // property; if it is unset, string concatenation starts the path with the text null. The
        // user config path is a plain join, so fopConfigPath needs a trailing separator: for
        // example, fop/ plus userconfig.xml gives classes/fop/userconfig.xml.
        File baseDir = new File(System.getProperty("MMCAPP_REAL_PATH") + "/WEB-INF/classes");
        // the "fopConfigPath"'s value shouldn't start with any slashes!
        File userConfigFile = new File(baseDir, fopConfigPath + userConfigFileName);
        try {
            // loads the user configuration into FOP
            new Options(userConfigFile);
            // The configuration directory, as a file URL, is stored as fontBaseDir in FOP's global
            // Configuration.
            File fontBase = new File(baseDir, fopConfigPath);
        	String fontBaseDir = null;
	        try {
                fontBaseDir = fontBase.toURL().toString();
	        } catch (MalformedURLException murle) {
	            murle.printStackTrace();
	        }
            // If the URL could not be built, null is stored.
            Configuration.put("fontBaseDir", fontBaseDir);
            log.debug("fontBaseDir = " + fontBaseDir);
        } catch (FOPException fope) {
            // A failing user configuration is only printed, and construction still completes.
            fope.printStackTrace();
        }
    }

    /**
     * Errors are logged and thrown, so the caller gets only a completely written stream.
     */
    public ByteArrayOutputStream applyTransformation(Source input, Source xslt) {
        // A fresh buffer per call keeps results apart, since the driver is shared across calls.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // setting output byte stream
        fopDriver.setOutputStream(out);

        Result result;
        // transform the object
       	try {
            //Setup XSLT
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            // A Transformer is compiled from the stylesheet on each call. newInstance consults the
            // TransformerFactory system property set during class loading.
            Transformer transformer = transformerFactory.newTransformer(xslt);

            // Resulting SAX events (the generated FO) must be piped through to FOP
            result = new SAXResult(fopDriver.getContentHandler());
            // Start XSLT transformation and FOP processing
            transformer.transform(input, result);
        } catch (TransformerConfigurationException tce) {
            // Both failure kinds are logged and rethrown unchecked, with the original exception as
            // the cause.
            StringBuffer message = new StringBuffer("There is a problem when trying to initialize transformer.");
            log.error(message.toString(), tce);
            throw new RuntimeException(message.toString(), tce);
        } catch (TransformerException te) {
            StringBuffer message = new StringBuffer("There is a problem when trying to process the transform.");
            log.error(message.toString(), te);
            throw new RuntimeException(message.toString(), te);
        } finally {
            try {
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still works on the
                // returned buffer.
                out.close();
            } catch (IOException ioe) {
                StringBuffer message = new StringBuffer("There was problem when invoking OutputStream.close()!");
                log.error(message.toString(), ioe);
            }
        }
        return out;
    }

}
