/*
 * Stand-in for the Cardinal Mobile SDK's CardinalActionCode: the outcomes of an authentication.
 */
package com.cardinalcommerce.cardinalmobilesdk.models;

public enum CardinalActionCode {
    SUCCESS,
    NOACTION,
    FAILURE,
    ERROR,
    CANCEL,
    TIMEOUT
}
