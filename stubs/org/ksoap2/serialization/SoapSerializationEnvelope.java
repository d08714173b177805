// Replacement for ksoap2's SoapSerializationEnvelope (the library is not served by Maven
// Central): writes the SOAP 1.1 request for bodyOut and reads the result text of the answer.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** As .NET (asmx) services expect: the properties are written in the method's namespace. */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public String toXml() {
        SoapObject method = (SoapObject) bodyOut;
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<v:Envelope xmlns:v=\"").append(ENV).append("\"><v:Body>")
                .append(dotNet ? "<" : "<n0:").append(method.name)
                .append(dotNet ? " xmlns=\"" : " xmlns:n0=\"").append(escape(method.namespace)).append("\">");
        for (Map.Entry<String, Object> property : method.properties.entrySet()) {
            xml.append('<').append(property.getKey()).append('>').append(escape(String.valueOf(property.getValue())))
                    .append("</").append(property.getKey()).append('>');
        }
        return xml.append(dotNet ? "</" : "</n0:").append(method.name).append("></v:Body></v:Envelope>").toString();
    }

    /** Reads an answer: Body / method response / result; bodyIn becomes the result's text. */
    public void parse(InputStream in) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element body = (Element) factory.newDocumentBuilder().parse(in).getElementsByTagNameNS(ENV, "Body").item(0);
            Element response = firstElement(body);
            Element result = response == null ? null : firstElement(response);
            bodyIn = result == null ? null : result.getTextContent();
        } catch (Exception e) {
            throw new IOException("not a SOAP answer", e);
        }
    }

    /** The text of the method's result, as the service answered it. */
    public Object getResponse() {
        return bodyIn;
    }

    private static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
