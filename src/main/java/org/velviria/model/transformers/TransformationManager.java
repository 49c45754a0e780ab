package org.velviria.model.transformers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.xml.transform.stream.StreamSource;

// a facade for transformations
// now - only XML -> PDF
public class TransformationManager {


    /** A facade for Stream Sources and transformation performing
     * @param xml XML InputStream loaded for transformation
     * @return the bytes resulting from the initiated transformation
     */
    public byte[] transformToPDF(InputStream xml) {
        // Each call builds a new FOPTransformer and with it a new Driver and a fresh configuration
        // read.
        FOPTransformer transformer = new FOPTransformer();
        StreamSource input = new StreamSource(xml);

        // The stylesheet is read from the classpath. If it is missing, the stream is null.
        InputStream is = TransformationManager.class.getResourceAsStream("/resources/transformations/pdfExport.xml");
        StreamSource xslt = new StreamSource(is);

        ByteArrayOutputStream baos = transformer.applyTransformation(input, xslt);
        // A failed transformation throws, so this array holds the whole document.
        return baos.toByteArray();
    }

}
