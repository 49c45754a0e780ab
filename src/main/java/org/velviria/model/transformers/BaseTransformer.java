package org.velviria.model.transformers;

import java.io.ByteArrayOutputStream;

import javax.xml.transform.Source;

// common interface of the transformer implementations
public interface BaseTransformer {

    /** Applies the transformation depending on the implementation
     * @param input Source object which is input (source) for a certain transformation
     * @param xslt Source object which is object containing XSLT information used for the transformation
     * @return the stream holding the transformation result
     */
    public ByteArrayOutputStream applyTransformation(Source input, Source xslt);
}
