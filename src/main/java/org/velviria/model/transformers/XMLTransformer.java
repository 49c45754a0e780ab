/*
 * Runs plain JAXP XSLT transformations into an in-memory buffer. Class loading reads a properties
 * file whose transformer entry names a TransformerFactory implementation, and initializeDriver
 * installs it as the javax.xml.transform.TransformerFactory system property. A single factory is
 * then created lazily and shared by all instances. Each applyTransformation call compiles the
 * given stylesheet and writes the result as bytes, returning null if the transformation fails.
 */
package org.velviria.model.transformers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.velviria.utils.StringUtils;

// Transformer using JAXP (javax.xml.transform): XML + XSLT -> text or XML representation
public class XMLTransformer implements BaseTransformer {

    private static final Logger log = Logger.getLogger(XMLTransformer.class.getName());
    private static final String TRANSFORMER_KEY = "transformer";
    /**
     * Loaded once by the static block. If loading fails, the error is only logged and
     * initializeDriver is not run from there.
     */
    private static final Properties systemTransformProprties = new Properties();
    private static final String systemTransformPropertiesPath = "/systemTransform.properties";
    /**
     * Created on first use by getTransformerFactory and cached for the lifetime of the class.
     */
    private static TransformerFactory transformerFactory;

    static {
        // one time loading of the transformer settings
        InputStream propertiesStream = XMLTransformer.class.getResourceAsStream(systemTransformPropertiesPath);
        try {
            systemTransformProprties.load(propertiesStream);
            initializeDriver();
        } catch (IOException ioe) {
            StringBuffer message = new StringBuffer("It was not possible to load properties from [")
                    .append(systemTransformPropertiesPath)
                    .append("] in ")
                    .append(XMLTransformer.class.getName());
            log.error(message.toString(), ioe);
        }
    }

    public static void initializeDriver() {
        log.info("Set TransformerFactory used as system property javax.xml.transform.TransformerFactory.\nThis message should be displayed once during first subsystem invocation!");

        // the configured TransformerFactory implementation replaces the system property if it differs
        String transformerImpl = systemTransformProprties.getProperty(TRANSFORMER_KEY);
        String transformerSys = System.getProperty("javax.xml.transform.TransformerFactory");
        // The property is rewritten only when its current value differs from the configured one,
        // including when it was never set.
        if (!transformerImpl.equals(transformerSys)) {
            log.debug("TransformerFactory used as system property javax.xml.transform.TransformerFactory [" + transformerImpl + "]");
            // An empty configured value is logged with a fresh IllegalArgumentException for the
            // stack trace, but it is still written to the property.
            if (StringUtils.isEmpty(transformerImpl)) {
                log.error("There is no such " + TRANSFORMER_KEY.toUpperCase() + " under key [" + TRANSFORMER_KEY + "] in " + systemTransformPropertiesPath, new IllegalArgumentException());
            }
            // TransformerFactory.newInstance checks this system property first, so factories
            // created afterwards, here and in FOPTransformer, use the configured implementation.
            System.setProperty("javax.xml.transform.TransformerFactory", transformerImpl);
        }
    }

    public ByteArrayOutputStream applyTransformation(Source input, Source xslt) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamResult result = new StreamResult(out);

        try {
            TransformerFactory transformerFactory = getTransformerFactory();
            Transformer transformer = transformerFactory.newTransformer(xslt);
            transformer.transform(input, result);
            return out;
        } catch (TransformerException e) {
            String message = "There is problem when transformation is invoked!";
            log.error(message, e);
            // Callers must check for null, since a failed transformation is logged and yields null
            // instead of a buffer.
            return null;
        }
    }

    private static TransformerFactory getTransformerFactory() {
        // If newInstance fails, the error is logged, null is returned, and the next call tries
        // again.
        if (transformerFactory == null) {
            try {
                transformerFactory = TransformerFactory.newInstance();
            } catch (TransformerFactoryConfigurationError tfce) {
                log.error("Could not instantiate TransformerFactory.newInstance()!", tfce);
            }
            log.debug("New transformerFactory created [" + transformerFactory + "]");
        }
        return transformerFactory;
    }
}
