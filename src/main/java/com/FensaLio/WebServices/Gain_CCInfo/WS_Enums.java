/*
 * Three enums each pair their constants with an int code and a fromString lookup that maps the
 * exact constant name back to its constant, for example "Soap12" to Soap12, whose getCode gives 2.
 * In each enum the codes run from 0 in declaration order.
 */
package com.FensaLio.WebServices.Gain_CCInfo;

/**
  * Contains enum declarations.
  */
public class WS_Enums
{
    /**
      * Enum definition for 'TransactionReasonCodeType'.
      */
    public enum TransactionReasonCodeType {
        Item01200(0),
        Item01201(1),
        Item01202(2);

        private int code;
        private TransactionReasonCodeType(int c) { code = c; }
        public int getCode() { return code; }

        /**
         * Matching is case-sensitive, so "item01200" and any unknown name return null. A null
         * argument throws NullPointerException from s.equals.
         */
        public static TransactionReasonCodeType fromString(String s) {
            if (s.equals("Item01200"))
                return Item01200;
            if (s.equals("Item01201"))
                return Item01201;
            if (s.equals("Item01202"))
                return Item01202;
            return null;
        }
    }


    public enum ValidType {
        OK(0),
        OFF(1),
        FAIL(2),
        ERROR(3);

        private int code;
        private ValidType(int c) { code = c; }
        public int getCode() { return code; }

        /**
         * Returns null for any text other than the four exact names, such as "ok" or " OK".
         */
        public static ValidType fromString(String s) {
            if (s.equals("OK"))
                return OK;
            if (s.equals("OFF"))
                return OFF;
            if (s.equals("FAIL"))
                return FAIL;
            if (s.equals("ERROR"))
                return ERROR;
            return null;
        }
    }


    /**
     * Enum to specify SoapProtocol
     */
    public enum SoapProtocolVersion
    {
        /**
         * Use the default protocol version
         */
        Default(0),

        /**
         * Use SOAP 1.1 for calls
         */
        Soap11(1),

        /**
         * Use SOAP 1.2 for calls
         */
        Soap12(2);

        private int code;
        private SoapProtocolVersion(int c) { code = c; }
        public int getCode() { return code; }

        /**
         * Unknown names return null rather than Default, so callers must handle null themselves.
         */
        public static SoapProtocolVersion fromString(String s)
        {
            if (s.equals("Default"))
                return Default;
            if (s.equals("Soap11"))
                return Soap11;
            if (s.equals("Soap12"))
                return Soap12;
            return null;
        }

    }
}
