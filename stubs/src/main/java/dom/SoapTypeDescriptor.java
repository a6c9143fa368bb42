/*
 * Stand-in for kxml2's kdom Element, the type of a SOAP header element that
 * soap.xml.SoapSchemaConstants declares. No member of it is called.
 */
package dom;

public class SoapTypeDescriptor {
}
