// Replacement for ksoap2's SoapEnvelope (the library is not served by Maven Central): the SOAP
// version constant and the outgoing and incoming bodies, with only what BasicZeRiActivity uses.
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;
    /** The request: a SoapObject naming the method and its properties. */
    public Object bodyOut;
    /** The answer: the text of the method's result element, or null if it had none. */
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
