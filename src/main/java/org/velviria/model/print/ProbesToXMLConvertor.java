/*
 * Builds an in-memory DOM for a printable list of probes and can also serialize it to UTF-8 XML
 * bytes. createTransformableDocument assembles an artifact root from three parts: a header holding
 * the name, one paragraph per name/value parameter, and a table. The table's columns come from the
 * column properties and its rows come from the probes. Each cell's text is read from a probe by
 * bean property name through reflection, so every column's property name has to match a readable
 * property of Probe. createXML calls the builder and returns the serialized bytes as an input
 * stream.
 */
package org.velviria.model.print;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.xerces.dom.DocumentImpl;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.velviria.model.domain.Probe;
import org.velviria.utils.ParseUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ProbesToXMLConvertor {

    /**
     * Probe objects, one table row each, in list order; any element of another type fails the cast
     * in createTable.
     */
    private List probes;
    /**
     * ColumnProps entries, shared by the header row and every body row, so both use the same
     * column count and order.
     */
    private List properties;
    /**
     * NameValuePair entries; each becomes a paragraph placed before the table.
     */
    private List params;
    private String name;
    private String creatorName;


    public ProbesToXMLConvertor(String name, List params, List properties, List probes, String creatorName) {
        this.params = params;
        this.probes = probes;
        this.name = name;
        this.properties = properties;
        this.creatorName = creatorName;
    }

    /**
     * Children are appended in a fixed order: header, parameter paragraphs, table. The root is
     * attached to the document only after it is filled. An empty params list gives no paragraphs,
     * but the header and table are still present.
     */
    public Document createTransformableDocument() {
        Document doc = new DocumentImpl();
        Element root = doc.createElement("artifact");

        //create header
        root.appendChild(createHeader(doc));
        //paragraphs - params
        for (int i = 0; i < params.size(); i++) {
            NameValuePair nameValuePair = (NameValuePair) params.get(i);
            root.appendChild(createParagraph(doc, nameValuePair));
        }
        // create table...
        root.appendChild(createTable(doc));

        doc.appendChild(root);
        return doc;
    }

     public InputStream createXML() {
        Document doc = createTransformableDocument();
        // The true flag turns on indenting of the output.
        OutputFormat format = new OutputFormat(doc, "UTF-8", true);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            XMLSerializer serialFile = new XMLSerializer(out, format);
            serialFile.asDOMSerializer();
            serialFile.serialize(doc);
            // The finished bytes stay in memory and are returned as a new stream positioned at
            // their start.
            return new ByteArrayInputStream(out.toByteArray());
        } catch (IOException e) {
            // On an IOException the trace is printed and execution falls through to return null,
            // so callers receive null instead of a stream.
            e.printStackTrace();
        }
        return null;
    }

    private Element createHeader(Document doc) {
        Element header = doc.createElement("header");
        Element p = doc.createElement("p");
        header.appendChild(p);
        // add name
        p.appendChild(doc.createTextNode(name));
        return header;
    }

    /**
     * For example, name "Project" and value "Alpha" give "Project: Alpha"; StringBuffer.append
     * writes a null name or value as the text "null".
     */
    private Element createParagraph(Document doc, NameValuePair pair) {
        Element p = doc.createElement("p");
        p.appendChild(doc.createTextNode((new StringBuffer())
                .append(pair.getName())
                .append(": ")
                .append(pair.getValue())
                .toString()));
        return p;
    }

    private Element createTable(Document doc) {
        Element table = doc.createElement("table");
        // create thead
        Element thead = doc.createElement("thead");
        table.appendChild(thead);
        Element theadTr = doc.createElement("tr");
        thead.appendChild(theadTr);
        // One header cell per column; a width of 25 becomes the attribute value "25%".
        for (int i = 0; i < properties.size(); i++) {
            ColumnProps columnProps = (ColumnProps) properties.get(i);
            Element td = doc.createElement("td");
            // column width in percent
            td.setAttribute("width", (new StringBuffer())
                    .append(Long.toString(columnProps.getWidth()))
                    .append("%").toString());
            td.appendChild(doc.createTextNode(columnProps.getColumnName()));
            theadTr.appendChild(td);
        }
        // create tbody
        Element tbody = doc.createElement("tbody");
        table.appendChild(tbody);
        // For example, 3 probes and 2 columns give 3 body rows of 2 cells each, below the single
        // header row.
        for (int i = 0; i < probes.size(); i++) {
            Probe probe = (Probe) probes.get(i);
            Element tr = doc.createElement("tr");
            tbody.appendChild(tr);
            for (int j = 0; j < properties.size(); j++) {
                ColumnProps columnProps = (ColumnProps) properties.get(j);
                Element td = createCell(doc, probe, columnProps);
                tr.appendChild(td);
            }
        }
        return table;
    }

    private Element createCell(Document doc, Probe probe, ColumnProps columnProps) {
        Element td = doc.createElement("td");
        String cellValue = "";
        try {
            // The property type is looked up first because it decides which branch formats the
            // value.
            Class typeClazz = PropertyUtils.getPropertyType(probe, columnProps.getPropertyName());
            // boolean properties are printed as localized yes/no
            if (Boolean.class.equals(typeClazz)) {
                Boolean value = (Boolean) PropertyUtils.getProperty(probe, columnProps.getPropertyName());
                cellValue = ParseUtils.parseToBgYN(value);
            } else {
                cellValue = BeanUtils.getProperty(probe, columnProps.getPropertyName());
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        td.appendChild(doc.createTextNode(cellValue));
        return td;
    }
}
