/*
 * Stand-in for ksoap2's SoapSerializationEnvelope (SOAP 1.1). It writes the outgoing body
 * (SoapObject with KvmSerializable, SoapObject and primitive children) as XML and parses an
 * answer into SoapObject / SoapPrimitive trees, or a SoapFault. The outgoing body is bodyOut and
 * the answer is bodyIn.
 */
package org.ksoap2.serialization;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.ksoap2.SoapFault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import soap.xml.SoapSchemaConstants;

/**
 * The outgoing body is built as an XML string and answers are read with a DOM parser; ksoap2
 * instead writes through an XmlSerializer passed to write and reads with an XmlPullParser.
 */
public class SoapSerializationEnvelope extends SoapSchemaConstants {
    /**
     * This stub never reads dotNet or implicitTypes, so it writes no xsi:type attribute whatever
     * they hold, whereas ksoap2 writes one for each property when implicitTypes is false.
     */
    public boolean dotNet, implicitTypes;
    public Object bodyOut;
    public Object bodyIn;
    boolean floatsMarshalled;

    /** The code reads every answer as SoapObject trees, so a class mapping changes nothing here. */
    public void addMapping(String namespace, String name, Class clazz, Object marshal) {
    }

    public String write() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        xml.append("<v:Envelope xmlns:v=\"").append(soapEnvelopeNs).append("\" xmlns:i=\"").append(xsiNs)
                .append("\"><v:Body>");
        Object out = bodyOut;
        if (out instanceof SoapFault) {
            SoapFault fault = (SoapFault) out;
            xml.append("<v:Fault><faultcode>").append(escape(fault.faultcode)).append("</faultcode><faultstring>")
                    .append(escape(fault.faultstring)).append("</faultstring></v:Fault>");
        } else {
            SoapObject rpc = (SoapObject) out;
            xml.append('<').append(rpc.getName()).append(" xmlns=\"").append(rpc.getNamespace()).append("\">");
            writeChildren(xml, rpc);
            xml.append("</").append(rpc.getName()).append('>');
        }
        return xml.append("</v:Body></v:Envelope>").toString();
    }

    private void writeChildren(StringBuilder xml, Object value) {
        if (value instanceof SoapObject) {
            SoapObject object = (SoapObject) value;
            for (int index = 0; index < object.getPropertyCount(); index++) {
                writeElement(xml, object.getPropertyName(index), object.getProperty(index));
            }
        } else {
            KvmSerializable object = (KvmSerializable) value;
            for (int index = 0; index < object.getPropertyCount(); index++) {
                PropertyInfo info = new PropertyInfo();
                object.getPropertyInfo(index, null, info);
                writeElement(xml, info.name, object.getProperty(index));
            }
        }
    }

    private void writeElement(StringBuilder xml, String name, Object value) {
        if (name == null) {
            throw new RuntimeException("Property without a name: " + value);
        }
        if (value == null) {
            xml.append('<').append(name).append(" i:nil=\"true\"/>");
            return;
        }
        xml.append('<').append(name).append('>');
        if (value instanceof SoapObject || value instanceof KvmSerializable) {
            writeChildren(xml, value);
        } else if ((value instanceof Double || value instanceof Float) && !floatsMarshalled) {
            throw new RuntimeException("Cannot serialize: " + value);
        } else {
            xml.append(escape(value.toString()));
        }
        xml.append("</").append(name).append('>');
    }

    private static String escape(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Reads an envelope: its body's first element becomes bodyIn. */
    public void parse(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element envelope = factory.newDocumentBuilder().parse(in).getDocumentElement();
        Element soapBody = firstElement(envelope);
        while (soapBody != null && !"Body".equals(soapBody.getLocalName())) {
            soapBody = nextElement(soapBody);
        }
        Element content = soapBody == null ? null : firstElement(soapBody);
        Object parsed;
        if (content != null && "Fault".equals(content.getLocalName())) {
            parsed = new SoapFault(childText(content, "faultcode"), childText(content, "faultstring"));
        } else {
            parsed = content == null ? null : read(content);
        }
        bodyIn = parsed;
    }

    public void parse(String xml) throws Exception {
        parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
    }

    private Object read(Element element) {
        if ("true".equals(element.getAttributeNS(xsiNs, "nil"))) {
            return null;
        }
        Element child = firstElement(element);
        if (child == null && element.hasChildNodes()) {
            return new SoapPrimitive(element.getNamespaceURI(), element.getLocalName(), element.getTextContent());
        }
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (; child != null; child = nextElement(child)) {
            object.addProperty(read(child), child.getLocalName());
        }
        return object;
    }

    private static String childText(Element parent, String name) {
        for (Element child = firstElement(parent); child != null; child = nextElement(child)) {
            if (name.equals(child.getLocalName())) {
                return child.getTextContent();
            }
        }
        return null;
    }

    private static Element firstElement(Node parent) {
        Node node = parent.getFirstChild();
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }

    private static Element nextElement(Node from) {
        Node node = from.getNextSibling();
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }
}
